/*
 * Shows one graphic article, fetched by the id in the fragment arguments, with like, dislike,
 * favorite, comment and reward controls and a threaded comment list. initViews builds two
 * MultiTypeAdapters: one for the article content, filled by the presenter, and one for comments,
 * filled by CommentListManager. It also wires the parent and child comment delegates and calls
 * refreshData, which reloads the comment list and the counters held in newsInfo. initData runs
 * again on every onResume: it loads the article, takes its first item as graphicInfo, reports a
 * read and hands title and cover to the host callback. Like, dislike and favorite edit newsInfo's
 * string counters and redraw the bar through updateActionIcons, so they return early until both
 * graphicInfo and newsInfo are loaded.
 */
package com.galdelio.module_live.arouter.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.adapter.ChildDelagate;
import com.galdelio.comment.adapter.EmptyDelagate;
import com.galdelio.comment.adapter.MoreDelagate;
import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.CallInter2face;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.CustomizeValueItem;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.gift.LeDouGiftPanelDialog;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter.AdvisoryDelegate;
import com.galdelio.module_live.adapter.ArticleWebItem;
import com.galdelio.module_live.adapter.CommentDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentBottomSheet;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.arouter.model.CommentListManager;
import com.galdelio.module_live.arouter.model.CommentRequest;
import com.galdelio.module_live.model2.TiktokBean2;
import com.galdelio.module_live.http.entries.LikedEntry;
import com.galdelio.module_live.http.entries.QueryNewsInfosEntry;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.CommentResp;
import com.galdelio.module_live.http.resp.bean.IntTmpResp;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.galdelio.module_live.http.resp.bean.NowBalanceTmpResp;
import com.galdelio.module_live.http.resp.bean.QueryNewsInfosTmpResp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Implements FavorInterface so that likeComment can route the comment-like payload through the
 * LogProxy wrapper around this fragment.
 */
public class GraphicAdvisoryFragment extends BaseFragment implements FavorInterface {

    /**
     * Host-supplied receiver for title, cover url, favorite flag, user id and news id; it is read
     * inside initData's success path, so setCallback has to run before content loads.
     */
    CallInter2face callback;
    /**
     * Created in initViews as an AdvisoryPresenter; it loads the article content and sends article
     * like and dislike requests, and the content and comment delegates share it.
     */
    private GraphicAdvisoryContract presenter;
    /**
     * First item of the content adapter after a successful load; null until then, and like,
     * dislike and favorite actions return early while it is null.
     */
    private TiktokBean2 graphicInfo;
    /**
     * Adapter for the article body; its item list is filled by presenter.loadGraphicAdvisory, and
     * index 0 is read back as the TiktokBean2 for this article.
     */
    private MultiTypeAdapter contentAdapter;
    /**
     * Loads, pages and collapses comment replies into commentListAdapter; refreshData and the
     * MoreDelagate callback both go through it.
     */
    private CommentListManager commentActions;
    /**
     * Counters and the user's like, dislike and favorite flags as returned by queryNewsInfos;
     * counts are strings, and empty strings are treated as zero wherever they are parsed.
     */
    private QueryNewsInfosEntry newsInfo;
    /**
     * URLs of images uploaded for a new top-level comment; a fresh list is created for each send
     * and filled from the upload callbacks before sendImageComment reads it.
     */
    private ArrayList<String> uploadedImages;

    /**
     * Initial backing list for commentListAdapter; initViews seeds it with a single type -1 entity
     * so the list starts with the placeholder row.
     */
    private List<CommentEntityAll> commentList = new ArrayList<>();
    private MultiTypeAdapter commentListAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept as fields, not locals, so initData can pass the article author id to these delegates
     * once the content arrives.
     */
    private ParentDelagate parentDelegate;
    private ChildDelagate childDelegate;
    /**
     * Reply input sheet shared by the parent and child delegates; top-level comments from
     * commentview use a new CommentBottomSheet each time instead.
     */
    private CommentBottomSheet inputDialog;
    /**
     * Built with the presenter and graphicId; it opens the comment input for openCommentSheet and
     * also receives the author id in initData.
     */
    private CommentDelegate commentHelper;
    /**
     * Cover image url of the first content item, captured in initData and passed to the host
     * callback.
     */
    private String coverUrl;
    private String title;

    /**
     * The ButterKnife bindings below use R2 ids because annotation values must be constants, while
     * onNoDoubleClick compares against R ids at runtime.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Opens the reward sheet after the login check.
     */
    @BindView(R2.id.reward)
    RelativeLayout reward;
    @BindView(R2.id.rewardStr)
    TextView rewardStr;
    /**
     * Like and dislike counters: their text holds the formatted count and their top compound
     * drawable holds the state icon set by updateActionIcons.
     */
    @BindView(R2.id.likes)
    TextView likes;
    @BindView(R2.id.notLikes)
    TextView notLikes;
    /**
     * Favorite counter and toggle; its text and icon change only after the favorite or cancel
     * request succeeds.
     */
    @BindView(R2.id.focus)
    TextView focus;

    /**
     * Shows the comment count with a comment icon and is registered with doubleClickListener.
     */
    @BindView(R2.id.comments)
    TextView comments;
    /**
     * Tapping this row opens a fresh input sheet for a new top-level comment, text or images.
     */
    @BindView(R2.id.commentview)
    LinearLayout commentview;
    /**
     * Shows the same comment count as comments, followed by a suffix text.
     */
    @BindView(R2.id.commentCount)
    TextView commentCount;
    /**
     * Hosts commentListAdapter with its parent, child, more and empty delegates.
     */
    @BindView(R2.id.commentRecycler)
    RecyclerView commentRecycler;
    /**
     * Article id read from the "graphicId" argument in initViews; it is used for content loading,
     * the read report, favorites, comments, comment replies and rewards.
     */
    private String graphicId;

    /**
     * No-argument constructor lets the framework recreate the fragment; arguments restored with it
     * still carry graphicId.
     */
    public GraphicAdvisoryFragment() {
    }

