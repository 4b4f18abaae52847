/*
 * Shows a product's rich-text content inside a WebView row of type 34. Each bind loads a bundled
 * HTML page from assets and sets up the view's settings and client. Once the page has finished
 * loading, item.getContent() is injected through JavaScript into the element with id "app".
 * webView holds the last bound view and introUrl is static, so both are shared state that every
 * bind overwrites.
 */
package com.galdelio.module_mall.adapter2;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdelio.library_base.Constants;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

/**
 * 图文详情
 */
public class ProductIntroDelegate implements ItemViewDelegate<OrderItem> {

    private WebView webView;
    private static String introUrl;

    public ProductIntroDelegate() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 0x11){
                    webView.goBack();
                }
            }
        };
    }


    private void setupWebView(Context context,OrderItem item) {

        // The page is always the same asset; the item's content only arrives later through
        // injection.
        introUrl = "file:///android_asset/product/views.html";

        webView.loadUrl(introUrl);

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);   // 不开启缓存
        settings.setDomStorageEnabled(true);// 开启DOM
        settings.setDatabaseEnabled(true);
        String dir = context.getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;

        settings.setDatabasePath(dir);  // 使用数据库
        settings.setAppCachePath(dir);  // 使用缓存
        settings.setAppCacheEnabled(true); // 使用缓存
        settings.setAllowFileAccess(false); // 不读取本地文件（assets 仍可加载）
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);

        settings.setBlockNetworkImage(false); // 设置图片加载, false加载，true不加载

        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a page load some insecure content, such as http images, that
            // stricter modes would block.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Not focusable, so it does not take focus when bound inside the list.
        webView.setFocusable(false);

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {

                // 转义后作为JS字符串字面量插入
                String content = String.valueOf(item.getContent())
                        .replace("\\", "\\\\")
                        .replace("'", "\\'")
                        .replace("\n", "\\n")
                        .replace("\r", "\\r");
                // Defines a function that sets the #app element's innerHTML to the escaped
                // content, then calls it.
                view.loadUrl("javascript:"+"function getImagesInfo2() {                     let app = document.getElementById('app');                       app.innerHTML='"+ content +"';                    }"+"javascript:getImagesInfo2();");
                super.onPageFinished(view, url);

            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Below API 26 the URL is loaded in this same WebView and true is returned; from
                // API 26 on, returning false lets the WebView load it itself, so navigation stays
                // in the view either way.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

    }
    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");
        }
        webView = (WebView) holder.findView(R.id.myWebView);
        setupWebView(holder.getContext(),item);
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        // Type code 34 picks this delegate.
        return item.getType()==34;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_introduction;
    }
}
