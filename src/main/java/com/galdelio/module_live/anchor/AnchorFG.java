/*
 * Collects a real name, an 11-digit phone number and an ID card number, and checks them when the
 * submit button is clicked. Once they pass, it asks for camera and storage permissions and opens
 * an image picker. The picked image is loaded through Glide, compressed, saved and turned into
 * Base64. submitAuth then posts it with the stored name and ID through LiveApi.checkPersonal, and
 * on success it opens the apply-result route and finishes the host activity. Two EventBus
 * subscribers offer other ways in: Matisse results wrapped in a MessageEvent, and a ResultEvent
 * that already carries a Base64 image.
 */
package com.galdelio.module_live.anchor;

import com.galdelio.module_live.R;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.IDCard;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.RealNameErrorDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.UserAuthReq;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.matisse.Matisse;

import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;

import common.event.bus.MessageEvent;
import common.bus.appEvents.ResultEvent;
import common.event.model.StatusEvent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorFG extends BaseFragment {
    /**
     * Read from phonelab on each submit attempt and used only for the format check; it is never
     * put into the request.
     */
    private String phone;

    /**
     * Requested together before the picker opens, and onGranted continues only when every entry
     * here is granted.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * The bundle should carry the boolean "zhubo", which a successful submit forwards to the
     * result screen; a missing key reads as false.
     */
    public AnchorFG(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Android recreates fragments through a public no-argument constructor and restores arguments
     * set earlier, so this constructor has to stay.
     */
    public AnchorFG() {
    }

    private String realName;
    private String idCard;
    /**
     * Loaded once in initViews and put on whichever field fails a check, so it must exist before
     * the first click.
     */
    private Drawable errorIcon;
    /**
     * Created in initViews and applied to each picker that onGranted opens.
     */
    private PictureSelectorStyle pictureStyle;
    /**
     * One watcher is shared by all three fields, and afterTextChanged sees only the field that
     * just changed. canSubmit and the button background therefore follow the last edited field.
     * For example, typing "A" into the name sets canSubmit to true, and then clearing the phone
     * field sets it to false while the name is still filled.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // One or more characters enables submit and shows button_corn_click; an empty field
            // restores button_corn_normal.
            if (s.toString() != null && s.toString().length() > 0) {

                Drawable drawable = getResources().getDrawable(R.drawable.button_corn_click);
                btn_login.setBackground(drawable);
                canSubmit = true;
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.button_corn_normal);
                btn_login.setBackground(drawable);
                canSubmit = false;
            }
        }
    };
    /**
     * initViews wires only the submit button to this listener. The checks run in the order name,
     * phone, ID card. The first failure shows a centered toast, puts errorIcon on that field and
     * returns, so later fields are not checked on that click.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id != R.id.phonelab && id == R.id.btn_login) {
                // canSubmit comes from textWatcher, and when it is false the click is dropped
                // without any toast.
                if (!canSubmit) {
                    return;
                }
                // Kept in fields rather than locals because submitAuth and the ResultEvent handler
                // read them later, after the asynchronous permission request, pick and image load.
                realName = namelab.getText().toString().trim();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showToastCenter("请输入您的姓名");
                    namelab.setErrorIcon(errorIcon);
                    return;
                }
                // Trimming matters here because isPhoneValid rejects any extra character,
                // including a leading or trailing space.
                phone = phonelab.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastCenter("请输入手机号");
                    phonelab.setErrorIcon(errorIcon);
                    return;
                } else if (!isPhoneValid(phone)) {
                    ToastUtils.showToastCenter("手机格式不对");
                    phonelab.setErrorIcon(errorIcon);
                    return;
                }
                // idCard is assigned before it is checked, and the submit paths later test only
                // that it is non-empty.
                idCard = identifylab.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showToastCenter("请输入您的身份证号码");
                    identifylab.setErrorIcon(errorIcon);
                    return;
                } else {
                    // A ParseException from IDCard.IDCardValidate is handled like an invalid
                    // number: same toast, same error icon, and no permission request.
                    try {
                        if (!IDCard.IDCardValidate(idCard)) {
                            ToastUtils.showToastCenter("身份证号码格式不正确");
                            identifylab.setErrorIcon(errorIcon);
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtils.showToastCenter("身份证号码格式不正确");
                        identifylab.setErrorIcon(errorIcon);
                        return;
                    }
                }
                // Every check has passed. From here the flow is asynchronous and runs through the
                // permission callback, the picker, the Glide load and finally submitAuth.
                requestPickPermissions();
            }
        }
    };

    /**
     * Builds the request from the realName and idCard fields plus the given image. The
     * "data:image/png;base64," prefix makes the image a data URI. Nothing is sent while idCard is
     * empty, which holds until a submit click has read the ID field. The user id comes from the
     * logged-in user kept in MMkvHelper.
     */
    public void submitAuth(String base64) {
        if (!TextUtils.isEmpty(idCard)) {
            UserAuthReq userAuthReq = new UserAuthReq();
            userAuthReq.setRealName(realName);
            userAuthReq.setCardType("01");
            userAuthReq.setIdCard(idCard);
            userAuthReq.setImage("data:image/png;base64," + base64);
            userAuthReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
            // On success, StatusEvent TYPE_SUCCESS is posted before navigation, and the host
            // activity is finished so Back does not return to the form. On failure, TYPE_FAIL is
            // posted and the server's display message appears in a centered dialog whose selection
            // is ignored.
            LiveApi.checkPersonal(userAuthReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onSuccess(BaseResponse response) {
                    ToastUtils.showToastCenter("申请成功");
                    EventBus.getDefault().post(new StatusEvent("TYPE_SUCCESS"));
                    // Forwarded to the result screen under the same "zhubo" extra.
                    boolean zhubo = getArguments().getBoolean("zhubo");
                    ARouter.getInstance().build("/module_live/AnchorApplyResult").withBoolean("zhubo", zhubo).navigation();
                    AnchorFG.this.getActivity().finish();
                }

                @Override
                protected void onError(ApiException e) {
                    EventBus.getDefault().post(new StatusEvent("TYPE_FAIL"));
                    SheetUtils.realNameErrorDialog(getActivity(), Gravity.CENTER, e.getDisplayMessage(), new RealNameErrorDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Starts false, so the submit button does nothing until textWatcher has seen a non-empty
     * field.
     */
    private boolean canSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_main;
    }

    /**
     * Annotations use R2 ids because library-module R fields are not compile-time constants. The
     * binder class resolves the same ids through R.id.
     */
    @BindView(R2.id.head)
    View head;

    @BindView(R2.id.btn_login)
    TextView btn_login;

    @BindView(R2.id.namelab)
    ClearAndErrorEditText namelab;
    @BindView(R2.id.phonelab)
    ClearAndErrorEditText phonelab;
    @BindView(R2.id.identifylab)
    ClearAndErrorEditText identifylab;

    /**
     * Registers with EventBus, and onDestroyView undoes that, so both subscribers receive events
     * only while the view exists. errorIcon and pictureStyle are set here, so they must exist
     * before any click or picker.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        pictureStyle = new PictureSelectorStyle();
        errorIcon = getResources().getDrawable(R.drawable.button_corn_normal_error);
        btn_login.setOnClickListener(clickListener);
        namelab.addTextChangedListener(textWatcher);
        phonelab.addTextChangedListener(textWatcher);
        identifylab.addTextChangedListener(textWatcher);
        // Each field hides the keyboard on Done, Search, Back or Enter.
        hideKeyboardOnDone(namelab);
        hideKeyboardOnDone(phonelab);
        hideKeyboardOnDone(identifylab);
        head.setVisibility(View.VISIBLE);
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Matches exactly 11 digits starting with 1. "13812345678" passes, while "1381234567" (10
     * digits) and "23812345678" (starts with 2) fail. The anchors together with matches() leave no
     * room for any other character.
     */
    public static boolean isPhoneValid(String phone) {
        String regex = "^[1][0-9]{10}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * Passed to setMaxSelectNum, so the picker allows a single image.
     */
    private int maxSelect = 1;

    /**
     * The request and both denial sheets use the current activity from AppManager. On denial, a
     * centered sheet lists the refused permissions as converted by PermissionNameConvert. On a
     * full grant, the gallery picker opens.
     */
    private void requestPickPermissions() {
        PermissionRequest request = PermissionRequest.with(AppManager.getAppManager().currentActivity());
        request.permission(permissions);
        request.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Both branches show the same sheet. Index 1 calls toAppSetting, and any
                // choice hides the sheet.
                if (never) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant (all false) reaches no code, so the form simply stays as it is.
                if (all) {
                    // Opens images only, with no camera entry, GIFs turned off and at most
                    // maxSelect items. The selection comes back through forResult.
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage());
                    pictureSelectionModel.setSelectorUIStyle(pictureStyle);
                    pictureSelectionModel.setImageEngine(GlideImageEngine.getInstance());
                    pictureSelectionModel.isOriginalControl(true);
                    pictureSelectionModel.isOpenClickSound(true);
                    pictureSelectionModel.isDisplayTimeAxis(true);
                    pictureSelectionModel.isOnlyObtainSandboxDir(false);
                    pictureSelectionModel.isFastSlidingSelect(true);
                    pictureSelectionModel.isPreviewZoomEffect(false);
                    pictureSelectionModel.isPreviewAudio(true);
                    pictureSelectionModel.isPreviewVideo(false);
                    pictureSelectionModel.isPreviewFullScreenMode(true);
                    pictureSelectionModel.isPreviewImage(true);
                    pictureSelectionModel.isPageStrategy(true);
                    pictureSelectionModel.isMaxSelectEnabledMask(true);
                    pictureSelectionModel.isDisplayCamera(false);
                    pictureSelectionModel.setMaxSelectNum(maxSelect);
                    pictureSelectionModel.setSelectedData(null);
                    pictureSelectionModel.isGif(false);
                    // A cancel is ignored, and the user can click submit again to reopen the
                    // picker.
                    pictureSelectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            handleSelectedMedia(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

        });


    }


    /**
     * Each selected item starts an upload from getRealPath. The size fill-in below reads getPath
     * and updates only the LocalMedia's width and height.
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> medias) {
        for (LocalMedia media : medias) {
            uploadImage(media.getRealPath());
            // 宽高缺失时从文件中补全
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                // Images and videos are measured by different MediaUtils calls, and any other MIME
                // type keeps its zero size.
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
    }

    /**
     * Glide loads the file with a requested width and height of 200 dp, converted to pixels by
     * AndroidUtil.dip2px, and delivers it asynchronously. The bitmap is then compressed, written
     * to storage and Base64-encoded before being passed to submitAuth. The cast requires Glide to
     * return a BitmapDrawable, and any other Drawable type would throw ClassCastException.
     */
    private void uploadImage(String url) {
        Glide.with(AppManager.getAppManager().currentActivity())
                .load(url)
                .override(AndroidUtil.dip2px(200.0F))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Bitmap bitmap = FileUtils.compressImageSize(((BitmapDrawable) resource).getBitmap(), 100);
                        FileUtils.saveToSDCard(bitmap);
                        String base64 = FileUtils.bitmapToBase64(bitmap);
                        submitAuth(base64);
                    }
                });
    }

    /**
     * Pairs with the register call in initViews, so events posted after the view is gone do not
     * reach this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a MessageEvent of type "data" whose intent holds a Matisse result; any other type is
     * only logged. A captured photo and each picked path are loaded and submitted on their own, so
     * one event with a capture and two picks makes three submitAuth calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent object) {
        LoggerUtil.i(object.type);
        if (object.type.equals("data")) {
            Intent data = object.intent;
            List<String> urls = Matisse.obtainSelectPathResult(data);
            String imagePath = Matisse.obtainCaptureImageResult(data);

            if (imagePath != null) {
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(imagePath)
                        .override(AndroidUtil.dip2px(200.0F))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                Bitmap bitmap = FileUtils.compressImageSize(((BitmapDrawable) resource).getBitmap(), 100);
                                FileUtils.saveToSDCard(bitmap);
                                String result = FileUtils.bitmapToBase64(bitmap);
                                submitAuth(result);
                            }
                        });
            }
            if (null != urls) {
                for (String url : urls) {
                    LoggerUtil.i(url);
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(url)
                            .override(AndroidUtil.dip2px(200.0F))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    Bitmap bitmap = FileUtils.compressImageSize(((BitmapDrawable) resource).getBitmap(), 100);
                                    FileUtils.saveToSDCard(bitmap);
                                    String result = FileUtils.bitmapToBase64(bitmap);
                                    submitAuth(result);
                                }
                            });
                }
            }

        }
    }

    /**
     * Handles a ResultEvent whose result is "ok" and whose image is already Base64, and sends it
     * with the stored name and ID; any other result is ignored. Unlike submitAuth, a failure here
     * shows the server message as a toast instead of a dialog. The TYPE_SUCCESS and TYPE_FAIL
     * events are posted the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ResultEvent object) {
        if (object.result.equals("ok")) {
            if (!TextUtils.isEmpty(idCard)) {
                UserAuthReq userAuthReq = new UserAuthReq();
                userAuthReq.setRealName(realName);
                userAuthReq.setCardType("01");
                userAuthReq.setIdCard(idCard);
                userAuthReq.setImage("data:image/png;base64," + object.image);
                userAuthReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
                LiveApi.checkPersonal(userAuthReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showToastCenter("申请成功");
                        EventBus.getDefault().post(new StatusEvent("TYPE_SUCCESS"));
                        boolean zhubo = getArguments().getBoolean("zhubo");
                        ARouter.getInstance().build("/module_live/AnchorApplyResult").withBoolean("zhubo", zhubo).navigation();
                        AnchorFG.this.getActivity().finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        EventBus.getDefault().post(new StatusEvent("TYPE_FAIL"));
                    }
                });
            }
        }
    }

    /**
     * 按搜索、完成、返回或回车键时收起软键盘。
     *
     * @param editText 编辑框
     */
    public void hideKeyboardOnDone(EditText editText) {
        // Replaces any editor-action listener already set on the field. Returning true consumes
        // the action. Returning false lets default handling run, as when no KeyEvent comes with an
        // unmatched action id.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    AndroidUtil.hideSoftKeyboard(editText);
                    return true;
                }
                if (event == null) {
                    return false;
                }
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;
                    case KeyEvent.KEYCODE_ENTER:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;
                }
                return false;
            }
        });
    }
}
