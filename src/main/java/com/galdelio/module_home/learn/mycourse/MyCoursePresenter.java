/*
 * Fetches course-related lists from HomeApi2, turns each response into GoodsItem rows with a view
 * type the adapter's converters recognise, and pushes them into the caller's MultiTypeAdapter,
 * reporting results and failures through an optional ListCallback. The paged loaders share one
 * PageImpl, so the recommended, purchased and collected lists all advance and reset the same
 * zero-based page counter. A caller that mixes them on one presenter therefore interleaves their
 * paging. Each paged loader resets or advances the page before its request and steps back after a
 * failed load-more. Study tours go to StudyToursSubscriber, which falls back to a cache on error.
 */
package com.galdelio.module_home.learn.mycourse;

import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CertificateEntry;
import com.galdelio.module_home.http.entries.CoursesPurchasedEntry;
import com.galdelio.module_home.http.entries.RecommendCourseEntry;
import com.galdelio.module_home.http.entries.myCollectionEntry;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.resp.bean.CertificateTmpResp;
import com.galdelio.module_home.http.resp.bean.CoursesPurchasedTmpResp;
import com.galdelio.module_home.http.resp.bean.RecommendCourseTmpResp;
import com.galdelio.module_home.http.resp.bean.RegisteredStudyToursTmpResp;
import com.galdelio.module_home.http.resp.bean.myCollectionTitleTmpResp;

import java.util.ArrayList;
import java.util.List;

public class MyCoursePresenter {

    /**
     * Zero-based page cursor shared by every paged loader on this instance; zeroPage and size are
     * read into each request as strings.
     */
    private PageImpl page;

    public MyCoursePresenter() {
        page = new PageImpl();
    }

    /**
     * Loads recommended courses as view-type 4 rows. A non-empty page replaces the adapter
     * contents outright, even on load-more. A null or empty list leaves the adapter untouched, and
     * listCallback is used only for errors.
     */
    public void loadRecommendCourses(boolean refresh, MultiTypeAdapter adapter, ListCallback listCallback) {
        // The page cursor moves before the request is built: refresh returns to the first page,
        // and anything else moves one page forward.
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }

