/*
 * Lets the user search for another user and pick one as co-creator, then hands the pick back over
 * EventBus. Text typed into the search box is debounced through a main-thread Handler into
 * searchRunnable, which stores the text in keyword, clears the selection and calls searchUsers;
 * pull-to-refresh and load-more reuse keyword. searchUsers pages through the search API with page,
 * then either replaces or appends the results in both the adapter and users, toggling the empty
 * layout. Tapping a row records selectedUser through the CreateTogetherAdapter delegate, and the
 * finish button posts it as a RecordHolder and closes the screen.
 */
package com.galdelio.module_home.arouter;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.RecordHolder;
import com.galdelio.library_widget.http.entries.CreateTogetherEntry;
import com.galdelio.library_widget.http.resp.CreateTogetherResp;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.adapter.CreateTogetherAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.SearchReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/module_home/createTogether")
public class CreateTogetherActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.finish)
    TextView finish;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;

    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MultiTypeAdapter adapter;
    /**
     * The single item delegate added to adapter; it also keeps the highlighted position, which is
     * set to -1 when a new search starts.
     */
    private CreateTogetherAdapter selectionState;
    /**
     * Last search text committed by searchRunnable; onRefresh and onLoadMore search with it, so
     * text still being typed is not used until the debounce fires.
     */
    private String keyword = "";

    /**
     * Row chosen by the last tap; null until a tap and reset on each new search, which the finish
     * button checks.
     */
    private CreateTogetherEntry.UserDTO.RecordsDTO selectedUser;
    /**
     * Kept in step with the adapter's data: replaced on refresh, appended on load-more, cleared on
     * an empty refresh; its size decides whether a failed load shows the empty layout.
     */
    private List<CreateTogetherEntry.UserDTO.RecordsDTO> users = new ArrayList<CreateTogetherEntry.UserDTO.RecordsDTO>();
    /**
     * Main-looper handler, so searchRunnable runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Paging cursor: resetZero on refresh, nextZeroPage on load-more, and its zeroPage and size go
     * into each request.
     */
    private PageImpl page = new PageImpl();


    /**
     * Debounced search body. It clears the selection first because the row positions it refers to
     * are about to be replaced by the new results.
     */
    private Runnable searchRunnable = new Runnable() {
        public void run() {
            try {
                String text = etSearch.getText().toString();
                keyword = text;
                selectionState.setSelectedPosition(-1);
                selectedUser = null;
                searchUsers(true,text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Shows the search box only when the server returns a record with a non-empty id for the
     * logged-in user; otherwise it is hidden. On error the visibility stays as the layout set it
     * and a toast shows the message.
     */
    private void checkLocalGroupState(){
        CourseReq courseReq = new CourseReq();
        courseReq.setUserId(""+(MMkvHelper.getInstance().getUserInfo().getUserId()));
        HomeApiSimple.getByUserId(courseReq)
                .subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(IsOpenLocalGroupResp beans) {
                        if(beans.getData() !=null && !TextUtils.isEmpty(beans.getData().getId())){
                            etSearch.setVisibility(View.VISIBLE);
                        }else{
                            etSearch.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Both typing and the keyboard's search action reschedule searchRunnable one second out,
     * removing any pending post first. Typing "a" then "b" within a second runs a single search
     * for "ab" one second after the "b".
     */
    private void initSearch() {
        // keyword is empty here, since initViews clears it before this call; setting the text
        // before the watcher is added keeps this from scheduling a search.
        etSearch.setText(keyword);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 1000);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }


    /**
     * Wires the list: users is handed to the adapter as its first data set, selectionState renders
     * the rows, and a tap marks the row selected.
     */
    private void initAdapter() {
        adapter = new MultiTypeAdapter(CreateTogetherActivity.this, users);
        selectionState =  new CreateTogetherAdapter();
        adapter.addItemDelegate(selectionState);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {
                selectionState.setSelectedPosition(position);
                // Reads from the adapter's own data rather than users, so the pick matches the row
                // on screen.
                selectedUser = (CreateTogetherEntry.UserDTO.RecordsDTO) adapter.getData().get(position);
                // Redraws every row so the previously highlighted row loses its highlight as well.
                adapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view,RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    /**
     * Loads one page of user search results for filterKeyword. A refresh restarts at the first
     * page and replaces the list; otherwise the next page is requested and appended. The request
     * type is fixed to user and the page number and size are sent as strings.
     */
    public void searchUsers(boolean isRefresh,String filterKeyword){
        if(isRefresh){
            page.resetZero();
        }else{
            page.nextZeroPage();
        }

        SearchReq searchReq = new SearchReq();
        searchReq.setKeyword(filterKeyword);
        searchReq.setType("user");
        searchReq.setPageNumber(""+(page.zeroPage));
        searchReq.setPageSize(""+page.size);

        HomeApi2.searchResource(searchReq).subscribe(new ISubscriber<CreateTogetherResp>(CreateTogetherResp.class) {
            @Override
            protected void onError(ApiException e) {
                //结束刷新
                if(smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // A failed load-more steps the page back, so the next one asks for it again.
                if(!isRefresh){
                    page.zeroPage--;
                }

                // The empty layout appears on error only when nothing is listed yet, so a failed
                // load-more keeps the rows already shown.
                if(empty_layout != null && users.size() == 0){
                    empty_layout.setVisibility(View.VISIBLE);
                }

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(CreateTogetherResp beans) {
                //结束刷新
                if(smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // A null data object skips the list update entirely, and the setLoop check below
                // then receives false.
                if(beans.getData() != null){

                    // An empty load-more page changes neither the list nor the empty layout.
                    if(beans.getData().getUser().getRecords().size() >0) {

                        //更新状态
                        selectionState.setCurrentUserId(filterKeyword);

                        // Refresh: the adapter gets the new page via setData and users is emptied
                        // and refilled from the same records. Load-more: both get the records
                        // appended.
                        if(isRefresh){
                            adapter.setData(beans.getData().getUser().getRecords());
                            adapter.notifyDataSetChanged();

                            if(users !=null && users.size() > 0){
                                users.clear();
                            }

                            users.addAll(beans.getData().getUser().getRecords());
                        }else{
                            adapter.addAll(beans.getData().getUser().getRecords());
                            adapter.notifyDataSetChanged();

                            users.addAll(beans.getData().getUser().getRecords());
                        }

                        // Any non-empty page hides the empty layout and shows the list.
                        empty_layout.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.VISIBLE);
                    }else if(isRefresh){
                        adapter.setData(beans.getData().getUser().getRecords());
                        adapter.notifyDataSetChanged();
                        users.clear();
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                }

                // A full page suggests more may follow. Say page.size is 10: 10 records give
                // setLoop(true), 7 give setLoop(false), as does a null data object.
                if(beans.getData() != null && page.size <= beans.getData().getUser().getRecords().size()){
                    setLoop(true);
                }else{
                    setLoop(false);
                }
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_together;
    }

    /**
     * Clears keyword, wires back and finish, sets up the search box and list, checks whether the
     * search box should be shown, then loads the first page with an empty keyword. initAdapter
     * must run before any result arrives, since searchUsers uses adapter and selectionState.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        keyword = "";

        back.setOnClickListener(clickListener);
        finish.setOnClickListener(clickListener);

        initSearch();
        initAdapter();
        checkLocalGroupState();

        searchUsers(true,keyword);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending debounced search so it cannot run against this destroyed screen.
        handler.removeCallbacks(searchRunnable);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refresh and load-more both search with keyword, the last committed text, not whatever is
     * currently in the box.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        searchUsers(true,keyword);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        searchUsers(false,keyword);
    }

    /**
     * Back and finish clicks go through OnClickDoubeListener. Finish needs a selected user with a
     * non-empty user id; otherwise it shows a prompt toast and the screen stays open.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ll_back) {
                finish();
            } else if (v.getId() == R.id.finish) {
                if (selectedUser ==null){
                    ToastUtils.showToastCenter("请选择共创人");
                } else if(TextUtils.isEmpty(selectedUser.getUserId())){
                    ToastUtils.showToastCenter("请选择共创人");
                }else {
                    // Posts the choice to EventBus subscribers as a RecordHolder tagged "1", then
                    // closes the screen.
                    EventBus.getDefault().post(new RecordHolder("1",selectedUser));
                    finish();
                }
            }
        }
    };
}
