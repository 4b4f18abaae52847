/*
 * Binds an ArticleDetail video into an activity_video_item grid cell. The cell shows a cover
 * image, a review-state label with explanatory text, tag, top and more buttons, a formatted view
 * count, duration, description and a marker for the last recorded item. Badges are reset at the
 * start because cells are reused. The more button reports its view and position to the listener
 * set with setOnClickListener. Cells are claimed when the item's view type is 1.
 */
package com.galdelio.module_mine.adapter;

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
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.ArticleDetail;
import com.tencent.liteav.demo.liveplayer.beauty.utils.ResourceUtils;

public class VideoItemDelegate2 implements ItemViewDelegate<ArticleDetail> {


    private VideoItemClickListener clickListener;

    /**
     * The adapter argument is not used, and the constructor keeps no state.
     */
    public VideoItemDelegate2(final MultiTypeAdapter adapter) {

    }

    @Override
    public void convert(ViewHolder holder, ArticleDetail videoData, int position) {
        holder.setVisible(R.id.tag, false);
        holder.setVisible(R.id.status, false);

        // workTogether shows whenever agreestUserInfo is non-null; its id comes from the home
        // module's R class.
        holder.setVisible(com.galdelio.module_home.R.id.workTogether,videoData.getAgreestUserInfo()== null?false:true);
        RoundImageView coverView = holder.findView(R.id.livebg);

        GlideUtil.getInstance().loadImage(coverView, videoData.getImgUrl());
        TextView statusView = (TextView) holder.findView(R.id.status);
        TextView titleView = (TextView) holder.findView(R.id.title);
        Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.icon_help);
        // Bounds are set explicitly because setCompoundDrawables draws with the drawable's own
        // bounds; without them the help icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Review state "0" shows an unreviewed label and "1" hides it. "2" (rejected) and "3"
        // (removed) show the label with the help icon on its right and put the reason in the title
        // view. Any other value hides both.
        if ("0".equals(videoData.getApprovalStatus())) {
            statusView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            statusView.setText("未审核");
            statusView.setCompoundDrawables(null, null, null, null);
        } else if ("1".equals(videoData.getApprovalStatus())) {
            statusView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            statusView.setText("已审核");
            statusView.setCompoundDrawables(null, null, null, null);
        } else if ("2".equals(videoData.getApprovalStatus())) {
            statusView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("可能涉及黄赌毒政恐、其它平台水印、盗版、视频不清晰、内含联系方式、医药保健品广告等平台限制内容。");
            statusView.setText("审核未通过");
            statusView.setCompoundDrawables(null, null, drawable, null);
        } else if ("3".equals(videoData.getApprovalStatus())) {
            statusView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            statusView.setText("已下架");
            titleView.setText("作品存在违规，系统已自动下架");
            statusView.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.setVisible(R.id.status, false);
            titleView.setVisibility(View.GONE);
        }
        // Only status "2" shows the tag.
        if ("0".equals(videoData.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("1".equals(videoData.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("2".equals(videoData.getStatus())) {
            holder.setVisible(R.id.tag, true);
        } else {
            holder.setVisible(R.id.tag, false);
        }

        holder.setVisible(R.id.top, !"-1".equals(videoData.getSequence())
                && !TextUtils.isEmpty(videoData.getSequence()));
        holder.setVisible(R.id.more, videoData.isShow());
        // The offShelf and audit badges are always hidden for these cells.
        holder.setVisible(R.id.offShelf, false);
        holder.setVisible(R.id.audit, false);
        // A missing or non-numeric count falls back to 0, so the browse text always gets a
        // formatted number.
        long pageviews = 0;
        try {
            if (!TextUtils.isEmpty(videoData.getPageviews())) {
                pageviews = Long.valueOf(videoData.getPageviews());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.browse, NumberFormatUtils.formatNum(pageviews, false).toString());

        if (!TextUtils.isEmpty(videoData.getVideoDuration())) {
            try {
                long time = Long.valueOf(videoData.getVideoDuration());
                if (time>0){
                    holder.setText(R.id.time, TimeUitls.dealTime(time));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }finally {
                holder.setVisible(R.id.time, false);
            }

        }else{
            holder.setVisible(R.id.time, false);
        }
        holder.setText(R.id.desc, videoData.getTitle());

        boolean recordVisible = false;
        // lastRecorded marks the cell whose non-empty newId matches checkedNewid; an empty newId
        // never matches.
        if (!TextUtils.isEmpty(videoData.getNewId()) && videoData.getNewId().equals(videoData.getCheckedNewid())){
            recordVisible = true;
        }
        holder.setVisible(R.id.lastRecorded, recordVisible);

        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.onMoreClick(v, position);
                }
            }
        });


    }

    @Override
    public boolean isForViewType(ArticleDetail item, int position) {
        // Same view-type test as ArticleItemDelegate uses.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_video_item;
    }

    public void setOnClickListener(VideoItemClickListener listener) {
        clickListener = listener;
    }

    public interface VideoItemClickListener {
        void onMoreClick(View view, int model);
    }
}
