/*
 * Full-width dialog at the bottom of the screen that shows the gift board, the balance and a send
 * button, and can play a flying-gift animation. onCreateView inflates and binds the layout, wires
 * the close, send and gift-tap listeners, requests the gift list and shows the balance. A tap on
 * the board stores selectedGift. The send button checks selectedGift against balance, then either
 * passes a count to the OnGiftSelectListener set by setmOnTextSendListener or offers a recharge
 * sheet. show and dismiss go through fragment transactions committed with state loss allowed.
 */
package com.galdelio.library_widget.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.CommonActionSheet5;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.GiftListReq;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.VoteGiftEntry;
import com.galdelio.library_widget.http.resp.VoteGiftTmpResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.common.events.EventMessage;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 礼物面板弹窗
 */
public class LeDouGiftPanelDialog extends DialogFragment {
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so callbacks that arrive later see null.
     */
    @BindView(R2.id.input_emoji_board)
    LeDouGiftBoard emojiBoard;
    @BindView(R2.id.money)
    TextView money;
    /**
     * Appears on screen only when updateMoney runs, and on send it is compared with the selected
     * gift's value. A balance of zero blocks every send.
     */
    private int balance;
    private Unbinder unbinder;
    private View rootView;
    @BindView(R2.id.close)
    LinearLayout close;
    /**
     * When this is null, a send with enough balance does nothing.
     */
    private OnGiftSelectListener sendListener;
    @BindView(R2.id.rl_inputdlg_view)
    LinearLayout rl_inputdlg_view;
    @BindView(R2.id.reward)
    TextView reward;
    @BindView(R2.id.animView)
    ImageView animView;

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * Reads the two views again from rootView instead of using the bound fields. INVISIBLE hides
     * the panel but keeps its space in the layout. onCreateView must have set rootView, and a gift
     * must be selected, because playAnimation reads selectedGift's id.
     */
    public void prepareAnimation() {
        rl_inputdlg_view = (LinearLayout) rootView.findViewById(R.id.rl_inputdlg_view);
        animView = (ImageView) rootView.findViewById(R.id.animView);
        rl_inputdlg_view.setVisibility(View.INVISIBLE);
        animView.setVisibility(View.VISIBLE);
        playAnimation(animView);
    }
    @Override
    public void dismiss() {
        // Removes the fragment with a plain transaction in place of DialogFragment's own dismiss.
        // It does nothing when the fragment has no manager or is not added.
        // commitAllowingStateLoss lets it run even after the activity has saved its state.
        if (getFragmentManager() != null && isAdded()){
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Tilt angles in degrees. The index is drawn over the whole array, so every entry can be picked.
     */
    float[] rotations = new float[]{-30.0f, -20.0f, 0.0f, 20.0f, 30.0f};

    /**
     * With a single value, the animator runs from the view's current rotation to that value. The
     * identity interpolator keeps progress linear, and playAnimation passes a duration of 0, so
     * the tilt is applied at once.
     */
    public static ObjectAnimator rotateAnimator(View mTarget, long duration, long startOffset, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTarget, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(startOffset);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    /**
     * propName must name a float property of View such as scaleX or scaleY. Like the other
     * helpers, the start delay counts from when the enclosing set starts.
     */
    public static ObjectAnimator scaleAnimator(View animView, String propName, float fromValue, float toValue, long duration, long startOffset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(animView, propName, fromValue, toValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startOffset);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translateYAnimator(View animView, float fromValue, float toValue, long duration, long startOffset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(animView, "translationY", fromValue, toValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startOffset);
        animator.setDuration(duration);
        return animator;
    }


    public static ObjectAnimator fadeAnimator(View animView, float fromValue, float toValue, long duration, long startOffset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(animView, "alpha", fromValue, toValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startOffset);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * All ten animators start together, and their start delays stagger them. From 0 to 100 ms the
     * image shrinks from 2x to 0.9x, takes a random tilt at once and fades in over 300 ms. From
     * 150 to 650 ms it grows back to 1x. From 600 ms it rises 600 px over 800 ms, fades out by
     * 1100 ms and grows to 3x by 1500 ms. The set ends at 1500 ms.
     */
    public void playAnimation(ImageView target) {
        // Id "-1" marks the star entry, which has no url, so the local star image is shown.
        if (selectedGift.getId().equals("-1")) {
            GlideUtil.getInstance().loadImage(target, R.mipmap.xingxing);
        } else {
            GlideUtil.getInstance().loadImage(target, selectedGift.getUrl());
        }
        AnimatorSet set = new AnimatorSet();
        //1 第一次缩放，从无到有
        ObjectAnimator s1 = scaleAnimator(target, "scaleX", 2.0f,0.9f, 100, 0);
        ObjectAnimator s2 = scaleAnimator(target, "scaleY", 2.0f,0.9f, 100, 0);
        ObjectAnimator r3 = rotateAnimator(target, 0, 0, rotations[new Random().nextInt(rotations.length)]);
        ObjectAnimator f3 = fadeAnimator(target, 0.0f, 1.0f, 300, 0);
        //2 恢复到原始大小
        ObjectAnimator s4 = scaleAnimator(target, "scaleX", 0.9f, 1.0f, 500, 150);
        ObjectAnimator s6 = scaleAnimator(target, "scaleY", 0.9f, 1.0f, 500, 150);
        //3 移动
        ObjectAnimator t5 = translateYAnimator(target, 0.0f, -600.0f, 800, 600);
        ObjectAnimator a6 = fadeAnimator(target, 1.0f, 0.0f, 500, 600);
        //4 放大
        ObjectAnimator s7 = scaleAnimator(target, "scaleX", 1.0f, 3.0f, 900, 600);
        ObjectAnimator s8 = scaleAnimator(target, "scaleY", 1.0f, 3.0f, 900, 600);
        set.play(s1).with(s2).with(r3).with(f3).with(s4).with(s6).with(t5).with(a6).with(s7).with(s8);
        set.start();
        // The listener is added after start but still gets the end event, since the set runs for
        // 1500 ms. Its dismiss removes the whole fragment.
        set.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (animView != null) {
                            animView.setVisibility(View.INVISIBLE);
                        }
                        LeDouGiftPanelDialog.this.dismiss();
                    }
                }
        );

    }

    /**
     * Pins the window to the bottom at full width and content height. onStart runs later and sets
     * the height to MATCH_PARENT and the dialog to non-cancelable, so those two settings do not
     * last once the dialog starts.
     */
    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        //获取dialog对应的布局属性
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度 、

        getDialog().getWindow().setAttributes(wl);
        setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect before the dialog is created, and onCreate comes before that.
        setStyle(STYLE_NO_TITLE, R.style.reddialog);
    }

    /**
     * Stays null until the gift list loads. Each successful load replaces it with a new list,
     * which is also handed to the board.
     */
    ArrayList<GiftBean> gifts;

    private void init() {

        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LeDouGiftPanelDialog.this.dismiss();
            }
        });
        reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is selected until the user taps a cell on the board.
                if (selectedGift == null) {
                    ToastUtils.showToastCenter("请选择礼物");
                    return;
                }
                // A gift is sent only when balance is nonzero and at least its value.
                // Balance 10 with a gift of value 10 sends the gift. A value that
                // is not numeric makes Integer.valueOf throw.
                if (balance != 0 && balance >= Integer.valueOf(selectedGift.getValue())) {
                    if (sendListener != null) {
                        // For the star entry, the count comes from the CommonActionSheet5 sheet,
                        // and the listener is called only when the sheet reports index 1.
                        if(selectedGift.getId().equals("-1")){
                            SheetUtils.commonActionSheet5(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                    "取消", "确定", new CommonActionSheet5.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int index, int starCount) {
                                            dialog.dismiss();
                                            if (index == 1) {
                                                sendListener.itemSelect("1", starCount);
                                            }
                                        }
                                    });
                        }else {
                            // For a normal gift, its value is the count. In both branches the
                            // listener's first argument is "1".
                            int starCount = Integer.valueOf(selectedGift.getValue());
                            sendListener.itemSelect("1", starCount);
                        }
                    }
                } else {
                    // Covers an insufficient balance, including zero. Index 1 on the sheet
                    // navigates through ARouter to the recharge route, and every other index hides
                    // the sheet.
                    SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), Gravity.CENTER,"您的乐米不足，快去充值吧！", "立即充值", true,
                            new CommonActionSheet4.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if(index == 0){
                                        SheetUtils.commonActionSheet4Hidden();
                                    }else if(1 == index){
                                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                    }else {
                                        SheetUtils.commonActionSheet4Hidden();
                                    }
                                }
                            });
                }
            }
        });

        emojiBoard.setItemClickListener(new LeDouGiftBoard.OnGiftClickListener() {

            @Override
            public void onClick(String data) {
                // The star gets a fresh bean with only id and value set, so playAnimation tells it
                // apart by id.
                if (data.equals("-1")) {
                    selectedGift = new GiftBean();
                    selectedGift.setId("-1");
                    selectedGift.setValue("1");
                    return;
                }
                // Searches the last loaded list by id. With no match, selectedGift keeps its
                // previous value. loadGifts sets gifts before calling setData, so gifts is
                // non-null once any cell can be tapped.
                for (int i = 0; i < gifts.size(); i++) {
                    String id = gifts.get(i).getId();
                    if (data.equals(id)) {
                        selectedGift = gifts.get(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * The balance text reflects balance as of this call.
     */
    private void initData() {
        loadGifts();
        updateMoney();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound before init() attaches listeners. initData then fills in
        // the gifts and the balance, and configureWindow sizes the dialog.
        // the dialog exists from here on (not yet in onCreate)
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // Inflated with no parent, so the root's layout parameters from XML are not applied; the
        // window's size comes from configureWindow and onStart instead.
        rootView = inflater.inflate(R.layout.ledou_gift_panel, null);
        unbinder = ButterKnife.bind(this, rootView);
        init();
        initData();
        configureWindow();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the bound views to null lets a late loadGifts response return early.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.0f;  //背景不变暗
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
    }

    public interface OnGiftSelectListener {
        void itemSelect(String data, int starCount);
    }

    public LeDouGiftPanelDialog() {

    }

    public void setmOnTextSendListener(OnGiftSelectListener listener) {
        this.sendListener = listener;
    }


    GiftBean selectedGift = null;

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the fragment only when it is not attached and no fragment already uses the tag;
            // otherwise it just shows this instance. executePendingTransactions runs the
            // transaction now instead of waiting for the manager's later pass.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.show(this);
                fragmentTransaction.commitAllowingStateLoss();
            }
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, it retries once by removing and re-adding the fragment
            // under the tag. A second failure is only printed.
            try {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void updateMoney() {
        // Shows balance as decimal text. Call it again after setBalance to refresh what is shown.
        money.setText("" + balance);
    }

    /**
     * 加载
     */
    public void loadGifts() {
        // Requests page 1 with up to 150 gifts; both values are sent as strings.
        GiftListReq req = new GiftListReq();
        req.setCurrent("1");
        req.setSize("150");
        WidgetApi.getGiftList(req).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftTmpResp voteGiftTmpResp) {
                // After onDestroyView the bound board is null, so a response that arrives after
                // the view is gone is dropped.
                if (emojiBoard == null) {
                    return;
                }
                VoteGiftEntry voteGiftEntry = voteGiftTmpResp.getData();
                // Each record becomes a GiftBean: id, bean as the value, the gift url encoded by
                // UrlcodeUtil, and name as the desc. The value is later parsed with
                // Integer.valueOf on send.
                List<VoteGiftEntry.VoteGiftEntryDto> datas = voteGiftEntry.getRecords();
                gifts = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    VoteGiftEntry.VoteGiftEntryDto entryDto = datas.get(i);
                    GiftBean entry = new GiftBean();
                    entry.setId(entryDto.getId());
                    entry.setValue(entryDto.getBean());
                    entry.setUrl(UrlcodeUtil.urlEncode(entryDto.getGiftUrl()));
                    entry.setDesc(entryDto.getName());
                    gifts.add(entry);
                }
                emojiBoard.setData(gifts);
            }

            @Override
            protected void onError(ApiException exception) {
                // On failure the board keeps whatever it showed before, and the user sees the
                // error message.
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {

    }


}
