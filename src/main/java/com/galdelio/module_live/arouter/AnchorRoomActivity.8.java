package com.galdelio.module_live.arouter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.anchor.liveandpublish.VideoPathEvent;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.IntEvent;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.http.resp.bean.LotteryResp;
import com.galdelio.module_live.http.resp.bean.LotteryTotalResp;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.anchor.AnchorLuckyBagHavePrizeDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.rtmp.TXLiveBase;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    int cardDisplaySeconds;
    //    商品倒计时
    private boolean goodsCardShowing;
    boolean goodsCountdownActive;
    @BindView(R2.id.goods_card)
    FrameLayout goods_card;

    @Autowired(name = "studioId")
    int studioId;
    private ChatListView chatList;
    private com.galdelio.module_live.ui.activity.MessageAdapter chatAdapter;
    private LiveSettingEntry liveSetting;
    private ArrayList<BitmapBean> bitmapList;
    @BindView(R2.id.live_status)
    ImageView live_status;
    @BindView(R2.id.messageview)
    RelativeLayout messageview;
    @BindView(R2.id.textAnimView)
    RelativeLayout textAnimView;
    @BindView(R2.id.rommId)
    TextView rommId;
    @Autowired(name = "studioCover")
    String studioCover;
    @BindView(R2.id.shopping)
    ImageView shopping;
    public static String currentRoomKey = "";
    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R2.id.rewardLayoutForHeart)
    RewardLayout rewardLayoutForHeart;
    String avatarUrl;
    boolean doubleTapHandled = false;
    boolean liveStarted;
    String roomId;
    private MicSeatManager anchorViewManager;
    private PrizeReq prizeRequest;

    private void checkRoomLock(String studioId) {
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(studioId);
        LiveApi.hasLock(req)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                    @Override
                    protected void onError(ApiException e) {
                        Log.e("hasLock", e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        // A locked room shows the private-live logo. Only an unlocked room goes on
                        // to the normal status load. An error leaves live_status as it was.
                        if (resp.getData() == true) {
                            live_status.setVisibility(View.VISIBLE);
                            live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
                        } else {
                            loadLiveStatus( studioId);
                        }

                    }
                });
    }
@SuppressLint("ResourceType")
    private void initMessageLayout() {
        // Both reward layouts come out first because a view that still has a parent cannot be
        // added again. Re-adding them after chatList puts them above the chat in drawing order:
        // chat, then heart, then reward on top.
        messageview.removeView(rewardLayout);
        messageview.removeView(rewardLayoutForHeart);
        // 聊天及滚动列表
        chatList = new ChatListView(this);

        // New messages always scroll the list to the end.
        chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        chatList.setDividerHeight(AndroidUtil.dip2px(2));
        chatAdapter = new com.galdelio.module_live.ui.activity.MessageAdapter();
        chatList.setAdapter(chatAdapter);

        chatList.setCacheColorHint(Color.parseColor("#00000000")); //设置拖动 listview背景为透明色
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = AndroidUtil.dip2px(360);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);
        layoutParams.rightMargin = AndroidUtil.dip2px(12);
        chatList.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParamsForHeart = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtil.dip2px(180));
        layoutParamsForHeart.topMargin = AndroidUtil.dip2px(300);
        layoutParamsForHeart.leftMargin = AndroidUtil.dip2px(12);
        layoutParamsForHeart.rightMargin = AndroidUtil.dip2px(12);
        rewardLayoutForHeart.setLayoutParams(layoutParamsForHeart);
//弹幕布局的layout
        RelativeLayout.LayoutParams layoutParamsForDanmu = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtil.getDeviceHeight()/2+AndroidUtil.dip2px(120));
        layoutParamsForDanmu.bottomMargin = AndroidUtil.dip2px(80);
        layoutParamsForDanmu.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        messageview.setLayoutParams(layoutParamsForDanmu);
//文字飘屏布局的layout
        RelativeLayout.LayoutParams layoutParamsForText = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsForText.topMargin = AndroidUtil.dip2px(340);
        layoutParamsForText.leftMargin = AndroidUtil.dip2px(12);
        textAnimView.setLayoutParams(layoutParamsForText);
        messageview.addView(chatList);
        messageview.addView(rewardLayoutForHeart);
        messageview.addView(rewardLayout);
    }

