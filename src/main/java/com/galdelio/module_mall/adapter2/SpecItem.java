/*
 * Binds one specification group row and lets the user pick one option per group. selectedSpecs is
 * shared by all rows and indexed by the group's type: each row reads its own slot to highlight the
 * chosen tag, and writes that slot when an enabled, different tag is clicked. After a change, the
 * group's tags are rebuilt and the SpecSelectListener gets the group, the new name, the row
 * position and the option id. The slots must be filled from outside before clicks take effect.
 */
package com.galdelio.module_mall.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.floatlayout.FloatLayout;
import com.galdelio.library_widget.floatlayout.ItemAdapter;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;
import com.galdelio.module_mall.http.entries.SpecDetailListEntry;

import java.util.ArrayList;
import java.util.List;

public class SpecItem implements ItemViewDelegate<ProductDetailsEntry.SpecListDTO> {
    /**
     * Each built tag view, keyed by its index within its group; groups share these keys, so a
     * later group overwrites an earlier group's entry at the same index.
     */
    private SparseArray<TextView> viewMap = new SparseArray<>();
    SpecSelectListener listener;
    /**
     * One chosen name per spec group, indexed by group type; a group whose type is at or beyond
     * the list size shows no selection and ignores clicks.
     */
    public List<String > selectedSpecs = new ArrayList<>();

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rule_item;
    }

    @Override
    public boolean isForViewType(ProductDetailsEntry.SpecListDTO item, int position) {
        // Any non-negative type is accepted, since the type also serves as the index into
        // selectedSpecs.
        return item.getType() > -1;
    }

    @Override
    public void convert(final ViewHolder holder, final ProductDetailsEntry.SpecListDTO item, int position) {
        holder.setText(R.id.title, item.getSname());
        final FloatLayout layout = holder.findView(R.id.float_layout);
        // A new tag adapter per bind, carrying the group type so each tag can compare itself with
        // its group's slot.
        final SpecTagAdapter floatLayoutAdapter = new SpecTagAdapter(holder.getContext(), item.getType());
        layout.setAdapter(floatLayoutAdapter);
        floatLayoutAdapter.addItems(item.getSpecDetailList());
        floatLayoutAdapter.addOnItemClickListener(new com.galdelio.library_widget.floatlayout.ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                SpecDetailListEntry value = (SpecDetailListEntry) floatLayoutAdapter.items.get(index);
                // A click counts only when the slot exists, the name differs from the current pick
                // and the option is enabled. For example, with selectedSpecs ["红", "XL"], tapping
                // an enabled "L" in type 1 sets slot 1 to "L", while tapping "XL" again does
                // nothing.
                if (selectedSpecs.size() > item.getType() && !selectedSpecs.get(item.getType()).equals(value.getDname()) &&value.isEnable()) {
                    selectedSpecs.set(item.getType(), value.getDname());
                    // Rebuilds this group's tags so the highlight moves to the new pick.
                    floatLayoutAdapter.notifyDataSetChanged();
                    if (listener != null) {
                        // position is the row's position in the outer list, not the tag index.
                        listener.onSpecSelected(item.getType(), value.getDname(), position,value.getId());
                    }
                    LoggerUtil.i(item.getType()+"  ", value.getDname());
                }
            }
        });
    }

    private class SpecTagAdapter extends ItemAdapter {
        private final Context context;
        private final int specType;

        public SpecTagAdapter(Context context, int specType) {
            this.context = context;
            this.specType = specType;
        }

        @Override
        public View getView(final int position, ViewGroup group) {
            TextView tv = new TextView(context);
            final SpecDetailListEntry sdl = (SpecDetailListEntry) items.get(position);
            tv.setPadding(AndroidUtil.dip2px(15), AndroidUtil.dip2px(5), AndroidUtil.dip2px(15), AndroidUtil.dip2px(5));
            tv.setBackgroundResource(R.drawable.rule_item_normal);
            tv.setTextSize(12);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setText(sdl.getDname());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(AndroidUtil.dip2px(2), AndroidUtil.dip2px(10), AndroidUtil.dip2px(11), AndroidUtil.dip2px(2));
            // Selection is matched by name, so options with equal names in one group would both be
            // highlighted.
            if(selectedSpecs.size()>specType&&selectedSpecs.get(specType).equals(sdl.getDname())){
                tv.setTextColor(Color.parseColor("#FF4347"));
                tv.setBackgroundResource(R.drawable.rule_item_selected);
            } else {
                // Unselected options are dark when enabled and light grey when disabled.
                if (sdl.isEnable()){
                    tv.setTextColor(Color.parseColor("#333333"));
                }else{
                    tv.setTextColor(Color.parseColor("#999999"));
                    // Strike-through is added to the paint's existing flags.
                    tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
            tv.setLayoutParams(params);
            viewMap.put(position, tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Forwards the tag's index so the group's click handler can read the
                        // option from items.
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            return tv;
        }
    }

    public interface SpecSelectListener {
        /**
         * specType is the group index into selectedSpecs, position the outer row position, and tid
         * the option id.
         */
        void onSpecSelected(int specType, String name, int position,int tid);
    }


    public void setListener(SpecSelectListener listener) {
        this.listener = listener;
    }
}
