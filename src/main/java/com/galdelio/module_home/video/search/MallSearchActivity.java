/*
 * Search screen with two tabs, goods and shops, each backed by a search fragment in a ViewPager.
 * initViews injects the routed sortItem, builds both fragments with their argument bundles, adds
 * one custom tab per title and links the tabs and pages both ways. Each time a tab is selected,
 * whether by tapping it or by swiping, the current keyword is searched on that tab. The search
 * button and the keyboard's search key also search the selected tab. Both tab and page listeners
 * stop early when LoginHelper.checkLoginOrRedirect() returns false.
 */
package com.galdelio.module_home.video.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.fragment.ShopSearchFragment;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.view.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/mallSearch")
public class MallSearchActivity extends BaseActivity {

    /**
     * Order must match the fragments list and tabTags. doSearch compares these exact strings to
     * pick a fragment, so renaming a title means changing doSearch too.
     */
    private static String[] tabTitles = new String[]{"商品", "店铺"};
    /**
     * Sent to each fragment as its "tag" argument: index 0 to goods, index 1 to shop.
     */
    public static String[] tabTags = new String[]{"goods", "shop"};
    /**
     * Keeps -1 when the Intent has no "sortItem" extra. Only the goods fragment receives it.
     */
    @Autowired(name = "sortItem")
    int sortItem = -1;
    @BindView(R2.id.ivBack)
    ImageView ivBack;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;
    @BindView(R2.id.searchbtn)
    TextView searchbtn;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpagerTest)
    ViewPager viewpager;
    /**
     * Index 0 is goods and index 1 is shop, the same order as tabTitles, which the adapter pairs
     * with it.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private GoodsSearchFragment goodsFragment;
    private ShopSearchFragment shopFragment;
    /**
     * Overwritten with the edit text's contents on every doSearch.
     */
    private String keyword;

    /**
     * Shared by the back and search buttons and dispatched by view id.
     */
    private OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                finish();
            } else if (id == R.id.searchbtn) {
                doSearch(true);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    @Override
    protected void initData(boolean isFirstInto) {
        super.initData(isFirstInto);
    }

    @Override
    public void initEvents() {
        super.initEvents();
        ivBack.setOnClickListener(clickListener);
        searchbtn.setOnClickListener(clickListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        //注入
        ARouter.getInstance().inject(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putString("tag", tabTags[0]);
        bundle.putBoolean("auto", true);
        bundle.putInt("sortItem", sortItem);

        Bundle shopBundle = new Bundle();
        shopBundle.putBoolean("isInit", true);
        shopBundle.putString("tag", tabTags[1]);
        // The shop bundle differs from the goods bundle in "tag" and "auto", and it carries no
        // sortItem.
        shopBundle.putBoolean("auto", false);

        goodsFragment = new GoodsSearchFragment(bundle);
        shopFragment = new ShopSearchFragment(shopBundle);

        fragments.add(goodsFragment);
        fragments.add(shopFragment);

        int tabCount = tabTitles.length;
        TabLayout.Tab tab = null;
        // For two titles this makes two tabs. Tab 0 is styled as selected (#282828 at size 18) and
        // the others stay #666666.
        for (int i = 0; i < tabCount; i++) {
            tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);

            TextView tv = (TextView) tab.getCustomView()
                    .findViewById(R.id.tv_top_item);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setTextSize(18);
            }
            tabLayout.addTab(tab);
        }

        // Runs before the selection listener is attached, so this first selection triggers no
        // search or login check.
        tabLayout.getTabAt(0).select();

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // There are only two pages, so a limit of 2 keeps both fragments alive while switching
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On a failed login check, the method returns without moving the pager or
                // searching.
                if (!LoginHelper.checkLoginOrRedirect()) return;
                viewpager.setCurrentItem(tab.getPosition());
                // The selected tab position has already changed here, so doSearch sends the
                // keyword to the newly shown tab's fragment.
                doSearch(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

        });

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Tab 0 is already selected, so TabLayout reports this as a reselect, which the listener
        // ignores.
        tabLayout.getTabAt(0).select();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//页面在滚动时调用
            }

            //页面滚动后的状态
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {//选中的某个页面时调用

                // Swiping to page 1 selects tab 1. onTabSelected then moves the pager to the page
                // it is already on and searches. The resulting onPageSelected selects tab 1 again,
                // which only counts as a reselect, so the loop stops.
                if (!LoginHelper.checkLoginOrRedirect()) return;
                TabLayout.Tab tabAt = tabLayout.getTabAt(position);
                tabAt.select();
            }

        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardAndSearch();
                    return true;
                }
                return false;
            }
        });

    }

    private void hideKeyboardAndSearch() {
        // Focus is cleared before the keyboard is hidden, using the field's window token.
        etSearch.clearFocus();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

        doSearch(true);

    }

    /**
     * The fragment is chosen by matching the selected tab's title. For example, position 1 gives
     * "店铺" and the search goes to shopFragment. An empty field is sent as an empty string.
     */
    private void doSearch(boolean isDown) {
        keyword = etSearch.getText().toString();
        int currentTabPos = tabLayout.getSelectedTabPosition();
        if ("商品".equals(tabTitles[currentTabPos])) {
            goodsFragment.search(keyword);
        } else if ("店铺".equals(tabTitles[currentTabPos])) {
            shopFragment.search(keyword);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

}
