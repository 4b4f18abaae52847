/*
 * Runs the splash screen, starting from a stored privacy flag; when that flag is false, it shows
 * PrivacyFragment after 1.5 seconds. When the flag is true and a login record is stored, it loads
 * an advertisement image and runs a countdown on the skip button; both the countdown's end and a
 * tap on the button lead to goNext. When the flag is true but no login record is stored, goNext
 * runs immediately. goNext checks for stored user info, queries two user label types, and then
 * hands off through LogProxy and finishes. goView's enabled flag keeps the countdown and the tap
 * from both calling goNext.
 */
package com.galdelio.module_home.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.AdvertisementsEntry;
import com.galdelio.module_home.http.req.AddMerchantReq;
import com.galdelio.module_home.http.req.AdvertisementsReq;
import com.galdelio.module_home.http.resp.bean.AdvertisementsTmpResp;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashAc extends BaseActivity implements YoungModeInterface {
    /**
     * Countdown length in seconds. The timer takes countdownSeconds + 1 ticks, so with 3 the
     * button shows 3, 2, 1 and 0.
     */
    private static int countdownSeconds = 3;
    @BindView(R2.id.go)
    TextView goView;
    @BindView(R2.id.advertise)
    ImageView advertise;
    private PrivacyFragment privacyFragment;

    /**
     * Held so the tap handler, the last tick and onDestroy can each dispose the countdown.
     */
    private Disposable timerDisposable;

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.keyboardEnable(false);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_splash;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        AdvertisementsReq advertisementsReq = new AdvertisementsReq();
        advertisementsReq.setAdvertiseModule("6");
        advertisementsReq.setAdvertiseType("3");//广告类型
        advertisementsReq.setField("createTime");//查询字段排序
        advertisementsReq.setOrder("desc");//排序规则
        advertisementsReq.setPageNumber("1");//查询页数
        advertisementsReq.setPageSize("30");//查询条数
        HomeApi2.getAdvertisements(advertisementsReq)
                .subscribe(new ISubscriber<AdvertisementsTmpResp>(AdvertisementsTmpResp.class) {
                    @Override
                    protected void onSuccess(AdvertisementsTmpResp model) {
                        if (model != null) {
                            AdvertisementsEntry advertisementsEntry = model.getData();
                            if (advertisementsEntry != null) {
                                List<AdvertisementsEntry.RecordsBean> recordsBeans = advertisementsEntry.getRecords();
                                if (recordsBeans != null && recordsBeans.size() > 0) {
                                    AdvertisementsEntry.RecordsBean recordsBean = recordsBeans.get(0);
                                    String url = recordsBean.getAdvertiseCover();
                                    GlideUtil.getInstance().loadImage(advertise, url, R.drawable.splash_bg);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.e(e.getDisplayMessage());
                    }
                });
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The advertise image also gets this listener, but the handler acts only on the go id, so
        // tapping the image does nothing.
        goView.setOnClickListener(clickListener);
        advertise.setOnClickListener(clickListener);
        checkPrivacyAndStart();
    }

    /**
     * Bound to the looper of the thread that constructs the activity, which for an activity is the
     * main thread. It only carries the delayed privacy dialog, and onDestroy empties it.
     */
    private Handler handler = new Handler();
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.go) {
                // Disabling the button here also stops the countdown's final tick from calling
                // goNext again, because that path checks isEnabled.
                v.setEnabled(false);
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                goNext();
            }
        }
    };

    public void checkPrivacyAndStart() {
        // A true value takes the consented path below.
        boolean isFirst = MMkvHelper.getInstance().getPrivacy();
        // The skip button stays hidden unless the logged-in countdown path makes it visible.
        goView.setVisibility(View.GONE);
        if (isFirst) {  //已同意隐私协议
            // A stored login record decides whether the ad and countdown run; without it, goNext
            // runs immediately.
            LoginDB sp = (LoginDB) MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
            if (sp != null) {
                goView.setVisibility(View.VISIBLE);
                initData(true);
                try {
                    // Ticks once a second, starting one second after subscribing. With take(4),
                    // aLong runs 0 to 3 and var runs 3 down to 0, so the last tick arrives about
                    // four seconds in.
                    timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .take(countdownSeconds + 1).
                                    map(new Function<Long, Object>() {
                                        @Override
                                        public Object apply(Long aLong) throws Exception {
                                            // map runs on the interval's default computation
                                            // scheduler, because observeOn comes after it; that is
                                            // why all view work here is posted with runOnUiThread.
                                            Long var = countdownSeconds - aLong;
                                            LoggerUtil.i(var + "   ");
                                            if (var <= 0) {
                                                // take already ends the stream after this tick;
                                                // disposing here also makes the isDisposed checks in
                                                // the tap handler and onDestroy see the stream as
                                                // finished.
                                                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                                    timerDisposable.dispose();
                                                }
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Does nothing if a tap has already disabled the
                                                        // button and started goNext.
                                                        if (goView.isEnabled()) {
                                                            goView.setEnabled(false);
                                                            goNext();
                                                        }
                                                    }
                                                });

                                            }
                                            // When var is 0, this label update is queued after the
                                            // goNext runnable above.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    goView.setText("跳过" + String.valueOf(var));
                                                }
                                            });
                                            return var;
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread())//主线程执行
                            .subscribe();//订阅
                } catch (Exception e) {
                    e.printStackTrace();
                    goNext();
                }
            } else {
                goNext();
            }
        } else {//未同意隐私协议
            //延迟1.5秒弹出隐私协议
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The fragment is created once and reused if this runnable runs again; its
                        // arguments are an empty Bundle.
                        if (privacyFragment == null) {
                            privacyFragment = new PrivacyFragment();
                            Bundle bundle = new Bundle();
                            privacyFragment.setArguments(bundle);
                        }
                        privacyFragment.show(getSupportFragmentManager(), "privacyFragment");
                        LoggerUtil.i2("弹隐私");
                        // Commits the show transaction immediately instead of on a later
                        // main-thread pass. Any exception from showing is only printed, and the
                        // screen stays open.
                        getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1500);
        }
    }

    private void goNext() {
        // When stored user info is present, the label queries run; when it is absent, the handoff
        // happens immediately.
        if (MMkvHelper.getInstance().getUserInfo() != null) {//判断是否登录
            checkMerchantLabels();
        } else {
            ((YoungModeInterface) LogProxy.getInstance(this)).actiondo();
            finish();
        }
    }

    /**
     * Queries label type "1". A non-empty result moves on to the type "3" check. An empty result,
     * a null model or null data, or an error hands off.
     */
    private void checkMerchantLabels() {
        //查询用户标签
        AddMerchantReq addMerchantReq = new AddMerchantReq();
        addMerchantReq.setLabelType("1");
        HomeApi2.findUserLabel(addMerchantReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp model) {
                if (model != null && model.getData() != null) {
                    if (model.getData().size() > 0) {
                        checkFollowLabels();
                    } else {
                        ((YoungModeInterface) LogProxy.getInstance(SplashAc.this)).actiondo();
                        finish();
                    }
                } else {
                    ((YoungModeInterface) LogProxy.getInstance(SplashAc.this)).actiondo();
                    finish();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ((YoungModeInterface) LogProxy.getInstance(SplashAc.this)).actiondo();
                finish();
            }
        });
    }

    /**
     * Queries label type "3". Any result hands off the same way, as does an error.
     */
    private void checkFollowLabels() {
        //查询用户标签
        AddMerchantReq addMerchantReq = new AddMerchantReq();
        addMerchantReq.setLabelType("3");
        HomeApi2.findUserLabel(addMerchantReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp model) {
                ((YoungModeInterface) LogProxy.getInstance(SplashAc.this)).actiondo();
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                ((YoungModeInterface) LogProxy.getInstance(SplashAc.this)).actiondo();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its posted work cannot touch views or call goNext after the
        // activity is destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Drops the pending privacy dialog if the activity is destroyed within the 1.5 s delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void actiondo() {
        // Calling actiondo on this activity starts the label checks directly, without goNext's
        // user-info check.
        checkMerchantLabels();
    }
}
