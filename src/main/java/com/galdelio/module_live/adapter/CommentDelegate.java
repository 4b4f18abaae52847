/*
 * Renders the comment section under an information item, on type 0 rows. Each bind builds a fresh
 * nested list with comment and empty delegates, asks the parent fragment to fill it, and wires
 * posting, opening the comment page, deleting, liking and blocking. A text-only post is saved
 * directly. With images, each file is first uploaded on a single background thread, and a latch
 * waits for every upload callback before the comment is saved with the collected URLs. The adapter
 * and item view from the latest bind are kept in fields, so later saves, deletes and reloads act
 * on the most recently bound row.
 */
package com.galdelio.module_live.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.adapter.EmptyDelagate;
import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.StringTmpResp;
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
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.fragment.GraphicAdvisoryContract;
import com.galdelio.module_live.arouter.model.CommentBottomSheet;
import com.galdelio.module_live.arouter.model.CommentRequest;
import com.galdelio.module_live.model2.TiktokBean2;
import com.galdelio.module_live.http.resp.CommentResp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Implements FavorInterface so LogProxy can wrap this object in the like handler; its own
 * dianzan() does nothing.
 */
public class CommentDelegate implements ItemViewDelegate<TiktokBean2>, FavorInterface {

    private final GraphicAdvisoryContract parentFragment;
    private final String infoId; // 信息ID
    /**
     * Stays empty until setAuthorId is called; it is only sent as the authorId extra of the
     * comment page route.
     */
    private String authorId = ""; // 用户ID(创建者id)

    /**
     * Replaced on every convert; all callbacks, sends, deletes and reloads use whichever adapter
     * was bound last.
     */
    private MultiTypeAdapter adapter;
    /**
     * Anchor view for the input bottom sheet; it is null until the first convert.
     */
    private View itemView;

    public CommentDelegate(GraphicAdvisoryContract parentFragment, String infoId) {
        this.parentFragment = parentFragment;
        this.infoId = infoId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_comment_item;
    }

