package com.galdelio.library_widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.List;

/**
 * A WebView that shows HTML text, such as a column of detail images (buildImageHtml).
 */
public class XNWebView extends WebView {
    public XNWebView(Context context) {
        super(context);
    }

    public XNWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The images one under another, each the page's full width. */
    public static String buildImageHtml(List<String> urls) {
        StringBuilder sb = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>body{margin:0}img{width:100%;display:block}</style></head><body>");
        if (urls != null) for (String url : urls) sb.append("<img src=\"").append(url).append("\"/>");
        return sb.append("</body></html>").toString();
    }

    public void loadHtmlContent(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
