/*
 * Builds a dialog in one of three forms from one Builder: a three-column grid of value items with
 * a reward button, a vertical list with an add button, or an embedded date/time picker with a
 * confirm button. The Builder setters only store fields. Each create method inflates its layout
 * and wires click handlers that report a string code and an int to the
 * OnActionSheetselectListener. It then makes the window full width and content height at the
 * stored gravity. Last, create passes the inflated root to setmContentView, which show(int)
 * animates. No click handler here dismisses the dialog.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.api.CustomizeValueItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.pickerview.TimePickerViewByView;
import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dialog whose only extra state is the view to animate; the Builder's create methods fill it in
 * before returning the dialog.
 */
public class ActionSheetSimple2 extends Dialog {
    /**
     * Root of the inflated layout; written by setmContentView and read only by show(int).
     */
    private View mContentView;

    public ActionSheetSimple2(Context context) {
        super(context);
    }

    public ActionSheetSimple2(Context context, int theme) {
        super(context, theme);
    }

    protected ActionSheetSimple2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


   /**
    * Must run before show(int); each create method calls it as its last step.
    */
   public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    // 0 slides the content up, any other value slides it in from the side
    public void show(int gravity) {
        // The dialog is shown first so its content is attached and visible when the slide starts.
        super.show();
        // The test is against 0, not against a Gravity constant; every value setGravity stores is
        // nonzero, so passing the builder's gravity here picks the side slide.
        if (gravity == 0)
            AnimationHelper.translateUp(getContext(), mContentView);
          else
            AnimationHelper.translateLeft(getContext(), mContentView);

    }

