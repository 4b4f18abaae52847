/*
 * Shows a full-height bottom sheet where the user picks goods on five tabbed pages and adds them
 * to the shop. Tab position i pairs tags[i], tabTitles[i] and fragments[i], and the ViewPager and
 * TabLayout listeners keep each other in step while swapping the bottom bar on the local-activity
 * tab. Pages report their current picks through GoodsListEvent on the EventBus, which replaces the
 * matching list and refreshes the counter. Submitting sends one request per picked entry, then
 * after a fixed delay clears the picks, posts a refresh event and closes.
 */
package com.galdelio.module_home.happysmall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.dialogfragment.LocalActFormDialog;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.LocalActBeanReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.happysmall.fragment.MemberGoodsFragment;
import com.galdelio.module_home.happysmall.fragment.MsGoodsFragment;
import com.galdelio.module_home.happysmall.fragment.SmallShopCourseListFragment;
import com.galdelio.module_home.happysmall.fragment.SmallShopLocalActListFragment;
import com.galdelio.module_home.happysmall.fragment.SmallShopLuckyBeanFragment;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.model.LiveEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallShopGoodsSelectDialog extends DialogFragment {

    private HomeTabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleView;
    private TextView publishButton;
    private LinearLayout closeLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private LinearLayout localActLayout;
    private TextView localUpButton;
    private LocalActFormDialog localActFormDialog;
    private TextView addLocalActButton;
    /**
     * Tab keys by position; "localact" is the key that switches the bottom bar to the
     * local-activity buttons.
     */
    private String[] tags = {"Spike", "member", "luckyBean", "course", "localact"};
    private String[] tabTitles = {"秒杀", "会员", "福豆", "课程", "引流宝"};
    private String dialogTitle = "平台商品库";
    /**
     * Records given at construction and handed unchanged to every page in its arguments bundle.
     */
    private List<FindProductEntity.RecordsDTO> mRecordsDTOList = new ArrayList<>();
    /**
     * Current picks per tab, each replaced whole by onGetMessage and cleared after a submit; they
     * start empty so the counter can sum them before any event arrives.
     */
    private List<LiveEntry> spikeList = new ArrayList<>();
    private List<LiveEntry> memberList = new ArrayList<>();
    private List<LiveEntry> courseList = new ArrayList<>();
    private List<LiveEntry> localActList = new ArrayList<>();
    private List<LiveEntry> luckyBeanList = new ArrayList<>();
    /**
     * Optional callback run after each dismiss of this dialog, set through setmOnTextSendListener.
     */
    private DismissListener dismissListener;
    public SmallShopGoodsSelectDialog(List<FindProductEntity.RecordsDTO> mRecordsDTOList) {
        this.mRecordsDTOList = mRecordsDTOList;
    }

    /**
     * Dismisses only when the clicked view has the R.id.putAway id; any other view passed here
     * does nothing.
     */
    OnClickDoubeListener dismissClickListener=new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId()== R.id.putAway){
                dismiss();
            }
        }
    };

    /**
     * Opens the form for a new local activity, creating it once and reusing that instance on later
     * opens.
     */
    private void showLocalActDialog() {
        if (localActFormDialog == null) {
            localActFormDialog = new LocalActFormDialog();
        }
        try {
            localActFormDialog.show(getParentFragmentManager(), "mLocalActFormDialog");
            // The listener is set again after every show, replacing the earlier one on the reused
            // form.
            localActFormDialog.setOnActionSheetselectListener(new LocalActFormDialog.ItemSelectListener() {
                @Override
                public void itemSelect(String json) {
                    // The form's JSON becomes a LocalActBeanReq; on success the form closes and a
                    // TabSwitchEvent with the "localact" key is posted, on failure the display
                    // message is toasted and the form stays open.
                    LiveApi.addActivityOffline(GsonUtils.stringToObject(json, LocalActBeanReq.class)).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                        @Override
                        protected void onSuccess(BaseResponse model) {
                            localActFormDialog.dismiss();
                            EventBus.getDefault().post(new TabSwitchEvent("localact"));
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });
                }
            });
        } catch (Exception ex) {
            // Any exception from showing the form is only printed, so the sheet stays as it was.
            ex.printStackTrace();
        }
    }

    /**
     * Needs the views found by initView, and runs before initData so the tabs added there already
     * reach the tab listener.
     */
    private void bindListeners(View rootView) {
        titleView.setOnClickListener(dismissClickListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip on the swiped page; when the change came from a tab tap that
                // tab is already selected, so TabLayout reports a reselect and the two listeners
                // do not loop.
                tabLayout.getTabAt(position).select();
                // The position indexes tags, so page order must match that array; on the
                // "localact" page (index 4) the local bar replaces the publish button.
                if ("localact".equals(tags[position])) {
                    localActLayout.setVisibility(View.VISIBLE);
                    publishButton.setVisibility(View.GONE);
                } else {
                    localActLayout.setVisibility(View.GONE);
                    publishButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to the page already shown fires no page change, which ends the echo from
                // onPageSelected.
                viewPager.setCurrentItem(tab.getPosition());


                // Matches on the tag set in initData rather than the position, with the same
                // visibility switch as onPageSelected.
                if ("localact".equals(tab.getTag())) {
                    localActLayout.setVisibility(View.VISIBLE);
                    publishButton.setVisibility(View.GONE);
                } else {
                    localActLayout.setVisibility(View.GONE);
                    publishButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both publish buttons submit the picks of every tab, not only the visible one.
        publishButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitSelectedProducts();
            }
        });
        localUpButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitSelectedProducts();
            }
        });
        addLocalActButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showLocalActDialog();
            }
        });
    }

    /**
     * Each picked entry becomes its own request carrying one id: spike, lucky bean and member use
     * type "1", course "3", local activity "4". For example, two spike picks and one course pick
     * send three requests, two typed "1" and one typed "3".
     */
    private void submitSelectedProducts() {
        LoadingDialog.showLoading(getActivity());
        if (spikeList.size() > 0) {
            for (int i = 0; i < spikeList.size(); i++) {
                FindProductReq findProductReq = new FindProductReq();
                findProductReq.setProductIds(spikeList.get(i).getProductId());
                findProductReq.setType("1");
                sendProductRequest(findProductReq);

            }
        }
        if (luckyBeanList.size() > 0) {
            for (int i = 0; i < luckyBeanList.size(); i++) {
                FindProductReq findProductReq = new FindProductReq();
                // Lucky bean entries supply their goods id where the other tabs supply their
                // product id.
                findProductReq.setProductIds(luckyBeanList.get(i).getGoodsId());
                findProductReq.setType("1");
                sendProductRequest(findProductReq);

            }
        }
        if (memberList.size() > 0) {
            for (int i = 0; i < memberList.size(); i++) {
                FindProductReq findProductReq = new FindProductReq();
                findProductReq.setProductIds(memberList.get(i).getProductId());
                findProductReq.setType("1");
                sendProductRequest(findProductReq);

            }
        }
        if (courseList.size() > 0) {
            for (int i = 0; i < courseList.size(); i++) {
                FindProductReq findProductReq = new FindProductReq();
                findProductReq.setProductIds(courseList.get(i).getProductId());
                findProductReq.setType("3");
                sendProductRequest(findProductReq);
            }
        }
        if (localActList.size() > 0) {
            for (int i = 0; i < localActList.size(); i++) {
                FindProductReq findProductReq = new FindProductReq();
                findProductReq.setProductIds(localActList.get(i).getProductId());
                findProductReq.setType("4");
                sendProductRequest(findProductReq);
            }
        }
        // The wrap-up does not wait for the responses: it runs after a fixed 3000 ms whether or
        // not they have arrived, and any failures show up only as toasts from sendProductRequest.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismiss();
                // The fields hold the very list objects taken from the events, so clear() empties
                // those same lists.
                if (localActList != null && localActList.size() > 0) {
                    localActList.clear();
                }
                if (spikeList != null && spikeList.size() > 0) {
                    spikeList.clear();
                }
                if (luckyBeanList != null && luckyBeanList.size() > 0) {
                    luckyBeanList.clear();
                }
                if (memberList != null && memberList.size() > 0) {
                    memberList.clear();
                }
                if (courseList != null && courseList.size() > 0) {
                    courseList.clear();
                }
                // Posted before dismiss so listeners elsewhere can reload the shop; dismiss then
                // also runs the DismissListener.
                EventBus.getDefault().post(new NameParam("refreshLeXiaoDian"));
                dismiss();
            }
        }, 3000);

    }

    /**
     * Every bundle carries isInit, the page's tag and the shared records; all but the lucky bean
     * bundle also set auto.
     */
    private void initData() {
        Bundle spikeBundle = new Bundle();
        spikeBundle.putBoolean("isInit", true);
        spikeBundle.putBoolean("auto", true);
        spikeBundle.putString("tag", tags[0]);
        spikeBundle.putSerializable("mRecordsDTOList", (Serializable) mRecordsDTOList);

        Bundle memberBundle = new Bundle();
        memberBundle.putBoolean("isInit", true);
        memberBundle.putBoolean("auto", true);
        memberBundle.putString("tag", tags[1]);
        memberBundle.putSerializable("mRecordsDTOList", (Serializable) mRecordsDTOList);

        Bundle luckyBeanBundle = new Bundle();
        luckyBeanBundle.putBoolean("isInit", true);
        luckyBeanBundle.putString("tag", tags[2]);
        luckyBeanBundle.putSerializable("mRecordsDTOList", (Serializable) mRecordsDTOList);

        Bundle courseBundle = new Bundle();
        courseBundle.putBoolean("isInit", true);
        courseBundle.putBoolean("auto", true);
        courseBundle.putString("tag", tags[3]);
        courseBundle.putSerializable("mRecordsDTOList", (Serializable) mRecordsDTOList);

        Bundle localactBundle = new Bundle();
        localactBundle.putBoolean("isInit", true);
        localactBundle.putBoolean("auto", true);
        localactBundle.putString("tag", tags[4]);
        localactBundle.putSerializable("mRecordsDTOList", (Serializable) mRecordsDTOList);
        // The order fragments are added in fixes the page order, which must match tags and
        // tabTitles because both listeners map positions through those arrays.
        MsGoodsFragment msGoodsFragment = new MsGoodsFragment(spikeBundle);
        MemberGoodsFragment memberGoodsFragment = new MemberGoodsFragment(courseBundle);
        SmallShopLuckyBeanFragment smallShopLuckyBeanFragment = new SmallShopLuckyBeanFragment(luckyBeanBundle);
        SmallShopCourseListFragment memberListFragment = new SmallShopCourseListFragment(memberBundle);
        SmallShopLocalActListFragment smallShopLocalActListFragment = new SmallShopLocalActListFragment(localactBundle);
        fragments.add(msGoodsFragment);
        fragments.add(memberGoodsFragment);
        fragments.add(smallShopLuckyBeanFragment);
        fragments.add(memberListFragment);
        fragments.add(smallShopLocalActListFragment);
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            View customView = tab.getCustomView();
            TextView tvTitle = customView.findViewById(R.id.tv_top_item);
            tvTitle.setTextColor(Color.parseColor("#666666"));
            tvTitle.setText(tabTitles[i]);
            // Only the first tab starts styled as selected, with darker text at 16sp; the others
            // keep the grey text.
            if (i == 0) {
                customView.findViewById(R.id.tv_top_item).setSelected(true);
                tvTitle.setTextColor(Color.parseColor("#282828"));
                tvTitle.setTextSize(16);
            }
            // Adding the first tab to an empty TabLayout selects it, which already calls
            // onTabSelected because listeners are bound.
            tabLayout.addTab(tab);
        }

        // With five pages, a limit of 5 keeps every page alive, so a page's picks survive when the
        // user moves to another tab.
        viewPager.setOffscreenPageLimit(5);

        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager());
        mAdapter.setItems(fragments, tabTitles);

        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);

        // Selecting tab 0 again makes the bottom bar match the first page: publish button shown,
        // local bar hidden.
        tabLayout.getTabAt(0).select();
    }

    private void initView(@NonNull View v) {
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.viewpager);
        titleView = v.findViewById(R.id.title);
        closeLayout = v.findViewById(R.id.close);
        titleView.setText(dialogTitle);
        publishButton = v.findViewById(R.id.localact);
        localActLayout = v.findViewById(R.id.localLayout);
        localUpButton = v.findViewById(R.id.localUp);
        addLocalActButton = v.findViewById(R.id.add_local_activity);
    }

    /**
     * Sends one add-to-shop request; success is ignored and a failure only toasts its display
     * message, so it neither stops the other requests nor the timed close.
     */
    public void sendProductRequest(FindProductReq params) {
        HomeApi2.addProductToShop(params).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse model) {

            }

            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    /**
     * The close button and the timed submit both close through here, so the DismissListener runs
     * after super.dismiss in each case.
     */
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) dismissListener.dismiss();
    }

    public interface DismissListener {
        public void dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        // Registered here and unregistered in onDestroyView, so GoodsListEvent reaches
        // onGetMessage while the view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists in onCreateView, so its window can take the animation, and the
        // title feature is requested before any content is set.
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so size and position come from the window settings applied in
        // onStart.
        View v = inflater.inflate(R.layout.small_shop_goods_select_dialog, null);
        // initView must come first: bindListeners and initData both use the views it finds.
        initView(v);
        bindListeners(v);
        initData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(GoodsListEvent goodsListEvent) {
        // Each page names itself in tabName and its list replaces the stored one; an unknown name
        // changes no list but still refreshes the count.
        switch (goodsListEvent.tabName) {
            case "MsGoodsFragment":
                spikeList = goodsListEvent.goods;
                break;
            case "MemberGoodsFragment":
                memberList = goodsListEvent.goods;
                break;
            case "SmallShopCourseListFragment":
                courseList = goodsListEvent.goods;
                break;
            case "SmallShopLocalActListFragment":
                localActList = goodsListEvent.goods;
                break;
            case "SmallShopLuckyBeanFragment":
                luckyBeanList = goodsListEvent.goods;
                break;
        }
        // Both labels show the total across all tabs; for example 2 spike and 1 course picks give
        // "(3/100)". The 100 is only displayed, not checked here.
        int totleCount = spikeList.size() + courseList.size() + localActList.size() + memberList.size() + luckyBeanList.size();
        publishButton.setText("上架到乐小店(" + totleCount + "/100)");
        localUpButton.setText("上架到乐小店(" + totleCount + "/100)");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog has its content: the window sits at the bottom and fills
        // the screen in both directions.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Stores the callback that dismiss invokes; passing null turns it off.
     */
    public void setmOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


}
