/*
 * Runs the small-shop application screen. The user enters a name, phone and ID number, picks one
 * referrer option (a referrer's phone, a guild name, or none) and uploads two photos; a valid form
 * is sent as an add-merchant request, which then opens the payment page. onResume refreshes the
 * real-name status and any guild the user already belongs to, and both results shape the form.
 * Tapping a photo slot asks for permissions, records the slot in selectedImageType and opens the
 * picker; the picked file is previewed and uploaded, and its URL is kept for the submit check. A
 * payment-result event finishes the screen only after this screen has sent the user to pay.
 */
package com.galdelio.module_mine.arouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_home.http.entries.FindByPhoneEntry;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;
import com.galdelio.library_widget.http.req.AddMerchantReq;
import com.galdelio.module_mine.http.resp.FindByPhoneTmpResp;
import com.galdelio.module_mine.http.resp.MyUnionSearchResp;
import com.galdelio.module_mine.http.resp.bean.GuildByUserIdTmpResp;
import com.galdelio.module_mine.ui.g.InputHelper;
import com.galdelio.module_mine.ui.g.f.GlideImageLoader;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;

import appEvents.PayResultEvent;
import common.event.appEvents.UpdateEvent;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/module_mine/openSmallShop")
public class RegisterSmallShopActivity extends BaseActivity {

    private static final String TAG = RegisterSmallShopActivity.class.getSimpleName();
    @BindView(R2.id.to_real_name)
    TextView to_real_name;
    @BindView(R2.id.is_real_name_text)
    TextView is_real_name_text;
    @BindView(R2.id.name)
    ClearAndErrorEditText namelab;
    @BindView(R2.id.tel)
    ClearAndErrorEditText tellab;
    @BindView(R2.id.id_card_lab)
    ClearAndErrorEditText id_card_lab;
    @BindView(R2.id.recommend)
    ClearAndErrorEditText recommend_lab;
    @BindView(R2.id.checkBox_recommend)
    CheckBox checkBox_recommend;
    @BindView(R2.id.checkBox_union)
    CheckBox checkBox_union;
    @BindView(R2.id.checkBox_none)
    CheckBox checkBox_none;
    @BindView(R2.id.id_card_img)
    ImageView id_card_img;
    @BindView(R2.id.business_license_img)
    ImageView business_license_img;
    @BindView(R2.id.sure_submit)
    LinearLayout sure_submit;

    /**
     * Default picker style, created in initViews and passed to every gallery that
     * openPictureSelector opens.
     */
    private PictureSelectorStyle pictureStyle;


    //图片上传组件
    private TransferUploadObject uploadObject;
    private String selectedImageType = ""; // 0 表示 身份证图片， 1 表示 营业执照图片
    private String idCardImageUrl; //身份证手持照片
    private String businessLicenseUrl; //营业执照照片

    //实名认证状态
    private int authStatus;

    //推荐工会参数
    private String referrerGuildId;
    /**
     * Together with referrerGuildId, this is written only by searchUnion and read by the submit
     * handler. Both start null, which the union check treats as empty.
     */
    private String referrerGuildName;
    /**
     * Set just before navigating to payment and cleared by the first successful payment event. A
     * success event that arrives with no pending payment from this screen does nothing.
     */
    private boolean awaitingPayment = false;

    //查询到的推荐人的 信息
    private FindByPhoneEntry referrerFindResult;


