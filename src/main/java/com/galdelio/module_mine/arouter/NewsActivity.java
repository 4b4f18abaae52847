/*
 * Screen at route "/module_mine/news" that inflates activity_news and holds a title, a
 * RecyclerView and a SmartRefreshLayout. NewsActivity_ViewBinding fills these three fields. The
 * class implements both the refresh and the load-more callbacks. A pull-to-refresh is forwarded to
 * the base class's initData with true, while load-more does nothing.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/module_mine/news")
public class NewsActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Bound to the shared home_title_tv id, as in the other screens of this module.
     */
    @BindView(R.id.home_title_tv)
    TextView title_tv;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 所有的监听器
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }


    @Override
    public void initViews() {

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh delegates to BaseActivity's initData with true. No list loading of its own is
        // done here.
        initData(true);
    }

}
