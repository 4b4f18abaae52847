/*
 * Hosts a group chat screen that reads a GroupInfo from its arguments and wires it into the chat
 * view and group presenter. It also overrides the back button, the message click and long-click
 * handlers, and the avatar click and long-click handlers. Whether the screen was opened from live
 * decides if leaving also switches the app's message tab. setPresenter must be called before the
 * view is created, because initView hands the presenter to the chat view.
 */
package com.tencent.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.bean.GroupInfo;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.presenter.GroupChatPresenter;
import com.tencent.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.tuichat.util.TUIChatLog;

import app.common.events.ChangeTabEvent;

import org.greenrobot.eventbus.EventBus;

public class TUIGroupChatFragment extends TUIBaseChatFragment {

    private static final String TAG = TUIGroupChatFragment.class.getSimpleName();


    private GroupChatPresenter presenter;

    private GroupInfo groupInfo;
    /**
     * Read from the host activity's "isFromLive" intent extra; it defaults to false when the extra
     * is absent.
     */
    private boolean mIsFromLive = false;

    @Override
    public ChatInfo getChatInfo() {
        // GroupInfo is returned where a ChatInfo is expected, so callers of the base fragment see
        // the group as the chat.
        return groupInfo;
    }

    @Override
    protected void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        presenter.setGroupInfo(groupInfo);
        chatView.setChatInfo(groupInfo);
        // Coming from live, the back press first posts ChangeTabEvent("message",1) so listeners
        // can switch tabs; in both cases it then finishes the activity.
        chatView.getTitleBar().setOnLeftClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mIsFromLive){
                    EventBus.getDefault().post(new ChangeTabEvent("message",1));
                    getActivity().finish();
                }else{
                    getActivity().finish();
                }
            }
        });
        chatView.getMessageLayout().setOnItemClickListener(new OnItemLongClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
                ToastUtils.showToastCenter("11111111111");
            }

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                // The adapter position is shifted down by one before the popup menu is shown for
                // that item.
                position = position - 1;
                chatView.getMessageLayout().showItemPopMenu(position, messageInfo, view);

            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(messageInfo.getSender());
                ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", chatInfo.getId()).navigation();
            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
                String userId = messageInfo.getV2TIMMessage().getSender();
                String nickName = messageInfo.getV2TIMMessage().getNickName();
                chatView.getInputLayout().addInputText(nickName, userId);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        //chatInfo 用来记录和谁聊天
        groupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        // Read before the null check, so the flag is set even when no group is present and
        // initView is skipped.
        mIsFromLive = this.getActivity().getIntent().getBooleanExtra("isFromLive",false);
        if (groupInfo == null) {
            return baseView;
        }

        initView();
        return baseView;
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }
}
