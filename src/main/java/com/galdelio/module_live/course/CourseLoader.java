/*
 * Fetches course data through LiveApi and reports each result to a DataCallback as a one-element
 * list. Both fetch methods subscribe with an ISubscriber. Its success handler unwraps the response
 * data, and its error handler passes the exception's display message to onEmpty. Every callback
 * call passes false as its second argument.
 */
package com.galdelio.module_live.course;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveCourseEntry;
import com.galdelio.module_live.http.req.CourseIdReq;
import com.galdelio.module_live.http.req.LiveCourseReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveCourseTmpResp;

import java.util.ArrayList;
import java.util.List;

public class CourseLoader{
    /**
     * A Handler built without a Looper argument binds to the calling thread's Looper, so this
     * constructor must run on a thread that has one, such as the main thread.
     */
    public CourseLoader(BaseFragment mv){
        new PageImpl();
        new Handler();
    }

    /**
     * Runs the course rule check and delivers the response's boolean as the only element of a
     * List<Boolean>.
     */
    public void fetchCourseFlag(CourseIdReq req, final DataCallback callback){
        LiveApi.checkCourseRule(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp t) {
                boolean flag = t.getData();
                List<Boolean> tmpFlag = new ArrayList<>();
                tmpFlag.add(flag);
                // With a null callback the request still runs, but its result goes nowhere.
                if(callback!=null){
                    callback.onSuccess(tmpFlag, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    public void fetchLiveCourse(LiveCourseReq req, final DataCallback callback){
         LiveApi.getCourseInfo(req).subscribe(new ISubscriber<LiveCourseTmpResp>(LiveCourseTmpResp.class) {
            @Override
            protected void onSuccess(LiveCourseTmpResp t) {
                // When the response carries no course entry, neither onSuccess nor onEmpty is
                // called, so the caller gets no notification for that case.
                LiveCourseEntry e = t.getData();
                if(e!=null){
                    List<LiveCourseEntry> data = new ArrayList<>();
                    data.add(e);
                    if(callback!=null){
                        callback.onSuccess(data, false);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Failures arrive as onEmpty rather than a separate error callback, with the
                // exception's display message as the text.
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }
}
