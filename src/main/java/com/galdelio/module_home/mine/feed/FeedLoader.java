/*
 * Loads the paged lists for a user's profile screens (collections, replay videos, personal videos
 * and creations) plus the personal home header, and runs three single-item actions (delete, hide
 * and reorder) through the HomeApi2 endpoints. Each paged loader moves the shared page counter
 * before its request, maps the response records into MineArticle rows, writes them into the given
 * MultiTypeAdapter, and then reports the outcome to a ListCallback. All four paged loaders read
 * and move the same page object, so each list needs a refresh call before its load-more calls, and
 * two lists should not page through this loader at the same time.
 */
package com.galdelio.module_home.mine.feed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.VideoListEntry;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CollectionListEntry;
import com.galdelio.module_home.http.entries.NewsInfoEntry;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_home.http.req.CreationReq;
import com.galdelio.module_home.http.resp.CollectionListTmpResp;
import com.galdelio.module_home.http.resp.NewsTmpResp;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.mine.article.MineArticle;
import com.galdelio.module_live.http.req.PagingReq;
import com.galdelio.module_live.http.resp.bean.VideoListTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 用法示例：loader.loadCollection(true,...)
 */
public class FeedLoader {

    /**
     * Receives the server's total item count for a list; the video and creation loaders call it
     * before they build any rows.
     */
    public interface TotalCallback { void onTotal(int total); }

    /**
     * One paging cursor shared by every paged loader below; zeroPage is the number sent as
     * pageNum, and size is both the page size requested and the threshold used to decide whether
     * more pages exist.
     */
    public PageImpl page = new PageImpl();

    /**
     * Per-list "more pages" flags: each is set to true on a refresh and then recomputed from the
     * size of the page that came back, so it only changes when a request succeeds.
     */
    boolean collectionHasMore = false;
    boolean likedHasMore = false;
    boolean videoHasMore = false;
    boolean creationHasMore = false;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if there
     * is none, so this loader must be built on a thread that has a Looper, such as the main
     * thread.
     */
    public FeedLoader(BaseFragment fragment) {
        new Handler();
    }

