/*
 * A bottom-sheet style Dialog whose content view slides in when shown, plus a Builder that
 * collects text, gravity and listeners and then builds one of four variants: a plain content
 * sheet, a narrower help dialog, and two scrolling lists of live entries. Each Builder factory
 * inflates its own layout, sets up the dialog window (gravity, zero decor padding, width and
 * height), adds the view as content and passes it to setmContentView so that show(int) has a view
 * to animate. Callers build first and then call show(type). Builder setters only affect factory
 * calls made after them, and one Builder can produce several dialogs, each with a freshly inflated
 * view.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;
import com.galdelio.library_widget.http.entries.LiveStudioIdsEntry;
import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetSimple8 extends Dialog {

    /**
     * Root view that show(int) animates; every Builder factory sets it, but a dialog made directly
     * through a constructor keeps it null until setmContentView is called.
     */
    private View mContentView;

    public ActionSheetSimple8(Context context) {
        super(context);
    }

    public ActionSheetSimple8(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Lets subclasses fix cancelability and a cancel listener at construction, unlike the two
     * public constructors.
     */
    protected ActionSheetSimple8(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    //type  0 向上，其他向左
    public void show(int type) {
        // super.show() runs before the animation so the content view already sits in a showing
        // window when the translation starts.
        super.show();
        // Only exactly 0 picks the upward slide; any other int, e.g. a gravity constant like
        // Gravity.BOTTOM (80) passed by mistake, gets the left slide.
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }


    /**
     * Mutable holder of sheet options; the factory methods read the fields as they are at call
     * time, so later setter calls do not change dialogs already built.
     */
    public static class Builder {

        private String title;

        private String cancelTitle;

        private Context context;

        private String[] titleItems;

        /**
         * Receives the string "close" from the close button in create and helpDialog; may stay
         * null, in which case the close tap reports nothing.
         */
        private OnActionSheetselectListener listener;
        /**
         * Handed to the LiveListDelegate in anchorList; null if never set.
         */
        private LiveListDelegate.OnClickListener mOnClickListener;
        /**
         * Handed to the LiveList2Delegate in anchorList2; null if never set.
         */
        private LiveList2Delegate.OnClickListener mOnClickListener2;

        /**
         * Default placement; setGravity can only move it to one of its accepted constants.
         */
        private int gravity = Gravity.BOTTOM;
        private TimeType type = TimeType.YEAR_MONTH_DAY;
        private CharSequence contentStr;
        private long currentTime;

        /**
         * The context drives the inflater, the dialog theme, resources and the window manager
         * lookup in every factory, so it must be non-null.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleString(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelString(String title) {
            this.cancelTitle = title;
            return this;
        }

        public Builder setContentString(CharSequence contentStr) {
            this.contentStr = contentStr;
            return this;
        }


        public Builder setItems(String[] titles) {
            this.titleItems = titles;
            return this;
        }

        /**
         * The two setOnClickListener overloads differ only by listener type, so a bare
         * setOnClickListener(null) does not compile without a cast.
         */
        public Builder setOnClickListener(LiveListDelegate.OnClickListener mOnClickListener) {
            this.mOnClickListener = mOnClickListener;
            return this;
        }
        public Builder setOnClickListener(LiveList2Delegate.OnClickListener mOnClickListener2) {
            this.mOnClickListener2 = mOnClickListener2;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are kept as exact values; anything else falls
         * back to BOTTOM, e.g. Gravity.LEFT (3) is not START, and BOTTOM|CENTER_HORIZONTAL (81) is
         * not 80, so both become BOTTOM.
         */
        public Builder setGravity(int gravity) {
            //Gravity.BOTTOM 80 底部
            //Gravity.TOP  48 最顶部
            //Gravity.CENTER  17 中间
            //Gravity.RIGHT  5 右边
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setType(TimeType type) {
            this.type = type;
            return this;
        }


        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }


        /**
         * Returns 0 when setCurrentTime was never called.
         */
        public long getCurrentTime() {
            return currentTime;
        }

        /**
         * Builds the plain sheet from actionsheetsimple8, full screen width and as tall as its
         * content.
         */
        public ActionSheetSimple8 create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheetsimple8, null);
            final ActionSheetSimple8 actionSheet = new ActionSheetSimple8(context, R.style.Dialog);
            TextView mTitle = view.findViewById(R.id.title);
            LinearLayout mContent = view.findViewById(R.id.content);
            LinearLayout close = view.findViewById(R.id.close);
            TextView mCintent = view.findViewById(R.id.contentText);

            //标题
            if (!TextUtils.isEmpty(title)) {
                // Null or empty title and content leave whatever text the layout already has.
                mTitle.setText(title);
            }
            if (!TextUtils.isEmpty(contentStr)) {
                mCintent.setText(contentStr);
            }

            // In this variant the close tap only reports "close"; the dialog stays open unless the
            // listener dismisses it.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (null != listener)
                        listener.itemSelect("close");
                }
            });
            actionSheet.getWindow().setGravity(gravity);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            // Zero decor padding removes the window's own inset so the MATCH_PARENT width below
            // really reaches the screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Changes to the LayoutParams object take effect only once they are written back with
            // setAttributes.
            dialogWindow.setAttributes(lp);
            // The view is added as content with full width and wrap height, matching the window
            // size set above.
            actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Lets the back key cancel the sheet.
            actionSheet.setCancelable(true);
            // Without this, show(int) would animate a null view.
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * Builds a help dialog from actionsheetsimple9 whose background drawable follows gravity:
         * CENTER, BOTTOM and TOP each get their own drawable, while RIGHT and START keep the
         * layout's background.
         */
        public ActionSheetSimple8 helpDialog() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheetsimple9, null);
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final ActionSheetSimple8 actionSheet = new ActionSheetSimple8(context, R.style.Dialog);
            TextView mTitle = view.findViewById(R.id.title);
            LinearLayout mContent = view.findViewById(R.id.content);
            LinearLayout close = view.findViewById(R.id.close);
            TextView mCintent = view.findViewById(R.id.contentText);

            //标题
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
            if (!TextUtils.isEmpty(contentStr)) {
                mCintent.setText(contentStr);
            }

            // Here the listener hears "close" first, while the dialog is still showing, and then
            // the dialog dismisses itself.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (null != listener)
                        listener.itemSelect("close");
                    actionSheet.dismiss();
                }
            });
            actionSheet.getWindow().setGravity(gravity);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获取屏幕宽度
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is the screen width minus AndroidUtil.dip2px(76); if that call yields 228 on a
            // 1080px-wide screen, the dialog is 852px wide.
            lp.width = windowManager.getDefaultDisplay().getWidth() - AndroidUtil.dip2px(76);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * Builds a scrolling list of LiveStudioIdsEntry rows; a null list is replaced by a new
         * one, and an empty list gets one placeholder entry with view type 0 so the list never has
         * zero rows.
         */
        public ActionSheetSimple8 anchorList(List<LiveStudioIdsEntry> beginCreateListEntries) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheetsimple8_anchor_list, null);
            final ActionSheetSimple8 actionSheet = new ActionSheetSimple8(context, R.style.Dialog);
            if (beginCreateListEntries == null) {
                beginCreateListEntries = new ArrayList<>();
            }
            // A non-null empty list passed in is filled in place, so it must be mutable and the
            // caller sees the added placeholder.
            if (beginCreateListEntries.size() == 0) {
                LiveStudioIdsEntry entry = new LiveStudioIdsEntry();
                entry.setViewType(0);
                beginCreateListEntries.add(entry);
            }
            RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            MultiTypeAdapter<LiveStudioIdsEntry> mAdapter = new MultiTypeAdapter<LiveStudioIdsEntry>(context, beginCreateListEntries);
            LiveListDelegate mItemViewDelegate = new LiveListDelegate();
            mItemViewDelegate.setOnClickListener(mOnClickListener);
            // The list delegate is registered before the empty-state delegate, which carries the
            // "暂无数据" text.
            mAdapter.addItemDelegate(mItemViewDelegate);
            mAdapter.addItemDelegate(new EmptyBase3Delagate<LiveStudioIdsEntry>(false, "暂无数据"));
            recycler.setAdapter(mAdapter);
            actionSheet.getWindow().setGravity(gravity);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The count includes any placeholder: up to 5 entries wrap their content, while 6 or
            // more fix the height at dip2px(600) so the rows scroll inside.
            if (beginCreateListEntries.size() <= 5){
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                lp.height = AndroidUtil.dip2px(600);
            }
            dialogWindow.setAttributes(lp);
            actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * Same construction as anchorList, but for FuDoulivesListEntry rows, drawn by
         * LiveList2Delegate with mOnClickListener2.
         */
        public ActionSheetSimple8 anchorList2(List<FuDoulivesListEntry> beginCreateListEntries) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheetsimple8_anchor_list, null);
            final ActionSheetSimple8 actionSheet = new ActionSheetSimple8(context, R.style.Dialog);
            if (beginCreateListEntries == null) {
                beginCreateListEntries = new ArrayList<>();
            }
            // As in anchorList, an empty caller list is modified in place by adding the
            // view-type-0 placeholder.
            if (beginCreateListEntries.size() == 0) {
                FuDoulivesListEntry entry = new FuDoulivesListEntry();
                entry.setViewType(0);
                beginCreateListEntries.add(entry);
            }
            RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            MultiTypeAdapter<FuDoulivesListEntry> mAdapter = new MultiTypeAdapter<FuDoulivesListEntry>(context, beginCreateListEntries);
            LiveList2Delegate mItemViewDelegate = new LiveList2Delegate();
            mItemViewDelegate.setOnClickListener(mOnClickListener2);
            mAdapter.addItemDelegate(mItemViewDelegate);
            mAdapter.addItemDelegate(new EmptyBase3Delagate<FuDoulivesListEntry>(false, "暂无数据"));
            recycler.setAdapter(mAdapter);
            actionSheet.getWindow().setGravity(gravity);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // With 6 or more entries the window height is capped at dip2px(600); 5 or fewer wrap
            // their content.
            if (beginCreateListEntries.size() <= 5){
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                lp.height = AndroidUtil.dip2px(600);
            }
            dialogWindow.setAttributes(lp);
            actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }
        /**
         * In this file only itemSelect(String) is invoked, always with "close"; the (Dialog, int)
         * form is never called here.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int position);

            void itemSelect(String type);
        }
    }
}
