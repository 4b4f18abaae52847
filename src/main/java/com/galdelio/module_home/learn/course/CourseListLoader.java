/*
 * Loads one course type's course list and reshapes it for a MultiTypeAdapter, and loads the list
 * of course types. The course list becomes a single header item of view type 20. That header
 * carries the category's video, picture and icon, and a nested list with one view-type-7 item per
 * course followed by a view-type-10 end item. The data is written into the adapter before the
 * callback hears about it. A failed course-type request falls back to a cached copy of the last
 * response. Only if that cache read also fails does the callback get the original network error.
 */
package com.galdelio.module_home.learn.course;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CourseListEntry;
import com.galdelio.module_home.http.req.courseTypeIdReq;
import com.galdelio.module_home.http.resp.bean.CourseByListTmpResp;
import com.galdelio.module_home.http.resp.bean.CourseTypeListTmpResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CourseListLoader {

    public CourseListLoader() {
        new PageImpl();
        new Handler();
    }

    /**
     * The adapter's contents are replaced, not appended, and the adapter must be non-null because
     * onSuccess dereferences it. The callback may be null, and every report to it passes false as
     * its second argument.
     */
    public void loadCourseList(boolean isLoadMore, courseTypeIdReq param, final MultiTypeAdapter adapter, final ListCallback callback) {
        HomeApi2.getCourseByTypeList(param).subscribe(new ISubscriber<CourseByListTmpResp>(CourseByListTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // On a network error the adapter keeps whatever it showed before, and only the
                // callback hears about it.
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(CourseByListTmpResp value) {
                // data always ends up with exactly one element, the header item. Every course sits
                // inside the header's nested list.
                final List<GoodsItem> data = new ArrayList<>();
                GoodsItem goodsItem_top = new GoodsItem();
                goodsItem_top.setViewType(20);
                List<GoodsItem> list_item = new ArrayList<>();
                List<CourseListEntry.CourseListBean> courses = null;
                CourseListEntry.AppCategoryBean appCategory = null;
                // A null response or null payload leaves both locals null. The header then has no
                // media and its nested list holds only the end item.
                if (value != null && value.getData() != null) {
                    courses = value.getData().getCourseList();
                    appCategory = value.getData().getAppCategory();
                }
                if (appCategory != null) {
                    goodsItem_top.setVideoPath(appCategory.getVideoUrl());
                    goodsItem_top.setPicUrl(appCategory.getPicUrl());
                    goodsItem_top.setIcon(appCategory.getIconUrl());
                }

                if (courses != null && courses.size() > 0) {
                    for (CourseListEntry.CourseListBean bean : courses) {
                        GoodsItem goodsItem_item = new GoodsItem();
                        // Each course maps to a view-type-7 item, and its watch count is always
                        // reset to 0 whatever the server sent.
                        goodsItem_item.setViewType(7);
                        goodsItem_item.setGoodsCategoryImg(bean.getCoverUrl());
                        goodsItem_item.setGoodsCategoryName(bean.getName());
                        goodsItem_item.setMaxNum(bean.getClassNum());
                        goodsItem_item.setWatchCount(0L);
                        goodsItem_item.setIsFree(bean.getIsFree());
                        Long startTime;
                        try {
                            // An empty or non-numeric start time becomes 0 instead of failing the
                            // whole list. For example, "12345" gives 12345L and "abc" gives 0L.
                            if (TextUtils.isEmpty(bean.getStartTime())) {
                                startTime = 0L;
                            } else {
                                startTime = Long.valueOf(bean.getStartTime());
                            }
                        } catch (NumberFormatException e1) {
                            e1.printStackTrace();
                            startTime = 0L;
                        }
                        goodsItem_item.setCreateTime(startTime);
                        goodsItem_item.setPrice(bean.getCurrentPrice());
                        goodsItem_item.setId(bean.getId());
                        goodsItem_item.setType(bean.getType());
                        //设置课程特有的原价等
                        goodsItem_item.setOldPrice(bean.getOriginalPrice());
                        goodsItem_item.setScoreTimes(bean.getScoreTimes());
                        goodsItem_item.setScoreTotalTimes(bean.getScoreTotalTimes());
                        goodsItem_item.setHidden(bean.getHidden());
                        list_item.add(goodsItem_item);
                    }
                    // The view-type-10 end item is added in both branches, so the nested list is
                    // never empty. Three courses give four items, and no courses give one.
                    GoodsItem goodsItem_end = new GoodsItem();
                    goodsItem_end.setViewType(10);
                    list_item.add(goodsItem_end);
                } else {
                    //没有课程
                    GoodsItem goodsItem_end = new GoodsItem();
                    goodsItem_end.setViewType(10);
                    list_item.add(goodsItem_end);
                }
                goodsItem_top.setCourseList(list_item);
                data.add(goodsItem_top);
                // The adapter is refreshed before the callback runs, so the callback already sees
                // the new rows on screen.
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onSuccess(data, false);
                }
            }
        });
    }

    public void loadCourseTypes(final ListCallback callback) {
        // The subscriber reports success, or errors after its cache fallback, to the given
        // callback.
        HomeApi2.getCourseTypeList().subscribe(new CourseTypeSubscriber(this, CourseTypeListTmpResp.class, callback));
    }

    /**
     * Handles the course-type response. It is a static class, so it holds only the callback and
     * not the loader.
     */
    static class CourseTypeSubscriber extends ISubscriber<CourseTypeListTmpResp> {
        private final ListCallback callback;

        public CourseTypeSubscriber(CourseListLoader courseListLoader, Class<CourseTypeListTmpResp> courseTypeListTmpRespClass, ListCallback callback) {
            super(courseTypeListTmpRespClass);
            this.callback = callback;
        }

        @Override
        protected void onSuccess(CourseTypeListTmpResp value) {
            // A missing or empty list is reported as null rather than as an empty list, so callers
            // must handle null.
            List datacourse = null;
            if (value != null && value.getData() != null && value.getData().size() > 0) {
                datacourse = value.getData();
            }
            if (callback != null) {
                callback.onSuccess(datacourse, false);
            }
        }

        /**
         * The cache lookup is keyed by the response class's name, so it reads whatever was stored
         * under that key for this response type.
         */
        @Override
        protected void onError(ApiException exception) {
            // fall back to the cached course types
            RxCacheNetWork.getInstance()
                    .get(CourseTypeListTmpResp.class.getName(), false, CourseTypeListTmpResp.class)
                    .subscribe(new CourseTypeCacheObserver(this, exception));
        }

        /**
         * This is an inner class so it can reach the enclosing subscriber's callback. It keeps the
         * network exception so that its message, not the cache error's, reaches the user.
         */
        class CourseTypeCacheObserver implements Observer<CacheResponse<CourseTypeListTmpResp>> {
            private final ApiException exception;

            CourseTypeCacheObserver(CourseTypeSubscriber outer, ApiException exception) {
                this.exception = exception;
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CacheResponse<CourseTypeListTmpResp> value) {
                // A cache hit is reported through onSuccess just like a network result. It uses
                // the same rule of null for an empty or missing list.
                CourseTypeListTmpResp resp = value.getData();
                List datacourse = null;
                if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                    datacourse = resp.getData();
                }
                if (callback != null) {
                    callback.onSuccess(datacourse, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // The message comes from the original API failure, so the user sees why the
                    // network call failed rather than why the cache read did.
                    callback.onEmpty(exception.getDisplayMessage(), false);
                }
            }

            @Override
            public void onComplete() {

            }
        }
    }
}
