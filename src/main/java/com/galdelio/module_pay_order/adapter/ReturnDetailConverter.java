/*
 * Binds a return request's details for an OrderDetail of type 4 into the order_return layout: a
 * consignee line with a tappable copy label at its end, fields from the first goods entry,
 * remarks, address, two copy buttons and a grid of evidence images. Every copy action writes to
 * the clipboard only when LoginHelper reports a logged-in user, and does nothing otherwise. Most
 * fields read o.getGoods().get(0), so the goods list must hold at least one entry or convert
 * throws. The addressView field is reassigned on each bind and holds the last bound view.
 */
package com.galdelio.module_pay_order.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.comment.adapter.OnlyReadGridViewAdapter;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

import java.util.Arrays;
import java.util.List;

/**
 * 退换货-退货单信息
 */

public class ReturnDetailConverter implements ItemViewDelegate<OrderDetail> {
    private TextView addressView;
    @Override
    public void convert(final ViewHolder holder, final OrderDetail o, int position) {

        addressView = (TextView) holder.findView(R.id.mailingAddress);
        LinearLayout addressll= holder.findView(R.id.address_ll);
        // Name, phone and receiver address are joined with spaces; a missing name leaves a leading
        // space, so a phone and address alone give " phone address".
        String content = "";
        if (!TextUtils.isEmpty(o.getConsigneeName())) {
            content += o.getConsigneeName();
        }
        if (!TextUtils.isEmpty(o.getPhone())) {
            content = content + " " + o.getPhone();
        }
        if (!TextUtils.isEmpty(o.getReceiverAddress())) {
            content = content + " " + o.getReceiverAddress();
        }
        if(!TextUtils.isEmpty(content)){
            addressll.setVisibility(View.VISIBLE);
            addressView.setText(content);

            // Appends " 复制" as the copy label; for example, "Li 123" becomes "Li 123 复制", 9
            // characters long, so the spans below run from 7 to 9 over the two label characters.
            content = addressView.getText() + " " + "复制";
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF777A"));
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#FFF8F8"));
            // On a tap, the span reads the TextView's whole text and drops the trailing
            // three-character " 复制" to get the text to copy; text no longer than that label shows
            // a no-content toast instead.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if(LoginHelper.isLoggedIn()){
                        String content=((TextView) widget).getText().toString();
                        if(content.length()<=" 复制".length()){
                            ToastUtils.showToastCenter("无内容可复制");
                            return;
                        }
                        content=content.substring(0,content.length()-" 复制".length());
                        ClipboardManager cm = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(content);
                        ToastUtils.showToastCenter("已复制");
                    }

                }
            };
            spannableString.setSpan(clickableSpan, content.length() - 2, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(backgroundColorSpan, content.length() - 2, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, content.length() - 2, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addressView.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
            // highlight keeps a press from painting a background over the text.
            addressView.setMovementMethod(LinkMovementMethod.getInstance());
            addressView.setHighlightColor(Color.TRANSPARENT);
        }else{
            // With no name, phone or address the whole address row is hidden.
            addressll.setVisibility(View.GONE);
        }

        holder.setText(R.id.orderNumber, o.getGoods().get(0).getCodeX());
        // The create time is parsed as a long and formatted; a null time leaves the view's
        // previous text, and a non-numeric one throws NumberFormatException.
        if(o.getGoods().get(0).getCreateTime()!=null){
            holder.setText(R.id.buyTime,
                    TimeUitls.dateFormat(Long.parseLong(o.getGoods().get(0).getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
        }
        // A null payment type on the first goods entry shows "-"; codes "10" to "40" map to
        // labels, and any other code leaves the view unchanged.
        if(o.getGoods().get(0).getPaymentType()==null){
            holder.setText(R.id.payType,o.getGoods().get(0).getPaymentType()==null?"-":o.getPaymentType());
        }else if(o.getGoods().get(0).getPaymentType().equals("10")){
            //退款类型：10仅退款 20退货退款 30换货 40补发
            holder.setText(R.id.payType,"退款");
        }else if(o.getGoods().get(0).getPaymentType().equals("20")){
            //退款类型：10仅退款 20退货退款 30换货 40补发
            holder.setText(R.id.payType,"退货退款");
        }else if(o.getGoods().get(0).getPaymentType().equals("30")){
            //退款类型：10仅退款 20退货退款 30换货 40补发
            holder.setText(R.id.payType,"换货");
        }else if(o.getGoods().get(0).getPaymentType().equals("40")){
            //退款类型：10仅退款 20退货退款 30换货 40补发
            holder.setText(R.id.payType,"补发");
        }

        // The payTime view shows the order's content field, not a time.
        holder.setText(R.id.payTime,o.getContent());
        holder.setText(R.id.other,TextUtils.isEmpty(o.getRemark())?"":
                ""+o.getRemark());
        holder.setText(R.id.address,TextUtils.isEmpty(o.getReceiverAddress())?"":
                ""+o.getReceiverAddress());
        // A null discount price shows an empty string rather than "null".
        holder.setText(R.id.payPrice,o.getGoods().get(0).getDiscountPrice()!=null?
                ""+o.getGoods().get(0).getDiscountPrice():"");


        //复制订单号、联系地址

        ((TextView) holder.findView(R.id.copy)).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(!LoginHelper.isLoggedIn()){
                    return;
                }
                // This button copies the first goods entry's code; an empty code shows the
                // no-content toast.
                if(TextUtils.isEmpty(o.getGoods().get(0).getCodeX())){
                    ToastUtils.showToastCenter("无内容可复制");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(o.getGoods().get(0).getCodeX());
                ToastUtils.showToastCenter("已复制");
            }
        });
        ((TextView) holder.findView(R.id.copy2)).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(!LoginHelper.isLoggedIn()){
                    return;
                }
                // The second button copies o.getAddress(), a different field from the receiver
                // address used in the inline copy label.
                if(TextUtils.isEmpty(o.getAddress())){
                    ToastUtils.showToastCenter("无内容可复制");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(o.getAddress());
                ToastUtils.showToastCenter("已复制");
            }
        });

        LinearLayout ph= holder.findView(R.id.photoCertificate);
        GridView gridView=holder.findView(com.galdelio.library_video.R.id.noScrollgridview);

        // A new read-only adapter is created and attached on every bind, so no images carry over
        // from an earlier row.
        OnlyReadGridViewAdapter<String> gridViewAdapter=new OnlyReadGridViewAdapter<>(holder.getContext());
        gridView.setAdapter(gridViewAdapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Image URLs arrive as one comma-separated string; an empty value or the literal text
        // "null" hides both the grid and its section.
        if(!TextUtils.isEmpty(o.getImageUrl())&&!"null".equals(o.getImageUrl())){
            List<String>list= Arrays.asList(o.getImageUrl().split(","));
            if(list.size()>0){
                gridViewAdapter.setAll(list);
                LinearLayout.LayoutParams para;
                // The grid shows four images per row, and its height is rows * 80 + 40 in dp
                // units; for example, 5 images give ceil(1.25) = 2 rows, and 2 * 80 + 40 = 200
                // goes through AndroidUtil.dip2px.
                double rows= Math.ceil(list.size()/4f);
                para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AndroidUtil.dip2px((float) (rows*80+40)));
                gridView.setLayoutParams(para);
                gridView.setVisibility(View.VISIBLE);
                ph.setVisibility(View.VISIBLE);
            }else{
                gridView.setVisibility(View.GONE);
                ph.setVisibility(View.GONE);
            }
        }else{
            gridView.setVisibility(View.GONE);
            ph.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isForViewType(OrderDetail o, int position) {
        // Only type-4 items use this delegate.
        return o.getType()==4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_return;
    }
}
