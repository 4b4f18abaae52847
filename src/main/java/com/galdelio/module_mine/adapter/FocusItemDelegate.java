/*
 * Binds one followed-user row in a FansInfo list: name with medal, formatted fan and like counts,
 * avatar, live badge and an unfollow button. Unfollowing can start from the focus button or from
 * the "取消关注" entry of a popup opened by the more icon. Both paths build the same LinkeReq, send it
 * through the shared repository and, on success, tell the registered OnUnfavoriteListener. The
 * listener is stored on the delegate rather than per row, so a single callback serves every bound
 * row.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.actionsheet.rv.SimpleTextDelagate;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.arouter.UserRelationRepository;
import com.galdelio.module_mine.model.FansInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我 关注列表适配详情
 */
public class FocusItemDelegate implements ItemViewDelegate<FansInfo> {

    /**
     * Notified after a successful unfollow from either path. When it is null the request still
     * runs but nobody is told.
     */
    private OnUnfavoriteListener unfavoriteListener;

    /**
     * Repository that sends the unfollow request. When it is null, both the button and the popup
     * entry do nothing beyond the popup's toast and dismiss.
     */
    private UserRelationRepository presenter;

    public FocusItemDelegate(UserRelationRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(ViewHolder holder, FansInfo info, int position) {
        LevelImageTextView name = holder.getView(R.id.name);
        name.setImageUrl(info.getMedalUrl());
        // String concatenation turns a null name into the text "null" instead of throwing. The
        // name is drawn at size 14.
        name.setNameText(info.getFansName() + "", 14, Color.parseColor("#282828"));

        // 关注 & 点赞
        if (!TextUtils.isEmpty(info.getFansNumber())) {
            // The count must be numeric text, or Long.parseLong throws NumberFormatException
            // during bind. An empty count skips the call.
            holder.setText(R.id.user_fans, NumberFormatUtils.formatNum(Long.parseLong(info.getFansNumber())).toString());
        }
        if (!TextUtils.isEmpty(info.getLikeNumber())) {
            holder.setText(R.id.user_like, NumberFormatUtils.formatNum(Long.parseLong(info.getLikeNumber())).toString());
        }

        // Glide shows the launcher icon while loading and on error. It shows a red ColorDrawable
        // when the avatar model is null, and decodes at 100x100 pixels.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // The avatar view gets its radius of 68 on each bind and shows whatever drawable the
        // request delivers, including placeholder, error and fallback.
        RoundImageView iv = holder.getView(R.id.avatar);
        iv.setRadius(68);
        Glide.with(holder.itemView)
                .load(info.getAvatar())
                .apply(options)
                .into(iv);

        // The button is restyled and relabelled on every bind, so a recycled row never keeps
        // another row's look.
        holder.setVisible(R.id.focus, !info.isHideFocus());
        holder.setBackgroundRes(R.id.focus, R.drawable.bg_f2f5f7_50dp);
        holder.setText(R.id.focus, "取消关注");
        holder.setTextColor2(R.id.focus, Color.parseColor("#717F8A"));

        holder.setVisible(R.id.liveStatus, info.isIfLive());

        // 取消关注
        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both unfollow paths send the same three fields: the special-attention flag "1",
                // the anchor user id and type "user".
                if (null != presenter) {
                    LinkeReq param = new LinkeReq();
                    param.setIfSpecialAttention("1");
                    param.setLikedId(info.getAnchorUserId());
                    param.setType("user");

                    // onEmpty shows the returned message as a centred toast. onSuccess ignores the
                    // list and only fires the unfollow callback.
                    presenter.collect(param, new SaleListCallback() {
                        @Override
                        public void onEmpty(String info, boolean isRefresh) {
                            ToastUtils.showToastCenter(info);
                        }

                        @Override
                        public void onSuccess(List list, boolean onempty) {
                            if (unfavoriteListener != null) {
                                unfavoriteListener.onUnfavorite();
                            }
                        }
                    });
                }
            }
        });

        // Builds a fresh single-entry menu on each click and shows it as a list popup anchored to
        // the tapped icon.
        holder.setOnClickListener(R.id.img_more_setup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> items = new ArrayList<>();
                items.add("取消关注");

                MultiTypeAdapter login_other_adapter = new MultiTypeAdapter(holder.getContext(), items);
                login_other_adapter.addItemDelegate(new SimpleTextDelagate());

                // The offsets of 60dp left and 110dp up are converted to pixels, so the popup
                // opens above and to the left of the icon.
                PopupManager.getInstance().showListPopup(holder.getContext(), login_other_adapter, v, -AndroidUtil.dip2px(60), -AndroidUtil.dip2px(110));
                // The selection listener is set on the shared PopupManager instance right after
                // the popup is shown. Its callback reads the items list and info captured for this
                // row.
                PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        // Every selection is echoed as a toast before it is handled.
                        ToastUtils.showToastCenter(items.get(position));
                        // Only the "取消关注" entry triggers the request, which is the same one the
                        // focus button sends.
                        if ("取消关注".equals(items.get(position))) {
                            if (null != presenter) {
                                LinkeReq param = new LinkeReq();
                                param.setIfSpecialAttention("1");
                                param.setLikedId(info.getAnchorUserId());
                                param.setType("user");

                                presenter.collect(param, new SaleListCallback() {
                                    @Override
                                    public void onEmpty(String info, boolean isRefresh) {
                                        ToastUtils.showToastCenter(info);
                                    }

                                    @Override
                                    public void onSuccess(List list, boolean onempty) {
                                        if (unfavoriteListener != null) {
                                            unfavoriteListener.onUnfavorite();
                                        }
                                    }
                                });
                            }
                        }
                        // The popup is dismissed after any selection, whether or not a request was
                        // started.
                        PopupManager.getInstance().dismiss();
                    }
                });
            }
        });
    }

    @Override
    public boolean isForViewType(FansInfo item, int position) {
        // Claims items whose view type is 1.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.focus_item;
    }

    /**
     * 取消关注监听器
     */
    public interface OnUnfavoriteListener {
        void onUnfavorite(); // 取消关注
    }

    /**
     * 设置取消关注监听器
     */
    public void setOnUnfavoriteListener(OnUnfavoriteListener listener) {
        // Replaces any earlier listener. The same instance then serves every row this delegate
        // binds.
        this.unfavoriteListener = listener;
    }
}
