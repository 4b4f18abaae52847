/*
 * Shows a searchable, paged list of courses, lets the user pick one and posts the pick over
 * EventBus before closing. initViews injects route parameters, registers with EventBus, wires the
 * commit button, search box and list adapter, then loads page zero with an empty keyword. Edits to
 * the search box are debounced by one second on a main-thread Handler; the search stores the
 * keyword and reloads from the first page. loadCourses either resets or advances the page,
 * replaces or appends rows in both the adapter and the records list, and reports whether a full
 * page came back. onDestroy drops any search still waiting to run.
 */
package com.galdelio.module_home.arouter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.HangClassCourseEntry;
import com.galdelio.library_widget.http.resp.HangClassCourseResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.adapter.HangClassCourseAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.SearchReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.events.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/hangClass")
public class HangClassActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;

    @BindView(R2.id.commit)
    TextView commit;

    @BindView(R2.id.etSearch)
    ClearEditText etSearch;

    private MultiTypeAdapter courseAdapter;
    /**
     * Handed to the adapter at construction; loadCourses keeps it in step with the adapter's rows,
     * and onError reads its size to decide on the empty view.
     */
    private List<HangClassCourseEntry.CourseDTO.RecordsDTO> records=new ArrayList<>();
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread and may touch views.
     */
    private Handler handler=new Handler(Looper.getMainLooper());
    /**
     * Starts as a blank record; commit does nothing until a row click replaces it with a record
     * whose name is not empty.
     */
    private HangClassCourseEntry.CourseDTO.RecordsDTO selectedRecord=new HangClassCourseEntry.CourseDTO.RecordsDTO();
    private HangClassCourseAdapter courseSelector;
    //自动注入路由参数
    @Autowired(name = "pageName")
    String pageName;
    /**
     * Holds the zero-based page number and the page size sent with each search request.
     */
    private PageImpl page=new PageImpl();
    /**
     * The keyword most recently applied by the debounced search; refresh and load-more reuse it so
     * paging stays on the same query.
     */
    private String  searchKeyword="";
    /**
     * Reads the search box when it runs rather than when it is posted, so only the text left after
     * the last edit is searched.
     */
    private Runnable searchRunnable =new Runnable() {
        @Override
        public void run() {
            try {
                String keyword=etSearch.getText().toString();
                searchKeyword=keyword;
                loadCourses(true,keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending search so it cannot run and reload after the activity is destroyed.
        if (handler!=null){
            handler.removeCallbacks(searchRunnable);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hang_class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    OnClickDoubeListener commitClickListener=new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId()==R.id.commit){
                // An empty name means no row has been chosen yet, so the click is ignored and the
                // screen stays open.
                if (selectedRecord==null||com.alibaba.android.arouter.utils.TextUtils.isEmpty(selectedRecord.getName())){
                    return;
                }else {
                    // The event key appends pageName to "selectCourse", so the caller that opened
                    // this screen with a given page name can pick out its own result; the payload
                    // is the chosen record as a JSON string.
                    EventBus.getDefault().post( new EventMessage("selectCourse"+pageName, GsonUtils.objectToString(selectedRecord)));
                    finish();
                }
            }
        }
    };
    @Override
    public void initViews() {
        super.initViews();
        //注入参数
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        commit.setOnClickListener(commitClickListener);
        initSearch();
        initAdapter();
        // The first load uses searchKeyword, which is still empty here, so it lists courses
        // without a filter.
        loadCourses(true,searchKeyword);
    }

    private void initSearch() {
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
                    // Cancelling the earlier post before re-posting gives a debounce: typing "a"
                    // then "ab" within a second leaves one search, run 1000 ms after the last
                    // edit, with "ab".
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable,1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void initAdapter() {
        courseAdapter=new MultiTypeAdapter(this,records);
        courseSelector=new HangClassCourseAdapter();
        courseAdapter.addItemDelegate(courseSelector);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's current data, which holds every row loaded so far
                // across refreshes and load-more.
                selectedRecord= (HangClassCourseEntry.CourseDTO.RecordsDTO) courseAdapter.getData().get(position);
                // The commit button gets a new background once any row is chosen.
                commit.setBackgroundResource(R.drawable.button_corn_6_padding_ver);
                courseSelector.setSelectedPosition(position);
                // A full refresh redraws every row, so the old selection loses its highlight and
                // the new one gains it.
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * isRefresh true restarts at page zero and replaces the rows; false requests the next page and
     * appends to them.
     */
    public void loadCourses(boolean isRefresh,String keyword){
        if (isRefresh){
            // On refresh the page goes back to zero; on load-more it moves ahead by one, and
            // onError steps it back if that request fails.
            page.resetZero();
        }else {
            page.nextZeroPage();
        }
        SearchReq searchReq = new SearchReq();
        searchReq.setKeyword(keyword);
        searchReq.setType("course");
        searchReq.setPageNumber(page.zeroPage + "");
        searchReq.setPageSize(page.size + "");
        HomeApi2.searchResource(searchReq).subscribe(new ISubscriber<HangClassCourseResp>(HangClassCourseResp.class) {
            @Override
            protected void onSuccess(HangClassCourseResp data) {
                // Each view field is checked for null because the bindings may already be cleared
                // when a late response arrives.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Only a non-empty result changes the list, so a search that matches nothing
                // leaves the previous rows on screen.
                if (data.getData().getCourse() != null && data.getData().getCourse().getRecords().size()>0) {
                    if (isRefresh) {
                        courseAdapter.setData(data.getData().getCourse().getRecords());
                        courseAdapter.notifyDataSetChanged();
                        // Keeps records equal to the adapter's new rows so the error path and
                        // later appends see the same contents.
                        if (records!=null&&records.size()>0){
                            records.clear();
                        }
                        records.addAll(data.getData().getCourse().getRecords());
                    } else {
                        courseAdapter.addAll(data.getData().getCourse().getRecords());
                        courseAdapter.notifyDataSetChanged();
                        records.addAll(data.getData().getCourse().getRecords());
                    }
                    empty_layout.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                }
                // A full page suggests more may follow: with size 10, a response of 10 rows passes
                // true to setLoop, while 7 rows or no course data passes false.
                if (data.getData().getCourse() != null && page.size<=data.getData().getCourse().getRecords().size()){
                    setLoop(true);
                }else {
                    setLoop(false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!isRefresh){
                    page.zeroPage--;
                }
                // On error the empty layout is shown only while no rows are loaded.
                if (empty_layout!=null && records.size()==0){
                    empty_layout.setVisibility(View.VISIBLE);
                }
                // The server's display message is shown for every failed load, whether refresh or
                // load-more.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps the current keyword and moves to the next page.
        loadCourses(false,searchKeyword);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page zero for the current keyword.
        loadCourses(true,searchKeyword);
    }

}
