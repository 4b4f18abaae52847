/*
 * Hosts a one-to-one chat screen that reads the peer and optional video-message and order details
 * from its arguments, wires them into the shared chat view and presenter, and sends automatic
 * custom or text messages on open. onCreateView registers with EventBus, copies the argument
 * fields, and calls initView only when a chatInfo is present. initView then publishes the unread
 * total, sends the video card, and queues the order summary. Later video replies arrive through
 * onGetMessage on the main thread. setPresenter must be called before the view is created, because
 * initView and every send path use that presenter.
 */
package com.tencent.tuichat.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galdelio.library_widget.params.StringTriple;
import com.tencent.http.req.CreateTogetherCustomerReq;
import com.tencent.http.req.ServiceCustomerReq;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.presenter.C2CChatPresenter;
import com.tencent.tuichat.util.ChatMessageBuilder;
import com.tencent.tuichat.util.TUIChatLog;
import com.tencent.tuicore.TUICore;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TUIC2CChatFragment extends TUIBaseChatFragment {

    private static final String TAG = TUIC2CChatFragment.class.getSimpleName();

    private C2CChatPresenter presenter;

    /**
     * Peer of this conversation, taken from the "chatInfo" argument; its id is the send target and
     * the homepage authorId.
     */
    private ChatInfo chatInfo;
    /**
     * Together with informationId, decides whether a video card is sent on open; both must be
     * non-empty.
     */
    private String cover;
    private String informationId;
    /**
     * Reply state for the opening card: empty means "0", "agree" means "1", "disagree" means "-1",
     * and any other text leaves the value unset.
     */
    private String message;
    // 订单信息
    private String goodsName;
    /**
     * Order fields used only by createServiceMsg; any of them may be null and is concatenated into
     * the text as-is.
     */
    private String orderCode;
    private String orderStatus;
    private String logsitscCode;
    private String receivePerson;
    private String receiveAddress;
    private String receivePhoneNum;

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    protected void initView() {
        super.initView();
        // The right title button opens the peer's homepage through the router, using the chat id
        // as authorId.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", chatInfo.getId()).navigation();
            }
        });
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        chatView.setChatInfo(chatInfo);

        // 设置当前消息总未读数
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("totalUnreadCount", aLong);
                TUICore.notifyEvent("eventTotalUnreadCount",
                        "unreadCountChanged", param);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        createTogetherMsg();
        // The order summary is posted 500 ms later on a Handler bound to the calling thread's
        // looper, so it is queued after the video card send above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createServiceMsg();
            }
        },500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        ARouter.getInstance().inject(this);
        // Registration is paired with unregister in onDestroy; it happens before the argument
        // checks, so it occurs even when the early returns skip initView.
        EventBus.getDefault().register(this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        //chatInfo 用来记录和谁聊天
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        cover = bundle.getString("cover");
        message = bundle.getString("message");
        informationId = bundle.getString("informationId");
        // 获取 订单信息
        goodsName = bundle.getString("goodsName");
        orderCode = bundle.getString("orderCode");
        orderStatus = bundle.getString("orderStatus");
        logsitscCode = bundle.getString("logsitscCode");
        receivePerson = bundle.getString("receivePerson");
        receiveAddress = bundle.getString("receiveAddress");
        receivePhoneNum = bundle.getString("receivePhoneNum");
        // Without a peer there is no send target, so the view is returned unwired and nothing is
        // sent.
        if (chatInfo == null) {
            return baseView;
        }

        initView();
        return baseView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the agree/disagree result of a video invitation and posts a new video card to this
     * peer. It is ignored when no peer is set or when the image URL or info id is empty. For
     * example, first="agree", second="u", third="7" sends a card with value "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringTriple stringTriple) {
        // first: 同意/拒绝 second: 图片url third: 信息id
        if (chatInfo != null && !TextUtils.isEmpty(stringTriple.second) && !TextUtils.isEmpty(stringTriple.third)) {
            Gson gsonSerializer = new Gson();
            CreateTogetherCustomerReq createTogetherCustomerReq = new CreateTogetherCustomerReq();
            createTogetherCustomerReq.setBusinessID("videomessage");
            createTogetherCustomerReq.setImageUrl(stringTriple.second);
            createTogetherCustomerReq.setInformationId(stringTriple.third);
            if ("agree".equals(stringTriple.first)) {
                createTogetherCustomerReq.setValue("1");
            } else if ("disagree".equals(stringTriple.first)) {
                createTogetherCustomerReq.setValue("-1");
            }
            String createTogetherJson = gsonSerializer.toJson(createTogetherCustomerReq);
            // The same JSON string serves as the data, with "1" as the second argument and its
            // bytes as the third, matching createTogetherMsg.
            TUIMessageBean messageInfo = ChatMessageBuilder.buildCustomMessage(createTogetherJson, "1", createTogetherJson.getBytes());
            presenter.sendMessage(messageInfo, chatInfo.getId(), false);
        }
    }

    private void createTogetherMsg() {
        if (!TextUtils.isEmpty(cover) && !TextUtils.isEmpty(informationId)) {
            Gson gsonSerializer = new Gson();
            CreateTogetherCustomerReq createTogetherCustomerReq = new CreateTogetherCustomerReq();
            createTogetherCustomerReq.setBusinessID("videomessage");
            // An empty message marks a fresh card with value "0", unlike onGetMessage, which never
            // sets "0".
            if (TextUtils.isEmpty(message)) {
                createTogetherCustomerReq.setValue("0");
            } else {
                if ("agree".equals(message)) {
                    createTogetherCustomerReq.setValue("1");
                } else if ("disagree".equals(message)) {
                    createTogetherCustomerReq.setValue("-1");
                }
            }

            createTogetherCustomerReq.setImageUrl(cover);
            createTogetherCustomerReq.setInformationId(informationId);
            String createTogetherJson = gsonSerializer.toJson(createTogetherCustomerReq);
            TUIMessageBean messageInfo = ChatMessageBuilder.buildCustomMessage(createTogetherJson, "1", createTogetherJson.getBytes());
            presenter.sendMessage(messageInfo, chatInfo.getId(), false);
        }
    }

    /**
     * Builds an order summary only when goodsName is non-empty. The status code is turned into a
     * label, for example "30" selects the third-from-top branch. Any other code, including null,
     * gets the final fallback label. The summary lines are joined with "\n" and sent as plain text
     * through the sendMessage overload that takes no receiver id.
     */
    private void createServiceMsg() {
        if (TextUtils.isEmpty(goodsName)) {
            return;
        }
        Gson gsonSerializer = new Gson();
        ServiceCustomerReq createTogetherCustomerReq = new ServiceCustomerReq();
        createTogetherCustomerReq.setBusinessID("service");
        createTogetherCustomerReq.setGoodsName(goodsName);
        createTogetherCustomerReq.setGoodsOrderNum(orderCode);
        createTogetherCustomerReq.setGoodsOrderStatus(orderStatus);
        createTogetherCustomerReq.setGoodsLogisticsNum(logsitscCode);
        createTogetherCustomerReq.setReceivePersonName(receivePerson);
        createTogetherCustomerReq.setReceiveAddress(receiveAddress);
        createTogetherCustomerReq.setConnectPhoneNum(receivePhoneNum);
        String createTogetherJson = gsonSerializer.toJson(createTogetherCustomerReq);
        // The custom message built here is not kept; only the text message below is sent.
        ChatMessageBuilder.buildCustomMessage(createTogetherJson, "33", createTogetherJson.getBytes());
        String orderStatusStr = "";
        if ("10".equals(orderStatus)) {
            orderStatusStr = "订单状态:待付款";
        } else if ("20".equals(orderStatus)) {
            orderStatusStr = "订单状态:待发货";
        } else if ("30".equals(orderStatus)) {
            orderStatusStr = "订单状态:已发货";
        } else if ("40".equals(orderStatus)) {
            orderStatusStr = "订单状态:待评价";
        } else if ("50".equals(orderStatus)) {
            orderStatusStr = "订单状态:已评价";
        } else if ("60".equals(orderStatus)) {
            orderStatusStr = "订单状态:已结单";
        } else if ("70".equals(orderStatus)) {
            orderStatusStr = "订单状态:已取消";
        } else if ("80".equals(orderStatus)) {
            orderStatusStr = "订单状态:售后中";
        } else {
            orderStatusStr = "订单状态:无";
        }
        String serviceMsg = "商品信息:"+goodsName + "\n订单编号:"+orderCode+"\n"+orderStatusStr + "\n物流单号:"+logsitscCode + "\n收件人:"+receivePerson
                + "\n收件地址:"+receiveAddress + "\n联系方式:"+receivePhoneNum;
        TUIMessageBean textKeyBoardMessage = ChatMessageBuilder.buildTextMessage(serviceMsg);
        presenter.sendMessage(textKeyBoardMessage, false, null);
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }
}
