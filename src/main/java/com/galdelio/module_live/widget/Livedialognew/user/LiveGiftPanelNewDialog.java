/*
 * Shows a bottom gift panel with five tabbed pages. The tab strip and the ViewPager are kept in
 * step, and a TabSwitchEvent is posted once for each change the user makes by swiping or tapping.
 * onCreateView sets up the window, then runs initView, bindClickListeners, initData and
 * configureWindow in that order. Along the way it fills a level title and progress bar, loads
 * cached gift records into GiftBean objects and wires a button that opens LiveGradeDialog. The
 * panel dismisses itself when its outside area is tapped or when the bottom inset measured on
 * layout drops back to zero, and dismiss() then notifies an optional DismissListener.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.ui.fragment.item.TextItemFragment;
import com.galdelio.module_live.widget.ProgressView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveGiftPanelNewDialog extends DialogFragment {

    private RelativeLayout outsideView;
    /**
     * Bottom inset in pixels from the last layout pass, measured as root view height minus the
     * visible frame's bottom; zero means nothing covers the bottom of the window.
     */
    private int keyboardHeight = 0;
    private ViewPager viewPager;
    private HomeTabLayout tabLayout;

    /**
     * Rebuilt by convertGifts on each cache delivery; null until the first delivery arrives.
     */
    ArrayList<GiftBean> gifts;

    /**
     * Index-aligned with titles and with the page list. Each entry goes into its page's Bundle
     * under "tag", becomes that tab's text and is the payload of the TabSwitchEvent for that
     * position.
     */
    private String[] tags = {"gift", "Confession", "fanGroup", "grade", "backpack"};
    /**
     * Labels shown in each tab's custom view. Its length drives the tab loop, so tags must have at
     * least as many entries.
     */
    private String[] titles = {"礼物", "告白", "粉丝团", "等级", "背包"};

    /**
     * Optional; when set, it is called after every dismiss().
     */
    private DismissListener listener;

    /**
     * 隐藏
     */
    public void dismiss() {
        // keyboardHeight is reset after dismissing. Otherwise a reshown panel would still hold the
        // old positive value, and its first layout with a zero inset would dismiss it at once.
        super.dismiss();
        keyboardHeight = 0;
        if (listener != null) {
            listener.dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs before the view
        // is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = lp.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.BOTTOM);
        // ARGB 0 is a fully transparent background, so only the inflated layout's own drawing is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
        setCancelable(true);
        View view = inflater.inflate(R.layout.live_gift_panel_new, null);
        // Order matters: initView fills outsideView, checkGiftView, levelTitle and progressView,
        // which bindClickListeners and initData use right after; swapping the calls would
        // dereference null fields.
        initView(view);
        bindClickListeners(view);
        initData();
        configureWindow();
        return view;
    }

    /**
     * 初始化布局
     *
     * @param view
     */
    private TextView levelTitle;
    private TextView checkGiftView;
    private ProgressView progressView;
    /**
     * Owned by this fragment instance and filled in initView, in the same order as tags and
     * titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initView(View view) {
        levelTitle = view.findViewById(R.id.gift_level_title);
        checkGiftView = view.findViewById(R.id.checkGift);
        outsideView = view.findViewById(R.id.rl_outside_view);
        progressView = view.findViewById(R.id.progressview);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);
        // Each page gets its own Bundle with isInit and its tag; only the first page also carries
        // "auto".
        Bundle source0 = new Bundle();
        source0.putBoolean("isInit", true);
        source0.putBoolean("auto", true);
        source0.putString("tag", tags[0]);
        Bundle source1 = new Bundle();
        source1.putBoolean("isInit", true);
        source1.putString("tag", tags[1]);
        Bundle source2 = new Bundle();
        source2.putBoolean("isInit", true);
        source2.putString("tag", tags[2]);
        Bundle source3 = new Bundle();
        source3.putBoolean("isInit", true);
        source3.putString("tag", tags[3]);
        Bundle source4 = new Bundle();
        source4.putBoolean("isInit", true);
        source4.putString("tag", tags[4]);
        // Cleared first so that recreating the view on the same fragment instance builds five
        // pages again instead of ten.
        fragments.clear();
        fragments.add(new TextItemFragment(source0));
        fragments.add(new TextItemFragment(source1));
        fragments.add(new TextItemFragment(source2));
        fragments.add(new TextItemFragment(source3));
        fragments.add(new TextItemFragment(source4));

        // Unselected and selected text colours for the tab layout; an indicator height of 0 hides
        // the underline.
        tabLayout.setDefault("#A2A2A6");
        tabLayout.setSelectColor("#F3CD4A");
        tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            // The tab's own text is the tag, while the custom view's TextView shows the title.
            tab.setText(tags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(titles[i]);

            // The first tab is styled as selected up front, with darker text at 16sp, because no
            // selection callback has run yet.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16);
            }

            tabLayout.addTab(tab);
        }
        // Keeps up to two pages on each side of the current one; from page 2, all five pages stay
        // alive.
        viewPager.setOffscreenPageLimit(2);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.setItems(fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        // Page 0 and tab 0 are selected before either listener is attached, so no TabSwitchEvent
        // is posted for the starting state.
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // A tab tap has already moved the tab selection, so the positions match and
                    // nothing is posted here; that case is posted from onTabSelected. Example:
                    // swipe from 0 to 3, selected tab is 0, 0 != 3, so this posts "grade" once.
                    boolean fromSwipe = tabLayout.getSelectedTabPosition() != position;
                    // Selecting the tab fires onTabSelected, which finds the pager already at this
                    // position and therefore posts nothing, so each user change posts one event.
                    tabLayout.getTabAt(position).select();
                    if (fromSwipe) {
                        EventBus.getDefault().post(new TabSwitchEvent(tags[position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // True when the tap came from the user. When onPageSelected drives the
                    // selection, the pager is already at this position, so no second event is
                    // posted.
                    boolean fromTap = viewPager.getCurrentItem() != tab.getPosition();
                    viewPager.setCurrentItem(tab.getPosition());
                    if (fromTap) {
                        EventBus.getDefault().post(new TabSwitchEvent(tags[tab.getPosition()]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        LinearLayout rootView = view.findViewById(R.id.rl_inputdlg_view);
        // Uses each layout pass to detect the bottom inset disappearing. Example: root height 2000
        // and visible bottom 1200 give 800. When the visible bottom later returns to 2000, the
        // inset is 0 while the stored 800 is above 0, so the panel dismisses. A first pass with 0
        // stored never dismisses.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int height = getDialog().getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if ((height <= 0) && (keyboardHeight > 0)) {
                    dismiss();
                }
                keyboardHeight = height;
            }
        });

    }

    /**
     * 事件
     *
     * @param view
     */
    private LiveGradeDialog gradeDialog;

    private void bindClickListeners(View view) {
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        checkGiftView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // One LiveGradeDialog instance is created lazily and reused for later clicks.
                if (gradeDialog == null) {
                    gradeDialog = new LiveGradeDialog();
                }
                try {
                    // The activity's fragment manager is looked up by tag. The dialog is added the
                    // first time and only shown afterwards. executePendingTransactions runs the
                    // commit at once, so a second quick click already finds the tag. A failure,
                    // such as getActivity() returning null after detach, is printed and ignored.
                    if (getActivity().getSupportFragmentManager().findFragmentByTag("LiveGradeDialog") == null) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(gradeDialog, "LiveGradeDialog");
                        fragmentTransaction.commit();
                    } else {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.show(gradeDialog);
                        fragmentTransaction.commit();
                    }
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initData() {
        // The title is formatted from the gift_level string with 4 and 2 as arguments; the bar
        // shows 140 out of a length of 180, and refresh() applies these values.
        levelTitle.setText(getString(R.string.gift_level, 4, 2));
        progressView.setProgressA(140);
        progressView.setLength(180);
        progressView.setProgressBColor(getResources().getDrawable(R.drawable.gift_check_bg));
        progressView.refresh();

        // Reads the cached VoteGiftTmpResp stored under its class name. Records come from the
        // doubly wrapped response and replace gifts, while an error shows a centered toast.
        RxCacheNetWork.getInstance().get(
                VoteGiftTmpResp.class.getName()
                , false
                , VoteGiftTmpResp.class)
                .subscribe(new Observer<CacheResponse<VoteGiftTmpResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CacheResponse<VoteGiftTmpResp> tResponse) {
                        List<VoteGiftEntry.VoteGiftEntryDto> records = tResponse.getData().getData().getRecords();
                        convertGifts(records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToastCenter("没有礼物列表");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 转换礼物列表数据
     */
    public void convertGifts(List<VoteGiftEntry.VoteGiftEntryDto> records) {
        // Builds a fresh list in record order, copying id, bean as value, name as description and
        // the URL-encoded gift URL. An empty list yields an empty gifts list, and a null list
        // throws on size().
        gifts = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            VoteGiftEntry.VoteGiftEntryDto bean = records.get(i);
            GiftBean giftBean = new GiftBean();
            giftBean.setId(bean.getId());
            giftBean.setValue(bean.getBean());
            giftBean.setUrl(UrlcodeUtil.urlEncode(bean.getGiftUrl()));
            giftBean.setDesc(bean.getName());
            gifts.add(giftBean);
        }
    }

    /**
     * 显示规则
     */
    private void configureWindow() {
        // Runs after the view is built and reapplies bottom gravity with full width and
        // wrap-content height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Display d = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);//设置生效
        setCancelable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // onStart runs after onCreateView, so the window ends up filling the screen both ways;
        // taps that reach the outside view dismiss the panel.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    //隐藏监听中转
    public interface DismissListener {
        void dismiss();
    }

    //监听赋值
    public void setmOnTextSendListener(DismissListener listener) {
        // Replaces any earlier listener; passing null stops the dismiss notice.
        this.listener = listener;
    }
}
