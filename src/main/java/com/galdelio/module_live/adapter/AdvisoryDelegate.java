/*
 * Binds each type 2 row to a layout holding a nested vertical RecyclerView. The nested list shows
 * the row's own getList() items, and AdvisoryItemDelegate draws each of them.
 */
package com.galdelio.module_live.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model2.TiktokBean2;

public class AdvisoryDelegate implements ItemViewDelegate<TiktokBean2> {


    @Override
    public void convert(final ViewHolder holder, TiktokBean2 entity, int position) {
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // A new adapter and layout manager are built on every bind, so a recycled row shows the
        // list of the entity it is bound to now.
        final MultiTypeAdapter adapter = new MultiTypeAdapter<>(holder.getContext(), entity.getList());
        adapter.addItemDelegate(new AdvisoryItemDelegate());
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        recyclerView.setAdapter(adapter);

    }


    @Override
    public boolean isForViewType(TiktokBean2 entity, int position) {
        // Nested items are matched by AdvisoryItemDelegate with this same type 2 test.
        return entity.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.advisory;
    }


}
