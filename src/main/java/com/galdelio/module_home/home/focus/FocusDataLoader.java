/*
 * Loads three paged lists over HomeApi2 (live rooms, latest news and followed users) and turns
 * each response into adapter rows. Each load method first moves the shared page cursor: a refresh
 * resets it and a load-more advances it. It then builds a request from that cursor and subscribes
 * with an ISubscriber whose success or error branch fills the given MultiTypeAdapter and reports
 * to the ListCallback. All three methods read and write the one PageImpl, so calling one moves the
 * page number the next call of any of them starts from.
 */
package com.galdelio.module_home.home.focus;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.FocusEntry;
import com.galdelio.module_home.http.entries.LiveDataEntry;
import com.galdelio.module_home.http.entries.TheLatestNewsEntry;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.req.GroupReq;
import com.galdelio.module_home.http.resp.bean.FocusTmpResp;
import com.galdelio.module_home.http.resp.bean.LiveDataTmpResp;
import com.galdelio.module_home.http.resp.bean.TheLatestNewsTmpResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FocusDataLoader {
    /**
     * The single page cursor for every load method of this instance; zeroPage is the page number
     * sent to the server and size is the page size, both turned into strings for the request.
     */
    private PageImpl pageState;


    public FocusDataLoader(BaseFragment fragment) {
        pageState = new PageImpl();
        new Handler();
    }


    /**
     * 直播列表数据获取
     */
    public void loadLiveList(boolean isReferesh, MultiTypeAdapter adapter, ListCallback callback) {
        // This runs before the request is built so the request carries the page just chosen; a
        // later rollback on failure depends on this step having advanced the page.
        if (isReferesh){
            pageState.resetZero();//下啦刷新
        }else {
            pageState.nextZeroPage();//加载更多
        }
        // Fixed lists sent as the request's types and modes on every live-list call, whatever the
        // page.
        List<String> strings = Arrays.asList("20", "10");

        List<String> strings2 = Arrays.asList("30", "10");

        CourseReq reqBean = new CourseReq();
        // The page number and page size go out as strings built by concatenation, for example
        // zeroPage 3 and size 10 become "3" and "10".
        reqBean.setCurrent("" + pageState.zeroPage);
        reqBean.setSize("" + pageState.size);
        reqBean.setTypes(strings);
        reqBean.setModes(strings2);

        HomeApi2.getStudioList(reqBean)
                .subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {

                    // A failure on the first page reports onEmpty with isError false, so the
                    // caller shows its empty state rather than an error; a failure on a later page
                    // sends no callback at all.
                    @Override
                    protected void onError(ApiException e) {
                        //失败之后刷新UI
                        if (pageState.zeroPage == 1) {
                            if (callback != null){
                                callback.onEmpty(null, false);
                            }
                        }
                        // Load-more rolls the cursor back, so if page 3 fails the cursor returns
                        // to 2 and the next load-more asks for page 3 again; a refresh keeps the
                        // page it reset to.
                        if (!isReferesh) {
                            pageState.zeroPage--;
                        }
                    }

                    @Override
                    protected void onSuccess(LiveDataTmpResp resp) {
                        // Any exception while mapping records, such as a record whose urls list is
                        // empty, is logged. The adapter is left as it was and onEmpty reports it
                        // as a failed request does.
                        try {
                            LiveDataEntry data = resp.getData();

                            // A null data object or a null records list throws here and ends in
                            // the catch block below.
                            int size = data.getRecords().size();

                            if (size > 0) {

                                List<FansInfo> gridItemArrayList = new ArrayList<>();

                                for (LiveDataEntry.RecordsDTO v : data.getRecords()) {
                                    FansInfo itemInfo = new FansInfo();
                                    // Every live record becomes a view type 1 row marked as live;
                                    // the record's numeric id and user id are turned into strings,
                                    // and the first stream URL becomes the download URL.
                                    itemInfo.setViewType(1);
                                    itemInfo.setAvatar(v.getAnchorImage());
                                    itemInfo.setFansName(v.getAnchorName());
                                    itemInfo.setIfLive(true);
                                    itemInfo.setId("" + v.getId());
                                    itemInfo.setFansId(v.getAnchorId());
                                    itemInfo.setUserId(v.getUserId() + "");
                                    itemInfo.setVideoDownloadUrl(v.getUrls().get(0).getUrl());
                                    itemInfo.setCoverImgUrl(v.getStudioImage());
                                    itemInfo.setTitle(v.getTitle());
                                    itemInfo.setAuthorName(v.getStudioName());

                                    gridItemArrayList.add(itemInfo);
                                }

                                if (adapter != null) {
                                    // A refresh replaces the adapter's rows with this page, while
                                    // load-more appends it after the rows already shown.
                                    if (isReferesh) {
                                        adapter.setData(gridItemArrayList);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        adapter.addAll(gridItemArrayList);
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                                // isLoop is true only for a full page: with size 10, ten records
                                // give true (more may follow) and seven give false.
                                boolean isLoop = pageState.size > gridItemArrayList.size() ?false:true;
                                // 刷新UI
                                if (callback!=null){
                                    callback.onSuccess(gridItemArrayList, isLoop);
                                }

                            }else {
                                // An empty page when zeroPage is not 1 reports success with no
                                // items and no more pages.
                                if (pageState.zeroPage == 1 && data.getRecords().size() == 0) {
                                    if (callback!=null) {
                                        callback.onEmpty(null, false);
                                    }
                                } else if (callback != null) {
                                    callback.onSuccess(new ArrayList<FansInfo>(), false);
                                }
                            }
                        } catch (Exception e) {
                            LoggerUtil.e_file(e.getMessage());
                            if (callback != null) {
                                callback.onEmpty(null, false);
                            }
                        }

                    }
                });
    }


    /**
     * 滑动分页加载的数据
     */
    public void loadLatestNews(boolean isReferesh,MultiTypeAdapter adapter, ListCallback callback) {
        // Moves the same page cursor the live and followed-user lists use, so the news page number
        // continues from whichever list was loaded last.
        if (isReferesh){
            pageState.resetZero();//下啦刷新
        }else {
            pageState.nextZeroPage();//加载更多
        }

        GroupReq reqBean = new GroupReq();
        reqBean.setPageSize("" + pageState.size);
        reqBean.setPageNumber("" + pageState.zeroPage);

        HomeApi2.getLatestNews(reqBean)
                .subscribe(new ISubscriber<TheLatestNewsTmpResp>(TheLatestNewsTmpResp.class) {
                    // On a refresh failure the whole list is replaced by a header row of view type
                    // 1 and a -1 marker row; load-more keeps the rows already loaded.
                    @Override
                    protected void onError(ApiException e) {
                        ContentItem lastItem = new ContentItem();
                        lastItem.setViewType(1);
                        List<BaseEntity> items = new ArrayList<>();

                        // 添加最后一个item
                        BaseEntity lastLoadItem = new ContentItem();
                        lastLoadItem.setViewType(-1);

                        items.add(lastLoadItem);
                        // Inserting at index 0 after adding the marker leaves the header first and
                        // the marker second.
                        items.add(0, lastItem);
                        // The placeholder rows replace the adapter data only on a refresh; with no
                        // adapter the rows are built but never shown.
                        if (adapter != null && isReferesh) {
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                        }

                        if (!isReferesh) {
                            pageState.zeroPage--;
                        }
                        if (callback!=null){
                            // Unlike the live list, news failures always report isError true and
                            // pass the server's display message, on both refresh and load-more.
                            callback.onEmpty(e.getDisplayMessage(), true);
                        }
                    }

                    @Override
                    protected void onSuccess(TheLatestNewsTmpResp resp) {
                        TheLatestNewsEntry data = resp.getData();

                        List<BaseEntity> items = new ArrayList<>();
                        // A null data object, a null content list or an empty list all leave items
                        // empty, and the refresh branch below then shows a placeholder instead of
                        // records.
                        if (data != null && data.getContent() != null && data.getContent().size() > 0) {
                            for (TheLatestNewsEntry.ContentBean v : data.getContent()) {
                                ContentItem itemInfo = new ContentItem();
                                itemInfo.setId(v.getId());
                                // Each record's userInfo is read without a null check for the
                                // avatar, name and user id.
                                itemInfo.setAvatar(v.getUserInfo().getAvatar());
                                itemInfo.setName(v.getUserInfo().getUsername());
                                // An empty timesWatched counts as zero, so "" gives 0 and "125"
                                // gives 125; any other value must parse as a decimal long or
                                // Long.valueOf throws.
                                itemInfo.setWatchCount(Long.valueOf(TextUtils.isEmpty(v.getTimesWatched()) ? "0" : v.getTimesWatched()));
                                itemInfo.setTitle(v.getTitle());
                                itemInfo.setLikeCount(v.getLikes());
                                itemInfo.setCommentCount(v.getNumberOfComments());
                                itemInfo.setImageUrl(v.getCover());
                                itemInfo.setContent(v.getContent());
                                itemInfo.setVideoDownloadUrl(v.getContent());
                                itemInfo.setFansCount(v.getFavorites());
                                itemInfo.setNewsType(v.getNewsType());
                                itemInfo.setAnyway(v.getAnyway());
                                itemInfo.setViewType("graphic".equals(v.getNewsType()) ? 2 : 3); // a graphic or a video row, as FocusFragment opens them; 1 is the section header
                                itemInfo.setFocus(v.isIfFollow()); // 是否聚焦true 加关注
                                itemInfo.setIfLike(v.isIfLike());// 是否喜欢
                                itemInfo.setNewId(v.getNewId());
                                itemInfo.setDuration(v.getDuration());
                                // creationTime keeps the timestamp as a string, while createTime
                                // keeps the raw value.
                                itemInfo.setCreationTime(v.getCreateTime() + "");
                                itemInfo.setCreateTime(v.getCreateTime()); // the graphic rows read createTime
                                itemInfo.setConcerned(v.isIfFollow());
                                itemInfo.setUserId(v.getUserInfo().getUserId() + "");

                                itemInfo.setAttributesId(v.getAttributesId());

                                itemInfo.setCityName(v.getCityName());///城市名称
                                itemInfo.setActivityName(v.getActivityName());

                                itemInfo.setLabelCategory(v.getLabelCategory());
                                itemInfo.setAnyway(v.getAnyway());

                                itemInfo.setGroups(v.getGroups());
                                items.add(itemInfo);
                            }
                        }
                        if (adapter != null) {
                            // A refresh puts a view type 1 header first; with no records the list
                            // becomes header plus a view type 0 placeholder, so two rows reach the
                            // adapter.
                            if (isReferesh) {
                                ContentItem categoryTitle = new ContentItem();
                                categoryTitle.setViewType(1);
                                if (items.size() == 0) {
                                    BaseEntity baseEntity1 = new ContentItem();
                                    baseEntity1.setViewType(0);
                                    items.add(baseEntity1);
                                }
                                items.add(0, categoryTitle);
                                adapter.setData(items);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Load-more appends only the mapped records, with no header or
                                // placeholder, so an empty later page adds nothing.
                                adapter.addAll(items);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // 刷新UI
                        boolean isLoop = pageState.size > items.size() - (isReferesh && adapter != null ? 1 : 0) ?false:true;
                        // isLoop leaves out the header a refresh adds, so with size 10, 9 records
                        // report no more pages; an empty refresh counts only its placeholder.
                        if (callback!=null){
                            callback.onSuccess(items, isLoop);
                        }


                    }
                });
    }



    //关注列表
    public void loadFocusGroups(boolean isReferesh,MultiTypeAdapter adapter, ListCallback callback) {
        // Moves the same shared page cursor before building the followed-user request.
        if (isReferesh){
            pageState.resetZero();//下啦刷新
        }else {
            pageState.nextZeroPage();//加载更多
        }

        GroupReq reqBean = new GroupReq();
        reqBean.setPageSize("" + pageState.size);
        reqBean.setPageNumber("" + pageState.zeroPage);

        HomeApi2.getFollowList(reqBean)
                .subscribe(new ISubscriber<FocusTmpResp>(FocusTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        // Errors report the server's display message with isError true; the page
                        // cursor is left as set above.
                        if (callback!=null){
                            callback.onEmpty(e.getDisplayMessage(), true);
                        }
                    }

                    @Override
                    protected void onSuccess(FocusTmpResp resp) {


                        // data and its content list are read without null checks, and this success
                        // handler has no try block.
                        FocusEntry data = resp.getData();

                        // 空数据
                        int size = data.getContent().size();

                        if (size > 0) {
                            List<FansInfo> gridItemArrayList = new ArrayList<>();
                            for (FocusEntry.ContentBean v : data.getContent()) {

                                FansInfo itemInfo = new FansInfo();
                                // Every followed user becomes a view type 1 row taken from the
                                // entry's param object; both id and userId hold the param's user
                                // id, and fan and like counts are stored as strings.
                                itemInfo.setViewType(1);
                                itemInfo.setAvatar(v.getParam().getAvatar());
                                itemInfo.setFansName(v.getParam().getUserName());
                                itemInfo.setIfLive(v.isIfLive());
                                itemInfo.setId("" + v.getParam().getUserId());
                                itemInfo.setFansId(v.getFansId());
                                itemInfo.setFansNumber("" + v.getParam().getNumberOfFans());
                                itemInfo.setLikeNumber("" + v.getParam().getLikes());
                                itemInfo.setUserId(v.getParam().getUserId() + "");

                                gridItemArrayList.add(itemInfo);
                            }

                            if (adapter != null) {
                                if (isReferesh) {
                                    adapter.setData(gridItemArrayList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(gridItemArrayList);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // Same full-page rule as the live list: with size 10, ten users give
                            // isLoop true and fewer give false.
                            boolean isLoop = pageState.size > gridItemArrayList.size() ?false:true;
                            if (callback!=null){
                                callback.onSuccess(gridItemArrayList, isLoop);
                            }

                        } else {
                            // An empty first page reports onEmpty with isError false; an empty
                            // later page sends no callback.
                            if (pageState.zeroPage == 1 && data.getContent().size() == 0) {
                                if (callback!=null) {
                                    callback.onEmpty(null, false);
                                }
                            }
                        }
                    }
                });
    }
}
