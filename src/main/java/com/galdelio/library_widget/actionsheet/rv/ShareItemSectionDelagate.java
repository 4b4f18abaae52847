/*
 * Item delegate that renders type-1 share-sheet items with the no-title layout and routes every
 * button tap to the ActionSheetShare listener. convert loops over a fixed id array so all eight
 * buttons get the same listener. The listener tells the buttons apart only by each view's String
 * tag.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionDelagate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareItemSectionDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_share_item_notitle;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    /** Each button of the row reports its tag (wx, pyq, QQ, 新浪, 举报, 收藏, 连接, close). */
    @Override
    public void convert(ViewHolder holder, ActionSheetItem d, int position) {
        // A new button needs its id added to this array; any id left out of it gets no click
        // handling here.
        for (int id : new int[]{R.id.wx, R.id.pyq, R.id.qq, R.id.xl, R.id.jubao, R.id.shoucang, R.id.copy, R.id.close})
            holder.setOnClickListener(id, cliclListener);
    }

    /**
     * One instance per delegate, reused on every bind. A null listener makes taps do nothing.
     */
    private View.OnClickListener cliclListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.itemSelect((String) v.getTag());
            }
        }
    };
}
