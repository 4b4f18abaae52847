/*
 * Shows one course as a RecyclerView list with an intro card, a lesson count row and a lesson
 * list, all built from the LiveCourseEntry given to the constructor. initViews builds the adapter
 * with four item delegates, picks the lesson to start on, and then calls init. init reads the
 * argument Bundle and fills the list at once when "auto" is set. Otherwise a TabSwitchEvent tagged
 * "autolist" triggers the first fill if "isInit" was set. Lesson clicks go out as a VideoEvent
 * with path "title", and a VideoEvent with path "next" advances the lesson delegate.
 */
package com.galdelio.module_live.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_video.bean.VideoBean;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.course.adapter.CourseIntroConverter;
import com.galdelio.module_live.course.adapter.CourseTitleListDelegate;
import com.galdelio.module_live.course.adapter.ExcellentCourseConverter;
import com.galdelio.module_live.course.adapter.TitleMessageDelegate;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.VideoEvent;
import com.galdelio.module_live.http.entries.LiveCourseEntry;
import com.galdelio.module_live.model2.CourseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListfg extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts empty and is the list the adapter is created with; initData later replaces it with
     * the freshly built rows.
     */
    private List<CourseInfo> items = new ArrayList<>();


    private LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    /**
     * True while the first fill is still waiting for an "autolist" tab switch; initData clears it,
     * so the list is built at most once that way.
     */
    private boolean isInit;
    private boolean autoLoad;
    private boolean isBuy;
    private boolean isLive;


    /**
     * Kept so that resetSelection and "next" events can reach the lesson rows; it stays null until
     * initViews runs.
     */
    private CourseTitleListDelegate videoDelegate;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_course_detail_list;
    }
    public interface OnVideoClickListener {
        void onVideoClick(VideoBean video);
    }
    /**
     * Must run after initViews has created the adapter, because initData calls adapter.setData.
     * Missing Bundle keys read as false.
     */
    public void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        isBuy = bundle.getBoolean("isBuy");
        isLive = bundle.getBoolean("isLive");
        if (autoLoad) {
            this.initData(true);
            autoLoad = false;
        }
    }

    private LiveCourseEntry courseEntry;


    /**
     * The Bundle is read for the booleans "isInit", "auto", "isBuy" and "isLive"; the entry is
     * kept as the only data source, and nothing is fetched here.
     */
    public CourseListfg(Bundle bundle, LiveCourseEntry entry) {
        setArguments(bundle);
        this.courseEntry = entry;
    }

    @Override
    public void initData(boolean isRefresh) {

        // Cleared first so that a later "autolist" tab switch does not build the list a second
        // time.
        isInit = false;
        if (courseEntry != null) {


            // Type 1 is the intro card row; its rate is always the fixed text "5.0".
            CourseInfo courseInfo = new CourseInfo();
            courseInfo.setType(1);
            courseInfo.setCourseName(courseEntry.getCourseName());
            courseInfo.setRate("5.0");
            courseInfo.setReportNums(courseEntry.getReportNums());
            courseInfo.setWatchNums(courseEntry.getWatchNums());
            courseInfo.setDescript(courseEntry.getDescript());
            courseInfo.setCurrentPrice(courseEntry.getCurrentPrice());
            courseInfo.setOriginalPrice(courseEntry.getOriginalPrice());
            courseInfo.setReportTotalNums(courseEntry.getReportTotalNums());
            // The comma split turns "java,android" into ["java", "android"]; a null or empty tag
            // leaves an empty list. Arrays.asList returns a fixed-size list.
            List<String> tag = new ArrayList<>();
            if (!TextUtils.isEmpty(courseEntry.getTag())) {

                tag = Arrays.asList(courseEntry.getTag().split(","));
            }
            courseInfo.setTag(tag);
            // Takes the nickname of the first teacher whose teacherType is "1"; if no teacher
            // matches, the name stays unset.
            if (courseEntry.getAppCourseClassVos() != null) {
                for (LiveCourseEntry.AppTeacherVosBean bean : courseEntry.getAppTeacherVos()) {
                    if ("1".equals(bean.getTeacherType())) {
                        courseInfo.setTeacherName(bean.getNickname());
                        break;
                    }
                }

            }
            CourseInfo number = new CourseInfo();
            number.setType(2);
            // The lesson count is stored as text: 12 lessons give "12", and a null lesson list
            // gives "0".
            number.setCourseNumber((courseEntry.getAppCourseClassVos() == null ? 0 : courseEntry.getAppCourseClassVos().size()) + "");
            CourseInfo videoList = new CourseInfo();
            videoList.setType(3);


            List<VideoBean> titleList = new ArrayList<>();
            if (courseEntry.getAppCourseClassVos() != null)
            for (LiveCourseEntry.AppCourseClassVosBean classVosBean : courseEntry.getAppCourseClassVos()) {
                // Empty start or end times become 0. A non-numeric value throws inside the try,
                // and then both times are reset to 0.
                long timeStart = 0;
                long timeEnd = 0;
                try {
                    timeStart = TextUtils.isEmpty(classVosBean.getStartTime()) ? 0 : Long.valueOf(classVosBean.getStartTime());
                    timeEnd = TextUtils.isEmpty(classVosBean.getEndTime()) ? 0 : Long.valueOf(classVosBean.getEndTime());
                } catch (Exception e) {
                    e.printStackTrace();
                    timeStart = 0;
                    timeEnd = 0;
                }
                // Defaults to "-1". Otherwise it takes the first teacher's id, then each teacher
                // of type "1" overwrites it, so the last one wins: teachers [A type 2, B type 1, C
                // type 1] give C.
                String teacheID = "-1";
                if (courseEntry.getAppTeacherVos().size() > 0) {
                    teacheID = courseEntry.getAppTeacherVos().get(0).getUserId();
                    for (LiveCourseEntry.AppTeacherVosBean teacherVosBean : courseEntry.getAppTeacherVos()) {
                        if ("1".equals(teacherVosBean.getTeacherType())) {
                            teacheID = teacherVosBean.getUserId();
                        }
                    }
                }
                // Each lesson passes its "1" free check and its duration twice each. The
                // course-type "0" check, the isBuy argument, the teacher id and the course id are
                // the same for every lesson.
                titleList.add(new VideoBean(classVosBean.getClassName(), "", classVosBean.getUrl(), "1".equals(classVosBean.getIsFree()), classVosBean.getDuration(), "0".equals(courseEntry.getType()), classVosBean.getFreeDuration(), classVosBean.getDuration(), isBuy, "1".equals(classVosBean.getIsFree()), timeStart, timeEnd, teacheID, courseEntry.getCourseId(), classVosBean.getClassId(), classVosBean.getWatchDuration()));
            }
            videoList.setVideoBeanList(titleList);
            CourseInfo excellent = new CourseInfo();
            excellent.setType(4);
            List<CourseInfo> data = new ArrayList<>();
            data.add(courseInfo);
            data.add(number);
            data.add(videoList);


            // Stops any refresh or load-more indicator; the null check covers a call made before
            // the views are bound.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            // The field and the adapter now share the new list, replacing the one the adapter was
            // created with.
            items = data;
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered when the views are set up and unregistered in onDestroyView, so events only
        // arrive while the view exists.
        EventBus.getDefault().register(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh and load-more are both turned off, which is why onRefresh and onLoadMore do
        // nothing.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter(getActivity(), items);
        // The "isBuy" argument is passed to the lesson delegate under the name isFree.
        boolean isFree = getArguments().getBoolean("isBuy");
        int videoIndex =0;


        // start at the lesson the user was last watching
        if (courseEntry != null
                && courseEntry.getAppCourseClassVos() != null && courseEntry.getAppCourseClassVos().size() > 0) {
            // Finds the lesson whose classId equals currentWatchClassId: ids [a, b, c] with
            // current b give 1. The index stays 0 when the id is null or nothing matches.
            for (int i = 0; i < courseEntry.getAppCourseClassVos().size(); i++) {
                if (courseEntry.getCurrentWatchClassId() != null && courseEntry.getCurrentWatchClassId().equals(courseEntry.getAppCourseClassVos().get(i).getClassId())) {
                    videoIndex = i;
                    break;
                }
            }
        }

        videoDelegate = new CourseTitleListDelegate(new OnVideoClickListener() {
            @Override
            public void onVideoClick(VideoBean video) {

                EventBus.getDefault().post(new VideoEvent("title",video));
            }
        }, isFree, videoIndex);
        isLive = getArguments().getBoolean("isLive");

        // The intro delegate gets the isLive flag and whether the course's isFree value is "1".
        adapter.addItemDelegate(new CourseIntroConverter(isLive, "1".equals(courseEntry.getIsFree())));
        adapter.addItemDelegate(new TitleMessageDelegate());


        // The lesson delegate is the one kept in videoDelegate, which gives later events direct
        // access to it.
        adapter.addItemDelegate(videoDelegate);
        adapter.addItemDelegate(new ExcellentCourseConverter());


        mRecyclerView.setAdapter(adapter);
        // init is called last so that the adapter and delegates exist before a possible auto load.
        init();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Only the "autolist" tab builds the list, and only while the first fill is still pending.
        if (event.tabTag.equals("autolist")) {
            LoggerUtil.i("isInit:" + isInit);
            if (isInit) {
                this.initData(true);
                isInit = false;
            }
        }
    }

    /**
     * Passes null progress to the lesson delegate; it does nothing before initViews has created
     * the delegate.
     */
    public void resetSelection() {
        if (videoDelegate != null) {
            videoDelegate.reportWatchProgress(null);

        }
    }
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvent event) {

            // A "next" event asks the lesson delegate to play the following lesson.
            if (event.path.equals("next") && videoDelegate != null) {
                videoDelegate.playNext();
            }

    }


}
