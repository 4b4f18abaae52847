/*
 * Shows a bottom-sheet dialog with a fixed title above a list rendered by GoodsDelegate; the list
 * starts empty. The put-away button only closes the dialog, and closing through dismiss() notifies
 * an optional listener. initView looks up the views before bindClickListeners uses them, and
 * onStart sizes the window to the full screen.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.GoodsDelegate;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class GoodsConfirmDialog extends DialogFragment {
    private RecyclerView recyclerView;
    private MultiTypeAdapter goodsAdapter;
    private LinearLayout putAwayButton;
    private TextView titleView;
    private GoodsConfirmDialog.GoodsConfirmDismissListener dismissListener;


    public void setmOnTextSendListener(GoodsConfirmDialog.GoodsConfirmDismissListener l) {
        this.dismissListener = l;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: bindClickListeners uses putAwayButton, which initView looks up
        // first.
        View rootView = inflater.inflate(R.layout.live_goods_confirm, null);
        initView(rootView);
        bindClickListeners(rootView);
        initData();
        return rootView;
    }

    private void initData() {

    }


    private void initView(View rootView) {
        titleView=rootView.findViewById(R.id.title);
        titleView.setText("已选择商品 ");
        putAwayButton=rootView.findViewById(R.id.putAway);
        recyclerView=rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows, and GoodsDelegate is its only delegate.
        goodsAdapter = new MultiTypeAdapter(getActivity(), new ArrayList<>());
        goodsAdapter.addItemDelegate(new GoodsDelegate());
        recyclerView.setAdapter(goodsAdapter);
    }


    private void bindClickListeners(View rootView) {

        putAwayButton.setOnClickListener(clickListener);
    }
    /**
     * This field initializer runs when the fragment is constructed, before onCreateView, so the
     * listener already exists when bindClickListeners attaches it. Only a click on the putAway id
     * leads to dismiss().
     */
    OnClickDoubeListener clickListener=new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.putAway) {
               dismiss();
           }
        }
    };

    /**
     * Closes the dialog first, then notifies the registered listener, if one is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null)
            dismissListener.dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);//底部弹出
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once it exists: full width and height, anchored to the
        // bottom, with a transparent background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface GoodsConfirmDismissListener {
        void dismiss();
    }
}
