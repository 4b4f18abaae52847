/*
 * Binds one MineArticle to an activity_video_item row, as the item delegate for items of view type
 * 1. convert first resets the status, tag and badge views. It then sets their visibility and text
 * from the item's string-coded approvalStatus, status and sequence, parses the string view count
 * and duration for display, and flags the row at the outer adapter's selectedPosition. Taps on the
 * more view go to the OnItemClickListener registered through setOnClickListener.
 */
package com.galdelio.module_home.mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.mine.article.MineArticle;
import com.tencent.liteav.demo.liveplayer.beauty.utils.ResourceUtils;

public  class MineArticleAdapter implements ItemViewDelegate<MineArticle> {
    /**
     * May be null, in which case no row shows lastRecorded.
     */
    private MultiTypeAdapter selected;

    public MineArticleAdapter(MultiTypeAdapter selected) {
        this.selected = selected;
    }


    @Override
    public void convert(ViewHolder holder, MineArticle item, int position) {
        // Rows are reused, so every view below gets its visibility set on each bind; otherwise
        // state from an earlier item would stay on screen.
        holder.setVisible(R.id.tag, false);
        holder.setVisible(R.id.status, false);
        holder.setVisible(R.id.workTogether, item.getAgreestUserInfo() != null);
        RoundImageView img = (RoundImageView) holder.findView(R.id.livebg);
        GlideUtil.getInstance().loadImage(img, item.getImgUrl());

        TextView statusTxt = (TextView) holder.findView(R.id.status);
        TextView titleTxt = (TextView) holder.findView(R.id.title);

        // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds; here
        // they take the drawable's minimum size.
        Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.icon_help);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // For approvalStatus, "0" shows only the status label and "1" hides both labels. "2" and
        // "3" show both and add the help icon and an explanation line, while null or any other
        // value hides both.
        if ("0".equals(item.getApprovalStatus())) {
            statusTxt.setVisibility(View.VISIBLE);
            titleTxt.setVisibility(View.GONE);
            statusTxt.setText("未审核");
            statusTxt.setCompoundDrawables(null, null, null, null);
        } else if ("1".equals(item.getApprovalStatus())) {
            statusTxt.setVisibility(View.GONE);
            titleTxt.setVisibility(View.GONE);
            statusTxt.setText("已审核");
            statusTxt.setCompoundDrawables(null, null, null, null);
        } else if ("2".equals(item.getApprovalStatus())) {
            statusTxt.setVisibility(View.VISIBLE);
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText("可能涉及黄赌毒政恐、其它平台水印、盗版、视频不清晰、内含联系方式、医药保健品广告等平台限制内容。");
            statusTxt.setText("审核未通过");
            statusTxt.setCompoundDrawables(null, null, drawable, null);
        } else if ("3".equals(item.getApprovalStatus())) {
            statusTxt.setVisibility(View.VISIBLE);
            titleTxt.setVisibility(View.VISIBLE);
            statusTxt.setText("已下架");
            titleTxt.setText("作品存在违规，系统已自动下架");
            statusTxt.setCompoundDrawables(null, null, drawable, null);
        }else {
            holder.setVisible(R.id.status, false);
            titleTxt.setVisibility(View.GONE);
        }
        // Only status "2" shows the tag.
        if ("0".equals(item.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("1".equals(item.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("2".equals(item.getStatus())) {
            holder.setVisible(R.id.tag, true);
        } else {
            holder.setVisible(R.id.tag, false);
        }
        // Shows the top badge for any non-empty sequence except "-1": "5" shows it, while "-1", ""
        // and null hide it.
        holder.setVisible(R.id.top, !"-1".equals(item.getSequence())&&!TextUtils.isEmpty(item.getSequence()));
        holder.setVisible(R.id.more, item.isShow());
        holder.setVisible(R.id.offShelf, false);
        holder.setVisible(R.id.audit, false);
        // Null, empty or unparsable counts fall back to 0: "12a" fails in Long.valueOf, its stack
        // trace is printed, and finally still writes the formatted 0.
        long browse = 0;
        try {
            if(!TextUtils.isEmpty(item.getPageviews())) {
                browse = Long.valueOf(item.getPageviews());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            holder.setText(R.id.browse, NumberFormatUtils.formatNum(browse, false).toString());
        }
        // Visibility is decided in finally from currentPos. "0", negative values and parse
        // failures, which leave currentPos at 0, hide the time view, while "90" is passed to
        // dealTime and shown.
        if (!TextUtils.isEmpty(item.getVideoDuration())) {
            long currentPos = 0;
            try {
                currentPos = Long.valueOf(item.getVideoDuration());
                if (currentPos > 0) {
                    holder.setText(R.id.time, TimeUitls.dealTime(currentPos));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.setVisible(R.id.time, false);
            } finally {
                holder.setVisible(R.id.time, currentPos > 0);
            }
        } else
            holder.setVisible(R.id.time, false);

        holder.setText(R.id.desc, item.getTitle());
        holder.setVisible(R.id.lastRecorded, selected != null && selected.selectedPosition == position);
        // Uses the position captured at this bind; nothing happens until a listener is set.
        holder.setOnClickListener(R.id.more, new OnClickDoubeListener(){
            @Override
            public void onNoDoubleClick(View view) {
                if(null != listener) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(MineArticle item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_video_item;
    }

    /**
     * Read at click time, so setting a new listener also changes what rows that are already bound
     * call.
     */
    private MineArticleAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * item click
         *
         * @param view item view
         * @param pos  data index
         */
        void onItemClick(View view, int pos);
    }

    public void setOnClickListener(MineArticleAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


}
