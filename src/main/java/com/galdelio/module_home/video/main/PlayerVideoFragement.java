/*
 * Shows a vertically paged short-video player whose content comes entirely from the fragment
 * arguments. setupPlayer reads a single JSON bean or a JSON list, plus a start position and
 * self/delete flags, and builds a TiktokPagerAdapter for the VideoPlayFrameLayout. It then starts
 * or scrolls to that position shortly afterwards and sends the adapter's follow and like actions
 * to HomeApi2. initViews registers with EventBus before setup, and onDestroyView unregisters and
 * destroys the player. A ChatJumpEvent either opens a chat screen through ARouter or reposts its
 * data as a StringTriple, and in both cases finishes the host activity.
 */
package com.galdelio.module_home.video.main;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.params.StringTriple;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.module_home.event.ChatJumpEvent;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.video.shortview.TiktokPagerAdapter;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Arguments must be set before initViews runs, because setupPlayer calls getArguments() and
 * dereferences the result directly.
 */
public class PlayerVideoFragement extends BaseFragment {

    @BindView(com.galdelio.module_home.R.id.vvp2)
    VideoPlayFrameLayout videoPlayFrameLayout;


    /**
     * In list mode this field is replaced with the parsed list, so the adapter keeps whichever
     * instance exists when setupPlayer runs.
     */
    private List<TiktokBean> tiktokBeans = new ArrayList<>();

    /**
     * Page index to open first, read from the "position" argument.
     */
    private int position;
    private TiktokPagerAdapter pagerAdapter;
    /**
     * Set only when a single "tiktokBean" argument is given.
     */
    private TiktokBean currentBean;

    private String initArgKey = "isInit";
    private Handler mHandler = new Handler();
    private boolean selfMode;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the arguments set
     * earlier are restored with it.
     */
    public PlayerVideoFragement() {
    }

