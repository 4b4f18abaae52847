/*
 * Wraps four PayOrderApi requests and reports each outcome to a caller-supplied ResultCallback. A
 * success goes to onSuccess and an ApiException goes to onEmpty with the exception's display
 * message. Each public method subscribes to its request through an ISubscriber built with the
 * response class, and every callback passes false as isNext. The presenter keeps no fields, so its
 * calls are independent and may run in any order. Only loadPayWays also changes UI state, by
 * filling the adapter it is given.
 */
package com.galdelio.module_pay_order.api;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.http.entries.CourseOrderEntry;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.CodeReq;
import com.galdelio.module_pay_order.http.req.CollectionReq;
import com.galdelio.module_pay_order.http.req.CreateCoursesOrderReq;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.http.resp.base.CollectResultTmpResp;
import com.galdelio.module_pay_order.http.resp.base.CourseOrderTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter {

    /**
     * Calling new Handler() with no Looper argument needs a prepared Looper on the current thread,
     * so build this presenter on such a thread, for example the main thread.
     */
    public OrderPresenter(){
        new PageImpl();

        new Handler();
    }


    /**
     * Fetches the payment types, appends a balance entry built on the client, pushes the list into
     * adapter and then informs resultCallback. A null callback is allowed and simply skipped, as
     * in every method here.
     */
    public void loadPayWays(MultiTypeAdapter adapter, ResultCallback resultCallback){
        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onError(ApiException e) {
                if(null !=resultCallback){
                    resultCallback.onEmpty(e.getDisplayMessage(),false);
                }
            }

            @Override
            protected void onSuccess(PayWayResp payWayResp) {
                List<PayWayEntry> payWayEntries = payWayResp.getData();
                if(null != payWayResp && payWayResp.getData() != null){
                    // The balance option is added after the server's entries, so it ends up last
                    // in the list, and it is added only when the response data is non-null.
                    PayWayEntry payWayEntry = new PayWayEntry();
                    payWayEntry.setPaymentCode("balance");
                    payWayEntry.setPaymentTypeDesc("余额支付");
                    payWayEntry.setPaymentType("balance");
                    payWayEntries.add(payWayEntry);
                    adapter.setData(payWayEntries);
                    adapter.notifyDataSetChanged();
                }

                // Runs whether or not data was present, passing the same list the adapter
                // received, or null when the response carried no data.
                if(null !=resultCallback){
                    resultCallback.onSuccess(payWayEntries,false);
                }
            }
        });
    }

    public void createCourseOrder(CreateCoursesOrderReq req, ResultCallback resultCallback){
        PayOrderApi.createMyCoursesOrder(req).subscribe(new ISubscriber<CourseOrderTmpResp>(CourseOrderTmpResp.class) {
            @Override
            protected void onSuccess(CourseOrderTmpResp courseOrderTmpResp) {
                CourseOrderEntry entry = courseOrderTmpResp.getData();
                // The single order from the response is wrapped in a one-element list to fit
                // ResultCallback's List parameter; that element is whatever getData returned, null
                // included.
                List<CourseOrderEntry> entityList = new ArrayList<>();
                entityList.add(entry);

                if(null != resultCallback){
                    resultCallback.onSuccess(entityList,false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(null !=resultCallback){
                    resultCallback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }


    public void sendCode(CodeReq req, ResultCallback resultCallback){
        // Sends the request through payMyCoursesByBalance; the response body is not read, only
        // success or failure matters.
        PayOrderApi.payMyCoursesByBalance(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp res) {
                if(null != resultCallback){
                    // Success carries no data, so callers must accept a null list from this
                    // method.
                    resultCallback.onSuccess(null,false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(null !=resultCallback){
                    resultCallback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }


    public void submitCollection(CollectionReq req, final ResultCallback resultCallback){
        // Sends the request through unCollectCourse; as with sendCode, success reports a null list
        // and the response body is not read.
        PayOrderApi.unCollectCourse(req).subscribe(new ISubscriber<CollectResultTmpResp>(CollectResultTmpResp.class) {
            @Override
            protected void onSuccess(CollectResultTmpResp collectResultTmpResp) {
                if(null !=resultCallback){
                    resultCallback.onSuccess(null,false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(null !=resultCallback){
                    resultCallback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }

}
