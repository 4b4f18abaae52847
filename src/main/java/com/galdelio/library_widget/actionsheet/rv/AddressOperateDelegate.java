/*
 * Row delegate for AddressItem in an address-picking sheet. Items of type 1 show a saved address
 * with a masked phone and a highlight, and any other type shows the add/confirm footer. Which row
 * is highlighted comes from the adapter's shared selectedPosition field (-1 for none), which this
 * delegate may set to the default address on bind. The constructor's type decides the footer: type
 * 0 opens the add-address route and hides the sheet, while any other type reports "add" and
 * "confirm" to the listener.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

public class AddressOperateDelegate implements ItemViewDelegate<AddressItem> {

    private final MultiTypeAdapter adapter;
    private final ActionSheetSimple.Builder.OnActionSheetselectListener listner;
    /**
     * Footer mode: 0 navigates to the add-address screen; any other value reports to listner
     * instead.
     */
    private final int type;
    public AddressOperateDelegate(MultiTypeAdapter adapter, ActionSheetSimple.Builder.OnActionSheetselectListener listner, int type) {
        this.adapter = adapter;
        this.listner = listner;
        this.type = type;
    }

    /**
     * true unless the four-argument constructor passes false, which turns off the automatic
     * selection of the default address.
     */
    private boolean isDefaultAddress = true;
    /**
     * male, male_icon and context are overwritten on every bind, so they refer only to the row
     * currently being bound.
     */
    private LinearLayout male;
    private ImageView male_icon;
    private Context context;
    public AddressOperateDelegate(MultiTypeAdapter adapter, ActionSheetSimple.Builder.OnActionSheetselectListener listner, int type, boolean isDefaultAddress) {
        this.adapter = adapter;
        this.listner = listner;
        this.type = type;
        this.isDefaultAddress = isDefaultAddress;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_address_item;
    }

    @Override
    public boolean isForViewType(AddressItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, AddressItem item, int position) {
        if (item.getType() == 1) {
            holder.setVisible(R.id.add, false);
            holder.setVisible(R.id.male, true);
            // The default marker shows only when getIsDefault() is 1.
            holder.setVisible(R.id.mark, item.getIsDefault() == 1);
            holder.setText(R.id.name, item.getUserName());
            // A null or empty phone is set to "" so a recycled row does not keep the previous
            // item's number; otherwise the number is masked by TextTools.phoneEncrypt.
            if (!TextUtils.isEmpty(item.getPhone()))
                holder.setText(R.id.phone, TextTools.phoneEncrypt(item.getPhone()));
            else
                holder.setText(R.id.phone, "");
            // Plain concatenation in province, area, city, street, address order; any null part
            // appears as the text "null".
            holder.setText(R.id.address, item.getProvince() + item.getArea() + item.getCity() + item.getStreet() + item.getAddress());
            male = (LinearLayout) holder.findView(R.id.male);
            male_icon = (ImageView) holder.findView(R.id.male_icon);
            male.setVisibility(View.VISIBLE);
            context = holder.getContext();
            male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            //第一次数据请求没有选中的时候 将默认地址当做是选中的地址
            if (isDefaultAddress && (adapter.selectedPosition == -1 && (item.getIsDefault() == 1))){
                // Applies only while selectedPosition is still -1, so the first default row to be
                // bound wins and any existing choice is kept; e.g. a default at position 2 sets it
                // to 2, but if that row is never bound, nothing is highlighted.
                adapter.selectedPosition = position;
            }
            // The highlight comes from comparing positions, so both branches reset the background
            // and icon for recycled rows.
            if (adapter.selectedPosition == position) {
                male.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
                male_icon.setImageDrawable(drawable);
            } else {
                male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
                male_icon.setImageDrawable(drawable);
            }

        } else {
            // Any non-1 type hides the address block and shows the add footer.
            holder.setVisible(R.id.add, true);
            holder.setVisible(R.id.male, false);
            if (type == 0) {
                // In navigation mode the confirm view is hidden, so only the add button acts.
                holder.setVisible(R.id.confirmview, false);
                //添加地址
                holder.setOnClickListener(R.id.add1, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance()
                                .build("/module_mine/addAddress")
                                .navigation();

                        // The sheet is hidden after the navigation call so the new screen is not
                        // covered by it.
                        SheetUtils.hidden();
                    }
                });
            } else {
                // In this mode listner is called without a null check, so this constructor path
                // needs a non-null listener.
                holder.setOnClickListener(R.id.add1, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        listner.itemSelect("add");
                    }
                });
                //添加确认
                holder.setOnClickListener(R.id.confirmview, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        listner.itemSelect("confirm");
                    }
                });
            }

        }
    }
}
