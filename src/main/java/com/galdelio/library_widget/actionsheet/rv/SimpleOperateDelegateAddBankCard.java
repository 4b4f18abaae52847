/*
 * Supplies the add-bank-card layout for entries whose view type is -1, so a list of BankCardEntry
 * rows can include an add row. convert sets nothing, so all of that row's content comes from the
 * layout.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.BankCardEntry;

public class SimpleOperateDelegateAddBankCard implements ItemViewDelegate<BankCardEntry> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_add_bank_card;
    }

    @Override
    public boolean isForViewType(BankCardEntry item, int position) {
        return item.getViewType() == -1;
    }

    @Override
    public void convert(ViewHolder holder, BankCardEntry bankCardEntry, int position) {
    }
}
