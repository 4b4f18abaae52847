// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The chat page: title bar, message list, input row.
package com.tencent.tuichat.ui.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.presenter.ChatPresenter;
import com.tencent.tuichat.ui.view.input.InputView;
import com.tencent.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.tuicore.component.TitleBarLayout;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;

    public ChatView(Context context) {
        // Only the title bar, message list and input row are built, in code, where TUIKit's
        // ChatView inflates a layout with more parts. In this stub setChatInfo loads nothing and
        // only shows what the presenter already holds.
        super(context);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        inputLayout.setPresenter(presenter);
        if (presenter != null) presenter.setOnChanged(() -> messageLayout.setMessages(presenter.getMessages()));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo != null) titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        if (presenter != null) messageLayout.setMessages(presenter.getMessages());
    }

    public TitleBarLayout getTitleBar() { return titleBar; }

    public MessageRecyclerView getMessageLayout() { return messageLayout; }

    public InputView getInputLayout() { return inputLayout; }

    public ChatPresenter getPresenter() { return presenter; }
}
