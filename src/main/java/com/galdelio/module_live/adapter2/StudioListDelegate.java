/*
 * Binds a RoomSetting of type 1 into a room row with an avatar, a name, a gender tag and a status
 * line. The row's invite button has text, and reports a flag, that depend on whether the room is
 * live. A live room shows the video tag, its audience count and the PK invite. Any other room
 * shows a fixed status text with a position icon and the connect invite. Tapping the button saves
 * a restart-PK marker through MMkvHelper and then calls the listener with the live flag and the
 * row position.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.RestatPkLocalInfo;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.RoomSetting;

public class StudioListDelegate implements ItemViewDelegate<RoomSetting> {

    private OnPkClickListener clickListener;

    @Override
    public void convert(final ViewHolder holder, final RoomSetting roomSetting, final int position) {
        // The avatar is cropped with a corner radius of 42 and decoded at 100 by 100. A null
        // avatar URL shows the red fallback.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform( new CornerRadiusTransformation(
                        holder.getContext(), 42f ))
                .override(100, 100)
                ;
        // The result goes to a target tied to the avatar view, so a rebind replaces the earlier
        // request and a late image cannot land on the reused row.
        final RoundImageView avatarView = (RoundImageView) holder.findView(R.id.avatar);
        // Glide.with on the context ties the request's lifetime to that context rather than to the
        // row view.
        Glide.with(holder.getContext())
                .load(roomSetting.getAvatar())
                .apply(options)
                .into(new DrawableImageViewTarget(avatarView) {
            @Override
            protected void setResource(Drawable resource) {
                super.setResource(resource);
                if (resource != null) {
                    avatarView.setRadius(-1);
                }
            }
        });
        holder.setText(R.id.name,roomSetting.getName());
        // The tag is made visible first because a reused row may have hidden it. Gender 1 and 2
        // each pick an icon, and any other value hides the tag again.
        holder.setVisible(R.id.genderTag, true);
        if (1 == roomSetting.getGender()) {
            holder.setImageRes(R.id.genderTag,R.mipmap.icon_gender_male);
        } else if (2 == roomSetting.getGender()) {
            holder.setImageRes(R.id.genderTag,R.mipmap.icon_gender_girl);
        }
        else {
            holder.setVisible(R.id.genderTag, false);
        }
        TextView textView = (TextView) holder.findView(R.id.title1);
        Drawable drawable;
        if (roomSetting.isLive()) {
            holder.setText(R.id.tag,"视频");
            holder.setVisible(R.id.tag,true);
            textView.setText(roomSetting.getAudienceCount() + "观众");
            drawable = holder.getContext().getResources().getDrawable(R.mipmap.avatar_tag);
            holder.setText(R.id.PKConnect,"邀请PK");
        }
        else {
            holder.setVisible(R.id.tag, false);
            textView.setText("神秘");
            drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_position);
            holder.setText(R.id.PKConnect,"邀请连线");
        }
        // The bounds come from the drawable's minimum size because setCompoundDrawables draws
        // nothing for a drawable whose bounds were never set.
        drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable,null, null, null);

        holder.setOnClickListener(R.id.PKConnect, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no listener set, the tap does nothing, and the marker is not saved either.
                if (clickListener != null) {
                    // Remember locally that a PK restart was requested
                    RestatPkLocalInfo restatPkLocalInfo = new RestatPkLocalInfo();
                    restatPkLocalInfo.setRestartPkInfo("1");
                    MMkvHelper.getInstance().saveReStartPkInfo(restatPkLocalInfo);
                    // The first argument is the room's live state at bind time. For example, true
                    // means the row showed the PK invite, and false means it showed the connect
                    // invite.
                    clickListener.onPkClick(roomSetting.isLive(),position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(RoomSetting roomSetting, int position) {
        // Only room settings whose type is 1 are bound by this delegate.
        return roomSetting.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_studiolist_item;
    }

    public interface OnPkClickListener {
        void onPkClick(boolean clickPK,int position);
    }

    public void setClickListener(OnPkClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
