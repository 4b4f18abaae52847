/*
 * Shows the order detail screen using the activity_order_details layout. Its only logic sets the
 * shared title view to the screen heading.
 */
package com.galdelio.module_mall.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("商品订单");
    }
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
