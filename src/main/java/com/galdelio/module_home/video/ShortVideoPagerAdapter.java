/*
 * Supplies the short-video pager's pages from a list of HomepageResp.Data1Bean, and the list size
 * sets the page count. Position 0 gets a new ShortMainFragement whose isInit argument is true.
 * getItem builds no fragment for any other position.
 */
package com.galdelio.module_home.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdelio.module_home.http.resp.HomepageResp;
import com.galdelio.module_home.video.main.ShortMainFragement;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoPagerAdapter extends FragmentStatePagerAdapter {
    private List<HomepageResp.Data1Bean> beans = new ArrayList<>();

    public ShortVideoPagerAdapter(FragmentManager fm, List<HomepageResp.Data1Bean> beans) {
        super(fm);
        // The caller's list reference is kept, so later changes to that list change what getCount
        // returns.
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0){
            Bundle bundle = new Bundle();
            bundle.putBoolean("isInit", true);
            fragment = new ShortMainFragement();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
