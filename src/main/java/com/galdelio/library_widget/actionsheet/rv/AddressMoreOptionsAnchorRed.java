/*
 * RecyclerView row delegate that shows a ChatMessage name with a multi-select check image and
 * toggles that selection on tap. It claims every item, sets the image from the message's own
 * isSelect flag, and on a click flips the flag, asks the adapter to rebind that row, and reports
 * select or uncheck to an optional listener. The selection state lives in the ChatMessage objects,
 * not in the delegate.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.tiktokext.ChatMessage;

public class AddressMoreOptionsAnchorRed implements ItemViewDelegate<ChatMessage> {

    private OnClickSelectListener mOnClickSelectListener;
    /**
     * Raw adapter used only to rebind a row after a toggle; when null, the flag still flips but
     * the icon is not redrawn until something else rebinds.
     */
    private MultiTypeAdapter mAdapter;


    public AddressMoreOptionsAnchorRed(MultiTypeAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public AddressMoreOptionsAnchorRed(MultiTypeAdapter mAdapter, OnClickSelectListener mOnClickSelectListener) {
        this.mAdapter = mAdapter;
        this.mOnClickSelectListener = mOnClickSelectListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_address_more_options;
    }

    @Override
    public boolean isForViewType(ChatMessage item, int position) {
        // Matches every item, so within one adapter this delegate draws all rows.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final ChatMessage chatMessage, final int position) {
        holder.setText(R.id.name, chatMessage.getName());
        if (chatMessage.isSelect()){
            holder.setImageRes(R.id.select, R.mipmap.icon_multi_select_selected);
        }else {
            holder.setImageRes(R.id.select, R.mipmap.icon_multi_select_uncheck);
        }
        holder.setOnClickListener(R.id.item, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The order is flip, rebind, then report by the new state: a message that was
                // unselected becomes selected and goes to itemSelect; a selected one goes to
                // itemUncheck.
                chatMessage.setSelect(!chatMessage.isSelect());
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
                if (mOnClickSelectListener != null) {
                    if (chatMessage.isSelect()){
                        mOnClickSelectListener.itemSelect(chatMessage);
                    }else {
                        mOnClickSelectListener.itemUncheck(chatMessage);
                    }
                }
            }
        });
    }


    public interface OnClickSelectListener {
        void itemSelect(ChatMessage itemData);
        void itemUncheck(ChatMessage itemData);
    }
}
