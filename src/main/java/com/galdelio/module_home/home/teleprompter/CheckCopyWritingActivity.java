/*
 * Runs a copy-checking screen: the source box is filled from the clipboard, from an editor screen,
 * or from OCR of an uploaded photo, and a detection writes a colour-highlighted result into the
 * result box. A detection first fetches the user's quota and shows a quota sheet, and only that
 * sheet's choices call the moderation API. The parsed word lists stay in fields so the pinyin
 * button can later swap those words in the result. The four checkbox flags, the word lists and
 * userCapture are shared between the click handlers and the network callbacks. Edited text comes
 * back through EventBus, registered in initViews and unregistered in onDestroy, and the quota
 * label refreshes on every onResume.
 */
package com.galdelio.module_home.home.teleprompter;

import com.hjq.permissions.OnPermissionCallback;
import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.OnTeleClickDoubeListener;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelNumSheet;
import com.galdelio.library_widget.http.req.DetectionReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.DetectionTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;
import com.galdelio.module_home.home.teleprompter.extraction.adapter.ParentScrollTouchListener;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.ByUserIdEntry;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import com.hjq.permissions.XXPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached by this route path; callers may pass the starting text as the "content" extra, which
 * injection copies into initialContent.
 */
@Route(path = "/module_home/CheckCopywriting")
public class CheckCopyWritingActivity extends BaseActivity {

    @BindView(R2.id.contentEdit)
    TextView contentEdit;

    /**
     * Filled only by refreshRemainingNumber with the quota text derived from the AI member
     * response.
     */
    @BindView(R2.id.number)
    TextView number;//剩余次数

    @BindView(R2.id.upload)
    TextView upload;

    @BindView(R2.id.extract)
    TextView extract;

    @BindView(R2.id.detection)
    TextView detection;

    @BindView(R2.id.replace_with_pinyin)
    TextView replace_with_pinyin;

    @BindView(R2.id.copy)
    TextView copy;

    @BindView(R2.id.save_picture)
    TextView save_picture;

    @BindView(R2.id.writingEdit)
    TextView writingEdit;

    @BindView(R2.id.history_tv)
    TextView history_tv;

    @BindView(R2.id.pay)
    TextView pay;

    @BindView(R2.id.copy_data_to_tele)
    TextView copy_data_to_tele;//复制内容到提词器

    /**
     * Set by ARouter.inject in initViews from the "content" extra, so it is null until then and
     * stays null when the extra is missing.
     */
    @Autowired(name = "content")
    String initialContent;

    /**
     * Each of the four category checkboxes is mirrored into one boolean flag by updateCheckStyle,
     * and those flags, not the widgets, decide the detection type.
     */
    @BindView(R2.id.prohibited_words_advertising_law)
    CheckBox prohibited_words_advertising_law;

    @BindView(R2.id.sensitive)
    CheckBox sensitive;

    @BindView(R2.id.beauty_prohibited_words)
    CheckBox beauty_prohibited_words;

    @BindView(R2.id.live_broadcast_prohibited_words)
    CheckBox live_broadcast_prohibited_words;

    /**
     * Pencil over the result box; opens the editor with the result text, the same as tapping
     * writingEdit.
     */
    @BindView(R2.id.image_edit)
    ImageView image_edit;

    /**
     * Pencil over the source box; opens the editor with the source text even when it is empty,
     * unlike image_edit.
     */
    @BindView(R2.id.image_edit_one)
    ImageView image_edit_one;

    /**
     * Each list is reset to null for every parsed detection response and is only set when that
     * response carries a non-empty array for its category.
     */
    private List<String> advertisingLawWords, sensitiveWords, beautyWords, liveBroadcastWords;

    /**
     * Rebuilt from scratch on every pinyin click as the concatenation of the four category lists,
     * in category order 1 to 4.
     */
    private List<String> allSensitiveWords;

    /**
     * Written by refreshMembership on each resume; true when the merchant expiry lies in the
     * future or when reading the expiry throws.
     */
    private boolean hasValidMembership;
    /**
     * Last quota data fetched by startDetection; getQuotaMessage reads it, so it must be assigned
     * before that call.
     */
    private ByUserIdEntry userCapture;

    /**
     * Cleared at the start of each upload and set by the upload callback before the OCR request
     * appends its query to it.
     */
    private String uploadedImageUrl = "";

