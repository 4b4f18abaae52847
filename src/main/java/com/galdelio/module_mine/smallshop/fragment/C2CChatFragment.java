/*
 * Shows a one-to-one chat screen on top of the chat kit's base fragment. onCreateView reads a JSON
 * string from the fragment arguments and parses it into a ChatInfo. It runs initView only when
 * that parse succeeds. initView styles the system bars and gives a single C2CChatPresenter and the
 * ChatInfo to the chat view. It also makes the title bar's right button open the peer's homepage
 * and republishes the total unread count.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.utils.GsonUtils;
import com.tencent.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.presenter.C2CChatPresenter;
import com.tencent.tuichat.ui.page.TUIBaseChatFragment;
import com.tencent.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.tuichat.util.TUIChatLog;
import com.tencent.tuicore.TUICore;

import java.util.HashMap;
import java.util.Map;

public class C2CChatFragment extends TUIBaseChatFragment {

    /**
     * Tags onCreateView's log line with TUIC2CChatFragment's simple name, not this class's name.
     */
    private static final String TAG = TUIC2CChatFragment.class.getSimpleName();
    /**
     * Stays null when the bundle is missing or the JSON does not parse, and initView is then never
     * called from onCreateView.
     */
    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    private String chatInfoJson;
    public C2CChatFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        // The same presenter instance is stored through setPresenter and passed to chatView, so
        // getPresenter and the view share it.
        presenter = new C2CChatPresenter();
        setPresenter(presenter);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chatInfo is non-null here because onCreateView calls initView only after the
                // null check.
                ARouter.getInstance().build("/module_mine/homepage")
                        .withString("authorId",chatInfo.getId())
                        .navigation();
            }
        });
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        chatView.setChatInfo(chatInfo);
        // Queries the IM SDK's unread total across conversations and rebroadcasts it as a TUICore
        // event keyed totalUnreadCount; onError is empty, so on failure no event is sent.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                Map<String, Object> data = new HashMap<>();
                data.put("totalUnreadCount", aLong);
                TUICore.notifyEvent(
                        "eventTotalUnreadCount", "unreadCountChanged", data);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // Fills any ARouter-annotated fields before the base view is built.
        ARouter.getInstance().inject(this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle == null) {
            return baseView;
        }
        // The argument must be a String of ChatInfo JSON; any other Serializable under this key
        // throws ClassCastException on this cast.
        chatInfoJson = (String) bundle.getSerializable("chatInfo");
        chatInfo = GsonUtils.stringToObject(chatInfoJson,ChatInfo.class);

        // Without a parsed ChatInfo, the base view is returned as is: no presenter, no title-bar
        // action and no unread-count query.
        if (chatInfo == null) {
            return baseView;
        }

        initView();

        return baseView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only stores the field; initView calls it with the presenter it created.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }
}
