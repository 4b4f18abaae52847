/*
 * Fills the type-1 action-sheet row that shows a live-stream anchor's profile: avatar, stream
 * title, follow state, fan count, a shop entry and a fan-group button. convert wires the click
 * handlers and starts several network requests. Their callbacks later fill views through the same
 * ViewHolder, and they share state with the click handlers: the shop layout reference and the
 * chosen group's name, id and member count. The fan-group label comes from a chain of steps: guild
 * lookup, threshold group list, IM group info, member lists, and finally a delayed choice of
 * label. Most clicks are passed on to the builder's listener as the clicked view's tag.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GroupJoinTypeChoosedResp;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
public class ShareItemSectionInfo implements ItemViewDelegate<ActionSheetItem>, ActionInterface {

    /**
     * When true, the fan-group label is hidden in convert and the guild lookup that could show it
     * is never started.
     */
    private boolean mIsAnchro = false;
    /**
     * Group name and id are empty until isCreateGroup picks a group, and the label click handler
     * passes whatever values they hold at that moment.
     */
    String mGroupName = "";
    String mGroupId = "";
    int mGroupMemberCount = 0;
    private boolean isShopOwner = false;
    /**
     * Set in convert before getByUserId is called, so the shop callback always finds it assigned;
     * each convert call points it at the latest bound row.
     */
    private RelativeLayout to_small_shop_layout;
    /**
     * Handler() with no arguments binds to the Looper of the constructing thread, so this delegate
     * must be created on a thread that has one, normally the main thread.
     */
    private Handler mHandler;

    /**
     * The studio in liveSettingEntry is read in every request and click handler, so getStudio()
     * must not return null for the lifetime of this delegate.
     */
    public ShareItemSectionInfo(ActionSheetMineInfo.Builder.OnActionSheetselectListener listener, LiveSettingBean liveSettingEntry, boolean mIsAnchro) {
        this.listener = listener;
        this.liveSettingEntry = liveSettingEntry;
        this.mIsAnchro = mIsAnchro;
        mHandler = new Handler();
    }

    /**
     * May be null; every use checks for this first, so clicks then do nothing.
     */
    private final ActionSheetMineInfo.Builder.OnActionSheetselectListener listener;
    private final LiveSettingBean liveSettingEntry;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_mine_info;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Only items of type 1 use this delegate's layout; other types fall through to other
        // delegates.
        return item.getType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem item, int position) {
        // The shop entry row stays in its layout state until getByUserId's callback sets its
        // visibility.
        to_small_shop_layout = (RelativeLayout) holder.findView(R.id.home);
        TextView groupName = (TextView) holder.findView(R.id.group_fans_text);
        // The anchor never sees the join/enter fan-group label. Other viewers see it until a later
        // callback hides it.
        if (mIsAnchro) {
            groupName.setVisibility(View.GONE);
        } else {
            groupName.setVisibility(View.VISIBLE);
        }
        // Share and report clicks only forward the view tag, through the shared listener field.
        holder.setOnClickListener(R.id.share_btn, cliclListener);
        holder.setOnClickListener(R.id.jubao, cliclListener);
        // Shows the studio's anchor image at once. initData's success callback later replaces it
        // with the avatar from the profile request.
        GlideUtil.getInstance().loadRoundImage((RoundImageView) holder.findView(R.id.img), liveSettingEntry.getStudio().getAnchorImage(), AndroidUtil.dip2px(54), R.mipmap.ic_launcher_round);
        holder.setText(R.id.title, "本场直播主题是【" + liveSettingEntry.getStudio().getTitle() + "】");
        holder.setOnClickListener(R.id.dianzan, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // User and chatroom ids are turned into strings by concatenation, so a null id
                // becomes the text "null".
                addPersonalLikes(liveSettingEntry.getStudio().getUserId() + "", liveSettingEntry.getStudio().getChatroomId() + "");
            }
        });

        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    if (listener != null) {
                        // The tag is cast to String, and a non-String tag throws a
                        // ClassCastException, which the surrounding catch absorbs.
                        listener.itemSelect((String) view.getTag());
                        // Re-reads the profile one second after the listener runs, so the follow
                        // button can reflect the new follow state returned by the server.
                        mHandler.postDelayed(() -> {
                            initData(holder);
                        }, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.setOnClickListener(R.id.home, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    if (listener != null) {
                        listener.itemSelect((String) view.getTag());
                        // A zero delay still posts the navigation to the end of the message queue,
                        // so it runs after the listener call and the current click handling
                        // finish.
                        mHandler.postDelayed(() -> {
                            ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", liveSettingEntry.getStudio().getUserId() + "").navigation();
                        }, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // All three requests run at once. Their callbacks can arrive in any order because each one
        // updates different views.
        initData(holder);
        getByUserId();
        if (!mIsAnchro) {
            getGuildIdWithLoginUserId(holder);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
        groupName.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The label's current text picks the action. Text other than the two known labels,
                // such as the text it has before isCreateGroup sets one, makes the click do
                // nothing.
                if ("加入粉丝团".equals(groupName.getText().toString().trim())) {
                    if (listener != null) {
                        listener.itemSelectForJoinGroup("加入粉丝团", mGroupName, mGroupId);
                    }
                } else if ("进入粉丝团".equals(groupName.getText().toString().trim())) {
                    if (listener != null) {
                        listener.itemSelectForJoinGroup("进入粉丝团", mGroupName, mGroupId);
                    }
                }
            }
        });

    }

    /**
     * 粉丝点赞
     */
    private void addPersonalLikes(String anchorUserId, String studioId) {
        // Builds a like request for the anchor in the given studio.
        LinkeReq req = new LinkeReq();
        req.setAnchorUserId(anchorUserId);
        req.setStudioId(studioId);
        req.setType("like");
        // The request is passed on as JSON in the static CommonUtils.req, not as an argument. The
        // call on the next line goes through the object that LogProxy.getInstance returns for this
        // delegate.
        CommonUtils.req = GsonUtils.objectToString(req);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
    }

    /**
     * Loads the anchor's profile by user id, and on success updates the name, avatar, follow
     * button and fan count. On failure it only shows the error message as a centered toast.
     */
    private void initData(ViewHolder holder) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(liveSettingEntry.getStudio().getUserId() + "");
        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException t) {
                ToastUtils.showToastCenter(t.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp lineResp) {
                holder.setText(R.id.name, lineResp.getData().getUserName());
                GlideUtil.getInstance().loadRoundImage((RoundImageView) holder.findView(R.id.img), lineResp.getData().getAvatar(), AndroidUtil.dip2px(54), R.mipmap.ic_launcher_round);
                // The follow button switches between two text, color and background sets, grey for
                // followed and white for not followed.
                if (lineResp.getData().isIfFollow()) {
                    holder.setText(R.id.focus, "已关注");
                    holder.setTextColor2(R.id.focus, Color.parseColor("#666666"));
                    holder.findView(R.id.focus).setBackgroundResource(R.drawable.live_zhuye_already_focus_bg);
                } else {
                    holder.setText(R.id.focus, "未关注");
                    holder.setTextColor2(R.id.focus, Color.parseColor("#ffffff"));
                    holder.findView(R.id.focus).setBackgroundResource(R.drawable.live_zhuye_no_focus_bg);
                }
                holder.setText(R.id.name, lineResp.getData().getUserName());
                // getNumberOfFans must be a decimal integer string, because Long.parseLong throws
                // on anything else, such as an empty or null value. The parsed count is then
                // formatted by NumberFormatUtils.
                holder.setText(R.id.fensi, "粉丝 " + NumberFormatUtils.formatNum(Long.parseLong(lineResp.getData().getNumberOfFans())));
            }
        });
    }

    /**
     * 关注
     */
    private void addFollow(LinkeReq req) {
        // Sends a follow request. Success shows a fixed confirmation toast and failure shows the
        // error's display message; no view is updated here.
        HomeApiSimple.addFollow(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException t) {
                ToastUtils.showToastCenter(t.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp lineResp) {
                ToastUtils.showToastCenter("操作成功");

            }
        });
    }

    /**
     * 查询主播是否开通小店，控制小店入口的显示
     */
    private void getByUserId() {
        // Asks the server whether the anchor has a shop, and sets the visibility of the shop entry
        // from the answer.
        CourseReq req = new CourseReq();
        req.setUserId(liveSettingEntry.getStudio().getUserId() + "");
        HomeApiSimple.getByUserId(req).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
            @Override
            protected void onError(ApiException t) {
                ToastUtils.showToastCenter(t.getDisplayMessage());
            }

            @Override
            protected void onSuccess(IsOpenLocalGroupResp resp) {
                // A shop counts as open only when the response has data with a non-empty id.
                // Missing data or an empty id hides the entry.
                if (resp.getData() != null && !TextUtils.isEmpty(resp.getData().getId())) {
                    // Compares user ids as ints, so an anchor with id 42 viewing their own stream
                    // while logged in as 42 does not see their own shop entry.
                    if (liveSettingEntry.getStudio().getUserId().intValue() == MMkvHelper.getInstance().getUserInfo().getUserId().intValue()) {
                        to_small_shop_layout.setVisibility(View.GONE);
                    } else {
                        to_small_shop_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    to_small_shop_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void startChatActivity() {
    }

    @Override
    public void actiondo() {
    }

    /**
     * 是否建群
     */
    int taskResult = 1;
    /**
     * Reset to 1 at the start of isCreateGroup and set to 2 once the logged-in user is found in
     * one of the anchor's groups. The delayed label choice reads it.
     */
    int taskResultForOther = 1;

    /**
     * Queries guild data by the anchor's user id, not the logged-in user's. The fan-group chain
     * continues only when the returned guild belongs to that anchor.
     */
    private void getGuildIdWithLoginUserId(ViewHolder holder) {
        FindProductReq req = new FindProductReq();
        req.setUserId(liveSettingEntry.getStudio().getUserId() + "");
        WidgetApi.getGuildByUserIdWithParam(req)
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
                    @Override
                    protected void onError(ApiException t) {
                        ToastUtils.showToastCenter(t.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp guildResp) {
                        if (guildResp != null && guildResp.getData() != null) {
                            String anchrid = liveSettingEntry.getStudio().getUserId() + "";
                            // Compares strings, so the guild's user id must equal the anchor's id
                            // exactly as written. For example, "42" matches 42, but "042" does
                            // not.
                            if (guildResp.getData().getUserId().equals(anchrid)) {
                                isCreateGroup(holder);
                            } else {
                                holder.findView(R.id.group_fans_text).setVisibility(View.GONE);
                            }
                        } else {
                            holder.findView(R.id.group_fans_text).setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads the anchor's group list, then group details from the IM SDK. It picks a group for the
     * join action and checks whether the current user already belongs to one of the groups.
     */
    private void isCreateGroup(ViewHolder holder) {
        // Clears the result of any earlier run, because convert can run again for the same row.
        taskResult = 1;
        taskResultForOther = 1;
        FindProductReq req = new FindProductReq();
        req.setUserId(liveSettingEntry.getStudio().getUserId() + "");
        WidgetApi.groupThresholdSorts(req)
                .subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
                    @Override
                    protected void onError(ApiException t) {
                        ToastUtils.showToastCenter(t.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GroupJoinTypeChoosedResp groupJoinTypeChoosedResp) {
                        // With no groups configured the label is hidden and the IM SDK is never
                        // asked.
                        if (groupJoinTypeChoosedResp.getData() == null || groupJoinTypeChoosedResp.getData().size() <= 0) {
                            holder.setVisible(R.id.group_fans_text, false);
                        } else {
                            holder.findView(R.id.group_fans_text).setVisibility(View.VISIBLE);
                            Log.e("1111111111", "true");
                            // Group ids keep the server's order, and the choice loop below depends
                            // on that order.
                            List<String> groupIdsSorts = new ArrayList<>();
                            for (int i = 0; i < groupJoinTypeChoosedResp.getData().size(); i++) {
                                groupIdsSorts.add(groupJoinTypeChoosedResp.getData().get(i).getGroupId());
                            }
                            V2TIMManager.getGroupManager().getGroupsInfo(groupIdsSorts, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                    Log.e("1111111111", "false");
                                    // The logged-in user's id as a string, because IM member user
                                    // IDs are compared as strings.
                                    String mySelfSign = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                                    // Seeds the count from the first result, so a first group of
                                    // 500 members makes every later group of another size fall
                                    // into the second branch of the comparison below.
                                    mGroupMemberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                    boolean chosen = false;
                                    for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                        // Results with a non-zero code are skipped completely:
                                        // they are neither searched for membership nor considered
                                        // in the choice.
                                        if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                            // The index is copied into a final local so the
                                            // member-list callback still reads the right result
                                            // after the loop has moved on.
                                            final int index = i;
                                            // Filter 0 and nextSeq 0 ask the SDK for all member
                                            // roles starting from the first page. Only that single
                                            // page is searched, because no further pages are
                                            // requested.
                                            V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                                @Override
                                                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                    for (int k = 0; k < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); k++) {
                                                        if (mySelfSign.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(k).getUserID())) {
                                                            // A found membership overwrites whatever group the
                                                            // choice loop picked. If the user belongs to several
                                                            // groups, the last callback to arrive decides the
                                                            // values.
                                                            mGroupMemberCount = v2TIMGroupInfoResults.get(index).getGroupInfo().getMemberCount();
                                                            mGroupName = v2TIMGroupInfoResults.get(index).getGroupInfo().getGroupName();
                                                            mGroupId = v2TIMGroupInfoResults.get(index).getGroupInfo().getGroupID();
                                                            taskResultForOther = 2;
                                                            holder.setText(R.id.group_fans_text, "进入粉丝团");
                                                            break;
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(int code, String desc) {

                                                }
                                            });
                                            // Once a group is chosen, the later groups are only
                                            // looked up for membership above.
                                            if (chosen) {
                                                continue;
                                            }
                                            // A group at exactly 500 members is taken but the
                                            // choice goes on. Any later group with a different
                                            // count replaces it and ends the choice. For counts
                                            // [500, 120, 80], the group with 120 is chosen. For
                                            // [500, 500], the last one is chosen.
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                                mGroupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                mGroupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                mGroupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            } else {
                                                if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > mGroupMemberCount) {
                                                    mGroupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                    mGroupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                    mGroupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                                    // Both branches take the current group and end the
                                                    // choice, so the count comparison does not change
                                                    // which group wins.
                                                    chosen = true;
                                                } else {
                                                    mGroupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                    mGroupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                    mGroupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                                    chosen = true;
                                                }
                                            }
                                        }
                                    }
                                    // The label is decided after 500 ms to give the member-list
                                    // callbacks time to set taskResultForOther. A later callback
                                    // changes mGroupId and mGroupName and sets the label itself.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A value of 2 means a member-list callback found the
                                            // user in time. Otherwise the label shows the join
                                            // action for the group chosen above.
                                            if (taskResultForOther == 2) {
                                                holder.setText(R.id.group_fans_text, "进入粉丝团");
                                            } else {
                                                holder.setText(R.id.group_fans_text, "加入粉丝团");
                                            }
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }
                    }

                });
    }

    /**
     * Built when the field is initialized, which runs before the constructor body, so it already
     * exists when convert attaches it to the share and report buttons.
     */
    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.itemSelect((String) view.getTag());
            }
        }
    };
}
