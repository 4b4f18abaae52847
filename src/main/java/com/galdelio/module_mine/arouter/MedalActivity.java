/*
 * Medal center screen: it shows the signed-in user's avatar and worn medal at the top, three medal
 * category pages below in a ViewPager kept in step with the tabs, and a save button that applies
 * the chosen medal. Views are bound into the annotated fields. initViews then builds the
 * presenter, pages and listeners, and each onResume calls initData to load the header. Saving
 * reads the selection held in each page's adapter and checks rights-card access for the second
 * category. On success it reloads the header and posts an update event.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.UserMedal;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.fragment.GeneralMedalFragment;
import com.galdelio.module_mine.fragment.HonorMedalFragment;
import com.galdelio.module_mine.fragment.QuanyiMedalFragment;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.TopRightsResp;
import com.galdelio.module_mine.ui.home.model.MedalPresenter;

import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/medal")
public class MedalActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;//标题
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.save)
    TextView save;
    @BindView(R2.id.headHonorLaouy)
    HeadWithHonorFrameLayout headHonorLaouy;
    private String title = "勋章中心";
    private GeneralMedalFragment generalFragment;
    private QuanyiMedalFragment quanyiFragment;
    private HonorMedalFragment honorFragment;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page keys indexed by page position; RefreshEvent carries tabTypes[position], so this array,
     * tabTitles and fragments must keep the same order and the same length of three.
     */
    private String[] tabTypes = {"universal", "quanyi", "honor"};
    /**
     * Category of the medal picked on save, counted from 1 (1 general, 2 rights card, 3 honor)
     * unlike the 0-based page positions; only the value 2 triggers the rights check.
     */
    private int selectedTab = -1;
    private MedalPresenter medalPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal;
    }

    @Override
    protected void initData(boolean isLoadMore) {
        super.initData(isLoadMore);
        // Without stored user info no profile can be loaded, so the else branch routes to the
        // login screen instead.
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (userInfoDB != null) {
            LinkeReq linkeReq = new LinkeReq();
            // The user id is sent as a string; appending "" converts whatever type getUserId
            // returns.
            linkeReq.setAuthorId(userInfoDB.getUserId() + "");
            medalPresenter.loadPersonalHome(linkeReq, new SaleListCallback() {
                @Override
                public void onEmpty(String emptyValue, boolean isLoadMore) {
                    ToastUtils.showToastCenter(emptyValue);
                }

                @Override
                public void onSuccess(List list, boolean isLoadMore) {
                    // Only the first entry is used; a null or empty list leaves the header as it
                    // was.
                    if (list != null && list.size() > 0) {
                        PersonalHomeEntry personalHomeEntry = (PersonalHomeEntry) list.get(0);
                        //判断用户是否佩戴了勋章
                        if (StringUtils.isEmpty(personalHomeEntry.getMedalUrl())) {
                            //未佩戴勋章
                            headHonorLaouy.setmHonorImageVisible(0);
                        } else {
                            // 1 shows the honor image and 0 hides it; the medal URL is only set
                            // when a medal is worn.
                            headHonorLaouy.setmHonorImageVisible(1);
                            headHonorLaouy.setHonorImageViewUrl(personalHomeEntry.getMedalUrl());
                        }
                        headHonorLaouy.setRoundImageViewUrl(personalHomeEntry.getAvatar());
                        // The honor frame is drawn at 114x114 around a 60x60 avatar.
                        headHonorLaouy.setHonorImageSize(114, 114);
                        headHonorLaouy.setRoundImageSize(60, 60);
                        // Called after every size and URL setter so the layout uses the final
                        // values.
                        headHonorLaouy.applyLayout();
                    }
                }
            });
        } else {
            ARouter.getInstance().build("/function_login/login2").navigation();
        }
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBus.getDefault().register(this);
        // initData and likeMedal both call this presenter, so it must be set before either runs.
        medalPresenter = new MedalPresenter();
        save.setOnClickListener(clickListener);
        title_tv.setText(title);
        tabTitles.add("通用勋章");
        tabTitles.add("权益卡勋章");
        tabTitles.add("荣誉勋章");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putString("tag", tabTypes[0]);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tabTypes[1]);
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isInit", true);
        bundle3.putString("tag", tabTypes[2]);
        // Each page gets its own arguments; the rights and honor pages receive their tabTypes key
        // under "tag".
        generalFragment = new GeneralMedalFragment(bundle);
        quanyiFragment = new QuanyiMedalFragment(bundle2);
        honorFragment = new HonorMedalFragment(bundle3);
        fragments.add(generalFragment);
        fragments.add(quanyiFragment);
        fragments.add(honorFragment);
        // Custom tab views start grey; only the first tab, which matches the page opened below,
        // gets the darker selected colour and 18 text size.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            TextView tab_title = tab.getCustomView().findViewById(R.id.tv_top_item);
            tab_title.setTextColor(Color.parseColor("#666666"));
            tab_title.setText(tabTitles.get(i));
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tab_title.setTextColor(Color.parseColor("#282828"));
                tab_title.setTextSize(18);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 3 with three pages keeps every fragment alive, so each adapter's
        // selectedPosition survives tab switches and the save handler can read all three.
        viewpager.setOffscreenPageLimit(3);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        //设置定位监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step when the user swipes, then asks the shown page to
                // refresh by its tabTypes key.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTypes[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击tab设置定位
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager; tapping position 1, for example, shows the rights
                // page and posts RefreshEvent("quanyi").
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTypes[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the header on every resume, so a medal changed elsewhere shows on return.
        initData(false);
    }

    //设置勋章
    private void likeMedal(String medalId) {
        // Sends the medal id to be worn; on success it reloads the header here and posts
        // update_userInfo so other listeners can refresh user data, while an empty result only
        // shows the returned message.
        LikedReq req = new LikedReq();
        req.setMedalId(medalId);
        medalPresenter.setMedalAvatar(req, new SaleListCallback() {
            @Override
            public void onEmpty(String emptyValue, boolean isLoadMore) {
                ToastUtils.showToastCenter(emptyValue);
            }

            @Override
            public void onSuccess(List list, boolean isLoadMore) {
                ToastUtils.showToastCenter("设置成功！");
                initData(false);
                EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
            }
        });
    }


    /**
     * Save handler: the three checks run in page order and each later match overwrites the id, so
     * honor beats rights card beats general. Example: general selected at position 2 and honor at
     * position 0 sends honor's medal at 0 with selectedTab 3.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.save) {
                String selectedMedalId = null;
                // A selectedPosition of -1 means nothing is picked on that page; the null checks
                // skip a page whose adapter is not set yet.
                if (generalFragment != null && generalFragment.adapter != null && generalFragment.adapter.selectedPosition != -1) {
                    UserMedal userMedal = generalFragment.adapter.getData().get(generalFragment.adapter.selectedPosition);
                    if (userMedal != null) {
                        selectedTab = 1;
                        selectedMedalId = userMedal.getMedalId();
                    }
                }
                if (quanyiFragment != null && quanyiFragment.adapter != null && quanyiFragment.adapter.selectedPosition != -1) {
                    UserMedal userMedal = quanyiFragment.adapter.getData().get(quanyiFragment.adapter.selectedPosition);
                    if (userMedal != null) {
                        selectedTab = 2;
                        selectedMedalId = userMedal.getMedalId();
                    }
                }
                if (honorFragment != null && honorFragment.adapter != null && honorFragment.adapter.selectedPosition != -1) {
                    UserMedal userMedal = honorFragment.adapter.getData().get(honorFragment.adapter.selectedPosition);
                    if (userMedal != null) {
                        selectedTab = 3;
                        selectedMedalId = userMedal.getMedalId();
                    }
                }
                // If no page has a selection, the click ends with a prompt and no request is sent.
                if (TextUtils.isEmpty(selectedMedalId)) {
                    ToastUtils.showToastCenter("您未选择头像框！");
                    return;
                }
                if (selectedTab == 2) {
                    // Copied into a local so the anonymous subscriber can capture it.
                    String finalSelectedMedalId = selectedMedalId;
                    MineApi.getTopRights(null).subscribe(new ISubscriber<TopRightsResp>(TopRightsResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(TopRightsResp resp) {
                            // A non-empty rights name counts as holding a rights card; only then
                            // is the medal set.
                            if (!StringUtils.isEmpty(resp.getData().getRightsName())) {
                                likeMedal(finalSelectedMedalId);
                            } else {
                                ToastUtils.showToastCenter("您还未拥有权益卡权限！");
                            }
                        }
                    });
                } else {
                    likeMedal(selectedMedalId);
                }
            }
        }
    };
}
