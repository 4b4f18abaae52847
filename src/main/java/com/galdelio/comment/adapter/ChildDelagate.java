/*
 * Binds one reply row for items whose viewType is 2, and sends row actions to a PlayerInterface
 * set by the host. Each bind fills the avatar, like and pull-black icons, like count, content,
 * reply name, relative time and a name with a medal image. The delete, pull-black, like and
 * author-logo views are shown or hidden by comparing the signed-in user from MMkvHelper with the
 * item's user and authorId. The hide flags come from the constructors, while authorId can also be
 * changed later through setAuthorId. favor and pullBlack get the adapter position, which convert
 * stores in holder.viewType; the other callbacks get the item itself.
 */
package com.galdelio.comment.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.util.TimeUtils;
import com.galdelio.comment.widget.TextClickSpans;
import com.galdelio.comment.widget.TextMovementMethods;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.LevelImageTextView;

import java.util.HashMap;

public class ChildDelagate  implements ItemViewDelegate<CommentEntityAll> {
    private Context mContext;
    public HashMap<Integer, String> contents = new HashMap<>();
    private PlayerInterface mPlayerInterface;
    private String authorId;//作者id
    private boolean hideDeleteButton = false;//是否隐藏删除按钮
    private boolean hideLikeButton = false;//是否隐藏点赞按钮
    public ChildDelagate(Context context) {
        mContext = context;
    }

    public ChildDelagate(Context context, boolean hideDeleteButton) {
        mContext = context;
        this.hideDeleteButton = hideDeleteButton;
    }
    public ChildDelagate(Context context, boolean hideDeleteButton, boolean hideLikeButton) {
        mContext = context;
        this.hideDeleteButton = hideDeleteButton;
        this.hideLikeButton = hideLikeButton;
    }
    public ChildDelagate(Context context, String authorId) {
        mContext = context;
        this.authorId = authorId;
    }

    public ChildDelagate(Context context, String authorId, boolean hideDeleteButton) {
        mContext = context;
        this.authorId = authorId;
        this.hideDeleteButton = hideDeleteButton;
    }
    public ChildDelagate(Context context, String authorId, boolean hideDeleteButton, boolean hideLikeButton) {
        mContext = context;
        this.authorId = authorId;
        this.hideDeleteButton = hideDeleteButton;
        this.hideLikeButton = hideLikeButton;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_child_new;

    }