    /**
     *开通小店申请
     */
    private void submitMerchant(AddMerchantReq req){
        // On success the loading dialog shown by the submit handler is closed and the user goes
        // straight to payment. On error the message is shown and the dialog is closed as well.
        MineApi.addMerchant(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(baseResponse.getMessage());
                goToPayOrder();

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                initData(true);
                LoadingDialog.dismiss();
            }
        });

    }

    /**
     * 照片处理
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> result) {
        // 结果回调
        for (LocalMedia media : result) {
            // The picker can report a size of 0. The size is then read from the file itself, using
            // the image or video reader chosen by MIME type, before it is logged.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    // Video sizes are read with the application context from PictureAppMaster;
                    // images need only the path.
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Diagnostic logging only; none of these values feed the preview or the upload.
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + media.getSize());
            // selectedImageType was set by the slot tap before the picker opened. "0" previews
            // into the ID card slot and "1" into the business license slot; any other value shows
            // no preview but still uploads.
            if("0".equals(selectedImageType)){
                // Decoded at device width by 132 dp and stretched with FIT_XY, so the preview
                // fills the slot whatever the photo's aspect ratio.
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(media.getPath())
                        .override(AndroidUtil.getDeviceWidth(), AndroidUtil.dip2px(132.0F))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                id_card_img.setImageDrawable(drawable);
                                id_card_img.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                        });
            }else if("1".equals(selectedImageType)){
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(media.getPath())
                        .override(AndroidUtil.getDeviceWidth(), AndroidUtil.dip2px(132.0F))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                business_license_img.setImageDrawable(drawable);
                                business_license_img.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                        });
            }

            // This method is reached from onActivityResult on the main thread, so runOnUiThread
            // runs the upload at once. uploadImage then shows its dialog and hands the transfer to
            // a worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The real path is uploaded, not the compressed, cropped or sandbox path
                    // logged above.
                    uploadImage(media.getRealPath());
                }
            });
        }
    }
    /**
     * 获取用户实名信息
     */
    private void  loadAuthStatus(){
        // Called on every onResume, so coming back from the real-name page re-reads the status.
        MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class){
            @Override
            protected void onSuccess(UserInfoTmpResp resp) {
                if(resp != null){
                    authStatus = resp.getData().getIsAuthentication();
                    // 1 is the only value treated as verified. The same field gates the submit
                    // button, so any other value blocks submission and shows the link to the
                    // real-name page.
                    if(authStatus == 1){
                        is_real_name_text.setText("已实名");
                        is_real_name_text.setTextColor(Color.parseColor("#0CA7FF"));
                        to_real_name.setVisibility(View.GONE);
                    }else{
                        is_real_name_text.setText("未实名");
                        is_real_name_text.setTextColor(Color.parseColor("#FF4347"));
                        to_real_name.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * 获取用户所属公会
     */
    private void loadGuildInfo(){
        // Also re-run on every onResume.
        MineApi.getGuildByUserId().subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(GuildByUserIdTmpResp guildByUserIdTmpResp) {
                // With no guild in the reply, the form is left as it is.
                if(guildByUserIdTmpResp != null && guildByUserIdTmpResp.getData() != null ){
                    GuildByUserIdEntry data = guildByUserIdTmpResp.getData();
                    // Order matters here. Checking the union box fires its listener, which clears
                    // the field and sets the hint; only then is the guild name written in. That
                    // setText fires the text watcher, which calls searchUnion so the guild id and
                    // name get filled for submission. If the box was already checked, setChecked
                    // makes no change and no listener fires, but setText still triggers the
                    // search.
                    checkBox_union.setChecked(true);
                    // Disabling the other two boxes and the field locks the referrer to the guild
                    // the user already belongs to.
                    checkBox_none.setEnabled(false);
                    checkBox_recommend.setEnabled(false);
                    recommend_lab.setText(data.getGuildName());
                    recommend_lab.setEnabled(false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * 根据公会名查询公会信息
     */
    private void searchUnion(String guildName){
        // The guild name is sent inside an AddMerchantReq, which is reused here as the query body.
        AddMerchantReq req = new AddMerchantReq();
        req.setGuildName(guildName);
        // Called from the text watcher on each edit while the union box is checked, so several
        // searches can be in flight at once.
        MineApi.searchGuildByName(req)
                .subscribe(new ISubscriber<MyUnionSearchResp>(MyUnionSearchResp.class) {
                    @Override
                    protected void onSuccess(MyUnionSearchResp myUnionSearchResp) {
                            if(!guildName.equals(recommend_lab.getText().toString().trim())){
                                return;
                            }
                            referrerGuildId = "0";
                            referrerGuildName = "";
                            if(myUnionSearchResp.getData() !=null && myUnionSearchResp.getData().size()>0){
                                // Every non-matching entry resets the id to "0" and the name to ""
                                // until an exact match breaks the loop. For results [A, B] and
                                // input "B", pass one stores "0"/"" and pass two stores B. With no
                                // exact match the name stays "", so the union check in the submit
                                // handler rejects the form. A null or empty list clears them too,
                                // and a reply for text no longer in the field is ignored.
                                for(int i=0;i<myUnionSearchResp.getData().size();i++){
                                    if(myUnionSearchResp.getData().get(i).getGuildName().equals(guildName)){
                                        referrerGuildName = myUnionSearchResp.getData().get(i).getGuildName();
                                        referrerGuildId = myUnionSearchResp.getData().get(i).getGuildId();
                                        break;
                                    }else{
                                        referrerGuildId = "0";
                                        referrerGuildName = "";
                                    }
                                }
                            }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * 开通小店申请 - 支付界面
     */
    private void goToPayOrder(){
        // Reads the fields again rather than the request, so the payment page receives the
        // untrimmed text as typed. Of the two photos, only the business license URL is passed on.
        String name = namelab.getText().toString();
        String tel = tellab.getText().toString();
        String id_card = id_card_lab.getText().toString();
        String recommend = recommend_lab.getText().toString();
        // recommend and recommendUnion hold the same text. The ticked box decides the key:
        // "onPhone" for a referrer phone, "recommendUnion" for a guild. With "none" neither key is
        // set.
        String recommendUnion = recommend_lab.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("ownPhone",tel);
        if(checkBox_recommend.isChecked()){
            bundle.putString("onPhone",recommend);
        }
        if(checkBox_union.isChecked()){
            bundle.putString("recommendUnion",recommendUnion);
        }
        bundle.putString("idCard",id_card);
        bundle.putString("name",name);
        bundle.putString("permitUrl",businessLicenseUrl);
        bundle.putString("fromWhere","smallShop");
        // Set before navigation, so the payment result event that arrives later on the main thread
        // is recognised as belonging to this screen.
        awaitingPayment = true;
        ARouter.getInstance().build("/module_pay_order/openLocal").with(bundle).navigation();

    }

    private void initEvent(){
        // Replaces any filters on the name field with the single filter built by InputHelper.
        namelab.setFilters(new InputFilter[]{InputHelper.createNonChineseFilter()});

        // The three boxes act as one choice. Each listener works only when its own box becomes
        // checked. Unchecking the other two from here fires their listeners with false, which they
        // ignore, so no loop occurs.
        checkBox_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkBox_recommend.isChecked()){
                    checkBox_none.setChecked(false);
                    checkBox_union.setChecked(false);
                    // Clearing the field also fires the text watcher, but empty text never starts
                    // a guild search.
                    recommend_lab.setText("");
                    // The phone class, so the field takes a referrer phone number. The union
                    // branch uses plain text for a guild name.
                    recommend_lab.setInputType(InputType.TYPE_CLASS_PHONE);
                    recommend_lab.setVisibility(View.VISIBLE);
                    recommend_lab.setHint("推荐人手机号码");
                }
            }
        });
        checkBox_union.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkBox_union.isChecked()){
                    checkBox_none.setChecked(false);
                    checkBox_recommend.setChecked(false);
                    recommend_lab.setText("");
                    recommend_lab.setInputType(InputType.TYPE_CLASS_TEXT);
                    recommend_lab.setVisibility(View.VISIBLE);
                    recommend_lab.setHint("推荐的公会名称");
                }
            }
        });
        checkBox_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding the field leaves its text in place. Submit and the payment bundle ignore
                // it, because neither referrer branch applies with this box ticked.
                if(checkBox_none.isChecked()){
                    checkBox_union.setChecked(false);
                    checkBox_recommend.setChecked(false);
                    recommend_lab.setVisibility(View.GONE);
                }
            }
        });

        id_card_img.setOnClickListener(new OnClickDoubeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onNoDoubleClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                // requestEachCombined folds the three permissions into one result. It is granted
                // only when all three are granted, and it carries the rationale flag when at least
                // one was denied without "never ask again".
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // Set before the picker opens, because the picker result, the
                                    // preview and the upload callback read it later to know which
                                    // slot the photo belongs to.
                                    selectedImageType = "0";
                                    // 用户已经同意该权限
                                   openPictureSelector();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {
                                            // Index 1 opens the app settings page. Any
                                            // selection closes the sheet.
                                            if (index == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {
                                            if (index == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                }
                            }
                        });
            }
        });
        // Same flow as the ID card slot, differing only in the slot value "1".
        business_license_img.setOnClickListener(new OnClickDoubeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onNoDoubleClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    selectedImageType = "1";
                                    // 用户已经同意该权限
                                    openPictureSelector();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {
                                            if (index == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {
                                            if (index == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                }
                            }
                        });
            }
        });
        to_real_name.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the application page with the flag false. When the user returns, onResume
                // reloads the real-name status.
                ARouter.getInstance().build("/module_live/AnchorApply").withBoolean("zhubo",false).navigation();
            }
        });

        sure_submit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog is shown before validation, so each failing check below must dismiss
                // it before returning. On the passing path it stays up until a network reply
                // arrives.
                LoadingDialog.showLoading(RegisterSmallShopActivity.this);
                // Checks run in a fixed order, and only the first failure is reported.
                if(authStatus !=1){
                    ToastUtils.showToastCenter("请先进行实名认证");
                    LoadingDialog.dismiss();
                    return;
                }
                if(TextUtils.isEmpty(namelab.getText().toString().trim())){
                    ToastUtils.showToastCenter("请输入真实姓名");
                    LoadingDialog.dismiss();
                    return;
                }
                if(TextUtils.isEmpty(tellab.getText().toString().trim())){
                    ToastUtils.showToastCenter("请输入手机号码");
                    LoadingDialog.dismiss();
                    return;
                }
                if(TextUtils.isEmpty(id_card_lab.getText().toString().trim())){
                    ToastUtils.showToastCenter("请输入身份证号码");
                    LoadingDialog.dismiss();
                    return;
                }
                // Length is taken from the untrimmed text while the emptiness check trims. An
                // 18-character number followed by a space is 19 long and is rejected.
                if(id_card_lab.getText().toString().length() !=18){
                    ToastUtils.showToastCenter("请输入正确身份证号码");
                    LoadingDialog.dismiss();
                    return;
                }
                // The phone uses the same untrimmed count and must be exactly 11 characters.
                if(tellab.getText().toString().length() !=11){
                    ToastUtils.showToastCenter("请输入正确手机号码");
                    LoadingDialog.dismiss();
                    return;
                }
                if(checkBox_recommend.isChecked()){
                    if(TextUtils.isEmpty(recommend_lab.getText().toString().trim())){
                        ToastUtils.showToastCenter("请输入推荐人手机号码");
                        LoadingDialog.dismiss();
                        return;
                    }
                    // Here the length is trimmed, so surrounding spaces do not count against the
                    // referrer phone.
                    if(recommend_lab.getText().toString().trim().length() !=11){
                        ToastUtils.showToastCenter("请输入正确手机号码");
                        LoadingDialog.dismiss();
                        return;
                    }
                }
                if(checkBox_union.isChecked()){
                    if(TextUtils.isEmpty(recommend_lab.getText().toString().trim())){
                        ToastUtils.showToastCenter("请输入推荐公会");
                        LoadingDialog.dismiss();
                        return;
                    }
                    // These values come from searchUnion, not from the field. A name with no exact
                    // match leaves the id "0" and the name "", and the empty name rejects the
                    // form. A guild that was never searched leaves both null, which is also
                    // rejected.
                    if(TextUtils.isEmpty(referrerGuildId) || TextUtils.isEmpty(referrerGuildName)){
                        ToastUtils.showToastCenter("请输入正确的推荐公会名称");
                        LoadingDialog.dismiss();
                        return;
                    }
                }
                // The branch is empty on purpose: this check only rejects the case where no box is
                // ticked at all.
                if(checkBox_union.isChecked() || checkBox_recommend.isChecked() || checkBox_none.isChecked()){
                }else{
                    ToastUtils.showToastCenter("请勾选其中一项");
                    LoadingDialog.dismiss();
                    return;
                }

                // The URLs are set only by a finished upload, so a photo that is previewed but not
                // yet uploaded still fails here.
                if(TextUtils.isEmpty(idCardImageUrl)){
                    ToastUtils.showToastCenter("请上传手持身份证照片");
                    LoadingDialog.dismiss();
                    return;
                }
                if(TextUtils.isEmpty(businessLicenseUrl)){
                    ToastUtils.showToastCenter("请上传营业执照照片");
                    LoadingDialog.dismiss();
                    return;
                }

                //提交
                AddMerchantReq req = new AddMerchantReq();
                req.setIdCard(id_card_lab.getText().toString().trim());
                req.setName(namelab.getText().toString().trim());
                req.setPhoneNum(tellab.getText().toString().trim());
                // The shop name is a fixed string, not user input.
                req.setShopName("乐小店");
                req.setPermitUrl(businessLicenseUrl);
               if(checkBox_recommend.isChecked()){
                   req.setReferrerPhone(recommend_lab.getText().toString().trim());
               }
                if(checkBox_union.isChecked()){
                    req.setReferrerGuildId(referrerGuildId);
                    req.setReferrerGuildUsername(referrerGuildName);
                }
               // With the referrer option ticked, the request is sent only after the phone lookup
               // returns data; the referrer user id and name are then copied when non-empty.
               if(checkBox_recommend.isChecked()){
                   // 根据手机号码查询推荐人信息
                   AddMerchantReq findReq = new AddMerchantReq();
                   findReq.setPhone(recommend_lab.getText().toString().trim());
                   MineApi.findByPhone(findReq)
                           .subscribe(new ISubscriber<FindByPhoneTmpResp>(FindByPhoneTmpResp.class) {
                               @Override
                               protected void onSuccess(FindByPhoneTmpResp findByPhoneTmpResp) {
                                   // Both nested data levels must be present. A reply without the
                                   // inner user data is reported as "referrer not found" and
                                   // nothing is submitted.
                                   if(findByPhoneTmpResp != null && findByPhoneTmpResp.getData() !=null && findByPhoneTmpResp.getData().getData()!= null){
                                       referrerFindResult = findByPhoneTmpResp.getData();
                                       // An empty id or name is left unset on the request rather
                                       // than sent as empty.
                                       if(!TextUtils.isEmpty(referrerFindResult.getData().getUserId()))
                                           req.setReferrerUserId(referrerFindResult.getData().getUserId());
                                       if(!TextUtils.isEmpty(referrerFindResult.getData().getUsername()))
                                           req.setReferrerUsername(referrerFindResult.getData().getUsername());
                                       submitMerchant(req);
                                   }else{
                                       LoadingDialog.dismiss();
                                       ToastUtils.showToastCenter("未搜索到该推荐人，请核对手机号");
                                   }
                               }

                               @Override
                               protected void onError(ApiException e) {
                                   LoadingDialog.dismiss();
                                   ToastUtils.showToastCenter(e.getDisplayMessage());
                               }
                           });
                   // Ends the handler so the request is not also sent by the call below before the
                   // lookup returns.
                   return;
               }
                // Reached with the union or none option, which need no extra lookup.
                submitMerchant(req);
            }
        });
    }

    private void openPictureSelector(){
        // Images only, at most one, with the in-gallery camera entry hidden and GIFs excluded.
        PictureSelectionModel builder = PictureSelector.create(this).openGallery(SelectMimeType.ofImage());
        builder.setSelectorUIStyle(pictureStyle);
        builder.setImageEngine(GlideImageLoader.getInstance());
        builder.isOriginalControl(true);
        builder.isOpenClickSound(true);
        builder.isDisplayTimeAxis(true);
        builder.isOnlyObtainSandboxDir(false);
        builder.isFastSlidingSelect(true);
        builder.isPreviewZoomEffect(false);
        builder.isPreviewAudio(true);
        builder.isPreviewVideo(false);
        builder.isPreviewFullScreenMode(true);
        builder.isPreviewImage(true);
        builder.isPageStrategy(true);
        builder.isMaxSelectEnabledMask(true);
        builder.isDisplayCamera(false);
        builder.setMaxSelectNum(1);
        builder.isGif(false);
        // Request code 188 is what onActivityResult matches to route the result to
        // handleSelectedMedia.
        builder.forResult(188);
    }

    /**
     * Layout resource id handed to the base activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_small_shop;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so payment events reach onGetMessage for
        // this screen's whole life.
        EventBus.getDefault().register(this);
        pictureStyle = new PictureSelectorStyle();
        // The upload helper is built once and reused for both photos.
        uploadObject = new TransferUploadObject(AppManager.getAppManager().currentActivity(),"pictur");
        initEvent();

        recommend_lab.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every change while the union box is checked, passing trimmed text.
                // searchUnion drops replies for text that has changed since the search started.
                if(checkBox_union.isChecked() && !TextUtils.isEmpty(s.toString())){
                    searchUnion(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 图片上传
     */
    public void uploadImage(String url){
        // Not cancelable. It is dismissed by the task's cancel, failure and success callbacks and
        // by the upload failure callback.
        LoadingDialog.showLoading(this, "上传中...", false, null);

        // Runs on a single background thread, so uploads started one after another run in
        // sequence.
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

                // The returned URL is stored according to selectedImageType as it stands when the
                // callback runs.
                uploadObject.transferUploadFile(url, new TransferUploadObject.UploadCall() {
                    @Override
                    public void call(String objectUrl) {
                        if("0".equals(selectedImageType)){
                            idCardImageUrl = objectUrl;
                        }else if("1".equals(selectedImageType)){
                            businessLicenseUrl = objectUrl;
                        }
                        LoggerUtil.i("studioImage:" + objectUrl);
                    }

                    @Override
                    public void nitifyProgress(long cur, long total) {

                    }

                    @Override
                    public void callfailed(String message) {
                        LoadingDialog.dismiss();
                    }
                });
                // The return value is unused; onSuccess only closes the dialog.
                return null;
            }

            @Override
            public void onSuccess(String result) {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 188 is handled; a cancel is just logged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // 图片、视频选择结果回调
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                handleSelectedMedia(result);

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can finish the activity and show a toast
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        // "success" closes the screen and asks for a user-info refresh through UpdateEvent, but
        // only while awaitingPayment is set. Results other than "success" and "error" are ignored.
        if (event.result.equals("success")) {
            if (awaitingPayment){
                awaitingPayment = false;
                EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                finish();
            }
        } else if (event.result.equals("error")) {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so a real-name or guild change made elsewhere shows here before
        // submit.
        loadAuthStatus();
        loadGuildInfo();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
