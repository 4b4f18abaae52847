/*
 * Shows a full-screen, bottom-anchored list of option strings from the "list" argument and reports
 * which one the anchor picks. Each row is drawn by the EmptyAdapter delegate inside a
 * MultiTypeAdapter. Tapping a row sends its position to OnTypeSelectListener and closes the
 * dialog, while the confirm text sends position 0. Every close path shown goes through dismiss,
 * which removes the fragment with a transaction and then notifies OnTypeDismissListener.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.galdelio.module_live.adapter2.EmptyAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorLuckyBagBulletFrameTypeDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private OnTypeSelectListener selectListener;
    private OnTypeDismissListener dismissListener;
    private TextView cancelView;
    private TextView confirmView;
    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;

    public AnchorLuckyBagBulletFrameTypeDialog() {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                v.getId();
            }
        };
    }

    private void initView(View view) {
        cancelView = view.findViewById(R.id.cancle);
        outsideView = view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        confirmView = view.findViewById(R.id.confirm);

        recyclerView = view.findViewById(R.id.recyclerView);
        // One option per row, in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), getItems());
        EmptyAdapter emptyAdapter = new EmptyAdapter();
        adapter.addItemDelegate(emptyAdapter);
        // Row taps are handled on the MultiTypeAdapter itself rather than on the delegate, and the
        // position passed on is the one onItemClick receives.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (selectListener != null){
                    // The listener runs before the redraw and removal, so it still sees the dialog
                    // attached.
                    selectListener.onSelect(position);
                }
                adapter.notifyDataSetChanged();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they need no separate
                // handling.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a new list copied from the "list" argument, or an empty list with no arguments; when
     * arguments exist they must hold "list", since a missing key gives null and addAll(null)
     * throws.
     */
    private List<String> getItems() {
        List<String> list = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            list.addAll((List<String>) arguments.getSerializable("list"));
        }
        return list;
    }

    private void bindClicks(View view) {

        cancelView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // Reports position 0, the first option; a row tap already closes the dialog, so this path
        // is reached only when no row was tapped.
        confirmView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (selectListener != null){
                    selectListener.onSelect(0);
                }

                dismiss();
            }
        });

        // Because setCancelable(false) blocks back-key cancel, this full-screen backdrop, the
        // cancel text and the two selection paths close the dialog.
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        try {
            // Consumes taps on the content panel so they do not fall through to the backdrop and
            // close the dialog.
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
        // notified on each call either way.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface OnTypeDismissListener {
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
        // This layout differs from the amount dialog's; initView must run before bindClicks, which
        // uses the views it finds.
        View view = inflater.inflate(R.layout.live_anchor_bullet_frame_luckybag_type, null);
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

    public void setOnClickListener(OnTypeSelectListener onClickListener) {
        this.selectListener = onClickListener;

    }

    public void setmOnTextSendListener(OnTypeDismissListener textSendListener) {
        this.dismissListener = textSendListener;
    }

    public interface OnTypeSelectListener {
        void onSelect(int position);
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
            // After any failure, retries once by removing and re-adding this instance in one
            // transaction; a second failure is only logged.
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
