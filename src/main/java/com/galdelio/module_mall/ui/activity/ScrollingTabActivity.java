/*
 * Shows a product detail page in which a row of tabs and a vertical list of goods sections stay in
 * step, and the top bar fades in as the app bar collapses. Tapping tab i scrolls the list to item
 * i, and scrolling the list selects the tab at the index of the first visible item. The
 * skipTabSelect flag keeps these two directions from triggering each other. When a target item
 * lies below the screen, pendingPosition and pendingScroll carry it into a second scroll once the
 * list is idle. The list data is parsed from an asset file on a background thread and handed to
 * the adapter on the main thread.
 */
package com.galdelio.module_mall.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.adapter2.CommentsDelegate;
import com.galdelio.module_mall.adapter2.DescriptionDelegate;
import com.galdelio.module_mall.adapter2.ProductIntroDelegate;
import com.galdelio.module_mall.adapter2.RecommendDelegate;
import com.galdelio.module_mall.bitmap.GoodsResponse;
import com.galdelio.module_mall.data.PagingState;
import com.galdelio.module_mall.entity.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class ScrollingTabActivity extends AppCompatActivity {
    private MultiTypeAdapter adapter;
    /**
     * Index of the first visible item at the last onScrolled call, so the tab is synced only when
     * that index changes.
     */
    private int lastPosition;
    private LinearLayoutManager layoutManager;
    private boolean manualScroll;
    /**
     * Target kept when a tab points below the visible range; onScrollStateChanged reads it once
     * scrolling stops.
     */
    private int pendingPosition;
    private boolean pendingScroll;
    /**
     * Set just before a list-driven tab.select(), so that the next onTabSelected call returns
     * instead of scrolling the list again.
     */
    private boolean skipTabSelect;
    private List<OrderItem> goodsList = new ArrayList<>();

    /**
     * Page counter: reset on refresh, advanced on load-more, and checked before results are shown.
     */
    private PagingState refreshHelper = new PagingState();
    private String[] tabTitles = new String[]{"商品", "商品", "评价",
            "详情", "推荐"};

    /**
     * Scrolls so item n ends up at the top, choosing a strategy by where n lies relative to the
     * visible items. Items above the screen are scrolled to directly. Visible items are scrolled
     * by their offset. Items below the screen need two steps, because smoothScrollToPosition only
     * brings them into view at the bottom.
     */
    public void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int n) {
        // recycleView  滑动到指定的item

        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // 第一个可见view的位置

        int lastItem = layoutManager.findLastVisibleItemPosition();
        // 最后一个可见view的位置

        if (n <= firstItem) {
            //如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），
            // smoothScrollBy来滑动到指定位置
            int movePosition = n - firstItem;
            // Child indices count from the first visible item: with firstItem 2 and n 4, child 2
            // is item 4, and scrolling by its top moves it to the top.
            int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            //如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            //再通过onScrollStateChanged控制再次调用当前方法，从而间接实现滑动到目标位置
            recyclerView.smoothScrollToPosition(n);
            // For example, with the last visible item at 5 and n 8, item 8 first scrolls into
            // view; the idle callback then calls this method again, and the second branch aligns
            // item 8 to the top.
            pendingPosition = n;
            pendingScroll = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();

        setContentView(R.layout.activity_scrolling2);
        HomeTabLayout tabLayout = findViewById(R.id.tabLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        AppBarLayout appbar = findViewById(R.id.app_bar_layout);
        RelativeLayout top = findViewById(R.id.top);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 从0逐渐到distance，alpha从0到1
                float distance = 40;
                // verticalOffset is zero or negative, so alpha grows as the bar collapses: an
                // offset of -20 gives 0.5, and -40 gives 1.
                float alpha = -verticalOffset / distance;
                LoggerUtil.i("a:  " + alpha);
                top.setAlpha(alpha);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MultiTypeAdapter<>(this, goodsList);
        adapter.addItemDelegate(new DescriptionDelegate());
        adapter.addItemDelegate(new CommentsDelegate());
        adapter.addItemDelegate(new ProductIntroDelegate());
        adapter.addItemDelegate(new RecommendDelegate());
        recyclerView.setAdapter(adapter);

        tabLayout.setDefault("#FFFFFF");
        tabLayout.setSelectColor("#FFFFFF");
        // Each tab gets a custom view and its index as tag; the first tab's text view is marked
        // selected by hand so that it shows as active from the start.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(i);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
            }
            tabLayout.addTab(tab);
        }
        // tabLayout点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Consumes the flag set by onScrolled, so a selection made by list scrolling does
                // not restart a scroll.
                if (skipTabSelect) {
                    skipTabSelect = false;
                    return;
                }
                int position = tab.getPosition();
                manualScroll = false;
                // Tab index is used directly as the adapter position.
                scrollToPosition(layoutManager, recyclerView, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touch events to the RecyclerView's own scrolling.
                return false;
            }
        });

        // recyclerView滑动时更新tab显示
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs the second step of a scroll to an off-screen target once the first smooth
                // scroll has stopped.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    scrollToPosition(layoutManager, recyclerView, pendingPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible item's index doubles as the tab index; getTabAt returns null
                // when there are more items than tabs, and then no tab changes.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (lastPosition != position) {
                    LoggerUtil.i("position:" + position);
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    if (tab != null) {
                        if (!tab.isSelected()) {
                            // The flag must be set before select(), because select() calls
                            // onTabSelected synchronously.
                            skipTabSelect = true;
                            tab.select();
                        }
                        // Moves the tab strip's indicator to the selected tab.
                        tabLayout.setScrollPosition(position, 0, true);
                    }
                }
                lastPosition = position;
            }
        });
        initData(true);
    }

    /**
     * Loads goods either as a fresh first page (refresh true) or as the next page.
     */
    protected void initData(boolean refresh) {
        if (refresh) {
            refreshHelper.resetPage();
        } else {
            refreshHelper.nextPage();
        }

        // Reading and parsing the asset runs off the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                List<OrderItem> results = new ArrayList<OrderItem>();
                GoodsResponse response =
                        GsonUtils.stringToObject(AssetsUtil.getFromAssets(ScrollingTabActivity.this, "goodsNew.json"), GoodsResponse.class);
                // The response's data1 is serialized back to JSON and parsed again as a list of
                // OrderItem.
                results.addAll(GsonUtils.stringToList(GsonUtils.objectToString(response.getData1()), OrderItem.class));
                // Adapter updates are posted to the main looper, since views may only be touched
                // on the UI thread; they run after a 1500 ms delay.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Results are shown only while the page index is below 3.
                            if (refreshHelper.pageIndex < 3) {
                                if (refresh) {
                                    // A refresh replaces the list reference with the new results
                                    // before they are passed to the adapter.
                                    ScrollingTabActivity.this.goodsList = results;
                                    adapter.addAll(goodsList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    goodsList.add(null);
                                    adapter.addAll(goodsList);
                                    adapter.notifyDataSetChanged();

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1500);
            }
        }).start();
    }
}
