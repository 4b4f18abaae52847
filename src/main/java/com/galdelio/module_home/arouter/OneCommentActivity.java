/*
 * Shows a comment page: one comment's replies in a list, with actions to reply, like, block,
 * unblock and delete. initViews sets up the adapter with parent, child and empty delegates over
 * the shared comments list, then calls initData, which asks CommentListLoader to load replies for
 * the intent's "commentEntity" into that adapter. Parent-row actions go to ParentPlayerListener,
 * which reaches back into comments, adapter, inputDialogHelper and commentId. Child-row actions
 * are handled inline. Successful posts, pull-to-refresh and load-more all run the same initData
 * reload.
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
import com.galdelio.comment.adapter.ChildDelagate;
import com.galdelio.comment.adapter.EmptyDelagate;
import com.galdelio.comment.adapter.MoreDelagate;
import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.model.CommentDialog;
import com.galdelio.module_home.arouter.model.CommentListLoader;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.resp.bean.CommentResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_live.api.LiveApi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OneCommentActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.dialog_bottomsheet_rv_lists)
     RecyclerView rv_dialog_lists;

    @BindView(R2.id.rl_comment)
    RelativeLayout rl_comment;

    @BindView(R2.id.home_title_tv)
    TextView titleText;

    @BindView(R2.id.ll_back)
    LinearLayout back;


    MultiTypeAdapter adapter;

    /**
     * Handed to the adapter as its data; the block callbacks here and in ParentPlayerListener
     * replace entries by adapter position, so positions must index this list.
     */
    List<CommentEntityAll> comments = new ArrayList<>();
    /**
     * ParentPlayerListener reads this field directly, so it must be assigned before any parent-row
     * callback fires.
     */
    CommentDialog inputDialogHelper;

    /**
     * Created in initViews before the first initData call; initData dereferences it, so calling
     * initData earlier would throw.
     */
    private CommentListLoader commentLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottomsheet;
    }


    /**
     * This preset is overwritten when the Autowired injector runs. It is sent as both product id
     * and information id of new comments and replies.
     */
    @Autowired(name = "id")
    String commentId = "171627541563372";


    @Override
    public void initViews() {
        super.initViews();
        titleText.setText("评论页");
        inputDialogHelper = new CommentDialog(this);

        back.setOnClickListener(backClickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading();


        commentLoader=new CommentListLoader();

        // May be null when the intent has no "item" extra. It is the target of top-level comments
        // from the bottom bar and from ParentPlayerListener.
        CommentEntityAll item = (CommentEntityAll) getIntent().getSerializableExtra("item");
        inputDialogHelper = new CommentDialog(this);

        rl_comment.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                inputDialogHelper.openInputDialog(view, true, item, -1, null);
            }
        });

        // The list already holds one type-4 entry before the adapter is built and before any data
        // loads.
        CommentEntityAll  commentEntityAll = new CommentEntityAll();
        commentEntityAll.setType(4);
        comments.add(commentEntityAll);



         adapter = new MultiTypeAdapter<>(this, comments);


        MoreDelagate moreDelagate = new MoreDelagate(this);
        moreDelagate.setOnCallBack(new MoreDelagate.onCallBack() {
            @Override
            public void onClick(int position, CommentEntityAll commentEntityAll) {

            }
        });

        ParentDelagate itemDelegate = new ParentDelagate(this);
        ChildDelagate childDelagate = new ChildDelagate(this);


        adapter.addItemDelegate(itemDelegate);
        adapter.addItemDelegate(childDelagate);
        adapter.addItemDelegate(new EmptyDelagate());


        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(this));
        // With zero durations and change animations off, the frequent notifyItemChanged and
        // notifyDataSetChanged calls redraw rows without animation.
        disableItemAnimations(rv_dialog_lists);

        rv_dialog_lists.setAdapter(adapter);


        // The parent delegate gets this activity and the intent's item, so its replies target item
        // rather than the tapped row.
        itemDelegate.setPlayerInterface(new ParentPlayerListener(this, item));


        childDelagate.setPlayerInterface(new ChildDelagate.PlayerInterface() {
            @Override
            public void deleteComment(CommentEntityAll commentEntity) {
                deleteComment3(commentEntity.getId());
            }

            @Override
            public void favor(int position) {
                // The like flag is flipped locally and the row redrawn first; likeComment then
                // sends the new state taken from this same object.
                CommentEntityAll commentEntityAll = (CommentEntityAll) adapter.getData().get(position);
                if (commentEntityAll.getIsLike()) {
                    commentEntityAll.setIsLike(false);
                    //取消点赞
                } else {
                    commentEntityAll.setIsLike(true);
                    //可以点赞
                }


                adapter.getData().set(position, commentEntityAll);
                adapter.notifyItemChanged(position);
                likeComment(commentEntityAll);

            }

            @Override
            public void pullBlack(int position) {
                // Returns early whenever checkLoginOrRedirect reports false, before any request is
                // built.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }

                CommentEntityAll commentEntityAll = (CommentEntityAll) adapter.getData().get(position);
                // A blocked author is unblocked, otherwise blocked. The local flag changes only in
                // onSuccess, after the server answers, and then the whole list is redrawn.
                if (commentEntityAll.isPullBlack()) {
                    UnionReq req = new UnionReq();
                    req.setAuthorId(commentEntityAll.getUserId());
                    // The library_base StringTmpResp is spelled out because the imported
                    // StringTmpResp is the module_home type.
                    LiveApi.deleteUserBlock(req).subscribe(new ISubscriber<com.galdelio.library_base.http.resp.StringTmpResp>(com.galdelio.library_base.http.resp.StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }

                        @Override
                        protected void onSuccess(com.galdelio.library_base.http.resp.StringTmpResp entity) {

                            ToastUtils.showToastCenter("已取消拉黑！");
                            commentEntityAll.setPullBlack(false);
                            comments.set(position, commentEntityAll);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    LinkeReq req = new LinkeReq();
                    req.setAuthorId(commentEntityAll.getUserId());
                    LiveApi.addUserBlock(req).subscribe(new ISubscriber<com.galdelio.library_base.http.resp.StringTmpResp>(com.galdelio.library_base.http.resp.StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                        }

                        @Override
                        protected void onSuccess(com.galdelio.library_base.http.resp.StringTmpResp entity) {

                            ToastUtils.showToastCenter("拉黑成功！");
                            commentEntityAll.setPullBlack(true);
                            comments.set(position, commentEntityAll);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void subComment(CommentEntityAll commentEntity) {

                // Opens the reply dialog for the tapped child comment. Sending text posts a reply
                // under that comment's father, aimed at the comment's own id.
                inputDialogHelper.openInputDialog(null, true, commentEntity, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(final String msg, List<String> imgs) {
                        LoadingDialog.showMessage(OneCommentActivity.this, "正在发布...");

                        // replies with images are not submitted here
                        if (imgs != null && imgs.size() >= 1) {
                            LoadingDialog.dismiss();
                            return;
                        }

                        // A non-numeric or null user id falls back to 0. For example "12345" gives
                        // 12345, while "u12" makes valueOf throw and gives 0.
                        int id;
                        try {
                            id = Integer.valueOf(commentEntity.getUserId());
                        } catch (Exception e) {
                            e.printStackTrace();
                            id = 0;
                        }
                        // submitReply runs both the father id string and the comment id through
                        // Integer.parseInt, so each must be a decimal string that fits in an int.
                        submitReply(msg, commentId, "" + commentEntity.getFatherId(), commentEntity.getId(), id);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }
        });


        // Runs last, after commentLoader and adapter exist, because initData needs both.
        initData();

    }


    /**
     * Posts a top-level comment. replyId becomes the father id and must parse as an int, and
     * replyUsertId is sent as the user id. On success it closes the loading dialog and reloads; on
     * failure it shows the error, then closes the dialog.
     */
    final void submitComment(String msg, String commentID, String replyId, int replyUsertId) {


        CommentReq eventRequest = new CommentReq();
        // The same id goes into both product id and information id.
        eventRequest.setProductId(commentID);
        eventRequest.setInformationId(commentID);
        eventRequest.setType("info");
        eventRequest.setContent(msg);
        eventRequest.setUserId(replyUsertId);
        eventRequest.setFatherId(Integer.parseInt(replyId));
        HomeApi2.saveOperationType(eventRequest).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp res) {
                LoadingDialog.dismiss();

                initData();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }
        });

    }


    /**
     * Works like submitComment but also sets the reply id from replyId2, the id of the comment
     * being answered, while replyId is the father id. A non-numeric value in either throws
     * NumberFormatException before any request is sent.
     */
    private void submitReply(String msg, String commentID, String replyId, String replyId2, int replyUsertId) {

        CommentReq eventRequest = new CommentReq();
        eventRequest.setProductId(commentID);
        eventRequest.setInformationId(commentID);
        eventRequest.setType("info");
        eventRequest.setContent(msg);
        eventRequest.setReplyId(Integer.parseInt(replyId2));
        eventRequest.setFatherId(Integer.parseInt(replyId));
        eventRequest.setUserId(replyUsertId);

        HomeApi2.saveOperationType(eventRequest).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp res) {
                LoadingDialog.dismiss();

                initData();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }
        });

    }


    /**
     * Returns on a null list. Otherwise getItemAnimator() must be non-null and of type SimpleItemAnimator,
     * because every call dereferences it and the last call casts it.
     */
    public void disableItemAnimations(RecyclerView list) {
        if (list == null) {
            return;
        }
        list.getItemAnimator().setAddDuration(0);
        list.getItemAnimator().setChangeDuration(0);
        list.getItemAnimator().setMoveDuration(0);
        list.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Builds the like request from the comment's current isLike flag, which the caller has already
     * toggled, plus the logged-in user's id. It then calls dianzan through the LogProxy wrapper of
     * this activity.
     */
    public void likeComment(CommentEntityAll commentEntityAll) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setIfLike("Y");
        linkeReq.setLike(commentEntityAll.getIsLike());
        linkeReq.setType("info");
        linkeReq.setCount(1);
        linkeReq.setOnwerId(commentEntityAll.getUserId());
        // Needs a stored user; if getUserInfo() returns null, this line throws.
        linkeReq.setLikedPostId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        linkeReq.setLikedId(commentEntityAll.getId());
        // dianzan takes no arguments, so this static field is where the request is left for it;
        // each call overwrites it.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((FavorInterface) LogProxy.getInstance((FavorInterface) OneCommentActivity.this)).dianzan();
    }

    /**
     * Sends a delete by comment id with type "info". Only a failure shows feedback here (a toast);
     * success calls initData(true).
     */
    public void deleteComment3(String commentId) {
        CartReq operationRequest = new CartReq();
        operationRequest.setId(commentId);
        operationRequest.setType("info");
        HomeApi2.deleteOperationType(operationRequest).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp entity) {
                initData(true);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * The injector fills this field from the "type" extra, but initData reads the extra itself and
     * not this field.
     */
    @Autowired(name =  "type")
    String commentType;


    /**
     * Reads "commentEntity", "type" and "newid" from the intent extras on each call. If the intent
     * has no extras, getExtras() returns null and this throws. Results go into adapter through the
     * loader.
     */
    public void initData() {
        CommentEntityAll commentEntityAll = (CommentEntityAll) getIntent().getExtras().getSerializable("commentEntity");
        commentLoader.setPageSize(999999);
        commentLoader.setType(  getIntent().getExtras().getString("type"));
        commentLoader.setTargetId( getIntent().getExtras().getString("newid"));
        commentLoader.loadMoreReplies(false, commentEntityAll, adapter, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more does not page; it repeats the same initData call that refresh uses.
        initData();
        refreshLayout.finishLoadMore();

    }


    OnClickDoubeListener backClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Finishes only for clicks on the ll_back view this listener is attached to.
            if (v.getId() == R.id.ll_back) {
                finish();
            }
        }
    };
}
