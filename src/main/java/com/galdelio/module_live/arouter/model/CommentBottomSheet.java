/*
 * Builds and drives a bottom-anchored comment dialog. showDialog inflates the layout, binds a
 * MultiTypeAdapter over the shared comments list with four item delegates, and adds a scroll
 * listener that pages in more comments. Delegate callbacks (reply, like, block, delete, expand or
 * collapse replies) first pass a login check, then go to LiveApi calls or to the
 * CommentListManager. A posted comment or reply reloads with refresh=true one second after
 * success, and a delete reloads at once. showDialog must run before loadComments, showComments or
 * scrollListBy, because it creates the loader, adapter, recycler view and dialog those methods
 * use.
 */
package com.galdelio.module_live.arouter.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TagEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FavorInterface only so likeComment can call dianzan through the object LogProxy
 * returns for this instance; its own dianzan is empty.
 */
public class CommentBottomSheet implements FavorInterface {

    /**
     * Built in showDialog, so it is null until then.
     */
    private AppCompatDialog dialog;
    private Context context;
    /**
     * A fresh manager is created on every showDialog call; each list load and reply expansion goes
     * through it.
     */
    private CommentListManager loader;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Sent as both informationId and newsId in every new comment or reply, and passed to the
     * loader as the list's key.
     */
    private String newsId;
    private String type;
    /**
     * Holds the distance the list was scrolled when input opened; the input dialog's dismiss
     * callback scrolls back by its negation.
     */
    private int scrollOffset;
    private TextView amountView;

    /**
     * Bound to the main looper, so the delayed reloads posted after a send run on the UI thread
     * and can touch the adapter and loading dialog.
     */
    private Handler handler;
    /**
     * Null when no input dialog is open; openInputDialog always discards the old one and builds a
     * new one around the target comment.
     */
    private InputTextMsgDialog inputDialog;
    /**
     * The backing list handed to the adapter; delegate callbacks read and replace its entries by
     * adapter position.
     */
    private List<CommentEntityAll> comments = new ArrayList();

