/*
 * Shows a graphic article in a GraphicAdvisoryFragment, with a back button and a more menu for
 * sharing, reporting, collecting, copying and disliking. initViews takes graphicId from the intent
 * and passes it to the fragment in a Bundle. The fragment callback returns the title, cover URL,
 * liked state, owner id and liked id. The more button opens an action sheet after a login check,
 * and handleShareAction routes each selected type string to LiveApi, the WeChat SDK or the
 * clipboard. Both WeChat share paths also send a share record to the server.
 */
package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.fragment.GraphicAdvisoryFragment;
import com.galdelio.module_live.http.entries.LikedEntry;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_live/graphicAdvisor")
public class GraphicAdvisoryActivity extends BaseActivity {
    @Autowired(name = "graphicId")
    String graphicId;

    private GraphicAdvisoryFragment fragment;

    /**
     * Set only by the fragment callback, so a share made before it fires uses a null title and
     * cover URL.
     */
    private String coverUrl;
    private String title;
    /**
     * isLiked, likedId and ownerId are set by the fragment callback, and isLiked also by collecting.
     * Until the callback fires they are false or null.
     */
    private boolean isLiked;
    private String likedId;
    private String ownerId;

    @BindView(com.galdelio.module_live.R2.id.more)
    ImageView more;
    @BindView(com.galdelio.module_live.R2.id.ll_back)
    LinearLayout back;

