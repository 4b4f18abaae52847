/*
 * Lets the signed-in user find a store manager and send a signing request, or apply to create a
 * guild, while showing guild and member counts. Startup sets up the list, checks the user's latest
 * application record and loads the join status. That status chooses whether searches cover all
 * managers or only the joined guild, and it sets up the submit button. joinEntry is shared state
 * that fixes the search scope for later searches. selectedRecord, set by tapping a row, is what a
 * signing request sends. Counts reload on every resume, and pull-to-refresh reruns the join-status
 * check.
 */
package com.galdelio.module_home.union;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.MyUnionIsJoinEntry;
import com.galdelio.module_home.http.entries.MyUnionSearchEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.MyUnionIsJoinListResp;
import com.galdelio.module_home.http.resp.bean.MyUnionIsJoinResp;
import com.galdelio.module_home.http.resp.bean.MyUnionNumResp;
import com.galdelio.module_home.http.resp.bean.MyUnionSearchResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/myUnion")
public class MyUnionActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.empty_view)
    RelativeLayout empty_view;
    @BindView(R2.id.create_union)
    TextView create_union;
    @BindView(R2.id.union_anchor_num)
    TextView union_anchor_num;
    @BindView(R2.id.union_num)
    TextView union_num;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;
    @BindView(R2.id.sure_submit)
    LinearLayout sure_submit;
    @BindView(R2.id.sure_submit_text)
    TextView sure_submit_text;

    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter at creation; search results replace the adapter's data
     * through setData.
     */
    private List<MyUnionSearchEntry> records = new ArrayList<>();
    /**
     * The row most recently tapped. It stays null until a tap, and while it is null the sign
     * button only shows a toast asking for a selection.
     */
    private MyUnionSearchEntry.RecordsDTO selectedRecord;
    /**
     * Result of the last join-status check. Null means the response had no data, which is treated
     * as not joined, so searches cover all managers.
     */
    private MyUnionIsJoinEntry joinEntry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_union;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The adapter is created here, before any request is sent, so the search callbacks always
        // find it set.
        initView();

        checkReviewResult();

        loadJoinStatus();

        create_union.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // The server first reports whether a creation request is already pending. True
                // only shows a toast saying so. False opens the data-entry dialog as a tagged
                // fragment, and its submit callback sends the application.
                HomeApi2.queryIfApply().subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onSuccess(BooleanTmpResp staffAddPriceResp) {
                        if (staffAddPriceResp.getData()) {
                            ToastUtils.showToastCenter("您的创建请求已提交，请等待审核");
                        } else {
                            UnionAddDataDialog dialog = new UnionAddDataDialog();
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(dialog, "UnionAddDataDialog");
                            ft.commit();

                            dialog.setOnClickListener(new UnionAddDataDialog.OnSubmitListener() {
                                @Override
                                public void onSubmit(String guildname, String addressDetail, String contactPhone) {
                                    UnionReq req = new UnionReq();
                                    req.setAddress(addressDetail);
                                    req.setMobile(contactPhone);
                                    // The guild name typed in the dialog is sent in the request's
                                    // userName field, next to the address and phone number.
                                    req.setUserName(guildname);
                                    applyUnion(req, dialog);
                                }
                            });
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        empty_view.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);

                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        });
    }

    @OnEditorAction(R2.id.etSearch)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent k) {
        boolean ret = false;
        // Only the search action is handled. A blank or whitespace-only query shows a hint
        // instead, and a non-blank one runs the search for the current join status.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                ToastUtils.showToastCenter("请输入内容再搜索");

                // Moves the cursor to the start of the field after the empty-query toast.
                etSearch.setSelection(0);
            } else {
                searchForJoinStatus(etSearch.getText().toString().trim());
            }
        }
        // Always false, so the editor action is not consumed and the keyboard's default handling
        // still runs after the search.
        return ret;
    }

    private void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is turned off, so only pull-to-refresh reaches the listener and onLoadMore is
        // never triggered.
        smartRefreshLayout.setEnableLoadMore(false);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, records);
        UnionSearchAdapter unionSearchAdapter = new UnionSearchAdapter();
        adapter.addItemDelegate(unionSearchAdapter);
        unionSearchAdapter.setOnClickListener(new UnionSearchAdapter.OnItemActionListener() {
            @Override
            public void onShopClick(MyUnionSearchEntry.RecordsDTO item) {
                // 去往店铺
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", item.getUserId()).navigation();
            }

            @Override
            public void onItemClick(MyUnionSearchEntry.RecordsDTO item, int position) {
                // The adapter's own highlighted position is updated, and then every row is redrawn
                // so the old highlight clears.
                unionSearchAdapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();

                selectedRecord = item;
            }

            @Override
            public void onFollowClick(MyUnionSearchEntry.RecordsDTO item, int position) {
                // 去关注
                AddFollowReq req = new AddFollowReq();
                // The follow request marks the target user for special attention. On success the
                // current search text is run again through searchForJoinStatus, so the rows show
                // the new follow state in the current scope.
                req.setIfSpecialAttention("1");
                req.setLikedId(item.getUserId());
                req.setType("user");
                HomeApi2.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                        ToastUtils.showToastCenter("关注成功");
                        // 刷新
                        searchForJoinStatus(etSearch.getText().toString().trim());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onUnfollowClick(MyUnionSearchEntry.RecordsDTO item, int position) {

            }
        });

        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Counts are fetched again on every resume, so returning from another screen shows fresh
        // numbers.
        loadUnionCount();
    }

    private void loadUnionCount() {
        HomeApi2.getGuildAndMemberNum().subscribe(new ISubscriber<MyUnionNumResp>(MyUnionNumResp.class) {
            @Override
            protected void onSuccess(MyUnionNumResp countTmpResp) {
                // Each count is applied only when the response has data and the string is
                // non-empty; otherwise the text shown before is kept.
                if (countTmpResp.getData() != null && !TextUtils.isEmpty(countTmpResp.getData().getGuildNums())) {
                    union_num.setText(countTmpResp.getData().getGuildNums());
                }

                if (countTmpResp.getData() != null && !TextUtils.isEmpty(countTmpResp.getData().getGuildMemberNums())) {
                    union_anchor_num.setText(countTmpResp.getData().getGuildMemberNums());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 查询是否绑定公会
     */
    private void loadJoinStatus() {
        // A response without data means not joined. In that case all managers become searchable
        // and the button becomes a "sign now" action that needs a selected row. With data,
        // searching is limited to the joined guild's regulator id. A member type of "0" then turns
        // the button into a grey pending label whose tap only shows a waiting message. Any other
        // member type leaves the button as it was.
        HomeApi2.selectIfJoinGuild().subscribe(new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {
            @Override
            protected void onSuccess(MyUnionIsJoinResp isJoinTmpResp) {
                joinEntry = isJoinTmpResp.getData();

                if (isJoinTmpResp.getData() == null) {
                    // 未加入公会，查询公会数据
                    setupSearch();

                    sure_submit_text.setText("立即签约");
                    sure_submit_text.setBackgroundResource(R.drawable.some_id_login_click);

                    sure_submit_text.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            if (selectedRecord != null) {
                                // 请求接口
                                UnionReq req = new UnionReq();
                                // The selected row's guild id is sent as the regulator id, and the
                                // user id from the stored user info is turned into a string by
                                // concatenation.
                                req.setGuildRegulatorId(selectedRecord.getGuildId());
                                req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");

                                submitJoinRequest(req);
                            } else {
                                ToastUtils.showToastCenter("请选择需要签约的店铺");
                            }
                        }
                    });
                } else {
                    // 已加入公会，查询公会数据
                    setupSearchInGuild(isJoinTmpResp.getData().getGuildRegulatorId());


                    if ("0".equals(isJoinTmpResp.getData().getMemberType())) {
                        sure_submit_text.setText("申请中");
                        sure_submit_text.setBackgroundResource(R.drawable.some_id_gray);

                        sure_submit_text.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                ToastUtils.showToastCenter("您的签约请求已发送至该企业店长，请等待店长审核");
                            }
                        });
                    }

                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Searches the full manager list, or only the joined guild's once a guild is joined.
     */
    private void searchForJoinStatus(String searchContact) {
        if (joinEntry == null) {
            searchManagers(searchContact);
        } else {
            searchManagersInGuild(searchContact, joinEntry.getGuildRegulatorId());
        }
    }

    /**
     * 公会列表
     * @param searchContact
     */
    private void searchManagers(String searchContact) {
        UnionReq req = new UnionReq();
        // An empty query asks for a short first page of 4 records, which acts as a preview. Any
        // text asks for one page of up to 100. For example, typing "a" sends userName "a",
        // pageSize "100" and pageNumber "1".
        if ("".equals(searchContact)) {

            req.setUserName("");
            req.setPageSize("4");
            req.setPageNumber("1");
        } else {
            req.setUserName(searchContact);
            req.setPageSize("100");
            req.setPageNumber("1");
        }

        HomeApi2.queryGuildByUserName(req).subscribe(new ISubscriber<MyUnionSearchResp>(MyUnionSearchResp.class) {
            @Override
            protected void onSuccess(MyUnionSearchResp searchTmpResp) {
                // The refresh and load-more indicators are stopped whether or not any records come
                // back, so a pull-to-refresh spinner ends here.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // Non-empty results show the list with the returned records. Missing data or zero
                // records shows a not-found toast and the empty view instead.
                if (searchTmpResp.getData() != null && searchTmpResp.getData().getRecords().size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);

                    for (int i = 0; i < searchTmpResp.getData().getRecords().size(); i++) {
                        adapter.setData(searchTmpResp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToastCenter("未搜索到该企业店长");
                    empty_view.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                empty_view.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 公会列表
     * @param searchContact
     * @param id
     */
    private void searchManagersInGuild(String searchContact, String id) {
        UnionReq req = new UnionReq();
        // The page rules match searchManagers, with the joined guild's id added to both branches
        // so results stay within that guild.
        if ("".equals(searchContact)) {

            req.setUserName("");
            req.setPageSize("4");
            req.setPageNumber("1");
            req.setGuildId(id);
        } else {
            req.setUserName(searchContact);
            req.setPageSize("100");
            req.setPageNumber("1");
            req.setGuildId(id);
        }

        HomeApi2.queryGuildByUserName(req).subscribe(new ISubscriber<MyUnionSearchResp>(MyUnionSearchResp.class) {
            @Override
            protected void onSuccess(MyUnionSearchResp searchTmpResp) {
                // The search field is disabled once an in-guild search succeeds. Because
                // setupSearchInGuild runs an empty search at once, the field locks after that
                // first response.
                etSearch.setEnabled(false);

                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                if (searchTmpResp.getData() != null && searchTmpResp.getData().getRecords().size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);

                    for (int i = 0; i < searchTmpResp.getData().getRecords().size(); i++) {
                        adapter.setData(searchTmpResp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.showToastCenter("未搜索到该企业店长");
                    empty_view.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                empty_view.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh only reruns the join-status check. Through it, the matching search runs
        // again, and its callback stops the spinner.
        loadJoinStatus();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /**
     * Runs the 4-record preview at once, then searches on every text change with the trimmed text.
     * Clearing the field returns to the preview, because the trimmed text is then empty.
     */
    private void setupSearch() {
        searchManagers("");

        // 搜索监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchManagers(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same flow as setupSearch, but the guild id is captured so that every typed query stays
     * within the joined guild.
     */
    private void setupSearchInGuild(String id) {
        searchManagersInGuild("", id);

        // 搜索监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchManagersInGuild(charSequence.toString().trim(), id);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 签约请求
     */
    private void submitJoinRequest(UnionReq req) {
        // After a successful join request the status is loaded again, which switches the screen to
        // in-guild search and the pending label when the member type is "0".
        HomeApi2.joinGuild(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp payTmpResp) {
                // 刷新界面，查询公会列表
                loadJoinStatus();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * The dialog is dismissed on both success and failure. Only success reloads the counts, after
     * a toast saying the application awaits review.
     */
    private void applyUnion(UnionReq req, UnionAddDataDialog dialog) {
        HomeApi2.applyGuild(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp applyTmpResp) {
                ToastUtils.showToastCenter("您的申请已提交，请等待审核");
                dialog.dismiss();

                // 刷新数据
                loadUnionCount();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the first page of 10 of the user's application records and looks only at the first
     * one. If its member type is "3", a toast says the review failed and asks the user to apply
     * again. An empty list shows nothing.
     */
    private void checkReviewResult() {
        UnionReq req = new UnionReq();
        req.setPageNumber("1");
        req.setPageSize("10");
        req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId()+"");

        HomeApi2.queryAppApplyRecord(req).subscribe(new ISubscriber<MyUnionIsJoinListResp>(MyUnionIsJoinListResp.class) {
            @Override
            protected void onSuccess(MyUnionIsJoinListResp isJoinListTmpResp) {
                if (isJoinListTmpResp.getData().getRecords().size() > 0 && "3".equals(isJoinListTmpResp.getData().getRecords().get(0).getMemberType())) {
                    ToastUtils.showToastCenter("审核失败，请重新申请");
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
}