        CourseReq req = new CourseReq();
        // Page number and size are sent as strings; this request uses setSize, while
        // loadPurchasedCourses uses setPageSize.
        req.setPageNumber(page.zeroPage + "");
        req.setSize(page.size + "");
        HomeApi2.recommendCourse(req)
                .subscribe(new ISubscriber<RecommendCourseTmpResp>(RecommendCourseTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        if (listCallback != null) {
                            listCallback.onEmpty(e.getDisplayMessage(), false);
                        }
                        // Undoes the advance from nextZeroPage so a retried load-more asks for the
                        // same page; a failed refresh keeps the reset page.
                        if (!refresh) page.zeroPage--;
                    }

                    @Override
                    protected void onSuccess(RecommendCourseTmpResp model) {
                        List<RecommendCourseEntry> data = model.getData();
                        if (data != null) {
                            List<GoodsItem> items = new ArrayList<>();
                            if (data.size() > 0) {
                                for (RecommendCourseEntry entry : data) {
                                    GoodsItem goodsItem = new GoodsItem();
                                    goodsItem.setId(entry.getId());
                                    goodsItem.setName(entry.getName());
                                    goodsItem.setViewType(4);
                                    goodsItem.setLiveTxt("");
                                    goodsItem.setIsFree(entry.getIsFree());
                                    goodsItem.setAvatar(entry.getCoverUrl());
                                    goodsItem.setPrice(entry.getCurrentPrice());
                                    goodsItem.setOldPrice(entry.getOriginalPrice());
                                    // Start time arrives as text. An empty value keeps 0, and text
                                    // that does not parse as a long is logged and also leaves 0,
                                    // so "abc" becomes 0 while "12345" gives 12345.
                                    Long createTime = 0l;
                                    try {
                                        if (!TextUtils.isEmpty(entry.getStartTime())) {
                                            createTime = Long.valueOf(entry.getStartTime());
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    goodsItem.setCreateTime(createTime);
                                    items.add(goodsItem);
                                }
                                adapter.setData(items);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    /**
     * Loads purchased courses as view-type 0 rows from the same endpoint as loadCollectedCourses,
     * but parses the reply as CoursesPurchasedTmpResp. A refresh replaces the adapter contents and
     * a load-more appends to them. An empty page leaves the adapter unchanged but still reaches
     * listCallback.onSuccess.
     */
    public void loadPurchasedCourses(boolean refresh, MultiTypeAdapter adapter, ListCallback listCallback) {
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }

        CourseReq req = new CourseReq();
        req.setPageNumber(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi2.getMyCourseCollection(req)
                .subscribe(new ISubscriber<CoursesPurchasedTmpResp>(CoursesPurchasedTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        if (listCallback != null) {
                            listCallback.onEmpty(e.getDisplayMessage(), false);
                        }
                        if (!refresh) page.zeroPage--;
                    }

                    @Override
                    protected void onSuccess(CoursesPurchasedTmpResp coursesPurchasedTmpResp) {
                        CoursesPurchasedEntry data = coursesPurchasedTmpResp.getData();
                        if (data != null) {
                            List<CoursesPurchasedEntry.RecordsBean> records = data.getRecords();
                            List<GoodsItem> items = new ArrayList<>();
                            if (records != null && records.size() > 0) {
                                for (CoursesPurchasedEntry.RecordsBean bean : records) {
                                    GoodsItem goodsItem = new GoodsItem();
                                    goodsItem.setViewType(0);
                                    // Overwritten further down by the course id, so the row's id
                                    // ends up as getCourseId, not the record id.
                                    goodsItem.setId(bean.getId());
                                    goodsItem.setAvatar(bean.getCoverUrl());
                                    goodsItem.setName(bean.getCourseName());
                                    goodsItem.setCourseQuantity(bean.getClassNums());
                                    goodsItem.setCourseProgress(bean.getProgress());
                                    goodsItem.setBuyTime(bean.getCreateTime() + "");
                                    goodsItem.setLiveTime(bean.getNextTimeDes());
                                    goodsItem.setCourseType(bean.getType());
                                    goodsItem.setId(bean.getCourseId());
                                    items.add(goodsItem);
                                }
                                if (adapter != null) {
                                    if (refresh) {
                                        adapter.setData(items);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        adapter.addAll(items);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // finished is true when the page came back at least full: with size
                            // 10, 10 records give true and 3 give false. A null data body skips
                            // the callback entirely.
                            boolean finished = page.size <= items.size();
                            if (listCallback != null)
                                listCallback.onSuccess(items, finished);
                        }
                    }
                });
    }

    /**
     * Loads the certificate list without paging and puts the raw CertificateEntry objects into the
     * adapter, not GoodsItem rows. A null or empty list leaves the adapter as it was, yet
     * listCallback.onSuccess still receives that list, possibly null, with finished always false.
     */
    public void loadCertificates(MultiTypeAdapter adapter, ListCallback listCallback) {
        HomeApi2.getCourseCertificate()
                .subscribe(new ISubscriber<CertificateTmpResp>(CertificateTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        if (listCallback != null) {
                            listCallback.onEmpty(e.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(CertificateTmpResp certificateTmpResp) {
                        List<CertificateEntry> data = certificateTmpResp.getData();
                        if (data != null) {
                            if (data.size() > 0) {
                                if (adapter != null) {
                                    adapter.setData(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        if (listCallback != null) {
                            listCallback.onSuccess(data, false);
                        }
                    }
                });
    }

    /**
     * Loads collected courses as view-type 1 rows, the type CollectionFragment's click listener
     * opens as course detail. A refresh replaces the rows and a load-more appends, as in
     * loadPurchasedCourses.
     */
    public void loadCollectedCourses(boolean refresh, MultiTypeAdapter adapter, ListCallback listCallback) {
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        CourseReq req = new CourseReq();
        req.setPageNumber(page.zeroPage + "");
        req.setSize(page.size + "");
        HomeApi2.getMyCourseCollection(req)
                .subscribe(new ISubscriber<myCollectionTitleTmpResp>(myCollectionTitleTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        if (listCallback != null) {
                            // Reports e.getMessage() here, while the other loaders report
                            // getDisplayMessage.
                            listCallback.onEmpty(e.getMessage(), false);
                        }
                        if (!refresh) page.zeroPage--;
                    }

                    @Override
                    protected void onSuccess(myCollectionTitleTmpResp myCollectionTitleTmpResp) {
                        List<GoodsItem> items = new ArrayList<>();
                        // Null data and null content both become a null list, which is handled
                        // like an empty page.
                        List<myCollectionEntry.ContentBean> beanList = myCollectionTitleTmpResp.getData() == null
                                ? null : myCollectionTitleTmpResp.getData().getContent();
                        if (beanList != null && beanList.size() > 0) {
                            for (myCollectionEntry.ContentBean bean : beanList) {
                                GoodsItem goodsItem = new GoodsItem();
                                goodsItem.setViewType(1);
                                // A bean without appCourse still yields a row, carrying only its
                                // create time and course id.
                                if (bean.getAppCourse() != null) {
                                    goodsItem.setAvatar(bean.getAppCourse().getCoverUrl());
                                    goodsItem.setName(bean.getAppCourse().getName());
                                    goodsItem.setCourseQuantity(bean.getAppCourse().getClassNum());
                                    goodsItem.setPrice(bean.getAppCourse().getCurrentPrice());
                                    goodsItem.setOldPrice(bean.getAppCourse().getOriginalPrice());
                                    goodsItem.setIsFree(bean.getAppCourse().getIsFree());

                                    goodsItem.setCourseId(bean.getAppCourse().getId());
                                    goodsItem.setCourseType(bean.getAppCourse().getType());

                                }
                                goodsItem.setCreateTime(bean.getCreateTime());
                                // The row id is the collection entry's course id, which the detail
                                // navigation passes on.
                                goodsItem.setId(bean.getCourseId());
                                items.add(goodsItem);
                            }
                            if (adapter != null) {
                                if (refresh) {
                                    adapter.setData(items);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(items);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        // Unlike loadPurchasedCourses, this runs even when data is null, so
                        // listCallback hears of every successful response; an empty page gives 0
                        // items and finished false for any positive size.
                        boolean finished = page.size <= items.size();
                        if (listCallback != null) listCallback.onSuccess(items, finished);
                    }
                });
    }


    /**
     * Tours are not paged; the subscriber keeps the adapter and callback so its cache fallback can
     * still fill the list on error.
     */
    public void loadStudyTours(MultiTypeAdapter adapter, ListCallback listCallback) {
        HomeApi2.getRegisteredStudyTourList()
                .subscribe(new StudyToursSubscriber(this, RegisteredStudyToursTmpResp.class, adapter, listCallback));
    }
}
