package com.galdelio.module_live.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages and titles are read by index from the two lists, so both must hold the same number of
 * entries.
 */
public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    List<String> titles;
    List<Fragment> fragments;
    /**
     * Counts later setItems calls. The first list keeps the position as its id, so fragments the
     * manager restores by tag are found again; each new list gets new ids, so its fragments are
     * shown instead of the old ones stored under the same positions.
     */
    private long generation;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (generation << 32) + position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setItems(List<Fragment> fragments, List<String> titles) {
        if (this.fragments != null) {
            generation++;
        }
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setItems(List<Fragment> fragments, String[] titles) {
        if (this.fragments != null) {
            generation++;
        }
        this.fragments = fragments;
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show up here.
        this.titles = Arrays.asList(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //只有在调用 PagerAdapter 的 notifyDataSetChanged() 方法时，
        // 该方法才会被调用，默认情况下 getItemPosition() 返回的是 POSITION_UNCHANGED，表示数据没有发生改变；
        // 若返回 POSITION_NONE，则表示数据发生了改变。
        return PagerAdapter.POSITION_NONE;
    }

}
