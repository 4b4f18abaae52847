/*
 * Each public loader fires one HomeApi2 request and subscribes an ISubscriber to it. On success
 * the entries are mapped into ContentItem or GoodsItem lists, through the two static mappers at
 * the end or through inline loops; some loaders also fill the adapter they are given, and then the
 * ListCallback is told. On failure every loader forwards the error's display message to onEmpty.
 * The only state kept between calls is elitePage, which loadCourseList advances before each
 * request and rolls back when a load-more fails. The gallery overload of loadData reuses the
 * callback overload and touches the gallery only on success.
 */
package com.galdelio.module_home.learn.onLineLearn;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CourseEntry;
import com.galdelio.module_home.http.entries.CoursesPurchasedEntry;
import com.galdelio.module_home.http.entries.RecommendCourseEntry;
import com.galdelio.module_home.http.entries.VipEntry;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.resp.bean.CourseTmpResp;
import com.galdelio.module_home.http.resp.bean.CoursesPurchasedTmpResp;
import com.galdelio.module_home.http.resp.bean.RecommendCourseTmpResp;
import com.galdelio.module_home.http.resp.bean.VipTmpResp;
import com.galdelio.module_home.widget.adapter.GalleryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the sections of the learn tab: the VIP banner, elite courses (paged), live courses, my
 * courses with their progress and the next study tour. Each result is turned into ContentItems and
 * handed to the callback; an empty answer or an error goes to onEmpty.
 */
public class OnLineLearnPresenter {
    /**
     * Page size sent as a string ("10") by both the elite-course and purchased-course requests.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Last elite page asked for. It is set before the answer arrives, so two quick load-mores from
     * page 3 ask for pages 4 and 5.
     */
    private int elitePage = 1;

    /** Cover images of the VIP cards, for the banner. */
    public void loadBannerList(final ListCallback callback) {
        HomeApi2.getVipList().subscribe(new ISubscriber<VipTmpResp>(VipTmpResp.class) {
            @Override
            protected void onSuccess(VipTmpResp resp) {
                // A null data part still ends in onSuccess, with an empty image list; unlike the
                // other loaders, the banner never reports an empty answer through onEmpty.
                List<String> images = new ArrayList<>();
                if (resp.getData() != null) {
                    for (VipEntry vip : resp.getData()) {
                        images.add(vip.getCoverUrl());
                    }
                }
                // The banner always reports as a refresh.
                callback.onSuccess(images, true);
            }

            @Override
            protected void onError(ApiException e) {
                callback.onEmpty(e.getDisplayMessage(), true);
            }
        });
    }

    /** One page of elite courses, appended to the adapter (the first page replaces it). */
    public void loadCourseList(final boolean isRefresh, final MultiTypeAdapter adapter, final ListCallback callback) {
        // A refresh always asks for page 1; otherwise the next page after the last one asked for,
        // e.g. elitePage 3 gives page 4.
        final int page = isRefresh ? 1 : elitePage + 1;
        elitePage = page;
        CourseReq req = new CourseReq();
        req.setPageNumber(page + "");
        req.setPageSize(PAGE_SIZE + "");
        HomeApi2.recommendCourse(req).subscribe(new ISubscriber<RecommendCourseTmpResp>(RecommendCourseTmpResp.class) {
            @Override
            protected void onSuccess(RecommendCourseTmpResp resp) {
                // courseCards turns a null data part into an empty list, so an empty page still
                // goes to onSuccess, and on refresh it clears the adapter.
                List<GoodsItem> items = courseCards(resp.getData());
                if (isRefresh) {
                    // Refresh replaces the adapter's content; load-more appends below it.
                    adapter.setData(items);
                } else {
                    adapter.addAll(items);
                }
                adapter.notifyDataSetChanged();
                callback.onSuccess(items, isRefresh);
            }

            @Override
            protected void onError(ApiException e) {
                // Only a failed load-more that is still the latest request is undone: if page 4
                // fails while elitePage is still 4, it drops back to 3, so the next load-more asks
                // for 4 again. A later request that has moved elitePage on is left alone, and a
                // failed refresh keeps 1.
                if (!isRefresh && elitePage == page) {
                    elitePage = page - 1;
                }
                callback.onEmpty(e.getDisplayMessage(), isRefresh);
            }
        });
    }

    /** The live courses, shown in the adapter of the live section. */
    public void loadList(final boolean isRefresh, final MultiTypeAdapter adapter, final ListCallback callback) {
        // No paging: the whole live list comes in one answer, and isRefresh is only passed on to
        // the callback.
        HomeApi2.selectLiveCourse().subscribe(new ISubscriber<RecommendCourseTmpResp>(RecommendCourseTmpResp.class) {
            @Override
            protected void onSuccess(RecommendCourseTmpResp resp) {
                // Live courses use view type 1 in the adapter.
                List<ContentItem> items = courses(resp.getData(), 1);
                // An empty answer leaves the adapter's previous items in place and only reports
                // the empty notice.
                if (items.isEmpty()) {
                    callback.onEmpty("暂无直播课程", isRefresh);
                    return;
                }
                adapter.setData(items);
                adapter.notifyDataSetChanged();
                callback.onSuccess(items, isRefresh);
            }

            @Override
            protected void onError(ApiException e) {
                callback.onEmpty(e.getDisplayMessage(), isRefresh);
            }
        });
    }

