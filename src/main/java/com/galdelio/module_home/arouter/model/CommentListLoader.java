/*
 * Builds and pages a flat, multi-type list of comments, their nested replies and per-thread footer
 * rows, and keeps a MultiTypeAdapter in step with it. loadComments fetches zero-based comment
 * pages, and fillComments turns each record into a type 1 row, its embedded replies into type 2
 * rows and, for threads with more than three replies, a type 3 footer row. For a thread,
 * loadReplies fetches the first 1-based reply page and inserts it above the footer,
 * loadMoreReplies appends later pages, and collapseReplies removes such a range again. The loading
 * and collapsing methods all edit the one shared comments list and hand it back to the adapter, so
 * positions passed in must index that list as it stands, and loadComments (or setType and
 * setTargetId) must run before any reply request because those reuse the stored type and target
 * id.
 */
package com.galdelio.module_home.arouter.model;

import android.os.Handler;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.resp.bean.CommentResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentListLoader {

    /**
     * Comment page cursor. loadComments resets it on refresh and advances it on load-more, and
     * steps zeroPage back by one when that request fails, so a retry asks for the same page.
     */
    private PageImpl page = new PageImpl();

    /**
     * Maps a comment id to the author's username from user info, for top-level rows and replies
     * alike, including rows shown with the anonymous label; cleared only when a refreshing load
     * succeeds, so load-more pages accumulate entries.
     */
    public HashMap<Integer, String> userNameMap = new HashMap<>();
    private Handler uiHandler = new Handler();
    /**
     * Used as the request size for both comment and reply pages, and as the threshold for the
     * counts shown in footer rows.
     */
    private int pageSize = 10;
    /**
     * Stored only by a refreshing loadComments or by setTargetId; load-more and reply requests
     * reuse it.
     */
    private String targetId;

    /**
     * Set true after any non-empty page, even a short one, so the end of the list is only found by
     * a following request that returns no records.
     */
    boolean hasMore = false;
    private String type;
    /**
     * The single list handed to the adapter by setData; loading and collapsing edit it in place
     * and then notify the adapter, so list indices and adapter positions must stay equal.
     */
    volatile List<CommentEntityAll> comments = new ArrayList<>();
    /**
     * Scratch buffer for one reply page; cleared at the start of each reply request and filled by
     * insertReplies or appendReplies before being spliced into comments.
     */
    volatile List<CommentEntityAll> replies = new ArrayList<>();

    public CommentListLoader() {
    }


    /**
     * Appends one page in display order: each top-level record as a type 1 row, then its embedded
     * replies as type 2 rows, then a type 3 footer when the thread has more replies, and finally
     * redraws the whole adapter. Rows are only appended, so a refresh relies on loadComments
     * having cleared the list first.
     */
    private void fillComments(final MultiTypeAdapter adapter, final PageResult result) {
        for (int i = 0; i < result.getRecords().size(); i++) {
            CommentEntityAll first = new CommentEntityAll();
            // An unparseable time is logged and leaves the row's default time, whereas the reply
            // rows below set 0 explicitly.
            try {
                first.setCreateTime(Long.parseLong(result.getRecords().get(i).getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            first.setLikeCount(result.getRecords().get(i).getLikes());
            first.setContent(result.getRecords().get(i).getContent());
            first.setIsLike(result.getRecords().get(i).getIfLikes());
            first.setImgs(result.getRecords().get(i).getList());
            first.setType(1);
            // Status must be non-null; toString on a null status throws here.
            first.setStatus(result.getRecords().get(i).getStatus().toString());
            first.setId(result.getRecords().get(i).getId() + "");
            first.setPullBlack(result.getRecords().get(i).isIfBlack());
            // Without user info the row gets no name, avatar, user id or map entry, but is still
            // added.
            if (result.getRecords().get(i).getUserInfo() != null) {
                // Anonymous value "1" shows the fixed anonymous label and hides avatar and medal,
                // yet the real user id and username are still recorded.
                if (result.getRecords().get(i).getAnonymous() != null && result.getRecords().get(i).getAnonymous().equals("1")) {
                    first.setUserName("匿名");
                    first.setHeadImg(null);
                } else {
                    first.setHeadImg(result.getRecords().get(i).getUserInfo().getAvatar());
                    first.setUserName(result.getRecords().get(i).getUserInfo().getUsername());
                    first.setMedalUrl(result.getRecords().get(i).getUserInfo().getMedalUrl());
                }
                first.setUserId(result.getRecords().get(i).getUserInfo().getUserIdX() + "");
                userNameMap.put(result.getRecords().get(i).getId(), result.getRecords().get(i).getUserInfo().getUsername());
            }
            comments.add(first);
            // Replies embedded in the comment record are listed directly under their parent,
            // before any footer.
            if (result.getRecords().get(i).getSubordinate() != null) {
                for (int j = 0; j < result.getRecords().get(i).getSubordinate().getRecords().size(); j++) {
                    PageResult.Comment secondList = result.getRecords().get(i).getSubordinate().getRecords().get(j);
                    CommentEntityAll second = new CommentEntityAll();
                    try {
                        second.setCreateTime(Long.parseLong(secondList.getCreateTime()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        second.setCreateTime(0L);
                    }
                    second.setLikeCount(secondList.getLikes());
                    second.setContent(secondList.getContent());
                    second.setIsLike(secondList.getIfLikes());
                    second.setImgs(secondList.getList());
                    second.setType(2);
                    // fatherId must be a numeric string; parseInt throws otherwise and nothing
                    // here catches it.
                    second.setFatherId(Integer.parseInt(secondList.getFatherId()));
                    second.setIsReply(secondList.getReplyId());
                    second.setStatus(secondList.getStatus().toString());
                    second.setPullBlack(secondList.isIfBlack());
                    second.setId(secondList.getId() + "");
                    if (secondList.getUserInfo() != null) {
                        second.setHeadImg(secondList.getUserInfo().getAvatar());
                        // Unlike the top-level row, an anonymous reply keeps its avatar and medal
                        // and only its name is replaced.
                        if (secondList.getAnonymous() == null || !secondList.getAnonymous().equals("1")) {
                            second.setUserName(secondList.getUserInfo().getUsername());
                        } else {
                            second.setUserName("匿名");
                        }
                        second.setMedalUrl(secondList.getUserInfo().getMedalUrl());
                        second.setUserId(secondList.getUserInfo().getUserIdX() + "");
                        userNameMap.put(secondList.getId(), secondList.getUserInfo().getUsername());

                    }
                    // Responder fields fill the reply-target user id and name only when present.
                    if (secondList.getResponder() != null) {
                        second.setReplyUserId(secondList.getResponder().getUserIdX() + "");
                        second.setReplyUserName(secondList.getResponder().getUsername());
                    }
                    comments.add(second);

                }
                // A footer appears only past three replies, matching loadReplies, which skips the
                // first three records of reply page 1 when inserting.
                if (result.getRecords().get(i).getSubordinate().getTotal() > 3) {
                    CommentEntityAll third = new CommentEntityAll();
                    third.setType(3);
                    third.setPosition(-1);
                    // The footer carries its parent's id, which loadReplies parses as the fatherId
                    // and appendReplies matches to find this footer again.
                    third.setId(first.getId());
                    // 剩余回复较多时只显示一页的数量，否则显示回复总数
                    if (result.getRecords().get(i).getSubordinate().getTotal() - pageSize >= pageSize) {
                        // With pageSize 10, a total of 25 gives 25 - 10 = 15 >= 10, so the footer
                        // shows 10; a total of 12 gives 2, so it shows 12.
                        third.setContent(pageSize + "");
                        third.setMore(0);
                    } else {
                        third.setMore(0);
                        third.setContent(result.getRecords().get(i).getSubordinate().getTotal() + "");
                    }
                    comments.add(third);
                }
            }
        }
        // A full redraw is used because rows were appended across many threads.
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    // 在指定位置插入楼中楼
    private void insertReplies(final MultiTypeAdapter adapter, final PageResult result, final int firstIndex, final int position) {
        // Builds reply rows from record index position onward, so page 1 can skip the replies
        // already shown under the parent; unlike fillComments, every record here must carry user
        // info.
        for (int i = position; i < result.getRecords().size(); i++) {
            CommentEntityAll second = new CommentEntityAll();
            try {
                second.setCreateTime(Long.parseLong(result.getRecords().get(i).getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            second.setLikeCount(result.getRecords().get(i).getLikes());
            second.setContent(result.getRecords().get(i).getContent());
            second.setIsLike(result.getRecords().get(i).getIfLikes());
            second.setImgs(result.getRecords().get(i).getList());
            second.setType(2);
            second.setPullBlack(result.getRecords().get(i).isIfBlack());
            second.setStatus(result.getRecords().get(i).getStatus().toString());
            second.setFatherId(Integer.parseInt(result.getRecords().get(i).getFatherId()));
            second.setIsReply(result.getRecords().get(i).getReplyId());
            second.setId(result.getRecords().get(i).getId() + "");
            second.setHeadImg(result.getRecords().get(i).getUserInfo().getAvatar());
            if (result.getRecords().get(i).getAnonymous() != null && result.getRecords().get(i).getAnonymous().equals("1")) {
                second.setUserName("匿名");
            } else {
                second.setUserName(result.getRecords().get(i).getUserInfo().getUsername());
            }
            second.setUserId(result.getRecords().get(i).getUserInfo().getUserIdX() + "");
            second.setMedalUrl(result.getRecords().get(i).getUserInfo().getMedalUrl());
            userNameMap.put(result.getRecords().get(i).getId(), result.getRecords().get(i).getUserInfo().getUsername());
            if (result.getRecords().get(i).getResponder() != null) {
                second.setReplyUserId(result.getRecords().get(i).getResponder().getUserIdX() + "");
                second.setReplyUserName(result.getRecords().get(i).getResponder().getUsername());
            }
            replies.add(second);
        }
        // The row at firstIndex, the footer the page was loaded from, gets its next-page state:
        // more 1 with a count while records remain, more 2 once all are loaded.
        CommentEntityAll firstItem = comments.get(firstIndex);
        // Example with pageSize 10, size 10, current 1: total 25 gives 15 >= 10, so content 10;
        // total 18 fails that but 18 > 10, so content 8; total 8 sets more 2 and keeps the old
        // content.
        if (result.getTotal() - pageSize >= result.getCurrent() * result.getSize()) {
            firstItem.setContent(pageSize + "");
            firstItem.setMore(1);
        } else if (result.getTotal() > result.getCurrent() * result.getSize()) {
            firstItem.setMore(1);
            firstItem.setContent((result.getTotal() - result.getCurrent() * result.getSize()) + "");
        } else {
            firstItem.setMore(2);
        }
        comments.set(firstIndex, firstItem);
        // Inserting at firstIndex puts the replies where the footer was and pushes the footer
        // below them.
        comments.addAll(firstIndex, replies);
        adapter.setData(comments);
        // The inserted replies are reported, then the footer that moved below them.
        adapter.notifyItemRangeInserted(firstIndex, replies.size());
        adapter.notifyItemChanged(firstIndex + replies.size());
    }

    // 追加楼中楼
    private void appendReplies(final MultiTypeAdapter adapter, final PageResult result, final int position) {
        // Records are inserted before the footer row of their parent thread.
        for (int i = position; i < result.getRecords().size(); i++) {
            // Same row mapping as insertReplies, starting from record index position; every record
            // must carry user info.
            CommentEntityAll second = new CommentEntityAll();
            try {
                second.setCreateTime(Long.parseLong(result.getRecords().get(i).getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            second.setLikeCount(result.getRecords().get(i).getLikes());
            second.setContent(result.getRecords().get(i).getContent());
            second.setIsLike(result.getRecords().get(i).getIfLikes());
            second.setImgs(result.getRecords().get(i).getList());
            second.setPullBlack(result.getRecords().get(i).isIfBlack());
            second.setType(2);
            second.setStatus(result.getRecords().get(i).getStatus().toString());
            second.setFatherId(Integer.parseInt(result.getRecords().get(i).getFatherId()));
            second.setIsReply(result.getRecords().get(i).getReplyId());
            second.setId(result.getRecords().get(i).getId() + "");
            second.setHeadImg(result.getRecords().get(i).getUserInfo().getAvatar());
            if (result.getRecords().get(i).getAnonymous() != null && result.getRecords().get(i).getAnonymous().equals("1")) {
                second.setUserName("匿名");
            } else {
                second.setUserName(result.getRecords().get(i).getUserInfo().getUsername());
            }
            second.setUserId(result.getRecords().get(i).getUserInfo().getUserIdX() + "");
            second.setMedalUrl(result.getRecords().get(i).getUserInfo().getMedalUrl());
            userNameMap.put(result.getRecords().get(i).getId(), result.getRecords().get(i).getUserInfo().getUsername());
            if (result.getRecords().get(i).getResponder() != null) {
                second.setReplyUserId(result.getRecords().get(i).getResponder().getUserIdX() + "");
                second.setReplyUserName(result.getRecords().get(i).getResponder().getUsername());
            }
            replies.add(second);
        }
        // Falls back to the end of the list when the page is empty or no matching footer is found.
        int footerIndex = comments.size();
        if (!replies.isEmpty()) {
            // All records of the page are placed by the first reply's fatherId alone.
            String fatherId = replies.get(0).getFatherId() + "";
            for (int k = 0; k < comments.size(); k++) {
                // Footer rows carry their parent's id, so view type 3 plus that id locates the
                // thread's footer.
                if (comments.get(k).getViewType() == 3 && fatherId.equals(comments.get(k).getId())) {
                    footerIndex = k;
                    break;
                }
            }
        }
        comments.addAll(footerIndex, replies);
        adapter.setData(comments);
        // The footer's more and content are left unchanged here; only the empty-page path in
        // loadMoreReplies changes them.
        adapter.notifyDataSetChanged();

    }

    // 收起楼中楼
    public void collapseReplies(final CommentEntityAll entity, final MultiTypeAdapter adapter, int position) {
        // entity.getPosition() must be the index of the first reply row to remove, and position
        // the index of entity's own row; rows in between go and entity moves up to the first
        // index. Example: 5 and 9 remove rows 5 to 8, the footer lands at 5, and the adapter hears
        // of 4 removed rows.
        if (entity.getPosition() <= position) {
            List<CommentEntityAll> all = new ArrayList<>();
            for (int i = entity.getPosition(); i < position; i++) {
                // Rows are collected first so removing them does not shift the indices still being
                // read.
                all.add(comments.get(i));
            }
            comments.removeAll(all);
        }
        // more 0 returns the footer to the state fillComments gives it.
        entity.setMore(0);
        comments.set(entity.getPosition(), entity);
        adapter.setData(comments);
        adapter.notifyItemRangeRemoved(entity.getPosition(), position - entity.getPosition());
        adapter.notifyItemChanged(entity.getPosition());
    }

    /**
     * Requests one comment page for the target: a refresh clears the list and restarts paging, a
     * load-more advances the page unless the last page was empty. type is stored on every call but
     * targetId only on refresh, so load-more keeps the earlier target.
     */
    public void loadComments(final boolean refresh, String targetId, String type, final MultiTypeAdapter adapter, final ListCallback callback) {
        this.type = type;
        // 如果是刷新操作，清空数据，将页码置0
        if (refresh) {
            this.targetId = targetId;
            comments.clear();
            hasMore = true;
            page.resetZero();
        } else {
            // 如果是加载更多，没有更多数据时直接回调
            if (!hasMore) {
                if (callback != null) {
                    // With no more data the callback gets the same success call a loaded page
                    // would, with refresh false and no request made.
                    callback.onSuccess(null, refresh);
                }
                return;
            }
            page.nextZeroPage();
        }
        CommentReq commentReq = new CommentReq();
        commentReq.setType(type);
        // type must be non-null; only goods, course and info set a target field, and any other
        // type sends the request without a target id.
        if (type.equals("goods")) {
            commentReq.setProductId(targetId);
        } else if (type.equals("course")) {
            commentReq.setCourseId(targetId);
        } else if (type.equals("info")) {
            commentReq.setInformationId(targetId);
        }
        commentReq.setPageSize(pageSize);
        // Comment pages use the zero-based counter, while reply pages are 1-based.
        commentReq.setPageNumber(page.zeroPage);
        HomeApi2.queryGoodsComments(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(final CommentResp response) {
                if (refresh) {
                    // Clearing on success rather than before the request means a failed refresh
                    // keeps the old names.
                    userNameMap.clear();
                }
                // Null records skip the rows but still count as no more data below.
                if (response.getData().getRecords() != null) {
                    fillComments(adapter, response.getData());
                }
                // 根据返回的数据长度来判断是否有更多
                if (response.getData().getRecords() == null || response.getData().getRecords().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                if (callback != null) {
                    callback.onSuccess(null, refresh);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (!refresh) {
                    // Undoing the advance makes the next load-more retry the failed page; a failed
                    // refresh leaves the already cleared list empty.
                    page.zeroPage--;
                }
                if (callback != null) {
                    // Errors are reported through onEmpty with the display message and false.
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * Loads one reply page for the thread whose footer is commentEntity at index position in
     * comments, using the type and targetId kept by loadComments; refresh restarts at page 1.
     */
    public void loadReplies(boolean refresh, final CommentEntityAll commentEntity, final MultiTypeAdapter adapter, final int position) {
        // Cleared first because insertReplies appends into this shared buffer.
        replies.clear();
        if (refresh) {
            // positionCount is the 1-based reply page. It advances before the request and is
            // rolled back when the request fails.
            commentEntity.setPositionCount(1);
        } else {
            commentEntity.setPositionCount(commentEntity.getPositionCount() + 1);
        }
        CommentReq commentReq = new CommentReq();
        commentReq.setType(type);
        if (type.equals("goods")) {
            commentReq.setProductId(targetId);
        } else if (type.equals("course")) {
            commentReq.setCourseId(targetId);
        } else if (type.equals("info")) {
            commentReq.setInformationId(targetId);
        }
        // The footer's id is the parent comment's id, so it must be numeric.
        commentReq.setFatherId(Integer.parseInt(commentEntity.getId()));
        commentReq.setPageSize(pageSize);
        commentReq.setPageNumber(commentEntity.getPositionCount());
        HomeApi2.queryGoodsComments(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(final CommentResp response) {
                // 根据返回的数据长度来判断是否有更多
                if (response.getData().getRecords().size() > 0) {
                    // 第一次加载楼中楼时从第四条开始插入
                    if (commentEntity.getPositionCount() == 1) {
                        insertReplies(adapter, response.getData(), position, 3);
                    } else {
                        insertReplies(adapter, response.getData(), position, 0);
                    }
                } else {
                    // An empty page marks the footer with more 2 and redraws just that row.
                    commentEntity.setMore(2);
                    comments.set(position, commentEntity);
                    adapter.setData(comments);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                commentEntity.setPositionCount(commentEntity.getPositionCount() - 1);
                // Failure is shown as a centered toast and the list is left unchanged.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    // 加载更多楼中楼
    public void loadMoreReplies(boolean refresh, final CommentEntityAll commentEntity, final MultiTypeAdapter adapter, final int position) {
        // Same request as loadReplies, but results are appended before the footer found by
        // fatherId rather than at position, so position only matters for the empty-page case.
        replies.clear();
        if (refresh) {
            commentEntity.setPositionCount(1);
        } else {
            commentEntity.setPositionCount(commentEntity.getPositionCount() + 1);
        }
        CommentReq commentReq = new CommentReq();
        if (type.equals("goods")) {
            commentReq.setProductId(targetId);
        } else if (type.equals("course")) {
            commentReq.setCourseId(targetId);
        } else if (type.equals("info")) {
            commentReq.setInformationId(targetId);
        }
        commentReq.setType(type);
        commentReq.setFatherId(Integer.parseInt(commentEntity.getId()));
        commentReq.setPageSize(pageSize);
        commentReq.setPageNumber(commentEntity.getPositionCount());
        HomeApi2.queryGoodsComments(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(final CommentResp response) {
                // 根据返回的数据长度来判断是否有更多
                if (response.getData().getRecords().size() > 0) {
                    // Later pages are added from their first record, before the thread's footer row.
                    appendReplies(adapter, response.getData(), 0);
                } else {
                    // No records: the footer at the given position switches to more 2.
                    commentEntity.setMore(2);
                    comments.set(position, commentEntity);
                    adapter.setData(comments);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The page counter steps back so a retry requests the same reply page.
                commentEntity.setPositionCount(commentEntity.getPositionCount() - 1);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });


    }

    /**
     * Lets reply requests target an id without a refreshing loadComments.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Affects comment pages, reply pages and the footer count thresholds, from the next request
     * on.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Needed before reply requests if loadComments has not run; must be non-null, since requests
     * compare it with equals.
     */
    public void setType(String type) {
        this.type = type;
    }
}
