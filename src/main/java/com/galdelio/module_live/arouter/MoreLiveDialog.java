/*
 * Shows a full-screen, bottom-anchored dialog with a pull-to-refresh list that pages through a
 * course studio query. onCreateView binds the views, wires refresh and load-more to loadData,
 * starts the first refresh and builds the adapter. onDataLoaded maps each response into LiveGoods
 * items, which replace the list on refresh or extend it on load-more. The shared page counter and
 * dataList go to the item click listener with the tapped position, so the receiver gets the list
 * and paging state at the moment of the tap. show and dismiss add and remove the fragment with
 * explicit transactions.
 */
package com.galdelio.module_live.arouter;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.R;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.fragment.liveview.LiveMoreAdapterDelegate;
import com.galdelio.module_live.http.entries.LiveDataEntry;
import com.galdelio.module_live.http.req.CourseReq;
import com.galdelio.module_live.http.resp.bean.LiveDataTmpResp;
import com.galdelio.module_live.model.LiveGoods;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreLiveDialog extends DialogFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MultiTypeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LiveMoreAdapterDelegate itemDecoration;
    @BindView(R.id.rl_outside_view)
    ConstraintLayout rl_outside_view;
    /**
     * Page counter shared by loadData, the error path and the click callback; zeroPage is sent as
     * the current page number.
     */
    private PageImpl page = new PageImpl();
    /**
     * Backing list handed to the adapter; a refresh replaces this reference and a load-more
     * appends to it.
     */
    private List<LiveGoods> dataList = new ArrayList<>();
    /**
     * Receives item taps; set through setOnClickListener.
     */
    private OnLiveItemClickListener clickListener;
    private Unbinder unbinder;

    private void bindOutsideClick(View v) {
        // A tap on the rl_outside_view layout removes the dialog through the overriding dismiss
        // below.
        rl_outside_view.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        // Pull-down fetches from the reset page and pull-up fetches the next page, and both go
        // through loadData.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

    }

    private void loadData(boolean refresh) {
        // Refresh resets the counter and load-more advances it before the request is built, so the
        // request below carries the page being fetched.
        if (refresh) page.resetZero();
        else page.nextZeroPage();
        CourseReq req = new CourseReq();
        // Page number and size are sent as strings.
        req.setCurrent("" + page.zeroPage);
        req.setSize("" + page.size);

        // The type and mode filters are the same fixed values for every request from this dialog.
        req.setTypes(Arrays.asList("20", "10"));
        req.setModes(Arrays.asList("30", "10"));

        LiveApi.getStudioListForCourse(req).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {

            @Override
            protected void onSuccess(LiveDataTmpResp liveDataResp) {
                try {
                    // The null check covers a response arriving after onDestroyView, where
                    // unbinding sets the bound views to null.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception ignored) {

                }

                // Mapping and list updates still run if the finish calls threw.
                onDataLoaded(liveDataResp, refresh);

            }

            @Override
            protected void onError(ApiException e) {

                // Both finish calls run whichever action started the request. A failed load-more
                // steps the page counter back so the same page is requested again.
                if (!refresh) page.zeroPage--;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());


            }
        });
    }

    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter(getActivity(), dataList);
        itemDecoration = new LiveMoreAdapterDelegate();
        adapter.addItemDelegate(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                LiveGoods liveGoods = (LiveGoods) adapter.getData().get(pos);
                // clickListener is used without a null check, so setOnClickListener must be called
                // before any item is tapped; the listener gets the dataList reference itself and
                // the current page number.
                clickListener.onLiveItemClick(liveGoods, dataList, pos, page.size, page.zeroPage);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

    }

    /**
     * Converts each record of one page into a LiveGoods with view type 13, then applies the batch
     * to the list according to refresh.
     */
    public void onDataLoaded(LiveDataTmpResp resp, boolean refresh) {
        List<LiveGoods> newProductList = new ArrayList<>();
        for (LiveDataEntry.RecordsDTO records : resp.getData().getRecords()) {
            LiveGoods liveGoods = new LiveGoods();
            liveGoods.setImageUrl(records.getStudioImage());
            liveGoods.setAvatar(records.getAnchorImage());
            liveGoods.setTitle(records.getTitle());
            liveGoods.setUsername(records.getUserName());
            liveGoods.setContent(records.getCumulateMemberNum());
            // The record id is stored twice, as the category id and as the string id below.
            liveGoods.setGoodsCategoryId(records.getId());
            liveGoods.setViewType(13);
            liveGoods.setUserId(records.getUserId() + "");
            // Takes the URL at index 9 when the record has more than nine URLs and that one is
            // non-empty, otherwise index 0. A record with an empty URL list gets no video URL.
            if (records.getUrls().size() > 9 && !TextUtils.isEmpty(records.getUrls().get(9).getUrl())) {
                liveGoods.setVideoDownloadUrl(records.getUrls().get(9).getUrl());
            } else if (!records.getUrls().isEmpty()) {
                liveGoods.setVideoDownloadUrl(records.getUrls().get(0).getUrl());
            }
            liveGoods.setCoverImgUrl(records.getStudioImage());
            liveGoods.setId("" + records.getId());
            liveGoods.setAuthorName(records.getStudioName());
            newProductList.add(liveGoods);
        }
        try {
            if (refresh) {
                // An empty first page is replaced by a single item with view type -1, so the list
                // holds that item instead of nothing; a later load-more appends after it.
                if (newProductList.size() == 0) {
                    LiveGoods item = new LiveGoods();
                    item.setViewType(-1);
                    newProductList.add(item);
                    dataList = newProductList;
                    adapter.setData(newProductList);
                    adapter.notifyDataSetChanged();
                    return;
                }
                dataList = newProductList;
                adapter.setData(newProductList);
                adapter.notifyDataSetChanged();
            } else {
                // Appends to the existing list and resets the adapter on it, so earlier items keep
                // their positions.
                dataList.addAll(newProductList);
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
                // A short page ends paging: with a page size of 10 and 7 records returned, 10 > 7
                // and a "no more data" toast is shown, while a full page of 10 shows nothing.
                if (page.size > newProductList.size()) {
                    ToastUtils.showToastCenter("没有更多数据");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // Removes the fragment with a plain transaction instead of the base dismissal, and only
        // while it is attached, so a call after removal does nothing.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled dialog using the widget library's RightDialog style.
        setStyle(STYLE_NO_TITLE, com.galdelio.library_widget.R.style.RightDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the window size is set later in onStart.
        View rootView = inflater.inflate(com.galdelio.library_widget.R.layout.more_live_dialog, null);
        unbinder = ButterKnife.bind(this, rootView);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        // Views must already be bound here, because initView and bindOutsideClick use the bound
        // fields.
        initView(rootView);
        bindOutsideClick(rootView);
        loadData(true);
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so callbacks after this see them as null.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Back press and outside taps cancel the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen from the bottom edge with a transparent background, so only
        // the inflated layout is drawn.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickListener(OnLiveItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the fragment only when it is not attached and no fragment holds the tag;
            // otherwise it is only made visible.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Runs the commit now instead of on a later main-loop pass.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // On failure it retries by removing and re-adding the fragment under the same tag
                // in one transaction; a second failure is only printed.
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

    }

    /**
     * Callback for an item tap, carrying the tapped item, the whole list, its position, the page
     * size and the current page number.
     */
    public interface OnLiveItemClickListener {
        void onLiveItemClick(LiveGoods liveGoods, List<LiveGoods> dataList, int pos, int pageSize, int pageNum);
    }
}
