/*
 * Bottom sheet that lists the coupons a live room can hand out and sends one coupon to the room
 * when a row's send action is tapped. onCreateView builds the views, then initData requests the
 * first page of up to 100 coupons and, alongside it, the room's latest note id, which is kept in
 * studioNotesId and stamped onto coupons sent afterwards. A send tap builds a LiveCouponVosDTO
 * from the row, makes it the only entry of selectedCoupons, which sendReq shares, and posts
 * sendReq. Success notifies couponListener and closes the dialog. Pull-to-refresh repeats both
 * loads, and the help action opens a sheet describing where the coupon applies.
 */
package com.galdelio.module_live.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.CouponGoodsDetailEntry;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.CouponAdapter3;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.AnchroomCouponListEntry;
import com.galdelio.module_live.http.req.AnchroomSendCouponReq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.resp.CouponListTmpResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 发放优惠券布局
 */
public class LiveSendCouponDialog extends DialogFragment {
    private RecyclerView couponRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds a single CouponAdapter3 delegate; it starts with no data and is filled by initData.
     */
    private MultiTypeAdapter couponAdapter;

    private ImageView closeIcon;
    private TextView sendButton;
    private RelativeLayout bottomLayout;
    /**
     * emptyLayout and dataLayout are shown one at a time by initData, depending on whether any
     * coupon came back.
     */
    private LinearLayout emptyLayout;
    private LinearLayout dataLayout;
    /**
     * Called from onClick when the view with id ok is tapped.
     */
    private OnSendClickListener onClickListener;
    /**
     * Notified after this class's dismiss() has run.
     */
    private DismissListener dismissListener;
    /**
     * Told after the server accepts a send, before the dialog closes.
     */
    private CouponSendListener couponListener;
    /**
     * Room id; set by the argument constructor and read again from the arguments in onCreate.
     */
    private int studioId;
    /**
     * Id of the room's latest note, null until loadStudioNotes gets one; copied into each coupon
     * sent.
     */
    private String studioNotesId;
    /**
     * Reused across sends. Its coupon list is the same object as selectedCoupons, so it holds
     * the coupon of the latest tap.
     */
    private AnchroomSendCouponReq sendReq = new AnchroomSendCouponReq();
    /**
     * Cleared before each tap's coupon is added, so each send request carries only the coupon
     * just tapped.
     */
    private List<AnchroomSendCouponReq.LiveCouponVosDTO> selectedCoupons = new ArrayList<>();

    /**
     * Only studioId is kept, in the arguments too, so that the dialog the fragment manager makes
     * again through the empty constructor (the phone turned, the process restored) lists the same
     * room's coupons. It goes out as a string in the coupon list, recent-note and send requests.
     */
    public LiveSendCouponDialog(int width, int studioId, int bottomMargin) {
        this.studioId = studioId;
        Bundle args = new Bundle();
        args.putInt("studioId", studioId);
        setArguments(args);
    }

    /**
     * Used when the fragment manager recreates the dialog; studioId then comes from the saved
     * arguments in onCreate.
     */
    public LiveSendCouponDialog() {
    }

    /**
     * Fetches the room's latest note and keeps its id; a response with no data leaves the earlier
     * id in place, and both outcomes close the shared LoadingDialog.
     */
    private void loadStudioNotes() {
        LiveRoomReq req = new LiveRoomReq();
        req.setStudioId("" + studioId);
        LiveApi.getRecentNote(req).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
            @Override
            protected void onSuccess(RecentNoteTmpResp resp) {
                LoadingDialog.dismiss();
                if (resp != null && resp.getData() != null) {
                    studioNotesId = resp.getData().getId();
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * The close icon dismisses the underlying Dialog directly rather than going through this
     * class's dismiss() override.
     */
    private void initCloseListener(View view) {
        closeIcon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Objects.requireNonNull(getDialog()).dismiss();
            }
        });
    }

