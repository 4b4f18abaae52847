/*
 * Renders one feed row for items of type 11. It binds the avatar, title, author name with medal,
 * relative time, topic tags and a follow button, and shows the article body in an embedded
 * WebView. loadContent loads the body one of three ways: as a remote page when it starts with
 * "http", as encoded inline data when it contains a full HTML document, or otherwise as a fragment
 * injected into a bundled asset page once that page finishes loading. The webView, flowLayout,
 * adapter and assetTemplateShown fields are shared by every row this delegate binds and hold
 * whatever the latest convert call set. Following goes through the GraphicAdvisoryContract given
 * to the constructor, which answers through a LoadCallback.
 */
package com.galdelio.module_live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.floatlayout.FloatLayout;
import com.galdelio.library_widget.floatlayout.ItemAdapter;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.arouter.fragment.GraphicAdvisoryContract;
import com.galdelio.module_live.arouter.fragment.LoadCallback;
import com.galdelio.module_live.course.fragment.WebFragmentChromeClient;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.model2.TiktokBean2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 网页文章类型(type 11)的列表条目
 */
public class ArticleWebItem implements ItemViewDelegate<TiktokBean2>, FavorInterface {

    /**
     * Replaced on each convert call with a fresh TopicTagAdapter holding that row's labels.
     */
    private TopicTagAdapter adapter;
    /**
     * WebView of the row bound most recently; loadContent configures and loads it, and mHandler
     * navigates it back.
     */
    private WebView webView;
    private WebFragmentChromeClient chromeClient;


    /**
     * Receives the add-follow request built when the follow button is tapped.
     */
    private GraphicAdvisoryContract followPresenter;

    public ArticleWebItem(GraphicAdvisoryContract followPresenter, MultiTypeAdapter multiTypeAdapter) {
        this.followPresenter = followPresenter;
    }

