/*
 * Builds the home feed's item lists from several network calls and hands them to a
 * MultiTypeAdapter and a ListCallback. The hot-recommendation load is the main chain: it fetches
 * small videos and news and interleaves them. On a first-page load it then fetches offline
 * activities, and in every case live studios, prepending each as a section before renderResults
 * adds header rows and publishes the list. Two page counters are shared state: feedPage drives the
 * recommendation and activity page numbers and the no-more check, and studioPage drives studio
 * paging. Each request is asynchronous through ISubscriber, so each step runs in the previous
 * step's callback, and an error in the activity or studio step still lets the chain reach
 * rendering.
 */
package com.galdelio.module_home.homefeed;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.ActivityOfflineEntry;
import com.galdelio.library_widget.http.entries.StudioListEntry;
import com.galdelio.library_widget.http.resp.ActivityOfflineTmpResp;
import com.galdelio.library_widget.http.resp.StudioListTmpResp;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.AppPageEntry;
import com.galdelio.module_home.http.entries.RecommendHotEntry;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.req.TopReq;
import com.galdelio.module_home.http.resp.bean.AppPageTmpResp;
import com.galdelio.module_home.http.resp.bean.RecommendHotTmpResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFeedPresenter {

    /**
     * Page counter for the recommendation feed: loadRecommendHot resets or advances it,
     * loadOfflineActivities reads its zeroPage, and its size is the threshold for the no-more flag
     * in renderResults and loadAppPages.
     */
    private PageImpl feedPage;
    /**
     * Page counter for the live-studio list, moved independently of feedPage so loading more
     * studios does not shift the feed page.
     */
    private PageImpl studioPage;

    public HomeFeedPresenter(BaseFragment fragment) {
        // Both counters are created once per presenter, so paging state carries over between calls
        // on the same instance.
        feedPage = new PageImpl();
        studioPage = new PageImpl();
        Handler handler = new Handler();
    }

    /**
     * Last fetch step before rendering. loadStudioList gets a null adapter, so it only reports its
     * items here. Those items are inserted at index 0, ahead of whatever pms already holds, and
     * renderResults runs on both success and empty/error, so a studio failure never stops the feed
     * from showing.
     */
    private void loadStudiosThenRender(final boolean show, CourseReq req, final MultiTypeAdapter adapter, final List<ContentItem> pms, final ListCallback listCallback) {
        loadStudioList(show, req, null, new ListCallback() {
            @Override
            public void onSuccess(List items, boolean noMore) {
                if (items != null && items.size() > 0) {
                    // Inserting at index 0 puts the studio section above the offline activity
                    // section that loadOfflineActivities placed at index 0 earlier.
                    pms.addAll(0, items);
                }
                renderResults(show, adapter, pms, listCallback);
            }

            @Override
            public void onEmpty(String msg, boolean noMore) {
                renderResults(show, adapter, pms, listCallback);
            }
        });
    }

    /**
     * Reached only on a first-page load. Fetches 5 offline activities, wraps them in one section
     * item of view type 300 at the head of pms, then continues to studios; on error it skips the
     * section and continues anyway.
     */
    private void loadOfflineActivities(final boolean show, final CourseReq req, final MultiTypeAdapter adapter, final List<ContentItem> pms, final ListCallback listCallback) {
        LikedReq likedReq = new LikedReq();
        // Uses feedPage's zeroPage as set by the reset in loadRecommendHot, since this path runs
        // only when show is true.
        likedReq.setPageNumber(feedPage.zeroPage + "");
        likedReq.setPageSize("5");
        HomeApi2.getOfflineActivityAll(likedReq).subscribe(new ISubscriber<ActivityOfflineTmpResp>(ActivityOfflineTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                loadStudiosThenRender(show, req, adapter, pms, listCallback);
            }

            @Override
            protected void onSuccess(ActivityOfflineTmpResp resp) {
                ActivityOfflineEntry data = resp.getData();
                List<ContentItem> contents = new ArrayList<>();
                // With no records the loop is skipped, but the section below is still added
                // holding an empty list.
                if (null != data.getRecords() && data.getRecords().size() > 0) {
                    for (ActivityOfflineEntry.RecordsBean entry : data.getRecords()) {
                        ContentItem bean = new ContentItem();
                        bean.setViewType(30);
                        bean.setShopName(entry.getShopName());
                        bean.setArea(entry.getArea());
                        bean.setAttendPercent(entry.getAttendPercent());
                        bean.setCity(entry.getCity());
                        bean.setCover(entry.getCoverUrl());
                        bean.setCreateTime(entry.getCreateTime());
                        bean.setCreateUser(entry.getCreateUser());
                        bean.setDetailContent(entry.getDetailContent());
                        bean.setDetailedAddress(entry.getDetailedAddress());
                        bean.setHoldEndTime(entry.getHoldEndTime() + "");
                        bean.setHoldStartTime(entry.getHoldStartTime() + "");
                        bean.setId(entry.getId());
                        bean.setIsDel(entry.getIsDel());
                        bean.setName(entry.getName());
                        bean.setPhoneNum(entry.getPhoneNum());
                        bean.setProvince(entry.getProvince());
                        bean.setPublishRange(entry.getPublishRange());
                        bean.setSignInNumber(entry.getSignInNumber());
                        bean.setSignUpCount(entry.getSignUpNumber());
                        bean.setEndTime(entry.getSignUpEndTime());
                        bean.setStartTime(entry.getSignUpStartTime());
                        bean.setStatus(entry.getStatus());
                        // Activity cards built here never show the delete control.
                        bean.setShowDelete(false);
                        bean.setType(entry.getType());
                        bean.setPromotionType(entry.getPromotionType());
                        bean.setShareCommission(entry.getShareCommission());

                        contents.add(bean);
                    }
                }
                // The section is prepended even when contents is empty, so after a successful call
                // a view type 300 row is always present.
                ContentItem allSec = new ContentItem();
                allSec.setViewType(300);
                allSec.setList(contents);
                pms.add(0, allSec);
                loadStudiosThenRender(show, req, adapter, pms, listCallback);
            }
        });
    }

    /**
     * On a first-page load (show true) it puts a view type 101 row at index 0 and a view type 100
     * row at index 1, then replaces the adapter data. On a later page it appends pms to the
     * adapter with no header rows. With a null adapter only the callback runs.
     */
    private void renderResults(boolean show, MultiTypeAdapter adapter, List<ContentItem> pms, ListCallback listCallback) {
        boolean noMoreDate = true;
        if (null != adapter) {
            if (show) {
                ContentItem topSec = new ContentItem();
                topSec.setViewType(101);
                ContentItem vipSec = new ContentItem();
                vipSec.setViewType(100);
                // Insertion order matters: index 0 then index 1 yields 101 first and 100 second,
                // above every section prepended earlier.
                pms.add(0, topSec);
                pms.add(1, vipSec);
                adapter.setData(pms);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(pms);
                adapter.notifyDataSetChanged();
            }
        }
        // noMoreDate stays true unless the built list is shorter than feedPage.size; with size 10,
        // a list of 4 reports false and a list of 12 reports true. The count includes header,
        // studio and section rows, not only feed items.
        if (feedPage.size > pms.size()) {
            noMoreDate = false;
        }
        if (null != listCallback) {
            listCallback.onSuccess(pms, noMoreDate);
        }
    }

    /**
     * Recursively takes one item from aa followed by three from bb, until aa is empty or bb holds
     * fewer than three; leftovers are not added. Example: aa of 3 and bb of 7 gives
     * a0,b0,b1,b2,a1,b3,b4,b5, leaving a2 and b6 behind. A null aindex is replaced only when a
     * round runs, so a null argument with too few items returns null.
     */
    private List<ContentItem> interleaveLists(List<ContentItem> aindex, List<ContentItem> aa, List<ContentItem> bb) {
        if (null != aa && aa.size() > 0 && bb != null && bb.size() >= 3) {
            if (null == aindex) {
                aindex = new ArrayList<>();
            }
            aindex.add(aa.get(0));
            // The sources are consumed in place, so after the call aa and bb hold only the
            // leftovers.
            aa.remove(0);
            aindex.add(bb.get(0));
            aindex.add(bb.get(1));
            aindex.add(bb.get(2));
            // Removing index 0 three times drops the three items just copied, since each removal
            // shifts the rest left.
            bb.remove(0);
            bb.remove(0);
            bb.remove(0);
            aindex = interleaveLists(aindex, aa, bb);
        }
        return aindex;
    }

    /**
     * Loads the top app-page entries and always replaces the adapter's data, without touching
     * either page counter. On error the callback gets onEmpty with noMore false; an exception
     * while building is printed and no callback is made.
     */
    public void loadAppPages(TopReq req, final MultiTypeAdapter adapter, final ListCallback listCallback) {
        HomeApi2.getAppTopPage(req).subscribe(new ISubscriber<AppPageTmpResp>(AppPageTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (null != listCallback) {
                    listCallback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(AppPageTmpResp resp) {
                try {
                    List<ContentItem> contents = new ArrayList<>();
                    AppPageEntry data = resp.getData();
                    List<ContentItem> pms = new ArrayList<>();
                    ContentItem vipSec = new ContentItem();
                    // This section row is appended only if at least one type "1" or "2" entry was
                    // found.
                    vipSec.setViewType(6);
                    boolean noMoreData = true;
                    if (null != data) {
                        if (data.getRecords() != null) {
                            for (AppPageEntry.RecordsBean entry : data.getRecords()) {
                                ContentItem bean = new ContentItem();
                                // An entry is skipped when its data type is "1", except that type
                                // "5" entries are kept regardless of data type.
                                if (!"1".equals(entry.getDataType()) || "5".equals(entry.getType())) {
                                    bean.setType(entry.getType());
                                    bean.setContentId(entry.getContentId());
                                    bean.setCoverUrl(entry.getCoverUrl());
                                    bean.setLessonId(entry.getLessonId());
                                    if (entry.getDataDetail() != null) {
                                        bean.setLink(entry.getDataDetail().getLink());
                                        bean.setTitle(entry.getDataDetail().getTitle());
                                        bean.setLikeCount(entry.getDataDetail().getFavorites());
                                        bean.setCommentCount(entry.getDataDetail().getTimesWatched());
                                        bean.setNewId(entry.getDataDetail().getNewId());
                                        // coverUrl starts as the entry's own value and is
                                        // overridden by a non-empty advertise cover from the
                                        // detail; cover is set only when the detail has a
                                        // non-empty one.
                                        if (!TextUtils.isEmpty(entry.getDataDetail().getCover())) {
                                            bean.setCover(entry.getDataDetail().getCover());
                                        }
                                        if (!TextUtils.isEmpty(entry.getDataDetail().getAdvertiseCover())) {
                                            bean.setCoverUrl(entry.getDataDetail().getAdvertiseCover());
                                        }
                                        bean.setStartTime(entry.getDataDetail().getCreateTime());
                                        if (entry.getDataDetail().getUserInfo() != null) {
                                            bean.setAvatar(entry.getDataDetail().getUserInfo().getAvatar());
                                            bean.setUsername(entry.getDataDetail().getUserInfo().getUsername());
                                            bean.setMedalUrl(entry.getDataDetail().getUserInfo().getMedalUrl());
                                        }
                                    }
                                    bean.setId(entry.getId());
                                    // Types "1" and "2" get view type 12 and are also collected
                                    // for the section, so each appears both as its own row and
                                    // inside the view type 6 section at the end; all other kept
                                    // types get view type 1.
                                    if (!"1".equals(entry.getType()) && !"2".equals(entry.getType())) {
                                        bean.setViewType(1);
                                    } else {
                                        bean.setViewType(12);
                                        contents.add(bean);
                                    }
                                    pms.add(bean);
                                }
                            }
                        }
                    }
                    if (contents.size() > 0) {
                        vipSec.setList(contents);
                        pms.add(vipSec);
                    }
                    if (null != adapter) {
                        adapter.setData(pms);
                        adapter.notifyDataSetChanged();
                    }
                    // Same comparison as renderResults: true unless fewer rows than feedPage.size
                    // were built, counting the section row.
                    if (feedPage.size > pms.size()) {
                        noMoreData = false;
                    }
                    if (null != listCallback) {
                        listCallback.onSuccess(pms, noMoreData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 热播直播
     */
    public void loadStudioList(final boolean show, CourseReq req, final MultiTypeAdapter adapter, final ListCallback listCallback) {
        // show true restarts studio paging and false moves to the next page; the request then
        // always asks for 5 studios at that page.
        if (show) {
            studioPage.resetZero();
        } else {
            studioPage.nextZeroPage();
        }
        req.setCurrent(studioPage.zeroPage + "");
        req.setSize("5");
        HomeApi2.getStudioList(req).subscribe(new ISubscriber<StudioListTmpResp>(StudioListTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (null != listCallback) {
                    listCallback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(StudioListTmpResp resp) {
                List<ContentItem> list = new ArrayList<>();
                try {
                    // Missing or empty records leave list empty, so the adapter (if given) is
                    // cleared and the callback gets an empty success rather than onEmpty.
                    if (null != resp && null != resp.getData() && null != resp.getData().getRecords() && resp.getData().getRecords().size() > 0) {
                        StudioListEntry data = resp.getData();
                        if (null != data) {
                            List<ContentItem> studioList = new ArrayList<>();
                            for (int i = 0; i < data.getRecords().size(); i++) {
                                ContentItem entry = new ContentItem();
                                StudioListEntry.RecordsBean bean = data.getRecords().get(i);
                                entry.setId(bean.getId());
                                entry.setAvatar(bean.getAnchorImage());
                                entry.setName(bean.getAnchorName());
                                entry.setUserId(bean.getAnchorId());
                                entry.setImageUrl(bean.getStudioImage());
                                entry.setTitle(bean.getTitle());
                                entry.setIfLive(true);
                                studioList.add(entry);
                            }
                            // All studios of the page are wrapped in a single view type 3 row, so
                            // the list passed on has at most one item.
                            ContentItem alls = new ContentItem();
                            alls.setViewType(3);
                            alls.setList(studioList);
                            list.add(alls);
                        }
                    }
                    if (null != adapter) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                    if (null != listCallback) {
                        // noMore is always reported false for studios.
                        listCallback.onSuccess(list, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Entry point of the feed chain. show true resets feedPage and later adds header rows and the
     * activity section; false advances to the next page and appends. The page size sent is
     * feedPage.size.
     */
    public void loadRecommendHot(final boolean show, final MultiTypeAdapter adapter, final ListCallback listCallback) {
        if (show) {
            feedPage.resetZero();
        } else {
            feedPage.nextZeroPage();
        }
        CourseReq req = new CourseReq();
        req.setPageNumber(feedPage.zeroPage + "");
        req.setSize(feedPage.size + "");
        HomeApi2.recommendHotCourses(req).subscribe(new ISubscriber<RecommendHotTmpResp>(RecommendHotTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (null != listCallback) {
                    // Unlike the other loaders, the error path passes show as the noMore flag.
                    listCallback.onEmpty(e.getDisplayMessage(), show);
                }
            }

            @Override
            protected void onSuccess(RecommendHotTmpResp resp) {
                try {
                    List<ContentItem> pms = new ArrayList<>();
                    List<ContentItem> lc = new ArrayList<>();
                    List<ContentItem> mb = new ArrayList<>();
                    if (null != resp && null != resp.getData()) {
                        RecommendHotEntry data = resp.getData();
                        if (null != data.getSmallVideo()) {
                            for (RecommendHotEntry.SmallVideoBean entry : data.getSmallVideo()) {
                                ContentItem bean = new ContentItem();
                                bean.setId(entry.getId());
                                if (entry.getUserInfo() != null) {
                                    bean.setAvatar(entry.getUserInfo().getAvatar());
                                    bean.setName(entry.getUserInfo().getUsername());
                                    bean.setUserId(entry.getUserInfo().getUserId());
                                }
                                bean.setTime(entry.getDuration());
                                // An empty timesWatched counts as 0. Any other value goes through
                                // Long.valueOf, whose NumberFormatException is handled by the
                                // outer catch, which prints it and makes no callback.
                                bean.setWatchCount(Long.valueOf(TextUtils.isEmpty(entry.getTimesWatched()) ? "0" : entry.getTimesWatched()));
                                bean.setTitle(entry.getTitle());
                                bean.setLikeCount(entry.getLikes());
                                bean.setPictures(entry.getPictures());
                                bean.setLabel(entry.getLabel());
                                bean.setCommentCount(entry.getNumberOfComments());
                                bean.setImageUrl(entry.getCover());
                                bean.setContent(entry.getContent());
                                bean.setFansCount(entry.getFavorites());
                                bean.setNewsType(entry.getNewsType());
                                bean.setAnyway(entry.getAnyway());
                                bean.setNewId(entry.getNewId());
                                bean.setCreationTime(entry.getCreateTime() + "");
                                bean.setIfLive(false);
                                // Every item built from this response is marked as concerned.
                                bean.setConcerned(true);
                                bean.setAttributesId(entry.getAttributesId());
                                bean.setCityName(entry.getCityName());
                                bean.setLabelCategory(entry.getLabelCategory());
                                bean.setActivityName(entry.getActivityName());
                                // createTime is parsed as a long for the start time; an empty or
                                // non-numeric value leaves it at 0, so "abc" gives 0 after a
                                // printed trace.
                                long timet = 0;
                                if (!TextUtils.isEmpty(entry.getCreateTime())) {
                                    try {
                                        timet = Long.parseLong(entry.getCreateTime());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                bean.setStartTime(timet);
                                lc.add(bean);
                            }
                        }
                        // News items use the same bean type as small videos but map differently:
                        // content doubles as the download URL, the parsed time goes to createTime
                        // rather than startTime, and label fields are not copied.
                        if (null != data.getNews()) {
                            for (RecommendHotEntry.SmallVideoBean entry : data.getNews()) {
                                ContentItem bean = new ContentItem();
                                bean.setId(entry.getId());
                                if (entry.getUserInfo() != null) {
                                    bean.setAvatar(entry.getUserInfo().getAvatar());
                                    bean.setName(entry.getUserInfo().getUsername());
                                }
                                bean.setTime(entry.getDuration());
                                bean.setWatchCount(Long.valueOf(TextUtils.isEmpty(entry.getTimesWatched()) ? "0" : entry.getTimesWatched()));
                                bean.setTitle(entry.getTitle());
                                bean.setLikeCount(entry.getLikes());
                                bean.setCommentCount(entry.getNumberOfComments());
                                bean.setImageUrl(entry.getCover());
                                bean.setContent(entry.getContent());
                                bean.setVideoDownloadUrl(entry.getContent());
                                bean.setFansCount(entry.getFavorites());
                                bean.setNewsType(entry.getNewsType());
                                bean.setAnyway(entry.getAnyway());
                                bean.setCreationTime(entry.getCreateTime() + "");
                                long timet = 0;
                                if (!TextUtils.isEmpty(entry.getCreateTime())) {
                                    try {
                                        timet = Long.parseLong(entry.getCreateTime());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                bean.setCreateTime(timet);
                                bean.setNewId(entry.getNewId());
                                bean.setConcerned(true);
                                if (entry.getUserInfo() != null) {
                                    bean.setUserId(entry.getUserInfo().getUserId());
                                }
                                bean.setPictures(entry.getPictures());
                                mb.add(bean);
                            }
                        }
                    }
                    // one small video followed by three news items, repeated while enough remain
                    List<ContentItem> lists = interleaveLists(new ArrayList<ContentItem>(), lc, mb);
                    // This request goes on to the studio load, which fills in page and size
                    // itself; only types and modes are set here.
                    CourseReq req = new CourseReq();
                    List<String> type = Arrays.asList("10", "20");
                    req.setTypes(type);
                    List<String> mode = Arrays.asList("10", "20", "30");
                    req.setModes(mode);
                    // Only a first-page load fetches offline activities; later pages go straight
                    // to studios and then append.
                    if (show) {
                        loadOfflineActivities(show, req, adapter, lists, listCallback);
                    } else {
                        loadStudiosThenRender(show, req, adapter, lists, listCallback);
                    }
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
}