    /**
     * Stores the bundle as fragment arguments, which is where initViews reads graphicId.
     */
    public GraphicAdvisoryFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_graphic_advisory;
    }

    /**
     * Depends on presenter, contentAdapter and graphicId from initViews, and is called again with
     * refresh true from every onResume.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        GraphicInfoReq req = new GraphicInfoReq();
        req.setNewsId(graphicId);
        // The presenter fills contentAdapter itself; the callback only reads the result back from
        // the adapter.
        presenter.loadGraphicAdvisory(refresh, req, contentAdapter, new LoadCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Any failure inside this block, such as an empty adapter at index 0, a
                // non-TiktokBean2 first item or a null callback, is caught and ignored, so no
                // toast appears.
                try {
                    // The cover is read from getData and graphicInfo from getDataArrayList; both
                    // take index 0, the article item.
                    coverUrl = ((TiktokBean2) contentAdapter.getData().get(0)).getCoverImgUrl();
                    graphicInfo = (TiktokBean2) contentAdapter.getDataArrayList().get(0);
                    // Author id is pushed to every comment delegate so they can treat comments by
                    // the article author differently from others.
                    if (null != graphicInfo) {
                        if (null != commentHelper) {
                            commentHelper.setAuthorId(graphicInfo.getAuthorId());
                        }
                        if (null != parentDelegate) {
                            parentDelegate.setAuthorId(graphicInfo.getAuthorId());
                        }
                        if (null != childDelegate) {
                            childDelegate.setAuthorId(graphicInfo.getAuthorId());
                        }

                        // Read report: type "graphic", operation "read", liked id is graphicId and
                        // owner is the article's user id.
                        LikedReq likeReq = new LikedReq();
                        likeReq.setLikedId(graphicId);
                        likeReq.setNewsType("graphic");
                        likeReq.setOnwerId(graphicInfo.getUserId());
                        likeReq.setOperationType("read");
                        // Fired on every successful load, so each onResume that reloads the
                        // article sends another read report.
                        reportRead(likeReq);
                        // Title is stored before the callback so the host receives the same value
                        // this fragment keeps.
                        title = graphicInfo.getTitle();
                        // Sends title, cover url, favorite flag, author user id and news id to the
                        // host in that order.
                        callback.call(title, coverUrl, graphicInfo.isIfFavorites(), graphicInfo.getUserId(), graphicInfo.getNewId());
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                // Load failure only shows a centered toast; graphicInfo keeps any earlier value.
                ToastUtils.showToastCenter("失败");
            }
        });
    }

    /**
     * Fire-and-forget read report: errors are logged, and a success with a non-null entry logs the
     * server message; nothing on screen changes.
     */
    private void reportRead(LikedReq likeReq) {
        LiveApi.addGraphicRecording(likeReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LikedTmpResp likedResp) {
                // The payload is cast to LikedEntry and only checked for null before logging.
                LikedEntry likedEntry = (LikedEntry) likedResp.getData();
                if (null != likedEntry) {
                    LoggerUtil.i(likedResp.getMessage());
                }

            }
        });
    }

    /**
     * Sets up presenter, adapters and delegates, then loads comments and counters; initData uses
     * the objects created here.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Must exist before ArticleWebItem and CommentDelegate below are built, because both
        // receive it.
        presenter = new AdvisoryPresenter(this);
        commentActions = new CommentListManager();
        inputDialog = new CommentBottomSheet(getActivity());
        // getArguments must be non-null here, as with the Bundle constructor; the no-argument path
        // needs arguments set before the view is created.
        graphicId = getArguments().getString("graphicId");
        // Every action control shares one listener, which switches on the view id.
        reward.setOnClickListener(doubleClickListener);
        likes.setOnClickListener(doubleClickListener);
        notLikes.setOnClickListener(doubleClickListener);
        focus.setOnClickListener(doubleClickListener);
        comments.setOnClickListener(doubleClickListener);
        commentview.setOnClickListener(doubleClickListener);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts empty; the presenter fills it during initData.
        contentAdapter = new MultiTypeAdapter(getActivity(), new ArrayList());
        // ArticleWebItem also gets the adapter it belongs to, alongside the presenter.
        contentAdapter.addItemDelegate(new ArticleWebItem(presenter, contentAdapter));
        // Needs graphicId, so it is built after the arguments are read.
        commentHelper = new CommentDelegate(presenter, graphicId);

        // 添加Delegate
        contentAdapter.addItemDelegate(new AdvisoryDelegate());
        recyclerView.setAdapter(contentAdapter);
        commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type -1 entity is the empty-list placeholder row; refreshData inserts the same kind of
        // row when the loaded list is empty.
        CommentEntityAll commentEntityAll1 = new CommentEntityAll();
        commentEntityAll1.setType(-1);
        commentList.add(commentEntityAll1);
        // The adapter starts on commentList, so the placeholder row is visible until the first
        // load replaces the data.
        commentListAdapter = new MultiTypeAdapter(getActivity(), commentList);

        // Handles the expand and collapse row under a parent comment.
        MoreDelagate moreDelagate = new MoreDelagate(context);
        moreDelagate.setOnCallBack(new MoreDelagate.onCallBack() {
            @Override
            public void onClick(int parentPosition, CommentEntityAll data) {
                // The entity's more flag picks the action: 1 calls loadMoreReplies with false, 0
                // calls it with true, and any other value such as 2 collapses the replies at
                // parentPosition.
                if (data.getMore() == 1) {
                    commentActions.loadMoreReplies(false, data, commentListAdapter, parentPosition);
                } else if (data.getMore() == 0) {
                    commentActions.loadMoreReplies(true, data, commentListAdapter, parentPosition);
                } else {
                    commentActions.collapseReplies(data, commentListAdapter, parentPosition);
                }
            }
        });
        // Delegates are registered before the adapter is attached to commentRecycler.
        commentListAdapter.addItemDelegate(moreDelagate);
        parentDelegate = new ParentDelagate(getActivity());
        childDelegate = new ChildDelagate(getActivity());
        commentListAdapter.addItemDelegate(parentDelegate);
        commentListAdapter.addItemDelegate(childDelegate);
        commentListAdapter.addItemDelegate(new EmptyDelagate());
        commentRecycler.setAdapter(commentListAdapter);
        // Parent comment actions: each first checks login, except the delete path, which also
        // checks it before showing the loading dialog.
        parentDelegate.setPlayerInterface(new ParentDelagate.PlayerInterface() {

            @Override
            public void favor(int position, CommentEntityAll data) {
                // checkLoginOrRedirect returning false ends the action; per its name, the helper
                // handles the redirect.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // The entity is re-read from the adapter at the given position, so the toggle
                // edits the row currently shown there.
                CommentEntityAll entityAll = (CommentEntityAll) commentListAdapter.getData().get(position);
                // Flips the like flag and adjusts the count string by one; for example, "7"
                // unliked becomes liked with "8", and a liked "8" goes back to "7".
                // Integer.valueOf throws on an empty or non-numeric count.
                if (entityAll.getIsLike()) {
                    entityAll.setIsLike(false);
                    entityAll.setLikeCount((Integer.valueOf(entityAll.getLikeCount()) - 1) + "");
                } else {
                    entityAll.setIsLike(true);
                    entityAll.setLikeCount((Integer.valueOf(entityAll.getLikeCount()) + 1) + "");
                }
                // The edited object is written back and only that row is rebound.
                commentListAdapter.getData().set(position, entityAll);
                commentListAdapter.notifyItemChanged(position);
                // Sent after the row update, with the new like flag carried in the request.
                likeComment(entityAll);
            }

            // A blocked author is unblocked and an unblocked one is blocked; the local flag and
            // row change only in the success callbacks.
            @Override
            public void pullBlack(int position, CommentEntityAll data) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                CommentEntityAll entityAll = (CommentEntityAll) commentListAdapter.getData().get(position);
                // Unblocking uses UnionReq with deleteUserBlock; blocking below uses LinkeReq with
                // addUserBlock, each keyed by the comment's user id.
                if (entityAll.isPullBlack()) {
                    UnionReq unionReq = new UnionReq();
                    unionReq.setAuthorId(entityAll.getUserId());
                    LiveApi.deleteUserBlock(unionReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp addresListTmpResp) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            // The success handler captures position and entity from the tap, so it
                            // writes to that position even if the list changed while the request
                            // ran.
                            entityAll.setPullBlack(false);
                            commentListAdapter.getData().set(position, entityAll);
                            commentListAdapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    LinkeReq unionReq = new LinkeReq();
                    unionReq.setAuthorId(entityAll.getUserId());
                    LiveApi.addUserBlock(unionReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp addresListTmpResp) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            entityAll.setPullBlack(true);
                            commentListAdapter.getData().set(position, entityAll);
                            commentListAdapter.notifyItemChanged(position);
                        }
                    });
                }
            }

            // Reply to a parent comment: the shared input sheet opens with the tapped comment and
            // -1 as its fourth argument.
            @Override
            public void subComment(CommentEntityAll data) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // The null first argument and the true flag are passed as they are; the listener
                // decides what to send.
                inputDialog.openInputDialog(null, true, data, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> imageList) {
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false, null);
                        // With one or more images attached, the loading dialog is dismissed and no
                        // reply is sent on this path; text-only replies go to sendReply.
                        if (imageList != null && imageList.size() >= 1) {

                            LoadingDialog.dismiss();

                        } else {
                            // The parent comment's id becomes the reply's father id.
                            sendReply(msg, graphicId, data.getId());
                        }

                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }

            // Shows a non-cancelable loading dialog that deleteComment6 dismisses on success or
            // error.
            @Override
            public void deleteComment(CommentEntityAll data) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false, null);
                deleteComment6(data.getId());
            }
        });
        // Child reply actions mirror the parent ones, except that subComment also carries the root
        // father id and the replied user id.
        childDelegate.setPlayerInterface(new ChildDelagate.PlayerInterface() {

            // Same optimistic like toggle as for parent comments, keyed only by position.
            @Override
            public void favor(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                CommentEntityAll entityAll = (CommentEntityAll) commentListAdapter.getData().get(position);
                if (entityAll.getIsLike()) {
                    entityAll.setIsLike(false);
                    entityAll.setLikeCount((Integer.valueOf(entityAll.getLikeCount()) - 1) + "");
                } else {
                    entityAll.setIsLike(true);
                    entityAll.setLikeCount((Integer.valueOf(entityAll.getLikeCount()) + 1) + "");
                }
                commentListAdapter.getData().set(position, entityAll);
                commentListAdapter.notifyItemChanged(position);
                likeComment(entityAll);
            }

            // Same block and unblock flow as for parent comments, keyed only by position.
            @Override
            public void pullBlack(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                CommentEntityAll entityAll = (CommentEntityAll) commentListAdapter.getData().get(position);
                if (entityAll.isPullBlack()) {
                    UnionReq unionReq = new UnionReq();
                    unionReq.setAuthorId(entityAll.getUserId());
                    LiveApi.deleteUserBlock(unionReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp addresListTmpResp) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            entityAll.setPullBlack(false);
                            commentListAdapter.getData().set(position, entityAll);
                            commentListAdapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    LinkeReq unionReq = new LinkeReq();
                    unionReq.setAuthorId(entityAll.getUserId());
                    LiveApi.addUserBlock(unionReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp addresListTmpResp) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            entityAll.setPullBlack(true);
                            commentListAdapter.getData().set(position, entityAll);
                            commentListAdapter.notifyItemChanged(position);
                        }
                    });
                }
            }

            // Reply to a child reply: the new comment stays under the same root through the
            // child's father id and targets the child's id and user.
            @Override
            public void subComment(CommentEntityAll data) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                inputDialog.openInputDialog(null, true, data, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> imageList) {
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false, null);

                        if (imageList != null && imageList.size() >= 1) {

                            LoadingDialog.dismiss();

                        } else {
                            // A user id that cannot be parsed, such as an empty string, leaves 0
                            // after the stack trace is printed, and the reply is still sent.
                            int userId = 0;
                            try {
                                userId = Integer.valueOf(data.getUserId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // fatherId is converted with + "" so sendSubReply can parse it back to
                            // an int.
                            sendSubReply(msg, graphicId, data.getFatherId() + "", data.getId(), userId);
                        }

                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }

            // Unlike the parent path, this one neither checks login nor shows the loading dialog;
            // deleteComment6 dismisses the dialog either way.
            @Override
            public void deleteComment(CommentEntityAll data) {
                deleteComment6(data.getId());
            }
        });
        // Loads the comment list and counters once during view setup; later refreshes come from
        // comment posts and deletes.
        refreshData(true);
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Empty body; it is the FavorInterface method that likeComment calls through LogProxy.
     */
    @Override
    public void dianzan() {
    }

    /**
     * Single click handler for all action controls; every branch checks login before acting, and
     * ids with no branch are ignored.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            // R ids are compared at runtime with if-else because library-module R fields are not
            // constants and cannot be used in a switch.
            int id = v.getId();
            if (id == R.id.reward) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                showRewardDialog();
            } else if (id == R.id.likes) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                likeGraphic();
            } else if (id == R.id.notLikes) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                dislikeGraphic();
            } else if (id == R.id.focus) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                toggleFavorite();
            } else if (id == R.id.comment) {
                // Opens the comment input through CommentDelegate and refreshes on completion.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                openCommentSheet();
            } else if (id == R.id.commentview) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // New top-level comment: false marks it as not a reply, with no target comment and
                // 0 as the position argument.
                new CommentBottomSheet(context).openInputDialog(null, false, null, 0, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> imageList) {
                        // The message dialog stays up through the upload and the save request;
                        // every finishing callback dismisses it.
                        LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "正在发布...");
                        if (imageList != null && imageList.size() >= 1) {
                            // Images go through TransferUploadObject on a single background
                            // thread; text alone goes straight to sendTextComment.
                            TransferUploadObject picUploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
                            // Recreated per send so URLs from an earlier send are not reused.
                            uploadedImages = new ArrayList<>();
                            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {

                                // Cancel and failure of the background task only close the loading
                                // dialog; nothing is posted.
                                @Override
                                public void onCancel() {
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    LoadingDialog.dismiss();
                                }

                                // Starts one upload per local path, then blocks this background
                                // thread until every upload has reported back.
                                @Override
                                public String doInBackground() throws Throwable {
                                    // wait until every image has been uploaded
                                    CountDownLatch countDownLatch = new CountDownLatch(imageList.size());
                                    for (String p : imageList) {
                                        LoggerUtil.i(p);
                                        // The latch counts down on both success and failure, so
                                        // await returns once all uploads have finished even when
                                        // some failed; failed paths add no url.
                                        picUploadObject.transferUploadFile(p, new TransferUploadObject.UploadCall() {

                                            @Override
                                            public void call(String url) {
                                                uploadedImages.add(url);
                                                countDownLatch.countDown();
                                            }

                                            @Override
                                            public void callfailed(String message) {
                                                LoadingDialog.dismiss();
                                                countDownLatch.countDown();
                                            }

                                            @Override
                                            public void nitifyProgress(long currentSize, long allSize) {

                                            }
                                        });
                                    }
                                    try {
                                        // An interrupt prints the stack trace and lets the task
                                        // return early, without waiting for the remaining uploads.
                                        countDownLatch.await();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // The result value is unused; onSuccess reads uploadedImages
                                    // instead.
                                    return null;
                                }

                                @Override
                                public void onSuccess(String result) {
                                    // Sends whatever URLs were collected; if two of three uploads
                                    // succeeded, the comment carries those two.
                                    sendImageComment(msg, uploadedImages, graphicId);
                                }
                            });
                        } else {
                            // Text-only path posts directly without any upload.
                            sendTextComment(msg, graphicId);

                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });

            }
        }
    };

    /**
     * 发送文本评论
     */
    private void sendTextComment(String msg, String articleId) {
        // Top-level text comment of type "info" on the given article; success and error both
        // dismiss the dialog and reload comments and counters.
        CommentRequest commentReq = new CommentRequest();
        commentReq.setInformationId(articleId);
        commentReq.setType("info");
        commentReq.setContent(msg);
        LiveApi.saveComment(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                refreshData(true);
                LoadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(CommentResp likedTmpResp) {
                LoadingDialog.dismiss();
                refreshData(true);
            }
        });
    }

    /**
     * 发送图片评论
     */
    private void sendImageComment(String msg, List<String> imageList, String articleId) {
        // Same request as a text comment plus the uploaded image url list; on error it only toasts
        // and dismisses, with no reload.
        CommentRequest commentReq = new CommentRequest();
        commentReq.setType("info");
        commentReq.setContent(msg);
        commentReq.setInformationId(articleId);
        commentReq.setList(imageList);
        LiveApi.saveComment(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(CommentResp likedTmpResp) {
                LoadingDialog.dismiss();
                refreshData(true);
            }
        });
    }

    /**
     * 发送回复评论
     */
    private void sendReply(String msg, String articleId, String rootid) {
        // The loading dialog is dismissed before the request starts, so no progress shows while it
        // runs; later dismiss calls are then repeats.
        LoadingDialog.dismiss();
        CommentRequest replyReq = new CommentRequest();
        replyReq.setType("info");
        replyReq.setInformationId(articleId);
        replyReq.setContent(msg);
        // rootid must be a decimal int string; for example "42" becomes father id 42, while an
        // empty or non-numeric id throws NumberFormatException before any request.
        replyReq.setFatherId(Integer.parseInt(rootid));
        LiveApi.saveComment(replyReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(CommentResp likedTmpResp) {
                LoadingDialog.dismiss();
                refreshData(true);
            }
        });
    }

    /**
     * 发送子回复评论
     */
    private void sendSubReply(String msg, String articleId, String fatherId, String replyId, int replyUserId) {
        // Reply under an existing thread: father id keeps it in the root thread, reply id and user
        // id point at the comment being answered.
        LoadingDialog.dismiss();
        CommentRequest subReplyReq = new CommentRequest();
        subReplyReq.setType("info");
        subReplyReq.setContent(msg);
        subReplyReq.setInformationId(articleId);
        // Both ids are parsed with Integer.parseInt and throw on non-numeric strings, as in
        // sendReply.
        subReplyReq.setReplyId(Integer.parseInt(replyId));
        subReplyReq.setFatherId(Integer.parseInt(fatherId));
        subReplyReq.setUserId(replyUserId);
        LiveApi.saveComment(subReplyReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(CommentResp likedTmpResp) {
                LoadingDialog.dismiss();
                refreshData(true);
            }
        });
    }

    /**
     * Redraws the like, dislike, favorite and comment icons from newsInfo's flags; the text counts
     * are set by the callers.
     */
    private void updateActionIcons(QueryNewsInfosEntry newsInfo) {
        // Fresh drawables are loaded on each call, so state is never shared between the icon
        // slots.
        Drawable iconArticlesLike = getResources().getDrawable(R.mipmap.icon_articles_like);
        Drawable iconArticlesLikeDefault = getResources().getDrawable(R.mipmap.icon_articles_like_default);
        Drawable iconArticlesDislike = getResources().getDrawable(R.mipmap.icon_articles_dislike);
        Drawable iconArticlesDislikeDefault = getResources().getDrawable(R.mipmap.icon_articles_dislike_default);
        Drawable iconArticlesCollection = getResources().getDrawable(R.mipmap.icon_articles_collection);
        Drawable iconArticlesCollectionDefault = getResources().getDrawable(R.mipmap.icon_articles_collection_default);
        Drawable iconArticlesComment = getResources().getDrawable(R.mipmap.icon_articles_comment);
        Drawable iconArticlesCommentDefault = getResources().getDrawable(R.mipmap.icon_articles_comment_default);
        // setCompoundDrawables uses the drawable's current bounds, so each icon gets bounds from
        // its minimum size; without them the icons would not be drawn.
        iconArticlesLike.setBounds(0, 0, iconArticlesLike.getMinimumWidth(), iconArticlesLike.getMinimumHeight());
        iconArticlesLikeDefault.setBounds(0, 0, iconArticlesLikeDefault.getMinimumWidth(), iconArticlesLikeDefault.getMinimumHeight());
        iconArticlesDislike.setBounds(0, 0, iconArticlesDislike.getMinimumWidth(), iconArticlesDislike.getMinimumHeight());
        iconArticlesDislikeDefault.setBounds(0, 0, iconArticlesDislikeDefault.getMinimumWidth(), iconArticlesDislikeDefault.getMinimumHeight());
        iconArticlesCollection.setBounds(0, 0, iconArticlesCollection.getMinimumWidth(), iconArticlesCollection.getMinimumHeight());
        iconArticlesCollectionDefault.setBounds(0, 0, iconArticlesCollectionDefault.getMinimumWidth(), iconArticlesCollectionDefault.getMinimumHeight());
        iconArticlesComment.setBounds(0, 0, iconArticlesComment.getMinimumWidth(), iconArticlesComment.getMinimumHeight());
        iconArticlesCommentDefault.setBounds(0, 0, iconArticlesCommentDefault.getMinimumWidth(), iconArticlesCommentDefault.getMinimumHeight());
        // Like wins over dislike: if both flags were true, the like icon is active and the dislike
        // icon default.
        if (newsInfo.isIfLike()) {
            //已点赞
            likes.setCompoundDrawables(null, iconArticlesLike, null, null);
            notLikes.setCompoundDrawables(null, iconArticlesDislikeDefault, null, null);
        } else if (newsInfo.isIfDisliked()) {
            //已点踩----》未点赞
            likes.setCompoundDrawables(null, iconArticlesLikeDefault, null, null);
            notLikes.setCompoundDrawables(null, iconArticlesDislike, null, null);
        } else {
            likes.setCompoundDrawables(null, iconArticlesLikeDefault, null, null);
            notLikes.setCompoundDrawables(null, iconArticlesDislikeDefault, null, null);
        }
        // Favorite icon reflects isIfFavorites independently of the like state.
        if (newsInfo.isIfFavorites()) {
            focus.setCompoundDrawables(null, iconArticlesCollection, null, null);
        } else {
            focus.setCompoundDrawables(null, iconArticlesCollectionDefault, null, null);
        }
        // The comment icon always uses its default drawable.
        comments.setCompoundDrawables(null, iconArticlesCommentDefault, null, null);
    }

    /**
     * 构建打赏选项
     */
    private List<CustomizeValueItem> buildRewardOptions() {
        // Five options in fixed order: amounts 1, 5, 10 and 50 as view type 1, with the first
        // preselected, then a value 0 entry of view type 2 labelled as custom.
        List<CustomizeValueItem> options = new ArrayList<>();

        // Each label shows the amount followed by the same unit text.
        CustomizeValueItem option1 = new CustomizeValueItem();
        option1.setValue(1);
        option1.setSelected(true);
        option1.setValueStr("1乐米");
        option1.setViewType(1);
        options.add(option1);

        CustomizeValueItem option2 = new CustomizeValueItem();
        option2.setValue(5);
        option2.setValueStr("5乐米");
        option2.setViewType(1);
        options.add(option2);

        CustomizeValueItem option3 = new CustomizeValueItem();
        option3.setValue(10);
        option3.setValueStr("10乐米");
        option3.setViewType(1);
        options.add(option3);

        CustomizeValueItem option4 = new CustomizeValueItem();
        option4.setValue(50);
        option4.setValueStr("50乐米");
        option4.setViewType(1);
        options.add(option4);

        // Value 0 with view type 2 marks the custom entry, so the sheet can treat it differently
        // from the fixed amounts.
        CustomizeValueItem option5 = new CustomizeValueItem();
        option5.setValue(0);
        option5.setValueStr("自定义");
        option5.setViewType(2);
        options.add(option5);

        return options;
    }


    /**
     * CommentDelegate shows the input and calls back when done; the reload then picks up the new
     * comment and count.
     */
    private void openCommentSheet() {
        commentHelper.showCommentInputThen(this.getActivity(), new CommentDelegate.CommentCallback() {
            @Override
            public void onComplete() {
                refreshData(true);
            }
        });
    }

    // === 业务逻辑方法 ===

    private void addFavorite() {
        // Adds the article to favorites only when it is not already a favorite, then updates count
        // and icon after the server accepts; unlike toggleFavorite it shows no toast.
        try {
            if (null != graphicInfo) {
                if (newsInfo == null) {
                    return;
                }
                // Already favorited means no request is made.
                if (!newsInfo.isIfFavorites()) {
                    LikedReq req = new LikedReq();
                    req.setAnyway("vertical");
                    req.setIfLike("Y");
                    req.setLikedId(graphicId);
                    req.setNewsType("graphic");
                    req.setOnwerId(graphicInfo.getUserId());
                    LiveApi.addGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(LikedTmpResp likedTmpResp) {
                            // The favorite count is bumped only on success; for example, "9"
                            // becomes "10", and an empty count is taken as 0 and becomes "1".
                            newsInfo.setIfFavorites(true);
                            try {
                                long tempLong = 0;
                                // This parse sits inside the outer try, so a non-numeric count
                                // skips the text update but still runs updateActionIcons.
                                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getFavorites())) {
                                    tempLong = Long.valueOf(newsInfo.getFavorites());
                                }
                                tempLong++;
                                newsInfo.setFavorites(tempLong + "");
                                // Re-parses the string just written so the text shows the stored
                                // value.
                                Long l = 0l;
                                try {
                                    l = Long.valueOf(newsInfo.getFavorites());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                focus.setText(NumberFormatUtils.formatNum(l, false));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Runs after any parse failure, so the icon still matches the new
                            // flag.
                            updateActionIcons(newsInfo);
                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optimistic like: flags, counts, text and icons change before presenter.like is called, and
     * the error callback only logs and toasts.
     */
    private void likeGraphic() {
        try {
            // Both the article and its counters must be loaded first.
            if (newsInfo == null || graphicInfo == null) {
                return;
            }
            // A second like does nothing; there is no unlike on this control.
            if (newsInfo.isIfLike()) {
                return;
            }
            // Example: likes "4" with dislike set and disliked "2" ends as likes "5", dislike
            // cleared and disliked "1".
            newsInfo.setIfLike(true);
            long tempLong = 0;
            // An empty like count counts as 0, so the first like shows 1.
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getLikes())) {
                tempLong = Long.valueOf(newsInfo.getLikes());
            }
            tempLong++;
            newsInfo.setLikes(tempLong + "");
            // Parses back the stored string for display; a parse failure shows 0.
            try {
                if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getLikes())) {
                    tempLong = Long.valueOf("0");
                } else {
                    tempLong = Long.valueOf(newsInfo.getLikes());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tempLong = 0;
            }

            likes.setText(NumberFormatUtils.formatNum(tempLong, false));
            // Liking clears an existing dislike and lowers its count, never below zero.
            if (newsInfo.isIfDisliked()) {
                newsInfo.setIfDisliked(false);
                int intValue = 0;
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getDisliked())) {
                    intValue = Integer.valueOf(newsInfo.getDisliked());
                }
                try {
                    // A dislike count of 0 stays 0; any positive count drops by one.
                    if (intValue >= 1) {
                        newsInfo.setDisliked(intValue - 1 + "");
                    }
                    tempLong = 0;
                    try {
                        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getDisliked())) {
                            tempLong = Long.valueOf("0");
                        } else {
                            tempLong = Long.valueOf(newsInfo.getDisliked());
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    notLikes.setText(NumberFormatUtils.formatNum(tempLong, false).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Icons are redrawn once after both counters have changed.
            updateActionIcons(newsInfo);
            // Like request with "Y", keyed by the article's news id and owner user id.
            LikedReq req = new LikedReq();
            req.setIfLike("Y");
            req.setLikedId(graphicInfo.getNewId());
            req.setOnwerId(graphicInfo.getUserId());
            // The outcome is only logged, plus a toast on error; the UI is not reverted.
            presenter.like(req, new LoadCallback() {
                @Override
                public void onSuccess(Object obj) {
                    LoggerUtil.i("图文咨询点赞 成功");
                }

                @Override
                public void onError() {
                    LoggerUtil.i("图文咨询点赞 失败");
                    ToastUtils.showToastCenter("点赞失败！");
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Optimistic dislike mirroring likeGraphic: increments the dislike count, clears an existing
     * like and decreases its count with a floor of zero, then sends "N" through presenter.like.
     */
    private void dislikeGraphic() {
        try {
            if (null != graphicInfo) {
                if (newsInfo == null) {
                    return;
                }
                // Disliking twice does nothing.
                if (newsInfo.isIfDisliked()) {
                    return;
                }
                // Example: disliked "" becomes "1"; if liked with likes "3", the like is cleared
                // and likes become "2".
                newsInfo.setIfDisliked(true);
                int intValue = 0;
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getDisliked())) {
                    intValue = Integer.valueOf(newsInfo.getDisliked());
                }
                newsInfo.setDisliked((intValue + 1) + "");
                long tempLong = 0;
                try {
                    if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getDisliked())) {
                        tempLong = Long.valueOf("0");
                    } else {
                        tempLong = Long.valueOf(newsInfo.getDisliked());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                notLikes.setText(NumberFormatUtils.formatNum(tempLong, false).toString());
                // Only runs when the article was liked, so an unliked count is left as it is.
                if (newsInfo.isIfLike()) {
                    newsInfo.setIfLike(false);
                    intValue = 0;
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getLikes())) {
                        intValue = Integer.valueOf(newsInfo.getLikes());
                    }
                    try {
                        // A like count of 0 is not lowered, so the count never goes negative.
                        if (intValue >= 1) {
                            newsInfo.setLikes(intValue - 1 + "");
                        }
                        tempLong = 0;
                        try {
                            if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getLikes())) {
                                tempLong = Long.valueOf("0");
                            } else {
                                tempLong = Long.valueOf(newsInfo.getLikes());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        likes.setText(NumberFormatUtils.formatNum(tempLong, false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Icon redraw after both counters, then the request, as in likeGraphic.
                updateActionIcons(newsInfo);
                // Dislike uses the same like request with "N".
                LikedReq req = new LikedReq();
                req.setIfLike("N");
                req.setLikedId(graphicInfo.getNewId());
                req.setOnwerId(graphicInfo.getUserId());
                // Errors show a toast and leave the optimistic UI state in place.
                presenter.like(req, new LoadCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        LoggerUtil.i("图文咨询点踩 成功");
                    }

                    @Override
                    public void onError() {
                        LoggerUtil.i("图文咨询点踩 失败");
                        ToastUtils.showToastCenter("点踩失败！");
                    }
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current balance first, then opens the reward sheet with it, so every reward is
     * checked against a fresh balance.
     */
    private void showRewardDialog() {
        // A failed balance request shows the error and no sheet.
        LiveApi.getNowBeansStatistics().subscribe(new ISubscriber<NowBalanceTmpResp>(NowBalanceTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(NowBalanceTmpResp nowBalanceTmpResp) {
                // Total is parsed as a double and truncated; "12.8" gives 12, and a missing
                // response or data leaves 0.
                int money = 0;
                if (null != nowBalanceTmpResp && null != nowBalanceTmpResp.getData()) {
                    money = Double.valueOf(nowBalanceTmpResp.getData().getTotal()).intValue();
                }
                // Options are rebuilt on each opening, so the first amount is preselected every
                // time.
                List<CustomizeValueItem> data = buildRewardOptions();
                // Copied into an effectively final local so the listener can compare against it.
                int finalMoney = money;
                // Title, TimeType.YEAR_MONTH, options and balance are passed to the shared reward
                // sheet helper.
                SheetUtils.showReward(getActivity(), "打赏作者", TimeType.YEAR_MONTH, data, money, new LeDouGiftPanelDialog.OnGiftSelectListener() {
                    @Override
                    public void itemSelect(String tag, int value) {
                        // Tag "0" closes the sheet, tag "1" attempts the reward with the chosen
                        // value, and any other tag is ignored.
                        if (tag.equals("0")) {
                            SheetUtils.hidden();
                        } else if (tag.equals("1")) {
                            // Example: with balance 12, choosing 10 sends the reward and choosing
                            // 50 opens the top-up prompt.
                            if (finalMoney >= value) {
                                LikedReq req = new LikedReq();
                                req.setMoney(value + "");
                                req.setNewsId(graphicId);
                                // Reward request carries the amount as a string and the article id
                                // as news id.
                                LiveApi.rewardInformation(req).subscribe(new ISubscriber<IntTmpResp>(IntTmpResp.class) {

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }

                                    @Override
                                    protected void onSuccess(IntTmpResp addresListTmpResp) {
                                        ToastUtils.showToastCenter("感谢您的打赏！祝您生活愉快~");
                                        // The success animation runs only after the server
                                        // confirms the reward.
                                        SheetUtils.showAnimation();
                                    }
                                });
                            } else {
                                // Top-up prompt when the balance is short.
                                SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), 17, "您的乐米不足，快去充值吧！", "立即充值", true, new CommonActionSheet4.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int index) {
                                        // Index 1 navigates to the top-up route; index 0 and any
                                        // other index close the prompt.
                                        if (0 == index) {
                                            SheetUtils.commonActionSheet4Hidden();
                                        } else if (1 == index) {
                                            // ARouter opens the top-up screen by path; the prompt
                                            // is not hidden on this branch.
                                            ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                        } else {
                                            SheetUtils.commonActionSheet4Hidden();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Toggles the favorite by asking the server first; the flag, count, text, icon and toast
     * change only after success, unlike the optimistic like and dislike.
     */
    private void toggleFavorite() {
        try {
            if (null != graphicInfo) {
                if (newsInfo == null) {
                    return;
                }
                // Not yet a favorite: addGraphic with "Y"; otherwise cancelGraphicLike with "N".
                // Both use graphicId, type "graphic" and "vertical".
                if (!newsInfo.isIfFavorites()) {
                    LikedReq req = new LikedReq();
                    req.setAnyway("vertical");
                    req.setIfLike("Y");
                    req.setLikedId(graphicId);
                    req.setNewsType("graphic");
                    req.setOnwerId(graphicInfo.getUserId());
                    // On error only a toast is shown, so the flag and count stay as they were.
                    LiveApi.addGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(LikedTmpResp likedTmpResp) {
                            // Example: favorites "9" become "10"; an empty count becomes "1".
                            newsInfo.setIfFavorites(true);
                            try {
                                long tempLong = 0;
                                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getFavorites())) {
                                    tempLong = Long.valueOf(newsInfo.getFavorites());
                                }
                                tempLong++;
                                newsInfo.setFavorites(tempLong + "");
                                Long l = 0l;
                                try {
                                    l = Long.valueOf(newsInfo.getFavorites());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Uses the two-argument formatNum like the other counter updates
                                // after a tap.
                                focus.setText(NumberFormatUtils.formatNum(l, false).toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            updateActionIcons(newsInfo);
                            ToastUtils.showToastCenter("收藏成功");
                        }
                    });

                } else {
                    // Cancel path with the same keys as the add path, with "N".
                    LikedReq req = new LikedReq();
                    req.setAnyway("vertical");
                    req.setIfLike("N");
                    req.setLikedId(graphicId);
                    req.setNewsType("graphic");
                    req.setOnwerId(graphicInfo.getUserId());
                    // Local state changes only when this request succeeds.
                    LiveApi.cancelGraphicLike(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(LikedTmpResp likedTmpResp) {
                            // Example: favorites "10" become "9"; "0" stays "0" because the
                            // decrement needs a positive count.
                            newsInfo.setIfFavorites(false);
                            long tempLong = 0;
                            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getFavorites())) {
                                tempLong = Long.valueOf(newsInfo.getFavorites());
                            }
                            try {
                                // Floor at zero so a stale count never goes negative.
                                if (tempLong > 0) {
                                    tempLong--;
                                }
                                newsInfo.setFavorites(tempLong + "");
                                tempLong = 0;
                                try {
                                    tempLong = Long.valueOf(newsInfo.getFavorites());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                focus.setText(NumberFormatUtils.formatNum(tempLong, false).toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            updateActionIcons(newsInfo);
                            ToastUtils.showToastCenter("取消收藏");

                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts two independent requests: the comment list through CommentListManager for type
     * "info", and the article counters through queryNewsInfos; either can finish first.
     */
    public void refreshData(boolean fullRefresh) {
        // The manager writes the loaded comments into commentListAdapter; this callback only adds
        // the placeholder row when the list ends up empty.
        commentActions.loadComments(fullRefresh, graphicId, "info", commentListAdapter, new CommentCallback() {
            @Override
            public void onSuccess(List data, boolean hasMore) {
                // 列表为空时放入空视图占位
                List<CommentEntityAll> dataArrayList = commentListAdapter.getDataArrayList();
                // A null or empty list gets one type -1 placeholder row, so the empty view shows
                // instead of a blank list.
                if (null == dataArrayList || (null != dataArrayList && dataArrayList.size() == 0)) {
                    if (null == dataArrayList) {
                        dataArrayList = new ArrayList<>();
                    }
                    CommentEntityAll entityAll = new CommentEntityAll();
                    entityAll.setType(-1);
                    dataArrayList.add(entityAll);
                    commentListAdapter.setData(dataArrayList);
                    commentListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmpty(String message, boolean hasMore) {

            }
        });
        // Counters are reloaded on every refresh, so posting or deleting a comment also updates
        // the comment count.
        LikedReq req = new LikedReq();
        req.setNewsId(graphicId);
        // On error a toast is shown and newsInfo keeps its previous value.
        LiveApi.queryNewsInfos(req).subscribe(new ISubscriber<QueryNewsInfosTmpResp>(QueryNewsInfosTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(QueryNewsInfosTmpResp queryNewsInfosTmpResp) {
                if (null != queryNewsInfosTmpResp) {
                    newsInfo = queryNewsInfosTmpResp.getData();
                    if (null != newsInfo) {
                        // Empty count strings are read as "0"; a non-empty, non-numeric string
                        // makes Long.valueOf throw here.
                        Long tempLong1 = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getLikes()) ? "0" : newsInfo.getLikes());
                        Long tempLong2 = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getDisliked()) ? "0" : newsInfo.getDisliked());
                        Long tempLong3 = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getFavorites()) ? "0" : newsInfo.getFavorites());
                        Long tempLong4 = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getCommentsNum()) ? "0" : newsInfo.getCommentsNum());
                        // Uses the one-argument formatNum, while tap handlers call the
                        // two-argument form with false.
                        likes.setText(NumberFormatUtils.formatNum(tempLong1).toString());
                        notLikes.setText(NumberFormatUtils.formatNum(tempLong2).toString());
                        focus.setText(NumberFormatUtils.formatNum(tempLong3).toString());
                        comments.setText(NumberFormatUtils.formatNum(tempLong4).toString());
                        // The same comment count fills both comment views; the second adds a
                        // suffix text.
                        commentCount.setText(NumberFormatUtils.formatNum(tempLong4).toString() + "条评论");
                        // Icons are redrawn from the fresh flags after all counters are set.
                        updateActionIcons(newsInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloading the article on every resume keeps graphicInfo and the host callback up to date
     * after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the article content is reloaded here; comments and counters are refreshed
        // elsewhere.
        initData(true);
    }

    /**
     * Builds the comment-like request, stores it as JSON in the static CommonUtils.req, then calls
     * dianzan through the proxy LogProxy returns for this fragment, so that call sees this
     * payload.
     */
    public void likeComment(CommentEntityAll data) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setIfLike("Y");
        // Carries the comment's like flag after the toggle, so the same method serves both like
        // and unlike.
        linkeReq.setLike(data.getIsLike());
        linkeReq.setType("info");
        linkeReq.setCount(1);
        linkeReq.setOnwerId(data.getUserId());
        // With no stored user info the liked post id is sent as an empty string.
        if (null != MMkvHelper.getInstance().getUserInfo()) {
            linkeReq.setLikedPostId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        } else {
            linkeReq.setLikedPostId("");
        }
        linkeReq.setLikedId(data.getId());
        // CommonUtils.req is a shared static slot, so it is set right before the proxy call that
        // reads it.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((FavorInterface) LogProxy.getInstance(this)).dianzan();
    }

    /**
     * Deletes a comment of type "info" by id; both outcomes dismiss the loading dialog, and
     * success also reloads comments and counters before the toast.
     */
    public void deleteComment6(String id) {
        CartReq params = new CartReq();
        params.setId(id);
        params.setType("info");
        // The delete is a single request; the list shows the change only after the reload.
        LiveApi.deleteOperationType(params).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }

            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                LoadingDialog.dismiss();
                // A full refresh replaces the list, so rows and counts reflect the deletion.
                refreshData(true);
                ToastUtils.showToastCenter("评论已删除");
            }
        });
    }

    /**
     * Set by the host to receive the article details from initData; it replaces any earlier
     * callback.
     */
    public void setCallback(CallInter2face callback) {
        this.callback = callback;
    }
}
