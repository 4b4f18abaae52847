/*
 * Renders a placeholder row for list items whose view type is -1 and writes a hint into the
 * layout's hint text view. The item's own tag is used when it is non-empty. Otherwise the row
 * shows the hint given to the constructor, or the built-in default.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.TextUtils;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;

public class EmptyBase2Delagate<T extends BaseEntity> implements ItemViewDelegate<T> {

    private String hintMag="没有更多了~";

    public EmptyBase2Delagate() {

    }

    public EmptyBase2Delagate(String hintMag) {
        this.hintMag = hintMag;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item2_emoty;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        // T is bounded by BaseEntity, so this test fails only for a null item, which then falls
        // through to the configured hint.
        if (t instanceof BaseEntity) {
            String tag = t.getTag();
            if (!TextUtils.isEmpty(tag)) {
                holder.setText(R.id.hint,tag);
            } else {
                holder.setText(R.id.hint,""+hintMag);
            }
        }else{
            holder.setText(R.id.hint,""+hintMag);
        }
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof BaseEntity && item.getViewType()==-1;
    }
}
