/*
 * Shows a full-screen bottom dialog for one of two live-room support tasks, chosen by tabType: 0
 * for the popularity-ticket task and 1 for the gift wish. The caller sets the tab type, studio id
 * and the matching task data before showing it. onCreateView then fills the task header and up to
 * three supporter avatars and builds a horizontal gift list. It also starts two requests, one for
 * the gift catalogue filtered by the tab's gift label and one for the user's balance. Picking a
 * gift calls sendGift, which compares the stored balance with the gift's bean price and either
 * offers a recharge or sends one gift. A successful send refreshes the balance and broadcasts it
 * as an EventMessage on EventBus.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.library_widget.view.PopAndWishimeTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.BeansTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.widget.gift.GiftListDelegate;

import org.greenrobot.eventbus.EventBus;

import app.common.events.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class LiveRenQiGiftDialog extends DialogFragment {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rl_outside_view)
    RelativeLayout rl_outside_view;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.zhu_li_type)
    TextView zhu_li_type;
    @BindView(R2.id.task_count_down_text)
    PopAndWishimeTextView task_count_down_text;
    @BindView(R2.id.circleImageOne)
    CircleImageView circleImageOne;
    @BindView(R2.id.circleImageTwo)
    CircleImageView circleImageTwo;
    @BindView(R2.id.circleImageThree)
    CircleImageView circleImageThree;
    @BindView(R2.id.zhu_li_person_layout)
    RelativeLayout zhu_li_person_layout;
    @BindView(R2.id.zhu_li_num)
    LinearLayout zhu_li_num;
    @BindView(R2.id.zhu_li_person_num)
    TextView zhu_li_person_num;
    private Unbinder unbinder;
    /**
     * Selects the task. Only 0 and 1 are handled; the default -1 matches no branch in bindTaskView
     * or loadGifts, so the header texts stay as inflated and the gift list stays empty.
     */
    private int tabType = -1;
    private GiftListDelegate giftSelector;
    private MultiTypeAdapter adapter;
    private String studioId;//直播间ID
    /**
     * Price of the most recently picked gift that had a non-empty bean value; a gift with an empty
     * value is checked against the previous price, which starts at 0.
     */
    private int beanPrice;
    /**
     * Whole-number balance. It is 0 until loadBalance answers, and after that it is overwritten by
     * loadBalance or by each successful send.
     */
    private int balance;
    /**
     * Task data for tab 0 and tab 1, supplied by the setters below; bindTaskView reads only the
     * one that matches tabType.
     */
    private PopOrWishGiftBean.DataDTO popularityData;
    private PopOrWishGiftBean.DataDTO wishData;

    /**
     * 初始化视图
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Gifts scroll in a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        giftSelector = new GiftListDelegate();
        // The adapter starts with no data; the success callback of loadGifts fills it later.
        adapter = new MultiTypeAdapter(getActivity(), null);
        adapter.addItemDelegate(giftSelector);
        mRecyclerView.setAdapter(adapter);
        // Plain taps and long taps on items do nothing here, and a long tap returns false so it is
        // not consumed.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Gifts are sent from the delegate's selection callback, not from the adapter's click
        // listener, and each selection sends one gift right away with no confirm step.
        giftSelector.setOnSelectedListener(new GiftListDelegate.OnGiftSelectedListener() {
            @Override
            public void onItemSelected(VoteGiftEntry.VoteGiftEntryDto gift, int position) {
                sendGift(gift);
            }
        });
    }

    /**
     * Fills the header and supporter row for the current tabType. It must run after view binding,
     * and the data object for that tab must already be set, because its getUser() is called
     * without checking the object itself. The count shown comes from getUsersize() while the faces
     * come from the user list, so usersize 8 with three users shows "8" next to three avatars.
     */
    private void bindTaskView(View view) {
        if (tabType == 0) {
            title.setText("主播的人气票任务");
            zhu_li_type.setText("人气票");
            // A null user list and an empty one both end with the row visible, the count at 0 and
            // all three avatars hidden.
            if (null != popularityData.getUser()) {
                if (popularityData.getUser().size() > 0) {
                    zhu_li_person_layout.setVisibility(View.VISIBLE);
                    zhu_li_person_num.setText("" + popularityData.getUsersize());
                    // Each avatar loads through Glide bound to the app's current activity. Lists
                    // longer than three match none of these branches, so avatar visibility is left
                    // as inflated.
                    if (popularityData.getUser().size() == 1) {
                        //一个助力
                        circleImageOne.setVisibility(View.VISIBLE);
                        circleImageTwo.setVisibility(View.GONE);
                        circleImageThree.setVisibility(View.GONE);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(popularityData.getUser().get(0).getAvatar())
                                .into(circleImageOne);
                    } else if (popularityData.getUser().size() == 2) {
                        //2个助力
                        circleImageOne.setVisibility(View.VISIBLE);
                        circleImageTwo.setVisibility(View.VISIBLE);
                        circleImageThree.setVisibility(View.GONE);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(popularityData.getUser().get(0).getAvatar())
                                .into(circleImageOne);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(popularityData.getUser().get(1).getAvatar())
                                .into(circleImageTwo);
                    } else if (popularityData.getUser().size() == 3) {
                        //3个助力
                        circleImageOne.setVisibility(View.VISIBLE);
                        circleImageTwo.setVisibility(View.VISIBLE);
                        circleImageThree.setVisibility(View.VISIBLE);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(popularityData.getUser().get(0).getAvatar())
                                .into(circleImageOne);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(popularityData.getUser().get(1).getAvatar())
                                .into(circleImageTwo);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(popularityData.getUser().get(2).getAvatar())
                                .into(circleImageThree);
                    }
                } else {
                    zhu_li_person_layout.setVisibility(View.VISIBLE);
                    zhu_li_person_num.setText("0");
                    circleImageOne.setVisibility(View.GONE);
                    circleImageTwo.setVisibility(View.GONE);
                    circleImageThree.setVisibility(View.GONE);
                }
            } else {
                zhu_li_person_layout.setVisibility(View.VISIBLE);
                zhu_li_person_num.setText("0");
                circleImageOne.setVisibility(View.GONE);
                circleImageTwo.setVisibility(View.GONE);
                circleImageThree.setVisibility(View.GONE);
            }
        } else if (tabType == 1) {
            title.setText("主播许下的心愿");
            zhu_li_type.setText("礼物心愿");
            if (null != wishData.getUser()) {
                if (wishData.getUser().size() > 0) {
                    zhu_li_person_layout.setVisibility(View.VISIBLE);
                    zhu_li_person_num.setText("" + wishData.getUsersize());
                    if (wishData.getUser().size() == 1) {
                        //一个助力
                        circleImageOne.setVisibility(View.VISIBLE);
                        circleImageTwo.setVisibility(View.GONE);
                        circleImageThree.setVisibility(View.GONE);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(wishData.getUser().get(0).getAvatar())
                                .into(circleImageOne);
                    } else if (wishData.getUser().size() == 2) {
                        //2个助力
                        circleImageOne.setVisibility(View.VISIBLE);
                        circleImageTwo.setVisibility(View.VISIBLE);
                        circleImageThree.setVisibility(View.GONE);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(wishData.getUser().get(0).getAvatar())
                                .into(circleImageOne);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(wishData.getUser().get(1).getAvatar())
                                .into(circleImageTwo);
                    } else if (wishData.getUser().size() == 3) {
                        //3个助力
                        circleImageOne.setVisibility(View.VISIBLE);
                        circleImageTwo.setVisibility(View.VISIBLE);
                        circleImageThree.setVisibility(View.VISIBLE);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(wishData.getUser().get(0).getAvatar())
                                .into(circleImageOne);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(wishData.getUser().get(1).getAvatar())
                                .into(circleImageTwo);
                        Glide.with(AppManager.getAppManager().getCurrentActivity())
                                .load(wishData.getUser().get(2).getAvatar())
                                .into(circleImageThree);
                    }
                } else {
                    zhu_li_person_layout.setVisibility(View.VISIBLE);
                    circleImageOne.setVisibility(View.GONE);
                    circleImageTwo.setVisibility(View.GONE);
                    circleImageThree.setVisibility(View.GONE);
                    zhu_li_person_num.setText("0");
                }
            } else {
                zhu_li_person_layout.setVisibility(View.VISIBLE);
                circleImageOne.setVisibility(View.GONE);
                circleImageTwo.setVisibility(View.GONE);
                circleImageThree.setVisibility(View.GONE);
                zhu_li_person_num.setText("0");
            }
        }
        // Tapping the area around the content closes the dialog through the overridden dismiss.
        rl_outside_view.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 加载数据
     */
    private void initData() {
        // Both requests are started here and answer asynchronously in either order. A gift picked
        // before loadBalance answers sees balance 0 and goes to the recharge prompt.
        loadGifts();
        loadBalance();
    }

    /**
     * Click handler that dismisses only when the clicked view has the outer area's id; any other
     * view passed to it is ignored.
     */
    OnClickDoubeListener onClickDoubeListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.rl_outside_view) {
                dismiss();
            }
        }
    };

    /**
     * 请求打赏方法
     */
    public void sendGift(VoteGiftEntry.VoteGiftEntryDto gift) {
        // Integer.parseInt throws NumberFormatException for a bean value that is not a whole
        // number, such as "9.9".
        if (!TextUtils.isEmpty(gift.getBean())) {
            beanPrice = Integer.parseInt(gift.getBean());
        }
        // Example: with balance 100, bean "30" sends the gift, while with balance 20 it shows the
        // toast and the recharge sheet. A balance of 0 always counts as too low, even for a gift
        // priced 0.
        if (balance == 0 || balance < beanPrice) {
            ToastUtils.showToastCenter("乐米不足");
            //余额不足需要充值
            SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"您的乐米不足哦！", "快来充值吧！"}, "暂不充值", "充值", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                // The sheet closes on either button. Only position 1, the second button, opens the
                // recharge route and posts a "dismiss" event carrying the current balance.
                @Override
                public void itemSelect(Dialog dialog, int position) {
                    dialog.dismiss();
                    if (position == 1) {
                        //去充值页面
                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                        EventBus.getDefault().post(new EventMessage("dismiss", "" + balance));
                    }
                }
            });
        } else {
            // The request always sends a quantity of one. The nested gift copies the picked gift's
            // fields as strings and uses the motion URL for the SVGA URL field as well.
            GiftReq brushGift = new GiftReq();
            GiftReq.MkGiftDTO mkGift = new GiftReq.MkGiftDTO();
            if (gift != null) {
                mkGift.setId("" + gift.getId());
                mkGift.setGiftUrl("" + gift.getGiftUrl());
                mkGift.setName("" + gift.getName());
                mkGift.setMotionUrl("" + gift.getMotionUrl());
                mkGift.setGiftSvgaUrl("" + gift.getMotionUrl());
                mkGift.setGiftLabel("" + gift.getGiftLabel());
            }
            brushGift.setMkGift(mkGift);
            brushGift.setNum("" + 1);
            // The gift label is set on both the outer request and the nested gift.
            brushGift.setGiftLabel(gift.getGiftLabel());
            brushGift.setStudioId(studioId);
            LiveApi.brushGift(brushGift).subscribe(new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
                @Override
                protected void onSuccess(LedouGiftResp baseResp) {
                    // The reply balance may carry decimals; parsing through Double and truncating
                    // turns "88.9" into 88. That value replaces the stored balance and is posted
                    // as a "jine" event, while an empty balance leaves the stored value unchanged.
                    LedouGiftEntry entry = baseResp.getData();
                    if (!TextUtils.isEmpty(entry.getBalance())) {
                        balance = Double.valueOf("" + entry.getBalance()).intValue();
                        EventBus.getDefault().post(new EventMessage("jine", "" + balance));
                    }
                }

                @Override
                protected void onError(ApiException ex) {
                    // On failure only a toast appears, and balance and price stay as they were.
                    ToastUtils.showToastCenter(ex.getDisplayMessage());
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom dialog style without a title bar before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the size and placement are set later on the window in
        // onStart.
        View view = inflater.inflate(R.layout.live_renqi_gift_dialog, null);
        // Binding must happen before bindTaskView and initRecyclerView touch the annotated fields;
        // the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Configures the status bar and navigation bar appearance while this dialog is shown.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(com.galdelio.library_base.R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
        // Order matters: the adapter must exist before initData, because the gift request's
        // success callback writes into it.
        bindTaskView(view);
        initRecyclerView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding sets the view fields to null, so no view may be touched after
        // this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These window changes run in onStart, when getDialog() and its window exist. The window
        // fills the screen with a transparent background so the layout's outer area can catch
        // taps.
        getDialog().setCanceledOnTouchOutside(true);//点击Dialog外部消失
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//全屏显示
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void dismiss() {
        // Removes the fragment instead of calling the base dismiss. When the fragment is not
        // attached or has no manager, nothing happens, so repeated calls have no effect.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        FragmentTransaction transaction;
        try {
            // Adds the fragment only when it is neither added nor already registered under this
            // tag; otherwise it shows the existing instance.
            if (!isAdded() && fm.findFragmentByTag(tag) == null) {
                transaction = fm.beginTransaction();
                transaction.add(this, tag);
                transaction.commit();
            } else {
                transaction = fm.beginTransaction();
                transaction.show(this);
                transaction.commit();
            }
            // Runs the committed transaction at once, so isAdded() is true when show returns.
            fm.executePendingTransactions();
        } catch (Exception e) {
            // If any step throws, one retry removes and re-adds the fragment in a single
            // transaction; a second failure is printed and dropped.
            e.printStackTrace();
            try {
                transaction = fm.beginTransaction();
                transaction.remove(this);
                transaction.add(this, tag);
                transaction.commit();
            } catch (Exception igonre) {
                igonre.printStackTrace();
            }
        }
    }

    /**
     * The setters must be called before show(), because onCreateView reads tabType and the task
     * data only once.
     */
    public void setTabType(int type) {
        this.tabType = type;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setPopularityData(PopOrWishGiftBean.DataDTO data) {
        this.popularityData = data;
    }

    public void setWishData(PopOrWishGiftBean.DataDTO data) {
        this.wishData = data;
    }

    public void loadBalance() {
        LiveApi.getNowBeansStatistics().subscribe(new ISubscriber<BeansTmpResp>(BeansTmpResp.class) {
            @Override
            protected void onSuccess(BeansTmpResp baseResp) {
                // Replaces the stored balance with the total from the reply.
                balance = baseResp.getData().getTotal();
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    public void loadGifts() {
        VoteGiftReq voteGiftReq = new VoteGiftReq();
        // Requests only the first page of up to 150 gifts; gifts beyond that are never loaded.
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("150");
        LiveApi.getGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftTmpResp baseResp) {
                // Builds a new entry for each matching record, copying only the listed fields, and
                // drops records with other labels. Records labelled popularity, wish, popularity
                // give two items on tab 0 and one on tab 1.
                List<VoteGiftEntry.VoteGiftEntryDto> allGift = new ArrayList<>();
                if (tabType == 0) {//人气票
                    for (int i = 0; i < baseResp.getData().getRecords().size(); i++) {
                        if ("popularity".equals(baseResp.getData().getRecords().get(i).getGiftLabel())) {
                            VoteGiftEntry.VoteGiftEntryDto gift = new VoteGiftEntry.VoteGiftEntryDto();
                            gift.setGiftLabel(baseResp.getData().getRecords().get(i).getGiftLabel());
                            gift.setGiftUrl(baseResp.getData().getRecords().get(i).getGiftUrl());
                            gift.setId(baseResp.getData().getRecords().get(i).getId());
                            gift.setName(baseResp.getData().getRecords().get(i).getName());
                            gift.setMotionUrl(baseResp.getData().getRecords().get(i).getMotionUrl());
                            gift.setBean(baseResp.getData().getRecords().get(i).getBean());
                            gift.setRight(baseResp.getData().getRecords().get(i).getRight());
                            gift.setLeft(baseResp.getData().getRecords().get(i).getLeft());
                            allGift.add(gift);
                        }
                    }
                    adapter.setData(allGift);
                    adapter.notifyDataSetChanged();
                } else if (tabType == 1) {//礼物心愿
                    for (int i = 0; i < baseResp.getData().getRecords().size(); i++) {
                        if ("wish".equals(baseResp.getData().getRecords().get(i).getGiftLabel())) {
                            VoteGiftEntry.VoteGiftEntryDto gift = new VoteGiftEntry.VoteGiftEntryDto();
                            gift.setGiftLabel(baseResp.getData().getRecords().get(i).getGiftLabel());
                            gift.setGiftUrl(baseResp.getData().getRecords().get(i).getGiftUrl());
                            gift.setId(baseResp.getData().getRecords().get(i).getId());
                            gift.setMotionUrl(baseResp.getData().getRecords().get(i).getMotionUrl());
                            gift.setName(baseResp.getData().getRecords().get(i).getName());
                            gift.setBean(baseResp.getData().getRecords().get(i).getBean());
                            gift.setRight(baseResp.getData().getRecords().get(i).getRight());
                            gift.setLeft(baseResp.getData().getRecords().get(i).getLeft());
                            allGift.add(gift);
                        }
                    }
                    adapter.setData(allGift);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }
}
