/*
 * Retry row for GroupEntry lists: items of type -1 get the empty_item2 layout, and a tap on Retry
 * calls retryListener if one is set.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.entries.GroupEntry;

public class GroupEmptyItemDelegate implements ItemViewDelegate<GroupEntry> {
    public GroupEmptyItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder, GroupEntry entity, int position) {
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (retryListener != null)
                    retryListener.call();
            }
        });
    }

    @Override
    public boolean isForViewType(GroupEntry item, int position) {
        return item.getType() == -1;
    }

    /**
     * Package-private and given no setter in this class, so only code in this package can assign
     * it; while it stays null the Retry tap does nothing.
     */
    RetryListener retryListener = null;

    public interface RetryListener {
        public void call();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_item2;
    }
}
