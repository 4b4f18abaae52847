/*
 * Shows a caller-supplied MultiTypeAdapter as a vertical list inside a cancelable dialog. The
 * Builder holds a static gravity that is shared with every Builder of this class. create(adapter)
 * inflates the layout, picks a corner background from that gravity, attaches the RecyclerView to
 * the adapter, sizes the window and stores the view so show() can slide it in. All visible rows
 * come from the adapter.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.FansGroupLevelTaskEntry;

public class FansGroupLevelListSheet extends Dialog {
    private View mContentView;

    public FansGroupLevelListSheet(Context context) {
        super(context);

    }

    public FansGroupLevelListSheet(Context context, int theme) {
        super(context, theme);
    }

    protected FansGroupLevelListSheet(Context context, boolean cancelable,
                                      OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Set by create; show() animates whatever view is stored here.
     */
    public void setmContentView(View contentView) {
        mContentView = contentView;
    }

    @Override
    public void show() {
        // The window must be showing before its content view is animated.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context context;
        /**
         * Static: shared by every Builder of this class and carried over between builds; defaults
         * to BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private String titleStr;//标题
        private String confirmStr;//描述信息
        private boolean isShowClose = true;
        private String comfirmTitle;//确认文字
        private boolean isShowDis;

        //点击条目的监听接口
        private Builder.OnActionSheetselectListener listener;

        //按钮选择接口
        public interface OnActionSheetselectListener {
            void itemSelect(FansGroupLevelTaskEntry entry);
        }

        private int editTextValue = 1;
        private int whichGift = 0;//选择哪个礼物

        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setisShow(boolean isShow) {
            isShowDis = isShow;
            return this;
        }

        public Builder setTitleStr(String title) {
            this.titleStr = title;
            return this;
        }


        public Builder setIsShowClose(boolean isShowClose) {
            this.isShowClose = isShowClose;

            return this;
        }

        public Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        public Builder setConfirmStr(String confirmStr) {
            this.confirmStr = confirmStr;
            return this;
        }


        /**
         * Exact BOTTOM, TOP, START, RIGHT or CENTER are kept; every other value, including
         * combined gravity flags, becomes BOTTOM.
         */
        public Builder setGravity(int sheetGravity) {
            if (sheetGravity == Gravity.BOTTOM || sheetGravity == Gravity.TOP
                    || sheetGravity == Gravity.START || sheetGravity == Gravity.RIGHT
                    || sheetGravity == Gravity.CENTER) {
                this.gravity = sheetGravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(Builder.OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * The adapter is attached as given, so the caller, who keeps the same instance, can update
         * its data after the dialog is built.
         */
        public FansGroupLevelListSheet create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_fans_group_level_list, null);
            // CENTER gets the all-round background, BOTTOM the top-corner one and TOP the
            // bottom-corner one; START and RIGHT keep the layout's own.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final FansGroupLevelListSheet actionSheet = new FansGroupLevelListSheet(context,
                    R.style.Dialog);


            // 初始化 recyclerView
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            // LinearLayoutManager(context) lays rows out vertically, from top to bottom.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);


            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Zero decor padding and a MATCH_PARENT width let the sheet run edge to edge; its
            // height follows the content.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            // For CENTER the width is the device width minus dip2px(50), with a dip2px(25) left
            // margin, so the gaps on both sides are equal. For example, at 150 and 75 on a
            // 1080-pixel-wide screen, this gives 930 wide starting at 75.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                ll.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, ll);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Cancelable: a back press or an outside tap closes the list.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;

        }

    }


}
