/*
 * Tests MainActivity's grid of shop cards and its options menu by checking the intents they start.
 * setUp builds a fresh activity for each test. Each action is followed by getNextStartedActivity,
 * which returns the most recent intent the activity started. Menu items are passed straight to
 * onOptionsItemSelected rather than through a displayed menu.
 */
package com.alrobex.vivek.usashoppingexplorer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The listing path without a scheme, so it can serve as the https link in the share text and
     * the http form in the rate fallback.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.example.usashoppingexplorer";

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The card's label is checked before clicking, so if the grid is reordered the test fails on
     * the name, not on a URL.
     */
    private Intent clickCard(int index, String name) {
        CardView card = (CardView) ((GridLayout) activity.findViewById(R.id.mainGrid)).getChildAt(index);
        assertEquals(name, ((TextView) card.getChildAt(0)).getText().toString());
        card.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardClickOpensItsShop() {
        // Indexes 0, 12, 30 and 44 sample the grid from its first card to its last, since
        // StartTest counts 45 cards.
        Intent first = clickCard(0, "Amazon");
        assertEquals(shopping.class.getName(), first.getComponent().getClassName());
        assertEquals("https://www.amazon.com/", first.getStringExtra(MainActivity.EXTRA_MESSAGE));
        assertEquals("https://www.sears.com/", clickCard(12, "Sears").getStringExtra(MainActivity.EXTRA_MESSAGE));
        assertEquals("https://www.wayfair.com/", clickCard(30, "Wayfair").getStringExtra(MainActivity.EXTRA_MESSAGE));
        assertEquals("https://us.gearbest.com/", clickCard(44, "GearBest").getStringExtra(MainActivity.EXTRA_MESSAGE));
    }

    @Test
    public void moreAppsViewsTheFixedListing() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu2_more));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The More Apps listing has a different package id from the one in STORE.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.shoppingexplorer", intent.getDataString());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu2_shareapp));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, which is unpacked here
        // to check its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("APP NAME/TITLE", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hey! Download App Free and Win Amazing Prizes.\nhttps://" + STORE,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebListing() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu2_rate));
        assertEquals("market://details?id=com.example.usashoppingexplorer",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // No app takes market:// now, only a browser the web form.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        // The shadow package manager needs a package and class name to resolve the http intent to
        // a browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu2_rate));
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