    /**
     * Fetches one page of the user's collection; a refresh restarts paging and replaces the
     * adapter contents, while a load-more requests the next page and appends to them.
     */
    public void loadCollection(boolean isRefresh, CollectionListReq req, MultiTypeAdapter adapter, ListCallback callback) {

        // The page cursor is moved before the request so the pageNum sent below matches the page
        // being asked for; onError steps it back if a load-more fails.
        if (isRefresh) {
            collectionHasMore = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        // The request object carries the page values as strings, so both numbers are concatenated
        // with an empty string.
        req.setPageNum(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi2.getCollectionList(req).subscribe(new ISubscriber<CollectionListTmpResp>(CollectionListTmpResp.class) {
            @Override
            protected void onSuccess(CollectionListTmpResp entry) {
                CollectionListEntry collectionListEntry = entry.getData();
                // A first page with zero items ends here through onEmpty, so the adapter is
                // neither cleared nor given a placeholder and hasMore is not recomputed; an empty
                // later page falls through and just appends nothing.
                if (page.zeroPage == 1 && collectionListEntry != null && collectionListEntry.getContent().size() == 0) {
                    callback.onEmpty("", false);
                    return;
                }
                // Rows built from this response; its size also drives the hasMore decision, so a
                // placeholder row added during a refresh is counted as one item.
                List<MineArticle> collections = new ArrayList<>();
                if (null != collectionListEntry && collectionListEntry.getContent().size() > 0) {
                    for (CollectionListEntry.ContentBean collection : collectionListEntry.getContent()) {
                        MineArticle mineArticle = new MineArticle();
                        // View type 1 marks a real content row; view type 0, used below, marks the
                        // placeholder row shown when a refresh returns nothing.
                        mineArticle.setViewType(1);


                        // Media, title and counter fields come from the nested entity and are
                        // filled only when it exists; the collection-level fields after these
                        // blocks are always copied.
                        if (collection.getEntity() != null) {

                            mineArticle.setPageviews(collection.getEntity().getTimesWatched());
                            mineArticle.setImgUrl(collection.getEntity().getCover());
                            mineArticle.setTitle(collection.getEntity().getTitle());
                            mineArticle.setVideoUrl(collection.getEntity().getContent());
                            mineArticle.setActiveVolume(collection.getEntity().getNumberOfComments());
                            mineArticle.setLike(collection.getEntity().isIfLike());
                            mineArticle.setLikeVolume(collection.getEntity().getLikes());
                            mineArticle.setVideoDuration(collection.getEntity().getDuration());
                            mineArticle.setIfFavorites(collection.getEntity().isIfFavorites());
                        }
                        if (collection.getEntity() != null && collection.getEntity().getUserInfo() != null) {
                            mineArticle.setName(collection.getEntity().getUserInfo().getUserName());
                            mineArticle.setAvatar(collection.getEntity().getUserInfo().getAvatar());
                        }
                        // The creation time is turned into text with string concatenation, so a
                        // null value becomes the text "null".
                        mineArticle.setCreationTime(collection.getCreateTime() + "");
                        mineArticle.setId(collection.getId());
                        mineArticle.setAnyway(collection.getAnyway());
                        mineArticle.setAttributesId(collection.getAttributesId());
                        mineArticle.setCityName(collection.getCityName());
                        mineArticle.setActivityName(collection.getActivityName());
                        mineArticle.setLabelCategory(collection.getLabelCategory());
                        mineArticle.setNewId(collection.getNewsId());
                        mineArticle.setUserId(collection.getUserId());
                        mineArticle.setSequence(collection.getSequence());
                        collections.add(mineArticle);
                    }
                }
                // A refresh replaces the adapter list and a load-more appends to it; a null
                // adapter skips the UI update, but the callback below still runs.
                if (null != adapter) {
                    if (isRefresh) {
                        // A refresh that produced no rows (for example because data was null)
                        // shows a single placeholder row instead of an empty list.
                        if (collections.size() == 0) {
                            MineArticle mineArticle = new MineArticle();
                            mineArticle.setViewType(0);
                            collections.add(mineArticle);
                        }
                        adapter.setData(collections);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(collections);
                        adapter.notifyDataSetChanged();
                    }
                }
                // A page shorter than the requested size is taken as the last page: with size 10,
                // getting 7 rows sets the flag to false, and getting 10 keeps it true even if the
                // server has no more.
                if (page.size > collections.size()) {
                    collectionHasMore = false;
                } else {
                    collectionHasMore = true;
                }
                if (null != callback) {
                    callback.onSuccess(collections, collectionHasMore);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (null != callback) {
                    // The second onEmpty argument is true only when the failed page was after the
                    // first, which lets the caller tell a failed load-more from a failed first
                    // load.
                    if (page.zeroPage > 1) {
                        callback.onEmpty(e.getDisplayMessage(), true);
                    } else {
                        callback.onEmpty(e.getDisplayMessage(), false);
                    }

                    Log.e("collectionList", e.getDisplayMessage());
                }
                // Undoes the nextZeroPage step from a failed load-more, so the next load-more asks
                // for the same page again; a refresh leaves the cursor where resetZero put it.
                if (!isRefresh) page.zeroPage--;
            }
        });
    }

    /**
     * Fetches the profile header and passes it on as a single-element list with hasMore set to
     * false; nothing is written to an adapter and the page cursor is not touched.
     */
    public void loadPersonalHome(ListCallback callback) {
        HomeApi2.getPersonalHomeDetails()
                .subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
                    @Override
                    protected void onSuccess(PersonalHomeTmpResp entry) {
                        PersonalHomeEntry homeEntry = entry.getData();
                        List<PersonalHomeEntry> list = new ArrayList<>();
                        // The data object is added as returned, so if the response has no data the
                        // callback receives a list that holds one null.
                        list.add(homeEntry);
                        if (null != callback) {
                            callback.onSuccess(list, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (null != callback) {
                            callback.onEmpty(e.getDisplayMessage(), false);
                        }
                    }
                });
    }

    /**
     * Pages through the replay video list with the same refresh and load-more rules as
     * loadCollection; every row here has show set to true.
     */
    public void loadVideos(boolean isRefresh, MultiTypeAdapter feedAdapter, TotalCallback totalCallback, ListCallback callback) {
        if (isRefresh) {
            videoHasMore = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq req = new PagingReq();
        req.setPageNum(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi2.getReplayList(req).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {
            @Override
            protected void onSuccess(VideoListTmpResp entry) {
                List<MineArticle> likedVideos = new ArrayList<>();

                VideoListEntry videoListEntry = entry.getData();
                // Total stays 0 when the response has no data, and totalCallback is told this
                // value before any empty check, so the count is reported even for an empty list.
                int totalCount = 0;
                if (videoListEntry != null) {
                    totalCount = videoListEntry.getTotal();
                }

                if (null != totalCallback) {
                    totalCallback.onTotal(totalCount);
                }
                // An empty or missing first page clears the adapter with an empty list before
                // onEmpty is called, unlike loadCollection, which leaves the adapter as it was.
                if (page.zeroPage == 1 && (videoListEntry == null || videoListEntry.getRecords() == null || videoListEntry.getRecords().size() == 0)) {
                    feedAdapter.setData(likedVideos);
                    feedAdapter.notifyDataSetChanged();
                    callback.onEmpty("", false);
                    return;
                }
                // Each record becomes one view type 1 row; user fields are copied only when
                // userInfo is present, so rows without it have no avatar, name or userId set.
                if (videoListEntry != null && videoListEntry.getRecords() != null && videoListEntry.getRecords().size() > 0) {
                    List<VideoListEntry.ContentBean> records = videoListEntry.getRecords();
                    videoListEntry.getTotal();
                    for (VideoListEntry.ContentBean record : records) {
                        MineArticle mineArticle = new MineArticle();
                        if (record.getUserInfo() != null) {
                            mineArticle.setAvatar(record.getUserInfo().getAvatar());
                            mineArticle.setName(record.getUserInfo().getUsername());
                        }
                        mineArticle.setPageviews(record.getTimesWatched());
                        mineArticle.setId(record.getId());
                        mineArticle.setVideoDuration(record.getDuration());
                        mineArticle.setImgUrl(record.getCover());
                        mineArticle.setCreationTime(record.getCreateTime());
                        mineArticle.setTitle(record.getTitle());
                        mineArticle.setLabel(record.getLabel());
                        mineArticle.setNewId(record.getNewId());
                        mineArticle.setVideoUrl(record.getContent());
                        if (record.getUserInfo() != null) {
                            mineArticle.setUserId(record.getUserInfo().getUserId());
                        }
                        mineArticle.setApprovalStatus(record.getApprovalStatus());
                        mineArticle.setStatus(record.getStatus());
                        mineArticle.setSequence(record.getSequence());
                        mineArticle.setAnyway(record.getAnyway());

                        mineArticle.setShow(true);
                        mineArticle.setViewType(1);

                        mineArticle.setIfFollow(record.isIfFollow());
                        mineArticle.setLike(record.isIfLike());
                        mineArticle.setLikeVolume(record.getLikes());
                        mineArticle.setCommentNum(record.getNumberOfComments());
                        mineArticle.setFavorites(record.getFavorites());
                        mineArticle.setShareNum(record.getShareNum());
                        mineArticle.setPageviews(record.getTimesWatched());
                        likedVideos.add(mineArticle);
                    }
                }
                // A refresh that returns no rows never reaches this point, because the first-page
                // check above returns, so no placeholder row is needed here.
                if (null != feedAdapter) {
                    if (isRefresh) {
                        feedAdapter.setData(likedVideos);
                        feedAdapter.notifyDataSetChanged();
                    } else {
                        feedAdapter.addAll(likedVideos);
                        feedAdapter.notifyDataSetChanged();
                    }
                }
                // Same last-page rule as loadCollection: fewer than page.size rows means no more
                // pages.
                if (page.size > likedVideos.size()) {
                    videoHasMore = false;
                } else {
                    videoHasMore = true;
                }
                if (null != callback) {
                    callback.onSuccess(likedVideos, videoHasMore);
                }
            }

            // On failure the message goes to the callback and is also shown as a centered toast,
            // but only when a callback was given.
            @Override
            protected void onError(ApiException e) {
                if (null != callback) {
                    if (page.zeroPage > 1) {
                        callback.onEmpty(e.getDisplayMessage(), true);
                    } else {
                        callback.onEmpty(e.getDisplayMessage(), false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
                // Steps the shared cursor back after a failed load-more so the same page is asked
                // for on retry.
                if (!isRefresh) page.zeroPage--;
            }
        });
    }

    /**
     * Pages through the user's own video list; it differs from loadVideos in the endpoint used, in
     * copying co-creator and group data, and in updating the adapter before the empty check.
     */
    public void loadLikedVideos(boolean isRefresh, MultiTypeAdapter adapter, TotalCallback totalCallback, ListCallback callback) {
        if (isRefresh) {
            likedHasMore = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        PagingReq req = new PagingReq();
        req.setPageNum(page.zeroPage + "");
        req.setPageSize(page.size + "");
        // Uses the same VideoListTmpResp shape as loadVideos, so both video lists map the same
        // record fields.
        HomeApi2.getPersonalVideoList(req).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {
            @Override
            protected void onSuccess(VideoListTmpResp entry) {
                VideoListEntry videoListEntry = entry.getData();
                List<MineArticle> likedVideos = new ArrayList<>();
                int total = 0;
                if (videoListEntry != null) {
                    total = videoListEntry.getTotal();
                }
                // Records are mapped before totalCallback and the adapter run, so the total is
                // reported even when the page holds no records.
                if (videoListEntry != null && videoListEntry.getRecords() != null && videoListEntry.getRecords().size() > 0) {
                    for (VideoListEntry.ContentBean con : videoListEntry.getRecords()) {
                        MineArticle mineArticle = new MineArticle();
                        if (con.getUserInfo() != null) {
                            mineArticle.setAvatar(con.getUserInfo().getAvatar());
                            mineArticle.setName(con.getUserInfo().getUsername());
                            mineArticle.setUserId(con.getUserInfo().getUserId());
                        }
                        // The co-creator details are copied into a fresh
                        // MineArticle.AgreestUserInfo only when the record has them; otherwise the
                        // row's value is left as MineArticle sets it.
                        if (con.getAgreestUserInfo() != null) {
                            MineArticle.AgreestUserInfo agreestUserInfo = new MineArticle.AgreestUserInfo();
                            agreestUserInfo.setUserId(con.getAgreestUserInfo().getUserId());
                            agreestUserInfo.setAvatar(con.getAgreestUserInfo().getAvatar());
                            agreestUserInfo.setUsername(con.getAgreestUserInfo().getUsername());
                            agreestUserInfo.setIfFollow(con.getAgreestUserInfo().getIfFollow());
                            agreestUserInfo.setTxtMotto(con.getAgreestUserInfo().getTxtMotto());
                            mineArticle.setAgreestUserInfo(agreestUserInfo);
                        }
                        mineArticle.setIfAgreest(con.getIfAgreest());
                        mineArticle.setCoCreatorsUserId(con.getCoCreatorsUserId());
                        mineArticle.setPageviews(con.getTimesWatched());
                        mineArticle.setId(con.getId());
                        mineArticle.setVideoDuration(con.getDuration());
                        mineArticle.setImgUrl(con.getCover());
                        mineArticle.setStatus(con.getApprovalStatus());
                        mineArticle.setTitle(con.getTitle());
                        mineArticle.setPictures(con.getPictures());
                        mineArticle.setLabel(con.getLabel());
                        mineArticle.setNewId(con.getNewId());
                        mineArticle.setVideoUrl(con.getContent());
                        mineArticle.setApprovalStatus(con.getApprovalStatus());
                        mineArticle.setStatus(con.getStatus());
                        mineArticle.setSequence(con.getSequence());
                        mineArticle.setAnyway(con.getAnyway());
                        mineArticle.setAttributesId(con.getAttributesId());
                        mineArticle.setLabelCategory(con.getLabelCategory());
                        mineArticle.setCityName(con.getCityName());
                        mineArticle.setActivityName(con.getActivityName());

                        mineArticle.setShow(true);
                        mineArticle.setGroups(con.getGroups());
                        mineArticle.setViewType(1);
                        likedVideos.add(mineArticle);
                    }
                }
                if (null != totalCallback) {
                    totalCallback.onTotal(total);
                }
                // The adapter is written before the empty check below, so a refresh that returns
                // nothing replaces the list with an empty one before onEmpty is called.
                if (null != adapter) {
                    if (isRefresh) {
                        adapter.setData(likedVideos);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(likedVideos);
                        adapter.notifyDataSetChanged();
                    }
                }

                // The first-page empty case returns without calling onSuccess, so likedHasMore
                // keeps the true value set by the refresh.
                if (page.zeroPage == 1 && (videoListEntry == null || videoListEntry.getRecords() == null || videoListEntry.getRecords().size() == 0)) {
                    callback.onEmpty("", false);
                    return;
                }

                // With page.size 10, a page of 10 rows sets likedHasMore to true and a page of 3
                // sets it to false.
                if (page.size > likedVideos.size()) {
                    likedHasMore = false;
                } else {
                    likedHasMore = true;
                }
                if (null != callback) callback.onSuccess(likedVideos, likedHasMore);
            }

            @Override
            protected void onError(ApiException e) {
                if (null != callback) {
                    if (page.zeroPage > 1) {
                        callback.onEmpty(e.getDisplayMessage(), true);
                    } else {
                        callback.onEmpty(e.getDisplayMessage(), false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
                // Rolls back the page advance from a failed load-more.
                if (!isRefresh) page.zeroPage--;
            }
        });
    }

    /**
     * Pages through a user's creations; each row's show flag is true only when userId matches the
     * logged-in user saved by MMkvHelper, and rows from the response's content and records lists
     * are combined into one page.
     */
    public void loadCreations(boolean isRefresh, String userId, CreationReq req, MultiTypeAdapter adapter, TotalCallback totalCallback, ListCallback callback) {
        if (isRefresh) {
            creationHasMore = true;
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        // The self check needs both a saved user and a non-empty userId; if either is missing,
        // isItSelf stays false and the rows are built with show set to false.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        boolean isItSelf = false;
        if (userInfo != null && !TextUtils.isEmpty(userId)) {
            // The stored user id is turned into a string before the comparison, so "42" matches a
            // saved id of 42.
            isItSelf = userId.equals(userInfo.getUserId() + "");
        }

        // Unlike the other loaders, this request takes pageNum as a number rather than as a
        // string.
        req.setPageNum(page.zeroPage);
        req.setPageSize(page.size + "");
        // A copy of isItSelf that is never reassigned, so the anonymous subscriber below can read
        // it.
        boolean finalIsItSelf = isItSelf;
        HomeApi2.getHomepageDetails(req).subscribe(new ISubscriber<NewsTmpResp>(NewsTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // Exceptions thrown by the callback are caught and printed, so the page rollback
                // below still runs when the callback fails.
                try {
                    if (null != callback) callback.onEmpty(e.getDisplayMessage(), false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Rolls back the page advance from a failed load-more; the onEmpty call above
                // always passes false, even for later pages.
                if (!isRefresh) page.zeroPage--;
            }

            @Override
            protected void onSuccess(NewsTmpResp entry) {
                List<MineArticle> creations = new ArrayList<>();
                NewsInfoEntry contentEntry = entry.getData();
                int total = 0;

                // totalElements is used when present and total otherwise; if the data or both
                // fields are missing, 0 is reported.
                if (contentEntry != null) {
                    if (contentEntry.getTotalElements() != null) {
                        total = contentEntry.getTotalElements();
                    } else if (contentEntry.getTotal() != null) {
                        total = contentEntry.getTotal();
                    }
                }
                if (null != totalCallback) {
                    totalCallback.onTotal(total);
                }
                // Content rows are added before records rows, so when the response fills both
                // lists the page is content items followed by records items.
                if (null != contentEntry) {

                    if (contentEntry != null && contentEntry.getContent() != null && contentEntry.getContent().size() > 0) {
                        for (NewsInfoEntry.ContentDTO con : contentEntry.getContent()) {
                            MineArticle mineArticle = new MineArticle();
                            mineArticle.setAvatar(con.getAnchorImage());
                            mineArticle.setName(con.getAnchorName());
                            mineArticle.setUserId(con.getCreateUser() + "");
                            mineArticle.setPageviews(con.getTimesWatched() + "");
                            mineArticle.setId(con.getId());
                            mineArticle.setLabel(con.getLabel());
                            mineArticle.setPictures(con.getPictures());
                            mineArticle.setVideoDuration(con.getDuration());
                            if (con.getAgreestUserInfo() != null) {
                                MineArticle.AgreestUserInfo agreestUserInfo = new MineArticle.AgreestUserInfo();
                                agreestUserInfo.setUserId(con.getAgreestUserInfo().getUserId());
                                agreestUserInfo.setAvatar(con.getAgreestUserInfo().getAvatar());
                                agreestUserInfo.setUsername(con.getAgreestUserInfo().getUsername());
                                agreestUserInfo.setIfFollow(con.getAgreestUserInfo().getIfFollow());
                                agreestUserInfo.setTxtMotto(con.getAgreestUserInfo().getTxtMotto());
                                mineArticle.setAgreestUserInfo(agreestUserInfo);
                            }
                            mineArticle.setIfAgreest(con.getIfAgreest());
                            mineArticle.setCoCreatorsUserId(con.getCoCreatorsUserId());
                            // The cover is tried first, then studioImage replaces it, and the
                            // cover check after the URL step applies the cover again; the result
                            // is that a non-empty cover always wins, for example cover "a" and
                            // studio "b" give "a", while an empty cover with studio "b" gives "b".
                            if (!TextUtils.isEmpty(con.getCover())) {
                                mineArticle.setImgUrl(con.getCover());
                            }
                            if (!TextUtils.isEmpty(con.getStudioImage())) {
                                mineArticle.setImgUrl(con.getStudioImage());
                            }
                            mineArticle.setStatus(con.getStatus() + "");
                            mineArticle.setApprovalStatus(con.getApprovalStatus() + "");
                            mineArticle.setTitle(con.getTitle());
                            mineArticle.setIfFollow(con.getIfFollow());
                            mineArticle.setLike(con.getIfLike());
                            mineArticle.setLikeVolume(con.getLikes());
                            mineArticle.setCommentNum(con.getFavorites());
                            mineArticle.setActivityName(con.getActivityName());
                            mineArticle.setCityName(con.getCityName());
                            mineArticle.setAttributesId(con.getAttributesId());
                            mineArticle.setLabelCategory(con.getLabelCategory());
                            mineArticle.setViewType(1);
                            mineArticle.setCreationTime(con.getCreateTime() + "");
                            mineArticle.setLikeVolume(con.getLikes());
                            mineArticle.setActiveVolume(con.getNumberOfComments());
                            mineArticle.setNewId(con.getNewId());
                            // Uses the first entry of urls as the video address when there is one,
                            // and otherwise falls back to the content field.
                            if (con.getUrls() != null && con.getUrls().size() > 0) {
                                mineArticle.setVideoUrl(con.getUrls().get(0).getUrl());
                            } else {
                                mineArticle.setVideoUrl(con.getContent());
                            }
                            if (!TextUtils.isEmpty(con.getCover())) {
                                mineArticle.setImgUrl(con.getCover());
                            }
                            // The name and avatar from userInfo, when present, replace the
                            // anchorName and anchorImage values set at the start of this row.
                            if (con.getUserInfo() != null) {
                                mineArticle.setAvatar(con.getUserInfo().getAvatar());
                                mineArticle.setName(con.getUserInfo().getUsername());

                            }
                            mineArticle.setTitle(con.getTitle());
                            mineArticle.setSequence(con.getSequence());
                            // Shows the row's show flag only on the logged-in user's own creations
                            // page.
                            mineArticle.setShow(finalIsItSelf);
                            mineArticle.setGroups(con.getGroups());
                            creations.add(mineArticle);
                        }
                    }
                    // Records are mapped like content items but copy fewer fields: label,
                    // pictures, groups, activity, city, attribute and category values are not set
                    // here.
                    if (contentEntry != null && contentEntry.getRecords() != null && contentEntry.getRecords().size() > 0) {
                        for (NewsInfoEntry.ContentDTO con : contentEntry.getRecords()) {
                            MineArticle mineArticle = new MineArticle();
                            mineArticle.setAvatar(con.getAnchorImage());
                            mineArticle.setName(con.getAnchorName());
                            mineArticle.setUserId(con.getCreateUser() + "");
                            mineArticle.setPageviews(con.getTimesWatched() + "");
                            mineArticle.setId(con.getId());
                            mineArticle.setVideoDuration(con.getDuration());
                            if (con.getAgreestUserInfo() != null) {
                                MineArticle.AgreestUserInfo agreestUserInfo = new MineArticle.AgreestUserInfo();
                                agreestUserInfo.setUserId(con.getAgreestUserInfo().getUserId());
                                agreestUserInfo.setAvatar(con.getAgreestUserInfo().getAvatar());
                                agreestUserInfo.setUsername(con.getAgreestUserInfo().getUsername());
                                agreestUserInfo.setIfFollow(con.getAgreestUserInfo().getIfFollow());
                                agreestUserInfo.setTxtMotto(con.getAgreestUserInfo().getTxtMotto());
                                mineArticle.setAgreestUserInfo(agreestUserInfo);
                            }
                            mineArticle.setIfAgreest(con.getIfAgreest());
                            mineArticle.setCoCreatorsUserId(con.getCoCreatorsUserId());
                            // The studio image is set first and the cover after it, so a non-empty
                            // cover wins here too, the same result as in the content loop.
                            if (!TextUtils.isEmpty(con.getStudioImage())) {
                                mineArticle.setImgUrl(con.getStudioImage());
                            }
                            if (!TextUtils.isEmpty(con.getCover())) {
                                mineArticle.setImgUrl(con.getCover());
                            }
                            mineArticle.setStatus(con.getStatus() + "");
                            mineArticle.setApprovalStatus(con.getApprovalStatus() + "");
                            mineArticle.setTitle(con.getTitle());
                            mineArticle.setIfFollow(con.getIfFollow());
                            mineArticle.setLike(con.getIfLike());
                            mineArticle.setLikeVolume(con.getLikes());
                            mineArticle.setCommentNum(con.getFavorites());
                            mineArticle.setViewType(1);
                            mineArticle.setCreationTime(con.getCreateTime() + "");
                            mineArticle.setLikeVolume(con.getLikes());
                            mineArticle.setActiveVolume(con.getNumberOfComments());
                            mineArticle.setNewId(con.getNewId());
                            if (con.getUrls() != null && con.getUrls().size() > 0) {
                                mineArticle.setVideoUrl(con.getUrls().get(0).getUrl());
                            } else {
                                mineArticle.setVideoUrl(con.getContent());
                            }
                            if (!TextUtils.isEmpty(con.getCover())) {
                                mineArticle.setImgUrl(con.getCover());
                            }
                            // Only the avatar is taken from userInfo here; the name stays the
                            // anchorName set earlier.
                            if (con.getUserInfo() != null) {
                                mineArticle.setAvatar(con.getUserInfo().getAvatar());

                            }
                            mineArticle.setTitle(con.getTitle());
                            mineArticle.setSequence(con.getSequence());
                            mineArticle.setShow(finalIsItSelf);
                            creations.add(mineArticle);
                        }
                    }
                }

                // No first-page early return exists in this loader, so a refresh with no rows puts
                // a single placeholder row of view type 0 into the adapter and still calls
                // onSuccess.
                if (null != adapter) {
                    if (isRefresh) {
                        if (creations.size() == 0) {
                            MineArticle mineArticle = new MineArticle();
                            mineArticle.setViewType(0);
                            creations.add(mineArticle);
                        }
                        adapter.setData(creations);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(creations);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The placeholder counts as one row, so an empty refresh with page.size greater
                // than 1 sets creationHasMore to false.
                if (page.size > creations.size()) {
                    creationHasMore = false;
                } else {
                    creationHasMore = true;
                }
                if (null != callback) callback.onSuccess(creations, creationHasMore);
            }
        });
    }

    /**
     * Sends the request to the deleteNews endpoint; success calls onSuccess with a null list and
     * false, and failure passes the error message to onEmpty.
     */
    public void unlinkUser(LinkeReq req, MultiTypeAdapter adapter, ListCallback callback) {
        HomeApi2.deleteNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp entry) {
                if (null != callback) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (null != callback) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * Sends the request to the hideNews endpoint and reports back the same way as unlinkUser, with
     * a null list on success.
     */
    public void linkUser(LinkeReq req, MultiTypeAdapter adapter, ListCallback callback) {
        HomeApi2.hideNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp entry) {
                if (null != callback) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (null != callback) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * Sends the request to the updateSequence endpoint and reports back the same way as the two
     * methods above, with a null list on success.
     */
    public void sendLinkRequest(LinkeReq req, MultiTypeAdapter adapter, ListCallback callback) {
        HomeApi2.updateSequence(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp entry) {
                if (null != callback) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (null != callback) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }


}
