/*
 * Feeds a ViewPager with one ReceiveCommodityFragment per goods type, titled by that type's name.
 * The type list is kept by reference. The pager builds each page in getItem when it first needs
 * it, and FragmentStatePagerAdapter may drop pages far from the current one and rebuild them
 * later.
 */
package com.galdelio.module_mall.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdelio.module_mall.fragment.ReceiveCommodityFragment;
import com.galdelio.module_mall.http.resp.ReceiveCommodityTypeResp;

import java.util.List;

/** One goods page per goods type, opened on that type's goods. */
public class CommodityPagerAdapter extends FragmentStatePagerAdapter {
    private final List<ReceiveCommodityTypeResp.GoodsTypeListBean> types;

    public CommodityPagerAdapter(FragmentManager fm, List<ReceiveCommodityTypeResp.GoodsTypeListBean> types) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        // The + "" turns the type id into the text form the fragment reads as categoryId.
        bundle.putString("categoryId", types.get(position).getGoodsTypeId() + "");
        return new ReceiveCommodityFragment(bundle);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are never called on it.
        return types == null ? 0 : types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getGoodsTypeName();
    }
}
