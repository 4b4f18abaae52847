/*
 * Shows the comment thread of one item, identified by newsId and commentType, as a pull-to-refresh
 * list, and lets a logged-in user post, reply, like, delete and block. initViews injects the route
 * extras, builds the adapter with four item delegates, wires their callbacks and then loads the
 * first page. initData fills the adapter with a page through CommentListLoader and, in a separate
 * request, fetches the comment count for the title. Each successful post, reply or delete calls
 * initData(true), so the list is reloaded from the server rather than patched locally. Likes and
 * blocks update the single affected row in place.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.adapter.ChildDelagate;
import com.galdelio.comment.adapter.EmptyDelagate;
import com.galdelio.comment.adapter.MoreDelagate;
import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.NewsInfosEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.NewsInfosTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.model.CommentDialog;
import com.galdelio.module_home.arouter.model.CommentListLoader;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.CommentResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@Route(path = "/module_home/goodsComment")
public class CommentActivity extends BaseActivity implements OnRefreshLoadMoreListener, FavorInterface {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.dialog_bottomsheet_rv_lists)
    RecyclerView rv_dialog_lists;
    @BindView(R2.id.rl_comment)
    RelativeLayout rl_comment;

    /**
     * Created in initViews and passed to the loader on every load; favor and pullBlack read and
     * overwrite rows of its data list by position.
     */
    private MultiTypeAdapter adapter;
    private ChildDelagate childDelegate;

    @BindView(R2.id.home_title_tv)
    TextView titleText;

    @BindView(R2.id.ll_back)
    LinearLayout back;

    /**
     * Both are created in initViews. commentModel must exist before the initData(true) call there,
     * because initData uses it straight away.
     */
    private CommentDialog inputDialog;
    private CommentListLoader commentModel;

    /**
     * Backing list passed to the adapter's constructor; it receives one entry of type 4 before the
     * adapter is built.
     */
    List<CommentEntityAll> comments = new ArrayList<>();
    /**
     * Collects the URLs returned by the picture uploads of one post; a new list replaces it each
     * time a post with pictures starts.
     */
    ArrayList<String> imageUrls;

    /**
     * These defaults hold only until ARouter.inject runs in initViews; it writes getStringExtra
     * results, so an absent extra sets the field to null.
     */
    @Autowired(name = "id")
    String newsId = "171627541563372";
    @Autowired(name = "type")
    String commentType = "info";
    @Autowired(name = "authorId")
    String authorId = "";

    /**
     * Finishes the activity only for a click on the back view; any other view given this listener
     * is ignored.
     */
    OnClickDoubeListener backClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.ll_back) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottomsheet;
    }

    /**
     * isRefresh is true for a first load or a pull-to-refresh and false for load-more (see onRefresh and
     * onLoadMore). The loader fills the adapter; the callbacks only stop the refresh indicators
     * and switch the page state.
     */
    @Override
    public void initData(boolean isRefresh) {
        // Two independent requests start here: the page of comments below, and the item's info for
        // the title count. Neither waits for the other.
        commentModel.loadComments(isRefresh, newsId, commentType, adapter, new ListCallback() {
            @Override
            public void onEmpty(String str, boolean isRefresh) {
                // A refresh that finds nothing stops both indicators and shows the content page.
                // An empty load-more shows the empty state and leaves the indicators as they are.
                if (isRefresh) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
                // Both indicators are stopped whichever kind of load finished, so one callback
                // serves refresh and load-more alike.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }
        });
        // The title count comes from a separate info request keyed by newsId only, not by
        // commentType.
        LikedReq likedReq = new LikedReq();
        likedReq.setNewsId(newsId);
        HomeApi2.queryNewsInfos(likedReq)
                .subscribe(new ISubscriber<NewsInfosTmpResp>(NewsInfosTmpResp.class) {

                    @Override
                    protected void onSuccess(NewsInfosTmpResp newsInfosTmpResp) {
                        NewsInfosEntry data = newsInfosTmpResp.getData();
                        if (data != null) {
                            // For example, 12 comments gives "12条评论". If the request fails or
                            // returns no data, the fixed title set in initViews stays.
                            titleText.setText(data.getCommentsNum() + "条评论");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.e(e.getDisplayMessage());
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must happen before commentType is compared and before authorId is passed to
        // the delegates below.
        ARouter.getInstance().inject(this);

        titleText.setText("全部评论");
        inputDialog = new CommentDialog(this);

        back.setOnClickListener(backClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until a callback in initData calls showSuccess or showEmpty.
        showLoading();

        commentModel = new CommentListLoader();

        // commentType must be non-null here, so the "type" extra is required. For goods and course
        // the bar that opens the input dialog is hidden; for info and any other type it stays
        // visible.
        if (commentType.equals("goods")) {
            rl_comment.setVisibility(View.INVISIBLE);
        } else if (commentType.equals("course")) {
            rl_comment.setVisibility(View.INVISIBLE);
        }
        rl_comment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a login the handler stops here; the same guard opens most of the
                // handlers below.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // A top-level comment opens the dialog with the clicked view and no target
                // comment; the reply handlers below pass no view and the comment being answered.
                inputDialog.openInputDialog(view, false, null, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> imageUrl) {
                        // A text-only post is sent at once. With pictures, each file is uploaded
                        // first on a background thread, and the post is sent from onSuccess once
                        // every upload has reported.
                        if (imageUrl == null || imageUrl.size() < 1) {
                            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false,  null);
                            sendComment(msg, newsId);
                        }else {
                            TransferUploadObject uploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
                            imageUrls = new ArrayList<>();
                            ThreadUtils.Task task = new ThreadUtils.Task<String>() {

                                @Override
                                public void onCancel() {
                                    // 子线程在线程池中取消后，这里会回调
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onFail(Throwable throwable) {
                                    // 子线程抛出异常，这里会回调
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public String doInBackground() throws Throwable {
                                    // The count equals the number of pictures. Each upload counts
                                    // it down once, whether it succeeds or fails, and the
                                    // background thread waits until all have reported.
                                    CountDownLatch latch = new CountDownLatch(imageUrl.size());

                                    for (String url : imageUrl) {
                                        LoggerUtil.i(url);
                                        uploadObject.transferUploadFile(url, new TransferUploadObject.UploadCall() {
                                            @Override
                                            public void call(String s) {
                                                // Only successful uploads add a URL. With 3 pictures
                                                // and 1 failure, the latch still reaches zero after
                                                // 3 callbacks and the post carries 2 URLs.
                                                imageUrls.add(s);
                                                latch.countDown();
                                            }

                                            @Override
                                            public void callfailed(String s) {
                                                // A failure closes any loading dialog, but onSuccess
                                                // reopens it before posting whatever URLs were
                                                // collected.
                                                LoadingDialog.dismiss();
                                                latch.countDown();
                                            }

                                            @Override
                                            public void nitifyProgress(long l, long l1) {

                                            }
                                        });

                                    }
                                    try {
                                        // An interrupted wait only prints the stack trace and
                                        // returns like a finished run, so the exception does not
                                        // reach onFail.
                                        latch.await();  // 等待所有图片上传完成
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // onSuccess takes its URLs from the imageUrls field, not from
                                    // this return value.
                                    return null;
                                }

                                @Override
                                public void onSuccess(String result) {
                                    // 执行结束，返回结果在参数内，这里会回调
                                    LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false,  null);
                                    sendCommentWithImages(msg, imageUrls, newsId);
                                }
                            };
                            // Runs the task on the single-thread pool of ThreadUtils, so posts
                            // with pictures are handled one at a time.
                            ThreadUtils.executeBySingle(task);

                        }
                    }

                    @Override
                    public void dismiss() {
                        // Closing this input dialog also closes the loading dialog; the reply
                        // dialogs below leave the loading dialog alone.
                        LoadingDialog.dismiss();
                    }

                });
            }
        });

        // One entry of type 4 is put in the list before the adapter is created, so the adapter
        // starts with it.
        CommentEntityAll entry = new CommentEntityAll();
        entry.setType(4);
        comments.add(entry);

        adapter = new MultiTypeAdapter<>(this, comments);
        MoreDelagate moreDelagate = new MoreDelagate(this);
        // getMore picks the action for the row. A value of 1 calls loadReplies with false, 0 calls
        // it with true, and any other value collapses the replies under that row.
        moreDelagate.setOnCallBack(new MoreDelagate.onCallBack() {
            @Override
            public void onClick(int position, CommentEntityAll commentEntityAll) {
                if (commentEntityAll.getMore() == 1) {
                    commentModel.loadReplies(false, commentEntityAll, adapter, position);
                } else if (commentEntityAll.getMore() == 0) {
                    commentModel.loadReplies(true, commentEntityAll, adapter, position);
                } else {
                    commentModel.collapseReplies(commentEntityAll, adapter, position);
                }
            }

        });
        // Four delegates are registered. The parent and child delegates receive authorId and
        // whether the thread is for goods.
        adapter.addItemDelegate(moreDelagate);
        ParentDelagate parentDelagate = new ParentDelagate(this, authorId, "goods".equals(commentType));
        childDelegate = new ChildDelagate(this, authorId, "goods".equals(commentType), true);
        adapter.addItemDelegate(parentDelagate);
        adapter.addItemDelegate(childDelegate);
        adapter.addItemDelegate(new EmptyDelagate());

        // Animations are switched off before the adapter is attached, so in-place updates from
        // favor and pullBlack redraw the row without a change animation.
        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(this));
        disableItemAnimations(rv_dialog_lists);
        rv_dialog_lists.setAdapter(adapter);

        parentDelagate.setPlayerInterface(new ParentDelagate.PlayerInterface() {

            @Override
            public void subComment(CommentEntityAll commentEntityAll) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                inputDialog.openInputDialog(null, true, commentEntityAll, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> url) {
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false,  null);
                        if (url == null || url.size() < 1) {
                            replyToComment(msg, newsId, commentEntityAll.getId());
                        }else {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });
            }

            @Override
            public void deleteComment(CommentEntityAll commentEntityAll) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false,  null);
                deleteComment2(commentEntityAll.getId());
                LoadingDialog.dismiss();
            }

            @Override
            public void favor(int position, CommentEntityAll commentEntityAll) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // The row is re-read from the adapter by position, replacing the passed entity,
                // and the change is shown before the server answers. The count is a string: "12"
                // becomes "11" on unlike and "13" on like, and a non-numeric count throws
                // NumberFormatException.
                commentEntityAll = (CommentEntityAll) adapter.getData().get(position);
                if (commentEntityAll.getIsLike()) {
                    commentEntityAll.setIsLike(false);
                    commentEntityAll.setLikeCount(""+(Integer.valueOf(commentEntityAll.getLikeCount())-1));
                } else {
                    commentEntityAll.setIsLike(true);
                    commentEntityAll.setLikeCount(""+(Integer.valueOf(commentEntityAll.getLikeCount())+1));
                }
                adapter.getData().set(position, commentEntityAll);
                adapter.notifyItemChanged(position);
                // likeComment reads the new isLike value, so it must run after the toggle.
                likeComment(commentEntityAll);
            }

            @Override
            public void pullBlack(int position, CommentEntityAll commentEntityAll) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // The current block state picks the call: a blocked author is unblocked through
                // deleteUserBlock, otherwise addUserBlock blocks them. The flag and the row change
                // only on success; an error only shows its message.
                CommentEntityAll finalCommentEntityAll = (CommentEntityAll) adapter.getData().get(position);
                if (finalCommentEntityAll.isPullBlack()) {
                    UnionReq unionReq = new UnionReq();
                    unionReq.setAuthorId(finalCommentEntityAll.getUserId());
                    HomeApi2.deleteUserBlock(unionReq)
                            .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                                @Override
                                protected void onSuccess(StringTmpResp o) {
                                    ToastUtils.showToastCenter("已取消拉黑！");
                                    finalCommentEntityAll.setPullBlack(false);
                                    adapter.getData().set(position, finalCommentEntityAll);
                                    adapter.notifyItemChanged(position);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                }
                            });
                } else {
                    LinkeReq req = new LinkeReq();
                    req.setAuthorId(finalCommentEntityAll.getUserId());
                    HomeApi2.addUserBlock(req)
                            .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                                @Override
                                protected void onSuccess(StringTmpResp o) {
                                    ToastUtils.showToastCenter("拉黑成功！");
                                    finalCommentEntityAll.setPullBlack(true);
                                    adapter.getData().set(position, finalCommentEntityAll);
                                    adapter.notifyItemChanged(position);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                }
                            });
                }
            }

        });
        childDelegate.setPlayerInterface(new ChildDelagate.PlayerInterface() {


            @Override
            public void subComment(CommentEntityAll commentEntityAll) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                inputDialog.openInputDialog(null, true, commentEntityAll, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> url) {
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false,  null);
                        if (url == null || url.size() < 1) {

                            // A user id that is null or not a number falls back to 0 instead of
                            // stopping the reply.
                            int userId=0;
                            try {
                                userId = Integer.valueOf(commentEntityAll.getUserId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            replyToUser(msg, newsId, "" + commentEntityAll.getFatherId(), commentEntityAll.getId(), userId);
                        }else {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });
            }

            @Override
            public void deleteComment(CommentEntityAll commentEntityAll) {
                deleteComment2(commentEntityAll.getId());
            }

            @Override
            public void favor(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                CommentEntityAll finalCommentEntityAll = (CommentEntityAll) adapter.getData().get(position);
                if (finalCommentEntityAll.getIsLike()) {
                    finalCommentEntityAll.setIsLike(false);
                } else {
                    finalCommentEntityAll.setIsLike(true);
                }
                adapter.getData().set(position, finalCommentEntityAll);
                adapter.notifyItemChanged(position);
                likeComment(finalCommentEntityAll);
            }

            @Override
            public void pullBlack(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                CommentEntityAll finalCommentEntityAll = (CommentEntityAll) adapter.getData().get(position);
                if (finalCommentEntityAll.isPullBlack()) {
                    UnionReq unionReq = new UnionReq();
                    unionReq.setAuthorId(finalCommentEntityAll.getUserId());
                    HomeApi2.deleteUserBlock(unionReq)
                            .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                                @Override
                                protected void onSuccess(StringTmpResp o) {
                                    ToastUtils.showToastCenter("已取消拉黑！");
                                    finalCommentEntityAll.setPullBlack(false);
                                    adapter.getData().set(position, finalCommentEntityAll);
                                    adapter.notifyItemChanged(position);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                }
                            });
                } else {
                    LinkeReq req = new LinkeReq();
                    req.setAuthorId(finalCommentEntityAll.getUserId());
                    HomeApi2.addUserBlock(req)
                            .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                                @Override
                                protected void onSuccess(StringTmpResp o) {
                                    ToastUtils.showToastCenter("拉黑成功！");
                                    finalCommentEntityAll.setPullBlack(true);
                                    adapter.getData().set(position, finalCommentEntityAll);
                                    adapter.notifyItemChanged(position);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                }
                            });
                }
            }

        });

        // Runs last, once commentModel, the adapter and all callbacks exist.
        initData(true);
    }

    /**
     * Deletes a comment by id with the request type fixed to "info" and, on success, reloads from
     * the first page; an error only shows a toast.
     */
    public void deleteComment2(String id) {
        CartReq req = new CartReq();
        req.setId(id);
        req.setType("info");
        HomeApi2.deleteOperationType(req)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

                    @Override
                    protected void onSuccess(StringTmpResp o) {
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

    }

    //通过图片评论
    private void sendCommentWithImages(String msg, List<String> url, String productId) {

        // The item id goes into the field that matches commentType: productId for goods, courseId
        // for course, informationId for info. Any other type sets none of them and sends only
        // type, content and URLs.
        CommentReq likedReq = new CommentReq();
        if (commentType.equals("goods")) {
            likedReq.setProductId(productId);
        } else if (commentType.equals("course")) {
            likedReq.setCourseId(productId);
        } else if (commentType.equals("info")) {
            likedReq.setInformationId(productId);
        }
        likedReq.setType(commentType);
        likedReq.setContent(msg);
        likedReq.setList(url);

        // Success closes the loading dialog and reloads the first page so the new comment appears;
        // failure shows the error and closes the dialog.
        HomeApi2.saveOperationType(likedReq)
                .subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

                    @Override
                    protected void onSuccess(CommentResp o) {
                        LoadingDialog.dismiss();
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismiss();
                    }
                });
    }

    //直接评论
    private void sendComment(String msg, String productId) {

        // Builds the same request as sendCommentWithImages, without the picture list.
        CommentReq likedReq = new CommentReq();
        if (commentType.equals("goods")) {
            likedReq.setProductId(productId);
        } else if (commentType.equals("course")) {
            likedReq.setCourseId(productId);
        } else if (commentType.equals("info")) {
            likedReq.setInformationId(productId);
        }
        likedReq.setType(commentType);
        likedReq.setContent(msg);
        HomeApi2.saveOperationType(likedReq)
                .subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

                    @Override
                    protected void onSuccess(CommentResp o) {
                        LoadingDialog.dismiss();
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismiss();
                    }
                });
    }

    //回复评论
    private void replyToComment(String msg, String productId, String id) {
        // Closes the loading dialog opened by the caller before the request is sent.
        LoadingDialog.dismiss();
        CommentReq likedReq = new CommentReq();
        if (commentType.equals("goods")) {
            likedReq.setProductId(productId);
        } else if (commentType.equals("course")) {
            likedReq.setCourseId(productId);
        } else if (commentType.equals("info")) {
            likedReq.setInformationId(productId);
        }
        likedReq.setType(commentType);
        likedReq.setContent(msg);
        // The parent comment id arrives as a string and must be a decimal integer; otherwise
        // parseInt throws NumberFormatException before any request.
        likedReq.setFatherId(Integer.parseInt(id));

        HomeApi2.saveOperationType(likedReq)
                .subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

                    @Override
                    protected void onSuccess(CommentResp o) {
                        LoadingDialog.dismiss();
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismiss();
                    }
                });
    }

    //回复人
    private void replyToUser(String msg, String productId, String fatherId, String id,int userId) {
        LoadingDialog.dismiss();
        CommentReq likedReq = new CommentReq();
        if (commentType.equals("goods")) {
            likedReq.setProductId(productId);
        } else if (commentType.equals("course")) {
            likedReq.setCourseId(productId);
        } else if (commentType.equals("info")) {
            likedReq.setInformationId(productId);
        }
        likedReq.setType(commentType);
        likedReq.setContent(msg);
        // replyId is the answered reply, fatherId is its top-level comment and userId is the
        // answered author (0 when unknown). Both ids must parse as integers.
        likedReq.setReplyId(Integer.parseInt(id));
        likedReq.setFatherId(Integer.parseInt(fatherId));
        likedReq.setUserId(userId);

        HomeApi2.saveOperationType(likedReq)
                .subscribe(new ISubscriber<CommentResp>(CommentResp.class) {

                    @Override
                    protected void onSuccess(CommentResp o) {
                        LoadingDialog.dismiss();
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Does nothing for a null view. Otherwise it sets four values on the item animator to 0 and a
     * flag to false. The cast requires the animator to be a SimpleItemAnimator.
     */
    public void disableItemAnimations(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Zero durations make inserts, moves and removals jump into place. Turning off change
        // animations stops notifyItemChanged from cross-fading the row.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    /**
     * Appends the next page (isRefresh = false).
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * Reloads from the first page (isRefresh = true).
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Empty in this class; likeComment calls it on the object returned by
     * LogProxy.getInstance(this), not directly.
     */
    @Override
    public void dianzan() {
    }

    /**
     * Builds the like request from the row after its isLike was toggled: count 1, the comment's
     * author as owner, the comment id as liked id, and the logged-in user's id, or an empty string
     * when no user info is stored. The JSON goes into the shared CommonUtils.req, which is set
     * before dianzan is called through the proxy.
     */
    public void likeComment(CommentEntityAll finalCommentEntityAll) {
        LinkeReq req = new LinkeReq();
        req.setIfLike("Y");
        req.setLike(finalCommentEntityAll.getIsLike());
        req.setType(commentType);
        req.setCount(1);
        req.setOnwerId(finalCommentEntityAll.getUserId());
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            req.setLikedPostId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        }else {
            req.setLikedPostId("");
        }
        req.setLikedId(finalCommentEntityAll.getId());
        CommonUtils.req = GsonUtils.objectToString(req);
        FavorInterface favorInterface = (FavorInterface) LogProxy.getInstance(this);
        favorInterface.dianzan();
    }
}
