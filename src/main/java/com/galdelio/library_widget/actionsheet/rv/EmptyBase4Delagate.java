/*
 * Renders an empty-state row for view type 0 in the item_emoty layout and restyles it on every
 * bind: the message in dark text at size 16 and the retry label in grey at size 14. The message
 * comes from the item's tag when non-empty, else from hintMag. The retry label shows hintMag2 and
 * is hidden when isShowRetry is false. Clicking it calls the registered callBack.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;

public class EmptyBase4Delagate<T extends BaseEntity>  implements ItemViewDelegate<T>{

    private boolean isShowRetry=true;
    private String hintMag="没有更多了~";

    private String hintMag2="点击重试";
    callBack callBack = null;
    public EmptyBase4Delagate() {

    }

    public EmptyBase4Delagate(boolean isShowRetry) {
        this.isShowRetry = isShowRetry;
    }
    public EmptyBase4Delagate(String hintMag) {
        this.hintMag = hintMag;
    }
    public EmptyBase4Delagate(boolean isShowRetry, String hintMag) {
        this.isShowRetry = isShowRetry;
        this.hintMag=hintMag;
    }
    public EmptyBase4Delagate(boolean isShowRetry, String hintMag, String hintMag2) {
        this.isShowRetry = isShowRetry;
        this.hintMag = hintMag;
        this.hintMag2 = hintMag2;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_emoty;
    }

    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    public interface callBack {

        public void call();
    }
    @Override
    public void convert(ViewHolder holder, T t, int position) {
        // These casts assume the layout's tv_empty and Retry1 views are TextViews; any other view
        // class throws ClassCastException here.
        TextView tvTitle = (TextView) holder.findView(R.id.tv_empty);
        TextView Retry1 = (TextView) holder.findView(R.id.Retry1);
        // Styling is reapplied on each bind, so a recycled holder always ends up with these
        // colours and sizes; setTextSize(float) takes scaled pixels.
        tvTitle.setTextColor(Color.parseColor("#222222"));
        tvTitle.setTextSize(16);
        Retry1.setTextColor(Color.parseColor("#888888"));
        Retry1.setTextSize(14);
        if (t instanceof BaseEntity) {
            String tag = t.getTag();
            if (!TextUtils.isEmpty(tag)) {
                holder.setText(R.id.tv_empty,tag);
            } else {
                holder.setText(R.id.tv_empty,hintMag);
            }
        }else{
            holder.setText(R.id.tv_empty,hintMag);
        }

        holder.setText(R.id.Retry1, hintMag2);
        holder.setVisible(R.id.Retry1, isShowRetry);
        holder.setOnClickListener(R.id.Retry1, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // callBack is read at click time, so it may be set after the row is bound.
                if (null != callBack) {
                    callBack.call();
                }
            }
        });
    }

    @Override
    public boolean isForViewType(T item, int position){
        return item instanceof BaseEntity && item.getViewType()==0;
    }
}
