/*
 * Renders an empty-state row whose only behaviour is a sign-up button that forwards clicks to an
 * optional callback. Items are matched exactly as in EmptyItemDelegate. BaseEntity and
 * GoodsCategory rows match on view type 0, RecordsDTO rows match on -1, and any other type always
 * matches. The layout comes from the library_video resources.
 */
package com.galdelio.module_mine.ui.homepage;

import android.annotation.SuppressLint;
import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.module_mine.model.GoodsCategory;

public class SignUpItemDelegate<T> implements ItemViewDelegate<T> {
    SignUpCallback callback = null;

    public SignUpItemDelegate(boolean isForSignUp, String signCode) {

    }
    public void setCallback(SignUpCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_emoty_le_xiao_dian;
    }

    @Override
    public boolean isForViewType(T item, int position) {

        // The type checks run in this order, so an item that is both a BaseEntity and one of the
        // later types is judged as a BaseEntity.
        if(item instanceof BaseEntity){
            return ((BaseEntity)item).getViewType()==0;
        }else if (item instanceof GoodsCategory){
            return ((GoodsCategory)item).getViewType()==0;
        }else if (item instanceof FindProductEntity.RecordsDTO){
            return ((FindProductEntity.RecordsDTO)item).getViewType()==-1;
        }

        // Unrecognised item types are always claimed by this delegate.
        return true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(ViewHolder holder, T item, int position) {

        // The callback is looked up at click time, so it can be set after binding. A null callback
        // turns the click into a no-op.
        holder.setOnClickListener(R.id.signUp, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(callback!=null){
                    callback.call();
                }
            }
        });
    }
    public interface SignUpCallback {
        void call();
    }
}
