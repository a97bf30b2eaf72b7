/*
 * Opens the page named by the "url" intent extra in a WebView with JavaScript and DOM storage
 * turned on. A progress spinner shows until the page finishes loading, and the back icon closes
 * the screen.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.utils.AppUtils;

public class AffiliateLinkActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiliate_link);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        // The settings are applied before any load, so the first page already runs with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        handleIntentData();
    }

    private void handleIntentData() {
        tvToolbarTitle.setText(getString(R.string.app_name));
        progressBar.setVisibility(View.VISIBLE);
        loadUrl(getIntent().getStringExtra("url"));
    }

    private void loadUrl(String url) {
        // The client is set before loadUrl so that onPageFinished fires for this load. Nothing
        // shows the spinner again, so later navigations inside the page show no progress.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
