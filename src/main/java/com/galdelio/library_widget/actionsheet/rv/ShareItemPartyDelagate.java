/*
 * Item delegate that binds the type-2 operation row of a share sheet, picking labels, icons and
 * visible buttons from flags fixed by one of five constructors. convert records the bound item and
 * paints the row from those flags, and one shared listener handles all taps. Each tap, while a
 * listener is set, writes the last bound item back into adapter position 1 and asks for that row
 * to be refreshed, so convert repaints it. A collect tap first flips ifFavorites and the item's
 * collect value, so the repaint shows the new state before the listener receives the tapped view's
 * tag.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

/**
 * Operation row for items of type 2. Its options come from constructor flags fixed at creation.
 * The collect label and icon follow ifFavorites, which a collect tap flips.
 */
public class ShareItemPartyDelagate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;
    private final MultiTypeAdapter<ActionSheetItem> adapter;
    /**
     * Starts from the constructor argument and is flipped by each collect tap, so later binds of
     * any row served by this instance show the flipped state.
     */
    private boolean ifFavorites;
    /**
     * Flags a constructor does not take keep Java's default of false.
     */
    private boolean ifShowDelete,ifShowCollect,isShowCommand;
    private boolean currentIsHide;
    private boolean currentIsTop;
    private boolean isShowOnHot;
    private boolean isHideJubao;
    private boolean isHideCopy;
    /**
     * Holds the item from the most recent convert call, because the click listener has no holder
     * or position of its own. A row must be bound before any tap, since the listener writes this
     * item back to position 1.
     */
    private ActionSheetItem chatMessage;

    /**
     * With the seven-argument form, isShowCommand, isShowOnHot, isHideJubao and isHideCopy stay
     * false. The copy label then reads 复制链接, onHot is hidden, and jubao and copy are shown.
     */
    public ShareItemPartyDelagate(
            ActionSheetShare.Builder.OnActionSheetselectListener listener,
            MultiTypeAdapter<ActionSheetItem> adapter,
            boolean ifFavorites,
            boolean ifShowDelete,
            boolean ifShowCollect,
            boolean currentIsHide,
            boolean currentIsTop) {
        this.listener = listener;
        this.adapter=adapter;
        this.ifFavorites = ifFavorites;
        this.ifShowDelete = ifShowDelete;
        this.ifShowCollect = ifShowCollect;
        this.currentIsHide = currentIsHide;
        this.currentIsTop = currentIsTop;
    }

    public ShareItemPartyDelagate(
            ActionSheetShare.Builder.OnActionSheetselectListener listener,
            MultiTypeAdapter<ActionSheetItem> adapter,
            boolean ifFavorites,
            boolean ifShowDelete,
            boolean ifShowCollect,
            boolean isShowCommand,
            boolean currentIsHide,
            boolean currentIsTop) {
        this.listener = listener;
        this.adapter=adapter;
        this.ifFavorites = ifFavorites;
        this.ifShowDelete = ifShowDelete;
        this.ifShowCollect = ifShowCollect;
        this.isShowCommand = isShowCommand;
        this.currentIsHide = currentIsHide;
        this.currentIsTop = currentIsTop;
    }


    /**
     * Only this form sets isShowOnHot. isHideJubao and isHideCopy stay false, so jubao and copy
     * remain visible.
     */
    public ShareItemPartyDelagate(
            ActionSheetShare.Builder.OnActionSheetselectListener listener,
            MultiTypeAdapter<ActionSheetItem> adapter,
            boolean ifFavorites,
            boolean ifShowDelete,
            boolean ifShowCollect,
            boolean isShowCommand,
            boolean currentIsHide,
            boolean currentIsTop,
            boolean isShowOnHot) {
        this.listener = listener;
        this.adapter=adapter;
        this.ifFavorites = ifFavorites;
        this.ifShowDelete = ifShowDelete;
        this.ifShowCollect = ifShowCollect;
        this.isShowCommand = isShowCommand;
        this.currentIsHide = currentIsHide;
        this.currentIsTop = currentIsTop;
        this.isShowOnHot = isShowOnHot;
    }
    /**
     * Only this form takes isHideJubao and isHideCopy. isShowOnHot stays false, so onHot is
     * hidden.
     */
    public ShareItemPartyDelagate(
            ActionSheetShare.Builder.OnActionSheetselectListener listener,
            MultiTypeAdapter<ActionSheetItem> adapter,
            boolean ifFavorites,
            boolean ifShowDelete,
            boolean ifShowCollect,
            boolean isShowCommand,
            boolean currentIsHide,
            boolean currentIsTop,
            boolean isHideJubao,
            boolean isHideCopy) {
        this.listener = listener;
        this.adapter=adapter;
        this.ifFavorites = ifFavorites;
        this.ifShowDelete = ifShowDelete;
        this.ifShowCollect = ifShowCollect;
        this.isShowCommand = isShowCommand;
        this.currentIsHide = currentIsHide;
        this.currentIsTop = currentIsTop;
        this.isHideJubao = isHideJubao;
        this.isHideCopy = isHideCopy;
    }

    /**
     * With the six-argument form, currentIsHide and currentIsTop stay false, so the row shows the
     * 设为私密 and 设为置顶 states. onHot is hidden, and jubao and copy are shown.
     */
    public ShareItemPartyDelagate(
            ActionSheetShare.Builder.OnActionSheetselectListener listener,
            MultiTypeAdapter<ActionSheetItem> adapter,
            boolean ifFavorites,
            boolean ifShowDelete,
            boolean ifShowCollect,
            boolean isShowCommand) {
        this.listener = listener;
        this.adapter=adapter;
        this.ifFavorites = ifFavorites;
        this.ifShowDelete = ifShowDelete;
        this.ifShowCollect = ifShowCollect;
        this.isShowCommand = isShowCommand;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_operate_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem chatMessage, int position) {
        this.chatMessage=chatMessage;
        if (ifFavorites) {
            holder.setText(R.id.shoucangtxt, "取消收藏");
        } else {
            holder.setText(R.id.shoucangtxt, "收藏");
        }
        if(isShowCommand){
            holder.setText(R.id.copyName, "复制口令");
        }else {
            holder.setText(R.id.copyName, "复制链接");
        }
        holder.setVisible(R.id.onHot,isShowOnHot);
        holder.setVisible(R.id.jubao,!isHideJubao);
        holder.setVisible(R.id.copy,!isHideCopy);
        // ifShowDelete switches between two sets of buttons. When true, delete, hide and top are
        // shown and unLike is hidden; when false, the reverse holds.
        holder.setVisible(R.id.unLike, !ifShowDelete);
        holder.setVisible(R.id.delete, ifShowDelete);
        holder.setVisible(R.id.hide, ifShowDelete);
        ImageView hideImage = (ImageView) holder.findView(R.id.hideImg);
        TextView hideText = (TextView) holder.findView(R.id.hideText);
        // Only the icon and text of the hide button depend on currentIsHide. No code here changes
        // it after construction, so the pair stays as constructed.
        if (currentIsHide) {
            hideImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_cancel_hide));
            hideText.setText("取消私密");
        } else {
            hideImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_hide));
            hideText.setText("设为私密");
        }
        holder.setVisible(R.id.top, ifShowDelete);
        ImageView topImage = (ImageView) holder.findView(R.id.img_top);
        TextView topText = (TextView) holder.findView(R.id.topText);
        // Same pattern as hide: currentIsTop picks the icon and text, and no tap in this class
        // changes it.
        if (currentIsTop) {
            topImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_cancel_top));
            topText.setText("取消置顶");
        } else {
            topImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_top));
            topText.setText("设为置顶");
        }
        // Collect visibility is independent of ifShowDelete. Its label and icon are still set when
        // the button is hidden.
        holder.setVisible(R.id.shoucang, ifShowCollect);
        // All nine buttons share one listener, so the caller can tell the actions apart only
        // through each view's String tag.
        holder.setOnClickListener(R.id.more, cliclListener);
        holder.setOnClickListener(R.id.jubao, cliclListener);
        holder.setOnClickListener(R.id.shoucang, cliclListener);
        holder.setOnClickListener(R.id.delete, cliclListener);
        holder.setOnClickListener(R.id.unLike, cliclListener);
        holder.setOnClickListener(R.id.copy, cliclListener);
        holder.setOnClickListener(R.id.hide, cliclListener);
        holder.setOnClickListener(R.id.top, cliclListener);
        holder.setOnClickListener(R.id.onHot, cliclListener);
        // The icon follows ifFavorites, as the label above does.
        holder.setImageRes(R.id.shoucangimg,ifFavorites ? R.mipmap.icon_fx_collected : R.mipmap.icon_fx_not_favorited);

    }

    /**
     * Shared by every row this instance binds, so a collect tap changes delegate-wide state and
     * the last bound item, not necessarily the row that was tapped.
     */
    private OnClickDoubeListener cliclListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            if (listener != null) {
                // Flips the stored item's collect value between 1 and 0, and any value other than
                // 1 becomes 1, and ifFavorites flips with it. The change is made before the
                // listener hears of it.
                if(v.getId() == R.id.shoucang){
                    ifFavorites = !ifFavorites;
                    if (chatMessage.getShoucang() == 1) {
                        chatMessage.setShoucang(0);
                    } else {
                        chatMessage.setShoucang(1);
                    }
                }
                // Runs on every tap, not only on collect. set(1, ...) needs the adapter list to
                // hold at least two entries. notifyItemChanged(1) then has position 1 rebound, so
                // convert repaints it from the current flags. Example: ifFavorites is true and the
                // item's collect value is 1; a collect tap makes them false and 0, and the
                // refreshed row shows 收藏 with icon_fx_not_favorited.
                adapter.getDataArrayList().set(1,chatMessage);
                adapter.notifyItemChanged(1);
                listener.itemSelect((String) v.getTag());
            }
        }
    };

    /**
     * Checks the same type value as ShareItemParty2Delagate and ShareItemLiveDelagate.
     */
    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 2;
    }
}
