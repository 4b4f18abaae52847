/*
 * Renders an empty-state row for items with view type 0: a message line plus a retry label whose
 * text, visibility and click action can all be configured. The message comes from the item's tag
 * when that is non-empty, else from hintMag. Tapping the retry label calls the registered
 * callBack, if one is set.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.TextUtils;
import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;

public class EmptyBase3Delagate<T extends BaseEntity>  implements ItemViewDelegate<T>{

    private boolean isShowRetry=true;
    private String hintMag="没有更多了~";

    private String hintMag2="点击重试";
    /**
     * Read when the retry label is clicked, not when the row is bound, so a callback set after
     * binding still fires; while it is null, clicks do nothing.
     */
    callBack callBack = null;
    public EmptyBase3Delagate() {

    }

    public EmptyBase3Delagate(boolean isShowRetry) {
        this.isShowRetry = isShowRetry;
    }
    public EmptyBase3Delagate(String hintMag) {
        this.hintMag = hintMag;
    }
    public EmptyBase3Delagate(boolean isShowRetry,String hintMag) {
        this.isShowRetry = isShowRetry;
        this.hintMag=hintMag;
    }
    public EmptyBase3Delagate(boolean isShowRetry,String hintMag,String hintMag2) {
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

    /**
     * Affects only rows bound after this call; rows already on screen keep their old text until
     * they are rebound.
     */
    public void setHintMag(String hintMag) {
        this.hintMag = hintMag;
    }

    public interface callBack {

        public void call();
    }
    @Override
    public void convert(ViewHolder holder, T t, int position) {
        // Given T's BaseEntity bound, only a null item fails this test.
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
        // A new listener is attached on every bind, replacing the one left by the previous item
        // that used this recycled holder.
        holder.setOnClickListener(R.id.Retry1, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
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
