/*
 * Wraps one WebView in a FrameLayout that it fills, with JavaScript on, file access and password
 * saving off, scrollbars hidden and a transparent background. loadHtml exposes a JsHandler built
 * from the current action listener under the name JSHandler, then loads the template markup with
 * no base URL. On detach the inner WebView is stopped, paused and destroyed, and the field is
 * cleared, so loadHtml must not run on this instance afterwards.
 */
package app.template.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class TemplateWebView extends FrameLayout {

    public WebView webView;
    public TemplateUIController.TemplateActionListener actionListener;
    /**
     * Setting a client, even one that overrides nothing, keeps link navigation inside this WebView
     * instead of handing it to an outside browser.
     */
    public WebViewClient webViewClient = new WebViewClient() {
    };

    public TemplateWebView(Context context) {
        this(context, null);
    }

    public TemplateWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    public void loadHtml(final String html) {
        // Empty markup returns early, with no bridge added and nothing loaded.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        // Removes interfaces that some platform versions add on their own before the JSHandler
        // bridge is added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // The handler captures actionListener as it stands now, so a listener set later does not
        // reach the page.
        JsHandler jsHandler = new JsHandler(actionListener);
        webView.addJavascriptInterface(jsHandler, "JSHandler");
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeAllViews();
        if (webView != null) {
            webView.stopLoading();
            // onPause() pauses this WebView only; pauseTimers() would stop every WebView in the
            // process.
            webView.onPause();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView(Context context) {
        // Built from the application context so that the WebView does not keep a reference to the
        // hosting activity.
        webView = new WebView(context.getApplicationContext());
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.getSettings().setAllowFileAccess(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(webView, params);
    }

    public void setTemplateUIControllerAdListener(TemplateUIController.TemplateActionListener listener) {
        actionListener = listener;
    }
}