    /**
     * Builds "name : content" and makes the first name-length + 1 characters clickable. For "Tom"
     * and "hi" the text is "Tom : hi", and the span covers 0..4, which is "Tom ". A click shows a
     * toast with the name. A null or empty name adds no span.
     */
    public SpannableString makeCommentSpan(final String atSomeone, String content) {
        final SpannableString ss = new SpannableString(String.format("%s : %s", atSomeone, content));
        if (!TextUtils.isEmpty(atSomeone)) {
            ss.setSpan(new TextClickSpans() {
                @Override
                public void onClick(View shici) {
                    Toast.makeText(mContext, atSomeone, Toast.LENGTH_LONG).show();
                }
            }, 0, 0 + atSomeone.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Same layout as makeCommentSpan but with the "回复" text. The span again covers the name plus
     * one character, and its click handler does nothing.
     */
    public SpannableString makeReplyCommentSpan(final String atSomeone, String content) {
        final SpannableString ss = new SpannableString(String.format("%s 回复 : %s", atSomeone, content));
        if (!TextUtils.isEmpty(atSomeone)) {
            ss.setSpan(new TextClickSpans() {
                @Override
                public void onClick(View shici) {
                }
            }, 0, 0 + atSomeone.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setContents(HashMap<Integer, String> contents) {
        this.contents = contents;
    }

    public void setPlayerInterface(PlayerInterface playerInterface) {
        mPlayerInterface = playerInterface;
    }

    @Override
    public void convert(final ViewHolder holder, final CommentEntityAll item, int position) {
        // The holder's viewType field is reused to hold the adapter position. The like and
        // pull-black listeners below read it back when they are clicked.
        holder.viewType = position;
        bindCommentChild(holder, item);
    }

    @SuppressLint("ResourceAsColor")
    private void bindCommentChild(final ViewHolder helper, final CommentEntityAll item) {
        LinearLayout ll_like = helper.findView(R.id.ll_like);
        RelativeLayout ll_group = helper.findView(R.id.rl_group);
        RoundImageView iv_header =  helper.findView(R.id.iv_header);
        ImageView iv_like = helper.findView(R.id.iv_like);
        TextView tv_like_count = helper.findView(R.id.tv_like_count);
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tva_content = helper.findView(R.id.replyName);
        ImageView img_pull_black = helper.findView(R.id.img_pull_black);
        // Rows are recycled, so any listener left from an earlier bind is cleared. The like tap is
        // bound on iv_like further down.
        ll_like.setOnClickListener(null);
        ll_like.setTag(item.getViewType());
        ll_group.setTag(item.getViewType());
        GlideUtil.getInstance().loadRoundImage(helper.findView(R.id.iv_header), item.getHeadImg(), R.mipmap.ic_launcher_round);
        iv_like.setImageResource(item.getIsLike()?R.mipmap.icon_red_like:R.mipmap.icon_gray_like);
        img_pull_black.setImageResource(item.isPullBlack()?R.mipmap.icon_been_pull_black: R.mipmap.icon_pull_black);
        tv_like_count.setText(item.getLikeCount()+"");
        // A null like count turns into the text "null" on the line above, but the view is then
        // hidden with GONE, so that text is never seen.
        tv_like_count.setVisibility(item.getLikeCount()==null?View.GONE:View.VISIBLE);
        final TextMovementMethods movementMethods = new TextMovementMethods();
        // Status "1" swaps the content for a fixed placeholder with a grey background. The
        // reply-name view and the movement method are left as they are in this branch.
        if ("1".equals(item.getStatus())){
            tv_content.setText("该评论已删除");
            tv_content.setBackground(helper.getContext().getResources().getDrawable(R.drawable.bg_ededed_4dp));
        }else {
            if (TextUtils.isEmpty(item.getReplyUserName())) {
                tva_content.setVisibility(View.INVISIBLE);
                tv_content.setText(item.getContent());
                tv_content.setMovementMethod(movementMethods);
                tv_content.setBackground(null);
            } else {
                // The reply name is hidden when the commenter replies to their own user id, or
                // when replyId is empty or "0". For example, with replyId "0" the name stays
                // hidden even if replyUserName is set. The text is set in both branches, so only
                // visibility differs.
                if ((!TextUtils.isEmpty(item.getUserId()) && item.getUserId().equals(item.getReplyUserId())) || TextUtils.isEmpty(item.getReplyId()) || (!TextUtils.isEmpty(item.getReplyId()) && "0".equals(item.getReplyId()))) {
                    tva_content.setText(item.getReplyUserName());
                    tva_content.setVisibility(View.INVISIBLE);
                } else {
                    tva_content.setText(item.getReplyUserName());
                    tva_content.setVisibility(View.VISIBLE);
                }
                tv_content.setText(item.getContent());
                tv_content.setMovementMethod(movementMethods);
                tv_content.setBackground(null);
            }
        }

        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that the movement method has already handled as a span click is not passed
                // on as a row click.
                if (movementMethods.isSpanClick()) {
                    return;
                }
                helper.itemView.performClick();
            }
        });

        // Turns the item's creation time into a text relative to now.
        String time = TimeUtils.getRecentTimeSpanByNow2(item.getCreateTime());
        helper.setText(R.id.tv_time, time);
        LevelImageTextView levelImageTextView = helper.findView(R.id.tv_user_name);
        levelImageTextView.setImageUrl(item.getMedalUrl());
        // The name is appended to "", so a null name shows as "null". It is drawn at size 12 in a
        // fixed grey.
        levelImageTextView.setNameText(item.getUserName() + "",12, Color.parseColor("#B0B0B4"));
        helper.setOnClickListener(R.id.iv_like, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToastCenter("点了个赞");
                // Sends the position that convert stored in helper.viewType, not the item.
                mPlayerInterface.favor(helper.viewType);
            }
        });
        helper.setOnClickListener(R.id.img_pull_black, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mPlayerInterface != null) {
                    mPlayerInterface.pullBlack(helper.viewType);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_content, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (movementMethods.isSpanClick()) {
                    return;
                }
                // The movement method is checked again here, so a tap on a span does not also open
                // a reply.
                mPlayerInterface.subComment(item);
            }
        });
        helper.setOnClickListener(R.id.tv_reply, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mPlayerInterface != null) {
                    mPlayerInterface.subComment(item);
                }
            }
        });
        ll_group.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mPlayerInterface != null) {
                    mPlayerInterface.subComment(item);
                }
            }
        });


        // The signed-in user is read again on every bind, so a change of account shows up on the
        // next refresh.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        // Delete is shown when the user wrote this comment and it is not status "1", or when the
        // user is the author in authorId. hideDeleteButton overrides both cases. So the author
        // still sees delete on a placeholder comment, but its writer does not.
        helper.setVisible(R.id.tv_delete, ((userInfo != null && userInfo.getUserId().toString().equals(item.getUserId() + "")&&!"1".equals(item.getStatus())) || (userInfo!=null&& userInfo.getUserId().toString().equals(authorId) )) && !hideDeleteButton);
        //如果是本人的评论不显示拉黑按钮
        img_pull_black.setVisibility(userInfo!=null&&!userInfo.getUserId().toString().equals(item.getUserId() + "")? View.VISIBLE:View.GONE);

        // The whole like container is hidden when hideLikeButton is set, whatever the like count.
        helper.setVisible(R.id.ll_like, !hideLikeButton);

        // With an empty userId the author logo is hidden.
        if(!TextUtils.isEmpty(item.getUserId() )){
            // A null authorId makes equals return false, so the logo only shows once an author id
            // has been given.
            helper.setVisible(R.id.authorLogo, (item.getUserId()).equals(authorId));
        } else {
            helper.setVisible(R.id.authorLogo, false);
        }


        helper.setOnClickListener(R.id.tv_delete, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens a confirm sheet with one message and two buttons. The sheet is closed on
                // any choice.
                SheetUtils.commonActionSheet2(mContext, 17, new String[]{"确定删除本条评论？"}, "取消", "确认",
                        new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog sheetDialog, int poistion) {
                                sheetDialog.dismiss();
                                // Only choice index 1 deletes the comment, and only when a
                                // PlayerInterface has been set.
                                if (poistion == 1) {
                                    if (mPlayerInterface != null) {
                                        mPlayerInterface.deleteComment(item);
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Callbacks the host supplies for row actions. favor and pullBlack receive the adapter
     * position; subComment and deleteComment receive the item.
     */
    public interface PlayerInterface {
        void favor(int position);

        void subComment(CommentEntityAll entity);

        void deleteComment(CommentEntityAll entity);

        void pullBlack(int position);
    }

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        // Only viewType 2 items are bound by this delegate.
        return item.getViewType() == 2;
    }

}
