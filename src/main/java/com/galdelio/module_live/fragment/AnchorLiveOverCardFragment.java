/*
 * Shows the end-of-broadcast summary dialog, a bottom-anchored, full-screen card listing
 * statistics for the current live session, with one button to keep broadcasting and one to end it.
 * onCreateView binds the views and sets the title and bar styling. initView then wires both
 * buttons and attaches an adapter to the list, and initData requests the statistics for liveId. On
 * success, populateStats turns the response into labelled rows and refreshes the adapter.
 * setLiveId has to be called before the dialog's view is created, since initData reads liveId at
 * that point.
 */
package com.galdelio.module_live.fragment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.CommItemConverter;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.req.LivePopOrWishGiftBean;
import com.galdelio.module_live.http.resp.bean.LiveEndTmpResp;
import com.galdelio.module_live.model.CommItem;

import java.util.ArrayList;

public class AnchorLiveOverCardFragment extends DialogFragment {

    private Unbinder unbinder;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.stopbtn)
    TextView stopbtn;
    @BindView(R2.id.continuebtn)
    TextView continuebtn;
    /**
     * Supplied through setLiveId rather than fragment arguments; used by both the statistics
     * request and the end-live request.
     */
    private String liveId;
    /**
     * Rebuilt from scratch by each populateStats call and then handed to the adapter.
     */
    private ArrayList<CommItem> items;
    private MultiTypeAdapter<CommItem> adapter;

    private void initData() {
        // The request starts as soon as the view is created, and the result arrives through the
        // subscriber callbacks. An error only shows a centered toast and leaves the list unfilled.
        LiveApi.getCurrentLiveStatistics(liveId).subscribe(new ISubscriber<LiveEndTmpResp>(LiveEndTmpResp.class) {
            @Override
            protected void onSuccess(LiveEndTmpResp data) {
                populateStats(data.getData());
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Both buttons share this listener, which branches on the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Continue only closes the summary and leaves the hosting activity running.
            if (view.getId() == R.id.continuebtn) {
                dismiss();
            } else if (view.getId() == R.id.stopbtn) {
                dismiss();
                // The end-live request is started and the activity is finished right after,
                // without waiting for the response. A failure is reported through a toast, and
                // success does nothing further.
                LiveApi.endLive(liveId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse data) {

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
                getActivity().finish();
            }
        }
    };

    private void initView(View view) {
        stopbtn.setOnClickListener(clickListener);
        continuebtn.setOnClickListener(clickListener);
        new LiveEndResultEntry();
        // The adapter renders each CommItem through the CommItemConverter delegate in a vertical
        // list; populateStats later replaces its data.
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new CommItemConverter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds twelve rows in display order: duration, cumulative viewers, 乐米 earned, wish list,
     * popularity votes, new fans, commenters, gift senders, likers, order count, sales total and
     * order commission. Numeric counters are parsed as long, so a non-empty, non-numeric string
     * throws NumberFormatException.
     */
    public void populateStats(LiveEndResultEntry liveEndResultEntry) {
        items = new ArrayList<>();
        CommItem timeItem = new CommItem();
        timeItem.setName("直播时长");
        // The duration is in milliseconds and is cut to whole seconds, so "3725400" becomes 3725.
        // As with the counters below, an empty or null value shows 0.
        timeItem.setValue(TimeUitls.formatSeconds((TextUtils.isEmpty(liveEndResultEntry.getLastDuration()) ? 0 : Long.parseLong(liveEndResultEntry.getLastDuration())) / 1000));
        items.add(timeItem);

        CommItem realItem = new CommItem();
        realItem.setName("累积观众人数：");
        // Each counter is formatted by NumberFormatUtils.formatNum with false as its second
        // argument, then gets a unit suffix: 人 for people, 乐米, or 单 for orders.
        realItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getRoomPeopleCumulateNum()) ? 0 : Long.valueOf(liveEndResultEntry.getRoomPeopleCumulateNum()), false) + "人");
        items.add(realItem);

        CommItem lemiItem = new CommItem();
        lemiItem.setName("收获乐米：");
        lemiItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getLastBeans()) ? 0 : Long.valueOf(liveEndResultEntry.getLastBeans()), false) + "乐米");
        items.add(lemiItem);

        CommItem wishItem = new CommItem();
        // The wish list and popularity fields hold JSON strings, which GsonUtils decodes into
        // LivePopOrWishGiftBean.
        LivePopOrWishGiftBean wishStatus = GsonUtils.stringToObject(liveEndResultEntry.getWishGift(), LivePopOrWishGiftBean.class);
        wishItem.setName("心愿单：");
        // A status of unstart shows 未开启. Otherwise now is compared with max, so now 5 and max 5
        // give 5/5人(已完成), while now 3 and max 5 give 3/5人(未完成).
        if ("unstart".equals(wishStatus.getStatus())) {
            wishItem.setValue("未开启");
        } else if (wishStatus.getNow() >= wishStatus.getMax()) {
            wishItem.setValue(wishStatus.getNow() + "/" + wishStatus.getMax() + "人(已完成)");
        } else {
            wishItem.setValue(wishStatus.getNow() + "/" + wishStatus.getMax() + "人(未完成)");
        }
        items.add(wishItem);

        CommItem popItem = new CommItem();
        LivePopOrWishGiftBean popStatus = GsonUtils.stringToObject(liveEndResultEntry.getPopularGift(), LivePopOrWishGiftBean.class);
        popItem.setName("人气票：");
        // Follows the same three-way rule as the wish list row.
        if ("unstart".equals(popStatus.getStatus())) {
            popItem.setValue("未开启");
        } else if (popStatus.getNow() >= popStatus.getMax()) {
            popItem.setValue(popStatus.getNow() + "/" + popStatus.getMax() + "人(已完成)");
        } else {
            popItem.setValue(popStatus.getNow() + "/" + popStatus.getMax() + "人(未完成)");
        }
        items.add(popItem);

        CommItem fansItem = new CommItem();
        fansItem.setName("新增粉丝：");
        fansItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getNewFansNum()) ? 0 : Long.valueOf(liveEndResultEntry.getNewFansNum()), false) + "人");
        items.add(fansItem);

        CommItem evaluateItem = new CommItem();
        evaluateItem.setName("评论人数：");
        evaluateItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getNewVoiceNum()) ? 0 : Long.valueOf(liveEndResultEntry.getNewVoiceNum()), false) + "人");
        items.add(evaluateItem);

        CommItem giftItem = new CommItem();
        giftItem.setName("送礼人数：");
        giftItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getNewGiftNum()) ? 0 : Long.valueOf(liveEndResultEntry.getNewGiftNum()), false) + "人");
        items.add(giftItem);

        CommItem zanItem = new CommItem();
        zanItem.setName("点赞人数：");
        zanItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getLikeNum()) ? 0 : Long.valueOf(liveEndResultEntry.getLikeNum()), false) + "人");
        items.add(zanItem);

        CommItem buyItem = new CommItem();
        buyItem.setName("订单总数：");
        buyItem.setValue(NumberFormatUtils.formatNum(TextUtils.isEmpty(liveEndResultEntry.getOrderNum()) ? 0 : Long.valueOf(liveEndResultEntry.getOrderNum()), false) + "单");
        items.add(buyItem);

        CommItem sellItem = new CommItem();
        sellItem.setName("总销售额：");
        // The sales amount is shown as received, with 元 appended and no number parsing, so 88.50
        // becomes 88.50元 and an empty value becomes 0元.
        sellItem.setValue((TextUtils.isEmpty(liveEndResultEntry.getOrderTotal()) ? "0" : liveEndResultEntry.getOrderTotal()) + "元");
        items.add(sellItem);

        CommItem toItem = new CommItem();
        toItem.setName("订单佣金：");
        toItem.setValue((TextUtils.isEmpty(liveEndResultEntry.getOrderCommissionTotal()) ? "0" : liveEndResultEntry.getOrderCommissionTotal()) + "元");
        items.add(toItem);

        // notifyDataSetChanged redraws every row because the whole list has been replaced.
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.anchor_liveover_dialog, container, false);
        // Binding has to come before setText and initView, since title, the buttons and
        // recyclerView are null until bound.
        unbinder = ButterKnife.bind(this, view);
        title.setText("本次直播小结");
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        // The ImmersionBar settings take effect on init.
        mImmersionBar.init();
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbinding nulls the four view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog();
        // The window fills the screen, is anchored to the bottom and is made transparent, so the
        // layout draws its own card.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