    private void setupPlayer() {

        tiktokBeans.clear();

        // Bundle getters return 0 or false for missing keys, so an absent "position" opens the
        // first page.
        position = getArguments().getInt("position");
        String tiktokBean = getArguments().getString("tiktokBean");
        String tiktokBeans_string = getArguments().getString("tiktokBeans");
        selfMode = getArguments().getBoolean("isSelf");
        showDelete = getArguments().getBoolean("isShowDelete");
        // A single "tiktokBean" takes precedence: the list then holds exactly that bean, and
        // "tiktokBeans" is not read.
        if (tiktokBean != null) {
            currentBean = GsonUtils.stringToObject(tiktokBean, TiktokBean.class);
            tiktokBeans.add(currentBean);
        } else {
            tiktokBeans = GsonUtils.stringToList(tiktokBeans_string, TiktokBean.class);
        }


        pagerAdapter = new TiktokPagerAdapter(tiktokBeans, getParentFragmentManager(), true,showDelete,selfMode);
        pagerAdapter.setActivity(getActivity());
        videoPlayFrameLayout.setAdapter(pagerAdapter);

        pagerAdapter.notifyDataSetChanged();
        // Runs 100 ms later on the view's message queue. An empty list does nothing. Position 0
        // starts playback in place, and any other index scrolls instead; for example, a 5-item
        // list with position 2 calls scrollToPosition(2).
        videoPlayFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tiktokBeans.size() > 0) {
                    if (position == 0) {
                        videoPlayFrameLayout.startPlay(position);
                    } else {
                        videoPlayFrameLayout.scrollToPosition(position);
                    }
                }
            }
        }, 100);


        pagerAdapter.setOnClickListener(new TiktokPagerAdapter.VideoActionListener() {
            @Override
            public void onFollow(String followId) {
                AddFollowReq add = new AddFollowReq();
                // A follow is sent with special attention "1" and type "user"; the outcome is
                // shown only as a centered toast, using the server's display message on error.
                add.setIfSpecialAttention("1");
                add.setLikedId(followId);
                add.setType("user");
                HomeApi2.addFollow(add).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                        ToastUtils.showToastCenter("关注成功");

                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onLikeChanged(String likeId, String ownerId, boolean isLike) {

                // isLike false sends a like with "Y" through likeGraphicInfo, and true sends "N"
                // through deleteLikedInfo. Both results are only logged, so nothing here changes
                // the UI.
                if (!isLike) {
                    LikedReq likedReq = new LikedReq();
                    likedReq.setIfLike("Y");
                    likedReq.setOnwerId(ownerId);
                    likedReq.setLikedId(likeId);
                    HomeApi2.likeGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp responseBody) {
                            LoggerUtil.i("视频点赞成功 ：newId:" + likeId + "/onwerId :" + ownerId);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LoggerUtil.i("视频点赞失败：" + e);

                        }
                    });
                } else {

                    LikedReq likedReq = new LikedReq();
                    likedReq.setIfLike("N");
                    likedReq.setOnwerId(ownerId);
                    likedReq.setLikedId(likeId);
                    HomeApi2.deleteLikedInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp responseBody) {

                            LoggerUtil.i("视频取消点赞成功 ：newId:" + likeId + "/onwerId :" + ownerId);
                        }

                        @Override
                        protected void onError(ApiException e) {

                            LoggerUtil.i("视频取消点赞失败：" + e);

                        }
                    });
                }
            }
        });



    }

    @Override
    protected int getLayoutId() {
        return com.galdelio.module_home.R.layout.activity_home_tiktok_video;
    }

    @Override
    public void initData(boolean isRefresh) {

        // Refresh and load-more both end up here and only reset the refresh view, whatever
        // isRefresh is.
        videoPlayFrameLayout.resetRefreshView();
    }

    @Override
    public void initImmersionBar() {
        // R here is library_base's resources, so the status bar view id and main color come from
        // that module. The layout id above comes from module_home.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(statusBarDarkFont());
        bar.navigationBarColor(R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
    }

    /**
     * Read from the "isShowDelete" argument in setupPlayer and passed to the adapter.
     */
    private boolean showDelete;
    public void init() {
        getArguments().getBoolean(initArgKey);

    }
    @Override
    public void initViews() {
        super.initViews();
        // EventBus throws if this object is already registered, so each call here must pair with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        init();

        setupPlayer();
        // The player's refresh and load-more callbacks both go to initData, with true and false
        // respectively.
        videoPlayFrameLayout.setOnRefreshLoadMoreListener(new VideoPlayFrameLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                initData(true);

            }

            @Override
            public void loadMore() {
                initData(false);

            }
        });
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching the fragment once its view is gone.
        EventBus.getDefault().unregister(this);
        // The destroy call is skipped when the view field was never bound or has already been
        // cleared.
        if (videoPlayFrameLayout != null) {
            videoPlayFrameLayout.destroy();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam param) {
        // param.name must be non-null, since equals is called on it; each listed name returns
        // without further action.
        if (param.name.equals("pause")) {

            return;
        } else if (param.name.equals("release")) {
            return;
        } else if (param.name.equals("resume")) {

            return;
        } else if (param.name.equals("COMMMENT_LIST")) {

            return;
        } else if (param.name.equals("recom_resume")) {

            return;
        }
        if (param.name.equals("loadmore")) {

            return;
        }
        if (param.name.equals("loadmoreend")) {

            return;
        }
        if (param.name.equals("refresh")) {

            return;
        }
        if (param.name.equals("refreshend")) {

            return;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo s) {


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChatJumpEvent chatJumpEvent) {

        // Type 1 opens the chat directly. Any other type reposts message, cover and informationId
        // as a StringTriple for another subscriber. Both paths finish the host activity, so
        // getActivity() must be non-null.
        if (chatJumpEvent.type == 1) {
            openChat(chatJumpEvent.chatId, chatJumpEvent.chatName, chatJumpEvent.cover, chatJumpEvent.informationId,chatJumpEvent.message);
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new StringTriple(chatJumpEvent.message, chatJumpEvent.cover, chatJumpEvent.informationId));
            getActivity().finish();
        }
    }


    public void openChat(String chatId, String name,String cover, String iformationId, String content) {
        // Only the id and chat name go into ChatInfo; it travels as JSON in the "user" extra, next
        // to cover, informationId and message.
        ChatInfo cb = new ChatInfo();
        cb.setId(chatId);
        cb.setChatName(name);

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", GsonUtils.objectToString(cb)).withString("cover", cover).withString("informationId", iformationId).withString("message", content).navigation();
    }

    /**
     * Passing a Bundle here is the same as calling setArguments with it.
     */
    public PlayerVideoFragement(Bundle bundle) {
        setArguments(bundle);
    }


}
