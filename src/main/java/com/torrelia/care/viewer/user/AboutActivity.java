package com.torrelia.care.viewer.user;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import app.constants2.WebUrls;

import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.databinding.AboutMainBinding;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * The user tab's "about": the about page of this app version in a web view, with a way back.
 */
public class AboutActivity extends BaseActivity {
    private AboutMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backLayout.setOnClickListener(v -> finish());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(WebUrls.getAboutUrl(BaseApplication.appVersionName()));
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
