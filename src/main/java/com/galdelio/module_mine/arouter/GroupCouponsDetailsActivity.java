/*
 * Shows the detail screen for one group-buying coupon, reached by the route
 * "/module_mine/groupCouponsDetails" with either a coupon id or a coupon code as an extra.
 * initViews injects those extras, sets up the title bar, the refresh layout and the CouponDelegate
 * list, and then calls initData. initData asks CouponRepository for the coupon by id if one is
 * given, otherwise by code. On success the first returned entity drives three panels: a
 * verification QR code, the fixed usage rules and a cover image downloaded through Glide.
 * Pull-to-refresh repeats the same lookup, and the right title text opens the help screen.
 */
package com.galdelio.module_mine.arouter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.CouponDelegate;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/groupCouponsDetails")
public class GroupCouponsDetailsActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.right_text)
    TextView right_text;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled from the "couponsID" extra by ARouter inject in initViews; when non-empty it takes
     * precedence over couponsCode in initData.
     */
    @Autowired(name = "couponsID")
    String couponsId;

    @Autowired(name = "couponsCode")
    String couponsCode;

    @BindView(R2.id.ll_qrCode)
    LinearLayout ll_qrCode;     //二维码

    @BindView(R2.id.qrcode)
    ImageView qrcode;

    @BindView(R2.id.ll_ruleDesc)
    LinearLayout ll_ruleDesc;

    @BindView(R2.id.ruleDesc)
    TextView ruleDesc;

    @BindView(R2.id.ll_cover)
    LinearLayout ll_cover;

    @BindView(R2.id.cover)
    SubsamplingScaleImageView cover;

    /**
     * Fixed rule text put into ruleDesc after a coupon loads; it is the same for every coupon.
     */
    private String ruleDescText = "1、此活动一人仅限参与一次，且必须到场使用。\n" +
                    "2、报名后请保持手机畅通，若无法联系到顾客、顾客不满足线下活动要求，未在指定时间内到店使用，则以弃权处理，给您带来的不便敬请谅解！\n" +
                    "3、使用时需出示活动团购券。可在示例商城APP-【我的】-右上角【设置】-【团购券】查看。\n" +
                    "4、活动内容以直播间主播描述、线下门店实际情况为准。";

    /**
     * Created in initViews before the first initData call, which depends on it.
     */
    private CouponRepository couponPresenter;
    private MultiTypeAdapter adapter;
    /**
     * Handed to MultiTypeAdapter in initViews; this class never adds to it, and the adapter itself
     * is what initData passes to the repository calls.
     */
    private List<CouponEntity> couponList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_coupons_details;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before initData so that couponsId and couponsCode hold the intent extras when
        // the request is built.
        ARouter.getInstance().inject(this);

        couponPresenter = new CouponRepository();

        title_tv.setText("团购券详情");

        right_text.setVisibility(View.VISIBLE);
        right_text.setTextColor(Color.parseColor("#444444"));
        right_text.setTextSize(14);
        right_text.setText("团购券说明");

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off, so only the refresh gesture calls back into initData.
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, couponList);
        CouponDelegate couponDelegate = new CouponDelegate(true);
        adapter.addItemDelegate(couponDelegate);
        recyclerView.setAdapter(adapter);

        // The adapter must already exist here, because initData passes it to the repository.
        initView();

        initEvent();

        initData(true);
    }

    /**
     * Clicks arrive through onNoDoubleClick. The id check lets only the right title text open the
     * help screen, and since no extras are passed, that screen shows its default title and text.
     */
    OnClickDoubeListener rightTextClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.right_text) {
                ARouter.getInstance().build("/module_mine/helptext")
                        .navigation();
            }
        }
    };

    private void initEvent() {
        right_text.setOnClickListener(rightTextClickListener);
    }

    private void initView() {
        cover.setZoomEnabled(false);
    }

    /**
     * Sends at most one detail request, choosing the id path when couponsId is non-empty and the
     * code path otherwise; if both are empty, no request is sent. Both callbacks stop the refresh
     * and load-more animations before updating the page.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

        showLoading();

        CartReq req = new CartReq();
        if (!TextUtils.isEmpty(couponsId)) {
            req.setId(couponsId);
            couponPresenter.loadGroupCouponDetailByCode(adapter, req, new ListCallback() {

                @Override
                public void onSuccess(List list, boolean isRefresh) {
                    // The layout field may be null if the callback arrives after the view bindings
                    // were cleared, so it is checked first.
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    // Only the first entity is used; an empty list leaves the QR, rules and cover
                    // panels unchanged.
                    if (list.size() > 0) {
                        CouponEntity couponEntity = (CouponEntity) list.get(0);
                        // runOnUiThread runs the block at once on the main thread, or queues it
                        // there from any other thread, so the view updates are made on the UI
                        // thread.
                        GroupCouponsDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showQrCode(couponEntity);
                                ruleDesc.setText(ruleDescText);
                                showCover(couponEntity);
                            }
                        });
                    }
                }

                @Override
                public void onEmpty(String message, boolean isRefresh) {
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showEmpty();
                    }
                    // Concatenating with an empty string turns a null message into the text "null"
                    // instead of throwing.
                    ToastUtils.showToastCenter("" + message);
                }
            });
        } else if (!TextUtils.isEmpty(couponsCode)) {
            req.setCode(couponsCode);
            couponPresenter.loadGroupCouponDetail(adapter, req, new ListCallback() {
                @Override
                public void onSuccess(List list, boolean isRefresh) {
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    if (list.size() > 0) {
                        CouponEntity couponEntity = (CouponEntity) list.get(0);

                        GroupCouponsDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showQrCode(couponEntity);
                                ruleDesc.setText(ruleDescText);
                                showCover(couponEntity);
                            }
                        });
                    }
                }

                @Override
                public void onEmpty(String message, boolean isRefresh) {
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showEmpty();
                    }
                    ToastUtils.showToastCenter("" + message);
                }
            });
        }
    }

    private void showQrCode(CouponEntity couponEntity) {
        if (null == couponEntity) {
            return;
        }

        // For example, code "A1" with status 0 shows the QR panel, while any other status or an
        // empty code hides it.
        if (!TextUtils.isEmpty(couponEntity.getCode())
                && "0".equals(couponEntity.getStatus().toString())) {//状态为 0 时显示核销二维码
            // The payload is the verification base string from Constants plus query parameters;
            // for example, code A1 and name Tea give CANCEL_AFTER_VERIFCATION +
            // "?code=A1&name=Tea".
            String param = Constants.CANCEL_AFTER_VERIFCATION + "?code="
                    + couponEntity.getCode() + "&name=" + couponEntity.getName();
            // The QR code is rendered asynchronously into qrcode at 200 dp, converted to pixels.
            QrCodeHelper.setQrCodeAsync(qrcode, param, AndroidUtil.dip2px(200));
            // The visibility is set only when it differs, so a repeated load on refresh leaves an
            // already visible panel untouched.
            if (ll_qrCode.getVisibility() != View.VISIBLE) {
                ll_qrCode.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_qrCode.getVisibility() != View.GONE) {
                ll_qrCode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the cover URL: the first entry of getPicUrlList if that list is non-empty, otherwise
     * getCover. If neither is set, the cover panel is hidden.
     */
    private void showCover(CouponEntity couponEntity) {
        if (null == couponEntity) {
            return;
        }
        String picUrl = "";
        if (null != couponEntity.getPicUrlList() && couponEntity.getPicUrlList().size() > 0) {
            picUrl = couponEntity.getPicUrlList().get(0);
        } else if (!TextUtils.isEmpty(couponEntity.getCover())) {
            picUrl = couponEntity.getCover();
        }
        if (!TextUtils.isEmpty(picUrl)) {
            // Glide is tied to AppManager's current activity rather than to this instance, so the
            // download follows that activity's lifecycle.
            Activity activity = AppManager.getAppManager().currentActivity();
            // The image is downloaded as a file, because the SubsamplingScaleImageView is given a
            // file path through ImageSource.uri.
            Glide.with(activity).download(picUrl)
                    .into(new SimpleTarget<File>(){
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            cover.setImage(ImageSource.uri(resource.getAbsolutePath()));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });

            // The panel is shown at once, before the download finishes; if the download fails, it
            // stays visible with no image set.
            if (ll_cover.getVisibility() != View.VISIBLE) {
                ll_cover.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_cover.getVisibility() != View.GONE) {
                ll_cover.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh repeats the same single-coupon lookup with the extras injected at start-up.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

}
