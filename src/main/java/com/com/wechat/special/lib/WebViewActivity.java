/*
 * Shows a titled web page in a full activity. start packs the title and URL into intent extras and
 * launches with a new-task flag; onCreate sets the layout, and initContent reads the same extras
 * back, sets the title, makes the back icon finish the activity, configures the WebView and loads
 * the URL. A chrome client drives the progress bar while pages load. The extra keys used in start
 * and initContent must stay identical, or the page opens with a null title and URL.
 */
package com.com.wechat.special.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.IntentExtraCodec;
import unnamed.AppResources;
import unnamed.BinderBundle;

public class WebViewActivity  extends Activity {

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass an application or other non-activity context.
     */
    public static void start(Context context, String title,String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IntentExtraCodec.decode(""), title);
        intent.putExtra(BinderBundle.decode(""), url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_webview);
        // initContent must run after setContentView, since every findViewById it makes depends on
        // the inflated layout.
        initContent();
    }


    protected void initContent() {
        // getStringExtra returns null for a key that is absent, for example when the activity was
        // launched without start.
        String title = getIntent().getStringExtra(IntentExtraCodec.decode(""));
        String url = getIntent().getStringExtra(BinderBundle.decode(""));
        TextView tv_title = findViewById(AppResources.IdResources.tv_title);
        tv_title.setText(title);

        findViewById(AppResources.IdResources.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(AppResources.IdResources.webview);
        progressBar = findViewById(AppResources.IdResources.myProgressBar);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setBlockNetworkImage( false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches each resource from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Link navigation is handled by this client instead of being passed to an external app.
        webView.setWebViewClient(new WebViewUrlClient());
        webView.setWebChromeClient(new ProgressChromeClient());//进度
        webView.loadUrl(url);
    }

    private class WebViewUrlClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }
    }

    /**
     * Hides the bar at 100 and otherwise re-shows it if hidden before updating it; for example, a
     * new load reporting 30 after an earlier page finished makes the bar visible at 30.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (newProgress == 100) {//加载完毕进度条消失
                progressBar.setVisibility(View.GONE);
            } else {//更新进度
                if (View.GONE == progressBar.getVisibility()) {//开始加载
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
