/*
 * Shows a full-screen, bottom-anchored dialog where the anchor picks a per-person lucky bag
 * amount. The anchor can tap one of the option strings from the "list" argument or type a value.
 * onCreateView reads the "type", "joinPersonNum" and "fudouBalance" arguments before building the
 * three-column grid, so the FudaiLedouAdapter delegate is set up from them before the adapter is
 * attached. A tapped option goes to OnAmountSelectListener as its position, a confirmed typed
 * value goes to OnAmountSureListener as text, and closing notifies OnBulletDismissListener.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.FudaiLedouAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorLuckyBagBulletFrameDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private FudaiLedouAdapter bulletPicker;
    private OnAmountSelectListener selectListener;
    private OnBulletDismissListener dismissListener;
    private OnAmountSureListener sureListener;
    private ImageView cancelButton;
    private ImageView confirmButton;
    private TextView sureText;
    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    /**
     * Taken from the "joinPersonNum" argument with the character 人 removed, so "20人" becomes "20",
     * which is then parsed and given to the picker as its price.
     */
    private String joinPersonNum;
    private String fudouBalance; //福豆余额
    private TextView fudouBalanceView;
    /**
     * Picks the title text and whether the balance line shows, and is also passed on to the
     * picker.
     */
    private String type;
    /**
     * Latest text typed into the picker; it stays null until the user types, and only the confirm
     * tap checks it.
     */
    private String amount;
    private TextView titleView;

    public AnchorLuckyBagBulletFrameDialog() {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                v.getId();
            }
        };
    }

    /**
     * Must run after onCreateView has read the arguments, because the picker's price, balance and
     * currency type come from those fields; an empty or null field leaves that setting unchanged.
     */
    private void initView(View view) {
        cancelButton = (ImageView) view.findViewById(R.id.cancel);
        outsideView = view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        confirmButton = (ImageView) view.findViewById(R.id.confirm);
        sureText = (TextView) view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new MultiTypeAdapter(getActivity(), getItems());

        bulletPicker = new FudaiLedouAdapter();
        adapter.addItemDelegate(bulletPicker);
        if (!TextUtils.isEmpty(joinPersonNum)) {
            // The stripped count must be a plain decimal integer, since Integer.parseInt throws on
            // anything else.
            bulletPicker.setPrice(Integer.parseInt(joinPersonNum));
        }
        if (!TextUtils.isEmpty(fudouBalance)) {
            bulletPicker.setBalance(Integer.parseInt(fudouBalance));
        }

        if (!TextUtils.isEmpty(type)) {
            bulletPicker.setCurrencyType(type);
        }

        bulletPicker.setItemListener(new FudaiLedouAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(String item, int position) {
                // The picker marks the tapped option before the caller is told, and the caller
                // receives the position, not the option text.
                bulletPicker.onPositionChanged(position);

                if (selectListener != null) {
                    selectListener.onSelect(position);
                }
                dismiss();
            }
        });

        bulletPicker.setInputListener(new FudaiLedouAdapter.InputChangeListener() {
            @Override
            public void onInputChanged(String inputStr) {
                amount = inputStr;
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a new list copied from the "list" argument, or an empty list when there are no
     * arguments; if arguments exist they must hold "list", since a missing key gives null and
     * addAll(null) throws NullPointerException.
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

        cancelButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });


        // The amount is checked only when a sure listener is set; with none, the tap just closes
        // the dialog. Example: "15" calls onSure("15") and closes, while "0" or "abc" become 0,
        // show the toast and leave the dialog open.
        sureText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sureListener != null) {
                    if (!TextUtils.isEmpty(amount)) {

                        // A typed value of zero or less, or one past the integer range, is
                        // treated the same as no input.
                        int typed;
                        try {
                            typed = Integer.parseInt(amount);
                        } catch (NumberFormatException e) {
                            typed = 0;
                        }
                        if (typed <= 0) {
                            ToastUtils.showToastCenter("请选择数量");
                            return;
                        } else {
                            // The original text is forwarded, not the parsed int, so "007" reaches
                            // the listener as typed.
                            sureListener.onSure(amount);
                        }
                    } else {
                        ToastUtils.showToastCenter("请选择数量");
                        return;
                    }
                }
                // Skipped when the toast was shown, so the dialog stays open for correction.
                dismiss();
            }
        });


        // Because setCancelable(false) stops the back key from cancelling, this full-screen
        // backdrop and the cancel icon are how the user closes the dialog without choosing.
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        try {
            // A clickable panel consumes its own taps, so touches on the content never reach the
            // backdrop and close the dialog.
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
        // Removes the fragment only while it is attached; the dismiss listener, when set, is still
        // notified on every call, including calls that removed nothing.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface OnBulletDismissListener {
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
        View view = inflater.inflate(R.layout.live_anchor_bullet_frame_luckybag, null);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If "joinPersonNum" is missing, replace throws NullPointerException, which is caught
            // here, and fudouBalance stays null because it is read afterwards.
            try {
                type = arguments.getString("type");
                joinPersonNum = arguments.getString("joinPersonNum").replace("人", "");
                fudouBalance = arguments.getString("fudouBalance");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        titleView = view.findViewById(R.id.title_name);
        fudouBalanceView = view.findViewById(R.id.fudouBalance);
        // Only the two known type strings change the view; any other value keeps the layout's
        // default title and balance visibility. With no balance argument, the balance line shows
        // "null" inside the brackets.
        if (!TextUtils.isEmpty(type)) {
            if ("乐米".equals(type)) {
                fudouBalanceView.setVisibility(View.GONE);
                titleView.setText("人均可得乐米数");
            } else if ("福豆".equals(type)) {
                titleView.setText("人均可得福豆数");
                fudouBalanceView.setVisibility(View.VISIBLE);
                fudouBalanceView.setText("福豆余额（" + fudouBalance + "）");
            }
        }

        // The order matters: initView needs the argument fields already read, and bindClicks needs
        // the views that initView looks up.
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
        // The full-screen size is applied again after super.onStart has shown the window, so the
        // dialog covers the whole screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOnClickListener(OnAmountSelectListener onClickListener) {
        this.selectListener = onClickListener;

    }

    public void setOnSureClickListener(OnAmountSureListener onClickListener) {
        this.sureListener = onClickListener;

    }

    public void setmOnTextSendListener(OnBulletDismissListener textSendListener) {
        this.dismissListener = textSendListener;
    }

    public interface OnAmountSelectListener {
        void onSelect(int amount);
    }

    public interface OnAmountSureListener {
        void onSure(String amount);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // The dialog is added under the tag only when this instance is not attached and no
            // fragment holds the tag; otherwise this instance is shown.
            if (!isAdded() && fragmentManager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Applies the commit right away, so the fragment is attached before show returns.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as the IllegalStateException that commit throws after the host has
            // saved its state, leads to one retry that removes and re-adds this instance in a
            // single transaction; a second failure is only logged.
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
