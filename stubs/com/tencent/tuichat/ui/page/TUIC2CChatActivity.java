// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// TUIKit's one-to-one chat screen (opened by TUICore.startActivity): hosts the app's chat page
// (found by name, as TUIKit finds it) with the chat named by the extras chatId / chatName.
package com.tencent.tuichat.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.bean.GroupInfo;
import com.tencent.tuichat.presenter.C2CChatPresenter;
import com.tencent.tuichat.presenter.ChatPresenter;
import com.tencent.tuichat.presenter.GroupChatPresenter;
import com.tencent.tuicore.component.activities.BaseLightActivity;

public class TUIC2CChatActivity extends BaseLightActivity {
    protected boolean group() { return false; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        if (savedInstanceState != null) return;
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ChatInfo info = group() ? new GroupInfo() : new ChatInfo();
        info.setId(extras.getString("chatId"));
        info.setChatName(extras.getString("chatName"));
        if (group()) ((GroupInfo) info).setGroupType(extras.getString("groupType"));
        Bundle args = new Bundle(extras);
        args.putSerializable("chatInfo", info);
        try {
            Class<?> page = Class.forName("com.tencent.tuichat.ui.page." + (group() ? "TUIGroupChatFragment" : "TUIC2CChatFragment"));
            Fragment fragment = (Fragment) page.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            Class<? extends ChatPresenter> presenterType = group() ? GroupChatPresenter.class : C2CChatPresenter.class;
            page.getMethod("setPresenter", presenterType).invoke(fragment, presenterType.getDeclaredConstructor().newInstance());
            getSupportFragmentManager().beginTransaction().replace(root.getId(), fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("chat page missing", e);
        }
    }
}
