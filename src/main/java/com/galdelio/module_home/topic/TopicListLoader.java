/*
 * Loads one page of search results into a multi-type list: it moves a page counter, writes the
 * page number and size into the request, and subscribes to `HomeApi2.searchResource`. Each
 * returned content bean is copied into a new `ContentItem`, using view type 14 for a vertical
 * video search and -1 for any other search. A refresh replaces the adapter's rows, while a
 * load-more appends to them. The caller's `ListCallback` then gets the new items and a has-more
 * flag. The `PageImpl` counter lives across calls, so refresh and load-more calls must go through
 * the same loader instance to page correctly.
 */
package com.galdelio.module_home.topic;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.SearchInfoEntry;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.http.resp.bean.SearchInfoTmpResp;

import java.util.ArrayList;
import java.util.List;

public class TopicListLoader {

    /**
     * Paging state kept between calls: `zeroPage` is the page last requested and `size` is the
     * page size sent to the server and used for the has-more test.
     */
    private PageImpl page = new PageImpl();


    public TopicListLoader(BaseFragment fragment) {
        new Handler();
    }

    /**
     * Requires a non-null `request` and `adapter`, which are used without checks; `callback` may
     * be null. The `request` object is changed in place (page number and size) before it is sent.
     */
    public void loadSearchPage(boolean refresh, SearchReq request, MultiTypeAdapter adapter, ListCallback callback) {
        // The counter moves before the request is built, so the request always carries the new
        // page; `onError` undoes only the load-more step.
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        // Both paging values are sent as strings, built by concatenating with an empty string.
        request.setPageNumber(page.zeroPage + "");
        request.setPageSize(page.size + "");
        HomeApi2.searchResource(request)
                .subscribe(new ISubscriber<SearchInfoTmpResp>(SearchInfoTmpResp.class) {
                    @Override
                    protected void onSuccess(SearchInfoTmpResp result) {
                        final List<ContentItem> items = new ArrayList<>();
                        SearchInfoTmpResp resp = result;
                        // Both values must match exactly, and `equals` on the literal side keeps a
                        // null anyway or info type from throwing; any other combination takes the
                        // generic branch.
                        if ("vertical".equals(request.getAnyway()) && "video".equals(request.getInfoType())) {
                            ContentItem videoContentItem = new ContentItem();
                            videoContentItem.setViewType(13);
                            // If any level of the response is null or the content list is empty,
                            // no rows are built and `items` stays empty. That empty list still
                            // goes to the adapter, so a refresh clears the list and the callback
                            // reports no more pages.
                            if (resp != null && resp.getData() != null && resp.getData().getInfo() != null && resp.getData().getInfo().getContent() != null && resp.getData().getInfo().getContent().size() > 0) {
                                List<SearchInfoEntry.InfoBean.ContentBean> contents = resp.getData().getInfo().getContent();
                                final List<ContentItem> contentItems = new ArrayList<>();
                                for (int i = 0; i < contents.size(); i++) {
                                    SearchInfoEntry.InfoBean.ContentBean contentBean = contents.get(i);
                                    ContentItem item = new ContentItem();
                                    item.setId(contentBean.getId());
                                    // View type 14 sets these rows apart from the -1 given in the
                                    // generic branch; the adapter chooses a row layout by this
                                    // value.
                                    item.setViewType(14);
                                    item.setCreationTime(contentBean.getCreateTime() + "");
                                    // Only a null or empty watch count maps to 0; any other string
                                    // must parse as a long, or `Long.valueOf` throws out of
                                    // `onSuccess`.
                                    item.setWatchCount(TextUtils.isEmpty(contentBean.getTimesWatched()) ? 0 : Long.valueOf(contentBean.getTimesWatched()));
                                    item.setTitle(contentBean.getTitle());
                                    item.setImageUrl(contentBean.getCover());
                                    item.setLikeCount(contentBean.getLikes());
                                    item.setPictures(contentBean.getPictures());
                                    item.setLabel(contentBean.getLabel());
                                    item.setCommentCount(contentBean.getNumberOfComments());
                                    item.setDuration(contentBean.getDuration());
                                    item.setNewsType(contentBean.getNewsType());
                                    item.setAnyway(contentBean.getAnyway());
                                    item.setNewId(contentBean.getNewId());
                                    item.setVideoDownloadUrl(contentBean.getContent());
                                    item.setAttributesId(contentBean.getAttributesId());
                                    item.setCityName(contentBean.getCityName());
                                    item.setActivityName(contentBean.getActivityName());
                                    item.setLabelCategory(contentBean.getLabelCategory());
                                    item.setGroups(contentBean.getGroups());
                                    // With no user info, the user id, avatar, name and follow flag
                                    // keep the `ContentItem` defaults; the username fills both the
                                    // username and the name fields.
                                    if (contentBean.getUserInfo() != null) {
                                        item.setUserId(contentBean.getUserInfo().getUserId());
                                        item.setAvatar(contentBean.getUserInfo().getAvatar());
                                        item.setUsername(contentBean.getUserInfo().getUsername());
                                        item.setFocus(contentBean.getUserInfo().isIfFollow());
                                        item.setName(contentBean.getUserInfo().getUsername());
                                    }
                                    contentItems.add(item);
                                    items.add(item);
                                }
                            }
                        } else {
                            // Unlike the vertical video branch, this branch does not copy
                            // attributes id, city, activity name or label category, so those
                            // fields keep their defaults on generic rows.
                            if (resp != null && resp.getData() != null && resp.getData().getInfo() != null && resp.getData().getInfo().getContent() != null && resp.getData().getInfo().getContent().size() > 0) {
                                List<SearchInfoEntry.InfoBean.ContentBean> contents = resp.getData().getInfo().getContent();
                                if (contents != null) {
                                    for (int i = 0; i < contents.size(); i++) {
                                        SearchInfoEntry.InfoBean.ContentBean contentBean = contents.get(i);
                                        ContentItem item = new ContentItem();
                                        item.setId(contentBean.getId());
                                        item.setViewType(-1);
                                        item.setCreationTime(contentBean.getCreateTime() + "");
                                        item.setWatchCount(TextUtils.isEmpty(contentBean.getTimesWatched()) ? 0 : Long.valueOf(contentBean.getTimesWatched()));
                                        item.setTitle(contentBean.getTitle());
                                        item.setImageUrl(contentBean.getCover());
                                        item.setLikeCount(contentBean.getLikes());
                                        item.setPictures(contentBean.getPictures());
                                        item.setLabel(contentBean.getLabel());
                                        item.setCommentCount(contentBean.getNumberOfComments());
                                        item.setDuration(contentBean.getDuration());
                                        item.setNewsType(contentBean.getNewsType());
                                        item.setAnyway(contentBean.getAnyway());
                                        item.setNewId(contentBean.getNewId());
                                        item.setGroups(contentBean.getGroups());
                                        item.setVideoDownloadUrl(contentBean.getContent());
                                        if (contentBean.getUserInfo() != null) {
                                            item.setUserId(contentBean.getUserInfo().getUserId());
                                            item.setAvatar(contentBean.getUserInfo().getAvatar());
                                            item.setUsername(contentBean.getUserInfo().getUsername());
                                            item.setFocus(contentBean.getUserInfo().isIfFollow());
                                            item.setName(contentBean.getUserInfo().getUsername());
                                        }
                                        items.add(item);
                                    }
                                }
                            }
                        }
                        // A refresh swaps in the whole new list and a load-more appends to it;
                        // both redraw the full list, not just the changed range.
                        if (refresh) {
                            int size = items.size();
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(items);
                            adapter.notifyDataSetChanged();
                        }
                        // A full page means there may be more; for example, with `size` 10, ten
                        // items give true and seven give false. A full final page therefore still
                        // reports true, and the next load-more returns empty.
                        boolean hasMore = page.size <= items.size();
                        if (callback != null) {
                            callback.onSuccess(items, hasMore);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Errors only show a toast. The callback is not called, and the adapter
                        // keeps its rows. A failed load-more steps the page counter back.
                        if (!refresh) {
                            page.zeroPage--;
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }
}
