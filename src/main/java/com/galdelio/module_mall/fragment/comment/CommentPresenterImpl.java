/*
 * Presenter for a product page and its comments: it sends MallApi requests and turns the responses
 * into list rows for a MultiTypeAdapter, or hands the raw entry to a ListCallback.
 * loadProductDetails stores productId, and requestComments later sends that value, so product
 * details are expected to load first. bindProductItems fills productItems with four rows of types
 * 31, 32, 33 and 34 in that order. addToCart reads index 1 of that list and refreshHeaderItems
 * overwrites indices 0 and 1, so both depend on that layout having been built. Comment rows live
 * in a separate list that onCommentUpdated edits in place, and request errors become toasts or
 * onEmpty calls.
 */
package com.galdelio.module_mall.fragment.comment;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.GroupBuySkuAreasEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.library_widget.http.resp.GroupBuySkuAreasTmpResp;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.entries.AppTaskDatailEntry;
import com.galdelio.module_mall.http.entries.CommentEntry;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;
import com.galdelio.module_mall.http.req.CommentReq;
import com.galdelio.module_mall.http.req.CommodityInfoReq;
import com.galdelio.module_mall.http.resp.CommentResp;
import com.galdelio.module_mall.http.resp.ProductDetailsResp;
import com.galdelio.module_mall.http.resp.bean.AppTaskDatailTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the two row lists between calls, so the same instance must serve the comment and product
 * requests whose results it later edits.
 */
public class CommentPresenterImpl implements CommentListener
{
    private PageImpl page = new PageImpl();


    /**
     * Set only by loadProductDetails and read by requestComments; until then it is null, which the
     * concatenation in requestComments turns into the text "null".
     */
    private String productId;


    private Handler handler = new Handler();


    // 评论列表数据
    List<CommentEntityAll> comments = new ArrayList<>();

    // 商品详情
    public List<OrderItem> productItems = new ArrayList<>();

