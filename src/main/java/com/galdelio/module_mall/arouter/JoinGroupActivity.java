/*
 * Shows one group-buy, picked by the groupNo extra, as a multi-type list, with buttons to share
 * it, start a new group or open orders. initViews injects groupNo, seeds the list with one
 * placeholder entry, registers the item delegates and click handlers, and then calls initData.
 * initData fetches the group and replaces the placeholder with three typed copies. It shows the
 * order button when the logged-in member has a prize flag, and pushes area names into the user
 * delegate. The share options other than close read list entries 0 and 1, so they act only after
 * the fetched data is in place.
 */
package com.galdelio.module_mall.arouter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.share.ShareUtils;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.GroupBuySkuAreasEntry;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter.FieryGroupDelegate;
import com.galdelio.module_mall.adapter.GroupTitleDelegate;
import com.galdelio.module_mall.adapter.GroupUserDelegate;
import com.galdelio.module_mall.adapter.GroupWinningListDelegate;
import com.galdelio.module_mall.adapter2.GroupEmptyItemDelegate;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.fragment.comment.CommentPresenterImpl;
import com.galdelio.module_mall.http.entries.GroupEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.bean.GroupTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen for the path below, and callers pass the group number as the "groupNo"
 * extra.
 */
@Route(path = "/module_mall/groupGoods")
public class JoinGroupActivity extends BaseActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.share)
    ImageView share;
    @BindView(R2.id.share2)
    LinearLayout share2;
    @BindView(R2.id.help_goods_layout)
    LinearLayout help_goods_layout;
    @BindView(R2.id.image_for_share)
    ImageView image_for_share;
    @BindView(R2.id.price_for_share)
    TextView price_for_share;
    @BindView(R2.id.old_price_for_share)
    TextView old_price_for_share;
    @BindView(R2.id.newGroup)
    LinearLayout newGroup;
    @BindView(R2.id.order)
    LinearLayout order;
    /**
     * ARouter.inject in initViews fills this from the Intent extra of the same name, and initData
     * sends it as the request key. It also heads every share link.
     */
    @Autowired(name = "groupNo")
    String groupNo;
    /**
     * Used only to load the group-buy areas of the goods item once the group has loaded.
     */
    private CommentPresenterImpl presenter;
    private MultiTypeAdapter adapter;
    /**
     * Kept so initData can set the area-name hint on the same delegate instance that is registered
     * with the adapter.
     */
    private GroupUserDelegate areaNamesView;

    /**
     * 让按键可点击并设置背景
     */
    private void enableButton(View v) {
        // Only newGroup and order get an active background. Any other view is just enabled and
        // keeps its background.
        int viewId = v.getId();
        if (viewId == R.id.newGroup) {
            v.setBackground(getResources().getDrawable(R.drawable.button_corn_2));
        } else if (viewId == R.id.order) {
            v.setBackground(getResources().getDrawable(R.drawable.button_corn));
        }
        v.setEnabled(true);
    }

    /**
     * 让按键不可点击并设置背景
     */
    private void disableButton(View v) {
        // Every view gets the same default background here, so a disabled newGroup looks the same
        // as a disabled order.
        v.setBackground(getResources().getDrawable(R.drawable.button_corn_default));
        v.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    public boolean statusBarDarkFont() {
        // Matches the statusBarDarkFont(false) setting in initImmersionBar.
        return false;
    }

    @Override
    public void initImmersionBar() {
        // Sets up the status bar through the statusBarView placeholder without fitting system
        // windows, with light status icons and dark navigation icons on the main color. init()
        // applies the settings, so it comes last.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
    }

    /**
     * Backing list for the adapter. It holds one type-0 placeholder before the fetch and three
     * entries of types 1, 2 and 3 after it. The share handlers test size() < 2 to tell these two
     * states apart. initData swaps in a new list object rather than refilling this one.
     */
    private List<GroupEntry> groupEntries = new ArrayList<>();

    @Override
    public void initViews() {
        super.initViews();
        // Must run before initData, which reads groupNo to build its request.
        ARouter.getInstance().inject(this);
        presenter = new CommentPresenterImpl();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        // Stays hidden until initData finds the current user among the members with a prize flag
        // of "1".
        order.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder entry of type 0, so the adapter has one item to bind before the group
        // arrives.
        GroupEntry groupEntry0 = new GroupEntry();
        groupEntry0.setType(0);
        groupEntries.add(groupEntry0);
        adapter = new MultiTypeAdapter(this, groupEntries);
        GroupTitleDelegate titleDelegate = new GroupTitleDelegate();
        adapter.addItemDelegate(titleDelegate);
        areaNamesView = new GroupUserDelegate();
        adapter.addItemDelegate(areaNamesView);
        adapter.addItemDelegate(new GroupWinningListDelegate());
        adapter.addItemDelegate(new FieryGroupDelegate());
        adapter.addItemDelegate(new GroupEmptyItemDelegate());
        recyclerView.setAdapter(adapter);
        initData();
        // When the title delegate reports an updated group, it is stored as type 2 in slot 1, the
        // slot the fetch also gives type 2, and rows 1 and 2 are redrawn. Slot 1 is present only
        // once initData has built the three-entry list.
        titleDelegate.setUpdateListener(new GroupTitleDelegate.GroupUpdateListener() {
            @Override
            public void onGroupUpdated(GroupEntry updatedEntry) {
                updatedEntry.setType(2);
                groupEntries.set(1, updatedEntry);
                adapter.setData(groupEntries);
                adapter.notifyItemChanged(1);// 刷新 items 1
                adapter.notifyItemChanged(2);// 刷新 items 2
            }
        });
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Opens the share sheet, and the chosen label comes back through itemSelect(String).
        // "close" always hides the sheet, while both share labels do nothing until the group has
        // loaded.
        share.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ActionSheetShare.Builder.OnActionSheetselectListener onActionSheetselectListener = new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String content) {
                        if (content.equals("close")) {
                            SheetUtils.hidden();
                        } else if (groupEntries.size() < 2) {
                            // Nothing to share until the group has loaded.
                        } else if (content.equals("微信")) { // 微信小程序
                            // The 微信 option first loads the image URL of entry 1 with Glide, then
                            // builds the share once the drawable is ready.
                            Glide.with(AppManager.getAppManager().currentActivity()).load(groupEntries.get(1).getImgUrl()).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The cast to BitmapDrawable is what yields the bitmap used as
                                    // the share image.
                                    BitmapDrawable drawable = (BitmapDrawable) resource;
                                    // The path joins groupNo, goods id and product id. For groupNo
                                    // "G7", goods id 12 and product id 30 it reads
                                    // "G7&id=12&productId=30", and this is appended to
                                    // Constants.collage.
                                    String url = groupNo + "&id=" + groupEntries.get(1).getGoodsId() + "&productId=" + groupEntries.get(1).getProductId();
                                    // User info is fetched again so the share carries the server's
                                    // userType. When the response or its data is null, the cached
                                    // user info supplies the userType instead. A request error
                                    // only shows the server message as a toast.
                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                        @Override
                                        protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                            if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.collage + url, MiniUtils.Type.collage, groupEntries.get(1).getProductName(), drawable.getBitmap(), userInfoTmpResp.getData().getUserType());
                                            } else {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.collage + url, MiniUtils.Type.collage, groupEntries.get(1).getProductName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });
                                }
                            });
                        } else if (content.equals("朋友圈")) {
                            // The 朋友圈 option shares an H5 page addressed by groupNo alone, titled
                            // with entry 1's product name and using its image URL.
                            String url = ApiUrl.H5_URL + Constants.GROUP_DETAIL + "?id=" + groupNo;
                            ShareUtils.getSingleInstance().shareWEI_XIN(url, groupEntries.get(1).getProductName(), groupEntries.get(1).getImgUrl(), "WXSceneTimeline");
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                };
                SheetUtils.showActionSheetCoursePart2(AppManager.getAppManager().currentActivity(), false, onActionSheetselectListener);
            }
        });

        share2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ActionSheetShare.Builder.OnActionSheetselectListener onActionSheetselectListener = new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String content) {
                        // Before the group loads, only "close" is handled here; the share labels
                        // return with nothing done.
                        if (groupEntries.size() < 2) {
                            if (content.equals("close")) {
                                SheetUtils.hidden();
                            }
                            return;
                        }
                        // Once loaded, fills the hidden share card on every selection, close
                        // included, before branching. Prices come from entry 0 and the image from
                        // entry 1. These are copies of the same loaded data unless onGroupUpdated
                        // has replaced slot 1.
                        price_for_share.setText(groupEntries.get(0).getGroupPrice());
                        old_price_for_share.setText(groupEntries.get(0).getPrice());
                        // Strike-through is added to the paint's existing flags.
                        old_price_for_share.getPaint().setFlags(old_price_for_share.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // The card image is rounded with a 10 dp corner, converted to pixels for
                        // the device.
                        GlideUtil.getInstance().loadRoundImage(image_for_share, groupEntries.get(1).getImgUrl(), AndroidUtil.dip2px(10.0F));
                        if (content.equals("close")) {
                            SheetUtils.hidden();
                        } else if (content.equals("微信")) { // 微信小程序
                            // The 微信 option waits 500 ms before drawing help_goods_layout into a
                            // bitmap. This gives the text set above and the image load started
                            // above that long to reach the card. The snapshot is then shared with
                            // the prefixed title, using the same path and userType logic as the
                            // share button.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //加载截图为Bitmap
                                    Bitmap bitmap = StringUtils.loadBitmapFromView(help_goods_layout);
                                    String url = groupNo + "&id=" + groupEntries.get(1).getGoodsId() + "&productId=" + groupEntries.get(1).getProductId();
                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                        @Override
                                        protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                            if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.collage + url, MiniUtils.Type.collage, "【超值拼团，省钱又好玩】" + groupEntries.get(1).getProductName(), bitmap, userInfoTmpResp.getData().getUserType());
                                            } else {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.collage + url, MiniUtils.Type.collage, "【超值拼团，省钱又好玩】" + groupEntries.get(1).getProductName(), bitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });
                                }
                            }, 500);
                        } else if (content.equals("朋友圈")) {
                            String url = ApiUrl.H5_URL + Constants.GROUP_DETAIL + "?id=" + groupNo;
                            // Same H5 link as the share button, but with the prefixed title.
                            ShareUtils.getSingleInstance().shareWEI_XIN(url, "【超值拼团，省钱又好玩】" + groupEntries.get(1).getProductName(), groupEntries.get(1).getImgUrl(), "WXSceneTimeline");
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                };
                SheetUtils.showActionSheetCoursePart2(AppManager.getAppManager().currentActivity(), false, onActionSheetselectListener);
            }
        });
        // Both buttons only navigate, and pass along no data from this screen.
        newGroup.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_home/homeGroup").navigation();
            }
        });

        order.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_mine/goodsOrdersList").navigation();
            }
        });

        afterInit();
    }

    private void initData() {
        // Requests the group by groupNo. On success newGroup is enabled; on error it is disabled
        // and the server message is shown as a toast.
        GroupReq groupReq = new GroupReq();
        groupReq.setGroupNo(groupNo);
        MallApi.getSpellGroupList(groupReq).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp groupTmpResp) {
                enableButton(newGroup);
                GroupEntry groupEntry=groupTmpResp.getData();
                // Setting groupNo on the source before cloning gives all three copies the same
                // code.
                groupEntry.setCode(groupNo);
                List<GroupEntry> groupEntryList = new ArrayList<>();
                // Three clones of one response, typed 1, 2 and 3, become list positions 0, 1 and
                // 2. The share handlers read prices from position 0, and the image, name and ids
                // from position 1.
                GroupEntry groupEntry1 = (GroupEntry) groupEntry.clone();
                groupEntry1.setType(1);
                groupEntryList.add(groupEntry1);
                GroupEntry groupEntry2 = (GroupEntry) groupEntry.clone();
                groupEntry2.setType(2);
                groupEntryList.add(groupEntry2);
                GroupEntry groupEntry3 = (GroupEntry) groupEntry.clone();
                groupEntry3.setType(3);
                groupEntryList.add(groupEntry3);
                // The old list, which still holds the placeholder, is emptied and the field is
                // pointed at the new list. So setData must hand the new object to the adapter
                // before the full refresh.
                groupEntries.clear();
                groupEntries = groupEntryList;
                adapter.setData(groupEntries);
                adapter.notifyDataSetChanged();
                // Members are matched to the logged-in user by comparing memberId with the user id
                // turned into a string, for example user id 815 against "815". A prize flag other
                // than "1", including null, hides the order button. If several members match, the
                // last one decides.
                for (GroupEntry.MembersDTO membersDTO : groupEntry.getMembers()) {
                    if (membersDTO.getMemberId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                        order.setVisibility("1".equals(membersDTO.getIsPrize()) ? View.VISIBLE : View.GONE);
                    }
                }
                // Area names come from a second request, keyed by the goods id of the group.
                GoodsIdReq req = new GoodsIdReq();
                req.setGoodsId(groupEntry.getGoodsId());
                if (presenter != null) {
                    presenter.loadGroupBuyAreas(req, new ListCallback() {
                        @Override
                        public void onSuccess(List groupBuySkuList, boolean ishaveNextPage) {
                            if (groupBuySkuList != null && groupBuySkuList.size() > 0) {
                                // Only the first returned entry is used. An empty or null list, or
                                // the onEmpty path, leaves the hint unchanged.
                                GroupBuySkuAreasEntry entry = (GroupBuySkuAreasEntry) groupBuySkuList.get(0);
                                if (areaNamesView != null) {
                                    areaNamesView.setHintMessage(entry.getAreaNames());
                                }
                            }
                        }
                        @Override
                        public void onEmpty(String msg, boolean refresh) {

                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                disableButton(newGroup);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void afterInit() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
