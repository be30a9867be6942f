package com.alrobex.vivek.usashoppingexplorer;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one shop's site, whose URL MainActivity hands on under EXTRA_MESSAGE. The WebViewClient
 * keeps the shop's links inside this screen instead of opening a browser.
 */
public class shopping extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(MainActivity.EXTRA_MESSAGE));
    }
}
