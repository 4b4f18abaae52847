/*
 * Renders each String item as a numbered line in a member list, and every item matches this
 * delegate.
 */
package com.tencent.tuifans.adapter;

import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.tencent.R;

public class JieLongMessageItemDelagate implements ItemViewDelegate<String> {
    private OnUnfavoriteListener mOnUnfavoriteListener;


    public interface OnUnfavoriteListener {
        void onFans(int position);
    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
        this.mOnUnfavoriteListener = onUnfavoriteListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.jie_long_member_item;
    }

    @Override
    public void convert(ViewHolder holder, final String name, final int position) {
        // The plain name set here is replaced at once by the numbered form: position plus one, a
        // dot, then the name. So position 0 with name Tom reads 1.Tom.
        holder.setText(R.id.name,name);
        ((TextView)holder.findView(R.id.name)).setText((position+1)+"."+ name);
    }


    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }
}
