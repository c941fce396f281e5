/*
 * Shows one web page under the app's title bar, taking "web_url" and "title" from the starting
 * intent. onCreate wires the buttons and the WebViewClient, then calls load. A load error shows
 * the failure layout, and refresh hides it and loads the same URL again. The title's back button
 * and the hardware back key both go through onBack, so the page's history is walked before the
 * activity finishes.
 */
package com.torrelia.care.viewer.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrelia.care.viewer.databinding.WebViewActivityBinding;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * A plain web page (shop, help, the account's pages): started with "web_url" and, optionally,
 * "title". Links open inside the page; back walks the page's history before leaving, and a page
 * that fails to load offers a reload.
 */
public class ShowWebViewActivity extends BaseActivity {
    private WebViewActivityBinding binding;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        webUrl = getIntent().getStringExtra("web_url");
        // An empty or absent title leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            binding.titleContentTv.setText(title);
        }
        binding.purchaseHistoryImageView.setVisibility(View.GONE);
        binding.backLayout.setOnClickListener(v -> onBack());
        binding.refreshLoadingTv.setOnClickListener(v -> {
            // Hidden before reloading; if this load fails too, onReceivedError shows it again.
            binding.loadingFailedLayout.setVisibility(View.GONE);
            load();
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                binding.loadingFailedLayout.setVisibility(View.VISIBLE);
            }
        });
        load();
    }

    /**
     * Without a URL nothing is loaded, and the page stays blank with no failure layout.
     */
    private void load() {
        if (!TextUtils.isEmpty(webUrl)) {
            binding.webView.loadUrl(webUrl);
        }
    }

    private void onBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            // Returning true consumes the key, so the default back handling never finishes the
            // activity while the page can still go back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
