/*
 * Shows one course row (CourseInfo of type 3) as a nested list of VideoBean items and moves a
 * shared player through them, reporting watch progress to the server. convert builds a new inner
 * adapter over itemList, starts loading the studio list into the static CachedCourses, and hands
 * the row's videos to startPlayback. Item clicks and playNext then move currentIndex, switch the
 * playing flags, report the previous item's progress and load the next URL. Inline playback starts
 * only when IsFreeStatus, the item's free flag or a positive trial time allows it. Live items are
 * sent by clock time to a live room or a replay page instead.
 */
package com.galdelio.module_live.course.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.CourseMessage;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.LiveDataEntry;
import com.galdelio.library_base.http.LiveDataTmpResp;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.bean.VideoBean;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.course.fragment.CourseListfg;
import com.galdelio.module_live.http.req.RecordingReq;
import com.galdelio.module_live.http.resp.bean.StringTmpResp;
import com.galdelio.module_live.model2.CourseInfo;

import app.common.event.FreeTimeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Rendered only for rows whose type is 3, so every call to convert rebinds the whole inner list
 * and player state for that row.
 */
public class CourseTitleListDelegate implements ItemViewDelegate<CourseInfo> {
    /**
     * Not created here: it is fetched from VideoViewManager under the "seamless" key before each
     * use, so it is the instance registered there.
     */
    private VideoView videoView;
    /**
     * Backing list of the inner adapter; convert clears it and startPlayback fills it, so indexes
     * here are adapter positions.
     */
    List<VideoBean> itemList = new ArrayList<>();
    private MultiTypeAdapter courseAdapter;
    /**
     * Index of the selected item in itemList; startPlayback reads it directly, so it must be below
     * the size of the row's video list or get() throws IndexOutOfBoundsException.
     */
    public int currentIndex =0;
    /**
     * Last item actually started on the player; reportWatchProgress falls back to it, together
     * with the player's position, when no item is passed in.
     */
    private VideoBean playingItem ;
    private final CourseListfg.OnVideoClickListener selectionListener;

    /**
     * Static, so all instances share it; parseStudioList replaces the whole reference, and it is
     * read when opening a live room.
     */
    private static List<CourseMessage> CachedCourses = new ArrayList<>();

    /**
     * When true, every non-live item may play whatever its own free flag or trial time says.
     */
    private boolean IsFreeStatus = false;

    /*设置是否能播放 默认false*/
    public CourseTitleListDelegate(CourseListfg.OnVideoClickListener selectionUpdater,boolean  IsFreeStatus  , int currentIndex   ) {
        this.selectionListener = selectionUpdater;
        this.IsFreeStatus = IsFreeStatus;
        this.currentIndex = currentIndex ;
    }

