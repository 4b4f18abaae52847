/*
 * Shows a full-screen, transparent dialog with two tabs, a gift list and an invite list, each
 * backed by a ViewPager page holding its own list fragment. initView builds the fragments, the
 * tabs and the adapter, and bindListeners keeps the tab bar and the pager in step. Each switch the
 * user makes posts one TabSwitchEvent carrying the page's tag on the default EventBus. show and
 * dismiss are overridden to add, show and remove this fragment through plain transactions instead
 * of the parent's dialog handling.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.ui.fragment.UserManagerInviteListFragment;
import com.galdelio.module_live.ui.fragment.UserManagerListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveFragmentManagerDialog extends DialogFragment {

    @BindView(R2.id.close)
    LinearLayout close;
    @BindView(R2.id.title)
    TextView title;
    private HomeTabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout outsideView;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * tags and tabTitles are parallel by index: tags[i] goes into page i's bundle, the tab's text
     * and the TabSwitchEvent, while tabTitles[i] is the visible label and the adapter's title.
     */
    private String[] tags = {"giftList", "inviteList"}, tabTitles = {"礼物榜单",  "邀请榜单"};
    private Unbinder unbinder;
    private String studioId, studioName;

    public LiveFragmentManagerDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog); //注意要在 onCreateDialog 调用前调用，之后的代码没啥影响
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_usermanager_list, null);
        // Fills close and title from the inflated view. The returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The status and navigation bar settings below are collected and only applied when init()
        // is called.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);

        mImmersionBar.init();
        // The order matters: bindListeners uses outsideView, viewPager and tabLayout set by
        // initView, and initData needs close bound by ButterKnife.
        initView(view);
        bindListeners(view);
        initData();
        return view;
    }


    private void initView(View view) {
        tabLayout = (HomeTabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view);
        // Only the gift list page gets "auto"; both pages get "isInit", their tag and the studio
        // id and name as currently held.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tags[0]);
        bundle.putString("studioId", studioId);
        bundle.putString("studioName", studioName);

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[1]);
        bundle2.putString("studioId", studioId);
        bundle2.putString("studioName", studioName);
        // fragments is a field that outlives the view, so clearing it stops a rebuilt view from
        // adding a second pair of pages.
        fragments.clear();
        fragments.add(new UserManagerListFragment(bundle));
        fragments.add(new UserManagerInviteListFragment(bundle2));
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Each tab uses the custom tab_item view in the grey default colour. Tab 0 starts
        // selected, in dark text at 16sp, to match the page shown first.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab oragTab = tabLayout.newTab();
            oragTab.setCustomView(R.layout.tab_item);
            oragTab.setText(tags[i]);
            TextView tv = (TextView) oragTab.getCustomView().findViewById(R.id.tv_top_item);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setText(tabTitles[i]);
            if (i == 0) {
                oragTab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setTextSize(16);
            }
            tabLayout.addTab(oragTab);
        }
        // A limit of 6 exceeds the two pages, so both list fragments are kept alive while
        // off-screen.
        viewPager.setOffscreenPageLimit(6);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The listeners are not attached yet, so this first selection posts no TabSwitchEvent.
        tabLayout.getTabAt(0).select();
    }

    private void initData() {
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Closes the dialog when the area around the content is tapped. Clicks from other views have
     * no branch here.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_outside_view) {//弹窗以外全闭合
                dismiss();
            }
        }
    };

    private void bindListeners(View view) {
        outsideView.setOnClickListener(clickListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards tags[position] and getTabAt(position) against an index outside the two
                // pages.
                if (position > -1 && position < fragments.size()) {
                    try {
                        // Read before select() changes it. For a swipe to page 1, the selected tab
                        // is still 0, so fromSwipe is true and this method posts the event; the
                        // nested onTabSelected sees the pager already at 1 and posts nothing.
                        boolean fromSwipe = tabLayout.getSelectedTabPosition() != position;
                        tabLayout.getTabAt(position).select();
                        if (fromSwipe) {
                            EventBus.getDefault().post(new TabSwitchEvent(tags[position]));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab p0) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // For a tap on tab 1 with the pager on 0, fromTap is true and the event is
                    // posted here; the resulting onPageSelected finds tab 1 already selected and
                    // posts nothing, so each switch posts exactly one event.
                    boolean fromTap = viewPager.getCurrentItem() != tab.getPosition();
                    viewPager.setCurrentItem(tab.getPosition());
                    if (fromTap) {
                        EventBus.getDefault().post(new TabSwitchEvent(tags[tab.getPosition()]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p0) {

            }
        });
    }

    @Override
    public void dismiss() {
        // Removes this fragment directly instead of calling the parent's dismiss. It does nothing
        // when there is no manager or the fragment is not added.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, for example when the view was not created.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the view exists, so the full-screen size and transparent background set here
        // are what the window finally uses.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;//设置在底部
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;//高度
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A fresh add happens only when this fragment is unattached and no other fragment
            // holds the tag; otherwise the existing instance is just shown.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Runs the committed transaction now, so failures surface inside this try block.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure it retries once by removing and re-adding under the same tag in one
            // transaction. A second failure is only printed.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
