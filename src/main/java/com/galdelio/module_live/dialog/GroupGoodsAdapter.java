/*
 * Binds one group-buy goods row, the groupType 14 rows built by GoodsDataLoader.loadGroupGoods,
 * inside a MultiTypeAdapter. Each bind restores the checkbox from checkedStates, shows a number
 * badge from pintuanList, fills the rule picker label and greys out rows found in commodityList.
 * The rule popup stores the picked rule's group number in selectedGroupNums, and later binds and
 * row clicks read it back, so a pick outlives view recycling. Taps go out through
 * GroupGoodsClickListener; until one is set with setOnClickListener, neither the row tap nor the
 * rule picker does anything.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.PintuanRuleAdapter;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupGoodsAdapter implements ItemViewDelegate<GoodsMessage> {

    private GroupGoodsClickListener clickListener;
    /**
     * Checked rows by adapter position, not by item, so a checked state stays with its position if
     * rows are inserted or removed.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Entries whose imageUrl equals a row's id give that row its number badge, shown from the
     * entry's type.
     */
    private List<LiveEntry> pintuanList;
    /**
     * Commodities whose id, or whose first SKU's idX, marks a row to grey out and disable.
     */
    private List<CommodityListEntry> commodityList;
    /** The group number of the rule last picked in each row, by the row's item id. */
    private Map<String, String> selectedGroupNums = new HashMap<>();
    @Override
    public void convert(final ViewHolder holder, final GoodsMessage item, final int position) {
        RelativeLayout rtItem = (RelativeLayout) holder.findView(R.id.item_for_group);
        TextView tvNum = (TextView) holder.findView(R.id.num);
        RoundImageView roundImageView = ((RoundImageView) holder.findView(R.id.avatar));
        TextView tvChoose_pintuan_num = (TextView) holder.findView(R.id.choose_pintuan_num);
        CheckBox tvCheckBox = (CheckBox) holder.findView(R.id.checkBox);
        LinearLayout choose_pintuan = (LinearLayout) holder.findView(R.id.choose_pintuan);
        //选择拼团

        tvChoose_pintuan_num.setText(selectedRuleName(item));
        choose_pintuan.setVisibility(item.getRuleInfos() != null && item.getRuleInfos().size() > 0 ? View.VISIBLE : View.GONE);
        // Empty means no stored pick for this row matched one of its current rules, for example a
        // stored group number that is no longer in the list.
        if (TextUtils.isEmpty(tvChoose_pintuan_num.getText().toString().trim())) {
            // The label shows the rule last picked in this item's row, else the
            // default first rule name. The picker shows only when the item has rules.
            if(item.getRuleInfos() != null && item.getRuleInfos().size() > 0) {
                choose_pintuan.setVisibility(View.VISIBLE);
                tvChoose_pintuan_num.setText(((GoodsMessage.RuleGroup) item.getRuleInfos().get(0)).getRuleName());
            }else{
                choose_pintuan.setVisibility(View.GONE);
            }
        }

        // setChecked below fires this listener; because the tag already holds this bind's
        // position, restoring the state writes the same value back and never touches another row's
        // entry.
        tvCheckBox.setTag(position);
        tvCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int) buttonView.getTag();
            if (isChecked) {
                checkedStates.put(pos, true);
            } else {
                checkedStates.delete(pos);
            }
        });
        tvCheckBox.setChecked(checkedStates.get(position));

        tvNum.setVisibility(View.GONE);
        // The badge shows only on a checked row whose id equals an entry's imageUrl; with several
        // matches the last one's type wins, and an unchecked row stays hidden.
        if (pintuanList != null && pintuanList.size() > 0) {
            for (int i = 0; i < pintuanList.size(); i++) {
                if (tvCheckBox.isChecked()) {
                    if (pintuanList.get(i).getImageUrl().equals(item.getId())) {
                        tvNum.setVisibility(View.VISIBLE);
                        tvNum.setText(pintuanList.get(i).getType() + "");
                    }
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            }
        } else {
            tvNum.setVisibility(View.GONE);
        }
        //商品名称
        holder.setText(R.id.goodsNam, "         " + item.getName());
        //商品详情
        holder.setText(R.id.sold, "规格：" + item.getProvinceName());
        //商品价格
        holder.setText(R.id.price, item.getPrice());
        //商品介格
        holder.setText(R.id.oldprice, item.getOldPrice());
        // The strike-through flag is OR-ed into the existing paint flags so the others are kept.
        TextView tvProductOldPrice = (TextView) holder.findView(R.id.oldprice);
        tvProductOldPrice.getPaint().setFlags(tvProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.getInstance().loadRoundImage(roundImageView, item.getImageUrl(), AndroidUtil.dip2px(8.0f));

        // The group number sent on click is the rule last picked in this row. Failing that it is
        // this row's first rule, or "3" when the row has no rules. The rule name always comes
        // from the label text.
        holder.setOnClickListener(R.id.item_for_group, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    String selectedGroupNum = selectedGroupNums.get(item.getId());
                    if (TextUtils.isEmpty(selectedGroupNum)) {
                        if(item.getRuleInfos() != null && item.getRuleInfos().size() > 0) {
                            clickListener.onGroupClick(holder, item, position, ((GoodsMessage.RuleGroup) item.getRuleInfos().get(0)).getGroupNum(), tvChoose_pintuan_num.getText().toString().trim());
                        }else{
                            clickListener.onGroupClick(holder, item, position, "3", tvChoose_pintuan_num.getText().toString().trim());
                        }

                    } else {
                        clickListener.onGroupClick(holder, item, position, selectedGroupNum, tvChoose_pintuan_num.getText().toString().trim());
                    }
                }
            }
        });
        holder.setOnClickListener(R.id.choose_pintuan, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    // A new adapter and popup are built on each tap from this item's rules and
                    // placed at the picker with offsets of -30dp and -10dp.
                    MultiTypeAdapter<GoodsMessage.RuleGroup> adapter = new MultiTypeAdapter<>(holder.getContext(), item.getRuleInfos());
                    PintuanRuleAdapter itemDelegate = new PintuanRuleAdapter();
                    adapter.addItemDelegate(itemDelegate);
                    PopupManager.getInstance().showPintuanPopup(holder.getContext(), adapter, choose_pintuan, -AndroidUtil.dip2px(30.0f), -AndroidUtil.dip2px(10.0f));

                    itemDelegate.setRuleClickListener(new PintuanRuleAdapter.OnRuleClickListener() {
                        @Override
                        public void onRuleClick(GoodsMessage.RuleGroup ruleGroup,int pos1) {
                            // Picking a rule updates the label and stores its group number
                            // for this row's later clicks. It then reports the picked rule with
                            // this item's id and closes the popup.
                            tvChoose_pintuan_num.setText(ruleGroup.getRuleName());
                            selectedGroupNums.put(item.getId(), ruleGroup.getGroupNum());
                            clickListener.onRuleSelected((GoodsMessage.RuleGroup) adapter.getData().get(pos1), item.getId(), ruleGroup.getGroupNum());
                            PopupManager.getInstance().dismiss();
                        }
                    });
                }
            }
        });

        // A row is greyed and disabled when its id matches a commodity's first SKU idX, or the
        // commodity id when there are no SKUs. This runs after the listeners are bound, so they
        // stay attached; disabling the row view is what stops its clicks. The row is first reset
        // to white and enabled.
        rtItem.setBackgroundColor(Color.parseColor("#ffffff"));
        rtItem.setEnabled(true);
        if (commodityList != null && commodityList.size() > 0) {
            // Only the first SKU of each commodity is compared; a commodity with SKUs is matched
            // through that SKU's idX and never through its own id. Each pass that does not match
            // resets the row, and the first match returns at once.
            for (int i = 0; i < commodityList.size(); i++) {
                if (commodityList.get(i).getObj().getSkuList() != null && commodityList.get(i).getObj().getSkuList().size() > 0) {
                    if (item.getId().equals(((CommodityListEntry.ObjBean.SkuListBean) commodityList.get(i).getObj().getSkuList().get(0)).getIdX())) {
                        rtItem.setBackgroundColor(Color.parseColor("#cccccc"));
                        rtItem.setEnabled(false);
                        return;
                    } else {
                        rtItem.setBackgroundColor(Color.parseColor("#ffffff"));
                        rtItem.setEnabled(true);
                    }
                } else {
                    if (item.getId().equals(commodityList.get(i).getId())) {
                        rtItem.setBackgroundColor(Color.parseColor("#cccccc"));
                        rtItem.setEnabled(false);
                        return;
                    } else {
                        rtItem.setBackgroundColor(Color.parseColor("#ffffff"));
                        rtItem.setEnabled(true);
                    }
                }
            }
        }
    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        // Takes the 14 rows from loadGroupGoods; the groupType 0 placeholder and the 16 course
        // rows are not taken here.
        return item.getGroupType() == 14;
    }

    /**
     * Maps the stored group number back to a rule name by scanning this item's rules. Returns an
     * empty string when nothing is stored or no rule matches, which makes convert fall back to the
     * first rule's name.
     */
    private String selectedRuleName(GoodsMessage item) {
        String selectedGroupNum = selectedGroupNums.get(item.getId());
        if (item.getRuleInfos() != null && selectedGroupNum != null) {
            for (GoodsMessage.RuleGroup rule : item.getRuleInfos()) {
                if (selectedGroupNum.equals(rule.getGroupNum())) {
                    return rule.getRuleName();
                }
            }
        }
        return "";
    }

    /**
     * Read on every bind, so a new list shows only after the rows are bound again.
     */
    public void setPintuanList(List<LiveEntry> pintuanList) {
        this.pintuanList = pintuanList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_group_goods2;
    }

    public void setCommodityList(List<CommodityListEntry> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Without a listener, row taps and the rule picker do nothing.
     */
    public void setOnClickListener(GroupGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onGroupClick gets the group number and the label text; onRuleSelected gets the picked rule,
     * the item id (the product id for loadGroupGoods rows) and the rule's group number.
     */
    public interface GroupGoodsClickListener {
        void onGroupClick(ViewHolder holder, GoodsMessage item, int position, String id,String ruleName);

        void onRuleSelected(GoodsMessage.RuleGroup ruleGroup,String productId, String groupNum);
    }

}
