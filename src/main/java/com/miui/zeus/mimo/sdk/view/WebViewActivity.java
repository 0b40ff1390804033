/*
 * Opens a WebView on the load_url extra. The title is the brand of the ad whose id is in the id
 * extra, when the cache still has it.
 */
package com.miui.zeus.mimo.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import adsdk.internal.impl.runtime.core.manager.AdInfoCache;

/** Shows a page of an ad (its landing page, privacy or permission page) given as load_url. */
public class WebViewActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAdInfo ad = AdInfoCache.get(getIntent().getLongExtra("id", 0));
        if (ad != null && !TextUtils.isEmpty(ad.getBrand())) {
            setTitle(ad.getBrand());
        }
        // The WebView is built before the URL check, so onDestroy, which follows finish, always
        // has one to destroy.
        webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("load_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
