/*
 * Fetches coupon, group-coupon and studio data through static WidgetApi calls and turns the
 * response beans into CouponEntity rows for a MultiTypeAdapter and a ListCallback. Each public
 * method builds or fills a request and subscribes with an ISubscriber. In onSuccess it copies each
 * record field by field, builds a purchase-scope and area hint from the goods-detail JSON, then
 * adds a placeholder or footer row before updating the adapter and calling the callback. The four
 * paged loaders share the single PageCounter field: they move it before each request and step the
 * page number back when a load-more fails. Every onError passes the ApiException's display message
 * to the callback's onEmpty when a callback is given.
 */
package com.galdelio.library_widget.coupon;

import android.text.TextUtils;

import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.fragment.CouponUsableFragment;
import com.galdelio.library_widget.http.entries.ChoiceCouponEntry;
import com.galdelio.library_widget.http.entries.CouponListEntry;
import com.galdelio.library_widget.http.entries.GroupCouponListEntry;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;
import com.galdelio.library_widget.http.entries.StudioListEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.MrBeanCouponsReq;
import com.galdelio.library_widget.http.req.MrBeanReq;
import com.galdelio.library_widget.http.resp.ChoiceCouponTmpResp;
import com.galdelio.library_widget.http.resp.CouponListTmpResp;
import com.galdelio.library_widget.http.resp.GroupCouponDetailTmpResp;
import com.galdelio.library_widget.http.resp.GroupCouponListTmpResp;
import com.galdelio.library_widget.http.resp.ObtainTmpResp;
import com.galdelio.library_widget.http.resp.QueryUserCouponListTmpResp;
import com.galdelio.library_widget.http.resp.StudioListTmpResp;
import com.galdelio.library_widget.model.CouponEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// View types of list entries: 1 = coupon item, 0 = empty placeholder, -1 = end-of-list footer.
public class CouponRepository {

    /**
     * One page cursor is shared by loadCouponList, loadGroupCouponList, loadUserCoupons and
     * loadUserCouponsWithProduct. Mixing loads of two of these lists on the same repository
     * therefore moves the same pageNumber. Refreshes reset it, load-mores advance it, and failed
     * load-mores decrement pageNumber directly. The field is public, so callers can also read or
     * change it between calls.
     */
    public PageCounter paging = new PageCounter();

