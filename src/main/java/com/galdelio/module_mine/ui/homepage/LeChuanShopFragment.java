/*
 * Shows one user's small-shop page: a paged product list plus header buttons whose labels and
 * actions depend on union (guild) membership, shop activation and ownership. initData fires
 * several independent network requests whose callbacks fill shared fields (isActivated, hasGuild,
 * shopId, guildId, founderId, userName, authorId). After a fixed delay it loads products and sets
 * the management controls from whatever those fields hold. initViews must run first: it creates
 * the loader and adapter, then calls init, which reads the arguments and may start the first load.
 * Refresh, load-more, retry and two event-bus messages all re-enter initData.
 */
package com.galdelio.module_mine.ui.homepage;

import com.galdelio.module_mine.R;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.SmallShopDelegate;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.http.resp.MyUnionIsJoinResp;
import com.galdelio.library_widget.http.resp.QueryGuildInfoResp;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.library_widget.shadow.ShadowLayout;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.happysmall.SmallShopGoodsSelectDialog;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;
import com.galdelio.module_mine.http.resp.bean.GuildByUserIdTmpResp;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.AllCustomerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeChuanShopFragment extends BaseFragment implements OnRefreshLoadMoreListener {
  @BindView(R2.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R2.id.le_chuang_shop_service)
  TextView le_chuang_shop_service;
  /**
   * Read from the "auto" argument in init; true makes init start a refresh at once, after which it
   * is cleared.
   */
  private boolean autoLoad;
  /**
   * Compared with RefreshEvent.text so only events aimed at this page trigger a load.
   */
  private String tag;
  /**
   * User whose shop is shown; set from the arguments, later replaced by the user id that
   * loadGuildByUser returns, and sent with most requests and checked by isSelf.
   */
  private String authorId;
  /**
   * Page number and size for loadProducts; reset on refresh and advanced on load-more.
   */
  private PagingState pagingState = new PagingState();
  @BindView(R2.id.le_chuang_shop_daren)
  TextView le_chuang_shop_daren;
  @BindView(R2.id.nonactivated)
  RelativeLayout nonactivated;
  @BindView(R2.id.manage_layout)
  ShadowLayout manage_layout;
  private boolean isActivated;  // 接口返回是否激活
  /**
   * True until the first matching RefreshEvent triggers a load; after that, such events are
   * ignored.
   */
  private boolean isInit;
  private MultiTypeAdapter adapter;
  private MineDataLoader presenter;
  /**
   * Reassigned to the adapter's data list on each item click so the clicked position can be looked
   * up.
   */
  private List<FindProductEntity.RecordsDTO> currentItems = new ArrayList<>();
  /**
   * Products handed to the goods-select dialog; replaced on refresh and extended on load-more, in
   * step with the adapter.
   */
  private List<FindProductEntity.RecordsDTO> selectableGoods = new ArrayList<>();

  public LeChuanShopFragment() {
  }

  /**
   * Asks the server for the merchant record and turns its expiry time into whole remaining days,
   * rounded up. The result decides whether the shop counts as activated and whether the inactive
   * notice replaces the list. A null data payload leaves state and visibility unchanged.
   */
  private void refreshActivationState() {
    MineApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
      @Override
      protected void onError(ApiException error) {
        ToastUtils.showToastCenter(error.getDisplayMessage());
      }

      @Override
      protected void onSuccess(AddFollowTmpResp t) {
        // Clears the loading state that initData showed.
        showSuccess();
        if (t.getData() != null) {
          long currentTime;
          long expireTime;
          // If reading the expiry throws, the shop is treated as activated and the list is shown.
          try {
            currentTime = System.currentTimeMillis();
            expireTime = t.getData().getIndate();
          } catch (Exception e) {
            e.printStackTrace();
            isActivated = true;
            nonactivated.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            return;
          }

          // 🔥核心：按天向上取整
          long diff = expireTime - currentTime;
          // Example: 2.5 days left gives diff / 86400000 = 2, and the positive remainder makes it
          // 3. Five hours left gives 1 day, and a past expiry leaves 0. Both positive outcomes
          // below behave the same; only 0 counts as expired.
          int remainingDays = 0;
          if (diff > 86400000) {
            remainingDays = (int) (diff / 86400000);
            if (diff % 86400000 > 0) {
              remainingDays++;
            }
          } else if (diff < 86400000 && diff >= 0) {
            remainingDays = 1;
          }

          // 最终判断逻辑
          if (remainingDays > 10) {
            // 🟢 激活状态：剩余天数 > 10
            isActivated = true;
            nonactivated.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
          } else if (remainingDays <= 10 && remainingDays > 0) {
            // 即将到期：仍按激活状态展示
            isActivated = true;
            nonactivated.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
          } else {
            // 已到期：本人显示未激活提示
            isActivated = false;
            // Visitors still see the list of an expired shop; only the owner gets the inactive
            // notice.
            if (isSelf()) {
              nonactivated.setVisibility(View.VISIBLE);
              smartRefreshLayout.setVisibility(View.GONE);
            } else {
              nonactivated.setVisibility(View.GONE);
              smartRefreshLayout.setVisibility(View.VISIBLE);
            }
          }
        }
      }
    });
  }

  /**
   * Compares authorId with the logged-in user's id turned into a string; authorId must already be
   * set by init.
   */
  private boolean isSelf() {
    String myId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
    if (authorId.equals(myId)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Points the service button at a chat with the union founder, using founderId and userName from
   * loadGuildByUser.
   */
  private void bindOwnerChatClick() {
    le_chuang_shop_service.setOnClickListener(new OnClickDoubeListener() {
      @Override
      public void onNoDoubleClick(View v) {
        openChat();
      }
    });
  }

  /**
   * Points the service button at the customer-service screen instead.
   */
  private void bindCustomerServiceClick() {
    le_chuang_shop_service.setOnClickListener(new OnClickDoubeListener() {
      @Override
      public void onNoDoubleClick(View v) {
        AllCustomerActivity.start(getActivity());
      }
    });
  }

  /**
   * Loads the author's personal homepage and passes its first entry on to loadGuildInfo; an empty
   * result only shows the message.
   */
  private void loadPersonalHome() {
    LinkeReq req = new LinkeReq();
    req.setAuthorId(authorId);
    presenter.loadPersonalHomepageDetails(req, new SaleListCallback() {
      @Override
      public void onEmpty(String message, boolean hasMoreData) {
        ToastUtils.showToastCenter(message);
      }

      @Override
      public void onSuccess(List list, boolean hasMoreData) {
        PersonalHomeEntry personal_homepage = (PersonalHomeEntry) list.get(0);

        loadGuildInfo(personal_homepage);
      }
    });
  }


  /**
   * Union id of the shown user, filled by loadGuildInfo. While it is empty, join clicks do
   * nothing, and it is sent as it stands when leaving.
   */
  private String guildId = "";

  /**
   * Looks up the union the shown user belongs to and stores its id in guildId, resetting it to
   * empty when there is none.
   */
  private void loadGuildInfo(PersonalHomeEntry personal_homepage) {
    CouponReq couponReq = new CouponReq();
    couponReq.setUserId(authorId);

    MineApi.getGuildByUserIdWithCoupon(couponReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {

      @Override
      protected void onSuccess(GuildByUserIdTmpResp t) {
        if (t == null || t.getData() == null) {
          guildId = "";
        } else {
          GuildByUserIdEntry data = t.getData();
          guildId = data.getId();
        }
      }

      @Override
      protected void onError(ApiException error) {
        ToastUtils.showToastCenter(error.getDisplayMessage());
      }
    });
  }


  /**
   * Queries the current user's union membership and sets both header buttons. No membership or an
   * unknown type offers joining plus customer service; type "0" shows a pending notice; types "1"
   * or "2" offer leaving plus a chat with the founder. This runs again after a join request
   * succeeds, so the labels follow the server's new answer.
   */
  private void refreshUnionStatus() {

    MineApi.selectIfJoinGuild().subscribe(new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {

      @Override
      protected void onSuccess(MyUnionIsJoinResp t) {

        if (t.getData() == null) {

          bindCustomerServiceClick();
          le_chuang_shop_daren.setText("成为员工");
          le_chuang_shop_service.setText("联系客服");
          le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
              // A join request is only sent once loadGuildInfo has found a union id.
              if (!TextUtils.isEmpty(guildId)) {
                UnionReq req = new UnionReq();
                req.setGuildRegulatorId(guildId);
                req.setUserId(authorId);
                applyForUnion(req);
              }
            }
          });


        } else if ("0".equals(t.getData().getMemberType())) {
          bindCustomerServiceClick();
          le_chuang_shop_daren.setText("申请中");
          le_chuang_shop_service.setText("联系客服");
          le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
              ToastUtils.showToastCenter("您的签约请求已发送至该企业店长，请等待店长审核");
            }
          });
        } else if ("1".equals(t.getData().getMemberType()) || "2".equals(t.getData().getMemberType())) {
          //跳转店长聊天
          bindOwnerChatClick();
          le_chuang_shop_daren.setText("解除关联");
          le_chuang_shop_service.setText("联系店长");
          le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
              // The leave request carries only the union id.
              UnionReq req = new UnionReq();
              req.setGuildId(guildId);
              requestUnbindGuild(req);
            }
          });
        } else {
          bindCustomerServiceClick();
          le_chuang_shop_daren.setText("成为员工");
          le_chuang_shop_service.setText("联系客服");
          le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
              if (!TextUtils.isEmpty(guildId)) {
                UnionReq req = new UnionReq();
                req.setGuildRegulatorId(guildId);
                req.setUserId(authorId);
                applyForUnion(req);
              }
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

  /**
   * Shows the management area only when the current user has no union, the shop is active and a
   * shop id is known. The null checks skip the update when the view is not bound.
   */
  private void updateManageLayout() {
    if (hasGuild || !isActivated || TextUtils.isEmpty(shopId)) {
      if (manage_layout != null) {
        manage_layout.setVisibility(View.GONE);
      }
    } else {
      if (manage_layout != null) {
        manage_layout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Id of the shown user's shop, filled by loadShopInfo; it is passed to detail pages and gates
   * the management controls.
   */
  private String shopId;

  /**
   * Fetches the shown user's shop; a failure or an empty payload leaves shopId as it was.
   */
  private void loadShopInfo() {
    LinkeReq req = new LinkeReq();
    req.setUserId(authorId);

    MineApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
      @Override
      protected void onError(ApiException error) {

      }

      @Override
      protected void onSuccess(ShopInfoTmpResp resp) {
        if (resp != null && resp.getData() != null) {
          shopId = resp.getData().getId();
        }
      }
    });
  }

  /**
   * Sends a join request and, on success, re-reads membership so the buttons reflect the result.
   */
  private void applyForUnion(UnionReq req) {
    MineApi.joinGuild(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
      @Override
      protected void onError(ApiException error) {
        ToastUtils.showToastCenter(error.getDisplayMessage());
      }

      @Override
      protected void onSuccess(StringTmpResp t) {
        refreshUnionStatus();
      }
    });
  }

  /**
   * Sets hasGuild by whether the current user has union info; errors leave it unchanged.
   */
  private void loadGuildStatus() {
    MineApi.queryGuildInfo().subscribe(new ISubscriber<QueryGuildInfoResp>(QueryGuildInfoResp.class) {
      @Override
      protected void onError(ApiException error) {
      }

      @Override
      protected void onSuccess(QueryGuildInfoResp t) {
        if (t.getData() == null) {
          hasGuild = false;
        } else {
          hasGuild = true;
        }
      }
    });
  }

  /**
   * Loads the shown user's union record and copies its founder id, user id and name into the
   * fields openChat uses. It also overwrites authorId, which later requests and isSelf then use.
   */
  private void loadGuildByUser() {

    FindProductReq req = new FindProductReq();
    req.setUserId(authorId);

    MineApi.getGuildByUserIdWithParam(req).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
      @Override
      protected void onSuccess(GuildByUserIdTmpResp t) {

        if (t != null && t.getData() != null) {

          founderId = t.getData().getGuildFounderId(); // 公会创始人ID
          authorId = t.getData().getUserId(); // 用户ID
          userName = t.getData().getUserName(); // 用户昵称
        }

      }

      @Override
      protected void onError(ApiException error) {
        ToastUtils.showToastCenter(error.getDisplayMessage());
      }
    });
  }

  /**
   * Submits a request to leave the union. Success only confirms it was sent and closes any open
   * action sheet; membership is not re-read.
   */
  private void requestUnbindGuild(UnionReq req) {
    MineApi.quitGuildApply(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
      @Override
      protected void onSuccess(BooleanTmpResp t) {
        ToastUtils.showToastCenter("您的解约请求已发送至该企业店长，请等待店长审核");
        SheetUtils.hidden();
      }

      @Override
      protected void onError(ApiException error) {
        ToastUtils.showToastCenter(error.getDisplayMessage());
      }
    });
  }

  private String founderId = "";
  private String userName = "";

  /**
   * Shows the goods-select button only when all four hold: the shop is activated, the current user
   * has a union, the page is the user's own, and a shop id is known. Every other case hides it.
   */
  private void updateManageShopButton() {
    if (manage_shop == null) {
      return;
    }
    if (isActivated) {
      if (hasGuild) {
        if (isSelf()) {
          if (!TextUtils.isEmpty(shopId)) {
            manage_shop.setVisibility(View.VISIBLE);
            manage_shop.setOnClickListener(new OnClickDoubeListener() {
              @Override
              public void onNoDoubleClick(View v) {
                // The dialog receives the selectableGoods list as loaded so far.
                SmallShopGoodsSelectDialog dialog = new SmallShopGoodsSelectDialog(selectableGoods);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(dialog, "SmallShopGoodsSelectDialog");
                ft.commit();
              }
            });
          } else {
            manage_shop.setVisibility(View.GONE);
          }
        } else {
          manage_shop.setVisibility(View.GONE);
        }
      } else {
        manage_shop.setVisibility(View.GONE);
      }
    } else {
      manage_shop.setVisibility(View.GONE);
    }
  }

  private boolean hasGuild;
  @BindView(R2.id.manage_shop)
  LinearLayout manage_shop;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_le_chuan_shop;
  }

  @Override
  public void initImmersionBar() {
  }

  /**
   * Opens the chat screen through the router, passing founderId and userName as JSON. Both stay
   * empty until loadGuildByUser succeeds.
   */
  public void openChat() {
    ChatInfo chatInfo = new ChatInfo();
    chatInfo.setId(founderId);
    chatInfo.setChatName(userName);
    ARouter.getInstance()
        .build("/library_tencent_tuikit/main")
        .withString("user", GsonUtils.objectToString(chatInfo))
        .navigation();
  }


  /**
   * Restarts every status request, then after 400 ms loads the product page and updates the
   * management controls. The delay gives the asynchronous callbacks time to set isActivated,
   * hasGuild and shopId; any not yet answered are read with their current values.
   */
  @Override
  protected void initData(boolean isRefresh) {
    super.initData(isRefresh);

    showLoading(smartRefreshLayout);
    refreshActivationState();
    loadGuildStatus();
    loadPersonalHome();
    refreshUnionStatus();
    loadGuildByUser();

    loadShopInfo();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        loadProducts(isRefresh);
        updateManageLayout();
        updateManageShopButton();
      }
    }, 400L);
  }

  /**
   * Order matters here: the presenter and the adapter must exist before init, because init may
   * call initData, which uses both.
   */
  @Override
  protected void initViews() {
    super.initViews();
    EventBus.getDefault().register(this);
    presenter = new MineDataLoader();
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    setLoadMore(recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new MultiTypeAdapter<>(getActivity(), new ArrayList<>());

    SmallShopDelegate smallShopDelegate = new SmallShopDelegate(true);
    SignUpItemDelegate signUpItemDelegate = new SignUpItemDelegate(false, "TA还没有开放乐小店哦!");

    adapter.addItemDelegate(smallShopDelegate);
    adapter.addItemDelegate(signUpItemDelegate);
    adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Reads the adapter's current data so the clicked position matches what is shown.
        currentItems = adapter.getDataArrayList();
        FindProductEntity.RecordsDTO records = currentItems.get(position);
        // Routes by product type. "1" opens a regular goods page only when a product id exists,
        // "3" opens a live course, and "4" opens a local activity with the member id. Other types
        // do nothing.
        if ("1".equals(records.getProductType())) { // 普通商品
          if (!TextUtils.isEmpty(records.getProductId())) {
            ARouter.getInstance().build("/module_mall/goodsDetails")
                .withString("shopId", shopId)
                .withString("goodsId", records.getProductId())
                .withString("goodsType", "nogroup")
                .navigation();
          }
        } else if ("3".equals(records.getProductType())) { // 直播商品
          ARouter.getInstance()
              .build("/module_live/courseDetail")
              .withString("shopId", shopId)
              .withString("id", records.getProductId())
              .navigation();

        } else if ("4".equals(records.getProductType())) {
          // 打开当地活动详情页
          ARouter.getInstance()
              .build("/module_mall/localShopping")
              .withString("activityId", records.getProductId())
              .withString("anchorUserId", records.getMemberId())
              .navigation();
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
    // Tapping the sign-up item leads to the VIP verification screen.
    signUpItemDelegate.setCallback(new SignUpItemDelegate.SignUpCallback() {

      @Override
      public void call() {
        ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
      }
    });
    recyclerView.setAdapter(adapter);
    init();
  }

  /**
   * Pairs with the register call in initViews, so events stop reaching a fragment whose views are
   * gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(RefreshEvent param) {
    // Loads only for a RefreshEvent carrying this page's tag, and only once, if the page was
    // started with isInit set.
    if (param.text.equals(tag)) {
      if (isInit) {
        initData(true);
        isInit = false;
      }
    }
  }

  /**
   * Load-more reruns every status request too, then fetches the next page after the delay.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    initData(false);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    initData(true);
  }

  @Override
  public void onRetryBtnClick() {
    super.onRetryBtnClick();
    initData(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(NameParam param) {
    // autoRefresh shows the pull indicator and ends in onRefresh, so a full refresh runs.
    if (param.name.equals("refreshLeXiaoDian")) {
      smartRefreshLayout.autoRefresh();
    }
  }

  /**
   * The arguments given here are read later by init, which expects the keys auto, tag, authorId
   * and isInit.
   */
  public LeChuanShopFragment(Bundle bd) {
    setArguments(bd);
  }

  public void init() {
    Bundle bundle = getArguments();
    autoLoad = bundle.getBoolean("auto");
    tag = bundle.getString("tag");
    authorId = bundle.getString("authorId");
    bundle.getString("userName");
    isInit = bundle.getBoolean("isInit");
    if (autoLoad) {
      initData(true);
      autoLoad = false;
    }
  }

  /**
   * Refresh resets to the first page and anything else moves to the next; the page number and size
   * are sent as strings.
   */
  public void loadProducts(boolean isRefresh) {
    if (isRefresh) {
      pagingState.resetPage();
    } else {
      pagingState.nextPage();
    }

    FindProductReq req = new FindProductReq();
    req.setPageNumber("" + pagingState.pageNum);
    req.setPageSize("" + pagingState.pageSize);
    req.setUserId(authorId);

    MineApi.findProductByUserIdPage(req).subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {
      @Override
      protected void onSuccess(FindProductResp resp) {
        // Both indicators are stopped because the same callback serves refresh and load-more; the
        // null check skips this when the view is no longer bound.
        if (smartRefreshLayout != null) {
          smartRefreshLayout.finishRefresh();
          smartRefreshLayout.finishLoadMore();

        }

        showSuccess();
        // An empty page changes nothing, so the list and selectableGoods keep their previous
        // contents.
        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
          if (isRefresh) { // 刷新
            adapter.setData(resp.getData().getRecords());
            adapter.notifyDataSetChanged();

            // Cleared before refilling so the dialog's goods match the first page, just like the
            // adapter.
            if (selectableGoods != null && selectableGoods.size() > 0) {
              selectableGoods.clear();
            }
            selectableGoods.addAll(resp.getData().getRecords());
          } else { // 加载更多
            adapter.addAll(resp.getData().getRecords());
            adapter.notifyDataSetChanged();

            selectableGoods.addAll(resp.getData().getRecords());
          }
        }
      }

      // Errors only stop the indicators; the list is left as it is.
      @Override
      protected void onError(ApiException error) {
        if (smartRefreshLayout != null) {
          smartRefreshLayout.finishRefresh();
          smartRefreshLayout.finishLoadMore();
        }
      }
    });
  }
}
