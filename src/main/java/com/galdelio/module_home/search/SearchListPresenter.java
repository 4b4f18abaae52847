/*
 * Loads the home module's search and listing pages and turns each server response into adapter
 * rows. Every paged method follows the same path: set the shared page counter, copy page number
 * and size into the request as strings, subscribe, then on success map records to ContentItem or
 * GoodsItem rows, replace the adapter data on a first load or append on a later one, notify the
 * adapter and report the rows with a hasMore flag. On error a later-page request steps the counter
 * back and reports the message through onEmpty. All paged methods share one counter, so switching
 * between them needs isFirstLoad set to true.
 */
package com.galdelio.module_home.search;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.entries.ActivityOfflineEntry;
import com.galdelio.library_widget.http.resp.ActivityOfflineTmpResp;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.SearchCourseEntry;
import com.galdelio.module_home.http.entries.SearchGoodsEntry;
import com.galdelio.module_home.http.entries.SearchInfoEntry;
import com.galdelio.module_home.http.entries.SearchUserEntry;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.req.PopularSearchesReq;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.http.resp.bean.PopularSearchesTmpResp;
import com.galdelio.module_home.http.resp.bean.SearchCourseTmpResp;
import com.galdelio.module_home.http.resp.bean.SearchGoodsTmpResp;
import com.galdelio.module_home.http.resp.bean.SearchInfoTmpResp;
import com.galdelio.module_home.http.resp.bean.SearchUserTmpResp;

import java.util.ArrayList;
import java.util.List;

public class SearchListPresenter {

    /**
     * Paging state shared by every paged method below: first loads call resetZero, later loads
     * call nextZeroPage, then zeroPage and size are copied into the request.
     */
    private PageImpl page = new PageImpl();

    public SearchListPresenter() {
        new Handler();
    }


    /**
     * Requests the popular keyword list and leaves rendering to PopularSearchesSubscriber, which
     * fills the adapter itself and falls back to the cache on failure; there is no paging, so the
     * shared counter is not touched.
     */
    public void loadPopularSearches(MultiTypeAdapter adapter, ListCallback callback){
        PopularSearchesReq popularSearchesReq = new PopularSearchesReq();
        popularSearchesReq.setLimitN("6");
        HomeApi2.getPopularSearches(popularSearchesReq).subscribe(new PopularSearchesSubscriber(this,PopularSearchesTmpResp.class,adapter,callback));

    }
    /**
     * Pages through offline activities, one row per record; a first load replaces the adapter
     * contents, a later load appends, and an empty page adds no placeholder row.
     */
    public void loadActivities(boolean isFirstLoad,LikedReq req,MultiTypeAdapter adapter,ListCallback callback){
        if(isFirstLoad){
            page.resetZero();
        }else{
            page.nextZeroPage();
        }

        // Page number and size travel as strings built by concatenation, so zeroPage 2 and size 10
        // become "2" and "10".
        req.setPageNumber(""+page.zeroPage);
        req.setPageSize(""+page.size);

        // The anonymous subscriber captures isFirstLoad, adapter and callback from this call, so
        // the response is applied in the mode the request was made with.
        HomeApi2.getOfflineActivityAll(req)
                .subscribe(new ISubscriber<ActivityOfflineTmpResp>(ActivityOfflineTmpResp.class) {
                    @Override
                    protected void onError(ApiException throwable) {
                        // Only a later-page failure steps the counter back, so the next load
                        // retries the same page; a first load already reset the counter, so
                        // nothing needs undoing.
                        if(!isFirstLoad)
                            page.zeroPage--;
                        if(callback!=null)
                            callback.onEmpty(throwable.getDisplayMessage(),false);
                    }

                    @Override
                    protected void onSuccess(ActivityOfflineTmpResp response) {
                        ActivityOfflineEntry data = response.getData();
                        List<BaseEntity> entityList = new ArrayList<>();
                        // A null entry, null records or an empty record list all yield an empty
                        // row list, which still reaches the adapter and the callback.
                        if(data!=null&&data.getRecords()!=null&&data.getRecords().size()>0){
                            for(ActivityOfflineEntry.RecordsBean record:data.getRecords()){
                                ContentItem item = new ContentItem();
                                item.setViewType(30);

                                item.setShopName(record.getShopName());
                                item.setArea(record.getArea());
                                item.setAttendPercent(record.getAttendPercent());
                                item.setCity(record.getCity());
                                item.setCover(record.getCoverUrl());
                                item.setCreateTime(record.getCreateTime());
                                item.setCreateUser(record.getCreateUser());
                                item.setDetailContent(record.getDetailContent());
                                item.setDetailedAddress(record.getDetailedAddress());
                                item.setHoldEndTime(""+record.getHoldEndTime());
                                item.setHoldStartTime(""+record.getHoldStartTime());
                                item.setId(record.getId());
                                item.setIsDel(record.getIsDel());
                                item.setName(record.getName());
                                item.setPhoneNum(record.getPhoneNum());
                                item.setProvince(record.getProvince());
                                item.setPublishRange(record.getPublishRange());
                                item.setSignInNumber(record.getSignInNumber());
                                item.setSignUpCount(record.getSignUpNumber());
                                item.setEndTime(record.getSignUpEndTime());
                                item.setStartTime(record.getSignUpStartTime());
                                item.setStatus(record.getStatus());
                                item.setShowDelete(false);
                                item.setType(record.getType());
                                item.setPromotionType(record.getPromotionType());
                                item.setShareCommission(record.getShareCommission());
                                entityList.add(item);
                            }
                        }

                        // Setting the data and notifying the whole adapter on a first load
                        // discards rows left from any earlier query.
                        if(isFirstLoad){
                            //第一次加载
                            adapter.setData(entityList);
                            adapter.notifyDataSetChanged();
                        }else{
                            //继续加载
                            adapter.addAll(entityList);
                            adapter.notifyDataSetChanged();
                        }
                        // hasMore is true when a full page came back: with a page size of 10, 10
                        // rows give true and 7 give false, so an exactly full last page still
                        // allows one more load.
                        boolean hasMore = page.size <= entityList.size();
                        if(callback!=null)
                            callback.onSuccess(entityList,hasMore);
                    }
                });
    }

