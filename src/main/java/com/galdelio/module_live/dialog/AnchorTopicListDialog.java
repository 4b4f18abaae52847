/*
 * Shows a bottom-sheet dialog listing fixed topic labels in a RecyclerView, with every row
 * rendered by a single delegate. No data is fetched: the labels come from a hard-coded list built
 * when the view is created. Tapping the outside area closes the dialog, and dismiss() then
 * notifies an optional listener.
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorTopicListDialog extends DialogFragment {
    private MultiTypeAdapter topicAdapter;
    private RelativeLayout outsideView;
    private AnchorTopicListDialog.TopicListDismissListener dismissListener;


    /**
     * Registers the callback that runs after dismiss(). Null disables it.
     */
    public void setmOnTextSendListener(AnchorTopicListDialog.TopicListDismissListener l) {
        this.dismissListener = l;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs before the view is returned, because requestWindowFeature must be
        // called before the dialog's content is set.
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.live_topic_list, null);
        initView(rootView);
        bindClickListeners(rootView);
        return rootView;
    }


    private void initView(View rootView) {
        outsideView = rootView.findViewById(R.id.rl_outside_view);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The label strings are given straight to the adapter. TopicConverter is the only
        // delegate, so every row goes through it.
        topicAdapter = new MultiTypeAdapter(getActivity(), getTopics());
        TopicConverter delegate = new TopicConverter();
        topicAdapter.addItemDelegate(delegate);
        delegate.setOnClickListener(new TopicConverter.OnParticipateClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        recyclerView.setAdapter(topicAdapter);


    }

    /**
     * Builds a new list of 27 labels on each call. The order of these lines is the order shown on
     * screen.
     */
    private List<String> getTopics() {
        List<String> list = new ArrayList<>();
        list.add("社会");
        list.add("法律");
        list.add("婚姻");
        list.add("育儿");
        list.add("健康");
        list.add("创业");
        list.add("影视");
        list.add("家庭");
        list.add("明星");
        list.add("历史");
        list.add("教育");
        list.add("情感");
        list.add("职场");
        list.add("娱乐");

        list.add("汽车");
        list.add("穿搭");
        list.add("美妆");
        list.add("美食");
        list.add("家居");
        list.add("网红");
        list.add("种草");
        list.add("生活");
        list.add("旅游");
        list.add("养生");
        list.add("财经");
        list.add("互联网");
        list.add("新闻");

        return list;
    }

    private void bindClickListeners(View rootView) {
        // Tapping the outside area calls this class's dismiss(), which also notifies the listener.
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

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
    public void onResume() {
        super.onResume();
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

    public interface TopicListDismissListener {
        void dismiss();
    }
}
