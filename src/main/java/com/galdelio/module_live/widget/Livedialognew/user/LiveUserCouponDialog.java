/*
 * A live-room dialog fragment that lists claimable coupons, opens at the bottom of the screen and
 * then fills it. Creating the view binds the views, sets up the adapter and refresh listener, and
 * wires the click handlers. It then fetches the studio's recent note id, and only when one arrives
 * does it load the coupon list for studioId and notesId. Pull-to-refresh and each successful claim
 * reload that list through initData. Tapping a coupon's info fetches its detail for a rules sheet.
 * The id setters must run before the view is created, because the requests read those fields then.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.CouponGoodsDetailEntry;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.CouponAdapter2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.CouponEvent;
import com.galdelio.module_live.http.entries.LiveUserCouponEntry;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.resp.LiveRoomCouponDetailResp;
import com.galdelio.module_live.http.resp.LiveRoomCouponTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveUserCouponResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.widget.LiveCouponExchangeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;

public class LiveUserCouponDialog extends DialogFragment {

    @BindView(R2.id.rl_outside_view)
    RelativeLayout rl_outside_view;
    @BindView(R2.id.my_coupon)
    LinearLayout my_coupon;
    @BindView(R2.id.enter_change_code)
    TextView enter_change_code;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R2.id.close_layout)
    FrameLayout close_layout;

    private Unbinder unbinder;
    private MultiTypeAdapter adapter;
    private String anchorUserId;
    /**
     * Stays null until loadRecentNote succeeds; the coupon list request sends whatever value is
     * here at that moment.
     */
    private String notesId;
    private String userId;
    private String courseId;
    private String studioId;
    private String groupId;

    private void loadRecentNote() {
        LiveRoomReq req = new LiveRoomReq();
        // Concatenating with an empty string turns a null studioId into the text "null" instead of
        // passing null.
        req.setStudioId("" + studioId);
        LiveApi.getRecentNote(req).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
            @Override
            protected void onSuccess(RecentNoteTmpResp entry) {
                // The shared loading indicator is closed on both success and error, so neither
                // path leaves it showing.
                LoadingDialog.dismiss();
                // If the response has no data, notesId is not set and no coupon list is requested
                // until the user pulls to refresh, which then sends a null notesId.
                if (entry != null && entry.getData() != null) {
                    notesId = entry.getData().getId();
                    initData(true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
            }
        });
    }

    private void bindClickListeners(View view) {
        close_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        /**
         * 我的礼券
         */
        my_coupon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // This fragment is removed first, then a LiveMyCouponDialog is added to the same
                // parent fragment manager. The stored ids are forwarded through its setters, which
                // is the only place userId, courseId and groupId are read.
                dismiss();
                LiveMyCouponDialog fragment = new LiveMyCouponDialog();
                fragment.setStudioId(studioId);
                fragment.setShareUrl(courseId);
                fragment.setImageUrl(userId);
                fragment.setCouponId("" + anchorUserId);
                fragment.setRoomTitle(groupId);
                // The add-and-commit is wrapped so that an exception from commit is printed
                // instead of crashing the click, for example when the host state has already been
                // saved.
                try {
                    FragmentTransaction ffTransaction = getParentFragmentManager().beginTransaction();
                    ffTransaction.add(fragment, "liveMyCouponDialog");
                    ffTransaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        /**
         * 输入兑换码
         */
        enter_change_code.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Closes the underlying Dialog directly instead of going through the overridden
                // dismiss(), and throws if this fragment has no dialog.
                Objects.requireNonNull(getDialog()).dismiss();
                LiveCouponExchangeDialog liveCouponExchangeDialog = new LiveCouponExchangeDialog(AppManager.getAppManager().getCurrentActivity(), R.style.dialog_center);
                // The exchange dialog is built on AppManager's current activity but shown only
                // while this fragment's own activity is attached and not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    liveCouponExchangeDialog.show();
                }
            }
        });
    }

    /**
     * 领取优惠券的详细信息 - 查看规则使用的
     */
    private void showCouponRules(LiveRoomCouponDetailResp detailResponse, LiveUserCouponEntry entry) {
        // Builds the two lines of the rules sheet from the detail response: the applicable goods
        // chosen by applyType, and the allowed areas.
        String selectedGoods = "";
        String userapply = "";
        try {
            // goodsDetail is a JSON string parsed into a list, and only its first element is used.
            List<CouponGoodsDetailEntry> list = GsonUtils.stringToList(detailResponse.getData().getGoodsDetail(), CouponGoodsDetailEntry.class);
            // When the first entry is not marked as covering everything, its names are joined with
            // commas, so ["A","B","C"] gives "A,B,C".
            if (!list.get(0).isAll()) {
                StringBuilder selectNames = new StringBuilder();
                for (int i = 0; i < list.get(0).getNameValues().size(); i++) {
                    if (selectNames.length() > 0) {
                        selectNames.append(",");
                    }
                    selectNames.append(list.get(0).getNameValues().get(i));
                }
                selectedGoods = selectNames.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Types "0" and "2" get fixed any-goods and any-course texts, and "1" uses the joined
        // names. Any other value leaves userapply empty, so the line reads just the label.
        if ("0".equals(detailResponse.getData().getApplyType())) {
            userapply = "可购买任何商品（活动商品除外）";
        } else if ("1".equals(detailResponse.getData().getApplyType())) {
            userapply = selectedGoods;
        } else if ("2".equals(detailResponse.getData().getApplyType())) {
            userapply = "可购买任何课程（活动课程除外）";
        }
        // The default all-areas text is replaced only when areaNames is neither null nor empty.
        String address = "所有地区可用";
        if (!TextUtils.isEmpty(detailResponse.getData().getAreaNames())) {
            address = detailResponse.getData().getAreaNames();
        }
        //优惠券完整说明
        SheetUtils.BottomDialog(getContext(), "优惠券完整说明", "可购买商品：" + userapply + "\n可使用地区：" + address,new ActionSheetSimple8.Builder.OnActionSheetselectListener(){
            @Override
            public void itemSelect(String item) {
                // Only the "close" item hides the sheet; the other callback ignores its input.
                if ("close".equals(item)) {
                    SheetUtils.hidden();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int position) {
            }
        });
    }

    /**
     * Fetches the whole coupon list for studioId and notesId and replaces the adapter's data; no
     * paging state is kept.
     */
    private void initData(boolean cleanCache) {
        CourseReq req = new CourseReq();
        req.setStudioId(studioId);
        req.setNotesId(notesId);
        LiveApi.listLiveCoupons(req).subscribe(new ISubscriber<LiveUserCouponResp>(LiveUserCouponResp.class) {
            @Override
            protected void onSuccess(LiveUserCouponResp entry) {
                // The response can arrive after onDestroyView has unbound the views. The null
                // check on smartRefreshLayout stops the callback touching released fields.
                if (smartRefreshLayout == null) {
                    return;
                }
                // Both indicators are ended on every successful response, so a refresh spinner
                // never stays running.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // A null or empty list shows empty_layout and hides the list. The adapter keeps
                // its previous data, hidden.
                if (entry.getData() != null && entry.getData().size() > 0) {
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    empty_layout.setVisibility(View.GONE);
                    adapter.setData(entry.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    smartRefreshLayout.setVisibility(View.GONE);
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On error the list is hidden and the server's message is shown; empty_layout
                // keeps its current visibility.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void initView(View rootView) {
        // Load-more is disabled, so pull-to-refresh is the only gesture that triggers a reload.
        smartRefreshLayout.setEnableLoadMore(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; CouponAdapter2 is registered as its item delegate and
        // fills rows once initData calls setData.
        adapter = new MultiTypeAdapter(getActivity(), null);
        CouponAdapter2 couponAdapter = new CouponAdapter2();
        adapter.addItemDelegate(couponAdapter);
        recycler_view.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(true);
            }
        });
        // The two row callbacks do different things: the info click shows the coupon's rules, and
        // the send click claims the coupon.
        couponAdapter.setOnClickListener(new CouponAdapter2.OnCouponClickListener() {
            @Override
            public void onCouponInfoClick(int position, LiveUserCouponEntry entry) {
                //查看规则
                AvatarReq req = new AvatarReq();
                // The detail request is keyed by the row entry's id; on success the response alone
                // drives showCouponRules.
                req.setId(entry.getId());
                LiveApi.getCouponDetail(req).subscribe(new ISubscriber<LiveRoomCouponDetailResp>(LiveRoomCouponDetailResp.class) {
                    @Override
                    protected void onSuccess(LiveRoomCouponDetailResp resp) {
                        showCouponRules(resp, entry);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onCouponSendClick(int position, LiveUserCouponEntry entry) {
                //抢优惠券
                CouponReq req = new CouponReq();
                // The claim request combines the row's cpnsId with the dialog's anchorUserId and
                // studioId.
                req.setCpnsId(entry.getCpnsId());
                req.setAnchorUserId(anchorUserId);
                req.setStudioId(studioId);
                LiveApi.obtainCoupon(req).subscribe(new ISubscriber<LiveRoomCouponTmpResp>(LiveRoomCouponTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveRoomCouponTmpResp entry) {
                        // The list is reloaded before the response is checked, so the rows update
                        // even when the response carries no data.
                        initData(true);
                        // The toast and the CouponEvent are sent only when data is non-empty, and
                        // the event carries just the first element.
                        if (entry != null && entry.getData() != null && entry.getData().size() > 0) {
                            ToastUtils.showToastCenter(entry.getMessage());
                            EventBus.getDefault().post(new CouponEvent(entry.getData().get(0)));
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        });
    }


    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Replaces DialogFragment's dismiss with a plain remove transaction and does not call super.
     */
    @Override
    public void dismiss() {
        // When the fragment manager is null or the fragment is not added, nothing happens, so
        // repeated calls are harmless.
        if ((getFragmentManager() != null) && (isAdded())) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    public LiveUserCouponDialog() {
        // built here but never attached to a view
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.close_layout) {
                    dismiss();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is set up before inflation: no title bar, a custom animation, bottom gravity,
        // full width, wrap-content height and a transparent background.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        // A color of 0 is fully transparent, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wl);

        View rootView = inflater.inflate(R.layout.live_user_coupon_list, null);
        // Binding must come before initView and bindClickListeners, which use the bound fields.
        // loadRecentNote goes last so the adapter exists before any response.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        bindClickListeners(rootView);
        loadRecentNote();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the network callbacks check
        // smartRefreshLayout before use.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // onStart runs after the window exists, so this call replaces the wrap-content height set
        // in onCreateView with full height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
