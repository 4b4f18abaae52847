/*
 * Base fragment that inflates its layout once and reuses that view across view recreations, binds
 * views with ButterKnife, sets up the status and navigation bars, then hands off to subclass
 * hooks. Subclasses supply the layout id and may override bar style, initViews and initData. A
 * static list shared by all instances holds live-room entries fetched by getList and converted by
 * renderData. setLoadMore attaches a scroll listener that pauses image loading while scrolling and
 * calls initData(false) near the end of the list once setLoop(true) has been called.
 */
package com.galdelio.library_base.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.galdelio.library_base.R;
import com.galdelio.library_base.http.CourseMessage;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.LiveDataEntry;
import com.galdelio.library_base.http.LiveDataTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 基类
 */
public abstract class BaseFragment extends _BaseFragment {
    /**
     * Static, so every fragment instance sees the same list; renderData replaces it with a new
     * list rather than editing it in place.
     */
    public static List<CourseMessage> mDatas = new ArrayList<>();
    /**
     * Assigned in onViewCreated, so it is null before the first view is created.
     */
    protected Context context;
    protected View view;
    protected Unbinder unbinder;
    private ViewGroup parent;


    /**
     * Maps each record to an entry of view type 13. The video address prefers urls index 9 when
     * the list has more than nine entries and that URL is non-empty, otherwise index 0: with 10
     * URLs index 9 is used if set, with 5 URLs index 0. Each record needs at least one URL.
     */
    public static void renderData(LiveDataTmpResp resp) {
        List<CourseMessage> data = new ArrayList<>();
        List<LiveDataEntry.RecordsDTO> records = resp.getData().getRecords();
        for (LiveDataEntry.RecordsDTO record : records) {
            CourseMessage messageBean = new CourseMessage();
            messageBean.setImageUrl(record.getStudioImage());
            messageBean.setAvatar(record.getAnchorImage());
            messageBean.setTitle(record.getTitle());
            messageBean.setUsername(record.getUserName());
            messageBean.setContent(record.getCumulateMemberNum());
            messageBean.setGoodsCategoryId(record.getId());
            messageBean.setViewType(13);
            messageBean.setUserId("" + record.getUserId());
            if (record.getUrls().size() > 9 && !TextUtils.isEmpty(record.getUrls().get(9).getUrl())) {
                messageBean.setVideoDownloadUrl(record.getUrls().get(9).getUrl());
            } else {
                messageBean.setVideoDownloadUrl(record.getUrls().get(0).getUrl());
            }
            messageBean.setCoverImgUrl(record.getStudioImage());
            messageBean.setId("" + record.getId());
            messageBean.setAuthorName(record.getStudioName());
            data.add(messageBean);
        }
        mDatas = data;
    }

    /**
     * Requests page 1 with 30 items; success overwrites mDatas, while errors are ignored and leave
     * the previous list in place.
     */
    public void getList() {
        CourseReq req = new CourseReq();
        req.setCurrent("1");
        req.setSize("30");
        req.setTypes(Arrays.asList("20", "10"));
        req.setModes(Arrays.asList("30", "10"));
        HomeApiSimple.getStudioList(req).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            @Override
            protected void onSuccess(LiveDataTmpResp resp) {

                renderData(resp);

            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }


    /**
     * Overrides the framework getter to return the cached view field.
     */
    public View getView() {

        return view;
    }


    /**
     * 设置状态栏
     */
    public void initImmersionBar() {
        // Non-fullscreen mode pads for the status bar using the view with id statusBarView;
        // fullscreen mode hides both bars.
        if (!fullScreen()) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(statusBarDarkFont());
            immersionBar.navigationBarColor(R.color.main);

            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();
        } else {
            // 全屏
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.fullScreen(true);
            immersionBar.keyboardEnable(false);
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
            immersionBar.init();
        }


    }


    /**
     * 状态栏是否使用深色字体(默认浅色)
     *
     * @return
     */
    public boolean statusBarDarkFont() {
        return false;
    }


    /**
     * 是否为全屏模式
     *
     * @return
     */
    public boolean fullScreen() {
        return false;
    }

    private LoadService loadService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only on the first call; later calls reuse the same view so its state survives.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        }

        parent = (ViewGroup) view.getParent();

        // A view can have only one parent, so a reused view is detached from its old container
        // before the framework attaches it again.
        if (parent != null) {
            parent.removeView(view);
        }
        // Views are bound before the bar setup and both initViews hooks, so subclasses can use
        // bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initImmersionBar();
        initViews();
        initViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here lets the kept view be attached afresh by the next onCreateView.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(this.view);
            }
        }
        super.onDestroyView();

        // The binding is released each time, and onCreateView binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = getContext();


    }

    /**
     * 布局资源id
     *
     * @return
     */
    protected abstract int getLayoutId();


    protected void initViews() {

    }

    public void initViews(View view) {


    }

    protected void initData(boolean isRefresh) {


    }


    //加载更多
    private boolean isLoop = false;

    /**
     * Load-more stays off until this is set to true.
     */
    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    /**
     * Expects a LinearLayoutManager; any other manager fails the cast on the first scroll state
     * change.
     */
    public void setLoadMore(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Glide calls need a context, which is null until onViewCreated; exceptions
                    // from Glide are swallowed.
                    if (context != null) {
                        try {
                            Glide.with(context).resumeRequests();
                        } catch (Exception e) {

                        }
                    }
                    //判断是否滚动到底部附近
                    if (manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 3) {
                        if (isLoop) {
                            initData(false);

                        }

                    }
                } else {
                    if (context != null) {
                        try {
                            //滚动时暂停图片加载
                            Glide.with(context).pauseRequests();
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
