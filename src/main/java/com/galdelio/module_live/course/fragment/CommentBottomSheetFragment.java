/*
 * Shows a course's comments in a RecyclerView through a MultiTypeAdapter that has one delegate per
 * row kind: parent comments, child replies, a "more" row and an Empty3Delagate row. initViews
 * builds the adapter around a list seeded with one type -1 row, wires the delegate callbacks, then
 * calls init. init reads the arguments and may load the comments at once; otherwise the first load
 * waits for a TabSwitchEvent tagged "comment" while isInit is set. Every load goes through
 * CommentListManager straight into the adapter. Likes change the row before the request and blocks
 * change it after the server succeeds, while posting and deleting end with a full reload through
 * initData(true).
 */
package com.galdelio.module_live.course.fragment;

import com.galdelio.module_live.R;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.comment.adapter.ChildDelagate;
import com.galdelio.comment.adapter.Empty3Delagate;
import com.galdelio.comment.adapter.MoreDelagate;
import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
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
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.arouter.model.CommentBottomSheet;
import com.galdelio.module_live.arouter.model.CommentListManager;
import com.galdelio.module_live.arouter.model.CommentRequest;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.resp.CommentResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FavorInterface so that likeComment can pass this fragment to LogProxy.getInstance and
 * call dianzan on the returned object.
 */