    /**
     * Posts sendReq when it holds at least one coupon, otherwise asks the user to pick one first.
     * On success couponListener runs first, then a toast, then the dialog closes; on failure the
     * server's message is shown and the dialog stays open so another row can be tried.
     */
    private void sendCoupons() {
        if (sendReq.getLiveCouponVos() != null && sendReq.getLiveCouponVos().size() > 0) {
            LiveApi.addLiveCoupon(sendReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onSuccess(BaseResponse resp) {
                    if (couponListener != null) {
                        couponListener.onCouponsSent();
                    }
                    ToastUtils.showToastCenter("卡券发放成功~");
                    Objects.requireNonNull(getDialog()).dismiss();
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else {
            ToastUtils.showToastCenter("请先选择需要发放的优惠券进行发放");
        }
    }

    /**
     * Requests page 1 with a page size of 100, so at most 100 coupons are listed and a refresh
     * reloads the same page; the studio id goes out as a string, e.g. 42 becomes "42". It also
     * starts loadStudioNotes each time, so a refresh updates studioNotesId as well.
     */
    private void initData() {
        CouponReq req = new CouponReq();
        req.setObtainChannel("10");
        req.setStudioId("" + studioId);
        req.setPageSize(100);
        req.setPageNumber(1);
        WidgetApi.getCouponList(req).subscribe(new ISubscriber<CouponListTmpResp>(CouponListTmpResp.class) {
            @Override
            protected void onSuccess(CouponListTmpResp resp) {
                // The refresh spinner is stopped on this path and on the error path alike.
                refreshLayout.finishRefresh();
                // A non-empty list shows the list and enables the send button in its active
                // colours; an empty or missing list shows the empty view and greys out and
                // disables the button.
                if (resp.getData() != null && resp.getData().size() > 0) {
                    dataLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    bottomLayout.setBackgroundResource(R.drawable.rounded_top_bg_for_send_coupon);
                    sendButton.setEnabled(true);
                    sendButton.setBackgroundResource(R.drawable.button_corn);
                    sendButton.setTextColor(Color.parseColor("#ffffff"));
                    couponAdapter.setData(resp.getData());
                    couponAdapter.notifyDataSetChanged();
                } else {
                    dataLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setBackgroundResource(R.drawable.rounded_top_bg_normal);
                    sendButton.setEnabled(false);
                    sendButton.setBackgroundResource(R.drawable.button_corn_gray);
                    sendButton.setTextColor(Color.parseColor("#888888"));
                }
            }

            @Override
            protected void onError(ApiException e) {
                // A failed load only logs and stops the spinner, so whichever layout was visible
                // before stays.
                LoggerUtil.i(e.getDisplayMessage());
                refreshLayout.finishRefresh();
            }
        });
        loadStudioNotes();
    }

    /**
     * Binds the views and wires the adapter; it must run before initData, whose callbacks use
     * refreshLayout, the layouts, the button and couponAdapter.
     */
    private void initView(View view) {
        closeIcon = view.findViewById(R.id.icon_close);
        emptyLayout = view.findViewById(R.id.empty_layout);
        bottomLayout = view.findViewById(R.id.rl_inputdlg_view);
        dataLayout = view.findViewById(R.id.data_layout);
        couponRecyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        sendButton = view.findViewById(R.id.sure_send);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new MultiTypeAdapter(getActivity(), null);
        CouponAdapter3 couponAdapter2 = new CouponAdapter3();
        couponAdapter.addItemDelegate(couponAdapter2);
        couponRecyclerView.setAdapter(couponAdapter);
        // Only pull-to-refresh is used; with load-more switched off, the empty onLoadMore is not
        // reached by a pull.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        couponAdapter2.setOnClickListener(new CouponAdapter3.CouponClickListener() {
            // Builds the text of the coupon's full-description sheet: which goods it covers and
            // where it can be used.
            @Override
            public void onHelpClick(ViewHolder holder, AnchroomCouponListEntry entry, int position) {
                String businessNames = "";
                String areaNames = "";
                // goodsDetail is parsed as a JSON list and only its first element is read; if that
                // element is not marked isAll, its nameValues are joined with commas, e.g. [a, b]
                // gives "a,b". A parse error or an empty list lands in the catch and leaves
                // businessNames empty.
                try {
                    List<CouponGoodsDetailEntry> goodsArr = GsonUtils.stringToList(entry.getGoodsDetail(), CouponGoodsDetailEntry.class);
                    if (!goodsArr.get(0).isAll()) {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < goodsArr.get(0).getNameValues().size(); i++) {
                            if (buffer.length() > 0) buffer.append(",");
                            buffer.append(goodsArr.get(0).getNameValues().get(i));
                        }
                        businessNames = buffer.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String goodsNames = "";
                // applyType "0" and "2" use fixed wording, "1" uses the joined names from above,
                // and any other value leaves the goods line empty.
                if ("0".equals(entry.getApplyType())) {
                    goodsNames = "可购买任何商品（活动商品除外）";
                } else if ("1".equals(entry.getApplyType())) {
                    goodsNames = businessNames;
                } else if ("2".equals(entry.getApplyType())) {
                    goodsNames = "可购买任何课程（活动课程除外）";
                }
                // Empty or null area names fall back to the all-regions wording.
                if (TextUtils.isEmpty(entry.getAreaNames())) {
                    areaNames = "所有地区可用";
                } else {
                    areaNames = entry.getAreaNames();
                }
                // Only the "close" action is handled, by hiding the sheet; the position callback
                // does nothing.
                SheetUtils.BottomDialog(getContext(), "优惠券完整说明", "可购买商品：" + goodsNames + "\n" + "可使用地区：" + areaNames, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }

                    @Override
                    public void itemSelect(String action) {
                        if ("close".equals(action)) {
                            SheetUtils.hidden();
                        }
                    }
                });
            }

            // Turns the tapped row into one coupon entry and sends it at once; a row whose sendOut
            // is "1" is refused with a toast and nothing is posted.
            @Override
            public void onSendClick(ViewHolder holder, AnchroomCouponListEntry entry, int position) {
                if ("1".equals(entry.getSendOut())) {
                    ToastUtils.showToastCenter("该优惠券已经发放");
                    return;
                }
                AnchroomSendCouponReq req = new AnchroomSendCouponReq();
                AnchroomSendCouponReq.LiveCouponVosDTO liveCouponVosDTO = new AnchroomSendCouponReq.LiveCouponVosDTO();
                liveCouponVosDTO.setId(entry.getId());
                liveCouponVosDTO.setCpnsId(entry.getCpnsId());
                // For type "2" the entry's discount goes out as the amount; every other type sends
                // the entry's amount.
                if ("2".equals("" + entry.getType())) {
                    liveCouponVosDTO.setAmount(entry.getDiscount());
                } else {
                    liveCouponVosDTO.setAmount(entry.getAmount());
                }
                liveCouponVosDTO.setType("" + entry.getType());
                liveCouponVosDTO.setStudioId("" + studioId);
                // Null if the recent-note request has not succeeded yet; the entry carries
                // whatever value is present at tap time.
                liveCouponVosDTO.setStudioNotesId(studioNotesId);
                liveCouponVosDTO.setCpnsName(entry.getCpnsName());
                liveCouponVosDTO.setUseEndTime(entry.getUseEndTime());
                liveCouponVosDTO.setUseStartTime(entry.getUseStartTime());
                liveCouponVosDTO.setUserRangeName(entry.getUserRangeName());
                // dictionOne repeats the coupon name; dictionTwo is filled only for types 2 and 1.
                liveCouponVosDTO.setDictionOne(entry.getCpnsName());
                // Type 2 joins its bounds with a tilde, e.g. min 5 and max 20 give "5~20"; type 1
                // copies amountCondition; other types leave dictionTwo unset.
                if ("2".equals("" + entry.getType())) {
                    liveCouponVosDTO.setDictionTwo(entry.getMinDiscountAmount() + "~" + entry.getMaxDiscountAmount());
                } else if ("1".equals("" + entry.getType())) {
                    liveCouponVosDTO.setDictionTwo(entry.getAmountCondition());
                }
                // Only this coupon is sent: one that failed or went out earlier is not posted again.
                selectedCoupons.clear();
                selectedCoupons.add(liveCouponVosDTO);
                // selectedCoupons is the same list object on every tap, so sendReq keeps referring
                // to it between taps.
                sendReq.setLiveCouponVos(selectedCoupons);
                sendCoupons();
            }
        });
    }