public void showLuckyBagResult(String lotteryId, LotteryTotalResp resp) {
        LiveApi.getLotterys(lotteryId)

        .subscribe(new ISubscriber<LotteryResp>(LotteryResp.class) {

@Override
protected void onSuccess(LotteryResp resp) {
        Bundle bundle = new Bundle();
        LotteryTotalResp lotteryRsp = resp.getData();
        // The winner list comes from prizeRequest, not from the lottery response, and is passed as
        // JSON.
        bundle.putString("winningUserList", GsonUtils.objectToString(prizeRequest));
        bundle.putString("lotteryTotalRsp", GsonUtils.objectToString(lotteryRsp));
        Fragment fragment = new AnchorLuckyBagHavePrizeDialog();
        fragment.setArguments(bundle);
        try {
        // The tag check keeps the result dialog from being added twice. Any failure of the
        // transaction is only printed.
        if (getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagHavePrizeDialog") == null) {
        //这里的transaction必须重新实例化！否者会重复添加Fragment提示Fragment已添加错误
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
        fragmentTransaction.add(fragment, "AnchorLuckyBagHavePrizeDialog");
        fragmentTransaction.j();
        } else {//已经有了的话就直接显示
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
        fragmentTransaction.v(fragment);
        fragmentTransaction.j();

        }
        getSupportFragmentManager().a0();
        } catch (Exception e) {
        e.printStackTrace();
        }

        }

@Override
protected void onError(ApiException e) {
        Log.e("lotterys", e.getDisplayMessage());
        }
        });
        }

    /**
     * Bound to the main looper so delayed ticks can touch views directly.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
public void startGoodsCountdown() {

                mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 注意：这里是在主线程中执行的
                if (cardDisplaySeconds > 0 && goodsCountdownActive) {
                    Log.e("goodsTime",""+cardDisplaySeconds);
                    cardDisplaySeconds--;
                    goodsCardShowing = true;
                    startGoodsCountdown();
                } else {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }
public void checkShoppingEntry() {
        WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {

@Override
protected void onSuccess(AddFollowTmpResp resp) {
        if (resp.getData() != null) {
        long l;
        try {
        l = resp.getData().getIndate() - System.currentTimeMillis();//得出来的是毫秒数
        } catch (Exception e) {
        e.printStackTrace();
        // If the deadline cannot be read, the entry is shown rather than hidden.
        shopping.setVisibility(View.VISIBLE);
        return;
        }
        int days = 0;
        // Remaining days round up: l = 90,000,000 ms is one full day (86,400,000) plus a
        // remainder, so days = 2. The day length fits in an int.
        if (l > 1000 * 60 * 60 * 24) {
//            剩余天数，不足一天按一天计
        days = (int) (l / (1000 * 60 * 60 * 24));
        if (l % (1000 * 60 * 60 * 24) > 0) {
        days += 1;
        }
        } else if (l < (1000 * 60 * 60 * 24) && l >= 0) {
        days = 1;
        }

        // The entry stays visible while days are left, or for any user whose type contains "6",
        // whatever the date.
        if (days <= 0 && !MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
        shopping.setVisibility(View.GONE);
        } else {
        shopping.setVisibility(View.VISIBLE);
        }

        } else {
        // With no merchant data, only a user type containing "6" shows the entry.
        if (MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
        shopping.setVisibility(View.VISIBLE);
        } else {
        shopping.setVisibility(View.GONE);

        }
        }

        }

@Override
protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
        }
        });

        }
    public void onLiveSettingLoaded(LiveSettingTmpResp liveSettingTmpResp) {
        liveSetting = liveSettingTmpResp.getData();
        EventBus.getDefault().m(new IntEvent(1));
        loadAuthorInfo(liveSetting.getStudio().getUserId()+"");
        try {
            // Only the first Tencent and first Aliyun push URLs are used. If either list is empty
            // or missing, the exception skips pushing and the studio ID update.
            String pusherURLDefault = ((LiveSettingEntry.StreamUrlsDTO.TencentPushDTO) (liveSetting.getStreamUrls().getTencentPush().get(0))).getUrl();
            Log.e("pusherURLDefault","pusherURLDefault="+pusherURLDefault);
            String pusherURLDefaultV2 = ((LiveSettingEntry.StreamUrlsDTO.AliyunPushDTO) (liveSetting.getStreamUrls().getAliyunPush().get(0))).getUrl();
            LoggerUtil.i(((LiveSettingEntry.StreamUrlsDTO.TencentPushDTO) (liveSetting.getStreamUrls().getTencentPush().get(0))).getUrl());
            // Pushing and preview start on the UI thread, while the studio ID assignment below
            // runs right away on the calling thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startPush(pusherURLDefault, pusherURLDefaultV2, "", "", "");
                    liveSetting.getFans().booleanValue();
                    PlayerUrlHolder.playUrl = liveSetting.getRace();
                    startPreviewAndPush();
                    loadGiftList();
                }
            });
            studioId = liveSetting.getStudio().getId();
            roomId = liveSetting.getStudio().getId() + "";
            rommId.setText("ID："+roomId);
            Log.e("getLicenceInfo", TXLiveBase.getInstance().getLicenceInfo(this));
            EventBus.getDefault().m(new VideoPathEvent("hide"));
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the loading dialog is dismissed even when setup fails.
        LoadingDialog.dismiss();
    }
}
