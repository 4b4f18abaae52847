/*
 * Shows a paged list of text-moderation records that the user can pull down to refresh or scroll
 * up to extend. initViews connects the refresh layout to this activity and builds the adapter.
 * onResume and onRefresh load the first page through initData(true), and onLoadMore asks for the
 * next page through initData(false). The refresh flag is captured by the response callbacks and
 * decides two things: whether results replace or extend the adapter's list, and whether an empty
 * result or a failure switches to the empty view. Tapping a row opens a centered sheet with the
 * record's text and illegal keywords, and choosing item 1 copies the text.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheet6;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.CopyDetectionRecordEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.CopyDetectionRecordListTmpResp;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.extraction.adapter.CopyDetectionRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 检测记录
 */
@Route(path = "/module_home/copyDetectionRecord")
public class CopyDetectionRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.empty_layout)
    TextView empty_layout;  //空数据

    /**
     * Set in initViews and read by initData's callbacks and the row-click listener, so it must
     * exist before the first response arrives.
     */
    private MultiTypeAdapter adapter;

    /**
     * Page state shared by every request. It is reset on refresh, advanced on load-more, and read
     * for the page number and size sent to the server.
     */
    private PageCounter paging = new PageCounter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copy_detection_record;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        if (refresh) {
            paging.reset();
        } else {
            paging.nextPage();
        }
        FindProductReq req = new FindProductReq();
        // The request takes page values as strings, hence the concatenation with an empty string.
        req.setPageNumber("" + paging.pageNo);
        req.setPageSize("" + paging.pageSize);

        WidgetApi.getTextModerationPage(req).subscribe(new ISubscriber<CopyDetectionRecordListTmpResp>(CopyDetectionRecordListTmpResp.class) {
            @Override
            protected void onSuccess(CopyDetectionRecordListTmpResp resp) {
                // Both finish calls run whichever gesture started the request, ending the layout's
                // refresh or load state; the null check covers a response arriving after the view
                // fields were cleared.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A non-empty page changes the list and the view visibility. An empty page on a
                // refresh clears the list; an empty load-more page leaves it as it is.
                if (null != resp.getData() && resp.getData().getRecords().size() > 0) {
                    // Refresh replaces the list with this page and load-more appends it; for
                    // example, two loaded pages followed by a refresh leave only the first page's
                    // rows.
                    if (refresh) {
                        adapter.setData(resp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(resp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                    // Showing the list here undoes an earlier empty or failed refresh that had
                    // hidden it.
                    if (null != empty_layout) {
                        empty_layout.setVisibility(View.GONE);
                    }
                    if (null != recyclerView) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else if (refresh) {
                    // Clears the old rows so the hidden list does not keep stale data, then swaps
                    // to the empty view.
                    adapter.setData(new ArrayList());
                    adapter.notifyDataSetChanged();
                    if (null != empty_layout) {
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                    if (null != recyclerView) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // A failed load-more decrements pageNumber on the shared counter; a failed refresh
                // leaves the counter as reset left it.
                if (!refresh) {
                    paging.pageNumber--;
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed refresh hides the list and shows the empty view. A failed load-more
                // keeps the loaded rows.
                if (refresh) {
                    if (null != empty_layout) {
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                    if (null != recyclerView) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                // The server's display message is shown for both refresh and load-more failures.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // With this activity as the listener, pulling down calls onRefresh and pulling up calls
        // onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and CopyDetectionRecordAdapter is the one
        // delegate registered to render rows.
        adapter = new MultiTypeAdapter(this, new ArrayList());
        adapter.addItemDelegate(new CopyDetectionRecordAdapter());
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View v, RecyclerView.ViewHolder viewHolder, int position, boolean onLongClick) {
                // The position indexes the adapter's current list, and the cast requires every
                // item in it to be a CopyDetectionRecordEntry.RecordsDTO.
                CopyDetectionRecordEntry.RecordsDTO record = (CopyDetectionRecordEntry.RecordsDTO) adapter.getData().get(position);
                SheetUtils.copyDetectionRecord(CopyDetectionRecordActivity.this, Gravity.CENTER, record.getText(), record.getIllegalKeywords(), new CommonActionSheet6.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int itemId) {
                        // Only item id 1 acts in this listener; any other id does nothing.
                        if (itemId == 1) {
                            copyToClipboard(record.getText());
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * 复制到粘贴板。
     */
    private void copyToClipboard(String content) {
        // Null or empty text skips both the login check and the clipboard write.
        if (!TextUtils.isEmpty(content)) {
            // When the login check fails, the method returns before anything is copied or any
            // toast is shown.
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }
            // The clipboard service is fetched from the app's current foreground activity, not
            // from this one.
            ClipboardManager cmb = (ClipboardManager) (AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE));
            cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        }
        ToastUtils.showToastCenter("复制成功！");
    }

}
