/*
 * Shows the signed-in user's team screen: team totals, a pending award balance, an invite QR code,
 * referrer binding and a member list for one chosen month. initViews injects the routed extras,
 * pre-fills the referrer field, sets the current month and builds the list, then calls initData.
 * initData sends two separate requests through presenter: loadTeam updates the summary, QR code
 * and referrer panel, and loadTeamMembers fills the month's member list. initData runs again after
 * a month is picked, after a referrer is bound, and on refresh or load-more. selectedMonth and
 * referrerBound are the state that carries across these reloads.
 */
package com.galdelio.module_mine.ui.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.EmptyItemDelegate2;
import com.galdelio.module_mine.adapter.GroupItemDelegate;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.entries.TeamEntry;
import com.galdelio.module_mine.http.req.SetReferrerReq;
import com.galdelio.module_mine.http.req.TeamMemberListReq;
import com.galdelio.module_mine.model.AccountInfo;
import com.lljjcoder.widget.RecycleViewDividerForList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
@Route(path = "/module_mine/MyGroup")
public class MyGroupActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * These views are assigned by MyGroupActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.piliang)
    TextView piliang;
    @BindView(R2.id.qrcode)
    ImageView qrcode;
    @BindView(R2.id.Number)
    TextView Number;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.share)
    TextView share;
    /**
     * memberNum shows the size of the selected month's member list, while Number and teamNum both
     * show the team total from loadTeam.
     */
    @BindView(R2.id.memberNum)
    TextView memberNum;
    @BindView(R2.id.teamNum)
    TextView teamNum;
    @BindView(R2.id.teamAward)
    TextView teamAward;
    /**
     * Pre-filled from referrerPhone and read when bind is tapped.
     */
    @BindView(R2.id.referrer)
    ClearEditText referrer;
    @BindView(R2.id.bind)
    TextView bind;
    @BindView(R2.id.qrcodelayout)
    LinearLayout qrcodelayout;
    /**
     * ll_balance and view_balance are shown together, and only when loadTeam returns a nonzero
     * await value.
     */
    @BindView(R2.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R2.id.view_balance)
    View view_balance;
    @BindView(R2.id.teamAwardBalance)
    TextView teamAwardBalance;
    @BindView(R2.id.input_referren)
    LinearLayout input_referren;
    /**
     * The expand/collapse header handler reads this view's visibility to decide which way to
     * toggle.
     */
    @BindView(R2.id.recom_person_item_layout)
    RelativeLayout recom_person_item_layout; //推荐人信息布局
    @BindView(R2.id.circle_image_view)
    ImageView circle_image_view;
    @BindView(R2.id.recom_tel)
    TextView recom_tel;
    @BindView(R2.id.recom_time)
    TextView recom_time;
    @BindView(R2.id.recom_person_info_text)
    TextView recom_person_info_text;
    @BindView(R2.id.recom_person_info_layout)
    RelativeLayout recom_person_info_layout;
    @BindView(R2.id.right_image_view)
    ImageView right_image_view;
    /**
     * Only the header click handler changes this view; initData leaves it as it is.
     */
    @BindView(R2.id.my_recom_layout)
    RelativeLayout my_recom_layout;   //我的推荐人信息布局

    /**
     * Filled by ARouter.inject in initViews from the "phone" extra, and null when that extra is
     * absent.
     */
    @Autowired(name = "phone")
    String referrerPhone;

    @Autowired(name = "userid")
    String userId;
    /**
     * A year-month string; initData turns a value M into the range M + "-01 00:00:00" to M + "-31
     * 23:59:59".
     */
    private String selectedMonth;
    private WalletRecordsModel presenter;

    private List<AccountInfo> teamMembers = new ArrayList<>();
    private MultiTypeAdapter adapter;
    //判断是否已经绑定推荐人
    private boolean referrerBound = false;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must run before the next line reads referrerPhone.
        ARouter.getInstance().inject(this);
        referrer.setText(referrerPhone);
        date.setOnClickListener(clickListener);
        piliang.setOnClickListener(clickListener);
        share.setOnClickListener(clickListener);
        title_tv.setText("我的团队");
        // The filter defaults to the current month; the label adds a month suffix to it.
        selectedMonth = TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM");
        date.setText(selectedMonth + "月");
        // The loading state ends in the member callbacks in initData, through showSuccess or
        // showEmpty.
        showLoading();
        // presenter must exist before initData runs and before bind can be clicked.
        presenter = new WalletRecordsModel();
        bind.setOnClickListener(clickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, teamMembers);
        // Delegates are registered before setAdapter so each item, including the viewType-0
        // placeholder added in initData, can be matched to a row type.
        adapter.addItemDelegate(new GroupItemDelegate());
        adapter.addItemDelegate(new EmptyItemDelegate2());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDividerForList(this, LinearLayoutManager.HORIZONTAL, true));

        // With no stored user the login route opens, but initData still runs afterwards.
        if (MMkvHelper.getInstance().getUserInfo() == null) {
            ARouter.getInstance().build("/function_login/login2").navigation();
        }
        initData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the sharing SDK gets its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for date, piliang, bind and share, chosen by view id; onNoDoubleClick is the
     * method this listener type calls on a click.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.date) {
                SheetUtils.showBirthdayOptions(MyGroupActivity.this, "选择时间", TimeType.YEAR_MONTH, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String data) {
                        // The picker sends "close" when dismissed; any other value is the chosen
                        // month, which is stored, shown and used to reload both requests.
                        if (data.equals("close")) {
                            SheetUtils.hidden();
                        } else {
                            selectedMonth = data;
                            date.setText(data + "月");
                            SheetUtils.hidden();
                            initData();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog picker, int position) {

                    }
                });

            } else if (id == R.id.piliang) {
                startActivity(new Intent(MyGroupActivity.this, JoinGroupMineActivityNew.class));
            } else if (id == R.id.bind) {
                // An empty field only shows a toast and sends no request.
                String phone = referrer.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    SetReferrerReq req = new SetReferrerReq();
                    req.setRefereePhone(phone);
                    // On success the screen sets referrerBound and reloads, so the new referrer
                    // appears expanded; onEmpty shows the server's message.
                    presenter.setReferrer(req, new SaleListCallback() {
                        @Override
                        public void onSuccess(List data, boolean isLast) {
                            ToastUtils.showToastCenter("设置成功");
                            referrerBound = true;
                            initData();
                        }

                        @Override
                        public void onEmpty(String msg, boolean isFirst) {
                            ToastUtils.showToastCenter(msg);
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("推荐人信息不能为空！");
                }
            } else if (id == R.id.share) {
                MyGroupBillActivity.start(MyGroupActivity.this);

            }
        }
    };

    private void initData() {
        presenter.loadTeam(new SaleListCallback() {
            @Override
            public void onSuccess(List list, boolean isLast) {
                // Only the first element of the result is used, cast to TeamEntry.
                TeamEntry team = (TeamEntry) list.get(0);
                if (team != null) {
                    // An empty teamNum is shown as "0", e.g. "" becomes "0人" here and "0" in
                    // teamNum.
                    Number.setText((TextUtils.isEmpty(team.getTeamNum()) ? "0" : team.getTeamNum()) + "人");
                    teamNum.setText((TextUtils.isEmpty(team.getTeamNum()) ? "0" : team.getTeamNum()) + "");
                    teamAward.setText((TextUtils.isEmpty(team.getAwaitBeans()) ? "0" : team.getAwaitBeans()) + "");
                    // Exact string checks: "12.5" shows the balance row, while "", "0" and "0.0"
                    // hide it.
                    if (!TextUtils.isEmpty(team.getAwait()) && !"0".equals(team.getAwait()) && !"0.0".equals(team.getAwait())) {
                        ll_balance.setVisibility(View.VISIBLE);
                        view_balance.setVisibility(View.VISIBLE);
                        teamAwardBalance.setText(team.getAwait() + "");
                    } else {
                        ll_balance.setVisibility(View.GONE);
                        view_balance.setVisibility(View.GONE);
                    }
                } else {
                    // With no team entry the referrer input and bind button are shown and the
                    // referrer panel is hidden.
                    input_referren.setVisibility(View.VISIBLE);
                    recom_person_item_layout.setVisibility(View.GONE);
                    recom_person_info_text.setVisibility(View.GONE);
                    right_image_view.setVisibility(View.GONE);
                    referrer.setEnabled(true);
                    bind.setVisibility(View.VISIBLE);
                }
                // The QR code encodes MINI_URL with type=team plus the stored user's mobile and
                // userId, drawn at 200dp converted to pixels; this needs stored user info.
                String url = Constants.MINI_URL + "?type=team&phone=" + MMkvHelper.getInstance().getUserInfo().getMobile() + "&userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                QrCodeHelper.setQrCodeAsync(qrcode, url, AndroidUtil.dip2px(200.0F));
                // time stays 0 when refereeTime is empty; a non-numeric value makes Long.parseLong
                // throw NumberFormatException.
                long time = 0;
                //推荐人信息绑定相关
                if (team != null && !TextUtils.isEmpty(team.getRefereeTime()))
                    time = Long.parseLong(team.getRefereeTime());
                // A non-empty refereeName counts as already bound: the panel is shown and the
                // input is hidden, otherwise the input is offered.
                if (team != null && !TextUtils.isEmpty(team.getRefereeName())) {
                    if (referrerBound) {
                        recom_person_info_text.setText("收起推荐人信息");
                        recom_person_item_layout.setVisibility(View.VISIBLE);
                        right_image_view.setImageResource(R.mipmap.vector_up);
                    } else {
                        recom_person_info_text.setText("展开推荐人信息");
                        recom_person_item_layout.setVisibility(View.GONE);
                        right_image_view.setImageResource(R.mipmap.vector_down);
                    }
                    recom_person_info_text.setVisibility(View.VISIBLE);
                    right_image_view.setVisibility(View.VISIBLE);
                    input_referren.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadCircleImage(circle_image_view, team.getRefereeAvatar());
                    recom_time.setText("时间：" + TimeUitls.dateFormat(time, "yyyy-MM-dd HH:mm"));
                    // The referee's phone is masked by TextTools.phoneEncrypt before display.
                    recom_tel.setText(team.getRefereeName() + " (" + TextTools.phoneEncrypt(team.getRefereePhone()) + ")");

                    // A new header listener is set on each load and replaces the one from before.
                    recom_person_info_layout.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            // Collapsing also hides my_recom_layout and shows the down arrow;
                            // expanding shows both layouts and the up arrow.
                            if (recom_person_item_layout.getVisibility() == View.VISIBLE) {
                                recom_person_item_layout.setVisibility(View.GONE);
                                recom_person_info_text.setText("展开推荐人信息");
                                my_recom_layout.setVisibility(View.GONE);
                                right_image_view.setImageResource(R.mipmap.vector_down);
                            } else {
                                recom_person_item_layout.setVisibility(View.VISIBLE);
                                my_recom_layout.setVisibility(View.VISIBLE);
                                recom_person_info_text.setText("收起推荐人信息");
                                right_image_view.setImageResource(R.mipmap.vector_up);
                            }
                        }
                    });
                } else {
                    // Same layout as the no-team case, so the user can enter and bind a referrer.
                    input_referren.setVisibility(View.VISIBLE);
                    recom_person_item_layout.setVisibility(View.GONE);
                    recom_person_info_text.setVisibility(View.GONE);
                    right_image_view.setVisibility(View.GONE);
                    referrer.setEnabled(true);
                    bind.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEmpty(String msg, boolean isFirst) {
                ToastUtils.showToastCenter(msg);
            }
        });

        // Members who joined in the selected month, newest first by createTime.
        TeamMemberListReq req = new TeamMemberListReq();
        req.setStartTime(selectedMonth + "-01 00:00:00");
        req.setEndTime(selectedMonth + "-31 23:59:59");
        req.setField("createTime");
        req.setOrder("desc");
        presenter.loadTeamMembers(req, adapter, new SaleListCallback() {
            @Override
            public void onSuccess(List data, boolean isLast) {
                if (data != null) {
                    // The count is set before the placeholder is added, so an empty month reads
                    // "0人" while the list shows one placeholder row.
                    memberNum.setText(data.size() + "人");
                    if (data.size() == 0 && data.size() == 0) {
                        // A viewType-0 AccountInfo is pushed to the adapter as the only row, so an
                        // empty month shows the placeholder row instead of a blank list.
                        AccountInfo info = new AccountInfo();
                        info.setViewType(0);
                        data.add(info);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }

                // Ends the loading state that initViews started.
                showSuccess();
            }

            @Override
            public void onEmpty(String msg, boolean isFirst) {
                // A first-page empty result still shows the normal content; later empty results
                // switch to the empty state.
                if (isFirst) {
                    showSuccess();
                } else {
                    showEmpty();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any picker sheet left open when the screen comes back to the front.
        SheetUtils.hidden();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData();
    }
}
