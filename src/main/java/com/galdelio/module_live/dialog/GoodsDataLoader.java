/*
 * Fetches goods, group-buy goods, shop info and course lists through LiveApi, turns each server
 * entry into a GoodsMessage row and hands the rows to a MultiTypeAdapter and a DataCallback. Every
 * method subscribes to one API call, and the work happens in the subscriber's onSuccess or
 * onError, which end in the callback's onSuccess or onEmpty when a callback is given. The
 * groupType set by loadGroupGoods (14) and loadCourseList (16) decides which row delegate,
 * GroupGoodsAdapter or ShopGoodsAdapter, binds a row. The pager field is shared: loadCourseList
 * moves it, and loadGroupGoods only reads its size.
 */
package com.galdelio.module_live.dialog;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.ShopInfoEntry;
import com.galdelio.library_widget.http.req.Userid2Req;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.AnchorGoodsEntry;
import com.galdelio.module_live.http.entries.CourseAllListEntry;
import com.galdelio.module_live.http.entries.GroupGoodsEntry;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.OffShelfReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.AnchorGoodsTmpResp;
import com.galdelio.module_live.http.resp.bean.CourseAllListTmpResp;
import com.galdelio.module_live.http.resp.bean.GroupGoodsSelectTmpResp;
import com.galdelio.module_live.http.resp.bean.GroupGoodsTmpResp;
import com.galdelio.module_live.message.GoodsMessage;

import java.util.ArrayList;
import java.util.List;

public class GoodsDataLoader {

    /**
     * Paging state for loadCourseList. Response handlers read it when the reply arrives, not when
     * the request was made, so a second load started before the first returns changes the page the
     * first handler sees.
     */
    private PageImpl pager = new PageImpl();

    public GoodsDataLoader(BaseFragment baseFragment) {
        new Handler();
    }

