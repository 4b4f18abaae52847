/*
 * Shows one user's shop page: a header, icons and colours taken from the shop template, a paged
 * product list in single-column or two-column form, and a live-video strip when the shop's user is
 * live. onResume sends three guild lookups that fill guildId, requestUserId, memberType,
 * guildMemberType, isOwnShop, hasTemplate and the chat contact, then loads the shop 500 ms later.
 * That shop load fans out to the author, collection, right-icon and product requests. These
 * callbacks share the fragment's fields without waiting for one another, so fixed delays decide
 * which values later steps read. Sorting, load-more and the live pager each keep their own paging
 * state.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ShapeDrawables;
import com.galdelio.library_widget.actionsheet.CloseAssociationDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.http.resp.MyUnionIsJoinResp;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.LiveDataEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.resp.bean.LiveDataTmpResp;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_home.video.liveview.LiveVideoPlayFrameLayout;
import com.galdelio.module_home.video.liveview.SmallShopPagerAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.SmallShopBean;
import com.galdelio.module_mine.http.resp.SmallShopResp;
import com.galdelio.module_mine.http.resp.bean.GuildByUserIdTmpResp;
import com.galdelio.module_mine.smallshop.VipGoodsActivity;
import com.galdelio.module_mine.smallshop.adapter.ProductGridAdapter;
import com.galdelio.module_mine.smallshop.adapter.SmallShopHomeGoodsItem;
import com.galdelio.module_mine.smallshop.repository.SmallShopRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺主页
 */
