/*
 * Shows one video's detail page by hosting VideoAdvisoryFragment and passing it the video id from
 * the launching Intent. The fragment reports the title, cover URL, owner id, liked id and
 * favourite state back through a callback, and those fields feed every later action. The share
 * button opens an action sheet, and the string tag chosen there picks one of these actions: WeChat
 * mini-program sharing, WeChat timeline sharing, reporting the owner, toggling the favourite,
 * copying the share link or closing. Pausing and destroying the screen pause or release the shared
 * players that VideoViewManager holds under "seamless" and "list".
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
import android.widget.TextView;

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
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.fragment.VideoAdvisoryFragment;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Other modules open this screen through this ARouter path and supply the id as the "videoId"
 * extra.
 */
@Route(path = "/module_live/videoAdvisory")
public class VideoAdvisoryActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.share_btn)
    ImageView share_btn;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    /**
     * Set by injection in initViews and then re-read from the Intent there; it is the id in every
     * share URL and favourite request.
     */
    @Autowired(name = "videoId")
    String videoId;

    /**
     * These fields stay null, and liked stays false, until the fragment callback runs; a sheet
     * action chosen earlier sends null ids and a null title.
     */
    private String ownerId;
    private String coverUrl;
    private String likedId;
    private String title;
    /**
     * Seeded by the fragment, handed to the share sheet, and flipped only inside a successful
     * favourite or unfavourite response.
     */
    private boolean liked;


    private VideoAdvisoryFragment advisoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_advisory;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("视频资讯");
        // Injection runs after the views are bound and the title is set, and copies the "videoId"
        // extra into videoId.
        ARouter.getInstance().inject(this);
        ll_back.setOnClickListener(clickListener);
        share_btn.setVisibility(View.VISIBLE);
        share_btn.setOnClickListener(clickListener);
        // Reads the same extra again; the null check lets only a present value overwrite videoId,
        // so an absent extra keeps whatever injection set.
        String id = getIntent().getStringExtra("videoId");
        if (id != null) {
            videoId = id;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        if (advisoryFragment == null) {
            advisoryFragment = new VideoAdvisoryFragment(bundle);
            // Copies the details the fragment loads into the activity's fields so that sharing and
            // favouriting use current data; the liked value here seeds the favourite toggle.
            advisoryFragment.setCallback((title, coverUrl, liked, ownerId, likedId) -> {
                this.coverUrl = coverUrl;
                this.title = title;
                this.ownerId = ownerId;
                this.likedId = likedId;
                this.liked = liked;
            });
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing rather than adding means a repeated initViews swaps the fragment in the frame
        // instead of stacking a second copy under the same tag.
        transaction.replace(R.id.frameLayout, advisoryFragment, VideoAdvisoryFragment.class.getSimpleName());
        transaction.commit();
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.share_btn) {
                // The sheet receives two items, typed 1 and 2, plus the current liked flag.
                List<ActionSheetItem> arrayList = new ArrayList<>();
                ActionSheetItem cancelaction = new ActionSheetItem();
                cancelaction.setType(1);
                ActionSheetItem reporaction = new ActionSheetItem();
                reporaction.setType(2);
                arrayList.add(cancelaction);
                arrayList.add(reporaction);
                SheetUtils.showActionShortVideo(VideoAdvisoryActivity.this, arrayList, liked, true, true, false, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    // Selections arrive here as string tags and are passed to onShareItemSelected.
                    @Override
                    public void itemSelect(String tag) {
                        onShareItemSelected(tag);

                    }

                    @Override
                    public void itemSelect(Dialog dialog, int tag) {

                    }
                });
            }

        }
    };

    /**
     * Tag must not be null, because Tag.equals runs first; an unknown tag does nothing. Both
     * WeChat branches record the share and hide the sheet right away instead of waiting for their
     * asynchronous work.
     */
    public void onShareItemSelected(String Tag) {
        // Built before the branch, so the timeline share and the copy use the same link. With
        // videoId "42" and userId "7" it ends in "?id=42&userid=7", and a null id becomes the text
        // "null".
        String url = ApiUrl.H5_URL + ApiUrl.SHARE_H_VIDEO_URL + "?id=" + videoId + "&userid=" + CommonUtils.userId;
        if (Tag.equals("wx")) {
            // The mini-program share chain loads the cover, then fetches fresh user info, then
            // shares with that user type. If the response has no data, the cached user info
            // supplies the type, and if neither is available nothing is shared. A failed request
            // only shows its message.
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(coverUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The cover must decode to a BitmapDrawable, since the cast throws for
                            // any other drawable kind.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.video + videoId, MiniUtils.Type.video, title, bitmapDrawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    } else if (MMkvHelper.getInstance().getUserInfo() != null) {
                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.video + videoId, MiniUtils.Type.video, title, bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        }
                    });
            // Recording and hiding happen at once, before the cover load and the user-info request
            // finish, so a share is recorded even when the mini-program share never starts.
            recordShare(likedId, ownerId);
            SheetUtils.hidden();
        } else if (Tag.equals("pyq")) {
            // Any scene string other than "WXSceneSession" makes shareToWeChat choose the
            // timeline, so this call posts to the timeline.
            shareToWeChat(url, "WXSceneTimeline");
            recordShare(likedId, ownerId);
            SheetUtils.hidden();
        } else if (Tag.equals("qq") || Tag.equals("weibo") || Tag.equals("more")) {


        } else if (Tag.equals("jubao")) {
            // Reporting passes the owner as the reported user id, which is null before the
            // fragment callback runs; the sheet is closed with hiddenInfo rather than hidden.
            ARouter.getInstance().build("/module_home/Report").withString("userId", ownerId).navigation();
            SheetUtils.hiddenInfo();
        } else if (Tag.equals("shoucang")) {
            // Favouriting needs both ids; if either is missing it returns silently and leaves the
            // sheet open.
            if (videoId == null) {
                return;
            }
            if (ownerId == null) {
                return;
            }
            // The toggle follows the local flag: false sends addGraphic with ifLike "Y", and true
            // sends cancelGraphicLike with "N". The flag flips only on success, so a failed call
            // keeps the old state and shows the server message.
            if (!liked) {
                LikedReq addHealthReq = new LikedReq();
                addHealthReq.setAnyway("horizontal");
                addHealthReq.setIfLike("Y");
                addHealthReq.setLikedId(videoId);
                addHealthReq.setNewsType("video");
                addHealthReq.setOnwerId(ownerId);
                LiveApi.addGraphic(addHealthReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                    @Override
                    protected void onSuccess(LikedTmpResp likedTmpResp) {
                        liked = true;
                        ToastUtils.showToastCenter("收藏成功");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            } else {
                LikedReq addHealthReq = new LikedReq();
                addHealthReq.setAnyway("horizontal");
                addHealthReq.setIfLike("N");
                addHealthReq.setLikedId(videoId);
                addHealthReq.setNewsType("video");
                addHealthReq.setOnwerId(ownerId);
                LiveApi.cancelGraphicLike(addHealthReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                    @Override
                    protected void onSuccess(LikedTmpResp likedTmpResp) {
                        liked = false;
                        ToastUtils.showToastCenter("取消收藏");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        } else if (Tag.equals("pingbi")) {

        } else if (Tag.equals("copy")) {
            // copyToClipboard returns early for a logged-out user. The hide below still runs in
            // that case.
            copyToClipboard(url);
            SheetUtils.hidden();
        } else if ("close".equals(Tag)) {
            SheetUtils.hidden();
        }
    }

    /**
     * Builds a WeChat webpage message from the share URL and title, and sends it only once Glide
     * delivers a 120x120 cover thumbnail; if the cover never loads, nothing is sent.
     * "WXSceneSession" targets a chat, and any other scene targets the timeline.
     */
    private void shareToWeChat(String url, String scene) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigInit.weixinKey);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            try {
                Glide.with(this).load(coverUrl).override(120, 120).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        Bitmap thumb = bitmapDrawable.getBitmap();
                        msg.setThumbImage(thumb);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        if (scene.equals("WXSceneSession")) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        api.sendReq(req);

                    }
                });

                // This toast shows as soon as the load starts, before the thumbnail arrives or
                // sendReq runs.
                ToastUtils.showToastCenter("分享成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a share operation for the video to the server; the outcome is only logged and never
     * shown, and a failure does not affect the share itself.
     */
    private void recordShare(String liveId, String onwerId) {
        LikedReq addHealthReq = new LikedReq();
        addHealthReq.setAnyway("horizontal");
        addHealthReq.setLikedId(liveId);
        addHealthReq.setOnwerId(onwerId);
        addHealthReq.setNewsType("video");
        addHealthReq.setOperationType("share");
        LiveApi.addGraphicRecording(addHealthReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp likedTmpResp) {
                LoggerUtil.i("成功");
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Each shared player is released and then removed from VideoViewManager under its key; a key
     * with no player is skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoggerUtil.i("释放资源");
        //释放无缝播放器
        if (VideoViewManager.instance().get("seamless") != null) {
            VideoViewManager.instance().get("seamless").release();
            VideoViewManager.instance().remove("seamless");
        }
        //释放列表播放器
        if (VideoViewManager.instance().get("list") != null) {
            VideoViewManager.instance().get("list").release();
            VideoViewManager.instance().remove("list");
        }
    }

    /**
     * Pauses rather than releases the shared players, so they stay in the manager; keys with no
     * player are skipped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //暂停无缝播放器
        if (VideoViewManager.instance().get("seamless") != null) {
            VideoViewManager.instance().get("seamless").pause();
        }
        //暂停列表播放器
        if (VideoViewManager.instance().get("list") != null) {
            VideoViewManager.instance().get("list").pause();
        }
    }

    /**
     * Copies the text as a plain-text clip with no label and confirms with a toast; when
     * checkLoginOrRedirect returns false, nothing is copied.
     */
    private void copyToClipboard(String text) {
        boolean isLogin = LoginHelper.checkLoginOrRedirect();
        if (!isLogin) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastCenter("复制成功");
    }
}
