/*
 * Builds the editing page once in the constructor and talks to it in both directions. Java runs
 * scripts through exec, which holds them until the page reports it has loaded. The page calls back
 * through the "RE" bridge with its HTML and with its readiness. Formatting methods go through
 * command, which focuses the editable div, runs one execCommand and pushes the resulting HTML
 * back. A global layout listener compares the visible window frame with the root view height to
 * detect the keyboard, and reports only changes.
 */
package com.galdelio.library_widget.richtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * An HTML text editor in a WebView: a contenteditable body whose formatting buttons run the
 * browser's editing commands. The text (as HTML) is kept in getHtml and handed to the
 * OnTextChangeListener on each change; the keyboard's showing (-3) and hiding (-2) go to the
 * OnKbdStateListener.
 */
public class RichEditor extends WebView {
    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    public interface OnKbdStateListener {
        void onKbdState(int state);
    }

    public static final int KBD_HIDDEN = -2, KBD_SHOWN = -3;
    private String html = "";
    private OnTextChangeListener textChangeListener;
    private OnKbdStateListener kbdStateListener;
    /**
     * Starts at 0, which is neither constant, so the first layout pass always reports a state to a
     * listener that is already set.
     */
    private int lastKbd;
    private boolean ready;
    /**
     * Holds scripts sent before the page loads, concatenated in call order. It runs as one script
     * on ready and is then cleared.
     */
    private String pending;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Bridge methods are called on a WebView thread, not the main thread. That is why listener
        // calls and the ready state are posted to the UI thread.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onChange(String text) {
                html = text == null ? "" : text;
                post(() -> { if (textChangeListener != null) textChangeListener.onTextChange(html); });
            }

            @JavascriptInterface
            public void onReady() {
                post(() -> {
                    ready = true;
                    if (pending != null) {
                        String js = pending;
                        pending = null;
                        evaluateJavascript(js, null);
                    }
                });
            }
        }, "RE");
        loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>"
                + "#e:empty:before{content:attr(placeholder);color:#999}img{max-width:100%}</style></head><body onload=\"RE.onReady()\">"
                + "<div id=\"e\" contenteditable=\"true\" style=\"min-height:200px;outline:none\" "
                + "oninput=\"RE.onChange(this.innerHTML)\"></div></body></html>", "text/html", "utf-8", null);
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindowVisibleDisplayFrame(r);
            // The keyboard counts as shown when more than a quarter of the root height is hidden
            // below the visible frame. For example, a root of 2000 with a visible bottom of 1200
            // hides 800, which is more than 500, so the state is KBD_SHOWN.
            int state = getRootView().getHeight() - r.bottom > getRootView().getHeight() / 4 ? KBD_SHOWN : KBD_HIDDEN;
            if (state != lastKbd && kbdStateListener != null) kbdStateListener.onKbdState(state);
            lastKbd = state;
        });
    }

    private void exec(String js) {
        if (!ready) {
            pending = pending == null ? js : pending + js;
            return;
        }
        evaluateJavascript(js, null);
    }

    private void command(String name, String value) {
        // A null value passes a JS null; any other value is escaped and quoted as a JS string.
        // After the command the innerHTML is reported right away, so getHtml and the listener see
        // its result.
        exec("document.getElementById('e').focus();document.execCommand('" + name + "',false," + (value == null ? "null" : "'" + jsEscape(value) + "'") + ");RE.onChange(document.getElementById('e').innerHTML);");
    }

    public String getHtml() { return html; }

    public void setOnTextChangeListener(OnTextChangeListener l) { textChangeListener = l; }

    public void setOnkbdStateListener(OnKbdStateListener l) { kbdStateListener = l; }

    public void setPlaceholder(String text) { exec("document.getElementById('e').setAttribute('placeholder','" + text.replace("'", "\\'") + "');"); }

    public void setEditorFontSize(int px) { exec("document.body.style.fontSize='" + px + "px';"); }

    public void setEditorFontColor(int color) { exec("document.body.style.color='" + css(color) + "';"); }

    /**
     * Sets the WebView's own background, not a style on the page body.
     */
    public void setEditorBackgroundColor(int color) { setBackgroundColor(color); }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // CSS shorthand order is top, right, bottom, left. For example, setPadding(8, 4, 8, 4)
        // becomes '4px 8px 4px 8px'.
        exec("document.body.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void setTextColor(int color) { command("foreColor", css(color)); }

    public void setBold() { command("bold", null); }

    public void setItalic() { command("italic", null); }

    public void setUnderline() { command("underline", null); }

    public void setStrikeThrough() { command("strikeThrough", null); }

    public void setSubscript() { command("subscript", null); }

    public void setSuperscript() { command("superscript", null); }

    public void setAlignLeft() { command("justifyLeft", null); }

    public void setAlignCenter() { command("justifyCenter", null); }

    public void setAlignRight() { command("justifyRight", null); }

    public void setIndent() { command("indent", null); }

    public void setOutdent() { command("outdent", null); }

    public void setBullets() { command("insertUnorderedList", null); }

    public void setNumbers() { command("insertOrderedList", null); }

    public void setBlockquote() { command("formatBlock", "blockquote"); }

    public void insertImage(String url, String alt) {
        // url and alt are escaped as HTML attribute text, and command then escapes the whole
        // string for JS. The trailing br puts the caret on a new line after the image.
        command("insertHTML", "<img src=\"" + attrEscape(url) + "\" alt=\"" + attrEscape(alt) + "\"/><br/>");
    }

    private static String jsEscape(String s) {
        // Backslashes are replaced first so the backslashes added by later replacements are not
        // doubled. U+2028 and U+2029 are escaped because they can end a JS string literal.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private static String attrEscape(String s) {
        if (s == null) return "";
        // & is replaced first so the entities produced by the later replacements are not escaped
        // again. A null input gives an empty string.
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
                .replace("<", "&lt;").replace(">", "&gt;");
    }

    static String css(int color) {
        // Drops the alpha byte, so 0x80FF8800 gives "#FF8800".
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
