/*
 * Runs a single screen that builds a local offline activity from a long form, keeps a draft of it,
 * and submits it to the server. initViews wires the views and listeners, restores any draft
 * through loadDraft, and then starts a two-second timer that calls saveDraft until onDestroy.
 * saveDraft, loadDraft and the exit dialog all share one preferences key holding the serialized
 * ActivityInfo. Goods selection and the picked address come back through EventBus subscribers. The
 * submit tap runs validateForm and then submitActivity, which sends a LocalActBeanReq through
 * HomeApi2 and removes the draft when the server accepts it.
 */
package com.galdelio.module_home.arouter;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.LocationUtils;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CacheDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.dialogfragment.LocalActFormDialog;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;
import com.galdelio.library_widget.http.req.LocalActBeanReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView1;
import com.galdelio.library_widget.picselect.GridImageAdapter;
import com.galdelio.library_widget.picselect.GridImageAdapter.OnItemLongClickListener;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.model.ActivityInfo;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import app.common.events.EventMessage;
import app.common.event.LocationEvent;
import lib.permission.core.OnPermissionCallback;
import lib.permission.core.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other modules open this screen through ARouter using this path string, so renaming the path
 * breaks every navigation call that targets it.
 */
@Route(path = "/module_home/CreateLocalGroup")
public class CreateLocalGroupActivity extends BaseActivity {

    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    /**
     * Title input. It shares the emoji-blocking filter set up in initEvent, and validateForm
     * accepts it only when it is 5 to 20 characters long. saveDraft stores it trimmed as the
     * activity name.
     */
    @BindView(R2.id.title_edt)
    ClearEditText title_edt;
    /**
     * Tapping this view runs validateForm and, only if every check passes, submitActivity.
     */
    @BindView(R2.id.submit)
    TextView submit_txt;
    @BindView(R2.id.modelHelp)
    ImageView modelHelp;
    @BindView(R2.id.ic_mandatory)
    ImageView ic_mandatory;

    /**
     * Shows the address text delivered by the LocationEvent subscriber. validateForm and canSubmit
     * treat empty text here as a missing address, and submitActivity sends this text as the
     * detailed address.
     */
    @BindView(R2.id.selectAddress)
    TextView selectAddress_txt;
    /**
     * Consulting phone input, limited to digits by its input type. validateForm requires it to
     * match isPhoneNumber, and pressing enter or done hides the keyboard.
     */
    @BindView(R2.id.phone_edt)
    ClearEditText phone_edt;
    /**
     * The four date text views hold the strings returned by the date picker sheets. validateForm
     * parses them with the pattern yyyy-MM-dd to compare the sign-up and use ranges.
     */
    @BindView(R2.id.signUpStartTime)
    TextView signUpStartTime_txt;
    @BindView(R2.id.signUpEndTime)
    TextView signUpEndTime_txt;
    @BindView(R2.id.useStartTime)
    TextView useStartTime_txt;
    @BindView(R2.id.useEndTime)
    TextView useEndTime_txt;
    /**
     * Limited-quota choice in the activityPlaces group. Checking it from the group listener raises
     * the counter to at least 1, and saveDraft then records activity check "1" with the counter
     * value.
     */
    @BindView(R2.id.number)
    RadioButton number;
    /**
     * Unlimited-quota choice. When it becomes checked, updateRadioDrawable resets the counter to
     * 0, and submitActivity sends a quota of "0".
     */
    @BindView(R2.id.anonymous)
    RadioButton anonymous;
    @BindView(R2.id.normalPromotion)
    RadioButton normalPromotion;
    /**
     * Paid choice in the activity type group. While it is chosen, the expense row, the marketing
     * model block and the platform fee note are shown, and saveDraft records mode "0".
     */
    @BindView(R2.id.needPay)
    RadioButton needPay;
    /**
     * Free choice. It hides the expense row, the marketing model block and the fee note.
     * submitActivity sends charge type "1" when this is checked and skips the amount and promotion
     * type.
     */
    @BindView(R2.id.free)
    RadioButton free_chb;
    /**
     * "No goods" choice. updateRadioDrawable refuses to leave it checked while selectedGoods is
     * set, so the goods must be cleared first.
     */
    @BindView(R2.id.noGoods)
    RadioButton noGoods_chb;
    @BindView(R2.id.liveStreamingOnly)
    CheckBox liveStreamingOnly_chb;
    @BindView(R2.id.banShare)
    CheckBox banShare_chb;
    /**
     * "Select goods" choice. Choosing it opens the goods list when nothing is selected yet, and
     * validateForm rejects the form if this is checked but selectedGoods is still null.
     */
    @BindView(R2.id.selectGoods)
    RadioButton selectGoods_chb;
    /**
     * Activity fee. It takes decimal input cut to two decimals by DecimalTextWatcher, and it is
     * required and must be above 0 only when the activity is not free.
     */
    @BindView(R2.id.expense)
    ClearEditText expense_edt;
    @BindView(R2.id.expense_ll)
    LinearLayout expense_ll;
    @BindView(R2.id.description)
    ClearEditText description_edt;
    @BindView(R2.id.activityType)
    TextView activityType;
    /**
     * Shows the chosen restricted area, with the commas in the area name replaced by slashes by
     * showRestrictedAreaDialog.
     */
    @BindView(R2.id.restrictedArea)
    TextView restrictedArea_txt;
    @BindView(R2.id.remove)
    TextView remove_txt;

    @BindView(R2.id.goods_rl)
    RelativeLayout goods_rl;
    @BindView(R2.id.goodsCover)
    ImageView goodsCover_img;
    @BindView(R2.id.goodsName)
    TextView goodsName_txt;
    @BindView(R2.id.copy)
    TextView copy_txt;
    @BindView(R2.id.salesPrice)
    TextView salesPrice_txt;
    @BindView(R2.id.marketPrice)
    TextView marketPrice_txt;
    @BindView(R2.id.sales)
    TextView sales_txt;
    /**
     * Quota counter. Pressing plus to a value above 0 checks the limited-quota radio, and checking
     * the unlimited radio sets the value back to 0.
     */
    @BindView(R2.id.componentView)
    CustomPlusMinusCountComponentView1 componentView;

    // 头图 视频上传
    @BindView(R2.id.headRecycler)
    RecyclerView headRecycler;
    // 详情图 视频上传
    @BindView(R2.id.detailsRecycler)
    RecyclerView detailsRecycler;

    /*--------------------引流福利-----------------------*/
    @BindView(R2.id.add_fuli)
    TextView add_fuli;

    /**
     * The three fuli rows are always visible. Each has an image, a name and a value, and
     * validation requires the name and value to be filled together or left empty together.
     */
    @BindView(R2.id.fuli_one)
    LinearLayout fuli_one;
    @BindView(R2.id.fuli_one_img)
    RoundImageView fuli_one_img;
    @BindView(R2.id.fuli_one_img_del)
    ImageView fuli_one_img_del;
    @BindView(R2.id.fuli_one_name)
    ClearEditText fuli_one_name;
    @BindView(R2.id.fuli_one_value)
    EditText fuli_one_value;
    @BindView(R2.id.delete_two)
    TextView delete_two;

    @BindView(R2.id.fuli_two)
    LinearLayout fuli_two;
    @BindView(R2.id.fuli_two_img)
    RoundImageView fuli_two_img;
    @BindView(R2.id.fuli_two_img_del)
    ImageView fuli_two_img_del;
    @BindView(R2.id.fuli_two_name)
    ClearEditText fuli_two_name;
    @BindView(R2.id.fuli_two_value)
    ClearEditText fuli_two_value;
    @BindView(R2.id.delete_three)
    TextView delete_three;

    @BindView(R2.id.fuli_three)
    LinearLayout fuli_three;
    @BindView(R2.id.fuli_three_img)
    RoundImageView fuli_three_img;
    @BindView(R2.id.fuli_three_img_del)
    ImageView fuli_three_img_del;
    @BindView(R2.id.fuli_three_name)
    ClearEditText fuli_three_name;
    @BindView(R2.id.fuli_three_value)
    ClearEditText fuli_three_value;
    /*--------------------引流福利-----------------------*/


    /*--------------------附属福利-----------------------*/
    @BindView(R2.id.fushu_delete_one)
    TextView fushu_delete_one;
    @BindView(R2.id.fushu_delete_two)
    TextView fushu_delete_two;
    @BindView(R2.id.fushu_delete_three)
    TextView fushu_delete_three;

    /**
     * Container for the three fushu rows. The add and delete clicks show it with the first row and
     * hide it again when the last visible row is deleted.
     */
    @BindView(R2.id.fushu_layout)
    LinearLayout fushu_layout;
    @BindView(R2.id.fushu_fuli_one)
    LinearLayout fushu_fuli_one;
    @BindView(R2.id.fushu_fuli_one_img)
    RoundImageView fushu_fuli_one_img;
    @BindView(R2.id.fushu_fuli_one_name)
    ClearEditText fushu_fuli_one_name;
    @BindView(R2.id.fushu_fuli_one_value)
    ClearEditText fushu_fuli_one_value;

    @BindView(R2.id.fushu_fuli_two)
    LinearLayout fushu_fuli_two;
    @BindView(R2.id.fushu_fuli_two_img)
    RoundImageView fushu_fuli_two_img;
    @BindView(R2.id.fushu_fuli_two_name)
    ClearEditText fushu_fuli_two_name;
    @BindView(R2.id.fushu_fuli_two_value)
    ClearEditText fushu_fuli_two_value;

    @BindView(R2.id.fushu_fuli_three)
    LinearLayout fushu_fuli_three;
    @BindView(R2.id.fushu_fuli_three_img)
    RoundImageView fushu_fuli_three_img;
    @BindView(R2.id.fushu_fuli_three_name)
    ClearEditText fushu_fuli_three_name;
    @BindView(R2.id.fushu_fuli_three_value)
    ClearEditText fushu_fuli_three_value;
    /*--------------------附属福利-----------------------*/

    /*营销模式*/
    @BindView(R2.id.activityModel)
    LinearLayout activityModel;
    @BindView(R2.id.groupLeader)
    RadioButton groupLeader;
    /**
     * InterceptRadioGroup for the goods choice. Both its onChecked listener and its change
     * listener are set in initEvent, and the default check is noGoods.
     */
    @BindView(R2.id.goosRadioGroup)
    InterceptRadioGroup goodsRadioGroup;
    @BindView(R2.id.activityPlaces)
    InterceptRadioGroup activityPlaces;
    @BindView(R2.id.activityType_RadioGroup)
    InterceptRadioGroup activityTypeRadioGroup;
    @BindView(R2.id.marketingModel)
    InterceptRadioGroup marketingModelRadioGroup;
    /**
     * Row holding the share commission ratio. It is shown only while normalPromotion is chosen in
     * the marketing model group.
     */
    @BindView(R2.id.rebate)
    RelativeLayout rebate;
    /**
     * Share commission percentage, integer keyboard only. Its watcher warns outside 1 to 99, and
     * validateForm enforces that range for paid activities together with a minimum commission of
     * 1.
     */
    @BindView(R2.id.rebateRatio)
    EditText rebateRatio;
    @BindView(R2.id.platformRebate)
    TextView platformRebate;
    /**
     * Holds the platform fee rate string from the last successful loadPlatformRebate response. It
     * stays null until that response arrives.
     */
    private String platformRebateRate;// 平台服务费比例

