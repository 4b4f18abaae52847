/*
 * Sets up a work-order screen with a list and a refresh container. Tapping the remind text opens
 * RepairCommentActivity, and tapping the back area closes the screen.
 */
package com.galdelio.module_home.repair.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.RepairCommentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairWorkOrderActivity extends BaseActivity {

    @BindView(R2.id.remindOrders)
    TextView mRemindOrders;
    @BindView(R2.id.back)
    LinearLayout back;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_work_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        mRemindOrders.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        // The list gets a vertical LinearLayoutManager so it can lay out rows once an adapter is
        // attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * One listener serves both clickable views and dispatches on the clicked view's id. Any other
     * id does nothing.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            // Ids are compared with R, not R2, because R2 constants are only used inside the
            // ButterKnife annotations.
            if (id == R.id.remindOrders) {
                startActivity(new Intent(RepairWorkOrderActivity.this, RepairCommentActivity.class));
            } else if (id == R.id.back) {
                finish();
            }
        }
    };

}
