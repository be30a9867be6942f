/*
 * Shows a grid of shop cards and opens the shopping activity with the web address that belongs to
 * the tapped card's position in the grid. Ad unit ids are read from two Firebase database nodes
 * through value listeners. Each banner id value builds a fresh banner inside the banner container.
 * Each interstitial id value starts an ad load, and a dismissed ad starts another one. A card tap
 * first calls adxint, which shows a loaded interstitial if one is held, then starts the shop
 * activity. The options menu opens a store listing, shares the app link or opens the rating page,
 * and Back replaces this screen with the start activity.
 */
package com.alrobex.vivek.usashoppingexplorer;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {
    /**
     * Grid whose child order defines card positions. Every child is cast to CardView when
     * listeners are attached, so any other view type among the children would throw
     * ClassCastException there.
     */
    GridLayout mainGrid;
    /**
     * Key under which each shop address is put into the intent. The shopping activity has to read
     * the extra with this same constant to get the address back.
     */
    public final static String EXTRA_MESSAGE = "";
    private AdView ad_Banner;
    int intClickPos=0;
    /**
     * Latest value read from the interstitial node. fireInt's listener writes it, and the dismiss
     * callback in adxint reads it again to reload, so a changed id takes effect on the next load.
     */
    private String interstitialUnitId;
    private final static String TAG="";

    /**
     * Container for the banner ad. The banner listener clears it and adds a new AdView on every
     * value it receives.
     */
    RelativeLayout banner;

    ProgressDialog progress;

    /**
     * Last banner unit id read from Firebase; each data change overwrites it before a new AdView
     * is built with it.
     */
    String bannerUnitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("USA Shopping Explorer");
        // banner has to be looked up before firebanAds registers its listener, because every
        // onDataChange callback removes and adds views on it.
        banner = findViewById(R.id.adView2);
        // Both Firebase calls return at once after registering listeners; the unit ids arrive
        // later, so ads appear only after their callbacks run.
        firebanAds("https://your-project-id-default-rtdb.firebaseio.com/useappban");
        fireInt("https://your-project-id-default-rtdb.firebaseio.com/useappint");
        progress = new ProgressDialog(this);

        mainGrid = findViewById(R.id.mainGrid);
        // Click listeners are attached to the grid's children in layout order, so a card's child
        // index is the position that picks its address.
        setSingleEvent(mainGrid);

    }

    /**
     * Chooses an address by position and starts the shopping activity with it in EXTRA_MESSAGE.
     * Positions 0 to 35 each have one branch; any other value, negative included, falls through to
     * the short toast at the end.
     */
    private void moveToNextActivity(int position) {
        {
            // The branches are tested in order and only one matches, so each position starts
            // exactly one activity.
            if (position == 0) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.amazon.com/");
                startActivity(intext);
            } else if (position == 1) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.ebay.com/");
                startActivity(intext);
            } else if (position == 2) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.walmart.com/");
                startActivity(intext);
            } else if (position == 3) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.etsy.com/market/usa/");
                startActivity(intext);
            } else if (position == 4) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.bestbuy.com/");
                startActivity(intext);
            } else if (position == 5) {
                Intent intext = new Intent(this, shopping.class);
                // The whole address, query parameters included, is passed as one string; nothing
                // here splits or encodes it.
                intext.putExtra(EXTRA_MESSAGE, "https://www.newegg.com/Product/ProductList.aspx?N=1065707887&IsNodeId=1&Submit=ENE");
                startActivity(intext);
            } else if (position == 6) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.kohls.com/");
                startActivity(intext);
            } else if (position == 7) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.costco.com/");
                startActivity(intext);
            } else if (position == 8) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.target.com/");
                startActivity(intext);
            } else if (position == 9) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://us.asos.com/");
                startActivity(intext);
            } else if (position == 10) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.homedepot.com/");
                startActivity(intext);
            } else if (position == 11) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://m.intl.taobao.com/");
                startActivity(intext);
            } else if (position == 12) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.wish.com/m?app_deep_link=d2lzaDovLw%3D%3D");
                startActivity(intext);
            } else if (position == 13) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.sears.com/");
                startActivity(intext);
            } else if (position == 14) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.macys.com/");
                startActivity(intext);
            } else if (position == 15) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.americanas.com.br/");
                startActivity(intext);
            } else if (position == 16) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.zappos.com/");
                startActivity(intext);
            } else if (position == 17) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.bigbasket.com/");
                startActivity(intext);
            } else if (position == 18) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.thinkgeek.com/");
                startActivity(intext);
            } else if (position == 19) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.craigslist.org/");
                startActivity(intext);
            } else if (position == 20) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.modcloth.com/");
                startActivity(intext);
            } else if (position == 21) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.mrporter.com/en-in/");
                startActivity(intext);
            } else if (position == 22) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.apple.com/");
                startActivity(intext);
            } else if (position == 23) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.bhphotovideo.com/");
                startActivity(intext);
            } else if (position == 24) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.kroger.com/");
                startActivity(intext);
            } else if (position == 25) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.overstock.com/");
                startActivity(intext);
            } else if (position == 26) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "http://m.tigerdirect.com/");
                startActivity(intext);
            } else if (position == 27) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.microcenter.com/");
                startActivity(intext);
            } else if (position == 28) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.frys.com/");
                startActivity(intext);
            } else if (position == 29) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.carid.com/");
                startActivity(intext);
            } else if (position == 30) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "http://www.usautoparts.net/");
                startActivity(intext);
            } else if (position == 31) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.wayfair.com/");
                startActivity(intext);
            } else if (position == 32) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.staples.com/");
                startActivity(intext);
            } else if (position == 33) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.officedepot.com/");
                startActivity(intext);
            } else if (position == 34) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.net-a-porter.com/in/en/");
                startActivity(intext);
            } else if (position == 35) {
                Intent intext = new Intent(this, shopping.class);
                intext.putExtra(EXTRA_MESSAGE, "https://www.barnesandnoble.com/");
                startActivity(intext);
            } else {
                // Reached for any position with no branch above, so a stray index shows a toast
                // instead of starting an activity.
                Toast.makeText(MainActivity.this, "s", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void setToggleEvent(GridLayout mainGrid) {
        // Toggles each card's background color between white and orange on click.
        for (int i = 0; i < mainGrid.getChildCount(); i++) {

            // The cast assumes the child is a CardView. The final local lets the listener below
            // refer to this one card.
            final CardView cardView = (CardView) mainGrid.getChildAt(i);
            // Each card gets its own listener, so tapping one card changes only that card's colour
            // and toast.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Color.WHITE is the value Color.parseColor("#FFFFFF") returns below. So
                    // white cards turn orange, and every other colour goes back to white.
                    if (cardView.getCardBackgroundColor().getDefaultColor() == Color.WHITE) {
                        cardView.setCardBackgroundColor(Color.parseColor("#FF6F00"));
                        Toast.makeText(MainActivity.this, "State : True", Toast.LENGTH_SHORT).show();
                    } else {
                        cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        Toast.makeText(MainActivity.this, "State : False", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    private void setSingleEvent(GridLayout mainGrid) {
        // Each card shows an interstitial ad (if ready) and opens its shop by grid position.
        for (int i = 0; i < mainGrid.getChildCount(); i++) {

            // The loop index is copied into a final local so each anonymous listener keeps its own
            // position; without the copy, the changing loop variable could not be captured.
            final int finalI = i;

            // Cast to CardView as in setToggleEvent; the listener set here replaces any listener
            // set on the same card earlier.
            CardView cardView = (CardView) mainGrid.getChildAt(i);
            cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // adxint runs before the position is checked. Whether or not an ad is ready,
                    // the chain below still starts the shop activity in the same tap.
                    adxint();
                    // Positions 0 to 44 each map to one address. For example, a tap on the sixth
                    // card has finalI 5 and sends the long product-list address to the shopping
                    // activity.
                    if (finalI == 0) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.amazon.com/");
                        startActivity(intent);

                    } else if (finalI == 1) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.ebay.com/");
                        startActivity(intent);

                    } else if (finalI == 2) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://m.sephora.com/");
                        startActivity(intent);

                    } else if (finalI == 3) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.etsy.com/market/usa");
                        startActivity(intent);

                    } else if (finalI == 4) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bestbuy.com/");
                        startActivity(intent);

                    } else if (finalI == 5) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.newegg.com/Product/ProductList.aspx?N=1065707887&IsNodeId=1&Submit=ENE");
                        startActivity(intent);
                    } else if (finalI == 6) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.kohls.com/");
                        startActivity(intent);

                    } else if (finalI == 7) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.costco.com/");
                        startActivity(intent);

                    } else if (finalI == 8) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.target.com/");
                        startActivity(intent);

                    } else if (finalI == 9) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://us.asos.com/");
                        startActivity(intent);
                    } else if (finalI == 10) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.homedepot.com/");
                        startActivity(intent);

                    } else if (finalI == 11) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.wish.com/m?app_deep_link=d2lzaDovLw%3D%3D");
                        startActivity(intent);

                    } else if (finalI == 12) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.sears.com/");
                        startActivity(intent);

                    } else if (finalI == 13) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.macys.com/");
                        startActivity(intent);

                    } else if (finalI == 14) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.americanas.com.br/");
                        startActivity(intent);
                    } else if (finalI == 15) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.zappos.com/");
                        startActivity(intent);

                    } else if (finalI == 16) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bigbasket.com/");
                        startActivity(intent);

                    } else if (finalI == 17) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.thinkgeek.com/");
                        startActivity(intent);

                    } else if (finalI == 18) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.craigslist.org/");
                        startActivity(intent);
                    } else if (finalI == 19) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.modcloth.com/");
                        startActivity(intent);

                    } else if (finalI == 20) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.mrporter.com/en-in/");
                        startActivity(intent);

                    } else if (finalI == 21) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.apple.com/");
                        startActivity(intent);

                    } else if (finalI == 22) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bhphotovideo.com/");
                        startActivity(intent);
                    } else if (finalI == 23) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.kroger.com/");
                        startActivity(intent);

                    } else if (finalI == 24) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.overstock.com/");
                        startActivity(intent);

                    } else if (finalI == 25) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "http://m.tigerdirect.com/");
                        startActivity(intent);

                    } else if (finalI == 26) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.microcenter.com/");
                        startActivity(intent);
                    } else if (finalI == 27) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.frys.com/");
                        startActivity(intent);

                    } else if (finalI == 28) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.carid.com/");
                        startActivity(intent);

                    } else if (finalI == 29) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "http://www.usautoparts.net/");
                        startActivity(intent);

                    } else if (finalI == 30) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.wayfair.com/");
                        startActivity(intent);

                    } else if (finalI == 31) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.staples.com/");
                        startActivity(intent);
                    } else if (finalI == 32) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.officedepot.com/");
                        startActivity(intent);

                    } else if (finalI == 33) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.net-a-porter.com/in/en/");
                        startActivity(intent);

                    } else if (finalI == 34) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.jcpenney.com/");
                        startActivity(intent);

                    } else if (finalI == 35) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.barnesandnoble.com/");
                        startActivity(intent);

                    }  else if (finalI == 36) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://jet.com/");
                        startActivity(intent);

                    }  else if (finalI == 37) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.nike.com/");
                        startActivity(intent);

                    }else if (finalI == 38) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.glassesusa.com/");
                        startActivity(intent);

                    } else if (finalI == 39) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.gamestop.com/");
                        startActivity(intent);

                    } else if (finalI == 40) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.google.com/");
                        startActivity(intent);

                    } else if (finalI == 41) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.groupon.com/local/coffeyville-ks");
                        startActivity(intent);

                    } else if (finalI == 42) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.cellularoutfitter.com/");
                        startActivity(intent);

                    } else if (finalI == 43) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.dx.com/");
                        startActivity(intent);

                    } else if (finalI == 44) {
                        Intent intent = new Intent(MainActivity.this, shopping.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://us.gearbest.com/");
                        startActivity(intent);

                    } else {
                        // Only reached when the grid has more than 45 children; such cards show a
                        // short toast instead of opening a page.
                        Toast.makeText(MainActivity.this, "s", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item ids are handled in onOptionsItemSelected below.
        getMenuInflater().inflate(R.menu.super_menu2, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onBackPressed() {
        // Starts the start activity and finishes this one, so this screen leaves the back stack
        // instead of staying under the new activity.
        startActivity(new Intent(this, start.class));
        finish();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case breaks and then falls through to the super call, so the method always
        // returns the superclass's result; ids not listed here do nothing in this method.
        switch (item.getItemId()) {

            case R.id.menu2_more:

                // Opens a fixed store listing in whatever app handles ACTION_VIEW for it. Unlike
                // the rating case, this start has no fallback if no app can take the intent.
                String link = "https://play.google.com/store/apps/details?id=com.example.shoppingexplorer";
                Uri uri = Uri.parse(link);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.menu2_shareapp:
                //call share application method
                shareapp();
                break;
            case R.id.menu2_rate:


                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    // Fallback for the throw above: the same details page as a web address, which
                    // a browser can open.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    //sharing function
    private void shareapp() {
        // Builds a plain-text ACTION_SEND intent carrying the app's listing link.
        Intent i = new Intent(Intent.ACTION_SEND);
        String url;
        final String packageName = getApplicationContext().getPackageName();
        try {
            url = "https://play.google.com/store/apps/details?id=" + packageName;
        } catch (ActivityNotFoundException anfe) {
            url = "https://play.google.com/store/apps/details?id=" + packageName;
        }
        i.setType("text/plain");
        // The body is a greeting line, a newline, then the listing address built from this app's
        // package name.
        String shareBody = "Hey! Download App Free and Win Amazing Prizes." + "\n" + url;
        String shareSub = "APP NAME/TITLE";
        i.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        i.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser makes the system ask which app to share with on every
        // tap, rather than using a saved default.
        startActivity(Intent.createChooser(i, "Share Using"));
    }



    // Reads the interstitial ad unit id from Firebase and loads an ad with it.
    public void fireInt(String key) {

        // The Firebase client needs an Android context before any reference is created, so this
        // call comes first.
        Firebase.setAndroidContext(this);
        // Reference to the node at the given database URL; the caller passes the full node URL.
        Firebase ref = new Firebase(key);


        // A value listener fires once with the current value and again on every later change, so
        // each change of the stored id starts a new interstitial load.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Get the data
                interstitialUnitId = dataSnapshot.getValue(String.class);
                // The id is stored in the field before loading, so the dismiss callback later
                // reloads with the same value.
                loadInterstitial(interstitialUnitId);
            }

            // On a read error nothing is done: mInterstitialAd stays as it was, and with no ad
            // loaded yet, taps only log.
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Holds at most one loaded ad. It is set when a load succeeds, cleared when a load fails and
     * cleared again once the ad has been shown, and adxint reads it on every tap.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Each call builds a new request. The result arrives later through the callback, so the field
     * is not yet set when this method returns; if two loads overlap, whichever callback runs last
     * decides the field.
     */
    private void loadInterstitial(String adUnitId) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);
                        // Storing the loaded ad here is what lets the next card tap show it.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * Shows the held ad, if any, then sets its full-screen callback in the same call. The
     * callbacks tie the cycle together: shown clears the field, dismissed starts the next load,
     * and taps in between only log.
     */
    public void adxint() {
        if (mInterstitialAd != null) {
            // show takes this activity as the host for the full-screen ad.
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    // After an ad closes, a fresh interstitial is loaded with the unit id that
                    // fireInt's listener keeps current. Until that load succeeds, adxint only logs.
                    loadInterstitial(interstitialUnitId);


                    super.onAdDismissedFullScreenContent();
                }

                // If the ad fails to show, the field is not cleared here, so the same ad object
                // stays held and the next tap tries to show it again.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            // No ad is held, because none has loaded yet, the last load failed, or one was shown
            // and the reload has not finished.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }


    // Reads the banner ad unit id from Firebase and adds a loaded banner to the layout.
    public void firebanAds(String key) {

        // Same setup order as fireInt: the context is set before the reference is built; calling
        // it again from both methods is part of onCreate's normal flow.
        Firebase.setAndroidContext(this);
        Firebase ref = new Firebase(key);


        // Every data change runs this callback again and puts a new AdView in banner in place of
        // the earlier one.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Get the data
                bannerUnitId = dataSnapshot.getValue(String.class);

                // The fully qualified name picks the Google Mobile Ads AdView, since the plain
                // name AdView is taken by the other import in this file.
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(MainActivity.this);
                // The unit id and the size are both set before loadAd is called, which the ad view
                // needs before it can request an ad.
                adView.setAdUnitId(bannerUnitId);
                // Clearing first keeps at most one banner in the container, even when the node
                // changes many times.
                banner.removeAllViews();
                banner.addView(adView);
                adView.setAdSize(AdSize.BANNER);
                // Each load uses a new request, and the banner fills in asynchronously once an ad
                // arrives.
                adView.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }


}
