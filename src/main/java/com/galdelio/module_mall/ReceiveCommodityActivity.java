/*
 * Shows goods categories read from the bundled commodity.json asset as a menu of rows and a pager
 * of per-category pages, kept in step in both directions. initViews wires the listeners, creates
 * the inflater and calls initData. initData parses the JSON, rebuilds the menu through bindMenus
 * and then rebuilds the pager through setupViewPager. A menu tap moves the pager, and a page
 * change recolours the menu and scrolls it so the chosen row is in view. Pull to refresh and load
 * more both rerun initData from scratch.
 */
package com.galdelio.module_mall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_mall.pager.CommodityPagerAdapter;
import com.galdelio.module_mall.http.resp.ReceiveCommodityTypeResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCommodityActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.goods)
    NoScrollViewPager goods;
    @BindView(R2.id.tools)
    LinearLayout tools;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.ll_back)
    LinearLayout back;


    private LayoutInflater inflater;

    /**
     * menuTitles, menuIndicators and menuViews are parallel arrays indexed by category position,
     * sized to the category count in bindMenus.
     */
    private TextView[] menuTitles;

    private ImageView[] menuIndicators;

    private View[] menuViews;

    /**
     * Index of the page last handled by onPageSelected, used to skip recolouring when the same
     * page is reported again.
     */
    private int currentPosition = 0;

    private CommodityPagerAdapter pagerAdapter;
    private List<ReceiveCommodityTypeResp.GoodsTypeListBean> goodsTypes=new ArrayList<>();


    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // bindMenus sets each row's id to its index, so the id read here is the page position
            // to show.
            int position = v.getId();
            goods.setCurrentItem(position);
        }
    };

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            if (goods.getCurrentItem() != position)
                goods.setCurrentItem(position);
            // With three categories, moving from page 0 to page 2 recolours the menu and scrolls
            // it, while a repeated report of page 2 changes nothing.
            if (currentPosition != position) {
                updateMenuState(position);
                scrollToMenu(position);
            }
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Requires position to be within 0..size-1 and the three arrays to match goodsTypes in length.
     * Every other row gets the grey background, grey text and a hidden indicator, then the
     * selected row gets a white background, dark text and a visible indicator; for position 1 of
     * 3, rows 0 and 2 are greyed.
     */
    private void updateMenuState(int position) {
        for (int i = 0; i < goodsTypes.size(); i++) {
            if (position != i) {

                menuTitles[i].setBackgroundColor(getResources().getColor(R.color.light_grey_f5));
                menuTitles[i].setTextColor(getResources().getColor(R.color.light_grey_88));

                menuIndicators[i].setVisibility(View.GONE);

            }
        }
        menuTitles[position].setBackgroundColor(getResources().getColor(R.color.white));
        menuTitles[position].setTextColor(getResources().getColor(R.color.black_28));


        menuIndicators[position].setVisibility(View.VISIBLE);
    }

    private void scrollToMenu(int position) {
        // getTop is the row's top edge within its parent, used as the vertical scroll target.
        int top = menuViews[position].getTop();
        scrollView.smoothScrollTo(0, top);
    }

    private void bindMenus(List<ReceiveCommodityTypeResp.GoodsTypeListBean> types) {
        // Empties the previously held list before the field is switched to the new one.
        this.goodsTypes.clear();
        this.goodsTypes=types;
        menuViews = new View[types.size()];
        menuTitles = new TextView[goodsTypes.size()];
        menuIndicators = new ImageView[goodsTypes.size()];
        tools.removeAllViews();
        for (int i = 0; i < goodsTypes.size(); i++) {
            // inflater must already be set, which initViews does before it calls initData.
            View view = inflater.inflate(R.layout.goods_categorize_listmenus, null);
            // The index stored as the view id is what menuClickListener reads back as the page
            // position.
            view.setId(i);
            view.setOnClickListener(menuClickListener);
            TextView textView = view.findViewById(R.id.textView);
            ImageView menuIndicator = view.findViewById(R.id.title_left);
            textView.setText(goodsTypes.get(i).getGoodsTypeName());

            tools.addView(view);

            menuTitles[i] = textView;
            menuIndicators[i] = menuIndicator;
            menuViews[i] = view;
        }
        // Selects the first row after every rebuild, so a refresh always returns the menu to
        // category 0.
        updateMenuState(0);
        currentPosition = 0;
    }


    private void setupViewPager() {
        // A new adapter over the new category list replaces the old one each time initData runs.
        pagerAdapter = new CommodityPagerAdapter(getSupportFragmentManager(), goodsTypes);
        goods.setAdapter(pagerAdapter);
        // Removing before adding keeps a single registration when initData runs again on refresh
        // or load more.
        goods.removeOnPageChangeListener(pageChangeListener);
        goods.addOnPageChangeListener(pageChangeListener);
    }

    private void initData(){

        // Reads and parses the asset synchronously on the calling thread, then logs the category
        // count.
        ReceiveCommodityTypeResp receiveCommodityListResp = GsonUtils.stringToObject(AssetsUtil.getFromAssets(ReceiveCommodityActivity.this,"commodity.json"),
                ReceiveCommodityTypeResp.class);
        LoggerUtil.i("" + receiveCommodityListResp.getGoodsTypeList().size()+" 分类");
        bindMenus(receiveCommodityListResp.getGoodsTypeList());
        setupViewPager();

        // Either the refresh or the load-more gesture leads here, so both indicators are ended.
        if (smartRefreshLayout!=null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_commodity;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        back.setOnClickListener(backClickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        inflater = LayoutInflater.from(this);
        goods.setNoScroll(true);
        initData();
    }

    /**
     * Only the back view is given this listener in the code shown, and clicks from any other id
     * are ignored.
     */
    OnClickDoubeListener backClickListener=new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ll_back) {
                finish();
            }
        }
    };

    /**
     * Load more does not fetch a further page; like refresh, it reloads the whole category list
     * from the asset.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }
}
