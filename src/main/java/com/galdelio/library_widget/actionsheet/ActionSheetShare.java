/*
 * Provides a dialog and a Builder that produce three list sheets. create shows a caller-supplied
 * adapter in a rounded sheet, and create2 shows one in a sheet with a close icon and row
 * decoration. selectActivityType builds its own list of category types fetched through WidgetApi
 * and hands the confirmed entry to a listener. Each factory inflates a layout, creates the dialog
 * with R.style.Dialog, stretches the window to full width at the Builder's gravity, applies the
 * cancel flag and stores the root view with setmContentView. show(int) then displays the dialog
 * and animates that stored view, so the view must be set first.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.actionsheet.rv.Text2Delegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.resp.CategoryTypeTmpResp;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetShare extends Dialog {

    /**
     * Root view set by each Builder factory; show(int) animates it.
     */
    private View mContentView;


    public ActionSheetShare(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected ActionSheetShare(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ActionSheetShare(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    //0是竖直弹出 1是水平弹出
    public void show(int position) {
        super.show();
        // Only 0 selects the upward slide. Every other value, including negatives, slides the view
        // in horizontally.
        if (position == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }

    }

    public static class Builder {
        private Context context;
        /**
         * Static like its counterpart in ActionSheetOrder, but a separate field. A gravity set on
         * any Builder here applies to all Builders of this class and to every later factory call.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private OnSelectListener mOnSelectListener;
        private String[] titleItems;
        private String cancelTitle;
        /**
         * Applied by all three factories through setCancelable. When true, a back press or outside
         * tap can close the sheet.
         */
        private boolean cancel = true;
        //默认没有选中
        private int position = -1;
        /**
         * Category name that selectActivityType tries to preselect once data arrives; a null or
         * empty name skips preselection.
         */
        private String name;

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int pos);

            void itemSelect(String birthday);
        }

        /**
         * Receives the entry confirmed in selectActivityType, which may be the leading 全部 entry
         * with an empty id.
         */
        public interface OnSelectListener {
            void onSelect(CategoryTypeEntry bean);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }

        /**
         * @param position 第几个item
         * @return
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * 默认是Gravity.Bottom
         *
         * @param gravity
         * @return
         */
        public Builder setGravity(int gravity) {
            // Same whitelist as ActionSheetOrder: values other than TOP, RIGHT, BOTTOM, START and
            // CENTER become BOTTOM.
            if (gravity != Gravity.TOP && gravity != Gravity.RIGHT && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.CENTER) {
                this.gravity = Gravity.BOTTOM;
            } else {
                this.gravity = gravity;
            }
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;

        }

        /**
         * Unlike the other setters this returns nothing, so it cannot be chained. Call it before a
         * factory method, because the flag is read while the dialog is built.
         */
        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * This overload feeds the OK button of selectActivityType. A bare null argument would not
         * compile, since it matches both setListner overloads.
         */
        public Builder setListner(OnSelectListener mOnSelectListener) {
            this.mOnSelectListener = mOnSelectListener;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public boolean getCancel() {
            return cancel;
        }

        public ActionSheetShare create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet, null);

            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final ActionSheetShare actionSheet = new ActionSheetShare(context, R.style.Dialog);
            // Unlike ActionSheetOrder, create wires no click handlers; all interaction is left to
            // the caller's adapter.
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);


            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            //device width setting
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Zero decor padding and MATCH_PARENT width make the sheet span the screen width. The
            // same window setup is repeated in create2 and selectActivityType.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Uses the Builder's cancel flag, whereas ActionSheetOrder always passes false.
            actionSheet.setCancelable(cancel);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Uses layout actionsheet2 and sets no gravity-based background. It adds a
         * GridSpaceItemDecoration built with dip2px(12) to the list and wires a close icon that
         * dismisses the sheet.
         */
        public ActionSheetShare create2(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet2, null);

            final ActionSheetShare actionSheet = new ActionSheetShare(context, R.style.Dialog);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
            ImageView close = (ImageView) layout.findViewById(R.id.close);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(1, AndroidUtil.dip2px(12), false).setNoShowSpace(0, 0);
            recyclerView.addItemDecoration(gridSpaceItemDecoration);
            // The close icon is the sheet's own way out; back press and outside taps work only
            // when cancel is true.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });


            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            //device width setting
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            actionSheet.setCancelable(cancel);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Takes no adapter: it builds its own, fills it from a WidgetApi category request and
         * returns the entry confirmed with OK to the OnSelectListener.
         */
        public ActionSheetShare selectActivityType() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_select_activity_type, null);

            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final ActionSheetShare actionSheet = new ActionSheetShare(context, R.style.Dialog);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
            LinearLayout cancel = (LinearLayout) layout.findViewById(R.id.cancel);
            TextView ok = (TextView) layout.findViewById(R.id.ok);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Fresh, empty adapter for each call, filled later by the request; Text2Delegate is
            // the only item delegate registered on it.
            MultiTypeAdapter adapter = new MultiTypeAdapter<CategoryTypeEntry>(context, new ArrayList());
            adapter.addItemDelegate(new Text2Delegate(adapter));
            recyclerView.setAdapter(adapter);
            // A row tap only records its index as selectedPosition and redraws every row so the
            // highlight moves. Nothing is reported until OK is pressed.
            adapter.setOnItemClickListener(new OnNoDoubleClickListener() {

                @Override
                public void onNoDoubleLongClick(View medicineCabiect, RecyclerView.ViewHolder viewHolde, int position, boolean isLongClick) {
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
            });
            // The category lookup sends a DeleteBankCardReq carrying type "4".
            DeleteBankCardReq deleteBankCardReq = new DeleteBankCardReq();
            deleteBankCardReq.setType("4");
            WidgetApi.getCategoryType(deleteBankCardReq).subscribe(new ISubscriber<CategoryTypeTmpResp>(CategoryTypeTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    // Prefixing "" turns a null display message into the text "null" rather than
                    // passing null to the toast.
                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(CategoryTypeTmpResp resp) {
                    // With no response or no data the list stays empty, so the range check on OK
                    // can never pass.
                    if (resp == null || resp.getData() == null) {
                        return;
                    }
                    List<CategoryTypeEntry> list = resp.getData();
                    CategoryTypeEntry categoryTypeEntry = new CategoryTypeEntry();
                    categoryTypeEntry.setName("全部");
                    categoryTypeEntry.setId("");

                    // A 全部 entry with an empty id is inserted first, shifting every fetched entry
                    // down one place. With three fetched entries the adapter holds four, and index
                    // 1 is the first fetched entry.
                    list.add(0, categoryTypeEntry);
                    adapter.setData(list);
                    // Preselects by exact name match. The loop has no break, so the last matching
                    // entry wins; with no match, selectedPosition keeps its previous value.
                    if (!TextUtils.isEmpty(name)) {
                        for (int i = 0; i < adapter.getDataArrayList().size(); i++) {
                            CategoryTypeEntry bean = (CategoryTypeEntry) adapter.getData().get(i);
                            if (name.equals(bean.getName())) {
                                adapter.selectedPosition = i;
                            }
                        }
                    }
                    // One redraw after both the data and the selection are set.
                    adapter.notifyDataSetChanged();
                }
            });


            cancel.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            ok.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Keeps OK inert while the selection is invalid, for example -1 or any index
                    // into an empty list; the sheet then stays open.
                    if (adapter.selectedPosition < 0 || adapter.selectedPosition >= adapter.getDataArrayList().size()) {
                        return;
                    }
                    // With a valid selection the sheet is dismissed even when no OnSelectListener
                    // is set.
                    if (mOnSelectListener != null) {
                        CategoryTypeEntry bean = (CategoryTypeEntry) adapter.getData().get(adapter.selectedPosition);
                        mOnSelectListener.onSelect(bean);
                    }
                    actionSheet.dismiss();
                }
            });


            // Same full-width window setup as create and create2.
            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            //device width setting
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Builder.this is needed because the local LinearLayout named cancel shadows the
            // boolean field here.
            actionSheet.setCancelable(Builder.this.cancel);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