    /**
     * Runs the fragment's own dismissal, then tells dismissListener; only calls that go through
     * this method reach the listener, not getDialog().dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * Handles taps by view id: putAway closes through dismiss(), and ok forwards to
     * onClickListener.
     */
    private OnClickDoubeListener onClick = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.putAway) {
                dismiss();
            }
            if (id == R.id.ok) {
                onClickListener.onSendClick();
            }
        }
    };

    /**
     * Reads studioId back from the arguments so a recreated dialog still has it; a dialog made
     * with the empty constructor and given no arguments throws here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studioId = requireArguments().getInt("studioId");
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    /**
     * Inflates live_coupon_list, binds views and the close icon, then starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = inflater.inflate(R.layout.live_coupon_list, null);
        initView(contextView);
        initCloseListener(contextView);
        initData();
        return contextView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs each time the dialog starts: it pins the window to the bottom, stretches it to full
     * width and height, and makes the window background transparent so the layout's own rounded
     * backgrounds show; a tap outside cancels it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Listeners can be set before or after showing; each is read only when its event fires.
     */
    public void setOnClickCouponListener(CouponSendListener listener) {
        this.couponListener = listener;
    }

    public void setOnClickListener(OnSendClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setmOnTextSendListener(DismissListener onTextSendListener) {
        dismissListener = onTextSendListener;
    }

    /**
     * Callback interfaces for the host: dismissal, a successful send and the ok tap.
     */
    public interface DismissListener {
        void dismiss();
    }

    public interface CouponSendListener {
        void onCouponsSent();
    }

    public interface OnSendClickListener {
        void onSendClick();
    }
}
