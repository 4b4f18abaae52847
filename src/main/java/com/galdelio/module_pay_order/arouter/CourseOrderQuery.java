package com.galdelio.module_pay_order.arouter;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.api.ResultCallback;
import com.galdelio.module_pay_order.http.entries.CourseOrderEntry;
import com.galdelio.module_pay_order.http.req.OrderIdReq;
import com.galdelio.module_pay_order.http.resp.base.CourseOrderTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the course-order request for callers that take a list result.
 */
public class CourseOrderQuery {

    private final BaseActivity activity;

    public CourseOrderQuery(BaseActivity activity) {
        new PageImpl();
        new Handler();
        this.activity = activity;
    }

    /**
     * The response carries a single entry. It is wrapped in a list and passed with false as the
     * second argument; with no data, onEmpty gets the response's message instead. mCallback may be
     * null. On failure no callback is made.
     */
    public void queryCourseOrders(OrderIdReq req, ResultCallback mCallback) {
        PayOrderApi.getMyCoursesOrderInfo(req).subscribe(new ISubscriber<CourseOrderTmpResp>(CourseOrderTmpResp.class) {
            @Override
            protected void onSuccess(CourseOrderTmpResp resp) {
                CourseOrderEntry data = resp.getData();
                List<CourseOrderEntry> list = new ArrayList<>();
                if (data != null) {
                    list.add(data);
                }
                if (mCallback != null && list.isEmpty()) mCallback.onEmpty(resp.getMessage(), false);
                else if (mCallback != null) mCallback.onSuccess(list, false);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

}
