package com.galdelio.module_home.arouter;

import com.galdelio.comment.adapter.ParentDelagate;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.api.LiveApi;

import java.util.List;

/**
 * Handles delete, like, block/unblock and reply actions from top-level comment rows. It keeps the
 * activity and the intent's "item" comment, and works directly on the activity's package-visible
 * comments list, adapter, inputDialogHelper and commentId. It therefore assumes initViews has
 * already assigned them. Block state changes on the server first; like state changes only locally.
 */
class ParentPlayerListener implements ParentDelagate.PlayerInterface {

    final OneCommentActivity activity;

    final CommentEntityAll item;

    ParentPlayerListener(OneCommentActivity activity, CommentEntityAll item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void deleteComment(CommentEntityAll commentEntity) {
        // The dialog is shown on whichever activity AppManager reports as current, and it is
        // dismissed as soon as deleteComment3 returns.
        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "删除评论中...", false, null);
        activity.deleteComment3(commentEntity.getId());
        LoadingDialog.dismiss();
    }

    /**
     * Only flips the local like flag and redraws the list; unlike the child-row handler in
     * OneCommentActivity, it does not call likeComment.
     */
    @Override
    public void favor(int position, CommentEntityAll commentEntity) {

        if (commentEntity.getIsLike()) {
            commentEntity.setIsLike(false);
            //取消点赞
        } else {
            commentEntity.setIsLike(true);
            //可以点赞
        }
        // position must index activity.comments, or set throws IndexOutOfBoundsException.
        activity.comments.set(position, commentEntity);
        activity.adapter.notifyDataSetChanged();


    }


    @Override
    public void pullBlack(final int position, final CommentEntityAll commentEntity) {
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }


        // Toggles the block on the author. The local flag and list change only after the server
        // reports success; an error only shows a toast.
        if (commentEntity.isPullBlack()) {
            UnionReq req = new UnionReq();
            req.setAuthorId(commentEntity.getUserId());
            LiveApi.deleteUserBlock(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp entity) {

                    ToastUtils.showToastCenter("已取消拉黑！");
                    commentEntity.setPullBlack(false);
                    activity.comments.set(position, commentEntity);
                    activity.adapter.notifyDataSetChanged();
                }
            });
        } else {
            LinkeReq req = new LinkeReq();
            req.setAuthorId(commentEntity.getUserId());
            LiveApi.addUserBlock(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp entity) {

                    ToastUtils.showToastCenter("拉黑成功！");
                    commentEntity.setPullBlack(true);
                    activity.comments.set(position, commentEntity);
                    activity.adapter.notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void subComment(final CommentEntityAll v) {

        // The dialog opens for item. On send, a top-level comment is posted with item's id as the
        // father id and item's user id, parsed to int, as the target.
        activity.inputDialogHelper.openInputDialog(null, true, item, -1, new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, List<String> imgs) {
                LoadingDialog.showMessage(activity, "正在发布...");

                // comments with images are not submitted here
                if (imgs != null && imgs.size() >= 1) {
                    LoadingDialog.dismiss();
                    return;
                }

                int id;
                try {
                    // A null or non-numeric user id is caught and becomes 0, so the comment is
                    // still sent.
                    id = Integer.valueOf(item.getUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                    id = 0;
                }

                // submitComment parses item.getId() with Integer.parseInt, so it must be a decimal
                // string that fits in an int.
                activity.submitComment(msg, activity.commentId, item.getId(), id);

            }

            @Override
            public void dismiss() {

            }
        });

    }
}
