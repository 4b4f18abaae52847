/*
 * Shows a four-column grid of gifts labelled "popularity" from the gift list API, and sends the
 * tapped one to the studio given by setStudioId after checking a cached bean balance. initViews
 * binds the list, registers with EventBus and starts loadGiftList and loadBalance. A
 * TabSwitchEvent tagged "gift" starts both requests again. balance is shared state: loadBalance
 * fills it, and sendGift reads it and then overwrites it with the balance returned by the send
 * response, posting that value as a "jine" EventMessage. A successful send is also reported to the
 * OnGiftSentListener, if one is set.
 */
package com.galdelio.module_live.widget.gift;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.BeansTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;

import app.common.events.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PopularGiftListFragment extends BaseFragment {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in setupViews; loadGiftList's success callback writes into it, so setupViews has to
     * run before any gift list request is started.
     */
    private MultiTypeAdapter giftListAdapter;
    /**
     * Draws each gift cell and tracks the selected position; it also reports the selection that
     * leads to sendGift.
     */
    private PopularityGiftDelegate popularGiftAdapter;
    /**
     * Tag a TabSwitchEvent must carry for this fragment to reload.
     */
    private String eventKey = "gift";

    private OnGiftSentListener sendListener;
    /**
     * Cached balance in whole units, 0 until loadBalance succeeds; sendGift treats 0 as not enough
     * for any gift.
     */
    private int balance;
    /**
     * Cost of the gift currently being sent, parsed from its bean string in sendGift.
     */
    private int beanCost;
    /**
     * Sent with every gift request; it stays null unless setStudioId is called before a send.
     */
    private String studioId;

    /**
     * The no-argument constructor lets the framework re-create the fragment from saved state.
     */
    public PopularGiftListFragment() {
    }

    /**
     * Stores the bundle as the fragment's arguments; this class reads none of them.
     */
    public PopularGiftListFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    private void setupViews() {

        // Four gifts per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        popularGiftAdapter = new PopularityGiftDelegate();
        // Starts with no data; loadGiftList supplies the records later.
        giftListAdapter = new MultiTypeAdapter(getActivity(), null);
        giftListAdapter.addItemDelegate(popularGiftAdapter);
        mRecyclerView.setAdapter(giftListAdapter);
        giftListAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                VoteGiftEntry.VoteGiftEntryDto gift = (VoteGiftEntry.VoteGiftEntryDto) giftListAdapter.getDataArrayList().get(position);
                // Records the tapped position in the delegate and redraws every cell, so the
                // delegate can render against the new selection.
                popularGiftAdapter.setSelectedPosition(position);
                giftListAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        // Each gift the delegate reports as selected is sent at once, one unit per call, with no
        // confirmation step.
        popularGiftAdapter.setOnSelectedListener(new PopularityGiftDelegate.OnGiftSelectedListener() {
            @Override
            public void onItemSelected(VoteGiftEntry.VoteGiftEntryDto gift, int pos) {
                sendGift(gift);
            }
        });

    }

    /**
     * Starts both requests back to back without waiting on either; they write independent state,
     * the adapter data and the balance.
     */
    private void initData() {
        loadGiftList();
        loadBalance();

    }

    public void loadBalance() {
        LiveApi.getNowBeansStatistics().subscribe(new ISubscriber<BeansTmpResp>(BeansTmpResp.class) {
            @Override
            protected void onSuccess(BeansTmpResp resp) {
                // Overwrites the cached balance; unlike the send path, no "jine" event is posted
                // here.
                balance = resp.getData().getTotal();

            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    public void loadGiftList() {

        VoteGiftReq voteGiftReq = new VoteGiftReq();
        // Asks for page 1 with up to 150 records, so gifts beyond that page are not shown.
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("150");
        LiveApi.getGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftTmpResp resp) {
                List<VoteGiftEntry.VoteGiftEntryDto> records = new ArrayList<>();
                for (int i = 0; i < resp.getData().getRecords().size(); i++) {
                    // Keeps only records labelled "popularity", copying each into a fresh DTO; for
                    // example, 150 records with 12 such labels give a 12-cell grid.
                    if ("popularity".equals(resp.getData().getRecords().get(i).getGiftLabel())) {
                        VoteGiftEntry.VoteGiftEntryDto dto = new VoteGiftEntry.VoteGiftEntryDto();
                        dto.setGiftLabel(resp.getData().getRecords().get(i).getGiftLabel());
                        dto.setGiftUrl(resp.getData().getRecords().get(i).getGiftUrl());
                        dto.setId(resp.getData().getRecords().get(i).getId());
                        dto.setName(resp.getData().getRecords().get(i).getName());
                        dto.setBean(resp.getData().getRecords().get(i).getBean());
                        dto.setRight(resp.getData().getRecords().get(i).getRight());
                        dto.setLeft(resp.getData().getRecords().get(i).getLeft());
                        dto.setPrice(resp.getData().getRecords().get(i).getPrice());
                        dto.setMotionUrl(resp.getData().getRecords().get(i).getMotionUrl());
                        records.add(dto);
                    }
                }
                // Replaces the whole list rather than appending, so a reload after a tab switch
                // does not duplicate cells.
                giftListAdapter.setData(records);
                giftListAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    public void sendGift(VoteGiftEntry.VoteGiftEntryDto giftInfo) {

        // beanCost is taken from the gift's bean value, or 0 when the gift carries none. A
        // non-numeric value throws NumberFormatException.
        beanCost = 0;
        if (!TextUtils.isEmpty(giftInfo.getBean())) {
            beanCost = Integer.parseInt(giftInfo.getBean());
        }

        // A balance of 0 always blocks, even for a gift with no bean cost; otherwise a balance of
        // 50 against a cost of 80 blocks, and 100 against 80 sends.
        if (balance == 0 || balance < beanCost) {
            ToastUtils.showToastCenter("乐米不足");
            SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"您的乐米不足哦！", "快来充值吧！"}, "暂不充值", "充值", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int position) {
                    dialog.dismiss();
                    // Position 1 is the second button: it opens the top-up route and posts a
                    // "dismiss" event carrying the current balance. Any other position only closes
                    // the sheet.
                    if (position == 1) {
                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                        EventBus.getDefault().post(new EventMessage("dismiss", balance + ""));
                    }
                }
            });

        } else {
            GiftReq giftReq = new GiftReq();
            GiftReq.MkGiftDTO mkGiftDTO = new GiftReq.MkGiftDTO();
            if (giftInfo != null) {
                mkGiftDTO.setId(giftInfo.getId() + "");
                mkGiftDTO.setGiftUrl(giftInfo.getGiftUrl() + "");
                mkGiftDTO.setName(giftInfo.getName() + "");
                mkGiftDTO.setGiftLabel(giftInfo.getGiftLabel() + "");
                mkGiftDTO.setMotionUrl(giftInfo.getMotionUrl() + "");
                mkGiftDTO.setBean(giftInfo.getBean());
                mkGiftDTO.setPrice(giftInfo.getPrice());
            }
            giftReq.setMkGift(mkGiftDTO);
            // Every send is for a quantity of one.
            giftReq.setNum("1");
            giftReq.setGiftLabel(giftInfo.getGiftLabel());
            giftReq.setStudioId(studioId);

            LiveApi.brushGift(giftReq).subscribe(new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
                @Override
                protected void onSuccess(LedouGiftResp resp) {
                    if (sendListener != null) {
                        // The listener receives the request that was sent, with null as the second
                        // argument.
                        sendListener.onGiftSent(giftReq, null);
                    }
                    LedouGiftEntry entry = resp.getData();
                    // The returned balance may carry decimals: "123.9" becomes 123, truncated
                    // toward zero, and is then broadcast as "jine". An empty balance leaves the
                    // cached value as it was.
                    if (!TextUtils.isEmpty(entry.getBalance())) {
                        balance = Double.valueOf(entry.getBalance() + "").intValue();
                        EventBus.getDefault().post(new EventMessage("jine", balance + ""));
                    }


                }

                @Override
                protected void onError(ApiException ex) {
                    ToastUtils.showToastCenter(ex.getDisplayMessage());
                }
            });

        }

    }

    /**
     * Read when sendGift builds its request, so it must be set before the first send.
     */
    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_gift_popular_fg;
    }

    /**
     * Public entry point that reloads both the gift list and the balance.
     */
    public void init() {
        initData();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. setupViews comes before init because the list callback fills the adapter that
        // setupViews creates.
        EventBus.getDefault().register(this);
        setupViews();
        init();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent tabSwitchEvent) {
        // Both gift fragments use the same "gift" key, so one event reloads every one of them that
        // is registered.
        if (tabSwitchEvent.tabTag.equals(eventKey)) {
            initData();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setmOnTextSendListener(OnGiftSentListener listener) {
        sendListener = listener;
    }

    /**
     * Callback for a completed send, fired from the success path of brushGift.
     */
    public interface OnGiftSentListener {

        void onGiftSent(GiftReq giftInfo, List<String> pointUser);
    }
}
