/*
 * Binds one shop block: the shop name, a nested list of that shop's goods drawn by
 * GoodsItemDelegate, and a remark field. Count changes from the nested list and non-empty remark
 * text are both written into the shop's OrderDetail. The whole shop object and its outer position
 * are then reported through ShopChangeListener, which must be set before the user edits anything.
 * A new nested adapter is built on every bind.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class GoodsShopDelegate implements ItemViewDelegate<OrderDetail> {

    /**
     * Passed unchanged to each GoodsItemDelegate, where true disables the count control.
     */
    private boolean editable;

    public interface ShopChangeListener {
        void onShopChanged(OrderDetail shopGoods, int position);
    }

    private ShopChangeListener shopChangeListener;

    public GoodsShopDelegate(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_comfirm_goods;
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        // Claims every item, so it only works as the sole delegate of its adapter.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final OrderDetail data, final int position) {
        LinearLayout linearLayout = holder.findView(R.id.goodsShop);
        // An empty goods list hides the whole block and skips the rest of the binding. getGoods
        // must not be null, since size() is called on it.
        if (data.getGoods().size() == 0){
            linearLayout.setVisibility(View.GONE);
            return;
        }else {
            linearLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.shopName, (data.getShopName() != null) ? data.getShopName() : null);
            RecyclerView recyclerView = holder.findView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            // The nested adapter is backed directly by the shop's own goods list, so changes
            // written into that list are what the nested rows show.
            MultiTypeAdapter adapter = new MultiTypeAdapter<OrderDetail>(holder.getContext(), data.getGoods());
            GoodsItemDelegate goodsItemDelegate = new GoodsItemDelegate(editable);
            adapter.addItemDelegate(goodsItemDelegate);
            // Stores the new quantity on the item, puts the item back at its index in the shop's
            // goods list, and reports the shop with the outer position captured at bind time.
            goodsItemDelegate.setCountListener(new GoodsItemDelegate.GoodsCountListener() {
                @Override
                public void onCountChanged(String quantity, OrderDetail data2, int position2) {
                    data2.setOrderNumber(quantity);
                    data.getGoods().set(position2, data2);
                    shopChangeListener.onShopChanged(data, position);

                }


            });
            recyclerView.setAdapter(adapter);

            EditText editText = holder.findView(R.id.comment);

            // The active watcher is kept in the EditText's tag under R.id.comment. Removing it
            // first keeps a recycled view from carrying watchers from earlier binds, which would
            // write remarks into other shops.
            Object oldWatcher = editText.getTag(R.id.comment);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field leaves the previously stored
                    // remark on the model.
                    if (!TextUtils.isEmpty(s.toString())){
                        data.setRemark(s.toString());
                        shopChangeListener.onShopChanged(data, position);
                    }
                }
            };
            // The watcher is saved in the tag before it is added, so the next bind of this view
            // can find it and remove it.
            editText.setTag(R.id.comment, watcher);
            editText.addTextChangedListener(watcher);

        }

    }
    public void setShopChangeListener(ShopChangeListener shopChangeListener) {
        this.shopChangeListener = shopChangeListener;
    }
}
