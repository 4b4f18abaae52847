/*
 * Hosts the short-video pager and tells the short video page to refresh by posting
 * StringWrapperTwo("ShortVideo"). It posts this after a sticky "video" code arrives, and again
 * after a login once the fragment resumes. The pager holds a single type-1 entry, so only the
 * ShortMainFragement page exists. EventBus registration in initViews and unregistration in
 * onDestroyView bracket both subscribers. messageType and needsRefresh, set by those subscribers,
 * decide in onResume whether a new notification is posted.
 */
package com.galdelio.module_home.video;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.http.resp.HomepageResp;

import app.common.events.LoginDoneEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoFragment extends BaseFragment {

    private ViewPager viewPager;
    private ShortVideoPagerAdapter pagerAdapter;

    /**
     * The arguments must be set before the fragment is attached, so the bundle goes straight to
     * setArguments.
     */
    public ShortVideoFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public ShortVideoFragment() {
    }

    private boolean needsRefresh = false;
    private String messageType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }


    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        HomepageResp.Data1Bean dataBean1 = new HomepageResp.Data1Bean();
        dataBean1.setType(1);
        HomepageResp.Data1Bean dataBean2 = new HomepageResp.Data1Bean();
        dataBean2.setType(2);
        // The list has one entry, so the pager's count is 1 and it shows only the position-0 page.
        List<HomepageResp.Data1Bean> list = new ArrayList<>();
        list.add(dataBean1);
        pagerAdapter = new ShortVideoPagerAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The pager is moved only when its current item differs, so a page that is already
            // shown is not set again.
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
            }
        }
    };


    // Consumes the sticky "video" event and re-posts it as a sticky short video event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam event) {
        // Any other code posts nothing but is still recorded in messageType below.
        if (event.code.equals("video")) {
            try {
                // Removing the sticky copy stops the same "video" code from being delivered again
                // on a later registration.
                EventBus.getDefault().removeStickyEvent(CodeParam.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LoggerUtil.i("ShortVideoFragment==>" + event.code);
            EventBus.getDefault().postSticky(new StringWrapperTwo("ShortVideo"));
        }
        messageType = event.code;
    }

    // After a login, notify the short video page once while the video tab is current
    @Override
    public void onResume() {
        super.onResume();
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            // All three conditions must hold: a login since the last notification, a non-empty
            // user id string, and "video" as the last code received. needsRefresh then goes back
            // to false, so one login leads to one event.
            if (needsRefresh && !"".equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "") && messageType.equals("video")) {
                EventBus.getDefault().post(new StringWrapperTwo("ShortVideo"));
                needsRefresh = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent msg) {
        // This handler only records the login. The notification waits for onResume so that it is
        // sent while the fragment is visible.
        needsRefresh = true;
    }


    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register call in initViews, since each new view registers
        // again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
