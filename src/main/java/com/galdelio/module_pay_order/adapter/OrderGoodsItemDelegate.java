/*
 * Binds one goods line inside a shop's order: it loads the thumbnail with Glide, fills name, spec,
 * count and prices, and decides which action buttons show. That decision uses the parent order's
 * status plus the line's refund and review flags. Buttons route through ARouter to the comment,
 * after-sale and goods-detail screens. The free-goods flow fetches a list and shows it in an
 * action sheet, where entries toggle between status 0 and 1 and the task codes of selected entries
 * are forwarded. The sheet uses the context captured during convert, so it needs at least one bind
 * first.
 */
package com.galdelio.module_pay_order.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetOrder;
import com.galdelio.library_widget.actionsheet.GoodsFreeEntry;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.SimpleOrderDelegate;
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

public class OrderGoodsItemDelegate implements ItemViewDelegate<OrderDetail> {
    /**
     * Parent order for the whole shop. Its shop name and code go to the after-sale screen, and its
     * status drives every line's buttons.
     */
    private final OrderDetail order;
    private Context context;

    public OrderGoodsItemDelegate(OrderDetail order) {
        this.order = order;
        status = order.getStatus();
    }

    /**
     * Field initializers run before the constructor body, so this 10 is always replaced by the
     * order's status.
     */
    private int status = 10;

    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        // Keeps the avatar hidden until an image for this same item is ready.
        holder.setInvisible(R.id.avatar, false);
        // Tagging the row with its item lets the async image callback detect whether the row was
        // rebound meanwhile.
        holder.itemView.setTag(R.id.avatar, item);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher) // 占位图
                .error(R.mipmap.ic_launcher) // 错误图
                .fallback(new ColorDrawable(Color.RED)) // url为空
                .override(200, 200); // 图片大小,单位像素

        Glide.with(holder.itemView)
                .load(item.getImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext()
                        , 6f))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super
                            Drawable> transition) {
                        // A recycled row now tagged with another item ignores this late result, so
                        // no stale image appears.
                        if (holder.itemView.getTag(R.id.avatar) != item) {
                            return;
                        }
                        holder.setInvisible(R.id.avatar, true);
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });
        // Saved for showFreeGoodsSheet, which runs outside any bind.
        context = holder.getContext();
        holder.setText(R.id.goodsName, item.getGoodsName());
        holder.setText(R.id.goodsType, item.getSpecName());
        holder.setText(R.id.eventNum, "X" + item.getOrderNumber());
        holder.setText(R.id.price, "" + item.getMoneyTotal());
        holder.setText(R.id.oldPrice, "" + item.getShopsTotal());
        // The button bar and its three buttons are looked up here so the status rules below can
        // toggle them directly.
        LinearLayout buttonLayout = holder.findView(R.id.goodsButton);
        TextView miandan = holder.findView(R.id.miandan);
        TextView shouhou = holder.findView(R.id.shouhou);
        TextView comments = holder.findView(R.id.comments);

        // Reset on every bind, so a recycled row does not keep the marker from an earlier refunded
        // line.
        holder.setVisible(R.id.prize,false);

        // Example: status 40 shows the bar with the review button, 10 to 30 hide the bar, and any
        // other status shows the bar without review.
        switch (status) {
            case 10:
            case 20:
            case 30:
                buttonLayout.setVisibility(View.GONE);
                break;
            case 40:
                buttonLayout.setVisibility(View.VISIBLE);
                comments.setVisibility(View.VISIBLE);
                break;
            default:
                buttonLayout.setVisibility(View.VISIBLE);
                comments.setVisibility(View.GONE);
                break;
        }
        if (status != 10) {
            miandan.setVisibility(View.VISIBLE);
        }else {
            miandan.setVisibility(View.GONE);
        }
        miandan.setVisibility(View.GONE);

        // From here on, buttons are only hidden, never shown again within this bind.
        if (status != 70)
        {
            // A refunded line outside status 70 shows the prize marker in place of the review and
            // after-sale buttons.
            if (item.getRefund())
            {
                holder.setVisible(R.id.prize,true);
                comments.setVisibility(View.GONE);
                shouhou.setVisibility(View.GONE);
            }
        }
        if (status == 70 || status == 80) {
            shouhou.setVisibility(View.GONE);
        }
        if (item.getRefund()) {
            shouhou.setVisibility(View.GONE);
        }
        // Any non-empty refund status hides all three buttons, whatever the order status.
        if (!TextUtils.isEmpty(item.getRefundStatus())) {
            comments.setVisibility(View.GONE);
            shouhou.setVisibility(View.GONE);
            miandan.setVisibility(View.GONE);
        }
        if (item.getIsView().equals("1")) {
            comments.setVisibility(View.GONE);
        }

        holder.setOnClickListener(R.id.comments, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The line is serialized to JSON for the comment screen. The activity at the top
                // of AppManager's stack is finished right after navigating.
                String goodsJson = GsonUtils.objectToString(item);
                ARouter.getInstance()
                        .build("/module_mine/orderComment")
                        .withString("orderId", "" + item.getOrderId())
                        .withString("goods", goodsJson)
                        .navigation();
                AppManager.getAppManager().currentActivity().finish();
            }
        });
        holder.setOnClickListener(R.id.miandan, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
              loadFreeGoods();
            }
        });
        holder.setOnClickListener(R.id.shouhou, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Status 60 blocks after-sale with a toast. Every other status opens the return
                // screen with the parent order's shop name and code.
                if (status != 60) {
                    String goodsJson = GsonUtils.objectToString(item);
                    ARouter.getInstance()
                            .build("/module_pay_order/module_pay_order_return")
                            .withString("shopName", OrderGoodsItemDelegate.this.order.getShopName())
                            .withString("code", OrderGoodsItemDelegate.this.order.getCodeX())
                            .withString("orderId", "" + item.getOrderId())
                            .withString("goods", goodsJson)
                            .navigation();
                } else {
                    ToastUtils.showToastCenter("当前状态不可以申请售后~");
                }
            }
        });
        holder.setOnClickListener(R.id.avatar, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance()
                        .build("/module_mall/goodsDetails")
                        .withString("goodsId", item.getProductId())
                        .withString("goodsType", "nogroup")
                        .navigation();
            }
        });
    }
    public void loadFreeGoods() {

        // Errors are ignored here, so a failed fetch simply shows no sheet.
        PayOrderApi.getToReceiveGoodsList().subscribe(new ISubscriber<GoodsFreeResp>(GoodsFreeResp.class) {
            @Override
            protected void onSuccess(GoodsFreeResp data) {
                List<GoodsFreeEntry> goodsList = data.getData();
               showFreeGoodsSheet(goodsList);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    public void showFreeGoodsSheet(List<GoodsFreeEntry> goodsList) {


        // Each entry's status doubles as its selection flag: 1 means selected, and anything else
        // means unselected.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, goodsList);
        adapter.addItemDelegate(new SimpleOrderDelegate(adapter));

        // 0: close, 1: select all, 2: forward selected, 3: clear selection
        SheetUtils.showActionSheetOrderList(context, adapter, new  ActionSheetOrder.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int position) {
                if (position == 0) {
                    SheetUtils.hidden();
                } else if (position == 1) {
                    // Select all and clear mutate the shared entries in place, then rebind the
                    // whole list.
                    for (GoodsFreeEntry entry : goodsList) {
                        entry.setStatus(1);
                    }
                    adapter.setData(goodsList);
                    adapter.notifyDataSetChanged();
                } else if (position == 3) {
                    for (GoodsFreeEntry entry : goodsList) {
                        entry.setStatus(0);
                    }
                    adapter.setData(goodsList);
                    adapter.notifyDataSetChanged();

                } else if (position == 2) {

                    SheetUtils.hidden();
                    // The sheet is hidden before the request is sent, so a failure is reported
                    // only by toast.
                    submitFreeOrders(goodsList);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                GoodsFreeEntry item = (GoodsFreeEntry) adapter.getData().get(position);
                // Toggle rule: 1 becomes 0 and any other value becomes 1. Only that row is then
                // redrawn.
                if (item.getStatus() == 1) {
                    item.setStatus(0);
                } else {
                    item.setStatus(1);
                }
                adapter.getData().set(position, item);
                adapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void submitFreeOrders(List<GoodsFreeEntry> goodsList) {
        // Sized for the case where every entry is selected. Only the first index slots get filled.
        String[] taskCodes = new String[goodsList.size()];
        int index = 0;
        for (GoodsFreeEntry item : goodsList) {
            if (item.getStatus() == 1) {
                taskCodes[index] = item.getTaskCode();
                index++;
            }
        }
        // Example: statuses 1, 0, 1 with codes A, B, C give index 2, the copy [A, C] and the
        // request string "[A, C]". With nothing selected, the string is "[]".
        PayOrderApi.getFreeGoodsForward(Arrays.toString(Arrays.copyOf(taskCodes, index))).subscribe(new ISubscriber<GoodsFreeResp>(GoodsFreeResp.class) {
            @Override
            protected void onSuccess(GoodsFreeResp data) {
                ToastUtils.showToastCenter("转发免单");
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getType() == 31;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods_item;
    }
}
