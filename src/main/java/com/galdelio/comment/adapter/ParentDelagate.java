/*
 * Binds top-level comment rows in a multi-type list. isForViewType picks the items, and convert
 * fills the content, image grid, like and block icons, time, name and avatar. Like, block, reply
 * and delete actions go to an optional PlayerInterface set through setPlayerInterface; if none is
 * set, those clicks do nothing. Whether delete and block appear depends on the logged-in user read
 * from MMkvHelper, on the comment's owner and status, and on authorId. authorId can come from a
 * constructor or from setAuthorId, and it takes effect on the next bind.
 */
package com.galdelio.comment.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.util.TimeUtils;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.emoji.FaceMaster;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.view.LevelImageTextView;

public class ParentDelagate implements ItemViewDelegate<CommentEntityAll> {
    private Context mContext;
    private PlayerInterface mPlayerInterface;
    /**
     * Stays null unless a constructor or setAuthorId supplies it. It is compared with the
     * logged-in user's id to allow deleting any comment, and with each comment's userId to show
     * the author badge.
     */
    private String authorId;
    /**
     * When true, the delete button stays hidden even for comments the user could delete.
     */
    private boolean hideDeleteButton = false;

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        return item.getViewType() == CommentEntityAll.TYPE_COMMENT_PARENT;
    }

    public ParentDelagate(Context mContext) {
        this.mContext = mContext;
    }

    public ParentDelagate(Context mContext, String authorId) {
        this.mContext = mContext;
        this.authorId = authorId;
    }

    public ParentDelagate(Context mContext, boolean hideDeleteButton) {
        this.mContext = mContext;
        this.hideDeleteButton = hideDeleteButton;
    }

    public ParentDelagate(Context mContext, String authorId, boolean hideDeleteButton) {
        this.mContext = mContext;
        this.authorId = authorId;
        this.hideDeleteButton = hideDeleteButton;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_new;
    }

    public void setPlayerInterface(PlayerInterface mPlayerInterface) {
        this.mPlayerInterface = mPlayerInterface;
    }

    @Override
    public void convert(final ViewHolder helper, final CommentEntityAll item, int position) {
        // Saves the adapter position on the holder. The like and block callbacks read
        // helper.viewType when clicked, so they get the position of the holder's latest bind.
        helper.viewType = position;
        bindCommentParent(helper, item);
    }


    private void bindCommentParent(final ViewHolder helper, final CommentEntityAll item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_like);
        RelativeLayout rlGroup = helper.getView(R.id.rl_group);
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageView ivLike = helper.getView(R.id.iv_like);
        TextView tvLikeCount = helper.getView(R.id.tv_like_count);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView imgPullBlack = helper.getView(R.id.img_pull_black);
        // Status "1" marks a deleted comment. It shows a fixed placeholder on a grey background
        // instead of the content, and the owner's delete option is withheld later in this method.
        if ("1".equals(item.getStatus())) {
            tvContent.setText("该评论已删除");
            tvContent.setBackground(helper.getContext().getResources().getDrawable(R.drawable.bg_ededed_4dp));
        } else {
            // Null or empty content becomes a single space before FaceMaster processes it, so the
            // emoji matcher always gets a non-empty string.
            tvContent.setText(FaceMaster.matchFaceToMessage(TextUtils.isEmpty(item.getContent()) ? " " : item.getContent()));
            tvContent.setBackground(null);
        }

        //显示图片
        GridView noScrollgridview = helper.getView(R.id.noScrollgridview);
        // Each bind makes a new adapter, so the grid never shows images left over from an earlier
        // comment bound to the same holder.
        final OnlyReadGridViewAdapter adapter = new OnlyReadGridViewAdapter(mContext);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            adapter.setAll(item.getImgs());
            // Grid height = ceil(count / 4) rows × 80dp + 40dp. For 5 images: 5 / 4f = 1.25,
            // rounded up to 2 rows, so 2 × 80 + 40 = 200dp. Dividing by 4f keeps the fraction;
            // integer division would drop the partial row.
            double num = Math.ceil(item.getImgs().size() / 4f);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px((float) (num * 80 + 40)));
            // The new LayoutParams replace whatever rules the layout file set, so the BELOW rule
            // is added again to keep the grid under the content text.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_content);
            noScrollgridview.setLayoutParams(layoutParams);
            noScrollgridview.setVisibility(View.VISIBLE);
        } else {
            noScrollgridview.setVisibility(View.GONE);
        }

        // The like container has no click handler. Likes come only from the iv_like icon bound
        // below.
        linearLayout.setOnClickListener(null);
        // Both tags hold the view type as a string, for example "1" for a parent comment.
        linearLayout.setTag(item.getViewType() + "");
        rlGroup.setTag(item.getViewType() + "");
        ivLike.setImageResource(!item.getIsLike() ? R.mipmap.icon_gray_like : R.mipmap.icon_red_like);
        imgPullBlack.setImageResource(item.isPullBlack() ? R.mipmap.icon_been_pull_black : R.mipmap.icon_pull_black);
        tvLikeCount.setText(item.getLikeCount() + "");
        // likeCount is a String; when it is null, the count view is hidden instead of showing
        // text.
        tvLikeCount.setVisibility(item.getLikeCount() == null ? View.GONE : View.VISIBLE);
        String time = TimeUtils.getRecentTimeSpanByNow2(item.getCreateTime());
        helper.setText(R.id.tv_time, time);
        LevelImageTextView tvUserName = helper.getView(R.id.tv_user_name);
        tvUserName.setImageUrl(item.getMedalUrl());
        tvUserName.setNameText(item.getUserName() + "", 14, Color.parseColor("#B0B0B4"));
        GlideUtil.getInstance().loadRoundImage(ivHeader, item.getHeadImg(), AndroidUtil.dip2px(23), R.mipmap.ic_launcher_round);
        //点赞
        helper.setOnClickListener(R.id.iv_like, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerInterface != null)
                    mPlayerInterface.favor(helper.viewType, item);

            }
        });
        //拉黑
        helper.setOnClickListener(R.id.img_pull_black, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mPlayerInterface != null)
                    mPlayerInterface.pullBlack(helper.viewType, item);
            }
        });
        // Tapping the row group and tapping the reply text both start the same reply action
        // through subComment.
        helper.setOnClickListener(R.id.rl_group, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mPlayerInterface != null)
                    mPlayerInterface.subComment(item);
            }
        });
        helper.setOnClickListener(R.id.tv_reply, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mPlayerInterface != null)
                    mPlayerInterface.subComment(item);
            }
        });

        UserInfoDB info = MMkvHelper.getInstance().getUserInfo();

        // Delete shows for a logged-in user in two cases: the comment is theirs and its status is
        // not "1", or their id equals authorId. In the second case it shows even on deleted
        // comments. Example: user "42", authorId "7". A comment by 42 with status "0" gets delete;
        // a comment by 9 does not. If the user were "7", every comment would get delete.
        boolean deleteVisable = (info != null && info.getUserId().toString().equals("" + item.getUserId()) && !"1".equals(item.getStatus())) || (info != null && info.getUserId().toString().equals(authorId));
        helper.setVisible(R.id.tv_delete, deleteVisable && !hideDeleteButton);
        // The block icon is hidden when nobody is logged in, and on the user's own comments.
        imgPullBlack.setVisibility(info == null || info.getUserId().toString().equals("" + item.getUserId()) ? View.GONE : View.VISIBLE);

        //删除评论
        helper.setOnClickListener(R.id.tv_delete, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only selectPosition 1 calls deleteComment. Any other selection just closes the
                // dialog.
                SheetUtils.commonActionSheet2(mContext, Gravity.CENTER, new String[]{"确定删除本条评论？"}, "取消", "确认", new CommonActionSheet2.Builder.OnActionSheetselectListener() {

                    @Override
                    public void itemSelect(Dialog dialog, int selectPosition) {
                        // The dialog is dismissed first, whichever option was chosen.
                        dialog.dismiss();
                        switch (selectPosition) {
                            case 1://删除本条评论
                                if (mPlayerInterface != null)
                                    mPlayerInterface.deleteComment(item);
                                break;
                        }
                    }
                });
            }
        });
        // With an empty userId the author badge is hidden.
        helper.setVisible(R.id.authorLogo, !TextUtils.isEmpty(item.getUserId()) && item.getUserId().equals(authorId));
    }


    /**
     * Each callback gets the bound item. favor and pullBlack also get the position saved on the
     * holder in convert.
     */
    public interface PlayerInterface {
        void favor(int position, CommentEntityAll data);//点赞

        void subComment(CommentEntityAll data);//回复点击

        void pullBlack(int positionAll, CommentEntityAll data);//拉黑

        void deleteComment(CommentEntityAll data);//删除
    }
}
