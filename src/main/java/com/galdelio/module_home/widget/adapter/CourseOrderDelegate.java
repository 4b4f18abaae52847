/*
 * Binds one course order row for items of view types 0, 1, 3 and 4. convert copies the order code,
 * time, name, title, price and quantity into text views and loads the avatar with 6 px rounded
 * corners. It also wires two buttons: baoming_status opens the course comment route with the
 * order's data, and kefu runs requestKefu. The comment button is shown only for orders whose
 * status is "30".
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.api.CommentInfo;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;

public class CourseOrderDelegate implements
        ItemViewDelegate<GoodsItem>,KefuInterface {

    public CourseOrderDelegate(MultiTypeAdapter adapter) {

    }

    /**
     * Serializes a KefuReq with type code "curriculum" into the shared static CommonUtils.req,
     * then calls actiondo on the object LogProxy returns for this delegate. actiondo takes no
     * arguments, so the field must be written before that call.
     */
    private void requestKefu() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("curriculum");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        ((KefuInterface)LogProxy.getInstance(this)).actiondo();
    }

    @Override
    public void convert(final ViewHolder holder, final GoodsItem item, int position) {


        holder.setText(R.id.code, item.getCode());

        holder.setText(R.id.time, item.getTime());

        holder.setText(R.id.name, item.getName());

        holder.setText(R.id.desc, item.getTitle());

        holder.setText(R.id.price, item.getPrice());

        holder.setText(R.id.total, item.getCourseQuantity());

        // Launcher icon on error, a red drawable for a null URL, and a 250 px square target size.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(250);

        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .transform(new CornerRadiusTransformation(holder.getContext(),6))
                .apply(options)
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.avatar ,resource);
                    }
                });



        holder.setOnClickListener(R.id.baoming_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs both the order id and the course id; without either, the click
                // does nothing. The CommentInfo built here copies the order's fields, with
                // createTime turned into a string by concatenation.
                if (item.getId() != null && item.getCourseId() != null) {

                    CommentInfo info = new CommentInfo();
                    info.setAvatar(item.getAvatar());
                    info.setClassNums(item.getClassNums());
                    info.setCourseName(item.getName());
                    info.setCreateTime(item.getCreateTime() + "");
                    info.setPrice(item.getPrice());
                    info.setOldPrice(item.getOldPrice());
                    info.setOrderId(item.getId());
                    info.setCourseId(item.getCourseId());

                    ARouter.getInstance().build("/module_home/courseComment").
                            withSerializable("infoMessage", info).navigation();
                }
            }
        });

        holder.setOnClickListener(R.id.kefu, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                requestKefu();
            }
        });


        // Visibility is set on every bind in both branches, so a recycled row never keeps the
        // button from a previous order.
        if ("30".equals(item.getStatus())){
            holder.setVisible(R.id.baoming_status, true);
        }else {
            holder.setVisible(R.id.baoming_status, false);
        }
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 0 || item.getViewType() == 1 || item.getViewType() == 3 || item.getViewType() == 4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.courser_order_item;
    }

    /**
     * Empty on the delegate itself; requestKefu invokes it only through the object LogProxy
     * returns.
     */
    @Override
    public void actiondo() {

    }
}
