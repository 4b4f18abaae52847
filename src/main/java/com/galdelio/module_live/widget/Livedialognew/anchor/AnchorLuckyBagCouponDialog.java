/*
 * Shows a full-screen, bottom-anchored list of coupons from the serializable "sameCityCouponList"
 * argument and reports the one the anchor taps. It reuses the amount dialog's layout with that
 * dialog's confirm text hidden, and draws each CouponListEntry through a CouponDelegate inside a
 * MultiTypeAdapter. A coupon tap goes to the listener registered with setOnSureClickListener and
 * then closes the dialog. The cancel icon and taps outside the panel close it without a selection,
 * and every close path shown goes through dismiss, which also notifies OnCouponDismissListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.CouponDelegate;
import com.galdelio.module_live.http.entries.CouponListEntry;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorLuckyBagCouponDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private OnCouponSelectListener selectListener;
    private OnCouponDismissListener dismissListener;
    private ImageView cancelButton;
    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;

    public AnchorLuckyBagCouponDialog() {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                v.getId();
            }
        };
    }

    private void initView(View view) {
        // The shared layout's confirm text is hidden because tapping a coupon both selects it and
        // closes the dialog, so there is no separate confirm step.
        view.findViewById(R.id.tv_sure).setVisibility(View.GONE);
        cancelButton = (ImageView) view.findViewById(R.id.cancel);
        outsideView = view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), getItems());

        CouponDelegate couponDelegate = new CouponDelegate();
        adapter.addItemDelegate(couponDelegate);
        // The delegate delivers the whole entry rather than a position, and the dialog closes
        // right after the listener runs.
        couponDelegate.setClickListener(new CouponDelegate.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponListEntry couponListEntry) {
                if (selectListener != null){
                    selectListener.onSelect(couponListEntry);
                }
                dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a new list copied from the "sameCityCouponList" argument, or an empty list with no
     * arguments; when arguments exist they must hold that key, since a missing key gives null and
     * addAll(null) throws NullPointerException.
     */
    private List<CouponListEntry> getItems() {
        List<CouponListEntry> list = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            list.addAll((List<CouponListEntry>) arguments.getSerializable("sameCityCouponList"));
        }
        return list;
    }

    private void bindClicks(View view) {

        cancelButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // With setCancelable(false) blocking back-key cancel, this full-screen backdrop and the
        // cancel icon are how the user closes the dialog without choosing a coupon.
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        try {
            // Consumes taps on the content panel so they do not reach the backdrop and close the
            // dialog.
            inputDialogView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // DO Nothing
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void dismiss() {
        // Removes the fragment only while it is attached; the dismiss listener, when set, is
        // notified on each call, even when nothing was removed.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface OnCouponDismissListener {
        void dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置动画
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        //设置dialog的位置在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;   //可以根据需要改成使用Gravity.LEFT，Gravity.RIGHT
        //设置dialog的宽高为屏幕的宽高
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        //去掉dialog的边框
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
        //使得点击对话框外部不消失对话框
        setCancelable(false);

        // The amount dialog's layout is reused, so initView hides the parts that do not apply
        // before bindClicks wires the rest.
        View view = inflater.inflate(R.layout.live_anchor_bullet_frame_luckybag, null);
        initView(view);
        bindClicks(view);
        initData();

        return view;
    }

    private void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The full-screen size is set again after super.onStart has shown the window.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Registers the listener that receives the tapped CouponListEntry.
     */
    public void setOnSureClickListener(OnCouponSelectListener onClickListener) {
        this.selectListener = onClickListener;

    }

    public void setOnClickListener(OnCouponClickListener onClickListener) {

    }

    public void setmOnTextSendListener(OnCouponDismissListener textSendListener) {
        this.dismissListener = textSendListener;
    }

    public interface OnCouponSelectListener {
        void onSelect(CouponListEntry couponListEntry);
    }

    public interface OnCouponClickListener {

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Adds under the tag only when this instance is not attached and the tag is free;
            // otherwise it shows this instance.
            if (!isAdded() && fragmentManager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Applies the commit right away so the fragment is attached before show returns.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // After any failure, such as commit throwing once the host has saved its state,
            // retries once with remove and add in a single transaction; a second failure is only
            // logged.
            try {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