    @Override
    public void convert(final ViewHolder holder, TiktokBean2 entity, int position) {
        itemView = holder.itemView;
        // Starts empty; loadComments on the parent fragment is what fills the adapter.
        ArrayList list = new ArrayList<>();
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        adapter = new MultiTypeAdapter<>(holder.getContext(), list);
        // ParentDelagate reports user actions on a comment through the PlayerInterface set below.
        ParentDelagate delegate = new ParentDelagate(holder.getContext());
        adapter.addItemDelegate(delegate);
        adapter.addItemDelegate(new EmptyDelagate());
        recyclerView.setAdapter(adapter);
        parentFragment.loadComments(adapter);
        holder.setOnClickListener(R.id.commentview, new OnClickDoubeListener() { // 文章评论
            @Override
            public void onNoDoubleClick(View v) {
                // A false result stops here, so no input sheet opens.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                showCommentInput(holder.getContext());
            }
        });

        delegate.setPlayerInterface(new ParentDelagate.PlayerInterface() {

            @Override
            public void subComment(CommentEntityAll subModel) { // 回复
            }

            @Override
            public void deleteComment(CommentEntityAll model) { // 删除评论
                // deleteComment5 closes this loading dialog on both success and error.
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false, null);
                deleteComment5(model.getId());
            }

            @Override
            public void favor(final int position, final CommentEntityAll commentReply) { // 评论点赞回调
                LinkeReq req = new LinkeReq();
                // The like state is flipped locally and the row refreshed before any request, so
                // the UI changes at once. ifLike carries the new state: a liked comment becomes
                // unliked and sends "N", an unliked one sends "Y".
                if (commentReply.getIsLike()) { // 已经点赞
                    commentReply.setIsLike(false);
                    req.setIfLike("N");
                } else { // 未点赞
                    commentReply.setIsLike(true);
                    req.setIfLike("Y");
                }
                parentFragment.updateComment(adapter, position, commentReply);
                req.setType("info");
                req.setCount(1);
                req.setOnwerId(commentReply.getUserId());// 所属帖子人的id
                // Without stored user info, the liker id is sent as an empty string.
                if (MMkvHelper.getInstance().getUserInfo() != null) {
                    req.setLikedPostId("" + MMkvHelper.getInstance().getUserInfo().getUserId());// 做点赞操作的人的id
                } else {
                    req.setLikedPostId("");// 做点赞操作的人的id
                }

                req.setLikedId(commentReply.getId());// 评论ID
                // The request is not passed as an argument. It is serialised with GsonUtils into
                // the static CommonUtils.req, and then dianzan() is called on the object LogProxy
                // returns for this delegate, so that field is the only way the request reaches the
                // call.
                CommonUtils.req = GsonUtils.objectToString(req);
                ((FavorInterface) LogProxy.getInstance(CommentDelegate.this)).dianzan();
            }

            @Override
            public void pullBlack(final int position, final CommentEntityAll model) { // 拉黑
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // isPullBlack picks the call: true unblocks via deleteUserBlock, false blocks via
                // addUserBlock. The flag is only flipped and the row refreshed on success, so a
                // failed call leaves the row unchanged and just shows the error message.
                if (model.isPullBlack()) { // 取消拉黑
                    UnionReq req = new UnionReq();
                    req.setAuthorId(model.getUserId());
                    LiveApi.deleteUserBlock(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp data) {
                            ToastUtils.showToastCenter("已取消拉黑！");
                            model.setPullBlack(false);
                            parentFragment.updateComment(adapter, position, model);
                        }
                    });
                } else { // 拉黑
                    LinkeReq req = new LinkeReq();
                    req.setAuthorId(model.getUserId());
                    LiveApi.addUserBlock(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp data) {
                            ToastUtils.showToastCenter("拉黑成功！");
                            model.setPullBlack(true);
                            parentFragment.updateComment(adapter, position, model);
                        }
                    });

                }

            }
        });

        holder.setOnClickListener(R.id.input_send, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // authorId is whatever setAuthorId last stored, or empty if it was never called.
                Postcard postcard = ARouter.getInstance().build("/module_home/goodsComment");
                postcard.withString("authorId", authorId);
                postcard.withString("id", infoId);
                postcard.withString("type", "info");
                postcard.navigation();
            }
        });

    }

    @Override
    public boolean isForViewType(TiktokBean2 entity, int position) {
        // Only type 0 rows get the comment section; the advisory delegates take type 2.
        return entity.getType() == 0;
    }

    public void showCommentInput(Context context) { // 发表评论
        // Opens the input sheet anchored to the last bound item view; the send callback picks
        // either the text-only save or the upload-then-save path.
        new CommentBottomSheet(context).openInputDialog(itemView,false , null,0, new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, List<String> images) {
                LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "正在发布...");
                // A null or empty image list means a text-only comment.
                if (images == null || images.size() < 1) {
                    sendComment(msg, infoId); // 发送 普通评论
                } else { // 上传图片，并发送图文并茂评论
                    TransferUploadObject transferModel = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
                    // uploadedImages is a field, reset here before each upload batch; onSuccess
                    // reads it after the background task returns.
                    uploadedImages = new ArrayList<>();


                    ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                        @Override
                        public void onCancel() {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onFail(Throwable t) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public String doInBackground() throws Throwable {
                            // One count per image, and each upload counts down once on success or
                            // failure, so await returns once every image has reported. For
                            // example, three images with one failed upload yield two URLs.
                            CountDownLatch countDownLatch = new CountDownLatch(images.size());

                            for (String image : images) { // 处理图片
                                LoggerUtil.i(image);
                                transferModel.transferUploadFile(image, new TransferUploadObject.UploadCall() {
                                    @Override
                                    public void call(String url) {// 上传文件后的url
                                        // URLs are appended in the order the upload callbacks
                                        // arrive.
                                        uploadedImages.add(url);
                                        countDownLatch.countDown();
                                    }

                                    @Override
                                    public void callfailed(String msg) {
                                        // A failed upload closes the loading dialog but still
                                        // counts down, so the comment is still saved with the
                                        // remaining URLs.
                                        LoadingDialog.dismiss();
                                        countDownLatch.countDown();
                                    }

                                    @Override
                                    public void nitifyProgress(long current, long total) {

                                    }
                                });
                            }
                            try {
                                // An interrupt ends the wait early; the stack trace is printed and
                                // the task still returns normally.
                                countDownLatch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The return value is not used; the URLs travel through uploadedImages
                            // instead.
                            return null;
                        }

                        @Override
                        public void onSuccess(String result) {
                            // Runs after the task finished, with whatever URLs were collected by
                            // then.
                            sendCommentWithImages(msg, uploadedImages, infoId);
                        }
                    });


                }
            }
            @Override
            public void dismiss() {
            }
        });

    }

    /**
     * Same flow as showCommentInput, except that the text-only path hands the callback to
     * sendCommentThen; the image path ends in sendCommentWithImages, which takes no callback.
     */
    public void showCommentInputThen(Context context, final CommentCallback callback) { // 实现了then回调的评论评论
        new CommentBottomSheet(context).openInputDialog(itemView,false, null,0, new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, List<String> images) {
                LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "正在发布...");
                if (images == null || images.size() < 1) {
                    sendCommentThen(msg, infoId, callback); // 发送 普通评论
                } else { // 上传图片，并发送图文并茂评论
                    TransferUploadObject transferModel = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
                    uploadedImages = new ArrayList<>();

                    ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                        @Override
                        public void onCancel() {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onFail(Throwable t) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public String doInBackground() throws Throwable {
                            // Same latch scheme as in showCommentInput: one count per image,
                            // released by either upload outcome.
                            CountDownLatch countDownLatch = new CountDownLatch(images.size());

                            for (String image : images) {
                                LoggerUtil.i(image);
                                transferModel.transferUploadFile(image, new TransferUploadObject.UploadCall() {
                                    @Override
                                    public void call(String url) {// 上传文件后的url
                                        uploadedImages.add(url);
                                        countDownLatch.countDown();
                                    }

                                    @Override
                                    public void callfailed(String msg) {
                                        LoadingDialog.dismiss();
                                        countDownLatch.countDown();
                                    }

                                    @Override
                                    public void nitifyProgress(long current, long total) {

                                    }
                                });
                            }
                            try {
                                countDownLatch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(String result) {
                            sendCommentWithImages(msg, uploadedImages, infoId);
                        }
                    });


                }
            }

            @Override
            public void dismiss() {
            }
        });

    }

    /**
     * Only read when the comment page is opened from the input_send button.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    private void sendComment(final String msg, String infoId) { // 发送评论
        CommentRequest request = new CommentRequest();
        request.setInformationId(infoId);
        request.setType("info");
        request.setContent(msg);

        // On success the fragment reloads comments into the current adapter and the loading dialog
        // closes; on error the server message is shown and the dialog closes.
        LiveApi.saveComment(request).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp data) {
                parentFragment.loadComments(adapter);
                LoadingDialog.dismiss();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

        });
    }

    /**
     * 下面这个方法拥有 then 回调
     * @param msg 消息
     * @param orderId 信息ID
     * @param callback 回调方法
     */
    private void sendCommentThen(final String msg, String orderId, final CommentCallback callback) { // 发送评论，成功后回调
        CommentRequest request = new CommentRequest();
        request.setInformationId(orderId);
        request.setType("info");
        request.setContent(msg);


        LiveApi.saveComment(request).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp data) { // 评论上传成功后，调用回调
                parentFragment.loadComments(adapter);
                // The callback is optional; it runs after the reload is requested and before the
                // dialog closes.
                if (callback != null) {
                    callback.onComplete();
                }
                LoadingDialog.dismiss();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

        });
    }


    private void sendCommentWithImages(final String msg, List<String> images, String orderId) {
        // The loading dialog is dismissed before the request is sent, so the image save runs
        // without the publishing dialog.
        LoadingDialog.dismiss();
        CommentRequest request = new CommentRequest();
        request.setInformationId(orderId);
        request.setType("info");
        request.setContent(msg);
        // The uploaded URLs are sent in the list field alongside the text, under the same
        // information id and type "info".
        request.setList(images);

        LiveApi.saveComment(request).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp data) {
                parentFragment.loadComments(adapter);
                LoadingDialog.dismiss();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

        });
    }

    /**
     * Deletes the comment by id with type "info", then reloads the list; both outcomes close the
     * dialog opened in deleteComment.
     */
    public void deleteComment5(String id) {
        CartReq req = new CartReq();
        req.setId(id);
        req.setType("info");
        LiveApi.deleteOperationType(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp data) {
                LoadingDialog.dismiss();
                parentFragment.loadComments(adapter);
            }
        });


    }


    /**
     * Empty; the like handler only reaches it through the object LogProxy returns.
     */
    @Override
    public void dianzan() {

    }


    /**
     * Shared between the upload callbacks and onSuccess of the latest upload task; each post with
     * images replaces it.
     */
    ArrayList<String> uploadedImages;

    /**
     * sendCommentThen notifies this after a successful text-only save.
     */
    public interface CommentCallback { // 评论后的通知，用于后续回调
        void onComplete();
    }
}