public class SmallShopHomeFragment extends BaseFragment implements OnRefreshLoadMoreListener, KefuInterface {
    /**
     * loadShopInfo and refreshShopInfo make this container visible and hide loading_layout in the
     * same step, once a shop response with data arrives.
     */
    @BindView(R2.id.cl_chouti)
    CoordinatorLayout cl_chouti;
    @BindView(R2.id.back_image)
    ImageView back_image;
    /**
     * Starts on the shared clickListener from bindClickListeners, but updateRightIcons and
     * applyRightIconsByUnion replace that listener with role-specific ones and also swap the icon
     * image and visibility.
     */
    @BindView(R2.id.right_one_img)
    ImageView right_one_img;
    @BindView(R2.id.right_two_img)
    ImageView right_two_img;
    /**
     * Shown only in updateRightIcons' owner branch, where a click opens the shop report with
     * shopId, targetUserId, requestUserId and isOwner.
     */
    @BindView(R2.id.right_img_for_table)
    ImageView right_img_for_table;
    /**
     * Hidden when the viewer is the shop's user; otherwise updateCollectIcon shows the template's
     * collected or not-favorited icon and binds a toggle to it.
     */
    @BindView(R2.id.right_img_for_collection)
    ImageView right_img_for_collection;
    @BindView(R2.id.searc_layout)
    LinearLayout searc_layout;
    @BindView(R2.id.bg_layout)
    LinearLayout bg_layout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Made visible only when loadGuildInfo finds that targetUserId is the guild founder, hidden
     * when another user founded the guild, and left untouched when no guild comes back.
     */
    @BindView(R2.id.tag_qiye)
    TextView tag_qiye;
    @BindView(R2.id.icon_small_shop_img)
    RoundImageView icon_small_shop_img;
    @BindView(R2.id.sort_by_sales_img)
    ImageView sort_by_sales_img;
    @BindView(R2.id.sort_by_price_img)
    ImageView sort_by_price_img;
    @BindView(R2.id.head_logo_img)
    RoundImageView head_logo_img;
    @BindView(R2.id.head_more)
    ImageView head_more;
    @BindView(R2.id.small_shop_head_circle_img)
    CircleImageView small_shop_head_circle_img;
    /**
     * Placeholder that a failed product request shows and that a page with at least one record
     * hides; a successful but empty page leaves it as it was.
     */
    @BindView(R2.id.empty_layout)
    ImageView empty_layout;
    @BindView(R2.id.tag_shop_name)
    TextView tag_shop_name;
    @BindView(R2.id.tag_shop_goods_num)
    TextView tag_shop_goods_num;
    @BindView(R2.id.tag_shop_sales_num)
    TextView tag_shop_sales_num;
    /**
     * Follow toggle that loadAuthorInfo shows on other users' shops with the template's followed
     * or not-followed icon, and makes invisible on the viewer's own shop.
     */
    @BindView(R2.id.tag_shop_focus)
    ImageView tag_shop_focus;
    @BindView(R2.id.goods_bg)
    LinearLayout goods_bg;
    @BindView(R2.id.sort_by_sales)
    TextView sort_by_sales;
    @BindView(R2.id.sort_by_price)
    TextView sort_by_price;
    @BindView(R2.id.manage_layout)
    LinearLayout manage_layout;
    /**
     * Only one of the two product lists is visible at a time. onLoadMore and the sort buttons call
     * isShown() to pick a loader, so visibility is the state that selects grid or vertical paging.
     */
    @BindView(R2.id.small_shop_home_grid_recyclerview)
    RecyclerView small_shop_home_grid_recyclerview;
    @BindView(R2.id.small_shop_home_vertical_recyclerview)
    RecyclerView small_shop_home_vertical_recyclerview;
    /**
     * Live pager for the shop user's rooms; requestLiveList shows it before sending and hides it
     * again when the first page comes back empty or fails.
     */
    @BindView(R2.id.videoPlayFrameLayout)
    LiveVideoPlayFrameLayout videoPlayFrameLayout;
    /**
     * Visible while the shop user is live and invisible otherwise, as set by loadAuthorInfo.
     */
    @BindView(R2.id.tv_tishi_layout)
    RelativeLayout tv_tishi_layout;
    @BindView(R2.id.small_shop_home_tag_up)
    RelativeLayout small_shop_home_tag_up;
    @BindView(R2.id.small_shop_home_tag_down)
    RelativeLayout small_shop_home_tag_down;
    @BindView(R2.id.small_shop_head_live_circle_img)
    CircleImageView small_shop_head_live_circle_img;
    @BindView(R2.id.small_shop_head_live_circle_img_layout)
    RelativeLayout small_shop_head_live_circle_img_layout;
    @BindView(R2.id.loading_layout)
    RelativeLayout loading_layout;
    @BindView(R2.id.loading_gif)
    ImageView loading_gif;
    /**
     * Hiding this sheet is a navigation action. The callback in initViews either finishes the
     * activity or opens the live room, which is why loadAuthorInfo makes the sheet non-hideable
     * when the user is not live and onResume re-expands it.
     */
    @BindView(R2.id.bottom_sheet)
    RelativeLayout bottom_sheet;
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R2.id.membershipBenefitsIcon)
    ImageView membershipBenefitsIcon;
    @BindView(R2.id.couponCollectionCenterIcon)
    ImageView couponCollectionCenterIcon;
    @BindView(R2.id.groupPurchaseIcon)
    ImageView groupPurchaseIcon;
    @BindView(R2.id.lexiangHelpIcon)
    ImageView lexiangHelpIcon;
    @BindView(R2.id.clockIcon)
    ImageView clockIcon;
    /**
     * Id of the displayed shop, taken from the shop response. The collection, visit, share and
     * report calls send it, so before the first shop load they send null.
     */
    private String shopId;
    /**
     * Owner of the shop being viewed, read from the userId argument in initViews. Many requests
     * key on it, and many branches compare it with loginUserId.
     */
    private String targetUserId;
    /**
     * The stored user's id as a string. It stays null when no user info can be read, and then the
     * targetUserId.equals(loginUserId) checks in updateRightIcons and updateCollectIcon fail, so
     * the shop is treated as someone else's.
     */
    private String loginUserId;
    private boolean isExpiryShown;
    private SmallShopPagerAdapter videoAdapter;
    /**
     * Items shown by the live pager. bindLiveVideos clears it and refills it from tiktokCache, and
     * the hidden-sheet navigation serialises it into the live-room bundle.
     */
    private List<TiktokBean> videoList = new ArrayList<>();
    private MultiTypeAdapter gridAdapter;
    private MultiTypeAdapter verticalAdapter;
    private ProductGridAdapter gridItemBinder;
    private SmallShopHomeGoodsItem verticalItemBinder;
    /**
     * Caller tag from the arguments: the value "liveFragment" makes hiding the sheet finish the
     * activity instead of opening a live room. It is null when the argument is absent, which the
     * literal-first equals call tolerates.
     */
    private String fromWhere = "";
    /**
     * Paging state for live rooms only, kept apart from pagination so product load-more and live
     * paging do not move each other's page numbers.
     */
    PagingState liveRefreshHelper = new PagingState();
    /**
     * Live items keyed by room id, created with a limit of 100. A fresh load in refreshLiveList
     * replaces it, and load-more pages add to it, so videoList is rebuilt from every cached room
     * rather than from the latest page alone.
     */
    LRUCache<String, TiktokBean> tiktokCache = new LRUCache<String, TiktokBean>(100);
    /**
     * Product page state shared by the grid and vertical loaders: reset on a first-page load,
     * advanced by nextPage on load-more, and pageNo is sent as the page number.
     */
    PagingState pagination = new PagingState();
    /**
     * Position the pager scrolls to after a load-more: the cache size after insertion minus the
     * number of items just added, so 4 new items and a cache size of 10 give 6.
     */
    private int videoIndex;
    /**
     * List passed to both adapters when they are created. The product loaders rewrite it: cleared
     * and refilled on a first page, appended on later pages.
     */
    private List<FindProductEntity.RecordsDTO> products = new ArrayList<>();
    /**
     * User id whose products and report data are requested. It stays empty until loadGuildInfo
     * answers; after that, both of its branches set a value equal to targetUserId.
     */
    private String requestUserId = "";
    /**
     * Chat contact used by openChat. It is set either from the viewer's own guild in
     * getGuildIdWithLoginUserId or from a shop template's createUser and templateName; an empty id
     * sends openChat to customer service instead.
     */
    private String regulatorUserId = "";
    private String regulatorName = "官方客服";
    /**
     * Order and field sent with every product request. They start as ascending by livePrice and
     * change only through the two sort buttons.
     */
    private String sortOrder = "asc";
    private String sortField = "livePrice";
    /**
     * Guard against overlapping live requests: set true before a request and false when its
     * response or error arrives. refreshLiveList returns at once while it is true.
     */
    private boolean liveLoaded;
    /**
     * Set true each time refreshLiveList runs; the delayed playback in bindLiveVideos starts only
     * when it is true.
     */
    private boolean isLiveLoading;
    /**
     * Member type that selectIfJoinGuildWithCoupon reports for the guild found for targetUserId,
     * or "-1" when the response has no data. It stays empty until loadMyUnionType answers.
     */
    private String memberType = "";
    /**
     * Member type reported for the logged-in user's own guild, or "-1" when the response has no
     * data. updateRightIcons consults it only after memberType matched no rule.
     */
    private String guildMemberType = "";
    /**
     * True when the guild found for the logged-in user names that same user. updateRightIcons
     * treats this as managing the guild.
     */
    private boolean isOwnShop = false;
    /**
     * Set true in updateRightIcons' owner branch and passed to VipGoodsActivity and the report
     * screen; no shown path sets it back to false.
     */
    private boolean isOwner = false;
    /**
     * Result of checkIsShopOwner: true when the guild found for targetUserId names targetUserId
     * itself.
     */
    private boolean isShopCreator = false;
    /**
     * True when checkShopTemplate finds a shop for the logged-in user; false when the response has
     * no data or the request fails.
     */
    private boolean hasTemplate = false;
    /**
     * Id and user of the guild found for targetUserId, set by loadGuildInfo. When no guild comes
     * back, guildId is reset to "" while guildOwnerId keeps its previous value.
     */
    private String guildId = "";
    private String guildOwnerId = "";
    /**
     * Latest shop data. loadAuthorInfo, the share button and the membership icon read its
     * template, name and id, so a shop load must have finished before they run.
     */
    private SmallShopBean shopBean;

    /**
     * Stores the bundle as the fragment arguments; initViews later reads userId and fromWhere from
     * them.
     */
    public SmallShopHomeFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Empty constructor, needed for the framework to recreate the fragment; the arguments must
     * then be supplied separately before initViews reads them.
     */
    public SmallShopHomeFragment() {
    }

    /**
     * Looks up the guild for targetUserId and sets isShopCreator by comparing the guild's userId
     * with targetUserId; a response without data counts as not the creator. On error only a toast
     * appears and the flag keeps its old value. updateRightIcons reads the flag 300 ms after
     * calling this, without waiting for the response.
     */
    private void checkIsShopOwner() {
        CouponReq couponReq = new CouponReq();
        couponReq.setUserId(targetUserId);
        MineApi.getGuildByUserIdWithCoupon(couponReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    if (resp.getData().getUserId().equals(targetUserId)) {
                        //当前正在查看的是店长
                        isShopCreator = true;
                    } else {
                        isShopCreator = false;
                    }

                } else {
                    isShopCreator = false;

                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * 检查商家会员有效期
     */
    private void checkMembershipExpiry() {
        // Asks whether the merchant membership is still valid and makes the refresh layout visible
        // when at least one day remains. showSuccess runs on every successful response, before the
        // data is examined.
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                showSuccess();
                if (resp.getData() != null) {
                    long timeDifference;
                    // If reading the expiry time throws, the page is shown anyway and the method
                    // stops, so a malformed response does not leave the list hidden.
                    try {
                        long expiryTimestamp = resp.getData().getIndate();
                        long currentTimestamp = System.currentTimeMillis();
                        timeDifference = expiryTimestamp - currentTimestamp; // 时间差
                    } catch (Exception e) {
                        e.printStackTrace();
                        isExpiryShown = true;
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                        return;
                    }

                    // 换算成天(剩余时间不满一天则补全为 1天)
                    int days = 0;
                    // Days are rounded up. 90,000,000 ms is one full day of 86,400,000 plus a
                    // remainder, which gives 2. Any difference from 0 up to under a day gives 1,
                    // and a negative difference keeps 0.
                    if (timeDifference > 86400000) {
                        days = (int) (timeDifference / 86400000); // 整数天数
                        if (timeDifference % 86400000 > 0) {
                            days++; // 补全为一天
                        }
                    } else if (timeDifference < 86400000 && timeDifference >= 0) {
                        days = 1; // 补全为一天
                    }

                    // An expired membership leaves days at 0. That clears isExpiryShown and leaves
                    // smartRefreshLayout at whatever visibility it already had.
                    if (days > 0) {
                        isExpiryShown = true;
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        isExpiryShown = false;
                    }
                }
            }
        });
    }

    /**
     * 检查是否为本人
     */
    private boolean isSelfShop() {
        String currUserId = "";
        try {
            // The id is built by string concatenation so a numeric id compares as text with
            // targetUserId; if the stored user info cannot be read, the empty string is compared
            // instead.
            currUserId = currUserId + MMkvHelper.getInstance().getUserInfo().getUserId();
        } catch (Exception e) {
            currUserId = "";
        }
        if (targetUserId.equals(currUserId)) return true;
        return false;
    }

    /**
     * 收藏店铺
     */
    private void collectShop() {
        // Collects the shop in shopId. On success it refreshes the viewer's guild state and
        // reloads the shop, so the collection icon and its toggle are rebuilt from the new server
        // state.
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setShopId(shopId);
        HomeApi2.addShopCollection(findProductReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                ToastUtils.showToastCenter(resp.getMessage());
                // The check looks at AppManager's current activity, not this fragment's; the
                // refreshes are skipped only when that activity is finishing.
                if (!AppManager.getAppManager().currentActivity().isFinishing()) { //界面更新
                    loadGuildInfo();
                    loadGuildMemberType();
                    getGuildIdWithLoginUserId();
                    // loadShopInfo runs 500 ms later so the three lookups above can answer before
                    // updateRightIcons reads memberType, isOwnShop and related fields; nothing
                    // waits for them to complete.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadShopInfo();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * 取消店铺收藏
     */
    private void cancelCollectShop() {
        // Removes the collection for shopId, followed by the same refresh sequence and 500 ms
        // delay as collectShop.
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setShopId(shopId);
        HomeApi2.deleteShopCollection(findProductReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                ToastUtils.showToastCenter(resp.getMessage());
                if (!AppManager.getAppManager().currentActivity().isFinishing()) { //界面更新
                    loadGuildInfo();
                    loadGuildMemberType();
                    getGuildIdWithLoginUserId();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadShopInfo();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * 关注用户
     */
    private void followUser() {
        // Sends a follow for targetUserId with special attention set to "1". On success
        // loadShopInfo reloads, and loadAuthorInfo then binds tag_shop_focus to unfollowUser.
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(targetUserId);
        addFollowReq.setType("user");
        HomeApi2.addFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                ToastUtils.showToastCenter("关注成功");
                loadShopInfo();
            }
        });
    }

    /**
     * Finds the guild of targetUserId, records its id and user, and decides the founder badge and
     * requestUserId. It then chains to loadMyUnionType with guildId, which is "" when no guild was
     * found.
     */
    private void loadGuildInfo() {
        CouponReq couponReq = new CouponReq();
        couponReq.setUserId(targetUserId);
        MineApi.getGuildByUserIdWithCoupon(couponReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    guildId = resp.getData().getId();
                    guildOwnerId = resp.getData().getUserId();
                    //判断店铺所属用户是否为公会创始人
                    if (targetUserId.equals(resp.getData().getGuildFounderId())) {
                        // In this branch the founder id equals targetUserId, so requestUserId ends
                        // up with the same value in both branches; only tag_qiye differs.
                        requestUserId = resp.getData().getGuildFounderId();
                        tag_qiye.setVisibility(View.VISIBLE);
                    } else {
                        requestUserId = targetUserId;
                        tag_qiye.setVisibility(View.GONE);
                    }
                } else {
                    //未入驻公会
                    requestUserId = targetUserId;
                    guildId = "";
                }
                // Runs for both outcomes so memberType is refreshed even when the target has no
                // guild, in which case the lookup goes out with an empty guild id.
                loadMyUnionType(guildId);
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Fallback that updateRightIcons uses when no other rule applied. It finds the logged-in
     * user's guild and passes its id, with the shop response, to applyRightIconsByUnion. If the
     * user id cannot be read, the request goes out without one; a response without data leaves the
     * icons unchanged.
     */
    private void loadUnionStatus(SmallShopResp data) {
        CouponReq couponReq = new CouponReq();
        try {
            couponReq.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        } catch (Exception e) {
        }
        MineApi.getGuildByUserIdWithCoupon(couponReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                //获取登录用户所在公会，判断是否入驻
                if (resp != null && resp.getData() != null) {
                    applyRightIconsByUnion(resp.getData().getId(), data);
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Finds the logged-in user's guild and passes its id to loadMyUnionMemberType, which sets
     * guildMemberType; nothing is set when no guild comes back.
     */
    private void loadGuildMemberType() {
        CouponReq couponReq = new CouponReq();
        try {
            couponReq.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        } catch (Exception e) {
        }
        MineApi.getGuildByUserIdWithCoupon(couponReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    loadMyUnionMemberType(resp.getData().getId());
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * 加载作者信息
     */
    private void loadAuthorInfo() {
        // Fetches the shop user's profile to switch the avatar between its live and normal forms
        // and to bind the follow toggle. It reads shopBean's template icons, and it is called only
        // from loadShopInfo and refreshShopInfo after they store shopBean.
        LinkeReq item = new LinkeReq();
        item.setAuthorId(targetUserId);
        HomeApi2.getPersonalHomepageDetails(item).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
            @Override
            protected void onSuccess(PersonalHomeTmpResp resp) {
                // A live user gets the ringed avatar, and the live pager starts a fresh load;
                // refreshLiveList drops the call while an earlier live request is still pending.
                if (resp.getData().isIfLive()) {
                    //用户正在直播
                    tv_tishi_layout.setVisibility(View.VISIBLE);
                    small_shop_head_live_circle_img_layout.setVisibility(View.VISIBLE);
                    small_shop_head_circle_img.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(resp.getData().getAvatar()).into(small_shop_head_live_circle_img);
                    GlideUtil.getInstance().loadImage(small_shop_head_live_circle_img, resp.getData().getAvatar());
                    refreshLiveList(true);
                } else {
                    tv_tishi_layout.setVisibility(View.INVISIBLE);
                    // Without a live room the sheet must stay up, because hiding it triggers the
                    // navigation to the live room in the callback set in initViews.
                    bottomSheetBehavior.setHideable(false);
                    small_shop_head_live_circle_img_layout.setVisibility(View.GONE);
                    small_shop_head_circle_img.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(resp.getData().getAvatar()).into(small_shop_head_circle_img);
                }

                // The follow listener is rebuilt on each profile load from isIfFollow, so a click
                // acts on the state the server reported at that load.
                if (!isSelfShop()) { //不是本人，可以关注，取消关注
                    tag_shop_focus.setVisibility(View.VISIBLE);
                    if (resp.getData().isIfFollow()) {
                        Glide.with(getActivity()).load(shopBean.getShopTemplate().getFollowedIcon()).into(tag_shop_focus);
                        tag_shop_focus.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                unfollowUser();
                            }
                        });
                    } else {
                        Glide.with(getActivity()).load(shopBean.getShopTemplate().getNotFollowedIcon()).into(tag_shop_focus);
                        tag_shop_focus.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                followUser();
                            }
                        });
                    }

                } else {
                    //否则隐藏
                    tag_shop_focus.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage() + "");
            }
        });
    }

    /**
     * 取消关注用户
     */
    private void unfollowUser() {
        // Counterpart of followUser with the same request fields; on success loadShopInfo reloads,
        // so the icon and listener switch back to follow.
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(targetUserId);
        addFollowReq.setType("user");
        HomeApi2.unFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                ToastUtils.showToastCenter("已取消关注");
                loadShopInfo();
            }
        });
    }

    /**
     * The argument is sent as the guild id. The result is stored in memberType as a string, or
     * "-1" when there is no data, and updateRightIcons branches on "0", "1" and "2".
     */
    private void loadMyUnionType(String userId) {
        CouponReq couponReq = new CouponReq();
        couponReq.setGuildId(userId);
        MineApi.selectIfJoinGuildWithCoupon(couponReq).subscribe(new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {
            @Override
            protected void onSuccess(MyUnionIsJoinResp resp) {
                if (resp.getData() == null) {
                    memberType = "-1";
                } else {
                    memberType = resp.getData().getMemberType() + "";
                    if ("0".equals(resp.getData().getMemberType())) {
                    } else if ("1".equals(resp.getData().getMemberType())) {
                    } else if ("2".equals(resp.getData().getMemberType())) {
                    }
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Same query as loadMyUnionType but stores the result in guildMemberType; it is called with
     * the id of the logged-in user's guild.
     */
    private void loadMyUnionMemberType(String userId) {
        CouponReq couponReq = new CouponReq();
        couponReq.setGuildId(userId);
        MineApi.selectIfJoinGuildWithCoupon(couponReq).subscribe(new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {
            @Override
            protected void onSuccess(MyUnionIsJoinResp resp) {
                if (resp.getData() == null) {
                    guildMemberType = "-1";
                } else {
                    guildMemberType = resp.getData().getMemberType() + "";
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Sets the right-hand icons from the logged-in user's membership in their own guild. Any
     * member type other than "0", "1" or "2", including null, shows customer service plus the
     * talent icon, whose click asks to sign targetUserId under guildId. Those three types show
     * customer service alone.
     */
    private void applyRightIconsByUnion(String userId, SmallShopResp data) {
        CouponReq couponReq = new CouponReq();
        couponReq.setGuildId(userId);
        MineApi.selectIfJoinGuildWithCoupon(couponReq).subscribe(new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {
            @Override
            protected void onSuccess(MyUnionIsJoinResp resp) {
                if (resp.getData() != null) {
                    if (!"0".equals(resp.getData().getMemberType()) && !"1".equals(resp.getData().getMemberType())
                            && !"2".equals(resp.getData().getMemberType())) {
                        right_one_img.setVisibility(View.VISIBLE);
                        right_two_img.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                        GlideUtil.getInstance().loadImage(right_two_img, data.getData().getShopTemplate().getTalentIcon());
                        right_two_img.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                UnionReq unionReq = new UnionReq();
                                unionReq.setGuildRegulatorId(guildId);
                                unionReq.setUserId(targetUserId);
                                requestGuildSign(unionReq);
                            }
                        });
                    } else {
                        right_one_img.setVisibility(View.VISIBLE);
                        right_two_img.setVisibility(View.GONE);
                        GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                    }
                    // Here right_one_img posts a "toMessage" event, whereas the customer-service
                    // branches in updateRightIcons call openCustomerService.
                    right_one_img.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            EventBus.getDefault().post(new NameParam("toMessage"));
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.small_shop_home_fg;
    }

    @Override
    protected void initData(boolean nextPage) {
        super.initData(nextPage);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Styles the status and navigation bars, reads the arguments, and wires load-more and the
     * bottom sheet. It then binds clicks, creates the live pager and checks membership. Shop data
     * is not loaded here; onResume loads it.
     */
    @Override
    public void initViews(View fgRootView) {
        super.initViews(fgRootView);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();
        // getArguments must be non-null here, so a fragment built with the empty constructor needs
        // its arguments set with userId before this runs.
        targetUserId = getArguments().getString("userId");
        fromWhere = getArguments().getString("fromWhere");
        new SmallShopRepository();
        // Pull-to-refresh is off; the listener is registered for load-more, which onLoadMore
        // routes to the visible list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        // Starts expanded so the sheet covers the page; the STATE_HIDDEN case below treats a
        // swipe-away as leaving for the live room.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.e("BottomSheetBehavior", "STATE_DRAGGING");
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Log.e("BottomSheetBehavior", "STATE_EXPANDED");
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Log.e("BottomSheetBehavior", "STATE_COLLAPSED");
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.e("BottomSheetBehavior", "STATE_HIDDEN");
                        // The literal-first comparison lets a missing fromWhere fall through to
                        // opening the live room.
                        if ("liveFragment".equals(fromWhere)) {
                            //从直播间跳转来的，直接退出当前页面
                            getActivity().finish();
                        } else {
                            //跳转到直播间页面
                            Bundle bundle1 = new Bundle();
                            // The live room receives targetUserId, the current live page and the
                            // serialised videoList, which together hold what this page has already
                            // loaded.
                            bundle1.putString("intent_url2", targetUserId);
                            // These are the live paging values, last moved by a live load.
                            bundle1.putInt("pageNum", liveRefreshHelper.pageNo);
                            bundle1.putInt("pageSize", liveRefreshHelper.pageSize);
                            bundle1.putString("data", GsonUtils.objectToString(videoList));
                            bundle1.putString("fromWhere", "LiveVideoFragement");
                            ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle1).navigation();
                        }
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        try {
            // loginUserId stays null when user info is missing, because the catch block does not
            // assign it.
            loginUserId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
        } catch (Exception e) {
        }

        bindClickListeners();
        // The pager adapter must exist before any live data arrives, because the load-more path in
        // bindLiveVideos calls videoAdapter.setItems.
        initVideoList();
        checkMembershipExpiry();
    }

    /**
     * 初始化直播视频播放列表
     */
    private void initVideoList() {
        // Creates the pager adapter over videoList, the same list object that bindLiveVideos later
        // refills; a fresh live load replaces this adapter with a new one.
        videoAdapter = new SmallShopPagerAdapter<>(videoList, getParentFragmentManager());
        videoAdapter.setActivity(getActivity());
        videoPlayFrameLayout.setAdapter(videoAdapter);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // Points each listed view at the shared clickListener and starts the loading GIF;
        // right_one_img and right_two_img are bound again later by updateRightIcons.
        back_image.setOnClickListener(clickListener);
        searc_layout.setOnClickListener(clickListener);
        right_one_img.setOnClickListener(clickListener);
        right_two_img.setOnClickListener(clickListener);
        head_more.setOnClickListener(clickListener);
        membershipBenefitsIcon.setOnClickListener(clickListener);
        couponCollectionCenterIcon.setOnClickListener(clickListener);
        groupPurchaseIcon.setOnClickListener(clickListener);
        lexiangHelpIcon.setOnClickListener(clickListener);
        clockIcon.setOnClickListener(clickListener);
        sort_by_price.setOnClickListener(clickListener);
        sort_by_sales.setOnClickListener(clickListener);
        Glide.with(getActivity()).asGif().load(R.drawable.loading).into(loading_gif);
    }

    /**
     * Single handler shared by the views from bindClickListeners; it branches on the clicked
     * view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.back_image) {
                getActivity().finish();
            } else if (v.getId() == R.id.right_one_img) {
                //点击事件由 updateRightIcons 另行设置
            } else if (v.getId() == R.id.right_two_img) {
                //点击事件由 updateRightIcons 另行设置
            } else if (v.getId() == R.id.searc_layout) {
                EventBus.getDefault().post(new NameParam("toBabyClassify"));
            } else if (v.getId() == R.id.head_more) {
                // The shared path appended to Constants.smallshop is targetUserId, then
                // "&userids=", then the logged-in id; for example targetUserId 42 and login id 7
                // give "42&userids=7".
                recordShare(shopId);
                String url = targetUserId + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                // The share image is the shop's head figure when one is set, otherwise the
                // launcher icon. Both paths then fetch the user's type and fall back to the stored
                // user type when the response has no data or fails.
                if (shopBean != null && !TextUtils.isEmpty(shopBean.getShopHeadFigure())) {
                    Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().load(shopBean.getShopHeadFigure()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The share image loads as a bitmap (an animated one gives its first frame).
                            HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp dataBean) {
                                    if (dataBean != null && dataBean.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.smallshop + url, MiniUtils.Type.shop, shopBean.getShopName(), resource, dataBean.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.smallshop + url, MiniUtils.Type.shop, shopBean.getShopName(), resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.smallshop + url, MiniUtils.Type.shop, shopBean.getShopName(), resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
                } else {
                    Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp dataBean) {
                                    if (dataBean != null && dataBean.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.smallshop + url, MiniUtils.Type.shop, shopBean.getShopName(), resource, dataBean.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.smallshop + url, MiniUtils.Type.shop, shopBean.getShopName(), resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.smallshop + url, MiniUtils.Type.shop, shopBean.getShopName(), resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
                }
            } else if (v.getId() == R.id.membershipBenefitsIcon) {
                // Needs shopBean to be loaded; isOwner is whatever updateRightIcons last set it
                // to.
                VipGoodsActivity.start(getActivity(), shopBean.getId(), targetUserId, requestUserId, isOwner);
            } else if (v.getId() == R.id.couponCollectionCenterIcon) {
                ARouter.getInstance().build("/module_mine/coupon").withString("couponType", Constants.SHOP_COUPON).navigation();
            } else if (v.getId() == R.id.groupPurchaseIcon) {
                ARouter.getInstance().build("/module_home/homeGroup").navigation();
            } else if (v.getId() == R.id.lexiangHelpIcon) {
                ARouter.getInstance().build("/module_home/HomeLeXiang").navigation();
            } else if (v.getId() == R.id.clockIcon) {
                ARouter.getInstance().build("/module_home/SignActive").navigation();
            } else if (v.getId() == R.id.sort_by_sales) {
                // Each press flips salesSortState: from 0 it highlights the button and sorts
                // ascending, from 1 it greys it and sorts descending. Only the price button's look
                // is reset, not priceSortState, so the price button resumes its own toggle where
                // it left off.
                if (salesSortState == 0) {
                    sort_by_sales.setTextColor(Color.parseColor("#FF4347"));
                    sort_by_sales_img.setImageResource(R.mipmap.icon_small_shop_sort_red);
                    salesSortState = 1;
                    sortOrder = "asc";
                } else if (salesSortState == 1) {
                    sort_by_sales.setTextColor(Color.parseColor("#000000"));
                    sort_by_sales_img.setImageResource(R.mipmap.icon_small_shop_sort_gray);
                    salesSortState = 0;
                    sortOrder = "desc";
                }
                sortField = "sales_num";
                sort_by_price.setTextColor(Color.parseColor("#000000"));
                sort_by_price_img.setImageResource(R.mipmap.icon_small_shop_sort_gray);

                // Reloads from page one in whichever layout is visible; if neither list is shown,
                // the new sort is only stored for the next load.
                if (small_shop_home_grid_recyclerview.isShown()) {
                    loadGridProducts(true);
                } else if (small_shop_home_vertical_recyclerview.isShown()) {
                    loadVerticalProducts(true);
                }
            } else if (v.getId() == R.id.sort_by_price) {
                // Same toggle for the price button, sorting by livePrice and resetting only the
                // sales button's look.
                if (priceSortState == 0) {
                    sort_by_price.setTextColor(Color.parseColor("#FF4347"));
                    sort_by_price_img.setImageResource(R.mipmap.icon_small_shop_sort_red);
                    priceSortState = 1;
                    sortOrder = "asc";
                } else if (priceSortState == 1) {
                    sort_by_price.setTextColor(Color.parseColor("#000000"));
                    sort_by_price_img.setImageResource(R.mipmap.icon_small_shop_sort_gray);
                    priceSortState = 0;
                    sortOrder = "desc";
                }
                sortField = "livePrice";
                sort_by_sales.setTextColor(Color.parseColor("#000000"));
                sort_by_sales_img.setImageResource(R.mipmap.icon_small_shop_sort_gray);
                if (small_shop_home_grid_recyclerview.isShown()) {
                    loadGridProducts(true);
                } else if (small_shop_home_vertical_recyclerview.isShown()) {
                    loadVerticalProducts(true);
                }
            }

        }
    };

    /**
     * Toggle state per sort button: 0 means the next press sorts ascending, 1 means the next press
     * sorts descending.
     */
    private int salesSortState = 0;
    private int priceSortState = 0;

    /**
     * 初始化网格式布局
     */
    private void initGridRecycler() {
        // Builds a two-column adapter over products with ProductGridAdapter as its item delegate;
        // each call replaces the previous grid adapter.
        gridAdapter = new MultiTypeAdapter<FindProductEntity.RecordsDTO>(getActivity(), products);
        gridItemBinder = new ProductGridAdapter();
        gridAdapter.addItemDelegate(gridItemBinder);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        small_shop_home_grid_recyclerview.setLayoutManager(layoutManager);
        small_shop_home_grid_recyclerview.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                FindProductEntity.RecordsDTO recordsDTO = (FindProductEntity.RecordsDTO) gridAdapter.getData().get(position);
                // Routes by product type: "1" opens goods details when a product id is present,
                // "3" opens a course detail, and "4" opens a group activity keyed by the product
                // id. Other types do nothing.
                if ("1".equals(recordsDTO.getProductType())) {
                    if (!TextUtils.isEmpty(recordsDTO.getProductId())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails").withString("shopId", recordsDTO.getShopId()).withString("goodsId", recordsDTO.getProductId()).withString("goodsType", "nogroup").navigation();
                    }
                } else if ("3".equals(recordsDTO.getProductType())) {
                    ARouter.getInstance().build("/module_live/courseDetail").withString("shopId", recordsDTO.getShopId()).withString("id", recordsDTO.getProductId()).navigation();
                } else if ("4".equals(recordsDTO.getProductType())) {
                    ARouter.getInstance().build("/module_mall/localact").withString("groupNo", recordsDTO.getProductId()).withString("goodsType", "group").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * 初始化行列式
     */
    private void initVerticalRecycler() {
        // Single-column counterpart of initGridRecycler, using SmallShopHomeGoodsItem and the same
        // routing by product type.
        verticalAdapter = new MultiTypeAdapter<FindProductEntity.RecordsDTO>(getActivity(), products);
        verticalItemBinder = new SmallShopHomeGoodsItem();
        verticalAdapter.addItemDelegate(verticalItemBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        small_shop_home_vertical_recyclerview.setLayoutManager(layoutManager);
        small_shop_home_vertical_recyclerview.setAdapter(verticalAdapter);
        verticalAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                FindProductEntity.RecordsDTO recordsDTO = (FindProductEntity.RecordsDTO) verticalAdapter.getData().get(position);
                if ("1".equals(recordsDTO.getProductType())) {
                    if (!TextUtils.isEmpty(recordsDTO.getProductId())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails").withString("shopId", recordsDTO.getShopId()).withString("goodsId", recordsDTO.getProductId()).withString("goodsType", "nogroup").navigation();
                    }
                } else if ("3".equals(recordsDTO.getProductType())) {
                    ARouter.getInstance().build("/module_live/courseDetail").withString("shopId", recordsDTO.getShopId()).withString("id", recordsDTO.getProductId()).navigation();
                } else if ("4".equals(recordsDTO.getProductType())) {
                    ARouter.getInstance().build("/module_mall/localact").withString("groupNo", recordsDTO.getProductId()).withString("goodsType", "group").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    /**
     * Loads the shop of targetUserId and rebuilds the page from it. It stores shopBean and shopId,
     * starts the author, collection and right-icon updates, applies template images and colours,
     * and loads the first product page in the template's layout. Unlike refreshShopInfo it records
     * no visit; it is the reload used after follow, collection and sign changes.
     */
    private void loadShopInfo() {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setUserId(targetUserId);
        HomeApi2.getShopByUserId(linkeReq).subscribe(new ISubscriber<SmallShopResp>(SmallShopResp.class) {
            @Override
            protected void onSuccess(SmallShopResp data) {
                if (data != null && data.getData() != null) {
                    // shopBean must be set before loadAuthorInfo, which reads its template icons
                    // when its own response arrives.
                    shopBean = data.getData();
                    loadAuthorInfo();
                    shopId = data.getData().getId();
                    updateCollectIcon(shopId, shopBean);
                    // Template colours are applied only when present; a value that cannot be
                    // parsed falls back to white inside setCornerGradientBackground.
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getHomePageBackground())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getHomePageBackground(), bg_layout, 0, "");
                    }
                    tag_shop_name.setText(data.getData().getShopName());
                    tag_shop_goods_num.setText(data.getData().getGoodsNumber());
                    tag_shop_sales_num.setText(data.getData().getOrderCount());
                    // updateRightIcons reads memberType, isOwnShop, hasTemplate and
                    // guildMemberType as they stand at this moment, so it depends on the guild
                    // lookups started before the delayed call to this method.
                    updateRightIcons(data);
                    if (!TextUtils.isEmpty(data.getData().getShopLogo())) {
                        GlideUtil.getInstance().loadRoundImage(head_logo_img, data.getData().getShopLogo(), AndroidUtil.dip2px(100));
                    } else {
                        GlideUtil.getInstance().loadRoundImage(head_logo_img, R.mipmap.icon_moren_small_shop_logo, AndroidUtil.dip2px(100));
                    }
                    //主页背景图片为空
                    if (TextUtils.isEmpty(data.getData().getShopHeadFigure())) {
                        icon_small_shop_img.setVisibility(View.GONE);
                    } else {
                        //主页背景图片不为空
                        icon_small_shop_img.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadRoundImage(icon_small_shop_img, data.getData().getShopHeadFigure(), AndroidUtil.dip2px(12));
                    }
                    GlideUtil.getInstance().loadImage(membershipBenefitsIcon, data.getData().getShopTemplate().getMembershipBenefitsIcon());
                    GlideUtil.getInstance().loadImage(couponCollectionCenterIcon, data.getData().getShopTemplate().getCouponCollectionCenterIcon());
                    GlideUtil.getInstance().loadImage(groupPurchaseIcon, data.getData().getShopTemplate().getGroupPurchaseIcon());
                    GlideUtil.getInstance().loadImage(lexiangHelpIcon, data.getData().getShopTemplate().getLexiangHelpIcon());
                    GlideUtil.getInstance().loadImage(clockIcon, data.getData().getShopTemplate().getClockIcon());

                    // Only "2" selects the grid; an empty value, "1" or any other value gives the
                    // single-column list.
                    if (TextUtils.isEmpty(data.getData().getShopTemplate().getIfSingleColumn())) {
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        // The product request is sent before the next line creates
                        // verticalAdapter, the field that the response callback then uses.
                        loadVerticalProducts(true);
                        initVerticalRecycler();
                    } else if ("1".equals(data.getData().getShopTemplate().getIfSingleColumn())) {
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        loadVerticalProducts(true);
                        initVerticalRecycler();
                    } else if ("2".equals(data.getData().getShopTemplate().getIfSingleColumn())) {
                        small_shop_home_grid_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_vertical_recyclerview.setVisibility(View.GONE);
                        loadGridProducts(true);
                        initGridRecycler();
                    } else {
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        loadVerticalProducts(true);
                        initVerticalRecycler();
                    }
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getProductBackground())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getProductBackground(), goods_bg, 12, "");
                    }
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getColoringBusinessCard())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getColoringBusinessCard(), small_shop_home_tag_up, 12, "up");
                    }
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getUndertoneBusinessCard())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getUndertoneBusinessCard(), small_shop_home_tag_down, 12, "down");
                    }

                    // Page content is revealed only after a response with data; an error or a
                    // response without data keeps the loading view up.
                    loading_layout.setVisibility(View.GONE);
                    cl_chouti.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Same rebuild as loadShopInfo, plus a visit record. onResume calls it, so each return to the
     * page counts one visit.
     */
    private void refreshShopInfo() {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setUserId(targetUserId);
        HomeApi2.getShopByUserId(linkeReq).subscribe(new ISubscriber<SmallShopResp>(SmallShopResp.class) {
            @Override
            protected void onSuccess(SmallShopResp data) {
                if (data != null && data.getData() != null) {
                    shopBean = data.getData();
                    loadAuthorInfo();
                    shopId = data.getData().getId();
                    //店铺访问量增加
                    recordShopVisit();
                    updateCollectIcon(shopId, shopBean);
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getHomePageBackground())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getHomePageBackground(), bg_layout, 0, "");
                    }
                    tag_shop_name.setText(data.getData().getShopName());
                    tag_shop_goods_num.setText(data.getData().getGoodsNumber());
                    tag_shop_sales_num.setText(data.getData().getOrderCount());
                    updateRightIcons(data);
                    if (!TextUtils.isEmpty(data.getData().getShopLogo())) {
                        GlideUtil.getInstance().loadRoundImage(head_logo_img, data.getData().getShopLogo(), AndroidUtil.dip2px(100));
                    } else {
                        GlideUtil.getInstance().loadRoundImage(head_logo_img, R.mipmap.icon_moren_small_shop_logo, AndroidUtil.dip2px(100));
                    }
                    //主页背景图片为空
                    if (TextUtils.isEmpty(data.getData().getShopHeadFigure())) {
                        icon_small_shop_img.setVisibility(View.GONE);
                    } else {
                        //主页背景图片不为空
                        icon_small_shop_img.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadRoundImage(icon_small_shop_img, data.getData().getShopHeadFigure(), AndroidUtil.dip2px(12));
                    }

                    GlideUtil.getInstance().loadImage(membershipBenefitsIcon, data.getData().getShopTemplate().getMembershipBenefitsIcon());
                    GlideUtil.getInstance().loadImage(couponCollectionCenterIcon, data.getData().getShopTemplate().getCouponCollectionCenterIcon());
                    GlideUtil.getInstance().loadImage(groupPurchaseIcon, data.getData().getShopTemplate().getGroupPurchaseIcon());
                    GlideUtil.getInstance().loadImage(lexiangHelpIcon, data.getData().getShopTemplate().getLexiangHelpIcon());
                    GlideUtil.getInstance().loadImage(clockIcon, data.getData().getShopTemplate().getClockIcon());

                    // Same layout rule as loadShopInfo: only "2" selects the grid.
                    if (TextUtils.isEmpty(data.getData().getShopTemplate().getIfSingleColumn())) {
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        loadVerticalProducts(true);
                        initVerticalRecycler();
                    } else if ("1".equals(data.getData().getShopTemplate().getIfSingleColumn())) {
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        loadVerticalProducts(true);
                        initVerticalRecycler();
                    } else if ("2".equals(data.getData().getShopTemplate().getIfSingleColumn())) {
                        small_shop_home_grid_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_vertical_recyclerview.setVisibility(View.GONE);
                        loadGridProducts(true);
                        initGridRecycler();
                    } else {
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        loadVerticalProducts(true);
                        initVerticalRecycler();
                    }
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getProductBackground())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getProductBackground(), goods_bg, 12, "");
                    }
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getColoringBusinessCard())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getColoringBusinessCard(), small_shop_home_tag_up, 12, "up");
                    }
                    if (!TextUtils.isEmpty(data.getData().getShopTemplate().getUndertoneBusinessCard())) {
                        setCornerGradientBackground(data.getData().getShopTemplate().getUndertoneBusinessCard(), small_shop_home_tag_down, 12, "down");
                    }
                    loading_layout.setVisibility(View.GONE);
                    cl_chouti.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Finds the logged-in user's guild. If the user is that guild's own user, isOwnShop is set and
     * the user becomes the chat contact. Otherwise, or when there is no guild, the template
     * lookups decide hasTemplate and the contact.
     */
    private void getGuildIdWithLoginUserId() {
        CouponReq couponReq = new CouponReq();
        // Without stored user info the lookup is skipped, as it needs the logged-in user's id.
        try {
            couponReq.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        } catch (Exception e) {
            return;
        }
        MineApi.getGuildByUserIdWithCoupon(couponReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    //判断登录用户是否为公会所属用户
                    if (resp.getData().getUserId().equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        isOwnShop = true;
                        regulatorUserId = resp.getData().getUserId();
                        regulatorName = resp.getData().getUserName();
                    } else {
                        isOwnShop = false;
                        regulatorUserId = "";
                        checkShopTemplate("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                        // checkShopTemplate and loadTemplateInfo both write regulatorUserId and
                        // regulatorName; whichever response is handled last leaves its values. The
                        // no-guild branch below leaves isOwnShop as it was.
                        loadTemplateInfo(targetUserId);
                    }
                } else {
                    checkShopTemplate("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                    loadTemplateInfo(targetUserId);
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Chooses the right-hand icons and their clicks from who is viewing and their guild role. On
     * one's own shop, a manager or template holder with member type "1" or "2" gets contact and
     * cancel-contract icons, and otherwise gets the administration and report icons; without those
     * roles, only types "1" and "2" change anything. On another user's shop the choice runs
     * through isOwnShop, memberType, guildMemberType and finally a delayed check.
     */
    private void updateRightIcons(SmallShopResp data) {
        if (targetUserId.equals(loginUserId)) {
            //自己查看自己的店铺
            if (isOwnShop || hasTemplate) {
                // The contact icon opens a chat with the regulator, and the cancel icon asks for
                // confirmation before sending the quit request for guildId.
                if ("1".equals(memberType) || "2".equals(memberType)) {
                    right_one_img.setVisibility(View.VISIBLE);
                    right_two_img.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getContactIcon());
                    GlideUtil.getInstance().loadImage(right_two_img, data.getData().getShopTemplate().getRelieveIcon());
                    right_two_img.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            //弹出框提示“解约”信息
                            SheetUtils.closeAssociationDialog(getActivity(), Gravity.CENTER, new CloseAssociationDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect() {
                                    UnionReq unionReq = new UnionReq();
                                    unionReq.setGuildId(guildId);
                                    requestUnionRelieve(unionReq);
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    });
                    right_one_img.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            openChat(regulatorUserId, regulatorName);
                        }
                    });
                } else {
                    // Owner branch: the administration icon opens shop management for
                    // targetUserId, and the report icon opens the data screen.
                    isOwner = true;
                    right_one_img.setVisibility(View.VISIBLE);
                    right_two_img.setVisibility(View.GONE);
                    right_img_for_table.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getAdministrationIcon());
                    right_one_img.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ARouter.getInstance().build("/module_home/smallShop").withString("userId", targetUserId).navigation();
                        }
                    });
                    //报表布局改变
                    GlideUtil.getInstance().loadImage(right_img_for_table, data.getData().getShopTemplate().getStoreReportIcon());
                    right_img_for_table.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ARouter.getInstance().build("/module_mine/smallShopData").withString("shopId", shopId).withString("mUserId", targetUserId).withString("userIdForRequestData", requestUserId).withBoolean("isOwner", isOwner).navigation();
                        }
                    });
                }
            } else if ("1".equals(memberType) || "2".equals(memberType)) {
                // Same icons as the member case above, but here the cancel click sends the quit
                // request at once, with no confirmation dialog.
                right_one_img.setVisibility(View.VISIBLE);
                right_two_img.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getContactIcon());
                GlideUtil.getInstance().loadImage(right_two_img, data.getData().getShopTemplate().getRelieveIcon());
                right_two_img.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        UnionReq unionReq = new UnionReq();
                        unionReq.setGuildId(guildId);
                        requestUnionRelieve(unionReq);
                    }
                });
                right_one_img.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        openChat(regulatorUserId, regulatorName);
                    }
                });
            }
        } else {
            //查看他人的店铺
            if (isOwnShop || "1".equals(memberType) || "2".equals(memberType)) {
                // On another's shop, a guild manager or a member of type "1" or "2" sees only the
                // customer-service icon.
                right_one_img.setVisibility(View.VISIBLE);
                right_two_img.setVisibility(View.GONE);
                GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                right_one_img.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        openCustomerService();
                    }
                });
            } else {
                // Type "0": when the shop user owns the target guild, an extra apply icon appears
                // whose click only shows a pending-review toast.
                if ("0".equals(memberType)) {
                    if (targetUserId.equals(guildOwnerId)) {
                        right_one_img.setVisibility(View.VISIBLE);
                        right_two_img.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                        GlideUtil.getInstance().loadImage(right_two_img, data.getData().getShopTemplate().getApplyIcon());
                        right_two_img.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                //提示申请中
                                ToastUtils.showToastCenter("申请中，请耐心等待审核");
                            }
                        });
                    } else {
                        right_one_img.setVisibility(View.VISIBLE);
                        right_two_img.setVisibility(View.GONE);
                        GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                    }
                    right_one_img.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            openCustomerService();
                        }
                    });
                } else if ("0".equals(guildMemberType) || "1".equals(guildMemberType) || "2".equals(guildMemberType)) {
                    // With no membership in the target guild, any membership type in the viewer's
                    // own guild still yields only customer service.
                    right_one_img.setVisibility(View.VISIBLE);
                    right_two_img.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                    right_one_img.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            openCustomerService();
                        }
                    });
                } else {
                    // Last resort: checkIsShopOwner is sent, and the decision runs 300 ms later on
                    // whatever hasTemplate and isShopCreator hold at that point. When the viewer
                    // has no shop template, it falls back to loadUnionStatus.
                    checkIsShopOwner();
                    // 等待店长与店铺查询返回后再决定布局
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A template holder viewing the guild creator's shop gets the talent
                            // icon, whose click asks to sign targetUserId under guildId.
                            if (hasTemplate && isShopCreator) {
                                right_one_img.setVisibility(View.VISIBLE);
                                right_two_img.setVisibility(View.VISIBLE);
                                //联系客服布局改变
                                GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                                //申请达人布局改变
                                GlideUtil.getInstance().loadImage(right_two_img, data.getData().getShopTemplate().getTalentIcon());
                                right_two_img.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        UnionReq unionReq = new UnionReq();
                                        unionReq.setGuildRegulatorId(guildId);
                                        unionReq.setUserId(targetUserId);
                                        requestGuildSign(unionReq);
                                    }
                                });
                                right_one_img.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        openCustomerService();
                                    }
                                });
                            } else if (hasTemplate && !isShopCreator) {
                                right_one_img.setVisibility(View.VISIBLE);
                                right_two_img.setVisibility(View.GONE);
                                //联系客服布局改变
                                GlideUtil.getInstance().loadImage(right_one_img, data.getData().getShopTemplate().getCustomerServiceIcon());
                            } else {
                                loadUnionStatus(data);
                            }
                        }
                    }, 300);
                }
            }
        }
    }

    /**
     * Sends the sign request. On success it reloads guild info and the viewer's guild, then
     * reloads the shop 300 ms later so the icons reflect the pending request.
     */
    private void requestGuildSign(UnionReq unionReq) {
        MineApi.joinGuild(unionReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp tmpResp) {
                ToastUtils.showToastCenter("您的签约请求已发送至该企业店长，请等待店长审核");
                loadGuildInfo();
                getGuildIdWithLoginUserId();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadShopInfo();
                    }
                }, 300);
            }
        });
    }

    /**
     * The request is serialised into CommonUtils.req before the call, where the handler of the
     * proxied actiondo can read it; this fragment's own actiondo is empty.
     */
    private void openCustomerService() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        // 经代理调用 actiondo，由代理处理打开客服
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }

    /**
     * 按颜色设置圆角背景，颜色以逗号分隔时为渐变
     */
    @SuppressLint("Range")
    private void setCornerGradientBackground(String color, View view, int radius, String corner) {
        try {
            // A comma splits the value into start and end colours for a gradient, for example
            // "#112233,#445566"; a single value gives a solid fill. radius is given in dp and
            // converted to pixels.
            if (color.contains(",")) {
                String startColor = color.substring(0, color.indexOf(","));
                String endColor = color.substring(color.indexOf(",") + 1);
                float r = AndroidUtil.dip2px(radius);
                float[] radii;
                // The eight radii come in pairs per corner: "up" fills only the first four values,
                // "down" only the last four, and any other corner value rounds all of them.
                if ("up".equals(corner)) {
                    radii = new float[]{r, r, r, r, 0.0F, 0.0F, 0.0F, 0.0F};
                } else if ("down".equals(corner)) {
                    radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, r, r, r, r};
                } else {
                    radii = new float[]{r, r, r, r, r, r, r, r};
                }
                view.setBackgroundDrawable(ShapeDrawables.createRoundedGradientDrawable(radii, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            } else {
                float r = AndroidUtil.dip2px(radius);
                float[] radii;
                if ("up".equals(corner)) {
                    radii = new float[]{r, r, r, r, 0.0F, 0.0F, 0.0F, 0.0F};
                } else if ("down".equals(corner)) {
                    radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, r, r, r, r};
                } else {
                    radii = new float[]{r, r, r, r, r, r, r, r};
                }
                view.setBackgroundDrawable(ShapeDrawables.createRoundedSolidDrawable(radii, Color.parseColor(color)));
            }
        } catch (Exception e) {
            // Any failure, such as a colour Color.parseColor cannot read, falls back to a white
            // fill rounded on every corner with the same radius.
            float r = AndroidUtil.dip2px(radius);
            float[] radii = new float[]{r, r, r, r, r, r, r, r};
            view.setBackgroundDrawable(ShapeDrawables.createRoundedSolidDrawable(radii, Color.parseColor("#ffffff")));
        }
    }

    /**
     * 查询登录用户是否拥有店铺，并取店铺模板的联系人
     */
    private void checkShopTemplate(String userId) {
        // Asks for the shop of the given user, which both call sites pass as the logged-in user.
        // Any shop data sets hasTemplate, and the template's creator and name become the chat
        // contact.
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setUserId(userId);
        HomeApi2.getShopByUserId(linkeReq).subscribe(new ISubscriber<SmallShopResp>(SmallShopResp.class) {
            @Override
            protected void onSuccess(SmallShopResp data) {
                if (data != null && data.getData() != null) {
                    hasTemplate = true;
                    if (data.getData().getShopTemplate() != null) {
                        regulatorUserId = "" + data.getData().getShopTemplate().getCreateUser();
                        regulatorName = "" + data.getData().getShopTemplate().getTemplateName();
                    }
                } else {
                    hasTemplate = false;
                }
            }

            @Override
            protected void onError(ApiException error) {
                // An error clears hasTemplate, so a failed lookup is treated the same as having no
                // shop.
                hasTemplate = false;
            }
        });
    }

    /**
     * 取店铺模板的联系人
     */
    private void loadTemplateInfo(String userId) {
        // Reads the template of the given user's shop for the chat contact only; errors are
        // ignored and the previous contact stays.
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setUserId(userId);
        HomeApi2.getShopByUserId(linkeReq).subscribe(new ISubscriber<SmallShopResp>(SmallShopResp.class) {
            @Override
            protected void onSuccess(SmallShopResp data) {
                if (data != null && data.getData() != null && data.getData().getShopTemplate() != null) {
                    regulatorUserId = "" + data.getData().getShopTemplate().getCreateUser();
                    regulatorName = "" + data.getData().getShopTemplate().getTemplateName();
                }
            }

            @Override
            protected void onError(ApiException error) {
            }
        });
    }

    /**
     * Opens a chat through the chat route using the given id and name; an empty or null id goes to
     * customer service instead.
     */
    private void openChat(String userId, String name) {
        if (!TextUtils.isEmpty(userId)) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(String.valueOf(userId));
            chatInfo.setChatName(name);
            ARouter.getInstance().build("/library_tencent_tuikit/main")
                    .withString("user", GsonUtils.objectToString(chatInfo)).navigation();
        } else {
            openCustomerService();
        }
    }

    /**
     * Left empty; openCustomerService calls actiondo through LogProxy rather than directly.
     */
    @Override
    public void actiondo() {

    }

    /**
     * Pull-to-refresh is disabled in initViews, so nothing is done here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /**
     * Loads the next product page for whichever list is visible.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (small_shop_home_grid_recyclerview.isShown()) {
            loadGridProducts(false);
        } else if (small_shop_home_vertical_recyclerview.isShown()) {
            loadVerticalProducts(false);
        }
    }

    private void recordShopVisit() {
        // Skips the call when shopId is empty or "-1"; success and failure are only logged.
        if (!TextUtils.isEmpty(shopId) && !"-1".equals(shopId)) {
            CartReq cartReq = new CartReq();
            cartReq.setShopId(shopId);
            HomeApi2.addShopVisit(cartReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e("店铺访问量添加 失败" + e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(StringTmpResp dataBean) {
                    LoggerUtil.i("店铺访问量添加 成功");
                }
            });
        }
    }

    /**
     * Each resume re-expands the sheet, because hiding it navigated away, and restarts the guild
     * lookups before the delayed shop refresh. The 500 ms gap gives those lookups time to set the
     * fields updateRightIcons reads, but the shop load is not tied to their completion.
     */
    @Override
    public void onResume() {
        super.onResume();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        loadGuildInfo();
        loadGuildMemberType();
        getGuildIdWithLoginUserId();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshShopInfo();
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 更新收藏图标
     */
    private void updateCollectIcon(String shopId, SmallShopBean shopBean) {
        // Asks whether the viewer has collected shopId and binds the collection icon. The listener
        // keeps this response, so a click acts on the state from this check, and the reload after
        // a change rebinds it.
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setShopId(shopId);
        HomeApi2.checkShopCollected(findProductReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BooleanTmpResp resp) {
                //更新图标
                if (targetUserId.equals(loginUserId)) {
                    //本人查看自己的店铺
                    right_img_for_collection.setVisibility(View.GONE);
                } else {
                    //其他用户查看他人的店铺
                    right_img_for_collection.setVisibility(View.VISIBLE);
                    if (resp.getData()) {
                        //已收藏
                        GlideUtil.getInstance().loadImage(right_img_for_collection, shopBean.getShopTemplate().getCollected());
                    } else {
                        //未收藏
                        GlideUtil.getInstance().loadImage(right_img_for_collection, shopBean.getShopTemplate().getNotFavorited());
                    }
                    right_img_for_collection.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // True means the shop is already collected, so the click removes the
                            // collection; false adds it.
                            if (resp.getData()) {
                                cancelCollectShop();
                            } else {
                                collectShop();

                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Sends the quit request and closes the confirmation sheet on success; the icons are not
     * reloaded here.
     */
    private void requestUnionRelieve(UnionReq unionReq) {
        MineApi.quitGuildApply(unionReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BooleanTmpResp tmpResp) {
                ToastUtils.showToastCenter("您的解约请求已发送至该企业店长，请等待店长审核");
                SheetUtils.hidden();
            }
        });
    }

    /**
     * Logs a share of the shop; an error is only written to the log, and a success needs no
     * action.
     */
    private void recordShare(String shopId) {
        ShareRecordReq shareRecordReq = new ShareRecordReq();
        shareRecordReq.setId(shopId);
        shareRecordReq.setType("shop");
        HomeApi2.addShareRecord(shareRecordReq).subscribe(new ISubscriber<com.galdelio.module_home.http.resp.bean.StringTmpResp>(com.galdelio.module_home.http.resp.bean.StringTmpResp.class) {
            @Override
            protected void onError(ApiException error) {
                Log.e("recordAdd", error.getDisplayMessage());
            }

            @Override
            protected void onSuccess(com.galdelio.module_home.http.resp.bean.StringTmpResp resp) {
            }
        });
    }

    /**
     * 刷新直播列表
     */
    public void refreshLiveList(boolean isEnd) {
        // isEnd true means a fresh start, with the page reset and a new empty cache; false moves
        // to the next page and keeps the cache. Both paths return early while liveLoaded is set,
        // so a call made during a pending request is dropped rather than queued.
        isLiveLoading = true;
        if (isEnd) {
            if (liveLoaded) return;
            liveLoaded = true;
            liveRefreshHelper.resetPage();
            // The old cache is emptied and then replaced, so no earlier room survives a fresh
            // load.
            tiktokCache.removeAll();
            tiktokCache = new LRUCache<String, TiktokBean>(100);
            LoggerUtil.i("刷新数据live");
            requestLiveList(isEnd);
        } else {
            if (liveLoaded) return;
            liveLoaded = true;
            liveRefreshHelper.nextPage();
            requestLiveList(isEnd);
        }
    }

    /**
     * 请求网络返回直播间列表数据
     */
    public void requestLiveList(boolean isEnd) {
        // The player is shown before the response arrives and hidden again if the first page turns
        // out empty or the request fails.
        videoPlayFrameLayout.setVisibility(View.VISIBLE);
        // Live paging is moved by refreshLiveList before this request.
        CourseReq orderReq = new CourseReq();
        orderReq.setCurrent(liveRefreshHelper.pageNo + "");
        orderReq.setSize(liveRefreshHelper.pageSize + "");
        orderReq.setTypes(Arrays.asList(new String[]{"20", "10"}));
        orderReq.setModes(Arrays.asList(new String[]{"30", "10"}));
        HomeApi2.getStudioList(orderReq).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            @Override
            protected void onSuccess(LiveDataTmpResp liveDataTmpResp) {
                // Cleared first so that the next refreshLiveList call is accepted whatever this
                // response holds.
                liveLoaded = false;
                // An empty first page means there are no live rooms: a "transparent" event is
                // posted and the player is hidden.
                if ((liveDataTmpResp.getData().getRecords() == null || liveDataTmpResp.getData().getRecords().size() == 0) &&
                        liveRefreshHelper.pageNo == 1) {
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                    videoPlayFrameLayout.setVisibility(View.GONE);
                } else {
                    videoPlayFrameLayout.setVisibility(View.VISIBLE);
                    if (liveDataTmpResp.getData().getRecords().size() == 0) {
                        // An empty later page undoes the nextPage step, so the next load-more asks
                        // for the same page again, and the pager springs back.
                        liveRefreshHelper.pageNo--;
                        videoPlayFrameLayout.animateBack();
                        return;
                    }
                    // A failure while binding, such as a record whose URL list is empty, is logged
                    // and the pager springs back; the exception does not propagate.
                    try {
                        bindLiveVideos(liveDataTmpResp, isEnd);
                    } catch (Exception e) {
                        LoggerUtil.e_file(e.getMessage());
                        videoPlayFrameLayout.animateBack();
                    }
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
                try {
                    // Only a failing first page hides the player; an error on a later page keeps
                    // the items already shown.
                    if (liveRefreshHelper.pageNo == 1) {
                        EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                        videoPlayFrameLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                liveLoaded = false;
            }

        });
    }

    /**
     * 加载网格布局商品列表
     */
    public void loadGridProducts(boolean isEnd) {
        // isEnd true starts from page one and replaces the list; false requests the next page and
        // appends to it. Each request asks for 10 items for requestUserId, using the current
        // sortOrder and sortField.
        if (isEnd) {
            pagination.resetPage();
        } else {
            pagination.nextPage();
        }
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setOrder(sortOrder);
        findProductReq.setSortField(sortField);
        findProductReq.setField("");
        findProductReq.setUserName("");
        findProductReq.setPageNumber(pagination.pageNo + "");
        findProductReq.setPageSize("10");
        findProductReq.setUserId(requestUserId);
        HomeApi2.findProductByUserIdPage(findProductReq).subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {
            @Override
            protected void onSuccess(FindProductResp resp) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                if (resp.getData() != null) {
                    if (resp.getData().getRecords().size() > 0) {
                        // Within each page, records are ordered by numeric product type, lowest
                        // first, so types 4, 1, 3 become 1, 3, 4; each productType must parse as
                        // an integer. Pages are sorted separately, not merged.
                        Collections.sort(resp.getData().getRecords(), new Comparator<FindProductEntity.RecordsDTO>() {
                            @Override
                            public int compare(FindProductEntity.RecordsDTO firstname, FindProductEntity.RecordsDTO secondname) {
                                int difference = Integer.parseInt(firstname.getProductType()) - Integer.parseInt(secondname.getProductType());
                                if (difference > 0) {
                                    return 1;
                                } else if (difference < 0) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        // The adapter gets the new records and products is rebuilt to match, so
                        // both hold the same first page.
                        if (isEnd) {
                            gridAdapter.setData(resp.getData().getRecords());
                            gridAdapter.notifyDataSetChanged();
                            if (products != null && products.size() > 0) {
                                products.clear();
                            }
                            // 添加到成员变量
                            products.addAll(resp.getData().getRecords());
                        } else {
                            // 将新加载的数据添加到当前列表中
                            gridAdapter.addAll(resp.getData().getRecords());
                            gridAdapter.notifyDataSetChanged();
                            products.addAll(resp.getData().getRecords());
                        }
                        //隐藏占位图
                        empty_layout.setVisibility(View.GONE);
                        small_shop_home_grid_recyclerview.setVisibility(View.VISIBLE);
                        small_shop_home_vertical_recyclerview.setVisibility(View.GONE);
                    }
                }
                // setLoop receives true when the page holds at least pagination.pageSize records,
                // which means more may follow; a short page or null data gives false.
                if (resp.getData() != null && pagination.pageSize <= resp.getData().getRecords().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }

            }

            @Override
            protected void onError(ApiException error) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                //展示占位图
                empty_layout.setVisibility(View.VISIBLE);
                small_shop_home_vertical_recyclerview.setVisibility(View.GONE);
                small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * 加载行列式商品列表
     */
    public void loadVerticalProducts(boolean isEnd) {
        // Vertical counterpart of loadGridProducts, with the same paging, sorting and request
        // fields, feeding verticalAdapter.
        if (isEnd) {
            pagination.resetPage();
        } else {
            pagination.nextPage();
        }
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setOrder(sortOrder);
        findProductReq.setSortField(sortField);
        findProductReq.setField("");
        findProductReq.setUserName("");
        findProductReq.setPageNumber(pagination.pageNo + "");
        findProductReq.setPageSize("10");
        findProductReq.setUserId(requestUserId);
        HomeApi2.findProductByUserIdPage(findProductReq).subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {
            @Override
            protected void onSuccess(FindProductResp resp) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                if (resp.getData() != null) {
                    if (resp.getData().getRecords().size() > 0) {
                        Collections.sort(resp.getData().getRecords(), new Comparator<FindProductEntity.RecordsDTO>() {
                            @Override
                            public int compare(FindProductEntity.RecordsDTO firstname, FindProductEntity.RecordsDTO secondname) {
                                int difference = Integer.parseInt(firstname.getProductType()) - Integer.parseInt(secondname.getProductType());
                                if (difference > 0) {
                                    return 1;
                                } else if (difference < 0) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        if (isEnd) {
                            verticalAdapter.setData(resp.getData().getRecords());
                            verticalAdapter.notifyDataSetChanged();
                            if (products != null && products.size() > 0) {
                                products.clear();
                            }
                            // 添加到成员变量
                            products.addAll(resp.getData().getRecords());
                        } else {
                            // 将新加载的数据添加到当前列表中
                            verticalAdapter.addAll(resp.getData().getRecords());
                            verticalAdapter.notifyDataSetChanged();
                            products.addAll(resp.getData().getRecords());
                        }
                        empty_layout.setVisibility(View.GONE);
                        small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                        small_shop_home_vertical_recyclerview.setVisibility(View.VISIBLE);
                    }
                }
                if (resp.getData() != null && pagination.pageSize <= resp.getData().getRecords().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }

            }

            @Override
            protected void onError(ApiException error) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                //展示占位图
                if (empty_layout != null) {
                    // Same placeholder switch as the grid loader, with each view checked for null
                    // before use.
                    empty_layout.setVisibility(View.VISIBLE);
                }
                if (small_shop_home_vertical_recyclerview != null) {
                    small_shop_home_vertical_recyclerview.setVisibility(View.GONE);
                }
                if (small_shop_home_grid_recyclerview != null) {
                    small_shop_home_grid_recyclerview.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }


    /**
     * Turns a page of live records into pager items. It keeps only rooms whose user id matches
     * targetUserId, adds them to tiktokCache, and rebuilds videoList from the whole cache.
     */
    public void bindLiveVideos(LiveDataTmpResp dataDTO, boolean isEnd) {
        // videoList is cleared first because it is rebuilt from every cached room, not from this
        // page alone.
        videoList.clear();
        LoggerUtil.i("写入缓存2:tiktokBeans" + dataDTO.getData().toString());
        List<TiktokBean> tiktokBeans = new ArrayList<>();
        for (LiveDataEntry.RecordsDTO recordsBean : dataDTO.getData().getRecords()) {
            //只有当前店铺的用户直播间
            if (targetUserId.equals("" + recordsBean.getUserId())) {
                TiktokBean tiktokBean = new TiktokBean();
                tiktokBean.coverImgUrl = recordsBean.getStudioImage();
                tiktokBean.title = recordsBean.getStudioName();
                tiktokBean.subTitle = recordsBean.getTitle();
                tiktokBean.authorImgUrl = recordsBean.getAnchorImage();
                tiktokBean.authorName = recordsBean.getAnchorName();
                tiktokBean.userId = "" + recordsBean.getCreateUser();
                // Uses the URL at index 9 when the list has more than nine entries and that URL is
                // non-empty, otherwise the first URL; ten URLs with a filled tenth use index 9,
                // while five URLs use index 0.
                if (recordsBean.getUrls().size() > 9 && !TextUtils.isEmpty(recordsBean.getUrls().get(9).getUrl())) {
                    tiktokBean.videoDownloadUrl = recordsBean.getUrls().get(9).getUrl();
                } else {
                    tiktokBean.videoDownloadUrl = recordsBean.getUrls().get(0).getUrl();
                }
                tiktokBean.type = recordsBean.getMode();
                tiktokBean.id = "" + recordsBean.getId();
                tiktokBeans.add(tiktokBean);
            }
        }

        videoIndex = tiktokBeans.size();
        LoggerUtil.i("1~20 21~40 => 20~1 40~21");
        LoggerUtil.i("dev mIndex:" + videoIndex + " lruCacheUtils.size():" + tiktokCache.size);

        for (int j = 0; j < tiktokBeans.size(); j++) {
            tiktokCache.put(tiktokBeans.get(j).id, tiktokBeans.get(j));
        }
        // Example: 4 matching rooms that leave the cache at size 10 set videoIndex to 6.
        videoIndex = (tiktokCache.size - videoIndex);
        LoggerUtil.i("dev 更新最新10条数据，忽略最顶数据 Current:" + videoIndex + "  size:" + tiktokCache.size);
        // Load-more path: the existing adapter receives the rebuilt list, and the pager jumps to
        // videoIndex.
        if (!isEnd) {
            for (String key : tiktokCache.getCache().keySet()) {
                videoList.add(tiktokCache.get(key));
            }
            videoAdapter.setItems(videoList);
            videoAdapter.notifyDataSetChanged();
            LoggerUtil.i("dev mPos ####", videoIndex + " tiktokBeans size:" + tiktokCache.size);
            // Copied into a local variable so the delayed runnable scrolls to this load's index
            // even if videoIndex changes before it runs.
            int currentIndex = videoIndex;
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoList.size() > 0) {
                        videoPlayFrameLayout.scrollToPosition(currentIndex);
                    }
                }
            }, 100);
            // A "loadmoreend" event is posted once the new items are set.
            EventBus.getDefault().post(new NameParam("loadmoreend"));
        } else {
            for (String key : tiktokCache.getCache().keySet()) {
                videoList.add(tiktokCache.get(key));
            }
            LoggerUtil.i("mVideoList:" + videoList.size());
            // Fresh-load path: a new adapter replaces the one from initVideoList, and playback of
            // the first item starts 100 ms later if isLiveLoading is set and items exist.
            videoAdapter = new SmallShopPagerAdapter<TiktokBean>(videoList, getParentFragmentManager());
            videoAdapter.setActivity(getActivity());
            videoPlayFrameLayout.setAdapter(videoAdapter);
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLiveLoading && videoList.size() > 0) {
                        LoggerUtil.i("0");
                        videoPlayFrameLayout.playAtPositionMall(0);
                    }
                }
            }, 100);
            videoPlayFrameLayout.animateBack();
            videoAdapter.notifyDataSetChanged();
        }
    }

}
