/*
 * Reads its two extras once at creation: "type" picks the toolbar title and "url" is loaded into
 * the page view, while the back arrow just closes the screen.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.utils.AppUtils;

/**
 * Shows the terms and conditions (extra "type" "1") or the privacy policy ("2") from the page
 * named by the extra "url".
 */
public class TermsAndPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_policy);
        AppUtils.statusBarBackgroudColor(this);

        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        // Only "2" selects the privacy title; "1", any other value or a missing extra gives the
        // terms title.
        tvToolbarTitle.setText("2".equals(getIntent().getStringExtra("type"))
                ? R.string.privacy_policy : R.string.terms_and_conditions);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, tapped links load in this view instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing "url" leaves the page blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
