/*
 * Renders one saved shipping address row in a multi-type list and sends user actions on it to an
 * AddressClickListener. convert fills the default mark, name, masked phone and a joined address
 * line, then wires a row click and a "more" button. The button rebuilds the shared optionLabels
 * list (two labels for the default address, three otherwise), shows it in a PopupManager list
 * popup, and maps the chosen label back to an edit, delete or set-default callback. The popup
 * listener reads optionLabels when a choice is made, so the list must stay as the last "more"
 * click built it until the popup closes.
 */
package com.galdelio.module_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.actionsheet.rv.SimpleTextDelagate;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.site.AddressController;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter implements ItemViewDelegate<AddressItem> {
    private AddressClickListener clickListener;
    /**
     * Option labels for the popup that is currently open; one list is shared by every row this
     * delegate binds, rewritten on each "more" click and indexed by the popup's selected position.
     */
    List<String> optionLabels = new ArrayList<>();

    public interface AddressClickListener {
        void onSetDefault(AddressItem address);

        void onItemClick(AddressItem address, int position);

        void onEdit(AddressItem item);

        void onDelete(AddressItem address);
    }

    /**
     * The controller argument is not stored; only the listener is kept, and it may be null, which
     * every callback site checks before calling.
     */
    public AddressAdapter(AddressClickListener adapterClickListener, AddressController online) {
        this.clickListener = adapterClickListener;
    }

    @Override
    public void convert(ViewHolder holder, AddressItem address, int position) {
        // The mark shows only when isDefault is exactly 1; 0 or any other value hides it.
        holder.setVisible(R.id.mark, address.getIsDefault() == 1);
        holder.setText(R.id.name, address.getUserName());
        // A null or empty phone shows "--" instead of the masked number from
        // TextTools.phoneEncrypt.
        if (!TextUtils.isEmpty(address.getPhone())) {
            holder.setText(R.id.phone, TextTools.phoneEncrypt(address.getPhone()));
        } else {
            holder.setText(R.id.phone, "--");
        }

        // Parts are joined with no separator in the order province, city, area, street, detail;
        // null or empty parts are skipped, so a record with only province and detail shows those
        // two back to back, and an all-empty record shows an empty line.
        String adr = "";
        if (!TextUtils.isEmpty(address.getProvince())) {
            adr = adr + address.getProvince();
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            adr = adr + address.getCity();
        }

        if (!TextUtils.isEmpty(address.getArea())) {
            adr = adr + address.getArea();
        }

        if (!TextUtils.isEmpty(address.getStreet())) {
            adr = adr + address.getStreet();
        }

        if (!TextUtils.isEmpty(address.getAddress())) {
            adr = adr + address.getAddress();
        }
        holder.setText(R.id.address, adr);

        // position is captured at bind time, so the callback receives the index this row had when
        // it was last bound.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(address, position);
                }
            }
        });

        // OnClickDoubeListener filters repeated taps, so one intended click builds and shows one
        // popup.
        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MultiTypeAdapter listTypeAdapter = null;
                // The default address gets a two-entry menu and others three; the label count sets
                // how many positions the popup can return.
                if (1 == address.getIsDefault()) {
                    optionLabels.clear();
                    optionLabels.add("");
                    optionLabels.add("");
                    listTypeAdapter = new MultiTypeAdapter(holder.getContext(), optionLabels);
                } else {
                    optionLabels.clear();
                    optionLabels.add("");
                    optionLabels.add("");
                    optionLabels.add("");
                    listTypeAdapter = new MultiTypeAdapter(holder.getContext(), optionLabels);
                }

                listTypeAdapter.addItemDelegate(new SimpleTextDelagate());
                // The popup is anchored to the more button and shifted left by 60dp and up by
                // 110dp, both converted to pixels.
                PopupManager.getInstance().showListPopup(holder.getContext(), listTypeAdapter, v, -AndroidUtil.dip2px(60), -AndroidUtil.dip2px(110));
                // The listener is set on the PopupManager singleton after showing, so it replaces
                // any listener left by an earlier popup.
                PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        // This position is the popup entry index, shadowing the row position; it
                        // indexes the same optionLabels list built above.
                        String option = optionLabels.get(position);
                        // Labels are checked in the order edit, delete, set default; the first
                        // match decides the single callback fired, and a label matching none fires
                        // nothing.
                        if ("".equals(option)) {
                            if (clickListener != null) {
                                clickListener.onEdit(address);
                            }
                        } else if ("".equals(option)) {
                            if (clickListener != null) {
                                clickListener.onDelete(address);
                            }
                        } else if ("".equals(option)) {
                            if (clickListener != null) {
                                clickListener.onSetDefault(address);
                            }
                        }
                        // The popup is dismissed after every selection, whether or not a callback
                        // ran.
                        PopupManager.getInstance().dismiss();
                    }
                });
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.my_harvest_address_item;
    }

    @Override
    public boolean isForViewType(AddressItem item, int position) {
        return true;
    }
}
