/*
 * Shows a bottom-anchored dialog that fills the screen and lists a fixed set of topic labels in a
 * RecyclerView. Every way the dialog closes is reported to one registered DismissListener.
 * onCreate sets the dialog style. onCreateView builds the list and makes the outer area close the
 * dialog. onStart sizes the window once the dialog exists. Both the explicit dismiss() and a
 * cancel notify the listener.
 */
package com.galdelio.module_live.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TopicConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnchorLivePreviewDialog extends DialogFragment {


    /**
     * The single callback told when the dialog goes away. A later call to setmOnTextSendListener
     * replaces it, and while it is null closing notifies no one.
     */
    private DismissListener dismissListener;
    private MultiTypeAdapter adapter;
    /**
     * The area around the list. A click on it closes the dialog; it is assigned in initView and
     * used by bindClickListeners.
     */
    private RelativeLayout outsideView;

    /**
     * Must run before bindClickListeners, because that method reads outsideView, which is assigned
     * here.
     */
    private void initView(View view) {
        outsideView = view.findViewById(R.id.rl_outside_view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each call gets a new list from getCategories, so the adapter never shares its data with
        // another dialog instance.
        adapter = new MultiTypeAdapter(getActivity(), getCategories());
        TopicConverter itemDelegate = new TopicConverter();
        adapter.addItemDelegate(itemDelegate);
        itemDelegate.setOnClickListener(new TopicConverter.OnParticipateClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the 27 topic labels in display order; the list is rebuilt on every call rather than
     * cached.
     */
    private List<String> getCategories() {
        List<String> categories = new ArrayList<>();
        categories.add("社会");
        categories.add("法律");
        categories.add("婚姻");
        categories.add("育儿");
        categories.add("健康");
        categories.add("创业");
        categories.add("影视");
        categories.add("家庭");
        categories.add("明星");
        categories.add("历史");
        categories.add("教育");
        categories.add("情感");
        categories.add("职场");
        categories.add("娱乐");
        categories.add("汽车");
        categories.add("穿搭");
        categories.add("美妆");
        categories.add("美食");
        categories.add("家居");
        categories.add("网红");
        categories.add("种草");
        categories.add("生活");
        categories.add("旅游");
        categories.add("养生");
        categories.add("财经");
        categories.add("互联网");
        categories.add("新闻");
        return categories;
    }

    /**
     * A click on the outer area closes the dialog through the overridden dismiss(), so the
     * listener is notified. OnClickDoubeListener is the base class used for these clicks elsewhere
     * too, and it routes them through onNoDoubleClick.
     */
    private void bindClickListeners(View view) {
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Closing in code goes through here. The parent dismisses first, then the listener is told.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * A cancel, such as a back press, arrives here and not in the overridden dismiss(), so the
     * listener is notified on this path as well.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate and not later.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.BottomDialog;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window animation and the no-title feature are applied before the view is returned,
        // so the dialog's content has not been set yet.
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null root, the layout's own root size is ignored; the real window size comes from
        // onStart.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.live_live_preview, null);
        initView(view);
        bindClickListeners(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The dialog window's attributes are changed here, once the dialog exists, so they win over
     * the theme's defaults.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity.BOTTOM together with MATCH_PARENT in both directions makes the window cover the
        // screen. The transparent background lets the layout's outer area show through, and that
        // area is the part that closes the dialog.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Despite its name, this sets the DismissListener that closing the dialog calls.
     */
    public void setmOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Has one callback with no arguments, called from both dismiss() and onCancel.
     */
    public interface DismissListener {
        void dismiss();

    }
}
