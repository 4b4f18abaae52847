/*
 * Shows a two-column grid of live playback records for the stored user. initData requests a page
 * through MineApi.getNotePage, maps each returned record to a LivePreResp, and hands the list to a
 * MultiTypeAdapter whose single delegate is PlaybackItemProvider. Loading starts right after the
 * views are built when the arguments carry auto, or on the first RefreshEvent whose text matches
 * the tag argument when isInit is set. Tapping a card opens a playback room with every record that
 * has a video URL, the more button opens a web page for the record, and the lock icon shows its
 * password in a dialog.
 */
package com.galdelio.module_mine.livepreview.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.actionsheet.SelectRoomPwdActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.bean.GridSpacingItemDecoration;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.LivePreResp;
import com.galdelio.module_mine.http.entries.NotePageEntry;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.NotePageTmpResp;
import com.galdelio.module_mine.livepreview.adapter.PlaybackItemProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePlaybackFragment extends BaseFragment implements OnRefreshLoadMoreListener, CheckAuthInterface {

    /**
     * Filled in by LivePlaybackFragment_ViewBinding and set back to null on unbind. For this
     * reason, network callbacks that arrive later check smartRefreshLayout for null.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Set from the isInit argument. When true, the next RefreshEvent with a matching tag loads the
     * first page once and then clears the flag.
     */
    private boolean needsInit;
    /**
     * Set from the auto argument. When true, init loads immediately and then clears the flag.
     */
    private boolean autoLoad;
    /**
     * A scratch list that is refilled from each response before being handed to the adapter.
     */
    private List<LivePreResp> items = new ArrayList<>();
    /**
     * Holds the page number and size sent with each request. It is reset on refresh and advanced
     * on load-more.
     */
    private PagingState pager = new PagingState();
    /**
     * Compared with RefreshEvent.text to decide whether an event is meant for this fragment.
     */
    private String tag;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_playback;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Reads the arguments stored by the Bundle constructor. It must run after initViews has
     * created the adapter, because the load it may trigger fills that adapter.
     */
    public void init()  {
        Bundle bundle = getArguments();
        needsInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if(autoLoad){
            initData(true);
            autoLoad = false;
        }

    }


    /**
     * Requests one page. A refresh restarts paging and replaces the adapter's list, while any
     * other call fetches the next page and appends it. The user id is added only when a stored
     * user exists; without one, the request carries the paging fields alone.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading(smartRefreshLayout);
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        LikedReq req = new LikedReq();
        req.setCurrent(pager.pageNum + "");
        req.setSize(pager.pageSize + "");
        if (userInfo != null) {
            req.setUserId(userInfo.getUserId() + "");
        }
        MineApi.getNotePage(req).subscribe(new ISubscriber<NotePageTmpResp>(NotePageTmpResp.class) {
            @Override
            protected void onSuccess(NotePageTmpResp data)  {
                // Ends whichever indicator is running. The null check covers a response that
                // arrives after the views were unbound.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                // Cleared first so the list holds only this response's records, which is what both
                // setData and addAll receive.
                items.clear();
                if (data != null) {
                    NotePageEntry dv = data.getData();
                    if (null != dv && dv.getRecords().size() > 0) {
                        for (NotePageEntry.RecordsBean item : dv.getRecords()) {
                            // Copies fields across. The note's studio title becomes the card
                            // title, and its studio video becomes the playback URL that the item
                            // click tests for emptiness.
                            LivePreResp preview = new LivePreResp();
                            preview.setId(item.getId() + "");
                            preview.setStudioImage(item.getStudioImage());
                            preview.setTitle(item.getStudioTitle());
                            preview.setStartTime(item.getStartTime());
                            preview.setMode(item.getMode());
                            preview.setUserId(item.getUserId());
                            preview.setUserName(item.getUserName());
                            preview.setVideoUrl(item.getStudioVideo());
                            preview.setPassword(item.getPassWord());
                            preview.setStatus(item.getStatus());
                            items.add(preview);
                        }
                    }
                }
                // Example: a refresh returning 10 records leaves the adapter with those 10, and a
                // following load-more with 10 more appends them for a total of 20.
                if (refresh) {
                    adapter.setData(items);
                } else {
                    adapter.addAll(items);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException e) {
                // On failure, the empty state replaces the list. Nothing is shown when the views
                // are already gone.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
            }
        });


    }

    /**
     * Handles the two buttons on each playback card, looking up the record by the adapter position
     * captured at bind time.
     */
    PlaybackItemProvider.PlaybackActionListener playbackListener = new PlaybackItemProvider.PlaybackActionListener(){

        @Override
        public void onClick(int position) {
            LivePreResp item = (LivePreResp) adapter.getData().get(position);
            // The access token comes from the login info stored in MMKV under LOGIN_INFO. If the
            // token or the record id is empty, the click does nothing.
            LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
            if(!TextUtils.isEmpty(item.getId()) && loginDB != null && !TextUtils.isEmpty(loginDB.getAccessToken())) {
                // Example: id 42 and token abc give H5_URL +
                // /liveRecord.html?token=abc&notesId=42, which is opened in WebActivity through
                // the URL extra.
                String url = ApiUrl.H5_URL + "/liveRecord.html?token="+loginDB.getAccessToken()+"&notesId=" + item.getId();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        }

        @Override
        public void onPasswordClick(int position) {
            LivePreResp item = (LivePreResp) adapter.getData().get(position);
            // Shows the record's password in a centered sheet, and any choice simply hides it.
            SheetUtils.selectRoomPwdDialog(getActivity(), Gravity.CENTER, item.getPassword(), new SelectRoomPwdActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int which) {
                    SheetUtils.hidden();
                }
            });
        }
    };

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){

            }
        }
    };

    @Override
    public void initEvents(View v) {
        super.initEvents(v);

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is switched off here, so pull gestures reach onRefresh.
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new MultiTypeAdapter(getActivity(), new ArrayList<>());
        PlaybackItemProvider playbackItemProvider = new PlaybackItemProvider();
        playbackItemProvider.setListener(playbackListener);
        adapter.addItemDelegate(playbackItemProvider);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Splits the width left over after two 158dp cards into three equal gaps. For example, on
        // a 1080px-wide device where dip2px(158) returns 474, space is (1080 - 948) / 3 = 44px.
        int space = (AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(158) * 2) / 3;
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, space, true);
        gridSpacingItemDecoration.setHeaderFooterCount(0,0);
        mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        // Rebuilds the playlist for the player from the current adapter data on every tap.
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View v, RecyclerView.ViewHolder vh, final int position) {
                // Any exception while building the list or routing is only printed, so a failed
                // tap leaves the screen unchanged.
                try{
                    List<TiktokBean> tiktokBeans = new ArrayList<>();
                    List<LivePreResp> models = adapter.getDataArrayList();
                    // A card whose playback video is not ready yet shows a centered toast and
                    // opens nothing.
                    if (TextUtils.isEmpty(models.get(position).getVideoUrl())) {
                        ToastUtils.showToastCenter("直播回放数据还未生成！");
                        return;
                    }
                    // Playlist holds only the items whose playback video exists
                    for (LivePreResp videoBean : models) {
                        if (TextUtils.isEmpty(videoBean.getVideoUrl())) {
                            continue;
                        }

                        TiktokBean tiktokBean = new TiktokBean();
                        tiktokBean.coverImgUrl = videoBean.getStudioImage();
                        tiktokBean.title = videoBean.getTitle();
                        tiktokBean.authorImgUrl = videoBean.getAvatar();
                        tiktokBean.authorName = videoBean.getUserName();
                        tiktokBean.videoDownloadUrl = videoBean.getVideoUrl();
                        tiktokBean.id = videoBean.getId();
                        tiktokBean.newid = videoBean.getNewId();
                        tiktokBean.userId = videoBean.getUserId();
                        tiktokBean.status = videoBean.getStatus();
                        tiktokBean.position = position;
                        tiktokBeans.add(tiktokBean);


                    }


                    // The route receives the tapped adapter position (also passed as pageNum), the
                    // full adapter count as pageSize, and the filtered playlist as a JSON string.
                    ARouter.getInstance().build("/module_live/PlayBackRoom").withInt("position", position)
                            .withBoolean("isLivePlayback", true)
                            .withInt("pageNum", (position))
                            .withInt("pageSize", models.size())
                            .withString("data", GsonUtils.objectToString(tiktokBeans))
                            .navigation();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        // Runs last so that the adapter and listeners exist before an automatic first load.
        this.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It loads only for events whose text equals this fragment's
     * tag, and only the first time while isInit is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent messageEvent) {
        if(messageEvent.text.equals(tag)) {
            if (needsInit) {
                initData(true);
                needsInit = false;
            }
        }
    }


    @Override
    public void auth() {

    }

    /**
     * Fetches the next page and appends it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * Restarts from the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Kept for the framework, which recreates fragments through the no-argument constructor and
     * restores their arguments.
     */
    public LivePlaybackFragment() {
    }

    /**
     * Stores the bundle as the fragment's arguments, where init later reads isInit, auto and tag.
     */
    public LivePlaybackFragment(Bundle bundle){
        this.setArguments(bundle);
    }

    /**
     * A retry from the error or empty state reloads the first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
