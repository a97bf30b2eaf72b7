package com.torvitra.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvitra.R;

/**
 * Shows a resume in a web view. Extras: "url" is the page to load (the document viewer with the
 * resume file), "name" the resume owner's name shown as the title, "customUrl" the resume file
 * itself. The back arrow closes the screen; the progress bar shows while a page loads.
 */
public class ResumeWebViewActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_web_view);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);

        String name = getIntent().getStringExtra("name");
        tvTitle.setText(name != null && !name.trim().isEmpty() ? name : getString(R.string.my_jobget_resume));
        ivBack.setOnClickListener(v -> finish());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
