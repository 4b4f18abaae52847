/*
 * Turns pages of the fans endpoint into FocusMessage rows: myFans stamps the current page on the
 * request, subscribes, maps each fan to a row and reports through ResCallBack. The PageImpl
 * counter is kept across calls and advances only when a page returns rows, so an empty or failed
 * page is requested again next time.
 */
package com.tencent.tuifans.presenter;

import android.content.Context;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.http.entries.FansEntry;
import com.tencent.http.HomeApi;
import com.tencent.http.PageImpl;
import com.tencent.http.ResCallBack;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.FansTmpResp;
import com.tencent.tuifans.bean.FocusMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads my fans page by page for the fan-group member picker. The rows go to the callback, which
 * adds them to the adapter's list; a refresh first clears that list.
 */
public class ArouterPersent {
    private final Context context;
    private final PageImpl page = new PageImpl();

    public ArouterPersent(Context context) {
        this.context = context;
    }

    /** onEmpty's flag is true when a later page came back empty or failed: the rows already shown stay. */
    public void myFans(boolean isRefresh, CustomerReq req, MultiTypeAdapter adapter, ResCallBack callBack) {
        // Resetting before later is computed lets the check see the restarted page.
        if (isRefresh) page.resetZero();
        // Captured before the request, so the flag describes the page asked for even after the
        // counter moves.
        boolean later = !page.isZeroPage();
        req.setPageNumber(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi.myFans(req).subscribe(new ISubscriber<FansTmpResp>(FansTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // An error neither clears the list nor advances the page.
                callBack.onEmpty(e.getDisplayMessage(), later);
            }

            @Override
            protected void onSuccess(FansTmpResp response) {
                List<FocusMessage> rows = new ArrayList<>();
                if (response.getData() != null && response.getData().getContent() != null) {
                    for (FansEntry.ContentBean bean : response.getData().getContent()) {
                        FocusMessage m = new FocusMessage();
                        m.setViewType(1);
                        m.setId(bean.getId());
                        FansEntry.ContentBean.Param p = bean.getParam();
                        // A fan without param still becomes a row carrying only its id.
                        if (p != null) {
                            m.setUserId(p.getUserId());
                            m.setFansName(p.getUserName());
                            m.setAnchorName(p.getUserName());
                            m.setAvatar(p.getAvatar());
                            m.setFansNumber(p.getNumberOfFans());
                            m.setLikeNumber(p.getLikes());
                            m.setFocus(p.isIfFollow());
                        }
                        rows.add(m);
                    }
                }
                // The list is cleared only once the first page answers, so old rows stay visible
                // meanwhile.
                if (isRefresh) adapter.getData().clear();
                if (rows.isEmpty()) {
                    callBack.onEmpty(response.getMessage(), later);
                } else {
                    page.nextZeroPage();
                    callBack.onSuccess(rows, later);
                }
                // Runs in both branches, so a refresh that clears the list and returns nothing
                // still redraws.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
