/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists, which setItems
 * replaces together; each change makes the pager rebuild every page.
 */
package com.galdelio.module_home.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Arrays;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    List<String> titles;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Zero pages until setItems has run, so the pager never reads the null lists.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments; a shorter list throws
        // IndexOutOfBoundsException here.
        return titles.get(position);
    }

    public void setItems(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setItems(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        // Arrays.asList wraps the array without copying it, so later writes to the array change
        // the titles.
        this.titles = Arrays.asList(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no page keeps its place, so after
        // notifyDataSetChanged each fragment is dropped and fetched again from getItem.
        return PagerAdapter.POSITION_NONE;
    }

}
