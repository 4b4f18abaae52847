/*
 * Fetches wallet, invoice, rebate and team data through MineApi, turns each response into the row
 * objects a MultiTypeAdapter displays, and reports the outcome through a SaleListCallback. Every
 * method subscribes an ISubscriber: its onError passes the ApiException's display message to
 * onEmpty with false, and its onSuccess maps the body, updates the adapter where the method takes
 * one, and calls onSuccess with the mapped items and a flag. The paged loaders share one PageImpl
 * counter. A refresh resets it, and any other call moves it to the next page before the request is
 * built, so one instance drives one paged list at a time. The write calls (submitting a request,
 * adding or deleting a title, binding a user, setting a referrer) report success with a null list
 * and false.
 */
package com.galdelio.module_mine.ui.wallet;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.entries.AddInvoiceTitleEntry;
import com.galdelio.module_mine.http.entries.CompletedOrderEntry;
import com.galdelio.module_mine.http.entries.FrozenAmountStatisticsEntry;
import com.galdelio.module_mine.http.entries.FrozenGroupRebateEntry;
import com.galdelio.module_mine.http.entries.FrozenRegionalRebateEntry;
import com.galdelio.module_mine.http.entries.InvoiceRecordEntry;
import com.galdelio.module_mine.http.entries.InvoiceTitleEntry;
import com.galdelio.module_mine.http.entries.TeamEntry;
import com.galdelio.module_mine.http.entries.TeamMemberEntry;
import com.galdelio.module_mine.http.req.AddInvoiceTitleReq;
import com.galdelio.module_mine.http.req.AddUserBindingReq;
import com.galdelio.module_mine.http.req.InvoiceRequestReq;
import com.galdelio.module_mine.http.req.InvoiceTitleIdReq;
import com.galdelio.module_mine.http.req.InvoiceTitleListReq;
import com.galdelio.module_mine.http.req.PagingReq;
import com.galdelio.module_mine.http.req.SerialNumberReq;
import com.galdelio.module_mine.http.req.SetReferrerReq;
import com.galdelio.module_mine.http.req.TeamMemberListReq;
import com.galdelio.module_mine.http.resp.bean.AddInvoiceTitleTmpResp;
import com.galdelio.module_mine.http.resp.bean.CompletedOrderTmpResp;
import com.galdelio.module_mine.http.resp.bean.FrozenAmountTmpResp;
import com.galdelio.module_mine.http.resp.bean.FrozenGroupRebateTmpResp;
import com.galdelio.module_mine.http.resp.bean.FrozenRegionalRebateTmpResp;
import com.galdelio.module_mine.http.resp.bean.InvoiceRecordDetailsTmpResp;
import com.galdelio.module_mine.http.resp.bean.InvoiceRecordTmpResp;
import com.galdelio.module_mine.http.resp.bean.InvoiceRequestTmpResp;
import com.galdelio.module_mine.http.resp.bean.InvoiceTitleTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.TeamMemberTmpResp;
import com.galdelio.module_mine.http.resp.bean.TeamTmpResp;
import com.galdelio.module_mine.model.AccountInfo;
import com.galdelio.module_mine.model.RebateRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the page counter. Each method builds its own request and subscriber, and
 * results come back only through the callback and the adapter passed in.
 */
public class WalletRecordsModel {
    /**
     * Every paged loader reads this counter: zeroPage goes out as the page number and size as the
     * page size. Because all loaders share it, running two paged lists through one instance moves
     * both lists' page together. For example, a refresh of one list sends the other back to page
     * zero as well.
     */
    private PageImpl pageImpl = new PageImpl();

    /**
     * Android's no-argument Handler constructor binds to the calling thread's Looper and throws if
     * that thread has none, so this model has to be created on a Looper thread such as the main
     * thread.
     */
    public WalletRecordsModel() {
        new Handler();
    }


    /*申请开票的抬头*/
    public void loadInvoiceTitles(final boolean isRefresh,
                                  final MultiTypeAdapter multiTypeAdapter,
                                  final SaleListCallback callback) {
        // Loads one page of invoice titles. The counter changes before the request is built, so
        // the page sent always matches this call. Neither callback moves the counter back, so a
        // failed load-more still leaves the counter on the next page.
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        InvoiceTitleListReq req = new InvoiceTitleListReq();
        // Page number and size are sent as decimal text built by string concatenation.
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);