    public CommentBottomSheet(Context context) {
        new PageImpl();
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    /**
     * Posts a top-level comment: no father or reply id is set. On success, the list reloads with
     * refresh=true after 1000 ms. On failure, the server's display message is shown as a centred
     * toast and nothing reloads.
     */
    private void sendComment(String text, String infoId) {

        CommentRequest req = new CommentRequest();
        req.setInformationId(infoId);
        req.setNewsId(infoId);
        req.setType(type);
        req.setContent(text);
        LiveApi.saveComment(req).subscribe(new ISubscriber<PageDataResponse>(PageDataResponse.class) {
            @Override
            protected void onSuccess(PageDataResponse data) {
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
     * Posts a reply under a top-level comment. Integer.parseInt runs before the request is sent,
     * so a non-numeric parentId throws NumberFormatException and no call is made.
     */
    private void sendReply(String text, String infoId, String parentId) {

        CommentRequest req = new CommentRequest();
        req.setInformationId(infoId);
        req.setNewsId(infoId);
        req.setType(type);
        req.setContent(text);
        // The parent's id becomes fatherId; sendComment leaves it unset, and that is the only
        // difference between the two requests.
        req.setFatherId(Integer.parseInt(parentId));
        LiveApi.saveComment(req).subscribe(new ISubscriber<PageDataResponse>(PageDataResponse.class) {
            @Override
            protected void onSuccess(PageDataResponse data) {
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
     * Posts a reply to a reply. The caller passes the child comment's own id as userId (it becomes
     * replyId), the child's fatherId as parentId, and the child author's numeric id as userId1.
     * Example: a child with id "42", fatherId 7 and author "15" gives replyId 42, fatherId 7,
     * userId 15. Both string ids must parse as integers, or parseInt throws before sending.
     */
    private void sendChildReply(String text, String infoId, String parentId, String userId, int userId1) {

        CommentRequest req = new CommentRequest();
        req.setInformationId(infoId);
        req.setNewsId(infoId);
        req.setType(type);
        req.setContent(text);
        req.setReplyId(Integer.parseInt(userId));
        req.setFatherId(Integer.parseInt(parentId));
        req.setUserId(userId1);

        LiveApi.saveComment(req).subscribe(new ISubscriber<PageDataResponse>(PageDataResponse.class) {
            @Override
            protected void onSuccess(PageDataResponse data) {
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
     * Dismisses the input dialog only while it is showing, then always cancels it and clears the
     * field. The next openInputDialog then sees null and builds a new dialog for its own target
     * comment instead of reusing the previous one.
     */
    private void dismissInputDialog() {
        Dialog input = this.inputDialog;
        if (input != null) {
            if (input.isShowing()) {
                this.inputDialog.dismiss();
            }
            this.inputDialog.cancel();
            this.inputDialog = null;
        }
    }

    /**
     * Pins the window to the bottom edge at full width with height set by content. The caller runs
     * this after setContentView, so the layout params apply to the inflated sheet.
     */
    private void configureDialogWindow(AppCompatDialog dialog) {

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = dialog.getWindow().getWindowManager();
        windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        dialog.setCancelable(true);
        // Asks for the soft keyboard to be visible when this window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }


    /**
     * Relies on openInputDialog having just created inputDialog; called any other way while the
     * field is null, it throws.
     */
    private void showInputDialog() {
        inputDialog.show();
    }

    /**
     * Sets all four item-animator durations to zero and turns off change animations. The like and
     * block toggles call notifyItemChanged, and this makes those rows rebind in place without a
     * cross-fade. The cast requires the list's animator to be a SimpleItemAnimator.
     */
    public void disableItemAnimations(RecyclerView list) {
        if (list == null) {
            return;
        }

        list.getItemAnimator().setAddDuration(0);
        list.getItemAnimator().setChangeDuration(0);
        list.getItemAnimator().setMoveDuration(0);
        list.getItemAnimator().setRemoveDuration(0);

        ((androidx.recyclerview.widget.SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    /**
     * The favor callbacks call this after they have already flipped the entity's like state, so
     * setLike carries the new state. Example: an unliked comment is tapped, isLike becomes true,
     * and true is sent. ifLike is always "Y" and count is always 1. onwerId is the comment author,
     * likedPostId is the signed-in user's id, and likedId is the comment id.
     */
    public void likeComment(CommentEntityAll entity) {
        LinkeReq request = new LinkeReq();
        request.setIfLike("Y");
        request.setType(type);
        request.setLike(entity.getIsLike());
        request.setCount(1);
        request.setOnwerId(entity.getUserId());
        request.setLikedPostId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        request.setLikedId(entity.getId());
        // The JSON request is stored in the static CommonUtils.req before dianzan is invoked on
        // the proxy, so these two statements must stay in this order.
        CommonUtils.req = GsonUtils.objectToString(request);
        ((FavorInterface) LogProxy.getInstance(this)).dianzan();

    }

    @Override
    public void dianzan() {
    }


    /**
     * Shows a loading overlay on the current activity and hands newsId, type and the adapter to
     * the loader. Both callbacks only dismiss the overlay. Callers pass true after a send or
     * delete, and false when the list is scrolled to its end. If the loader throws synchronously,
     * the catch dismisses the overlay so it cannot stay on screen.
     */
    public void loadComments(boolean refresh) {
        try {
            LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "信息加载中...");
            LoggerUtil.i("请求数据:" + refresh);
            loader.loadComments(refresh, newsId, type, adapter, new CommentCallback() {
                @Override
                public void onSuccess(List mListExit, boolean isRefresh) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onEmpty(String message, boolean forceFresh) {
                    LoadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            LoadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * The tapped view's top is used as the scroll distance, so the list moves the row up while
     * typing. The dialog's dismiss callback scrolls back by the negated value. With a null view
     * the list is not moved and the offset is reset to 0.
     */
    public void openInputDialog(View view, boolean useCode, CommentEntityAll pang, int position, InputTextMsgDialog.OnTextSendListener onTextSendListener) {
        // Closes any earlier input dialog first. This guarantees the null check below passes, so
        // the new dialog is always built around the given comment.
        dismissInputDialog();
        scrollOffset = view != null ? view.getTop() : 0;
        if (view != null) {
            scrollListBy(scrollOffset);
        }
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(context, R.style.dialog_center, pang);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void dismiss() {
                    scrollListBy(-scrollOffset);
                }

                @Override
                public void onTextSend(String msg, List<String> imgs) {
                    if (onTextSendListener != null) {
                        onTextSendListener.onTextSend(msg, imgs);
                    }
                }


            });
        }
        showInputDialog();
    }

    /**
     * Deletes a comment by id and the current type. Both outcomes dismiss the loading dialog that
     * the parent delete path shows. Only success reloads the list with refresh=true, so on failure
     * the row stays in place.
     */
    public void deleteComment7(String id) {

        CartReq request = new CartReq();
        request.setId(id);
        request.setType(type);
        LiveApi.deleteOperationType(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp data) {
                LoadingDialog.dismiss();
                loadComments(true);
            }
        });

    }

    // 滚动恢复，自己取反
    public void scrollListBy(int scrollByY) {
        // Before showDialog has set recyclerView, this call fails; the catch turns that into a
        // printed trace instead of a crash.
        try {
            recyclerView.smoothScrollBy(0, scrollByY);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires showDialog to have run, because both adapter and dialog are created there. It
     * forces a full rebind before showing the sheet.
     */
    public void showComments(CommentCallback callback) {
        adapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Stores newsId and type for every later request, builds the view tree, adapter and dialog,
     * and does not load any data itself. Example: amount 12 shows the header text "12条评论".
     */
    public void showDialog(String sourceId, String newsId, String type, long amount) {
        this.newsId = newsId;
        this.type = type;
        loader = new CommentListManager();

        View content = View.inflate(context, R.layout.dialog_bottomsheet, null);
        ImageView ivClose = content.findViewById(R.id.dialog_bottomsheet_iv_close);
        recyclerView = content.findViewById(R.id.dialog_bottomsheet_rv_lists);
        amountView = content.findViewById(R.id.amount);
        amountView.setText(amount + "条评论");
        RelativeLayout rl_comment = content.findViewById(R.id.rl_comment);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a TagEvent before closing so subscribers can re-query news info.
                EventBus.getDefault().post(new TagEvent("queryNewsInfos"));
                dialog.dismiss();
            }
        });
        rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each action in this sheet first calls checkLoginOrRedirect and stops here when
                // it returns false.
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                // Passes the tapped comment bar as the view, so the list scrolls by that bar's top
                // while typing. A null target makes the input a top-level comment.
                openInputDialog(v, false, null, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void onTextSend(String msg, List<String> imgs) {
                        sendComment(msg, CommentBottomSheet.this.newsId);

                    }
                });
            }
        });


        // Seeds the list with one entry of type -1 before the adapter is created, so the adapter
        // starts with that item.
        CommentEntityAll commentAmount = new CommentEntityAll();
        commentAmount.setType(-1);
        comments.add(commentAmount);
        adapter = new MultiTypeAdapter<>(context, comments);
        MoreDelagate moreDelagate = new MoreDelagate(context);
        // Picks the action from getMore: 1 calls loadMoreReplies with false, 0 calls it with true,
        // and any other value collapses the replies at that position.
        moreDelagate.setOnCallBack(new MoreDelagate.onCallBack() {
            @Override
            public void onClick(int position, CommentEntityAll commentEntity) {
                if (commentEntity.getMore() == 1) {
                    loader.loadMoreReplies(false, commentEntity, adapter, position);
                } else if (commentEntity.getMore() == 0) {
                    loader.loadMoreReplies(true, commentEntity, adapter, position);
                } else {
                    loader.collapseReplies(commentEntity, adapter, position);
                }
            }
        });
        adapter.addItemDelegate(moreDelagate);
        // Both delegates receive the same sourceId given to showDialog.
        ParentDelagate parentDelegate = new ParentDelagate(context, sourceId);
        ChildDelagate childDelagate = new ChildDelagate(context, sourceId);
        adapter.addItemDelegate(parentDelegate);
        adapter.addItemDelegate(childDelagate);
        adapter.addItemDelegate(new Empty2Delagate());
        parentDelegate.setPlayerInterface(new ParentDelagate.PlayerInterface() {
            @Override
            public void deleteComment(CommentEntityAll commentEntity) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                // Shows a non-cancelable loading dialog; deleteComment7 dismisses it on either
                // outcome.
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false, null);
                deleteComment7(commentEntity.getId());

            }

            @Override
            public void favor(int position, CommentEntityAll commentEntity) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                // Reads the entry at position from the adapter's data rather than the passed
                // entity. It updates the like state and count locally before the server is told.
                // Example: count "5" and not liked becomes liked with "6". A non-numeric count
                // makes Integer.valueOf throw.
                CommentEntityAll commentEntity1 = (CommentEntityAll) adapter.getData().get(position);

                if (commentEntity1.getIsLike()) {
                    commentEntity1.setIsLike(false);
                    commentEntity1.setLikeCount((Integer.valueOf(commentEntity1.getLikeCount()) - 1) + "");
                } else {
                    commentEntity1.setIsLike(true);
                    commentEntity1.setLikeCount((Integer.valueOf(commentEntity1.getLikeCount()) + 1) + "");
                }
                // Writes the same object back and rebinds only this row; item animations are off,
                // so the row updates without animation.
                adapter.getData().set(position, commentEntity1);
                adapter.notifyItemChanged(position);
                likeComment(commentEntity1);

            }

            @Override
            public void pullBlack(int position, CommentEntityAll commentEntity) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                CommentEntityAll commentEntity1 = (CommentEntityAll) adapter.getData().get(position);
                // The current flag picks the call: blocked authors are unblocked through a
                // UnionReq, others are blocked through a LinkeReq. Unlike likes, the local flag
                // changes only after the server reports success. On error, the row is left as it
                // was.
                if (commentEntity1.isPullBlack()) {
                    UnionReq request = new UnionReq();
                    request.setAuthorId(commentEntity1.getUserId());
                    LiveApi.deleteUserBlock(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }

                        @Override
                        protected void onSuccess(StringTmpResp data) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            commentEntity1.setPullBlack(false);
                            adapter.getData().set(position, commentEntity1);
                            adapter.notifyItemChanged(position);
                        }
                    });

                } else {
                    LinkeReq request = new LinkeReq();
                    request.setAuthorId(commentEntity1.getUserId());

                    LiveApi.addUserBlock(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }

                        @Override
                        protected void onSuccess(StringTmpResp data) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            commentEntity1.setPullBlack(true);
                            adapter.getData().set(position, commentEntity1);
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            }

            @Override
            public void subComment(CommentEntityAll commentEntity) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                // Opens input with a null view, so the list is not scrolled and scrollOffset
                // becomes 0.
                openInputDialog(null, true, commentEntity, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void onTextSend(String msg, List<String> imgs) {
                        // A message with one or more attached images is dropped without sending;
                        // only text-only replies are posted.
                        if (imgs != null && imgs.size() >= 1) {
                            return;
                        }
                        // The tapped top-level comment's id becomes the reply's fatherId.
                        sendReply(msg, CommentBottomSheet.this.newsId, commentEntity.getId());
                    }
                });

            }
        });
        childDelagate.setPlayerInterface(new ChildDelagate.PlayerInterface() {
            @Override
            public void deleteComment(CommentEntityAll commentEntity) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                // Unlike the parent path, no loading dialog is shown before the delete.
                deleteComment7(commentEntity.getId());
            }

            @Override
            public void favor(int position) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                CommentEntityAll commentEntity1 = (CommentEntityAll) adapter.getData().get(position);

                if (commentEntity1.getIsLike()) {
                    commentEntity1.setIsLike(false);
                    commentEntity1.setLikeCount((Integer.valueOf(commentEntity1.getLikeCount()) - 1) + "");
                } else {
                    commentEntity1.setIsLike(true);
                    commentEntity1.setLikeCount((Integer.valueOf(commentEntity1.getLikeCount()) + 1) + "");
                }
                adapter.getData().set(position, commentEntity1);
                adapter.notifyItemChanged(position);
                likeComment(commentEntity1);

            }

            @Override
            public void subComment(CommentEntityAll commentEntity) {
                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                openInputDialog(null, true, commentEntity, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void onTextSend(String msg, List<String> imgs) {
                        if (imgs != null && imgs.size() >= 1) {
                            return;
                        }
                        // Stays 0 when the author id is not an integer, and the reply is still
                        // sent with that value.
                        int userId = 0;
                        try {
                            userId = Integer.valueOf(commentEntity.getUserId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The reply is placed under the child's own father, and the child's id is
                        // sent as replyId, so replies stay one level deep.
                        sendChildReply(msg, CommentBottomSheet.this.newsId, "" + commentEntity.getFatherId(), commentEntity.getId(), userId);
                    }
                });
            }

            @Override
            public void pullBlack(int position) {

                if (!(LoginHelper.checkLoginOrRedirect())) {
                    return;
                }
                // Same toggle as the parent row: the local flag is flipped only after the block or
                // unblock call succeeds.
                CommentEntityAll commentEntity1 = (CommentEntityAll) adapter.getData().get(position);
                if (commentEntity1.isPullBlack()) {
                    UnionReq request = new UnionReq();
                    request.setAuthorId(commentEntity1.getUserId());
                    LiveApi.deleteUserBlock(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }

                        @Override
                        protected void onSuccess(StringTmpResp data) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            commentEntity1.setPullBlack(false);
                            adapter.getData().set(position, commentEntity1);
                            adapter.notifyItemChanged(position);
                        }
                    });

                } else {
                    LinkeReq request = new LinkeReq();
                    request.setAuthorId(commentEntity1.getUserId());

                    LiveApi.addUserBlock(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }

                        @Override
                        protected void onSuccess(StringTmpResp data) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            commentEntity1.setPullBlack(true);
                            adapter.getData().set(position, commentEntity1);
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            }
        });


        recyclerView.setHasFixedSize(true);
        // The scroll listener casts this manager to LinearLayoutManager; if that cast fails, the
        // listener's catch swallows it and no paging happens.
        final XLinearLayoutManager mLayoutManager = new XLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        disableItemAnimations(recyclerView);
        recyclerView.setAdapter(adapter);
        // The dialog is created after the content view is fully wired, and its window is
        // configured only after setContentView.
        dialog = new AppCompatDialog(context, R.style.dialog_center);
        dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        dialog.setContentView(content);
        configureDialogWindow(dialog);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Glide requests are paused while the list moves and resumed when it
                        // settles, so images load only while scrolling is idle.
                        Glide.with(context).resumeRequests();
                    } else {
                        Glide.with(context).pauseRequests();
                    }
                    LoggerUtil.i("newState:" + newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: with 20 items and the last fully visible at index 19, 19 ≥ 19
                        // holds and the next page is requested with refresh=false.
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        LoggerUtil.i("lastVisibleItem:" + lastVisibleItem);
                        LoggerUtil.i("totalItemCount:" + totalItemCount);
                        // reached the end of the list: load the next page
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
}
