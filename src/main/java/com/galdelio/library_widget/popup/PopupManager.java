/*
 * Shows anchored, content-sized popup windows, either a fixed hint text or a RecyclerView list
 * driven by a caller's MultiTypeAdapter. List popups wire the adapter's item clicks to one shared
 * OnSelectListener, passing the row position, or a parsed price in the price list. Most show
 * methods keep the new window in popupWindow, which dismiss() closes; showing another popup
 * replaces that reference without closing the earlier window. setListener should be called before
 * the user can click a row, since the listener field is read at click time.
 */
package com.galdelio.library_widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public class PopupManager {
    private static PopupManager instance = null;
    /**
     * Shared by every list popup; the most recent setListener call wins for all of them.
     */
    OnSelectListener listener;
    /**
     * Only the last window stored here is reachable by dismiss(); a null check covers the case
     * where nothing was shown yet.
     */
    private PopupWindow popupWindow;

    public static PopupManager getInstance() {
        // The result is also written to the static field before being returned.
        return instance = SingletonFactory.getInstance(PopupManager.class);
    }

    public void dismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 弹出权益卡介绍泡泡
     */
    public void showHintPopup(Context context, View anchorView, String data, int xOff, int yOff) {
        View popupContent = LayoutInflater.from(context).inflate(R.layout.layout_benefit_card_hint, null);
        TextView hint = popupContent.findViewById(R.id.hint);
        // Appending "" turns a null argument into the text "null" instead of passing null.
        hint.setText(data + "");
        // -2 is WRAP_CONTENT for both sides, and the true flag makes the window focusable.
        popupWindow = new PopupWindow(popupContent, -2, -2, true);
        popupWindow.setTouchable(false);// 设置popupwindow不可点击
        // Returning true consumes every touch that reaches the interceptor, so the hint does not
        // react to it.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The window draws only a transparent background, so the inflated layout's own look shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Placed below the anchor's bottom-left corner, shifted by xOff and yOff pixels.
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    /**
     * 弹出价格列表泡泡
     *
     * @param context    当前的上下文
     * @param anchorView 指定的view
     * @param xOff       水平偏移的距离
     * @param yOff       垂直偏移的距离
     */
    public void showPriceListPopup(Context context, final MultiTypeAdapter<ActionSheetItem> adapter1, View anchorView, int xOff, int yOff) {
        View popupContent = LayoutInflater.from(context).inflate(R.layout.layout_popup_view2, null);
        RecyclerView recyclerView = popupContent.findViewById(R.id.recyclerView4);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Passes the clicked row's price, not its position; parseInt throws
                // NumberFormatException on any text that is not a whole number, such as a decimal
                // price.
                if (listener != null) listener.onSelected(Integer.parseInt(adapter1.getData().get(position).getPrice()));
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        popupWindow = new PopupWindow(popupContent, -2, -2, true);
        popupWindow.setTouchable(true);// 设置popupwindow可点击
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches reach the list rows normally.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    /**
     * 弹出背景列表泡泡
     *
     * @param context    当前的上下文
     * @param anchorView 指定的view
     * @param xOff       水平偏移的距离
     * @param yOff       垂直偏移的距离
     */
    public void showBackgroundListPopup(Context context, final MultiTypeAdapter<ActionSheetItem> adapter1, View anchorView, int xOff, int yOff, int backgroundRes) {
        View popupContent = LayoutInflater.from(context).inflate(R.layout.layout_popup_view2, null);
        RecyclerView recyclerView = popupContent.findViewById(R.id.recyclerView4);
        // The only list popup that sets a caller-chosen background on the list itself.
        recyclerView.setBackgroundResource(backgroundRes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Reports the row position.
                if (listener != null) listener.onSelected(position);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Kept only in a local variable, so dismiss() does not close this window.
        PopupWindow window = new PopupWindow(popupContent, -2, -2, true);
        window.setTouchable(true);// 设置popupwindow可点击
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.showAsDropDown(anchorView, xOff, yOff);
    }

    /**
     * 弹出列表泡泡
     *
     * @param context    当前的上下文
     * @param anchorView 指定的view
     * @param xOff       水平偏移的距离
     * @param yOff       垂直偏移的距离
     */
    public void showListPopup(Context context, final MultiTypeAdapter adapter, View anchorView, int xOff, int yOff) {
        View popupContent = LayoutInflater.from(context).inflate(R.layout.layout_popup_view2, null);
        RecyclerView recyclerView = popupContent.findViewById(R.id.recyclerView4);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The raw adapter type lets any item type be listed; the listener gets the row position.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) listener.onSelected(position);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        popupWindow = new PopupWindow(popupContent, -2, -2, true);
        popupWindow.setTouchable(true);// 设置popupwindow可点击
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    /**
     * 弹出拼团列表泡泡
     *
     * @param context    当前的上下文
     * @param anchorView 指定的view
     * @param xOff       水平偏移的距离
     * @param yOff       垂直偏移的距离
     */
    public void showPintuanPopup(Context context, final MultiTypeAdapter adapter, View anchorView, int xOff, int yOff) {
        // Uses its own layout, which must contain a view with the id recyclerView4.
        View popupContent = LayoutInflater.from(context).inflate(R.layout.layout_popup_view_for_pintuan, null);
        RecyclerView recyclerView = popupContent.findViewById(R.id.recyclerView4);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No item click handler is set here, so this popup never calls the listener.
        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(popupContent, -2, -2, true);
        popupWindow.setTouchable(true);// 设置popupwindow可点击
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    /**
     * 弹出列表泡泡
     *
     * @param context    当前的上下文
     * @param anchorView 指定的view
     * @param xOff       水平偏移的距离
     * @param yOff       垂直偏移的距离
     */
    public void showBenefitPopup(Context context, final MultiTypeAdapter<ActionSheetItem> adapter1, View anchorView, int xOff, int yOff) {
        View popupContent = LayoutInflater.from(context).inflate(R.layout.layout_popup_view2, null);
        RecyclerView recyclerView = popupContent.findViewById(R.id.recyclerView4);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter1);
        // Same wiring as showListPopup but restricted to ActionSheetItem rows.
        adapter1.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) listener.onSelected(position);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        popupWindow = new PopupWindow(popupContent, -2, -2, true);
        popupWindow.setTouchable(true);// 设置popupwindow可点击
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    /**
     * The int is a row position for most list popups but a price value for showPriceListPopup.
     */
    public interface OnSelectListener {
        void onSelected(int index);
    }
}