        MineApi.getInvoiceTitleList(req)
                .subscribe(new ISubscriber<InvoiceTitleTmpResp>(InvoiceTitleTmpResp.class) {
                    @Override
                    protected void onError(ApiException throwable) {
                        // A failure reaches the caller only through onEmpty with the exception's
                        // display message, and the adapter keeps its current rows.
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(InvoiceTitleTmpResp resp) {
                        // A null body, null records or an empty record list all become an empty
                        // list, so the code below never sees null.
                        InvoiceTitleEntry baseEntry = resp.getData();
                        List<InvoiceTitleEntry.RecordsBean> list = new ArrayList<>();
                        if (baseEntry != null && baseEntry.getRecords() != null && baseEntry.getRecords().size() > 0) {
                            list = baseEntry.getRecords();
                        }

                        // With no adapter this whole step is skipped, and even an empty refresh
                        // falls through to onSuccess instead of onEmpty.
                        if (multiTypeAdapter != null) {
                            if (isRefresh) {
                                multiTypeAdapter.setData(list);
                                multiTypeAdapter.notifyDataSetChanged();
                                // Only an empty refresh with an adapter ends in onEmpty, with an
                                // empty message, and it returns before onSuccess. The rows were
                                // already cleared by setData. An empty load-more still reaches
                                // onSuccess with an empty list.
                                if (list.size() == 0) {
                                    if (callback != null)
                                        callback.onEmpty("", false);
                                    return;
                                }
                            } else {
                                // Load-more appends after the existing rows. Nothing removes
                                // duplicates, so fetching the same page twice shows its titles
                                // twice.
                                multiTypeAdapter.addAll(list);
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        }

                        // The flag is true only when the page came back full. With size 10, ten
                        // titles give true and seven give false. An empty page gives false
                        // whenever size is at least one.
                        boolean isFinish = pageImpl.size <= list.size();
                        if (callback != null)
                            callback.onSuccess(list, isFinish);
                    }
                });
    }

    /**
     * Sends an invoice request. The response body is not read: success is reported as
     * onSuccess(null, false), so callers must not use the list argument.
     */
    public void submitInvoiceRequest(InvoiceRequestReq req, final SaleListCallback callback) {
        MineApi.addInvoiceRequest(req)
                .subscribe(new ISubscriber<InvoiceRequestTmpResp>(InvoiceRequestTmpResp.class) {
                    @Override
                    protected void onSuccess(InvoiceRequestTmpResp resp) {
                        if (callback != null) {
                            callback.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null) {
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /**
     * Adds an invoice title. The saved title in the response is not passed on; success is reported
     * only as onSuccess(null, false).
     */
    public void addInvoiceTitle(AddInvoiceTitleReq req, final SaleListCallback callback) {
        MineApi.addInvoiceTitle(req)
                .subscribe(new ISubscriber<AddInvoiceTitleTmpResp>(AddInvoiceTitleTmpResp.class) {
                    @Override
                    protected void onSuccess(AddInvoiceTitleTmpResp resp) {
                        AddInvoiceTitleEntry data = resp.getData();
                        if (callback != null) {
                            callback.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null) {
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /**
     * Sends a user-binding request. Success is reported as onSuccess(null, false), and failure as
     * onEmpty with the display message.
     */
    public void bindUser(AddUserBindingReq req, final SaleListCallback callback) {
        MineApi.addUserBinding(req)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (callback != null) {
                            callback.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null) {
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /*有购买产品的订单*/
    public void loadCompletedOrders(final boolean isRefresh, final boolean showAll,
                                    final MultiTypeAdapter multiTypeAdapter,
                                    final SaleListCallback callback) {
        // Loads a page of completed orders from the shared counter. It fills the number through
        // setPageNumber, while the other paged loaders use setPageNum.
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        PagingReq req = new PagingReq();
        req.setPageNumber("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);
        MineApi.getCompletedOrderList(req)
                .subscribe(new ISubscriber<CompletedOrderTmpResp>(CompletedOrderTmpResp.class) {
                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(CompletedOrderTmpResp resp) {
                        // Here the body is a plain list of orders with no records wrapper, so a
                        // null or empty list is the only empty case.
                        List<CompletedOrderEntry> baseEntry = resp.getData();

                        List<OrderDetail> list = new ArrayList<>();
                        // A missing or empty list skips both the mapping and the adapter update,
                        // so a refresh that returns nothing leaves the previous rows on screen.
                        if (baseEntry != null && baseEntry.size() > 0) {
                            for (CompletedOrderEntry entry : baseEntry) {
                                // Unless showAll is set, only orders whose invoice status is
                                // exactly the text "0" are kept, and a null status is dropped too.
                                // Example: statuses "0", "1", "0" with showAll false give two
                                // rows; with showAll true, all three.
                                if (!"0".equals(entry.getInvoiceStatus()) && !showAll) {
                                    continue;
                                }
                                OrderDetail orderDetail = new OrderDetail();
                                // Each kept order becomes a view-type-100 header row that carries
                                // its goods as child rows in the goods field.
                                orderDetail.setViewType(100);
                                orderDetail.setId(entry.getId());
                                orderDetail.setCodeX(entry.getCode());
                                orderDetail.setShopName(entry.getShopName());
                                orderDetail.setInvoiceStatus(entry.getInvoiceStatus());

                                List<OrderDetail> goods = new ArrayList<>();
                                // The item list is iterated directly, so each order needs a
                                // non-null item list. Goods rows take the product id rather than a
                                // line-item id, and they copy the order's shop name.
                                for (CompletedOrderEntry.OrderitemVoListBean bean : entry.getOrderitemVoList()) {
                                    OrderDetail goodsBean = new OrderDetail();
                                    goodsBean.setImage(bean.getProductImage());
                                    goodsBean.setShopName(entry.getShopName());
                                    goodsBean.setPaymentAmount(bean.getPrice());
                                    goodsBean.setGoodsNumber(bean.getQuantity());
                                    goodsBean.setSpecName(bean.getSpecName());
                                    goodsBean.setGoodsName(bean.getProductName());
                                    goodsBean.setId(bean.getProductId());
                                    goods.add(goodsBean);
                                }

                                orderDetail.setGoods(goods);
                                list.add(orderDetail);
                            }

                            // A refresh replaces the rows and a load-more appends them. Either way
                            // the whole adapter is redrawn.
                            if (multiTypeAdapter != null) {
                                if (isRefresh) {
                                    multiTypeAdapter.setData(list);
                                    multiTypeAdapter.notifyDataSetChanged();
                                } else {
                                    multiTypeAdapter.addAll(list);
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        // The flag counts the raw orders, not the filtered rows. With size 10, ten
                        // orders of which four pass the filter still give true. A null body gives
                        // false.
                        boolean isFinish = baseEntry != null && pageImpl.size <= baseEntry.size();
                        // The callback gets the adapter's whole data list rather than this page's
                        // rows. The adapter is read here without a null check, so a non-null
                        // adapter is required even when the body is empty.
                        if (callback != null)
                            callback.onSuccess(multiTypeAdapter.getDataArrayList(), isFinish);
                    }
                });
    }

    /**
     * Deletes an invoice title by id. Success is reported as onSuccess(null, false).
     */
    public void deleteInvoiceTitle(InvoiceTitleIdReq req, final SaleListCallback callback) {
        MineApi.deleteInvoiceTitle(req)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (callback != null) {
                            callback.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null) {
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /*冻结资金 本期*/
    public void loadFrozenAmount(final SaleListCallback callback) {
        // Loads the current frozen-amount statistics. This call is not paged and does not touch
        // the shared counter.
        MineApi.getNowFrozenAmountStatistics()
                .subscribe(new ISubscriber<FrozenAmountTmpResp>(FrozenAmountTmpResp.class) {
                    @Override
                    protected void onSuccess(FrozenAmountTmpResp resp) {
                        FrozenAmountStatisticsEntry data = resp.getData();
                        // The single statistics object is wrapped in a list: one element when
                        // present, empty when the body is null. The flag is always false.
                        List<FrozenAmountStatisticsEntry> list = new ArrayList<>();
                        if (data != null) {
                            list.add(data);
                        }
                        if (callback != null) callback.onSuccess(list, false);
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }
                });
    }

    /*冻结提成*/
    public void loadFrozenGroupRebates(final boolean isRefresh,
                                       final MultiTypeAdapter adapter,
                                       final SaleListCallback callback) {
        // Frozen anchor rebates are paged through the shared counter. Each record becomes a
        // view-type-1 rebate row.
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        // The number and size come from the counter just moved above, and a failed request does
        // not move it back.
        PagingReq req = new PagingReq();
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);
        MineApi.getFrozenAnchorRebates(req)
                .subscribe(new ISubscriber<FrozenGroupRebateTmpResp>(FrozenGroupRebateTmpResp.class) {

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(FrozenGroupRebateTmpResp resp) {
                        FrozenGroupRebateEntry data = resp.getData();
                        List<RebateRecord> list = new ArrayList<>();
                        boolean isFinish;
                        // Records are mapped only when present. The adapter is used without a null
                        // check in this branch, so callers must pass one whenever the page can
                        // hold records.
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            List<FrozenGroupRebateEntry.RecordsBean> records = data.getRecords();
                            for (FrozenGroupRebateEntry.RecordsBean bean : records) {
                                RebateRecord rebateRecord = new RebateRecord();
                                rebateRecord.setViewType(1);
                                rebateRecord.setAvatar(bean.getProductImage());
                                rebateRecord.setOrderNumber(bean.getOrderNumber());
                                rebateRecord.setRebateType(bean.getEventName());
                                rebateRecord.setGoodsName(bean.getProductName());
                                // The commission row shows the increase value as is. Both times go
                                // through TimeUitls.dateFormat, and the update time, not the
                                // creation time, fills the date field.
                                rebateRecord.setCommission(bean.getIncrease());
                                // Frozen anchor rebates show year.month.day dates with seconds. The
                                // other rebate lists use the shorter month-day pattern.
                                rebateRecord.setDate(TimeUitls.dateFormat(bean.getUpdateTime(), "yyyy.MM.dd HH:mm:ss"));
                                rebateRecord.setCreateTime(TimeUitls.dateFormat(bean.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
                                rebateRecord.setDescription(bean.getRemark());
                                rebateRecord.setUserName(bean.getUsername());
                                rebateRecord.setId(bean.getId());
                                rebateRecord.setStatus(bean.getStatus());
                                // This loader also copies mobile, event and eventName. The summary
                                // loader below leaves them unset.
                                rebateRecord.setMobile(bean.getMobile());
                                rebateRecord.setEvent(bean.getEvent());
                                rebateRecord.setEventName(bean.getEventName());
                                list.add(rebateRecord);
                            }
                            // The adapter changes only in this non-empty branch, so an empty page,
                            // whether a refresh or a load-more, leaves the previous rows in place.
                            if (isRefresh) {
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // True only for a full page: size 20 with 20 records gives true, and 5
                            // records give false. The empty branch below always gives false.
                            isFinish = pageImpl.size <= records.size();
                        } else {
                            isFinish = false;
                        }

                        if (callback != null) callback.onSuccess(list, isFinish);
                    }
                });
    }

    /**
     * Loads frozen group rebates from getFrozenGroupRebate, paged by the shared counter. The
     * mapping matches the anchor loader above, except for a shorter date pattern and no mobile or
     * event fields.
     */
    public void loadGroupRebateSummaries(final boolean isRefresh,
                                         final MultiTypeAdapter adapter,
                                         final SaleListCallback callback) {
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        PagingReq req = new PagingReq();
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);

        MineApi.getFrozenGroupRebate(req)
                .subscribe(new ISubscriber<FrozenGroupRebateTmpResp>(FrozenGroupRebateTmpResp.class) {

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(FrozenGroupRebateTmpResp resp) {
                        FrozenGroupRebateEntry data = resp.getData();
                        List<RebateRecord> list = new ArrayList<>();
                        boolean isFinish;
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            List<FrozenGroupRebateEntry.RecordsBean> records = data.getRecords();
                            for (FrozenGroupRebateEntry.RecordsBean bean : records) {
                                RebateRecord rebateRecord = new RebateRecord();
                                rebateRecord.setViewType(1);
                                rebateRecord.setAvatar(bean.getProductImage());
                                rebateRecord.setOrderNumber(bean.getOrderNumber());
                                rebateRecord.setRebateType(bean.getEventName());
                                rebateRecord.setGoodsName(bean.getProductName());
                                rebateRecord.setCommission(bean.getIncrease());
                                // Update and creation times use a month-and-day pattern with hour
                                // and minute, so the year is not shown.
                                rebateRecord.setDate(TimeUitls.dateFormat(bean.getUpdateTime(), "MM月dd日 HH:mm"));
                                rebateRecord.setCreateTime(TimeUitls.dateFormat(bean.getCreateTime(), "MM月dd日 HH:mm"));
                                rebateRecord.setDescription(bean.getRemark());
                                rebateRecord.setUserName(bean.getUsername());
                                rebateRecord.setId(bean.getId());
                                rebateRecord.setStatus(bean.getStatus());
                                list.add(rebateRecord);
                            }
                            if (isRefresh) {
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // Same full-page test as the other rebate loaders: the record count is
                            // compared with the page size before any filtering, and nothing here
                            // filters.
                            isFinish = pageImpl.size <= records.size();
                        } else {
                            isFinish = false;
                        }

                        if (callback != null) callback.onSuccess(list, isFinish);
                    }
                });
    }

    /*区域返佣*/
    public void loadFrozenRegionalRebates(final boolean isRefresh, final MultiTypeAdapter adapter,
                                          final SaleListCallback callback) {
        // Loads regional rebate summaries, one row per record, paged by the shared counter like
        // the other rebate lists.
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        PagingReq req = new PagingReq();
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);

        MineApi.getFrozenRegionalRebate(req)
                .subscribe(new ISubscriber<FrozenRegionalRebateTmpResp>(FrozenRegionalRebateTmpResp.class) {
                    @Override
                    protected void onError(ApiException throwable) {
                        // A failure leaves the adapter as it was and passes only the display
                        // message on.
                        if (callback != null) callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(FrozenRegionalRebateTmpResp resp) {
                        FrozenRegionalRebateEntry data = resp.getData();
                        List<RebateRecord> list = new ArrayList<>();
                        boolean isFinish;
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            List<FrozenRegionalRebateEntry.RecordsBean> records = data.getRecords();
                            for (FrozenRegionalRebateEntry.RecordsBean bean : records) {
                                RebateRecord rebateRecord = new RebateRecord();
                                rebateRecord.setViewType(1);
                                // The rebate type is a fixed label, not a server field, so every
                                // regional row shows the same type.
                                rebateRecord.setRebateType("区域订单返佣");
                                // Counts and amounts are copied without conversion: tatol to
                                // today's orders, commissionTotal to commission, arrivalAmount to
                                // credited, and freeze to frozen funds.
                                rebateRecord.setTodayOrders(bean.getTatol());
                                rebateRecord.setCommission(bean.getCommissionTotal());
                                rebateRecord.setCredited(bean.getArrivalAmount());
                                rebateRecord.setFrozenFunds(bean.getFreeze());
                                // closeTime is stored as given, with no date formatting, unlike
                                // the other rebate loaders.
                                rebateRecord.setDate(bean.getCloseTime());
                                // The description places freezeAmount and arriveAmount into a
                                // fixed sentence. A record with 3 and 2 puts 3 in the first slot
                                // and 2 in the second.
                                rebateRecord.setDescription("目前" + bean.getFreezeAmount() + "笔佣金冻结中，" + bean.getArriveAmount() + "笔佣金已入账至余额");
                                list.add(rebateRecord);
                            }
                            if (isRefresh) {
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // Example: size 10 with ten records gives true, and with four gives
                            // false.
                            isFinish = pageImpl.size <= records.size();
                        } else {
                            isFinish = false;
                        }

                        if (callback != null) callback.onSuccess(list, isFinish);
                    }
                });
    }

    /**
     * Loads frozen team rebates from getFrozenTeamRebate, paged by the shared counter. The mapping
     * matches the share-rebate loader at the end: month-and-day dates, with mobile, eventName and
     * event copied.
     */
    public void loadGroupRebateDetails(final boolean isRefresh, final MultiTypeAdapter adapter, final SaleListCallback callback) {
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        PagingReq req = new PagingReq();
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);
        MineApi.getFrozenTeamRebate(req)
                .subscribe(new ISubscriber<FrozenGroupRebateTmpResp>(FrozenGroupRebateTmpResp.class) {

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(FrozenGroupRebateTmpResp resp) {
                        FrozenGroupRebateEntry data = resp.getData();
                        List<RebateRecord> list = new ArrayList<>();
                        boolean isFinish;
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            List<FrozenGroupRebateEntry.RecordsBean> records = data.getRecords();
                            for (FrozenGroupRebateEntry.RecordsBean bean : records) {
                                RebateRecord rebateRecord = new RebateRecord();
                                rebateRecord.setViewType(1);
                                rebateRecord.setAvatar(bean.getProductImage());
                                rebateRecord.setOrderNumber(bean.getOrderNumber());
                                rebateRecord.setRebateType(bean.getEventName());
                                rebateRecord.setGoodsName(bean.getProductName());
                                rebateRecord.setCommission(bean.getIncrease());
                                rebateRecord.setDate(TimeUitls.dateFormat(bean.getUpdateTime(), "MM月dd日 HH:mm"));
                                rebateRecord.setCreateTime(TimeUitls.dateFormat(bean.getCreateTime(), "MM月dd日 HH:mm"));
                                rebateRecord.setDescription(bean.getRemark());
                                rebateRecord.setUserName(bean.getUsername());
                                rebateRecord.setId(bean.getId());
                                rebateRecord.setStatus(bean.getStatus());
                                rebateRecord.setMobile(bean.getMobile());
                                rebateRecord.setEventName(bean.getEventName());
                                rebateRecord.setEvent(bean.getEvent());
                                list.add(rebateRecord);
                            }
                            if (isRefresh) {
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            isFinish = pageImpl.size <= records.size();
                        } else {
                            isFinish = false;
                        }

                        if (callback != null) callback.onSuccess(list, isFinish);
                    }
                });
    }

    /**
     * Loads a page of invoice records. Each record becomes a view-type-100 row with its order's
     * goods nested inside.
     */
    public void loadInvoiceRecords(final boolean isRefresh,
                                   final MultiTypeAdapter multiTypeAdapter,
                                   final SaleListCallback callback) {
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        PagingReq req = new PagingReq();
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);

        MineApi.getInvoiceList(req).subscribe(new ISubscriber<InvoiceRecordTmpResp>(InvoiceRecordTmpResp.class) {
            @Override
            protected void onError(ApiException throwable) {
                if (callback != null)
                    callback.onEmpty(throwable.getDisplayMessage(), false);
            }

            @Override
            protected void onSuccess(InvoiceRecordTmpResp resp) {
                List<BaseEntity> list = new ArrayList<>();
                boolean isFinish = false;
                // A null response or body skips the adapter entirely and reports an empty list
                // with the flag false.
                if (resp != null && resp.getData() != null) {
                    InvoiceRecordEntry baseEntry = resp.getData();
                    if (baseEntry.getRecords() != null && baseEntry.getRecords().size() > 0) {
                        for (InvoiceRecordEntry.RecordsBean bean : baseEntry.getRecords()) {
                            OrderDetail invoiceRecord = new OrderDetail();
                            invoiceRecord.setViewType(100);
                            invoiceRecord.setId(bean.getId());
                            invoiceRecord.setNumber(bean.getSerialNumber());
                            invoiceRecord.setSpecName(bean.getInvoiceTitleName());
                            // The row's invoice status here comes from auditStatus. The detail
                            // loader fills the same field from invoiceStatus instead.
                            invoiceRecord.setInvoiceStatus(bean.getAuditStatus());
                            invoiceRecord.setCreateDate(bean.getCreateTime() + "");
                            // The invoiced flag is true only when invoiceStatus is exactly the
                            // text "1"; any other value gives false.
                            invoiceRecord.setInvoice("1".equals(bean.getInvoiceStatus()));
                            // The code line is a fixed prefix joined to the invoice content and
                            // title name with hyphens.
                            invoiceRecord.setCodeX("普通发票-" + bean.getInvoiceContent() + "-" + bean.getInvoiceTitleName());
                            // Order data is optional: without it the row has no shop, order number
                            // or goods. When it is present, its item list is iterated directly and
                            // must be non-null.
                            if (bean.getOrder() != null) {
                                InvoiceRecordEntry.RecordsBean.OrderBean orderBean = bean.getOrder();
                                invoiceRecord.setShopName(orderBean.getShopName());
                                invoiceRecord.setOrderId(orderBean.getId());
                                invoiceRecord.setOrderNumber(orderBean.getCode());
                                invoiceRecord.setStatus(Integer.valueOf(orderBean.getStatus()));
                                invoiceRecord.setCreationTime(orderBean.getCreateTime() + "");
                                List<OrderDetail> list1 = new ArrayList<>();
                                for (InvoiceRecordEntry.RecordsBean.OrderBean.OrderitemListBean bean1 : orderBean.getOrderitemList()) {
                                    OrderDetail orderDetail = new OrderDetail();
                                    // Goods rows here take the line-item id, while the
                                    // completed-order loader uses the product id.
                                    orderDetail.setId(bean1.getId());
                                    orderDetail.setGoodsName(bean1.getProductName());
                                    orderDetail.setImage(bean1.getProductImage());
                                    orderDetail.setSpecName(bean1.getSpecName());
                                    // The price is turned into text by concatenation before it is
                                    // stored as the payment amount.
                                    orderDetail.setPaymentAmount(bean1.getPrice() + "");
                                    orderDetail.setGoodsNumber(bean1.getQuantity());
                                    list1.add(orderDetail);
                                }
                                invoiceRecord.setGoods(list1);
                            }
                            list.add(invoiceRecord);
                        }
                    }

                    // With no adapter, nothing is drawn and no placeholder is added, but the flag
                    // is still computed below.
                    if (multiTypeAdapter != null) {
                        if (isRefresh) {
                            // an empty first page shows a placeholder item instead of the empty state
                            if (list.size() == 0) {
                                BaseEntity bean = new OrderDetail();
                                bean.setViewType(0);
                                list.add(bean);
                            }

                            multiTypeAdapter.setData(list);
                            multiTypeAdapter.notifyDataSetChanged();
                        } else {
                            multiTypeAdapter.addAll(list);
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    }
                    // The flag counts the rows given to the adapter, placeholder included. With
                    // size 10, ten records give true. An empty refresh yields one placeholder,
                    // which gives false for any size above 1.
                    isFinish = pageImpl.size <= list.size();
                }

                // The callback gets the same list the adapter got, so after an empty refresh it
                // receives the placeholder row too.
                if (callback != null) callback.onSuccess(list, isFinish);
            }
        });
    }

    /*团队*/
    public void loadTeam(final SaleListCallback callback) {
        // Loads team data once, with no paging and no adapter. The list always holds exactly one
        // element, which is null when the body is null, and the flag is always false.
        MineApi.getTeam()
                .subscribe(new ISubscriber<TeamTmpResp>(TeamTmpResp.class) {
                    @Override
                    protected void onSuccess(TeamTmpResp resp) {
                        TeamEntry entry = resp.getData();
                        List<TeamEntry> list = new ArrayList<>();
                        list.add(entry);
                        if (callback != null) callback.onSuccess(list, false);
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null) callback.onEmpty(throwable.getDisplayMessage(), false);
                    }
                });
    }

    /*团队成员接口*/
    public void loadTeamMembers(TeamMemberListReq req,
                                final MultiTypeAdapter multiTypeAdapter,
                                final SaleListCallback callback) {
        // Loads team members with a request the caller builds, so the shared counter is not used.
        // Every success replaces the adapter's rows and reports false.
        MineApi.getTeamMemberList(req)
                .subscribe(new ISubscriber<TeamMemberTmpResp>(TeamMemberTmpResp.class) {
                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(TeamMemberTmpResp resp) {
                        List<TeamMemberEntry> listEntity = resp.getData();
                        List<AccountInfo> list = new ArrayList<>();
                        // A null or empty member list produces an empty row list, which still
                        // replaces whatever the adapter showed.
                        if (listEntity != null && listEntity.size() > 0) {
                            for (TeamMemberEntry entry : listEntity) {
                                AccountInfo info = new AccountInfo();
                                info.setViewType(1);
                                info.setAvatar(entry.getAvatar());
                                info.setName(entry.getUsername());
                                // The price field carries the member's join date. createTime goes
                                // through Long.valueOf and is then formatted as year-month-day, so
                                // it has to hold a numeric timestamp.
                                info.setPrice(TimeUitls.dateFormat(Long.valueOf(entry.getCreateTime()), "yyyy-MM-dd"));
                                // The phone number fills both the usename field and the phone
                                // field below.
                                info.setUsename(entry.getPhone());

                                info.setAwardType(entry.getAwardType());
                                info.setBrokerage(entry.getBrokerage());
                                info.setAwait(entry.getAwait());
                                info.setAwaitBeans(entry.getAwaitBeans());
                                info.setCreateTime(entry.getCreateTime());
                                info.setPhone(entry.getPhone());

                                list.add(info);
                            }
                        }
                        // The adapter is used without a null check, so a non-null adapter is
                        // required. Rows are always replaced here, never appended.
                        multiTypeAdapter.setData(list);
                        multiTypeAdapter.notifyDataSetChanged();
                        if (callback != null) callback.onSuccess(list, false);
                    }
                });
    }

    /**
     * Loads one invoice record's details by serial number, shows it as a single view-type-100 row,
     * and replaces the adapter's contents.
     */
    public void loadInvoiceRecordDetail(SerialNumberReq req,
                                        final MultiTypeAdapter multiTypeAdapter,
                                        final SaleListCallback callback) {

        MineApi.queryInvoiceInfo(req)
                .subscribe(new ISubscriber<InvoiceRecordDetailsTmpResp>(InvoiceRecordDetailsTmpResp.class) {

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(InvoiceRecordDetailsTmpResp resp) {
                        List<OrderDetail> list = new ArrayList<>();
                        boolean isFinish = false;
                        if (resp != null && resp.getData() != null) {
                            InvoiceRecordEntry.RecordsBean bean = resp.getData();
                            // This repeats the null check on the body, so a missing body yields no
                            // row either way.
                            if (bean != null) {
                                OrderDetail invoiceRecord = new OrderDetail();
                                invoiceRecord.setViewType(100);
                                invoiceRecord.setId(bean.getId());
                                invoiceRecord.setNumber(bean.getSerialNumber());
                                invoiceRecord.setSpecName(bean.getInvoiceTitleName());
                                // Status here comes from invoiceStatus. The list loader reads
                                // auditStatus into the same field.
                                invoiceRecord.setInvoiceStatus(bean.getInvoiceStatus());
                                invoiceRecord.setCreateDate(bean.getCreateTime() + ""); // the request's time, as loadInvoiceRecords gives it
                                invoiceRecord.setInvoiceType(bean.getInvoiceType());
                                invoiceRecord.setInvoiceTitleType(bean.getInvoiceTitleType());
                                invoiceRecord.setInvoiceTitleName(bean.getInvoiceTitleName());
                                invoiceRecord.setInvoiceContent(bean.getInvoiceContent());
                                invoiceRecord.setUnitTaxNumber(bean.getUnitTaxNumber());
                                // The invoiced flag is fixed at false for the detail row, whatever
                                // the record's status.
                                invoiceRecord.setInvoice(false);
                                invoiceRecord.setCodeX("普通发票-" + bean.getInvoiceContent() + "-" + bean.getInvoiceTitleName());
                                if (bean.getOrder() != null) {
                                    InvoiceRecordEntry.RecordsBean.OrderBean orderBean = bean.getOrder();
                                    invoiceRecord.setShopName(orderBean.getShopName());
                                    invoiceRecord.setOrderId(orderBean.getId());
                                    invoiceRecord.setOrderNumber(orderBean.getCode());
                                    invoiceRecord.setStatus(Integer.valueOf(orderBean.getStatus()));
                                    invoiceRecord.setCreationTime(orderBean.getCreateTime() + "");
                                    List<OrderDetail> list1 = new ArrayList<>();
                                    for (InvoiceRecordEntry.RecordsBean.OrderBean.OrderitemListBean bean1 : orderBean.getOrderitemList()) {
                                        OrderDetail orderDetail = new OrderDetail();
                                        orderDetail.setId(bean1.getId());
                                        orderDetail.setGoodsName(bean1.getProductName());
                                        orderDetail.setImage(bean1.getProductImage());
                                        orderDetail.setSpecName(bean1.getSpecName());
                                        orderDetail.setPaymentAmount(bean1.getPrice() + "");
                                        orderDetail.setGoodsNumber(bean1.getQuantity());
                                        list1.add(orderDetail);
                                    }
                                    invoiceRecord.setGoods(list1);
                                }
                                list.add(invoiceRecord);
                            }

                            // A non-null body always replaces the rows, even when the mapped list
                            // is empty.
                            if (multiTypeAdapter != null) {
                                multiTypeAdapter.setData(list);
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                            // With at most one row, the flag is true only when the page size is 1
                            // or less. The shared counter is read here but not moved by this
                            // method.
                            isFinish = pageImpl.size <= list.size();
                        }

                        if (callback != null) callback.onSuccess(list, isFinish);
                    }
                });
    }

    /**
     * Sets the referrer. Success is reported as onSuccess(null, false), and failure as onEmpty
     * with the display message.
     */
    public void setReferrer(SetReferrerReq req, final SaleListCallback callback) {
        MineApi.setReferrer(req)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (callback != null) {
                            callback.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null) {
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /*团队中的分页公摊返佣*/
    public void loadGroupRebatesPaged(final boolean isRefresh,
                                      final MultiTypeAdapter adapter,
                                      final SaleListCallback callback) {
        // Loads shared-pool rebates from getShareRebate, paged by the shared counter. The mapping
        // and the full-page test match the team-rebate loader.
        if (isRefresh) pageImpl.resetZero();
        else pageImpl.nextZeroPage();

        PagingReq req = new PagingReq();
        req.setPageNum("" + pageImpl.zeroPage);
        req.setPageSize("" + pageImpl.size);
        MineApi.getShareRebate(req)
                .subscribe(new ISubscriber<FrozenGroupRebateTmpResp>(FrozenGroupRebateTmpResp.class) {

                    @Override
                    protected void onError(ApiException throwable) {
                        if (callback != null)
                            callback.onEmpty(throwable.getDisplayMessage(), false);
                    }

                    @Override
                    protected void onSuccess(FrozenGroupRebateTmpResp resp) {
                        FrozenGroupRebateEntry data = resp.getData();
                        List<RebateRecord> list = new ArrayList<>();
                        boolean isFinish;
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            List<FrozenGroupRebateEntry.RecordsBean> records = data.getRecords();
                            for (FrozenGroupRebateEntry.RecordsBean bean : records) {
                                RebateRecord rebateRecord = new RebateRecord();
                                rebateRecord.setViewType(1);
                                rebateRecord.setAvatar(bean.getProductImage());
                                rebateRecord.setOrderNumber(bean.getOrderNumber());
                                rebateRecord.setRebateType(bean.getEventName());
                                rebateRecord.setGoodsName(bean.getProductName());
                                rebateRecord.setCommission(bean.getIncrease());
                                rebateRecord.setDate(TimeUitls.dateFormat(bean.getUpdateTime(), "MM月dd日 HH:mm"));
                                rebateRecord.setCreateTime(TimeUitls.dateFormat(bean.getCreateTime(), "MM月dd日 HH:mm"));
                                rebateRecord.setDescription(bean.getRemark());
                                rebateRecord.setUserName(bean.getUsername());
                                rebateRecord.setId(bean.getId());
                                rebateRecord.setStatus(bean.getStatus());
                                rebateRecord.setMobile(bean.getMobile());
                                rebateRecord.setEventName(bean.getEventName());
                                rebateRecord.setEvent(bean.getEvent());
                                list.add(rebateRecord);
                            }
                            // A refresh replaces the rows and a load-more appends them. The
                            // adapter is used without a null check in this branch.
                            if (isRefresh) {
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // Example: size 10 with ten records gives true and with six gives
                            // false. An empty page skips this line and gives false.
                            isFinish = pageImpl.size <= records.size();
                        } else {
                            isFinish = false;
                        }

                        if (callback != null) callback.onSuccess(list, isFinish);
                    }
                });
    }

}