public class CommentBottomSheetFragment extends BaseFragment implements FavorInterface {
    private RecyclerView commentList;
    private CommentBottomSheet inputHelper;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter in initViews; the single type -1 row is added to it
     * before the adapter is built.
     */
    private List<CommentEntityAll> comments = new ArrayList<>();
    /**
     * Created in initViews, so initData and the "more" row callback can only run after initViews.
     */
    private CommentListManager dataModel;
    private ParentDelagate parentDelegate;
    private ChildDelagate childDelegate;
    /**
     * The bundle must carry courseId and may carry the boolean keys isInit and auto, which
     * initViews and init read.
     */
    public CommentBottomSheetFragment(Bundle bundle) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        setArguments(bundle);
    }

    /**
     * With this constructor, arguments must still be set through setArguments before the views are
     * built, since initViews and init both read them.
     */
    public CommentBottomSheetFragment() {
    }

    private String courseId;
    /**
     * When true, the first TabSwitchEvent tagged "comment" loads the list once and then clears
     * this flag.
     */
    private boolean isInit;
    /**
     * When true, init loads at once and clears this flag. A missing key reads as false, so with
     * neither key set nothing loads until something else calls initData.
     */
    private boolean autoLoad;
    @Override
    protected int getLayoutId() {
        return R.layout.course_bottomsheet;
    }

    /**
     * Runs last in initViews, after dataModel, the adapter and courseId are set, because initData
     * needs all three.
     */
    public void init() {
        Bundle args = getArguments();
        isInit = args.getBoolean("isInit");
        autoLoad = args.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Hands isCleanCache, the course id, the fixed type "course" and the adapter to
     * CommentListManager, which fills the adapter; the callback only patches the result
     * afterwards.
     */
    @Override
    public void initData(boolean isCleanCache) {
        dataModel.loadComments(isCleanCache,courseId, "course", adapter, new CommentCallback() {
            @Override
            public void onSuccess(List data, boolean isClean) {
                // If the adapter's list is null or empty after a successful load, one type -1 row
                // is added and the adapter is redrawn, so a load that returns nothing still shows
                // a row. A list with rows is left as it is.
                List<CommentEntityAll> datal = adapter.getDataArrayList();
                if (datal == null || (datal != null && datal.size() == 0)) {
                    if (datal == null) {
                        datal = new ArrayList<>();
                    }
                    CommentEntityAll model2 = new CommentEntityAll();
                    model2.setType(-1);
                    datal.add(model2);

                    adapter.setData(datal);
                    adapter.notifyDataSetChanged();
                }
            }

            // Nothing is done here on the empty outcome.
            @Override
            public void onEmpty(String msg, boolean isClean) {

            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Paired with unregister in onDestroyView, so onGetMessage only gets events while the view
        // exists.
        EventBus.getDefault().register(this);
        dataModel = new CommentListManager();
        inputHelper = new CommentBottomSheet(getActivity());
        // Read before init runs, because init may call initData with it.
        courseId=getArguments().getString("courseId");

        commentList = view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        commentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Gives the adapter one type -1 row to show before any load has finished.
        CommentEntityAll model2 = new CommentEntityAll();
        model2.setType(-1);
        comments.add(model2);

        adapter = new MultiTypeAdapter<>(getActivity(), comments);
        MoreDelagate moreDelagate = new MoreDelagate(context);
        moreDelagate.setOnCallBack(new MoreDelagate.onCallBack() {
            @Override
            public void onClick(int position, CommentEntityAll testModel) {
                // getMore() of 1 loads further replies with false, 0 with true, and any other
                // value collapses the replies under that position.
                if (testModel.getMore() == 1) {
                    dataModel.loadMoreReplies(false, testModel, adapter, position);
                } else if (testModel.getMore() == 0) {
                    dataModel.loadMoreReplies(true, testModel, adapter, position);
                } else {
                    dataModel.collapseReplies(testModel, adapter, position);

                }
            }
        });
        adapter.addItemDelegate(moreDelagate);

        parentDelegate = new ParentDelagate(getActivity(), true);
        childDelegate = new ChildDelagate(getActivity(), true, true);
        adapter.addItemDelegate(parentDelegate);
        adapter.addItemDelegate(childDelegate);
        adapter.addItemDelegate(new Empty3Delagate());
        commentList.setAdapter(adapter);

        // Callbacks from parent comment rows. Each one first checks login through LoginHelper and
        // stops if that check fails.
        parentDelegate.setPlayerInterface(new ParentDelagate.PlayerInterface() {
            @Override
            public void favor(int position, CommentEntityAll testModel) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // 发送点赞请求
                CommentEntityAll testModel1 = (CommentEntityAll) adapter.getData().get(position);
                // The like state and count flip locally before any request, so the row updates at
                // once. For example, liked with count "5" becomes unliked with "4". The count goes
                // through Integer.valueOf, so a count that isn't numeric throws here.
                if(testModel1.getIsLike()){
                    testModel1.setIsLike(false);
                    testModel1.setLikeCount(""+(Integer.valueOf(testModel1.getLikeCount())-1));
                }else {
                    testModel1.setIsLike(true);
                    testModel1.setLikeCount(""+(Integer.valueOf(testModel1.getLikeCount())+1));
                }
                adapter.getData().set(position, testModel1);
                adapter.notifyItemChanged(position);
                // likeComment reads the isLike value that was just flipped, so the request carries
                // the new state.
                likeComment(testModel1);
            }

            @Override
            public void subComment(CommentEntityAll parent) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // Opens the input dialog for a reply under this parent. When picList has any
                // entry, the loading dialog is closed and nothing is posted; only text goes to
                // sendComment.
                inputHelper.openInputDialog(null, true, parent, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> picList) {
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false, null);
                        if (picList != null && picList.size() >= 1) {
                            LoadingDialog.dismiss();
                        } else {
                            // The parent's id becomes the new comment's fatherId, and sendComment
                            // parses it with Integer.parseInt.
                            sendComment(msg, courseId, parent.getId());
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }

            @Override
            public void deleteComment(CommentEntityAll testModel) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // deleteComment8 dismisses this loading dialog in both its outcomes.
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false, null);
                deleteComment8(testModel.getId());
            }

            @Override
            public void pullBlack(int position, CommentEntityAll testModel) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // Toggles the block on the row author's id, taken from the adapter row at
                // position. Unblocking sends a UnionReq to deleteUserBlock and blocking sends a
                // LinkeReq to addUserBlock. Unlike likes, the row's pullBlack flag changes only
                // after the server succeeds; on failure only the error message is shown.
                CommentEntityAll model = (CommentEntityAll) adapter.getData().get(position);
                if (model.isPullBlack()) {
                    UnionReq linkeReq = new UnionReq();
                    linkeReq.setAuthorId(model.getUserId());
                    LiveApi.deleteUserBlock(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp ossUploadResp) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            model.setPullBlack(false);
                            adapter.getData().set(position, model);
                            adapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    LinkeReq linkeReq = new LinkeReq();
                    linkeReq.setAuthorId(model.getUserId());
                    LiveApi.addUserBlock(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp ossUploadResp) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            model.setPullBlack(true);
                            adapter.getData().set(position, model);
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            }
        });



        // Callbacks from child reply rows. Likes and blocks look up the row by adapter position
        // and work as they do for parent rows.
        childDelegate.setPlayerInterface(new ChildDelagate.PlayerInterface() {
            @Override
            public void favor(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // 发送点赞请求
                CommentEntityAll testModel1 = (CommentEntityAll) adapter.getData().get(position);
                if(testModel1.getIsLike()){
                    testModel1.setIsLike(false);
                    testModel1.setLikeCount(""+(Integer.valueOf(testModel1.getLikeCount())-1));
                }else {
                    testModel1.setIsLike(true);
                    testModel1.setLikeCount(""+(Integer.valueOf(testModel1.getLikeCount())+1));
                }
                adapter.getData().set(position, testModel1);
                adapter.notifyItemChanged(position);
                likeComment(testModel1);
            }

            @Override
            public void pullBlack(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                CommentEntityAll model = (CommentEntityAll) adapter.getData().get(position);
                if (model.isPullBlack()) {
                    UnionReq linkeReq = new UnionReq();
                    linkeReq.setAuthorId(model.getUserId());
                    LiveApi.deleteUserBlock(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp ossUploadResp) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            model.setPullBlack(false);
                            adapter.getData().set(position, model);
                            adapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    LinkeReq linkeReq = new LinkeReq();
                    linkeReq.setAuthorId(model.getUserId());
                    LiveApi.addUserBlock(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp ossUploadResp) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            model.setPullBlack(true);
                            adapter.getData().set(position, model);
                            adapter.notifyItemChanged(position);
                        }
                    });
                }
            }

            @Override
            public void subComment(CommentEntityAll parent) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                inputHelper.openInputDialog(null, true, parent, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> picList) {
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在发布...", false, null);
                        if (picList != null && picList.size() >= 1) {
                            LoadingDialog.dismiss();
                        } else {
                            // userId stays 0 when the parent's userId isn't a valid integer; the
                            // parse failure is only printed.
                            int userId = 0;
                            try {
                                userId = Integer.valueOf(parent.getUserId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The reply keeps the thread's fatherId from the comment being
                            // answered, uses that comment's id as replyId, and sends its author as
                            // userId.
                            sendReply(msg, courseId, "" + parent.getFatherId(), parent.getId(), userId);
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }

            @Override
            public void deleteComment(CommentEntityAll testModel) {
                // Unlike the parent path, this skips the login check and doesn't show the loading
                // dialog, although deleteComment8 still calls dismiss.
                deleteComment8(testModel.getId());
            }
        });

        init();
    }



    /**
     * Posts a "course" comment under fatherId. Success reloads the whole list with initData(true),
     * and failure shows the server's message. A fatherId that isn't numeric makes Integer.parseInt
     * throw before any request is made.
     */
    private void sendComment(String content,String courseId,String fatherId){
        LoadingDialog.dismiss();
        CommentRequest commentReq1=new CommentRequest();
        commentReq1.setType("course");
        commentReq1.setCourseId(courseId);
        commentReq1.setContent(content);
        commentReq1.setFatherId(Integer.parseInt(fatherId));
        LiveApi.saveComment(commentReq1).subscribe(new ISubscriber<CommentResp>(
                CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp ossUploader) {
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
     * Works like sendComment but also sets replyId from rid and the answered author's userId. Both
     * rid and fId go through Integer.parseInt, so either one throws before the request if it isn't
     * numeric.
     */
    private void sendReply(String content,String courseId,String fId,String rid,int userId){
        LoadingDialog.dismiss();
        CommentRequest commentReq=new CommentRequest();
        commentReq.setType("course");
        commentReq.setContent(content);
        commentReq.setCourseId(courseId);
        commentReq.setReplyId(Integer.parseInt(rid));
        commentReq.setFatherId(Integer.parseInt(fId));
        commentReq.setUserId(userId);
        LiveApi.saveComment(commentReq).subscribe(new ISubscriber<CommentResp>(
                CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp ossUploader) {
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
     * Builds the like request from the comment's already flipped isLike, its owner and id, and the
     * current user's id, or an empty string when MMkvHelper has no user info. No LiveApi call is
     * made here. The request is serialised with GsonUtils into the static CommonUtils.req, and
     * then dianzan is called on the object LogProxy.getInstance returns for this fragment.
     */
    public void likeComment(CommentEntityAll commentEntityAll) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setIfLike("Y");
        linkeReq.setLike(commentEntityAll.getIsLike());
        linkeReq.setType("course");
        linkeReq.setCount(1);
        linkeReq.setOnwerId(commentEntityAll.getUserId());
        if(MMkvHelper.getInstance().getUserInfo()!=null){
            linkeReq.setLikedPostId(""+ MMkvHelper.getInstance().getUserInfo().getUserId());
        }else {
            linkeReq.setLikedPostId("");
        }
        linkeReq.setLikedId(commentEntityAll.getId());
        CommonUtils.req= GsonUtils.objectToString(linkeReq);
        ((FavorInterface)LogProxy.getInstance(this)).dianzan();
    }

   /**
    * Deletes the comment with this id under type "course". Both outcomes dismiss the loading
    * dialog; on success the list is reloaded with initData(true) before the toast is shown.
    */
   public void deleteComment8(String commentId) {
        CartReq linkeReq = new CartReq();
        linkeReq.setId(commentId);
        linkeReq.setType("course");
        LiveApi.deleteOperationType(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp ossUploader) {
                LoadingDialog.dismiss();
                initData(true);
                ToastUtils.showToastCenter("评论已删除");
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews. EventBus throws when a subscriber that is
        // already registered registers again, which would happen when the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the first "comment" tab switch while isInit is true loads the
     * list, and later switches do nothing. An auto load in init doesn't clear isInit, so both
     * paths can each load once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent currencyEvent) {
        if(currencyEvent.tabTag.equals("comment")){
            LoggerUtil.i("isInit:"+isInit);
            if(isInit) {
                initData(true);
                isInit=false;
            }
        }
    }

    /**
     * Empty here; likeComment reaches dianzan through the object LogProxy returns instead.
     */
    @Override
    public void dianzan() {

    }
}
