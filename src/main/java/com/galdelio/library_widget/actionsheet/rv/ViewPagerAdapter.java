/*
 * Feeds a ViewPager a list of fragments and a matching list of tab titles; setItems replaces both
 * lists and notifies the pager, which then reads pages and titles by position.
 */
package com.galdelio.library_widget.actionsheet.rv;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments with their tab titles. */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other fragments held by the adapter stop at the
        // started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setItems(List<? extends Fragment> fragments, String[] titles) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        this.titles.clear();
        this.titles.addAll(java.util.Arrays.asList(titles));
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page past the end of the titles gets a null title; three fragments with two titles
        // leave page 2 untitled.
        return position < titles.size() ? titles.get(position) : null;
    }
}
