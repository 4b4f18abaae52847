/*
 * An order details page that only supplies its layout to BaseFragment and keeps the base view
 * setup.
 */
package com.galdelio.module_mall.fragment;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.module_mall.R;

public class OrderDetailsFragment extends BaseFragment {

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_details;
    }
}
