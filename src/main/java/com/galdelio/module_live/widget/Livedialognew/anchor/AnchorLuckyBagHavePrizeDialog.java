/*
 * Shows a full-screen, bottom-anchored dialog listing the winners of a lucky-bag draw.
 * onCreateView styles the system bars and inflates the layout. initView then builds the
 * RecyclerView and adapter, and only after that does initData parse two JSON strings from the
 * fragment arguments and fill in the prize name and winner list, because initData writes to views
 * and to the adapter that initView creates. Closing goes through the overridden dismiss, which
 * removes the fragment by transaction and notifies the registered DismissListener; a cancel
 * notifies that listener too. show adds the fragment only when no fragment with the same tag
 * exists, and retries with a remove-and-add if the commit throws.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.WinningUserAdapter;
import com.galdelio.module_live.http.entries.LotteryEntry;
import com.galdelio.module_live.http.req.PrizeReq;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AnchorLuckyBagHavePrizeDialog extends DialogFragment {
    private TextView countDownTimeView;
    private TextView bagNameView;
    private TextView bagStatusView;
    private MultiTypeAdapter adapter;
    private TextView cancelButton;
    private RecyclerView recyclerView;
    /**
     * Both data objects start empty, so the fields are non-null before initData replaces them with
     * the parsed arguments.
     */
    private PrizeReq prizeReq = new PrizeReq();
    private LotteryEntry lotteryEntry = new LotteryEntry();
    private Handler handler = new Handler(Looper.myLooper());
    private DismissListener dismissListener;

    /**
     * Reads "winningUserList" and "lotteryTotalRsp" from the arguments. Nothing is filled in when
     * the arguments or the winner JSON are absent. Any parse or display failure is caught and
     * printed, which leaves the list empty instead of crashing the dialog.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String winStr = bundle.getString("winningUserList");
            String lotteryTotal = bundle.getString("lotteryTotalRsp");
            if (winStr != null) {
                try {
                    prizeReq = GsonUtils.stringToObject(winStr, PrizeReq.class);
                    lotteryEntry = GsonUtils.stringToObject(lotteryTotal, LotteryEntry.class);
                    // Types "20" and "50" show the bean count followed by a unit label; for
                    // example, type "20" with 100 beans gives "100乐米". Any other type shows the
                    // gift text instead.
                    if ("20".equals(prizeReq.getType())) {
                        bagNameView.setText(prizeReq.getBeans() + "乐米");
                    } else if ("50".equals(prizeReq.getType())) {
                        bagNameView.setText(prizeReq.getBeans() + "福豆");
                    } else {
                        bagNameView.setText(prizeReq.getGift());
                    }
                    // Replaces the adapter's empty starting list with the draw records and redraws
                    // the whole list.
                    adapter.setData(lotteryEntry.getRecords());
                    adapter.notifyDataSetChanged();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    private void initListeners(View view) {
    }

    private void initView(View view) {
        countDownTimeView = view.findViewById(R.id.left_layout_count_down_time);
        bagNameView = view.findViewById(R.id.right_layout_luckybag_name);
        bagStatusView = view.findViewById(R.id.right_layout_luckybag_status);
        cancelButton = view.findViewById(R.id.cancle_cancle);
        recyclerView = view.findViewById(R.id.recyclew_view);

        // The adapter starts with an empty list and a single WinningUserAdapter delegate, which
        // renders each record that initData adds later.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), new ArrayList());
        adapter.addItemDelegate(new WinningUserAdapter());
        recyclerView.setAdapter(adapter);

        // The cancel button closes through the overridden dismiss, so the DismissListener is told
        // as well.
        cancelButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AnchorLuckyBagHavePrizeDialog.this.dismiss();
            }
        });
    }

    /**
     * Removes the fragment with its own transaction instead of calling super.dismiss, and only
     * while it is attached to a FragmentManager. The DismissListener is notified either way, even
     * when nothing was removed.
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

    /**
     * Reached when the dialog is cancelled, for example by the back key or, because onStart
     * enables setCanceledOnTouchOutside, by a tap outside the window. Those exits therefore notify
     * the listener just as the cancel button does.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title BottomDialog style must be set here in onCreate, before the dialog object
        // is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog); // 设置style

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Configures the bars for this dialog's window: a status-bar font that is not dark, and
        // the main colour on the navigation bar with dark icons. init applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        // Inflated without a parent, so the dialog window supplies the layout parameters.
        View contentView = inflater.inflate(R.layout.live_anchor_luckybag_have_prize, null);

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
     * Sizes the window each time the dialog starts: anchored to the bottom, filling the screen,
     * with no dimming behind it, and with a transparent background so only the layout's own
     * drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        super.onStart();
        //设置对话框大小
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface DismissListener {
        void dismiss();
    }

    public interface ClickListener {
    }

    public void setOnClickListener(ClickListener clickListener) {
    }

    /**
     * The listener set here is called from both dismiss and onCancel.
     */
    public void setmOnTextSendListener(DismissListener onTextSendListener) {
        this.dismissListener = onTextSendListener;
    }

    /**
     * Adds the fragment under the tag only if it is not already added and no fragment with that
     * tag exists; otherwise it just shows this instance. executePendingTransactions applies the
     * commit at once, so the dialog is up when show returns. commit throws IllegalStateException
     * once the host state has been saved. That exception is caught here, the fallback tries one
     * remove-and-add transaction, and any second failure is printed.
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
