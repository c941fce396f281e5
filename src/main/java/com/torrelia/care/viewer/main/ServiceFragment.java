package com.torrelia.care.viewer.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants2.WebUrls;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.FragmentIntelligentServiceBinding;

/**
 * The store tab of the main screen (also the whole of IntelligentServiceActivity): the online
 * store page in a web view. A page that fails to load shows the fail layout, whose button loads it
 * again; refreshData loads it again when the tab is shown.
 */
public class ServiceFragment extends BaseFragment {
    private FragmentIntelligentServiceBinding binding;
    private boolean loadFailed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentIntelligentServiceBinding.inflate(inflater, container, false);
        binding.titleContent.setText(R.string.tabbar_store_title);
        // Only the screen that holds nothing but this page has a way back.
        binding.backImage.setVisibility(requireActivity() instanceof CareMainActivity ? View.GONE : View.VISIBLE);
        binding.backImage.setOnClickListener(v -> requireActivity().finish());
        binding.resetButton.setOnClickListener(v -> refreshData());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    showLoadFailed(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                showLoadFailed(loadFailed);
            }
        });
        refreshData();
        return binding.getRoot();
    }

    /** Loads the store page again. */
    public void refreshData() {
        if (binding == null) {
            return;
        }
        loadFailed = false;
        showLoadFailed(false);
        binding.webView.loadUrl(WebUrls.getOnlineStoreUrl());
    }

    private void showLoadFailed(boolean failed) {
        binding.loadFailLayout.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.webView.setVisibility(failed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.webView.destroy();
        binding = null;
    }
}
