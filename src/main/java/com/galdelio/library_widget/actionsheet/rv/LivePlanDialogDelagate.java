/*
 * Renders each LivePlanItem as a row with title, thumbnail, start time and a check mark, keeping
 * one selected index in mSelectIndex. Tapping a row stores its position and redraws the whole list
 * through the shared adapter. Binding the selected row reports its id, title and image to
 * mOnItemClickListener unless mIsFromClickItem is true. setCurrentIndex preselects a row, and
 * setIsFromClickItem decides whether binding the selected row fires the callback.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.LivePlanItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * 直播计划列表
 */
public class LivePlanDialogDelagate implements ItemViewDelegate<LivePlanItem> {

    private final MultiTypeAdapter adapter;

    public interface OnItemClickListener {
        void onItemClick(String id,String title,String studioImage);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Compared with each bound position; starting at 0 makes the first row show as selected and
     * get reported on its first bind while mIsFromClickItem is false.
     */
    public int mSelectIndex = 0;//默认选第一个

    public boolean mIsFromClickItem = false;//是否是从item手动点击操作的

    public LivePlanDialogDelagate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_plan_item;
    }

    public void setCurrentIndex(int selectIndex){
        mSelectIndex =selectIndex ;
    }

    public void setIsFromClickItem(boolean isFromClickItem){
        mIsFromClickItem =isFromClickItem ;
    }
    public void setOnLineLearnPersent(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(ViewHolder holder, LivePlanItem data, final int position) {
        final TextView name = holder.findView(R.id.name);//标题
        final RoundImageView imageView = holder.findView(R.id.imageView);//缩略图
        imageView.setRadius(6);
        final TextView time = holder.findView(R.id.time);//时间
        final ImageView checkBox = holder.findView(R.id.checkBox);//选择框

        name.setText(data.getTitle());
        // An empty begin time becomes 0; a non-empty one must be a decimal number, or
        // Long.parseLong throws NumberFormatException.
        long current = !TextUtils.isEmpty(data.getBeginTime()) ? Long.parseLong(data.getBeginTime()) : 0;
        time.setText(TimeUitls.dateFormat(current,"HH:mm"));
        GlideUtil.getInstance().loadImage(imageView,data.getStudioImage());
        // The tap leaves mIsFromClickItem untouched, so that flag alone decides whether the redraw
        // reaches the listener.
        holder.getItemView().setOnClickListener(v -> { setCurrentIndex(position); adapter.notifyDataSetChanged(); }); // a finger checks its row, whose binding hands it to the listener

        if(position == mSelectIndex){

            checkBox.setBackgroundResource(R.mipmap.icon_in_select_selected);
            if(!mIsFromClickItem){
                // 非手动点击时，回调当前选中项
                mOnItemClickListener.onItemClick(data.getId(),data.getTitle(),data.getStudioImage());

            }

        }else{
            checkBox.setBackgroundResource(R.mipmap.icon_in_select_default);
        }
    }


    @Override
    public boolean isForViewType(LivePlanItem item, int position) {
        // Accepts every LivePlanItem regardless of position.
        return true;
    }

}
