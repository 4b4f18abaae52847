/*
 * Wraps MineApi calls for profile and collection lists. The paged loaders turn each response entry
 * into an ArticleDetail or GoodsCategory row, push the rows into a MultiTypeAdapter and report
 * back through SaleListCallback. The one-shot actions and profile fetches only relay success, or
 * the error's display message. All paged loaders share the single page field: a refresh resets it,
 * and any other call advances it before the page number and size go out as strings (int for the
 * news page number). After a reply, a full page (row count at least page.size) sets that list's
 * hasMore flag, and onEmpty's second argument tells later-page errors apart from first-page ones.
 */
package com.galdelio.module_mine.ui.collection;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.entries.VideoListEntry;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.entries.CollectionListEntry;
import com.galdelio.module_mine.http.entries.GraphicListEntry;
import com.galdelio.module_mine.http.entries.NewsInfoEntry;
import com.galdelio.module_mine.http.entries.myCollectionEntry;
import com.galdelio.module_mine.http.req.Collect2Req;
import com.galdelio.module_mine.http.req.CollectReq;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_mine.http.req.CreationReq;
import com.galdelio.module_mine.http.req.PagingReq;
import com.galdelio.module_mine.http.resp.bean.CollectionList2TmpResp;
import com.galdelio.module_mine.http.resp.bean.CollectionListTmpResp;
import com.galdelio.module_mine.http.resp.bean.CollertTmpResp;
import com.galdelio.module_mine.http.resp.bean.GraphicListTmpResp;
import com.galdelio.module_mine.http.resp.bean.NewsTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.VideoListTmpResp;
import com.galdelio.module_mine.http.resp.bean.myCollectionTitleTmpResp;
import com.galdelio.module_mine.model.ArticleDetail;
import com.galdelio.module_mine.model.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

public class MineDataLoader {
    /**
     * Receives the total count a response states for the whole list. The replay, created-video and
     * news loaders report it before they build rows, so it is not the number of rows in the
     * current page.
     */
    public interface OnTotalListener {
        public void onTotal(int total);
    }
    /**
     * Paging cursor shared by every paged loader on this instance. A refresh calls resetZero and
     * any other call calls nextZeroPage before the request is built, so switching loaders without
     * a refresh continues from the other list's page number. The handlers read zeroPage again when
     * they run: they compare it with 1 to spot an empty first page and check greater than 1 to
     * flag a later-page error. Another load started before a reply arrives therefore changes the
     * value they test.
     */
    public PageImpl page = new PageImpl();

    /**
     * More-pages flags: hasMoreCollections belongs to loadCollectionPage and hasMoreRecords to
     * loadVideoList. Each is set true on refresh, recomputed from the delivered page size and
     * passed as onSuccess's second argument. Nothing in this class reads them to block a further
     * load.
     */
    boolean hasMoreCollections,hasMoreRecords;
    /**
     * More-pages flag for loadGraphicPage, set and used the same way.
     */
    boolean hasMoreGraphics;
    /**
     * More-pages flag for loadVideoPage.
     */
    boolean hasMoreVideos;
    /**
     * More-pages flag for loadCreatedVideoList.
     */
    boolean hasMoreVideoItems;
    /**
     * More-pages flag for loadNewsPage, counted over its merged rows.
     */
    boolean hasMoreNews;

    /**
     * More-pages flag for loadMyCollectionTitles, counted over course rows only.
     */
    boolean hasMoreMyCollections;

    /**
     * No other state is prepared here. The page starts as a fresh PageImpl, and every flag stays
     * false until its loader's first refresh.
     */
    public MineDataLoader() {
        // The Handler is created only for its side effect; the calling thread needs a Looper
        new Handler();
    }

