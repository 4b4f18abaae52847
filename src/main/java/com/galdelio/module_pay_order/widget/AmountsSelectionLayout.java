/*
 * Grid of purchasable amounts in which the user taps one cell to pick it. init inflates a GridView
 * into this RelativeLayout and attaches GridAdapter, which reads the outer data list and
 * selectedIndex directly. setData swaps the list, and a tap, when a listener is set, reports the
 * index and then moves selectedIndex so every cell rebinds. Selection is drawn only by getView's
 * styling, since the grid's own selector is transparent.
 */
package com.galdelio.module_pay_order.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.http.entries.LeDouList;

import java.util.ArrayList;
import java.util.List;

public class AmountsSelectionLayout  extends RelativeLayout {
    /**
     * Items bound by position; setData replaces this reference wholesale.
     */
    private List<LeDouList> data = new ArrayList<>();
    private Context context;
    private GridAdapter adapter;
    /**
     * Index of the highlighted cell, -1 meaning none; setData does not reset it, so after new data
     * the same position stays highlighted, or no cell does if the new list is shorter.
     */
    private int selectedIndex = -1;

    private OnAmountClickListener listener;

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, and getItemId is always 0, so the click position is
            // what identifies an item.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * notifyDataSetChanged rebinds all cells, so the old choice loses its styling in the same
         * pass that the new one gains it.
         */
        public void selectItem(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.ledou_griditem, parent, false);
                // Fresh cells start at 90 by 120 dp, but the binding further down always replaces
                // this with 120 dp width and wrapped height.
                AbsListView.LayoutParams params =
                        new AbsListView.LayoutParams(AndroidUtil.dip2px(90),
                                AndroidUtil.dip2px(120));
                convertView.setLayoutParams(params);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            LeDouList item = data.get(position);
            // Both branches set every styled property, because a recycled holder may still carry
            // the other state from an earlier position.
            if (selectedIndex == position) {
                holder.countView.setSelected(true);
                holder.countView.setTextColor(getResources().getColor(R.color.white));
                holder.checkedView.setVisibility(View.VISIBLE);
                holder.priceView.setTextColor(getResources().getColor(R.color.charge_ok));
            } else {
                holder.countView.setSelected(false);
                holder.countView.setTextColor(getResources().getColor(R.color.charge_ok));
                holder.checkedView.setVisibility(View.GONE);
                holder.priceView.setTextColor(getResources().getColor(R.color.focus_fans_count));
            }
            // The bean count goes through Integer.valueOf and NumberFormatUtils.formatNum with
            // false before the unit suffix; the price is MoneyTrans.mul of the amount, turned into
            // a string and passed to changeF2Y before the currency suffix.
            holder.countView.setText(NumberFormatUtils.formatNum(Integer.valueOf(item.getBeans()), Boolean.FALSE) + "个乐米");
            holder.priceView.setText(MoneyTrans.changeF2Y(MoneyTrans.mul(Double.valueOf(item.getAmount())) + "") + "元");
            AbsListView.LayoutParams params =
                    new AbsListView.LayoutParams(AndroidUtil.dip2px(120),
                            AbsListView.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(params);
            return convertView;
        }
    }


    public class ViewHolder {
        public TextView countView;
        public ImageView checkedView;
        public TextView priceView;

        public ViewHolder(View view) {
            countView = (TextView) view.findViewById(R.id.count);
            checkedView = (ImageView) view.findViewById(R.id.checked);
            priceView = (TextView) view.findViewById(R.id.price);
        }
    }

    public AmountsSelectionLayout(Context context) {
        super(context);
        init(context);
    }

    public AmountsSelectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AmountsSelectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        GridView gridView = (GridView) inflater.inflate(R.layout.charge_gridview, null);
        // An all-zero ARGB value is fully transparent, hiding the grid's default press highlight.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        gridView.setSelector(cd);
        adapter = new GridAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set the tap is ignored entirely, including the selection
                // change.
                if (listener != null) {
                    listener.onClick(position);
                    adapter.selectItem(position);
                }
            }
        });
        addView(gridView);
    }

    /**
     * Raw List: its elements must be LeDouList, or getView fails casting them when the grid binds.
     */
    public void setData(List data) {
        this.data = data;
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnAmountClickListener listener) {
        this.listener = listener;
    }

    public interface OnAmountClickListener {
        void onClick(int index);
    }
}
