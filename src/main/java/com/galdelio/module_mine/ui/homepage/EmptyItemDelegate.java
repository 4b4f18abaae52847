/*
 * Renders an empty-state row with a hint text and an optional retry button. isForViewType claims
 * items of three known entity types by their view type, and claims any other item outright.
 * convert fills the hint, preferring a RecordsDTO's own non-empty hint over emptyHint, and wires
 * the retry button to whatever callback setCallback stored.
 */
package com.galdelio.module_mine.ui.homepage;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.module_mine.model.GoodsCategory;

public  class EmptyItemDelegate<T> implements ItemViewDelegate<T> {
    /**
     * Defaults to showing the retry button; only the boolean constructor can turn it off.
     */
    private  boolean retryVisible = true;
    private  String emptyHint = "暂无数据";
    RetryCallback callback = null;
    public void setCallback(RetryCallback callback) {
        this.callback = callback;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_emoty;
    }

    @Override
    public boolean isForViewType(T item, int position) {

        // BaseEntity and GoodsCategory rows match on view type 0, but RecordsDTO rows match on -1.
        if(item instanceof BaseEntity){
            return ((BaseEntity)item).getViewType()==0;
        }else if (item instanceof GoodsCategory){
            return ((GoodsCategory)item).getViewType()==0;
        }else if (item instanceof FindProductEntity.RecordsDTO){
            return ((FindProductEntity.RecordsDTO)item).getViewType()==-1;
        }

        // Any item that is not one of the three known types always matches, so this delegate also
        // claims unrecognised items.
        return true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(ViewHolder holder, T item, int position) {

        //是否支持自定义消息
        if(item instanceof FindProductEntity.RecordsDTO){
            String hint = ((FindProductEntity.RecordsDTO) item).getHint();
            // TextUtils.isEmpty treats both null and "" as empty, so either falls back to
            // emptyHint.
            if(!TextUtils.isEmpty(hint)){
                holder.setText(R.id.tv_empty,hint);
            }else {
                holder.setText(R.id.tv_empty,emptyHint);
            }
        }else {
            holder.setText(R.id.tv_empty,emptyHint);
        }


        holder.setVisible(R.id.Retry1,retryVisible);
        holder.setOnClickListener(R.id.Retry1,new OnClickDoubeListener(){
            @Override
            public void onNoDoubleClick(View view) {
                // The callback is read when the click happens, so calling setCallback after
                // binding still works; with no callback the click does nothing.
                if(callback!=null){
                    callback.call();
                }
            }
        });
    }
    public EmptyItemDelegate(){

    }
    public EmptyItemDelegate(boolean isShowRetryView){
        this.retryVisible = isShowRetryView;
    }
    //点击重试时的回调
    public interface RetryCallback {
        void call();
    }
}
