/*
 * Starts the shop screen the way MainActivity does, with an eBay URL under EXTRA_MESSAGE. It then
 * checks that the WebView received that URL, runs JavaScript and has a WebViewClient set.
 */
package com.alrobex.vivek.usashoppingexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Test
    public void loadsTheShopInItsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), shopping.class)
                .putExtra(MainActivity.EXTRA_MESSAGE, "https://www.ebay.com/");
        shopping activity = Robolectric.buildActivity(shopping.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView records the URL it was asked to load rather than fetching the
        // page.
        assertEquals("https://www.ebay.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