    /**
     * Returns without touching the WebView when content is empty. Otherwise it applies the
     * settings and installs a new client before starting the load, so this load's page-finished
     * callback reaches a client that captured this call's content.
     */
    private void loadContent(final Context context, final String content) {
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(content)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Pages and their resources are fetched from the network rather than from the WebView
            // cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            // Database and app-cache storage share one directory: the app's private files
            // directory followed by Constants.APP_CACAHE_DIRNAME.
            String dbPath = context.getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;
            webSettings.setDatabasePath(dbPath);
            webSettings.setAppCachePath(dbPath);
            webSettings.setAppCacheEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setBlockNetworkImage(false);

            // setMixedContentMode exists only from API 21, hence the version check; with
            // ALWAYS_ALLOW, HTTPS pages may also load HTTP resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(new WebViewClient() {
                //错误页面
                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    // assetTemplateShown is read when the page finishes, after loadContent has
                    // already set it for this load. Template pages get the content injected and
                    // then the image resize; remote pages and inline documents only get the
                    // resize.
                    if (assetTemplateShown) {
                        // 转义内容，避免引号或换行破坏注入的脚本
                        String escaped = content.replace("\\", "\\\\").replace("'", "\\'")
                                .replace("\n", "\\n").replace("\r", "\\r");
                        // Defines getImagesInfo2, which sets innerHTML of the element with id app,
                        // and calls it in the same javascript: URL. Backslashes are doubled before
                        // quotes are escaped so the backslashes added for quotes aren't doubled
                        // again: <p>It's</p> becomes <p>It\'s</p> inside the single-quoted
                        // literal.
                        view.loadUrl("javascript:function getImagesInfo2() {                     let app = document.getElementById('app');                       app.innerHTML='" + escaped + "';"
                                + "                    }javascript:getImagesInfo2();");
                        //遍历所有的img节点
                        view.loadUrl("javascript:function ResizeImages() {                    var myimg;"
                                + "                    for(i=0;i <document.rocket_images.length;i++){                    myimg = document.rocket_images[i];"
                                + "                    myimg.setAttribute('style','max-width:100%;height:auto')                    }                    }javascript:ResizeImages();");
                    } else {
                        // The same resize script runs for remote pages and inline documents.
                        view.loadUrl("javascript:function ResizeImages() {                    var myimg;"
                                + "                    for(i=0;i <document.rocket_images.length;i++){                    myimg = document.rocket_images[i];"
                                + "                    myimg.setAttribute('style','max-width:100%;height:auto')                    }                    }javascript:ResizeImages();");

                    }
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error cancels the load instead of proceeding, so that page
                    // is not shown.
                    sslErrorHandler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView wv, String turl) {
                    // Below Android 8.0 the link is loaded explicitly into this WebView and
                    // reported as handled; from 8.0 on, returning false lets the WebView load it
                    // itself. Either way, links open inside the row.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        wv.loadUrl(turl);
                        return true;

                    } else {
                        return false;
                    }

                }
            });
            // "http" also matches "https". A value containing "<!DOCTYPE html" is treated as a
            // whole document, and anything else, for example <p>hi</p>, is treated as a fragment
            // for the asset template.
            if (content.startsWith("http")) {
                webView.loadUrl(content);
                assetTemplateShown = false;
            } else {
                if (content.contains("<!DOCTYPE html")) {

                    String s_string = null;
                    try {
                        // The document is percent-encoded as UTF-8 for loadData. If encoding
                        // throws, the stack trace is printed, nothing is loaded, and the flag is
                        // still cleared.
                        s_string = URLEncoder.encode(content, "utf-8").replaceAll("\\\\", "");
                        webView.loadData(s_string, "text/html", "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    assetTemplateShown = false;
                } else {


                    // Loads the bundled product/views.html from assets; the fragment itself is
                    // written into it later, in onPageFinished.
                    webView.loadUrl("file:///android_asset/product/" + "views.html");

                    assetTemplateShown = true;
                }


            }
        }
    }

    /**
     * Tag container of the row bound most recently.
     */
    private FloatLayout flowLayout;
    /**
     * True when the current load is the asset template and the content must be injected after the
     * page finishes; every non-empty load resets it.
     */
    boolean assetTemplateShown = true;

    /**
     * Binds one row in order: header, WebView body, tags, follow button. Click handlers capture
     * holder and o, so they act on the row and item they were bound with.
     */
    @Override
    public void convert(final ViewHolder holder, final TiktokBean2 o, int position) {
        flowLayout = holder.findView(R.id.float_layout);

        webView = holder.findView(R.id.myWebView);
        // Placeholder and error both show the launcher icon, and a null avatar URL shows solid
        // red. The image is decoded at 100×100 pixels and its corners are rounded with radius 22.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).fallback(new ColorDrawable(Color.RED)).override(100, 100);
        // Once ready, the drawable is placed in the avatar view, whose own corner radius is then
        // set to 68.
        Glide.with(holder.itemView).load(o.getAvatar()).apply(options).transform(new CornerRadiusTransformation(holder.getContext(), 22f)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                RoundImageView iv_header = holder.findView(R.id.avatar);
                iv_header.setImageDrawable(resource);
                iv_header.setRadius(68);
            }
        });

        holder.setText(R.id.title, o.getTitle());
        LevelImageTextView myCircleImageView = holder.findView(R.id.name);
        myCircleImageView.setImageUrl(o.getMedalUrl());
        // Concatenating "" turns a null user name into the text "null".
        myCircleImageView.setNameText(o.getUserName() + "", 14, Color.parseColor("#282828"));


        // The creation time is shown relative to now, as formatted by TimeUitls.
        String timeFront = TimeUitls.getRecentTimeSpanByNow(o.getCreateTime());
        holder.setText(R.id.time, timeFront);

        holder.setOnClickListener(R.id.avatar, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tapping the avatar opens the author's homepage with authorId; nothing happens
                // when userId is null.
                if (o.getUserId() != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", o.getUserId()).navigation();
                }
            }
        });


        Drawable drawableUpSelect = holder.getContext().getResources().getDrawable(R.mipmap.icon_live_in_like);
        Drawable drawableDownSelect = holder.getContext().getResources().getDrawable(R.mipmap.icon_live_in_like01);
        Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_live_information_like_gray);
        Drawable drawableDis = holder.getContext().getResources().getDrawable(R.mipmap.icon_live_in_dislike02);
        drawableUpSelect.setBounds(0, 0, drawableUpSelect.getMinimumWidth(), drawableUpSelect.getMinimumHeight());
        drawableDownSelect.setBounds(0, 0, drawableDownSelect.getMinimumWidth(), drawableDownSelect.getMinimumHeight());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawableDis.setBounds(0, 0, drawableDis.getMinimumWidth(), drawableDis.getMinimumHeight());


        // When the text is empty, loadContent does nothing, so the WebView keeps its earlier page.
        loadContent(holder.getContext(), o.getText());


        adapter = new TopicTagAdapter(holder.getContext());
        // Labels are copied into a new list before being added. With null labels the new adapter
        // is never attached, so flowLayout keeps its previous adapter.
        if (o.getLables() != null) {
            List<String> bens = new ArrayList<>();
            bens.addAll(o.getLables());
            adapter.addItems(bens);
            flowLayout.setAdapter(adapter);
        }
        adapter.addOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, int position) {

            }
        });


        // The button is hidden when the user already follows this author.
        holder.setVisible(R.id.focus, !o.isUserFollow);
        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The request marks special attention "1", targets the author's user id and has
                // type "user". On success only this row's button is hidden; on either result a
                // centered toast is shown.
                AddFollowReq req = new AddFollowReq();
                req.setIfSpecialAttention("1");
                req.setLikedId(o.getUserId());
                req.setType("user");

                followPresenter.addFollow(req, new LoadCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        holder.setVisible(R.id.focus, false);
                        ToastUtils.showToastCenter("关注成功");
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showToastCenter("关注失败");
                    }
                });

            }
        });

    }

    /**
     * Builds one pill-styled TextView per label for the FloatLayout, each opening that label's
     * topic page when tapped.
     */
    private class TopicTagAdapter extends ItemAdapter {
        private final Context context;

        public TopicTagAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getView(final int position, ViewGroup parent) {
            TextView textView = new TextView(context);
            textView.setPadding(AndroidUtil.dip2px(12), AndroidUtil.dip2px(2), AndroidUtil.dip2px(12), AndroidUtil.dip2px(2));
            textView.setBackgroundResource(R.drawable.label_f2f9ff_2dp);
            textView.setTextSize(10);
            textView.setTextColor(Color.parseColor("#006CD1"));
            // Each label gets a "#" prefix: label music shows as #music.
            textView.setText("#" + adapter.items.get(position));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are 8 raw pixels, while the padding above is converted from dp with
            // dip2px.
            layoutParams.setMargins(8, 8, 8, 8);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When checkLoginOrRedirect returns false, the tap stops here. Otherwise it
                    // routes to the topic page with topicStr set to the label's toString.
                    boolean loggedIn = LoginHelper.checkLoginOrRedirect();
                    if (!loggedIn) {
                        return;
                    }
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_home/topicHaveAll").withString("topicStr", adapter.items.get(position).toString()).navigation();
                }
            });
            return textView;
        }
    }

    @Override
    public void dianzan() {

    }


    @Override
    public boolean isForViewType(TiktokBean2 item, int position) {
        // 0x0b is 11, the article type this delegate claims.
        return item.getType() == 0x0b;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.web_articles_item;
    }


    /**
     * Uses the Looper of the thread that creates this item. A message whose what is 17 sends the
     * current webView back one page; other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17:
                    webView.goBack();
                    break;
            }
        }
    };
}
