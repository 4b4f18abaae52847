/*
 * Sends study-tour requests through HomeApi2 and reports each outcome to a ListCallback. Loading
 * details is handed to StudyToursSubscriber, which caches a good response under the tour id and
 * reads that cache back on failure. Sign-up reports success with a null list, and reports failure
 * through onEmpty with the ApiException's display message.
 */
package com.galdelio.module_home.learn.activites;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.http.resp.bean.StudyToursTmpResp;

public class StudyToursRequester {
    Handler handler = new Handler();
    private PageImpl page = new PageImpl();
    public void loadStudyTours(IdReq idReq, ListCallback callback) {
        HomeApi2.getCourseTypeDetails(idReq)
                .subscribe(new StudyToursSubscriber(StudyToursTmpResp.class, idReq.getId(), callback));
    }
    public void loadStudyInfo(IdReq idReq, ListCallback callback) {
        HomeApi2.signUpStudyTour(idReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                        if (callback != null){
                            // Sign-up has no list to return, so onSuccess gets null and callers
                            // must not expect items here.
                            callback.onSuccess(null,false);
                        }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null){
                    // A null callback is skipped in both branches, so a caller that passes none
                    // gets no result.
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }

}
