/*
 * Hosts a course detail screen. initViews copies the routing extras into fields, repackages them
 * in a Bundle for a CourseFragment placed in the frameLayout container, and wires the share button
 * to an action sheet. The fragment reports the course title and cover URL back through a
 * CallInterface, while EventBus events supply the header text and the current index. Each sheet
 * action reads these fields at the moment it is chosen, so title and cover are null until the
 * fragment has called back. The activity registers with EventBus in initViews and unregisters in
 * onDestroy.
 */
package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.CallInterface;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.share.ShareUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.course.fragment.CourseFragment;
import com.galdelio.module_live.event.ContentEvent;
import com.galdelio.module_live.http.req.CollectionReq;

import app.common.event.FreeTimeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_live/courseDetail")
public class CourseDetailActivity extends BaseActivity {
    @Autowired(name = "id")
    String courseId;

    @Autowired(name = "lessonId")
    String lessonId;

    @Autowired(name = "fromLiveRoom")
    boolean fromLiveRoom;

    @Autowired(name = "studioId")
    String studioId;

    @Autowired(name = "anchorId")
    String anchorId;

    @Autowired(name = "shopId")
    String shopId;

    @Autowired(name = "studyTours")
    boolean studyTours;


    @BindView(R2.id.home_title_tv)
    TextView titleText;
    @BindView(R2.id.share_btn)
    ImageView sharebtn;
    private CourseFragment courseFragment;
    private CollectionLoader presenter;
    private String coverUrl;
    private String title;
    /**
     * Replaced by each FreeTimeEvent and appended as the index query parameter of the mini program
     * path and H5 links; it stays 0 until the first event arrives.
     */
    private int index = 0;

    /**
     * With null or empty text nothing is copied and no login check runs, but the success toast
     * still shows. With text, a false result from checkLoginOrRedirect returns before copying or
     * toasting. The clipboard comes from the activity AppManager reports as current.
     */
    private void copyText(String copyText) {
        if (!TextUtils.isEmpty(copyText)) {
            if (!LoginHelper.checkLoginOrRedirect()) return;
            ClipboardManager clipboard = (ClipboardManager) AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, copyText);
            clipboard.setPrimaryClip(clip);
        }
        ToastUtils.showToastCenter("复制成功！");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Injection must run before the Bundle is built, or every routing field would still hold
        // its default of null or false.
        ARouter.getInstance().inject(this);
        // The @Subscribe methods below receive events only between this register and the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        presenter = new CollectionLoader();
        // The fragment receives the same keys this activity was routed with, including "id" for
        // the course id.
        Bundle bundle = new Bundle();
        bundle.putString("id", courseId);
        bundle.putBoolean("studyTours", studyTours);
        bundle.putBoolean("fromLiveRoom", fromLiveRoom);
        bundle.putString("studioId", studioId);
        bundle.putString("anchorId", anchorId);
        bundle.putString("lessonId", lessonId);
        bundle.putString("shopId", shopId);

        LoggerUtil.i("课程id:" + courseId);
        sharebtn.setVisibility(View.VISIBLE);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the string overload of itemSelect acts, branching on the type string the
                // sheet reports; the index overload only logs the position.
                SheetUtils.showActionSheetCourse(CourseDetailActivity.this, true, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int selectIndex) {
                        LoggerUtil.i("" + selectIndex);
                    }

