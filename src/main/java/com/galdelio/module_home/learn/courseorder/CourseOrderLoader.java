/*
 * Fetches one page of course orders, turns each record into a view-type-1 GoodsItem and writes
 * them straight into the given adapter. A refresh replaces the adapter's data and a load-more
 * appends to it. The outcome goes to the callback as onSuccess with a has-more flag, onEmpty(null,
 * false) for a page with no records, or onEmpty(message, true) on a request error.
 */
package com.galdelio.module_home.learn.courseorder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CourseOrderEntry;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.resp.bean.CourseOrderTmpResp;

import java.util.ArrayList;
import java.util.List;

/*****************************   课程订单列表   *******************************************/
public class CourseOrderLoader {

    /**
     * Page state kept between calls. zeroPage is the page number sent and size is the page size,
     * so refresh and load-more calls on the same loader share it.
     */
    private PageImpl pageInfo = new PageImpl();

    private Handler handler = new Handler();

    public CourseOrderLoader() {
    }

    /**
     * refresh decides both how the page moves and whether the adapter is replaced or appended to,
     * and adapter must not be null when records arrive. callback may be null.
     */
    @SuppressLint("CheckResult")
    public void loadCourseOrders(Boolean
                               refresh, final MultiTypeAdapter adapter, final ListCallback callback) {
        // Refresh rewinds the page. Otherwise the page advances before the request is sent,
        // and steps back if a load-more request fails.
        if (refresh) {
            pageInfo.resetZero();
        } else {
            pageInfo.nextZeroPage();
        }
        CourseReq request = new CourseReq();
        // Both values are sent as decimal strings.
        request.setPageNumber(pageInfo.zeroPage + "");
        request.setPageSize(pageInfo.size + "");
        HomeApi2.getCourseOrderList(request).subscribe(new ISubscriber<CourseOrderTmpResp>(CourseOrderTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // A failed refresh changes nothing here, because the reset value is already the
                // first page.
                if (!refresh) {
                    pageInfo.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), true);
                }
            }

            @Override
            protected void onSuccess(CourseOrderTmpResp resp) {
                CourseOrderEntry entries = resp.getData();
                final List<GoodsItem> courses = new ArrayList<>();
                // A page with no records leaves the adapter untouched and reports onEmpty(null,
                // false).
                if(entries.getRecords().size() > 0) {
                    for (CourseOrderEntry.RecordsBean bean : entries.getRecords()) {
                        GoodsItem item = new GoodsItem();
                        item.setViewType(1);
                        item.setAvatar(bean.getCoverUrl());
                        item.setCode(bean.getCode());
                        item.setTitle(bean.getCreateTime());
                        item.setName(bean.getCourseName());
                        item.setTitle(bean.getRemarks()); //订单备注
                        item.setPrice(bean.getMoneyTotal());
                        item.setCourseQuantity(bean.getClassNums());
                        item.setId(bean.getId());
                        item.setCourseId(bean.getCourseId());
                        item.setCode(bean.getCode());
                        // Falls back to 0 when the time is empty or not a whole number. For
                        // example, "1700000000000" parses, while "2024-01-01" throws and is
                        // caught, leaving 0.
                        Long createTime = 0l;
                        try {
                            if(!TextUtils.isEmpty(bean.getCreateTime())) {
                                createTime = Long.valueOf(bean.getCreateTime());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        item.setCreateTime(createTime);
                        item.setStatus(bean.getPaymentStatus());

                        courses.add(item);
                    }
                    // Both branches notify a full data change after updating the adapter.
                    if (refresh) {
                        adapter.setData(courses);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(courses);
                        adapter.notifyDataSetChanged();
                    }
                    boolean hasMore = true;
                    // Reports no more pages when this page came back short. For example, with size
                    // 10, seven records give false, while exactly ten give true even if nothing
                    // remains, and the next load-more then ends in onEmpty.
                    if (pageInfo.size > entries.getRecords().size()) {
                        hasMore = false;
                    }
                    if (callback != null) {
                        callback.onSuccess(courses, hasMore);
                    }
                }else {
                    if (callback != null) {
                        callback.onEmpty(null, false);
                    }
                }
            }
        });

    }



}
