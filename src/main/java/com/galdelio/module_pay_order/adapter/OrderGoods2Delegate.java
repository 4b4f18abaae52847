/*
 * Binds each goods row (view type 31) inside an order card: a rounded product image, the name,
 * spec, quantity and total, plus buttons for review, after-sales, product details and a free-order
 * sheet. The parent order is fixed at construction and its status is copied once, so every row of
 * that card sees the same status. convert also stores the row's Context, which the free-order flow
 * needs later. In that flow, fetchFreeGoods loads candidate entries, showGoodsSheet lists them
 * with select-all, clear and per-item toggles, and submitTaskCodes sends the task codes of the
 * selected entries.
 */
package com.galdelio.module_pay_order.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetOrder;
import com.galdelio.library_widget.actionsheet.GoodsFreeEntry;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.SimpleOrderDelegate;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.resp.base.GoodsFreeResp;

import java.util.Arrays;
import java.util.List;

public class OrderGoods2Delegate implements ItemViewDelegate<OrderDetail> {
    /**
     * The default 10 is always replaced in the constructor by the parent order's status.
     */
    private int status = 10;
    /**
     * Null until the first convert; showGoodsSheet uses whatever Context the most recent bind
     * stored.
     */
    private Context context;
    private final OrderDetail order;

    public OrderGoods2Delegate(OrderDetail order) {
        this.order = order;
        // A snapshot only; a later change to the order's status is not seen by this delegate.
        status = order.getStatus();
    }