    /**
     * Replaces the adapter's rows with the anchor's goods, each with type 14 and status 0. When
     * the server returns null or an empty list the adapter keeps its old rows, yet the callback
     * still gets the adapter's current list. hasMore is always false.
     */
    public void loadAnchorGoods(AnchorIdReq req, MultiTypeAdapter<GoodsMessage> commodityAdapter, final DataCallback dataCallback) {
        LiveApi.getCommodityList(req).subscribe(new ISubscriber<AnchorGoodsTmpResp>(AnchorGoodsTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // Errors reach the caller as onEmpty with the exception's display message and
                // false for the second argument.
                if (dataCallback != null) dataCallback.onEmpty(e.getDisplayMessage(), false);
            }

            @Override
            protected void onSuccess(AnchorGoodsTmpResp response) {
                List<AnchorGoodsEntry> entryList = response.getData();
                List<GoodsMessage> commodityMessages = new ArrayList<>();
                if (entryList != null && entryList.size() > 0) {
                    for (AnchorGoodsEntry entry : entryList) {
                        GoodsMessage commodityMessage = new GoodsMessage();
                        commodityMessage.setType(14);
                        commodityMessage.setImageUrl(entry.getDimage());
                        commodityMessage.setName(entry.getProductName());
                        commodityMessage.setTitle(entry.getSynopsis());
                        commodityMessage.setSold(entry.getSales());
                        commodityMessage.setPrice(entry.getSalesPrice());
                        commodityMessage.setOldPrice(entry.getMarketPrice());
                        commodityMessage.setLiveStatus(entry.isLiveStatus());
                        commodityMessage.setId(entry.getId());
                        commodityMessage.setStatus(0);
                        commodityMessages.add(commodityMessage);
                    }
                    commodityAdapter.setData(commodityMessages);
                    commodityAdapter.notifyDataSetChanged();
                }
                if (dataCallback != null)
                    dataCallback.onSuccess(commodityAdapter.getDataArrayList(), false);
                
            }
        });
    }

    /**
     * Same flow as loadAnchorGoods, but the request is built here from anchorId and the rows come
     * from group goods entries.
     */
    public void loadGroupGoodsSelect(MultiTypeAdapter<GoodsMessage> groupGoodsAdapter, String anchorId, final DataCallback dataCallback) {
        UserIdReq req = new UserIdReq();
        req.setAnchorId(anchorId);
        LiveApi.findConfirmLiveProductList(req).subscribe(new ISubscriber<GroupGoodsSelectTmpResp>(GroupGoodsSelectTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (dataCallback != null) dataCallback.onEmpty(e.getDisplayMessage(), false);
            }

            @Override
            protected void onSuccess(GroupGoodsSelectTmpResp response) {
                List<GroupGoodsEntry> entryList = response.getData();
                List<GoodsMessage> commodityMessages = new ArrayList<>();
                if (entryList != null && entryList.size() > 0) {
                    for (GroupGoodsEntry entry : entryList) {
                        GoodsMessage commodityMessage = new GoodsMessage();
                        commodityMessage.setType(14);
                        // Here the row id is the goods id and the product id is stored on its own;
                        // loadGroupGoods does the reverse and uses the product id as the row id.
                        commodityMessage.setId(entry.getGoodsId());
                        commodityMessage.setImageUrl(entry.getImgUrl());
                        commodityMessage.setName(entry.getProductName());
                        commodityMessage.setTitle(entry.getSpecgroupName());
                        commodityMessage.setProductId(entry.getProductId());
                        // The sold field is a fixed dash for these rows; the group price becomes
                        // the shown price and the plain price the struck-through old price.
                        commodityMessage.setSold("--");
                        commodityMessage.setPricingNote(entry.getGroupBuyNo());
                        commodityMessage.setJoinOpenNum(entry.getJoinOpenNum());
                        commodityMessage.setPrice("" + entry.getGroupPrice());
                        commodityMessage.setOldPrice(entry.getPrice());
                        commodityMessage.setOpen(entry.isIsOpen());
                        commodityMessage.setSelect2(entry.isIsSelect());
                        commodityMessage.setStatus(0);
                        commodityMessages.add(commodityMessage);
                    }
                    groupGoodsAdapter.setData(commodityMessages);
                    groupGoodsAdapter.notifyDataSetChanged();
                }
                if (dataCallback != null)
                    dataCallback.onSuccess(groupGoodsAdapter.getDataArrayList(), false);
            }
        });
    }

    /**
     * Wraps the single shop entry in a one-element list because DataCallback takes a list. The
     * entry is added even when getData returns null, giving a list of size one that holds null.
     */
    public void loadShopInfo(UserIdReq req, final DataCallback dataCallback) {
        LiveApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
            @Override
            protected void onSuccess(ShopInfoTmpResp response) {
                ShopInfoEntry shopInfoEntry = response.getData();
                List<ShopInfoEntry> shopInfoEntries = new ArrayList<>();
                shopInfoEntries.add(shopInfoEntry);
                if (dataCallback != null) dataCallback.onSuccess(shopInfoEntries, false);
            }

            @Override
            protected void onError(ApiException e) {
                if (dataCallback != null) dataCallback.onEmpty(e.getDisplayMessage(), false);
            }
        });
    }

    /**
     * Loads group-buy goods and either replaces the adapter's rows (clean true) or appends to
     * them. The adapter may be null, in which case only the callback gets the built rows. This
     * method never moves the pager; it only reads its size.
     */
    public void loadGroupGoods(boolean clean, MultiTypeAdapter<GoodsMessage> groupGoodsAdapter, String anchorId, final DataCallback dataCallback) {
        UserIdReq req = new UserIdReq();
        req.setAnchorId(anchorId);

        LiveApi.findChooseLiveProductList(req).subscribe(new ISubscriber<GroupGoodsTmpResp>(GroupGoodsTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                if (dataCallback != null) dataCallback.onEmpty(e.getDisplayMessage(), false);
            }

            @Override
            protected void onSuccess(GroupGoodsTmpResp response) {
                // A null response ends here with neither onSuccess nor onEmpty called.
                if (response == null) return;

                List<ArrayList<GroupGoodsEntry>> entryList = response.getData();
                List<GoodsMessage> commodityMessages = new ArrayList<>();
                if (entryList != null && entryList.size() > 0) {
                    // Each server item is a list of entries for one product and only its first
                    // entry is read, so every inner list must hold at least one entry and that
                    // entry's ruleInfos must be non-null, as neither is checked.
                    for (List<GroupGoodsEntry> entry : entryList) {
                        GoodsMessage commodityMessage = new GoodsMessage();
                        commodityMessage.setGroupType(14);
                        // The row id is the product id and the goods id goes into model;
                        // GroupGoodsAdapter keys its stored rule picks and its greying by this row
                        // id.
                        commodityMessage.setId(entry.get(0).getProductId());
                        commodityMessage.setModel(entry.get(0).getGoodsId());
                        commodityMessage.setProductId(entry.get(0).getProductId());
                        commodityMessage.setImageUrl(entry.get(0).getImgUrl());
                        commodityMessage.setName(entry.get(0).getProductName());
                        commodityMessage.setTitle(entry.get(0).getIntroduction());
                        commodityMessage.setProvinceName(entry.get(0).getSpecgroupName());
                        commodityMessage.setJoinOpenNum(entry.get(0).getJoinOpenNum());
                        commodityMessage.setPrice(entry.get(0).getGroupPrice());
                        commodityMessage.setOldPrice(entry.get(0).getPrice());

                        commodityMessage.setOpen(entry.get(0).isIsOpen());
                        commodityMessage.setSelect2(entry.get(0).isIsSelect());
                        commodityMessage.setRuleCode2(entry.get(0).getRuleCode());
                        commodityMessage.setRuleVer2(entry.get(0).getRuleVer());
                        // Each rule is copied into a GoodsMessage.RuleGroup so the row's rule
                        // picker popup can list it.
                        List<GoodsMessage.RuleGroup> ruleGroups = new ArrayList<>();
                        for (GroupGoodsEntry.RuleInfosBean ruleInfosBean : entry.get(0).getRuleInfos()) {
                            GoodsMessage.RuleGroup ruleGroup = new GoodsMessage.RuleGroup();
                            ruleGroup.setGroupNum(ruleInfosBean.getGroupNum());
                            ruleGroup.setIsJoin(ruleInfosBean.isIsJoin());
                            ruleGroup.setRuleCode(ruleInfosBean.getRuleCode());
                            ruleGroup.setRuleVer(ruleInfosBean.getRuleVer());
                            ruleGroup.setSelect(ruleInfosBean.isSelect());
                            ruleGroup.setRuleName(ruleInfosBean.getRuleName());
                            ruleGroups.add(ruleGroup);
                        }
                        commodityMessage.setRuleInfos(ruleGroups);
                        commodityMessages.add(commodityMessage);
                    }
                }
                if (groupGoodsAdapter != null) {
                    if (clean) {
                        // On a fresh load with no groups, a single groupType 0 row carrying the
                        // no-goods message is shown instead of an empty list; that row is neither
                        // a 14 nor a 16 row.
                        if (commodityMessages.size() == 0) {
                            GoodsMessage goodsMessage = new GoodsMessage();
                            goodsMessage.setGroupType(0);
                            goodsMessage.setTitle("暂无商品，请上架其他类型的商品");
                            commodityMessages.add(goodsMessage);
                        }
                        groupGoodsAdapter.setData(commodityMessages);
                        groupGoodsAdapter.notifyDataSetChanged();
                    } else {
                        // Appending adds no placeholder, so an empty later page leaves the list as
                        // it was.
                        groupGoodsAdapter.addAll(commodityMessages);
                        groupGoodsAdapter.notifyDataSetChanged();
                    }
                }

                // Example: if the pager size is 10, a reply of 10 groups gives hasMore true and a
                // reply of 7 gives false; a null list always gives false.
                boolean hasMore = false;
                if (entryList != null && pager.size <= entryList.size())
                    hasMore = true;

                if (dataCallback != null)
                    dataCallback.onSuccess(groupGoodsAdapter != null ? groupGoodsAdapter.getDataArrayList() : commodityMessages, hasMore);
            }
        });
    }

    //下架
    public void takeOffShelf(OffShelfReq req, final DataCallback dataCallback) {
        // Calls LiveApi.deleteCommodity and reports success with a null list and false, so the
        // callback has to accept null data.
        LiveApi.deleteCommodity(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onError(ApiException e) {
                if (dataCallback != null) dataCallback.onEmpty(e.getDisplayMessage(), false);
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                if (dataCallback != null) dataCallback.onSuccess(null, false);
            }
        });
    }

    /**
     * Loads one page of 50 courses. clean restarts the pager and replaces the adapter's rows;
     * otherwise the pager moves to the next page and the rows are appended. The adapter must be
     * non-null here, as it is used without a check.
     */
    public void loadCourseList(boolean clean, Userid2Req req, MultiTypeAdapter<GoodsMessage> groupGoodsAdapter, final DataCallback dataCallback) {
        if (clean)
            pager.resetZero();
        else
            pager.nextZeroPage();
        // Page number and page size are sent as strings because the request fields take text.
        req.setPageNumber(pager.zeroPage + "");
        req.setPageSize("50");
        LiveApi.queryCourseAllList(req).subscribe(new ISubscriber<CourseAllListTmpResp>(CourseAllListTmpResp.class) {
            @Override
            protected void onSuccess(CourseAllListTmpResp response) {
                List<CourseAllListEntry> entryList = response.getData();
                // When the pager is on page 1 and the reply is null or empty, the call ends with
                // onEmpty and an empty message, before the adapter is touched.
                if (pager.zeroPage == 1 && (entryList == null || entryList.size() == 0)) {
                    if (dataCallback != null) dataCallback.onEmpty("", false);
                    return;
                }
                List<GoodsMessage> commodityMessages = new ArrayList<>();
                if (entryList != null && entryList.size() > 0) {
                    for (CourseAllListEntry entry : entryList) {
                        GoodsMessage commodityMessage = new GoodsMessage();
                        // groupType 16 sends these rows to ShopGoodsAdapter, which hides its type
                        // tag when color is "1", appends size to the name and formats joinOpenNum
                        // in the sold line.
                        commodityMessage.setGroupType(16);
                        commodityMessage.setId(entry.getId());
                        commodityMessage.setName(entry.getName());
                        commodityMessage.setImageUrl(entry.getCoverUrl());
                        commodityMessage.setOldPrice(entry.getOriginalPrice());
                        commodityMessage.setPrice("" + entry.getCurrentPrice());
                        // type is parsed only when non-empty; a non-numeric value makes
                        // Integer.valueOf throw NumberFormatException inside this handler.
                        if (!TextUtils.isEmpty(entry.getType()))
                            commodityMessage.setType(Integer.valueOf(entry.getType()));
                        commodityMessage.setColor(entry.getIsFree());
                        commodityMessage.setCreateDate(entry.getStartTime());
                        commodityMessage.setSize(entry.getClassNum());
                        commodityMessage.setScoreTimes(entry.getScoreTimes());
                        commodityMessage.setJoinOpenNum(entry.getScoreTimes());

                        commodityMessages.add(commodityMessage);
                    }
                }

                if (clean) {
                    if (commodityMessages.size() == 0) {
                        GoodsMessage goodsMessage = new GoodsMessage();
                        goodsMessage.setGroupType(0);
                        goodsMessage.setTitle("暂无商品，请上架其他类型的商品");
                        commodityMessages.add(goodsMessage);
                    }

                    groupGoodsAdapter.setData(commodityMessages);
                    groupGoodsAdapter.notifyDataSetChanged();
                } else {
                    groupGoodsAdapter.addAll(commodityMessages);
                    groupGoodsAdapter.notifyDataSetChanged();
                }

                if (dataCallback != null) {
                    // Unlike loadGroupGoods, the callback gets only this page's rows rather than
                    // the adapter's whole list, and hasMore is always false.
                    dataCallback.onSuccess(commodityMessages, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (dataCallback != null) {
                    // A failure on a page past 1 reports true as the second argument; page 1 or
                    // lower reports false. The toast shows only when a callback is set.
                    if (pager.zeroPage > 1)
                        dataCallback.onEmpty(e.getDisplayMessage(), true);
                    else
                        dataCallback.onEmpty(e.getDisplayMessage(), false);
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }
        });
    }


    public void putOnShelf(OffShelfReq req, final DataCallback dataCallback) {
        // Same shape as takeOffShelf but calls LiveApi.removeLiveProduct; success again carries a
        // null list and false.
        LiveApi.removeLiveProduct(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onError(ApiException e) {
                if (dataCallback != null) dataCallback.onEmpty(e.getDisplayMessage(), false);
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                if (dataCallback != null) dataCallback.onSuccess(null, false);
            }
        });
    }
}