    /**
     * Setters return this and only store values. The click handlers read listener and type when
     * they run, so those two still take effect if set after create. Gravity, title, okStr,
     * ledouNum and the picker's own type are read during create.
     */
    public static class Builder {
        private Context context;
        private OnActionSheetselectListener listener;
        private String[] titleItems;
        private int gravity = Gravity.BOTTOM;
        private String title;
        private TimeType type = TimeType.YEAR_MONTH_DAY;
        private String cancelTitle;
        private String okStr;
        /**
         * Shown as text in the reward layout; stays 0 unless setLeDouNum is called.
         */
        private int ledouNum;
        /**
         * Index of the last grid item clicked, starting at 0; both grid callbacks use it to clear
         * the previous selection, and dialogs made by the same Builder share it.
         */
        private int currentPosition;
        private int currentLeDou;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(int gravity) {
            // Only these five are kept; anything else falls back to BOTTOM. Examples are
            // Gravity.LEFT, which is a different value from START, or a combined
            // BOTTOM|CENTER_HORIZONTAL.
            if (gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT || gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.CENTER)
                this.gravity = gravity;
            else
                this.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        public Builder setLeDouNum(int ledou) {
            this.ledouNum = ledou;
            return this;
        }


        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public Builder setOkString(String okStr) {
            this.okStr = okStr;
            return this;
        }

        public Builder setTitleString(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(TimeType type) {
            this.type = type;
            return this;
        }

        public Builder setcancelString(String cancelStr) {
            this.cancelTitle = cancelStr;
            return this;
        }


        /**
         * Reward sheet: the caller's adapter fills a grid, ledouNum shows the stored number, and
         * reward/close buttons report to the listener. With a null adapter the grid gets no
         * adapter and reward reports 0.
         */
        public ActionSheetSimple2 create(MultiTypeAdapter multiTypeAdapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义对话框并设置风格
            final View textEntryView = inflater.inflate(R.layout.actionsheetsimple_reward, null);
            final  ActionSheetSimple2 dialog = new  ActionSheetSimple2(context, R.style.Dialog);
            RecyclerView recyclerView = textEntryView.findViewById(R.id.recyclerView);
            TextView ledouNum = textEntryView.findViewById(R.id.ledouNum);
            TextView reward = textEntryView.findViewById(R.id.reward);
            TextView tvTitle = textEntryView.findViewById(R.id.title);
            LinearLayout close = textEntryView.findViewById(R.id.close);

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Concatenation turns the int into its decimal text; setText(int) would treat it as a
            // resource id instead.
            ledouNum.setText("" + this.ledouNum);
            if (!TextUtils.isEmpty(okStr)) {
                reward.setText(okStr);
            }

            // Three vertical spans; items of uneven height pack into columns without aligned rows.
            RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            if (multiTypeAdapter != null) {
                multiTypeAdapter.addItemDelegate(new LeDouValueDelegate());
                CustomizeValueDelegate delegate = new CustomizeValueDelegate(multiTypeAdapter);
                delegate.setOnClickListener(new CustomizeValueDelegate.OnClickListener() {
                    @Override
                    public void onClickFocus() {
                        // Clears the selection of the last clicked item and redraws only that row;
                        // currentPosition keeps its value.
                        List<CustomizeValueItem> stringList = new ArrayList<>();
                        stringList = multiTypeAdapter.getDataArrayList();
                        stringList.get(currentPosition).setSelected(false);
                        // 修改数据
                        multiTypeAdapter.setData(stringList);
                        //刷新，局部刷新
                        multiTypeAdapter.notifyItemChanged(currentPosition);
                    }
                });
                multiTypeAdapter.addItemDelegate(delegate);
                multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Example: with currentPosition 0, a click at 2 clears item 0, selects
                        // item 2, redraws every row and sets currentPosition to 2. A later click
                        // at 4 then clears 2 and selects 4.
                        List<CustomizeValueItem> stringList = new ArrayList<>();
                        stringList = multiTypeAdapter.getDataArrayList();
                        CustomizeValueItem item = stringList.get(position);
                        currentLeDou = item.getValue();
                        stringList.get(currentPosition).setSelected(false);
                        stringList.get(position).setSelected(true);
                        // 修改数据
                        multiTypeAdapter.setData(stringList);
                        // A full refresh covers both rows that changed, the old and the new
                        // selection.
                        multiTypeAdapter.notifyDataSetChanged();
                        currentPosition = position;

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });
                recyclerView.setAdapter(multiTypeAdapter);
            }
            // Close reports code "0" with value 0; closing the dialog is left to the listener.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect("0", 0);
                    }
                }
            });
            reward.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        List<CustomizeValueItem> stringList = new ArrayList<>();
                        stringList = multiTypeAdapter != null ? multiTypeAdapter.getDataArrayList() : stringList;
                        // The value comes from the first item that is either view type 2 with a
                        // nonzero value or selected. Example: [selected 10, type 2 with 50] gives
                        // 10, while [type 2 with 50, selected 10] gives 50. With no match, the
                        // value stays 0.
                        int LeDou = 0;
                        for (CustomizeValueItem item : stringList) {
                            if(item.getViewType() == 2  && item.getValue() != 0){
                                LeDou = item.getValue();
                                break;
                            }
                            if (item.isSelected()) {
                                LeDou = item.getValue();
                                break;
                            }
                        }
                        listener.itemSelect("1", LeDou);
                    }
                }
            });
            // Zero decor padding plus MATCH_PARENT width lets the layout span the screen edge to
            // edge, and WRAP_CONTENT height fits it to its content.
            dialog.getWindow().setGravity(gravity);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // 添加视图
            dialog.addContentView(textEntryView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Not cancelable, so a back press or an outside touch does not dismiss this sheet.
            dialog.setCancelable(false);
            dialog.setmContentView(textEntryView);
            return dialog;
        }

        /**
         * List sheet: the caller's adapter goes into a vertical list, and the add button reports
         * to the listener; this sheet is cancelable.
         */
        public ActionSheetSimple2 create(MultiTypeAdapter adapter, boolean isDefault) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义对话框并设置风格
            final View textEntryView = inflater.inflate(R.layout.actionsheetsimplebank, null);
            // CENTER gets corn_bg, BOTTOM corn_top and TOP corn_bottom. RIGHT and START set
            // nothing here and keep the layout's background.
            if (gravity == Gravity.CENTER) {
                textEntryView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                textEntryView.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                textEntryView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final  ActionSheetSimple2 dialog = new  ActionSheetSimple2(context, R.style.Dialog);
            RecyclerView recyclerView = textEntryView.findViewById(R.id.recyclerView);
            TextView add = textEntryView.findViewById(R.id.add);
            TextView tvTitle = textEntryView.findViewById(R.id.title);


            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Reports an empty code with value 0; no item data is passed.
            add.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect("", 0);
                    }
                }
            });


            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // Attached as given, with no delegates or item listener added here, so item clicks are
            // the caller's to handle.
            recyclerView.setAdapter(adapter);

            dialog.getWindow().setGravity(gravity);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // 添加视图
            dialog.addContentView(textEntryView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(true);
            dialog.setmContentView(textEntryView);
            return dialog;
        }


        /**
         * Picker sheet: a TimePickerViewByView for the stored type, set to the current moment,
         * goes into content. Confirm and close buttons report through the listener.
         */
        public ActionSheetSimple2 create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义对话框并设置风格
            final View textEntryView = inflater.inflate(R.layout.actionsheetsimple2, null);
            final  ActionSheetSimple2 dialog = new  ActionSheetSimple2(context, R.style.Dialog);
            TextView tvTitle = textEntryView.findViewById(R.id.title);
            LinearLayout content = textEntryView.findViewById(R.id.content);
            TextView input_send2 = textEntryView.findViewById(R.id.input_send2);
            LinearLayout close = textEntryView.findViewById(R.id.close);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            TimePickerViewByView pvTime = new TimePickerViewByView(context, type);
            pvTime.setTime(new Date());
            // Wheels stop at their ends instead of wrapping around.
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerViewByView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, String view) {
                    if (listener != null) {
                        // Unlisted types fall through to yyyy-MM-dd. MONTH_DAY_HOUR_MIN formats as
                        // month-day hour:minute. For dates the value argument is always 0.
                        String format = "yyyy-MM-dd";
                        if (type == TimeType.ALL) {
                            format = "yyyy-MM-dd HH:mm";
                        } else if (type == TimeType.YEAR_MONTH_DAY) {
                            format = "yyyy-MM-dd";
                        } else if (type == TimeType.YEAR_MONTH) {
                            format = "yyyy-MM";
                        } else if (type == TimeType.HOURS_MINS || type == TimeType.HOURS_MINS2) {
                            format = "HH:mm";
                        } else if (type == TimeType.MONTH_DAY_HOUR_MIN) {
                            format = "MM-dd HH:mm";
                        }
                        // The formatted text travels in the id argument.
                        listener.itemSelect(TimeUitls.dateFormat(date, format), 0);
                    }
                }
            });
            // Index 0 puts the picker ahead of any children the content layout already has.
            content.addView(pvTime, 0);
            // A picked time reaches the listener only through the OnTimeSelectListener above,
            // which formats it by type; with no listener set, the tap does nothing.
            input_send2.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        pvTime.returnData("1");
                    }
                }
            });

            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        // Reports "close", unlike the reward sheet's "0" close code.
                        listener.itemSelect("close", 0);
                    }
                }
            });

            dialog.getWindow().setGravity(gravity);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // 添加视图
            dialog.addContentView(textEntryView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(true);
            dialog.setmContentView(textEntryView);
            return dialog;
        }

        /**
         * Callback for all three sheets. Only the String overload is called here. id holds "0",
         * "1", "", "close" or a formatted date, and value holds the reward amount or 0.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(String id, int value);

            void itemSelect(Dialog id, int value);
        }
    }


}
