/*
 * Binds one favorited course row (view type 1) in a multi-type list: convert fills the title,
 * date, price block and a rounded avatar, and wires the 取消收藏 button to send a CollectReq through
 * the MineDataLoader given at construction. A successful response is passed on only through the
 * optional UnfavoriteListener, so whoever owns the list decides how to refresh it. A failure ends
 * in a centered toast. The presenter and listener are shared by every row this delegate binds, so
 * setOnUnfavoriteListener should be called before any row is tapped.
 */
package com.galdelio.module_mine.ui.features.rv;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.CollectReq;
import com.galdelio.module_mine.model.GoodsCategory;
import com.galdelio.module_mine.ui.collection.MineDataLoader;

import java.util.List;

public class CollectCourseDelegate implements ItemViewDelegate<GoodsCategory> {

    /**
     * Sends the collect request; when null, taps on the collect button do nothing.
     */
    private MineDataLoader presenter;
    /**
     * Optional; if it is never set, a successful request produces no callback at all.
     */
    private UnfavoriteListener unfavoriteListener;

    public CollectCourseDelegate(MultiTypeAdapter adapter, MineDataLoader presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置取消收藏监听器
     */
    public void setOnUnfavoriteListener(UnfavoriteListener listener) {
        this.unfavoriteListener = listener;
    }

    /**
     * 取消收藏监听回调
     */
    public interface UnfavoriteListener {
        /**
         * Called after the server accepts the request. It carries no item, so the listener cannot
         * tell which row was affected.
         */
        void onUnfavorite();
    }

    @Override
    public void convert(final ViewHolder holder, final GoodsCategory item, int position) {
        holder.setText(R.id.title, item.getGoodsCategoryName());
        holder.setText(R.id.shoucang, item.getCreateDate());

        holder.setVisible(R.id.cuxiaotimeview,true);
        holder.setText(R.id.course, item.getClassNum());
        holder.setVisible(R.id.course,false);




        Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.shoucang_corn_gray);
        TextView collect = holder.findView(R.id.collect);
        TextView oldprice = holder.findView(R.id.oldprice);
        Paint paint = oldprice.getPaint();
        // Strike-through is added to the paint's existing flags.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The button gets the same gray background, 取消收藏 label and text color on every row,
        // whatever the item holds.
        collect.setBackground(drawable);
        collect.setText("取消收藏");
        collect.setTextColor(Color.parseColor("#717F8A"));

        // isFree is compared as the string "1", so any other value, including null, takes the paid
        // branch. Example: "1" shows 免费 at size 14 in dark gray, clears the old price and hides
        // the unit; "0" shows getPrice at size 20 in red with a struck-through old price.
        if ("1".equals(item.getIsFree())) {
            TextView price = holder.findView(R.id.price);
            price.setText("免费");
            price.setTextColor(Color.parseColor("#282828"));
            price.setTextSize(14);
            TextView oldpriceTv = holder.findView(R.id.oldprice);
            // The old price is cleared rather than hidden, so a recycled holder that last showed a
            // paid item does not keep its old price.
            oldpriceTv.setText("");
            holder.setVisible(R.id.unit, false);

        } else {
            // The unit is made visible again because a recycled holder may have hidden it when it
            // last showed a free item.
            holder.findView(R.id.unit).setVisibility(View.VISIBLE);
            TextView price = holder.findView(R.id.price);
            price.setText(item.getPrice());
            price.setTextColor(Color.parseColor("#FF3C35"));
            price.setTextSize(20);
            TextView oldpriceTv = holder.findView(R.id.oldprice);
            oldpriceTv.setText(item.getOldPrice());
            oldpriceTv.getPaint().setFlags(oldpriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Glide shows the launcher icon while loading and on error, and a solid red drawable when
        // the avatar is null. It sizes the image to 250 by 250 and rounds its corners with a
        // radius argument of 6.
        RequestOptions options = new RequestOptions().
                placeholder(R.mipmap.ic_launcher).
                error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(250, 250);
        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .apply(options)
                .into(holder.<ImageView>findView(R.id.avatar));


        // Each bind replaces this listener, so a tap always uses the item currently shown in the
        // holder.
        holder.setOnClickListener(R.id.collect, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (presenter != null) {
                    CollectReq req = new CollectReq();
                    req.setLikedId(item.getId());
                    req.setType("course");
                    presenter.submitCollect(req, new SaleListCallback() {
                        @Override
                        public void onEmpty(String msg, boolean onLoadMore) {
                            // onEmpty is treated as a failure, and the server message is appended
                            // after 取消收藏失败.
                            ToastUtils.showToastCenter("取消收藏失败：" + msg);
                        }

                        @Override
                        public void onSuccess(List list, boolean onLoadMore) {
                            // The returned list is ignored; the only effect of success is the
                            // listener call.
                            if (unfavoriteListener != null) {
                                unfavoriteListener.onUnfavorite();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean isForViewType(GoodsCategory item, int position) {
        // Only items whose viewType is 1 are drawn by this delegate; other types need another
        // delegate on the same adapter.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.main_recent_item;
    }
}
