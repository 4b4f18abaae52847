/*
 * Binds one interaction-notification row: the author's avatar and name, a rounded cover image, a
 * like or comment tag icon, a relative creation time, and a response line built from the message
 * type and count. The delegate claims every item, so in a multi-type adapter it handles the whole
 * list. Every view is written on each bind, and the ones that do not apply are cleared, because
 * holders are reused between rows.
 */
package com.tencent.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.QueryMsgEntry;
import com.galdelio.library_widget.view.CircleImageView;
import com.tencent.R;
import com.tencent.tuicalling.ui.common.RoundCornerImageView;

public class AllInteractMsgDelegate implements ItemViewDelegate<QueryMsgEntry.ContentDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.all_intercact_delegate_item;
    }

    @Override
    public void convert(ViewHolder holder, QueryMsgEntry.ContentDTO contentDTO, int position) {
        CircleImageView head = holder.findView(R.id.circleImage);
        RoundCornerImageView touchBtn = holder.findView(R.id.touch_btn);
        ImageView tagImg = holder.findView(R.id.msg_tag_img);
        TextView userName = holder.findView(R.id.user_name);
        TextView userResponse = holder.findView(R.id.user_response);
        TextView createTime = holder.findView(R.id.create_time);

        // Each item needs non-null author info, because the avatar here and the name below both
        // read it directly. Glide is tied to the activity that AppManager reports as current.
        Glide.with(AppManager.getAppManager().currentActivity()).load(contentDTO.getAuthorInfo().getAvatar()).into(head);
        // dip2px(6.0F) converts the 6 dp corner radius to pixels for the current display.
        GlideUtil.getInstance().loadRoundImage(touchBtn, contentDTO.getCover(), AndroidUtil.dip2px(6.0F));

        // msgTypeKey selects the tag icon; msgTypeValue, below, selects the text. For other keys
        // the icon is cleared.
        tagImg.setImageDrawable(null);
        if ("like".equals(contentDTO.getMsgTypeKey())) {
            tagImg.setImageResource(R.drawable.icon_message_like);

        } else if ("comments".equals(contentDTO.getMsgTypeKey())) {
            tagImg.setImageResource(R.drawable.icon_message_evalute);
        }
        userName.setText(contentDTO.getAuthorInfo().getUsername());
        // A null or non-positive createTime leaves the time view empty.
        if (contentDTO.getCreateTime() != null && contentDTO.getCreateTime() > 0) {
            createTime.setText(TimeUitls.getRecentTimeSpanByNowForMsg(contentDTO.getCreateTime()));
        } else {
            createTime.setText("");
        }

        // The text is cleared first so that a reused row shows nothing stale when the type matches
        // none of the branches below or the content is empty.
        userResponse.setText("");
        if ("comments".equals(contentDTO.getMsgTypeValue()) || "reply_comments".equals(contentDTO.getMsgTypeValue())) {
            if (!TextUtils.isEmpty(contentDTO.getContent())) {
                userResponse.setText("回复：" + contentDTO.getContent());
            }
        } else if ("like_comments".equals(contentDTO.getMsgTypeValue())) {
            // A count above one gives the group wording, for example count 3 produces "等3人赞了你的评论";
            // a null count or a count of 1 falls back to the single-person text.
            if (contentDTO.getCount() != null && contentDTO.getCount() > 1) {
                userResponse.setText("等" + contentDTO.getCount() + "人赞了你的评论");
            } else {
                userResponse.setText("赞了你的评论");
            }
        } else if ("like_videos".equals(contentDTO.getMsgTypeValue())) {
            if (contentDTO.getCount() != null && contentDTO.getCount() > 1) {
                userResponse.setText("等" + contentDTO.getCount() + "人赞了你的作品");
            } else {
                userResponse.setText("赞了你的作品");
            }
        }

    }

    @Override
    public boolean isForViewType(QueryMsgEntry.ContentDTO item, int position) {
        // Returning true for every item makes this delegate match all rows, whatever their
        // position.
        return true;
    }
}
