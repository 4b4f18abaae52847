/*
 * Keeps one flat list of comment rows for a RecyclerView adapter and fills it from the comment
 * API. loadComments fetches a page of top-level comments, and buildComments turns each record and
 * its embedded replies into rows, closing a thread with a more row when its reply total exceeds
 * three. loadMoreReplies fetches one page of replies for a thread, and insertReplies splices those
 * rows in above that thread's more row; collapseReplies removes a range of rows again. The
 * comments list, shared with the adapter, and the target fields persist between calls, so
 * loadComments must run before loadMoreReplies.
 */
package com.galdelio.module_live.arouter.model;

import android.os.Handler;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.api.LiveApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentListManager {

    /**
     * Top-level page counter: resetZero() is called on a first load and nextZeroPage() on each
     * later one, and its zeroPage is sent as the page number.
     */
    private PageImpl pager = new PageImpl();
    /**
     * Maps comment id to the author's real username for every record with userInfo, anonymous ones
     * included; it is cleared only when a first page succeeds.
     */
    public HashMap<Integer, String> userNames = new HashMap<>();
    Handler handler = new Handler();
    /**
     * Page size for reply requests and for the counts written into more rows; top-level requests
     * ask for 100 records instead.
     */
    private int pageSize = 10;
    /**
     * Becomes false once a top-level page comes back null or empty; a later non-first loadComments
     * then returns without a request.
     */
    boolean hasMore = false;

    /**
     * Row list handed to the adapter through setData; its order is the display order, so every
     * position argument indexes into it.
     */
    volatile List<CommentEntityAll> comments = new ArrayList();
    /**
     * Scratch list rebuilt by insertReplies for one page; its size afterwards is the number of
     * rows just inserted.
     */
    volatile List<CommentEntityAll> replies = new ArrayList<>();

    /**
     * targetType is overwritten on every loadComments call, while targetId changes only on a first
     * load.
     */
    private String targetType;//目标类型：课程，商品，咨询
    private String targetId;//目标id

    /**
     * Appends rows for every record of one top-level page, then gives the whole list to the
     * adapter and redraws it. Each record yields a type 1 row, then a type 2 row per embedded
     * reply, then a type 3 more row if needed; rows from earlier pages stay, since only
     * loadComments clears the list.
     */
    private void buildComments(MultiTypeAdapter adapter, PageData response) {
        for (int i = 0; i < response.getRecords().size(); i++) {
            CommentEntityAll commentEntity = new CommentEntityAll();
            try {
                // A non-numeric createTime leaves the row's default time; the reply branch below
                // sets 0 instead.
                commentEntity.setCreateTime(Long.parseLong(response.getRecords().get(i).getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentEntity.setLikeCount(response.getRecords().get(i).getLikes());
            commentEntity.setContent(response.getRecords().get(i).getContent());
            commentEntity.setIsLike(response.getRecords().get(i).getIfLikes());
            commentEntity.setImgs((List) response.getRecords().get(i).getImgs());
            commentEntity.setType(1);
            // status must be present, since toString() is called on it.
            commentEntity.setStatus(response.getRecords().get(i).getStatus().toString());
            commentEntity.setId(response.getRecords().get(i).getId() + "");
            // Author fields are filled only when userInfo exists; otherwise the row keeps its
            // defaults.
            if (response.getRecords().get(i).getUserInfo() != null) {
                // anonymous equal to "1" hides both name and avatar on top-level rows, but
                // userNames below still records the real username.
                if (response.getRecords().get(i).getAnonymous() != null && response.getRecords().get(i).getAnonymous().equals("1")){
                    commentEntity.setUserName("匿名");
                    commentEntity.setHeadImg(null);
                } else {
                    commentEntity.setHeadImg(response.getRecords().get(i).getUserInfo().getAvatar());
                    commentEntity.setUserName(response.getRecords().get(i).getUserInfo().getUsername());
                }
                commentEntity.setUserId("" + response.getRecords().get(i).getUserInfo().getUserIdX());
                commentEntity.setMedalUrl(response.getRecords().get(i).getUserInfo().getMedalUrl());
                userNames.put(response.getRecords().get(i).getId(), response.getRecords().get(i).getUserInfo().getUsername());
            }
            comments.add(commentEntity);
            // Embedded replies arrive as a nested page, and its records become type 2 rows placed
            // directly after their parent.
            if (response.getRecords().get(i).getSubordinate() != null) {

                for (int j = 0; j < response.getRecords().get(i).getSubordinate().getRecords().size(); j++) {
                    PageData.CommentRecord record = response.getRecords().get(i).getSubordinate().getRecords().get(j);
                    CommentEntityAll commentEntity1 = new CommentEntityAll();
                    try {
                        commentEntity1.setCreateTime(Long.parseLong(record.getCreateTime()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        commentEntity1.setCreateTime(0);
                    }
                    commentEntity1.setLikeCount(record.getLikes());
                    commentEntity1.setContent(record.getContent());
                    commentEntity1.setIsLike(record.getIfLikes());
                    commentEntity1.setImgs((List) record.getImgs());
                    commentEntity1.setType(2);
                    // fatherId must parse as an int here.
                    commentEntity1.setFatherId(Integer.parseInt(record.getFatherId()));
                    commentEntity1.setIsReply(record.getReplyId());
                    commentEntity1.setStatus(record.getStatus().toString());
                    commentEntity1.setReplyId("" + record.getReplyId());
                    commentEntity1.setId("" + record.getId());
                    if (record.getUserInfo() != null) {
                        // Unlike top-level rows, an anonymous reply keeps its avatar and only has
                        // its name replaced.
                        commentEntity1.setHeadImg(record.getUserInfo().getAvatar());
                        //匿名回复不显示用户名
                        if (record.getAnonymous() != null && record.getAnonymous().equals("1")) {
                            commentEntity1.setUserName("匿名");
                        } else {
                            commentEntity1.setUserName(record.getUserInfo().getUsername());
                        }
                        commentEntity1.setUserId("" + record.getUserInfo().getUserIdX());
                        commentEntity1.setMedalUrl(record.getUserInfo().getMedalUrl());
                        userNames.put(record.getId(), record.getUserInfo().getUsername());
                    }

                    // Without a responder, both reply-user fields stay unset on the row.
                    if (response.getRecords().get(i).getSubordinate().getRecords().get(j).getResponder() != null) {
                        commentEntity1.setReplyUserId("" + response.getRecords().get(i).getSubordinate().getRecords().get(j).getResponder().getUserId());
                        commentEntity1.setReplyUserName(response.getRecords().get(i).getSubordinate().getRecords().get(j).getResponder().getUserName());
                    }
                    comments.add(commentEntity1);
                }
                // The more row carries the parent id, position -1 and more state 0. Its content is
                // pageSize when total - 10 >= 10, so a total of 25 gives "10", and otherwise the
                // total itself, so 15 gives "15".
                if ((response.getRecords().get(i).getSubordinate().getTotal()) > 3) {
                    CommentEntityAll commentEntityAll = new CommentEntityAll();
                    commentEntityAll.setType(3);
                    commentEntityAll.setPosition(-1);
                    //将父评论id带入，方便下一步请求二级评论来传入父id
                    commentEntityAll.setId(commentEntity.getId());
                    //判断剩余的还能不能满足开始更多评论还是查看全部回复
                    if (response.getRecords().get(i).getSubordinate().getTotal() - pageSize >= pageSize) {
                        commentEntityAll.setContent(pageSize + "");
                        commentEntityAll.setMore(0);
                    } else {
                        commentEntityAll.setMore(0);
                        commentEntityAll.setContent(response.getRecords().get(i).getSubordinate().getTotal() + "");
                    }
                    comments.add(commentEntityAll);
                }
            }


        }
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    //将二级评论插入到“更多”条目之前，从指定下标开始读取记录
    private void insertReplies(MultiTypeAdapter adapter, PageData data, int position, int parend) {
        replies.clear();
        for (int j = parend; j < data.getRecords().size(); j++) {
            //二级评论插入
            CommentEntityAll commentEntity1 = new CommentEntityAll();
            try {
                commentEntity1.setCreateTime(Long.parseLong(data.getRecords().get(j).getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentEntity1.setLikeCount(data.getRecords().get(j).getLikes());
            commentEntity1.setContent(data.getRecords().get(j).getContent());
            commentEntity1.setIsLike(data.getRecords().get(j).getIfLikes());
            commentEntity1.setImgs((List) data.getRecords().get(j).getImgs());
            commentEntity1.setType(2);
            commentEntity1.setStatus(data.getRecords().get(j).getStatus().toString());
            commentEntity1.setFatherId(Integer.parseInt(data.getRecords().get(j).getFatherId()));
            commentEntity1.setIsReply(data.getRecords().get(j).getReplyId());
            commentEntity1.setId("" + data.getRecords().get(j).getId());

            if (data.getRecords().get(j).getUserInfo() != null) {
                commentEntity1.setHeadImg(data.getRecords().get(j).getUserInfo().getAvatar());
            }
            commentEntity1.setReplyId("" + data.getRecords().get(j).getReplyId());
            // The anonymous check runs first, so "匿名" wins even when userInfo is present; the
            // avatar set above is kept.
            if (data.getRecords().get(j).getAnonymous() != null && data.getRecords().get(j).getAnonymous().equals("1")) {
                commentEntity1.setUserName("匿名");
            } else if (data.getRecords().get(j).getUserInfo() != null) {
                commentEntity1.setUserName(data.getRecords().get(j).getUserInfo().getUsername());
            }

            if (data.getRecords().get(j).getUserInfo() != null) {
                commentEntity1.setUserId("" + data.getRecords().get(j).getUserInfo().getUserIdX());
                commentEntity1.setMedalUrl(data.getRecords().get(j).getUserInfo().getMedalUrl());
                userNames.put(data.getRecords().get(j).getId(), data.getRecords().get(j).getUserInfo().getUsername());
            }
            if (data.getRecords().get(j).getResponder() != null) {
                commentEntity1.setReplyUserId("" + data.getRecords().get(j).getResponder().getUserId());
                commentEntity1.setReplyUserName(data.getRecords().get(j).getResponder().getUserName());
            }
            replies.add(commentEntity1);
        }
        // The more row is read here, while it still sits at position.
        CommentEntityAll entityAll = comments.get(position);
        //判断剩余的还能不能满足开始更多评论还是查看全部回复
        if (data.getTotal() - pageSize >= data.getCurrent() * data.getSize()) {
            entityAll.setContent(pageSize + "");
            entityAll.setMore(1);
        } else if (data.getTotal() > data.getCurrent() * data.getSize()) {
            entityAll.setMore(1);
            entityAll.setContent((data.getTotal() - (data.getCurrent() * data.getSize())) + "");

        } else {
            entityAll.setMore(2);
        }
        // The row is written before addAll, so it ends up at position + replies.size(), the index
        // refreshed below.
        comments.set(position, entityAll);
        comments.addAll(position, replies);
        adapter.setData(comments);
        adapter.notifyItemRangeInserted(position, replies.size());
        adapter.notifyItemChanged(position + replies.size());
    }

    /**
     * Removes the rows from the more row's stored position up to count, exclusive, then resets its
     * more state to 0 and writes it back at that position. Example: a more row pushed from 5 to 15
     * by ten inserted replies, collapsed with position 5 and count 15, loses rows 5 to 14 and is
     * back at 5. Removal uses removeAll, so matching follows the rows' equals.
     */
    public void collapseReplies(CommentEntityAll moreReplies, MultiTypeAdapter adapter, int count) {
        // When the stored position is past count, nothing is removed, but the row is still reset.
        if (moreReplies.getPosition() <= count) {
            List<CommentEntityAll> del = new ArrayList<>();
            for (int i = moreReplies.getPosition(); i < count; i++) {
                del.add(comments.get(i));
            }
            comments.removeAll(del);
        }
        moreReplies.setMore(0);
        comments.set(moreReplies.getPosition(), moreReplies);
        adapter.setData(comments);
        adapter.notifyItemRangeRemoved(moreReplies.getPosition(), count - moreReplies.getPosition());
        adapter.notifyItemChanged(moreReplies.getPosition());
    }

    /**
     * @param isFirst true时重新加载第一页，false时加载下一页
     */
    public void loadComments(boolean isFirst, String id, String type, MultiTypeAdapter adapter, CommentCallback callback) {
        targetType = type;
        if (isFirst) {
            targetId = id;
            comments.clear();
            hasMore = true;
            pager.resetZero();
        } else {
            // Past the last page, no request is made and the callback still gets onSuccess with
            // isRefresh false.
            if (!hasMore) {
                if (callback != null) {
                    callback.onSuccess(null, isFirst);
                }
                return;
            }
            pager.nextZeroPage();
        }

        CommentRequest request = new CommentRequest();
        request.setType(type);
        // type must be non-null, and any value other than these three sets only the type field.
        if (type.equals("goods")) {
            request.setProductId(id);
        } else if (type.equals("course")) {
            request.setCourseId(id);
        } else if (type.equals("info")) {
            request.setInformationId(id);
        }
        // Top-level pages ask for 100 records, unlike the reply pageSize of 10.
        request.setPageSize(100);
        request.setPageNumber(pager.zeroPage);

        LiveApi.queryGoodsComments(request)
                .subscribe(new ISubscriber<PageDataResponse>(PageDataResponse.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        if (callback != null) {
                            // isRefresh reports whether a first page was requested.
                            callback.onEmpty(exception.getDisplayMessage(), isFirst);
                        }
                    }

                    @Override
                    protected void onSuccess(PageDataResponse response) {
                        if (isFirst) {
                            // userNames is cleared only after a first page succeeds, not when the
                            // request starts.
                            userNames.clear();
                        }
                        if (response.getData().getRecords() != null) {
                            buildComments(adapter, response.getData());
                        }
                        // A null records list skips row building, and a null or empty list ends
                        // paging.
                        if (response.getData().getRecords() == null || response.getData().getRecords().size() == 0) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        if (callback != null) {
                            callback.onSuccess(null, isFirst);
                        }
                    }
                });

    }

    /**
     * Requests one page of replies for the thread whose more row is moreReplies, with its id as
     * fatherId and its positionCount as page number. position must be that row's index. Uses
     * targetType and targetId from the last loadComments.
     */
    public void loadMoreReplies(boolean isFirst, CommentEntityAll moreReplies, MultiTypeAdapter adapter, int position) {
        replies.clear();
        if (isFirst) {
            // positionCount is the reply page number: 1 on a first call, one higher on each later
            // call, and lowered again by onError so a retry asks for the same page.
            moreReplies.setPositionCount(1);
        } else {
            moreReplies.setPositionCount(moreReplies.getPositionCount() + 1);
        }

        CommentRequest request = new CommentRequest();
        request.setType(targetType);
        if (targetType.equals("goods")) {
            request.setProductId(targetId);
        } else if (targetType.equals("course")) {
            request.setCourseId(targetId);
        } else if (targetType.equals("info")) {
            request.setInformationId(targetId);
        }
        request.setFatherId(Integer.parseInt(moreReplies.getId()));
        request.setPageSize(pageSize);
        request.setPageNumber(moreReplies.getPositionCount());

        LiveApi.queryGoodsComments(request).subscribe(new ISubscriber<PageDataResponse>(PageDataResponse.class) {
            @Override
            protected void onSuccess(PageDataResponse response) {
                if (response.getData().getRecords() != null && response.getData().getRecords().size() > 0) {
                    // Page 1 is inserted from record index 3 and later pages from index 0;
                    // buildComments adds a more row only for threads with over three replies.
                    if (moreReplies.getPositionCount() == 1) {
                        insertReplies(adapter, response.getData(), position, 3);
                    } else {
                        insertReplies(adapter, response.getData(), position, 0);
                    }
                } else {
                    // An empty page sets more state 2 and refreshes only that row, inserting
                    // nothing.
                    moreReplies.setMore(2);
                    comments.set(position, moreReplies);
                    adapter.setData(comments);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                moreReplies.setPositionCount(moreReplies.getPositionCount() - 1);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

}
