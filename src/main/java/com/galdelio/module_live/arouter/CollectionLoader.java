/*
 * Sends a course collect request through LiveApi and turns its outcome into DataCallback calls: a
 * success reports onSuccess with no data and false, and an ApiException reports onEmpty with the
 * error's display message and false.
 */
package com.galdelio.module_live.arouter;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.CollectionReq;
import com.galdelio.module_live.http.resp.bean.CollectionTmpResp;

public class CollectionLoader{
    private PageImpl pageImpl;

    private Handler handler;

    public CollectionLoader() {
        pageImpl = new PageImpl();
        // The no-argument Handler binds to the calling thread's Looper, so the loader must be
        // constructed on a thread that has one.
        handler = new Handler();
    }

    public void requestCollection(CollectionReq request, DataCallback mDataCallback) {

        LiveApi.collectCourse(request).subscribe(new ISubscriber<CollectionTmpResp>(CollectionTmpResp.class) {
            @Override
            protected void onSuccess(CollectionTmpResp resp) {
                if (null != mDataCallback) {
                    mDataCallback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (null != mDataCallback) {
                    mDataCallback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

}
