/*
 * Keeps an in-memory list of binding entries and redraws it through a MultiTypeAdapter with a
 * GroupBindItemDelegate. initViews wires the add and submit views to one listener that filters
 * double clicks, sets up the vertical list, and seeds three entries through initData. Adding
 * appends an entry numbered one past the current size. Deleting removes the row and renumbers the
 * rest from 1 so the labels stay consecutive. Every change ends with setData and
 * notifyDataSetChanged.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.GroupBindItemDelegate;
import com.galdelio.module_mine.model.AccountInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JoinGroupMineActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.addTxt)
    TextView addTxt;
    @BindView(R2.id.btn_login)
    TextView btn_login;


    private MultiTypeAdapter adapter;
    /**
     * Shared by the adapter, the click listener and the delete callback; each one edits this same
     * list before redrawing.
     */
    private List<AccountInfo> items = new ArrayList<>();
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.addTxt) {
                AccountInfo accountInfo = new AccountInfo();
                // Numbering follows the list size, so with three entries the new entry is labelled
                // 4.
                accountInfo.setName(" 绑定用户" + (items.size() + 1));
                accountInfo.setUsename("");
                items.add(accountInfo);
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            } else if (id == R.id.btn_login) {
                List<AccountInfo> list = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    AccountInfo info = items.get(i);
                    info.setBind(new Random().nextBoolean());
                    list.add(info);
                }

                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void initData() {
        // Appends and never clears, so every call adds three more entries numbered 1 to 3 again.
        // After one refresh there are six entries, with repeated labels.
        for (int i = 0; i < 3; i++) {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setName(" 绑定用户" + (i + 1));
            accountInfo.setUsename("");
            items.add(accountInfo);
        }

        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group_join;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("申请绑定");
        addTxt.setOnClickListener(clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built after items exists and before initData, which calls adapter.setData.
        adapter = new MultiTypeAdapter<>(this, items);
        adapter.addItemDelegate(new GroupBindItemDelegate(new GroupBindItemDelegate.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removal shifts later entries down. The loop then renames every entry from 1, so
                // deleting entry 2 of 3 leaves entries labelled 1 and 2.
                items.remove(position);

                for (int i = 0; i < items.size(); i++) {
                    AccountInfo info = items.get(i);
                    info.setName(" 绑定用户" + (i + 1));
                    items.set(i, info);
                }

                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        }));
        recyclerView.setAdapter(adapter);

        btn_login.setOnClickListener(clickListener);
        initData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses initData, so a refresh adds entries rather than reloading them.
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more also goes through initData and appends three entries.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