    /**
     * Loads one page of the public coupon list into the adapter. A refresh passes the rows to
     * setData, while a load-more passes them to addAll. The callback then receives only the rows
     * built from this page, including any placeholder or footer row added here.
     */
    public void loadCouponList(boolean isRefresh, MultiTypeAdapter adapter, MrBeanReq req, ListCallback callback) {
        // The counter is moved before the request is built, so the page number written into req is
        // the page that the response will be merged as.
        if (isRefresh) {
            paging.reset();
        } else {
            // next() moves to the following page. The matching step back is in onError below, so
            // the two must be changed together or a failed load-more will skip or repeat a page.
            paging.next();
        }
        // PageCounter holds numbers, but the request carries pageNumber and pageSize as strings,
        // so both are converted by string concatenation.
        req.setPageNumber(paging.pageNumber + "");
        req.setPageSize(paging.pageSize + "");

        // onError and onSuccess both capture this call's isRefresh, adapter and callback.
        // Overlapping calls each finish with their own arguments, but they all read the same
        // shared pageSize and pageNumber.
        WidgetApi.getLcpublicCouponList(req)
                .subscribe(new ISubscriber<CouponListTmpResp>(CouponListTmpResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        // A failed load-more rolls pageNumber back by one, so the next load-more
                        // asks for the same page again. A failed refresh needs no rollback because
                        // the next refresh resets the counter anyway. The adapter is not touched
                        // on error.
                        if (!isRefresh) {
                            paging.pageNumber--;
                        }
                        ListCallback callbackl = callback;
                        if (callbackl != null) {
                            // onEmpty gets the exception's display message and false. The second
                            // argument is false in every onEmpty and onSuccess call in this class.
                            callbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(CouponListTmpResp couponListTmpResp) {
                        // A null response, null data and empty data all continue with an empty
                        // entities list. The trim step below turns that into a single placeholder
                        // row on refresh, or at most one footer row on load-more.
                        List<CouponEntity> entities = new ArrayList<>();
                        if (couponListTmpResp != null && couponListTmpResp.getData() != null && couponListTmpResp.getData().size() > 0) {
                            for (CouponListEntry couponListBean : couponListTmpResp.getData()) {
                                CouponEntity couponEntity = new CouponEntity();
                                // Null beans in the response are skipped. A CouponEntity has
                                // already been created for them, but it is discarded without being
                                // added.
                                if (couponListBean != null) {
                                    couponEntity.setViewType(1);
                                    // id and cpnsId both receive the bean's cpnsId, while couponId
                                    // receives the bean's own id. The remaining setters copy the
                                    // obtain and use time windows, amounts, discounts, limits,
                                    // range and status one to one.
                                    couponEntity.setId(couponListBean.getCpnsId());
                                    couponEntity.setCouponId(couponListBean.getId());
                                    couponEntity.setCouponTypeName(couponListBean.getCpnsName());
                                    couponEntity.setCouponType(couponListBean.getType());
                                    couponEntity.setIsAnchorExclusive(couponListBean.getIsAnchorExclusive());
                                    couponEntity.setObtainStartTime(couponListBean.getObtainStatrtTime());
                                    couponEntity.setObtainEndTime(couponListBean.getObtainEndTime());
                                    couponEntity.setStartTime(couponListBean.getUseStartTime());
                                    couponEntity.setEndTime(couponListBean.getUseEndTime());
                                    couponEntity.setMaxNum(couponListBean.getMaxNum());
                                    couponEntity.setAmount(couponListBean.getAmount());
                                    couponEntity.setDiscount(couponListBean.getDiscount());

                                    couponEntity.setAmountCondition(couponListBean.getAmountCondition());
                                    couponEntity.setUserMaxNum(couponListBean.getUserMaxNum());
                                    couponEntity.setVer(couponListBean.getVer());
                                    couponEntity.setIsDel(couponListBean.getIsDel());
                                    couponEntity.setEnergyExchangeValue(couponListBean.getEnergyExchangeValue());
                                    couponEntity.setLechuangBeasValue(couponListBean.getLechuangBeasValue());
                                    couponEntity.setObtainTimeLimit(couponListBean.getObtainTimeLimit());
                                    couponEntity.setUseTimeLimit(couponListBean.getUseTimeLimit());
                                    couponEntity.setMaxDiscountAmount(couponListBean.getMaxDiscountAmount());
                                    couponEntity.setMinDiscountAmount(couponListBean.getMinDiscountAmount());
                                    couponEntity.setUserRange(couponListBean.getUserRange());
                                    couponEntity.setUserRangeName(couponListBean.getUserRangeName());
                                    couponEntity.setStatus(couponListBean.getStatus());
                                    couponEntity.setCouponDescribe(couponListBean.getCouponDescribe());
                                    couponEntity.setGoodsDetail(couponListBean.getGoodsDetail());
                                    // Everything that builds the hint is inside one try. If
                                    // goodsDetail cannot be parsed, or parses to an empty list so
                                    // get(0) throws, the stack trace is printed and the coupon
                                    // gets no hint. The coupon is still added below with its
                                    // flags, cpnsId and code.
                                    try {
                                        // The goodsDetail JSON string is parsed into CouponScope
                                        // objects and stored on the entity before any get(0). A
                                        // coupon whose hint fails later can still carry the parsed
                                        // list.
                                        List<CouponEntity.CouponScope> couponScopeEntries = GsonUtils.stringToList(couponListBean.getGoodsDetail(), CouponEntity.CouponScope.class);
                                        couponEntity.setCouponGoodsDetailEntry(couponScopeEntries);
                                        String result = "";
                                        // Only the first scope in the parsed list is read. When it
                                        // is not marked isAll, its nameValues are joined with
                                        // commas and no spaces, so ["A", "B", "C"] becomes
                                        // "A,B,C". When it is isAll, result stays the empty
                                        // string.
                                        if (!couponScopeEntries.get(0).isAll()) {
                                            StringBuilder sb = new StringBuilder();
                                            for (int i = 0; i < couponScopeEntries.get(0).getNameValues().size(); i++) {
                                                if (sb.length() > 0) {
                                                    sb.append(",");
                                                }
                                                // A comma is added only once sb already holds text,
                                                // so there is no leading or trailing comma. An empty
                                                // nameValues list gives an empty result.
                                                sb.append(couponScopeEntries.get(0).getNameValues().get(i));
                                            }
                                            result = sb.toString();
                                        }
                                        // applyType chooses the first hint line. "0", and any
                                        // value other than "0", "1" or "2", keep the any-goods
                                        // text that excludes activity goods. "1" lists the joined
                                        // names, so names "A,B" give 可购买商品：A,B. "2" uses the
                                        // any-course text. With applyType "1" and an isAll scope,
                                        // result is empty and the line ends right after the colon.
                                        String tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                        if ("0".equals(couponListBean.getApplyType())) {
                                            tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                        } else if ("1".equals(couponListBean.getApplyType())) {
                                            tempHint = "可购买商品：" + result;
                                        } else if ("2".equals(couponListBean.getApplyType())) {
                                            tempHint = "可购买商品：可购买任何课程（活动课程除外）";
                                        }
                                        // The area line follows a newline. It shows areaNames, or
                                        // the all-areas text when areaNames is null or empty. For
                                        // example, applyType "2" with areaNames "X" gives the
                                        // course line, a line break, then 可使用地区：X.
                                        couponEntity.setHint(tempHint + "\n" + "可使用地区：" + (TextUtils.isEmpty(couponListBean.getAreaNames()) ? "所有地区可用" : couponListBean.getAreaNames()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The obtain flags come from the bean here; loadChoiceCoupons
                                    // sets both to true instead.
                                    couponEntity.setObtain(couponListBean.isIsObtain());
                                    couponEntity.setCanObtain(couponListBean.isIsCanObtain());
                                    couponEntity.setCpnsId(couponListBean.getCpnsId());
                                    couponEntity.setCode(couponListBean.getCode());
                                    entities.add(couponEntity);
                                }
                            }
                        }
                        // Refresh trim rule: zero coupons become one placeholder row. A page
                        // shorter than pageSize gets a footer because no later page is expected. A
                        // full page gets neither, so a load-more can follow. With a page size of
                        // 10, 7 coupons give 8 rows (7 items plus the footer), and 10 coupons give
                        // exactly 10 rows.
                        if (isRefresh) {
                            if (entities.size() == 0) {
                                CouponEntity couponEntity = new CouponEntity();
                                couponEntity.setViewType(0);
                                entities.add(couponEntity);
                            } else if (entities.size() < paging.pageSize) {
                                CouponEntity couponEntity = new CouponEntity();
                                couponEntity.setViewType(-1);
                                entities.add(couponEntity);
                            }
                            adapter.setData(entities);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A short load-more page gets a footer only if the adapter's current
                            // last row is not already a footer, so repeated load-mores at the end
                            // of the list do not stack footers. Example with page size 10: the
                            // list holds 20 items and the third page returns 4, so 4 items and a
                            // footer are appended. A further load-more that returns 0 finds the
                            // footer last and adds no rows.
                            if (entities.size() < paging.pageSize) {
                                List<CouponEntity> dataArrayList = adapter.getDataArrayList();
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    // The check reads the adapter's list before addAll, so it sees
                                    // the tail left by earlier pages. If the previous page was
                                    // full, that tail is an item, so a footer is added even when
                                    // this page has no coupons. A null last row adds no footer. An
                                    // adapter with no rows always gets one.
                                    CouponEntity couponEntity = dataArrayList.get(dataArrayList.size() - 1);
                                    if (couponEntity != null && couponEntity.getViewType() != -1) {
                                        CouponEntity endedEntity = new CouponEntity();
                                        endedEntity.setViewType(-1);
                                        entities.add(endedEntity);
                                    }
                                } else {
                                    CouponEntity endedEntity = new CouponEntity();
                                    endedEntity.setViewType(-1);
                                    entities.add(endedEntity);
                                }
                            }
                            adapter.addAll(entities);
                            adapter.notifyDataSetChanged();
                        }
                        // The callback is called after the adapter update and receives only this
                        // page's rows, not the adapter's whole list.
                        ListCallback callbackl = callback;
                        if (callbackl != null) {
                            callbackl.onSuccess(entities, false);
                        }
                    }
                });
    }

    /**
     * Asks the server which coupons fit the cart in req, then shows either the usable or the
     * unusable half of the answer, chosen by isUsable. This list is not paged: it ignores the
     * shared PageCounter, and every call gives the adapter a complete new list through setData.
     */
    public void loadChoiceCoupons(boolean isUsable, CartReq req, MultiTypeAdapter adapter, ListCallback callback, CouponUsableFragment.CouponSelectCallback couponSelectCallback) {
        WidgetApi.chooseCoupon(req)
                .subscribe(new ISubscriber<ChoiceCouponTmpResp>(ChoiceCouponTmpResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(ChoiceCouponTmpResp choiceCouponEntry) {
                        // A null response or null data returns without doing anything. Neither the
                        // adapter nor either callback is called, so a caller waiting for onSuccess
                        // or onEmpty receives neither.
                        if (choiceCouponEntry == null) {
                            return;
                        }
                        if (choiceCouponEntry.getData() == null) {
                            return;
                        }
                        List<CouponEntity> entities = new ArrayList<>();
                        // Both halves of the response use the UnUsableBean element type. The
                        // initial empty list is replaced by whichever getter isUsable selects, and
                        // a null half is treated as no coupons.
                        List<ChoiceCouponEntry.UnUsableBean> list = new ArrayList<>();
                        if (isUsable) {
                            list = choiceCouponEntry.getData().getUsable();
                        } else {
                            list = choiceCouponEntry.getData().getUnUsable();
                        }
                        // Both counts from the response are reported before the rows are built,
                        // whichever half is shown. onItemDeselected receives usableNum and
                        // onItemSelected receives unUsableNum.
                        if (couponSelectCallback != null) {
                            couponSelectCallback.onItemDeselected(choiceCouponEntry.getData().getUsableNum());
                            couponSelectCallback.onItemSelected(choiceCouponEntry.getData().getUnUsableNum());
                        }
                        if (list != null) {
                            for (ChoiceCouponEntry.UnUsableBean couponListBean : list) {
                                CouponEntity couponEntity = new CouponEntity();
                                if (couponListBean != null) {
                                    couponEntity.setViewType(1);
                                    // Unlike loadCouponList, id is not set here. couponId gets the
                                    // bean's id and cpnsId gets its cpnsId further down.
                                    couponEntity.setCouponId(couponListBean.getId());
                                    couponEntity.setCouponTypeName(couponListBean.getCpnsName());
                                    couponEntity.setCouponType(couponListBean.getType());
                                    couponEntity.setIsAnchorExclusive(couponListBean.getIsAnchorExclusive());
                                    couponEntity.setObtainStartTime(couponListBean.getObtainStatrtTime());
                                    couponEntity.setObtainEndTime(couponListBean.getObtainEndTime());
                                    couponEntity.setStartTime(couponListBean.getUseStartTime());
                                    couponEntity.setEndTime(couponListBean.getUseEndTime());
                                    couponEntity.setMaxNum(couponListBean.getMaxNum());
                                    couponEntity.setAmount(couponListBean.getAmount());
                                    couponEntity.setDiscount(couponListBean.getDiscount());

                                    couponEntity.setAmountCondition(couponListBean.getAmountCondition());
                                    couponEntity.setUserMaxNum(couponListBean.getUserMaxNum());
                                    couponEntity.setVer(couponListBean.getVer());
                                    couponEntity.setIsDel(couponListBean.getIsDel());
                                    couponEntity.setEnergyExchangeValue(couponListBean.getEnergyExchangeValue());
                                    couponEntity.setLechuangBeasValue(couponListBean.getLechuangBeasValue());
                                    couponEntity.setObtainTimeLimit(couponListBean.getObtainTimeLimit());
                                    couponEntity.setUseTimeLimit(couponListBean.getUseTimeLimit());
                                    couponEntity.setMaxDiscountAmount(couponListBean.getMaxDiscountAmount());
                                    couponEntity.setMinDiscountAmount(couponListBean.getMinDiscountAmount());
                                    couponEntity.setUserRange(couponListBean.getUserRange());
                                    couponEntity.setUserRangeName(couponListBean.getUserRangeName());
                                    couponEntity.setStatus(couponListBean.getStatus());
                                    couponEntity.setCouponDescribe(couponListBean.getCouponDescribe());
                                    couponEntity.setGoodsDetail(couponListBean.getGoodsDetail());
                                    // The hint is built as in loadCouponList and fails the same
                                    // way. A parse failure or an empty scope list leaves the hint
                                    // unset, but the row is still kept.
                                    try {
                                        List<CouponEntity.CouponScope> couponScopeEntries = GsonUtils.stringToList(couponListBean.getGoodsDetail(), CouponEntity.CouponScope.class);
                                        couponEntity.setCouponGoodsDetailEntry(couponScopeEntries);
                                        String result = "";
                                        if (!couponScopeEntries.get(0).isAll()) {
                                            StringBuilder sb = new StringBuilder();
                                            for (int i = 0; i < couponScopeEntries.get(0).getNameValues().size(); i++) {
                                                if (sb.length() > 0) {
                                                    sb.append(",");
                                                }
                                                sb.append(couponScopeEntries.get(0).getNameValues().get(i));
                                            }
                                            result = sb.toString();
                                        }
                                        String tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                        if ("0".equals(couponListBean.getApplyType())) {
                                            tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                        } else if ("1".equals(couponListBean.getApplyType())) {
                                            tempHint = "可购买商品：" + result;
                                        } else if ("2".equals(couponListBean.getApplyType())) {
                                            tempHint = "可购买商品：可购买任何课程（活动课程除外）";
                                        }
                                        couponEntity.setHint(tempHint + "\n" + "可使用地区：" + (TextUtils.isEmpty(couponListBean.getAreaNames()) ? "所有地区可用" : couponListBean.getAreaNames()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Both obtain flags are set to true rather than read from the
                                    // bean.
                                    couponEntity.setObtain(true);
                                    couponEntity.setCanObtain(true);
                                    couponEntity.setCpnsId(couponListBean.getCpnsId());
                                    couponEntity.setCode(couponListBean.getCode());
                                    entities.add(couponEntity);
                                }
                            }
                        }

                        // Without paging, the footer rule is simpler. No coupons give one
                        // placeholder row, and any coupons get one footer, so this list always
                        // ends in exactly one non-item row. For example, 3 usable coupons give 4
                        // rows.
                        if (entities.size() == 0) {
                            CouponEntity couponEntity = new CouponEntity();
                            couponEntity.setViewType(0);
                            entities.add(couponEntity);
                        } else if (entities.size() > 0) {
                            CouponEntity couponEntity = new CouponEntity();
                            couponEntity.setViewType(-1);
                            entities.add(couponEntity);
                        }

                        // This is the only method here that checks the adapter for null. The other
                        // methods that take an adapter call it directly and so need a non-null
                        // adapter.
                        if (adapter != null) {
                            adapter.setData(entities);
                            adapter.notifyDataSetChanged();
                        }
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onSuccess(entities, false);
                        }
                    }
                });
    }

    /**
     * Sends the cart request through WidgetApi.deleteCoupon and reports only the outcome. Success
     * calls onSuccess with a null list, and failure calls onEmpty with the display message. The
     * StringTmpResp body is not read, and no adapter or paging state changes.
     */
    public void useCoupon(CartReq cartReq, ListCallback callback) {
        WidgetApi.deleteCoupon(cartReq)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(StringTmpResp stringTmpResp) {
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onSuccess(null, false);
                        }
                    }
                });
    }

    /**
     * Loads one group coupon's details for the request and shows it as a single item row. When the
     * response or its data is null, the adapter receives an empty list with no placeholder or
     * footer. The callback still gets onSuccess with that empty list.
     */
    public void loadGroupCouponDetail(MultiTypeAdapter adapter, CartReq cartReq, ListCallback callback) {
        WidgetApi.getGroupCouponDetailByCode(cartReq)
                .subscribe(new ISubscriber<GroupCouponDetailTmpResp>(GroupCouponDetailTmpResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(GroupCouponDetailTmpResp cartListTmpResp) {
                        List<CouponEntity> entities = new ArrayList<>();
                        if (cartListTmpResp != null && cartListTmpResp.getData() != null) {
                            // The detail response's data is a single RecordsBean, the same record
                            // type the group list uses. The mapping therefore mirrors
                            // loadGroupCouponList, except that orderCode is not copied and the
                            // picture fields are.
                            GroupCouponListEntry.RecordsBean recordsBean = cartListTmpResp.getData();
                            CouponEntity couponEntity = new CouponEntity();
                            couponEntity.setViewType(1);
                            couponEntity.setShopName(recordsBean.getShopName());
                            couponEntity.setName(recordsBean.getName());
                            couponEntity.setAddress(recordsBean.getAddress());
                            // The hold start and end times go into the same startTime and endTime
                            // fields that coupon rows use for their use window.
                            couponEntity.setStartTime(recordsBean.getHoldStartTime());
                            couponEntity.setEndTime(recordsBean.getHoldEndTime());
                            couponEntity.setCover(recordsBean.getCoverUrl());
                            couponEntity.setCode(recordsBean.getCode());
                            couponEntity.setStatus(recordsBean.getStatus());
                            couponEntity.setActivityOfflineId(recordsBean.getActivityOfflineId());
                            couponEntity.setCouponId(recordsBean.getId());

                            couponEntity.setCouponDescribe(recordsBean.getDetailContent());
                            couponEntity.setPicUrl(recordsBean.getPicUrl());
                            // picUrl holds comma-separated values. It is stored whole and also
                            // split into picUrlList, so "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"].
                            // String.split drops trailing empty strings, so "a.jpg," gives one
                            // element, while a leading comma gives an empty first element. A null
                            // or empty picUrl leaves picUrlList unset. Arrays.asList returns a
                            // fixed-size list, so it cannot be added to or removed from.
                            if (!TextUtils.isEmpty(recordsBean.getPicUrl())) {
                                couponEntity.setPicUrlList(Arrays.asList(recordsBean.getPicUrl().split(",")));
                            }

                            entities.add(couponEntity);
                        }
                        // The adapter is updated even when no record was mapped. It must be
                        // non-null because it is not checked here.
                        adapter.setData(entities);
                        adapter.notifyDataSetChanged();
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onSuccess(entities, false);
                        }
                    }
                });
    }

    /**
     * Same mapping as loadGroupCouponDetail, but the request looks the coupon up by id through
     * getMyGroupCouponDetail.
     */
    public void loadGroupCouponDetailByCode(MultiTypeAdapter adapter, CartReq cartReq, ListCallback callback) {
        // Sends the same kind of CartReq and then behaves exactly like loadGroupCouponDetail on
        // success: one item row, or an empty list when data is null, given first to the adapter
        // and then to the callback.
        WidgetApi.getMyGroupCouponDetail(cartReq)
                .subscribe(new ISubscriber<GroupCouponDetailTmpResp>(GroupCouponDetailTmpResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(GroupCouponDetailTmpResp cartListTmpResp) {
                        List<CouponEntity> entities = new ArrayList<>();
                        if (cartListTmpResp != null && cartListTmpResp.getData() != null) {
                            GroupCouponListEntry.RecordsBean recordsBean = cartListTmpResp.getData();
                            CouponEntity couponEntity = new CouponEntity();
                            couponEntity.setViewType(1);
                            couponEntity.setShopName(recordsBean.getShopName());
                            couponEntity.setName(recordsBean.getName());
                            couponEntity.setAddress(recordsBean.getAddress());
                            couponEntity.setStartTime(recordsBean.getHoldStartTime());
                            couponEntity.setEndTime(recordsBean.getHoldEndTime());
                            couponEntity.setCover(recordsBean.getCoverUrl());
                            couponEntity.setCode(recordsBean.getCode());
                            couponEntity.setStatus(recordsBean.getStatus());
                            couponEntity.setActivityOfflineId(recordsBean.getActivityOfflineId());
                            couponEntity.setCouponId(recordsBean.getId());

                            couponEntity.setCouponDescribe(recordsBean.getDetailContent());
                            couponEntity.setPicUrl(recordsBean.getPicUrl());
                            // This is the same comma split as in loadGroupCouponDetail. The two
                            // mappings are separate copies, so a change to one has to be made in
                            // the other as well.
                            if (!TextUtils.isEmpty(recordsBean.getPicUrl())) {
                                couponEntity.setPicUrlList(Arrays.asList(recordsBean.getPicUrl().split(",")));
                            }

                            entities.add(couponEntity);
                        }
                        adapter.setData(entities);
                        adapter.notifyDataSetChanged();
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onSuccess(entities, false);
                        }
                    }
                });
    }

