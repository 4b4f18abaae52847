/*
 * Opens the matching screen for a goods item, choosing by platform code first and goods type
 * second. Items from the own platform go to in-app routes through ARouter with fromLiveRoom set.
 * Goods and group items first look up the seller's shop by user id. The other handled platforms
 * open a web link with an ACTION_VIEW intent started from AppManager's current activity, and the
 * pdd path first asks the server for a promotion link. The optional listener's OnEnter is called
 * right before an in-app route opens and is not called for external links.
 */
package com.galdelio.library_base.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.http.entries.ShopInfo2Entry;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.ShopInfo2TmpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

public class GoodsDetailsJumpUtils {

    private OnClickListener mOnClickListener;

    /**
     * A null goodsInfo does nothing. An unhandled goodsType under self, or any type other than
     * local under personal, also does nothing and shows no message.
     */
    public static void Jump(GoodsDetails goodsInfo, OnClickListener onClickListener) {
        if (goodsInfo != null) {
            String goodsType = goodsInfo.getGoodsType();//商品类型：goods、local、course、group
            String thirdUrl = goodsInfo.getThirdUrl();//第三方商品详情地址
            String thirdPlateCode = goodsInfo.getThirdPlateCode();//平台编码：self、jd、tmall、taobao、personal、pdd
            // Calling equals on the literal keeps a null code from throwing and sends it on to the
            // final toast.
            if ("self".equals(thirdPlateCode)) {
                if ("goods".equals(goodsType)) {
                    LinkeReq req = new LinkeReq();
                    req.setUserId(goodsInfo.getUserId() + "");
                    // The shop id is looked up from the item's user id on each call. If the
                    // request fails, only the error message is shown and no screen opens.
                    HomeApiSimple.getShopByUserId(req).subscribe(new ISubscriber<ShopInfo2TmpResp>(ShopInfo2TmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(ShopInfo2TmpResp shopInfo) {
                            ShopInfo2Entry data = shopInfo.getData();
                            // shopId stays "-1" when getData returns null; otherwise it takes the
                            // shop's id.
                            String shopId = "-1";
                            if (data != null) {
                                shopId = data.getId();
                            }
                            // OnEnter runs only after the lookup succeeds, immediately before the
                            // route opens.
                            if (onClickListener != null) {
                                onClickListener.OnEnter();
                            }
                            // Ordinary goods are opened with the fixed goodsType "nogroup" rather
                            // than the item's own type.
                            ARouter.getInstance()
                                    .build("/module_mall/goodsDetails")
                                    .withString("goodsId", goodsInfo.getGoodsId())
                                    .withString("productId", goodsInfo.getProductId())
                                    .withString("goodsType", "nogroup")
                                    .withString("shopId", shopId)
                                    .withString("anchorId", goodsInfo.getAnchorId() + "")
                                    .withBoolean("fromLiveRoom", true)
                                    .withString("studioId", goodsInfo.getStudioId())
                                    .navigation();
                        }
                    });
                } else if ("course".equals(goodsType)) {
                    // Course items need a non-empty goodsId. Without one, nothing opens and
                    // OnEnter is not called.
                    if (!TextUtils.isEmpty(goodsInfo.getGoodsId())) {
                        if (onClickListener != null) {
                            onClickListener.OnEnter();
                        }
                        ARouter.getInstance()
                                .build("/module_live/courseDetail")
                                .withBoolean("fromLiveRoom", true)
                                .withString("studioId", goodsInfo.getStudioId())
                                .withString("anchorId", goodsInfo.getAnchorId() + "")
                                .withString("id", goodsInfo.getGoodsId())
                                .navigation();
                    }
                } else if ("group".equals(goodsType)) {
                    // Group items use the same shop lookup as ordinary goods. They open the same
                    // details route but add the price, old price, group number and spec fields,
                    // with goodsType "gogroup".
                    LinkeReq req = new LinkeReq();
                    req.setUserId(goodsInfo.getUserId() + "");
                    HomeApiSimple.getShopByUserId(req).subscribe(new ISubscriber<ShopInfo2TmpResp>(ShopInfo2TmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(ShopInfo2TmpResp shopInfo) {
                            ShopInfo2Entry data = shopInfo.getData();
                            String shopId = "-1";
                            if (data != null) {
                                shopId = data.getId();
                            }
                            if (onClickListener != null) {
                                onClickListener.OnEnter();
                            }
                            ARouter.getInstance()
                                    .build("/module_mall/goodsDetails")
                                    .withString("goodsId", goodsInfo.getGoodsId())
                                    .withString("groupPrice", goodsInfo.getPrice())
                                    .withString("productId", goodsInfo.getProductId())
                                    .withString("salesPrice", goodsInfo.getOldPrice())
                                    .withString("spaceName", goodsInfo.getSpaceName())
                                    .withString("groupBuyNo", goodsInfo.getGroupNo())
                                    .withString("anchorId", goodsInfo.getAnchorId() + "")
                                    .withString("shopId", shopId)
                                    .withString("spaceName", goodsInfo.getSpecgroupName())
                                    .withBoolean("fromLiveRoom", true)
                                    .withString("studioId", goodsInfo.getStudioId())
                                    .withString("goodsType", "gogroup")
                                    .navigation();
                        }
                    });

                } else if ("local".equals(goodsType)) {
                    // Local items pass goodsId as activityId and the seller's user id as
                    // anchorUserId to the local shopping route.
                    if (!TextUtils.isEmpty(goodsInfo.getGoodsId())) {
                        if (onClickListener != null) {
                            onClickListener.OnEnter();
                        }
                        ARouter.getInstance()
                                .build("/module_mall/localShopping")
                                .withString("activityId", goodsInfo.getGoodsId())
                                .withString("anchorUserId", goodsInfo.getUserId())
                                .navigation();
                    }
                }
            } else if ("pdd".equals(thirdPlateCode)) {
                // The pdd request carries the buyer's id and name. Without a stored user, the flow
                // stops here with a login prompt.
                UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                if (userInfo == null) {
                    ToastUtils.showToastCenter("请先登录！");
                    return;
                }
                LinkeReq req = new LinkeReq();
                req.setAnchorId(goodsInfo.getAnchorId());
                req.setAnchorName(goodsInfo.getAnchorName());
                req.setBuyUserId(userInfo.getUserId() + "");
                req.setBuyUserName(userInfo.getUsername());
                HomeApiSimple.getPddPromUrl(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(StringTmpResp shopInfo) {
                        // An empty link from getPddPromUrl triggers a second request,
                        // zsUnitUrlGen, which reuses the captured userInfo and adds the item's
                        // code as goodsSign. A non-empty link is opened directly.
                        String data = shopInfo.getData();
                        if (TextUtils.isEmpty(data)) {
                            LinkeReq req = new LinkeReq();
                            req.setAnchorId(goodsInfo.getAnchorId());
                            req.setAnchorName(goodsInfo.getAnchorName());
                            req.setBuyUserId(userInfo.getUserId() + "");
                            req.setBuyUserName(userInfo.getUsername());
                            req.setGoodsSign(goodsInfo.getCode());
                            HomeApiSimple.zsUnitUrlGen(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(StringTmpResp shopInfo) {
                                    String data = shopInfo.getData();
                                    // If the fallback also returns no link, a retry message is
                                    // shown instead of opening anything.
                                    if (!TextUtils.isEmpty(data)) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(data);
                                        intent.setData(content_url);
                                        AppManager.getAppManager().currentActivity().startActivity(intent);
                                    } else {
                                        ToastUtils.showToastCenter("商品连接未获得！请重试！");
                                    }
                                }
                            });
                        } else {
                            // The system resolves the VIEW intent by the link's scheme. The intent
                            // is started from whatever activity AppManager reports as current.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(data);
                            intent.setData(content_url);
                            AppManager.getAppManager().currentActivity().startActivity(intent);
                        }
                    }
                });
            } else if ("personal".equals(thirdPlateCode)) {
                // For personal items, only local goods open a page, using the same route and
                // extras as self local goods.
                if ("local".equals(goodsType)) {
                    if (!TextUtils.isEmpty(goodsInfo.getGoodsId())) {
                        if (onClickListener != null) {
                            onClickListener.OnEnter();
                        }
                        ARouter.getInstance()
                                .build("/module_mall/localShopping")
                                .withString("activityId", goodsInfo.getGoodsId())
                                .withString("anchorUserId", goodsInfo.getUserId())
                                .navigation();
                    }
                }
            } else if ("jd".equals(thirdPlateCode) || "tmall".equals(thirdPlateCode) || "taobao".equals(thirdPlateCode)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(thirdUrl);
                if (!thirdUrl.startsWith("http://") && !thirdUrl.startsWith("https://")) {
                    content_url = Uri.parse("https://" + thirdUrl);
                }
                intent.setData(content_url);
                AppManager.getAppManager().currentActivity().startActivity(intent);
            } else {
                // Any other code, including null, only shows a toast telling the user to order
                // elsewhere.
                ToastUtils.showToastCenter("请进入小程序<示例商城>下单！");
            }
        }
    }

    /**
     * Callback a caller passes to Jump; it runs just before an in-app page opens.
     */
    public interface OnClickListener {
        void OnEnter();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

}