    /** My purchased courses with their learning progress. */
    public void loadData(final ListCallback callback) {
        // Only the first page, at most PAGE_SIZE purchased courses, is requested.
        CourseReq req = new CourseReq();
        req.setPageNumber("1");
        req.setPageSize(PAGE_SIZE + "");
        HomeApi2.getPurchasedCurriculumList(req).subscribe(new ISubscriber<CoursesPurchasedTmpResp>(CoursesPurchasedTmpResp.class) {
            @Override
            protected void onSuccess(CoursesPurchasedTmpResp resp) {
                List<ContentItem> items = new ArrayList<>();
                if (resp.getData() != null && resp.getData().getRecords() != null) {
                    for (CoursesPurchasedEntry.RecordsBean record : resp.getData().getRecords()) {
                        ContentItem item = new ContentItem();
                        // The record's own id and its courseId are kept apart, so items can be
                        // told apart both as records and as courses.
                        item.setId(record.getId());
                        item.setCourseId(record.getCourseId());
                        item.setTitle(record.getCourseName());
                        item.setName(record.getTeacherName());
                        item.setCoverUrl(record.getCoverUrl());
                        // One cover address fills both image fields, so views reading either one
                        // show the same picture.
                        item.setImageUrl(record.getCoverUrl());
                        item.setClassNums(record.getClassNums());
                        // The record's progress becomes attendPercent for the progress display.
                        item.setAttendPercent(record.getProgress());
                        items.add(item);
                    }
                }
                if (items.isEmpty()) {
                    // Both outcomes report as a refresh, since this list is never paged.
                    callback.onEmpty("暂无课程", true);
                } else {
                    callback.onSuccess(items, true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                callback.onEmpty(e.getDisplayMessage(), true);
            }
        });
    }

    /** My courses, shown in the gallery of the learning-progress row. */
    public void loadData(final GalleryAdapter<ContentItem> adapter, final ListCallback callback) {
        // Wraps the callback overload. The gallery is replaced only on success, so on an empty
        // answer or an error it keeps its old items.
        loadData(new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                callback.onEmpty(msg, isRefresh);
            }

            @Override
            public void onSuccess(List data, boolean isRefresh) {
                // The raw list from ListCallback goes straight into the gallery before it is
                // redrawn.
                adapter.setItems(data);
                adapter.notifyDataSetChanged();
                callback.onSuccess(data, isRefresh);
            }
        });
    }

    /** The next study tour to sign up for. */
    public void loadOnlineCourses(final ListCallback callback) {
        // Takes no request parameters; every record in the answer becomes one item.
        HomeApi2.getRecentStudyTour().subscribe(new ISubscriber<CourseTmpResp>(CourseTmpResp.class) {
            @Override
            protected void onSuccess(CourseTmpResp resp) {
                List<ContentItem> items = new ArrayList<>();
                if (resp.getData() != null && resp.getData().getRecords() != null) {
                    for (CourseEntry.RecordsBean tour : resp.getData().getRecords()) {
                        ContentItem item = new ContentItem();
                        item.setId(tour.getId());
                        item.setTitle(tour.getName());
                        item.setName(tour.getCity());
                        item.setAddress(tour.getDetailedAddress());
                        item.setAvatar(tour.getCoverUrl());
                        // The four times are turned into strings by concatenation before
                        // ContentItem stores them.
                        item.setSignUpStartTime(tour.getSignUpStartTime() + "");
                        item.setSignUpEndTime(tour.getSignUpEndTime() + "");
                        item.setHoldStartTime(tour.getHoldStartTime() + "");
                        item.setHoldEndTime(tour.getHoldEndTime() + "");
                        // The tour's signed-up flag is stored as the item's buy flag.
                        item.setBuy(tour.isIsSign());
                        items.add(item);
                    }
                }
                if (items.isEmpty()) {
                    callback.onEmpty("暂无研学", true);
                } else {
                    callback.onSuccess(items, true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                callback.onEmpty(e.getDisplayMessage(), true);
            }
        });
    }

    /** The elite courses as the course cards (CourseItemDelegate, view type 7) read them. */
    private static List<GoodsItem> courseCards(List<RecommendCourseEntry> list) {
        // A null list gives an empty list, never null.
        List<GoodsItem> items = new ArrayList<>();
        if (list != null) {
            for (RecommendCourseEntry course : list) {
                GoodsItem item = new GoodsItem();
                item.setViewType(7);
                item.setId(course.getId());
                item.setGoodsCategoryName(course.getName());
                item.setGoodsCategoryImg(course.getCoverUrl());
                // The course's class count is stored as maxNum, and the current and original
                // prices as price and oldPrice.
                item.setMaxNum(course.getClassNum());
                item.setPrice(course.getCurrentPrice());
                item.setOldPrice(course.getOriginalPrice());
                item.setScoreTimes(course.getScoreTimes());
                item.setScoreTotalTimes(course.getScoreTotalTimes());
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Maps courses into ContentItems of the given view type; the live section passes 1. The course
     * id fills both id and courseId, and a null list gives an empty list.
     */
    private static List<ContentItem> courses(List<RecommendCourseEntry> list, int viewType) {
        List<ContentItem> items = new ArrayList<>();
        if (list != null) {
            for (RecommendCourseEntry course : list) {
                ContentItem item = new ContentItem();
                item.setViewType(viewType);
                item.setId(course.getId());
                item.setCourseId(course.getId());
                item.setTitle(course.getName());
                item.setCoverUrl(course.getCoverUrl());
                item.setImageUrl(course.getCoverUrl());
                item.setPrice(course.getCurrentPrice());
                item.setIsFree(course.getIsFree());
                items.add(item);
            }
        }
        return items;
    }
}