    /**
     * Searches courses, one row per course record; unlike loadActivities, an empty first page is
     * shown as a single placeholder row instead of an empty list.
     */
    public void searchCourses(boolean isFirstLoad,SearchReq req,MultiTypeAdapter adapter,ListCallback callback){

        if(isFirstLoad){
            page.resetZero();
        }else{
            page.nextZeroPage();
        }

        req.setPageNumber(""+page.zeroPage);
        req.setPageSize(""+page.size);

        // Courses, goods, live goods, info and users all go through searchResource; each caller
        // subscribes with its own response class and mapping.
        HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchCourseTmpResp>(SearchCourseTmpResp.class) {

            @Override
            protected void onError(ApiException throwable) {
                if(!isFirstLoad)
                    page.zeroPage--;
                if(callback!=null)
                    callback.onEmpty(throwable.getDisplayMessage(),false);
            }

            @Override
            protected void onSuccess(SearchCourseTmpResp response) {
                List<BaseEntity> entityList = new ArrayList<>();
                // Every level from the response down to the record list is null-checked, so a
                // partial response gives an empty list rather than an exception.
                if(response!=null&& response.getData()!=null &&response.getData().getCourse()!=null &&response.getData().getCourse().getRecords()!=null
                        &&response.getData().getCourse().getRecords().size()>0){
                    for(SearchCourseEntry.CourseBean.RecordsBean records:response.getData().getCourse().getRecords()){
                        ContentItem item = new ContentItem();
                        item.setViewType(18);
                        item.setId(records.getId());
                        item.setName(records.getName());
                        item.setImageUrl(records.getCoverUrl());
                        item.setPrice(records.getCurrentPrice());
                        item.setOldPrice(records.getOriginalPrice());
                        item.setNewsType(records.getType());
                        item.setType(records.getType());
                        item.setIsFree(records.getIsFree());
                        item.setClassNums(records.getClassNum());
                        item.setReportNums(records.getReportNums());
                        entityList.add(item);
                    }
                }
                // The placeholder is added only on a first load and is part of the list handed to
                // the callback; an empty later page appends nothing.
                if(isFirstLoad){
                    //第一次加载
                    if(entityList.size()<=0){
                        // 无数据时的占位项
                        BaseEntity entity = new ContentItem();
                        entity.setViewType(10);
                        entityList.add(entity);
                    }
                    adapter.setData(entityList);
                    adapter.notifyDataSetChanged();
                }else{
                    //继续加载
                    adapter.addAll(entityList);
                    adapter.notifyDataSetChanged();
                }



                // An empty first load reports one row because of the placeholder, so hasMore is
                // true then only if page.size is at most 1.
                boolean hasMore = page.size <= entityList.size();
                if(callback!=null)
                    callback.onSuccess(entityList,hasMore);
            }
        });
    }
    /**
     * Searches goods but packs every good of a page into one ContentItem row that holds them as a
     * list, so the adapter gets at most one row per page, or the placeholder on an empty first
     * load.
     */
    public void searchGoods(boolean isFirstLoad,SearchReq req,MultiTypeAdapter adapter,ListCallback callback){
        if(isFirstLoad){
            page.resetZero();
        }else{
            page.nextZeroPage();
        }

        req.setPageNumber(""+page.zeroPage);
        req.setPageSize(""+page.size);

        HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchGoodsTmpResp>(SearchGoodsTmpResp.class) {

            @Override
            protected void onError(ApiException throwable) {
                if(!isFirstLoad)
                    page.zeroPage--;
                if(callback!=null)
                    callback.onEmpty(throwable.getDisplayMessage(),false);
            }

            @Override
            protected void onSuccess(SearchGoodsTmpResp response) {
                List<BaseEntity> dataList = new ArrayList<>();

                // The wrapper row is created up front but added only when at least one good was
                // mapped.
                ContentItem contentItem = new ContentItem();
                contentItem.setViewType(0);
                int goodsCount = 0;

                if(response!=null&&response.getData()!=null){
                    SearchGoodsEntry data = response.getData();
                    List<GoodsItem> goodsItems = new ArrayList<>();
                    if(data!=null&&data.getGoods()!=null&&data.getGoods().size()>0){
                        for(SearchGoodsEntry.GoodsBean goods:data.getGoods()){

                            GoodsItem item = new GoodsItem();
                            item.setDimage(goods.getDimage());
                            item.setProductName(goods.getProductName());
                            item.setSpecifications(goods.getSynopsis());
                            item.setPrice(goods.getSalesPrice());
                            item.setOldPrice(goods.getMarketPrice());
                            item.setId(goods.getId());
                            item.setCode(goods.getCode());
                            item.setLiveStatus(goods.isLiveStatus());
                            item.setCategoryId(goods.getCategoryId());

                            item.setShopName(goods.getShopName());
                            item.setShopMemberId(goods.getShopMemberId());
                            goodsItems.add(item);
                        }
                        // goodsCount keeps the real number of goods, since dataList itself never
                        // holds more than one row.
                        contentItem.setLive(goodsItems);
                        dataList.add(contentItem);
                        goodsCount = goodsItems.size();
                    }
                }
                if(isFirstLoad){
                    //第一次加载
                    if(dataList.size()<=0) {
                        BaseEntity entity = new ContentItem();
                        entity.setViewType(10);
                        dataList.add(entity);
                    }
                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                }else{
                    //继续加载
                    adapter.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
                // The row count would understate the page, so the larger of rows and goods
                // decides: 10 goods give dataList size 1 and goodsCount 10, max 10, so with a page
                // size of 10 hasMore is true.
                boolean hasMore = page.size <= Math.max(dataList.size(), goodsCount);
                if(callback!=null)
                    callback.onSuccess(dataList,hasMore);
            }
        });
    }

    /**
     * Runs the same goods search as searchGoods but emits each good as its own row, uses the live
     * price instead of the sales price, adds brand and shop id, and adds no placeholder when a
     * first page is empty.
     */
    public void searchLiveGoods(boolean isFirstLoad,SearchReq req,MultiTypeAdapter adapter,ListCallback callback) {
        if(isFirstLoad){
            page.resetZero();
        }else{
            page.nextZeroPage();
        }

        req.setPageNumber(""+page.zeroPage);
        req.setPageSize(""+page.size);

        HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchGoodsTmpResp>(SearchGoodsTmpResp.class) {

            @Override
            protected void onError(ApiException throwable) {
                if(!isFirstLoad)
                    page.zeroPage--;
                // Failures here are shown as a centred toast as well as passed to onEmpty; the
                // other searches only call onEmpty.
                ToastUtils.showToastCenter(throwable.getDisplayMessage());
                if(callback!=null)
                    callback.onEmpty(throwable.getDisplayMessage(),false);
            }

            @Override
            protected void onSuccess(SearchGoodsTmpResp response) {
                List<BaseEntity> dataList = new ArrayList<>();

                if(response!=null&&response.getData()!=null){
                    SearchGoodsEntry data = response.getData();
                    if(data!=null&&data.getGoods()!=null&&data.getGoods().size()>0){
                        for(SearchGoodsEntry.GoodsBean goods:data.getGoods()){

                            GoodsItem item = new GoodsItem();
                            // The view type is set on each good directly, since here goods are
                            // adapter rows rather than entries inside a wrapper.
                            item.setViewType(1);
                            item.setDimage(goods.getDimage());
                            item.setProductName(goods.getProductName());
                            item.setSpecifications(goods.getSynopsis());
                            item.setPrice(goods.getLivePrice());
                            item.setOldPrice(goods.getMarketPrice());
                            item.setId(goods.getId());
                            item.setCode(goods.getCode());
                            item.setLiveStatus(goods.isLiveStatus());
                            item.setCategoryId(goods.getCategoryId());

                            item.setShopName(goods.getShopName());
                            item.setShopMemberId(goods.getShopMemberId());
                            item.setBrand(goods.isIfEnterprise());
                            item.setShopId(goods.getShopId());
                            dataList.add(item);
                        }
                    }
                }
                if(isFirstLoad){
                    //第一次加载
                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                }else{
                    //继续加载
                    adapter.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }

                // Because each good is its own row, the row count alone decides hasMore.
                boolean hasMore = page.size <= dataList.size();
                if(callback!=null)
                    callback.onSuccess(dataList,hasMore);
            }
        });
    }

    /**
     * Searches information content in two layouts chosen from the request: vertical videos are
     * wrapped into one container row whose list holds a row per item, and everything else gets one
     * row per item.
     */
    public void searchInfo(boolean isFirstLoad,SearchReq req,MultiTypeAdapter adapter,ListCallback callback){
    if(isFirstLoad){
        page.resetZero();
    }else{
        page.nextZeroPage();
    }

    req.setPageNumber(""+page.zeroPage);
    req.setPageSize(""+page.size);

    HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchInfoTmpResp>(SearchInfoTmpResp.class) {

        @Override
        protected void onError(ApiException throwable) {
                if(!isFirstLoad)
                    page.zeroPage--;
                if(callback!=null)
                    callback.onEmpty(throwable.getDisplayMessage(),false);
        }

        @Override
        protected void onSuccess(SearchInfoTmpResp response) {
            List<BaseEntity> entityList = new ArrayList<>();
            int contentCount = 0;
            //竖屏视频
            if("vertical".equals(req.getAnyway())&&"video".equals(req.getInfoType())){
                ContentItem item = new ContentItem();
                item.setViewType(13);
                // If content is missing or empty the container is never added, leaving entityList
                // empty so a first load shows the placeholder.
                if(response!=null && response.getData()!=null && response.getData().getInfo()!=null &&
                        response.getData().getInfo().getContent()!=null && response.getData().getInfo().getContent().size()>0){
                    List<SearchInfoEntry.InfoBean.ContentBean> contents = response.getData().getInfo().getContent();

                    List<ContentItem> itemList = new ArrayList<>();
                    for(SearchInfoEntry.InfoBean.ContentBean content:contents ){
                        ContentItem item2 = new ContentItem();
                        item2.setId(content.getId());
                        item2.setViewType(14);
                        item2.setCreationTime(""+content.getCreateTime());
                        // A null or empty watch count becomes 0; any other text is parsed with
                        // Long.valueOf.
                        item2.setWatchCount(TextUtils.isEmpty(content.getTimesWatched())?0: Long.valueOf(content.getTimesWatched())); //播放量
                        item2.setTitle(content.getTitle());
                        item2.setImageUrl(content.getCover());
                        item2.setLikeCount(content.getLikes());
                        item2.setCommentCount(content.getNumberOfComments());//评论量
                        item2.setDuration(content.getDuration()); //时长
                        item2.setNewsType(content.getNewsType());
                        item2.setAnyway(content.getAnyway());
                        item2.setNewId(content.getNewId());
                        item2.setVideoDownloadUrl(content.getContent());
                        item2.setAttributesId(content.getAttributesId());
                        item2.setCityName(content.getCityName());
                        item2.setPictures(content.getPictures());
                        item2.setLabel((content.getLabel()));
                        item2.setActivityName(content.getActivityName());
                        item2.setLabelCategory(content.getLabelCategory());
                        item2.setGroups(content.getGroups());
                        // User fields are filled only when userInfo is present; otherwise the row
                        // keeps its defaults.
                        if(content.getUserInfo()!=null) {
                            item2.setUserId(content.getUserInfo().getUserId());
                            item2.setAvatar(content.getUserInfo().getAvatar()); //头像
                            item2.setUsername(content.getUserInfo().getUsername());
                            item2.setFocus(content.getUserInfo().isIfFollow());
                            item2.setName(content.getUserInfo().getUsername());
                        }
                        itemList.add(item2);

                    }
                    item.setList(itemList);
                    entityList.add(item);
                    // contentCount records how many items sit inside the single container, for the
                    // hasMore check below.
                    contentCount = itemList.size();
                }
            }else {
                    //其他
                if(response!=null && response.getData()!=null && response.getData().getInfo()!=null &&
                        response.getData().getInfo().getContent()!=null && response.getData().getInfo().getContent().size()>0) {
                    List<SearchInfoEntry.InfoBean.ContentBean> contents = response.getData().getInfo().getContent();

                    if(contents!=null){
                        for(SearchInfoEntry.InfoBean.ContentBean content:contents ){
                            ContentItem item = new ContentItem();
                            item.setId(content.getId());
                            item.setViewType(-1);
                            item.setCreationTime(""+content.getCreateTime());
                            item.setWatchCount(TextUtils.isEmpty(content.getTimesWatched())?0: Long.valueOf(content.getTimesWatched())); //播放量
                            item.setTitle(content.getTitle());
                            item.setImageUrl(content.getCover());
                            item.setLikeCount(content.getLikes());
                            item.setCommentCount(content.getNumberOfComments());//评论量
                            item.setDuration(content.getDuration()); //时长
                            item.setNewsType(content.getNewsType());
                            item.setAnyway(content.getAnyway());
                            item.setPictures(content.getPictures());
                            item.setLabel(content.getLabel());
                            item.setNewId(content.getNewId());
                            item.setVideoDownloadUrl(content.getContent());
                            item.setGroups(content.getGroups());

                            if(content.getUserInfo()!=null) {
                                item.setUserId(content.getUserInfo().getUserId());
                                item.setAvatar(content.getUserInfo().getAvatar()); //头像
                                item.setUsername(content.getUserInfo().getUsername());
                                item.setFocus(content.getUserInfo().isIfFollow());
                                item.setName(content.getUserInfo().getUsername());
                            }
                            entityList.add(item);
                        }
                    }
                }
            }
            // As in the other searches, an empty first result is replaced by one placeholder row
            // before the adapter is reset.
            if(isFirstLoad){
                //第一次加载
                if(entityList.size()<=0) {
                    BaseEntity entity = new ContentItem();
                    entity.setViewType(10);

                    entityList.add(entity);

                }
                adapter.setData(entityList);
                adapter.notifyDataSetChanged();
            }else{
                //继续加载
                adapter.addAll(entityList);
                adapter.notifyDataSetChanged();
            }
            // In the container layout the row list has one entry, so contentCount carries the real
            // count: 10 vertical videos give max(1, 10) = 10. In the flat layout contentCount
            // stays 0 and the row count decides.
            boolean hasMore = page.size <= Math.max(entityList.size(), contentCount);
            if(callback!=null)
                callback.onSuccess(entityList,hasMore);
        }
    });
    }

    /**
     * Searches users, mapping each record to one of two row types depending on whether its user
     * type is "group".
     */
    public void searchUsers(boolean isFirstLoad,SearchReq req,MultiTypeAdapter adapter,ListCallback callback){
        if(isFirstLoad){
            page.resetZero();
        }else{
            page.nextZeroPage();
        }

        req.setPageNumber(""+page.zeroPage);
        req.setPageSize(""+page.size);

        HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchUserTmpResp>(SearchUserTmpResp.class) {

            @Override
            protected void onError(ApiException throwable) {
                if(!isFirstLoad)
                    page.zeroPage--;
                if(callback!=null)
                    callback.onEmpty(throwable.getDisplayMessage(),false);
            }

            @Override
            protected void onSuccess(SearchUserTmpResp response) {
                List<BaseEntity> entityList = new ArrayList<>();
                if(response!=null&& response.getData()!=null && response.getData().getUser()!=null && response.getData().getUser().getRecords()!=null
                        && response.getData().getUser().getRecords().size()>0){
                    for(SearchUserEntry.UserBean.RecordsBean records : response.getData().getUser().getRecords()){
                        // Group records use the introduce value as the row id and the medal URL as
                        // cover; other records get a personal row with likes, live state and
                        // introduce text.
                        if ("group".equals(records.getUserType())){
                            ContentItem item = new ContentItem();
                            item.setViewType(31);
                            item.setName(records.getUserName());
                            item.setFansCount(records.getNumberOfFans());
                            item.setId(records.getIntroduce());
                            item.setIfFollow(records.isIfFollow());
                            item.setAvatar(records.getAvatar());
                            item.setCover(records.getMedalUrl());
                            item.setUserId(records.getUserId());
                            item.setMobileBelongCity(records.getMobileBelongCity());
                            // TextUtils.isEmpty covers both null and empty keywords, so equals is
                            // only called on a real keyword; a group row is marked precise when
                            // the keyword equals its introduce value.
                            if(TextUtils.isEmpty(req.getKeyword())){
                                item.setPreciseSearch(false);
                            }else{
                                item.setPreciseSearch(req.getKeyword().equals(records.getIntroduce()));
                            }
                            entityList.add(item);
                        }else {
                            ContentItem item = new ContentItem();
                            item.setViewType(20);
                            item.setUserId(records.getUserId());
                            item.setFansCount(records.getNumberOfFans());
                            item.setUsername(records.getUserName());
                            item.setLikeCount(records.getLikes());
                            item.setAvatar(records.getAvatar());
                            item.setIfLive(records.isIfLive());
                            item.setFocus(records.isIfFollow());
                            item.setIntroduce(records.getIntroduce());
                            if(TextUtils.isEmpty(req.getKeyword())){
                                item.setPreciseSearch(false);
                            }else{
                                // A personal row is marked precise when the keyword equals its
                                // user id.
                                item.setPreciseSearch(req.getKeyword().equals(records.getUserId()));
                            }
                            entityList.add(item);
                        }

                    }
                }

                if(isFirstLoad){
                    //第一次加载
                    if(entityList.size()<=0) {
                        BaseEntity entity = new ContentItem();
                        entity.setViewType(10);

                        entityList.add(entity);
                    }

                    adapter.setData(entityList);
                    adapter.notifyDataSetChanged();
                }else{
                    //继续加载
                    adapter.addAll(entityList);
                    adapter.notifyDataSetChanged();
                }
                // The placeholder counts as a row here too, so an empty first load reports hasMore
                // only if page.size is at most 1.
                boolean hasMore = page.size <= entityList.size();
                if(callback!=null)
                    callback.onSuccess(entityList,hasMore);
            }
        });
    }

}
