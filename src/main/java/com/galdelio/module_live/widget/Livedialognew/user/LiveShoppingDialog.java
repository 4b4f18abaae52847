/*
 * Shows a full-window list of a live room's products and sends each tap on a row to the matching
 * detail page. onCreateView sets up the window, then initView builds the RecyclerView adapter and
 * fetches the viewer's shop id, bindClickListeners wires the header buttons, and initData loads
 * the studio's commodity list, turns each entry into a GoodsMessage, sorts the list and hands it
 * to the adapter. A row tap runs checkShopAndJump, which may go through checkVipAndJump before
 * jumpToGoods picks a route by the message's material; group items pass through jumpToGroupGoods.
 * The constructor's fields and the later-fetched shopId are read when the jump data is built.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.CheckLoginGoods;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.ShopInfoEntry;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.library_widget.http.resp.SnallShopVipInfoResp;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.EmptyLiveConverter;
import com.galdelio.module_live.adapter2.GoodsDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.CommodityListTmpResp;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import com.galdelio.module_live.message.GoodsMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements KefuInterface and CheckLoginGoods; the click handler casts the result of
 * LogProxy.getInstance(this) to these same interfaces to reach actiondo and allProduct.
 */
public class LiveShoppingDialog extends DialogFragment implements KefuInterface, CheckLoginGoods {
    private TextView scoreText;
    private TextView serviceText;
    private TextView goShopText;
    private TextView shoppingText;
    private TextView moreText;
    private RecyclerView recyclerView;
    private RelativeLayout outsideView;
    private MultiTypeAdapter adapter;
    /**
     * Kept as an int; jumpToGoods turns it into a string by concatenating it with an empty string
     * before storing it in GoodsDetails.
     */
    private int anchorId;
    private String studioId;
    private String userId;
    private String anchorName;
    private String userName;
    /**
     * Filled asynchronously by the shop lookup in initView; jumpToGoods copies whatever value it
     * holds at tap time into GoodsDetails.
     */
    private String shopId;
    /**
     * Notified from GoodsDetailsJumpUtils.Jump's OnEnter callback, both on the plain jump path and
     * on the group path for a viewer who hasn't joined; when null, nobody is told.
     */
    private OnEnterListener enterListener;
    /**
     * Called at the end of dismiss, whether or not the fragment removal ran.
     */
    private DismissListener dismissListener;
    /**
     * Dispatches taps by view id: the outside area closes the dialog, service starts customer
     * service, more opens the all-products route, and go_shop opens the small shop home for userId
     * with fromWhere set to liveFragment. Views with other ids do nothing.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_outside_view) {
                dismiss();
            } else if (id == R.id.service) {
//                        联系客服
                try {
                    // Exceptions from the service request are logged and swallowed, and the dialog
                    // stays open.
                    contactService();
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }

            } else if (id == R.id.more) {
//                        全部商品
                try {
                    ((CheckLoginGoods) LogProxy.getInstance(LiveShoppingDialog.this)).allProduct();
                } catch (Exception e) {
                    // Same handling as the service branch: on failure the tap only logs.
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }

            } else if (id == R.id.go_shop) {
//                        进入小店
                ARouter.getInstance()
                        .build("/module_mine/smallShopHome")
                        .withString("userId", userId)
                        .withString("fromWhere", "liveFragment")
                        .navigation();
            }
        }
    };

    /**
     * Stores the room and viewer identity used when building jumps; nothing is fetched until
     * onCreateView runs.
     */
    public LiveShoppingDialog(int anchorId, String anchorName, String studioId, String userId, String userName) {
        super();
        this.anchorId = anchorId;
        this.studioId = studioId;
        this.userId = userId;
        this.anchorName = anchorName;
        this.userName = userName;
    }

