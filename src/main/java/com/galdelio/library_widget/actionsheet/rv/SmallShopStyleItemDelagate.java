/*
 * Binds a shop style record into a row that shows its template name and a rounded preview image.
 * The row whose record id equals the stored template id gets a highlighted background and a
 * visible current-use label. One delegate instance holds that id for all rows, so after setmIndex
 * the adapter must rebind for the highlight to move.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.resp.SmallShopStyleEntry;
import com.galdelio.library_widget.shadow.RoundImageView;

public class SmallShopStyleItemDelagate implements ItemViewDelegate<SmallShopStyleEntry.RecordsDTO> {
    /**
     * Compared with each record's id in convert to mark the style now in use.
     */
    private String decorationTemplateId = "";

    public SmallShopStyleItemDelagate() {
    }

    /**
     * Only stores the id; rows already drawn keep their old look until they are bound again.
     */
    public void setmIndex(String decorationTemplateId) {
        this.decorationTemplateId = decorationTemplateId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_style_item;

    }

    @Override
    public boolean isForViewType(SmallShopStyleEntry.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, SmallShopStyleEntry.RecordsDTO basicEntry, int position) {
        RelativeLayout item_layout = (RelativeLayout) holder.findView(R.id.item_layout);
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        TextView style_name = (TextView) holder.findView(R.id.style_name);
        TextView currentUse = (TextView) holder.findView(R.id.currentUse);
        style_name.setText(basicEntry.getTemplateName());
        // Corner radius of 8dp, converted to pixels for the device density.
        GlideUtil.getInstance().loadRoundImage(imageView, basicEntry.getPreviewPictures(),
                AndroidUtil.dip2px(8));

        // The record's id is the receiver of equals, so passing null to setmIndex just makes no
        // row match.
        if (basicEntry.getId().equals(decorationTemplateId)) {
            // Both branches set the background and the label visibility, because recycled views
            // would otherwise keep the previous row's state.
            item_layout.setBackgroundResource(R.drawable.bg_small_shop_style_8dp);
            currentUse.setVisibility(View.VISIBLE);

        } else {
            item_layout.setBackgroundResource(R.drawable.transparent);
            currentUse.setVisibility(View.GONE);
        }

    }
}
