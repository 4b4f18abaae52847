/*
 * Shows a gift board inside a frame container, filled from the LiveApi gift list, and sends the
 * chosen gift to a studio while tracking the user's bean balance. A load starts in three ways:
 * from initViews when the "auto" argument is set, from a TabSwitchEvent whose tag matches
 * giftEventTag, or from an "up"/"down" TagEvent. Each load fetches the gift list and the balance
 * together. The balance is shared through "jine" EventMessages, which this fragment both posts and
 * receives. A board item click stores selectedGift, and a send with count "1" either calls
 * brushGift or offers a recharge sheet.
 */
package com.galdelio.module_live.widget.gift;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.gift.GiftBoard;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.BeansTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;

import app.common.events.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftPanelFragment extends BaseFragment {
    private FrameLayout container;
    /**
     * True when the "auto" argument asks for an immediate load while the view is being built.
     */
    private boolean autoLoad;
    /**
     * Board data built by showGifts: one GiftBean per server record, then the placeholder with id
     * "111" at the end; the item click handler searches it by id.
     */
    ArrayList<GiftBean> gifts;
    private GiftBoard giftBoard;
    private String studioId;
    /**
     * Only a TabSwitchEvent carrying this tag triggers a reload.
     */
    private String giftEventTag = "gift";
    /**
     * Compared against a gift's value before sending; it is updated from getNowBeansStatistics,
     * from brushGift replies and from any "jine" EventMessage.
     */
    private int balance;
    /** The gift list requests in flight; cleared with the view, so no reply rebuilds a gone board. */
    private final CompositeDisposable giftListRequests = new CompositeDisposable();

    public GiftPanelFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_gift_panel_fg;
    }

    /**
     * Reads the arguments set through the Bundle constructor. With "auto" true it loads the list
     * and balance at once; otherwise the panel stays empty until a TabSwitchEvent or TagEvent
     * arrives.
     */
    public void init() {

        Bundle arguments = this.getArguments();
        boolean isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        if (autoLoad) {

            initData2("");
            autoLoad = false;
        }

    }
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);// 动态注册EventBus
        container = view.findViewById(R.id.framelayout);
        // init runs after container is found, because a load ends in showGifts, which adds the
        // board into container.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        giftListRequests.clear();
    }

    @Override
    public void initImmersionBar() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // A matching tab reloads with an empty type, so the list keeps the server order.
        if (event.tabTag.equals(giftEventTag)){
            initData2("");
        }
    }

    private GiftSentListener giftSentListener;
    /**
     * The listener is called after each successful brushGift with the sent request and a null
     * list.
     */
    public void setmOnTextSendListener(GiftSentListener giftSentListener) {
        this.giftSentListener = giftSentListener;
    }

    public interface GiftSentListener {
        public abstract void onGiftSent(GiftReq giftReq , List<String> list);
    }

    /**
     * Fetches the current total and broadcasts it as a "jine" EventMessage; this fragment's own
     * subscriber receives that broadcast too and stores the same value again.
     */
    public void loadBalance(){
        LiveApi.getNowBeansStatistics().subscribe(
                new ISubscriber<BeansTmpResp>(BeansTmpResp.class) {
                    protected void onSuccess(BeansTmpResp entry) {
                        balance = entry.getData().getTotal();
                        EventBus.getDefault().post(new EventMessage("jine", balance+""));
                    }

                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    //type 为空不排序，"up" 按 sort 升序，"down" 按 sort 降序
    public void loadGiftList(String type) {
        VoteGiftReq req = new VoteGiftReq();
        // One page is requested, page "1" with size "150", so records past the first page are
        // never shown.
        req.setCurrent("1");
        req.setSize("150");
        LiveApi.getGiftList(req).subscribe(
                new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        giftListRequests.add(d);
                    }

                    protected void onSuccess(VoteGiftTmpResp entry) {
                        List<VoteGiftEntry.VoteGiftEntryDto> records = entry.getData().getRecords();
                        // TextUtils.isEmpty covers both null and "", and either one skips sorting.
                        if (TextUtils.isEmpty(type)) {
                            showGifts(records);
                        } else {
                            if ("up".equals(type)) {
                                Collections.sort(records, new Comparator<VoteGiftEntry.VoteGiftEntryDto>() {
                                    @Override
                                    public int compare(VoteGiftEntry.VoteGiftEntryDto o1, VoteGiftEntry.VoteGiftEntryDto o2) {
                                        // Example: sort values 3 and 1 give 3 - 1 = 2, so the
                                        // record with sort 1 is placed first.
                                        return o1.getSort() - o2.getSort();
                                    }
                                });
                            } else if ("down".equals(type)) {
                                Collections.sort(records, new Comparator<VoteGiftEntry.VoteGiftEntryDto>() {
                                    @Override
                                    public int compare(VoteGiftEntry.VoteGiftEntryDto o1, VoteGiftEntry.VoteGiftEntryDto o2) {
                                        return o2.getSort() - o1.getSort();
                                    }
                                });
                            }
                            // A non-empty type other than "up" or "down" matches neither branch,
                            // and the list is shown in server order.
                            showGifts(records);
                        }
                    }

                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Starts both requests without chaining them, so the board and the balance can arrive in
     * either order.
     */
    private void initData2(String type){
        LoggerUtil.i2("initData");
        loadGiftList(type);
        loadBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMessage) {
        if (eventMessage.tag.equals("jine")){
           // The value is the decimal integer string posted by loadBalance or sendGift; for
           // example, "120" becomes 120.
           balance = Integer.valueOf(eventMessage.value);
        }
    }
    /**
     * Set by the board's item click and checked by sendGift; showGifts does not reset it, so a
     * selection survives a reload.
     */
    GiftBean selectedGift = null;

    /**
     * The Bundle becomes the fragment arguments that init reads for "auto".
     */
    public GiftPanelFragment(Bundle bundle) {
        super();
        this.setArguments(bundle);

    }

    // 按 up/down 排序重新加载礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent event) {
        // Both accepted tags reload with themselves as the sort type; any other tag is ignored.
        if ("up".equals(event.tag)) {
            initData2(event.tag);
        } else if ("down".equals(event.tag)) {
            initData2(event.tag);
        }
    }

    public void showGifts(List<VoteGiftEntry.VoteGiftEntryDto> gift) {
        // Each call builds a fresh list and a fresh GiftBoard and removes the old views, so the
        // old board's listeners are dropped along with it.
        gifts = new ArrayList<>();
            container.removeAllViews();
            giftBoard = new GiftBoard(getContext());
            for (int i = 0; i < gift.size(); ++i) {
                VoteGiftEntry.VoteGiftEntryDto giftvalue = gift.get(i);
                GiftBean giftBean = new GiftBean();
                giftBean.setId(giftvalue.getId());
                giftBean.setValue(giftvalue.getBean());
                giftBean.setPrice(giftvalue.getPrice());
                giftBean.setGiftSvgaUrl(giftvalue.getMotionUrl());
                // The image URL is stored URL-encoded, and sendGift later copies this encoded form
                // into the request.
                giftBean.setUrl(UrlcodeUtil.urlEncode(giftvalue.getGiftUrl()));
                giftBean.setDesc(giftvalue.getName());
                giftBean.setGiftLabel(giftvalue.getGiftLabel());
                gifts.add(giftBean);
            }
            // The placeholder with id "111" is appended even when there are no records; it has no
            // price, label or animation URL, and sendGift refuses it.
            GiftBean giftBean = new GiftBean();
            giftBean.setId("111");
            giftBean.setValue("随机神秘礼物");
            giftBean.setUrl("");
            giftBean.setDesc("随机神秘礼物");
            gifts.add(giftBean);
            giftBoard.setData(gifts);
            giftBoard.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(giftBoard);
            giftBoard.setItemClickListener(new GiftBoard.ItemClickListener() {
                @Override
                public void onClick(String name) {
                    // A linear search matches the id reported by the board against the bean ids
                    // and stops at the first match; an unknown id leaves the earlier selection in
                    // place.
                    for (int i = 0; i < gifts.size(); i++) {
                        if (name.equals(gifts.get(i).getId())){
                            selectedGift = gifts.get(i);
                            break;
                        }
                    }

                }
            });
            giftBoard.setSendOnClick(new GiftBoard.SendClickListener() {
                @Override
                public void onClick(String count) {
                    // Only a count of "1" leads to a send; any other count from the board is
                    // ignored.
                    if (count.equals("1")){
                        sendGift(count);
                    }
                }
            });
    }

    public void sendGift(String count){
        // The placeholder check runs before the null check. Each check ends with a toast and no
        // request.
        if (selectedGift != null && "随机神秘礼物".equals(selectedGift.getDesc())){
            ToastUtils.showToastCenter("用户权限不足，暂不能使用");
            return;
        }
        if (selectedGift == null){
            ToastUtils.showToastCenter("请选择礼物");
            return;
        }
        // The gift's value must parse as a whole number here. Example: a balance of 50 with value
        // "30" sends, while a balance of 20 goes to the recharge sheet, and a balance of 0 never
        // sends.
        if (balance != 0 && balance >= Integer.parseInt(selectedGift.getValue())){
            GiftReq req = new GiftReq();
            req.setGiftLabel(selectedGift.getGiftLabel());
            GiftReq.MkGiftDTO mkGiftDTO = new GiftReq.MkGiftDTO();
            if (selectedGift != null){
                mkGiftDTO.setId(""+selectedGift.getId());
                mkGiftDTO.setGiftUrl(""+selectedGift.getUrl());
                mkGiftDTO.setName(""+selectedGift.getDesc());
                mkGiftDTO.setMotionUrl(""+selectedGift.getGiftSvgaUrl());
                mkGiftDTO.setGiftLabel(""+selectedGift.getGiftLabel());
                mkGiftDTO.setBean(selectedGift.getValue());
                mkGiftDTO.setPrice(selectedGift.getPrice());
            }
            req.setMkGift(mkGiftDTO);
            req.setNum(count);
            req.setStudioId(studioId);
            // On success the listener is called first. Then the reply's balance, a decimal string,
            // is truncated to an int (for example "87.6" becomes 87) and rebroadcast as "jine".
            LiveApi.brushGift(req).subscribe(
                    new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
                        protected void onSuccess(LedouGiftResp entry) {
                            if (giftSentListener != null){
                                giftSentListener.onGiftSent(req,null);
                            }
                            LedouGiftEntry ledouGiftEntry = entry.getData();
                            if (!TextUtils.isEmpty(ledouGiftEntry.getBalance())){
                                balance = Double.valueOf(ledouGiftEntry.getBalance()).intValue();
                                EventBus.getDefault().post(new EventMessage("jine", balance+""));
                            }
                        }

                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
            // Returning here skips the low-balance toast and the recharge sheet.
            return;
        }
        ToastUtils.showToastCenter("乐米不足");
        // The sheet is shown on the app's current activity, with alyg and kqcz passed as its
        // string array.
        SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(),Gravity.CENTER,new String[]{alyg,kqcz},"暂不充值", "充值",new CommonActionSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int index) {
                dialog.dismiss();
                // Index 1 opens the pay route and posts a "dismiss" EventMessage carrying the
                // balance; any other index only closes the dialog.
                if (index ==1) {
                    ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();

                    EventBus.getDefault().post(new EventMessage("dismiss",balance+""));
                }
            }
        });

    }
    private static final String alyg = "您的乐米不足哦！";
    private static final String kqcz = "快来充值吧！";

    /**
     * Every later brushGift request carries this value as its studio; it stays null until this
     * setter is called.
     */
    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

}
