/*
 * Shows a bottom sheet for picking a coupon. Mode 0 builds two pages, usable and unavailable, in a
 * ViewPager paired with custom tabs, keeps tab and page in step, and posts the tab's tag through
 * EventBus on each change. Mode 1 hides the tabs and shows one anchor page. Everything is built in
 * onCreateView in the order initView, bindListeners, initData, because the later steps need the
 * looked-up views. The confirm button hands the usable page's selected coupon to
 * OnCouponSelectListener and dismisses.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ViewPagerAdapter;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.fragment.AnchorCouponUsableFragment;
import com.galdelio.library_widget.fragment.CouponUnavailableFragment;
import com.galdelio.library_widget.fragment.CouponUsableFragment;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.params.StringWrapper;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponSelectDialog extends DialogFragment {

    /**
     * Index-aligned with tabTitles and with the pages in fragments; a tab or page position indexes
     * this array when its tag is posted.
     */
    private String[] tabTags = {
            "usable",
            "unavailable",
    };
    private String[] tabTitles = {
            "可使用优惠券",
            "不可使用优惠券",
    };
    /**
     * List order is page order in the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private RelativeLayout mainLayout;
    private TextView titleView, searchView, confirmView;
    private HomeTabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private LinearLayout closeView;
    private String titleText = "选择优惠券";
    /**
     * Only 0 (two tabs) and 1 (single page) are handled in initData; any other value adds no page
     * and sets no adapter.
     */
    private int mode = 0;

    private CouponRepository couponRepository;

    /**
     * The constructor values are kept only in fields and are copied into each page's Bundle by
     * initData.
     */
    public CouponSelectDialog(int mode, String goodsId, String skuId, boolean isFromLiveRoom) {
        this.mode = mode;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.isFromLiveRoom = isFromLiveRoom;
    }

    private void bindListeners(View view) {
        //点击事件
        searchView.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // A swipe selects the matching tab and posts that page's tag. A tab tap moves the
            // pager, which also reaches this method, so one tap can post the same tag twice.
            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                //广播
                EventBus.getDefault().post(new StringWrapper(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with tab taps.
                viewPager.setCurrentItem(tab.getPosition());
                //广播
                EventBus.getDefault().post(new StringWrapper(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void initData() {
        viewPager.setNoScroll(false);
        couponRepository = new CouponRepository();
        // The usable page's bundle also carries auto=true, which the unavailable page's bundle
        // lacks. Mode 1 reuses this same bundle for its single page.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tabTags[0]);
        bundle.putString("goodsId", goodsId);
        bundle.putString("skuId", skuId);
        bundle.putBoolean("isFromLiveRoom", isFromLiveRoom);
        Bundle unfecteBundle = new Bundle();

        unfecteBundle.putBoolean("isInit", true);
        unfecteBundle.putString("tag", tabTags[1]);
        unfecteBundle.putString("goodsId", goodsId);
        unfecteBundle.putString("skuId", skuId);
        unfecteBundle.putBoolean("isFromLiveRoom", isFromLiveRoom);

        if (mode == 0) {
            usableFragment = new CouponUsableFragment(bundle);
            // selectListener is passed at this moment, so setOnClickListener has to be called
            // before the view is created for the page to get a non-null listener.
            usableFragment.setSelectCallback(usableCountListener);
            usableFragment.setOnClickListener(selectListener);
            fragments.add(usableFragment);

            unavailableFragment = new CouponUnavailableFragment(unfecteBundle);
            fragments.add(unavailableFragment);

            tabLayout.setDefault("#666666");
            tabLayout.setSelectColor("#282828");
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(R.layout.tab_item);
                // The tab's own text holds the tag, while the custom view's tv_top_item shows the
                // title.
                tab.setText(tabTags[i]);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setText(tabTitles[i]);
                // The first tab starts pre-styled as selected, in the darker #282828 against the
                // #666666 of the others.
                if (i == 0) {
                    tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                    textView.setTextColor(Color.parseColor("#282828"));
                }
                tabLayout.addTab(tab);
            }
            // A limit of 2 keeps both pages alive while switching, so neither is rebuilt.
            viewPager.setOffscreenPageLimit(2);
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.setItems(fragments, tabTitles);
            viewPager.setAdapter(viewPagerAdapter);
            // Tab and page are both set to 0 so the two start aligned.
            tabLayout.getTabAt(0).select();
            viewPager.setCurrentItem(0);
        } else if (mode == 1) {
            tabLayout.setVisibility(View.GONE);
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // Cleared first so the single anchor page is the only item.
            fragments.clear();
            fragments.add(new AnchorCouponUsableFragment(bundle));
            // One empty title to match the single page.
            viewPagerAdapter.setItems(fragments, new String[]{
                    ""
            });
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(0);
            viewPager.setOffscreenPageLimit(1);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching EventBus unregister happens in onDestroyView, not onDestroy.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除title
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated with no parent; the window's size and position are set later in
        // onStart.
        View view = inflater.inflate(R.layout.dialog_coupon, null);
        // Order matters: bindListeners and initData use the view fields that initView fills.
        initView(view);
        bindListeners(view);
        initData();
        return view;
    }

    private void initView(View view) {
        mainLayout = view.findViewById(R.id.main);
        titleView = view.findViewById(R.id.title);
        searchView = view.findViewById(R.id.search);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);
        closeView = view.findViewById(R.id.close);
        confirmView = view.findViewById(R.id.confirmUse);

        titleView.setText(titleText);

    }

    /**
     * onItemSelected writes the count into the second tab's label and onItemDeselected into the
     * first; a count of 0 leaves the label unchanged. For example, a count of 3 sets tabTitles[1]
     * + "(3)". The try blocks absorb the null tab that mode 1 leaves when it has no tabs.
     */
    CouponUsableFragment.CouponSelectCallback usableCountListener = new CouponUsableFragment.CouponSelectCallback() {
        @Override
        public void onItemSelected(int usableCount) {
            if (usableCount == 0) {
                return;
            }
            if (tabLayout != null) {
                try {
                    TextView unUsedTabView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item);
                    unUsedTabView.setText(tabTitles[1] + "(" + usableCount + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onItemDeselected(int usableCount) {
            if (usableCount == 0) {
                return;
            }
            if (tabLayout != null) {
                try {
                    TextView usedTabView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
                    usedTabView.setText(tabTitles[0] + "(" + usableCount + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapper wrapper) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The height is 70% of the display height; for example, 2000 px gives (int)(1400.0) = 1400
        // px.
        params.height = (int) (size.y * 0.7);
        window.setAttributes(params);
        // A transparent window background lets the layout's own background shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private OnCouponSelectListener selectListener;

    /**
     * Must be set before the dialog's view is created; see initData.
     */
    public void setOnClickListener(OnCouponSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnCouponSelectListener {
        void onCouponSelected(CouponEntity couponEntity);
    }

    private CouponUsableFragment usableFragment;
    private CouponUnavailableFragment unavailableFragment;
    private String goodsId;
    private String skuId;
    private boolean isFromLiveRoom;
    /*
     * 底部选择按钮的点击事件
     * */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.search) {//添加优惠券
                // After a coupon is added in the sheet, the usable page reloads with
                // initData(true). In mode 1 usableFragment is null, so nothing reloads.
                SheetUtils.showSelectCoupon(getActivity(), "添加优惠券", couponRepository, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String otherBtnTxt) {
                        if (usableFragment != null) {
                            usableFragment.initData(true);
                        }
                    }

                    @Override
                    public void itemSelect(Dialog otherBtnTxt, int TAG) {

                    }

                });
            } else if (id == R.id.close) {//取消
                dismiss();
            } else if (id == R.id.confirmUse) {//确认提交
                // In mode 1 usableFragment is null, so confirm always shows the toast and the
                // dialog stays open.
                CouponEntity entity = usableFragment != null ? usableFragment.getSelectedItem() : null;
                if (entity == null) {
                    ToastUtils.showToastCenter("请先选择使用的优惠券！");
                    return;
                }

                // The listener is optional; the dialog dismisses either way once a coupon is
                // chosen.
                if (selectListener != null) {
                    selectListener.onCouponSelected(entity);
                }

                dismiss();
            }
        }
    };
}
