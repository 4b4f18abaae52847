/*
 * A bottom-sheet dialog for a live room that shows two task panels (renqi and xinyuan) with
 * countdowns, a tabbed pager of audience lists, and, when dialogType is 0, a fan-group card with a
 * join/enter button. Callers set authorId, dialogType, the studio fields, the task data and the
 * countdown values before showing it. onCreateView binds the views, then runs initView,
 * bindListeners, initData and initGroupState in that order. Two asynchronous requests fill in the
 * group state: a guild lookup that sets isGuildOwner, and a threshold lookup that picks groupId
 * through IM group info and checks membership. Countdown stop events arrive over EventBus and
 * relabel the countdown text.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.MinuteTimeTextView;
import com.galdelio.library_widget.MinuteTimeTextViewForRight;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.ui.fragment.UserManagerAdministratorFragment;
import com.galdelio.module_live.ui.fragment.UserManagerBlockListFragment;
import com.galdelio.module_live.ui.fragment.UserManagerInviteListFragment;
import com.galdelio.module_live.ui.fragment.UserManagerListFragment;
import com.galdelio.module_live.ui.fragment.UserManagerMuteListFragment;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.tencent.http.HomeApi;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicore.TUICore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveUserManagerDialog extends DialogFragment {

    @BindView(R2.id.close)
    LinearLayout close;

    @BindView(R2.id.countdown_timer_layout)
    LinearLayout countdown_timer_layout;

    @BindView(R2.id.gift_layout)
    LinearLayout gift_layout;

    @BindView(R2.id.xinyuan_dialog_bg)
    RelativeLayout xinyuan_dialog_bg;

    @BindView(R2.id.renqi_dialog_bg)
    RelativeLayout renqi_dialog_bg;

    @BindView(R2.id.renqi_dialog_gray_bg)
    RelativeLayout renqi_dialog_gray_bg;

    @BindView(R2.id.xinyuan_dialog_gray_bg)
    RelativeLayout xinyuan_dialog_gray_bg;

    @BindView(R2.id.left_timer_layout)
    LinearLayout left_timer_layout;
    @BindView(R2.id.right_timer_layout)
    LinearLayout right_timer_layout;

    @BindView(R2.id.renqi_dialog_num)
    TextView renqi_dialog_num;

    @BindView(R2.id.renqi_dialog_max)
    TextView renqi_dialog_max;

    @BindView(R2.id.xinyuan_dialog_num)
    TextView xinyuan_dialog_num;

    @BindView(R2.id.xinyuan_dialog_max)
    TextView xinyuan_dialog_max;


    @BindView(R2.id.left_count_down_time)
    MinuteTimeTextView left_count_down_time;
    @BindView(R2.id.right_count_down_time)
    MinuteTimeTextViewForRight right_count_down_time;

    @BindView(R2.id.renqi_hand)
    ImageView renqi_hand;
    @BindView(R2.id.xinyuan_box)
    ImageView xinyuan_box;
    /**
     * Looked up by hand in onCreateView rather than bound by ButterKnife, so both stay null until
     * the view is created.
     */
    TextView renqiDialogGrayText;
    TextView xinyuanDialogGrayText;

    private ViewPager viewPager;
    private HomeTabLayout tabLayout;
    /**
     * Filled once in initView. The order must match tags and titles, because a tab position
     * indexes all three.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Each tag goes into its tab's bundle and into TabSwitchEvent. initView trims the array to the
     * fragment count: 5 entries for staff or Anchor with dialogType 1, 4 for staff or Anchor
     * otherwise, and 2 for everyone else.
     */
    private String[] tags = new String[]{"giftList", "inviteList", "muteList", "blockList", "administrator"};
    /**
     * Runs parallel to tags and is trimmed by the same amount. The tab labels and the pager
     * adapter use it.
     */
    private String[] titles = new String[]{"礼物榜单", "邀请榜单", "禁言列表", "拉黑列表", "房管"};
    private String studioId;
    private String studioName;
    /**
     * Both objects are dereferenced without null checks in the update methods and in onGetMessage.
     * initView wraps its update calls in a try, so a missing value there only skips the panel
     * refresh.
     */
    private PopOrWishGiftBean.DataDTO renqiData;
    private PopOrWishGiftBean.DataDTO xinyuanData;

    private String authorId;

    /**
     * Only 0 and 1 are tested. 0 shows the task panels and starts the fan-group lookups. 1 enables
     * the administrator tab and makes panel clicks do nothing. The initView visibility switch
     * treats any value other than 0, including the default -1, the same way.
     */
    private int dialogType = -1;

    private RelativeLayout outsideLayout;

    /**
     * Read only when a panel's status is "alive", as the start value for that panel's countdown
     * view.
     */
    private long leftCountdownMillis = 0;
    private long rightCountdownMillis = 0;

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.text)
    TextView text;
    @BindView(R2.id.text1)
    TextView text1;
    @BindView(R2.id.head_layout)
    RelativeLayout head_layout;
    @BindView(R2.id.qun_layout)
    RelativeLayout qun_layout;

    TextView sendCoupon;
    TextView qunPersonNum;
    CircleImageView qunImg;
    TextView qunName;

    private Unbinder unbinder;

    /**
     * isGuildOwner is written by the guild lookup. groupJoinState becomes 2 only through the
     * membership check in isCreateGroup. groupName and groupId stay empty until isCreateGroup
     * picks a group, and loadGroupInfo and openGroupChat use whatever values are current when they
     * run.
     */
    private boolean isGuildOwner = false;
    private int memberCount = 0;
    private int groupJoinState = 1;//1未加入 2已加入
    private String groupName = "";
    private String groupId = "";

    /**
     * Read by the guild lookup, the threshold lookup, the avatar request and the homepage
     * navigation. initGroupState uses it during view creation, so it must be set before showing.
     */
    public void setAuthorId(String id) {
        authorId = id;
    }

    /**
     * Read in initView and initGroupState during view creation, and again on panel clicks, so it
     * must be set before showing.
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Maps the renqi status to panel visibility. "alive" shows the colored panel and starts the
     * left countdown from leftCountdownMillis. "stop" shows the completed state when now reaches
     * max, and the gray panel otherwise. "unstart" shows the gray panel and hides the timer. Any
     * other status leaves visibility unchanged. Example: status "stop" with now 80 and max 100
     * takes the gray branch, and the counters read "80" and "/100".
     */
    private void updateRenqiView() {
        if ("alive".equals(renqiData.getStatus())) {
            left_timer_layout.setVisibility(View.VISIBLE);
            renqi_dialog_gray_bg.setVisibility(View.GONE);
            renqi_dialog_bg.setVisibility(View.VISIBLE);
            left_count_down_time.setTimeText("任务倒计时");
            left_count_down_time.startCountDown(leftCountdownMillis);
        } else if ("stop".equals(renqiData.getStatus())) {
            // Equality counts as completed, so now 100 with max 100 shows the finished text.
            if (renqiData.getNow() >= renqiData.getMax()) {
                renqi_dialog_gray_bg.setVisibility(View.GONE);
                renqi_dialog_bg.setVisibility(View.VISIBLE);
                left_timer_layout.setVisibility(View.VISIBLE);
                left_count_down_time.stopCountDown();
                left_count_down_time.setText("任务已经完成");
            } else {
                renqi_dialog_gray_bg.setVisibility(View.VISIBLE);
                renqi_dialog_bg.setVisibility(View.GONE);
                renqiDialogGrayText.setText("任务未完成");
                left_count_down_time.setText("任务未完成");
            }
        } else if ("unstart".equals(renqiData.getStatus())) {
            renqi_dialog_gray_bg.setVisibility(View.VISIBLE);
            renqi_dialog_bg.setVisibility(View.GONE);
            left_timer_layout.setVisibility(View.GONE);
            renqiDialogGrayText.setText("平台暂未配置");
        }
        // Runs for every status, including ones that match no branch above.
        renqi_dialog_num.setText(renqiData.getNow() + "");
        renqi_dialog_max.setText("/" + renqiData.getMax());
    }

    /**
     * Mirrors updateRenqiView for the xinyuan views. Here the completed "stop" branch neither
     * touches right_timer_layout nor stops the countdown, and the incomplete branch stops it.
     */
    private void updateXinyuanView() {
        if ("alive".equals(xinyuanData.getStatus())) {
            xinyuan_dialog_gray_bg.setVisibility(View.GONE);
            xinyuan_dialog_bg.setVisibility(View.VISIBLE);
            right_timer_layout.setVisibility(View.VISIBLE);
            right_count_down_time.setTimeText("任务倒计时");
            right_count_down_time.startCountDown(rightCountdownMillis);
        } else if ("stop".equals(xinyuanData.getStatus())) {
            if (xinyuanData.getNow() >= xinyuanData.getMax()) {
                xinyuan_dialog_gray_bg.setVisibility(View.GONE);
                xinyuan_dialog_bg.setVisibility(View.VISIBLE);
                right_count_down_time.setText("任务已经完成");
            } else {
                xinyuan_dialog_gray_bg.setVisibility(View.VISIBLE);
                xinyuan_dialog_bg.setVisibility(View.GONE);
                xinyuanDialogGrayText.setText("任务未完成");
                right_count_down_time.stopCountDown();
                right_count_down_time.setText("任务未完成");
            }
        } else if ("unstart".equals(xinyuanData.getStatus())) {
            xinyuan_dialog_gray_bg.setVisibility(View.VISIBLE);
            xinyuan_dialog_bg.setVisibility(View.GONE);
            xinyuanDialogGrayText.setText("平台暂未配置");
            right_timer_layout.setVisibility(View.GONE);
        }
        xinyuan_dialog_num.setText(xinyuanData.getNow() + "");
        xinyuan_dialog_max.setText("/" + xinyuanData.getMax());
    }

    /**
     * Asks the IM SDK about the single group stored in groupId and writes its member count and
     * name into the card. Only the first result is read, and errors are ignored.
     */
    private void loadGroupInfo() {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.size() > 0) {
                    // The label is the fixed prefix followed by the count, so a group of 37
                    // members shows "群成员37".
                    qunPersonNum.setText("群成员" + v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount());
                    qunName.setText(v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName());
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Fetches the author's homepage details and loads the avatar into qunImg with Glide, using the
     * current activity from AppManager as the context. A failure shows a centered toast.
     */
    private void loadAuthorAvatar() {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);
        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp lineResp) {
                Glide.with(AppManager.getAppManager().getCurrentActivity()).load(lineResp.getData().getAvatar()).into(qunImg);
            }
        });
    }

    /**
     * Routes the outside area, the join button and the avatar to the shared clickListener, and
     * keeps the ViewPager and the TabLayout selecting the same position in both directions.
     */
    private void bindListeners(View root) {
        outsideLayout.setOnClickListener(clickListener);
        sendCoupon.setOnClickListener(clickListener);
        qunImg.setOnClickListener(clickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The bound is fragments.size(). Because tags is trimmed to the same length,
                // tags[position] stays in range.
                if (position > -1 && position < fragments.size()) {
                    try {
                        // fromSwipe is true when the pager moved first. Selecting the tab then
                        // fires onTabSelected, which finds the pager already at that position,
                        // computes fromTap false and posts nothing, so the switch is posted only
                        // here.
                        boolean fromSwipe = tabLayout.getSelectedTabPosition() != position;
                        tabLayout.getTabAt(position).select();
                        if (fromSwipe) {
                            EventBus.getDefault().post(new TabSwitchEvent(tags[position]));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Example: pager on 0 and a tap on tab 2. fromTap is true, setCurrentItem(2)
                    // fires onPageSelected, and that handler sees the tab already at 2 and posts
                    // nothing.
                    boolean fromTap = viewPager.getCurrentItem() != tab.getPosition();
                    viewPager.setCurrentItem(tab.getPosition());
                    // Each tab change posts the tab's tag once so the matching list fragment can
                    // react; a change that starts from a swipe is posted by onPageSelected.
                    if (fromTap) {
                        EventBus.getDefault().post(new TabSwitchEvent(tags[tab.getPosition()]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only dialogType 0 starts the lookups. The threshold lookup also needs qun_layout bound,
     * because it shows or hides that card.
     */
    private void initGroupState() {
        if (dialogType == 0) {
            getGuildIdWithLoginUserId();
            if (qun_layout != null) {
                isCreateGroup();
            }
            // Both requests started above answer asynchronously. The guild reply runs
            // applyGroupState when it arrives; a later membership match relabels the button itself.
        }
    }

    /**
     * Only guild owners get the group card details, the avatar and a button label. For non-owners
     * the label stays as the layout defined it. The label follows groupJoinState as it stands when
     * the guild reply arrives.
     */
    private void applyGroupState() {
        if (isGuildOwner) {
            loadGroupInfo();
            loadAuthorAvatar();

            if (groupJoinState == 2) {
                sendCoupon.setText("进入粉丝团");
            } else {
                sendCoupon.setText("加入粉丝团");
            }
        }
    }

    /**
     * Looks up the guild for authorId. isGuildOwner becomes true only when the returned userId
     * equals authorId; a null response or null data gives false. On error a toast is shown and
     * applyGroupState is not called. This also runs again after a successful join, to refresh the
     * state.
     */
    private void getGuildIdWithLoginUserId() {
        FindProductReq req = new FindProductReq();
        req.setUserId(authorId);
        HomeApi.getGuildByUserIdWithParam(req).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp guildByUserIdResp) {
                if (guildByUserIdResp == null || guildByUserIdResp.getData() == null) {
                    isGuildOwner = false;
                } else {
                    if (guildByUserIdResp.getData().getUserId().equals(authorId)) {
                        isGuildOwner = true;
                    } else {
                        isGuildOwner = false;
                    }
                }
                applyGroupState();
            }
        });
    }

    /**
     * Opens the group chat screen through TUICore with chat type 2, the current groupId and
     * groupName, a Public group type and the from-live flag.
     */
    private void openGroupChat() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putString("groupType", "Public");
        bundle.putBoolean("isFromLive", true);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }

    /**
     * Wires the close button and the two task panels. A panel click does nothing in dialogType 1.
     * Otherwise it dismisses this dialog and opens LiveRenQiGiftDialog on tab 0 (renqi data) or
     * tab 1 (xinyuan data) for the same studio.
     */
    private void initData() {
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        renqi_dialog_bg.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (dialogType == 1) {
                    return;
                }
                dismiss();
                LiveRenQiGiftDialog dialog = new LiveRenQiGiftDialog();
                dialog.setTabType(0);
                dialog.setPopularityData(renqiData);
                dialog.setStudioId(studioId);
                try {
                    // dismiss only commits a removal, so this fragment is still attached and
                    // getParentFragmentManager still resolves. executePendingTransactions runs the
                    // add or show right away, and any exception is printed and swallowed.
                    if (getParentFragmentManager().findFragmentByTag("LiveRenQiGiftDialog") == null) {
                        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                        fragmentTransaction.add(dialog, "LiveRenQiGiftDialog");
                        fragmentTransaction.commit();
                    } else {
                        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                        fragmentTransaction.show(dialog);
                        fragmentTransaction.commit();
                    }
                    getParentFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        xinyuan_dialog_bg.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (dialogType == 1) {
                    return;
                }
                dismiss();
                LiveRenQiGiftDialog dialog = new LiveRenQiGiftDialog();
                dialog.setTabType(1);
                dialog.setWishData(xinyuanData);
                dialog.setStudioId(studioId);
                try {
                    if (getParentFragmentManager().findFragmentByTag("LiveRenQiGiftDialog") == null) {
                        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                        fragmentTransaction.add(dialog, "LiveRenQiGiftDialog");
                        fragmentTransaction.commit();
                    } else {
                        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                        fragmentTransaction.show(dialog);
                        fragmentTransaction.commit();
                    }
                    getParentFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dispatches by view id. A tap on the outside area dismisses the dialog. On the join button,
     * the exact join label starts the join sheet, and any other label finishes the current
     * activity and opens the group chat. The avatar opens the author's homepage.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_outside_view) {
                dismiss();
            } else if (id == R.id.send_coupon) {
                if ("加入粉丝团".equals(sendCoupon.getText().toString().trim())) {
                    SheetUtils.joinGroupPopup(AppManager.getAppManager().getCurrentActivity(), Gravity.BOTTOM, "" + authorId, groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String item, String tips) {
                            // The sheet reports the group's join rule. "beanSort" goes through a
                            // paid password sheet, "noSort" joins at once, and "focusSort" asks
                            // for confirmation first. Any other value does nothing.
                            switch (item) {
                                case "beanSort":
                                    ActionSheetManager.showPayPwdAt(getActivity(), 1, groupName, tips + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                                        @Override
                                        public void itemSelect(String item) {
                                            // In the password sheet, "close" dismisses every sheet
                                            // and "payPwd" routes to the purchase page. Any other
                                            // item counts as confirmation and asks the server to
                                            // buy the group ticket.
                                            if (item.equals("close")) {
                                                ActionSheetManager.dismissAll();
                                            } else if (item.equals("payPwd")) {
                                                ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                            } else {
                                                FindProductReq grpupTicketReq = new FindProductReq();
                                                grpupTicketReq.setGroupId(groupId);
                                                WidgetApi.getGroupTickets(grpupTicketReq).subscribe(new com.galdelio.library_network.observer.ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                    @Override
                                                    protected void onError(ApiException apiException) {
                                                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                                    }

                                                    @Override
                                                    protected void onSuccess(BooleanTmpResp booleanResp) {
                                                        // A true result joins the IM group. A false result
                                                        // only shows a toast, and the sheets stay open.
                                                        if (booleanResp.getData()) {
                                                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                @Override
                                                                public void onError(int code, String desc) {
                                                                    ToastUtils.showToastCenter("申请加入粉丝团失败：" + desc);
                                                                }

                                                                @Override
                                                                public void onSuccess() {
                                                                    // After a join succeeds, both lookups run again to
                                                                    // refresh the card and label. 500 ms later the
                                                                    // current activity is finished and the group chat
                                                                    // opens.
                                                                    getGuildIdWithLoginUserId();
                                                                    isCreateGroup();
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if(AppManager.getAppManager().getCurrentActivity() != null){
    AppManager.getAppManager().getCurrentActivity().finish();
}
                                                                            openGroupChat();
                                                                        }
                                                                    }, 500);
                                                                }
                                                            });
                                                            // These run as soon as joinGroup is requested, not
                                                            // when it answers, so the sheets close whether or
                                                            // not the join later fails.
                                                            ActionSheetManager.dismissAll();//隐藏
                                                            SheetUtils.hidden();
                                                        } else {
                                                            ToastUtils.showToastCenter("乐米不足");
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    break;
                                case "noSort":
                                    // Joins with an empty message, and the sheet is hidden right
                                    // away, independent of the join result.
                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.showToastCenter("申请加入粉丝团失败：" + desc);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            getGuildIdWithLoginUserId();
                                            isCreateGroup();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if(AppManager.getAppManager().getCurrentActivity() != null){
    AppManager.getAppManager().getCurrentActivity().finish();
}
                                                    openGroupChat();
                                                }
                                            }, 500);
                                        }
                                    });
                                    SheetUtils.hidden();
                                    break;
                                case "focusSort":
                                    // The confirmation sheet returns a boolean. true joins the
                                    // group, false shows a toast, and the sheet is hidden in both
                                    // cases.
                                    SheetUtils.joinGroupPayLeDouPopup(AppManager.getAppManager().getCurrentActivity(), Gravity.CENTER, "是否申请", groupId, new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(boolean item) {
                                            if (item) {
                                                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                    @Override
                                                    public void onError(int code, String desc) {
                                                        ToastUtils.showToastCenter("申请加入粉丝团失败：" + desc);
                                                    }

                                                    @Override
                                                    public void onSuccess() {
                                                        getGuildIdWithLoginUserId();
                                                        isCreateGroup();
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if(AppManager.getAppManager().getCurrentActivity() != null){
    AppManager.getAppManager().getCurrentActivity().finish();
}
                                                                openGroupChat();
                                                            }
                                                        }, 500);
                                                    }
                                                });
                                            } else {
                                                ToastUtils.showToastCenter("关注天数不足");
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    // Reached for any label other than the join label. openGroupChat runs even
                    // when AppManager has no current activity to finish.
                    if(AppManager.getAppManager().getCurrentActivity() != null){
    AppManager.getAppManager().getCurrentActivity().finish();
}
                    openGroupChat();
                }

            } else if (id == R.id.qun_img) {
                ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", authorId).navigation();
            }
        }
    };


    /**
     * Looks up the views that ButterKnife doesn't bind, sets the panel visibility for dialogType,
     * and refreshes both panels. It then builds one bundle per tab, picks the fragments by role,
     * trims tags and titles to match, builds the tabs and attaches the pager adapter.
     */
    private void initView(View root) {
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewpager);

        outsideLayout = root.findViewById(R.id.rl_outside_view);

        if (dialogType == 0) {
            head_layout.setVisibility(View.GONE);
            renqi_dialog_bg.setVisibility(View.VISIBLE);
            xinyuan_dialog_bg.setVisibility(View.VISIBLE);
        } else {
            head_layout.setVisibility(View.VISIBLE);
            renqi_dialog_bg.setVisibility(View.GONE);
            xinyuan_dialog_bg.setVisibility(View.GONE);
        }
        // A null renqiData throws on its first read, which also skips updateXinyuanView. The catch
        // lets the tab setup below still run.
        try {
            updateRenqiView();
            updateXinyuanView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every bundle carries the tag of its tab position plus the studio fields. Only the gift
        // bundle also sets "auto".
        Bundle giftBundle = new Bundle();
        giftBundle.putBoolean("isInit", true);
        giftBundle.putBoolean("auto", true);
        giftBundle.putString("tag", tags[0]);
        giftBundle.putString("studioId", studioId);
        giftBundle.putString("studioName", studioName);
        Bundle inviteBundle = new Bundle();
        inviteBundle.putBoolean("isInit", true);
        inviteBundle.putString("tag", tags[1]);
        inviteBundle.putString("studioId", studioId);
        inviteBundle.putString("studioName", studioName);
        Bundle muteBundle = new Bundle();
        muteBundle.putBoolean("isInit", true);
        muteBundle.putString("tag", tags[2]);
        muteBundle.putString("studioId", studioId);
        muteBundle.putString("studioName", studioName);
        Bundle blockBundle = new Bundle();
        blockBundle.putBoolean("isInit", true);
        blockBundle.putString("tag", tags[3]);
        blockBundle.putString("studioId", studioId);
        blockBundle.putString("studioName", studioName);
        Bundle administratorBundle = new Bundle();
        administratorBundle.putBoolean("isInit", true);
        administratorBundle.putString("tag", tags[4]);
        administratorBundle.putString("studioId", studioId);
        administratorBundle.putString("studioName", studioName);
        // The gift and invite tabs are always present, at positions 0 and 1.
        UserManagerListFragment listFragment = new UserManagerListFragment(giftBundle);
        fragments.add(listFragment);
        UserManagerInviteListFragment inviteListFragment = new UserManagerInviteListFragment(inviteBundle);
        fragments.add(inviteListFragment);
        // A playUrl of "staff" or "Anchor" adds the mute and block tabs, and dialogType 1 also
        // adds the administrator tab. Trace: staff with type 1 gives 5 fragments and untouched
        // arrays. Staff with type 0 gives 4 fragments and arrays cut by 1. Anyone else gives 2
        // fragments and arrays cut by 3.
        if (PlayerUrlHolder.playUrl != null && (PlayerUrlHolder.playUrl.equals("staff") || PlayerUrlHolder.playUrl.equals("Anchor"))) {
            title.setVisibility(View.VISIBLE);
            title.setText("观众管理");
            tabLayout.setVisibility(View.VISIBLE);
            UserManagerMuteListFragment muteListFragment = new UserManagerMuteListFragment(muteBundle);
            fragments.add(muteListFragment);
            UserManagerBlockListFragment blockListFragment = new UserManagerBlockListFragment(blockBundle);
            fragments.add(blockListFragment);
            if (dialogType == 1) {
                UserManagerAdministratorFragment administratorFragment = new UserManagerAdministratorFragment(administratorBundle);
                fragments.add(administratorFragment);
            } else {
                tags = Arrays.copyOf(tags, tags.length - 1);
                titles = Arrays.copyOf(titles, titles.length - 1);
            }
        } else {
            tags = Arrays.copyOf(tags, tags.length - 3);
            titles = Arrays.copyOf(titles, titles.length - 3);
            title.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        }
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // The tab's own text holds the tag and the custom view shows the title. The first tab gets
        // the selected color and size here.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setText(tags[i]);
            TextView t = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            t.setTextColor(Color.parseColor("#666666"));
            t.setText(titles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                t.setTextColor(Color.parseColor("#282828"));
                t.setTextSize(16);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 6 is above the largest page count (5), so every page fragment stays alive
        // once created.
        viewPager.setOffscreenPageLimit(6);
        // Uses the child manager because the pages live inside this dialog fragment.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.setItems(fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setCurrentItem(0);
        // The pager and tab listeners are attached later in bindListeners, so this first selection
        // posts no TabSwitchEvent.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Asks the server for the author's group join rules. Non-empty data shows the card and
     * collects the group ids. The IM SDK then returns info for those groups, and each successful
     * group gets a membership check before one group is chosen as groupId. Empty or null data
     * hides the card.
     */
    private void isCreateGroup() {
        FindProductReq req = new FindProductReq();
        req.setUserId(authorId);
        HomeApi.groupThresholdSorts(req).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp groupFtGroupTypeChoosedResp) {
                if (groupFtGroupTypeChoosedResp.getData() != null && groupFtGroupTypeChoosedResp.getData().size() > 0) {
                    if (qun_layout != null) {
                        qun_layout.setVisibility(View.VISIBLE);
                    }
                    List<String> groupIdList = new ArrayList<>();
                    for (int i = 0; i < groupFtGroupTypeChoosedResp.getData().size(); i++) {
                        groupIdList.add(groupFtGroupTypeChoosedResp.getData().get(i).getGroupId());
                    }
                    V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            // The login user's id, as a string, is compared against each member's
                            // user ID.
                            String loginUserId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();

                            // Seeded from the first result, even when that result's code is not 0.
                            memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();

                            for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                    //判断是否加入了群聊
                                    final String memberGroupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                    V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(),
                                            0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                                @Override
                                                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                    // Only the member list in this one response is
                                                    // scanned; no further page is requested. A match
                                                    // in the group stored in groupId sets
                                                    // groupJoinState to 2 and relabels the button,
                                                    // and nothing here sets it back to 1.
                                                    for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                                                        // groupId is read when the reply arrives, not when
                                                        // the request is made. So only the member list of
                                                        // the group that the loop below finally chose can
                                                        // match.
                                                        if (memberGroupId.equals(groupId) && loginUserId.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i).getUserID())) {
                                                            groupJoinState = 2;
                                                            sendCoupon.setText("进入粉丝团");
                                                            break;
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(int i, String s) {

                                                }
                                            });
                                    // Both inner branches store the same fields and return, so the
                                    // count comparison doesn't change which group is kept. A group
                                    // with exactly 500 members is stored without returning, so a
                                    // later successful group replaces it. Example: [A with 500, B
                                    // with 120] ends with groupId B. If every group has 500, the
                                    // last successful one stays.
                                    if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() != 500) {
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > memberCount) {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            loadGroupInfo();
                                            return;
                                        } else {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            loadGroupInfo();
                                            return;
                                        }
                                    } else {
                                        memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                        groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                        groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        loadGroupInfo();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                } else {
                    if (qun_layout != null) {
                        qun_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Passed into every tab bundle and into the gift dialogs, so it must be set before the view is
     * created.
     */
    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    /**
     * The value is unboxed on assignment, so it must not be null. Set it before setRenqiData,
     * because that call may start the countdown from this value right away.
     */
    public void setLeftCountdown(Long time) {
        leftCountdownMillis = time;
    }

    /**
     * Refreshes at once only when the views are already bound. Otherwise initView applies the data
     * during view creation.
     */
    public void setRenqiData(PopOrWishGiftBean.DataDTO renqiData) {
        this.renqiData = renqiData;
        if (renqi_dialog_num != null) {
            updateRenqiView();
        }
    }

    /**
     * Restarts the left countdown from the node time. That time must parse as a long, or
     * Long.parseLong throws NumberFormatException. The view must be bound first.
     */
    public void startLeftCountdown(PopOrWishGiftBean.DataDTO renqiData) {
        left_count_down_time.setTimeText("任务倒计时");
        left_count_down_time.startCountDown(Long.parseLong(renqiData.getNodeTime()));
    }

    /**
     * Stored for updateXinyuanView, which uses it only when the status is "alive".
     */
    public void setRightCountdown(long time) {
        rightCountdownMillis = time;
    }

    /**
     * Removes the dialog with a plain transaction, and only while it is attached to a manager. If
     * it isn't attached, nothing happens.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    /**
     * Like setRenqiData: it refreshes right away only when the views are bound.
     */
    public void setXinyuanData(PopOrWishGiftBean.DataDTO xinyuanData) {
        this.xinyuanData = xinyuanData;
        if (xinyuan_dialog_num != null) {
            updateXinyuanView();
        }
    }

    /**
     * Same as startLeftCountdown, for the right countdown view.
     */
    public void startRightCountdown(PopOrWishGiftBean.DataDTO xinyuanData) {
        right_count_down_time.setTimeText("任务倒计时");
        right_count_down_time.startCountDown(Long.parseLong(xinyuanData.getNodeTime()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens here, before any view exists, and onDestroyView undoes it.
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before the manual lookups and setup calls below. initView must run
        // before bindListeners, which uses the pager, tab layout and outside view that initView
        // assigns. initGroupState runs last, after every view its callbacks write to is in place.
        View view = inflater.inflate(R.layout.live_usermanager_list, null);

        unbinder = ButterKnife.bind(LiveUserManagerDialog.this, view);

        sendCoupon = view.findViewById(R.id.send_coupon);
        qunPersonNum = view.findViewById(R.id.qun_person_num);
        qunImg = view.findViewById(R.id.qun_img);
        qunName = view.findViewById(R.id.qun_name);
        xinyuanDialogGrayText = view.findViewById(R.id.xinyuan_dialog_gray_text);
        renqiDialogGrayText = view.findViewById(R.id.renqi_dialog_gray_text);
        left_count_down_time = view.findViewById(R.id.left_count_down_time);
        right_count_down_time = view.findViewById(R.id.right_count_down_time);
        // Sets up the status bar and navigation bar for this dialog's window through ImmersionBar.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(com.galdelio.library_base.R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();

        initView(view);
        bindListeners(view);
        initData();
        initGroupState();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus and releases the ButterKnife bindings. ButterKnife's unbind
        // sets the bound fields back to null.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * Handles the countdown stop events on the main thread and uses the same threshold as the
     * update methods. Example: now 100 with max 100 shows the finished text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(common.event.bus.MessageEvent msg) {
        if ("leftCountDownTimestop".equals(msg.key)) {
            if (renqiData.getNow() >= renqiData.getMax()) {
                left_count_down_time.setText("任务已经完成");
            } else {
                left_count_down_time.setText("任务未完成");
            }
        } else if ("rightCountDownTimestop".equals(msg.key)) {
            if (xinyuanData.getNow() >= xinyuanData.getMax()) {
                right_count_down_time.setText("任务已经完成");
            } else {
                right_count_down_time.setText("任务未完成");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window fills the screen at the bottom with a transparent background, so the layout
        // draws its own backdrop.
        getDialog().setCanceledOnTouchOutside(true);//外部点击取消
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Adds the dialog under the tag only when it isn't added and no fragment holds that tag;
     * otherwise it shows the existing one. executePendingTransactions applies the change at once.
     * If anything throws, a single transaction retries with remove and add, and a second failure
     * is only printed.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {  //保证不会重复添加
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.show(this);
                fragmentTransaction.commit();
            }
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
