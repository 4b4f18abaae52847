/*
 * Turns push SDK callbacks into app actions. Most callbacks only log, rebroadcast, or pass tag,
 * alias and mobile-number results to the TagAliasOperatorHelper singleton. When a notification is
 * opened, its extras are parsed into the static json field, and the type and subType pick an
 * ARouter destination. Live-start types take an extra asynchronous path: getList requests the
 * first 30 studios, and renderData maps them into CourseMessage items and opens the live room.
 * That room is keyed by the user id from json, so json must still hold that notification when the
 * request returns. The static json and mDatas are shared by every call.
 */
package com.galdelio.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.CourseMessage;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.LiveDataEntry;
import com.galdelio.library_base.http.LiveDataTmpResp;
import com.galdelio.library_base.http.entries.PushResponseBean;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements YoungModeInterface so this receiver can be passed to LogProxy.getInstance, whose
 * result is cast back to the interface before actiondo is called; the receiver's own actiondo is
 * empty.
 */
public class PushMessageReceiver extends JPushMessageReceiver implements YoungModeInterface {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Holds the extras of the last opened notification. renderData reads it after an asynchronous
     * request returns, so getList restores the value it started with before calling renderData.
     */
    static PushResponseBean json;
    /**
     * Holds the list last built by renderData; each call replaces it rather than adding to it, and
     * it is serialized into the live-room bundle.
     */
    private static List<CourseMessage> mDatas = new ArrayList<>();

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // The broadcast carries no extras; the registration id only reaches the log.
        Intent broadcast = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(broadcast);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage);
        // Passes the result to the shared helper first, then lets the base receiver handle it too;
        // the three sibling callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onTagOperatorResult] " + jPushMessage);
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // Receivers of this broadcast read the custom message payload under the "msg" key.
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Posts the raw message to the default EventBus when it arrives, so subscribers see it
        // whether or not the user ever opens it.
        EventBus.getDefault().post(notificationMessage);
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        LoggerUtil.i("推送消息：" + notificationMessage);

    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        try {
            // A null parse result reaches the json == null branch, which calls actiondo. Every
            // branch before that check tests json != null itself, and the branches after it can
            // call json.getType() without a guard.
            json = GsonUtils.stringToObject(notificationMessage.notificationExtras, PushResponseBean.class);
            if (json != null && "live_activity".equals(json.getType())) {
                // The destination depends on the login state read when the request succeeds and on
                // whether the response carries data; on error only a centered toast is shown.
                HomeApiSimple.livePeriodLast()
                        .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LivePeriodLastTmpResp response) {
                                // Login info comes from the default MMKV store under "LOGIN_INFO";
                                // when none is stored, the user is sent to the login route instead
                                // of any web page.
                                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                String requestUrl = "";
                                if (loginDB != null) {
                                    if (response != null && response.getData() != null) {
                                        // For example, a data id of 5 opens the danceWinnersList
                                        // page with "&ranking=5"; with no data, the danceRanking
                                        // page opens with ranking 1.
                                        int competitionTimes = response.getData().getId();
                                        requestUrl = ApiUrl.H5_URL + Constants.danceWinnersList + "?token=" + loginDB.getAccessToken() + "&type=android&shareType=1" + "&ranking=" + competitionTimes;
                                        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", requestUrl).navigation();
                                    } else {
                                        requestUrl = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&type=android&shareType=1" + "&ranking=" + 1;
                                        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", requestUrl).navigation();
                                    }
                                } else {
                                    ARouter.getInstance().build("/function_login/login2").navigation();
                                }
                            }
                        });

            } else if (json != null && ("notify_followlive_start".equals(json.getType()) || "notify_hotlive_start".equals(json.getType()))) {
                // Returns at once; navigation happens later in renderData, and only if the studio
                // request succeeds.
                getList();
            } else if (json != null && "assistance".equals(json.getType())) {
                ARouter.getInstance().build("/module_mall/helpGoods").withString("boostPrice", json.getAmountTotal()).withString("goodsId", json.getShopId()).withString("id", json.getCutAKnifeId()).withString("specid", json.getSkuId()).navigation();
            } else if (json != null && "group_booking".equals(json.getType())) {//拼团
                // Any subType other than group_booking_succeed opens myJoinGroup with type 2.
                if ("group_booking_succeed".equals(json.getSubType())) {
                    ARouter.getInstance().build("/module_mall/groupGoods").withString("groupNo", json.getGroupNo()).withString("goodsType", "group").navigation();
                } else {
                    ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 2).navigation();
                }
            } else if (json == null) {
                ((YoungModeInterface) LogProxy.getInstance(this)).actiondo();
            } else if ("notify_send".equals(json.getType())) {
                // notify_send and notify_sign are handled the same way; TextUtils.isEmpty is true
                // for both null and "", so no page opens without an order id.
                if (!TextUtils.isEmpty(json.getOrderId())) {
                    ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", json.isRefund()).withString("orderNumber", json.getOrderId()).navigation();
                }
            } else if ("notify_sign".equals(json.getType())) {
                if (!TextUtils.isEmpty(json.getOrderId())) {
                    ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", json.isRefund()).withString("orderNumber", json.getOrderId()).navigation();
                }
            } else if ("refund_passed".equals(json.getType())) {
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            } else if ("notify_begin_class".equals(json.getType())) {
                ARouter.getInstance().build("/module_home/homeCourse").navigation();
            } else if ("anchor_invite".equals(json.getType())) {
                ((YoungModeInterface) LogProxy.getInstance(this)).actiondo();
            } else if ("分享金提现到账".equals(json.getType())) {
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            } else if ("售后通知".equals(json.getType())) {
                if (!TextUtils.isEmpty(json.getRefundsApplyId())) {
                    // The refunds-apply id is passed under the "orderNumber" key.
                    ARouter.getInstance().build("/module_pay_order/AfterSalesDetails").withString("orderNumber", json.getRefundsApplyId()).navigation();
                }
            } else if ("到账通知".equals(json.getType())) {
                ARouter.getInstance().build("/module_mine/frozenFunds").navigation();
            } else if ("offline_merchat".equals(json.getType())) {
                // Any other offline_merchat subType opens nothing.
                if ("offline_merchat_renew".equals(json.getSubType())) {
                    ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
                }
            } else {
                ((YoungModeInterface) LogProxy.getInstance(this)).actiondo();
            }
            // Reached only when the dispatch above finishes without throwing; a throw goes to the
            // catch below, which ends the callback without clearing the notification.
            JPushInterface.clearNotificationById(context, notificationMessage.notificationId);
        } catch (Throwable throwable) {
        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Assumes the intent carries extras; the button's action extra is read under the SDK's
        // key.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only three extra values are recognized, and each one is just logged.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // Dismissal, connection changes and command results below are only logged.
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }


    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base class handles the check before the state and source are logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Requests page 1 with 30 entries, filtered by the fixed type and mode lists.
     */
    public static void getList() {
        CourseReq courseReq = new CourseReq();
        courseReq.setCurrent("1");
        courseReq.setSize("30");
        courseReq.setTypes(Arrays.asList("20", "10"));
        courseReq.setModes(Arrays.asList("30", "10"));
        // Captured before the request, so the live room opens for the user id of the notification
        // that started this call.
        final PushResponseBean pushJson = json;
        HomeApiSimple.getStudioList(courseReq).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            @Override
            protected void onSuccess(LiveDataTmpResp response) {
                json = pushJson;
                renderData(response);
            }

            // On failure nothing is shown and no screen opens.
            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * Turns one page of studio records into CourseMessage items, all with view type 13, then opens
     * the live room with them.
     */
    public static void renderData(LiveDataTmpResp liveDataEntry) {
        List<CourseMessage> dates = new ArrayList<>();
        LiveDataEntry data = liveDataEntry.getData();
        // The loop assumes each record has at least one URL, because index 0 is always read.
        List<LiveDataEntry.RecordsDTO> records = data.getRecords();
        for (LiveDataEntry.RecordsDTO record : records) {
            CourseMessage courseMessage = new CourseMessage();
            courseMessage.setImageUrl(record.getStudioImage());
            courseMessage.setAvatar(record.getAnchorImage());
            courseMessage.setTitle(record.getTitle());
            courseMessage.setUsername(record.getUserName());
            // The content field holds the record's cumulative member count.
            courseMessage.setContent(record.getCumulateMemberNum());
            courseMessage.setGoodsCategoryId(record.getId());
            courseMessage.setViewType(13);
            courseMessage.setUserId(record.getUserId() + "");
            courseMessage.setVideoDownloadUrl(record.getUrls().get(0).getUrl());//直播流
            // Index 9 overrides index 0 only when the list has more than nine entries and that
            // entry is non-empty. For example, ten URLs with index 9 set give index 9, while five
            // URLs give index 0.
            if (record.getUrls().size() > 9 && !TextUtils.isEmpty(record.getUrls().get(9).getUrl())) {//回放链接
                courseMessage.setVideoDownloadUrl(record.getUrls().get(9).getUrl());
            } else {
                courseMessage.setVideoDownloadUrl(record.getUrls().get(0).getUrl());
            }
            courseMessage.setCoverImgUrl(record.getStudioImage());
            // The record id is stored twice: as goodsCategoryId above and as this string id.
            courseMessage.setId(record.getId() + "");//录制id
            courseMessage.setAuthorName(record.getStudioName());//录制名称
            dates.add(courseMessage);
        }
        // Replaced only after the whole list is built.
        mDatas = dates;
        Bundle bundle = new Bundle();
        // Reads the static json, which getList restores before calling here; every live-start
        // branch that reaches this point had a non-null json.
        bundle.putString("intent_url2", json.getUserId());
        // The page number and size match the request in getList, page 1 with 30 entries.
        bundle.putInt("pageNum", 1);//默认为1
        bundle.putInt("pageSize", 30);
        // The whole list goes to the live room as one JSON string under "data".
        bundle.putString("data", GsonUtils.objectToString(mDatas));
        ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();


    }

    /**
     * Empty; the actiondo calls in onNotifyMessageOpened go to the object that
     * LogProxy.getInstance returns, not directly to this method.
     */
    @Override
    public void actiondo() {

    }

}
