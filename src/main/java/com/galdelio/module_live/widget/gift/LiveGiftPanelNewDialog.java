/*
 * Shows a bottom-anchored gift panel for a live studio, with three tabbed list fragments in a
 * ViewPager and six quantity buttons that send the currently selected gift. The selected gift and
 * the balance arrive as EventBus EventMessage events handled in onGetMessage, so a quantity tap
 * only sends after a "send" event has set selectedGift. sendGift checks the balance, calls
 * LiveApi.brushGift with the studio id, then reports the gift to the GiftSendListener and posts
 * the new balance as a "jine" event, which this same dialog receives. setStudioId must be called
 * before the view is created, because initView hands studioId to the three fragments.
 */
package com.galdelio.module_live.widget.gift;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import app.common.events.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物面板
 */
public class LiveGiftPanelNewDialog extends DialogFragment {
    private TextView levelText;
    private TextView ledouNumText;
    private RelativeLayout vipView;
    private RelativeLayout outsideView;
    private ProgressView progressView;
    private TextView rechargeText;
    private TextView sendGiftText;
    private HomeTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView sortIcon;
    private boolean tabSwitching;
    /**
     * Gift chosen in a list fragment, parsed from a "send" event; null until then and reset to
     * null by any unrecognised event type, in which case sendGift shows a toast instead of
     * sending.
     */
    private GiftBean selectedGift;
    /**
     * Balance in whole units, set by "jine" events and by the balance returned after a successful
     * send; it starts at 0, which sendGift treats as not enough.
     */
    private int ledouBalance;
    private String studioId;
    /**
     * tags and titles are parallel by index: tab i gets tags[i] as its tag and titles[i] as its
     * text, and fragment i is built with tags[i], so the tab order matches the pager order.
     */
    private String[] tags = new String[]{"gift", "popularGift", "wishGift"};
    private String[] titles = new String[]{"礼物", "人气票", "心愿礼物"};
    /**
     * Holds the three page fragments in tab order; filled in initView and handed to the pager
     * adapter.
     */
    private List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();