    @Override
    public void convert(ViewHolder holder, OrderDetail orderGoods, int position) {
        // Visibility is set with false here and with true in onResourceReady, so the avatar
        // changes state only once a drawable has arrived.
        holder.setInvisible(R.id.avatar, false);
        // The red fallback is used when the image URL is null; the placeholder and error images
        // use the launcher icon, and the decoded size is capped at 200 by 200.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200, 200);
        // A custom ViewTarget sends the drawable through holder.setImageDrawable2 instead of
        // Glide's default setter.
        Glide
                .with(holder.itemView)
                .load(orderGoods.getImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6.0f))
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.setInvisible(R.id.avatar, true);
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });
        // Stored for showGoodsSheet, which opens its dialog with this Context.
        context = holder.getContext();
        holder.setText(R.id.goodsName, orderGoods.getGoodsName());
        holder.setText(R.id.goodsType, orderGoods.getSpecName());
        // Quantity is prefixed with "X", e.g. 2 becomes "X2".
        holder.setText(R.id.eventNum, "X" + orderGoods.getOrderNumber());
        holder.setText(R.id.oldPrice, orderGoods.getShopsTotal() + "");
        holder.setVisible(R.id.prize, false);
        if (status != 70) {
            orderGoods.getRefund().booleanValue();
        }

        holder.setOnClickListener(R.id.comments, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The goods row travels to the comment screen as a JSON string in the route
                // extras.
                String goodsJson = GsonUtils.objectToString(orderGoods);
                ARouter.getInstance().build("/module_mine/orderComment").withString("orderId", orderGoods.getOrderId() + "").withString("goods", goodsJson).navigation();
                // Finishes whichever activity is current after starting navigation.
                AppManager.getAppManager().currentActivity().finish();
            }
        });
        holder.setOnClickListener(R.id.miandan, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                fetchFreeGoods();
            }
        });
        holder.setOnClickListener(R.id.shouhou, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The check uses the parent order's status: at 60 it shows a toast and does not
                // navigate.
                if (status == 60) {
                    ToastUtils.showToastCenter("当前状态不可以申请售后~");
                } else {

                    String goodsJson = GsonUtils.objectToString(orderGoods);
                    // Shop name and code come from the parent order; the order id and the
                    // serialized goods come from this row.
                    ARouter.getInstance().build("/module_pay_order/module_pay_order_return").withString("shopName", order.getShopName()).withString("code", order.getCodeX()).withString("orderId", orderGoods.getOrderId() + "").withString("goods", goodsJson).navigation();
                }
            }
        });
        holder.setOnClickListener(R.id.avatar, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The details screen is opened with goods type "nogroup".
                ARouter.getInstance().build("/module_mall/goodsDetails").withString("goodsId", orderGoods.getProductId()).withString("goodsType", "nogroup").navigation();
            }
        });
    }

    @Override
    public boolean isForViewType(OrderDetail orderGoods, int position) {
        return orderGoods.getType() == 31;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods2_item;
    }

    @SuppressLint("CheckResult")
    public void fetchFreeGoods() {
        PayOrderApi.getToReceiveGoodsList()
                .subscribe(new ISubscriber<GoodsFreeResp>(GoodsFreeResp.class) {
                    @Override
                    protected void onSuccess(GoodsFreeResp goodsFreeResp) {
                        List<GoodsFreeEntry> data = goodsFreeResp.getData();
                        showGoodsSheet(data);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }

    /**
     * Sheet actions by index: 0 closes the sheet, 1 marks every entry selected (status 1), 3
     * clears every entry (status 0), and 2 closes the sheet and submits the selection. The same
     * list is edited in place, so the sheet, the toggles and the submit step all share one set of
     * objects.
     */
    public void showGoodsSheet(List<GoodsFreeEntry> entrys) {
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(context, entrys);
        adapter.addItemDelegate(new SimpleOrderDelegate(adapter));
        SheetUtils.showActionSheetOrderList(context, adapter, new ActionSheetOrder.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int which) {
                if (which == 0) {
                    SheetUtils.hidden();
                } else if (which == 1) {
                    for (GoodsFreeEntry e :
                            entrys) {
                        e.setStatus(1);
                    }
                    // The same list is set again and the whole adapter is redrawn, so every row
                    // shows its new status.
                    adapter.setData(entrys);
                    adapter.notifyDataSetChanged();
                } else if (which == 3) {
                    for (GoodsFreeEntry e :
                            entrys) {
                        e.setStatus(0);
                    }
                    adapter.setData(entrys);
                    adapter.notifyDataSetChanged();
                } else if (which == 2) {
                    SheetUtils.hidden();
                    submitTaskCodes(entrys);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int pos) {
                // Items in this list are cast to GoodsFreeEntry. A tap toggles status between 1
                // and 0.
                GoodsFreeEntry item = (GoodsFreeEntry) adapter.getData().get(pos);
                if (item.getStatus() == 1) {
                    item.setStatus(0);
                } else {
                    item.setStatus(1);
                }
                // Writes back the same object at the same position before only that row is
                // redrawn.
                adapter.getData().set(pos, item);
                adapter.notifyItemChanged(pos);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
    }

    @SuppressLint("CheckResult")
    private void submitTaskCodes(List<GoodsFreeEntry> entrys) {
        String[] codes = new String[entrys.size()];
        // index counts the selected entries and is the next free slot. For statuses 1, 0, 1 with
        // codes A, B, C, the array becomes [A, C, null], index ends at 2, and the request sends
        // the string "[A, C]"; with nothing selected it sends "[]".
        int index = 0;
        for (GoodsFreeEntry entry : entrys) {
            if (entry.getStatus() == 1) {
                codes[index] = entry.getTaskCode();
                index++;
            }
        }
        // only the selected codes are sent, without empty slots
        PayOrderApi.getFreeGoodsForward(Arrays.toString(Arrays.copyOf(codes, index)))
                .subscribe(new ISubscriber<GoodsFreeResp>(GoodsFreeResp.class) {
                    @Override
                    protected void onSuccess(GoodsFreeResp goodsFreeResp) {
                        // A success toast is shown; the sheet was already hidden before the
                        // request.
                        ToastUtils.showToastCenter("转发免单");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Errors are shown to the user through the exception's display message.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }
}
