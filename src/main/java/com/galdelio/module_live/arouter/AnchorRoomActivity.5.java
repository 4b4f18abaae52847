package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.LiveAnchorPreviewMissionSheet;
import com.galdelio.library_widget.actionsheet.LiveOpenBlueVSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.tencent.http.entries.LivePopAndWishGiftEntry;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    @Autowired(name = "userId")
    int userId;


    @BindView(6478)
    RoundImageView avatar;

    ShadowImageView headerImage;
    TextView buyText;
    TextView priceText;
    RelativeLayout priceLayout;
    boolean liveStarted;


    @BindView(7431)
    FrameLayout goods_card;
    private boolean goodsCardShowing;
    @BindView(7553)
    TextView hot_buy_num;
    @BindView(7567)
    RelativeLayout icon_live_mission_popular;
    @BindView(7568)
    RelativeLayout icon_live_mission_wish;
    private GoodsDetails goodsDetails;
    @BindView(7978)
    ImageView live_status;
    private LiveSettingEntry liveSetting;

    @BindView(8574)
    TextView popular_text;
    private String coverUrl2;
    private TransferUploadObject uploadObject;
    boolean goodsCountdownActive;

    @BindView(9713)
    TextView wish_text;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    Bitmap avatarBitmap;
    private int lastLevel;
    private int bitrateIndex;
    private LivePopAndWishGiftEntry popularGiftEntry;
    private LivePopAndWishGiftEntry wishGiftEntry;


    int cardDisplaySeconds;
    private ArrayList<BitmapBean> bitmapList;

    /**
     * ImageSpan that draws its drawable centered on the line of text. The drawable must have its
     * bounds set before drawing, because the offset is taken from getBounds().bottom.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centers the drawable on the text's vertical middle rather than on the baseline. The
            // text middle is the average of y+descent and y+ascent, minus half the drawable
            // height. For example, y=100, ascent=-40, descent=10 and a bounds bottom of 30 give
            // (110+60)/2 - 15 = 70, so the icon spans 70..100 with its center at 85.
            int transY = ((fontMetricsInt.descent + y) + (y + fontMetricsInt.ascent)) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);
        int sales = 0;
        try {
            // A sales value that cannot be parsed falls back to 188 for the 9999 threshold check
            // only. The label below still shows the raw string.
            sales = Integer.parseInt(goodsInfo.getSales());
        } catch (Exception e) {
            e.printStackTrace();
            sales = 188;
        }
        // Counts of 9999 or more are capped in the label as "9999+".
        if (sales >= 9999) {
            hot_buy_num.setText("9999+ ");
        } else {
            hot_buy_num.setText(goodsInfo.getSales() + " ");
        }
        new BounceAnimator().start(hot_buy_num);
        // Each new card resets the display time to 15 seconds.
        cardDisplaySeconds = 15;
        if (goodsDetails == null) {
            goodsDetails = new GoodsDetails();
        }
        goodsCountdownActive = true;
        // This drops every callback and message queued on mainHandler, not only earlier countdown
        // work, before the countdown starts again.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        startGoodsCountdown();

        goodsDetails.setPrice(goodsInfo.getPrice() + "");
        goodsDetails.setGoodsId(goodsInfo.getId() + "");
        goodsDetails.setProductId(goodsInfo.getId() + "");
        buyText.setText("     " + goodsInfo.getName());
        priceText.setText("￥" + goodsInfo.getPrice());
        // The price text gets fresh layout params on every call, so a rule added for an earlier
        // card (left-aligned or centered) does not carry over to this one.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        priceText.setLayoutParams(lp);

        // The leading space is a placeholder. The platform branches below replace character 0 with
        // an icon span.
        SpannableString spannableString = new SpannableString(" " + goodsInfo.getName());
        Drawable drawable = getResources().getDrawable(R.mipmap.taobao);
        buyText.setText(spannableString);
        priceLayout.setBackgroundResource(R.mipmap.card_goods_bg);
        priceText.setVisibility(View.VISIBLE);
        // getThirdPlateCode() must be non-null here, and getType() must be non-null for "self"
        // goods. A code that matches no branch leaves the name without an icon.
        if (goodsInfo.getThirdPlateCode().equals("self")) {
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (goodsInfo.getType().equals("group")) {
                priceLayout.setBackgroundResource(R.mipmap.card_group_bg);
                goodsDetails.setProductId(goodsInfo.getId() + "");
                goodsDetails.setGoodsId(goodsInfo.getId() + "");
                goodsDetails.setOldPrice(goodsInfo.getPrice() + "");
                goodsDetails.setPrice(goodsInfo.getPrice() + "");
                goodsDetails.setGroupNo(goodsInfo.getGroupNo());
                goodsDetails.setGroup("gogroup");
                // Group goods use getProductId() as the product id. This line overwrites the id
                // written just above, so it must stay last.
                goodsDetails.setProductId(goodsInfo.getProductId());
            }
        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {
            drawable = getResources().getDrawable(R.mipmap.tianmao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            // The span covers only index 0, the placeholder space, so the goods name itself stays
            // plain text.
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {
            drawable = getResources().getDrawable(R.mipmap.taobao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {
            drawable = getResources().getDrawable(R.mipmap.jingdong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {
            drawable = getResources().getDrawable(R.mipmap.pdd);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("personal")) {
            priceLayout.setBackgroundResource(R.mipmap.card_local_bg);
            drawable = getResources().getDrawable(R.mipmap.act);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            priceText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        // Glide.with(this) ties the cover request to this activity's lifecycle.
        Glide.with(this).load(goodsInfo.getImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImage.setBackgroundDrawable(resource);
            }
        });
        // liveSetting and its studio must already be loaded before a card is shown, or this line
        // throws.
        goodsDetails.setUserId(liveSetting.getStudio().getUserId() + "");
        goodsDetails.setAnchorId(liveSetting.getStudio().getAnchorId() + "");
        goodsDetails.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        goodsDetails.setGoodsType(goodsInfo.getType());
    }

    /**
     * Restarts the preview, compresses the chosen image, uploads it on a single background thread,
     * and shows the uploaded image in the avatar view. The resulting address is kept in coverUrl2.
     */
    private void uploadBackgroundImage(String bitmapPath) {


        try {


            // Stops and then restarts the camera preview before the chosen image is uploaded.
            cameraPusher.stopCameraPreview(true);
            cameraPusher.startCameraPreview(fragmentTransaction);

            BitmapBean bm = new BitmapBean();
            bm.setPath(bitmapPath);
            // The newest image is inserted at index 0, and everything below reads index 0.
            // bitmapList must be non-null.
            bitmapList.add(0, bm);
            LoadingDialog.showDialog(this, "正在上传...", true, null);

            File file = new File(bitmapList.get(0).getPath());
            // Luban skips compression for files under 100 KB and passes them through as they are.
            Luban.with(this).load(file, 0).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int index, File compressFile) {

                    ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                        @Override
                        public void onCancel() {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onFail(Throwable t) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public String doInBackground() throws Throwable {
                            // The background task blocks on this latch until the upload reports
                            // back, so the task's onSuccess, and its dismissal of the loading
                            // dialog, only runs after the upload has finished.
                            CountDownLatch latch = new CountDownLatch(1);
                            String pa = bitmapList.get(0).getPath();
                            uploadObject.transferUploadFile(compressFile.getPath(), new TransferUploadObject.UploadCall() {
                                @Override
                                public void callfailed(String s) {
                                    // release the waiting worker thread on failure as well
                                    latch.countDown();
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void call(String s) {
                                    // The latch is released before the image loads, so the loading
                                    // dialog can close before the avatar shows the new picture.
                                    latch.countDown();
                                    LoggerUtil.i("上传的背景图片地址" + s);
                                    coverUrl2 = s;
                                    if (s != null) {
                                        // The loaded image is shown in whichever activity is
                                        // current when the upload callback fires, scaled to a 120
                                        // dp override size.
                                        Glide.with(AppManager.getAppManager().currentActivity()).load(s).override(AndroidUtil.dip2px(120)).into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                avatar.setImageDrawable(resource);
                                                avatar.setRadius(AndroidUtil.dip2px(6));
                                                // Assumes Glide returned a BitmapDrawable. Any other
                                                // drawable type makes this cast throw.
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                                avatarBitmap = FileUtils.compressImageSize(bitmap, 1024);

                                            }
                                        });

                                    } else {
                                        LoggerUtil.i("图片上传失败");
                                        LoadingDialog.dismiss();
                                    }
                                }

                                @Override
                                public void nitifyProgress(long l, long l1) {
                                }
                            });
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(String result) {
                            LoadingDialog.dismiss();
                        }
                    });


                }

                @Override
                public void onError(int index, Throwable e) {

                }
            }).launch();

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    private void initGoodsCardViews() {
        // Tapping the area outside the card hides it and clears goodsCardShowing.
        findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });
        // An empty listener still makes the card body clickable, so taps inside it are consumed
        // there instead of closing the card through the outer view.
        findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });
        live_status.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A missing merchant record, or an expired one, offers a route to authentication
                // that leaves the room first.
                WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        if (resp.getData() != null) {
                            long expireDiff;
                            try {
                                expireDiff = resp.getData().getIndate() - System.currentTimeMillis();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }

                            // remaining days of the merchant status, rounded up
                            int dayNum = 0;
                            // The day length is 86,400,000 ms, which still fits in an int. Worked
                            // example: 36 hours is 129,600,000 ms, which divides to 1 day with a
                            // nonzero remainder, so dayNum becomes 2. A negative difference leaves
                            // dayNum at 0, which opens the dialog below.
                            if (expireDiff > 24 * 60 * 60 * 1000) {
                                dayNum = (int) (expireDiff / (24 * 60 * 60 * 1000));
                                if (expireDiff % (24 * 60 * 60 * 1000) > 0) {
                                    dayNum = dayNum + 1;
                                }
                            } else if (expireDiff < 24 * 60 * 60 * 1000 && expireDiff >= 0) {
                                dayNum = 1;
                            }
                            if (dayNum <= 0) {
                                SheetUtils.stupidBossDialog(AnchorRoomActivity.this, 17, "", "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog) {
                                        // The room is exited before the activity finishes and
                                        // before navigating to the authentication page.
                                        exitRoom();
                                        finish();
                                        SheetUtils.hidden();
                                        ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                    }
                                });
                            }

                        } else {
                            SheetUtils.stupidBossDialog(AnchorRoomActivity.this, 17, "", "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog) {
                                    exitRoom();
                                    finish();
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }
                            });

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e("checkMerchant", e.getDisplayMessage());
                    }
                });
            }
        });
        // headerImage, priceLayout, buyText and priceText are only assigned here, so this method
        // must run before showGoodsCard uses them.
        headerImage = (ShadowImageView) findViewById(R.id.iv_header);
        priceLayout = (RelativeLayout) findViewById(R.id.priceBtn);
        buyText = (TextView) findViewById(R.id.textBtn);
        priceText = (TextView) findViewById(R.id.price);
    }

    private void trackFinish(String tag) {
        // Reports only on devices whose model is exactly "V2005A". On every other model this does
        // nothing.
        if ("V2005A".equals(AndroidUtil.getModel())) {
            Map params = UserParams.makeParams();
            params.put("tag", "phoen=" + AndroidUtil.getModel() + "退出位置=" + tag);
            EventReporter.reportEvent(this, "vivox50_finish", params);
        }
    }

    /**
     * 设置任务点击事件
     */
    private void setMissionClickListeners() {
        icon_live_mission_popular.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.liveAnchorPreviewMissionPopup(AnchorRoomActivity.this, 0, lastLevel, Gravity.BOTTOM, new LiveAnchorPreviewMissionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(int position, int num) {

                        // lastLevel keeps the popularity choice, and it is passed back in when the
                        // sheet is reopened.
                        lastLevel = position;
                        if (popularGiftEntry != null) {
                            if ("1".equals(popularGiftEntry.getGiftType())) {
                                // The requirement text shows the selected position, not num. Gift
                                // types other than "1" and "2" leave the text unchanged.
                                int giftNum = lastLevel;
                                popular_text.setText("已设置人气票任务 要求：礼物数量 " + giftNum);
                            } else if ("2".equals(popularGiftEntry.getGiftType())) {
                                popular_text.setText("已设置人气票任务 要求：送礼人数 " + lastLevel);
                            }
                        }
                        SheetUtils.hidden();

                    }
                });

            }
        });
        icon_live_mission_wish.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.liveAnchorPreviewMissionPopup(AnchorRoomActivity.this, 1, bitrateIndex, Gravity.BOTTOM, new LiveAnchorPreviewMissionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(int position, int num) {

                        // bitrateIndex holds the wish-gift choice. Despite its name, it is used
                        // here the same way lastLevel is used for popularity.
                        bitrateIndex = position;
                        if (wishGiftEntry != null) {
                            if ("1".equals(wishGiftEntry.getGiftType())) {
                                int giftNum = bitrateIndex;
                                wish_text.setText("已设置心愿礼物任务 要求：礼物数量 " + giftNum);
                            } else if ("2".equals(wishGiftEntry.getGiftType())) {
                                wish_text.setText("已设置心愿礼物任务 要求：送礼人数 " + bitrateIndex);
                            }
                        }
                        SheetUtils.hidden();
                    }
                });

            }
        });
    }


}