    /**
     * Pages through the user's group coupons with the shared PageCounter. It uses the same refresh
     * and load-more rules, error rollback and placeholder/footer trim as loadCouponList, but maps
     * the records list inside the response's data.
     */
    public void loadGroupCouponList(boolean isRefresh, MultiTypeAdapter adapter, CartReq cartReq, ListCallback callback) {
        if (isRefresh) {
            paging.reset();
        } else {
            paging.next();
        }
        cartReq.setPageNumber(paging.pageNumber + "");
        cartReq.setPageSize(paging.pageSize + "");

        WidgetApi.getMyGroupCouponList(cartReq)
                .subscribe(new ISubscriber<GroupCouponListTmpResp>(GroupCouponListTmpResp.class) {
                    @Override
                    protected void onError(ApiException error) {
                        // As in loadCouponList, only a failed load-more rolls the page number
                        // back.
                        if (!isRefresh) {
                            paging.pageNumber--;
                        }
                        ListCallback callbackl = callback;
                        if (callbackl != null) {
                            callbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(GroupCouponListTmpResp cartListTmpResp) {
                        List<CouponEntity> entities = new ArrayList<>();
                        // Only the response and its data are null-checked; the records inside are
                        // iterated directly, and each one becomes an item row. orderCode is copied
                        // here, which neither detail loader does.
                        if (cartListTmpResp != null && cartListTmpResp.getData() != null) {
                            for (GroupCouponListEntry.RecordsBean recordsBean : cartListTmpResp.getData().getRecords()) {
                                CouponEntity couponEntity = new CouponEntity();
                                couponEntity.setViewType(1);
                                couponEntity.setShopName(recordsBean.getShopName());
                                couponEntity.setName(recordsBean.getName());

                                couponEntity.setAddress(recordsBean.getAddress());
                                couponEntity.setStartTime(recordsBean.getHoldStartTime());
                                couponEntity.setEndTime(recordsBean.getHoldEndTime());
                                couponEntity.setCover(recordsBean.getCoverUrl());
                                couponEntity.setCode(recordsBean.getCode());
                                couponEntity.setOrderCode(recordsBean.getOrderCode());
                                couponEntity.setStatus(recordsBean.getStatus());
                                couponEntity.setActivityOfflineId(recordsBean.getActivityOfflineId());
                                couponEntity.setCouponId(recordsBean.getId());

                                couponEntity.setCouponDescribe(recordsBean.getDetailContent());
                                entities.add(couponEntity);
                            }
                        }
                        // Same trim as loadCouponList. With page size 10, an empty refresh shows
                        // one placeholder, 3 records show 3 items and a footer, and 10 records
                        // show 10 items and no footer.
                        if (isRefresh) {
                            if (entities.size() == 0) {
                                CouponEntity couponEntity = new CouponEntity();
                                couponEntity.setViewType(0);
                                entities.add(couponEntity);
                            } else if (entities.size() < paging.pageSize) {
                                CouponEntity couponEntity = new CouponEntity();
                                couponEntity.setViewType(-1);
                                entities.add(couponEntity);
                            }
                            adapter.setData(entities);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A short load-more page adds a footer unless the adapter's last row
                            // already is one, so reaching the end twice does not add a second
                            // footer.
                            if (entities.size() < paging.pageSize) {
                                List<CouponEntity> dataArrayList = adapter.getDataArrayList();
                                if (dataArrayList != null && dataArrayList.size() > 0) {
                                    CouponEntity couponEntity = dataArrayList.get(dataArrayList.size() - 1);
                                    if (couponEntity != null && couponEntity.getViewType() != -1) {
                                        CouponEntity endedEntity = new CouponEntity();
                                        endedEntity.setViewType(-1);
                                        entities.add(endedEntity);
                                    }
                                } else {
                                    CouponEntity endedEntity = new CouponEntity();
                                    endedEntity.setViewType(-1);
                                    entities.add(endedEntity);
                                }
                            }
                            adapter.addAll(entities);
                            adapter.notifyDataSetChanged();
                        }
                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onSuccess(entities, false);
                        }
                    }
                });
    }

    /**
     * Requests studio data with fixed parameters: current "1", size "1", types "10" and "20", and
     * modes "10" and "30". It does not use an adapter or the shared PageCounter.
     */
    public void loadStudioList(ListCallback callback) {
        CartReq cartReq = new CartReq();
        cartReq.setCurrent("1");
        cartReq.setSize("1");
        cartReq.setTypes(Arrays.asList("10", "20"));
        cartReq.setModes(Arrays.asList("10", "30"));

        WidgetApi.getStudioList(cartReq)
                .subscribe(new ISubscriber<StudioListTmpResp>(StudioListTmpResp.class) {
                    @Override
                    protected void onSuccess(StudioListTmpResp cartListTmpResp) {
                        // The callback gets a list of StudioListEntry, not CouponEntity rows. The
                        // list holds the whole data object once when data has at least one record,
                        // and is empty otherwise. If the check throws, the stack trace is printed
                        // and the callback still runs with whatever was added.
                        List<StudioListEntry> entries = new ArrayList<>();
                        try {
                            if (cartListTmpResp != null && cartListTmpResp.getData() != null && cartListTmpResp.getData().getRecords() != null && cartListTmpResp.getData().getRecords().size() > 0) {
                                entries.add(cartListTmpResp.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ListCallback listCallbackl = callback;
                        if (listCallbackl != null) {
                            listCallbackl.onSuccess(entries, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException error) {
                        ListCallback callbackl = callback;
                        if (callbackl != null) {
                            callbackl.onEmpty(error.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /**
     * Pages through the user's own coupons using MrBeanCouponsReq and getMyCouponList. Paging,
     * rollback and trim follow loadCouponList, but each row is mapped from the entry's scheme
     * rather than from the entry itself.
     */
    public void loadUserCoupons(boolean isRefresh, MultiTypeAdapter adapter, MrBeanCouponsReq mrBean, ListCallback callback) {
        if (isRefresh) {
            paging.reset();
        } else {
            paging.next();
        }
        // This outer try covers only the synchronous part: setting the page fields and
        // subscribing. If it catches an exception, no callback is called, and the counter stays
        // where reset or next left it.
        try {
            mrBean.setPageNumber(paging.pageNumber + "");
            mrBean.setPageSize(paging.pageSize + "");

            WidgetApi.getMyCouponList(mrBean)
                    .subscribe(new ISubscriber<QueryUserCouponListTmpResp>(QueryUserCouponListTmpResp.class) {
                        @Override
                        protected void onError(ApiException error) {
                            if (!isRefresh) {
                                paging.pageNumber--;
                            }
                            ListCallback callbackl = callback;
                            if (callbackl != null) {
                                callbackl.onEmpty(error.getDisplayMessage(), false);
                            }
                        }

                        @Override
                        protected void onSuccess(QueryUserCouponListTmpResp couponListTmpResp) {
                            List<CouponEntity> entities = new ArrayList<>();
                            // A second try wraps the whole loop. An exception from one entry ends
                            // the loop but keeps the rows mapped before it, and the trim below
                            // then runs on that partial list.
                            if (couponListTmpResp != null && couponListTmpResp.getData() != null && couponListTmpResp.getData().size() > 0) {
                                try {
                                    for (QueryUserCouponEntry couponListBean : couponListTmpResp.getData()) {
                                        CouponEntity couponEntity = new CouponEntity();
                                        if (couponListBean != null) {
                                            couponListBean.getCoupon();
                                            QueryUserCouponEntry.SchemeBean schemeBean = couponListBean.getScheme();
                                            // Entries without a scheme are skipped, so a page can
                                            // produce fewer rows than the server returned. The
                                            // trim treats that as a short page and adds a footer.
                                            // For example, with page size 10, ten entries of which
                                            // two lack a scheme give 8 items plus a footer.
                                            if (schemeBean != null) {
                                                couponEntity.setViewType(1);
                                                // The id rules match loadCouponList: id and cpnsId
                                                // both get the scheme's cpnsId, and couponId gets
                                                // its id. areaNames and areaIds are also stored raw
                                                // on the entity, alongside the area line in the
                                                // hint.
                                                couponEntity.setId(schemeBean.getCpnsId());
                                                couponEntity.setCouponId(schemeBean.getId());
                                                couponEntity.setCouponTypeName(schemeBean.getCpnsName());
                                                couponEntity.setCouponType(schemeBean.getType());
                                                couponEntity.setIsAnchorExclusive(schemeBean.getIsAnchorExclusive());
                                                couponEntity.setObtainStartTime(schemeBean.getObtainStatrtTime());
                                                couponEntity.setObtainEndTime(schemeBean.getObtainEndTime());
                                                couponEntity.setStartTime(schemeBean.getUseStartTime());
                                                couponEntity.setEndTime(schemeBean.getUseEndTime());
                                                couponEntity.setMaxNum(schemeBean.getMaxNum());
                                                couponEntity.setAmount(schemeBean.getAmount());
                                                couponEntity.setDiscount(schemeBean.getDiscount());

                                                couponEntity.setAmountCondition(schemeBean.getAmountCondition());
                                                couponEntity.setUserMaxNum(schemeBean.getUserMaxNum());
                                                couponEntity.setVer(schemeBean.getVer());
                                                couponEntity.setIsDel(schemeBean.getIsDel());
                                                couponEntity.setEnergyExchangeValue(schemeBean.getEnergyExchangeValue());
                                                couponEntity.setLechuangBeasValue(schemeBean.getLechuangBeasValue());
                                                couponEntity.setObtainTimeLimit(schemeBean.getObtainTimeLimit());
                                                couponEntity.setUseTimeLimit(schemeBean.getUseTimeLimit());
                                                couponEntity.setMaxDiscountAmount(schemeBean.getMaxDiscountAmount());
                                                couponEntity.setMinDiscountAmount(schemeBean.getMinDiscountAmount());
                                                couponEntity.setUserRange(schemeBean.getUserRange());
                                                couponEntity.setUserRangeName(schemeBean.getUserRangeName());
                                                couponEntity.setStatus(schemeBean.getStatus());
                                                couponEntity.setCouponDescribe(schemeBean.getCouponDescribe());
                                                couponEntity.setGoodsDetail(schemeBean.getGoodsDetail());
                                                couponEntity.setAreaNames(schemeBean.getAreaNames());
                                                couponEntity.setAreaIds(schemeBean.getAreaIds());
                                                try {
                                                    // The hint is built from the scheme's goodsDetail,
                                                    // applyType and areaNames, with the same first-scope
                                                    // join and fallbacks as loadCouponList. A failure
                                                    // here loses only the hint, not the row.
                                                    List<CouponEntity.CouponScope> couponScopeEntries = GsonUtils.stringToList(schemeBean.getGoodsDetail(), CouponEntity.CouponScope.class);
                                                    couponEntity.setCouponGoodsDetailEntry(couponScopeEntries);
                                                    String result = "";
                                                    if (!couponScopeEntries.get(0).isAll()) {
                                                        StringBuilder sb = new StringBuilder();
                                                        for (int i = 0; i < couponScopeEntries.get(0).getNameValues().size(); i++) {
                                                            if (sb.length() > 0) {
                                                                sb.append(",");
                                                            }
                                                            sb.append(couponScopeEntries.get(0).getNameValues().get(i));
                                                        }
                                                        result = sb.toString();
                                                    }
                                                    String tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                                    if ("0".equals(schemeBean.getApplyType())) {
                                                        tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                                    } else if ("1".equals(schemeBean.getApplyType())) {
                                                        tempHint = "可购买商品：" + result;
                                                    } else if ("2".equals(schemeBean.getApplyType())) {
                                                        tempHint = "可购买商品：可购买任何课程（活动课程除外）";
                                                    }
                                                    couponEntity.setHint(tempHint + "\n" + "可使用地区：" + (TextUtils.isEmpty(schemeBean.getAreaNames()) ? "所有地区可用" : schemeBean.getAreaNames()));

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                couponEntity.setObtain(schemeBean.isIsObtain());
                                                couponEntity.setCanObtain(schemeBean.isIsCanObtain());
                                                couponEntity.setCpnsId(schemeBean.getCpnsId());
                                                couponEntity.setCode(schemeBean.getCode());
                                                entities.add(couponEntity);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Same refresh trim: placeholder for no rows, footer for fewer than
                            // pageSize rows, nothing for a full page.
                            if (isRefresh) {
                                if (entities.size() == 0) {
                                    CouponEntity couponEntity = new CouponEntity();
                                    couponEntity.setViewType(0);
                                    entities.add(couponEntity);
                                } else if (entities.size() < paging.pageSize) {
                                    CouponEntity couponEntity = new CouponEntity();
                                    couponEntity.setViewType(-1);
                                    entities.add(couponEntity);
                                }
                                adapter.setData(entities);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Same load-more footer rule: append a footer only if the adapter
                                // is empty or its last row is not already a footer.
                                if (entities.size() < paging.pageSize) {
                                    List<CouponEntity> dataArrayList = adapter.getDataArrayList();
                                    if (dataArrayList != null && dataArrayList.size() > 0) {
                                        CouponEntity couponEntity = dataArrayList.get(dataArrayList.size() - 1);
                                        if (couponEntity != null && couponEntity.getViewType() != -1) {
                                            CouponEntity endedEntity = new CouponEntity();
                                            endedEntity.setViewType(-1);
                                            entities.add(endedEntity);
                                        }
                                    } else {
                                        CouponEntity endedEntity = new CouponEntity();
                                        endedEntity.setViewType(-1);
                                        entities.add(endedEntity);
                                    }
                                }

                                adapter.addAll(entities);
                                adapter.notifyDataSetChanged();
                            }
                            // The callback receives this page's rows after the adapter has been
                            // updated.
                            ListCallback callbackl = callback;
                            if (callbackl != null) {
                                callbackl.onSuccess(entities, false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like loadUserCoupons, but requests through getUserCouponList with a MrBeanReq. It also
     * copies liveStatus and liveStudioIds from the scheme and productId from the outer entry.
     * Paging, rollback, skipping of entries without a scheme and the trim rules are the same.
     */
    public void loadUserCouponsWithProduct(boolean isRefresh, MultiTypeAdapter adapter, MrBeanReq mrBean, ListCallback callback) {
        if (isRefresh) {
            paging.reset();
        } else {
            paging.next();
        }
        try {
            mrBean.setPageNumber(paging.pageNumber + "");
            mrBean.setPageSize(paging.pageSize + "");

            WidgetApi.getUserCouponList(mrBean)
                    .subscribe(new ISubscriber<QueryUserCouponListTmpResp>(QueryUserCouponListTmpResp.class) {
                        @Override
                        protected void onError(ApiException error) {
                            if (!isRefresh) {
                                paging.pageNumber--;
                            }
                            ListCallback callbackl = callback;
                            if (callbackl != null) {
                                callbackl.onEmpty(error.getDisplayMessage(), false);
                            }
                        }

                        @Override
                        protected void onSuccess(QueryUserCouponListTmpResp couponListTmpResp) {
                            List<CouponEntity> entities = new ArrayList<>();
                            if (couponListTmpResp != null && couponListTmpResp.getData() != null && couponListTmpResp.getData().size() > 0) {
                                try {
                                    for (QueryUserCouponEntry couponListBean : couponListTmpResp.getData()) {
                                        CouponEntity couponEntity = new CouponEntity();
                                        if (couponListBean != null) {
                                            couponListBean.getCoupon();
                                            QueryUserCouponEntry.SchemeBean schemeBean = couponListBean.getScheme();
                                            // As in loadUserCoupons, an entry without a scheme
                                            // adds no row and can make a full server page look
                                            // short to the trim below.
                                            if (schemeBean != null) {
                                                couponEntity.setViewType(1);
                                                couponEntity.setId(schemeBean.getCpnsId());
                                                couponEntity.setCouponId(schemeBean.getId());
                                                couponEntity.setCouponTypeName(schemeBean.getCpnsName());
                                                couponEntity.setCouponType(schemeBean.getType());
                                                couponEntity.setIsAnchorExclusive(schemeBean.getIsAnchorExclusive());
                                                couponEntity.setObtainStartTime(schemeBean.getObtainStatrtTime());
                                                couponEntity.setObtainEndTime(schemeBean.getObtainEndTime());
                                                couponEntity.setStartTime(schemeBean.getUseStartTime());
                                                couponEntity.setEndTime(schemeBean.getUseEndTime());
                                                couponEntity.setMaxNum(schemeBean.getMaxNum());
                                                couponEntity.setAmount(schemeBean.getAmount());
                                                couponEntity.setDiscount(schemeBean.getDiscount());

                                                couponEntity.setAmountCondition(schemeBean.getAmountCondition());
                                                couponEntity.setUserMaxNum(schemeBean.getUserMaxNum());
                                                couponEntity.setVer(schemeBean.getVer());
                                                couponEntity.setIsDel(schemeBean.getIsDel());
                                                couponEntity.setEnergyExchangeValue(schemeBean.getEnergyExchangeValue());
                                                couponEntity.setLechuangBeasValue(schemeBean.getLechuangBeasValue());
                                                couponEntity.setObtainTimeLimit(schemeBean.getObtainTimeLimit());
                                                couponEntity.setUseTimeLimit(schemeBean.getUseTimeLimit());
                                                couponEntity.setMaxDiscountAmount(schemeBean.getMaxDiscountAmount());
                                                couponEntity.setMinDiscountAmount(schemeBean.getMinDiscountAmount());
                                                couponEntity.setUserRange(schemeBean.getUserRange());
                                                couponEntity.setUserRangeName(schemeBean.getUserRangeName());
                                                couponEntity.setStatus(schemeBean.getStatus());
                                                couponEntity.setCouponDescribe(schemeBean.getCouponDescribe());
                                                couponEntity.setGoodsDetail(schemeBean.getGoodsDetail());
                                                couponEntity.setAreaNames(schemeBean.getAreaNames());
                                                couponEntity.setAreaIds(schemeBean.getAreaIds());
                                                // liveStatus and liveStudioIds are copied only in
                                                // this mapping; rows from loadUserCoupons leave them
                                                // unset.
                                                couponEntity.setLiveStatus(schemeBean.getLiveStatus());
                                                couponEntity.setLiveStudioIds(schemeBean.getLiveStudioIds());

                                                try {
                                                    // The hint logic is the same as in the other coupon
                                                    // mappings: first scope only, names joined by commas
                                                    // for applyType "1", and the all-areas text when
                                                    // areaNames is empty.
                                                    List<CouponEntity.CouponScope> couponScopeEntries = GsonUtils.stringToList(schemeBean.getGoodsDetail(), CouponEntity.CouponScope.class);
                                                    couponEntity.setCouponGoodsDetailEntry(couponScopeEntries);
                                                    String result = "";
                                                    if (!couponScopeEntries.get(0).isAll()) {
                                                        StringBuilder sb = new StringBuilder();
                                                        for (int i = 0; i < couponScopeEntries.get(0).getNameValues().size(); i++) {
                                                            if (sb.length() > 0) {
                                                                sb.append(",");
                                                            }
                                                            sb.append(couponScopeEntries.get(0).getNameValues().get(i));
                                                        }
                                                        result = sb.toString();
                                                    }
                                                    String tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                                    if ("0".equals(schemeBean.getApplyType())) {
                                                        tempHint = "可购买商品：可购买任何商品（活动商品除外）";
                                                    } else if ("1".equals(schemeBean.getApplyType())) {
                                                        tempHint = "可购买商品：" + result;
                                                    } else if ("2".equals(schemeBean.getApplyType())) {
                                                        tempHint = "可购买商品：可购买任何课程（活动课程除外）";
                                                    }
                                                    couponEntity.setHint(tempHint + "\n" + "可使用地区：" + (TextUtils.isEmpty(schemeBean.getAreaNames()) ? "所有地区可用" : schemeBean.getAreaNames()));

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                couponEntity.setObtain(schemeBean.isIsObtain());
                                                couponEntity.setCanObtain(schemeBean.isIsCanObtain());
                                                couponEntity.setCpnsId(schemeBean.getCpnsId());
                                                couponEntity.setCode(schemeBean.getCode());
                                                // productId is read from couponListBean, the outer
                                                // entry, not from the scheme.
                                                couponEntity.setProductId(couponListBean.getProductId());
                                                entities.add(couponEntity);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Same refresh trim as the other paged loaders.
                            if (isRefresh) {
                                if (entities.size() == 0) {
                                    CouponEntity couponEntity = new CouponEntity();
                                    couponEntity.setViewType(0);
                                    entities.add(couponEntity);
                                } else if (entities.size() < paging.pageSize) {
                                    CouponEntity couponEntity = new CouponEntity();
                                    couponEntity.setViewType(-1);
                                    entities.add(couponEntity);
                                }
                                adapter.setData(entities);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Same load-more footer rule, checked against the adapter's last
                                // row before addAll.
                                if (entities.size() < paging.pageSize) {
                                    List<CouponEntity> dataArrayList = adapter.getDataArrayList();
                                    if (dataArrayList != null && dataArrayList.size() > 0) {
                                        CouponEntity couponEntity = dataArrayList.get(dataArrayList.size() - 1);
                                        if (couponEntity != null && couponEntity.getViewType() != -1) {
                                            CouponEntity endedEntity = new CouponEntity();
                                            endedEntity.setViewType(-1);
                                            entities.add(endedEntity);
                                        }
                                    } else {
                                        CouponEntity endedEntity = new CouponEntity();
                                        endedEntity.setViewType(-1);
                                        entities.add(endedEntity);
                                    }
                                }

                                adapter.addAll(entities);
                                adapter.notifyDataSetChanged();
                            }

                            ListCallback callbackl = callback;
                            if (callbackl != null) {
                                callbackl.onSuccess(entities, false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends cartReq through obtainHomeCoupon and reports only the outcome: onSuccess with a null
     * list, or onEmpty with the display message. The ObtainTmpResp body is not read, and no
     * adapter or paging state changes.
     */
    public void obtainCoupon(CartReq cartReq, ListCallback callback) {
        WidgetApi.obtainHomeCoupon(cartReq)
                .subscribe(new ISubscriber<ObtainTmpResp>(ObtainTmpResp.class) {
                    @Override
                    protected void onSuccess(ObtainTmpResp homeCouponListTmpResp) {
                        ListCallback callbacki = callback;
                        if (callbacki != null) {
                            callbacki.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException error) {
                        ListCallback callbacki = callback;
                        if (callbacki != null) {
                            callbacki.onEmpty(error.getDisplayMessage(), false);
                        }
                    }
                });
    }

}
