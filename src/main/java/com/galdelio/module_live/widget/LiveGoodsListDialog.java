/*
 * Full-screen bottom dialog fragment listing goods on two pages, a BoutiqueGoodsFragment and a
 * GroupGoodsFragment, shown in a ViewPager under a HomeTabLayout. onCreateView sets up the window,
 * then calls initView, initListeners and initData in that order, because the listeners need the
 * views found by initView and initData adds the tabs and pages once the listeners are in place.
 * The pager and the tabs keep each other in step, and each change posts a TabSwitchEvent with that
 * tab's key. Dismissing, including through the put-away view, notifies an optional
 * GoodsDismissListener.
 */
package com.galdelio.module_live.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.ui.fragment.BoutiqueGoodsFragment;
import com.galdelio.module_live.ui.fragment.GroupGoodsFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsListDialog extends DialogFragment {

    /**
     * source and mode are handed to both child fragments in initData, as user id and anchor id
     * respectively.
     */
    private int source;
    private int mode;

    private ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * typeKeys and typeTitles are parallel: index i is the key, the title, the tab position and
     * the page position in fragments, so index 0 is the boutique page and index 1 the group page.
     */
    private String[] typeKeys = {"qualityGoods", "groupGoods"};
    private String[] typeTitles = {"精品商品", "拼团商品"};
    private HomeTabLayout tabLayout;

    private TextView scoreView;

    private LinearLayout putAwayView;

    private GoodsDismissListener dismissListener;

    /**
     * 点击事件
     */
    OnClickDoubeListener putAwayClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.putAway) {
                dismiss();
            }
        }
    };


    private void initListeners(View view) {
        putAwayView.setOnClickListener(putAwayClickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab; if that tab was not selected yet,
                // onTabSelected below also runs, posting the same key again and setting the pager
                // to the page it already shows.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new TabSwitchEvent(typeKeys[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager, which can then run onPageSelected; the key lookup
                // relies on tab positions matching typeKeys indices.
                viewPager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new TabSwitchEvent(typeKeys[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {

        Bundle bundle1 = new Bundle();
        // Both pages get isInit and their tag key, and only the boutique page also gets auto set
        // to true.
        bundle1.putBoolean("isInit", true);
        bundle1.putBoolean("auto", true);
        bundle1.putString("tag", typeKeys[0]);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", typeKeys[1]);

        BoutiqueGoodsFragment boutiqueGoodsFragment = new BoutiqueGoodsFragment(bundle1);
        boutiqueGoodsFragment.setAnchorId(mode);
        boutiqueGoodsFragment.setUserId(source);
        boutiqueGoodsFragment.setAnchorFlag(false);
        fragments.add(boutiqueGoodsFragment);

        GroupGoodsFragment groupGoodsFragment = new GroupGoodsFragment(bundle2);
        groupGoodsFragment.setReadOnly(false);
        groupGoodsFragment.setAnchorId(mode);
        groupGoodsFragment.setUserId(source);
        fragments.add(groupGoodsFragment);

        // Default and selected colours for the tab layout; the loop below also sets these colours
        // on each tab's text view directly.
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");

        for (int i = 0; i < typeTitles.length; i++) {

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(typeKeys[i]);
            TextView textTop = tab.getCustomView().findViewById(R.id.tv_top_item);
            textTop.setTextColor(Color.parseColor("#666666") );
            textTop.setText(typeTitles[i]);
            // Only the first tab starts in the selected look, darker and at size 16, matching the
            // page shown first.
            if (i == 0){
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textTop.setTextColor(Color.parseColor("#282828") );
                textTop.setTextSize(16);
            }
            tabLayout.addTab(tab);
        }

        // A limit of 2 keeps the page that is not shown alive as well, so switching between the
        // two does not destroy either page's view.
        viewPager.setOffscreenPageLimit(2);
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabAdapter.setItems(fragments, typeTitles);
        viewPager.setAdapter(tabAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);

        scoreView = view.findViewById(R.id.score);
        // The spans cover index 4 up to length minus 1: for this 8-character text that is 4 to 7,
        // so the characters 5.8 get the colour and the 16dp size, while the last character keeps
        // the plain style.
        scoreView.setText("带货口碑5.8高");
        SpannableString spanString = new SpannableString(scoreView.getText());
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#F43F08")), 4, scoreView.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(16, true), 4, scoreView.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        scoreView.setText(spanString);
        // INVISIBLE rather than GONE, so the score still takes up its space in the layout.
        scoreView.setVisibility(View.INVISIBLE);

        putAwayView = view.findViewById(R.id.putAway);

    }

    @Override
    public void dismiss() {
        // The listener is notified only after the fragment's dialog has been dismissed.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the inflated view is attached to the dialog
        // as its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background leaves the inflated layout's own background as the only
        // one drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        View goodsView = inflater.inflate(R.layout.live_goods_list, null);
        initView(goodsView);
        initListeners(goodsView);
        initData();
        return goodsView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Once the dialog starts, the window is set to fill the screen in both directions,
        // repeating the size given in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setmOnTextSendListener(GoodsDismissListener onTextSendListener) {
        dismissListener = onTextSendListener;
    }

    public interface GoodsDismissListener {
        void dismiss();
    }
}
