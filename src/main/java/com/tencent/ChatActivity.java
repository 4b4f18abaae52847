/*
 * Hosts a one-to-one chat screen reached through the ARouter path below. onCreate first has
 * ARouter fill the annotated fields from the Intent, then inflates the layout and parses the user
 * JSON into a ChatInfo. chat() then packs that ChatInfo and the order and goods strings into
 * arguments for a new TUIC2CChatFragment, wires in a fresh C2CChatPresenter, and places the
 * fragment in the empty_view container.
 */
package com.tencent;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.utils.GsonUtils;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.presenter.C2CChatPresenter;
import com.tencent.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.tuiconversation.bean.ConversationInfo;
import com.tencent.tuicore.component.activities.BaseLightActivity;

@Route(path = "/library_tencent_tuikit/main")
public class ChatActivity extends BaseLightActivity {
    private static final String TAG = ChatActivity.class.getSimpleName();

    private TUIC2CChatFragment chatFragment;
    private ChatInfo          mChatInfo;
    private ConversationInfo conversationInfo;
    private C2CChatPresenter presenter;

    /**
     * These fields stay package-private because the injector in this package assigns them
     * directly; each name must match the extra key the caller puts on the Intent.
     */
    @Autowired(name = "user")
    String user;

    @Autowired(name = "cover")
    String cover;

    @Autowired(name = "informationId")
    String informationId;
    @Autowired(name = "message")
    String message;
    @Autowired(name = "goodsName")
    String goodsName;
    @Autowired(name = "orderCode")
    String orderCode;
    @Autowired(name = "orderStatus")
    String orderStatus;
    @Autowired(name = "logsitscCode")
    String logsitscCode;
    @Autowired(name = "receivePerson")
    String receivePerson;
    @Autowired(name = "receiveAddress")
    String receiveAddress;
    @Autowired(name = "receivePhoneNum")
    String receivePhoneNum;


    /**
     * Every injected field except user is forwarded under its own key; user reaches the fragment
     * only as the parsed ChatInfo under Constants.CHAT_INFO.
     */
    private void chat(Intent intent) {

       chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.CHAT_INFO, mChatInfo);
        bundle.putString("cover", cover);
        bundle.putString("informationId", informationId);
        bundle.putString("message", message);
        bundle.putString("goodsName", goodsName);
        bundle.putString("orderCode", orderCode);
        bundle.putString("orderStatus", orderStatus);
        bundle.putString("logsitscCode", logsitscCode);
        bundle.putString("receivePerson", receivePerson);
        bundle.putString("receiveAddress", receiveAddress);
        bundle.putString("receivePhoneNum", receivePhoneNum);
        chatFragment.setArguments(bundle);
        presenter = new C2CChatPresenter();
        chatFragment.setPresenter(presenter);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment already sits in empty_view, so after the activity is
        // recreated only the newly built fragment remains.
        transaction.replace(R.id.empty_view, chatFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the GsonUtils call, since user stays null until the extras
        // are copied in.
        ARouter.getInstance().inject(this);
        // The layout that holds R.id.empty_view is set before chat() commits the fragment into it.
        setContentView(R.layout.chat_activity);
        mChatInfo = GsonUtils.stringToObject(user, ChatInfo.class);
        chat(getIntent());
    }

}