    //预加载数据
    public static void loadStudioList() {
        // Asks for the first page of 30 studio records filtered by the listed type and mode codes.
        CourseReq req = new CourseReq();
        req.setCurrent("1");
        req.setSize("30");

        req.setTypes(Arrays.asList("20","10"));
        req.setModes(Arrays.asList("30","20"));


        // Asynchronous: the method returns before the cache is updated, and on error the previous
        // CachedCourses is kept unchanged.
        HomeApiSimple.getStudioList(req).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            @Override
            protected void onSuccess(LiveDataTmpResp body) {
                parseStudioList(body);
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

 //传递进来的是需要播放的视频集合
    private void startPlayback(List<VideoBean> ids) {
        // Appends rather than replaces; convert clears itemList first, so the list mirrors the
        // row's videos.
        itemList.addAll(ids);
        videoView = VideoViewManager.instance().get("seamless");
        // Marks the selected item as playing before the adapter refresh at the end of the method.
        VideoBean playerNextManager = itemList.get(currentIndex);
        if(playerNextManager!=null){
            playerNextManager.setPlaying(true);
        }
        itemList.set(currentIndex, playerNextManager);
        // setUrl only loads the source; start() happens below, and only if the item is allowed to
        // play.
        videoView.setUrl(itemList.get(currentIndex).getVideoUrl());



        // Taken from ids, not itemList; the two hold the same element only because itemList was
        // empty before addAll.
        VideoBean contentid = ids.get(currentIndex) ;

        boolean isFree = playerNextManager.isFree() ;

        // 试看单位是秒
        long freeTime2 = 0;
        try {
            if(!TextUtils.isEmpty(contentid.getFreeTime())) {
                freeTime2 = Long.valueOf(contentid.getFreeTime());
            }
        } catch(NumberFormatException e) {
            e.printStackTrace();
        }

            // Play gate: with IsFreeStatus false, isFree false and trial time "0", nothing starts,
            // no progress is recorded and no event is posted, but the list is still refreshed.
            if( IsFreeStatus || (contentid.isFree() || freeTime2 > 0)) {
                // Live items are not started inline and playingItem keeps its old value, but their
                // progress is still recorded below.
                if(!contentid.isLive()){
                    videoView.start();
                    playingItem = playerNextManager ;
                }
                // 调用接口 上报录播进度 添加课程播放进度
                RecordingReq req2 = new RecordingReq();
                req2.setClassId(contentid.getClassId());
                req2.setCourseId(contentid.getCourseId());
                req2.setWatchDuration(contentid.getWatchDuration());
                LiveApi.addCourseProgressRecording(req2).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp body) {

                        LoggerUtil.i(contentid.getClassId() + "录播课程 记录课程 成功");

                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i("录播课程 记录课程 失败："   +  e);
                    }
                });

                // Trial time is converted to milliseconds here and sent with the free flag and the
                // selected index.
                EventBus.getDefault().post(new FreeTimeEvent(freeTime2 * 1000 ,isFree ,  currentIndex)); // 当前选择的是可以观看的
            }

