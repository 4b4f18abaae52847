/*
 * A LinearLayout holding one GridView of value cells. setData stores the list and calls cale,
 * which gives the list to the adapter, attaches it and registers the item click handler. A click
 * passes the item's value as a string to the item listener, marks that position as selected so the
 * grid redraws with a red frame on it, and then calls the send listener with "1". All of this
 * happens only while an item listener is set. The adapter draws fixed-value cells for view type 1
 * and a custom input cell for view type 2. The selected position is kept in the board's
 * selectorPosition field.
 */
package com.galdelio.library_widget.actionsheet.rv.ledou;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.CustomizeValueItem;

import java.util.ArrayList;
import java.util.List;

public class LeDouBoard extends LinearLayout {
    private static final String TAG = "GiftBoard";
    private static final float ROW = 2f;
    private static final float COLUMN = 4f;
    private GridView gridView;
    private EmojiGridAdapter adapter;


    /**
     * The adapter and the click handler read this same list; setData replaces it as a whole.
     */
    List<CustomizeValueItem> data = new ArrayList<>();
    /**
     * While this is null, item clicks do nothing at all: no value callback, no selection change
     * and no send callback.
     */
    private OnEmojiItemClickListener listener;

    public LeDouBoard(Context context) {
        super(context);
        init(context);
    }

    /**
     * Uses gridView and adapter from init, so it only works after construction; each call rebinds
     * the grid to the current data.
     */
    public void cale() {

        adapter.setResList(data);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

                if (listener != null) {
                    // Reads from data by grid position, the same list given to the adapter, and
                    // turns the value into a string by concatenation.
                    String value = data.get(position).getValue() + "";

                    listener.onClick(value);
                    // changeState only records the position; notifyDataSetChanged makes getView
                    // repaint the frames, grey on the old cell and red on the new one.
                    adapter.changeState(position);
                    adapter.notifyDataSetChanged();

                    if (onSendItemClickListener!=null){
                        // Runs after the value callback and always passes the constant "1".
                        onSendItemClickListener.onClick("1");
                    }

                }
            }
        });
    }


    public void init(Context context) {
        // Inflated with no parent, so the layout params are set by hand below before adding it.
        gridView = ((GridView) LayoutInflater.from(getContext()).inflate(R.layout.ledou_gridview,
                null));
        //去掉点击时的黄色背景
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        adapter = new EmojiGridAdapter();

        gridView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(gridView);

    }

    /**
     * Keeps the caller's list itself, not a copy, and rebuilds the grid at once.
     */
    public void setData(List<CustomizeValueItem> data) {
        this.data = data;
        cale();
    }

    /**
     * 表情列表adapter
     */
    public class EmojiGridAdapter extends BaseAdapter {
        /**
         * Set through setResList, which cale calls before attaching the adapter to the grid.
         */
        List<CustomizeValueItem> resList;

        @Override
        public int getCount() {
            return resList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the item.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Two view types let the grid recycle fixed and custom cells apart; getItemViewType must
         * return 0 or 1 to fit this count.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: an item with view type 2 maps to adapter type 1, and view type 1 or any
            // other value maps to 0.
            return resList.get(position).getViewType() == 2 ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final CustomizeValueItem item = resList.get(position);


            // view type 1: fixed value item
            if (item.getViewType()==1){
                ViewHolder viewHolder;
                // Fixed cells are 42dp high and 102dp wide.
                int dip2px = AndroidUtil.dip2px(42);
                if (convertView == null) {
                    convertView = LayoutInflater.from(LeDouBoard.this.getContext()).inflate(R.layout.actionsheet_ledou_item, null);

                    convertView.setLayoutParams(new AbsListView.LayoutParams(AndroidUtil.dip2px(102),dip2px ));
                    viewHolder = new ViewHolder(convertView);

                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                // Only the cell at the last clicked position gets the red frame; at the starting
                // -1 no cell has it.
                if (selectorPosition == position) {
                    viewHolder.content.setBackgroundResource(R.drawable.frame_corn_red);

                } else {
                    viewHolder.content.setBackgroundResource(R.drawable.frame_corn_grey);

                }


                // Example: a non-empty valueStr is shown in value and the secondary label is
                // hidden; an empty one shows getValue in value and reveals the label.
                if (!TextUtils.isEmpty(item.getValueStr())){
                    viewHolder.value.setText(item.getValueStr()+"");
                    viewHolder.valueStr.setVisibility(View.GONE);
                }else {
                    viewHolder.value.setText(item.getValue()+"");
                    viewHolder.valueStr.setVisibility(View.VISIBLE);

                }
            // view type 2: custom value input
            }else if (item.getViewType()==2){
                ViewHolder2 viewHolder2;
                int dip2px = AndroidUtil.dip2px(42);
                if (convertView == null) {
                    convertView = LayoutInflater.from(LeDouBoard.this.getContext()).inflate(R.layout.actionsheet_customize_ledou_item, null);

                    // The custom cell keeps the 42dp height but is 233dp wide.
                    convertView.setLayoutParams(new AbsListView.LayoutParams(AndroidUtil.dip2px(233),dip2px ));
                    viewHolder2 = new ViewHolder2(convertView);

                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                }

                EditText valueStr = viewHolder2.valueStr;
                // The input asks for focus each time its cell is bound.
                valueStr.requestFocus();
                valueStr.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }


            return convertView;
        }

        public void setResList(List<CustomizeValueItem> resList) {
            // Logs the list size, so the list passed in must not be null.
            LoggerUtil.i("礼物数："+resList.size());
            this.resList = resList;
        }


        public void changeState(int position) {
            // Only stores the position; the caller must notify the adapter for the change to show.
            selectorPosition=position;

        }
    }


    /**
     * Holder for a fixed-value cell, stored as the view's tag so recycled cells skip findViewById.
     */
    public class ViewHolder {

        private final LinearLayout content;
        public TextView value;
        public TextView valueStr;

        public ViewHolder(View view) {
            content = (LinearLayout) view.findViewById(R.id.content);
            value = (TextView) view.findViewById(R.id.value);
            valueStr = (TextView) view.findViewById(R.id.valueStr);

        }
    }



    /**
     * Holder for the custom input cell, reused the same way through the view's tag.
     */
    public class ViewHolder2 {

        private final LinearLayout content;
        public EditText valueStr;


        public ViewHolder2(View view) {
            content = (LinearLayout) view.findViewById(R.id.content);

            valueStr = (EditText) view.findViewById(R.id.valueStr);


        }
    }

    public interface OnEmojiItemClickListener {
        void onClick(String s);
    }
    /**
     * Stays -1 until the first click, meaning no cell is selected.
     */
    private int selectorPosition = -1;

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }

    public LeDouBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public interface OnSendItemClickListener {
        void onClick(String s);
    }

    /**
     * Optional; the click handler checks it for null before calling it.
     */
    private OnSendItemClickListener onSendItemClickListener;

    public void setSendOnClick(OnSendItemClickListener listener) {
        this.onSendItemClickListener = listener;
    }
}
