/*
 * Shows a list of menu entries as a three-column grid in a dialog anchored to the bottom of the
 * screen, and when an entry is tapped it routes to that entry's URL through ARouter with the
 * entry's name as "title", then closes. The list comes in through the constructor and is stored in
 * the fragment's arguments, and onCreate reads it back from there. onCreateView finds the views,
 * wires the close button and builds the adapter, and onStart then stretches the window and clears
 * its background. The close button and item taps both go through the overridden dismiss, which
 * tells the optional DismissListener after the dialog closes.
 */
package com.galdelio.module_home.home.teleprompter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.MenuListEntry;
import com.galdelio.module_home.R;
import com.galdelio.module_home.home.teleprompter.adapter.MoreDataAdapter;

import java.io.Serializable;
import java.util.List;

public class HomeMoreDataDialog extends DialogFragment {
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    /**
     * Set by the constructor or restored from arguments in onCreate, then handed to the adapter as
     * its data.
     */
    private List<MenuListEntry> menuList;

    protected OnClickDoubeListener listener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
        }
    };
    private ImageView closeButton;
    /**
     * Stays null unless setmOnTextSendListener is called, so dismiss checks for null before
     * calling it.
     */
    private DismissListener dismissListener;

    /**
     * The framework needs this no-argument constructor to recreate the fragment. A fragment
     * rebuilt that way takes menuList back from its arguments in onCreate.
     */
    public HomeMoreDataDialog() {
    }

    public HomeMoreDataDialog(List<MenuListEntry> menuList) {
        this.menuList = menuList;
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the list's implementation is not Serializable (an
        // ArrayList passes).
        args.putSerializable("menuList", (Serializable) menuList);
        setArguments(args);
    }

    public interface ClickCallback {

    }

    public void setOnClickListener(ClickCallback callback) {
    }

    /**
     * Must run after initView, because closeButton is only assigned there.
     */
    private void initCloseListener(View v) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Needs initView to have run and menuList to be set. The layout manager and the adapter take
     * the current activity from AppManager as their context.
     */
    private void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(AppManager.getAppManager().currentActivity(), 3));
        adapter = new MultiTypeAdapter(AppManager.getAppManager().currentActivity(), menuList);
        MoreDataAdapter mMoreDataAdapter = new MoreDataAdapter();
        adapter.addItemDelegate(mMoreDataAdapter);
        recyclerView.setAdapter(adapter);

        //点击操作
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's data, and the cast assumes every item is a
                // MenuListEntry.
                MenuListEntry menuListEntry = (MenuListEntry) adapter.getData().get(position);
                // The menu URL is used as the route path, and the menu name travels as the "title"
                // string extra.
                ARouter.getInstance()
                        .build(menuListEntry.getMenuUrl())
                        .withString("title", menuListEntry.getMenuName())
                        .navigation();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private void initView(View v) {
        closeButton = (ImageView) v.findViewById(R.id.home_more_data_close);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
    }


    /**
     * Closes the dialog first and only then notifies the listener.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the list that the argument constructor stored under "menuList".
            menuList = (List<MenuListEntry>) getArguments().getSerializable("menuList");
        }
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null root, the layout's own root layout params are dropped, and onStart sizes the
        // window instead.
        View v = inflater.inflate(R.layout.home_more_data_dialog, null);
        // initView has to come first, because the next two calls use the views it finds.
        initView(v);
        initCloseListener(v);
        initData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its attributes can be set here. Gravity BOTTOM
        // with MATCH_PARENT width and height makes the window fill the screen, and the transparent
        // background leaves only the layout's own drawing visible.
        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Registers the callback that dismiss calls after closing.
     */
    public void setmOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void dismiss();
    }


}