                    @Override
                    public void itemSelect(String type) {
                        if ("wx".equals(type)) {
                            // WeChat path: the cover loads at up to 2048 px, then the user info is
                            // fetched so the mini program share carries the user type. The path is
                            // Constants.study plus the course id and current index, so course 42
                            // at index 3 ends in "42&index=3".
                            Glide.with(AppManager.getAppManager().currentActivity())
                                    .load(coverUrl).override(2048)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                            //取出用户信息
                                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

                                                @Override
                                                protected void onSuccess(UserInfoTmpResp baseResponse) {
                                                    // When the response or its data is null, the MMKV
                                                    // cached user supplies the user type; with no cached
                                                    // user nothing is shared and no message appears.
                                                    if (baseResponse == null || baseResponse.getData() == null) {
                                                        final UserInfoDB cachedUserInfo = MMkvHelper.getInstance().getUserInfo();
                                                        if (cachedUserInfo == null) return;
                                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),
                                                                Constants.study + courseId + "&index=" + index, MiniUtils.Type.study, title, bitmapDrawable.getBitmap(), cachedUserInfo.getUserType());
                                                    } else {
                                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),
                                                                Constants.study + courseId + "&index=" + index, MiniUtils.Type.study, title, bitmapDrawable.getBitmap(), baseResponse.getData().getUserType());
                                                    }

                                                }

                                                @Override
                                                protected void onError(ApiException exception) {
                                                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                                                }
                                            });

                                        }
                                    });
                        } else if ("pyq".equals(type)) {
                            // The Moments path shares an H5 page link built from the same course
                            // id and index, with the cover URL as its image.
                            String url = ApiUrl.H5_URL + Constants.COURSE_DETAIL + "?courseId=" + courseId + "&index=" + index;
                            ShareUtils.getSingleInstance().shareWEI_XIN(url, title, coverUrl, "WXSceneTimeline");
                        } else if ("QQ".equals(type) || "新浪".equals(type)) {
                        } else if ("举报".equals(type)) {
                            // The report screen receives the current user's id from the MMKV
                            // cache; without a cached user this branch does nothing.
                            final UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                            if (userInfo !=null){
                                ARouter.getInstance().build("/module_home/Report")
                                        .withString("userId", userInfo.getUserId().toString())
                                        .navigation();
                            }
                        } else if ("屏蔽".equals(type) || "连播".equals(type)) {
                        } else if ("收藏".equals(type)) {
                            // Collecting sends the course id with type "course". The empty
                            // callback shows the server's message, and only success closes the
                            // sheet.
                            CollectionReq req = new CollectionReq();
                            req.setLikedId(courseId);
                            req.setType("course");
                            presenter.requestCollection(req, new DataCallback() {
                                @Override
                                public void onEmpty(String emptyMsg, boolean isNomore) {
                                    ToastUtils.showToastCenter(emptyMsg);
                                }

                                @Override
                                public void onSuccess(List list, boolean isNomore) {
                                    ToastUtils.showToastCenter("收藏成功");
                                    SheetUtils.hidden();
                                }
                            });
                        } else if ("连接".equals(type)) {
                            // The copied link is the same H5 URL used for Moments, and the sheet
                            // closes even when copyText stops at the login check.
                            String url = ApiUrl.H5_URL + Constants.COURSE_DETAIL + "?courseId=" + courseId + "&index=" + index;
                            copyText(url);
                            SheetUtils.hidden();
                        } else if ("close".equals(type)) {
                            SheetUtils.hidden();
                        }
                    }
                });

            }
        });

        // The guard keeps an existing fragment and its callback if initViews runs again on the
        // same instance.
        if (courseFragment == null) {
            courseFragment = new CourseFragment(bundle);
            courseFragment.setCallInterface(new CallInterface() {
                @Override
                public void call(String courseTitle, String courseCoverUrl) {
                    // These two values feed every share branch and stay null until this callback
                    // fires.
                    coverUrl = courseCoverUrl;
                    title = courseTitle;
                }
            });
        }

        FragmentManager fm = getSupportFragmentManager();
        //开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out any fragment already in the container, tagged by the class simple
        // name, so only one CourseFragment stays attached.
        transaction.replace(R.id.frameLayout, courseFragment, CourseFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread because it writes to the title TextView; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ContentEvent contentEvent) {
        if (contentEvent != null) {
            titleText.setText(contentEvent.content);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Main-thread delivery keeps writes to index on the UI thread, where the share handlers read
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(FreeTimeEvent freeTimeEvent) {
        index = freeTimeEvent.index;
    }
}
