/*
 * Renders one help task row for a CutKnifeGoods entry and routes its button to a HelpTaskListener.
 * convert picks texts, colors and backgrounds for five numeric statuses. It then drives two
 * widgets from the visibilities it just set: a countdown for statuses 1 and 4, and a progress bar
 * for status 1. The helped share comes from the entry's rate, read as a fraction and shown as a
 * percent. The listener field is read when a countdown ends or the button is clicked, not when the
 * row binds.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.c_progress.ProgressView;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.home.lezhu.cutknife.CutKnifeGoods;
import com.galdelio.module_home.widget.CountViewLinearLayout;

/**
 * 助力任务列表项
 */
public class HelpTaskDelegate implements ItemViewDelegate<CutKnifeGoods> {
    /**
     * These fields hold the views of the row bound most recently; each convert reassigns them.
     */
    private CountViewLinearLayout countView;
    private ProgressView progressView;
    private HelpTaskListener listener;

    @Override
    public void convert(ViewHolder holder, final CutKnifeGoods cutKnifeGoods, final int position) {
        countView = (CountViewLinearLayout) holder.findView(R.id.countViewLinearLayout);
        progressView = (ProgressView) holder.findView(R.id.progressview);
        TextView helpStatus = (TextView) holder.findView(R.id.helpStatus);//助力状态
        TextView validTime = (TextView) holder.findView(R.id.validTime);//有效期
        TextView statusHint = (TextView) holder.findView(R.id.statusHint);//状态
        TextView hint = (TextView) holder.findView(R.id.hint);//提示
        TextView detail = (TextView) holder.findView(R.id.detail);//查看详情

        // The avatar shows the goods cover with 12 dp rounded corners, and the name line shows the
        // shop name.
        GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.avatar), cutKnifeGoods.getGoodsCover(), AndroidUtil.dip2px(12));
        holder.setText(R.id.name,cutKnifeGoods.getShopName());

        // An unparsable rate leaves 0.0, so the row shows 0% instead of failing the bind.
        Double helpValue = 0.0;
        try {
            helpValue = Double.valueOf(cutKnifeGoods.getRate());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The rate is a fraction: "0.356" gives 35.6, which Math.round shows as 36% while intValue
        // draws it as progress 35.
        Double percent = helpValue * 100;
        // Every branch sets the same group of visibilities and texts, so a recycled row takes on
        // the new status fully. A status outside 1 to 5 matches no branch and leaves the row as it
        // was last bound.
        if (1 == cutKnifeGoods.getStatus()) {//助力中
            helpStatus.setText("助力中");
            helpStatus.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_ff388e_2dp));
            countView.setVisibility(View.VISIBLE);
            validTime.setVisibility(View.GONE);
            validTime.setText(TimeUitls.dateFormat(cutKnifeGoods.getOverdueTime(),"yyyy.MM.dd"));
            statusHint.setText("后结束");
            statusHint.setTextSize(12);
            statusHint.setTextColor(Color.parseColor("#999999"));
            progressView.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
            // For example, a rate of 0.35 shows 已助力35% above a progress bar filled to 35.
            hint.setText("已助力"+Math.round(percent)+"%");
            hint.setTextColor(Color.parseColor("#444444"));
            hint.setTextSize(10);
            detail.setText("查看详情");
            detail.setTextColor(Color.parseColor("#717F8A"));
            detail.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_fafafa_100dp));
        } else if (4==cutKnifeGoods.getStatus()){//助力成功
            helpStatus.setText("待付款");
            helpStatus.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_ff3838_2dp));
            countView.setVisibility(View.VISIBLE);
            validTime.setVisibility(View.GONE);
            validTime.setText(TimeUitls.dateFormat(cutKnifeGoods.getOverdueTime(),"yyyy.MM.dd"));
            statusHint.setText("后失效");
            statusHint.setTextSize(12);
            statusHint.setTextColor(Color.parseColor("#999999"));
            progressView.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
            hint.setText("已助力成功，立即购买吧！");
            hint.setTextColor(Color.parseColor("#FF3C35"));
            hint.setTextSize(10);
            detail.setText("查看详情");
            detail.setTextColor(Color.parseColor("#FFFFFF"));
            detail.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_fafafa_100dp));
        } else if (2==cutKnifeGoods.getStatus()){//已完成
            helpStatus.setText("已完成");
            helpStatus.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_2ec7ff_2dp));
            countView.setVisibility(View.GONE);
            validTime.setVisibility(View.GONE);
            statusHint.setText("已助力购买完成");
            statusHint.setTextSize(10);
            statusHint.setTextColor(Color.parseColor("#FF3C35"));
            progressView.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            hint.setText(TimeUitls.dateFormat(cutKnifeGoods.getOverdueTime(),"yyyy.MM.dd"));
            hint.setTextColor(Color.parseColor("#444444"));
            hint.setTextSize(10);
            detail.setText("再来一单");
            detail.setTextColor(Color.parseColor("#FFFFFF"));
            detail.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_ffc122_ff6e1d_215dp));
        } else if (3==cutKnifeGoods.getStatus()){//已逾期
            helpStatus.setText("已逾期");
            helpStatus.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_ff881a_2dp));
            countView.setVisibility(View.GONE);
            validTime.setVisibility(View.GONE);
            statusHint.setText("未在规定时间内助力完成，请重新试试");
            statusHint.setTextSize(10);
            statusHint.setTextColor(Color.parseColor("#FF3C35"));
            progressView.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            hint.setText(TimeUitls.dateFormat(cutKnifeGoods.getOverdueTime(),"yyyy.MM.dd"));
            hint.setTextColor(Color.parseColor("#444444"));
            hint.setTextSize(10);
            detail.setText("再来一单");
            detail.setTextColor(Color.parseColor("#FFFFFF"));
            detail.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_ffc122_ff6e1d_215dp));
        }else if (5==cutKnifeGoods.getStatus()){//已下架
            helpStatus.setText("已下架");
            helpStatus.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_c9c9c9_2dp));
            countView.setVisibility(View.GONE);
            validTime.setVisibility(View.GONE);
            statusHint.setText("该商品已售罄，请尝试其它商品");
            statusHint.setTextSize(10);
            statusHint.setTextColor(Color.parseColor("#FF3C35"));
            progressView.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            hint.setText(TimeUitls.dateFormat(cutKnifeGoods.getOverdueTime(),"yyyy.MM.dd"));
            hint.setTextColor(Color.parseColor("#444444"));
            hint.setTextSize(10);
            detail.setText("进入助力");
            detail.setTextColor(Color.parseColor("#FFFFFF"));
            detail.setBackground(holder.getContext().getResources().getDrawable(R.drawable.button_corn));
        }

        // The countdown runs only in rows whose status left it visible, that is statuses 1 and 4.
        if (countView.getVisibility()==View.VISIBLE){
            // Captured so that onFinish stops this row's countdown, not whichever row the shared
            // field points to when the clock ends.
            final CountViewLinearLayout rowCountView = countView;
            countView.setEndTime(cutKnifeGoods.getOverdueTime());
            // An expiry already in the past still sets the end time but does not start ticking.
            if (cutKnifeGoods.getOverdueTime()>System.currentTimeMillis()) {
                countView.toggleTicking();
            }
            countView.setClockListener(new CountViewLinearLayout.ClockListener() {
                @Override
                public void onPreFinish() {

                }

                @Override
                public void onFinish() {
                    // Toggles the ticking state once more, then reports the position captured at
                    // bind time; nothing is reported without a listener.
                    rowCountView.toggleTicking();
                    if (listener!=null){
                        listener.onCountdownFinish(position);
                    }
                }

                @Override
                public void onTick() {

                }
            });
        }

        if (progressView.getVisibility() == View.VISIBLE) {
            // Progress is out of 100, so the truncated percent is drawn as is; a rate of 0.5 fills
            // half the bar.
            progressView.setTotal(100);
            progressView.setProgressA(percent.intValue());
            progressView.updateProgress();
        }

        // The status is read from the bound entry at click time: 2 and 3 buy again, 1 and 4 view
        // detail, and 5 enters help. Any other status, or a missing listener, ignores the click.
        detail.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener!=null){
                    if (2==cutKnifeGoods.getStatus()||3==cutKnifeGoods.getStatus()){//已完成，已逾期
                        listener.onBuyAgain(position);
                    } else if (1==cutKnifeGoods.getStatus()||4==cutKnifeGoods.getStatus()){//助力中，待付款
                        listener.onViewDetail(position);
                    } else  if (5==cutKnifeGoods.getStatus()){//已下架
                        listener.onEnterHelp();
                    }
                }
            }
        });
    }

    @Override
    public boolean isForViewType(CutKnifeGoods cutKnifeGoods, int i) {
        // Claims entries whose view type is 1.
        return cutKnifeGoods.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.help_task_item;
    }

    /**
     * Row actions raised by the detail button and the countdown; each position is the value that
     * was passed to convert for that row.
     */
    public interface HelpTaskListener {
        void onViewDetail(int position);
        void onBuyAgain(int position);
        /**
         * Called when a running countdown ends, with the row position from the bind.
         */
        void onCountdownFinish(int postion);
        void onEnterHelp();
    }

    /**
     * Stores the single listener shared by every row this delegate binds; a later call replaces
     * it.
     */
    public void setOnItemClickListener(HelpTaskListener listener){
        this.listener = listener;
    }
}
