/*
 * Serves a list of fragments and their tab titles to a ViewPager. setItems swaps both lists and
 * calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every existing page
 * is then treated as removed and rebuilt. Both lists stay null until setItems runs, so it must be
 * called before the pager queries the adapter, and titles needs at least one entry per fragment.
 */
package com.galdelio.module_mine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    List<Fragment> fragments;
    List<String> titles;

    public TabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setItems(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }
    public void setItems(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        // Arrays.asList wraps the array as a fixed-size list, so later writes to the array show up
        // in the titles.
        this.titles = Arrays.asList(titles);
        notifyDataSetChanged();
    }
    // forces every page to be rebuilt on notifyDataSetChanged
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
