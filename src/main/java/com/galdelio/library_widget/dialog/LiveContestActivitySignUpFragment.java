/*
 * Shows a full-screen, non-cancelable sign-up form for a contest or activity that collects name,
 * phone, ID card and an address, then submits it to one of two endpoints chosen by the
 * "activity_type" argument. Creating the view registers with EventBus, binds the views, fills in
 * saved user details and fetches the address list so the default address can be filled in.
 * Addresses can also come from AddressEvent, from a BundleEvent keyed "address", or from the
 * bottom-sheet picker, and each path writes the shared province/city/area/street/detail fields and
 * the address text. The sign-up button validates the form and then calls auth(), which posts the
 * request and on success opens a web page carrying the login token, or the login route if no login
 * is stored.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.AddressTmpResp;
import com.galdelio.library_widget.http.resp.LiveMegagameTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import common.event.model.AddressEvent;
import app.common.event.BundleEvent;
import common.event.model.StatusEvent;

import com.galdelio.library_widget.loading.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveContestActivitySignUpFragment extends DialogFragment implements CheckAuthInterface {
    /**
     * Overwritten from the arguments in onShowView; auth() sends a request only for 0 or 1, so any
     * other value makes submission do nothing.
     */
    public int activityType = 1; //1跳舞活动，0直播大赛


    private ImageView closeButton;
    private ImageView titleBarImage;
    private ImageView signUpButton;
    private TextView hintView;
    private EditText nameEdit, phoneEdit, idCardEdit;
    private TextView addressView;
    private LinearLayout addressLayout;

    /**
     * Start as empty strings; fillAddress replaces each part only with a non-empty value, while
     * the AddressEvent handler assigns whatever the event returns.
     */
    private String province = "";
    private String area = "";
    private String street = "";
    private String city = "";

    /**
     * When non-empty, this alone is shown in addressView instead of the joined address parts.
     */
    private String detailAddress = "";
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_live_contest_activity_sign_up, container, false);
        // Registration happens before loadAddress so events posted during the first load are
        // received; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView(view);
        // true means the default address is filled in silently instead of opening the picker
        // sheet.
        loadAddress(true);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(com.galdelio.library_base.R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also closes the loading dialog in case the address request is still pending when the
        // fragment goes away.
        LoadingDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AddressEvent event) {
        if (event != null) {
            detailAddress = event.getDetailAddress();
            event.getStreet();
            event.getAddressId();

            addressView.setText("" + detailAddress);
            updateSignUpButton();

            province = event.getProvince();
            area = event.getArea();
            city = event.getCity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // Back and outside taps cannot close the dialog, so it ends only through the close button
        // or a successful submission.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-size window with a transparent background, so the layout draws its own backdrop
        // over the whole screen.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (isAdded() || manager.findFragmentByTag(tag) != null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commitAllowingStateLoss();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();

            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        if (event.key.equals("address")) {
            fillAddress((AddressItem) event.bundle.getSerializable("data"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StatusEvent event) {
        if (event.status.equals("TYPE_SUCCESS")) {
            auth();
        }
    }

    /**
     * Builds summary as province+city+area+street+detail with no separators, each part keeping its
     * old value when the item's is empty. Example: item province "P", city "C", empty area, street
     * "S", empty address, with old area "A" and empty detail, gives summary "PCAS", which is
     * shown. If detailAddress ends up non-empty, only that detail is shown and the summary is just
     * returned.
     */
    private String fillAddress(AddressItem item) {
        if (!TextUtils.isEmpty(item.getProvince())) {
            province = item.getProvince();
        }
        String summary = ""+ province;
        if (!TextUtils.isEmpty(item.getCity())) {
            city =  item.getCity();
        }
        summary += city;
        if (!TextUtils.isEmpty(item.getArea())) {
            area = item.getArea();
        }
        summary += area;
        if (!TextUtils.isEmpty(item.getStreet())) {
            street = item.getStreet();
        }
        summary += street;
        if (!TextUtils.isEmpty(item.getAddress())) {
            detailAddress = item.getAddress();
        }
        summary += detailAddress;
        if (!TextUtils.isEmpty(detailAddress)) {
            addressView.setText("" + detailAddress);
        } else {
            addressView.setText("" + summary);
        }
        updateSignUpButton();
        return summary;
    }

    /**
     * Server addresses plus one trailing blank item of type 0; selectedIndex points into this list
     * and becomes the picker's preselected position.
     */
    private ArrayList<AddressItem> addressList;
    private int selectedIndex = 0;

    /**
     * Checks fields in order (name, phone presence, phone format through TextTools.isMobilPhone,
     * address text, ID card presence) and stops at the first failure with a centered toast. The ID
     * card is only checked for being non-empty, and the address check reads the visible text, not
     * the province or city fields.
     */
    private boolean isFormValid() {
        String name = nameEdit.getText().toString().trim();
        String mobile = phoneEdit.getText().toString().trim();
        String address =addressView.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastCenter("姓名未完善，请填写真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToastCenter("请填写手机号码");
            return false;
        } else if (!TextTools.isMobilPhone(mobile)) {
            ToastUtils.showToastCenter("手机号码格式不对");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastCenter("地址不完整");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToastCenter("身份证号码填写错误");
            return false;
        }
        return true;
    }

    /**
     * isDefault true fills in the first entry whose isDefault equals 1, and fills nothing if there
     * is none; false opens the picker sheet after loading. The loading dialog is dismissed on
     * every outcome, including a synchronous exception while building or subscribing.
     */
    private void loadAddress(boolean isDefault) {
        try {
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "加载地址中...", false, null);
            WidgetApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                @Override
                protected void onSuccess(AddressTmpResp resp) {
                    LoadingDialog.dismiss();
                    // The response can arrive after the dialog was closed; returning here avoids
                    // touching views of a detached fragment.
                    if (!isAdded()) {
                        return;
                    }

                    addressList = (ArrayList<AddressItem>) resp.getData();
                    AddressItem addressItem = new AddressItem();
                    addressItem.setType(0);
                    // Appends a blank item of type 0 to the end of the list shown in the picker.
                    addressList.add(addressItem);

                    if (isDefault) {
                        for (int i = 0; i < resp.getData().size(); i++) {
                            if (resp.getData().get(i).getIsDefault() == 1) {
                                selectedIndex = i;
                                fillAddress(resp.getData().get(selectedIndex));
                                break;
                            }
                        }
                    } else {
                        showAddressSheet();
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    LoadingDialog.dismiss();
                    ToastUtils.showToastCenter(e.getDisplayMessage());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.dismiss();
        }
    }

    /**
     * Each of the three text fields re-evaluates the button after every change; the address
     * TextView has no watcher, so the code that sets its text calls updateSignUpButton itself.
     */
    private void addTextWatchers() {
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSignUpButton();
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSignUpButton();
            }
        });

        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSignUpButton();
            }
        });

    }

    private void initView(View view) {
        closeButton = view.findViewById(R.id.close);
        titleBarImage = view.findViewById(R.id.title_bar);
        signUpButton = view.findViewById(R.id.signUp);
        hintView = view.findViewById(R.id.hint);
        nameEdit = view.findViewById(R.id.name);
        phoneEdit = view.findViewById(R.id.phone);
        addressView = view.findViewById(R.id.address);
        idCardEdit = view.findViewById(R.id.idCard);
        addressLayout = view.findViewById(R.id.ll_address);

        // Watchers are attached before the saved values are filled in, so each setText below also
        // runs updateSignUpButton.
        addTextWatchers();


        // Only non-empty saved values are copied, so empty ones leave the fields blank for the
        // user to type.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getRealName())) {
                nameEdit.setText("" + userInfo.getRealName());
            }
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                phoneEdit.setText("" + userInfo.getMobile());
            }
            if (!TextUtils.isEmpty(userInfo.getIdCard())) {
                idCardEdit.setText("" + userInfo.getIdCard());
            }
        }

        // Each tap fetches the address list from the server again and opens the sheet, rather than
        // reusing addressList.
        addressLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                loadAddress(false);
            }
        });

        closeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });


        signUpButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Submission goes through the object LogProxy.getInstance returns for this
                // fragment, cast to CheckAuthInterface, instead of calling auth() on the fragment
                // directly.
                if (isFormValid()) {
                    ((CheckAuthInterface) LogProxy.getInstance(LiveContestActivitySignUpFragment.this)).auth();
                }
            }
        });
        onShowView();
    }

    private void onShowView() {
        // Requires arguments to be set by the caller; a missing key falls back to 1. A value other
        // than 0 or 1 is stored but leaves the hint and images unchanged.
        int type = getArguments().getInt("activity_type", 1);
        activityType = type;
        if (type == 0) {
            hintView.setText("乐米等同音浪，以上赛事属内部注册用户会员奖励，获奖者未取得汽车驾驶资格可以按照按价格折现，本活动最终解释归示例社区平台所有。");
            titleBarImage.setImageResource(R.mipmap.bg_live_contest_activity_title);
            signUpButton.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_dance_signup));
        } else if (type == 1) {
            hintView.setText("提交此表视为报名成功，活动最终解释权归平台所有。");
            titleBarImage.setImageResource(R.mipmap.bg_dance_signup_title);
            signUpButton.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_dance_signup));
        }

    }

    /**
     * Reads the four trimmed texts and picks the button image from whether all are non-empty; no
     * format checks are made here.
     */
    private void updateSignUpButton() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        String address = addressView.getText().toString().trim();
        if (!TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(idCard)
                && !TextUtils.isEmpty(address)
        ) {
            signUpButton.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_dance_signup));
        } else {
            signUpButton.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_dance_signup));
        }

    }

    public void showAddressSheet() {
        // The adapter starts empty and then gets addressList, including the trailing blank item,
        // with selectedPosition marking the current choice.
        MultiTypeAdapter adapter = new MultiTypeAdapter(getActivity(), new ArrayList());
        adapter.setData(addressList);
        adapter.notifyDataSetChanged();
        adapter.selectedPosition = selectedIndex;

        SheetUtils.showSelectAddress(getActivity(), "选择地址", false, adapter, null);
        // The listener is attached after the sheet is shown. A tap stores the position, fills from
        // that item and hides the sheet; picking the blank item changes no address part, because
        // fillAddress skips empty values.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                selectedIndex = position;
                AddressItem model = (AddressItem) adapter.getDataArrayList().get(selectedIndex);
                fillAddress(model);

                SheetUtils.hidden();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    public void auth() {
        String mobile = phoneEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String address =addressView.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();

        if (activityType == 0) {
            CartReq req = new CartReq();
            req.setAdressCity(city);
            req.setAdressDetail(address);
            req.setAdressProvince(province);
            req.setAdressArea(area);
            req.setPhone(mobile);
            req.setRealName(name);
            WidgetApi.getLiveMegagame(req).subscribe(new ISubscriber<LiveMegagameTmpResp>(LiveMegagameTmpResp.class) {
                @Override
                protected void onSuccess(LiveMegagameTmpResp resp) {
                    ToastUtils.showToastCenter("报名成功！");

                    LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                    if (loginDB != null) {
                        // For example, access token "abc" gives H5_URL + Constants.liveContest +
                        // "?token=abc&type=android&shareType=1".
                        String contestUrl = ApiUrl.H5_URL + Constants.liveContest + "?token=" + loginDB.getAccessToken() + "&type=android&shareType=1";
                        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", contestUrl).navigation();
                    } else {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                    }
                    LiveContestActivitySignUpFragment.this.dismiss();
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else if (activityType == 1) {
            CartReq req = new CartReq();
            req.setAdressCity(city);
            req.setAdressDetail(address);
            req.setAdressProvince(province);
            req.setAdressArea(area);
            req.setUserCard(idCard);
            req.setUserPhone(mobile);
            req.setUserReal(name);
            // Both IDs are sent as the same fixed string for every submission, whatever the form
            // holds.
            req.setRegistrationStageId("2");
            req.setRegistrationCompetitionId("2");

            WidgetApi.addCompetitionRegistration(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(StringTmpResp resp) {
                    ToastUtils.showToastCenter("报名成功！");

                    LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                    if (loginDB != null) {
                        // Same URL shape as the type-0 branch, using Constants.danceSignUp as the
                        // path.
                        String contestUrl = ApiUrl.H5_URL + Constants.danceSignUp + "?token=" + loginDB.getAccessToken() + "&type=android&shareType=1";
                        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", contestUrl).navigation();
                    } else {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                    }
                    LiveContestActivitySignUpFragment.this.dismiss();
                }
            });
        }
    }
}
