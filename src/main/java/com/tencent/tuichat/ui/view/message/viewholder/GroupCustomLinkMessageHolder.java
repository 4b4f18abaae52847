/*
 * Renders a group chat message that shows text, a supplementary line and a list of entries, with a
 * button to join in. layoutVariableViews copies the bean's text and replenish values into two text
 * views, then builds a new MultiTypeAdapter over the bean's content with one
 * JieLongMessageItemDelagate and attaches it to the RecyclerView. The join button shows a toast
 * and starts JieLongActivity for joining, passing the group id, the bean's key and its user id
 * trimmed by subZeroAndDot. Long presses on the content frame go to the shared item long-click
 * listener.
 */
package com.tencent.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.tencent.R;
import com.tencent.tuichat.bean.message.GroupCustomLinkMessageBean;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuifans.JieLongActivity;
import com.tencent.tuifans.adapter.JieLongMessageItemDelagate;

/**
 * 自定义消息示例
 */
public class GroupCustomLinkMessageHolder extends MessageContentHolder {

    public static final String TAG = "GroupCustomLinkMessageHolder";

    /**
     * Adapter and delegate are recreated on every bind of a matching bean instead of being updated
     * in place.
     */
    private MultiTypeAdapter adapter;
    private JieLongMessageItemDelagate jieLongMessageItemDelagate;

    public GroupCustomLinkMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_group_custom_message_layout1;
    }

    /**
     * 数字零去除
     */
    public static String subZeroAndDot(String s) {

        // Same trimming as in the invitation holder: "12.0" becomes "12", while a string without a
        // dot after its first character returns unchanged.
        if (s.indexOf(".") > 0) {

            s = s.replaceAll("0+?$", "");//去掉多余的0

            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉

        }
        return s;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        TextView message = itemView.findViewById(R.id.test_custom_message_content);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        TextView test_custom_message_replish = itemView.findViewById(R.id.test_custom_message_replish);
        TextView join_jielong = itemView.findViewById(R.id.join_jielong);
        // Empty defaults mean a non-matching bean leaves the views untouched, while the join
        // button still starts the activity with an empty key and id.
        String key = "";
        String idx = "";
        if (msg instanceof GroupCustomLinkMessageBean) {
            key = ((GroupCustomLinkMessageBean) msg).getKey();
            idx = ((GroupCustomLinkMessageBean) msg).getUserId();
            message.setText(((GroupCustomLinkMessageBean) msg).getText());
            test_custom_message_replish.setText(((GroupCustomLinkMessageBean) msg).getReplenish());
            adapter = new MultiTypeAdapter(AppManager.getAppManager().currentActivity(), ((GroupCustomLinkMessageBean) msg).getContent());
            jieLongMessageItemDelagate = new JieLongMessageItemDelagate();
            adapter.addItemDelegate(jieLongMessageItemDelagate);
            // A vertical LinearLayoutManager is set on each bind, built with the activity
            // AppManager reports as current.
            recyclerView.setLayoutManager(new LinearLayoutManager(AppManager.getAppManager().currentActivity()));
            recyclerView.setAdapter(adapter);
        }
        msgContentFrame.setClickable(true);

        // These copies give the anonymous listener effectively final values to capture.
        String finalKey = key;
        String finalIdx = idx;
        join_jielong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToastCenter("参与接龙");
                // The user id passes through subZeroAndDot, so a value such as "1001.0" is sent as
                // "1001".
                JieLongActivity.startForJoin(AppManager.getAppManager().currentActivity(), false, msg.getGroupId(), finalKey, subZeroAndDot(finalIdx));
            }
        });

        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(view, position, msg);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
}