    /**
     * Sends collect2Req through MineApi.cancelGraphicInformation and relays only the outcome.
     * Success gives onSuccess with a null list and false; failure gives onEmpty with the display
     * message and false. The response body is not read, and page, flags and adapters are left as
     * they are. A null callback simply drops the result.
     */
    public void submitCollectBatch(Collect2Req collect2Req,SaleListCallback callback){
        MineApi.cancelGraphicInformation(collect2Req).subscribe(new ISubscriber<CollectionList2TmpResp>(CollectionList2TmpResp.class) {


            @Override
            protected void onSuccess(CollectionList2TmpResp collectionListTmpResp) {
                if(callback!=null){
                    callback.onSuccess(null,false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }
    /**
     * Same relay as submitCollectBatch for a single CollectReq, sent through
     * MineApi.unCollectCourse. The parsed CollertTmpResp is ignored.
     */
    public void submitCollect(CollectReq collectReq,SaleListCallback callback){
        MineApi.unCollectCourse(collectReq).subscribe(new ISubscriber<CollertTmpResp>(CollertTmpResp.class) {


            @Override
            protected void onSuccess(CollertTmpResp collectionListTmpResp) {
                if(callback!=null){
                    callback.onSuccess(null,false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }
    /**
     * Loads one collection page into the caller's CollectionListReq, whose page number and size
     * are overwritten here, so earlier values in those two fields are lost. A refresh restarts the
     * shared page and replaces the adapter contents; any other call fetches the following page and
     * appends. The callback receives only this page's rows, plus the full-page result.
     */
    public void loadCollectionPage(boolean isRefresh, CollectionListReq pagingReq, MultiTypeAdapter adapter, SaleListCallback callback){

        // Page must move before setPageNum reads page.zeroPage below; otherwise the request would
        // repeat the previous page number.
        if (isRefresh) {
            hasMoreCollections = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }

        // Page number and size travel as strings, so a zeroPage of 3 is sent as "3".
        pagingReq.setPageNum(page.zeroPage + "");
        pagingReq.setPageSize(page.size + "");
        MineApi.getCollectionList(pagingReq).subscribe(new ISubscriber<CollectionListTmpResp>(CollectionListTmpResp.class) {


            @Override
            protected void onSuccess(CollectionListTmpResp collectionListTmpResp) {
                CollectionListEntry bean = collectionListTmpResp.getData();
                // An empty or missing first page ends here: the adapter is left untouched, onEmpty
                // gets an empty message with false, and no hasMore update happens. On a later
                // page, an empty result falls through as zero rows, which sets hasMoreCollections
                // to false for any positive page size.
                if(page.zeroPage == 1 && (bean == null || bean.getContent() == null || bean.getContent().size()==0)){
                    callback.onEmpty("",false);
                    return;
                }
                List<BaseEntity> items = new ArrayList<>();
                if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                    for (CollectionListEntry.ContentBean item : bean.getContent()) {

                        ArticleDetail articleDetail = new ArticleDetail();

                        // View type 1 marks a content row; type 0 is used only for the single
                        // placeholder row built further down.
                        articleDetail.setViewType(1);
                        // Fields from the wrapped entity are copied only when it exists. Without
                        // it, the row still carries the collection entry's own id, time and
                        // classification fields set below.
                        if (item.getEntity() != null) {
                            articleDetail.setPageviews(item.getEntity().getTimesWatched());
                            articleDetail.setImgUrl(item.getEntity().getCover());
                            articleDetail.setTitle(item.getEntity().getTitle());
                            articleDetail.setVideoUrl(item.getEntity().getContent());
                            articleDetail.setActiveVolume(item.getEntity().getNumberOfComments());
                            articleDetail.setLike(item.getEntity().isIfLike());
                            articleDetail.setLikeVolume(item.getEntity().getLikes());
                            articleDetail.setVideoDuration(item.getEntity().getDuration());
                            articleDetail.setIfFavorites(item.getEntity().isIfFavorites());
                        }
                        // Author name and avatar come from the entity's nested user info, so both
                        // stay unset when either level is missing.
                        if (item.getEntity()!=null&&item.getEntity().getUserInfo() != null) {

                            articleDetail.setName(item.getEntity().getUserInfo().getUserName());
                            articleDetail.setAvatar(item.getEntity().getUserInfo().getAvatar());
                        }
                        // Concatenation turns the creation time into text. The id set next is
                        // taken from the collection entry, not from its entity.
                        articleDetail.setCreationTime("" + item.getCreateTime());
                        articleDetail.setId(item.getId());

                        articleDetail.setAnyway(item.getAnyway());
                        articleDetail.setAttributesId(item.getAttributesId());
                        articleDetail.setCityName(item.getCityName());
                        articleDetail.setActivityName(item.getActivityName());
                        articleDetail.setLabelCategory(item.getLabelCategory());
                        articleDetail.setNewId(item.getNewsId());
                        articleDetail.setUserId(item.getUserId());
                        articleDetail.setSequence(item.getSequence());

                       items.add(articleDetail);

                    }

                }
                if (adapter != null) {
                    // A refresh swaps the whole list. If it built no rows, one view-type-0
                    // ArticleDetail is inserted so setData receives a single placeholder instead
                    // of nothing. A later page is appended with addAll. Both paths call
                    // notifyDataSetChanged, which rebinds every row.
                    if (isRefresh) {
                        if(items.size()==0){
                            ArticleDetail articleDetail = new ArticleDetail();
                            articleDetail.setViewType(0);
                            items.add(articleDetail);
                        }
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Full-page test: with a page size of 10, ten rows mean more may follow and seven
                // rows mean the end. A placeholder row, when added, is part of items and is also
                // handed to the callback.
                if (page.size <= items.size()) {
                    hasMoreCollections = true;
                } else {
                    hasMoreCollections =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreCollections);
                }

            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    // A failed page after the first passes true as onEmpty's second argument; a
                    // first-page failure passes false. Page is not moved back, so the next
                    // non-refresh call advances from the failed page's number.
                    if(page.zeroPage>1){
                        callback.onEmpty(e.getDisplayMessage(),true);
                    }else {
                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                    // The toast sits inside the callback null check, so with no callback a failure
                    // shows nothing.
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }
        });
    }


    /**
     * Loads one page of collected courses as GoodsCategory rows from its own PagingReq. That
     * request is filled through setPageNumber rather than the setPageNum used elsewhere. Refresh
     * and append follow loadCollectionPage, but an empty refresh gets no placeholder row.
     */
    public void loadMyCollectionTitles(boolean isRefresh,  MultiTypeAdapter adapter, SaleListCallback callback){

        if (isRefresh) {
            hasMoreMyCollections = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq pagingReq = new PagingReq();
        pagingReq.setPageNumber(page.zeroPage + "");
        pagingReq.setPageSize(page.size + "");
        MineApi.getMyCollection(pagingReq).subscribe(new ISubscriber<myCollectionTitleTmpResp>(myCollectionTitleTmpResp.class) {


            @Override
            protected void onSuccess(myCollectionTitleTmpResp courseInfoTestResp) {
                myCollectionEntry bean = courseInfoTestResp.getData();
                // An empty or missing first page returns through onEmpty before any row is built
                // and leaves the adapter unchanged.
                if(page.zeroPage == 1 && (bean == null || bean.getContent() == null || bean.getContent().size()==0)){
                    callback.onEmpty("",false);
                    return;
                }
                List<BaseEntity> items = new ArrayList<>();
                if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                    for (myCollectionEntry.ContentBean item : bean.getContent()) {

                        GoodsCategory goodsCategory = new GoodsCategory();
                        // Entries without a course are skipped entirely. A full server page
                        // holding such entries therefore yields fewer rows, and the full-page test
                        // below then reports no more pages.
                        if (item.getAppCourse() != null) {
                            goodsCategory.setAvatar(item.getAppCourse().getCoverUrl());
                            goodsCategory.setGoodsCategoryName(item.getAppCourse().getName());

                            goodsCategory.setClassNum(item.getAppCourse().getClassNum());
                            // The collection time is formatted with a month-day hour:minute
                            // pattern only when the entry has a course id; otherwise createDate
                            // stays unset.
                            if (!TextUtils.isEmpty(item.getCourseId())) {
                                goodsCategory.setCreateDate(TimeUitls.dateFormat(item.getCreateTime(), "MM月dd日 HH:mm"));
                            }
                            goodsCategory.setPrice(item.getAppCourse().getCurrentPrice());
                            goodsCategory.setOldPrice(item.getAppCourse().getOriginalPrice());
                            // The row id is the course's own id, while userId comes from the
                            // collection entry.
                            goodsCategory.setId(item.getAppCourse().getId());
                            goodsCategory.setUserId(item.getUserId());

                            goodsCategory.setType(item.getAppCourse().getType());
                            goodsCategory.setIsFree(item.getAppCourse().getIsFree());
                            goodsCategory.setViewType(1);
                            items.add(goodsCategory);

                        }

                    }

                }
                if (adapter != null) {
                    if (isRefresh) {
                        // An empty refresh here calls setData with an empty list, leaving the
                        // adapter blank rather than showing a placeholder.
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (page.size <= items.size()) {
                    hasMoreMyCollections = true;
                } else {
                    hasMoreMyCollections =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreMyCollections);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    if(page.zeroPage>1){
                        callback.onEmpty(e.getDisplayMessage(),true);
                    }else {
                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Loads one page of graphic posts into ArticleDetail rows from a fresh PagingReq. An empty
     * first page also clears the adapter before onEmpty, so a refresh that finds nothing removes
     * the old rows. Each row is marked with setShow(true) and keeps both approval and status
     * values.
     */
    public void loadGraphicPage(boolean isRefresh, MultiTypeAdapter adapter, SaleListCallback callback){

        if (isRefresh) {
            hasMoreGraphics = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq pagingReq = new PagingReq();

        pagingReq.setPageNum(page.zeroPage + "");
        pagingReq.setPageSize(page.size + "");
        MineApi.getGraphicList(pagingReq).subscribe(new ISubscriber<GraphicListTmpResp>(GraphicListTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    if(page.zeroPage>1){
                        callback.onEmpty(e.getDisplayMessage(),true);
                    }else {
                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }

            @Override
            protected void onSuccess(GraphicListTmpResp graphicListTmpResp) {
                List<BaseEntity> items = new ArrayList<>();
                GraphicListEntry bean = graphicListTmpResp.getData();
                // On an empty first page, the adapter gets the still-empty items list and a
                // notify, then onEmpty reports an empty message. The method returns before any
                // hasMore update.
                if(page.zeroPage == 1 && bean.getRecords().size()==0){
                    if (adapter != null) {
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                    callback.onEmpty("",false);
                    return;
                }
                if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                    for (GraphicListEntry.RecordsBean item : bean.getRecords()) {

                        ArticleDetail articleDetail = new ArticleDetail();
                        // Author fields, including the follow state, come from the record's user
                        // info and stay unset without it.
                        if (item.getUserInfo() != null) {
                            articleDetail.setAvatar(item.getUserInfo().getAvatar());
                            articleDetail.setName(item.getUserInfo().getUsername());
                            articleDetail.setUserId(item.getUserInfo().getUserId());
                            articleDetail.setIfUserFollow(item.getUserInfo().isIfFollow());

                        }

                        articleDetail.setPageviews(item.getTimesWatched());
                        articleDetail.setId(item.getId());
                        articleDetail.setVideoDuration(item.getDuration());
                        articleDetail.setImgUrl(item.getCover());
                        // setStatus first receives the approval status and is overwritten below by
                        // item.getStatus(). The row therefore ends with the record's own status,
                        // and the approval status is kept separately.
                        articleDetail.setStatus(item.getApprovalStatus());
                        articleDetail.setTitle(item.getTitle());
                        articleDetail.setViewType(1);
                        articleDetail.setNewId(item.getNewId());
                        articleDetail.setCreationTime("" + item.getCreateTime());
                        // The like count is turned into a string by concatenation before it is
                        // stored.
                        articleDetail.setLikeVolume("" + item.getLikes());
                        articleDetail.setLike(item.isIfLike());

                        articleDetail.setApprovalStatus(item.getApprovalStatus());
                        articleDetail.setStatus(item.getStatus());
                        articleDetail.setSequence(item.getSequence());
                        articleDetail.setAnyway(item.getAnyway());
                        // The show flag is fixed to true for this list; loadNewsPage is the loader
                        // that decides it per viewer.
                        articleDetail.setShow(true);
                        items.add(articleDetail);

                    }

                }
                if (adapter != null) {
                    // No placeholder row in this loader: a refresh replaces the list and a later
                    // page appends.
                    if (isRefresh) {

                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (page.size <= items.size()) {
                    hasMoreGraphics = true;
                } else {
                    hasMoreGraphics =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreGraphics);
                }
            }
        });
    }


    /**
     * Loads one page through MineApi.getNewsList and maps each record to an ArticleDetail, using
     * its content as the video URL. It clears the adapter on an empty first page, as the graphic
     * loader does, and adds the collection loader's placeholder for an empty refresh that passes
     * that check.
     */
    public void loadVideoPage(boolean isRefresh, MultiTypeAdapter adapter, SaleListCallback callback){

        if (isRefresh) {
            hasMoreVideos = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq pagingReq = new PagingReq();

        pagingReq.setPageNum(page.zeroPage + "");
        pagingReq.setPageSize(page.size + "");
        // The reply of getNewsList is parsed here as a VideoListTmpResp.
        MineApi.getNewsList(pagingReq).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    if(page.zeroPage>1){
                        callback.onEmpty(e.getDisplayMessage(),true);
                    }else {
                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }

            @Override
            protected void onSuccess(VideoListTmpResp videoListTmpResp) {
                List<BaseEntity> items = new ArrayList<>();
                VideoListEntry bean = videoListTmpResp.getData();
                // An empty first page clears the adapter and returns through onEmpty before any
                // row is built.
                if(page.zeroPage == 1 && bean.getRecords().size()==0){
                    if (adapter != null) {
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                    callback.onEmpty("",false);
                    return;
                }
                if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                    for (VideoListEntry.ContentBean item : bean.getRecords()) {

                        ArticleDetail articleDetail = new ArticleDetail();
                        if (item.getUserInfo() != null) {
                            articleDetail.setAvatar(item.getUserInfo().getAvatar());
                            articleDetail.setName(item.getUserInfo().getUsername());
                        }
                        articleDetail.setPageviews(item.getTimesWatched());
                        articleDetail.setId(item.getId());
                        articleDetail.setVideoDuration(item.getDuration());
                        articleDetail.setImgUrl(item.getCover());
                        articleDetail.setTitle(item.getTitle());
                        articleDetail.setNewId(item.getNewId());
                        articleDetail.setVideoUrl(item.getContent());
                        articleDetail.setApprovalStatus(item.getApprovalStatus());
                        articleDetail.setSequence(item.getSequence());
                        articleDetail.setStatus(item.getStatus());
                        articleDetail.setViewType(1);
                        // The creation time is stored as returned, without the concatenation the
                        // collection and graphic loaders apply.
                        articleDetail.setCreationTime(item.getCreateTime());
                        articleDetail.setAnyway(item.getAnyway());
                        articleDetail.setShow(true);

                        items.add(articleDetail);


                    }
                }
                if (adapter != null) {
                    if (isRefresh) {
                        // A refresh that reaches this point with no rows gets a single view-type-0
                        // placeholder instead of an empty list.
                        if(items.size()==0){
                            ArticleDetail articleDetail = new ArticleDetail();
                            articleDetail.setViewType(0);
                            items.add(articleDetail);
                        }
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Standard full-page test; a placeholder row counts as one row.
                if (page.size <= items.size()) {
                    hasMoreVideos = true;
                } else {
                    hasMoreVideos =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreVideos);
                }
            }
        });
    }



    /**
     * 获取个人主页详情
     */
    public void loadPersonalHome(SaleListCallback callback){
        // Fetches home page details without a request argument and hands the single
        // PersonalHomeEntry to the callback inside a list, with false for more pages. Nothing on
        // this instance changes.
        MineApi.getPersonalHomepageDetails().subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {


            @Override
            protected void onSuccess(PersonalHomeTmpResp personalHomeTmpResp) {
                PersonalHomeEntry bean = personalHomeTmpResp.getData();


                List<Object> items = new ArrayList<>();
                // The entry is added as returned, so the list has one element even when getData()
                // yields null.
                items.add(bean);

                if(callback!=null){
                    callback.onSuccess(items,false);
                }

            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }

    /**
     * 获取个人主页详情
     */
    public void loadPersonalHomepageDetails(LinkeReq linkeReq,SaleListCallback callback){
        // Same flow as loadPersonalHome, but linkeReq goes to the getPersonalHomepageDetails
        // overload that takes a request. The result is wrapped the same way.
        MineApi.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {


            @Override
            protected void onSuccess(PersonalHomeTmpResp personalHomeTmpResp) {
                PersonalHomeEntry bean = personalHomeTmpResp.getData();


                List<Object> items = new ArrayList<>();
                items.add(bean);

                if(callback!=null){
                    callback.onSuccess(items,false);
                }

            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }


    /**
     * 获取回放列表
     */
    public void loadVideoList(boolean isRefresh, MultiTypeAdapter adapter,OnTotalListener totalListener, SaleListCallback callback){

        // Replay list loader that pages through MineApi.getReplayList with the shared page and
        // hasMoreRecords. Every successful reply reports its total through totalListener before
        // the empty check.
        if (isRefresh) {
            hasMoreRecords = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq pagingReq = new PagingReq();

        pagingReq.setPageNum(page.zeroPage + "");
        pagingReq.setPageSize(page.size + "");
        MineApi.getReplayList(pagingReq).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    if(page.zeroPage>1){
                        callback.onEmpty(e.getDisplayMessage(),true);
                    }else {
                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }

            @Override
            protected void onSuccess(VideoListTmpResp videoListTmpResp) {
                List<BaseEntity> items = new ArrayList<>();
                // The total defaults to 0 when the response or its data is null, and is reported
                // even for an empty page.
                int count = 0;
                if(videoListTmpResp!=null&&videoListTmpResp.getData()!=null){
                    count = videoListTmpResp.getData().getTotal();
                }
                if(totalListener!=null){
                    totalListener.onTotal(count);
                }
                // A null response yields a null bean here, which the first-page check below
                // handles.
                VideoListEntry bean = videoListTmpResp != null ? videoListTmpResp.getData() : null;
                // A null response, null data, null records and an empty records list are treated
                // alike on the first page: the adapter is cleared, onEmpty gets an empty message,
                // and the method returns.
                if(page.zeroPage == 1 && (bean == null || bean.getRecords() == null || bean.getRecords().size()==0)){
                    if (adapter != null) {
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                    callback.onEmpty("",false);
                    return;
                }
                if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                    for (VideoListEntry.ContentBean item : bean.getRecords()) {

                        ArticleDetail articleDetail = new ArticleDetail();
                        // Avatar and name come from the record's user info. The user id comes from
                        // the same object a few lines below, under its own null check.
                        if (item.getUserInfo() != null) {
                            articleDetail.setAvatar(item.getUserInfo().getAvatar());
                            articleDetail.setName(item.getUserInfo().getUsername());
                        }
                        articleDetail.setPageviews(item.getTimesWatched());
                        articleDetail.setId(item.getId());
                        articleDetail.setVideoDuration(item.getDuration());
                        articleDetail.setImgUrl(item.getCover());
                        articleDetail.setCreationTime(item.getCreateTime());
                        articleDetail.setTitle(item.getTitle());
                        // Replay rows also carry the label, which loadVideoPage does not copy.
                        articleDetail.setLabel(item.getLabel());
                        articleDetail.setNewId(item.getNewId());
                        articleDetail.setVideoUrl(item.getContent());
                        if (item.getUserInfo() != null) {
                            articleDetail.setUserId(item.getUserInfo().getUserId());
                        }
                        articleDetail.setApprovalStatus(item.getApprovalStatus());
                        articleDetail.setStatus(item.getStatus());
                        articleDetail.setSequence(item.getSequence());
                        articleDetail.setAnyway(item.getAnyway());
                        articleDetail.setShow(true);

                        articleDetail.setViewType(1);
                        items.add(articleDetail);


                    }
                }
                if (adapter != null) {
                    // No placeholder row: a refresh replaces the adapter list and a later page
                    // appends, and the callback gets only this page's rows.
                    if (isRefresh) {
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (page.size <= items.size()) {
                    hasMoreRecords = true;
                } else {
                    hasMoreRecords =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreRecords);
                }
            }
        });
    }


    /**
     * 我创作的 分页
     */
    public void loadCreatedVideoList(boolean isRefresh,String checkedNewId, MultiTypeAdapter adapter, OnTotalListener totalListener, SaleListCallback callback){

        // Created-content loader: fetches MineApi.getVideoList pages with hasMoreVideoItems and
        // stamps every row with the caller's checkedNewId. The order differs from the other
        // loaders. The total is reported and the adapter updated first; only then is an empty
        // first page turned into onEmpty.
        if (isRefresh) {
            hasMoreVideoItems = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq pagingReq = new PagingReq();

        pagingReq.setPageNum(page.zeroPage + "");
        pagingReq.setPageSize(page.size + "");
        MineApi.getVideoList(pagingReq).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    if(page.zeroPage>1){
                        callback.onEmpty(e.getDisplayMessage(),true);
                    }else {
                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }

            @Override
            protected void onSuccess(VideoListTmpResp videoListTmpResp) {
                VideoListEntry bean = videoListTmpResp.getData();
                int count = 0;

               // A missing data object reports a total of 0.
               count =  bean!=null?bean.getTotal():0;

                if(totalListener!=null){
                    totalListener.onTotal(count);
                }
                List<BaseEntity> items = new ArrayList<>();
                if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                    for (VideoListEntry.ContentBean item : bean.getRecords()) {

                        ArticleDetail articleDetail = new ArticleDetail();
                        if(item.getUserInfo()!=null){
                            articleDetail.setAvatar(item.getUserInfo().getAvatar());
                            articleDetail.setName(item.getUserInfo().getUsername());
                            articleDetail.setUserId(item.getUserInfo().getUserId());
                        }
                        // Copies the agreest user info into a new ArticleDetail.AuthorInfo only
                        // when the record has one. The ifAgreest flag and coCreatorsUserId below
                        // are copied either way.
                        if(item.getAgreestUserInfo()!=null){
                            ArticleDetail.AuthorInfo agreestUserInfo = new ArticleDetail.AuthorInfo();


                            agreestUserInfo.setUserId(item.getAgreestUserInfo().getUserId());
                            agreestUserInfo.setAvatar(item.getAgreestUserInfo().getAvatar());
                            agreestUserInfo.setUsername(item.getAgreestUserInfo().getUsername());
                            agreestUserInfo.setIfFollow(item.getAgreestUserInfo().getIfFollow());
                            agreestUserInfo.setTxtMotto(item.getAgreestUserInfo().getTxtMotto());
                            articleDetail.setAgreestUserInfo(agreestUserInfo);
                        }


                        articleDetail.setPageviews(item.getTimesWatched());
                         articleDetail.setCheckedNewid(checkedNewId);
                        articleDetail.setId(item.getId());
                        articleDetail.setIfAgreest(item.getIfAgreest());
                        articleDetail.setCoCreatorsUserId(item.getCoCreatorsUserId());
                        articleDetail.setVideoDuration(item.getDuration());
                        articleDetail.setImgUrl(item.getCover());
                        // setStatus first takes the approval status and is overwritten a few lines
                        // down by item.getStatus(), so the final status is the record's own.
                        articleDetail.setStatus(item.getApprovalStatus());
                        articleDetail.setTitle(item.getTitle());
                        articleDetail.setPictures(item.getPictures());
                        articleDetail.setLabel(item.getLabel());
                        articleDetail.setNewId(item.getNewId());
                        articleDetail.setVideoUrl(item.getContent());
                        articleDetail.setApprovalStatus(item.getApprovalStatus());
                        articleDetail.setStatus(item.getStatus());
                        articleDetail.setSequence(item.getSequence());
                        articleDetail.setAnyway(item.getAnyway());
                        articleDetail.setAttributesId(item.getAttributesId());
                        articleDetail.setLabelCategory(item.getLabelCategory());
                        articleDetail.setCityName(item.getCityName());
                        articleDetail.setActivityName(item.getActivityName());
                        articleDetail.setGroups(item.getGroups());
                        articleDetail.setShow(true);

                        articleDetail.setViewType(1);
                        items.add(articleDetail);


                    }
                }
                // The adapter is updated before the empty check below. An empty first-page refresh
                // therefore clears the old rows through setData with an empty list before onEmpty
                // is reported.
                if (adapter != null) {
                    if (isRefresh) {
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                // An empty first page reports onEmpty after the adapter update and skips both the
                // hasMore update and onSuccess.
                if(page.zeroPage == 1 && (bean == null || bean.getRecords() == null || bean.getRecords().size()==0)){

                    callback.onEmpty("",false);
                    return;
                }
                if (page.size <= items.size()) {
                    hasMoreVideoItems = true;
                } else {
                    hasMoreVideoItems =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreVideoItems);
                }
            }
        });
    }

    /**
     * 看动态列表
     */
    public void loadNewsPage(boolean isRefresh,String userId,String checkedNewId, CreationReq creationReq, MultiTypeAdapter adapter, OnTotalListener listener, SaleListCallback callback){

        // News loader: it takes the caller's CreationReq and sets the page number as an int, not a
        // string. Errors are reported without a toast or a later-page flag, and rows are merged
        // from two lists in one response. It also checks whether userId is the stored user,
        // because that decides every row's show flag.
        if (isRefresh) {
            hasMoreNews = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }

        // isSelf stays false when no user info is stored or userId is empty. Otherwise the stored
        // id is turned into a string and compared exactly, so a userId of "42" matches a stored 42
        // but " 42" does not.
        boolean isSelf = false;
        UserInfoDB infoDB = MMkvHelper.getInstance().getUserInfo();
        if(infoDB!=null&&!TextUtils.isEmpty(userId)){
             isSelf = userId.equals(infoDB.getUserId()+"");
        }
        creationReq.setPageNum(page.zeroPage);
        creationReq.setPageSize(page.size + "");
        // The anonymous subscriber needs an effectively final copy, and isSelf does not qualify
        // because it may be reassigned above.
        boolean finalIsSelf = isSelf;
        MineApi.getHomepageDetails(creationReq).subscribe(new ISubscriber<NewsTmpResp>(NewsTmpResp.class) {

            @Override
            protected void onError(ApiException e) {

                // Errors always pass false as onEmpty's second argument, whatever page was
                // requested, and show no toast. An exception thrown by the callback is caught and
                // printed here instead of propagating.
                try {
                    if(callback!=null){

                        callback.onEmpty(e.getDisplayMessage(),false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(NewsTmpResp newsTmpResp) {
                NewsInfoEntry bean = newsTmpResp.getData();

                // The count starts from getTotal() and is replaced by getTotalElements() when that
                // value is present and positive. With total 5 and totalElements 12 it reports 12;
                // with totalElements null or 0 it keeps 5.
                int count=0;
                if(bean!=null){
                    count = bean.getTotal();

                    if(bean.getTotalElements()!=null&&bean.getTotalElements()>0){
                        count = bean.getTotalElements();
                    }

                }
                // The total is reported before rows are built, even when the page turns out empty.
                if(listener!=null){
                    listener.onTotal(count);
                }
                List<BaseEntity> items = new ArrayList<>();
                // Rows from the content list are built first and rows from the records list are
                // appended after them into the same items. One page can therefore hold entries
                // from either list, and the full-page test counts both.
                if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
                    for (NewsInfoEntry.ContentDTO item : bean.getContent()) {

                        ArticleDetail articleDetail = new ArticleDetail();
                        articleDetail.setCheckedNewid(checkedNewId);
                        // Anchor image and name are defaults. Further down, they are replaced by
                        // the user info's avatar and name when that object exists.
                        articleDetail.setAvatar(item.getAnchorImage());
                        articleDetail.setName(item.getAnchorName());
                        articleDetail.setUserId(item.getCreateUser()+"");
                        articleDetail.setPageviews(item.getTimesWatched()+"");
                        articleDetail.setId(item.getId());
                        articleDetail.setLabel(item.getLabel());
                        articleDetail.setPictures(item.getPictures());
                        articleDetail.setGroups(item.getGroups());
                        articleDetail.setVideoDuration(item.getDuration());

                        if (item.getAgreestUserInfo() != null) {
                            ArticleDetail.AuthorInfo agreestUserInfo = new ArticleDetail.AuthorInfo();
                            agreestUserInfo.setUserId(item.getAgreestUserInfo().getUserId());
                            agreestUserInfo.setAvatar(item.getAgreestUserInfo().getAvatar());
                            agreestUserInfo.setUsername(item.getAgreestUserInfo().getUsername());
                            agreestUserInfo.setIfFollow(item.getAgreestUserInfo().getIfFollow());
                            agreestUserInfo.setTxtMotto(item.getAgreestUserInfo().getTxtMotto());
                            articleDetail.setAgreestUserInfo(agreestUserInfo);
                        }

                        articleDetail.setIfAgreest(item.getIfAgreest());
                        articleDetail.setCoCreatorsUserId(item.getCoCreatorsUserId());

                        // Image choice: cover is set here, a non-empty studio image overrides it,
                        // then cover is set again below. A non-empty cover wins, otherwise the
                        // studio image, otherwise it stays unset. With cover "" and a studio image
                        // present, the studio image is kept.
                        if(!TextUtils.isEmpty(item.getCover())){
                            articleDetail.setImgUrl(item.getCover());
                        }
                        if(!TextUtils.isEmpty(item.getStudioImage())){
                            articleDetail.setImgUrl(item.getStudioImage());
                        }

                        articleDetail.setStatus(item.getStatus()+"");
                        articleDetail.setApprovalStatus(item.getApprovalStatus()+"");
                        articleDetail.setTitle(item.getTitle());

                        articleDetail.setIfFollow(item.getIfFollow());
                        articleDetail.setLike(item.getIfLike());
                        articleDetail.setLikeVolume(item.getLikes());
                        // commentNum takes getFavorites(), while getNumberOfComments() goes to
                        // activeVolume further down.
                        articleDetail.setCommentNum(item.getFavorites());
                        articleDetail.setActivityName(item.getActivityName());
                        articleDetail.setCityName(item.getCityName());
                        articleDetail.setAttributesId(item.getAttributesId());
                        articleDetail.setLabelCategory(item.getLabelCategory());

                        articleDetail.setViewType(1);
                        articleDetail.setCreationTime(""+item.getCreateTime());
                        articleDetail.setLikeVolume(item.getLikes());
                        articleDetail.setActiveVolume(item.getNumberOfComments());
                        articleDetail.setNewId(item.getNewId());
                        // The video URL is the first entry of urls when that list has any;
                        // otherwise it is the record's content.
                        if(item.getUrls()!=null&&item.getUrls().size()>0){
                            articleDetail.setVideoUrl(item.getUrls().get(0).getUrl());
                        }else{
                            articleDetail.setVideoUrl(item.getContent());
                        }

                        if(!TextUtils.isEmpty(item.getCover())){
                            articleDetail.setImgUrl(item.getCover());
                        }
                        if(item.getUserInfo()!=null){
                            articleDetail.setAvatar(item.getUserInfo().getAvatar());
                            articleDetail.setName(item.getUserInfo().getUsername());
                        }

                        articleDetail.setTitle(item.getTitle());
                        articleDetail.setSequence(item.getSequence());
                        // Show flag follows finalIsSelf, so these rows have it set only when
                        // userId is the stored user.
                        articleDetail.setShow(finalIsSelf);
                        articleDetail.setGroups(item.getGroups());

                        items.add(articleDetail);


                    }
                }

                // Records are mapped with a subset of the content mapping. They get no
                // checkedNewId, label, pictures, groups, activity, city, attributes or category
                // fields, and user info replaces only the avatar, not the name.
                if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                    for (NewsInfoEntry.ContentDTO item : bean.getRecords()) {

                        ArticleDetail articleDetail = new ArticleDetail();
                        articleDetail.setAvatar(item.getAnchorImage());
                        articleDetail.setName(item.getAnchorName());
                        articleDetail.setUserId(item.getCreateUser()+"");
                        articleDetail.setPageviews(item.getTimesWatched()+"");
                        articleDetail.setId(item.getId());
                        articleDetail.setVideoDuration(item.getDuration());

                        if (item.getAgreestUserInfo() != null) {
                            ArticleDetail.AuthorInfo agreestUserInfo = new ArticleDetail.AuthorInfo();
                            agreestUserInfo.setUserId(item.getAgreestUserInfo().getUserId());
                            agreestUserInfo.setAvatar(item.getAgreestUserInfo().getAvatar());
                            agreestUserInfo.setUsername(item.getAgreestUserInfo().getUsername());
                            agreestUserInfo.setIfFollow(item.getAgreestUserInfo().getIfFollow());
                            agreestUserInfo.setTxtMotto(item.getAgreestUserInfo().getTxtMotto());
                            articleDetail.setAgreestUserInfo(agreestUserInfo);
                        }

                        articleDetail.setIfAgreest(item.getIfAgreest());
                        articleDetail.setCoCreatorsUserId(item.getCoCreatorsUserId());

                        // Studio image first, then cover, then cover again: a non-empty cover
                        // wins, else the studio image, the same outcome as in the content loop.
                        if(!TextUtils.isEmpty(item.getStudioImage())){
                            articleDetail.setImgUrl(item.getStudioImage());
                        }
                        if(!TextUtils.isEmpty(item.getCover())){
                            articleDetail.setImgUrl(item.getCover());
                        }
                        articleDetail.setStatus(item.getStatus()+"");
                        articleDetail.setApprovalStatus(item.getApprovalStatus()+"");
                        articleDetail.setTitle(item.getTitle());
                        articleDetail.setIfFollow(item.getIfFollow());
                        articleDetail.setLike(item.getIfLike());
                        articleDetail.setLikeVolume(item.getLikes());
                        articleDetail.setCommentNum(item.getFavorites());

                        articleDetail.setViewType(1);
                        articleDetail.setCreationTime(""+item.getCreateTime());
                        articleDetail.setLikeVolume(item.getLikes());
                        articleDetail.setActiveVolume(item.getNumberOfComments());
                        articleDetail.setNewId(item.getNewId());
                        if(item.getUrls()!=null&&item.getUrls().size()>0){
                            articleDetail.setVideoUrl(item.getUrls().get(0).getUrl());
                        }else{
                            articleDetail.setVideoUrl(item.getContent());
                        }

                        if(!TextUtils.isEmpty(item.getCover())){
                            articleDetail.setImgUrl(item.getCover());
                        }
                        if(item.getUserInfo()!=null){
                            articleDetail.setAvatar(item.getUserInfo().getAvatar());
                        }

                        articleDetail.setTitle(item.getTitle());
                        articleDetail.setSequence(item.getSequence());
                        articleDetail.setShow(finalIsSelf);

                        items.add(articleDetail);


                    }
                }

                if (adapter != null) {
                    if (isRefresh) {
                        // An empty refresh gets the view-type-0 placeholder; a later page appends
                        // whatever was built, possibly nothing.
                        if(items.size()==0){
                            ArticleDetail articleDetail = new ArticleDetail();
                            articleDetail.setViewType(0);
                            items.add(articleDetail);
                        }
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Full-page test over the merged rows: with a page size of 10, six content rows
                // plus four record rows count as a full page.
                if (page.size <= items.size()) {
                    hasMoreNews = true;
                } else {
                    hasMoreNews =false;
                }
                if(callback!=null){
                    callback.onSuccess(items,hasMoreNews);
                }
            }
        });
    }



    /**
     * 链接删除
     */
    public void submitLink(LinkeReq linkeReq, MultiTypeAdapter adapter, SaleListCallback callback) {

        // Sends linkeReq through MineApi.deleteNews. Success gives onSuccess with a null list and
        // false, failure gives onEmpty with the display message. Page, flags and adapter contents
        // are left as they are.
        MineApi.deleteNews(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {

                if(callback!=null){
                    callback.onSuccess(null,false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }
        });
    }


    /**
     * 链接隐藏
     */
    public void submitLinkCancel(LinkeReq linkeReq, MultiTypeAdapter adapter, SaleListCallback callback) {

        // Same relay as submitLink, sending linkeReq through MineApi.hideNews. The error handler
        // is declared first, but the flow is identical.
        MineApi.hideNews(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }


            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                if(callback!=null){
                    callback.onSuccess(null,false);
                }
            }


        });
    }
    /**
     * 链接撑开整理
     */
    public void submitLinkReport(LinkeReq linkeReq, MultiTypeAdapter adapter, SaleListCallback callback) {

        // Same relay again, through MineApi.updateSequence; the parsed StringTmpResp is not read
        // on success.
        MineApi.updateSequence(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if(callback!=null){
                    callback.onEmpty(e.getDisplayMessage(),false);
                }
            }


            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                if(callback!=null){
                    callback.onSuccess(null,false);
                }
            }


        });
    }
}
