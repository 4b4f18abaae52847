/*
 * Shows a shop's member-benefit goods in a refreshable, paged list, along with a membership banner
 * and a member count. start() packs shopId, userId, userIdForRequestData and isOwner into the
 * intent, and initView reads them back. Every onResume rebuilds the list adapter and reloads the
 * goods, the shop's rights info and the member count. Goods loading passes the adapter to
 * SmallShopRepository; the callbacks only settle the refresh layout and switch between the list
 * and the empty text. Tapping an item routes by its goods type.
 */
package com.galdelio.module_mine.smallshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.SnallShopVipInfoResp;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.http.entries.SmallShopVipGoodsBean;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.smallshop.adapter.SmallShopVipGoodsItem;
import com.galdelio.module_mine.smallshop.repository.SmallShopRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员商品
 */
@Route(path = "/module_mine/vipGoods")
public class VipGoodsActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;
    @BindView(R2.id.introduce_have_vip_layout)
    RelativeLayout introduce_have_vip_layout;
    @BindView(R2.id.introduce_not_have_vip_layout)
    RelativeLayout introduce_not_have_vip_layout;
    @BindView(R2.id.shop_owner_vip_layout)
    RelativeLayout shop_owner_vip_layout;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.circleImage)
    CircleImageView circleImage;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.vip_member)
    TextView vip_member;
    @BindView(R2.id.vip_member_nums)
    TextView vip_member_nums;

    private MultiTypeAdapter adapter;
    private SmallShopVipGoodsItem loadMoreView;

    private SmallShopRepository repository;
    private List<SmallShopVipGoodsBean> goodsList = new ArrayList<>();
    /**
     * The empty defaults are replaced in initView by getStringExtra, which returns null when an
     * extra is absent. shopId goes to the rights lookup and item routes, userId to the member
     * list, and userIdForRequestData into the goods request.
     */
    private String shopId = "";
    private String userId = "";
    private String userIdForRequestData = "";
    /**
     * When true, the owner layout replaces both member banners, whatever the rights lookup
     * returns.
     */
    private boolean isOwner=false;

    /**
     * Called from every onResume, so each resume creates a new adapter and delegate over the same
     * goodsList and attaches them again.
     */
    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter<>(this, goodsList);
        loadMoreView=new SmallShopVipGoodsItem();
        adapter.addItemDelegate(loadMoreView);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bean is read from the adapter's own data list at the clicked position.
                SmallShopVipGoodsBean goodsBean = (SmallShopVipGoodsBean) adapter.getDataArrayList()
                        .get(position);
                // Type 1 opens goods detail only when the id is non-empty, type 3 opens a course
                // detail, and type 4 opens localact as a group with getShopIds as groupNo. Any
                // other type does nothing.
                if ("1".equals(goodsBean.getGoodsType())) {
                    if (!TextUtils.isEmpty(goodsBean.getId())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("shopId", shopId)
                                .withString("goodsId", goodsBean.getId())
                                .withString("goodsType", "nogroup")
                                .navigation();
                    }

                } else if ("3".equals(goodsBean.getGoodsType())) {
                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("shopId", shopId)
                            .withString("id", goodsBean.getId())
                            .navigation();
                } else if ("4".equals(goodsBean.getGoodsType())) {
                    ARouter.getInstance().build("/module_mall/localact").withString("groupNo", goodsBean.getShopIds())
                            .withString("goodsType", "group").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed.
                return false;
            }
        });
    }

    /**
     * isRefresh is true from onRefresh and onResume and false from onLoadMore. It goes to the
     * repository together with the adapter, which these callbacks never touch.
     */
    private void loadGoods(boolean isRefresh) {
        UnionReq req = new UnionReq();
        req.setUserId(userIdForRequestData);

        repository.loadVipGoods(isRefresh, req, adapter, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isRefresh) {
                // Both finish calls run because this one callback serves both a refresh and a
                // load-more.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Any successful result, including a load-more, brings the list back and hides the
                // empty text.
                tv_empty.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
            }

            // The isRefresh tested below is loadGoods's own argument, captured here. On a
            // load-more, an empty or failed result leaves the current list in view.
            @Override
            public void onEmpty(String s, boolean isFail) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // An empty result on a refresh hides the list and shows the empty text.
                if (isRefresh) {
                    recycler_view.setVisibility(View.GONE);
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Looks up the shop's rights by shopId. For a non-owner, a data record with an id above 0
     * counts as a membership and shows the member banner; a missing record or an id of 0 or less
     * shows the no-membership layout.
     */
    private void loadVipInfo() {
        UnionReq req = new UnionReq();
        req.setShopId(shopId);
        HomeApi2.findShopRights(req)
                .subscribe(new ISubscriber<SnallShopVipInfoResp>(SnallShopVipInfoResp.class) {
                    @Override
                    protected void onSuccess(SnallShopVipInfoResp o) {
                        if(isOwner){
                            introduce_have_vip_layout.setVisibility(View.GONE);
                            introduce_not_have_vip_layout.setVisibility(View.GONE);
                            shop_owner_vip_layout.setVisibility(View.VISIBLE);
                        }
                        else{
                            if (o.getData() != null && o.getData().getId() > 0) {
                                introduce_have_vip_layout.setVisibility(View.VISIBLE);
                                introduce_not_have_vip_layout.setVisibility(View.GONE);
                                // The avatar comes from the locally stored user info, while the
                                // name comes from the rights record.
                                Glide.with(VipGoodsActivity.this).load(MMkvHelper.getInstance().getUserInfo().getAvatar()).into(circleImage);
                                // Only a positive end time is formatted as yyyy.MM.dd into the
                                // expiry text; otherwise the time view keeps whatever text it had.
                                if(o.getData().getEndTime()>0){
                                    time.setText("将于" + TimeUitls.dateFormat(o.getData().getEndTime(),"yyyy.MM.dd") + "到期");
                                }
                                name.setText(o.getData().getUserName());
                            } else {
                                introduce_have_vip_layout.setVisibility(View.GONE);
                                introduce_not_have_vip_layout.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On error, a centred toast shows the message and all three layouts keep
                        // their previous visibility.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    private void loadMemberCount() {
        // The request carries no shop argument.
        HomeApi2.getRightsUserNum()
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp o) {
                        // The response data is shown as-is; for example, data 12 renders as
                        // 当前店铺会员：12人.
                        vip_member_nums.setText("当前店铺会员：" + o.getData() + "人");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_goods;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);

        // These are the extras start() writes. A missing isOwner defaults to false, and missing
        // strings become null.
        isOwner=getIntent().getBooleanExtra("isOwner",false);
        shopId = getIntent().getStringExtra("shopId");
        userId = getIntent().getStringExtra("userId");
        userIdForRequestData= getIntent().getStringExtra("userIdForRequestData");

        home_title_tv.setText("会员福利商品");

        // loadGoods calls into this repository, so it must exist before the first goods load.
        repository=new SmallShopRepository();

        // This activity handles both pull-to-refresh and load-more through onRefresh and
        // onLoadMore below.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // 查看会员列表
        vip_member.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The member list opens for the userId extra, not for userIdForRequestData.
                ARouter.getInstance().build("/module_mine/vipMembers").withString("userId", userId).navigation();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadGoods(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadGoods(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt before the refresh load, so returning to this screen reloads the
        // goods as a refresh, along with the rights info and member count.
        setupRecyclerView();
        loadGoods(true);
        loadVipInfo();
        loadMemberCount();
    }

    /**
     * The caller supplies every value initView reads. userIdForRequestData goes into the goods
     * request, while userId is only forwarded to the member list route.
     */
    public static void start(Context context,String shopId, String userId,String userIdForRequestData,boolean isOwner){
        Intent intent=new Intent(context,VipGoodsActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("userId",userId);
        intent.putExtra("userIdForRequestData",userIdForRequestData);
        intent.putExtra("isOwner",isOwner);
        context.startActivity(intent);
    }

    @Override
    public boolean statusBarDarkFont() {
        // Always returns false instead of deferring to the base class.
        return false;
    }
}
