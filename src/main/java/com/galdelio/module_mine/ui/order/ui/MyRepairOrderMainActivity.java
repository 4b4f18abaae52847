/*
 * Shows a repair work order's status page from an OrderDetail passed under the "repair" intent
 * key. initEvents first attaches the more-icon listener. It then takes the order's status code
 * from 1 to 5, writes a headline with its leading part coloured into countdown, and labels the two
 * buttons. The title is always the fixed work-order string held in title, whether or not an order
 * was passed.
 */
package com.galdelio.module_mine.ui.order.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

public class MyRepairOrderMainActivity extends BaseActivity {
    /**
     * Work order from the "repair" extra; null when the extra is missing, which leaves countdown
     * and the buttons as the layout sets them.
     */
    private OrderDetail repairItem;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.countdown)
    TextView countdown;
    @BindView(R2.id.button1)
    TextView button1;
    @BindView(R2.id.button2)
    TextView button2;
    @BindView(R2.id.more)
    ImageView more;

    /**
     * Title shown for every status, and also when no work order was passed.
     */
    private String title = "维修工单";


    /**
     * 更多的点击事件
     */
    OnClickDoubeListener moreClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            v.getId();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_repair_order_main;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // Attached before the extra is read, so the more icon gets this listener even without a
        // work order.
        more.setOnClickListener(moreClickListener);
        SpannableString strs = null;
        repairItem = getIntent().getParcelableExtra("repair");
        if (repairItem != null) {
            /*维修工单状态*/
            int status = repairItem.getStatus();
            // Codes 1 to 5 each set their own headline; any other code leaves countdown and both
            // buttons unchanged.
            if (status == 1) {
                strs = new SpannableString("提交成功，等待店家接单！");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                // End index 5 is exclusive and covers 提交成功 and its comma; branches 2 to 4 use 6,
                // which covers 店家已接单, 服务已开始 or 维修已完成 plus the comma.
                strs.setSpan(colorSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(strs);
                button1.setText("联系店家");
                button2.setText("提醒接单");

            }else if (status == 2){
                strs = new SpannableString("店家已接单，请等候服务完成");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                strs.setSpan(colorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(strs);
                button1.setText("取消服务");
                button2.setText("联系店家");

            }else if (status == 3){
                strs = new SpannableString("服务已开始，请耐心等待！");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                strs.setSpan(colorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(strs);
                button1.setText("联系店家");
                button2.setText("维修完成");

            }else if (status == 4){
                strs = new SpannableString("维修已完成，请支付维修费用！");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                strs.setSpan(colorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(strs);
                button1.setText("确认线下付款");
                button2.setText("确认付款");

            }else if (status == 5){
                strs = new SpannableString("已完成！");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
                // The whole four-character text is coloured.
                strs.setSpan(colorSpan, 0, strs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                countdown.setText(strs);
                button1.setText("发票服务");
                button2.setText("联系店家");


            }

        }
        // Runs outside the null check, so the title is set even when no extra was passed.
        title_tv.setText(title);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