    /**
     * 跳转商品
     */
    private void jumpToGoods(GoodsMessage message) {
        // Copies the row into GoodsDetails. Several GoodsMessage fields carry values under other
        // names, as initData filled them: skuCode holds the third-party URL, specName the
        // thirdPlateCode, material the commodity type, description the product code, and iconUrl
        // and detailUrl the two VIP statuses, which are mapped back to their own setters here.
        GoodsDetails goodsDetails = new GoodsDetails();
        goodsDetails.setGoodsId(message.getGoodsId());
        goodsDetails.setProductId(message.getProductId());
        goodsDetails.setShopId(shopId);
        goodsDetails.setUserId(userId);
        goodsDetails.setThirdUrl(message.getSkuCode());
        goodsDetails.setAnchorId(anchorId + "");
        goodsDetails.setPrice(message.getPrice());
        goodsDetails.setOldPrice(message.getOldPrice());
        goodsDetails.setThirdPlateCode(message.getSpecName());
        goodsDetails.setGoodsType(message.getMaterial());
        goodsDetails.setAnchorName(anchorName);
        goodsDetails.setUserName(userName);
        goodsDetails.setCode(message.getDescription());
        goodsDetails.setStudioId(studioId);
        goodsDetails.setGetVipProductStatus(message.getIconUrl());
        goodsDetails.setVipProductStatus(message.getDetailUrl());
        // For group rows, pricingNote holds the groupNo and thumbnail holds the spec group name of
        // a matched SKU. These are set before the routing checks because jumpToGroupGoods can pass
        // this same object on to GoodsDetailsJumpUtils.
        if (message.getMaterial().equals("group")) {
            goodsDetails.setGroupNo(message.getPricingNote());
            goodsDetails.setGroup("gogroup");
            goodsDetails.setSpecgroupName(message.getThumbnail());
        }

//            邀好友帮忙砍刀跳转
        if ("cutAknife".equals(message.getMaterial())) {
            // The routes are checked in the order cutAknife, group, citycoupon, and each returns
            // after it navigates; any other material, such as a goods row, falls through to
            // GoodsDetailsJumpUtils.Jump. The bargain route reads values initData placed in other
            // fields: coverImage holds the area names, weight the boost price and model the goods
            // id.
            ARouter.getInstance()
                    .build("/module_mall/goodsDetails")
                    .withString("productId", message.getProductId())
                    .withString("studioId", studioId)
                    .withBoolean("fromLiveRoom", true)
                    .withString("citys", message.getCoverImage())
                    .withString("goodsId", message.getGoodsId())
                    .withString("specid", message.getDistrictName())
                    .withString("id", message.getGoodsId())
                    .withString("boostPrice", message.getWeight())
                    .withString("goodsId", message.getModel())
                    .withString("goodsType", "helpGoods")
                    .navigation();
            return;
        }
//        拼团跳转
        if ("group".equals(message.getMaterial())) {

//             先判断自己是否已参团，如果是就直接跳转到拼团页
            jumpToGroupGoods(message, goodsDetails);
            return;
        }

//        优惠卷跳转
        if ("citycoupon".equals(message.getMaterial())) {
            // For coupons, extraInfo holds the couponId that initData copied from the entry.
            ARouter.getInstance()
                    .build("/module_pay_order/couponDetail")
                    .withString("couponId", message.getExtraInfo())
                    .navigation();
            return;
        }
        // Default route; its OnEnter callback is forwarded to enterListener when one is set.
        GoodsDetailsJumpUtils.Jump(goodsDetails, new GoodsDetailsJumpUtils.OnClickListener() {
            @Override
            public void OnEnter() {
                if (enterListener != null) {
                    enterListener.OnEnter();
                }
            }
        });
    }