        //刷新列表
        courseAdapter.notifyDataSetChanged();
    }


    /**
     * Maps each record to a CourseMessage with view type 13, building a new list and assigning it
     * at the end, so readers see the old cache until the full new one is in place.
     */
    public static void parseStudioList(LiveDataTmpResp body) {
        LiveDataEntry studioResp = (LiveDataEntry) body.getData();
        ArrayList<CourseMessage> temp = new ArrayList<>();
        for (LiveDataEntry.RecordsDTO records : studioResp.getRecords()) {
            CourseMessage data1 = new CourseMessage();
            data1.setImageUrl(records.getStudioImage());
            data1.setAvatar(records.getAnchorImage());
            data1.setTitle(records.getTitle());
            data1.setUsername(records.getUserName());
            data1.setContent(records.getCumulateMemberNum());
            data1.setGoodsCategoryId(records.getId());
            data1.setViewType(13);
            data1.setUserId(records.getUserId() + "");
            List<LiveDataEntry.RecordsDTO.UrlsDTO> urls = records.getUrls();

            // 有第10个地址且不为空时优先使用，否则取第一个
            if(urls.size()> 9 && !TextUtils.isEmpty(urls.get(9).getUrl())){
                data1.setVideoDownloadUrl(urls.get(9).getUrl());
            }else {
                data1.setVideoDownloadUrl(urls.get(0).getUrl());
            }

            data1.setCoverImgUrl(records.getStudioImage());
            data1.setId(records.getId() + "");
            data1.setAuthorName(records.getStudioName());
            temp.add(data1);
        }

        CachedCourses = temp ;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.course_title_list;
    }

    /**
     * Sends one watch-progress record, returning early when there is nothing to report or no
     * player yet.
     */
    public void reportWatchProgress(VideoBean playerListbean1) {
        try {
            if(playingItem == null && playerListbean1 == null){
                return ;
            }
            if(videoView == null ){
                return ;
            }
            // 调用接口 上报录播进度 课程的观看时长
            RecordingReq req2 = new RecordingReq();
            String userId = "";
            // If the user lookup throws, the request is still sent, only without a user id.
            try {
                // 若有用户id 传
                userId =   MMkvHelper.getInstance().getUserInfo().getUserId() + "" ;
                req2.setUserId(userId); // 这里设置用户ID
            } catch (Exception e) {
                e.printStackTrace();
            }
            String duration = "" ;// 单位是秒
            // A passed-in item wins and its stored watch duration is sent as is.
            if(playerListbean1 != null){
                duration = playerListbean1.getWatchDuration();
                req2.setClassId(playerListbean1.getClassId());
                req2.setCourseId(playerListbean1.getCourseId());
                req2.setWatchDuration(duration);
            }  else if(playingItem != null ){
                // Otherwise the live player position is used in whole seconds, e.g. 95400 ms gives
                // "95"; if neither branch runs, the request goes out with only the user id.
                duration = videoView.getCurrentPosition() / 1000 + "" ; // 获取当前视频播放进度 单位是秒
                req2.setClassId(playingItem.getClassId());
                req2.setCourseId(playingItem.getCourseId());
                req2.setWatchDuration(duration);
            }


            LiveApi.addCourseProgressRecording(req2).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp body) {

                    // Logs the same item that the request above was built from.
                    LoggerUtil.i( (playerListbean1 != null ? playerListbean1 : playingItem).getClassId() + " 记录课程进度成功！"+req2.getWatchDuration()+"秒");

                }

                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.i("记录课程进度失败！" );
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void convert(ViewHolder holder, CourseInfo item, int position) {
        // Cleared before the new adapter is built, so a rebind does not show the previous row's
        // videos.
        itemList.clear();

        holder.getContext();

        //初始化RecyclerView
        RecyclerView recyclerView2 = (RecyclerView) holder.findView(R.id.recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A new adapter on each bind replaces courseAdapter, which the click handler,
        // startPlayback and playNext all refresh.
        courseAdapter = new MultiTypeAdapter(holder.getContext(), itemList);
        courseAdapter.addItemDelegate(new CourseItemConverter());
        recyclerView2.setAdapter(courseAdapter);
        // Loads the studio cache in advance so CachedCourses may be filled by the time a live item
        // is clicked.
        loadStudioList();


        // 在这里设置事件监听器
        courseAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            // Live items are handled by time window and then return; for other items, clicking the
            // current one does nothing, while clicking another switches the player to it.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                try {

                    List<VideoBean> list = courseAdapter.getDataArrayList();



                    VideoBean playerNextManager = list.get(position);
                    LoggerUtil.i("切换播放视频源："+playerNextManager.getCoverUrl() );

                    //直播课 按直播时间段处理
                    if(playerNextManager.isLive()){
                        long systemTime = System.currentTimeMillis() ;
                        if(systemTime > playerNextManager.getStartTime() && systemTime < playerNextManager.getEndTime() ){
                            LoggerUtil.i("进入直播间 主播id");
                            if( playerNextManager.isPurchased()  ) {



                                // 调用接口 上报录播进度 课程的观看时长
                                Bundle bundle = new Bundle();
                                RecordingReq req2 = new RecordingReq();



                                req2.setClassId(playerNextManager.getClassId());
                                req2.setCourseId(playerNextManager.getCourseId());
                                req2.setWatchDuration(playerNextManager.getWatchDuration());
                                // The success and error paths perform the same navigation, so a
                                // failed progress report does not stop the user entering the room.
                                LiveApi.addCourseProgressRecording(req2).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp body) {

                                        try {
                                            // Requires an anchor id and a non-empty itemList;
                                            // otherwise only a toast is shown.
                                            if(!TextUtils.isEmpty(playerNextManager.getAnchorId())&&itemList!=null&& itemList.size()>0){

                                                // Asynchronous, so the check below uses the cache
                                                // from an earlier load, not from this request.
                                                loadStudioList();
                                                if(CachedCourses != null && CachedCourses.size()>0 ){
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("intent_url2", playerNextManager.getAnchorId());
                                                    bundle.putInt("pageNum", 1);
                                                    bundle.putInt("pageSize", 30);
                                                    // The cached list goes as JSON, with page values
                                                    // matching the request in loadStudioList (page 1,
                                                    // size 30).
                                                    bundle.putString("data", GsonUtils.objectToString(CachedCourses));
                                                    ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                                                }else {
                                                    ToastUtils.showToastCenter("直播结束");
                                                }


                                            }else {
                                                ToastUtils.showToastCenter("用户id不存在！");
                                            }
                                        }catch (Exception e){e.printStackTrace();}
                                    }

                                    @Override
                                    protected void onError(ApiException e) {

                                        try {
                                            if(!TextUtils.isEmpty(playerNextManager.getAnchorId())&&itemList!=null&& itemList.size()>0){

                                                loadStudioList();
                                                if(CachedCourses != null && CachedCourses.size()>0 ){
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("intent_url2", playerNextManager.getAnchorId());
                                                    bundle.putInt("pageNum", 1);
                                                    bundle.putInt("pageSize", 30);
                                                    bundle.putString("data", GsonUtils.objectToString(CachedCourses));
                                                    ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                                                }else {
                                                    ToastUtils.showToastCenter("直播结束");
                                                }

                                            }else {
                                                ToastUtils.showToastCenter("用户id不存在！");
                                            }
                                        }catch (Exception ex){ex.printStackTrace();}

                                    }
                                });

                            }else {
                                ToastUtils.showToastCenter("VIP直播课需要购买才可以进直播间观看哦~");
                            }


                        }else if(systemTime < playerNextManager.getStartTime()){
                            ToastUtils.showToastCenter("还未到直播课时间，不要着急哦~");
                        }else if(systemTime > playerNextManager.getEndTime()){
                            // After the live window has ended, a purchased class opens the replay
                            // page, whether or not the progress report succeeds.
                            if( playerNextManager.isPurchased()  ) {

                                // 调用接口 上报录播进度 课程的观看时长
                                RecordingReq req = new RecordingReq();
                                req.setClassId(playerNextManager.getClassId());
                                req.setCourseId(playerNextManager.getCourseId());
                                req.setWatchDuration(playerNextManager.getWatchDuration());
                                LiveApi.addCourseProgressRecording(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp body) {

                                        LoggerUtil.i("直播课程 记录课程 成功：");


                                        // Copies the item's cover, title, video URL and class id
                                        // into the bean that the replay page receives as JSON.
                                        TiktokBean bean = new TiktokBean();
                                        bean.coverImgUrl = playerNextManager.getCoverUrl();
                                        bean.title = playerNextManager.getTitle();
                                        bean.videoDownloadUrl = playerNextManager.getVideoUrl();
                                        bean.id = playerNextManager.getClassId();

                                        ARouter.getInstance().build("/module_home/PlayMain").withString("tiktokBean", GsonUtils.objectToString(bean)).navigation();
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        LoggerUtil.i("直播课程 记录课程 失败："   +  e);


                                        TiktokBean bean = new TiktokBean();
                                        bean.coverImgUrl = playerNextManager.getCoverUrl();
                                        bean.title = playerNextManager.getTitle();
                                        bean.videoDownloadUrl = playerNextManager.getVideoUrl();
                                        bean.id = playerNextManager.getClassId();

                                        ARouter.getInstance().build("/module_home/PlayMain").withString("tiktokBean", GsonUtils.objectToString(bean)).navigation();



                                    }
                                });


                            }else {
                                ToastUtils.showToastCenter("VIP录播课需要购买才可以观看哦~");
                            }

                        }

                        // Keeps every live item out of the inline player code below.
                        return;
                    }



                    videoView = VideoViewManager.instance().get("seamless");

                    // Clicking the item that is already selected does nothing further.
                    if (currentIndex != position ) {
                        // 如果点击的不是当前播放的 那就切换过去
                        // 设置当前播放 到已播放
                        VideoBean playerListbean1 = list.get(currentIndex);
                        if(playerListbean1!=null){
                            playerListbean1.setPlaying(false);
                            // The old position is read here, before release() below, so
                            // reportWatchProgress sends the real progress in seconds.
                            playerListbean1.setWatchDuration(videoView.getCurrentPosition() / 1000 + "");
                        }


                        VideoBean playerNextManager2 = list.get(position);
                        if(playerNextManager2!=null){
                            playerNextManager2.setPlaying(true);
                        }

                        itemList.set(currentIndex, playerListbean1);
                        itemList.set(position, playerNextManager2);
                        courseAdapter.notifyDataSetChanged();// 会刷新整个列表
                        // Updated before the event is posted, so FreeTimeEvent carries the new
                        // index.
                        currentIndex = position;

                        // Reports the item being left, using the duration just stored on it.
                        reportWatchProgress(playerListbean1);
                        videoView.release();
                        videoView.setUrl(list.get(position).getVideoUrl());

                        // 试看单位是秒
                        String freeTime2str = list.get(position).getFreeTime() ;
                        boolean isFree2 = list.get(position).isFree() ; // 是否是免费的

                        long freeTime2 = 0;
                        try {
                            if(!TextUtils.isEmpty(freeTime2str)) {
                                freeTime2 = Long.valueOf(freeTime2str);
                            }
                        } catch(NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Same gate as startPlayback, but this path sends no progress record for
                        // the new item.
                        if(  isFree2 || IsFreeStatus || (freeTime2 > 0) ){

                            if(!playerNextManager.isLive()){
                                videoView.start();      // 播放
                                // Resumes if start() did not leave the player in the playing
                                // state.
                                if (!videoView.isPlaying()) {
                                    // 如果播放器不是播放状态 那就继续播放
                                    videoView.resume();
                                }

                                playingItem = playerNextManager2;

                            }

                        }

                        // Listener and event fire even when the gate failed, so a locked item
                        // still posts trial time 0 ms and isFree false.
                        if( selectionListener!=null){
                            selectionListener.onVideoClick(playerNextManager2);
                        }
                        EventBus.getDefault().post(new FreeTimeEvent(freeTime2 * 1000,isFree2, currentIndex));

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });



        if (item.getVideoBeanList() != null && item.getVideoBeanList().size() > 0) {
            //传递进来的是需要播放的视频集合
            startPlayback(item.getVideoBeanList());
        }

    }

    @Override
    public boolean isForViewType(CourseInfo item, int position) {
        // Type 3 marks the video-list row; TitleMessageDelegate takes type 2.
        return item.getType() == 3;
    }

    /**
     * Moves to the next item, for example when the current one finishes. The finished item's watch
     * duration is set to its full duration text, which is then reported.
     */
    public void playNext() {
        videoView = VideoViewManager.instance().get("seamless");
        // 设置当前播放 到已播放
        VideoBean playerListbean = itemList.get(currentIndex);
        if(playerListbean!=null){
            playerListbean.setPlaying(false);
            String durationText = playerListbean.getDuration() ;
            playerListbean.setWatchDuration(durationText);
        }
        itemList.set(currentIndex, playerListbean);

        // 播放下一个视频
        currentIndex++;
        // Past the end, currentIndex steps back to the last index; that item keeps playing set to
        // false, and nothing is refreshed or reported.
        if (currentIndex < itemList.size()) {
            VideoBean playerNextManager = itemList.get(currentIndex);

            if(playerNextManager!=null){
                playerNextManager.setPlaying(true);
            }
            itemList.set(currentIndex, playerNextManager);

            courseAdapter.notifyDataSetChanged();

            // Reports the finished item with the full duration set above.
            reportWatchProgress(playerListbean);
            videoView.release();

            videoView.setUrl(itemList.get(currentIndex).getVideoUrl());

            String freeTime2str = playerNextManager.getFreeTime() ;
            boolean isFree2 = playerNextManager.isFree() ; // 是否是免费的

            long freeTime2 = 0;
            try {
                if(!TextUtils.isEmpty(freeTime2str)) {
                    freeTime2 = Long.valueOf(freeTime2str);
                }
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }

            // Same gate as startPlayback; on success a progress record is sent with the next
            // item's stored watch duration.
            if(  isFree2 || IsFreeStatus || (freeTime2 > 0) ) {
                if(!playerNextManager.isLive()){
                    videoView.start();
                    playingItem = playerNextManager;
                }

                // 调用接口 上报录播进度 课程的观看时长
                RecordingReq req2 = new RecordingReq();
                req2.setClassId(playerNextManager.getClassId());
                req2.setCourseId(playerNextManager.getCourseId());
                req2.setWatchDuration(playerNextManager.getWatchDuration());
                LiveApi.addCourseProgressRecording(req2).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp body) {

                        LoggerUtil.i(playerNextManager.getClassId()+"录播课程 记录课程 成功" );

                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i("录播课程 记录课程 失败："   +  e);
                    }
                });
            }

            if( selectionListener!=null){
                selectionListener.onVideoClick(playerNextManager);
            }

            // Posted even when the gate failed, so listeners reset the trial timer for every
            // advance.
            EventBus.getDefault().post(new FreeTimeEvent( freeTime2  * 1000, isFree2, currentIndex)); // 播放下一个也重设试看时间

        } else {
            // 播放列表结束
            currentIndex--;
        }
    }
}
