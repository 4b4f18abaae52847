/*
 * Binds the type-1 GroupEntry header row: image, prices, product name, and either a countdown or a
 * completion time chosen from groupStatus. Each countdown tick polls the group through
 * queryGroupTemp, and GroupTmpSubscriber hands a clone of every response to the update listener.
 * When a response reports status "2" and requesting is clear, it shows a 6000 ms countdown dialog;
 * confirming that dialog loads the winners, and showPrizeDialog then presents a win or not-win
 * dialog. A status-"2" row whose groupNo has no stored SPUtils value also loads winners at bind
 * time. Cancelling a prize dialog stores the groupNo, which stops later binds and ticks from
 * asking again.
 */
package com.galdelio.module_mall.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.dialog.LabelInfo;
import com.galdelio.library_widget.dialog.PrizeCountDialog;
import com.galdelio.library_widget.dialog.PrizeResultDialog;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.http.entries.GroupEntry;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.bean.GroupPrizeResp;
import com.galdelio.module_mall.http.resp.bean.GroupTmpResp;
import com.galdelio.module_mall.widget.CountViewLinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupTitleDelegate implements ItemViewDelegate<GroupEntry> {
    /**
     * Holds the view from the most recent convert call. Listeners and subscribers keep the view
     * of the row that started them.
     */
    CountViewLinearLayout countView;
    /**
     * Receives a clone of each polled GroupEntry; while it is null, poll results skip the callback
     * and are only checked for status "2".
     */
    GroupUpdateListener listener;

    // set while a prize dialog is pending or shown
    volatile boolean requesting =  false;


    @Override
    public boolean isForViewType(GroupEntry item, int position) {
        return item.getType() ==1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_goods_title;
    }

    @Override
    public void convert(ViewHolder holder, GroupEntry groupEntry, int position) {
        try {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(400, 400);
            // Loads into the row's ImageView, so a recycled row drops its earlier load.
            // override(400, 400) sets the decoded size.
            Glide.with(holder.itemView).load(groupEntry.getImgUrl()).apply(options)
                    .into((ImageView) holder.findView(R.id.img));
            //拼团状态
            countView = holder.findView(R.id.countViewLinearLayout);
            TextView result = holder.findView(R.id.resultTime);
            TextView group = holder.findView(R.id.timeStr);
            // The result view starts hidden on every bind, so a reused row shows it only when the
            // status or countdown finish turns it on.
            result.setVisibility(View.GONE);

                String itemEndTime = groupEntry.getExpireTime();
                String succTime = groupEntry.getSuccTime();
                // Empty expire or success times default to now; the countdown then starts at about
                // zero, and the completion time reads as now.
                if (TextUtils.isEmpty(itemEndTime)) {
                    itemEndTime = System.currentTimeMillis() + "";
                }
                if (TextUtils.isEmpty(succTime)) {
                    succTime = System.currentTimeMillis() + "";
                }
                long itemStartEndTime = System.currentTimeMillis();
                try {
                    if (itemEndTime == null) {
                        try {
                            itemEndTime = Long.parseLong(groupEntry.getCreateTime()) + "";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }


                    // Status "2" runs this branch and then the else below, because the next check
                    // only matches "3"; a status-2 row therefore also gets a countdown end time
                    // and clock listener.
                    if (groupEntry.getGroupStatus().equals("2")) {
                        countView.setVisibility(View.GONE);
                        result.setVisibility(View.VISIBLE);
                        group.setText("拼团成团时间");
                        // succTime is parsed as epoch milliseconds; a non-numeric value throws
                        // NumberFormatException, caught below, which skips the prices and name for
                        // this bind.
                        result.setText(TimeUitls.getRecentTimeSpanByNow(Long.parseLong(succTime)));
                    }
                    if (groupEntry.getGroupStatus().equals("3")) {
                        countView.setVisibility(View.GONE);
                        result.setVisibility(View.VISIBLE);
                        group.setText("拼团成团时间");
                        result.setText(TimeUitls.getRecentTimeSpanByNow(Long.parseLong(succTime)));
                    } else {
                        // If expireTime is 60000 ms after now, leftTime is 60000; a past
                        // expireTime gives a negative value.
                        long leftTime = Long.parseLong(itemEndTime) - itemStartEndTime;
                        countView.setEndTime(TimeUitls.getByTime(leftTime));
                        // The ticker is reset before the new listener is set, and the listener
                        // captures the countView field as it stands now, which is this row's view.
                        countView.resetTicker();
                        countView.setClockListener(new GroupCountdownListener(this, result, groupEntry));
                    }
                    // As long as no value is stored for the groupNo, every bind of a status-2 row
                    // requests the winners again; cancelling the prize dialog stores it.
                    if (groupEntry.getGroupStatus().equals("2")) {

                        String groupNo = groupEntry.getGroupNo();
                        String content = SPUtils.get().getString(groupNo);
                        if (TextUtils.isEmpty(content)) {
                            loadPrizeWinners(groupEntry, countView);
                        }
                    }

                    holder.setText(R.id.oldPrice, "销售价" + groupEntry.getPrice());
                    holder.setText(R.id.price, "￥ " + groupEntry.getGroupPrice());
                    TextView textView = holder.findView(R.id.oldPrice);
                    // Strike-through is added to the paint's existing flags.
                    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.setText(R.id.productName, groupEntry.getProductName());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
        } catch (NumberFormatException e) {
             e.printStackTrace();
        }
    }

    /**
     * Fetches the group's winner list and keeps only members whose isPrize is "1". It maps
     * memberId to summary, memberPic to title, and memberName to alias. Errors show a toast and
     * no dialog.
     */
    public void loadPrizeWinners(GroupEntry groupEntry, CountViewLinearLayout rowCountView) {
        GroupReq groupReq = new GroupReq();
        groupReq.setGroupNo(groupEntry.getGroupNo());
        MallApi.getWinnersList(groupReq)
                .subscribe(new ISubscriber<GroupPrizeResp>(GroupPrizeResp.class) {
                    @Override
                    protected void onSuccess(GroupPrizeResp groupPrizeResp) {
                        // The row's countdown is reset before the dialog is built; isPrize must be
                        // non-null on every entry, since equals is called on it.
                        rowCountView.resetTicker();
                        List<GroupPrizeEntry> entryList = groupPrizeResp.getData();
                        List<LabelInfo> infoList = new ArrayList<>();
                        for (GroupPrizeEntry entry : entryList) {
                            if (entry.getIsPrize().equals("1")) {
                                LabelInfo info = new LabelInfo();
                                info.setSummary(entry.getMemberId());
                                info.setTitle(entry.getMemberPic());
                                info.setAlias(entry.getMemberName());
                                info.reset(entry.getIsPrize() + "");
                                infoList.add(info);
                            }
                        }
                        // An empty filtered list still reaches showPrizeDialog; nothing matches
                        // the user, so the not-win dialog is shown.
                        showPrizeDialog(infoList, groupEntry.getGroupNo());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Polls the group's current state; the response is handled by a GroupTmpSubscriber that
     * carries this row's entry and countdown view.
     */
    public void queryGroupTemp(GroupEntry groupEntry, CountViewLinearLayout rowCountView) {
        GroupReq groupReq = new GroupReq();
        groupReq.setGroupNo(groupEntry.getGroupNo());
        MallApi.getSpellGroupList(groupReq)
                .subscribe(new GroupTmpSubscriber(GroupTmpResp.class, groupEntry, rowCountView));
    }

    /**
     * Chooses the win dialog only when a winner's summary (the memberId) equals the logged-in
     * user's id as text. resultText joins the aliases with "、" and trims the last one, then is
     * replaced by the count: 5 winners give "等5" and 2 give "2". If the user won, it becomes the
     * prize_result string. Only the win dialog receives resultText. The second argument is the
     * groupNo, which cancel stores.
     */
    public void showPrizeDialog(List<LabelInfo> result, String string) {
        String win = AppManager.getAppManager().currentActivity().getString(R.string.prize_result);
        String willTip = AppManager.getAppManager().currentActivity().getString(R.string.no_prize_result);
        boolean resultDialog = false;
        String resultText = "";
        for (LabelInfo entry : result) {
            //true 中奖
            String text = entry.getAlias() + "、";
            // The user id is compared as a string; summary must be non-null, since equals is
            // called on it.
            String userId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
            String winUser = entry.getSummary();
            if (winUser.equals(userId)) {
                willTip = win;
                resultDialog = true;
            }
            resultText+=text;
        }

        if (resultText.length()>0) {
            resultText = resultText.substring(0, resultText.length() - 1);
            resultText+=" ";
        }

        if (result.size()>3) {
            resultText = "等" +result.size();

        }else{
            resultText = result.size()+"";
        }
        resultText+="";

        if (resultDialog) {
            resultText = willTip;
        }
        // requesting stays set while the dialog is open; each of its three buttons clears it.
        requesting = true;

        if (resultDialog) {
            // onBack finishes the current activity, cancel stores the groupNo so the group is not
            // asked again, and confirm routes to the goods orders list.
            PrizeResultDialog.instance.showPrizeResultDialog(AppManager.getAppManager().currentActivity(),
                    true, resultText, "", "",
                    result,
                    new PrizeResultDialog.PrizeResultListener() {
                        @Override
                        public void onBack() {
                            resetRequesting();
                            PrizeResultDialog.instance.dismissDialog();
                            AppManager.getAppManager().currentActivity().finish();
                        }

                        @Override
                        public void cancel() {
                            resetRequesting();
                            persistString(string);
                            PrizeResultDialog.instance.dismissDialog();
                        }

                        @Override
                        public void confirm() {
                            resetRequesting();
                            ARouter.getInstance().build("/module_mine/goodsOrdersList").navigation();
                            PrizeResultDialog.instance.dismissDialog();
                        }
                    });
        } else {
            // Uses the same three button actions as the win dialog.
            PrizeResultDialog.instance.showNotWinDialog(AppManager.getAppManager().currentActivity(),
                    new PrizeResultDialog.PrizeResultListener() {
                        @Override
                        public void onBack() {
                            resetRequesting();
                            PrizeResultDialog.instance.dismissDialog();
                            AppManager.getAppManager().currentActivity().finish();
                        }

                        @Override
                        public void cancel() {
                            resetRequesting();
                            persistString(string);
                            PrizeResultDialog.instance.dismissDialog();
                        }

                        @Override
                        public void confirm() {
                            resetRequesting();
                            ARouter.getInstance().build("/module_mine/goodsOrdersList").navigation();
                            PrizeResultDialog.instance.dismissDialog();
                        }
                    });
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setUpdateListener(GroupUpdateListener listener) {
        this.listener = listener;
    }

    public interface GroupUpdateListener {
        void onGroupUpdated(GroupEntry entry);
    }

    /**
     * The groupNo is stored as both key and value, so a non-empty SPUtils.getString(groupNo) marks
     * the group as handled; an empty or null groupNo stores nothing.
     */
    private void persistString(String string) {
        if (!TextUtils.isEmpty(string)) {
            SPUtils.get().put(string, string);
        }
    }

    /**
     * One instance is made per bind. It copies delegate.countView in its constructor, so it keeps
     * the view of the row that created it even after other rows rebind the shared field.
     */
    class GroupCountdownListener implements CountViewLinearLayout.ClockListener {

        final GroupTitleDelegate delegate;

        final TextView view;
        final GroupEntry entry;
        final CountViewLinearLayout rowCountView;


        public GroupCountdownListener(GroupTitleDelegate delegate, TextView textView, GroupEntry groupEntry) {
            this.delegate = delegate;
            this.view = textView;
            this.entry = groupEntry;
            this.rowCountView = delegate.countView;
        }

        @Override
        public void onFinish() {
            // The second setText replaces the first, so the result view ends up showing the
            // current time as yyyy-MM-dd HH:mm:ss.
            rowCountView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            view.setText("拼团已结束");
            view.setText(TimeUitls.dateFormat(
                    new Date(), "yyyy-MM-dd HH:mm:ss"));

        }

        @Override
        public void onAlmostFinish() {
            // The countdown dialog is shown by posting to the current activity's UI thread.
            AppManager.getAppManager()
                    .currentActivity().runOnUiThread(new CountdownTimeoutRunnable(this));
        }

        @Override
        public void onTick() {
            // Status "1" polls on every tick; status "2" polls only until the groupNo is stored;
            // any other status does nothing.
            if (entry.getGroupStatus().equals("1")) {
                delegate.queryGroupTemp(entry, rowCountView);
            } else if (entry.getGroupStatus().equals("2")) {
                String result = SPUtils.get().getString(entry.getGroupNo());
                if (TextUtils.isEmpty(result)) {
                    delegate.queryGroupTemp(entry, rowCountView);
                }
            }
        }

        class CountdownTimeoutRunnable implements Runnable {

            final GroupCountdownListener listener;

            public CountdownTimeoutRunnable(GroupCountdownListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // This path neither checks nor sets requesting; confirming loads the winners for
                // the row this listener was created for.
                PrizeCountDialog.instance.showPrizeCountDialog(AppManager.getAppManager().currentActivity(),
                        6000L, new CountdownTimeoutCallback(this));
            }

            class CountdownTimeoutCallback implements PrizeCountDialog.PrizeCountListener {

                final CountdownTimeoutRunnable runnable;

                public CountdownTimeoutCallback(CountdownTimeoutRunnable runnable) {
                    this.runnable = runnable;
                }

                @Override
                public void confirm() {
                    runnable.listener.delegate.loadPrizeWinners(listener.entry, listener.rowCountView);
                    PrizeCountDialog.instance.dismissDialog();
                }

                @Override
                public void cancel() {

                }
            }
        }
    }

    /**
     * Carries the row's entry and countdown view from queryGroupTemp, so the winners are loaded
     * for the row that polled.
     */
    class GroupTmpSubscriber extends ISubscriber<GroupTmpResp> {

        final GroupTitleDelegate delegate;
        final GroupEntry entry;
        final CountViewLinearLayout rowCountView;

        public GroupTmpSubscriber(Class<GroupTmpResp> claz, GroupEntry entry, CountViewLinearLayout rowCountView) {
            super(claz);
            delegate = GroupTitleDelegate.this;
            this.entry = entry;
            this.rowCountView = rowCountView;
        }

        @Override
        protected void onSuccess(GroupTmpResp groupTmpResp) {
            if (delegate.listener != null) {
                // A clone is passed on, so the listener gets a separate object from the response
                // data.
                GroupEntry groupEntry = (GroupEntry) groupTmpResp.getData().clone();
                delegate.listener.onGroupUpdated(groupEntry);
            }
            if (groupTmpResp.getData().getGroupStatus().equals("2")) {
                // requesting is set before posting the runnable, so further status-2 responses are
                // ignored until a dialog button clears it.
                if (!delegate.requesting) {
                    GroupReq groupReq = new GroupReq();
                    groupReq.setGroupNo(entry.getGroupNo());
                    delegate.requesting = true;
                    AppManager.getAppManager()
                            .currentActivity().runOnUiThread(new GroupEndRunnable(this));
                }
            }
        }

        @Override
        protected void onError(ApiException e) {
            ToastUtils.showToastCenter(e.getDisplayMessage());

        }

        class GroupEndRunnable implements Runnable {

            final GroupTmpSubscriber subscriber;

            public GroupEndRunnable(GroupTmpSubscriber subscriber) {
                this.subscriber = subscriber;
            }

            @Override
            public void run() {
                PrizeCountDialog.instance.showPrizeCountDialog(AppManager.getAppManager().currentActivity(),
                        6000L, new GroupEndCallback(this));
            }

            class GroupEndCallback implements PrizeCountDialog.PrizeCountListener {

                final GroupEndRunnable runnable;

                public GroupEndCallback(GroupEndRunnable runnable) {
                    this.runnable = runnable;
                }

                @Override
                public void confirm() {
                    // Confirm clears requesting before loading the winners; showPrizeDialog then
                    // sets it again until one of its buttons is pressed.
                    runnable.subscriber.delegate.resetRequesting();
                    runnable.subscriber.delegate.loadPrizeWinners(subscriber.entry, subscriber.rowCountView);
                    PrizeCountDialog.instance.dismissDialog();
                }

                @Override
                public void cancel() {

                }
            }
        }
    }

    /**
     * Called by every prize-dialog button and by the poll countdown's confirm.
     */
    final void resetRequesting() {
        requesting = false;
    }

}
