/*
 * Shows one product order's status page from an OrderDetail passed in the launching intent under
 * the key "goods". initEvents reads the views bound to the @BindView fields, so binding must be
 * done before it runs. It maps the order's status code to a title, a partly coloured headline in
 * countdown, an optional prompt and the two button labels. The more icon opens a popup sheet of
 * two fixed entries through the shared PopupManager, and choosing either entry only closes the
 * popup.
 */
package com.galdelio.module_mine.ui.order.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.ui.order.adapter.MoreSetAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderStatusActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.countdown)
    TextView countdown;
    @BindView(R2.id.prompt_date)
    TextView prompt_date;
    @BindView(R2.id.prompt)
    TextView prompt;
    @BindView(R2.id.button1)
    TextView button1;
    @BindView(R2.id.button2)
    TextView button2;
    @BindView(R2.id.more)
    ImageView more;

    /**
     * Order read from the intent in initEvents; null when the extra is absent, in which case the
     * page is left as the layout defines it.
     */
    private OrderDetail orderItem;
    /**
     * Title for the current status, assigned only in the branches for codes 1 to 5, so any other
     * code leaves it null on the first call and title_tv is given null.
     */
    private String statusText;

    /**
     * Handles taps on the more icon; because of the id check, the listener does nothing if it is
     * attached to any other view.
     */
    OnClickDoubeListener moreClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.more) {
                // Builds the two sheet entries anew on every tap: ids 1 and 2, both with type 1,
                // which the MoreSetAdapter delegate turns into rows.
                List<ActionSheetItem> priceList = new ArrayList<>();
                ActionSheetItem actionSheetItem = new ActionSheetItem();
                actionSheetItem.setGoodsTypeName("取消订单");
                actionSheetItem.setType(1);
                actionSheetItem.setGoodsTypeId(1);
                ActionSheetItem actionSheetItem2 = new ActionSheetItem();
                actionSheetItem2.setGoodsTypeName("发票服务");
                actionSheetItem2.setType(1);
                actionSheetItem2.setGoodsTypeId(2);
                priceList.add(actionSheetItem);
                priceList.add(actionSheetItem2);
                MultiTypeAdapter<ActionSheetItem> mAdapter = new MultiTypeAdapter<>(MyOrderStatusActivity.this, priceList);
                mAdapter.addItemDelegate(new MoreSetAdapter());

                // Anchors the popup to the more icon with offsets of -60 dp and -250 dp, which
                // dip2px converts to pixels for the screen density.
                PopupManager.getInstance().showPriceListPopup(MyOrderStatusActivity.this,
                        mAdapter, more, -AndroidUtil.dip2px(60.0F), -AndroidUtil.dip2px(250.0F));

                // The listener is set on the shared PopupManager after the popup is shown and
                // replaces any listener it held; every selection dismisses the popup, whichever
                // goodsTypeId is chosen.
                PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                    @Override
                    public void onSelected(int goodsTypeId) {
                        PopupManager.getInstance().dismiss();
                    }
                });

            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_status;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // A missing "goods" extra gives null, so none of the status texts and no more-icon
        // listener are set.
        orderItem = (OrderDetail) getIntent().getParcelableExtra("goods");
        if (orderItem != null) {
            /*订单状态*/
            int status = orderItem.getStatus();
            // Codes 1 and 5 share the headline and buttons and differ only in title; codes 3 and 4
            // share the headline and swap the two button labels.
            if (status == 1) {
                statusText = "已完成";
                SpannableString countdownText = new SpannableString("订单已完成，请评价!");
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                // End index 5 is exclusive, so the first five characters, 订单已完成, are coloured;
                // INCLUSIVE_INCLUSIVE also colours text later inserted at either edge.
                countdownText.setSpan(colorSpan1, 0, 5,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(countdownText);
                // Only status 2 fills the prompt, and it never changes the prompt's visibility, so
                // in that case the prompt shows as the layout's default visibility leaves it.
                prompt.setVisibility(View.GONE);
                button1.setText("联系客服");
                button2.setText("发表评论");

            } else if (status == 2) {
                statusText = "待支付";
                // Fixed text, not a value computed from orderItem.
                String strs = "还剩21小时23分钟";
                SpannableString countdownText = new SpannableString(strs);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                // Ranges 2–4 and 6–8, end exclusive, pick out the digits 21 and 23; each range
                // gets its own span object, because setting one object twice moves it rather than
                // adding a second span.
                countdownText.setSpan(colorSpan1, 2, 4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                countdownText.setSpan(colorSpan2, 6, 8,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(countdownText);
                String promptText = "请及时付款，否则订单将会在3分钟后删除";
                SpannableString stringSpan = new SpannableString(promptText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                // Range 12–16 covers the four characters 在3分钟, so the three-minute deadline is
                // coloured.
                stringSpan.setSpan(colorSpan, 12, 16,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                prompt.setText(stringSpan);
                button1.setText("联系客户");
                button2.setText("去支付");

            } else if (status == 3) {
                statusText = "待发货";
                SpannableString countdownText = new SpannableString("支付成功，商品出库中...");
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                countdownText.setSpan(colorSpan1, 0, 5,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(countdownText);
                prompt.setVisibility(View.GONE);
                button1.setText("确认收货");
                button2.setText("继续购物");

            } else if (status == 4) {
                statusText = "待收货";
                String strs = "支付成功，商品出库中...";
                SpannableString countdownText = new SpannableString(strs);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                countdownText.setSpan(colorSpan1, 0, 5,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(countdownText);
                prompt.setVisibility(View.GONE);
                button1.setText("继续购物");
                button2.setText("确认收货");

            } else if (status == 5) {
                statusText = "已收货";
                SpannableString countdownText = new SpannableString("订单已完成，请评价!");
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                countdownText.setSpan(colorSpan1, 0, 5,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(countdownText);
                prompt.setVisibility(View.GONE);
                button1.setText("联系客服");
                button2.setText("发表评论");
            }
            title_tv.setText(statusText);
            // The listener is attached only here, so the more icon ignores taps when the extra is
            // missing.
            more.setOnClickListener(moreClickListener);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fixed true, whatever the order status.
     */
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
