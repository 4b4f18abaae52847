/*
 * Runs a merchant application screen that shows either an application form or an active-membership
 * panel, submits the form and hands off to a payment route. Each resume reloads merchant status
 * and the user's guild; the days left before expiry pick the panel, and an existing guild can lock
 * the referral choice. A submit runs validateForm, then auth (referrer lookup by phone), then
 * routeAfterAuth (direct submit, or the camera screen whose ResultEvent triggers an identity
 * check), then submitMerchant, which registers and opens payment. Three checkboxes pick the
 * referral mode for the shared recommend_edit field.
 */
package com.galdelio.module_home.arouter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.IDCard;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.camera.glcamerademo.CoverByParentCameraActivity;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.AddressTmpResp;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.FindByPhoneEntry;
import com.galdelio.module_home.http.req.AddMerchantReq;
import com.galdelio.module_home.http.req.AddressReq;
import com.galdelio.module_home.http.req.TopReq;
import com.galdelio.module_home.http.req.UserAuthReq;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.FindByPhoneTmpResp;
import com.galdelio.module_home.http.resp.bean.MyLocalGroupGuildResp;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.event.BundleEvent;
import common.event.bus.MessageEvent;
import appEvents.PayResultEvent;
import common.bus.appEvents.ResultEvent;
import common.event.appEvents.UpdateEvent;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter at this path. The activity serves as its own CheckAuthInterface (see
 * auth) and as the refresh listener of smartRefreshLayout.
 */