    /**
     * Back and more share this listener and are told apart by view id inside onNoDoubleClick.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.more) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // Two sheet items of types 1 and 2 go in with the current isLiked, which is read
                // when the sheet opens, so a sheet opened before the fragment callback receives
                // false.
                List<ActionSheetItem> arrays = new ArrayList<>();
                ActionSheetItem one = new ActionSheetItem();
                one.setType(1);
                ActionSheetItem two = new ActionSheetItem();
                two.setType(2);
                arrays.add(one);
                arrays.add(two);
                SheetUtils.showActionShortVideo(GraphicAdvisoryActivity.this, arrays, isLiked, true, false, true, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String type) {
                        handleShareAction(type);
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                    }
                });
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_graphic_advisory;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection and the explicit read below use the same "graphicId" extra, so the second read
        // can only write the same non-null value again.
        ARouter.getInstance().inject(this);
        back.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);



        String gId = getIntent().getStringExtra("graphicId");
        if (gId != null) {
            this.graphicId = gId;
        }
        Bundle bundle = new Bundle();
        bundle.putString("graphicId",graphicId);

        if (fragment == null) {
            fragment = new GraphicAdvisoryFragment(bundle);
            // The callback may fire more than once, and each call overwrites all five fields,
            // including an isLiked changed earlier by collecting.
            fragment.setCallback((title, coverUrl, isLiked, ownerId, likedId) -> {
                this.coverUrl = coverUrl;
                this.title = title;
                this.ownerId = ownerId;
                this.likedId = likedId;
                this.isLiked = isLiked;
            });
        }
        FragmentManager fm = getSupportFragmentManager();
        //开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out any fragment already in the container, so only one
        // GraphicAdvisoryFragment stays attached.
        transaction.replace(R.id.frameLayout, fragment, GraphicAdvisoryFragment.class.getSimpleName());
        transaction.commit();
    }
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    /**
     * There is no empty-text check here. When checkLoginOrRedirect returns false nothing is
     * copied, yet the caller's success toast still appears.
     */
    private void copyText(String copyText) {
        if (!LoginHelper.checkLoginOrRedirect()) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, copyText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * The result is only logged, the server message on success with data and the display message
     * on error; no field of the activity changes.
     */
    private void sendLikeRecord(LikedReq req) {
        LiveApi.addGraphicRecording(req)
                .subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                    @Override
                    protected void onSuccess(LikedTmpResp baseResponse) {
                        LikedEntry entry = baseResponse.getData();
                        if (entry != null) {
                            LoggerUtil.i(baseResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        LoggerUtil.e(exception.getDisplayMessage());
                    }
                });
    }


    /**
     * The request is sent only after the 120x120 thumbnail has loaded. The toast is shown once the
     * request has been sent.
     */
    private void shareWeChatWebpage(String webpageUrl, String scene) {
        String appId = ConfigInit.weixinKey;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;

            // msg and message name the same object, which gets its thumbnail inside the Glide
            // callback before it is wrapped in the request.
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            try {
                final WXMediaMessage message = msg;

                Glide.with(this)
                        .load(coverUrl).override(120, 120)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                Bitmap bitmap = bitmapDrawable.getBitmap();

                                msg.setThumbImage(bitmap);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The current time in milliseconds serves as the transaction
                                // string that identifies this request to WeChat.
                                req.transaction = String.valueOf(System.currentTimeMillis());
                                req.message = message;
                                // Any scene other than "WXSceneSession" falls back to Timeline;
                                // the only caller passes "WXSceneTimeline".
                                if (scene.equals("WXSceneSession")) {
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                } else {
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                }
                                api.sendReq(req);
                                ToastUtils.showToastCenter("分享成功");
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleShareAction(String type) {
        // Built before the type check so the copy branch reuses it. For example, graphicId 7 and
        // userId 9 give H5_URL + SHARE_GRAPHIC_URL + "?id=7&userid=9".
        String shareUrl = ApiUrl.H5_URL + ApiUrl.SHARE_GRAPHIC_URL + "?id=" + graphicId + "&userid=" + CommonUtils.userId;
        if (type.equals("wx")) {
            // The image load and the user info request finish asynchronously. The share record
            // below is therefore sent and the sheet hidden before the mini program share runs,
            // even if the cover fails to load.
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(coverUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                    //取出用户信息
                    LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

                        @Override
                        protected void onSuccess(UserInfoTmpResp baseResponse) {
                            // A null response or data falls back to the MMKV cached user for the
                            // user type; with no cached user nothing is shared and no message
                            // appears.
                            if (baseResponse == null || baseResponse.getData() == null) {
                                if (MMkvHelper.getInstance().getUserInfo() == null) return;
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),
                                        Constants.article + graphicId, MiniUtils.Type.article, title, bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                            } else {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),
                                        Constants.article + graphicId, MiniUtils.Type.article, title, bitmapDrawable.getBitmap(), baseResponse.getData().getUserType());
                            }

                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtils.showToastCenter("分享失败");
                }
            });
            // The share record carries the graphic id, the owner id from the fragment callback
            // (null before it fires) and operation type "share".
            LikedReq req = new LikedReq();
            req.setLikedId(graphicId);
            req.setNewsType("graphic");
            req.setOnwerId(ownerId);
            req.setOperationType("share");
            sendLikeRecord(req);
            SheetUtils.hidden();

        } else if (type.equals("pyq")) {
            // Moments shares the H5 webpage with a 120 px thumbnail and sends the same share
            // record as the WeChat branch.
            shareWeChatWebpage(shareUrl, "WXSceneTimeline");
            LikedReq req = new LikedReq();
            req.setLikedId(graphicId);
            req.setNewsType("graphic");
            req.setOnwerId(ownerId);
            req.setOperationType("share");
            sendLikeRecord(req);
            SheetUtils.hidden();
        } else if (type.equals("qq") || type.equals("weibo") || type.equals("more")) {

        } else if (type.equals("jubao")) {
            // The report targets the article owner's id, which is null until the fragment callback
            // has fired; this branch closes the sheet with hiddenInfo, not hidden.
            ARouter.getInstance().build("/module_home/Report")
                    .withString("userId", ownerId)
                    .navigation();
            SheetUtils.hiddenInfo();
        } else if (type.equals("shoucang")) {
            // Nothing happens while graphicId or ownerId is null. isLiked follows each successful
            // request, so the next tap sends the opposite request.
            if (graphicId != null && ownerId != null) {
                // Collecting sends ifLike "Y" to addGraphic and uncollecting sends "N" to
                // cancelGraphicLike; both carry anyway "vertical", newsType "graphic", graphicId
                // and ownerId.
                if (!isLiked) {
                    LikedReq req = new LikedReq();
                    req.setAnyway("vertical");
                    req.setIfLike("Y");
                    req.setLikedId(graphicId);
                    req.setNewsType("graphic");
                    req.setOnwerId(ownerId);
                    LiveApi.addGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp baseResponse) {
                            isLiked = true;
                            ToastUtils.showToastCenter("收藏成功");
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });
                } else {
                    LikedReq req = new LikedReq();
                    req.setAnyway("vertical");
                    req.setIfLike("N");
                    req.setLikedId(graphicId);
                    req.setNewsType("graphic");
                    req.setOnwerId(ownerId);
                    LiveApi.cancelGraphicLike(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp baseResponse) {
                            isLiked = false;
                            ToastUtils.showToastCenter("取消收藏");
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });
                }
            }

        } else if (type.equals("pingbi")) {

        } else if (type.equals("copy")) {
            // The toast and sheet closing run whether or not copyText passed its login check.
            copyText(shareUrl);
            ToastUtils.showToastCenter("复制成功");
            SheetUtils.hidden();
        } else if ("unLike".equals(type)) { //不喜欢
            // Dislike sends ifLike "N" with likedId rather than graphicId to likeGraphic, and
            // likedId and ownerId are null before the fragment callback. On error nothing is shown
            // and the sheet stays open.
            LikedReq req = new LikedReq();
            req.setIfLike("N");
            req.setLikedId(likedId);
            req.setOnwerId(ownerId);
            LiveApi.likeGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                @Override
                protected void onSuccess(LikedTmpResp baseResponse) {
                    ToastUtils.showToastCenter("已减少该类文章推荐");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException exception) {

                }
            });
        } else if ("close".equals(type)) {
            SheetUtils.hidden();
        }
    }
}
