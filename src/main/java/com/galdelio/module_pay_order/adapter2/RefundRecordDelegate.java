/*
 * Renders one refund application as a three-step progress block. The steps are the submission
 * (time, reason, description and certificate pictures), the platform review, whose text follows
 * refundStatus, and a result step. Each bind first resets every view that later branches change,
 * then fills them from the item. selectedPosition is one-based: the row at selectedPosition − 1
 * shows the result step and gets the highlighted review or result dot, and a value of 0 highlights
 * none. Certificate pictures go through a nested MultiTypeAdapter that uses PictureItemDelegate.
 */
package com.galdelio.module_pay_order.adapter2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.http.entries.QueryRefundsApplyDetailByOrderIdEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefundRecordDelegate implements ItemViewDelegate<QueryRefundsApplyDetailByOrderIdEntry> {

    /**
     * Rows are counted from 1 here, and 0 means no row. With selectedPosition 3 the row at
     * position 2 is highlighted. With 0, the check selectedPosition > 0 fails for every row.
     */
    private int selectedPosition = 0;
    /**
     * Reassigned on every convert. Each row's RecyclerView keeps the instance it was given through
     * setAdapter.
     */
    private MultiTypeAdapter adapter;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.negotiation_record_item;
    }

    @Override
    public boolean isForViewType(QueryRefundsApplyDetailByOrderIdEntry item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, QueryRefundsApplyDetailByOrderIdEntry item, int position) {
        RelativeLayout submitApplication = holder.findView(R.id.submitApplication);
        holder.findView(R.id.lineBelow);
        ImageView image = holder.findView(R.id.image);
        TextView title = holder.findView(R.id.title);
        TextView time = holder.findView(R.id.time);
        TextView reason = holder.findView(R.id.reason);
        TextView detailedReasons = holder.findView(R.id.detailedReasons);
        RecyclerView recycler = holder.findView(R.id.recycler);
        RelativeLayout platformAudit = holder.findView(R.id.platformAudit);
        holder.findView(R.id.lineBelow1);
        ImageView image1 = holder.findView(R.id.image1);
        TextView title1 = holder.findView(R.id.title1);
        TextView time1 = holder.findView(R.id.time1);
        TextView reason1 = holder.findView(R.id.reason1);
        TextView detailedReasons1 = holder.findView(R.id.detailedReasons1);
        RecyclerView recycler1 = holder.findView(R.id.recycler1);
        RelativeLayout result = holder.findView(R.id.result);
        holder.findView(R.id.lineBelow2);
        ImageView image2 = holder.findView(R.id.image2);
        TextView title2 = holder.findView(R.id.title2);
        TextView time2 = holder.findView(R.id.time2);
        TextView reason2 = holder.findView(R.id.reason2);
        TextView detailedReasons2 = holder.findView(R.id.detailedReasons2);
        RecyclerView recycler2 = holder.findView(R.id.recycler2);

        // A fresh adapter is built on each bind, with the current activity as its context. It
        // starts empty and gets data only if the item has certificates.
        adapter = new MultiTypeAdapter(AppManager.getAppManager().currentActivity(), new ArrayList<>());
        adapter.addItemDelegate(new PictureItemDelegate());

        // Recycled rows keep visibility, images, backgrounds and colours from their last item. So
        // everything the branches below set conditionally is first put back to a default: optional
        // texts and picture lists hidden, step dots cleared to grey, and review and result titles
        // dark grey.
        time.setVisibility(View.GONE);
        reason.setVisibility(View.GONE);
        detailedReasons.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        time1.setVisibility(View.GONE);
        reason1.setVisibility(View.GONE);
        detailedReasons1.setVisibility(View.GONE);
        recycler1.setVisibility(View.GONE);
        time2.setVisibility(View.GONE);
        reason2.setVisibility(View.GONE);
        detailedReasons2.setVisibility(View.GONE);
        recycler2.setVisibility(View.GONE);
        submitApplication.setVisibility(View.VISIBLE);
        platformAudit.setVisibility(View.VISIBLE);

        image.setImageDrawable(null);
        image1.setImageDrawable(null);
        image2.setImageDrawable(null);

        image.setBackgroundResource(R.drawable.bg_cccccc_100dp);
        image1.setBackgroundResource(R.drawable.bg_cccccc_100dp);
        image2.setBackgroundResource(R.drawable.bg_cccccc_100dp);

        title1.setTextColor(Color.parseColor("#333333"));
        title2.setTextColor(Color.parseColor("#333333"));

        // The check-mark drawable is placed only on the result dot, and only when the status is
        // "50".
        Drawable circle = holder.getItemView().getResources().getDrawable(R.mipmap.icon_orange_circle_ok);

        // For example, with selectedPosition 2 only position 1 shows the result block, and every
        // other row hides it.
        if (selectedPosition > 0 && selectedPosition - 1 == position) {
            result.setVisibility(View.VISIBLE);
        } else {
            result.setVisibility(View.GONE);
        }

        // The first record (position 0) is titled as the original application, and every later one
        // as a resubmission.
        if (position > 0){
            title.setText("重新提交申请");
        }else {
            title.setText("提交申请");
        }

        // A createTime of 0 or less counts as absent and leaves the submission time hidden.
        if (item.getCreateTime() > 0) {
            time.setText(TimeUitls.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }

        // operateTime is a string that must parse as a long. An empty or non-numeric value leaves
        // the review time hidden; the parse exception is caught and printed.
        if (!TextUtils.isEmpty(item.getOperateTime())) {
            try {
                time1.setText(TimeUitls.dateFormat(Long.parseLong(item.getOperateTime()), "yyyy-MM-dd HH:mm"));
                time1.setVisibility(View.VISIBLE);
            }catch (NumberFormatException e){
                e.printStackTrace();
                time1.setVisibility(View.GONE);
            }

        } else {
            time1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getRefundReason())) {
            reason.setText("退款原因：" + item.getRefundReason());
            reason.setVisibility(View.VISIBLE);
        } else {
            reason.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getRejectReason())) {
            reason1.setText("原因：" + item.getRejectReason());
            reason1.setVisibility(View.VISIBLE);
        } else {
            reason1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getRefundDescribe())){
            detailedReasons.setText("其他原因：" + item.getRefundDescribe());
            detailedReasons.setVisibility(View.VISIBLE);
        }else {
            detailedReasons.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCertificate())){
            // Certificates are a comma-separated list, one picture per element. Java's split drops
            // trailing empty strings, so "," gives an empty list and the recycler stays hidden
            // from the reset above. A value of "a,b" shows two pictures in a horizontal list.
            List<String> listData = Arrays.asList(item.getCertificate().split(","));
            if (listData.size()>0){
                recycler.setVisibility(View.VISIBLE);
                recycler.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(adapter);
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
            }
        }

        // Statuses 10, 20, 60 and 70 are drawn the same way. Each marks the submission dot as
        // passed, sets a status-specific review title and labels the result "退款成功" with a grey
        // dot. When this is the selected row, the review dot and title are highlighted in orange.
        if ("10".equals(item.getRefundStatus())) { //申请中
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title1.setText("平台审核处理中，请耐心等待");
            title2.setText("退款成功");
            image2.setBackgroundResource(R.drawable.bg_cccccc_100dp);

            if (selectedPosition > 0 && selectedPosition - 1 == position) {
                image1.setBackgroundResource(R.drawable.bg_ff764d_100dp);
                title1.setTextColor(Color.parseColor("#FF764D"));
            } else {
                image1.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            }

        } else if ("20".equals(item.getRefundStatus())) { //平台拒绝
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title1.setText("平台审核未通过");
            title2.setText("退款成功");
            image2.setBackgroundResource(R.drawable.bg_cccccc_100dp);
            if (selectedPosition > 0 && selectedPosition - 1 == position) {
                image1.setBackgroundResource(R.drawable.bg_ff764d_100dp);
                title1.setTextColor(Color.parseColor("#FF764D"));
            } else {
                image1.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            }

        } else if ("60".equals(item.getRefundStatus())) { // 待寄回商品
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title1.setText("待寄回商品");
            title2.setText("退款成功");
            image2.setBackgroundResource(R.drawable.bg_cccccc_100dp);
            if (selectedPosition > 0 && selectedPosition - 1 == position) {
                image1.setBackgroundResource(R.drawable.bg_ff764d_100dp);
                title1.setTextColor(Color.parseColor("#FF764D"));
            } else {
                image1.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            }

        } else if ("70".equals(item.getRefundStatus())) { // 卖家待收货
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title1.setText("卖家待收货");
            title2.setText("退款成功");
            image2.setBackgroundResource(R.drawable.bg_cccccc_100dp);
            if (selectedPosition > 0 && selectedPosition - 1 == position) {
                image1.setBackgroundResource(R.drawable.bg_ff764d_100dp);
                title1.setTextColor(Color.parseColor("#FF764D"));
            } else {
                image1.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            }

        } else if ("40".equals(item.getRefundStatus())) { // 平台审核通过
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title1.setText("平台审核通过");
            image1.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title2.setText("退款中");
            image2.setBackgroundResource(R.drawable.bg_cccccc_100dp);
            // In status 40 the review step is drawn as passed. When this row is selected, the
            // highlight moves to the result dot and its "退款中" title.
            if (selectedPosition > 0 && selectedPosition - 1 == position) {
                image2.setBackgroundResource(R.drawable.bg_ff764d_100dp);
                title2.setTextColor(Color.parseColor("#FF764D"));
            }

        } else if ("50".equals(item.getRefundStatus())) { //退款成功
            // Status 50 draws both earlier steps as passed and the result as done, with an orange
            // title and the check image over the grey background from the reset. It ignores
            // selectedPosition.
            image.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);
            title1.setText("平台审核通过");
            image1.setBackgroundResource(R.drawable.bg_white_line_ff764d_100dp);

            title2.setText("退款成功");
            title2.setTextColor(Color.parseColor("#FF764D"));
            image2.setImageDrawable(circle);
        }
    }
}
