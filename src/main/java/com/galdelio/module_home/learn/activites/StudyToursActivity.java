/*
 * Shows the detail page of a study-tour or lecture entry whose id comes from the launching intent.
 * initViews creates the requester, wires the click listener, stores the id and calls initData. On
 * success, initData fills a WebView with the entry's detail content, shows or hides the
 * linked-course card, and styles the sign-up button from the entry's flags and end time. Clicks
 * then either send a sign-up request or open the course detail through the router. A CourseEvent
 * of type "studyTours" received on the main thread repeats the load.
 */
package com.galdelio.module_home.learn.activites;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.scorllview.NoScrollView;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.homepage.MakeMoneyChromeClient;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.StudyToursEntry;
import com.galdelio.module_home.http.req.IdReq;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.common.event.CourseEvent;

public class StudyToursActivity extends BaseActivity {

    @BindView(R2.id.course)
    RelativeLayout course;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.scrollView)
    NoScrollView scrollView;
    @BindView(R2.id.empty)
    TextView empty;
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.title)
    TextView name;
    @BindView(R2.id.classNums)
    TextView classNums;
    @BindView(R2.id.buyCount)
    TextView buyCount;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.oldprice)
    TextView oldprice;
    @BindView(R2.id.Signup)
    TextView Signup;
    @BindView(R2.id.type1)
    LinearLayout type1;
    @BindView(R2.id.baoming)
    TextView baoming;
    @BindView(R2.id.myWebView)
    WebView myWebView;


    /**
     * Created in initViews before initData runs. Both the load and the click handler call through
     * it, so neither may run before initViews.
     */
    private StudyToursRequester presenter;
    /**
     * Holds the first item of the last successful non-empty load and stays null until then. The
     * click handler checks it before choosing a branch.
     */
    private StudyToursEntry studyTours;
    /**
     * Static, so every instance shares it. initData, including a reload from a CourseEvent, uses
     * whatever id the most recently created instance read from its intent.
     */
    private static String courseId;
    private MakeMoneyChromeClient webChromeClient;

    /**
     * Written by setupWebView when it starts a load, and read in onPageFinished to pick which
     * script to run on the finished page.
     */
    boolean isLocalHtml = false;

    /**
     * Content starting with "http" (so "https" too) is loaded as a URL. Anything else, for example
     * "<p>Hi</p>", is treated as HTML: the bundled asset page is loaded, and the text is injected
     * into it once loading finishes. The settings and clients are applied on every call, and each
     * call installs a new WebViewClient that captures this call's content.
     */
    private void setupWebView(Context context, String content) {
        if (content.startsWith("http")) {
            myWebView.loadUrl(content);
            isLocalHtml = false;
        } else {
            myWebView.loadUrl("file:///android_asset/product/views.html");
            isLocalHtml = true;
        }


        // 配置WebView的基本设置
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启javascript
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);  //支持LocalStorage
        webSettings.setDatabaseEnabled(true);
        // Database and app-cache files go under the app's private files directory, with the
        // constant appended as the subdirectory name.
        String cacheDirPath = context.getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);  //设置  Application Caches 缓存目录
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true); //支持文件
        webSettings .setAllowContentAccess(true);
        // File URLs may still load, but scripts in a file page cannot read other file URLs or
        // cross-origin content.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);

        // Mixed-content mode exists only from Lollipop on. There it lets an https page load http
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 兼容https和http
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        myWebView.setWebChromeClient(webChromeClient);//设置网页辅助视图

        // 设置WebViewClient
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Backslashes are escaped first, so the backslashes added for quotes and line
                // breaks are not doubled. For example, It's becomes It\'s, and a newline becomes
                // the two characters \n, keeping the whole string inside one JS single-quoted
                // literal. The script then writes it into the element with id "app" of the asset
                // page.
                if (isLocalHtml){
                    // 转义内容，使其能安全放入JS单引号字符串
                    String escapedContent = content.replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r");
                    view.loadUrl("javascript:function getImagesInfo2() {" +
                            "                     let app = document.getElementById('app');" +
                            "                       app.innerHTML='"+escapedContent+"';" +
                            "                    }" + "javascript:getImagesInfo2();");
                }else {
                    // For remote pages, each image is capped at the page width with automatic
                    // height, so wide images do not force horizontal scrolling.
                    view.loadUrl("javascript:function ResizeImages() {" +
                            "                    var myimg;" +
                            "                    for(i=0;i <document.images.length;i++){" +
                            "                    myimg = document.images[i];" +
                            "                    myimg.setAttribute('style','max-width:100%;height:auto')" +
                            "                    }" +
                            "                    }" + "javascript:ResizeImages();");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below Android O, the link is loaded in this same WebView and reported as
                // handled. From O on, returning false lets the WebView load it itself. Either way,
                // navigation stays inside the page view instead of opening another app.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

        });
    }

    //初始化数据
    private void initData() {
        // With a null or empty id, no request is sent. The screen then keeps the state set in
        // initViews: content invisible and the empty view shown.
        if (!TextUtils.isEmpty(courseId)) {
            //获取数据
            IdReq idReq = new IdReq();
            idReq.setId("" + courseId);
            presenter.loadStudyTours(idReq, new ListCallback() {
                @Override
                public void onSuccess(List data, boolean success) {
                    // Only the first item of the list is used. An empty list skips all filling but
                    // still reveals the content below.
                    if (data.size() > 0) {
                        studyTours = (StudyToursEntry) data.get(0);
                        String detailContent = studyTours.getDetailContent();
                        // The WebView is set up only for non-empty detail content. Otherwise it
                        // keeps whatever it showed before.
                        if (!TextUtils.isEmpty(detailContent)) {
                            setupWebView(StudyToursActivity.this, detailContent);
                        }
                        if (studyTours.getCourseVo() != null) {
                            // Kept for the course-card click, which reads its id.
                            courseVo = studyTours.getCourseVo();
                            course.setVisibility(View.VISIBLE);
                            if (studyTours.getCourseVo().getCoverUrl() != null) {
                                // The placeholder and error image are both the launcher icon. The
                                // result is requested at 200x200 and then rounded with a 12 radius
                                // before it reaches the avatar.
                                RequestOptions options = new RequestOptions()
                                        // 设置占位图
                                        .placeholder(R.mipmap.ic_launcher)
                                        // 设置加载出错的图片
                                        .error(R.mipmap.ic_launcher)
                                        .fallback(new ColorDrawable(Color.RED))
                                        .override(200, 200);    // 设置图片大小
                                Glide.with(StudyToursActivity.this)
                                        .load(studyTours.getCourseVo().getCoverUrl())
                                        .apply(options)
                                        .transform(new CornerRadiusTransformation(StudyToursActivity.this, 12.0F))//设置圆角
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                avatar.setImageDrawable(resource);
                                            }
                                        });
                            }
                            name.setText(studyTours.getCourseVo().getName());
                            classNums.setText("共" + studyTours.getCourseVo().getClassNums() + "课时");
                            buyCount.setText("已有" + studyTours.getCourseVo().getReportNums() + "人购买");
                            price.setText(studyTours.getCourseVo().getCurrentPrice());
                            oldprice.setText(studyTours.getCourseVo().getOriginalPrice());
                            // ORing in the strike-through flag keeps the paint's existing flags,
                            // so the original price is drawn crossed out.
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                            // Only the exact string "1" counts as free: it shows the sign-up label
                            // and hides the price row. Any other value, including null, shows the
                            // price row instead.
                            if ("1".equals(studyTours.getCourseVo().getIsFree())) {
                                baoming.setVisibility(View.VISIBLE);
                                type1.setVisibility(View.GONE);
                            } else {
                                baoming.setVisibility(View.GONE);
                                type1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            course.setVisibility(View.GONE);
                        }

                        // The end time is parsed as milliseconds and compared with the current
                        // clock. A time already passed gives the grey "ended" button. Otherwise,
                        // as the branches trace, a signed-up entry gets the grey "signed up" style
                        // and any other entry gets the red "buy course to join" style.
                        try {
                            if (System.currentTimeMillis() > Long.valueOf(studyTours.getSignUpEndTime())) {
                                Signup.setText("报名已结束");
                                Signup.setBackgroundResource(R.drawable.corn_button_gray_bg);
                                Signup.setTextColor(getResources().getColor(R.color.gray_8A));
                            } else if (studyTours.isIfSignUp()) {
                                if (studyTours.isIfSignUp()) {
                                    Signup.setText("已报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_grey_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    Signup.setText("购买课程");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                }
                            } else {
                                if (studyTours.isIfSignUp()) {
                                    Signup.setText("立即报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    Signup.setText("购买课程参与活动");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            if (studyTours.isIfSignUp()) {
                                if (studyTours.isIfSignUp()) {
                                    Signup.setText("已报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_grey_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    Signup.setText("购买课程");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                }
                            } else {
                                if (studyTours.isIfSignUp()) {
                                    Signup.setText("立即报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    Signup.setText("购买课程参与活动");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            if (studyTours.isIfSignUp()) {
                                if (studyTours.isIfSignUp()) {
                                    Signup.setText("已报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_grey_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    Signup.setText("购买课程");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                }
                            } else {
                                if (studyTours.isIfSignUp()) {
                                    Signup.setText("立即报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    Signup.setText("购买课程参与活动");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_red_bg);
                                    Signup.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        }
                    }
                    // Runs after any successful response, even one with zero items, replacing the
                    // empty placeholder with the content.
                    scrollView.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                }

                @Override
                public void onEmpty(String message, boolean isState) {
                    // isState chooses between the base activity's success and empty states. The
                    // server message is shown as a centred toast in both cases.
                    if (isState) {
                        showSuccess();
                    } else {
                        showEmpty();
                    }
                    ToastUtils.showToastCenter(message);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_tours;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("游学讲座");
        // The content starts out invisible while the empty view is shown, until a successful load
        // swaps them.
        scrollView.setVisibility(View.INVISIBLE);
        empty.setVisibility(View.VISIBLE);

        presenter = new StudyToursRequester();

        back.setOnClickListener(clickListener);
        Signup.setOnClickListener(clickListener);
        course.setOnClickListener(clickListener);

        Intent intent = getIntent();
        // Stored into the shared static field that initData reads.
        courseId = intent.getStringExtra("id");
        intent.getBooleanExtra("isSign", false);
        initData();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private StudyToursEntry.CourseVoBean courseVo;
    /**
     * Dispatches clicks by view id: the back row closes the screen, the sign-up button signs up or
     * opens a course, and the course card opens the course detail.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.Signup) {
                // Read again from the intent. It is used only when no entry or linked course has
                // been loaded.
                String studyId = getIntent().getStringExtra("id");
                if (studyTours != null && studyTours.getCourseVo() != null) {
                    // When the linked course's own sign-up flag is set, a request is sent only if
                    // the entry is not yet signed up, and nothing happens otherwise. When the flag
                    // is clear, the course detail opens if the course has an id.
                    if (studyTours.getCourseVo().isIfSignUp()) {
                        if (!studyTours.isIfSignUp()) {//未报名
                            IdReq idReq = new IdReq();
                            idReq.setId(studyTours.getId());
                            // On success, only the text and background change to the signed-up
                            // look. The list contents returned are not read.
                            presenter.loadStudyInfo(idReq, new ListCallback() {
                                @Override
                                public void onSuccess(List data, boolean success) {
                                    ToastUtils.showToastCenter("报名成功！");
                                    Signup.setText("已报名");
                                    Signup.setBackgroundResource(R.drawable.corn_button_gradient_grey_bg);
                                }

                                @Override
                                public void onEmpty(String message, boolean isState) {
                                    ToastUtils.showToastCenter(message);
                                }
                            });
                        }
                    } else {
                        if (studyTours.getCourseVo().getId() != null)
                            ARouter.getInstance().build("/module_live/courseDetail")//直播课程详情
                                    .withString("id", studyTours.getCourseVo().getId())//课程id
                                    .navigation();
                    }
                } else {
                    // Fallback when no entry or no linked course is loaded: a request is sent only
                    // if the launching intent carried a non-empty id.
                    if (!TextUtils.isEmpty(studyId)) {
                        IdReq idReq = new IdReq();
                        idReq.setId(studyTours.getId());
                        presenter.loadStudyInfo(idReq, new ListCallback() {
                            @Override
                            public void onSuccess(List data, boolean success) {
                                ToastUtils.showToastCenter("报名成功！");
                                Signup.setText("已报名");
                                Signup.setBackgroundResource(R.drawable.corn_button_gradient_grey_bg);
                            }

                            @Override
                            public void onEmpty(String message, boolean isState) {
                                ToastUtils.showToastCenter(message);
                            }
                        });
                    }
                }

            } else if (id == R.id.course) {
                // TextUtils.isEmpty treats null as empty, so a course without an id does nothing.
                // The extra flag marks the detail screen as opened from a study-tour or lecture.
                if (!TextUtils.isEmpty(courseVo.getId())) {
                    ARouter.getInstance().build("/module_live/courseDetail")//跳转直播详情
                            .withString("id", courseVo.getId())
                            .withBoolean("studyTours", true)//为true的时候为游学和讲座
                            .navigation();
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CourseEvent event) {
        // Events of any other type are ignored. A match reloads the entry with the shared static
        // id and re-renders every view.
        if ("studyTours".equals(event.type)) {
            initData();
        }
    }

}
