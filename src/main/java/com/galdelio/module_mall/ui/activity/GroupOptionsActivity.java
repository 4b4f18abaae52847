/*
 * Shows the group-buy options screen for one product. It reads the product, anchor and shop ids
 * from the intent extras, fetches the product's group rules and area limits, and lets the user
 * pick a buying mode and a rule. The two mode rows set payGroupSelected, a tap in the rule list
 * sets selectedRule, and the start button reads both to either open the group payment page or
 * create a group through the server. bindGoodsInfo rewrites the product price that later travels
 * to the payment page. A "shop" ChangeTabEvent received over EventBus closes the screen.
 */
package com.galdelio.module_mall.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.GroupBuySkuAreasEntry;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.GroupRuleDelegate;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.fragment.comment.CommentPresenterImpl;
import com.galdelio.module_mall.http.entries.GroupRuleEntry;
import com.galdelio.module_mall.http.req.GroupSendReq;
import com.galdelio.module_mall.http.resp.bean.GroupRuleResp;

import app.common.events.ChangeTabEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选项
 */
public class GroupOptionsActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.payGroup_1)
    TextView payGroup_1;
    @BindView(R2.id.group_1)
    TextView group_1;
    @BindView(R2.id.productName)
    TextView productName;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.total)
    TextView total;
    @BindView(R2.id.commodityCount)
    TextView commodityCount;
    @BindView(R2.id.img)
    RoundImageView avatar;
    @BindView(R2.id.payGroup)
    RelativeLayout payGroup;
    @BindView(R2.id.group)
    RelativeLayout group;
    @BindView(R2.id.startGroup)
    TextView startGroup;
    @BindView(R2.id.groupPrice)
    TextView groupPrice;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.detail)
    TextView mDetail;

    //弹框内容
    @BindView(R2.id.ll_hint)
    RelativeLayout mLayoutHint;
    @BindView(R2.id.hint)
    TextView mHint;

    /**
     * Parsed from the "goods" extra in initViews. Its id and sku id key every request, and
     * bindGoodsInfo overwrites its price with the group price before it is serialized for the
     * payment page.
     */
    private OrderItem goods;
    /**
     * Built over ruleList itself, so changes to that list show after notifyDataSetChanged.
     */
    private MultiTypeAdapter adapter;
    private String goodsJson;
    private String anchorId;
    private String shopId;
    private CommentPresenterImpl presenter;

    /**
     * Filled by loadAreaNames from the first area entry. Until then it stays empty, and the detail
     * popup highlights nothing.
     */
    private String areaNames = "";  //区域限制

    /**
     * True selects the payGroup mode row and false the group row; the start button branches on it.
     * It starts as true.
     */
    private Boolean payGroupSelected = true;

    /**
     * Shared by reference with the adapter; loadGroupRules appends to it.
     */
    private List<GroupRuleEntry.RuleInfosDTO> ruleList = new ArrayList<>();

    /**
     * Null until the user taps a rule row. Both start paths show a toast and stop while it is
     * null.
     */
    GroupRuleEntry.RuleInfosDTO selectedRule = null;
    /**
     * Handles clicks on the two mode rows, the start button and the detail link, telling them
     * apart by view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.payGroup) {
                payGroupSelected = true;
                selectOption(payGroup_1, group_1);
            } else if (view.getId() == R.id.group) {
                payGroupSelected = false;
                selectOption(group_1, payGroup_1);
            } else if (view.getId() == R.id.startGroup) {
                if (payGroupSelected) {
                    openGroupPayment();
                } else {
                    createGroup();
                }
            } else if (view.getId() == R.id.detail) {//拼团查看更多
                SpannableString msg = new SpannableString("该拼团商品活动仅对：" + areaNames + "等地区开放。");
                // The prefix before areaNames is 10 characters, so the colour span runs from 10 to
                // 10 plus the length of the area text. For area text of 5 characters it covers
                // indices 10 to 15, exactly the area names.
                msg.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A50")), 10, areaNames.length() + 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The sheet reacts only to the "close" action; the position callback does nothing.
                SheetUtils.BottomDialog(GroupOptionsActivity.this, "温馨提示", msg, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String external) {
                        //选择关闭按钮的回调
                        if ("close".equals(external)) {
                            SheetUtils.hidden();
                        }

                    }

                    @Override
                    public void itemSelect(Dialog dialog, int pos) {

                    }
                });
            }
        }
    };

    /**
     * Posts a new group order for the chosen rule. On success it opens the group goods page with
     * the group number from the response. ruleType is "1" when payGroupSelected is true and "2"
     * otherwise.
     */
    private void createGroup() {
        if (selectedRule == null) {
            ToastUtils.showToastCenter("请选择拼团人数");
            return;
        }
        GroupSendReq req = new GroupSendReq();
        req.setGoodsId(goods.getId());
        req.setProductId(goods.getSkuId());
        req.setRuleCode(selectedRule.getRuleCode());
        req.setRuleVer(selectedRule.getRuleVer());
        // groupSource is "1" on both start paths.
        req.setGroupSource("1");
        req.setAnchorId(anchorId);
        if (payGroupSelected) {
            req.setRuleType("1");
        } else {
            req.setRuleType("2");
        }
        MallApi.postSpellGroupOrder(req)
                .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                    @Override
                    protected void onSuccess(StringResp resp) {
                        ToastUtils.showToastCenter("创建拼团商品成功");
                        // resp.getData() carries the new group number, which is passed on as
                        // "groupNo" together with shopId and anchorId from the intent.
                        ARouter.getInstance().build("/module_mall/groupGoods")
                                .withString("groupNo", resp.getData())
                                .withString("shopId", shopId)
                                .withString("goodsType", "group")
                                .withString("anchorId", anchorId)
                                .navigation();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failure only shows the server's display message, and the user stays on
                        // this screen.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * In pay-group mode the order is posted first, so the payment page receives the new group
     * number. The goods JSON passed as "data" carries the group price set by bindGoodsInfo.
     */
    private void openGroupPayment() {
        if (selectedRule == null) {
            ToastUtils.showToastCenter("请选择拼团人数");
            return;
        }
        GroupSendReq req = new GroupSendReq();
        req.setGoodsId(goods.getId());
        req.setProductId(goods.getSkuId());
        req.setRuleCode(selectedRule.getRuleCode());
        req.setRuleVer(selectedRule.getRuleVer());
        req.setGroupSource("1");
        req.setAnchorId(anchorId);
        if (payGroupSelected) {
            req.setRuleType("1");
            MallApi.postSpellGroupOrder(req)
                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp resp) {
                            ARouter.getInstance().build("/module_pay_order/groupBuyGoods")
                                    .withString("groupNo", resp.getData())
                                    .withString("shopId", shopId)
                                    .withString("anchorId", anchorId)
                                    .withString("goodsType", "group")
                                    .withString("data", GsonUtils.objectToString(goods))
                                    .navigation();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
        } else {
            // In the other mode no request is sent, and the payment page opens without a groupNo.
            req.setRuleType("2");
            ARouter.getInstance().build("/module_pay_order/groupBuyGoods")
                    .withString("shopId", shopId)
                    .withString("anchorId", anchorId)
                    .withString("goodsType", "group")
                    .withString("data", GsonUtils.objectToString(goods))
                    .navigation();
        }
    }

    /**
     * Requests the rules for the product's goods id and sku id. On success it shows the group
     * price, appends the rules to ruleList, refreshes the list and fills the product header.
     * Errors are ignored, which leaves the list empty, so starting a group then stops at the null
     * selectedRule check. Area loading starts right after this request is subscribed, whatever its
     * result.
     */
    private void loadGroupRules(OrderItem item) {
        GoodsIdReq req = new GoodsIdReq();
        req.setGoodsId(item.getId());
        req.setProductId(item.getSkuId());
        MallApi.getGroupBookingRule(req)
                .subscribe(new ISubscriber<GroupRuleResp>(GroupRuleResp.class) {
                    @Override
                    protected void onSuccess(GroupRuleResp resp) {
                        groupPrice.setText(resp.getData().getGroupPrice() + "");
                        // addAll keeps any earlier entries, so each successful load appends;
                        // initViews triggers a single load.
                        ruleList.addAll(resp.getData().getRuleInfos());
                        adapter.notifyDataSetChanged();
                        bindGoodsInfo(resp);
                    }

                    @Override
                    protected void onError(ApiException e) {
                    }
                });
        //加载区域限制
        loadAreaNames();
    }

    /**
     * Marks view as selected and view1 as unselected by giving each a different left compound
     * drawable.
     */
    private void selectOption(TextView view, TextView view1) {
        Drawable drawable = getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_selected);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable1 = getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_default);
        //这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws with the bounds set above, not the drawable's intrinsic size.
        view.setCompoundDrawables(drawable, null, null, null);
        view1.setCompoundDrawables(drawable1, null, null, null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_options;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("拼团选项");
        // The subscription lasts until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new CommentPresenterImpl();
        payGroup.setOnClickListener(clickListener);
        group.setOnClickListener(clickListener);
        startGroup.setOnClickListener(clickListener);
        mDetail.setOnClickListener(clickListener);
        //接数据
        goodsJson = getIntent().getExtras().getString("goods");
        anchorId  = getIntent().getExtras().getString("anchorId");
        shopId  = getIntent().getExtras().getString("shopId");
        goods = GsonUtils.stringToObject(goodsJson, OrderItem.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, ruleList);
        GroupRuleDelegate delegate = new GroupRuleDelegate();
        adapter.addItemDelegate(delegate);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the row that is already selected does nothing. Any other row moves the
                // delegate's selectedPosition highlight, and selectedRule takes the entry at the
                // same index of ruleList.
                if (delegate.selectedPosition != position) {
                    delegate.selectedPosition = position;
                    selectedRule = ruleList.get(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
        loadGroupRules(goods);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChangeTabEvent message) {
        // Only a "shop" tab change closes this screen; message.type must be non-null.
        if (message.type.equals("shop")) {
            finish();
        }
    }

    //加载区域限制
    private void loadAreaNames() {
        // If either guard fails, no request is made, so areaNames stays empty and the hint keeps
        // its layout visibility.
        if (goods != null) {
            GoodsIdReq req = new GoodsIdReq();
            req.setGoodsId(goods.getId());
            if (presenter != null) {
                //区域限制显示
                presenter.loadGroupBuyAreas(req, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean foot) {
                        areaNames = "";
                        if (mLayoutHint != null) {
                            mLayoutHint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(List list, boolean foot) {
                        if (list != null && list.size() > 0) {
                            // The list is untyped, so the first item is cast to
                            // GroupBuySkuAreasEntry.
                            GroupBuySkuAreasEntry entry = (GroupBuySkuAreasEntry) list.get(0);
                            areaNames = entry.getAreaNames();
                            if (!TextUtils.isEmpty(entry.getAreaNames())) {
                                if (mLayoutHint != null) {
                                    mLayoutHint.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mLayoutHint != null) {
                                    mLayoutHint.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            areaNames = "";
                            if (mLayoutHint != null) {
                                mLayoutHint.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Fills the product header from the rule response: image, product name, spec group name, group
     * price, and the original price struck through.
     */
    public void bindGoodsInfo(GroupRuleResp resp) {
        // The placeholder shows while the image loads and the error image shows on failure. Glide
        // uses the red fallback when the image URL is null. The image is requested at 200 by 200
        // pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200, 200);
        Glide.with(this)
                .load(resp.getData().getImgUrl())
                .apply(options)
                .transform(new CornerRadiusTransformation(this, 6.0F))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                    }
                });
        productName.setText(resp.getData().getProductName());
        title.setText(resp.getData().getSpecgroupName());
        price.setText(resp.getData().getGroupPrice() + "");
        total.setText(resp.getData().getPrice() + "");
        // Strike-through is added to the paint's existing flags.
        total.getPaint().setFlags(total.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Stored on goods, so the "data" extra sent to the payment page carries the group price
        // instead of the original one.
        goods.setPrice(resp.getData().getGroupPrice() + "");
        // The quantity always shows 1; nothing on this screen changes it.
        commodityCount.setText("1");
    }
}
