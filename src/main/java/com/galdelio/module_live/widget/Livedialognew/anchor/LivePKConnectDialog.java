/*
 * Shows a full-screen, bottom-anchored dialog with a tab strip and a pager that hold one "initiate
 * PK" page, plus a setup icon that opens LiveAnchorSwitchDialog. onCreateView sets up the window,
 * then initView builds the page and tabs, and setListeners wires the clicks and keeps the tabs and
 * pages in step. Each tab or page switch posts a TabSwitchEvent on the default EventBus with that
 * position's tag. The PKConnectCallback stored by setCallback is handed to the PK fragment while
 * the view is built.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.ui.fragment.LiveInitiatePKFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LivePKConnectDialog extends DialogFragment {
    private RelativeLayout outsideView;
    private HomeTabLayout tabLayout;
    private ImageView setUpImage;
    private NoScrollViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index i here, in titles and in the fragments list describes the same tab and page;
     * tags[position] is what TabSwitchEvent carries, so each page needs a matching tag or the
     * lookup fails with an index error.
     */
    private String[] tags = new String[]{"initiatePK"};
    private String[] titles = new String[]{"发起PK"};
    /**
     * Created on the first tap of the setup icon and reused afterwards, so repeated taps show the
     * same instance.
     */
    private LiveAnchorSwitchDialog switchDialog;
    /**
     * Passed to the PK fragment inside initView, so setCallback must run before onCreateView; a
     * later call does not reach a fragment that is already built.
     */
    private PKConnectCallback callback;

    /**
     * 初始化view
     * @param view
     */
    private void initView(View view){
        outsideView = view.findViewById(R.id.rl_outside_view);
        tabLayout = view.findViewById(R.id.tabLayout);
        setUpImage = view.findViewById(R.id.setUp);
        viewPager = view.findViewById(R.id.viewpager);

        // The tag put here equals tags[0], the same string posted in TabSwitchEvent when page 0 is
        // selected.
        Bundle bundlePK =new Bundle();
        bundlePK.putBoolean("isInit",true);
        bundlePK.putBoolean("auto",true);
        bundlePK.putString("tag",tags[0]);
        LiveInitiatePKFragment liveInitiatePKFragment = new LiveInitiatePKFragment(bundlePK);
        liveInitiatePKFragment.setCallListener(callback);
        fragments.add(liveInitiatePKFragment);

        //设置tab未选中状态颜色
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Builds one custom tab per title: the text goes into tv_top_item in grey, and tab 0
        // starts selected with the darker colour and 16 size to match the pager's first page.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setText(tags[i]);
            TextView itemTextView = tab.getCustomView().findViewById(R.id.tv_top_item);
            itemTextView.setTextColor(Color.parseColor("#666666"));
            itemTextView.setText(titles[i]);
            if(i == 0){
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                itemTextView.setTextColor(Color.parseColor("#282828"));
                itemTextView.setTextSize(16);
            }
            tabLayout.addTab(tab);
        }
        viewPager.setOffscreenPageLimit(2);
        // The child fragment manager ties the page fragments to this dialog's lifecycle rather
        // than to the activity's.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.setItems(fragments,titles);
        viewPager.setAdapter(adapter);
        // Page and tab are moved to 0 before setListeners attaches the change listeners, so this
        // first selection posts no TabSwitchEvent.
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    /**
     * 初始化监听器
     * @param view
     */
    private void setListeners(View view){
        outsideView.setOnClickListener(clickListener);
        setUpImage.setOnClickListener(clickListener);

        // A page change selects the tab at the same index and posts that page's tag.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new TabSwitchEvent(tags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tab tap moves the pager to the same index and also posts the tag; because each
        // listener drives the other, one switch can post the event from both paths.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new TabSwitchEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {

            // The click handler is shared, so the action is picked by view id; the outside
            // backdrop and the back id both just close the dialog.
            int id = view.getId();
            if (id == R.id.rl_outside_view) {
                dismiss();
            } else if (id == R.id.back) {
                dismiss();
            } else if (id == R.id.setUp) {

                if(switchDialog == null) {
                    switchDialog = new LiveAnchorSwitchDialog();
                }
                try {
                    // Looks up the activity's manager by the class's simple name: the first time
                    // the dialog is added under that tag, and later the existing one is shown.
                    if (getActivity().getSupportFragmentManager().findFragmentByTag(LiveAnchorSwitchDialog.class.getSimpleName()) == null) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(switchDialog, LiveAnchorSwitchDialog.class.getSimpleName());
                        fragmentTransaction.commit();
                    } else {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.show(switchDialog);
                        fragmentTransaction.commit();
                    }
                    // Runs the commit at once, so a quick second tap finds the dialog by tag
                    // instead of adding it twice.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    };
    /**
     * 初始化数据
     */
    private void initData(){

    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up before inflating: no title bar, the menu animation, bottom gravity,
        // full width and height and a transparent background, so the layout's rl_outside_view
        // fills the screen and acts as the tap-to-close backdrop.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setAttributes(lp);


        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.live_pk_connect, null);
        // Order matters: initView must find the views before setListeners attaches handlers to
        // them.
        initView(rootView);
        setListeners(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int width;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sets MATCH_PARENT in both directions again once the dialog starts, on top of the
        // attributes set in onCreateView.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    public void setCallback(PKConnectCallback callback){
        this.callback = callback;
    }
    /**
     * Receives a studio id string; here it is only passed on to the PK fragment.
     */
    public interface PKConnectCallback{
        void call(String studioId);
    }
}
