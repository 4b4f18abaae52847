/*
 * Shows a full-screen bottom sheet listing strings passed in the arguments and reports the one
 * that is tapped. getItems reads the list under the key "list", and initView feeds it to a
 * MultiTypeAdapter with a StringCouponDelegate. Choosing an entry calls the SelectListener and
 * then dismiss. The dialog is not cancelable, so it closes only through the cancel icon, the
 * outside area or a selection. Each of these goes through the overridden dismiss, which removes
 * the fragment and notifies the DismissListener. show uses add-or-show logic with a remove-and-add
 * retry on failure.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.StringCouponDelegate;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorLuckyBagTimeDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    private ImageView cancelView;
    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    private DismissListener dismissListener;
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {

            }
        }
    };

    private void initView(View view) {
        cancelView = (ImageView) view.findViewById(R.id.cancel);
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view);
        inputDialogView = (LinearLayout) view.findViewById(R.id.rl_inputdlg_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getItems runs here, so the arguments must already be set when the view is created.
        adapter = new MultiTypeAdapter(getActivity(), getItems());
        StringCouponDelegate stringCouponDelegate = new StringCouponDelegate();
        adapter.addItemDelegate(stringCouponDelegate);
        // The value is forwarded before dismiss, so the SelectListener sees it while the fragment
        // is still attached; dismiss then also fires the DismissListener.
        stringCouponDelegate.setClickListener(new StringCouponDelegate.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(String value) {
                if (selectListener != null) {
                    selectListener.onSelect(value);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a new list holding the elements of the serialized "list" argument, or an empty list
     * when the fragment has no arguments. The unchecked cast assumes the stored Serializable is a
     * List of String.
     */
    private List<String> getItems() {
        List<String> list = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            list.addAll((List<String>) bundle.getSerializable("list"));
        }
        return list;
    }

    private void initListeners(View view) {
        cancelView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });

        // Tapping the surrounding area closes the sheet in place of a touch-outside cancel, which
        // setCancelable(false) turns off.
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });

        // The panel gets a click handler that does nothing, so taps on the panel itself are taken
        // by it and have no effect.
        try {
            inputDialogView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {

                }
            });
        } catch (Exception e) {
        }

    }

    private void initData() {

    }

    /**
     * Removes the fragment with a transaction only while it is added, then notifies the
     * DismissListener whether or not anything was removed.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction localFragmentTransaction = getFragmentManager().beginTransaction();
            localFragmentTransaction.remove(this);
            localFragmentTransaction.commit();
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs in onCreateView, before the dialog's content view is set, which
        // requestWindowFeature requires. The window is anchored to the bottom, full-screen,
        // animated with the menu style and given a transparent background.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(layoutParams);

        // With cancelling off, the back key and touches outside the window do not close the
        // dialog.
        setCancelable(false);

        View contentView = inflater.inflate(R.layout.live_anchor_bullet_frame_luckybagtime, null);

        initView(contentView);
        initListeners(contentView);
        initData();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forces the window to full width and height once the dialog starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private SelectListener selectListener;

    public interface SelectListener {
        void onSelect(String value);
    }

    public interface DismissListener {
        void dismiss();
    }

    public interface ClickListener {
    }

    public void setOnClickListener(ClickListener clickListener) {
    }

    /**
     * The listener set here receives the string of the tapped entry.
     */
    public void setOnSureClickListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setmOnTextSendListener(DismissListener onTextSendListener) {
        this.dismissListener = onTextSendListener;
    }

    /**
     * Adds under the tag when the fragment is neither added nor already registered, otherwise
     * shows it, and applies the commit at once. If a commit throws, one remove-and-add transaction
     * is tried, and a second failure is printed.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            if (!isAdded() && fragmentManager.findFragmentByTag(tag) == null) {
                FragmentTransaction localFragmentTransaction = fragmentManager.beginTransaction();
                localFragmentTransaction.add(this, tag);
                localFragmentTransaction.commit();
            } else {
                FragmentTransaction localFragmentTransaction = fragmentManager.beginTransaction();
                localFragmentTransaction.show(this);
                localFragmentTransaction.commit();
            }
            fragmentManager.executePendingTransactions();

        } catch (Exception localIllegalStateException) {
            localIllegalStateException.printStackTrace();
            try {
                FragmentTransaction localFragmentTransaction = fragmentManager.beginTransaction();
                localFragmentTransaction.remove(this);
                localFragmentTransaction.add(this, tag);
                localFragmentTransaction.commit();
            } catch (Exception localIllegalStateException1) {
                localIllegalStateException1.printStackTrace();
            }
        }
    }
}
