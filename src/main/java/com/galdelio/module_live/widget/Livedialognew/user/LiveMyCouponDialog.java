/*
 * A bottom-anchored dialog that lists the signed-in user's coupons and lets each one be explained
 * or shared. onCreateView configures the window, binds views, sets up the list and click handlers,
 * then requests the studio's recent note. Only a note reply that carries data triggers the coupon
 * query that fills the list or shows the empty state. Row actions go through CouponItemListener,
 * which reads studioId, shareUrl and imageUrl directly, so the setters must run before the dialog
 * is shown. Pull-to-refresh repeats the coupon query, and load-more is turned off.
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
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.CouponGoodsDetailEntry;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.QueryUserCouponListTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.CouponAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.resp.LiveRoomCouponDetailResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.widget.LiveCouponExchangeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

public class LiveMyCouponDialog extends DialogFragment {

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
    /**
     * studioId, shareUrl and imageUrl are package-private because CouponItemListener reads them
     * when building share links.
     */
    String studioId;
    private String couponId;
    String shareUrl;
    String imageUrl;
    private String roomTitle;

    /**
     * Created in initView; initData's success path writes into it, so it must exist before any
     * coupon query returns.
     */
    private MultiTypeAdapter adapter;
    /**
     * Filled from the recent-note response just before the coupon list is requested.
     */
    private String noteId;


    public LiveMyCouponDialog() {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (view.getId() == R.id.close_layout) {
                    dismiss();
                }

            }
        };
    }

    /**
     * Gates the first coupon load: on an error, a null reply or a reply without data, the list is
     * never queried and stays in its inflated state.
     */
    private void loadRecentNote() {

        LiveRoomReq req = new LiveRoomReq();
        // Appending "" turns a null studioId into the text "null" rather than failing.
        req.setStudioId(studioId + "");
        LiveApi.getRecentNote(req)
                .subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {

                    @Override
                    protected void onSuccess(RecentNoteTmpResp data) {
                        LoadingDialog.dismiss();
                        if (data != null && data.getData() != null) {
                            noteId = data.getData().getId();
                            initData(true);

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoadingDialog.dismiss();
                    }
                });

    }

    private void bindClickListeners(View v) {
        close_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        my_coupon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // This dismiss is the overridden one, which removes this fragment through a
                // transaction. The next dialog is then added through the same parent manager.
                dismiss();
                LiveUserCouponDialog couponDialog = new LiveUserCouponDialog();
                couponDialog.setStudioId(studioId);
                // couponId, shareUrl, imageUrl and roomTitle are handed over through
                // setAnchorUserId, setCourseId, setUserId and setGroupId respectively, and a null
                // couponId becomes "null".
                couponDialog.setAnchorUserId(couponId + "");
                couponDialog.setCourseId(shareUrl);
                couponDialog.setUserId(imageUrl);
                couponDialog.setGroupId(roomTitle);
                // Adding the next dialog can throw, for example when the state is already saved or
                // the fragment is detached; the error is only printed, so the user simply sees
                // nothing open.
                try {
                    FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                    ft.add(couponDialog, "LiveUserCouponDialog");
                    ft.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        enter_change_code.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // requireNonNull throws if the fragment has no dialog. The exchange dialog is
                // shown only while the host activity is present and not finishing, to avoid
                // showing a window for a dying activity.
                Objects.requireNonNull(getDialog()).dismiss();
                LiveCouponExchangeDialog dialog = new LiveCouponExchangeDialog(AppManager.getAppManager().getCurrentActivity(), R.style.dialog_center);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * Builds and shows the "full coupon description" bottom sheet for one coupon. goodsDetail is
     * parsed as a JSON list and only its first entry is used. When that entry is not marked all,
     * its nameValues are comma-joined, e.g. ["A","B"] gives "A,B". A parse failure, an empty list
     * or a missing field is caught and leaves bestId as "". data.getData() is read outside the
     * try, so it must be non-null.
     */
    final void showCouponRule(LiveRoomCouponDetailResp data, QueryUserCouponEntry item) {
        String bestId = "";
        try {

            List<CouponGoodsDetailEntry> goodsDetailEntries = GsonUtils.stringToList(data.getData().getGoodsDetail(), CouponGoodsDetailEntry.class);
            if (!goodsDetailEntries.get(0).isAll()) {
                StringBuilder typeName = new StringBuilder();
                for (int i = 0; i < goodsDetailEntries.get(0).getNameValues().size(); i++) {
                    if (typeName.length() > 0) {
                        typeName.append(",");
                    }
                    typeName.append(goodsDetailEntries.get(0).getNameValues().get(i));
                }
                bestId = typeName.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String productName = "";
        // applyType "0" and "2" show fixed texts for any goods or any course, excluding promotion
        // items. "1" shows the joined names. Any other value leaves the product line blank.
        if ("0".equals(data.getData().getApplyType())) {
            productName = "可购买任何商品（活动商品除外）";
        } else if ("1".equals(data.getData().getApplyType())) {
            productName = bestId;

        } else if ("2".equals(data.getData().getApplyType())) {
            productName = "可购买任何课程（活动课程除外）";
        }
        // Without area names the default text says the coupon is valid in all regions.
        String area = "所有地区可用";
        if (!TextUtils.isEmpty(data.getData().getAreaNames())) {
            area = data.getData().getAreaNames();
        }
        SheetUtils.BottomDialog(getContext(), "优惠券完整说明", "可购买商品：" + productName + "\n" + "可使用地区：" + area, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String item) {
                // Only the "close" item reacts; it hides the sheet through SheetUtils.
                if ("close".equals(item)) {
                    SheetUtils.hidden();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int index) {

            }
        });
    }

    /**
     * Queries the user's coupons with status "1" and shows either the list or the empty layout;
     * both refresh indicators are stopped first so a pull gesture always ends.
     */
    private void initData(boolean noAnim) {

        CartReq req = new CartReq();
        req.setStatus("1");
        LiveApi.queryUserCoupons(req)
                .subscribe(new ISubscriber<QueryUserCouponListTmpResp>(QueryUserCouponListTmpResp.class) {

                    @Override
                    protected void onSuccess(QueryUserCouponListTmpResp data) {
                        // The reply can arrive after onDestroyView has unbound the views and
                        // nulled them; returning here avoids touching a dead layout.
                        if (smartRefreshLayout == null) {
                            return;
                        }
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();

                        // A null or empty list counts as no coupons and switches to the empty
                        // layout.
                        if (data.getData() != null && data.getData().size() > 0) {

                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            empty_layout.setVisibility(View.GONE);

                            adapter.setData(data.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            smartRefreshLayout.setVisibility(View.GONE);
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The same unbound-view guard applies on failure; the toast still shows
                        // even if the view is gone.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.setVisibility(View.GONE);
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

    }

    /**
     * Must run after ButterKnife binding, since it uses the bound views, and before
     * loadRecentNote, because the coupon reply needs the adapter.
     */
    private void initView(View view) {

        smartRefreshLayout.setEnableLoadMore(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data and is filled only by initData.
        adapter = new MultiTypeAdapter<>(getActivity(), null);
        CouponAdapter couponAdapter = new CouponAdapter();
        adapter.addItemDelegate(couponAdapter);
        recycler_view.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A pull refresh reloads the whole list; with load-more disabled, onLoadMore is
                // never expected to do work.
                initData(true);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        couponAdapter.setOnClickListener(new CouponItemListener(this));
    }

    /**
     * These setters only store values read later by navigation and sharing, so call them before
     * the dialog is added.
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    /**
     * Removes this fragment only while it is added to a manager; otherwise the call does nothing,
     * so a second dismiss after removal is harmless.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && this.isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The window is styled before the content is inflated: no title, custom animation, bottom
     * gravity, full width and a transparent background. The layout is inflated with no parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wl);
        View rootView = inflater.inflate(R.layout.live_my_coupon_list, null);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        bindClickListeners(rootView);
        // Starts the network chain last, after the adapter and handlers exist, so no reply can
        // arrive before the list is ready.
        loadRecentNote();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, which is what the null checks in the coupon callbacks
        // rely on.
        if (unbinder != null) unbinder.unbind();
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
        // Overrides the wrap-content height set in onCreateView, making the dialog window fill the
        // screen in both directions each time it starts.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
