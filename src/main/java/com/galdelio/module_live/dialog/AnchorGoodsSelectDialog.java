/*
 * Runs the anchor's goods picker: a bottom dialog with eight tabs, one goods page each, whose
 * picks come back as GoodsListEvent on the EventBus and replace the matching category list. Each
 * pick change recounts all lists into the text of both submit buttons. Submitting sends one add
 * request per picked item and counts the answers; once the last one arrives with no failure, this
 * dialog closes and LivePreWindowDialog opens. Ids, the bring-goods flag and the commodity list
 * travel in the arguments so a recreated dialog rebuilds the same pages, and onCreate reads them
 * before onCreateView builds the views.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.BoutiqueGoodsFragment;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.model.LiveEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorGoodsSelectDialog extends DialogFragment {


    private HomeTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order, filled by initData and handed to the pager adapter, so index i here is
     * page i and tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tag key per tab, index-aligned with tabTitles and the fragments list; the key, not the
     * title, is what each page bundle, each tab's own text and TabSwitchEvent carry. A new tab
     * needs an entry at the same index in all three.
     */
    private String[] tagKeys = {
            "Spike",
            "boutique",
            "happyShare",
            "luckyBean",
            "group",
            "course",
            "coupon",
            "localact"
    };
    /**
     * Labels shown in each tab's custom view, in the same order as tagKeys.
     */
    private String[] tabTitles = {
            "秒杀",
            "精品",
            "乐享",
            "福豆",
            "拼团",
            "课程",
            "同城券",
            "引流宝"
    };
    private TextView titleText;
    private RelativeLayout bringGoodsLayout;
    private TextView toSmallShopButton;
    /**
     * 平台商品库
     */
    private String platformTitle = "平台商品库";

    /**
     * Current picks per category. onGetMessage swaps in the list a page sends, so these point at
     * that event's list rather than a copy; submitGoods reads all eight.
     */
    private List<LiveEntry> spikeGoods = new ArrayList<>();//秒杀商品
    private List<LiveEntry> boutiqueGoods = new ArrayList<>();//精品商品
    private List<LiveEntry> groupGoods = new ArrayList<>();//拼团商品
    private List<LiveEntry> groupCourseGoods = new ArrayList<>();//拼团课程
    private List<LiveEntry> localActGoods = new ArrayList<>();//引流宝
    private List<LiveEntry> happyShareGoods = new ArrayList<>();//乐享商品
    private List<LiveEntry> luckyBeanGoods = new ArrayList<>();//福豆商品
    private List<LiveEntry> sameCityCoupons = new ArrayList<>();//同城券

    /**
     * Handed to every page bundle and to HappySmallShopDialog; the constructor and
     * setCommodityList also keep it in the arguments.
     */
    private List<CommodityListEntry> commodityEntries = new ArrayList<>();
    /** Add requests of the last 上架 still unanswered, whether one of them failed, and what runs after them. */
    private int pendingAdds;
    private boolean addFailed;
    private Runnable afterAdds;

    private LinearLayout closeLayout;
    private LinearLayout localLayout;
    /**
     * Notified only by this class's dismiss(); the paths that call getDialog().dismiss() do not
     * reach it.
     */
    private OnDismissListener onDismissListener;
    /**
     * Read back from the arguments in onCreate, which overwrites what the constructor set.
     */
    private int anchorId, studioId, liveType;
    private boolean hideBringGoods;
    private TextView submitText;
    /**
     * Set through setOnClickListener; doubleClickListener calls it without a null check.
     */
    private OnConfirmListener onConfirmListener;
    private TextView localUpText;

    /**
     * hideBringGoods only decides whether the bring-goods row is shown, which is applied in
     * setupListeners. The values and the commodity list are kept in the arguments too, for the
     * dialog the fragment manager makes again through the empty constructor (the phone turned,
     * the process restored); onCreate reads them.
     */
    public AnchorGoodsSelectDialog(int anchorId, int studioId, int liveType, boolean hideBringGoods) {
        this.anchorId = anchorId;
        this.studioId = studioId;
        this.liveType = liveType;
        this.hideBringGoods = hideBringGoods;
        Bundle args = new Bundle();
        args.putInt("anchorId", anchorId);
        args.putInt("studioId", studioId);
        args.putInt("liveType", liveType);
        args.putBoolean("hideBringGoods", hideBringGoods);
        args.putSerializable("commodityEntries", (Serializable) commodityEntries);
        setArguments(args);
    }

    /**
     * Used when the fragment manager recreates the dialog, which then gets back the arguments the
     * other constructor stored. Created here directly with no arguments, onCreate throws
     * IllegalStateException from requireArguments.
     */
    public AnchorGoodsSelectDialog() {
    }

    private TextView addLocalActivityText;

    /**
     * Every view comes from the fields initView sets, so initView must run first.
     */
    private void setupListeners(View rootView) {
        if (hideBringGoods) {
            bringGoodsLayout.setVisibility(View.GONE);
        } else {
            bringGoodsLayout.setVisibility(View.VISIBLE);
        }
        titleText.setOnClickListener(doubleClickListener);
        // A swipe selects the matching tab, swaps the bottom bar and posts the page's tag key as
        // TabSwitchEvent. On the localact page, localLayout with its own submit and create buttons
        // replaces submitText.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab item = tabLayout.getTabAt(position);
                item.select();
                if (tagKeys[position].equals("localact")) {
                    localLayout.setVisibility(View.VISIBLE);
                    submitText.setVisibility(View.GONE);
                } else {
                    localLayout.setVisibility(View.GONE);
                    submitText.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new TabSwitchEvent(tagKeys[position]));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The tab's own text holds the tag key set in initData, while the visible title is
                // in the custom view, so this compare matches on the localact tab.
                if (tab.getText().equals("localact")) {
                    localLayout.setVisibility(View.VISIBLE);
                    submitText.setVisibility(View.GONE);
                } else {
                    localLayout.setVisibility(View.GONE);
                    submitText.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new TabSwitchEvent(tagKeys[tab.getPosition()]));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Closes the underlying Dialog directly, so onDismissListener is not told. It then shows
        // HappySmallShopDialog with the same ids and commodity list on the activity's fragment
        // manager rather than this fragment's child manager.
        toSmallShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(getDialog()).dismiss();
                HappySmallShopDialog dialog = new HappySmallShopDialog(anchorId, studioId, liveType, commodityEntries);
                FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, "happySmallShopDialog");
                transaction.commit();
            }
        });
        // Goes through the overridden dismiss(), so onDismissListener is told.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitGoods();
            }
        });

        // The localact page's own submit button; it sends the picks of every category, not only
        // that page's.
        localUpText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitGoods();
            }
        });
        addLocalActivityText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openCreateLocalGroup();
            }
        });
    }

    /**
     * Opens the route by its path and leaves this dialog open.
     */
    private void openCreateLocalGroup() {
        ARouter.getInstance().build("/module_home/CreateLocalGroup").navigation();
    }

    /**
     * 上架商品
     */
    private void submitGoods() {
        // The loading dialog is shown before anything is sent and is closed either by the empty
        // check below or once the last request has answered.
        LoadingDialog.showLoading(getActivity());
        // Reset per submission so that only this round's answers decide whether afterAdds runs.
        pendingAdds = 0;
        addFailed = false;
        if (spikeGoods.size() > 0) {
            for (int i = 0; i < spikeGoods.size(); i++) {
                // Every category but group sends the item's imageUrl field as id. Categories
                // differ in type and thirdPlateCode, and boutique takes thirdPlateCode from each
                // item's subtitle.
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//spike
                // The anchor id sent is the logged-in user's id from MMkvHelper, not the anchorId
                // field.
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(spikeGoods.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("goods");
                addCommodityListReq.setThirdPlateCode("self");
                addCommodity(addCommodityListReq);
            }
        }
        if (luckyBeanGoods.size() > 0) {
            for (int i = 0; i < luckyBeanGoods.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//福豆
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(luckyBeanGoods.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("goods");
                addCommodityListReq.setThirdPlateCode("self");
                addCommodity(addCommodityListReq);
            }

        }
        if (sameCityCoupons.size() > 0) {
            for (int i = 0; i < sameCityCoupons.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//同城券
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(sameCityCoupons.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("citycoupon");
                addCommodityListReq.setThirdPlateCode("self");
                addCommodity(addCommodityListReq);
            }
        }
        if (boutiqueGoods.size() > 0) {
            for (int i = 0; i < boutiqueGoods.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//精品
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(boutiqueGoods.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("goods");
                addCommodityListReq.setThirdPlateCode(boutiqueGoods.get(i).getSubtitle());
                addCommodity(addCommodityListReq);
            }
        }

        if (groupGoods.size() > 0) {
            for (int i = 0; i < groupGoods.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//group
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                // Group picks send name as id and fill a ProductBean from other LiveEntry fields:
                // title as product id, date as rule code, content as rule version and link as rule
                // name.
                addCommodityListReq.setId(groupGoods.get(i).getName());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("group");
                AddCommodityListReq.ProductBean productBean = new AddCommodityListReq.ProductBean();
                productBean.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                productBean.setGoodsId(groupGoods.get(i).getName());
                productBean.setLiveId(studioId + "");
                productBean.setProductId(groupGoods.get(i).getTitle());
                productBean.setRuleCode(groupGoods.get(i).getDate());
                productBean.setRuleVer(groupGoods.get(i).getContent());
                productBean.setRuleName(groupGoods.get(i).getLink());
                // groupNum is the leading characters of description, chosen by its length: a
                // 3-char value like "5xy" gives "5", and a 4-char one like "12xy" gives "12".
                // Other lengths leave it unset, and a throw such as one from a null description
                // sets "3".
                try {
                    if (groupGoods.get(i).getDescription().length() == 3) {
                        productBean.setGroupNum(groupGoods.get(i).getDescription().substring(0, 1));
                    } else if (groupGoods.get(i).getDescription().length() == 4) {
                        productBean.setGroupNum(groupGoods.get(i).getDescription().substring(0, 2));
                    }
                } catch (Throwable throwable) {
                    productBean.setGroupNum("3");
                }
                addCommodityListReq.setProduct(productBean);
                addCommodityListReq.setThirdPlateCode("self");
                addCommodity(addCommodityListReq);
            }
        }
        if (groupCourseGoods.size() > 0) {
            for (int i = 0; i < groupCourseGoods.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//course
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(groupCourseGoods.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("course");
                addCommodityListReq.setThirdPlateCode("self");
                addCommodity(addCommodityListReq);
            }
        }

        if (localActGoods.size() > 0) {
            for (int i = 0; i < localActGoods.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//local
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(localActGoods.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("local");
                addCommodityListReq.setThirdPlateCode("personal");
                addCommodity(addCommodityListReq);
            }
        }
        if (happyShareGoods.size() > 0) {
            for (int i = 0; i < happyShareGoods.size(); i++) {
                AddCommodityListReq addCommodityListReq = new AddCommodityListReq();//cutAknife
                addCommodityListReq.setAnchorId(MMkvHelper.getInstance().getUserInfo().getUserId());
                addCommodityListReq.setId(happyShareGoods.get(i).getImageUrl());
                addCommodityListReq.setStudioId(studioId + "");
                addCommodityListReq.setType("cutAknife");
                addCommodityListReq.setThirdPlateCode("personal");
                addCommodity(addCommodityListReq);
            }
        }

        // Checked after the loops, so with nothing picked no request has gone out and afterAdds is
        // left as it was.
        if (localActGoods.size() <= 0
                && boutiqueGoods.size() <= 0
                && groupCourseGoods.size() <= 0
                && groupGoods.size() <= 0
                && spikeGoods.size() <= 0
                && happyShareGoods.size() <= 0
                && luckyBeanGoods.size() <= 0
                && sameCityCoupons.size() <= 0) {
            ToastUtils.showToastCenter("请选择需要上架的商品");
            LoadingDialog.dismiss();
            return;
        }

        // Run by addCommodity once the last request has answered, and only when none failed: the
        // dialog closes, LivePreWindowDialog opens and the success toast shows. A failure shows as
        // a toast from addCommodity and the picks stay. requireNonNull throws if the dialog or
        // activity is gone by then.
        afterAdds = new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismiss();
                // getDialog().dismiss() bypasses the overridden dismiss(), so onDismissListener is
                // not called on success either.
                Objects.requireNonNull(getDialog()).dismiss();
                LivePreWindowDialog dialog = new LivePreWindowDialog(anchorId, studioId, liveType);
                dialog.setSourcePage("AnchorRoomActivity");
                FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, "LivePreWindowDialog");
                transaction.commit();
                ToastUtils.showToastCenter("上架成功");
            }
        };
    }


    private void initData() {
        // One bundle per page with the same ids and commodity list and the page's tag key; only
        // the first three set auto.
        Bundle spikeBundle = new Bundle();
        spikeBundle.putBoolean("isInit", true);
        spikeBundle.putBoolean("auto", true);
        spikeBundle.putString("tag", tagKeys[0]);
        spikeBundle.putInt("anchorId", anchorId);
        spikeBundle.putInt("studioId", studioId);
        spikeBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle boutiqueBundle = new Bundle();
        boutiqueBundle.putBoolean("isInit", true);
        boutiqueBundle.putBoolean("auto", true);
        boutiqueBundle.putString("tag", tagKeys[1]);
        boutiqueBundle.putInt("anchorId", anchorId);
        boutiqueBundle.putInt("studioId", studioId);
        boutiqueBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle happyShareBundle = new Bundle();
        happyShareBundle.putBoolean("isInit", true);
        happyShareBundle.putBoolean("auto", true);
        happyShareBundle.putString("tag", tagKeys[2]);
        happyShareBundle.putInt("anchorId", anchorId);
        happyShareBundle.putInt("studioId", studioId);
        happyShareBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle luckyBeanBundle = new Bundle();
        luckyBeanBundle.putBoolean("isInit", true);
        luckyBeanBundle.putString("tag", tagKeys[3]);
        luckyBeanBundle.putInt("anchorId", anchorId);
        luckyBeanBundle.putInt("studioId", studioId);
        luckyBeanBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle groupBundle = new Bundle();
        groupBundle.putBoolean("isInit", true);
        groupBundle.putString("tag", tagKeys[4]);
        groupBundle.putInt("anchorId", anchorId);
        groupBundle.putInt("studioId", studioId);
        groupBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle groupCourseBundle = new Bundle();
        groupCourseBundle.putBoolean("isInit", true);
        groupCourseBundle.putString("tag", tagKeys[5]);
        groupCourseBundle.putInt("anchorId", anchorId);
        groupCourseBundle.putInt("studioId", studioId);
        groupCourseBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle sameCityBundle = new Bundle();
        sameCityBundle.putBoolean("isInit", true);
        sameCityBundle.putString("tag", tagKeys[6]);
        sameCityBundle.putInt("anchorId", anchorId);
        sameCityBundle.putInt("studioId", studioId);
        sameCityBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        Bundle localActBundle = new Bundle();
        localActBundle.putBoolean("isInit", true);
        localActBundle.putString("tag", tagKeys[7]);
        localActBundle.putInt("anchorId", anchorId);
        localActBundle.putInt("studioId", studioId);
        localActBundle.putSerializable("mCommodityListEntryList", (Serializable) commodityEntries);

        // Most pages also get anchorId through a setter call right after construction, while the
        // boutique and course pages get it only from their bundles.
        PlatformGoodsFragment spikeFragment = new PlatformGoodsFragment(spikeBundle);
        spikeFragment.setAnchorId(anchorId);
        BoutiqueGoodsFragment boutiqueFragment = new BoutiqueGoodsFragment(boutiqueBundle);
        HappyShareGoodsFragment happyShareFragment = new HappyShareGoodsFragment(happyShareBundle);
        happyShareFragment.onPageSelected(anchorId);
        LuckyBeanGoodsFragment luckyBeanFragment = new LuckyBeanGoodsFragment(luckyBeanBundle);
        luckyBeanFragment.onPositionChanged(anchorId);
        GroupGoodsListFragment groupFragment = new GroupGoodsListFragment(groupBundle);
        groupFragment.setType(anchorId);
        GroupCourseListFragment groupCourseFragment = new GroupCourseListFragment(groupCourseBundle);

        SameCityCouponFragment sameCityFragment = new SameCityCouponFragment(sameCityBundle);
        sameCityFragment.setAnchorId(anchorId);
        AnchorLocalActListFragment anchorLocalActListFragment = new AnchorLocalActListFragment(localActBundle);
        anchorLocalActListFragment.onIndexSelected(anchorId);

        // Added in tagKeys order, because a page's position here must match its tab.
        fragments.add(spikeFragment);
        fragments.add(boutiqueFragment);
        fragments.add(happyShareFragment);
        fragments.add(luckyBeanFragment);
        fragments.add(groupFragment);
        fragments.add(groupCourseFragment);
        fragments.add(sameCityFragment);
        fragments.add(anchorLocalActListFragment);

        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Each tab's own text is its tag key, which onTabSelected reads back, and the custom view
        // shows the title. Tab 0 is styled as selected by hand (dark color, 16sp), while the
        // others start in the default color.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setCustomView(R.layout.tab_item);
            tabAt.setText(tagKeys[i]);
            TextView tv_top_item = (TextView) tabAt.getCustomView().findViewById(R.id.tv_top_item);
            tv_top_item.setTextColor(Color.parseColor("#666666"));
            tv_top_item.setText(tabTitles[i]);
            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tv_top_item.setTextColor(Color.parseColor("#282828"));
                tv_top_item.setTextSize(16);
            }
            tabLayout.addTab(tabAt);
        }
        // A limit of eight keeps every page alive, so moving between tabs never rebuilds one.
        viewPager.setOffscreenPageLimit(fragments.size());


        // The child fragment manager ties the pages to this dialog's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewPager.setAdapter(adapter);


        viewPager.setCurrentItem(0);


        TabLayout.Tab item = tabLayout.getTabAt(0);
        item.select();
    }

    /**
     * Looks up the views in live_goods_select; the main submit button has the id localact.
     */
    private void initView(View rootView) {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewpager);
        titleText = rootView.findViewById(R.id.title);
        bringGoodsLayout = rootView.findViewById(R.id.bringGoods);
        toSmallShopButton = rootView.findViewById(R.id.to_le_small_shop);
        closeLayout = rootView.findViewById(R.id.close);
        titleText.setText(platformTitle);
        submitText = rootView.findViewById(R.id.localact);
        localLayout = rootView.findViewById(R.id.localLayout);
        localUpText = rootView.findViewById(R.id.localUp);
        addLocalActivityText = rootView.findViewById(R.id.add_local_activity);
    }

    /**
     * 上架商品接口
     */
    public void addCommodity(AddCommodityListReq addCommodityListReq) {
        // Counted before subscribing, so the count covers every request submitGoods sends.
        pendingAdds++;
        LiveApi.addCommodityList(addCommodityListReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp booleanTmpResp) {
                onAddAnswered();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                addFailed = true;
                onAddAnswered();
            }
        });
    }

    /**
     * The answers come on the main thread after submitGoods has sent every request and set
     * afterAdds. The last one runs afterAdds when none failed, else only closes the loading dialog.
     */
    private void onAddAnswered() {
        // Example: three picks set pendingAdds to 3; the first two answers take it to 2 and 1 and
        // return, and the third reaches 0 and decides. After a failure the pick lists stay, so a
        // second submit resends every pick, including ones already added.
        if (--pendingAdds > 0) {
            return;
        }
        if (addFailed) {
            LoadingDialog.dismiss();
        } else {
            afterAdds.run();
        }
    }


    /**
     * Replaces the list and its arguments entry. Pages read it in initData, so it reaches them
     * only if this is called before the view is built; requireArguments throws if the dialog has
     * no arguments.
     */
    public void setCommodityList(List<CommodityListEntry> mCommodityListEntryList) {
        this.commodityEntries = mCommodityListEntryList;
        requireArguments().putSerializable("commodityEntries", (Serializable) mCommodityListEntryList);
    }

    @Override
    public void dismiss() {
        // Closes through DialogFragment, then notifies onDismissListener if one is set.
        super.dismiss();
        if (onDismissListener != null) {
            onDismissListener.dismiss();
        }
    }

    public void setOnClickListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /**
     * 设置关闭监听
     */
    public void setmOnTextSendListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Notified from dismiss() and set through setmOnTextSendListener.
     */
    public interface OnDismissListener {
        void dismiss();
    }

    /**
     * Called when doubleClickListener sees a click on a view with the id to_le_small_shop.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments override the constructor fields, so a recreated dialog gets the same ids,
        // flag and commodity list.
        anchorId = requireArguments().getInt("anchorId");
        studioId = requireArguments().getInt("studioId");
        liveType = requireArguments().getInt("liveType");
        hideBringGoods = requireArguments().getBoolean("hideBringGoods");
        commodityEntries = (List<CommodityListEntry>) requireArguments().getSerializable("commodityEntries");
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and BottomDialog is the theme.
        setStyle(1, R.style.BottomDialog);
        // Registered here so onGetMessage receives the picks posted by the pages; unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initView finds the views, setupListeners wires them, and initData then
        // adds tabs and pages to the wired strip and pager.
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.live_goods_select, null);
        initView(rootView);
        setupListeners(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(GoodsListEvent event) {
        switch (event.tabName) {
            case "PlatformGoodsFragment":
                spikeGoods = event.goods;
                break;
            case "BoutiqueGoodsFragment":
                boutiqueGoods = event.goods;
                break;
            case "GroupGoodsListFragment":
                groupGoods = event.goods;
                break;
            case "GroupCourseListFragment":
                groupCourseGoods = event.goods;
                break;
            case "AnchorLocalActListFragment":
                localActGoods = event.goods;
                break;
            case "HappyShareGoodsFragment":
                happyShareGoods = event.goods;
                break;
            case "LuckyBeanGoodsFragment":
                luckyBeanGoods = event.goods;
                break;
            case "SameCityCouponFragment":
                sameCityCoupons = event.goods;
                break;
            default:
                break;
        }
        // Total picks over all categories, shown on both submit buttons; for example, 2 spike and
        // 3 group picks read (5/100).
        int num = spikeGoods.size() + boutiqueGoods.size() + groupGoods.size() + groupCourseGoods.size() + localActGoods.size() + happyShareGoods.size() + luckyBeanGoods.size() + sameCityCoupons.size();
        submitText.setText("上架到直播间(" + num + "/100)");
        localUpText.setText("上架到直播间(" + num + "/100)");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchored at the bottom at full width and height; the transparent background lets the
        // layout's own drawing show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Attached only to titleText. It dismisses on putAway and calls onConfirmListener on
     * to_le_small_shop, which throws NullPointerException unless setOnClickListener was called
     * first.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.putAway) {
                dismiss();
            }
            if (id == R.id.to_le_small_shop) {
                onConfirmListener.onConfirm();
            }
        }
    };

}