    /**
     * Called last in onCreateView, it reapplies bottom gravity and full-width, content-height
     * attributes to the dialog window; onStart later replaces the size with match-parent in both
     * directions.
     */
    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        setCancelable(true);
    }

    /**
     * Fills the level line and progress bar with fixed values: the gift_level string gets the
     * arguments 4 and 2, and the progress view is given 140 and 180 before refresh redraws it.
     */
    private void initData() {
        String levelTextStr = getString(R.string.gift_level, 4, 2);
        levelText.setText(levelTextStr);
        progressView.setProgressA(140);
        progressView.setLength(180);
        progressView.setProgressBColor(getResources().getDrawable(R.drawable.gift_check_bg));
        progressView.refresh();
    }

    /**
     * Binds views, builds the three page fragments with their argument bundles, creates one custom
     * tab per title, and links tabs and pager in both directions. It also wires each fragment's
     * send callback straight to this dialog's listener, so a send from a fragment reaches the
     * listener without going through sendGift.
     */
    private void initView(View view) {
        levelText = view.findViewById(R.id.gift_level_title);
        ledouNumText = view.findViewById(R.id.now_ledou_num);
        vipView = view.findViewById(R.id.vip);
        outsideView = view.findViewById(R.id.rl_outside_view);
        progressView = view.findViewById(R.id.progressview);
        rechargeText = view.findViewById(R.id.recharge);
        sendGiftText = view.findViewById(R.id.send_gift_text);
        //tab栏
        tabLayout = view.findViewById(R.id.tabLayout);
        //分页栏
        viewPager = view.findViewById(R.id.viewpager);
        LinearLayout g10 = view.findViewById(R.id.g10);
        LinearLayout g66 = view.findViewById(R.id.g66);
        LinearLayout g188 = view.findViewById(R.id.g188);
        LinearLayout g520 = view.findViewById(R.id.g520);
        LinearLayout g999 = view.findViewById(R.id.g999);
        LinearLayout g1314 = view.findViewById(R.id.g1314);
        // All six quantity buttons share giftClickListener, which tells them apart by view id.
        g10.setOnClickListener(giftClickListener);
        g66.setOnClickListener(giftClickListener);
        g188.setOnClickListener(giftClickListener);
        g520.setOnClickListener(giftClickListener);
        g999.setOnClickListener(giftClickListener);
        g1314.setOnClickListener(giftClickListener);
        //礼物Fragment
        Bundle giftFragmentBundle = new Bundle();
        giftFragmentBundle.putBoolean("isInit", true);
        // Only the first page is given auto set to true; all three get isInit and their tag.
        giftFragmentBundle.putBoolean("auto", true);
        giftFragmentBundle.putString("tag", tags[0]);
        //人气票Fragment
        Bundle popularGiftFragmentBundle = new Bundle();
        popularGiftFragmentBundle.putBoolean("isInit", true);
        popularGiftFragmentBundle.putString("tag", tags[1]);
        //心愿礼物Fragment
        Bundle wishGiftFragmentBundle = new Bundle();
        wishGiftFragmentBundle.putBoolean("isInit", true);
        wishGiftFragmentBundle.putString("tag", tags[2]);

        // studioId is read here, so setStudioId has to run before onCreateView for the fragments
        // to receive it.
        GiftPanelFragment giftFragment = new GiftPanelFragment(giftFragmentBundle);
        giftFragment.setStudioId(studioId);
        PopularGiftListFragment popularGiftListFragment = new PopularGiftListFragment(popularGiftFragmentBundle);
        popularGiftListFragment.setStudioId(studioId);
        WishGiftListFragment wishGiftListFragment = new WishGiftListFragment(wishGiftFragmentBundle);
        wishGiftListFragment.setStudioId(studioId);
        fragments.add(giftFragment);
        fragments.add(popularGiftListFragment);
        fragments.add(wishGiftListFragment);

        tabLayout.setDefault("#A2A2A6");
        tabLayout.setSelectColor("#F3CD4A");
        tabLayout.setSelectedTabIndicatorHeight(0);
        // Each tab uses a custom view; the first starts selected with darker, size-16 text and a
        // visible sort icon, while the others hide the icon.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab1 = tabLayout.newTab();
            tab1.setCustomView(R.layout.tab_img_item2);
            tab1.setTag(tags[i]);
            TextView textView = tab1.getCustomView().findViewById(R.id.tv_top_item);
            sortIcon = tab1.getCustomView().findViewById(R.id.tv_top_icon);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(titles[i]);
            if (i == 0) {
                tab1.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16);
                sortIcon.setVisibility(View.VISIBLE);
            } else {
                sortIcon.setVisibility(View.GONE);
            }
            tabLayout.addTab(tab1);
        }
        // A limit of 5 is more than the three pages, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(5);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.setItems(fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setCurrentItem(0);
        // Selecting tab 0 here happens before the listeners below are added, so it triggers no
        // page change.
        tabLayout.getTabAt(0).select();
        //设置滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置Tab监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ImageView icon = tab.getCustomView().findViewById(R.id.tv_top_icon);
                icon.getDrawable();
                if (icon.getTag() == null) {
                    icon.setImageResource(R.mipmap.icon_sort_syntax);
                    icon.setTag("up");
                    EventBus.getDefault().post(new TagEvent("up"));
                } else if ("up".equals(icon.getTag())) {
                    icon.setImageResource(R.mipmap.icon_sort_flashback);
                    icon.setTag("down");
                    EventBus.getDefault().post(new TagEvent("down"));
                } else if ("down".equals(icon.getTag())) {
                    icon.setImageResource(R.mipmap.icon_sort_syntax);
                    icon.setTag("up");
                    EventBus.getDefault().post(new TagEvent("up"));
                }
                tabSwitching = false;
            }


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

        });
        //充值
        rechargeText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                LiveGiftPanelNewDialog.this.dismiss();
            }
        });

        //礼物赠送回调
        giftFragment.setmOnTextSendListener(new GiftPanelFragment.GiftSentListener() {
            @Override
            public void onGiftSent(GiftReq giftReq, List<String> list) {
                if (listener != null) {
                    listener.onSendGift(giftReq, null);
                }
            }
        });
        //人气票赠送回调
        popularGiftListFragment.setmOnTextSendListener(new PopularGiftListFragment.OnGiftSentListener() {
            @Override
            public void onGiftSent(GiftReq giftReq, List<String> list) {
                if (listener != null) {
                    listener.onSendGift(giftReq, null);
                }
            }
        });
        //心愿礼物赠送回调
        wishGiftListFragment.setmOnTextSendListener(new WishGiftListFragment.OnGiftSentListener() {
            @Override
            public void onGiftSent(GiftReq giftReq, List<String> list) {
                if (listener != null) {
                    listener.onSendGift(giftReq, null);
                }
            }
        });
    }


    /**
     * The listener goes on outsideView, which initView binds, so this must run after initView.
     */
    private void bindOutsideClick(View view) {
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LiveGiftPanelNewDialog.this.dismiss();
            }
        });
    }

    /**
     * Maps each quantity button to the count string it sends: g10 sends "10", and so on up to
     * g1314 sending "1314".
     */
    OnClickDoubeListener giftClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.g10) {
                sendGift("10");
            } else if (v.getId() == R.id.g66) {
                sendGift("66");
            } else if (v.getId() == R.id.g188) {
                sendGift("188");
            } else if (v.getId() == R.id.g520) {
                sendGift("520");
            } else if (v.getId() == R.id.g999) {
                sendGift("999");
            } else if (v.getId() == R.id.g1314) {
                sendGift("1314");
            }
        }
    };

    /**
     * Sends giftNum of selectedGift to the studio. With no gift chosen it shows a toast; with too
     * small a balance it shows a recharge sheet; otherwise it calls brushGift and, on success,
     * notifies the listener and updates the balance.
     */
    public void sendGift(String giftNum) {
        if (selectedGift == null) {
            ToastUtils.showToastCenter("请选择礼物");
            return;
        }
        // The price is the gift's value times the count, both parsed with Integer.valueOf, so
        // non-numeric text throws. The cast makes the multiplication long, so the product cannot
        // overflow int. Example: value "10" and count "66" give 660; a balance of 500 opens the
        // sheet, while 700 goes on to send.
        if (ledouBalance == 0 || ledouBalance < (long) Integer.valueOf(selectedGift.getValue()) * Integer.valueOf(giftNum)) {
            String content = "您的乐米不足哦！";
            String content2 = "快来充值吧！";
            String btn0Txt = "暂不充值";
            String btn1Txt = "充值";
            // The sheet is shown on the current activity from AppManager; position 1 is the
            // recharge button, which opens the buy route, and either choice closes the sheet.
            SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{content, content2}
                    , btn0Txt, btn1Txt, new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            dialog.dismiss();
                            if (position == 1) {
                                ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                            }
                        }
                    });
            return;
        }
        GiftReq giftReq = new GiftReq();
        GiftReq.MkGiftDTO giftDTO = new GiftReq.MkGiftDTO();
        // The + "" turns a null field into the text "null" instead of leaving the DTO field null.
        if (selectedGift != null) {
            giftDTO.setId(selectedGift.getId() + "");
            giftDTO.setGiftUrl(selectedGift.getUrl() + "");
            giftDTO.setName(selectedGift.getDesc() + "");
            giftDTO.setMotionUrl(selectedGift.getGiftSvgaUrl() + "");
        }
        giftReq.setMkGift(giftDTO);
        giftReq.setNum(giftNum);
        giftReq.setStudioId(studioId);
        // The listener hears of the send only after the server accepts it; on error only the
        // server's display message is shown.
        LiveApi.brushGift(giftReq).subscribe(new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
            @Override
            protected void onSuccess(LedouGiftResp t) {
                if (listener != null) {
                    listener.onSendGift(giftReq, null);
                }
                LedouGiftEntry entry = t.getData();
                if (!TextUtils.isEmpty(entry.getBalance())) {
                    // The balance text is parsed as a double and truncated, e.g. "123.9" becomes
                    // 123, then broadcast as a "jine" event that this dialog's own onGetMessage
                    // picks up to refresh the balance label.
                    ledouBalance = Double.valueOf(entry.getBalance() + "").intValue();
                    EventBus.getDefault().post(new EventMessage("jine", ledouBalance + ""));
                }
            }

            @Override
            protected void onError(ApiException t) {
                ToastUtils.showToastCenter(t.getDisplayMessage());
            }
        });

    }

    public void setStudioId(String studioId1) {
        studioId = studioId1;
    }

    /**
     * Outside taps, the recharge button and the "dismiss" event all close through this override,
     * so the listener's dismiss runs right after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for EventBus before building the view; onDestroyView unregisters, so the
        // subscription follows the view's lifetime.
        EventBus.getDefault().register(this);
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A zero dim amount and a transparent background leave the screen behind the panel
        // undimmed and visible.
        lp.dimAmount = 0f;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        setCancelable(true);
        // Order matters: initView must bind the views before bindOutsideClick and initData use
        // them.
        View view = inflater.inflate(R.layout.live_gift_panel_new, null);
        initView(view);
        bindOutsideClick(view);
        initData();
        configureWindow();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. "send" carries a gift as JSON and shows
     * the send text in place of the vip view; "jine" carries the balance as an integer string;
     * "dismiss" closes the panel; any other type clears the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage event) {
        if (event.type.equals("send")) {
            vipView.setVisibility(View.GONE);
            sendGiftText.setVisibility(View.VISIBLE);
            selectedGift = GsonUtils.stringToObject(event.content, GiftBean.class);
        } else if (event.type.equals("jine")) {
            // Integer.valueOf throws on non-integer text, so "jine" content must be a whole number
            // such as "660".
            ledouBalance = Integer.valueOf(event.content);
            ledouNumText.setText("当前乐米：" + event.content);
        } else if (event.type.equals("dismiss")) {
            dismiss();
        } else {
            selectedGift = null;
            vipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // onStart runs after onCreateView, so this match-parent size replaces the WRAP_CONTENT
        // height set there.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Receives every gift send, from the fragments and from sendGift, and hears when the panel
     * closes; it may be null, which each call checks.
     */
    private GiftSendListener listener;

    public void setmOnTextSendListener(GiftSendListener l) {
        listener = l;
    }

    /**
     * This dialog passes null as couponList in every call it makes.
     */
    public interface GiftSendListener {
        public void onSendGift(GiftReq giftReq, List<String> couponList);

        void dismiss();
    }

}