@Route(path = "/module_home/homeVipAuthenticate")
public class LocalActivity extends BaseActivity implements CheckAuthInterface, OnRefreshLoadMoreListener {
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.shopName)
    EditText shopName;
    @BindView(R2.id.phone)
    EditText phone;
    @BindView(R2.id.sfz)
    EditText sfz;
    /**
     * One field serves two modes: it holds a referrer phone number when checkBox_recommend is set
     * and a guild name when checkBox_union is set. It is hidden in none mode.
     */
    @BindView(R2.id.recommend)
    EditText recommend_edit;
    /**
     * The three referral boxes are kept mutually exclusive by the listeners in initEvent.
     * validateForm rejects the state where none of them is checked.
     */
    @BindView(R2.id.checkBox_recommend)
    CheckBox checkBox_recommend;
    @BindView(R2.id.checkBox_union)
    CheckBox checkBox_union;
    @BindView(R2.id.checkBox_none)
    CheckBox checkBox_none;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * initData keeps exactly one of local_bg_third and local_bg_ruzhu visible. local_bg_ruzhu
     * shows when the merchant record has days left or its expiry can't be read; local_bg_third
     * shows otherwise.
     */
    @BindView(R2.id.local_bg_third)
    RelativeLayout local_bg_third;
    @BindView(R2.id.local_bg_ruzhu)
    RelativeLayout local_bg_ruzhu;
    @BindView(R2.id.ruzhu)
    TextView ruzhu;
    @BindView(R2.id.kaibo)
    TextView kaibo;
    @BindView(R2.id.part)
    ImageView part;
    /**
     * Created in initViews with the current activity; uploadFile uses it from a background task.
     */
    private TransferUploadObject uploadObject;
    /**
     * Set only by auth() after a referrer phone lookup succeeds. Nothing clears it, so
     * submitMerchant reads it only in phone-referral mode.
     */
    private FindByPhoneEntry referrerEntry;
    private String titleText = "开通带货认证";
    @BindView(R2.id.title_tv)
    TextView title_tv;
    /**
     * Address rows from the last getShippingAddressList reply, plus one extra blank item of type 0
     * appended at the end. showAddressSheet hands this list to the sheet adapter.
     */
    private ArrayList<AddressItem> addressList;
    /**
     * Address parts are remembered across picks. fillAddress overwrites each part only with a
     * non-empty value, so an empty part keeps the previous address's value.
     */
    private String province = "";
    private String area = "";
    private String street = "";
    private String city = "";
    private String address = "";
    /**
     * True from the moment the image picker is launched until uploadImage runs. MessageEvent
     * results that arrive while it is false are ignored.
     */
    private boolean waitingForImagePick;
    private String selectedImagePath;
    /**
     * Says which image the next upload belongs to: 1 for avatar, 2 for part, 0 before any tap. It
     * is read when the upload finishes, not when it starts.
     */
    private int imageTarget = 0;
    /**
     * URLs handed back by the upload callback, stored according to imageTarget.
     */
    private String partImageUrl;
    private String avatarImageUrl;
    /**
     * Set by openPayOrder, so only a payment this screen started makes a success PayResultEvent
     * reload the status.
     */
    private boolean payPending = false;
    /**
     * Row index chosen in the address sheet. It starts at 0 and is kept between sheet openings.
     */
    int selectedAddressIndex = 0;
    /**
     * Set by the latest queryGuild reply that still matches the field. validateForm needs both
     * values non-empty in guild mode, and submitMerchant sends them.
     */
    private String guildName;
    private String guildId;
    /**
     * Filled by ARouter.inject in initViews. When true, the first initData reply with a live or
     * unreadable-expiry record jumps straight to payment, after which the flag is set back to
     * false.
     */
    @Autowired(name = "renewal")
    boolean renewalFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Asks checkMerchant for the current merchant record and picks the panel from it. Called from
     * onResume, pull-to-refresh, a failed submit and a successful payment.
     */
    @Override
    protected void initData(boolean isRefesh) {
        super.initData(isRefesh);
        // This loading state is ended by showSuccess in both callbacks below, whether the call
        // succeeds or fails.
        showLoading();
        // Shows the form until the reply arrives, so a reload does not keep showing an old active
        // panel.
        local_bg_third.setVisibility(View.VISIBLE);
        local_bg_ruzhu.setVisibility(View.GONE);
        HomeApi2.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp data) {
                        // Null-checked because the reply arrives asynchronously.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // A reply without a record falls to the final else branch and shows
                        // local_bg_third.
                        if (data.getData() != null) {
                            // 获取过期时间和当前时间
                            long expireTimestamp;
                            long currentTimestamp;
                            // If reading the expiry throws, the record is treated like a live one:
                            // the active panel is shown and a pending renewal still opens payment.
                            // The method then returns before any day count.
                            try {
                                expireTimestamp = data.getData().getIndate();
                                currentTimestamp = System.currentTimeMillis();
                            } catch (Exception e) {
                                e.printStackTrace();
                                local_bg_third.setVisibility(View.GONE);
                                local_bg_ruzhu.setVisibility(View.VISIBLE);
                                if (renewalFlag) {
                                    try {
                                        // Each renewal jump copies the stored record into the
                                        // bundle: phone, referrer phone, id card, name, shop name
                                        // and permit URL. Because the bundle is not null,
                                        // openPayOrder skips its form-reading branch.
                                        LoadingDialog.showDialog(LocalActivity.this,"正在为你跳转...",false,null);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ownPhone", data.getData().getPhoneNum());
                                        bundle.putString("onPhone", data.getData().getReferrerPhone());
                                        bundle.putString("idCard", data.getData().getIdCard());
                                        bundle.putString("name", data.getData().getName());
                                        bundle.putString("shopName", data.getData().getShopName());
                                        bundle.putString("permitUrl", data.getData().getPermitUrl());
                                        bundle.putString("fromWhere", "localGroup");
                                        bundle.putBoolean("renewal",renewalFlag);
                                        openPayOrder(bundle);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    } finally {
                                        // Cleared in finally whether or not openPayOrder threw.
                                        // The jump therefore happens at most once, even though
                                        // onResume re-runs initData.
                                        renewalFlag = false;
                                        LoadingDialog.dismiss();
                                    }
                                }
                                return;
                            } catch (Throwable t) {
                                local_bg_third.setVisibility(View.GONE);
                                local_bg_ruzhu.setVisibility(View.VISIBLE);
                                if (renewalFlag) {
                                    try {
                                        LoadingDialog.showDialog(LocalActivity.this,"正在为你跳转...",false,null);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ownPhone", data.getData().getPhoneNum());
                                        bundle.putString("onPhone", data.getData().getReferrerPhone());
                                        bundle.putString("idCard", data.getData().getIdCard());
                                        bundle.putString("name", data.getData().getName());
                                        bundle.putString("shopName", data.getData().getShopName());
                                        bundle.putString("permitUrl", data.getData().getPermitUrl());
                                        bundle.putString("fromWhere", "localGroup");
                                        bundle.putBoolean("renewal",renewalFlag);
                                        openPayOrder(bundle);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    } finally {
                                        renewalFlag = false;
                                        LoadingDialog.dismiss();
                                    }
                                }
                                throw t;
                            }
                            // Milliseconds until expiry; negative once the expiry has passed.
                            long timeDifference = expireTimestamp - currentTimestamp;

                            // 转换为天数并向上取整
                            int daysUntilExpiry = 0;
                            // Rounds partial days up. Example: an expiry 2.5 days away gives
                            // 216,000,000 ms, so fullDays is 2 and the remainder is 43,200,000,
                            // giving 3 days. Under a day but not past gives 1, and a past expiry
                            // keeps 0. A difference of exactly 86,400,000 ms matches neither
                            // branch and also keeps 0.
                            if (timeDifference > 24 * 60 * 60 * 1000) {
                                // 计算整数部分天数
                                int fullDays = (int) (timeDifference / (24 * 60 * 60 * 1000));

                                // 计算剩余毫秒
                                long remainingMillis = timeDifference % (24 * 60 * 60 * 1000);

                                // 如果有剩余毫秒，天数+1
                                daysUntilExpiry = fullDays + (remainingMillis > 0 ? 1 : 0);
                            } else if (timeDifference < 24 * 60 * 60 * 1000 && timeDifference >= 0) {
                                // 小于1天但未过期，直接算作1天
                                daysUntilExpiry = 1;
                            }

                            // 根据是否过期显示不同UI
                            if (daysUntilExpiry > 0) {
                                // Any positive day count shows the active panel.
                                local_bg_third.setVisibility(View.GONE);
                                local_bg_ruzhu.setVisibility(View.VISIBLE);
                                // A renewal launch skips the form and goes straight to payment
                                // with the stored record.
                                if (renewalFlag) {
                                    try {
                                        LoadingDialog.showDialog(LocalActivity.this,"正在为你跳转...",false,null);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ownPhone", data.getData().getPhoneNum());
                                        bundle.putString("onPhone", data.getData().getReferrerPhone());
                                        bundle.putString("idCard", data.getData().getIdCard());
                                        bundle.putString("name", data.getData().getName());
                                        bundle.putString("shopName", data.getData().getShopName());
                                        bundle.putString("permitUrl", data.getData().getPermitUrl());
                                        bundle.putString("fromWhere", "localGroup");
                                        bundle.putBoolean("renewal",renewalFlag);
                                        openPayOrder(bundle);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }finally {
                                        renewalFlag = false;
                                        LoadingDialog.dismiss();
                                    }
                                }
                            } else {
                                // A zero day count shows the form again.
                                local_bg_third.setVisibility(View.VISIBLE);
                                local_bg_ruzhu.setVisibility(View.GONE);
                            }
                        } else {
                            local_bg_third.setVisibility(View.VISIBLE);
                            local_bg_ruzhu.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed status call leaves the panels as set before the request, which
                        // is the form.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText(titleText);
        // renewalFlag keeps its default of false until this injection runs.
        ARouter.getInstance().inject(this);
        // Registers the onGetMessage subscribers; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used, so onLoadMore stays empty.
        smartRefreshLayout.setEnableLoadMore(false);
        // Bound to whatever activity AppManager reports as current at this point.
        uploadObject = new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");
        hideKeyboardOnAction(name);
        hideKeyboardOnAction(phone);
        hideKeyboardOnAction(shopName);
        hideKeyboardOnAction(sfz);
        // setFilters replaces any filters set earlier on these fields. name and shopName accept
        // ASCII letters, digits and common CJK characters; sfz accepts only ASCII letters and
        // digits.
        name.setFilters(new InputFilter[]{createInputFilter(true)});
        shopName.setFilters(new InputFilter[]{createInputFilter(true)});
        sfz.setFilters(new InputFilter[]{createInputFilter(false)});
        // Wires the two image taps, the two action buttons and the three referral boxes.
        initEvent();
        // In guild mode every non-empty edit fires its own lookup, and guildId/guildName hold
        // the answer for the text now in the field. Clearing the field sends no query, so the
        // previous guild stays set.
        recommend_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only guild mode looks names up while the user types. Each non-empty change sends
                // one queryGuild request with the trimmed text.
                if (checkBox_union.isChecked()) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        queryGuild(s.toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the address list in a bottom sheet. Tapping a row only moves selectedAddressIndex. The
     * confirm action applies that row to the address fields and saves it as the default address;
     * the add action opens the add-address screen.
     */
    public void showAddressSheet() {
        // A fresh adapter is built on every opening from addressList, so the rows reflect the
        // latest loadAddresses reply.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        adapter.setData(addressList);
        adapter.notifyDataSetChanged();
        SheetUtils.showSelectAddress2(this, "选择地址", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {

            @Override
            public void itemSelect(String text) {
                if ("add".equals(text)) {
                    ARouter.getInstance().build("/module_mine/addAddress").navigation();
                    SheetUtils.hidden();
                } else if ("confirm".equals(text)) {
                    // The bound is the adapter's full data size, which includes the appended blank
                    // item.
                    if (selectedAddressIndex < adapter.getData().size()) {
                        AddressItem address = (AddressItem) adapter.getDataArrayList().get(selectedAddressIndex);
                        fillAddress(address);
                        if (address != null) {
                            // Sends the picked address back with isDefault "1", status "1" and a
                            // fixed country. Numeric fields are turned into strings by appending
                            // "".
                            AddressReq req = new AddressReq();
                            req.setId(address.getId() + "");
                            req.setCreateUser(address.getCreateUser() + "");
                            req.setIsDefault("1");
                            req.setAddress(address.getAddress());
                            req.setPhone(address.getPhone());
                            req.setLongitude(address.getLongitude() + "");
                            req.setLatitude(address.getLatitude() + "");
                            req.setStatus("1");
                            req.setUserId(address.getUserId() + "");
                            req.setUserName(address.getUserName());
                            req.setCountry("中国");
                            req.setArea(address.getArea());
                            req.setCity(address.getCity());
                            req.setProvince(address.getProvince());
                            req.setStreet(address.getStreet());
                            // Runs after fillAddress has already copied the address into the
                            // fields, so those values stay set even if this call fails.
                            HomeApi2.updateShippingAddress(req)
                                    .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                        @Override
                                        protected void onSuccess(BooleanTmpResp data) {
                                            // A null reply and a false result both show the
                                            // failure toast.
                                            if (data != null) {
                                                if (data.getData()) {
                                                    ToastUtils.showToastCenter("默认地址修改成功！");
                                                } else {
                                                    ToastUtils.showToastCenter("默认地址修改失败！");
                                                }
                                            } else {
                                                ToastUtils.showToastCenter("默认地址修改失败！");
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });
                        }
                        // After confirm, the sheet closes only when the index was in range.
                        SheetUtils.hidden();
                    }
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int which) {

            }
        });

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Remembers the tapped row and redraws so the adapter can highlight it; nothing is
                // applied until confirm.
                selectedAddressIndex = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    /**
     * Makes Done and Search actions, and Enter or Back key events, hide the keyboard and consume
     * the event. Anything else returns false so the default handling runs.
     */
    public void hideKeyboardOnAction(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hide keyboard on Search or Done, or when Enter or Back is pressed
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AndroidUtil.hideSoftKeyboard(editText);
                    return true;
                } else if (event != null) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER:
                            AndroidUtil.hideSoftKeyboard(editText);
                            return true;
                        case KeyEvent.KEYCODE_BACK:
                            AndroidUtil.hideSoftKeyboard(editText);
                            return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Builds the filter that vets each inserted chunk. Returning "" drops the whole chunk, and
     * returning null keeps it as typed; isChinese picks the character set used by
     * containsIllegalChar.
     */
    public InputFilter createInputFilter(boolean isChinese) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions come in with an empty source. Returning "" replaces nothing with
                // nothing, so deletions go through.
                if (TextUtils.isEmpty(source)) {
                    return "";
                }
                // Each pass tests the whole chunk, so the first pass decides the result. Example:
                // pasting "ab c" is dropped entirely because the space is outside the allowed set.
                for (int i = start; i < end; i++) {
                    if (containsIllegalChar(source, isChinese)) {
                        return "";
                    } else {
                        // A chunk that passed the character check is still dropped if it occurs as
                        // a substring of this literal.
                        if ("[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]".contains(source)) {
                            return "";
                        }
                    }
                }
                // null tells Android to keep the source unchanged.
                return null;
            }
        };
    }

    /**
     * Attaches the click handlers. Both image views follow the same flow: set imageTarget, request
     * camera and storage permissions together, then either open the Matisse picker or show the
     * denial dialog.
     */
    private void initEvent() {
        part.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                imageTarget = 2;
                RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                // requestEachCombined emits one Permission that sums up all three. It is granted
                // only if every one is granted, and shouldShowRequestPermissionRationale is set if
                // any denial can still be asked again.
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    SelectionCreator builder = Matisse
                                            .from(AppManager.getAppManager().currentActivity())
                                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                                    // The picker shows only JPEG and PNG and allows camera capture
                                    // through the given FileProvider authority. The result comes
                                    // back under request code 1000.
                                    builder.showSingleMediaType(true);
                                    builder.countable(true);
                                    builder.capture(true);
                                    CaptureStrategy options = new CaptureStrategy(true, "com.galdelio.framework.fileprovider");
                                    builder.captureStrategy(options);
                                    builder.gridExpectedSize(getResources().getDimensionPixelSize(
                                            R.dimen.grid_expected_size));
                                    builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                    builder.thumbnailScale(0.85f);
                                    builder.selectedItems(null);
                                    builder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                                    builder.forResult(1000);
                                    // Set after launch so onGetMessage(MessageEvent) accepts the
                                    // next picker result.
                                    waitingForImagePick = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Both denial branches show the same dialog. Choosing option 1
                                    // calls NotificationUtil.toAppSetting, and any choice closes
                                    // the sheet.
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                            "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog, int which) {
                                                    if (which == 1) {
                                                        NotificationUtil.toAppSetting();
                                                    }
                                                    SheetUtils.hidden();
                                                }
                                            });
                                } else {
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                            "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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
        });
        avatar.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Same flow as part, but the upload goes to avatar.
                imageTarget = 1;
                RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    SelectionCreator builder = Matisse
                                            .from(AppManager.getAppManager().currentActivity())
                                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                                    builder.showSingleMediaType(true);
                                    builder.countable(true);
                                    builder.capture(true);
                                    CaptureStrategy options = new CaptureStrategy(true, "com.galdelio.framework.fileprovider");
                                    builder.captureStrategy(options);
                                    builder.gridExpectedSize(getResources().getDimensionPixelSize(
                                            R.dimen.grid_expected_size));
                                    builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                    builder.thumbnailScale(0.85f);
                                    builder.selectedItems(null);
                                    builder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                                    builder.forResult(1000);
                                    waitingForImagePick = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                            "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog, int which) {
                                                    if (which == 1) {
                                                        NotificationUtil.toAppSetting();
                                                    }
                                                    SheetUtils.hidden();
                                                }
                                            });
                                } else {
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                            "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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
        });
        ruzhu.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Starts the validation and auth chain; see submitAuth.
                submitAuth();
            }
        });
        kaibo.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Fetches the address list and then opens the sheet (single is false).
                loadAddresses(false);
            }
        });
        // Unchecking a box by tapping it again fires its listener with isChecked false, which does
        // nothing, so all three boxes can end up unchecked.
        checkBox_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The other boxes are unchecked here. Their listeners act only when checked, so
                // this does not loop.
                if (checkBox_recommend.isChecked()) {
                    checkBox_none.setChecked(false);
                    checkBox_union.setChecked(false);
                    recommend_edit.setText("");
                    // Phone input type; the hint also changes with the mode.
                    recommend_edit.setInputType(InputType.TYPE_CLASS_PHONE);
                    recommend_edit.setVisibility(View.VISIBLE);
                    recommend_edit.setHint("推荐人手机号码");
                }
            }
        });
        checkBox_union.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkBox_union.isChecked()) {
                    checkBox_none.setChecked(false);
                    checkBox_recommend.setChecked(false);
                    recommend_edit.setText("");
                    recommend_edit.setInputType(InputType.TYPE_CLASS_TEXT);
                    recommend_edit.setVisibility(View.VISIBLE);
                    recommend_edit.setHint("推荐的公会名称");
                }
            }
        });
        checkBox_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkBox_none.isChecked()) {
                    checkBox_union.setChecked(false);
                    checkBox_recommend.setChecked(false);
                    // None mode hides the field but keeps its text. openPayOrder then leaves out
                    // onPhone, and submitMerchant sends neither a referrer phone nor a guild.
                    recommend_edit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the payment route. A null bundle means build it from the form, which is the
     * submitMerchant path; initData passes a ready bundle built from the stored record instead.
     */
    private void openPayOrder(Bundle bundle) {
        if (bundle == null) {
            String name1 = name.getText().toString();
            String shopName1 = shopName.getText().toString();
            String phone1 = phone.getText().toString();
            String sfz1 = sfz.getText().toString();
            String recommend1 = recommend_edit.getText().toString();
            bundle = new Bundle();
            bundle.putString("ownPhone", phone1);
            // Phone mode and guild mode both put the field text under onPhone; none mode leaves
            // the key out.
            if (!checkBox_none.isChecked()) {
                bundle.putString("onPhone", recommend1);
            }
            bundle.putString("idCard", sfz1);
            bundle.putString("name", name1);
            bundle.putString("shopName", shopName1);
            bundle.putString("fromWhere", "localGroup");
        }
        // Marks that a payment result is expected before navigating, so the PayResultEvent handler
        // can tell this payment apart from others.
        payPending = true;
        ARouter.getInstance().build("/module_pay_order/openLocal")
                .with(bundle)
                .navigation();
    }

    /**
     * Merges an address item into the remembered parts and returns province + city + area + street
     * + address. Example: after an item with city B, an item with province A and an empty city
     * yields A, then B, then the other parts.
     */
    private String fillAddress(AddressItem addressItem) {
        if (!TextUtils.isEmpty(addressItem.getProvince())) {
            province = addressItem.getProvince();
        }
        String nAddress = province + "";
        if (!TextUtils.isEmpty(addressItem.getCity())) {
            city = addressItem.getCity();
        }
        nAddress += city;
        if (!TextUtils.isEmpty(addressItem.getArea())) {
            area = addressItem.getArea();
        }
        nAddress += area;
        if (!TextUtils.isEmpty(addressItem.getStreet())) {
            street = addressItem.getStreet();
        }
        nAddress += street;
        if (!TextUtils.isEmpty(addressItem.getAddress())) {
            address = addressItem.getAddress();
        }
        nAddress += address;
        return nAddress;
    }

    /**
     * Any exception from validation or auth is swallowed, so a failure there leaves the screen
     * unchanged and shows no message.
     */
    private void submitAuth() {
        try {
            // auth is called through the object that LogProxy.getInstance returns for this
            // activity, cast to CheckAuthInterface, not directly.
            if (validateForm()) {
                ((CheckAuthInterface) LogProxy.getInstance(this)).auth();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. The order is:
     * name; shop name; phone present and in mobile format; id card present and valid; referrer
     * phone format; self-referral; referral text and guild lookup for the chosen mode; at least
     * one box checked.
     */
    private boolean validateForm() {
        String name1 = name.getText().toString();
        String shopName1 = shopName.getText().toString();
        String phone1 = phone.getText().toString();
        String recommend1 = recommend_edit.getText().toString();
        String sfz1 = sfz.getText().toString();
        if (TextUtils.isEmpty(name1)) {
            ToastUtils.showToastCenter("您的姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(shopName1)) {
            ToastUtils.showToastCenter("您的店铺不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(phone1)) {
            ToastUtils.showToastCenter("咨询热线不能为空！");
            return false;
        }
        if (!TextTools.isMobilPhone(phone1)) {
            ToastUtils.showToastCenter("申请人手机号码格式不对！");
            return false;
        }
        if (TextUtils.isEmpty(sfz1)) {
            ToastUtils.showToastCenter("请输入您的身份证号码");
            return false;
        }
        // A ParseException from IDCard.IDCardValidate is only logged, so the number counts as
        // valid.
        try {
            if (!IDCard.IDCardValidate(sfz1)) {
                ToastUtils.showToastCenter("身份证号码格式不正确");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Format is checked only for non-empty text; an empty field is caught by the phone-mode
        // check further down.
        if (checkBox_recommend.isChecked()) {
            if (!TextUtils.isEmpty(recommend1)) {
                if (!TextTools.isMobilPhone(recommend1)) {
                    ToastUtils.showToastCenter("推荐人手机号码格式不对！");
                    return false;
                }
            }
        }
        // Compares the raw field text with the applicant phone in every mode. An empty field could
        // only match an empty phone, which was already rejected.
        if (recommend1.equals(phone1)) {
            ToastUtils.showToastCenter("推荐人不能是自己哦～");
            return false;
        }

        // Phone mode needs referrer text.
        if (checkBox_recommend.isChecked()) {
            if (TextUtils.isEmpty(recommend_edit.getText().toString().trim())) {
                ToastUtils.showToastCenter("请输入推荐人手机号码");
                LoadingDialog.dismiss();
                return false;
            }
        }
        if (checkBox_union.isChecked()) {
            if (TextUtils.isEmpty(recommend_edit.getText().toString().trim())) {
                ToastUtils.showToastCenter("请输入推荐公会");
                LoadingDialog.dismiss();
                return false;
            }
            // A lookup with no match leaves guildId "0" and guildName "", which fails here on the
            // empty name.
            if (TextUtils.isEmpty(guildId) || TextUtils.isEmpty(guildName)) {
                ToastUtils.showToastCenter("请输入正确的推荐公会店长名称");
                LoadingDialog.dismiss();
                return false;
            }
        }
        // With no box checked, the form is blocked.
        if (!checkBox_union.isChecked() && !checkBox_recommend.isChecked() && !checkBox_none.isChecked()) {
            ToastUtils.showToastCenter("请勾选推荐类别其中一项");
            LoadingDialog.dismiss();
            return false;
        }
        return true;
    }

    /**
     * Second step of a submit, after validateForm has passed. In phone mode with text, it first
     * confirms that the referrer exists; a missing referrer or an error stops the flow with a
     * toast. Other modes continue at once.
     */
    @Override
    public void auth() {
        String recommend1 = recommend_edit.getText().toString();
        // validateForm guarantees text is present whenever phone mode is checked, so in phone mode
        // this branch is the one taken.
        if (!TextUtils.isEmpty(recommend1) && checkBox_recommend.isChecked()) {
            TopReq req = new TopReq();
            req.setPhone(recommend1);
            HomeApi2.findPersonalByPhone(req)
                    .subscribe(new ISubscriber<FindByPhoneTmpResp>(FindByPhoneTmpResp.class) {
                        @Override
                        protected void onSuccess(FindByPhoneTmpResp data) {
                            // All three levels must be non-null. referrerEntry keeps the outer
                            // entry, whose getData() submitMerchant reads.
                            if (data != null && data.getData() != null && data.getData().getData() != null) {
                                referrerEntry = data.getData();
                                routeAfterAuth();
                            } else {
                                // No matching referrer stops the chain; the user must correct the
                                // number and submit again.
                                ToastUtils.showToastCenter("未搜索到该推荐人，请核对手机号");
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
        } else {
            routeAfterAuth();
        }
    }

    /**
     * Clears the flag right after starting the upload, so later MessageEvents are ignored until
     * the picker is launched again.
     */
    private void uploadImage(String imagePath) {
        uploadFile(imagePath);
        waitingForImagePick = false;
    }

    /**
     * Looks up the user's own guild. When there is one, the form is forced into guild mode with
     * that name and every referral control is disabled.
     */
    private void loadGuildInfo() {
        HomeApi2.getGuildByUserId()
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp data) {
                        // With no guild, the referral controls are left as they are.
                        if (data != null && data.getData() != null) {
                            GuildByUserIdEntry items = data.getData();
                            // Order matters. Checking the box first runs its listener, which
                            // clears the field; setText afterwards fills in the name. Because
                            // guild mode is now on, the TextWatcher then queries that name and
                            // sets guildId and guildName.
                            checkBox_union.setChecked(true);
                            checkBox_union.setEnabled(false);
                            checkBox_none.setEnabled(false);
                            checkBox_recommend.setEnabled(false);
                            recommend_edit.setText(items.getGuildName());
                            // Nothing in this class re-enables these controls once they are
                            // disabled.
                            recommend_edit.setEnabled(false);
                        }
                    }
                });
    }

    /**
     * Looks up a guild by name for the TextWatcher. Replies can arrive in any order, so each one
     * compares its own query with the current trimmed field text.
     */
    private void queryGuild(String name) {
        UnionReq req = new UnionReq();
        req.setGuildName(name);
        HomeApi2.queryGuildByName(req)
                .subscribe(new ISubscriber<MyLocalGroupGuildResp>(MyLocalGroupGuildResp.class) {
                    @Override
                    protected void onSuccess(MyLocalGroupGuildResp data) {
                        // A reply for a name that is no longer in the field is ignored.
                        if (!name.equals(recommend_edit.getText().toString().trim())) {
                            return;
                        }
                        // Only the first match is used; its numeric id is stored as a string.
                        if (data.getData() != null && data.getData().size() > 0) {
                            guildName = data.getData().get(0).getGuildName();
                            guildId = data.getData().get(0).getGuildId() + "";
                        } else {
                            // No match stores an id of "0" and an empty name, which validateForm
                            // rejects.
                            guildId = "0";
                            guildName = "";
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches shipping addresses behind a loading dialog. With single true it fills the fields
     * from the default address and stops; with false it opens the sheet. The dialog is dismissed
     * on success, on error and if the call throws.
     */
    private void loadAddresses(boolean single) {
        try {
            LoadingDialog.showDialog(this,"加载地址中...",false,null);
            HomeApi2.getShippingAddressList()
                    .subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                        @Override
                        protected void onSuccess(AddressTmpResp data) {
                            LoadingDialog.dismiss();
                            addressList = (ArrayList<AddressItem>) data.getData();
                            // A blank type-0 item is appended to the list that the sheet shows.
                            AddressItem addAddressItem = new AddressItem();
                            addAddressItem.setType(0);
                            addressList.add(addAddressItem);
                            if (single) {
                                for (AddressItem item : (ArrayList<AddressItem>) data.getData()) {
                                    // The first item with isDefault == 1 wins; if none has it, no
                                    // field changes.
                                    if (item.getIsDefault() == 1) {
                                        fillAddress(item);
                                        return;
                                    }
                                }
                            } else {
                                showAddressSheet();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            LoadingDialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.dismiss();
        }
    }

    /**
     * The referrer phone is sent only in phone mode, and the guild id/name only in guild mode. The
     * referrer user id/name are sent in phone mode when referrerEntry exists. Success goes on to payment
     * with the form data; failure reloads merchant state.
     */
    private void submitMerchant() {
        // Cancelable loading dialog, closed on success, on error and if building the request
        // throws.
        LoadingDialog.showDialog(this,"提交中...",true,null);
        try {
            String name1 = name.getText().toString();
            String shopName1 = shopName.getText().toString();
            String phone1 = phone.getText().toString();
            String sfz1 = sfz.getText().toString();
            String recommend1 = recommend_edit.getText().toString();

            AddMerchantReq req = new AddMerchantReq();
            req.setIdCard(sfz1);
            req.setName(name1);
            req.setPhoneNum(phone1);
            req.setShopName(shopName1);
            if (checkBox_recommend.isChecked()) {
                req.setReferrerPhone(recommend1);
            }
            if (checkBox_union.isChecked()) {
                req.setReferrerGuildId(guildId);
                req.setReferrerGuildUsername(guildName);
            }
            if (checkBox_recommend.isChecked() && referrerEntry != null) {
                // An empty user id or username is left off the request rather than sent as an
                // empty string.
                if (!TextUtils.isEmpty(referrerEntry.getData().getUserId())) {
                    req.setReferrerUserId(referrerEntry.getData().getUserId());
                }
                if (!TextUtils.isEmpty(referrerEntry.getData().getUsername())) {
                    req.setReferrerUsername(referrerEntry.getData().getUsername());
                }
            }
            HomeApi2.addMerchant(req)
                    .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                        @Override
                        protected void onSuccess(BaseResponse data) {
                            LoadingDialog.dismiss();
                            // openPayOrder(null) rebuilds the payment bundle from the form fields.
                            openPayOrder(null);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            // Reloading the status lets an existing merchant record show the
                            // active panel instead of the form.
                            initData(true);
                            LoadingDialog.dismiss();
                        }
                    });
        }catch (Exception e){
            LoadingDialog.dismiss();
        }
    }

    /**
     * Not logged in opens login. isAuthentication == 1 submits at once. Anything else, including
     * null, opens the camera screen; the later ResultEvent "ok" sends real-name data and then
     * submits.
     */
    private void routeAfterAuth() {
        // A cached user whose authentication value is null counts as not authenticated.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIsAuthentication() != null
                    && userInfo.getIsAuthentication() == 1) {
                submitMerchant();
            } else {
                startActivity(new Intent(this, CoverByParentCameraActivity.class));
            }
        } else {
            // Without a cached user, the flow stops after opening login, and the user has to
            // submit again.
            ARouter.getInstance().build("/function_login/login2").navigation();
        }
    }

    /**
     * Returns true if source has any character outside the allowed set. The set is ASCII letters
     * and digits, plus the CJK range U+4E00 to U+9FA5 when isChinese is set. Example: a CJK name
     * followed by 1 passes, while "a-b" fails on the hyphen. The pattern is compiled on every
     * call.
     */
    public boolean containsIllegalChar(CharSequence source, boolean isChinese) {
        Pattern p;
        if (isChinese) {
            p = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
        } else {
            p = Pattern.compile("[^a-zA-Z0-9]");
        }
        Matcher m = p.matcher(source);
        if (m.find()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Uploads one file on the single background executor. The callback stores the returned URL by
     * imageTarget and then, on the UI thread, loads it with Glide into avatar or part. The loading
     * dialog is closed by the Glide outcome, by callfailed, or by the task's onFail or onCancel.
     */
    public void uploadFile(String path) {
        LoadingDialog.showDialog(this,"上传中...",false,null);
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
                // Progress callbacks are ignored. doInBackground returns null, so onSuccess has
                // nothing left to do.
                uploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {

                    @Override
                    public void call(String legId) {
                        // imageTarget is read here, when the callback fires.
                        if (imageTarget == 2) {
                            partImageUrl = legId;
                        } else if (imageTarget == 1) {
                            avatarImageUrl = legId;
                        }
                        // Views may only be touched on the main thread, hence the switch to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The image is loaded at device width by 132 dp.
                                Glide.with(AppManager.getAppManager().currentActivity())
                                        .load(legId)
                                        .override(AndroidUtil.getDeviceWidth(),
                                                AndroidUtil.dip2px(132))
                                        .into(new SimpleTarget<Drawable>() {
                                            // A cleared or failed load only logs the URL and
                                            // closes the dialog; the image view keeps its old
                                            // picture.
                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                                super.onLoadCleared(placeholder);
                                                LoggerUtil.i("studioImage:" + legId);
                                                LoadingDialog.dismiss();
                                            }

                                            @Override
                                            public void onLoadFailed(Drawable errorDrawable) {
                                                super.onLoadFailed(errorDrawable);
                                                LoggerUtil.i("studioImage:" + legId);
                                                LoadingDialog.dismiss();
                                            }

                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                // The drawable goes to the view chosen by
                                                // imageTarget and is stretched with FIT_XY.
                                                if (imageTarget == 2) {
                                                    part.setImageDrawable(resource);
                                                    part.setScaleType(ImageView.ScaleType.FIT_XY);
                                                } else if (imageTarget == 1) {
                                                    avatar.setImageDrawable(resource);
                                                    avatar.setScaleType(ImageView.ScaleType.FIT_XY);
                                                }


                                                LoggerUtil.i("studioImage:" + legId);
                                                LoadingDialog.dismiss();
                                            }
                                        });

                            }
                        });
                    }

                    @Override
                    public void callfailed(String fileName) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void nitifyProgress(long bytesWritten, long totalSize) {
                    }
                });
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * An event with message "address" carries an AddressItem under "data", which is merged into
     * the address fields through fillAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        if (event.message.equals("address")) {
            AddressItem address = (AddressItem) event.bundle.getSerializable("data");
            fillAddress(address);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh re-reads the merchant status.
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads the merchant status and the guild lock, including
        // returns from payment, login or the camera screen.
        initData(true);
        loadGuildInfo();
    }

    /**
     * Handles the picker result while waitingForImagePick is set. A captured image, a captured
     * video and every selected path are each uploaded to the same imageTarget. The flag is tested
     * once per event, so all of them are uploaded even though uploadImage clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        LoggerUtil.i(event.message);
        if (event.message.equals("data") && waitingForImagePick) {
            Intent update = event.intent;
            List<String> list = Matisse.obtainSelectPathResult(update);
            String uri = Matisse.obtainCaptureVideoResult(update);
            String uri2 = Matisse.obtainCaptureImageResult(update);
            if (uri2 != null) {
                selectedImagePath = uri2;
                uploadImage(selectedImagePath);
            }
            if (uri != null) {
                selectedImagePath = uri;
                uploadImage(selectedImagePath);
            }
            if (list != null) {
                for (String s : list) {
                    LoggerUtil.i(s);
                    selectedImagePath = s;
                    uploadImage(selectedImagePath);
                }
            }
        }
    }

    /**
     * Handles the camera screen's result. On "ok" it sends a real-name check with the form name,
     * the id card and the captured image, then submits the merchant if the check succeeds. An
     * empty id card field skips the check without any message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ResultEvent event) {
        if (event.message.equals("ok")) {
            String name1 = name.getText().toString();
            String sfz1 = sfz.getText().toString();
            if (!TextUtils.isEmpty(sfz1)) {
                UserAuthReq req = new UserAuthReq();
                req.setRealName(name1);
                req.setCardType("01");
                req.setIdCard(sfz1);
                // The image is sent as a data URI: a base64 PNG prefix followed by the event's
                // payload.
                req.setImage("data:image/png;base64," + event.data);
                // Uses the cached user id; routeAfterAuth opens the camera screen only when a
                // cached user exists.
                req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
                HomeApi2.checkPersonal(req)
                        .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                            @Override
                            protected void onSuccess(BaseResponse data) {
                                submitMerchant();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
            }
        }
    }

    /**
     * Only a success while payPending counts: it clears the flag, reloads the status and posts an
     * UpdateEvent for user info. An error shows a toast whether or not this screen started the
     * payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        if (event.message.equals("success") && payPending) {
            payPending = false;
            initData(true);
            EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
        } else if (event.message.equals("error")) {
            ToastUtils.showToastCenter("支付失败！");
        }
    }
}