    /**
     * 先查询店铺信息，会员专享商品需要再校验店铺会员
     */
    private void checkShopAndJump(GoodsMessage message) {
        // Looks up the viewer's shop first. A response whose data is null ends the tap with no
        // navigation and no toast.
        UserIdReq req = new UserIdReq();
        req.setUserId(userId +"");
        LiveApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
            @Override
            protected void onSuccess(ShopInfoTmpResp data) {
                ShopInfoEntry bean = data.getData();
                if (bean != null) {
                    String detailUrl = message.getDetailUrl();
                    String iconUrl = message.getIconUrl();
                    // Only a product with detailUrl "1" (vipProductStatus) and iconUrl "0"
                    // (getVipProductStatus) needs the membership check; for example, "1"/"1" or
                    // "0"/"0" goes straight to jumpToGoods.
                    if ("1".equals(detailUrl) && "0".equals(iconUrl)) {
                        checkVipAndJump(bean.getId(), message);
                    } else {
                        jumpToGoods(message);
                    }

                }


            }

            @Override
            protected void onError(ApiException e) {
                // An API error shows the exception's display message, and the jump stops.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Asks whether the viewer already joined the group named by pricingNote. A viewer who joined
     * goes to the group goods page; anyone else goes to the regular goods details, with the group
     * fields that jumpToGoods set.
     */
    private void jumpToGroupGoods(GoodsMessage message, GoodsDetails goodsDetails) {
        AnchorIdReq req = new AnchorIdReq();
        req.setGroupNo(message.getPricingNote());
        LiveApi.getSpellGroupList(req).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp data) {
                boolean ownJoin = data.getData().getOwnJoin();
                if (ownJoin) {
                    ARouter.getInstance()
                            .build("/module_mall/groupGoods")
                            .withString("groupNo", message.getPricingNote())
                            .withString("goodsType", "group")
                            .navigation();
                } else {
                    GoodsDetailsJumpUtils.Jump(goodsDetails, new GoodsDetailsJumpUtils.OnClickListener() {
                        @Override
                        public void OnEnter() {
                            if (enterListener != null) {
                                enterListener.OnEnter();
                            }
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Attaches the shared clickListener to the fields initView found, so initView must run first;
     * scoreText and shoppingText get no listener.
     */
    private void bindClickListeners(View root) {
        outsideView.setOnClickListener(clickListener);
        serviceText.setOnClickListener(clickListener);
        goShopText.setOnClickListener(clickListener);
        moreText.setOnClickListener(clickListener);

    }

    /**
     * Serializes a KefuReq with type code commodity into the static CommonUtils.req before
     * actiondo is invoked through LogProxy. Any reader of CommonUtils.req during that call sees
     * this request, so the two steps must stay in this order.
     */
    private void contactService() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        ((KefuInterface) LogProxy.getInstance(LiveShoppingDialog.this)).actiondo();
    }

    /**
     * Checks the viewer's membership in the shop with this id. An endTime of 0 shows a toast
     * saying the item is for shop members only and blocks the jump; any other value goes on to
     * jumpToGoods.
     */
    private void checkVipAndJump(String id, GoodsMessage message) {
        UnionReq req = new UnionReq();
        req.setShopId(id);
        LiveApi.findShopRights(req).subscribe(new ISubscriber<SnallShopVipInfoResp>(SnallShopVipInfoResp.class) {
            @Override
            protected void onSuccess(SnallShopVipInfoResp data) {
                if (data.getData().getEndTime() == 0) {
                    ToastUtils.showToastCenter("该商品仅限店铺会员购买");
                } else {
                    jumpToGoods(message);
                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * Fetches the commodities for studioId and rebuilds the whole adapter list on success; an
     * error only shows a toast and leaves the current list.
     */
    private void initData() {
        AnchorIdReq desc = new AnchorIdReq();
        desc.setStudioId(studioId);
        LiveApi.getCommodityList(desc).subscribe(new ISubscriber<CommodityListTmpResp>(CommodityListTmpResp.class) {
            @Override
            protected void onSuccess(CommodityListTmpResp data) {
                // Entries whose obj is null are skipped, but origin still uses the index in the
                // server list, so there can be gaps: with obj null at index 1, the entries at 0
                // and 2 get origin "1" and "3".
                List<GoodsMessage> datas = new ArrayList<>();
                List<CommodityListEntry> data1 = data.getData();
                for (int i = 0; i < data1.size(); i++) {
                    CommodityListEntry commodityListEntry = data1.get(i);
                    if (commodityListEntry.getObj() != null) {
                        CommodityListEntry.ObjBean obj = commodityListEntry.getObj();
                        GoodsMessage message = new GoodsMessage();
                        message.setOrigin("" + (i + 1));
                        // Every row built from an entry gets groupType 11; only the empty
                        // placeholder below uses 0.
                        message.setGroupType(11);
                        message.setId(commodityListEntry.getId());
                        // The type chooses which branch fills the message. An unrecognized type
                        // still adds a row that has only origin, groupType, id, material and
                        // specName set.
                        message.setMaterial(commodityListEntry.getType());
                        message.setSpecName(commodityListEntry.getThirdPlateCode());
                        if ("course".equals(commodityListEntry.getType())) {
//                        课程缩略图
                            message.setImageUrl(obj.getCoverUrl());
//                        课程名字
                            message.setName(obj.getCourseName());
//                        课程现价
                            message.setPrice(obj.getCurrentPrice() + "");
//                        课程原价
                            message.setOldPrice(obj.getOriginalPrice());
//                        课程课时
                            if (obj.getAppCourseClassVos() != null) {
                                message.setMemo(obj.getAppCourseClassVos().size() + "");
                            } else {
                                message.setMemo("0");
                            }
                            // The watchNums value set here never survives, because every branch
                            // below overwrites pricingNote with reportNums, else scoreTimes, else
                            // "0". Course rows sort with key 4.
                            message.setPricingNote(obj.getWatchNums());
                            message.setColor(obj.getIsFree());
                            message.setStock(4);
                            message.setType(obj.getType());
                            message.setStatus(obj.getStatus());
//                        哪里有用就附哪个值，不用就不附
                            if (!TextUtils.isEmpty(obj.getReportNums())) {

                                message.setPricingNote(obj.getReportNums());
                            } else if (!TextUtils.isEmpty(obj.getScoreTimes())) {
                                message.setPricingNote(obj.getScoreTimes());
                            } else {
                                message.setPricingNote("0");

                            }

                        } else if ("cutAknife".equals(commodityListEntry.getType())) {
//                        市场价
                            message.setOldPrice(obj.getMarketPrice());
//                        砍刀价
                            message.setPrice(obj.getBoostPrice());
//                        销量
                            message.setSold(obj.getSales());
                            // Bargain rows sort with key 2.
                            message.setStock(2);
                            message.setType(obj.getType());
//                        规格的id
                            message.setSpecificationsId(obj.getSpecificationsId());
//                        砍刀价
                            message.setWeight(obj.getBoostPrice());
//                        商品model
                            message.setModel(obj.getGoodsId());
//                        商品规格名字
                            message.setProvinceName(obj.getSpecifications());
//                        商品名字
                            message.setName(obj.getTradeName());
//                        商品缩略图
                            message.setImageUrl(obj.getGoodsCover());
//                        进货价
                            message.setCommodityPrice(obj.getCommodityPrice());
//                        地区
                            message.setCoverImage(obj.getAreaNames());
                            // The obj id replaces the entry id set earlier, while productId comes
                            // from the entry.
                            message.setId(obj.getId());
                            message.setProductId(commodityListEntry.getProductId());
                        } else if ("group".equals(commodityListEntry.getType())) {

//                        拼团缩略图
                            message.setImageUrl(obj.getDImage());
//                        拼团名称
                            message.setName(obj.getProductName());
//                        拼团简述
                            message.setTitle(obj.getSynopsis());
                            // joinOpenNum is first set to the obj's score, then overwritten below
                            // by the entry's joinOpenNum or "0".
                            message.setJoinOpenNum(obj.getScore());
//                        model
                            message.setModel(obj.getGoodsId());
//                        拼团价格
                            message.setPrice(obj.getGroupPrice());
//                        角标
                            message.setTagline(data.getData().get(i).getRuleName());
//                        一人团二人团
                            message.setGroupNum(commodityListEntry.getGroupNum());
//                        拼团groupno
                            message.setPricingNote(commodityListEntry.getGroupNo());
                            // The obj id replaces the entry id set at the top of the loop.
                            message.setId(obj.getId());
                            try {
                                // get(0) throws for a null or empty SKU list, and the Throwable
                                // catch turns both cases into an empty provinceName.
                                message.setProvinceName(obj.getSkuList().get(0).getSpecgroupName());
                            } catch (Throwable throwable) {
                                message.setProvinceName("");
                            }
//                        productId

                            message.setProductId(commodityListEntry.getId());
                            message.setStock(3);
                            if (!TextUtils.isEmpty(commodityListEntry.getJoinOpenNum())) {
                                message.setJoinOpenNum(commodityListEntry.getJoinOpenNum());
                            } else {
                                message.setJoinOpenNum("0");

                            }

//                        通过获取的商品id比对productId
                            // A null SKU list leaves the entry's productId, as an empty one does.
                            List<CommodityListEntry.ObjBean.SkuListBean> skuList = obj.getSkuList();
                            if (skuList != null) {
                                for (CommodityListEntry.ObjBean.SkuListBean skuListBean : skuList) {
                                    // The first SKU whose productId equals the message's goodsId
                                    // wins: its idX becomes productId, its salesPrice the old
                                    // price, and its spec group name the thumbnail that
                                    // jumpToGoods passes on as specgroupName.
                                    if (skuListBean.getProductId().equals(message.getGoodsId())) {
                                        message.setProductId(skuListBean.getIdX());
                                        message.setOldPrice(skuListBean.getSalesPrice() + "");
                                        message.setThumbnail(skuListBean.getSpecgroupName());
                                        break;
                                    }
                                }
                            }

                        } else if ("goods".equals(commodityListEntry.getType())) {
//                        商品缩略图
                            if (!TextUtils.isEmpty(obj.getDimage())) {
                                // dimage is preferred, and dImage is the fallback when dimage is
                                // null or empty.
                                message.setImageUrl(obj.getDimage());
                            } else {
                                message.setImageUrl(obj.getDImage());
                            }

//                        最大抵扣倍数
                            message.setBannerUrl(obj.getFudouMaxDeductionRatio());
                            // Goods rows sort first, with key 1.
                            message.setStock(1);
//                        商品名称
                            message.setName(obj.getProductName());
//                        商品简述
                            message.setTitle(obj.getSynopsis());
                            message.setDescription(obj.getCode());
//                        商品评分
                            message.setSold(obj.getScore());

                            //设置vip商品信息
                            message.setDetailUrl(obj.getVipProductStatus());
                            // detailUrl and iconUrl carry the two VIP flags that checkShopAndJump
                            // tests.
                            message.setIconUrl(obj.getGetVipProductStatus());
//                        第三方链接
                            message.setSkuCode(obj.getThirdUrl());
//                        销量
                            if (!TextUtils.isEmpty(obj.getSales())) {
                                message.setPricingNote(obj.getSales());
                            } else {
                                message.setPricingNote("0");
                            }

                            // For self products the price comes from the first SKU, otherwise from
                            // obj. In both cases a live price at or below 0 counts as none:
                            // livePrice 0.0 with salesPrice 59.9 gives price "59.9", while
                            // livePrice 49.9 gives "49.9". A self product with no SKUs keeps
                            // price, oldPrice and productId unset, and only non-self products get
                            // ruleCode2.
                            if ("self".equals(commodityListEntry.getThirdPlateCode())) {
                                if (obj.getSkuList() != null && obj.getSkuList().size() > 0) {
//                                直播售价
                                    if (obj.getSkuList().get(0).getLivePrice() <= 0.0f) {
                                        message.setPrice(obj.getSkuList().get(0).getSalesPrice() + "");
                                    } else {
                                        message.setPrice(obj.getSkuList().get(0).getLivePrice() + "");

                                    }
                                    message.setOldPrice(obj.getSkuList().get(0).getMarketPrice() + "");
                                    // Here productId comes from the first SKU rather than from the
                                    // entry.
                                    message.setProductId(obj.getSkuList().get(0).getProductId() + "");
                                }
                            } else {
                                if (obj.getLivePrice() <= 0.0f) {
                                    message.setPrice(obj.getSalesPrice());
                                } else {
                                    message.setPrice(obj.getLivePrice() + "");
                                }
                                message.setOldPrice(obj.getMarketPrice());
//                            code2
                                message.setRuleCode2(obj.getCode());
                            }
                        } else if ("local".equals(commodityListEntry.getType())) {
//                                报名通道的缩略图
                            message.setImageUrl(obj.getCoverUrl());
//                                报名活动的名称
                            message.setName(obj.getName());
//                                报名人数
                            message.setSize(obj.getNumber());
                            // brand, category and subtitle carry the province, city and area;
                            // local rows sort last, with key 5.
                            message.setBrand(obj.getProvince());
                            message.setStock(5);
                            message.setCategory(obj.getCity());
                            message.setSubtitle(obj.getArea());
//                                报名的详细描述
                            message.setDetailContent(obj.getDetailContent());
                            message.setCreateUser(obj.getCreateUser());
//                                报名的详细描述
                            message.setDetailContent(obj.getDetailContent());
                            message.setRemark(obj.getDetailedAddress());
                            // Each time defaults to 0 and stays 0 when its string is empty or
                            // fails to parse with the pattern. SimpleDateFormat uses the device's
                            // default time zone and locale.
                            long startTime = 0;
                            long endTime = 0;
                            long signUpEndTime = 0;
                            long signUpStartTime = 0;
                            if (!TextUtils.isEmpty(obj.getHoldStartTime())) {
                                try {
                                    startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.getHoldStartTime()).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!TextUtils.isEmpty(obj.getHoldEndTime())) {
                                try {
                                    endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.getHoldEndTime()).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!TextUtils.isEmpty(obj.getSignUpEndTime())) {
                                try {
                                    signUpEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.getSignUpEndTime()).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!TextUtils.isEmpty(obj.getSignUpStartTime())) {
                                try {
                                    signUpStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.getSignUpStartTime()).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
//                                活动开始时间
                            message.setStartTime(startTime);
//                                活动结束时间
                            message.setEndTime(endTime);
//                                报名开始时间
                            message.setSignUpStartTime(signUpStartTime);
//                                报名结束时间
                            message.setSignUpEndTime(signUpEndTime);
                            message.setId(obj.getId());
                            // Always a list: it stays empty when obj has no list or an empty one.
                            List<String> pic = new ArrayList<>();
//                        多规格中所有图片地址集合
                            if (obj.getList() != null) {
                                if (obj.getList().size() > 0) {
                                    for (CommodityListEntry.ObjBean.ListBean listBean : obj.getList()) {
                                        String picUrl = listBean.getPicUrl();
                                        pic.add(picUrl);
                                    }
                                }
                            }

                            message.setPicUrls(pic);
//                        多规格的电话
                            message.setPhoneNum(obj.getPhoneNum());
                            //报名的状态
                            message.setStatus(obj.getStatus());
                        } else if ("citycoupon".equals(commodityListEntry.getType())) {
                            // Coupon fields carry values under other names: videoUrl holds the
                            // coupon name, extraInfo the couponId used by jumpToGoods, moduleName
                            // and extraTag the receive end and start stamps, and specification the
                            // selling price as text. No sort key is set in this branch.
                            message.setImageUrl(obj.getCover());
                            message.setAmount(obj.getAmount());
                            message.setVideoUrl(obj.getCouponName());
                            message.setExtraInfo(obj.getCouponId());
                            message.setCouponDesc(obj.getCouponDesc());
                            message.setModuleName(obj.getReceiveEndStamp());
                            message.setExtraTag(obj.getReceiveStartStamp());
                            message.setAvailableNum(obj.getAvailableNum());
                            message.setWelfareInfo(obj.getWelfareInfo());
                            message.setCouponSubtitle(obj.getSubtitle());
                            message.setCouponStatus(obj.getCouponStatus());
                            message.setStatus(obj.getStatus());
                            message.setSpecification(obj.getSellingPrice() + "");

                        }
                        datas.add(message);

                    }
                }
                // An empty result, including one where every entry lacked obj, becomes a single
                // groupType 0 placeholder, so the adapter always receives at least one row.
                if (datas.size() == 0) {
                    GoodsMessage emptyObj = new GoodsMessage();
                    emptyObj.setGroupType(0);
                    datas.add(emptyObj);
                }

                // Sorts ascending by the stock key, so goods rows come first and local rows last.
                // Collections.sort is stable, so rows with equal keys keep the server's order:
                // keys 3, 1, 3 become 1, 3, 3, and the two group rows keep their relative order.
                Collections.sort(datas, new Comparator<GoodsMessage>() {
                    @Override
                    public int compare(GoodsMessage o1, GoodsMessage o2) {
                        int i = o1.getStock() - o2.getStock();
                        if (i > 0) {
                            return 1;
                        } else if (i < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws
                // every row.
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Must run before initData, whose success callback writes into adapter.
     */
    private void initView(View cardView) {
        scoreText = (TextView) cardView.findViewById(R.id.score);
        serviceText = (TextView) cardView.findViewById(R.id.service);
        goShopText = (TextView) cardView.findViewById(R.id.go_shop);
        shoppingText = (TextView) cardView.findViewById(R.id.shopping);
        moreText = (TextView) cardView.findViewById(R.id.more);
        recyclerView = (RecyclerView) cardView.findViewById(R.id.recyclerView);
        outsideView = (RelativeLayout) cardView.findViewById(R.id.rl_outside_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are rendered by the registered GoodsDelegate and EmptyLiveConverter.
        adapter = new MultiTypeAdapter<GoodsMessage>(getActivity(), new ArrayList<>());
        GoodsDelegate goodsDelegate = new GoodsDelegate();
        adapter.addItemDelegate(goodsDelegate);
        adapter.addItemDelegate(new EmptyLiveConverter());
        goodsDelegate.setOnClickListener(new GoodsDelegate.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(GoodsMessage goodsMessage,int position) {
                // Exceptions thrown while starting the check are dropped silently; the responses
                // arrive later in callbacks outside this try.
                if (goodsMessage != null) {
                    try {
                        checkShopAndJump(goodsMessage);
                    } catch (Exception e) {
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Separate from the lookup in checkShopAndJump: this one only stores shopId for later
        // jumps, and an error shows a toast.
        UserIdReq req = new UserIdReq();
        req.setUserId(userId +"");
        LiveApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
            @Override
            protected void onSuccess(ShopInfoTmpResp data) {
                ShopInfoEntry bean = data.getData();
                if (bean != null) {
                    shopId = bean.getId();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Opens the goods orders list route with no extras; the more button reaches it through the
     * CheckLoginGoods cast.
     */
    @Override
    public void allProduct() {
        ARouter.getInstance()
                .build("/module_mine/goodsOrdersList")
                .navigation();
    }


    @Override
    public void dismiss() {
        // Removes the fragment with a plain transaction, and only when a manager exists and the
        // fragment is added. A second call skips the removal but still notifies dismissListener.
        if (getFragmentManager() != null && isAdded()) {
            FragmentManager fg = getFragmentManager();
            FragmentTransaction ft = fg.beginTransaction();
            ft.remove(this);
            ft.commit();
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the window before inflating: no title, bottom gravity, full width and height,
        // and a transparent background, so only the layout's own drawing shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wlp);
        View cardView = inflater.inflate(R.layout.live_shopping, null);
        // Order matters: views and adapter first, then listeners on those views, then the data
        // request whose callback fills the adapter.
        initView(cardView);
        bindClickListeners(cardView);
        initData();
        return cardView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //这里设置dialog的宽高
        DisplayMetrics dm = new DisplayMetrics();
        // Sets the window to fill the screen each time the dialog starts.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }


    @Override
    public void actiondo() {

    }


    /**
     * Callback fired when a goods detail jump reports OnEnter.
     */
    public interface OnEnterListener {
        void OnEnter();
    }


    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnClickListener(OnEnterListener onClickListener) {
        this.enterListener = onClickListener;
    }


    public interface DismissListener {
        void dismiss();
    }

    /**
     * Replaces any earlier DismissListener; passing null stops the notification from dismiss.
     */
    public void setmOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Adds the fragment under the tag when it isn't added and no fragment holds that tag;
     * otherwise it shows the fragment. executePendingTransactions runs the commit at once. Any
     * exception falls back to one transaction that removes the fragment and adds it again under
     * the same tag; if that also fails, the error is only printed.
     */
    @Override
    public void show(FragmentManager supportFragmentManager, String video_more_view) {
        try {
            if ((!isAdded()) && supportFragmentManager.findFragmentByTag(video_more_view) == null) {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(this, video_more_view);
                transaction.commit();
            } else {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.show(this);
                transaction.commit();
            }
            supportFragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.add(this, video_more_view);
                transaction.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
