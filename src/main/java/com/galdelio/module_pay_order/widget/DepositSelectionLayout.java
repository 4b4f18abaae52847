/*
 * Grid of deposit options where one tapped cell becomes the highlighted choice. init places a
 * GridView inside this RelativeLayout with GridAdapter, which reads the outer data list and
 * selectedIndex. setData replaces the list, and a tap reports its position to the listener before
 * moving selectedIndex and redrawing every cell. The grid's selector is transparent, so only
 * getView's styling marks the choice.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_pay_order.R;

import java.util.ArrayList;
import java.util.List;

public class DepositSelectionLayout extends RelativeLayout {
    /**
     * Items shown by position; setData assigns the caller's list reference here rather than
     * copying it.
     */
    private List<DepositItem> data = new ArrayList<>();
    private Context context;
    private GridAdapter adapter;
    /**
     * -1 means no cell is highlighted; the value survives setData, so a new list shows the same
     * position as chosen.
     */
    private int selectedIndex = -1;

    private OnDepositClickListener listener;

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            // The position stands in as the item, and getItemId is always 0, so clicks are
            // identified by position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void selectItem(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Fresh cells get no size here; every bind below applies 120 dp width and wrapped
            // height.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.deposit_griditem, parent, false);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DepositItem item = data.get(position);
            // Selection marks the count layout as selected and colors price and unit; the else
            // branch resets all three, since recycled holders may carry a previous state.
            if (selectedIndex == position) {
                holder.countLayout.setSelected(true);
                holder.priceView.setTextColor(getResources().getColor(R.color.deposiy_ok));
                holder.unitView.setTextColor(getResources().getColor(R.color.deposiy_ok));
            } else {
                holder. countLayout.setSelected(false);
                holder.priceView.setTextColor(getResources().getColor(R.color.focus_fans_count));
                holder. unitView.setTextColor(getResources().getColor(R.color.focus_fans_count));
            }
            // These two lines only log; neither the formatted count nor the changeF2Y output
            // reaches the cell.
            LoggerUtil.i("" + NumberFormatUtils.formatNum(item.getCount(), Boolean.FALSE).toString());
            LoggerUtil.i(MoneyTrans.changeF2Y(item.getPrice() + "    " + item.getPrice()));
            // The price text is the raw getPrice value with no formatting, and unitView's text is
            // not set here.
            holder.priceView.setText(item.getPrice() + "");


            AbsListView.LayoutParams params =
                    new AbsListView.LayoutParams(AndroidUtil.dip2px(120),
                            AbsListView.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(params);
            return convertView;
        }
    }


    public class ViewHolder {
        public LinearLayout countLayout;
        public TextView unitView;
        public TextView priceView;

        public ViewHolder(View view) {
            countLayout = (LinearLayout) view.findViewById(R.id.count);
            unitView = (TextView) view.findViewById(R.id.unit);
            priceView = (TextView) view.findViewById(R.id.price);
        }
    }

    public DepositSelectionLayout(Context context) {
        super(context);
        init(context);
    }

    public DepositSelectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DepositSelectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        GridView gridView = (GridView) inflater.inflate(R.layout.charge_gridview, null);
        // An all-zero ARGB value is fully transparent, hiding the default press highlight.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        gridView.setSelector(cd);
        adapter = new GridAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener the tap changes nothing, selection included.
                if (listener != null) {
                    listener.onClick(position);
                    adapter.selectItem(position);
                }
            }
        });
        addView(gridView);
    }

    /**
     * Raw List: elements must be DepositItem, or getView fails casting them when the grid binds.
     */
    public void setData(List data) {
        this.data = data;
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnDepositClickListener listener) {
        this.listener = listener;
    }

    public interface OnDepositClickListener {
        void onClick(int index);
    }
}
