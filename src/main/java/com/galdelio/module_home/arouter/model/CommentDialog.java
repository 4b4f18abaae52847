/*
 * Builds and runs a bottom comment dialog for one news item. showCommentDialog inflates the layout
 * and wires a multi-type adapter with delegates for top-level comments, child replies and
 * reply-expansion rows, but it does not show the window; the only call to bottomSheetDialog.show()
 * in this class is in refreshAdapter. Posting, replying and deleting go through HomeApi2 and then
 * call loadComments, which asks CommentListLoader to fill the adapter and refreshes the count
 * label. Liking and blocking change the adapter row in place. newsId, commentType, commentAdapter,
 * recyclerView and commentPresenter are set only in showCommentDialog, so that call must come
 * first.
 */
package com.galdelio.module_home.arouter.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.galdelio.comment.adapter.ChildDelagate;
import com.galdelio.comment.adapter.Empty2Delagate;
import com.galdelio.comment.adapter.MoreDelagate;
import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.NewsInfosEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.NewsInfosTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.CommentResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class CommentDialog implements FavorInterface {

    /**
     * Backing list handed to the adapter's constructor; showCommentDialog seeds it with one
     * placeholder entry before any data arrives.
     */
    private List<CommentEntityAll> comments = new ArrayList<>();
    /**
     * How far the list was scrolled when the current input dialog opened; that dialog's dismiss
     * callback scrolls back by the negative of this value.
     */
    private int scrollOffset;
    private TextView commentCountView;
    /**
     * Set by showCommentDialog and read each time a request is sent, not captured when listeners
     * are built; it is null until then.
     */
    private String newsId;
    /**
     * Comment type sent with every add and like request; like newsId, it is null before
     * showCommentDialog.
     */
    private String commentType;
    private MultiTypeAdapter commentAdapter;

    private RecyclerView recyclerView;
    private AppCompatDialog bottomSheetDialog;
    private InputTextMsgDialog inputDialog;
    private Context context;
    private CommentListLoader commentPresenter;
    private Handler handler;

    /**
     * Only stores the context and a handler, so nothing else works until showCommentDialog has
     * run.
     */
    public CommentDialog(Context context) {
        new PageImpl();
        // Bound to the main looper, so the delayed reloads after posting run on the UI thread
        // whatever thread the subscriber callback uses.
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
    }


    /**
     * Posts a top-level comment, putting the same id in both the information and news fields. On
     * success it waits one second on the main handler before calling loadComments(true); on
     * failure it only shows the server message.
     */
    private void sendComment(String msg, String news_id) {
        CommentReq req = new CommentReq();
        req.setInformationId(news_id);
        req.setNewsId(news_id);
        req.setType(commentType);
        req.setContent(msg);
        HomeApi2.addComment(req).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp resp) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadComments(true);
                    }
                }, 1000);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Same request as sendComment plus the parent comment id. father_id must be a decimal integer
     * string or Integer.parseInt throws NumberFormatException before anything is sent; for
     * example, "15" works, but "abc" or null does not.
     */
    private void sendReply(String msg, String news_id, String father_id) {
        CommentReq req = new CommentReq();
        req.setInformationId(news_id);
        req.setNewsId(news_id);
        req.setType(commentType);
        req.setContent(msg);
        req.setFatherId(Integer.parseInt(father_id));
        HomeApi2.addComment(req).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp resp) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadComments(true);
                    }
                }, 1000);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * Reply addressed to a reply: fatherId is the thread parent passed by the caller, replyId is
     * the entry being answered and userId is the person addressed. Both ids are parsed as in
     * sendReply and throw on non-numeric text.
     */
    private void sendNestedReply(String msg, String news_id, String father_id, String reply_id, int to_userId) {
        CommentReq req = new CommentReq();
        req.setInformationId(news_id);
        req.setNewsId(news_id);
        req.setType(commentType);
        req.setContent(msg);
        req.setReplyId(Integer.parseInt(reply_id));
        req.setFatherId(Integer.parseInt(father_id));
        req.setUserId(to_userId);
        HomeApi2.addComment(req).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp resp) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadComments(true);
                    }
                }, 1000);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * 关闭弹窗
     */
    private void dismissInputDialog() {
        // Always leaves the field null, so the next openInputDialog builds a fresh dialog bound to
        // the new entity and listener.
        if (null != inputDialog) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Anchors the window to the bottom of the screen at full width with content height. It makes
     * the dialog cancelable and asks for the soft keyboard to be visible when the window takes
     * focus.
     */
    private void configureDialogWindow(AppCompatDialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.setCancelable(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Relies on openInputDialog having just created inputDialog; it is called only from there.
     */
    private void showInputDialog() {
        inputDialog.show();
    }

    /**
     * A null view is ignored. Otherwise the view must still have an item animator of type SimpleItemAnimator, or
     * the cast throws.
     */
    public void disableItemAnimations(RecyclerView inListener) {
        if (inListener == null) {
            return;
        }
        // Zero durations make inserted, changed, moved and removed rows appear at once, so like
        // and block updates done with notifyItemChanged do not animate.
        inListener.getItemAnimator().setAddDuration(0);
        inListener.getItemAnimator().setChangeDuration(0);
        inListener.getItemAnimator().setMoveDuration(0);
        inListener.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) inListener.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 点赞
     *
     * @param gitebean
     */
    public void likeComment(CommentEntityAll gitebean) {
        // Builds the like request from the row's state after favor has already toggled it, so
        // getIsLike returns the new value. The count is always 1 and ifLike is always Y. The
        // logged-in user's id is read from storage, so callers check login first.
        String gteid = gitebean.getId();
        LinkeReq req = new LinkeReq();
        req.setIfLike("Y");
        req.setType(commentType);
        req.setLike(gitebean.getIsLike());
        req.setCount(1);
        req.setOnwerId(gitebean.getUserId());
        req.setLikedPostId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        req.setLikedId(gteid);
        // The request is passed on only through the static CommonUtils.req as JSON, so it must be
        // written before dianzan is called on the object LogProxy returns; this class's own
        // dianzan is empty.
        CommonUtils.req = GsonUtils.objectToString(req);
        ((FavorInterface) LogProxy.getInstance(this)).dianzan();
    }

    /**
     * Shows a loading message on the current activity, lets CommentListLoader fill the adapter,
     * then refreshes the count label. refresh is true after a post or delete and false when
     * scrolling reaches the end of the list.
     */
    public void loadComments(boolean refresh) {
        try {
            // 下载数据
            String tip = "信息加载中...";
            LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), tip);
            LoggerUtil.i("请求数据:" + refresh);
            // The adapter is handed to the loader, which updates it; this callback only closes the
            // loading message on data or on an empty result.
            commentPresenter.loadComments(refresh, newsId, commentType, commentAdapter, new ListCallback() {
                @Override
                public void onSuccess(List data, boolean isLoadMore) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onEmpty(String message, boolean isLoadMore) {
                    LoadingDialog.dismiss();
                }
            });

            loadCommentCount();
        } catch (Exception e) {
            // A synchronous failure, such as commentPresenter still being null before
            // showCommentDialog, closes the loading message instead of leaving it up.
            LoadingDialog.dismiss();
            e.printStackTrace();
        }
    }


    /**
     * 显示输入对话框
     *
     * @param v
     * @param isReply true 为回复, false 为评论
     * @param to_userid
     */
    public void openInputDialog(View v, boolean isReply, CommentEntityAll commentEntityAll, int to_userid, InputTextMsgDialog.OnTextSendListener listener) {
        // When v is non-null, the list scrolls by the view's top so the tapped area rises above
        // the input. Dismissing scrolls back by the same amount, e.g. 240 down, then 240 up. With
        // a null v, scrollOffset is 0, so dismissing does not scroll.
        dismissInputDialog();
        // The reset comes after the earlier dialog was dismissed above, so any scroll-back caused
        // by that dismissal still uses the old offset.
        scrollOffset = 0;
        if (null != v) {
            scrollOffset = v.getTop();
            scrollListBy(scrollOffset);
        }
        // Always true at this point, because dismissInputDialog has just cleared the field.
        if (null == inputDialog) {
            inputDialog = new InputTextMsgDialog(context, R.style.dialog_center, commentEntityAll);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {

                @Override
                public void onTextSend(String msg, List<String> atList) {
                    // The caller's listener may be null, and then the typed text is dropped.
                    if (null != listener) {
                        listener.onTextSend(msg, atList);
                    }
                }

                @Override
                public void dismiss() {

                    // Reads the field when the dialog closes, which undoes the scroll applied when
                    // this dialog opened.
                    scrollListBy(-scrollOffset);

                }
            });
        }
        showInputDialog();
    }

    /**
     * Deletes by id with the type fixed to "info" rather than commentType. Success closes any
     * loading message, reloads with refresh true and shows a toast; failure closes the message and
     * shows the server text.
     */
    public void deleteComment4(String gteid) {
        CartReq req = new CartReq();
        req.setId(gteid);
        req.setType("info");
        HomeApi2.deleteComment(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                LoadingDialog.dismiss();
                loadComments(true);
                ToastUtils.showToastCenter("评论已删除");
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Smooth-scrolls the list vertically by y pixels, and a positive y moves toward the end.
     * Before showCommentDialog, recyclerView is null and the resulting exception is only printed.
     */
    public void scrollListBy(int y) {
        try {
            recyclerView.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Redraws every row and shows the bottom window; it needs showCommentDialog to have run first,
     * or both fields are null.
     */
    public void refreshAdapter(ListCallback listCallback) {
        commentAdapter.notifyDataSetChanged();
        bottomSheetDialog.show();
    }

    /**
     * Empty implementation required by FavorInterface.
     */
    @Override
    public void dianzan() {

    }

    /**
     * Sets the news id and type used by every later request, creates a fresh loader and builds the
     * dialog with its list. comment is only the first count shown: for example, 12 shows "12条评论"
     * until loadCommentCount replaces it. videoId is passed only to the parent and child
     * delegates.
     */
    public void showCommentDialog(String videoId, String news_id, String type, long comment) {
        this.newsId = news_id;
        this.commentType = type;
        commentPresenter = new CommentListLoader();
        View dialogView = View.inflate(context, R.layout.dialog_bottomsheet, null);
        ImageView ivClose = dialogView.findViewById(R.id.dialog_bottomsheet_iv_close);
        recyclerView = dialogView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        commentCountView = dialogView.findViewById(R.id.amount);
        commentCountView.setText(comment + "条评论");
        RelativeLayout rl_comment = dialogView.findViewById(R.id.rl_comment);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before dismissing, closing posts a queryNewsInfos event on the default EventBus
                // for subscribers elsewhere.
                EventBus.getDefault().post(new NameParam("queryNewsInfos"));
                bottomSheetDialog.dismiss();
            }
        });

        rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without opening the input when the login check fails.
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // Passes the tapped bar as v, so the list scrolls up by its top while the user
                // types. Text sent here becomes a top-level comment for the current newsId.
                openInputDialog(view, false, null, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> atList) {
                        sendComment(msg, newsId);
                    }

                    @Override
                    public void dismiss() {

                    }
                });

            }
        });

        // Seeds the list with one entry of type -1 before any data is loaded.
        CommentEntityAll entityAll = new CommentEntityAll();
        entityAll.setType(-1);
        comments.add(entityAll);


        commentAdapter = new MultiTypeAdapter<>(context, comments);
        MoreDelagate pd = new MoreDelagate(context);
        // The row's more value picks the action: 0 calls loadReplies with true, 1 with false, and
        // any other value, such as 2, collapses the replies at that position.
        pd.setOnCallBack(new MoreDelagate.onCallBack() {

            @Override
            public void onClick(int position, CommentEntityAll entityAll) {
                if (entityAll.getMore() == 1) {
                    commentPresenter.loadReplies(false, entityAll, commentAdapter, position);
                } else if (entityAll.getMore() == 0) {
                    commentPresenter.loadReplies(true, entityAll, commentAdapter, position);
                } else {
                    commentPresenter.collapseReplies(entityAll, commentAdapter, position);
                }
            }
        });

        commentAdapter.addItemDelegate(pd);
        ParentDelagate parentDelagate = new ParentDelagate(context, videoId);
        ChildDelagate child2Delagate = new ChildDelagate(context, videoId);

        commentAdapter.addItemDelegate(parentDelagate);
        commentAdapter.addItemDelegate(child2Delagate);
        commentAdapter.addItemDelegate(new Empty2Delagate());
        parentDelagate.setPlayerInterface(new ParentDelagate.PlayerInterface() {
            @Override
            public void deleteComment(CommentEntityAll parent) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // Only the parent path shows a loading message here; deleteComment4 dismisses it
                // whether the delete succeeds or fails.
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false, null);
                deleteComment4(parent.getId());
            }

            @Override
            public void favor(int position, CommentEntityAll item) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // The row is read again from the adapter by position, so the item passed in is
                // replaced.
                item = (CommentEntityAll) commentAdapter.getData().get(position);
                if (item.getIsLike()) {
                    item.setIsLike(false);
                    // The like count is stored as text and changed locally before any request: "5"
                    // becomes "4" on unlike and "6" on like. A non-numeric count throws
                    // NumberFormatException here.
                    item.setLikeCount(Integer.valueOf(item.getLikeCount()) - 1 + "");
                } else {
                    item.setIsLike(true);
                    item.setLikeCount(Integer.valueOf(item.getLikeCount()) + 1 + "");
                }
                commentAdapter.getData().set(position, item);
                commentAdapter.notifyItemChanged(position);
                // Sends the like with the state already toggled above.
                likeComment(item);
            }

            @Override
            public void pullBlack(int position, CommentEntityAll item) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                item = (CommentEntityAll) commentAdapter.getData().get(position);
                // A blocked author is unblocked with a UnionReq, and any other author is blocked
                // with a LinkeReq. The flag and the row change only after the server reports
                // success.
                if (item.isPullBlack()) {
                    UnionReq pullReq = new UnionReq();
                    pullReq.setAuthorId(item.getUserId());
                    // item is reassigned above, so it is not effectively final; this copy lets the
                    // anonymous subscriber capture it.
                    CommentEntityAll finalItem1 = item;
                    HomeApi2.cancelPullBlack(pullReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onSuccess(StringTmpResp resp) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            finalItem1.setPullBlack(false);
                            commentAdapter.getData().set(position, finalItem1);
                            commentAdapter.notifyItemChanged(position);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }
                    });
                } else {
                    LinkeReq pullReq = new LinkeReq();
                    pullReq.setAuthorId(item.getUserId());
                    CommentEntityAll finalItem = item;
                    HomeApi2.pullBlack(pullReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onSuccess(StringTmpResp resp) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            finalItem.setPullBlack(true);
                            commentAdapter.getData().set(position, finalItem);
                            commentAdapter.notifyItemChanged(position);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }
                    });
                }
            }

            @Override
            public void subComment(CommentEntityAll parent) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // A null view means the list does not scroll while a reply is typed.
                openInputDialog(null, true, parent, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> atList) {
                        // Text with one or more atList entries is dropped without sending.
                        if (atList != null && atList.size() >= 1) {
                            return;
                        }
                        // The parent's id becomes fatherId, so the reply sits under that comment.
                        sendReply(msg, newsId, parent.getId());
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }
        });

        child2Delagate.setPlayerInterface(new ChildDelagate.PlayerInterface() {
            @Override
            public void deleteComment(CommentEntityAll item) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // Unlike the parent path, no loading message is shown before deleting.
                deleteComment4(item.getId());
            }

            @Override
            public void favor(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // Only the position is passed in, so the row is read from the adapter and toggled
                // the same way as in the parent delegate.
                CommentEntityAll item = (CommentEntityAll) commentAdapter.getData().get(position);
                if (item.getIsLike()) {
                    item.setIsLike(false);
                    item.setLikeCount(Integer.valueOf(item.getLikeCount()) - 1 + "");
                } else {
                    item.setIsLike(true);
                    item.setLikeCount(Integer.valueOf(item.getLikeCount()) + 1 + "");
                }
                commentAdapter.getData().set(position, item);
                commentAdapter.notifyItemChanged(position);
                likeComment(item);
            }

            @Override
            public void pullBlack(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                // This item is a new local that is never reassigned, so the subscribers below can
                // capture it directly.
                CommentEntityAll item = (CommentEntityAll) commentAdapter.getData().get(position);
                if (item.isPullBlack()) {
                    UnionReq pullReq = new UnionReq();
                    pullReq.setAuthorId(item.getUserId());
                    HomeApi2.cancelPullBlack(pullReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onSuccess(StringTmpResp resp) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            item.setPullBlack(false);
                            commentAdapter.getData().set(position, item);
                            commentAdapter.notifyItemChanged(position);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }
                    });
                } else {
                    LinkeReq pullReq = new LinkeReq();
                    pullReq.setAuthorId(item.getUserId());
                    HomeApi2.pullBlack(pullReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onSuccess(StringTmpResp resp) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            item.setPullBlack(true);
                            commentAdapter.getData().set(position, item);
                            commentAdapter.notifyItemChanged(position);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }
                    });
                }

            }

            @Override
            public void subComment(CommentEntityAll parent) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                openInputDialog(null, true, parent, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> atList) {
                        if (atList != null && atList.size() >= 1) {
                            return;
                        }
                        // The addressed user id falls back to 0 when the entry's user id is not
                        // numeric; the error is only printed.
                        int to = 0;
                        try {
                            to = Integer.valueOf(parent.getUserId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Keeps the entry's own fatherId as the thread parent and answers this
                        // entry by its id; for example, entry 42 under father 7 sends fatherId 7
                        // and replyId 42.
                        sendNestedReply(msg, newsId, parent.getFatherId() + "", parent.getId(), to);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }
        });

        // Fixed size tells RecyclerView that adapter changes do not change the size of the view
        // itself.
        recyclerView.setHasFixedSize(true);
        // The scroll listener casts this manager to LinearLayoutManager. If that cast failed, the
        // empty catch below would skip both image pausing and paging without any sign.
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Runs on the default item animator, which is a SimpleItemAnimator, so the cast inside
        // succeeds.
        disableItemAnimations(recyclerView);
        recyclerView.setAdapter(commentAdapter);
        bottomSheetDialog = new AppCompatDialog(context, R.style.dialog_center);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        bottomSheetDialog.setContentView(dialogView);
        configureDialogWindow(bottomSheetDialog);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                    // Glide image requests are paused while the list moves and resumed once it
                    // settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(context).resumeRequests();
                    } else {
                        Glide.with(context).pauseRequests();
                    }
                    LoggerUtil.i("newState:" + newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Paging check: with 20 rows and last fully visible index 19, 19 >= 19
                        // holds and more comments load. With an empty list both sides are -1, so
                        // it also loads.
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        LoggerUtil.i("lastVisibleItem:" + lastVisibleItem);
                        LoggerUtil.i("totalItemCount:" + totalItemCount);
                        if (lastVisibleItem >= totalItemCount - 1) {
                            loadComments(false);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Fetches the news item's info by newsId and puts its comment count, formatted by
     * NumberFormatUtils, into the label. Failures are only logged, so the label keeps its earlier
     * text.
     */
    public void loadCommentCount() {
        LikedReq req = new LikedReq();
        req.setNewsId(newsId);
        HomeApi2.queryNewsInfo(req).subscribe(new ISubscriber<NewsInfosTmpResp>(NewsInfosTmpResp.class) {
            @Override
            protected void onSuccess(NewsInfosTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    NewsInfosEntry info = resp.getData();
                    // The label is set through the current activity's runOnUiThread, so the view
                    // is changed on the main thread whatever thread the callback uses.
                    AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commentCountView.setText(NumberFormatUtils.formatNum(info.getCommentsNum(), false).toString() + "条评论");
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

}
