/*
 * Binds task-center entries into rows of the fans-group level task list, writing each entry's task
 * name into the row's user_name text view. isForViewType returns true for every item and position.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindTaskCenterEntry;

public class FansGroupLevelTaskListDelegate implements ItemViewDelegate<FindTaskCenterEntry> {


    public FansGroupLevelTaskListDelegate() {

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_fans_group_level_task_list_item;
    }

    @Override
    public void convert(ViewHolder holder, FindTaskCenterEntry entry, int position) {
        holder.setText(R.id.user_name, entry.getTaskName());
    }

    @Override
    public boolean isForViewType(FindTaskCenterEntry item, int position) {
        return true;
    }
}
