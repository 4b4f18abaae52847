/*
 * Creates a dialog in one of three layouts through a Builder: a grid of selectable value items
 * with reward and close buttons, a plain list with an add button, or a date/time picker with
 * confirm and close buttons. Builder fields are filled by chained setters and read by the create
 * overloads. Each overload returns a dialog whose handlers pass a string code and an int to
 * OnActionSheetselectListener. Every overload sizes the window to full width at the chosen gravity
 * and stores the inflated root. show(int) later slides that root in. Closing the dialog after a
 * callback is left to the listener.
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
 * Adds one field to Dialog, the root view that show(int) animates; a create method sets it.
 */
public class ActionSheetSimple3 extends Dialog {
    /**
     * Null until setmContentView is called.
     */
    private View mContentView;

    public ActionSheetSimple3(Context context) {
        super(context);
    }

    public ActionSheetSimple3(Context context, int theme) {
        super(context, theme);
    }

    protected ActionSheetSimple3(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


   /**
    * Each create calls this just before returning, so show(int) has a view to animate.
    */
   public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    // 0 slides the content up, any other value slides it in from the side
    public void show(int gravity) {
        // Showing first means the content is attached and on screen when the animation begins.
        super.show();
        // Compared with 0 rather than a Gravity constant; the values setGravity keeps are all
        // nonzero, so the builder's gravity leads to the side slide.
        if (gravity == 0)
            AnimationHelper.translateUp(getContext(), mContentView);
          else
            AnimationHelper.translateLeft(getContext(), mContentView);

    }

    /**
     * Setters only store values and return this. Listener and type are read again inside click
     * handlers, so later changes to them still apply. The other fields are read once during
     * create.
     */
    public static class Builder {
        private Context context;
        private OnActionSheetselectListener listener;
        private String[] titleItems;
        private int gravity = Gravity.BOTTOM;
        private String title;
        private TimeType type = TimeType.YEAR_MONTH_DAY;
        private String cancelTitle;
        /**
         * Rendered in the reward layout as text; 0 when setLeDouNum is never called.
         */
        private int ledouNum;
        /**
         * Position of the last clicked grid item, initially 0; it is kept on the Builder, so all
         * dialogs it creates share it.
         */
        private int currentPosition;
        private int currentLeDou;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(int gravity) {
            // Accepts five constants; any other value, such as Gravity.LEFT or a combination like
            // TOP|CENTER_HORIZONTAL, becomes BOTTOM.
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


        public Builder setTitleString(String title) {
            this.title = title;
            return this;
        }

        /**
         * Decides both the picker's columns and the pattern used when a time is reported.
         */
        public Builder setType(TimeType type) {
            this.type = type;
            return this;
        }

        public Builder setcancelString(String cancelStr) {
            this.cancelTitle = cancelStr;
            return this;
        }


        /**
         * Reward sheet built around the caller's adapter. The reward button keeps the text its
         * layout gives it, and the dialog cannot be cancelled by back press or outside touch. A
         * null adapter leaves the grid empty and reward reports 0.
         */
        public ActionSheetSimple3 create(MultiTypeAdapter multiTypeAdapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义对话框并设置风格
            final View textEntryView = inflater.inflate(R.layout.actionsheetsimple_reward, null);
            final ActionSheetSimple3 dialog = new ActionSheetSimple3(context, R.style.Dialog);
            RecyclerView recyclerView = textEntryView.findViewById(R.id.recyclerView);
            TextView ledouNum = textEntryView.findViewById(R.id.ledouNum);
            TextView reward = textEntryView.findViewById(R.id.reward);
            TextView tvTitle = textEntryView.findViewById(R.id.title);
            LinearLayout close = textEntryView.findViewById(R.id.close);

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Prefixing "" converts the int to text so setText is not read as a resource id.
            ledouNum.setText("" + this.ledouNum);


            // Three columns, vertical scrolling; cells of different heights stack without aligned
            // rows.
            RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            if (multiTypeAdapter != null) {
                // Both delegates go onto the caller's adapter before it is attached to the
                // RecyclerView.
                multiTypeAdapter.addItemDelegate(new LeDouValueDelegate());
                CustomizeValueDelegate delegate = new CustomizeValueDelegate(multiTypeAdapter);
                delegate.setOnClickListener(new CustomizeValueDelegate.OnClickListener() {
                    @Override
                    public void onClickFocus() {
                        // Deselects the last clicked item and notifies only its row; the stored
                        // position is not reset.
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
                        // Example: with currentPosition at 3, a click on 1 clears item 3, selects
                        // item 1, refreshes all rows and stores 1.
                        List<CustomizeValueItem> stringList = new ArrayList<>();
                        stringList = multiTypeAdapter.getDataArrayList();
                        CustomizeValueItem item = stringList.get(position);
                        currentLeDou = item.getValue();
                        stringList.get(currentPosition).setSelected(false);
                        stringList.get(position).setSelected(true);
                        // 修改数据
                        multiTypeAdapter.setData(stringList);
                        // Two rows change here, so the whole data set is refreshed.
                        multiTypeAdapter.notifyDataSetChanged();
                        currentPosition = position;

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // False means the long press is not consumed.
                        return false;
                    }
                });
                recyclerView.setAdapter(multiTypeAdapter);
            }
            // Sends "0" with value 0; the dialog is not closed here.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect("0", 0);
                    }
                }
            });
            // Sends "1" with a value taken from the adapter's items.
            reward.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        List<CustomizeValueItem> stringList = new ArrayList<>();
                        if (multiTypeAdapter != null) {
                            stringList = multiTypeAdapter.getDataArrayList();
                        }
                        // Items are scanned in order, and the first that is selected, or is type 2
                        // with a nonzero value, wins. Example: [type 2 with 0, selected 20] gives
                        // 20, since the 0-valued item is skipped. No match, or no adapter, keeps
                        // 0.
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
            // Same window setup as the other variants: stored gravity, no decor padding, full
            // width and content height.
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
            // Not cancelable, so only the listener's response to these codes ends the sheet.
            dialog.setCancelable(false);
            dialog.setmContentView(textEntryView);
            return dialog;
        }

        /**
         * List sheet: a vertical list of the caller's adapter with an add button; back press can
         * dismiss it.
         */
        public ActionSheetSimple3 create(MultiTypeAdapter adapter, boolean isDefault) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义对话框并设置风格
            final View textEntryView = inflater.inflate(R.layout.actionsheetsimplebank, null);
            // Background per gravity: CENTER corn_bg, BOTTOM corn_top, TOP corn_bottom; RIGHT and
            // START keep the layout's own.
            if (gravity == Gravity.CENTER) {
                textEntryView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                textEntryView.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                textEntryView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final  ActionSheetSimple3 dialog = new  ActionSheetSimple3(context, R.style.Dialog);
            RecyclerView recyclerView = textEntryView.findViewById(R.id.recyclerView);
            TextView add = textEntryView.findViewById(R.id.add);
            TextView tvTitle = textEntryView.findViewById(R.id.title);


            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Sends an empty code and 0.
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
            // Used as passed; item click handling stays with whoever built the adapter.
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
            // Cancelable, unlike the reward sheet.
            dialog.setCancelable(true);
            dialog.setmContentView(textEntryView);
            return dialog;
        }


        /**
         * Picker sheet: a TimePickerViewByView of the stored type, starting at the current moment,
         * fills content. Confirm asks it for its value, and close sends "close".
         */
        public ActionSheetSimple3 create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义对话框并设置风格
            final View textEntryView = inflater.inflate(R.layout.actionsheetsimple2, null);
            final  ActionSheetSimple3 dialog = new  ActionSheetSimple3(context, R.style.Dialog);
            TextView tvTitle = textEntryView.findViewById(R.id.title);
            LinearLayout content = textEntryView.findViewById(R.id.content);
            TextView input_send2 = textEntryView.findViewById(R.id.input_send2);
            LinearLayout close = textEntryView.findViewById(R.id.close);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Built with the type as it stands at create time; the format choice in onTimeSelect
            // reads the field again when it runs.
            TimePickerViewByView pvTime = new TimePickerViewByView(context, type);
            pvTime.setTime(new Date());
            // Non-cyclic wheels stop at their first and last entries.
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerViewByView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, String view) {
                    if (listener != null) {
                        // Types not listed use yyyy-MM-dd. MONTH_DAY_HOUR_MIN gives
                        // month-day hour:minute. The value argument is always 0 for dates.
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
                        // The date goes to the listener as the id string.
                        listener.itemSelect(TimeUitls.dateFormat(date, format), 0);
                    }
                }
            });
            // Inserted first, ahead of the layout's existing children in content.
            content.addView(pvTime, 0);
            // The listener hears the picked time only through the OnTimeSelectListener above; with
            // no listener the tap is ignored.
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
                        // The date sheet's close code is "close", not "0".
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
            // Back press dismisses this sheet.
            dialog.setCancelable(true);
            dialog.setmContentView(textEntryView);
            return dialog;
        }

        /**
         * Shared callback. Only the String overload is invoked here, with a code or a formatted
         * date as id and the reward amount or 0 as value.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(String id, int value);

            void itemSelect(Dialog id, int value);
        }
    }


}
