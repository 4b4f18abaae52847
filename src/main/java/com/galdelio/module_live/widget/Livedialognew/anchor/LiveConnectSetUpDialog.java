/*
 * Shows a full-screen bottom dialog with two tabs, each backed by a fragment in a ViewPager, and
 * keeps the tab strip and the pager on the same index. Whenever the page or the selected tab
 * changes, a TabSwitchEvent carrying the tag for that index is posted on the default EventBus.
 * initView builds the fragments, tabs and adapter and selects index 0. setListeners then attaches
 * the listeners that keep the two in step, so opening the dialog posts no event.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.ui.fragment.LiveAnchorInitiateConnectFragment;
import com.galdelio.module_live.ui.fragment.LiveInitiatePKFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveConnectSetUpDialog extends DialogFragment {

    private RelativeLayout  outsideView;
    private HomeTabLayout   tabLayout;
    private ViewPager       viewPager;

    /**
     * tags, titles and fragments line up by index: position i posts tags[i], shows titles[i] and
     * pages to fragments.get(i). The loops and lookups rely on all three having the same length.
     */
    private String[] tags = {"information","Connect"};
    private String[] titles = {"申请消息","邀请连线"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Closes the dialog when a click comes from the outside area or the back id; only the outside
     * area is registered with it.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_outside_view || id == R.id.back) {
                LiveConnectSetUpDialog.this.dismiss();
            }
        }
    };

    private void setListeners(View rootView) {
        outsideView.setOnClickListener(clickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. When the change came from a tap, that
                // tab is already selected, so this call does not run onTabSelected again.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new TabSwitchEvent(tags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // A tap that changes the page also triggers onPageSelected, so subscribers receive
                // the same tag twice for that tap.
                EventBus.getDefault().post(new TabSwitchEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initView(View root) {
        outsideView = (RelativeLayout)root.findViewById(R.id.rl_outside_view);
        tabLayout = (HomeTabLayout)root.findViewById(R.id.tabLayout);
        viewPager = (ViewPager)root.findViewById(R.id.viewpager);
        // bundle, tagged with tags[0] and carrying auto, goes to the connect fragment at page 1.
        // bundle2, tagged with tags[1], goes to the PK fragment at page 0. Each fragment receives
        // its bundle through its constructor.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tags[0]);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[1]);
        fragments.add(new LiveInitiatePKFragment(bundle2));
        fragments.add(new LiveAnchorInitiateConnectFragment(bundle));

        // Sets the default and selected text colours for the tab strip. The first tab's text is
        // also styled below with the selected colour and size 16.
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        for(int i=0; i<titles.length; i++){
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            // The tab's own text is the tag, while its custom view shows the title. For example,
            // tab 0 carries "information" but displays the first title.
            tab.setText(tags[i]);

            TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(titles[i]);
            if(i ==0){
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 2 with only two pages keeps both fragments alive while switching between
        // them.
        viewPager.setOffscreenPageLimit(2);
        // Using the child fragment manager ties the page fragments to this dialog's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.setItems(fragments, titles);
        viewPager.setAdapter(adapter);
        // Both selections happen before setListeners runs, so neither posts a TabSwitchEvent.
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
        View root = inflater.inflate(R.layout.live_connect_setup, null);
        initView(root);
        setListeners(root);

        initData();
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The same size as the one set in onCreateView.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Empty, so onCreateView finishes once the views and listeners are set.
     */
    private void initData() {

    }

}
