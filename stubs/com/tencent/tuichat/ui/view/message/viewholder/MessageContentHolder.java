// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// A row of the message list: the sender's name, then the message's own views in msgContentFrame
// (getVariableLayout), filled by layoutVariableViews.
package com.tencent.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.ui.interfaces.OnItemLongClickListener;

/**
 * Each row is a vertical LinearLayout, so itemView must be one. The constructor adds the sender
 * name and msgContentFrame, then inflates getVariableLayout() into the frame unless it is 0. That
 * call runs before a subclass's own fields are set. layoutViews shows a name only for others'
 * messages that carry an IM message, wires the clicks, then calls layoutVariableViews.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected final TextView usernameText;
    protected final FrameLayout msgContentFrame;
    protected OnItemLongClickListener onItemLongClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        LinearLayout row = (LinearLayout) itemView;
        usernameText = new TextView(itemView.getContext());
        row.addView(usernameText);
        msgContentFrame = new FrameLayout(itemView.getContext());
        row.addView(msgContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getVariableLayout() != 0) LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setOnItemLongClickListener(OnItemLongClickListener listener) { onItemLongClickListener = listener; }

    public void layoutViews(TUIMessageBean msg, int position) {
        usernameText.setText(msg.isSelf() ? "" : msg.getV2TIMMessage() == null ? "" : nameOf(msg));
        usernameText.setOnClickListener(v -> { if (onItemLongClickListener != null) onItemLongClickListener.onUserIconClick(v, position, msg); });
        usernameText.setOnLongClickListener(v -> { if (onItemLongClickListener != null) onItemLongClickListener.onUserIconLongClick(v, position, msg); return true; });
        msgContentFrame.setOnClickListener(v -> { if (onItemLongClickListener != null) onItemLongClickListener.onMessageClick(v, position, msg); });
        layoutVariableViews(msg, position);
    }

    private static String nameOf(TUIMessageBean msg) {
        String nickName = msg.getV2TIMMessage().getNickName();
        return nickName != null && !nickName.isEmpty() ? nickName : msg.getSender();
    }

    /** Plain text (and any custom message without its own holder). */
    public static class TextHolder extends MessageContentHolder {
        private final TextView text;

        public TextHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() { return 0; }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            text.setText(msg.getExtra());
            msgContentFrame.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) onItemLongClickListener.onMessageLongClick(v, position, msg);
                return true;
            });
        }
    }
}
