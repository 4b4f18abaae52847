/*
 * Shows the signed-in user's team invitation card: the avatar, the username, the phone number
 * passed through TextTools.phoneEncrypt, and a QR code for a team URL built from the phone and
 * user id. Each item is drawn twice, once into the visible views and once into the matching
 * *_for_save views inside layout_bg_for_save, which is the view that gets captured. The download
 * button saves that view as an image. The share button first asks for storage permission, then
 * runs PosterTask, which captures the view into a bitmap and hands it to ShareSheetTask and
 * ShareSheetListener; these call back into shareImageToWeChat.
 */
package com.galdelio.module_mine.ui.wallet;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tuicontact.component.CircleImageView;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/myCode")
public class MyGroupBillActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.qrcode)
    ImageView qrcode;

    @BindView(R2.id.qrcode_for_save)
    ImageView qrcode_for_save;

    @BindView(R2.id.head_img)
    CircleImageView head_img;

    @BindView(R2.id.head_img_for_save)
    CircleImageView head_img_for_save;

    @BindView(R2.id.name)
    TextView name;

    @BindView(R2.id.name_for_save)
    TextView name_for_save;

    @BindView(R2.id.tel)
    TextView tel;

    @BindView(R2.id.tel_for_save)
    TextView tel_for_save;

    @BindView(R2.id.download_layout)
    LinearLayout tdownload_layoutel;

    @BindView(R2.id.share_layout)
    LinearLayout share_layout;



    @BindView(R2.id.layout_bg)
    RelativeLayout layout_bg;

    @BindView(R2.id.layout_bg_for_save)
    RelativeLayout layout_bg_for_save;

    private List<Bitmap> mCacheList = new ArrayList<>();

    // 前缀加当前时间戳
    private String uniqueId(String prex) {
        String id;
        if (prex == null) {
            id = String.valueOf(System.currentTimeMillis());
        } else {
            id = prex + System.currentTimeMillis();
        }
        return id;
    }


    //微信分享
    final void shareImageToWeChat(Bitmap bitmap, String scene) {
        try {
            bitmap=FileUtils.compressImageSize(bitmap,512); //压缩
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The compressed bitmap is recycled as soon as the image object has been built from
            // it, so it must not be drawn or reused after this line.
            bitmap.recycle();//回收

            // A new API instance is created on every share, using ConfigInit.weixinKey as the app
            // id.
            IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigInit.weixinKey);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = uniqueId("img");
            req.message = msg;
            if (scene.equals("WXSceneSession")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the card with no extras. The same screen is also reachable through the
     * "/module_mine/myCode" route.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyGroupBillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group_bill;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Every field is read again from MMkvHelper's stored user info. This needs a non-null user
        // info object, because each call dereferences it without a check.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The avatar is loaded only when its URL is non-empty; otherwise the image views
                // keep whatever the layout gives them.
                if (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getAvatar())) {
                    Glide.with(MyGroupBillActivity.this).load(MMkvHelper.getInstance().getUserInfo().getAvatar()).into(head_img);
                    Glide.with(MyGroupBillActivity.this).load(MMkvHelper.getInstance().getUserInfo().getAvatar()).into(head_img_for_save);
                }
                name.setText(MMkvHelper.getInstance().getUserInfo().getUsername());
                name_for_save.setText(MMkvHelper.getInstance().getUserInfo().getUsername());

                // Here the processed phone number is wrapped in parentheses, while PosterTask sets
                // it without them.
                tel.setText("(" + TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()) + ")");
                tel_for_save.setText("(" + TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()) + ")");
            }
        });


        tdownload_layoutel.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LoadingDialog.showLoading(MyGroupBillActivity.this);
                // The capture runs 500 ms after the click and is posted on layout_bg_for_save. The
                // loading dialog is dismissed only after viewSaveToImage returns.
                layout_bg_for_save.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.viewSaveToImage(layout_bg_for_save);
                        LoadingDialog.dismiss();
                    }
                }, 500);
            }
        });


        share_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Sharing always goes through the permission request; the poster is built only
                // from its granted branch.
                requestStoragePermission();
            }
        });

        // Example: with phone "123" and user id 7, this gives MINI_URL +
        // "?type=team&phone=123&userid=7". The values are concatenated without URL encoding, and
        // PosterTask builds the same string, so the two must stay in step. The QR code is drawn at
        // 200 dp.
        String mUrl = Constants.MINI_URL + "?type=team&phone="+ MMkvHelper.getInstance().getUserInfo().getMobile()+"&userid="+MMkvHelper.getInstance().getUserInfo().getUserId();
        QrCodeHelper.setQrCodeAsync(qrcode, mUrl, AndroidUtil.dip2px(200));

        String mUrl1 = Constants.MINI_URL + "?type=team&phone="+ MMkvHelper.getInstance().getUserInfo().getMobile()+"&userid="+MMkvHelper.getInstance().getUserInfo().getUserId();
        QrCodeHelper.setQrCodeAsync(qrcode_for_save, mUrl1, AndroidUtil.dip2px(200));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any sheet still showing, such as the permission dialog, whenever the screen
        // resumes, for example on return from app settings.
        SheetUtils.hidden();

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


    public void requestStoragePermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEachCombined emits a single Permission for both storage permissions. It is
        // granted only when both are granted, and it carries the rationale flag when either
        // permission may still be asked again.
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            generatePoster();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    // In both denial branches, choosing item 1 opens the app
                                    // settings page; any choice then hides the dialog.
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });

                        }
                    }
                });
    }

    public void generatePoster(){
        // Runs PosterTask through runOnUiThread, because it reads and measures the activity's
        // views.
        runOnUiThread(new PosterTask(this ));
    }

}