    /**
     * 绑定评论数据（最多两条）
     */
    private void bindComments(MultiTypeAdapter adapter, CommentEntry commentEntry)
    {
        // The same list instance is handed to the adapter, so it is emptied and refilled rather
        // than replaced; without the clear, each response would append to the previous one.
        comments.clear();

        for (int i = 0; i < commentEntry.getRecords().size(); i++)
        {
            // The loop walks every record, but only indices 0 and 1 produce rows: 5 records give 2
            // comments, 1 record gives 1, and 0 records leave the list empty.
            if (2 > i)
            {
                CommentEntityAll commentEntity = new CommentEntityAll();
                // A createTime that is not a plain number is logged and skipped, leaving the
                // entity's time at whatever CommentEntityAll defaults to, while the rest of the
                // row is still filled.
                try
                {
                    commentEntity.setCreateTime(Long.parseLong(commentEntry.getRecords().get(i).getCreateTime()));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // A missing like count is shown as "0" rather than null.
                commentEntity.setLikeCount(commentEntry.getRecords().get(i).getLikes() == null ? "0" : commentEntry.getRecords().get(i).getLikes());
                commentEntity.setUserId(commentEntry.getRecords().get(i).getCreateUser() + "");
                commentEntity.setContent(commentEntry.getRecords().get(i).getContent());
                commentEntity.setIsLike(commentEntry.getRecords().get(i).getIfLikes());
                commentEntity.setImgs(commentEntry.getRecords().get(i).getList());
                commentEntity.setType(1);
                commentEntity.setId(commentEntry.getRecords().get(i).getId() + "");
                commentEntity.setHeadImg(commentEntry.getRecords().get(i).getUserInfo().getAvatar());
                // A record whose anonymous flag is exactly "0" is shown under the fixed name "匿名";
                // a null or any other value shows the real username. The avatar above is copied in
                // both cases.
                if (commentEntry.getRecords().get(i).getAnonymous() != null && commentEntry.getRecords().get(i).getAnonymous().equals("0"))
                {
                    commentEntity.setUserName("匿名");
                }
                else
                {
                    commentEntity.setUserName(commentEntry.getRecords().get(i).getUserInfo().getUsername());
                }
                comments.add(commentEntity);
                LoggerUtil.i(commentEntity.toString());
            }
        }

        // The whole list is re-set and fully redrawn, since rows may have been added or removed.
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestComments(MultiTypeAdapter adapter)
    {
        // The id is the one stored by the last loadProductDetails call, and "goods" selects
        // product comments on the server side.
        CommentReq commentReq = new CommentReq();
        commentReq.setProductId(productId + "");
        commentReq.setType("goods");
        MallApi.getGoodsComments(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class)
        {
            @Override
            protected void onSuccess(CommentResp response)
            {
                bindComments(adapter, response.getData());
            }

            @Override
            protected void onError(ApiException exception)
            {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Replaces one comment row in place and redraws the whole list; position must be an index into
     * comments, or set throws IndexOutOfBoundsException.
     */
    @Override
    public void onCommentUpdated(MultiTypeAdapter adapter, int position, CommentEntityAll commentEntity)
    {
        comments.set(position, commentEntity);

        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    public void addToCart(String shopId, String shopAnchorId)
    {
        // Index 1 is the shop row (type 32) built by bindProductItems or refreshHeaderItems, so a
        // product must have been loaded first. Its id and skuId are copied from the header row,
        // and the quantity comes from the OrderItem given to refreshHeaderItems, because
        // bindProductItems sets no order number.
        OrderItem orderItem = productItems.get(1);
        CartReq cartReq = new CartReq();
        cartReq.setProductId(orderItem.getId());
        cartReq.setShopId(shopId);
        cartReq.setAnchorId(shopAnchorId);
        cartReq.setQuantity(orderItem.getOrderNumber());
        cartReq.setSkuId(orderItem.getSkuId());
        MallApi.addShoppingCart(cartReq).subscribe(new ISubscriber<ProductDetailsResp>(ProductDetailsResp.class) {
            @Override
            protected void onSuccess(ProductDetailsResp response) {
                ToastUtils.showToastCenter("添加购物车成功");
            }

            @Override
            protected void onError(ApiException exception)
            {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    /**
     * 获取助力详情
     */
    public void loadAssistanceDetails(LikedReq likedReq, MultiTypeAdapter adapter, ListCallback listCallback)
    {
        MallApi.getAppTaskDetail(likedReq).subscribe(new ISubscriber<AppTaskDatailTmpResp>(AppTaskDatailTmpResp.class)
        {
            @Override
            protected void onError(ApiException exception)
            {
                if (null != listCallback)
                {
                    listCallback.onEmpty(exception.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(AppTaskDatailTmpResp response)
            {
                // Both lists start empty, so a null response or data yields an empty adapter and
                // an empty dataList rather than a crash.
                List<AppTaskDatailEntry.AssistanceDetailsBean> assistanceDetails = new ArrayList<>();
                List<AppTaskDatailEntry> dataList = new ArrayList<>();
                if (null != response && null != response.getData())
                {
                    AppTaskDatailEntry data = response.getData();
                    dataList.add(data);
                    // Details are only taken when non-empty; otherwise the adapter keeps the empty
                    // list created above.
                    if (null != data.getAssistanceDetails() && data.getAssistanceDetails().size() > 0)
                    {
                        assistanceDetails = data.getAssistanceDetails();
                    }
                }

                if (null != adapter)
                {
                    adapter.setData(assistanceDetails);
                    adapter.notifyDataSetChanged();
                }

                if (null != listCallback)
                {
                    // Called even when dataList is empty, so the callback must handle zero
                    // entries; dataList never holds more than one entry.
                    listCallback.onSuccess(dataList, false);
                }
            }
        });
    }

    /**
     * 加载商品信息
     * @param isLive          是否为直播
     * @param anchorId        为空或为"-1"时使用销售价，否则使用直播价
     */
    public void loadProductDetails(boolean isHelp, String anchorId, String skuId, boolean isLive, String productId, String type, MultiTypeAdapter adapter, ListCallback listCallback)
    {
        // Remembered here so that requestComments can later ask for this product's comments.
        this.productId = productId;

        CommodityInfoReq req = new CommodityInfoReq();
        req.setCommodityTypeId(productId);
        // Both "gogroup" and "group" send request type "group"; any other type leaves the request
        // type unset.
        if ("gogroup".equals(type) || "group".equals(type))
        {
            req.setType("group");
        }

        MallApi.getCommodityInfo(req).subscribe(new ISubscriber<ProductDetailsResp>(ProductDetailsResp.class) {
            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
                if (null != listCallback)
                {
                    listCallback.onEmpty(exception.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(ProductDetailsResp response)
            {
                // Rows are bound before the callback runs, so listCallback sees productItems
                // already filled.
                bindProductItems(adapter, isLive, response.getData(), type, skuId, anchorId);
                List<ProductDetailsEntry> dataList = new ArrayList<>();
                dataList.add(response.getData());
                if (null != listCallback)
                {
                    listCallback.onSuccess(dataList, false);
                }
            }
        });

    }

    /**
     * 获取拼团规格区域
     */
    public void loadGroupBuyAreas(GoodsIdReq goodsIdReq, ListCallback listCallback)
    {
        MallApi.getGroupBuySkuAreas(goodsIdReq).subscribe(new ISubscriber<GroupBuySkuAreasTmpResp>(GroupBuySkuAreasTmpResp.class) {
            @Override
            protected void onSuccess(GroupBuySkuAreasTmpResp response)
            {
                List<GroupBuySkuAreasEntry> dataList = new ArrayList<>();


                // The callback gets a list of zero or one entry, never null.
                if (null != response && null != response.getData())
                {
                    dataList.add(response.getData());
                }

                if (null != listCallback)
                {
                    listCallback.onSuccess(dataList, false);
                }
            }

            @Override
            protected void onError(ApiException exception)
            {
                if (null != listCallback)
                {
                    listCallback.onEmpty(exception.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * 绑定对应的TYPE（31 头部、32 店铺、33 评价、34 详情）
     */
    private void bindProductItems(MultiTypeAdapter adapter, boolean isLive, ProductDetailsEntry productDetailsEntry, String type, String skuId, String anchorId)
    {
        // Rebuilt from scratch on each load so the four rows keep their fixed positions that
        // addToCart and refreshHeaderItems rely on.
        productItems.clear();

        OrderItem goodsItem = new OrderItem();
        goodsItem.setType(31);
        // The image list is serialised to JSON and parsed back to turn the entry's image objects
        // into OrderItem.ProductImage.
        goodsItem.setImageUrls(GsonUtils.stringToList(GsonUtils.objectToString(productDetailsEntry.getImagesList()), OrderItem.ProductImage.class));
        goodsItem.setGoodsName(productDetailsEntry.getProductName());
        goodsItem.setImage(productDetailsEntry.getDimage());
        goodsItem.setId(productDetailsEntry.getId() + "");
        goodsItem.setShop("-1");
        goodsItem.setScore(productDetailsEntry.getScore());
        goodsItem.setContent(productDetailsEntry.getSynopsis() + "");
        long sales = productDetailsEntry.getSales();
        // Each pass may overwrite the header's price and SKU fields, so the last SKU that
        // qualifies wins.
        for (int i = 0; i < productDetailsEntry.getSkuList().size(); i++)
        {
            // For helpGoods, group and gogroup with a given skuId, only the SKU whose id equals
            // skuId sets the fields, and continue skips the default-SKU rules for every SKU. If
            // none match, the price fields stay unset. With an empty skuId these types fall
            // through to the default-SKU rules.
            if ("helpGoods".equals(type) || "group".equals(type) || "gogroup".equals(type))
            {
                if (!TextUtils.isEmpty(skuId))
                {
                    if (skuId.equals(productDetailsEntry.getSkuList().get(i).getId() + ""))
                    {
                        goodsItem.setGoodsType(productDetailsEntry.getSkuList().get(i).getSpecgroupName());
                        goodsItem.setPrice(productDetailsEntry.getSkuList().get(i).getSalesPrice());
                        goodsItem.setSalesPrice(productDetailsEntry.getSkuList().get(i).getSalesPrice());
                        goodsItem.setOldPrice(productDetailsEntry.getSkuList().get(i).getMarketPrice());
                        goodsItem.setSkuId(productDetailsEntry.getSkuList().get(i).getId() + "");
                    }
                    continue;
                }
            }

            // Outside the skuId case above, only SKUs flagged as default set price, spec name,
            // market price and skuId.
            if (productDetailsEntry.getSkuList().get(i).getIsDefa())
            {
                // Live mode prefers the live price but falls back to the sales price when the live
                // price is empty.
                if (isLive)
                {
                    if (!TextUtils.isEmpty(productDetailsEntry.getSkuList().get(i).getLivePrice()))
                    {
                        goodsItem.setPrice(productDetailsEntry.getSkuList().get(i).getLivePrice());
                        goodsItem.setSalesPrice(productDetailsEntry.getSkuList().get(i).getLivePrice());
                    }
                    else
                    {
                        goodsItem.setPrice(productDetailsEntry.getSkuList().get(i).getSalesPrice());
                        goodsItem.setSalesPrice(productDetailsEntry.getSkuList().get(i).getSalesPrice());
                    }
                }
                else
                {
                    // When not live, anchorId decides the price: empty or "-1" gives the sales
                    // price, and any other value, such as "88", gives the live price even if that
                    // price is empty.
                    if (TextUtils.isEmpty(anchorId) || (!TextUtils.isEmpty(anchorId) && "-1".equals(anchorId)))
                    {
                        goodsItem.setPrice(productDetailsEntry.getSkuList().get(i).getSalesPrice());
                        goodsItem.setSalesPrice(productDetailsEntry.getSkuList().get(i).getSalesPrice());
                    }
                    else
                    {
                        //直播价
                        goodsItem.setPrice(productDetailsEntry.getSkuList().get(i).getLivePrice());
                        goodsItem.setSalesPrice(productDetailsEntry.getSkuList().get(i).getLivePrice());
                    }
                }
                goodsItem.setGoodsType(productDetailsEntry.getSkuList().get(i).getSpecgroupName());
                goodsItem.setOldPrice(productDetailsEntry.getSkuList().get(i).getMarketPrice());
                goodsItem.setSkuId(productDetailsEntry.getSkuList().get(i).getId() + "");
            }
        }
        goodsItem.setSales(sales + "");
        // A score of exactly "0" is shown as a 5-star rating; any other score is shown as it is.
        goodsItem.setStarRating(productDetailsEntry.getScore().equals("0") ? "5" : productDetailsEntry.getScore() + "");
        goodsItem.setIfFudou(productDetailsEntry.getIfFudou());
        goodsItem.setFudouMaxDeductionRatio(productDetailsEntry.getFudouMaxDeductionRatio());
        productItems.add(goodsItem);


        // The shop row copies the header's id, SKU, prices and names, so code that reads index 1
        // sees the same product and SKU as the header.
        OrderItem shopItem = new OrderItem();
        shopItem.setType(32);
        shopItem.setData(productDetailsEntry);
        shopItem.setShop("-1");
        shopItem.setId(goodsItem.getId());
        shopItem.setImage(productDetailsEntry.getDimage());
        shopItem.setContent(productDetailsEntry.getSynopsis() + "");
        shopItem.setImageUrls(goodsItem.getImageUrls());
        shopItem.setGoodsName(goodsItem.getGoodsName());
        shopItem.setStarRating(goodsItem.getStarRating());
        shopItem.setOldPrice(goodsItem.getOldPrice());
        shopItem.setPrice(goodsItem.getPrice());
        shopItem.setSales(goodsItem.getSales());
        shopItem.setGoodsType(goodsItem.getGoodsType());
        shopItem.setSkuId(goodsItem.getSkuId());
        shopItem.setAddress(goodsItem.getAddress());
        shopItem.setIfFudou(productDetailsEntry.getIfFudou());
        shopItem.setFudouMaxDeductionRatio(productDetailsEntry.getFudouMaxDeductionRatio());
        productItems.add(shopItem);


        OrderItem goodsExamineItem = new OrderItem();
        goodsExamineItem.setType(33);
        goodsExamineItem.setId(goodsItem.getId());
        goodsExamineItem.setCommentsNumber(productDetailsEntry.getScoreTimes());
        // A missing positive-rate value is shown as "100%".
        goodsExamineItem.setPraise(null == productDetailsEntry.getRate() ? "100%" : productDetailsEntry.getRate());
        goodsExamineItem.setIfFudou(productDetailsEntry.getIfFudou());
        goodsExamineItem.setFudouMaxDeductionRatio(productDetailsEntry.getFudouMaxDeductionRatio());
        productItems.add(goodsExamineItem);


        OrderItem productDetailsItem = new OrderItem();
        productDetailsItem.setType(34);
        // The introduction is passed to both content and image, leaving the detail row to decide
        // how to render it.
        productDetailsItem.setContent(productDetailsEntry.getIntroduction());
        productDetailsItem.setImage(productDetailsEntry.getIntroduction());
        productDetailsItem.setIfFudou(productDetailsEntry.getIfFudou());
        productDetailsItem.setFudouMaxDeductionRatio(productDetailsEntry.getFudouMaxDeductionRatio());
        productItems.add(productDetailsItem);

        // The adapter now holds exactly four rows in the order 31, 32, 33, 34.
        adapter.setData(productItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the header and shop rows with a caller-supplied item, such as one carrying a chosen
     * SKU and quantity. productItems must already hold at least two rows, or set throws
     * IndexOutOfBoundsException.
     */
    public void refreshHeaderItems(MultiTypeAdapter adapter, OrderItem orderItem)
    {

        orderItem.setType(31);
        productItems.set(0, orderItem);

        // Cloned so the shop row can carry type 32 while the header object keeps type 31.
        OrderItem shopItem = (OrderItem) orderItem.clone();
        shopItem.setType(32);
        productItems.set(1, shopItem);

        adapter.setData(productItems);
        // Only positions 0 and 1 are redrawn; the review and detail rows are left as they were.
        adapter.notifyItemRangeChanged(0, 2);
    }

}