    /**
     * Camera and both storage permissions; requestPermissionsAndPick opens the photo sheet only
     * when every one of them is granted.
     */
    public static String[] cameraAndStoragePermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_copywriting;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        // Base setup runs first; injection must come before initialContent is read below, and
        // EventBus registration before any editor screen can post back.
        super.initViews();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initView();
        // Only a non-empty injected text replaces whatever the layout put in the source box.
        if(!com.alibaba.android.arouter.utils.TextUtils.isEmpty(initialContent)){
            contentEdit.setText(initialContent);
        }
    }

    private void initView(){
        // Both boxes scroll their own text through ScrollingMovementMethod, and the extra touch
        // listener is attached to each box as well.
        contentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        writingEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentEdit.setOnTouchListener(new ParentScrollTouchListener());
        writingEdit.setOnTouchListener(new ParentScrollTouchListener());
        // The boxes are checked before the listener is attached, so no callback fires here; the
        // four flags already default to true to match.
        prohibited_words_advertising_law.setChecked(true);
        sensitive.setChecked(true);
        beauty_prohibited_words.setChecked(true);
        live_broadcast_prohibited_words.setChecked(true);
        prohibited_words_advertising_law.setOnCheckedChangeListener(checkedChangeListener);
        sensitive.setOnCheckedChangeListener(checkedChangeListener);
        beauty_prohibited_words.setOnCheckedChangeListener(checkedChangeListener);
        live_broadcast_prohibited_words.setOnCheckedChangeListener(checkedChangeListener);
        // Navigation taps go through clickListener while the text actions below go through
        // teleClickListener; both call onNoDoubleClick with the tapped view.
        contentEdit.setOnClickListener(clickListener);
        image_edit_one.setOnClickListener(clickListener);
        upload.setOnClickListener(clickListener);
        extract.setOnClickListener(teleClickListener);
        detection.setOnClickListener(teleClickListener);
        replace_with_pinyin.setOnClickListener(teleClickListener);
        copy.setOnClickListener(teleClickListener);
        save_picture.setOnClickListener(teleClickListener);
        writingEdit.setOnClickListener(clickListener);
        history_tv.setOnClickListener(clickListener);
        pay.setOnClickListener(clickListener);
        copy_data_to_tele.setOnClickListener(clickListener);
        image_edit.setOnClickListener(clickListener);
    }
    /**
     * Handles the text actions: paste from clipboard, start detection, replace flagged words with
     * pinyin, copy the result and save the result box as an image.
     */
    OnTeleClickDoubeListener teleClickListener = new OnTeleClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.extract) {
                // The clipboard is read once for the empty check and again for the text; an empty
                // clipboard only shows a toast and keeps the current source.
                if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(StringUtils.getCopyContent(CheckCopyWritingActivity.this))) {
                    ToastUtils.showToastCenter("剪切板无内容");
                } else {
                    contentEdit.setText(StringUtils.getCopyContent(CheckCopyWritingActivity.this));
                }

            } else if (view.getId() == R.id.detection) {
                // Whitespace-only input counts as empty, and the same trimmed text is what gets
                // sent for detection.
                if(com.alibaba.android.arouter.utils.TextUtils.isEmpty(contentEdit.getText().toString().trim())){
                    ToastUtils.showToastCenter("请输入或者粘贴文案");
                }else{
                    String type;
                    //type 	类别 1广告法违禁词 2敏感词 3化妆品违禁词 4直播违禁词
                    if(advertisingLawChecked == false && sensitiveChecked == false && beautyChecked == false && liveBroadcastChecked == false){
                        type = "0";
                    }else if(advertisingLawChecked == true && sensitiveChecked == false && beautyChecked == false && liveBroadcastChecked == false){
                        type = "1";
                    }else if(advertisingLawChecked == true && sensitiveChecked == true && beautyChecked == false && liveBroadcastChecked == false){
                        type = "1,2";
                    }else if(advertisingLawChecked == true && sensitiveChecked == true && beautyChecked == true && liveBroadcastChecked == false){
                        type = "1,2,3";
                    }else if(advertisingLawChecked == true && sensitiveChecked == true && beautyChecked == false && liveBroadcastChecked == true){
                        type = "1,2,4";
                    }else if(advertisingLawChecked == true && sensitiveChecked == true && beautyChecked == true && liveBroadcastChecked == true){
                        type = "1,2,3,4";
                    }else if(advertisingLawChecked == true && sensitiveChecked == false && beautyChecked == true && liveBroadcastChecked == false){
                        type = "1,3";
                    }else if(advertisingLawChecked == true && sensitiveChecked == false && beautyChecked == false && liveBroadcastChecked == true){
                        type = "1,4";
                    }else if(advertisingLawChecked == true && sensitiveChecked == false && beautyChecked == true && liveBroadcastChecked == true){
                        type = "1,3,4";
                    }else if(advertisingLawChecked == false && sensitiveChecked == true && beautyChecked == true && liveBroadcastChecked == false){
                        type = "2,3";
                    }else if(advertisingLawChecked == false && sensitiveChecked == true && beautyChecked == true && liveBroadcastChecked == true){
                        type = "2,3,4";
                    }else if(advertisingLawChecked == false && sensitiveChecked == false && beautyChecked == true && liveBroadcastChecked == true){
                        type = "3,4";
                    }else if(advertisingLawChecked == false && sensitiveChecked == false && beautyChecked == false && liveBroadcastChecked == true){
                        type = "4";
                    }else if(advertisingLawChecked == false && sensitiveChecked == true && beautyChecked == false && liveBroadcastChecked == false){
                        type = "2";
                    }else if(advertisingLawChecked == false && sensitiveChecked == false && beautyChecked == true && liveBroadcastChecked == false){
                        type = "3";
                    }else if(advertisingLawChecked == false && sensitiveChecked == true && beautyChecked == false && liveBroadcastChecked == true){
                        type = "2,4";
                    }else{
                        // Fallback string; requestDetection treats "-1" as "show the returned text
                        // without highlighting".
                        type = "-1";
                    }

                    // Does not call the moderation API directly; it first fetches the quota and
                    // lets the quota sheet decide.
                    startDetection(type,contentEdit.getText().toString().trim());
                }
            } else if (view.getId() == R.id.replace_with_pinyin) {
                // The builder collects the same words as allSensitiveWords but is not read
                // afterwards.
                StringBuilder sBuilder = new StringBuilder();
                // A fresh list each click, so words from an earlier detection are included only if
                // the last parsed response still set those lists.
                allSensitiveWords = new ArrayList<>();
                if (advertisingLawWords != null && advertisingLawWords.size() > 0) {
                    for (int i = 0; i < advertisingLawWords.size(); i++) {
                        allSensitiveWords.add(advertisingLawWords.get(i));
                        sBuilder.append(advertisingLawWords.get(i));
                    }
                }
                if (sensitiveWords != null && sensitiveWords.size() > 0) {
                    for (int i = 0; i < sensitiveWords.size(); i++) {
                        allSensitiveWords.add(sensitiveWords.get(i));
                        sBuilder.append(sensitiveWords.get(i));
                    }
                }
                if (beautyWords != null && beautyWords.size() > 0) {
                    for (int i = 0; i < beautyWords.size(); i++) {
                        allSensitiveWords.add(beautyWords.get(i));
                        sBuilder.append(beautyWords.get(i));
                    }
                }
                if (liveBroadcastWords != null && liveBroadcastWords.size() > 0) {
                    for (int i = 0; i < liveBroadcastWords.size(); i++) {
                        allSensitiveWords.add(liveBroadcastWords.get(i));
                        sBuilder.append(liveBroadcastWords.get(i));
                    }
                }
                // Empty when no detection has been parsed yet or when the last response carried no
                // words in any category.
                if (allSensitiveWords == null || allSensitiveWords.size() == 0) {
                    ToastUtils.showToastCenter("没有敏感词");
                } else {
                    // Words are replaced one at a time in list order on the current, trimmed
                    // result text; a word that no longer occurs after an earlier replacement is
                    // skipped.
                    for (int i = 0; i < allSensitiveWords.size(); i++) {
                        if (writingEdit.getText().toString().trim().contains(allSensitiveWords.get(i))) {
                            // Reading through toString drops the colour spans, so after one
                            // replacement the whole box becomes plain text; for example, a
                            // two-character Han word becomes its two toneless lowercase syllables
                            // joined with no separator.
                            writingEdit.setText(writingEdit.getText().toString().trim().replace(allSensitiveWords.get(i), toPinyin(allSensitiveWords.get(i), "")));
                        }
                    }
                }

            } else if (view.getId() == R.id.copy) {
                // Copies the untrimmed result text, unlike the save and teleprompter actions,
                // which check the trimmed text.
                StringUtils.copyData(CheckCopyWritingActivity.this, writingEdit.getText().toString());
            } else if (view.getId() == R.id.save_picture) {
                // The result box is rendered to an image only when it holds non-blank text.
                if(com.alibaba.android.arouter.utils.TextUtils.isEmpty(writingEdit.getText().toString().trim())){
                    ToastUtils.showToastCenter("请先生成内容");
                }else{
                    StringUtils.viewSaveToImage(writingEdit);
                }
            }
        }
    };


    // 不重复点击
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Routes each navigation tap by view id; the editor screen receives this activity's
            // name as "flag" and isCheckInput telling whether the source or the result box is
            // being edited.
            if (view.getId() == R.id.contentEdit) {
                ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity")
                        .withString("content", contentEdit.getText().toString())
                        .withString("flag", "CheckCopyWritingActivity")
                        .withBoolean("isCheckInput", true)
                        .navigation();
            } else if (view.getId() == R.id.upload) {
                // Tapping upload starts the permission, photo-choice, upload and OCR chain that
                // ends by filling the source box.
                requestPermissionsAndPick();
            } else if (view.getId() == R.id.writingEdit) {
                // The result editor opens only when there is result text, unlike the source
                // editor, which opens even when empty.
                if(!com.alibaba.android.arouter.utils.TextUtils.isEmpty(writingEdit.getText().toString())){
                    ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity")
                            .withString("content", writingEdit.getText().toString())
                            .withString("flag", "CheckCopyWritingActivity")
                            .withBoolean("isCheckInput", false)
                            .navigation();
                }
            } else if (view.getId() == R.id.history_tv) {//查看检测记录
                // Opens the detection history screen; nothing is passed.
                ARouter.getInstance().build("/module_home/copyDetectionRecord")
                        .navigation();
            } else if (view.getId() == R.id.pay) {
                // Opens the purchase screen with type "prompter", the same target the quota sheet
                // uses when the user must pay.
                ARouter.getInstance().build("/module_pay_order/aiAndTel")
                        .withString("type", "prompter")
                        .navigation();
            } else if (view.getId() == R.id.copy_data_to_tele) {//复制内容到提词器
                if(com.alibaba.android.arouter.utils.TextUtils.isEmpty(writingEdit.getText().toString().trim())){
                    ToastUtils.showToastCenter("结果是空");
                }else{
                    // The trimmed result is stored under "telText" before the teleprompter screen
                    // is opened.
                    SPUtils.get().put("telText", writingEdit.getText().toString().trim());
                    ARouter.getInstance().build("/module_home/Teleprompter").navigation();
                }
            } else if (view.getId() == R.id.image_edit) {//检测结果编辑
                if(!com.alibaba.android.arouter.utils.TextUtils.isEmpty(writingEdit.getText().toString())){
                    ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity")
                            .withString("content", writingEdit.getText().toString())
                            .withString("flag", "CheckCopyWritingActivity")
                            .withBoolean("isCheckInput", false)
                            .navigation();
                }
            } else if (view.getId() == R.id.image_edit_one) {
                ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity")
                        .withString("content", contentEdit.getText().toString())
                        .withString("flag", "CheckCopyWritingActivity")
                        .withBoolean("isCheckInput", true)
                        .navigation();
            }
        }
    };
    /**
     * All four flags start true to match the checkboxes set checked in initView; only
     * updateCheckStyle changes them.
     */
    private boolean advertisingLawChecked = true;

    private boolean sensitiveChecked = true;

    private boolean beautyChecked = true;

    private boolean liveBroadcastChecked = true;

    /**
     * Forwards every checkbox toggle to updateCheckStyle, which updates both the flag and the
     * look.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            updateCheckStyle(compoundButton, checked);
        }
    };

    /**
     * 根据勾选状态更新检测类别及按钮样式
     */
    private void updateCheckStyle(Button button, boolean checked) {
        // Dispatches on the view id. Unchecking any of the four sets its flag false and gives it
        // one shared grey style; checking sets the flag true and restores the light style plus
        // that category's own icon.
        int id = button.getId();
        if (!checked) {
            if (id == R.id.prohibited_words_advertising_law) {
                advertisingLawChecked = false;
            }
            if (id == R.id.sensitive) {
                sensitiveChecked = false;
            }
            if (id == R.id.beauty_prohibited_words) {
                beautyChecked = false;
            }
            if (id == R.id.live_broadcast_prohibited_words) {
                liveBroadcastChecked = false;
            }
            // setCompoundDrawables uses the drawable's bounds as they stand, so they are set to
            // the drawable's minimum size first or the icon would not show.
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_white_no_circles);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
            button.setBackgroundResource(R.drawable.bg_dddee0_4dp);
            button.setTextColor(Color.parseColor("#FFFFFF"));
            // Returning here keeps the checked styling below from overwriting the unchecked look.
            return;
        }
        // Background and text colour are shared by all four checked states; only the left icon
        // differs per id below.
        button.setBackgroundResource(R.drawable.bg_f8f8f8_4dp);
        button.setTextColor(Color.parseColor("#161823"));
        if (id == R.id.prohibited_words_advertising_law) {
            advertisingLawChecked = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_prohibited_words_advertising_law);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
        }
        if (id == R.id.sensitive) {
            sensitiveChecked = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_sensitive);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
        }
        if (id == R.id.beauty_prohibited_words) {
            beautyChecked = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_beauty_prohibited_words);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
        }
        if (id == R.id.live_broadcast_prohibited_words) {
            liveBroadcastChecked = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_live_broadcast_prohibited_words);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 将文本逐字转为拼音，每个字后追加分隔符
     */
    public String toPinyin(String text, String sp) {
        // 拼音输出格式
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        // Output is lowercase with no tone marks, and ü is written as v.
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        // Walks UTF-16 chars one by one, so characters outside the basic plane are copied as
        // separate surrogate halves.
        char[] charArray = text.toCharArray();
        StringBuffer stringBuffer = new StringBuffer();
        //遍历
        for (char c : charArray) {
            try {
                String charText = Character.toString(c);
                //用正则表达式判断是否是汉字
                if (charText.matches("[\\u4e00-\\u9fa5]")) {
                    // Only chars in U+4E00 to U+9FA5 are converted, and for a character with
                    // several readings the first one in the array is used; everything else is
                    // copied unchanged.
                    stringBuffer.append(net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format)[0]);
                } else {
                    stringBuffer.append(charText);
                }
                // The separator follows every char, including the last, so "ab" with separator "-"
                // becomes "a-b-"; the pinyin button passes an empty separator.
                stringBuffer.append(sp);
            } catch (Exception e) {
                // If conversion throws for a char, including a null array for an unknown char,
                // that char and its separator are dropped and the loop continues.
                e.printStackTrace();
            }
        }
        return stringBuffer.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initViews so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    // 接受消息，处理消息 ，此方法在UI线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TelConfig messageEvent) {
        // Only events whose content equals this activity's name are handled; loop true sends
        // fileName to the source box and false sends it to the result box.
        if ("CheckCopyWritingActivity".equals(messageEvent.content)) {
            if (messageEvent.loop) {
                contentEdit.setText(messageEvent.fileName);
            } else {
                writingEdit.setText(messageEvent.fileName);
            }
        }

    }

    @Override
    protected void onResume() {
        // Both refreshes run on every resume, so the quota label is up to date after returning
        // from the purchase or editor screens.
        super.onResume();
        refreshMembership();
        refreshRemainingNumber();
    }

    /**
     * 刷新是否是会员
     */
    private void refreshMembership() {
        // Fetches the merchant record and turns its expiry timestamp into a whole-day count; any
        // positive day count marks membership as valid.
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp response) {
                // A response without data means no membership.
                if (response.getData() != null) {
                    long indate;
                    long now;
                    try {
                        indate = response.getData().getIndate();
                        now = System.currentTimeMillis();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reading the expiry throws, membership is assumed valid and the day
                        // calculation is skipped.
                        hasValidMembership = true;
                        return;
                    }
                    // Milliseconds left until expiry; negative means already expired.
                    long caozuoo = indate - now;
                    int tian = 0;

                    // More than one day left rounds up; for example, 36 hours left is 1 full day
                    // plus a remainder, giving 2 days, while 5 hours left gives 1 and any expired
                    // value gives -1.
                    if (caozuoo > 24 * 60 * 60 * 1000) {
                        tian = (int) (caozuoo / (24 * 60 * 60 * 1000)) + ((caozuoo % (24 * 60 * 60 * 1000)) > 0 ? 1 : 0);
                    } else if (caozuoo < 24 * 60 * 60 * 1000 && caozuoo >= 0) {
                        tian = 1;
                    } else {
                        tian = -1;
                    }
                    if (tian > 0) {
                        hasValidMembership = true;
                    } else {
                        hasValidMembership = false;
                    }
                } else {
                    hasValidMembership = false;
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On error only a toast shows and hasValidMembership keeps its previous value.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * 检测接口
     *
     * @param content
     * @param type
     */
    private void requestDetection(String content, String type) {
        // Sends the text and comma-separated type, then either shows the returned text directly
        // for "-1" or highlights the per-category words it finds in the response.
        DetectionReq detectionReq = new DetectionReq();
        detectionReq.setContent(content);
        detectionReq.setType(type);
        HomeApi2.detectTextModeration(detectionReq).subscribe(new ISubscriber<DetectionTmpResp>(DetectionTmpResp.class) {
            @Override
            protected void onSuccess(DetectionTmpResp response) {
                // The loading dialog shown before this call is dismissed first on both the success
                // and the error path.
                LoadingDialog.dismissIfOwnedBy(CheckCopyWritingActivity.this);
                if ("-1".equals(type)) {//未检测
                    // With "-1" the returned text is shown unhighlighted and the word lists keep
                    // whatever the previous detection left.
                    writingEdit.setText(response.getData().getText());
                } else {//检测
                    JSONObject jsonObject = null;
                    try {
                        // illegalKeywords is a JSON object string keyed "1" to "4", one array of
                        // words per category; a parse failure jumps to the catch and leaves the
                        // result box and lists unchanged.
                        jsonObject = new JSONObject(response.getData().getIllegalKeywords());
                        //①广告法违禁词 ②敏感词 ③化妆品违禁词 ④直播违禁词
                        JSONArray advertisingLawWordArray = jsonObject.optJSONArray("1");
                        JSONArray sensitiveArray = jsonObject.optJSONArray("2");
                        JSONArray beautyWordArray = jsonObject.optJSONArray("3");
                        JSONArray liveBroadcastWordArray = jsonObject.optJSONArray("4");
                        // Lists are cleared before parsing so a category missing from this
                        // response does not keep words from an earlier detection.
                        advertisingLawWords = sensitiveWords = beautyWords = liveBroadcastWords = null;
                        if (advertisingLawWordArray != null && advertisingLawWordArray.length() > 0) {
                            advertisingLawWords = new ArrayList<>();
                            for (int i = 0; i < advertisingLawWordArray.length(); i++) {
                                // Every "&" is stripped from each word before storing, so "a&b" is
                                // stored as "ab"; the same rule applies to all four categories.
                                if(advertisingLawWordArray.optString(i).contains("&")){
                                    advertisingLawWords.add(advertisingLawWordArray.optString(i).replace("&", ""));
                                }else{
                                    advertisingLawWords.add(advertisingLawWordArray.optString(i));
                                }
                            }

                        }
                        if (sensitiveArray != null && sensitiveArray.length() > 0) {
                            sensitiveWords = new ArrayList<>();
                            for (int i = 0; i < sensitiveArray.length(); i++) {
                                if(sensitiveArray.optString(i).contains("&")){
                                    sensitiveWords.add(sensitiveArray.optString(i).replace("&", ""));
                                }else{
                                    sensitiveWords.add(sensitiveArray.optString(i));
                                }
                            }

                        }
                        if (beautyWordArray != null && beautyWordArray.length() > 0) {
                            beautyWords = new ArrayList<>();
                            for (int i = 0; i < beautyWordArray.length(); i++) {
                                if(beautyWordArray.optString(i).contains("&")){
                                    beautyWords.add(beautyWordArray.optString(i).replace("&", ""));
                                }else{
                                    beautyWords.add(beautyWordArray.optString(i));
                                }
                            }

                        }
                        if (liveBroadcastWordArray != null && liveBroadcastWordArray.length() > 0) {
                            liveBroadcastWords = new ArrayList<>();
                            for (int i = 0; i < liveBroadcastWordArray.length(); i++) {
                                if(liveBroadcastWordArray.optString(i).contains("&")){
                                    liveBroadcastWords.add(liveBroadcastWordArray.optString(i).replace("&", ""));
                                }else{
                                    liveBroadcastWords.add(liveBroadcastWordArray.optString(i));
                                }
                            }
                        }
                        // The quota label refreshes once a detection result has parsed.
                        refreshRemainingNumber();
                        // This toast appears when no category returned words in this
                        // response.
                        if (advertisingLawWords == null && sensitiveWords == null && beautyWords == null && liveBroadcastWords == null) {
                            ToastUtils.showToastCenter("暂无敏感词");
                        }
                        // One colour per category in order 1 to 4 is applied to the returned text;
                        // null lists are passed for categories with no words.
                        writingEdit.setText(StringUtils.matcherSearchTitleListTest(Color.parseColor("#FB5D5D"), Color.parseColor("#FFC600"),
                                Color.parseColor("#1BCC7F"), Color.parseColor("#37DEDB")
                                , response.getData().getText(), advertisingLawWords, sensitiveWords, beautyWords, liveBroadcastWords));
                    } catch (JSONException e) {
                        // On a JSON error only the stack trace is printed; the result box keeps
                        // its old text.
                        e.printStackTrace();
                    }
                }


            }

            @Override
            protected void onError(ApiException e) {
                // The toast shows before the dialog is dismissed, and the result box and word
                // lists are left as they were.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismissIfOwnedBy(CheckCopyWritingActivity.this);
            }
        });
    }

    /**
     * 刷新提词器剩余次数
     */
    private void refreshRemainingNumber() {
        // Fetches the AI member record and writes one of three messages to the number label:
        // unlimited, no quota left, or the remaining count.
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp response) {
                // 确保在主线程更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Defaults to 0, so a missing response or missing data shows the "no
                        // quota" message.
                        int remainingNumber = 0;

                        try {
                            if (response != null && response.getData() != null) {
                                remainingNumber = response.getData().getCaptureNums();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // 直接更新UI，无需再调用runOnUiThread
                        if(response != null && response.getData() != null && response.getData().getCaptureType() == 3){
                            number.setText("注：年度会员，无限次使用");
                        }else {
                            // For other types a count of 0 means no quota and -1 also means
                            // unlimited; for example, a count of 5 shows the cumulative-remaining
                            // text with 5.
                            if (remainingNumber == 0) {
                                number.setText("您当前暂无权益次数");
                            } else {
                                if (remainingNumber == -1) {
                                    number.setText("注：年度会员，无限次使用");
                                } else {
                                    number.setText("注：累计剩余次数" + remainingNumber + "次");
                                }
                            }
                        }

                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void startDetection(String type, String content) {
        // Shows loading while the quota is fetched; both paths below dismiss it.
        LoadingDialog.showDialog(CheckCopyWritingActivity.this, "加载中", true, null);
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp response) {
                // The dialog is dismissed before the quota sheet opens; if the data is null
                // nothing further happens.
                LoadingDialog.dismissIfOwnedBy(CheckCopyWritingActivity.this);
                if (response != null && response.getData() != null) {
                    // Stored before getQuotaMessage is evaluated in the argument list, because
                    // that method reads this field.
                    userCapture = response.getData();
                    // captureNums is passed as both realCount and miniProgramTemplateCount.
                    showDetectionDialog(userCapture.getCaptureType(),
                            userCapture.getCaptureNums(),
                            userCapture.getCaptureNums(),
                            getQuotaMessage(), content, type);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismissIfOwnedBy(CheckCopyWritingActivity.this);
            }
        });
    }

    /**
     * Shows the quota sheet; the user's choice decides whether detection runs, the purchase screen
     * opens, or the sheet just closes. content and type are carried through to requestDetection.
     */
    public void showDetectionDialog(int varis, int realCount, int miniProgramTemplateCount, String context, String content, String type) {
        SheetUtils.showTelDialog(CheckCopyWritingActivity.this, varis, realCount, miniProgramTemplateCount, context, new TelNumSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelectOne(int youziCount, int realCount, int result) {
                // result 1 or 2 opens the purchase screen only when realCount is positive or -1;
                // any other count falls through without navigating.
                if (result == 2 || result == 1) {
                    if (realCount > 0) {
                        ARouter.getInstance().build("/module_pay_order/aiAndTel")
                                .withString("type", "prompter")
                                .navigation();
                    } else if (realCount == -1) {//无限次
                        ARouter.getInstance().build("/module_pay_order/aiAndTel")
                                .withString("type", "prompter")
                                .navigation();
                    }

                } else if (result == 3) {//去掉次数提示
                    // result 3 only closes the sheet; the shared call below closes it again.
                    SheetUtils.hiddenTelNum();
                } else if (youziCount > 0) {//有次数选择
                    //调用检测的接口
                    LoadingDialog.showDialog(CheckCopyWritingActivity.this, "检测中", true, null);
                    // With result 0 or another value and a positive youziCount, detection runs
                    // with its own loading dialog, which requestDetection dismisses.
                    requestDetection(content, type);
                }

                // The sheet closes after every choice in this callback.
                SheetUtils.hiddenTelNum();
            }

            @Override
            public void itemSelectTwo(int youziCount, int realCount) {
                // A youziCount of 1, 2 or 3 runs detection when realCount is positive or -1, and
                // otherwise sends the user to purchase.
                if (youziCount == 3 || youziCount == 2 || youziCount == 1) {
                    if (realCount > 0) {
                        LoadingDialog.showDialog(CheckCopyWritingActivity.this, "检测中", true, null);
                        requestDetection(content, type);
                    } else if (realCount == -1) {
                        LoadingDialog.showDialog(CheckCopyWritingActivity.this, "检测中", true, null);
                        requestDetection(content, type);
                    } else {
                        ARouter.getInstance().build("/module_pay_order/aiAndTel")
                                .withString("type", "prompter")
                                .navigation();
                    }

                } else {
                    // Any other youziCount always goes to the purchase screen.
                    ARouter.getInstance().build("/module_pay_order/aiAndTel")
                            .withString("type", "prompter")
                            .navigation();
                }
                // As in itemSelectOne, the sheet closes after every choice.
                SheetUtils.hiddenTelNum();
            }
        });
    }

    /**
     * Builds the sheet's text from userCapture by captureType: 3 shows unlimited until the expiry
     * date, 2 and 1 show the remaining count and expiry, and other types show the free-trial
     * count.
     */
    private String getQuotaMessage() {
        try {
            // Default text, kept whenever the count is not positive for types 2, 1 or others.
            String title = "试用次数已用完，需购买服务继续试用";
            if(userCapture.getCaptureType() == 3){
                // The expiry is a millisecond timestamp stored as a string and parsed with
                // Long.parseLong before formatting as year-month-day.
                title = "年度会员您好，尊享无限次使用，有效期至" + TimeUitls.dateFormat(Long.parseLong(userCapture.getCaptureExpireDate()), "yyyy年MM月dd日");
            }else if(userCapture.getCaptureType() == 2){
                title = userCapture.getCaptureNums() > 0 ? "您购买的服务包，剩余次数" + userCapture.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(userCapture.getCaptureExpireDate()), "yyyy年MM月dd日") : title;
            }else if(userCapture.getCaptureType() == 1){
                title = userCapture.getCaptureNums() > 0 ? "您购买的服务包，剩余次数" + userCapture.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(userCapture.getCaptureExpireDate()), "yyyy年MM月dd日") : title;
            }else{
                // Free-trial case: for example, a count of 2 yields the trial text with 2
                // remaining, while 0 keeps the default.
                title = userCapture.getCaptureNums() > 0 ? "当前为免费试用，试用次数剩" + userCapture.getCaptureNums() + "次，可购买服务享更多权益" : title;
            }
            return title;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a non-numeric expiry string or a null userCapture, falls back
            // to the default text.
            return "试用次数已用完，需购买服务继续试用";
        }
    }

    /**
     * 请求权限并选择图片
     */
    private void requestPermissionsAndPick() {
        // Requests the three permissions in cameraAndStoragePermissions in one batch and opens the
        // photo sheet only when all are granted.
        XXPermissions permissionRequest = XXPermissions.with(this);
        permissionRequest.permission(cameraAndStoragePermissions);
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is false when only some permissions were granted; then a toast asks the user
                // to enable the rest in settings.
                if (all) {
                    showPhotoSheet();
                } else {
                    ToastUtils.showToastCenter("获取部分权限成功，但部分权限未正常授予，请前往设置>应用管理>权限管理打开权限予");
                }
            }

            // Denial is ignored, so nothing happens and no toast shows.
            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });
    }

    /**
     * 显示底部弹出框
     */
    private void showPhotoSheet() {
        // Offers album or camera; both routes hand their results to processSelectedMedia, and
        // cancel does nothing.
        SheetUtils.photoAcquisition(this, new ActionSheetSimple.Builder.OnClickListener() {
            @Override
            public void selectFromAlbum() {
                // The gallery shows images only, with Glide loading the thumbnails.
                PictureSelectionModel selectionBuilder = PictureSelector.create(CheckCopyWritingActivity.this)
                        .openGallery(SelectMimeType.ofImage());

                // 配置相册选择参数
                selectionBuilder.setSelectorUIStyle(new PictureSelectorStyle());
                selectionBuilder.setImageEngine(GlideImageEngine.getInstance());
                selectionBuilder.isOriginalControl(true);
                selectionBuilder.isOpenClickSound(true);
                selectionBuilder.isDisplayTimeAxis(false);
                selectionBuilder.isOnlyObtainSandboxDir(false);
                selectionBuilder.isFastSlidingSelect(true);
                selectionBuilder.isPreviewZoomEffect(false);
                selectionBuilder.isPreviewAudio(true);
                selectionBuilder.isPreviewVideo(false);
                selectionBuilder.isPreviewFullScreenMode(true);
                selectionBuilder.isPreviewImage(true);
                selectionBuilder.isPageStrategy(true);
                selectionBuilder.isMaxSelectEnabledMask(true);
                // At most one image can be picked, so one upload starts per selection.
                selectionBuilder.setMaxSelectNum(1);
                selectionBuilder.isDisplayCamera(true);
                // GIFs are excluded from the grid, and a camera tile is shown inside it.
                selectionBuilder.isGif(false);

                selectionBuilder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        processSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

            }

            @Override
            public void capture() {
                // The camera result follows the same processSelectedMedia path as an album pick.
                PictureSelector.create(CheckCopyWritingActivity.this)
                        .openCamera(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        processSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Starts an upload for each picked item, then fills in width and height from the file when the
     * picker reported zero, using the image or video size reader by MIME type.
     */
    private void processSelectedMedia(ArrayList<LocalMedia> images) {
        for (LocalMedia media : images) {

            // The upload starts before the size fix-up, using the real file path rather than
            // getPath.
            uploadImage(media.getRealPath());
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtra = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtra.getWidth());
                    media.setHeight(imageExtra.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtra = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtra.getWidth());
                    media.setHeight(videoExtra.getHeight());
                }
            }
        }
    }

    public void uploadImage(String path) {
        // Cleared so the OCR request can only use the URL returned by this upload.
        uploadedImageUrl = "";
        // Upload helper bound to the application context and the "pictur" string.
        TransferUploadObject uploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        // Stays up until the upload succeeds, fails or is cancelled.
        LoadingDialog.showDialog(this, "上传中...", false, null);
        // The upload call runs on the single background executor from ThreadUtils; the OCR request
        // then runs on OkHttp's own threads.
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
                try {
                    uploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                        @Override
                        public void call(String imageUrl) {
                            // Called from the upload helper; the returned URL becomes the base for
                            // the OCR request below.
                            uploadedImageUrl = imageUrl; // 更新 uploadedImageUrl
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Background work cannot touch views, so the detection button
                                    // restyle is posted to the main thread.
                                    detection.setBackgroundResource(R.drawable.bg_gradient_f33f43_ff764d_4dp);
                                }
                            });
                            // The dialog closes as soon as the upload is done, before OCR
                            // finishes, so no loading shows during OCR.
                            LoadingDialog.dismiss();
                            OkHttpClient mOkHttpClient = new OkHttpClient();
                            Request.Builder builder = new Request.Builder();
                            // Requests OCR of the uploaded image by appending the ci-process=OCR
                            // query to its URL.
                            builder.url(uploadedImageUrl + "?ci-process=OCR");  // 使用 uploadedImageUrl
                            builder.addHeader("Content-Type", "application/xml");
                            builder.get();
                            mOkHttpClient.newCall(builder.build()).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {

                                    // An OCR network failure is only logged; the source box is
                                    // left unchanged.
                                    Log.e("IOException", e.getMessage());
                                }

                                @Override
                                public void onResponse( Call call, Response response) throws IOException {
                                    String strText = "";
                                    String strResult = null;
                                    // The whole response body is read as a string and scanned for
                                    // DetectedText elements.
                                    strResult = response.body().string();
                                    // Concatenates every DetectedText value in order with nothing
                                    // between; for example,
                                    // "<DetectedText>ab</DetectedText>x<DetectedText>cd</DetectedText>"
                                    // gives "ab" and then "cd", so "abcd".
                                    while (strResult.contains("<DetectedText>")) {
                                        int index = strResult.indexOf("<DetectedText>");
                                        int lastIndex = strResult.indexOf("</DetectedText>");
                                        String DetectedText = strResult.substring(index + "<DetectedText>".length(), lastIndex);
                                        strResult = strResult.substring(lastIndex + "</DetectedText>".length(), strResult.length());
                                        strText = strText + DetectedText;
                                    }
                                    // A final copy is needed because the Runnable below can only
                                    // capture effectively final locals.
                                    String  finalText = strText;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The OCR text replaces the source, and the result is
                                            // cleared so it cannot show a result for the old
                                            // source.
                                            contentEdit.setText(finalText);
                                            writingEdit.setText("");
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void callfailed(String message) {
                            // On a failed upload only the dialog closes; no toast shows and
                            // uploadedImageUrl stays empty.
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void nitifyProgress(long progress, long total) {

                        }
                    });
                } catch (Exception e) {
                    // A throw from starting the upload is printed and the dialog closed here
                    // rather than reaching onFail.
                    e.printStackTrace();
                    LoadingDialog.dismiss();
                }
                // The task returns nothing; all results are delivered through the upload and OCR
                // callbacks.
                return null;
            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }

}