    /**
     * Cap on the head and detail media counts. It is passed to both the adapters and the pickers,
     * and the long-click drag handlers compare the list size against it.
     */
    private int headMaxCount = 8;
    private int detailsMaxCount = 8;
    /**
     * The goods picked through the goods list screen, or null for none. refreshGoodsView shows or
     * hides the goods card from this value, and submitActivity sends its id only when noGoods is
     * unchecked.
     */
    private Product selectedGoods;
    /**
     * Server paths for the head images, used as the image URL list on submit. Both validateForm
     * and canSubmit require at least one entry, and onItemDelete removes entries whose text
     * contains the deleted file's name.
     */
    List<String> headImagePaths = new ArrayList<>();
    List<String> detailImagePaths = new ArrayList<>();

    //地区选择
    private String restrictedAreaCode;
    /**
     * Name and code from the region sheet, passed back into it so the sheet opens with the
     * previous choice preselected.
     */
    private String restrictedAreaName;
    /**
     * Location values from LocationEvent. province, city and area start as empty strings, but
     * loadDraft overwrites all five with whatever the draft holds, which may be null.
     */
    private String longitude, latitude, province = "", city = "", area = "";
    /**
     * Level reported by the region sheet alongside the code and name, kept for the next time the
     * sheet is opened.
     */
    private int restrictedAreaLevel;
    /**
     * Category chosen in the type sheet. Its id is copied into the draft and used for the category
     * when the draft has no type id.
     */
    private CategoryTypeEntry selectedActivityType;// 分类

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_local_group;
    }


    /**
     * Reached from onResume with refresh true, so the platform fee rate is requested again every
     * time the screen returns to the foreground.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        loadPlatformRebate();
    }

    /**
     * Fetches the platform fee rate. On success it stores the rate string and writes the "fee will
     * take N%" note. On error it only shows a toast, so the note keeps its previous text.
     */
    private void loadPlatformRebate() {
        HomeApi2.getPlatformRate().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    String rate = resp.getData();
                    platformRebateRate = resp.getData();
                    // The view update is posted to the UI thread, and the null check skips the
                    // write if the bound view is gone by the time the Runnable runs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView rebateView = platformRebate;
                            if (rebateView != null) {
                                rebateView.setText("平台服务费将抽取" + rate + "%");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Wires every filter, watcher and listener, then checks the default radios: anonymous,
     * needPay, groupLeader and noGoods. Each group's change listener is attached before its
     * default check, so the default state already paints the selected and unselected icons;
     * loadDraft later overrides these defaults.
     */
    public void initEvent() {

        // Rejects an entire insertion if any character is a surrogate (part of a character outside
        // the basic plane, as most emoji are) or an OTHER_SYMBOL. Returning "" drops the whole
        // inserted range, while null keeps it; for example, pasting "ab" followed by an emoji
        // inserts nothing at all.
        filters[0] = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (end > start) {
                    for (int i = start; i < end; i++) {
                        int type = Character.getType(source.charAt(i));
                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                            return "";
                        }
                    }
                }
                return null;
            }
        };

        // setFilters replaces any filters already on the view, such as a length limit from the
        // layout, with this single-element array for all eight text inputs.
        title_edt.setFilters(filters);
        fuli_one_name.setFilters(filters);
        fuli_two_name.setFilters(filters);
        fuli_three_name.setFilters(filters);
        fushu_fuli_one_name.setFilters(filters);
        fushu_fuli_two_name.setFilters(filters);
        fushu_fuli_three_name.setFilters(filters);
        description_edt.setFilters(filters);

        // Only the title and phone fields hide the keyboard on enter, done or search.
        setEnterToHideKeyboard(title_edt);
        setEnterToHideKeyboard(phone_edt);

        // These five buttons only need their icon repainted when their checked state changes,
        // which is what checkedListener does.
        anonymous.setOnCheckedChangeListener(checkedListener);
        liveStreamingOnly_chb.setOnCheckedChangeListener(checkedListener);
        banShare_chb.setOnCheckedChangeListener(checkedListener);
        groupLeader.setOnCheckedChangeListener(checkedListener);
        normalPromotion.setOnCheckedChangeListener(checkedListener);
        ll_back.setOnClickListener(clickListener);
        signUpStartTime_txt.setOnClickListener(clickListener);
        signUpEndTime_txt.setOnClickListener(clickListener);
        useStartTime_txt.setOnClickListener(clickListener);
        useEndTime_txt.setOnClickListener(clickListener);
        copy_txt.setOnClickListener(clickListener);
        restrictedArea_txt.setOnClickListener(clickListener);
        selectAddress_txt.setOnClickListener(clickListener);
        remove_txt.setOnClickListener(clickListener);
        submit_txt.setOnClickListener(clickListener);
        activityType.setOnClickListener(clickListener);
        modelHelp.setOnClickListener(clickListener);
        ic_mandatory.setOnClickListener(clickListener);

        add_fuli.setOnClickListener(clickListener);
        fushu_delete_one.setOnClickListener(clickListener);
        fushu_delete_two.setOnClickListener(clickListener);
        fushu_delete_three.setOnClickListener(clickListener);

        fuli_one_img.setOnClickListener(clickListener);
        fuli_two_img.setOnClickListener(clickListener);
        fuli_three_img.setOnClickListener(clickListener);
        fushu_fuli_one_img.setOnClickListener(clickListener);
        fushu_fuli_two_img.setOnClickListener(clickListener);
        fushu_fuli_three_img.setOnClickListener(clickListener);
        fuli_one_img_del.setOnClickListener(clickListener);
        fuli_two_img_del.setOnClickListener(clickListener);
        fuli_three_img_del.setOnClickListener(clickListener);

        // Each change recomputes canSubmit and passes the result to onFormChanged.
        title_edt.addTextChangedListener(textWatcher);
        // DecimalTextWatcher cuts any decimal part to two digits. The phone field's number-only
        // input type offers no dot, so in practice this watcher leaves its text unchanged.
        phone_edt.addTextChangedListener(new DecimalTextWatcher(phone_edt));
        expense_edt.addTextChangedListener(textWatcher);
        description_edt.addTextChangedListener(textWatcher);
        fuli_one_value.addTextChangedListener(new DecimalTextWatcher(fuli_one_value));
        fuli_two_value.addTextChangedListener(new DecimalTextWatcher(fuli_two_value));
        fuli_three_value.addTextChangedListener(new DecimalTextWatcher(fuli_three_value));
        fushu_fuli_one_value.addTextChangedListener(new DecimalTextWatcher(fushu_fuli_one_value));
        fushu_fuli_two_value.addTextChangedListener(new DecimalTextWatcher(fushu_fuli_two_value));
        fushu_fuli_three_value.addTextChangedListener(new DecimalTextWatcher(fushu_fuli_three_value));
        // expense_edt now has two watchers: textWatcher was added first, and this one cuts the fee
        // to two decimals.
        expense_edt.addTextChangedListener(new DecimalTextWatcher(expense_edt));
        // Decimal keyboards for the fuli values and the fee, so a dot can be typed and
        // DecimalTextWatcher has a fraction to cut.
        fuli_one_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fuli_two_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fuli_three_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fushu_fuli_one_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fushu_fuli_two_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fushu_fuli_three_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        expense_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        phone_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // An integer-only keyboard, so the ratio can be 1 to 99 with no decimal part.
        rebateRatio.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 给EditText添加文本改变监听器
        rebateRatio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only warns and never changes or blocks the text. For example, "0" or "100" shows the
            // 1% to 99% toast and "50" shows nothing. Text that cannot be parsed shows the same
            // toast, and empty text is skipped. validateForm repeats this range check and is the
            // one that actually stops submission.
            @Override
            public void afterTextChanged(Editable editable) {
                int rebateRatioSize = editable.toString().trim().length();
                String rebatRatio = editable.toString().trim();
                String expense = expense_edt.getText().toString().trim();
                if (rebateRatioSize > 0) {

                    try {
                        double platformRebate = Double.parseDouble(rebatRatio);
                        if (platformRebate < 1 || platformRebate > 99) {
                            ToastUtils.showToastCenter("分享佣金比例范围1%-99%!");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtils.showToastCenter("分享佣金比例范围1%-99%!");
                    }
                }

            }
        });

        // Handles a tap in the quota group. Choosing the limited quota bumps a counter of 0 or
        // below up to 1, so a limited activity never starts with zero places. restoreCheck is
        // called on the group afterwards.
        activityPlaces.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int radioGroupId) {
                if (radioGroupId == R.id.anonymous) {
                } else if (radioGroupId == R.id.number) {
                    if (componentView.getText() <= 0) {
                        componentView.setText(1);
                    }
                }
                activityPlaces.restoreCheck();
            }
        });

        // Repaints every child's icon after any change. The cast requires every child of this
        // group to be a RadioButton, otherwise the listener throws.
        activityPlaces.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radio = (RadioButton) group.getChildAt(i);
                    updateRadioDrawable(radio, radio.isChecked());
                }
            }
        });
        // 赋默认值
        activityPlaces.check(anonymous.getId());

        // Paid shows the fee row, the marketing model block and the platform fee note, and free
        // hides all three. restoreCheck is then called on the group.
        activityTypeRadioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int radioGroupId) {
                if (radioGroupId == R.id.needPay) {
                    expense_ll.setVisibility(View.VISIBLE);
                    activityModel.setVisibility(View.VISIBLE);
                    platformRebate.setVisibility(View.VISIBLE);
                } else if (radioGroupId == R.id.free) {
                    expense_ll.setVisibility(View.GONE);
                    activityModel.setVisibility(View.GONE);
                    platformRebate.setVisibility(View.GONE);
                }
                activityTypeRadioGroup.restoreCheck();
            }
        });

        // Same icon refresh as the quota group, applied to the paid and free pair.
        activityTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radio = (RadioButton) group.getChildAt(i);
                    updateRadioDrawable(radio, radio.isChecked());
                }
            }
        });
        // 赋默认值
        activityTypeRadioGroup.check(needPay.getId());

        // Group leader hides the commission ratio row and normal promotion shows it. The ratio
        // text itself is kept, so a value entered earlier is still saved and sent.
        marketingModelRadioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int radioGroupId) {
                if (radioGroupId == R.id.groupLeader) {
                    rebate.setVisibility(View.GONE);
                } else if (radioGroupId == R.id.normalPromotion) {
                    rebate.setVisibility(View.VISIBLE);
                }
                marketingModelRadioGroup.restoreCheck();
            }
        });

        // Icon refresh for the marketing model pair.
        marketingModelRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radio = (RadioButton) group.getChildAt(i);
                    updateRadioDrawable(radio, radio.isChecked());
                }
            }
        });
        // 赋默认值
        marketingModelRadioGroup.check(groupLeader.getId());


        // "Select goods" opens the goods list in selection mode and tags the request with
        // LocalActFormDialog's simple name. onGetMessage listens for an EventMessage whose type is
        // "selectGoods" plus that same name, so both sides must use the same name. "No goods"
        // clears the selection and hides the card.
        goodsRadioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int radioGroupId) {
                if (radioGroupId == R.id.selectGoods) {
                    if (selectedGoods != null) {
                        ToastUtils.showToastCenter("请先移除商品！");
                    } else {
                        // 选择商品
                        ARouter.getInstance().
                                build("/module_mall/goodsList").
                                withBoolean("select", true).
                                withString("pageName", LocalActFormDialog.class.getSimpleName()).
                                navigation();
                    }
                } else if (radioGroupId == R.id.noGoods) {
                    selectedGoods = null;
                    refreshGoodsView();
                    goodsRadioGroup.restoreCheck();
                }
            }
        });

        // Icon refresh for the goods pair. updateRadioDrawable can uncheck noGoods from here when
        // goods are still selected.
        goodsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radio = (RadioButton) group.getChildAt(i);
                    updateRadioDrawable(radio, radio.isChecked());
                }
            }
        });

        // 赋默认值
        goodsRadioGroup.check(noGoods_chb.getId());

        // Pressing plus to a value of 1 or more checks the limited-quota radio, keeping the radio
        // in line with the counter.
        componentView.setOnNumberClickListener(new CustomPlusMinusCountComponentView1.OnCountButtonV1Listener() {
            @Override
            public void onButtonPlus(View plusButton, int value) {
                if (value > 0) {
                    // 名额数量大于0时选中限制名额
                    activityPlaces.check(number.getId());
                }
            }
        });

    }

    /**
     * The location permission requested before opening the location picker.
     */
    public static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * The steps run in a fixed order. EventBus registration comes first so the goods and location
     * results can arrive. Views and listeners are set up before loadDraft so the draft overrides
     * the defaults. The autosave timer starts last because saveDraft needs the activityEntry that
     * loadDraft creates.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");
        // 标题
        title_tv.setText("新建引流活动");

        // 初始化采集信息
        initView();
        // 初始化事件
        initEvent();

        // 头图
        initPictureAdapters();
        // Must run before the timer starts, because it is the only place activityEntry gets
        // assigned, and saveDraft would throw on a null entry.
        loadDraft();

        // The first save happens two seconds after the screen opens. refreshRunnable then
        // schedules itself again on every run.
        handler.postDelayed(refreshRunnable, 2 * 1000);// 打开定时器，每隔两秒保存一次草稿
    }

    /**
     * Starts with both checkboxes unchecked and the goods card hidden until refreshGoodsView finds
     * a selection.
     */
    private void initView() {
        liveStreamingOnly_chb.setChecked(false);
        banShare_chb.setChecked(false);
        goods_rl.setVisibility(View.GONE);
    }


    /**
     * Created during construction on the main thread, so both its posted runnables and saveDraft
     * run on the UI thread.
     */
    final Handler handler = new Handler();// 定时器
    /**
     * Saves the draft and then posts itself again two seconds later. The loop stops only when
     * onDestroy removes every callback from the handler.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            saveDraft();
            handler.postDelayed(this, 2 * 1000);// 每隔两秒执行
        }
    };


    /**
     * Unregistering stops EventBus from delivering to a destroyed activity, and removing all
     * handler callbacks ends the autosave loop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the thread that posted the event, and its priority 2 puts it ahead of lower-priority
     * subscribers. EventBus allows cancelEventDelivery only in POSTING mode, so this mode is what
     * lets this screen take the goods result for itself. Any exception, such as a failed parse, is
     * caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 2)
    public void onGetMessage(EventMessage message) {
        try {
            if (("selectGoods" + LocalActFormDialog.class.getSimpleName()).equals(message.type)) {
                if (goodsRadioGroup != null) {
                    goodsRadioGroup.restoreCheck();
                }
                selectedGoods = GsonUtils.stringToObject(message.data, Product.class);
                refreshGoodsView();
                EventBus.getDefault().cancelEventDelivery(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the back key, super is not called. If any field has content, the draft dialog decides
     * whether the screen closes. Otherwise the screen finishes directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//这里为返回键
            // 有填写内容时询问是否缓存
            if (hasUnsavedData()) {
                showExitDialog();
                return false;
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-requests the platform fee rate every time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
    }

    /**
     * Fills the goods card from selectedGoods. The flag is OR-ed into the existing paint flags, so
     * the market price gains a strike-through without losing its other paint settings. A null
     * selection hides the card.
     */
    private void refreshGoodsView() {
        if (selectedGoods != null) {
            goods_rl.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadRoundImage(goodsCover_img, selectedGoods.getDimage(), AndroidUtil.dip2px(6.0F));
            goodsName_txt.setText("" + selectedGoods.getProductName());
            salesPrice_txt.setText("" + selectedGoods.getSalesPrice());
            marketPrice_txt.setText("￥" + selectedGoods.getMarketPrice());
            marketPrice_txt.getPaint().setFlags(marketPrice_txt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 删除线
            sales_txt.setText("已售 " + selectedGoods.getSales());
        } else {
            goods_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the coordinates and the province, city and area for saveDraft and submitActivity, and
     * shows the address text. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LocationEvent message) {
        if (message != null) {
            String address = message.getAddress();
            longitude = message.getLongitude();
            latitude = message.getLatitude();
            province = message.getProvince();
            area = message.getArea();
            city = message.getCity();
            selectAddress_txt.setText("" + address);
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Shared by the two checkboxes and three radio buttons so that each repaints its own icon when
     * toggled.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            updateRadioDrawable(compoundButton, isChecked);
        }
    };

    /**
     * Besides picking the checked or unchecked icon, this enforces two rules. Checking anonymous
     * resets the quota counter to 0. noGoods cannot stay checked while goods are selected: the
     * method shows a toast, unchecks it and returns before any icon change. setBounds is required
     * because setCompoundDrawables, unlike the intrinsic-bounds variant, draws with the drawable's
     * current bounds.
     */
    private void updateRadioDrawable(Button cb, boolean checked) {
        int id = cb.getId();
        if (id == R.id.anonymous && checked) {
            componentView.setText(0);
        }
        if (id == R.id.noGoods && selectedGoods != null) {
            // 已选择商品时不能切换为不选商品
            ToastUtils.showToastCenter("请先移除商品！");
            noGoods_chb.setChecked(false);
            return;
        }
        if (checked) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cb.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cb.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * A single click handler for every tappable view in the form, dispatching on the view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(final View v) {
            if (v.getId() == R.id.signUpStartTime) {
                try {
                    // The picker reports a dismissal as the literal "close". Any other string is
                    // taken as the chosen date and shown as is, and the sheet is then hidden in
                    // both cases.
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(),
                            "请选择开始日期", new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String time) {
                                    if (!time.equals("close")) {
                                        signUpStartTime_txt.setText(time);

                                    }
                                    SheetUtils.hidden();
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int poi) {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.signUpEndTime) {
                try {
                    // Same picker flow for the sign-up end date. Ordering against the start date
                    // is checked only in validateForm.
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择结束日期",
                            new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String time) {
                                    if (!time.equals("close")) {
                                        signUpEndTime_txt.setText(time);
                                    }
                                    SheetUtils.hidden();
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int poi) {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.useStartTime) {
                try {
                    // Use-period start date. validateForm requires it to be no earlier than the
                    // sign-up start.
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择开始日期",
                            new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String time) {
                                    if (!time.equals("close")) {
                                        useStartTime_txt.setText(time);
                                    }
                                    SheetUtils.hidden();
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int poi) {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.useEndTime) {
                try {
                    // Use-period end date. validateForm requires it to be no earlier than both the
                    // use start and the sign-up end.
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择结束日期",
                            new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String time) {
                                    if (!time.equals("close")) {
                                        useEndTime_txt.setText(time);
                                    }
                                    SheetUtils.hidden();
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int poi) {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.copy) {
                // 复制
                description_edt.setText("1、此活动一人仅限参与一次，且必须到场使用。\n" +
                        "2、报名后请保持手机畅通，若无法联系到顾客、顾客不满足线下活动要求、未在指定时间内到店使用，则以弃权处理，给您带来的不便敬请谅解\n" +
                        "3、使用时需出示活动消费券。可在星辰商家版APP-【我的】-右上角【设置】-【消费券】查看\n" +
                        "4、活动内容以直播间主播描述、线下门店实际情况为准。");
            } else if (v.getId() == R.id.restrictedArea) {
                // 地区
                showRestrictedAreaDialog();
            } else if (v.getId() == R.id.selectAddress) {
                // 定位地址
                PermissionRequest permissionRequest = PermissionRequest.with(AppManager.getAppManager().currentActivity());
                // Only fine location is requested. onDenied shows the same settings dialog whether
                // or not the user chose never to be asked again, and position 1 in that dialog
                // opens the app settings.
                permissionRequest.permission(locationPermissions);
                permissionRequest.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                    PermissionNameConvert.getPermissionString(AppManager.getAppManager()
                                            .currentActivity(), permissions),
                                    new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int position) {
                                            if (position == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                    PermissionNameConvert.getPermissionString(AppManager.getAppManager()
                                            .currentActivity(), permissions),
                                    new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int position) {
                                            if (position == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With the permission granted and location services on, the keyboards of
                        // the four text inputs are closed before leaving for the location page.
                        // The address fields on this screen change only through the LocationEvent
                        // subscriber. If location services are off, the system location settings
                        // open instead.
                        if (all) {
                            if (LocationUtils.isLocationEnabled(CreateLocalGroupActivity.this)) {
                                AndroidUtil.hideSoftKeyboard(title_edt);
                                AndroidUtil.hideSoftKeyboard(phone_edt);
                                AndroidUtil.hideSoftKeyboard(expense_edt);
                                AndroidUtil.hideSoftKeyboard(description_edt);
                                ARouter.getInstance().build("/module_mine/location").navigation();
                            } else {
                                LocationUtils.openLocationSettings(CreateLocalGroupActivity.this);
                            }
                        } else {
                            // Reached when only part of the requested permissions was granted. It
                            // shows a toast and does not navigate.
                            ToastUtils.showToastCenter("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                });
            } else if (v.getId() == R.id.remove) {
                // 移除商品
                ARouter.getInstance().
                        build("/module_mall/goodsList").
                        withBoolean("select", true).
                        withString("pageName", LocalActFormDialog.class.getSimpleName()).
                        navigation();

            } else if (v.getId() == R.id.submit) {
                // 提交
                if (!validateForm()) return;
                // Runs only after validateForm has returned true.
                submitActivity();
            } else if (v.getId() == R.id.activityType) {
                // 分类
                String name = selectedActivityType != null ? selectedActivityType.getName() : "";
                // Opens the category sheet with the current category name so it can preselect it.
                // An empty name is passed when nothing is chosen yet.
                SheetUtils.selectActivityType(CreateLocalGroupActivity.this, Gravity.BOTTOM, name,
                        new ActionSheetShare.Builder.OnSelectListener() {
                            @Override
                            public void onSelect(CategoryTypeEntry typeEntry) {
                                // The chosen entry is kept for its id, and the label shows its
                                // name. saveDraft copies both into the draft on the next tick.
                                selectedActivityType = typeEntry;
                                activityType.setText("" + typeEntry.getName());
                            }
                        });
            } else if (v.getId() == R.id.modelHelp) {
                // 模式
                SheetUtils.HelpDialog(CreateLocalGroupActivity.this,
                        Gravity.CENTER, "推广模式",
                        "团长推广：用于系统的社区社群团长资源进行推广，佣金比例由系统设置\n\n全员推广：平台用户均可推广，商家可设置佣金比例"
                        , null);
            } else if (v.getId() == R.id.ic_mandatory) {
                // 必填
                SheetUtils.HelpDialog(CreateLocalGroupActivity.this,
                        Gravity.CENTER, "推广模式",
                        "全员推广：平台用户均可推广，商家可设置佣金比例",
                        null);
            } else if (v.getId() == R.id.add_fuli) {
                // 增加福利
                if (fushu_fuli_one.getVisibility() == View.GONE && fushu_fuli_two.getVisibility() == View.GONE && fushu_fuli_three.getVisibility() == View.GONE) {
                    // Reveals the fushu rows one at a time. From none it shows the container and
                    // row one, from row one it adds row two, and from rows one and two it adds row
                    // three. Any other visibility pattern leaves the rows unchanged.
                    fushu_layout.setVisibility(View.VISIBLE);
                    fushu_fuli_one.setVisibility(View.VISIBLE);
                } else if (fushu_fuli_one.getVisibility() == View.VISIBLE && fushu_fuli_two.getVisibility() == View.GONE && fushu_fuli_three.getVisibility() == View.GONE) {
                    fushu_fuli_two.setVisibility(View.VISIBLE);
                } else if (fushu_fuli_one.getVisibility() == View.VISIBLE && fushu_fuli_two.getVisibility() == View.VISIBLE && fushu_fuli_three.getVisibility() == View.GONE) {
                    fushu_fuli_three.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.fushu_delete_one) {
                // 删除附属福利一
                if (fushu_fuli_two.getVisibility() == View.GONE && fushu_fuli_three.getVisibility() == View.GONE)  {
                    // Hiding a row keeps its name, value and image. submitActivity skips hidden
                    // rows, but validateForm, hasUnsavedData and saveDraft still read their
                    // fields.
                    fushu_fuli_one.setVisibility(View.GONE);
                    fushu_layout.setVisibility(View.GONE);
                }else {
                    fushu_fuli_one.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.fushu_delete_two) {
                // 删除附属福利二
                if (fushu_fuli_one.getVisibility() == View.GONE && fushu_fuli_three.getVisibility() == View.GONE)  {
                    fushu_fuli_two.setVisibility(View.GONE);
                    fushu_layout.setVisibility(View.GONE);
                }else {
                    fushu_fuli_two.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.fushu_delete_three) {
                // 删除附属福利三
                if (fushu_fuli_one.getVisibility() == View.GONE && fushu_fuli_two.getVisibility() == View.GONE)  {
                    fushu_fuli_three.setVisibility(View.GONE);
                    fushu_layout.setVisibility(View.GONE);
                }else {
                    fushu_fuli_three.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.fuli_one_img) {
                // 引流福利1 图片
                chooseFuliImage(1);
            } else if (v.getId() == R.id.fuli_two_img) {
                // 引流福利2 图片
                chooseFuliImage(2);
            } else if (v.getId() == R.id.fuli_three_img) {
                // 引流福利3 图片
                chooseFuliImage(3);
            } else if (v.getId() == R.id.fushu_fuli_one_img) {
                // 附属福利1 图片
                chooseFuliImage(4);
            } else if (v.getId() == R.id.fushu_fuli_two_img) {
                // 附属福利2 图片
                chooseFuliImage(5);
            } else if (v.getId() == R.id.fushu_fuli_three_img) {
                // 附属福利3 图片
                chooseFuliImage(6);
            } else if (v.getId() == R.id.ll_back) {
                // 返回
                if (hasUnsavedData()) {
                    // Same decision as the hardware back key: if anything is filled in, show the
                    // draft dialog, otherwise close.
                    showExitDialog();
                } else {
                    finish();
                }
            }else if (v.getId() == R.id.fuli_one_img_del) {
                // 引流福利1 图片删除
                if (TextUtils.isEmpty(fuliOneImageUrl)) return;
                // Clearing the URL to an empty string tells hasUnsavedData, saveDraft and
                // submitActivity that the slot has no image. The placeholder is loaded back and
                // the delete icon hidden. A slot that is already empty returns early.
                fuliOneImageUrl = "";
                GlideUtil.getInstance().loadLocalRoundImage(fuli_one_img, R.mipmap.icon_local_fuli, AndroidUtil.dip2px(6.0F));
                fuli_one_img_del.setVisibility(View.GONE);
            } else if (v.getId() == R.id.fuli_two_img_del) {
                // 引流福利2 图片删除
                if (TextUtils.isEmpty(fuliTwoImageUrl)) return;
                fuliTwoImageUrl = "";
                GlideUtil.getInstance().loadLocalRoundImage(fuli_two_img, R.mipmap.icon_local_fuli, AndroidUtil.dip2px(6.0F));
                fuli_two_img_del.setVisibility(View.GONE);
            } else if (v.getId() == R.id.fuli_three_img_del) {
                // 引流福利3 图片删除
                if (TextUtils.isEmpty(fuliThreeImageUrl)) return;
                fuliThreeImageUrl = "";
                GlideUtil.getInstance().loadLocalRoundImage(fuli_three_img, R.mipmap.icon_local_fuli, AndroidUtil.dip2px(6.0F));
                fuli_three_img_del.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Checks the form in a fixed order and stops at the first failure, showing a single toast. The
     * order is title, category, title length, quota, goods, address, phone, the four dates and
     * their ordering, fee, commission, description, head and detail images, and finally the fuli
     * and fushu name and value pairs.
     */
    private boolean validateForm() {
        String title = title_edt.getText().toString();
        boolean isAnonymous = anonymous.isChecked();
        String quota = "" + componentView.getText();
        boolean selectGoods = selectGoods_chb.isChecked();
        String address = selectAddress_txt.getText().toString();
        String phoneNum = phone_edt.getText().toString();
        String useStartTime = useStartTime_txt.getText().toString();
        String useEndTime = useEndTime_txt.getText().toString();
        String signUpStartTime = signUpStartTime_txt.getText().toString();
        String signUpEndTime = signUpEndTime_txt.getText().toString();
        String areas = restrictedArea_txt.getText().toString();
        boolean isFree = free_chb.isChecked();
        String expense = expense_edt.getText().toString();
        String description = description_edt.getText().toString();

        String rebateRatio_value = rebateRatio.getText().toString().trim();
        String activityType_value = activityType.getText().toString().trim();

        String fuli_one_name_value = fuli_one_name.getText().toString().trim();
        String fuli_one_value_value = fuli_one_value.getText().toString().trim();

        String fuli_two_name_value = fuli_two_name.getText().toString().trim();
        String fuli_two_value_value = fuli_two_value.getText().toString().trim();

        String fuli_three_name_value = fuli_three_name.getText().toString().trim();
        String fuli_three_value_value = fuli_three_value.getText().toString().trim();

        String fushu_fuli_one_name_value = fushu_fuli_one_name.getText().toString().trim();
        String fushu_fuli_one_value_value = fushu_fuli_one_value.getText().toString().trim();

        String fushu_fuli_two_value_value = fushu_fuli_two_value.getText().toString().trim();
        String fushu_fuli_two_name_value = fushu_fuli_two_name.getText().toString().trim();

        String fushu_fuli_three_name_value = fushu_fuli_three_name.getText().toString().trim();
        String fushu_fuli_three_value_value = fushu_fuli_three_value.getText().toString().trim();

        //拉新活动标题字数5~20，必填
        if (TextUtils.isEmpty(title)) {
            // Empty title is reported before the category, and the category before the title
            // length, so a short title with no category reports the category first.
            ToastUtils.showToastCenter("活动标题不能为空");
            return false;
        }
        // 活动分类
        if (TextUtils.isEmpty(activityType_value)) {
            ToastUtils.showToastCenter("活动分类不能为空");
            return false;
        }
        // Length counts UTF-16 units, so a title of 5 to 20 characters passes. The emoji filter
        // keeps surrogate pairs out, so each remaining character counts as one.
        if (title.length() < 5 || title.length() > 20) {
            ToastUtils.showToastCenter("活动标题字数5~20");
            return false;
        }
        // 限报名数量yes/no 单选必填，yes为必填数字，no则用户无需填写
        if (!isAnonymous && TextUtils.isEmpty(quota)) {
            ToastUtils.showToastCenter("您还设置名额！");
            return false;
        }
        // Rejects "select goods" when nothing came back from the goods list.
        if (selectGoods && selectedGoods == null) {
            ToastUtils.showToastCenter("您还未选择商品！");
            return false;
        }

        // 地址必填
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastCenter("活动地址不能为空");
            return false;
        }
        // 咨询热线 必填
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToastCenter("咨询热线不能为空！");
            return false;
        }
        // The phone field must be exactly 11 digits starting with 1, so landline-style numbers or
        // numbers with a country prefix are rejected.
        if (!isPhoneNumber(phoneNum)) {
            ToastUtils.showToastCenter("手机号码格式不对！");
            return false;
        }

        // 开始结束日期 必填
        if (TextUtils.isEmpty(useStartTime)) {
            ToastUtils.showToastCenter("有效开始日期不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(useEndTime)) {
            ToastUtils.showToastCenter("有效结束日期不能为空！");
            return false;
        }
        // Dates are compared as parsed millisecond values. before() rejects only a strictly
        // earlier end, so a start and end on the same day pass.
        Date end = new Date(TimeUitls.dateStrtoLong(useEndTime, "yyyy-MM-dd"));
        Date start = new Date(TimeUitls.dateStrtoLong(useStartTime, "yyyy-MM-dd"));
        if (end.before(start)) {
            ToastUtils.showToastCenter("有效结束日期必须大于开始日期！");
            return false;
        }
        if (TextUtils.isEmpty(signUpStartTime)) {
            ToastUtils.showToastCenter("报名开始日期不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(signUpEndTime)) {
            ToastUtils.showToastCenter("报名结束日期不能为空！");
            return false;
        }
        // Same rule for the sign-up period: the end may equal the start but may not come earlier.
        Date end1 = new Date(TimeUitls.dateStrtoLong(signUpEndTime, "yyyy-MM-dd"));
        Date start1 = new Date(TimeUitls.dateStrtoLong(signUpStartTime, "yyyy-MM-dd"));
        if (end1.before(start1)) {
            ToastUtils.showToastCenter("报名结束日期必须大于开始日期！");
            return false;
        }
        // Cross-period rule: use may not start before sign-up starts. The variable names are
        // swapped, but end2 holds the use start and start2 the sign-up start.
        Date end2 = new Date(TimeUitls.dateStrtoLong(useStartTime, "yyyy-MM-dd"));
        Date start2 = new Date(TimeUitls.dateStrtoLong(signUpStartTime, "yyyy-MM-dd"));
        if (end2.before(start2)) {
            ToastUtils.showToastCenter("使用有效期开始时间不能早于报名有效期开始时间");
            return false;
        }
        // Cross-period rule: use may not end before sign-up ends. A use end on the same day as the
        // sign-up end passes.
        Date sign1 = new Date(TimeUitls.dateStrtoLong(useEndTime, "yyyy-MM-dd"));
        Date sign2 = new Date(TimeUitls.dateStrtoLong(signUpEndTime, "yyyy-MM-dd"));


        if (sign1.before(sign2)) {
            ToastUtils.showToastCenter("使用有效期结束时间不能早于报名有效期结束时间");
            return false;
        }

        // 费用 必填 不能为0
        if (!isFree && TextUtils.isEmpty(expense)) {
            ToastUtils.showToastCenter("请输入活动金额！");
            return false;
        } else if (!isFree && !TextUtils.isEmpty(expense)) {
            try {
                double bounty = Double.parseDouble(expense);
                if (bounty <= 0) {
                    ToastUtils.showToastCenter("付费活动金额必须大于0！");
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showToastCenter("付费活动金额格式错误！");
                return false;
            }
        }
        // For paid activities with a fee, a non-empty ratio must lie between 1 and 99 inclusive.
        // An empty ratio skips this check.
        if (!isFree && !TextUtils.isEmpty(expense) && !TextUtils.isEmpty(rebateRatio_value)) {
            try {
                double platformRebate = Double.parseDouble(rebateRatio_value);
                if (platformRebate < 1 || platformRebate > 99) {
                    ToastUtils.showToastCenter("分享佣金比例范围1%-99%!");
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showToastCenter("分享佣金比例范围1%-99%!");
                return false;
            }
        }
        // 提交佣金最少1元
        if (!TextUtils.isEmpty(rebateRatio_value) && !TextUtils.isEmpty(expense)) {
            // The commission is the fee times the ratio over 100, and it must reach 1. For
            // example, a fee of 50 with ratio 1 gives 0.01 × 50 = 0.5 and is rejected, while ratio
            // 2 gives 1.0 and passes. A fee of 10 needs a ratio of at least 10.
            double platformRebate = NumberScale.divide(Double.parseDouble(rebateRatio_value), 100, 2);
            double remainPrice = NumberScale.multiply(Double.parseDouble(expense), platformRebate);
            if (remainPrice < 1) {
                ToastUtils.showToastCenter("佣金不能少于1元");
                return false;
            }
        }

        //活动细则 必填
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showToastCenter("活动细则不能为空！");
            return false;
        }


        // 图片视频上传 必传
        if (headImagePaths.size() <= 0) {
            ToastUtils.showToastCenter("请上传活动头图！");
            return false;
        }
        if (detailImagePaths.size() <= 0) {
            ToastUtils.showToastCenter("请上传活动详情图！");
            return false;
        }

        // 校验引流福利名字和价值需同时填写
        if (!TextUtils.isEmpty(fuli_one_name_value) && TextUtils.isEmpty(fuli_one_value_value)) {
            ToastUtils.showToastCenter("请将引流福利品价值输入完整！");
            return false;
        } else if (TextUtils.isEmpty(fuli_one_name_value) && !TextUtils.isEmpty(fuli_one_value_value)) {
            ToastUtils.showToastCenter("请将引流福利品内容输入完整！");
            return false;
        }

        if (!TextUtils.isEmpty(fuli_two_name_value) && TextUtils.isEmpty(fuli_two_value_value)) {
            ToastUtils.showToastCenter("请将到店体验品价值输入完整！");
            return false;
        } else if (TextUtils.isEmpty(fuli_two_name_value) && !TextUtils.isEmpty(fuli_two_value_value)) {
            ToastUtils.showToastCenter("请将到店体验品内容输入完整！");
            return false;
        }

        if (!TextUtils.isEmpty(fuli_three_name_value) && TextUtils.isEmpty(fuli_three_value_value)) {
            ToastUtils.showToastCenter("请将消费满减券价值输入完整！");
            return false;
        } else if (TextUtils.isEmpty(fuli_three_name_value) && !TextUtils.isEmpty(fuli_three_value_value)) {
            ToastUtils.showToastCenter("请将消费满减券内容输入完整！");
            return false;
        }

        // 校验附属福利名字和价值
        if (TextUtils.isEmpty(fushu_fuli_one_name_value) && !TextUtils.isEmpty(fushu_fuli_one_value_value)) {
            ToastUtils.showToastCenter("请将附属福利一内容输入完整！");
            return false;
        } else if (!TextUtils.isEmpty(fushu_fuli_one_name_value) && TextUtils.isEmpty(fushu_fuli_one_value_value)) {
            ToastUtils.showToastCenter("请将附属福利一价值输入完整！");
            return false;
        }

        if (TextUtils.isEmpty(fushu_fuli_two_name_value) && !TextUtils.isEmpty(fushu_fuli_two_value_value)) {
            ToastUtils.showToastCenter("请将附属福利二内容输入完整！");
            return false;
        } else if (!TextUtils.isEmpty(fushu_fuli_two_name_value) && TextUtils.isEmpty(fushu_fuli_two_value_value)) {
            ToastUtils.showToastCenter("请将附属福利二价值输入完整！");
            return false;
        }

        if (TextUtils.isEmpty(fushu_fuli_three_name_value) && !TextUtils.isEmpty(fushu_fuli_three_value_value)) {
            ToastUtils.showToastCenter("请将附属福利三内容输入完整！");
            return false;
        } else if (!TextUtils.isEmpty(fushu_fuli_three_name_value) && TextUtils.isEmpty(fushu_fuli_three_value_value)) {
            ToastUtils.showToastCenter("请将附属福利三价值输入完整！");
            return false;
        }

        return true;
    }

    /**
     * Returns true only for "1" followed by exactly ten digits, for example "12345678901". Empty
     * or null input returns false before the pattern is applied, and ten or twelve digits fail.
     */
    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        Pattern pat = Pattern.compile("^[1][0-9]{10}$");
        Matcher mat = pat.matcher(phone);
        return mat.matches();
    }

    // 福利图片
    String fuliOneImageUrl = "", fuliTwoImageUrl = "", fuliThreeImageUrl = "";
    /**
     * Image URLs for the three fushu slots. An empty string means no image. loadDraft fills them,
     * and saveDraft and submitActivity read them.
     */
    String fushuFuliOneImageUrl = "", fushuFuliTwoImageUrl = "", fushuFuliThreeImageUrl = "";

    /**
     * Opens the gallery for a single still image, with the camera tile allowed and GIFs excluded.
     * The slot code is captured into the callback so handleFuliMedia knows which slot the upload
     * is for. Cancelling does nothing.
     */
    private void chooseFuliImage(final int code) {
        PictureSelectionModel builder = PictureSelector.create(CreateLocalGroupActivity.this)
                .openGallery(SelectMimeType.ofImage());
        builder.setSelectorUIStyle(new PictureSelectorStyle());
        builder.setImageEngine(GlideImageEngine.getInstance());
        builder.isOriginalControl(true);
        builder.isOpenClickSound(false);
        builder.isDisplayTimeAxis(false);
        builder.isOnlyObtainSandboxDir(false);
        builder.isFastSlidingSelect(true);
        builder.isPreviewZoomEffect(false);
        builder.isPreviewAudio(true);
        builder.isPreviewVideo(false);
        builder.isPreviewFullScreenMode(true);
        builder.isPreviewImage(true);
        builder.isPageStrategy(true);
        builder.isMaxSelectEnabledMask(true);
        builder.setMaxSelectNum(1);
        builder.isDisplayCamera(true);
        builder.isGif(false);
        builder.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                handleFuliMedia(result, code);
            }

            @Override
            public void onCancel() {
                //取消
            }
        });
    }

    /**
     * Starts an upload for each picked item using its real path, then fills in a missing width or
     * height by reading the file at its content path. An image is measured as an image and a video
     * as a video.
     */
    private void handleFuliMedia(ArrayList<LocalMedia> medias, final int code) {
        for (LocalMedia media : medias) {
            uploadFuliImage(media.getRealPath(), code);
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoSize.getWidth());
                    media.setHeight(videoSize.getHeight());
                }
            }
        }
    }

    /**
     * For each picked item it starts an upload, fills in a missing size, and posts a UI step that
     * replaces the adapter's whole list with the full picker result. isHead picks which adapter is
     * refreshed.
     */
    private void handleDetailMedia(final ArrayList<LocalMedia> medias, final boolean isHead) {
        for (LocalMedia media : medias) {
            uploadDetailImage(media.getRealPath(), isHead);
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoSize.getWidth());
                    media.setHeight(videoSize.getHeight());
                }
            }

            CreateLocalGroupActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isHead) {
                        boolean isAddSameDataIndex;
                        // When the result reaches the adapter's cap, the removal range is one
                        // position wider than the old data. For example, 3 old items and a full
                        // result of 8 give a removal of positions 0 to 3 (4 items) followed by 8
                        // insertions, while 3 old items and 5 new give a removal of 3 and 5
                        // insertions.
                        isAddSameDataIndex = medias.size() == headAdapter.getSelectMax();

                        int oldSize = headAdapter.getData().size();
                        headAdapter.notifyItemRangeRemoved(0, isAddSameDataIndex ? oldSize + 1 : oldSize);
                        headAdapter.getData().clear();
                        headAdapter.getData().addAll(medias);
                        headAdapter.notifyItemRangeInserted(0, medias.size());
                    } else {
                        boolean isAddSameDataIndex;
                        isAddSameDataIndex = medias.size() == detailsAdapter.getSelectMax();

                        int oldSize = detailsAdapter.getData().size();
                        detailsAdapter.notifyItemRangeRemoved(0, isAddSameDataIndex ? oldSize + 1 : oldSize);
                        detailsAdapter.getData().clear();
                        detailsAdapter.getData().addAll(medias);
                        detailsAdapter.notifyItemRangeInserted(0, medias.size());
                    }
                }
            });
        }
    }

    /**
     * Builds two matching horizontal lists for head and detail media, each with 8 dp spacing, a
     * cap of headMaxCount or detailsMaxCount, preview on tap, a picker for adding, and drag
     * reordering with ItemTouchHelper.
     */
    private void initPictureAdapters() {
        // 头图 视频
        LinearLayoutManager headManager = new LinearLayoutManager(this);
        headManager.setOrientation(RecyclerView.HORIZONTAL);
        headRecycler.setLayoutManager(headManager);
        headRecycler.addItemDecoration(new GridSpacingItemDecoration(10, DensityUtil.dip2px(CreateLocalGroupActivity.this, 8.0F), false));
        headAdapter = new GridImageAdapter(CreateLocalGroupActivity.this, new ArrayList<LocalMedia>());
        headAdapter.setSelectMax(headMaxCount);
        headRecycler.setAdapter(headAdapter);
        // A tap previews the whole head list starting at the tapped position, with download
        // hidden. Deleting inside the preview removes the item from the adapter and notifies that
        // one position.
        headAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 预览视图
                PictureSelectionPreviewModel builder = PictureSelector.create(CreateLocalGroupActivity.this).openPreview();
                builder.setImageEngine(GlideImageEngine.getInstance());
                builder.setSelectorUIStyle(new PictureSelectorStyle());
                builder.setLanguage(-1);
                builder.isHidePreviewDownload(true);
                builder.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int p) {
                        headAdapter.delete(p);
                        headAdapter.notifyItemRemoved(p);
                    }

                    @Override
                    public boolean onLongPressDownload(android.content.Context context, LocalMedia media) {
                        return false;
                    }
                });
                builder.startActivityPreview(position, true, headAdapter.getData());
            }

            // A deletion is matched to an uploaded path by file name. Any head path that contains
            // the deleted file's name is removed from headImagePaths.
            @Override
            public void onItemDelete(String file) {
                File file1 = new File(file);
                if (headImagePaths.size() > 0) {
                    // 删除图片
                    for (int i = 0; i < headImagePaths.size(); i++) {
                        if (headImagePaths.get(i).contains(file1.getName())) {
                            headImagePaths.remove(i);
                        }
                    }
                }
            }

            @Override
            public void openPicture() {
                // The current adapter data is passed as preselected, so the picker returns the
                // complete new selection and handleDetailMedia replaces the list instead of
                // appending to it.
                PictureSelectionModel builder = PictureSelector.create(CreateLocalGroupActivity.this)
                        .openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(new PictureSelectorStyle());
                builder.setImageEngine(GlideImageEngine.getInstance());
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
                builder.setMaxSelectNum(headMaxCount);
                builder.setSelectedData(headAdapter.getData());
                builder.isGif(false);
                builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        handleDetailMedia(result, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Starts a drag on long press, except that once the list size equals the cap, the last
        // position is not dragged. For example, with 8 of 8 items, positions 0 to 6 can be dragged
        // and position 7 cannot.
        headAdapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                dragging = true;
                sortChanged = true;
                int itemViewType = headAdapter.getData().size();
                if (itemViewType != headMaxCount) {
                    headTouchHelper.startDrag(holder);
                } else {
                    if (holder.getLayoutPosition() != itemViewType - 1) {
                        headTouchHelper.startDrag(holder);
                    }
                }
            }
        });

        // Items whose view type is 1 are not dimmed, not used as move targets, and not passed to
        // the default selection handling.
        headTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Allows dragging in all four directions and passes 0 for swipe, so items cannot
                // be swiped away.
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Moves the dragged item by swapping adjacent neighbours, which keeps the other
                // items in order. For example, [A,B,C,D] moved from 0 to 3 swaps (0,1), (1,2) and
                // (2,3) to give [B,C,D,A]. It returns true even when the target has view type 1
                // and nothing moved.
                try {
                    int from = source.getAdapterPosition();
                    int to = target.getAdapterPosition();
                    int itemViewType = target.getItemViewType();
                    if (itemViewType != 1) {
                        if (from < to) {
                            for (int i = from; i < to; i++) {
                                Collections.swap(headAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = from; i > to; i--) {
                                Collections.swap(headAdapter.getData(), i, i - 1);
                            }
                        }
                        headAdapter.notifyItemMoved(from, to);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // Marks the order as changed whenever the helper asks for an animation length, then
            // returns the default duration.
            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                sortChanged = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // At the end of a drag, the item's opacity is restored and the whole list is rebound
            // so every cell shows its new position.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    headAdapter.notifyDataSetChanged();
                }
            }

            // A null holder, which the helper passes when a drag ends, is treated as view type 1,
            // so super is skipped in that case.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            // super is not called, so ItemTouchHelper's default translation of the dragged view
            // under the finger is not applied here.
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                viewHolder.getItemViewType();
            }
        });
        headTouchHelper.attachToRecyclerView(headRecycler);// 头图

        // 图文视频详情
        LinearLayoutManager detailsManager = new LinearLayoutManager(this);
        detailsManager.setOrientation(RecyclerView.HORIZONTAL);
        detailsRecycler.setLayoutManager(detailsManager);
        detailsRecycler.addItemDecoration(new GridSpacingItemDecoration(10, DensityUtil.dip2px(CreateLocalGroupActivity.this, 8.0F), false));
        detailsAdapter = new GridImageAdapter(CreateLocalGroupActivity.this,
                new ArrayList<LocalMedia>());
        detailsAdapter.setSelectMax(detailsMaxCount);
        detailsRecycler.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 预览视图
                PictureSelectionPreviewModel builder = PictureSelector.create(CreateLocalGroupActivity.this).openPreview();
                builder.setImageEngine(GlideImageEngine.getInstance());
                builder.setSelectorUIStyle(new PictureSelectorStyle());
                builder.setLanguage(-1);
                builder.isHidePreviewDownload(true);
                builder.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int p) {
                        // Deleting in the preview removes the item from detailsAdapter and
                        // notifies only that position.
                        detailsAdapter.delete(p);
                        detailsAdapter.notifyItemRemoved(p);
                    }

                    @Override
                    public boolean onLongPressDownload(android.content.Context context, LocalMedia media) {
                        return false;
                    }
                });
                builder.startActivityPreview(position, true, detailsAdapter.getData());
            }

            @Override
            public void onItemDelete(String file) {
                // Removes every detail path that contains the deleted file's name.
                File file1 = new File(file);
                if (detailImagePaths.size() > 0) {
                    // 删除图片
                    for (int i = 0; i < detailImagePaths.size(); i++) {
                        if (detailImagePaths.get(i).contains(file1.getName())) {
                            detailImagePaths.remove(i);
                        }
                    }
                }
            }

            @Override
            public void openPicture() {
                // Same picker setup as the head list, preselecting the current detail items and
                // capped at detailsMaxCount.
                PictureSelectionModel builder = PictureSelector.create(CreateLocalGroupActivity.this)
                        .openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(new PictureSelectorStyle());
                builder.setImageEngine(GlideImageEngine.getInstance());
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
                builder.setMaxSelectNum(detailsMaxCount);
                builder.setSelectedData(detailsAdapter.getData());
                builder.isGif(false);
                builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        handleDetailMedia(result, false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Same drag rule as the head list. The full-list comparison also uses headMaxCount, which
        // has the same value of 8 as detailsMaxCount.
        detailsAdapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                dragging = true;
                sortChanged = true;
                int itemViewType = detailsAdapter.getData().size();
                if (itemViewType != headMaxCount) {
                    detailsTouchHelper.startDrag(holder);
                } else {
                    if (holder.getLayoutPosition() != itemViewType - 1) {
                        detailsTouchHelper.startDrag(holder);
                    }
                }
            }
        });

        // Same reorder rules as the head list's callback, applied to detailsAdapter.
        detailsTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                try {
                    // Same neighbour-swap move as the head list, applied to the detail data.
                    int from = source.getAdapterPosition();
                    int to = target.getAdapterPosition();
                    int itemViewType = target.getItemViewType();
                    if (itemViewType != 1) {
                        if (from < to) {
                            for (int i = from; i < to; i++) {
                                Collections.swap(detailsAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = from; i > to; i--) {
                                Collections.swap(detailsAdapter.getData(), i, i - 1);
                            }
                        }
                        detailsAdapter.notifyItemMoved(from, to);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                sortChanged = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Restores the item's opacity and rebinds the detail list after a drag.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    detailsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                viewHolder.getItemViewType();
            }
        });
        detailsTouchHelper.attachToRecyclerView(detailsRecycler);//详情图


    }

    /**
     * Opens the region sheet with the current code and name. The callback stores the new code,
     * name and level, then shows the name with each comma replaced by a slash; for example, "A,B"
     * displays as "A/B".
     */
    private void showRestrictedAreaDialog() {
        // 受限区域对话框
        SheetUtils.showRegionMoreOptions(CreateLocalGroupActivity.this,
                restrictedAreaCode, restrictedAreaName,
                new ActionSheetMineInfo.Builder.
                        OnForbiddenArea() {
                    @Override
                    public void
                    ban(String code, String areaName, int
                            level) {
                        restrictedAreaCode = code;
                        restrictedAreaName = areaName;
                        restrictedAreaLevel = level;
                        restrictedArea_txt.
                                setText(areaName.replace(",", "/"));
                        SheetUtils.hiddenInfo();
                    }
                });
    }

    /**
     * The first option removes the saved draft and closes the screen. The second saves the current
     * form once more and then closes it.
     */
    private void showExitDialog() {
        // 缓存数据
        SheetUtils.showCacheDialog(CreateLocalGroupActivity.this,
                new CacheDialogSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelectOne() {
                        // 不缓存
                        // 清空缓存
                        SheetUtils.hidden();
                        // 关闭页面
                        SPUtils.get().remove("createAvtivityLocalEntry");
                        finish();
                    }

                    @Override
                    public void itemSelectTwo() {
                        // 关闭页面
                        SheetUtils.hidden();
                        saveDraft();
                        finish();
                    }
                });
    }

    private boolean dragging, sortChanged;
    /**
     * The draft object. loadDraft creates it, saveDraft writes to it every two seconds, and
     * submitActivity reads its category id first.
     */
    private ActivityInfo activityEntry;
    private GridImageAdapter headAdapter;
    private GridImageAdapter detailsAdapter;
    private ItemTouchHelper headTouchHelper;
    private ItemTouchHelper detailsTouchHelper;

    /**
     * Copies the current form into activityEntry and stores it as JSON under the draft key. Quota
     * and paid or free are written only for the radio that is checked; if neither of a pair is
     * checked, the earlier values stay. The category id is overwritten only when the chosen
     * category has an id. Head and detail media are not part of the draft.
     */
    private void saveDraft() {
        // 保存新建拉新活动草稿
        activityEntry.setActivityName(title_edt.getText().toString().trim());
        activityEntry.setActivityTypeName(activityType.getText().toString());
        if (selectedActivityType != null && !TextUtils.isEmpty(selectedActivityType.getId())) {
            activityEntry.setActivityTypeId(selectedActivityType.getId());
        }
        // The counter value is saved only for a limited quota. An unlimited quota stores "0" for
        // both the check and the count.
        if (anonymous.isChecked()) {
            activityEntry.setActivityCheck("0");
            activityEntry.setActivityCheckNums("0"); // 0-不限名额  1-限制名额  报名数量
        }
        if (number.isChecked()) {
            activityEntry.setActivityCheck("1");
            activityEntry.setActivityCheckNums("" + componentView.getText());
        }

        activityEntry.setActivityPhoneNum(phone_edt.getText().toString());
        activityEntry.setActivityLongitude(longitude);
        activityEntry.setActivityLatitude(latitude);
        activityEntry.setActivityAddressProvince(province);
        activityEntry.setActivityAddressCity(city);
        activityEntry.setActivityAddressArea(area);
        activityEntry.setActivityAddressText(selectAddress_txt.getText().toString());
        activityEntry.setActivitySignStartTime(signUpStartTime_txt.getText().toString());
        activityEntry.setActivitySignEndTime(signUpEndTime_txt.getText().toString());
        activityEntry.setActivityUseStartTime(useStartTime_txt.getText().toString());
        activityEntry.setActivityUseEndTime(useEndTime_txt.getText().toString());
        activityEntry.setActivityFuLiOneImgUrl(fuliOneImageUrl);
        activityEntry.setActivityFuLiOneName(fuli_one_name.getText().toString().trim());
        activityEntry.setActivityFuLiOneValue(fuli_one_value.getText().toString().trim());

        activityEntry.setActivityFuLiTwoImgUrl(fuliTwoImageUrl);
        activityEntry.setActivityFuLiTwoName(fuli_two_name.getText().toString().trim());
        activityEntry.setActivityFuLiTwoValue(fuli_two_value.getText().toString().trim());

        activityEntry.setActivityFuLiThreeImgUrl(fuliThreeImageUrl);
        activityEntry.setActivityFuLiThreeName(fuli_three_name.getText().toString().trim());
        activityEntry.setActivityFuLiThreeValue(fuli_three_value.getText().toString().trim());

        activityEntry.setActivityFuShuFuLiOneImgUrl(fushuFuliOneImageUrl);
        activityEntry.setActivityFuShuFuLiOneName(fushu_fuli_one_name.getText().toString().trim());
        activityEntry.setActivityFuShuFuLiOneValue(fushu_fuli_one_value.getText().toString().trim());

        activityEntry.setActivityFuShuFuLiTwoImgUrl(fushuFuliTwoImageUrl);
        activityEntry.setActivityFuShuFuLiTwoName(fushu_fuli_two_name.getText().toString().trim());
        activityEntry.setActivityFuShuFuLiTwoValue(fushu_fuli_two_value.getText().toString().trim());

        activityEntry.setActivityFuShuFuLiThreeImgUrl(fushuFuliThreeImageUrl);
        activityEntry.setActivityFuShuFuLiThreeName(fushu_fuli_three_name.getText().toString().trim());
        activityEntry.setActivityFuShuFuLiThreeValue(fushu_fuli_three_value.getText().toString().trim());

        activityEntry.setActivityDescription(description_edt.getText().toString());

        // Mode "0" is paid and "1" is free, the same codes that loadDraft reads back.
        if (needPay.isChecked()) {
            activityEntry.setActivityMode("0");// 0-需要付费  1-不需要付费
        }
        if (free_chb.isChecked()) {
            activityEntry.setActivityMode("1");// 0-需要付费  1-不需要付费
        }

        activityEntry.setActivityExpense(expense_edt.getText().toString());
        activityEntry.setActivityRebateRatio(rebateRatio.getText().toString());

        // The key must match the one read in loadDraft and removed by the exit dialog and by a
        // successful submit.
        SPUtils.get().put("createAvtivityLocalEntry", GsonUtils.
                objectToString(activityEntry));
    }

    // 提交
    private void submitActivity() {
        // Shows a loading dialog, builds a LocalActBeanReq from the form, and sends it. The dialog
        // is dismissed in both the success and error callbacks.
        LoadingDialog.showDialog(CreateLocalGroupActivity.this, "数据加载中...", true, null);
        // 提交 开始进行提交数据
        String title = title_edt.getText().toString();
        boolean isAnonymous = anonymous.isChecked();
        String quota = "" + componentView.getText();
        boolean noGoods = noGoods_chb.isChecked();
        String address = selectAddress_txt.getText().toString();
        String phoneNum = phone_edt.getText().toString();
        String useStartTime = useStartTime_txt.getText().toString();
        String useEndTime = useEndTime_txt.getText().toString();
        String signUpStartTime = signUpStartTime_txt.getText().toString();
        String signUpEndTime = signUpEndTime_txt.getText().toString();
        String areas = restrictedArea_txt.getText().toString();
        boolean isFree = free_chb.isChecked();
        boolean normalPromotion = CreateLocalGroupActivity.this.normalPromotion.isChecked();
        String expense = expense_edt.getText().toString();
        String description = description_edt.getText().toString();

        LocalActBeanReq entry = new LocalActBeanReq();
        entry.setName(title);
        // An unlimited quota is sent as "0". Otherwise the counter value is sent as text.
        if (isAnonymous) {
            entry.setQuotas("0");// 限报名额
        } else {
            entry.setQuotas(quota);// 限报名额
        }
        entry.setPhoneNum(phoneNum);
        entry.setProvince(province);
        entry.setArea(area);
        entry.setCity(city);
        entry.setDetailedAddress(address);
        entry.setHoldStartTime(useStartTime);
        entry.setHoldEndTime(useEndTime);
        entry.setSignUpStartTime(signUpStartTime);
        entry.setSignUpEndTime(signUpEndTime);
        entry.setDetailContent(description);
        entry.setDetailImageUrlList(detailImagePaths);
        entry.setImageUrlList(headImagePaths);// 头图

        entry.setLongitude(longitude);
        entry.setLatitude(latitude);
        // Charge type uses the same codes as the draft: "0" paid and "1" free.
        entry.setChargeType(free_chb.isChecked() ? "1" : "0");// 0-需要付费  1-不需要付费

        // 需要付费
        if (!isFree) {
            // 价格
            entry.setChargeAmount(expense);
            // The fee and promotion type "2" are sent only for paid activities. For a free
            // activity both are left unset.
            entry.setPromotionType("2");// 推广模式
        }

        // The product id is sent only when "no goods" is unchecked and goods are actually
        // selected.
        if (!noGoods && selectedGoods != null) {
            entry.setProductId("" + selectedGoods.getId());// 商品 非必选  商品id
        }
        // The ratio text is sent as is, trimmed, for both paid and free activities. It may be
        // empty.
        entry.setRate(rebateRatio.getText().toString().trim()); // 比例

        // 分类
        if (activityEntry != null && !TextUtils.isEmpty(activityEntry.getActivityTypeId())) {
            // The draft's type id wins over selectedActivityType. Because saveDraft copies the
            // chosen id into the draft, both normally hold the same id after the next autosave
            // tick.
            entry.setCategoryId(activityEntry.getActivityTypeId());
        } else {
            if (selectedActivityType != null && !TextUtils.isEmpty(selectedActivityType.getId())) {
                entry.setCategoryId(selectedActivityType.getId());
            }
        }
        // Collects the welfare items. The three fuli slots use types "1", "2" and "3", and every
        // fushu slot uses type "4".
        List<LocalActBeanReq.DataList> dataLists = new ArrayList<>();
        // 引流福利集合
        LocalActBeanReq.DataList attractMembers1 = new LocalActBeanReq.DataList();
        attractMembers1.setImage(fuliOneImageUrl);// 图片
        attractMembers1.setPrice(fuli_one_value.getText().toString().trim());// 金额
        attractMembers1.setName(fuli_one_name.getText().toString().trim());// 名字
        attractMembers1.setType("1");

        // 引流福利2
        LocalActBeanReq.DataList attractMembers2 = new LocalActBeanReq.DataList();
        attractMembers2.setImage(fuliTwoImageUrl);
        attractMembers2.setPrice(fuli_two_value.getText().toString().trim());
        attractMembers2.setName(fuli_two_name.getText().toString().trim());
        attractMembers2.setType("2");

        // 引流福利3
        LocalActBeanReq.DataList attractMembers3 = new LocalActBeanReq.DataList();
        attractMembers3.setImage(fuliThreeImageUrl);
        attractMembers3.setPrice(fuli_three_value.getText().toString().trim());
        attractMembers3.setName(fuli_three_name.getText().toString().trim());
        attractMembers3.setType("3");

        //附属福利1
        LocalActBeanReq.DataList fushuFuli1 = new LocalActBeanReq.DataList();
        fushuFuli1.setImage(fushuFuliOneImageUrl);
        fushuFuli1.setPrice(fushu_fuli_one_value.getText().toString().trim());
        fushuFuli1.setName(fushu_fuli_one_name.getText().toString().trim());
        fushuFuli1.setType("4");

        //附属福利2
        LocalActBeanReq.DataList fushuFuli2 = new LocalActBeanReq.DataList();
        fushuFuli2.setImage(fushuFuliTwoImageUrl);
        fushuFuli2.setPrice(fushu_fuli_two_value.getText().toString().trim());
        fushuFuli2.setName(fushu_fuli_two_name.getText().toString().trim());
        fushuFuli2.setType("4");

        //附属福利3
        LocalActBeanReq.DataList fushuFuli3 = new LocalActBeanReq.DataList();
        fushuFuli3.setImage(fushuFuliThreeImageUrl);
        fushuFuli3.setPrice(fushu_fuli_three_value.getText().toString().trim());
        fushuFuli3.setName(fushu_fuli_three_name.getText().toString().trim());
        fushuFuli3.setType("4");

        // 引流福利未填写完整的不提交
        if (!TextUtils.isEmpty(fuli_one_name.getText().toString().trim())
                && !TextUtils.isEmpty(fuli_one_value.getText().toString().trim())) {
            // A slot is sent only when both its name and value are filled. An image alone never
            // produces an item.
            dataLists.add(attractMembers1);
        }
        if (!TextUtils.isEmpty(fuli_two_name.getText().toString().trim())
                && !TextUtils.isEmpty(fuli_two_value.getText().toString().trim())) {
            dataLists.add(attractMembers2);
        }
        if (!TextUtils.isEmpty(fuli_three_name.getText().toString().trim())
                && !TextUtils.isEmpty(fuli_three_value.getText().toString().trim())) {
            dataLists.add(attractMembers3);
        }

        // 附属福利未显示或未填写完整的不提交
        if ((fushu_fuli_one.getVisibility() == View.VISIBLE)
                && !TextUtils.isEmpty(fushu_fuli_one_name.getText().toString().trim())
                && !TextUtils.isEmpty(fushu_fuli_one_value.getText().toString().trim())) {
            // Fushu slots also have to be visible, so rows hidden by their delete button are left
            // out even if their fields still hold text.
            dataLists.add(fushuFuli1);
        }
        if ((fushu_fuli_two.getVisibility() == View.VISIBLE)
                && !TextUtils.isEmpty(fushu_fuli_two_name.getText().toString().trim())
                && !TextUtils.isEmpty(fushu_fuli_two_value.getText().toString().trim())) {
            dataLists.add(fushuFuli2);
        }
        if ((fushu_fuli_three.getVisibility() == View.VISIBLE)
                && !TextUtils.isEmpty(fushu_fuli_three_name.getText().toString().trim())
                && !TextUtils.isEmpty(fushu_fuli_three_value.getText().toString().trim())) {
            dataLists.add(fushuFuli3);
        }

        entry.setActivityOfflineWealList(dataLists);

        // HomeApi2 sends the request, and ISubscriber routes the result to onSuccess or onError.
        HomeApi2.
                addActivityOffline(entry).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse resp) {
                // On success it asks listeners to switch to the "localact" tab, removes the saved
                // draft so the next visit starts empty, and closes the screen.
                LoadingDialog.dismiss();
                EventBus.getDefault().post(new TabSwitchEvent("localact"));
                ToastUtils.showToastCenter("活动创建成功");
                SPUtils.get().remove("createAvtivityLocalEntry");
                // 成功
                finish();
            }

            // On failure the screen stays open with the form and the draft intact, and the
            // server's display message is shown.
            @Override
            protected void onError(ApiException e) {
                // error
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Attached to the title, fee and description fields. After every change it passes the current
     * canSubmit result to onFormChanged.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            onFormChanged(canSubmit());
        }
    };

    final void onFormChanged(boolean enabled) {
    }

    /**
     * A lighter presence check than validateForm. It requires title, address, phone, the four
     * dates, the fee for paid activities, the description, and at least one head and one detail
     * path. It does not check lengths, formats or date order.
     */
    final boolean canSubmit() {
        String title = title_edt.getText().toString().trim();
        boolean isAnonymous = anonymous.isChecked();
        String quota = "" + componentView.getText();
        boolean noGoods = noGoods_chb.isChecked();
        String address = selectAddress_txt.getText().toString().trim();
        String phoneNum = phone_edt.getText().toString();
        String useStartTime = useStartTime_txt.getText().toString().trim();
        String useEndTime = useEndTime_txt.getText().toString().trim();
        String signUpStartTime = signUpStartTime_txt.getText().toString().trim();
        String signUpEndTime = signUpEndTime_txt.getText().toString().trim();
        boolean isFree = free_chb.isChecked();
        String expense = expense_edt.getText().toString().trim();
        String description = description_edt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }
        if (TextUtils.isEmpty(useStartTime)) {
            return false;
        }
        if (TextUtils.isEmpty(useEndTime)) {
            return false;
        }
        if (TextUtils.isEmpty(signUpStartTime)) {
            return false;
        }
        if (TextUtils.isEmpty(signUpEndTime)) {
            return false;
        }
        if (!isFree && TextUtils.isEmpty(expense)) {
            return false;
        }

        if (TextUtils.isEmpty(description)) {
            return false;
        }
        // 头图和详情图必须已上传
        if (headImagePaths.size() <= 0) return false;
        if (detailImagePaths.size() <= 0) return false;
        return true;

    }

    /**
     * Reads the draft key, or starts with an empty ActivityInfo when none is stored, and pushes
     * every saved field into the views. Checking radios here fires the group change listeners, so
     * icons repaint, and selecting anonymous resets the counter to 0.
     */
    private void loadDraft() {
        if (SPUtils.get().getString("createAvtivityLocalEntry") != null && !TextUtils.isEmpty(SPUtils.get().getString("createAvtivityLocalEntry"))) {
            activityEntry = GsonUtils.stringToObject(SPUtils.get().getString("createAvtivityLocalEntry"), ActivityInfo.class);
        } else {
            activityEntry = new ActivityInfo();
        }
        title_edt.setText(activityEntry.getActivityName());
        activityType.setText(activityEntry.getActivityTypeName());
        if ("1".equals(activityEntry.getActivityCheck())) {
            number.setChecked(true);
            anonymous.setChecked(false);
            // The count is parsed as an integer. saveDraft writes it from the counter's int value
            // whenever the check is "1".
            componentView.setText(Integer.parseInt(activityEntry.getActivityCheckNums()));
        }

        if ("0".equals(activityEntry.getActivityCheck())) {
            anonymous.setChecked(true);
            number.setChecked(false);
        }

        phone_edt.setText(activityEntry.getActivityPhoneNum());
        // Overwrites the empty-string defaults with the draft's values, which are null for a fresh
        // ActivityInfo.
        latitude = activityEntry.getActivityLatitude();
        longitude = activityEntry.getActivityLongitude();
        province = activityEntry.getActivityAddressProvince();
        city = activityEntry.getActivityAddressCity();
        area = activityEntry.getActivityAddressArea();
        selectAddress_txt.setText(activityEntry.getActivityAddressText());
        signUpStartTime_txt.setText(activityEntry.getActivitySignStartTime());
        signUpEndTime_txt.setText(activityEntry.getActivitySignEndTime());
        useStartTime_txt.setText(activityEntry.getActivityUseStartTime());
        useEndTime_txt.setText(activityEntry.getActivityUseEndTime());

        /*--------------引流福利----------------*/
        if (!TextUtils.isEmpty(activityEntry.getActivityFuLiOneImgUrl())) {
            fuliOneImageUrl = activityEntry.getActivityFuLiOneImgUrl();
            GlideUtil.getInstance().loadRoundImage(fuli_one_img, fuliOneImageUrl, AndroidUtil.dip2px(6.0F));
            fuli_one_img_del.setVisibility(View.VISIBLE);
        }
        fuli_one_name.setText(activityEntry.getActivityFuLiOneName());
        fuli_one_value.setText(activityEntry.getActivityFuLiOneValue());

        if (!TextUtils.isEmpty(activityEntry.getActivityFuLiTwoImgUrl())) {
            fuliTwoImageUrl = activityEntry.getActivityFuLiTwoImgUrl();
            GlideUtil.getInstance().loadRoundImage(fuli_two_img, fuliTwoImageUrl, AndroidUtil.dip2px(6.0F));
            fuli_two_img_del.setVisibility(View.VISIBLE);
        }
        fuli_two_name.setText(activityEntry.getActivityFuLiTwoName());
        fuli_two_value.setText(activityEntry.getActivityFuLiTwoValue());

        if (!TextUtils.isEmpty(activityEntry.getActivityFuLiThreeImgUrl())) {
            fuliThreeImageUrl = activityEntry.getActivityFuLiThreeImgUrl();
            GlideUtil.getInstance().loadRoundImage(fuli_three_img, fuliThreeImageUrl, AndroidUtil.dip2px(6.0F));
            fuli_three_img_del.setVisibility(View.VISIBLE);
        }
        fuli_three_name.setText(activityEntry.getActivityFuLiThreeName());
        fuli_three_value.setText(activityEntry.getActivityFuLiThreeValue());
        /*--------------引流福利----------------*/

        /*--------------附属福利-----------------*/
        if (!TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiOneImgUrl()) || !TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiOneName()) || !TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiOneValue())) {
            fushu_layout.setVisibility(View.VISIBLE);
            fushu_fuli_one.setVisibility(View.VISIBLE);
            fushuFuliOneImageUrl = activityEntry.getActivityFuShuFuLiOneImgUrl();
            GlideUtil.getInstance().loadRoundImage(fushu_fuli_one_img, fushuFuliOneImageUrl, AndroidUtil.dip2px(6.0F));
            fushu_fuli_one_name.setText(activityEntry.getActivityFuShuFuLiOneName());
            fushu_fuli_one_value.setText(activityEntry.getActivityFuShuFuLiOneValue());
        }

        if (!TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiTwoImgUrl()) || !TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiTwoName()) || !TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiTwoValue())) {
            fushu_layout.setVisibility(View.VISIBLE);
            fushu_fuli_two.setVisibility(View.VISIBLE);
            fushuFuliTwoImageUrl = activityEntry.getActivityFuShuFuLiTwoImgUrl();
            GlideUtil.getInstance().loadRoundImage(fushu_fuli_two_img, fushuFuliTwoImageUrl, AndroidUtil.dip2px(6.0F));
            fushu_fuli_two_name.setText(activityEntry.getActivityFuShuFuLiTwoName());
            fushu_fuli_two_value.setText(activityEntry.getActivityFuShuFuLiTwoValue());
        }

        if (!TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiThreeImgUrl()) || !TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiThreeName()) || !TextUtils.isEmpty(activityEntry.getActivityFuShuFuLiThreeValue())) {
            fushu_layout.setVisibility(View.VISIBLE);
            fushu_fuli_three.setVisibility(View.VISIBLE);
            fushuFuliThreeImageUrl = activityEntry.getActivityFuShuFuLiThreeImgUrl();
            GlideUtil.getInstance().loadRoundImage(fushu_fuli_three_img, fushuFuliThreeImageUrl, AndroidUtil.dip2px(6.0F));
            fushu_fuli_three_name.setText(activityEntry.getActivityFuShuFuLiThreeName());
            fushu_fuli_three_value.setText(activityEntry.getActivityFuShuFuLiThreeValue());
        }
        /*--------------附属福利-----------------*/

        description_edt.setText(activityEntry.getActivityDescription());
        // 0-需要付费  1-不需要付费
        if ("0".equals(activityEntry.getActivityMode())) {
            needPay.setChecked(true);
            expense_edt.setText(activityEntry.getActivityExpense());
            rebateRatio.setText(activityEntry.getActivityRebateRatio());

            expense_ll.setVisibility(View.VISIBLE);
            activityModel.setVisibility(View.VISIBLE);
            platformRebate.setVisibility(View.VISIBLE);
        } else if ("1".equals(activityEntry.getActivityMode())) {
            free_chb.setChecked(true);
            expense_ll.setVisibility(View.GONE);
            activityModel.setVisibility(View.GONE);
            platformRebate.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as any text field, label or fuli or fushu image URL is non-empty after
     * trimming. Radio choices, the quota counter and the head and detail media are not considered,
     * and hidden fushu rows still count.
     */
    private boolean hasUnsavedData() {
        if (!TextUtils.isEmpty(title_edt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(activityType.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(phone_edt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(selectAddress_txt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(signUpStartTime_txt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(signUpEndTime_txt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(useStartTime_txt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(useEndTime_txt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fuliOneImageUrl)) {
            return true;
        } else if (!TextUtils.isEmpty(fuliTwoImageUrl)) {
            return true;
        } else if (!TextUtils.isEmpty(fuliThreeImageUrl)) {
            return true;
        } else if (!TextUtils.isEmpty(fushuFuliOneImageUrl)) {
            return true;
        } else if (!TextUtils.isEmpty(fushuFuliTwoImageUrl)) {
            return true;
        } else if (!TextUtils.isEmpty(fushuFuliThreeImageUrl)) {
            return true;
        } else if (!TextUtils.isEmpty(fuli_one_name.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fuli_two_name.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fuli_three_name.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fushu_fuli_one_name.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fushu_fuli_two_name.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fushu_fuli_three_name.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fuli_one_value.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fuli_two_value.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fuli_three_value.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fushu_fuli_one_value.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fushu_fuli_two_value.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(fushu_fuli_three_value.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(description_edt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(expense_edt.getText().toString().trim())) {
            return true;
        } else if (!TextUtils.isEmpty(rebateRatio.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    /**
     * 搜索、完成、回车或返回键时收起软键盘
     *
     * @param editText
     */
    public void setEnterToHideKeyboard(EditText editText) {
        // The search and done actions hide the keyboard and consume the action. Other actions fall
        // through to the key event, where enter and back also hide the keyboard.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    AndroidUtil.hideSoftKeyboard(editText);
                    return true;
                }
                int keycode = event.getKeyCode();
                switch (keycode) {
                    case KeyEvent.KEYCODE_ENTER:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;
                    case KeyEvent.KEYCODE_BACK:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * 上传头图或详情图
     *
     * @param file 图片
     */
    public void uploadDetailImage(String file, boolean isHead) {
        // Each file gets its own TransferUploadObject and a loading dialog that cannot be
        // cancelled. The upload task, told whether the file is a head image, is handed to
        // ThreadUtils.executeBySingle.
        TransferUploadObject transferUploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        LoadingDialog.showDialog(this, "上传中...", false, null);
        ThreadUtils.executeBySingle(new ImageUploadTask(this, transferUploadObject, file, isHead));
    }

    /**
     * Same upload path for a fuli or fushu image, carrying the slot code 1 to 6 chosen in
     * chooseFuliImage.
     */
    public void uploadFuliImage(String file, int imgCode) {
        TransferUploadObject transferUploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        LoadingDialog.showDialog(this, "上传中...", false, null);
        ThreadUtils.executeBySingle(new CoverImageUploadTask(this, transferUploadObject, file, imgCode));
    }

    /**
     * One shared slot for the emoji filter. It is filled in initEvent, which must happen before
     * the setFilters calls that pass this array to eight fields.
     */
    InputFilter[] filters = new InputFilter[1];

    /**
     * Limits decimal input to two fraction digits by rewriting the text after each change. Each
     * instance is bound to the EditText it was created for.
     */
    public class DecimalTextWatcher implements TextWatcher {
        private EditText editText = null;
        private String nonDigitRegex = "[^0-9]";

        public DecimalTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 小数最多保留两位
            String regex = ("(\\d+)\\.(\\d{2})(\\d+)?");
            // Keeps the integer part and the first two decimals of each match. For example,
            // "12.3456" becomes "12.34", while "12.3" and "12" do not match and stay unchanged.
            String truncated = s.toString().replaceAll(regex, "$1.$2");
            // The watcher removes itself before replacing the text and adds itself back
            // afterwards. Otherwise the replace would call afterTextChanged again. Other watchers
            // on the same field still see the replacement.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), truncated.trim());
            editText.addTextChangedListener(this);
        }
    }
}
