/*
 * Binds one product record into a selectable row of a product-picking list. It restores the row's
 * checkbox from a position-keyed state map and shows a badge when a checked row matches a filter
 * entry. It also prefixes the name with a platform icon, loads a rounded thumbnail, and greys out
 * rows whose id is already in the commodity list. Callers supply filter entries and commodities
 * through the setters before rows are bound, and receive row taps through setOnClickListener.
 */
package com.galdelio.module_live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.UnionProductAllEntry;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.widget.CenteredImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品 adapter
 */
public class ProductAdapter implements ItemViewDelegate<UnionProductAllEntry.RecordsBean> {
    /**
     * Checked rows keyed by adapter position. Only true entries are stored, so an unchecked or
     * never-seen position reads back false from get().
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private List<FindProductEntity.RecordsDTO> products = new ArrayList<>();
    private List<CommodityListEntry> commodities = new ArrayList<>();
    private List<LiveEntry> liveEntries;
    /**
     * Rebuilt on every bind. It is kept as a field, but only the span created in the current
     * convert call is used.
     */
    private CenteredImageSpan iconSpan;
    private Context context;

    public ProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, UnionProductAllEntry.RecordsBean item, int position) {
        RelativeLayout layout = (RelativeLayout) viewHolder.findView(R.id.boutique_goods_item);
        //角标
        TextView number = (TextView) viewHolder.findView(R.id.number);
        TextView boutiqueLivePrice = (TextView) viewHolder.findView(R.id.boutique_live_price);
        TextView boutiqueSalePrice = (TextView) viewHolder.findView(R.id.boutique_sale_price);
        TextView maskingStatus = (TextView) viewHolder.findView(R.id.masking_status);
        TextView goodsName = (TextView) viewHolder.findView(R.id.goodsName);
        TextView tag = (TextView) viewHolder.findView(R.id.tag);
        CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.checkBox);
        RoundImageView avatar = (RoundImageView) viewHolder.findView(R.id.avatar);
        //标记复选框，并且设置其选中状态
        checkBox.setTag(position);
        // The tag carries the current position, which the listener reads back when the box
        // toggles, so a reused checkbox view writes to this row's key. The listener is replaced
        // before setChecked below, so if restoring changes the box, the new listener records the
        // same value again.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int tag1 = (int) buttonView.getTag();
            if (isChecked) {
                checkedStates.put(tag1, true);
            } else {
                // Deleting rather than storing false keeps the map holding only checked positions.
                checkedStates.delete(tag1);
            }
        });

        checkBox.setChecked(checkedStates.get(position));
        // Hidden by default so a reused view never keeps a badge from an earlier row.
        number.setVisibility(View.GONE);
        if (liveEntries != null && liveEntries.size() > 0) {
            for (int i = 0; i < liveEntries.size(); i++) {
                // For a checked row, any entry whose getImageUrl() equals the item id shows its
                // type as the badge (type 2 shows "2"), and the last matching entry wins. For an
                // unchecked row, every pass hides the badge.
                if (checkBox.isChecked()) {
                    if (liveEntries.get(i).getImageUrl().equals(item.getId())) {
                        number.setVisibility(View.VISIBLE);
                        number.setText("" + liveEntries.get(i).getType());
                    }
                } else {
                    number.setVisibility(View.GONE);
                }
            }
        } else {
            number.setVisibility(View.GONE);
        }

        // 商品价格
        boutiqueLivePrice.setText(item.getSalesPrice() + "");
        // 商品原价
        boutiqueSalePrice.setText(item.getMarketPrice() + "");
        // The leading space is a placeholder that the icon span over index 0 to 1 covers. For
        // example, "Shoes" becomes " Shoes", with the icon drawn over the space and the name
        // itself untouched.
        String name = " " + item.getProductName();
        SpannableString spannableString = new SpannableString(name);
        // Comparing with the literal first means a null code falls through to the last branch
        // instead of throwing. Any unmatched code gets the same icon as the second branch.
        if ("tmall".equals(item.getThirdPlateCode())) {
            iconSpan = new CenteredImageSpan(context, R.mipmap.icon_tmall);
        } else if ("taobao".equals(item.getThirdPlateCode())) {
            iconSpan = new CenteredImageSpan(context, R.mipmap.icon_taobao);
        } else if ("jd".equals(item.getThirdPlateCode())) {
            iconSpan = new CenteredImageSpan(context, R.mipmap.icon_jd);
        } else {
            iconSpan = new CenteredImageSpan(context, R.mipmap.icon_taobao);
        }
        spannableString.setSpan(iconSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        goodsName.setText(spannableString);
        // The corner radius is 8dp, converted to pixels for the current screen density.
        GlideUtil.getInstance().loadRoundImage(avatar, item.getDimage(), AndroidUtil.dip2px(8.0F));
        // A row whose id is already in commodities is greyed, disabled and returns before the
        // click listener is set. When nothing matches, the last comparison leaves the row white
        // and enabled. With an empty list, the row stays white and enabled.
        layout.setBackgroundColor(Color.parseColor("#ffffff"));
        layout.setEnabled(true);
        // A null list passed to setCommodities skips this check entirely.
        if (commodities != null) {
            for (int i = 0; i < commodities.size(); i++) {
                if (item.getId().equals(commodities.get(i).getId())) {
                    layout.setBackgroundColor(Color.parseColor("#cccccc"));
                    layout.setEnabled(false);
                    return;
                } else {
                    layout.setBackgroundColor(Color.parseColor("#ffffff"));
                    layout.setEnabled(true);
                }
            }
        }

        // A tap forwards the holder, item and bound position, but only when a listener has been
        // registered.
        viewHolder.setOnClickListener(R.id.boutique_goods_item, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder, item, position);
                }
            }
        });

        for (int i = 0; i < products.size(); i++) {
            if (item.getId().equals(products.get(i).getProductId())) {
                layout.setBackgroundColor(Color.parseColor("#cccccc"));
                layout.setEnabled(false);
                return;
            } else {
                layout.setBackgroundColor(Color.parseColor("#ffffff"));
                layout.setEnabled(true);
            }
        }
    }

    private OnItemClickListener itemClickListener;

    /**
     * Stores the caller's list by reference. A null or empty list means no row shows a badge.
     */
    public void setFilterTags(List<LiveEntry> liveEntries) {
        this.liveEntries = liveEntries;
    }

    /**
     * Stored by reference, so changes to the list take effect on the next bind.
     */
    public void setCommodities(List<CommodityListEntry> commodities) {
        this.commodities = commodities;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_small_shop_boutique_goods;
    }

    /**
     * Always returns true, so this delegate renders every item in its adapter.
     */
    @Override
    public boolean isForViewType(UnionProductAllEntry.RecordsBean item, int position) {
        return true;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, UnionProductAllEntry.RecordsBean itemView, int position);
    }
}
