/*
 * Check-in screen that shows the user's energy, sign count and profile. It pops up the quiz dialog
 * when today's check-in is still open. initViews sets up the bars and header, then calls loadData
 * and bindClicks. loadData sends three independent requests whose replies can arrive in any order;
 * only the check-sign reply affects the signedToday flag. When the quiz reports a successful
 * clock-in, the dialog is closed and loadData runs again. That repeat check then finds the day
 * signed and shows no dialog.
 */
package com.galdelio.module_home.sign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.CountResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.MyEnergyActivity;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.SignReq;
import com.galdelio.module_home.http.resp.bean.EnergyTmpResp;

import java.util.ArrayList;

public class SignInFragment extends BaseFragment {
    @BindView(R2.id.rule)
    TextView rule;
    @BindView(R2.id.question)
    TextView question;
    @BindView(R2.id.home_title_tv)
    TextView titleText;
    @BindView(R2.id.title)
    LevelImageTextView title;
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.energy)
    TextView energy;
    @BindView(R2.id.days)
    TextView days;
    @BindView(R2.id.energylayout)
    LinearLayout energylayout;
    @BindView(R2.id.energy1)
    RelativeLayout energy1;

    /**
     * Starts false and is set only by the check-sign reply; until that reply arrives, the question
     * button treats the day as not signed.
     */
    private boolean signedToday;

    public SignInFragment() {
        new ArrayList<>();
    }

    private void loadData() {
        SignReq userReq= new SignReq();
        // Today's date in yyyy-MM-dd form is sent so the server can say whether this day is
        // already signed.
        userReq.setDate(TimeUitls.nowDate("yyyy-MM-dd"));
        HomeApi2.checkSign(userReq)
                .subscribe(new ISubscriber<StringResp>(StringResp.class) {

                    @Override
                    protected void onSuccess(StringResp result) {
                        // Only the exact string "true" counts as signed; any other data string
                        // opens the quiz at once.
                        signedToday = result.getData().equals("true");
                        if (!signedToday) {
                            showHomeworkCard();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage() + " sssss");
                    }
                });
        HomeApi2.queryUserEnergy().subscribe(new ISubscriber<EnergyTmpResp>(EnergyTmpResp.class) {
            @Override
            protected void onSuccess(EnergyTmpResp result) {
                // The energy value is shown as its string form, with no unit.
                energy.setText("" + result.getData().getEnergy());
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
        SignReq userReq2= new SignReq();
        // Without stored user info the request is sent with no user id set.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            userReq2.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        }
        HomeApi2.getSignCount(userReq2)
                .subscribe(new ISubscriber<CountResp>(CountResp.class) {

                    @Override
                    protected void onSuccess(CountResp result) {
                        // The count is shown with the "次" suffix, for example 5 becomes "5次".
                        days.setText(String.valueOf(result.getData()) + "次");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });
    }

    private void bindClicks() {
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user reopen the quiz if it was closed before answering, as long as the
                // day is not yet signed.
                if (!signedToday) {
                    showHomeworkCard();
                } else {
                    ToastUtils.showToastCenter("您已签到");
                }
            }
        });
        rule.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showRules();
            }
        });
    }

    private void showRules() {
        CheckRulesFragment homeworkCard = new CheckRulesFragment();
        Bundle bundle = new Bundle();
        homeworkCard.setArguments(bundle);
        // The empty Bundle sets arguments only; CheckRulesFragment never reads any.
        homeworkCard.show(getChildFragmentManager(), "CheckRulesFragment");
    }

    private void showHomeworkCard() {
        HomeworkCardFragment homeworkCard = new HomeworkCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSubmit", true);
        homeworkCard.setArguments(bundle);
        // After a successful clock-in the dialog is closed here and loadData refreshes all three
        // values and the signed flag.
        homeworkCard.setListener(new HomeworkCardFragment.OnSignedListener() {
            @Override
            public void call() {
                homeworkCard.dismiss();
                loadData();
            }
        });
        homeworkCard.show(getChildFragmentManager(), "dialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signin_active_layout;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // The status bar font follows statusBarDarkFont, which this class overrides to return
        // false.
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(statusBarDarkFont()).navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        titleText.setText("打卡营");
        // Header views are filled only when user info is stored; otherwise they keep their layout
        // defaults.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            title.setImageUrl(MMkvHelper.getInstance().getUserInfo().getMedalUrl());
            title.setNameText(MMkvHelper.getInstance().getUserInfo().getUsername() + "", 16f, Color.parseColor("#ffffff"));
            GlideUtil.getInstance().loadRoundImage(avatar, MMkvHelper.getInstance().getUserInfo().getAvatar(), AndroidUtil.dip2px(23f));
        }
        // Data loading comes before bindClicks, but the clicks are wired long before any network
        // reply can arrive.
        loadData();
        bindClicks();
        rootView.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Opens the energy screen and finishes the host activity, so going back from there does
        // not return to this screen.
        energy1.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                Intent intent = new Intent(getActivity(), MyEnergyActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();

    }
}
