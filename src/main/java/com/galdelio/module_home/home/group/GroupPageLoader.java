/*
 * Loads one page of the group list for a given group type, writes it straight into the caller's
 * MultiTypeAdapter, then reports through a ListCallback. A single page counter is kept across
 * calls: a refresh resets it, a follow-up load advances it, and a failed follow-up load steps it
 * back. Type 0 asks for group-buying entries, types 1 and 2 each ask a different record endpoint,
 * and any other type sends no request and never calls back. Each item gets the requested type as
 * its view type, which the fragment later uses to choose a route.
 */
package com.galdelio.module_home.home.group;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.FieryJoinEntry;
import com.galdelio.module_home.http.req.GroupReq;
import com.galdelio.module_home.http.resp.bean.FieryJoinTmpResp;
import com.galdelio.module_home.http.resp.bean.JoinTodayTmpResp;

import java.util.ArrayList;
import java.util.List;

public class GroupPageLoader {

private Handler handler;
    /**
     * One page counter serves all group types of this loader, so switching type through a refresh
     * starts it over.
     */
    private PageImpl page = new

            PageImpl();

    public GroupPageLoader(BaseFragment baseFragment) {
        handler = new Handler();
    }

    /**
     * isRefresh decides two things: whether the counter is reset or advanced, and whether the page
     * replaces the adapter's data or is appended to it. The callback may be null.
     */
    public void loadPage(boolean isRefresh, int groupType, MultiTypeAdapter adapter,
                         ListCallback callback) {
        if (isRefresh) {
            page.resetZero();
        } else {
            page.

                    nextZeroPage();

        }
        GroupReq req = new GroupReq();

        // Page number and page size go to the server as strings.
        req.setPageNum(page.zeroPage +"");
        req.setPageSize(page.size +"");

        //火爆拼团
        if(groupType == 0){

            HomeApi2.getGroupBookingList(req).

            subscribe(new ISubscriber<FieryJoinTmpResp>(FieryJoinTmpResp.class){
               @Override
                protected void onSuccess(FieryJoinTmpResp data){

                   //列表方式展示
                   List<ContentItem> content = new ArrayList<>();
                   // An empty reply counts as an empty list only when zeroPage is 1. On a later
                   // page it falls through with nothing to add, and isLoop ends up false for any
                   // positive page size.
                   if (page.zeroPage == 1 && data.getData().size() == 0) {
                       if (callback != null)
                           callback.onEmpty("", false);
                       return;
                   }

                   // Each inner list is one group, and only its first entry is shown, copied into
                   // a GoodsItem by a JSON round trip. Null or empty groups are skipped.
                   for (ArrayList<FieryJoinEntry> fieryJoinEntries : data.getData()) {
                       if (fieryJoinEntries == null || fieryJoinEntries.size() < 1) {
                           continue;
                       }
                       GoodsItem item = GsonUtils.stringToObject(GsonUtils.objectToString(fieryJoinEntries.get(0)), GoodsItem.class);
                       item.setViewType( groupType);
                       content.add(item);
                   }

                   if (isRefresh) {
                       adapter.setData(content);
                       adapter.notifyDataSetChanged();
                   } else {
                       adapter.addAll(content);
                       adapter.notifyDataSetChanged();
                   }
                   // isLoop means a full page came back, so more may follow. With a page size of
                   // 10, ten items give true and seven give false. Skipped groups lower the count
                   // used here.
                   boolean isLoop = page.size <= content.size();

                   if (callback != null)
                       callback.onSuccess(null, isLoop);

               }
       @Override
                        protected void onError(ApiException exception){

                            if (callback != null) {
                                // A failure past page 1 passes true, so the fragment keeps the
                                // rows already shown. On page 1 it passes false, and the fragment
                                // replaces the rows with its empty item.
                                if (page.zeroPage > 1)
                                    callback.onEmpty(exception.getDisplayMessage(), true);
                                else{
                                    callback.onEmpty(exception.getDisplayMessage(), false);
                                }
                                ToastUtils.showToastCenter(exception.getDisplayMessage());
                            }
                            // Undoes the advance made by nextZeroPage, so the next follow-up load
                            // asks for the same page again.
                            if (!isRefresh)
                                page.zeroPage--;

                        }
               });
                } else

    if(groupType ==1){
        // Replies for types 1 and 2 share one shape. Their records are copied into GoodsItems by a
        // JSON round trip and tagged with the requested type.
        HomeApi2.createSelfGroupRecord(req).subscribe(new

    ISubscriber<JoinTodayTmpResp>(JoinTodayTmpResp.class){
        @Override
        protected void onSuccess(JoinTodayTmpResp data){
            if (page.zeroPage == 1 && data.getData().getRecords().size() == 0) {
                if (callback != null)
                    callback.onEmpty("", false);
                return;
            }
            List<GoodsItem> goodsIttems = GsonUtils.stringToList(GsonUtils.objectToString(data.getData().getRecords()), GoodsItem.class);

            for (GoodsItem goodsItem : goodsIttems) {
                goodsItem.setViewType(groupType);
            }

            if (isRefresh) {
                adapter.setData(goodsIttems);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(goodsIttems);
                adapter.notifyDataSetChanged();
            }

            boolean isLoop = page.size <= goodsIttems.size();

            if (callback != null)
                callback.onSuccess(null, isLoop);
        }

        @Override
        protected void onError(ApiException exception){

            if (callback != null) {
                if (page.zeroPage > 1)
                    callback.onEmpty(exception.getDisplayMessage(), true);
                else{
                    callback.onEmpty(exception.getDisplayMessage(), false);
                }
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
            if (!isRefresh)
                page.zeroPage--;

        }
    });
} else if(groupType ==2){
    // Works like type 1 with a different endpoint, except that errors here show no toast.
    HomeApi2.joinSelfGroupRecord(req).subscribe(new ISubscriber<JoinTodayTmpResp>(JoinTodayTmpResp.class){
        @Override
        protected void onSuccess(JoinTodayTmpResp data){
            if (page.zeroPage == 1 && data.getData().getRecords().size() == 0) {
                if (callback != null)
                    callback.onEmpty("", false);
                return;
            }
            List<GoodsItem> goodsIttems = GsonUtils.stringToList(GsonUtils.objectToString(data.getData().getRecords()), GoodsItem.class);

            for (GoodsItem goodsItem : goodsIttems) {
                goodsItem.setViewType(groupType);
            }

            if (isRefresh) {
                adapter.setData(goodsIttems);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(goodsIttems);
                adapter.notifyDataSetChanged();
            }

            boolean isLoop = page.size <= goodsIttems.size();
            if (callback != null)
                callback.onSuccess(null, isLoop);
        }

        @Override
        protected void onError(ApiException exception){
            if (callback != null) {
                if (page.zeroPage > 1)
                    callback.onEmpty(exception.getDisplayMessage(), true);
                else
                    callback.onEmpty(exception.getDisplayMessage(), false);
            }
            if (!isRefresh)
                page.zeroPage--;

        }
    });
  }

}

}
