/*
 * Binds one bank entry into a list row of a multi-type adapter. The row's parity picks a
 * background and icon pair, and the adapter's shared selectedPosition field decides whether the
 * default marker shows. The entry's name and content fill the two text views, and the delegate
 * claims every ContentItem whatever its position.
 */
package com.galdelio.module_mine.adapter;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.ContentItem;

public class BankItemDelegate implements ItemViewDelegate<ContentItem> {
    /**
     * Read on every bind for its selectedPosition, so a row's marker matches whatever position the
     * adapter holds at that moment.
     */
    private final MultiTypeAdapter selectionHelper;

    public BankItemDelegate(MultiTypeAdapter selectionHelper) {
        this.selectionHelper = selectionHelper;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.bank_item;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ContentItem Bankentry, int position) {

        // Even positions use the first style and odd ones the second; for example position 3 gets
        // bank_corn_two, icon_two and, if selected, the #29B8FF marker color.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.bankview, R.drawable.bank_corn_one);
            holder.setImageDrawable2(R.id.img, holder.getContext().getResources().getDrawable(R.mipmap.icon_one));
            if (selectionHelper.selectedPosition == position) {
                holder.setTextColorHex(R.id.defaulticon, "#FF5A4A");
                holder.setVisible(R.id.defaulticon, true);
            } else {
                holder.setVisible(R.id.defaulticon, false);
            }
        } else {
            holder.setBackgroundRes(R.id.bankview, R.drawable.bank_corn_two);
            holder.setImageDrawable2(R.id.img, holder.getContext().getResources().getDrawable(R.mipmap.icon_two));
            if (selectionHelper.selectedPosition == position) {
                holder.setTextColorHex(R.id.defaulticon, "#29B8FF");
                holder.setVisible(R.id.defaulticon, true);
            } else {
                holder.setVisible(R.id.defaulticon, false);
            }
        }

        holder.setText(R.id.bankName, Bankentry.getName());

        // A null content is written as an empty string so a recycled row never keeps the previous
        // entry's number.
        if (Bankentry.getContent() != null) {
            holder.setText(R.id.bankNum, Bankentry.getContent());
        } else {
            holder.setText(R.id.bankNum, "");
        }

    }


}
