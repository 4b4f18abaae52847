/*
 * Serves a list of fragments and their tab titles to a ViewPager; setItems supplies both lists
 * together.
 */
package com.galdelio.module_mall.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

public class ProductPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    List<Fragment> fragments;
    List<String> titles;

    public ProductPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // fragments stays null until setItems runs, so setItems must be called before the pager
        // first asks for a count.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setItems(List<Fragment> fragments,String[] titles) {
        this.fragments = fragments;
        this.titles=Arrays.asList(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a
        // new fragment list replaces the old pages instead of being matched by position.
        return POSITION_NONE;
    }
}
