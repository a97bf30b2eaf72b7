/*
 * Builds its layout in code: a padded title line above a page view that fills the rest of the
 * screen, with JavaScript on and links kept inside the view.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Opens a link from the feed (a post's link preview or a partner job) inside the app. Extras:
 * "url" to load and "jobTitle" shown as the title.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(this);
        // 16 dp in pixels: on a screen with density 2.0 the padding is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvTitle.setPadding(padding, padding, padding, padding);
        // Size 18 is in sp, so it follows the user's font scale.
        tvTitle.setTextSize(18);
        String title = getIntent().getStringExtra("jobTitle");
        tvTitle.setText(title == null ? "" : title);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Height 0 and weight 1 give the page all space below the title.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        // A null or empty "url" leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
