/*
 * Placeholder row for CommentEntityAll lists: items whose view type is 0 get the empty_item
 * layout, and convert sets nothing, so the row shows the layout exactly as inflated.
 */
package com.galdelio.module_mall.adapter2;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;

public class CommentEmptyItemDelegate implements ItemViewDelegate<CommentEntityAll> {

	@Override
	public boolean isForViewType(CommentEntityAll item, int position) {
		return item.getViewType() == 0;
	}

	@Override
	public int getItemViewLayoutId() {
		return R.layout.empty_item;
	}

	@Override
	public void convert(ViewHolder holder, CommentEntityAll dataListBean, int position) {

	}
}
