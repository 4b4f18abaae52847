/*
 * Shows a selectable list of bank cards in a RecyclerView, filled from four hard-coded entries
 * rather than from any request. initViews wires the views, builds the adapter and then calls
 * initData, and pull-to-refresh and load-more both rebuild the same four entries. The click
 * handler, initData and the OnlineEvent subscriber keep the selectedPosition field and the
 * adapter's selected position in step. The activity registers with EventBus in initViews and
 * unregisters in onDestroy.
 */
package com.galdelio.module_mine.arouter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.BankItemDelegate;
import com.galdelio.module_mine.model.ContentItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import global.event.appEvents.OnlineEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_mine/bank")
public class MyBankActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    private MultiTypeAdapter adapter;

    /**
     * initData swaps in a new list object, so after each rebuild the adapter must be handed the
     * current list through setData.
     */
    private List<ContentItem> bankCards = new ArrayList();
    /**
     * Index of the highlighted card, mirrored into the adapter. The click handler compares against
     * it to skip redraws when the selection does not change.
     */
    private int selectedPosition;

    /**
     * Only the back row uses this listener, and it closes the screen.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ll_back) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
           return R.layout.activity_bank;
    }

    @Override
    public void initData(boolean isRefresh) {
        bankCards = new ArrayList<>();
        ContentItem item = new ContentItem();
        item.setName("长沙银行");
        item.setContent("6256****************178");
        item.setStatus(1);
        selectedPosition = 0;
        adapter.setSelectedPosition(selectedPosition);
        bankCards.add(item);
        ContentItem item1 = new ContentItem();
        item1.setName("中国邮政储蓄");
        item1.setStatus(0);
        bankCards.add(item1);
        ContentItem item2 = new ContentItem();
        item2.setName("中国建设银行");
        item2.setStatus(0);
        bankCards.add(item2);
        ContentItem item3 = new ContentItem();
        item3.setName("中国银行");
        item3.setStatus(0);
        bankCards.add(item3);
        // setData is needed because the list is a new object; notifyDataSetChanged then redraws
        // all four rows.
        adapter.setData(bankCards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        title_tv.setText("我的银行卡");
        ll_back.setOnClickListener(clickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around the initial empty list; initData supplies the real data
        // right after.
        adapter = new MultiTypeAdapter(this, bankCards);
        adapter.addItemDelegate(new BankItemDelegate(adapter));
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (position != selectedPosition) {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                }
                selectedPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        initData(false);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-card screen and finishes this one, which leads to onDestroy and
                // its EventBus unregister.
                Intent intent = new Intent(MyBankActivity.this,AddBankActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {
        if (event.message.equals("ADD_BANK")) {
            ContentItem item = new ContentItem();
            item.setName("长沙银行2");
            item.setContent("6256****************178");
            item.setStatus(1);
            // index the new card will have once added
            selectedPosition=bankCards.size();
            adapter.setSelectedPosition(selectedPosition);
            bankCards.add(item);
            adapter.setData(bankCards);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
