/*
 * Home screen that sends five text buttons to the dialogue list, the about page, the more-apps
 * page, the Play Store rating page and a share sheet. Every button except share is gated by its
 * own InterstitialAd. A tap shows the ad if it has loaded, and that ad's onAdClosed listener then
 * reloads it and opens the destination; if the ad isn't loaded, the tap opens the destination
 * directly. All four ads use one ad unit id and are first loaded in onCreate, and later loads come
 * from the requestNewInterstitial methods after each close.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ZalvaVik.JeetendraDialogues.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainZalvaVikActivity extends AppCompatActivity {

    TextView tvLyrics, tvAbotus, tvShareApp, tvRateUs, tvMoreApp;
    AdView adView;
    /**
     * There is one interstitial per gated destination, so each close listener knows which screen
     * to open next.
     */
    InterstitialAd mInterstitialAdMore, mInterstitialAdLyrics, mInterstitialAdAbout, mInterstitialAdRateUS;

    /**
     * Called from the matching onAdClosed, so a fresh ad is requested as soon as one is dismissed
     * and the next tap on that button can find a loaded ad again. The three methods below follow
     * the same pattern for their own ad.
     */
    public void requestNewInterstitialMore() {
        mInterstitialAdMore.loadAd(new AdRequest.Builder().build());
    }

    public void requestNewInterstitialLyrics() {
        mInterstitialAdLyrics.loadAd(new AdRequest.Builder().build());
    }

    public void requestNewInterstitialAbout() {
        mInterstitialAdAbout.loadAd(new AdRequest.Builder().build());
    }

    public void requestNewInterstitialRateUS() {
        mInterstitialAdRateUS.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_activity);

        // Once this ad is shown and dismissed, its listener requests a replacement and opens the
        // more-apps screen. Navigation for a tap that showed an ad happens only here, not in the
        // click handler.
        mInterstitialAdMore = new InterstitialAd(MainZalvaVikActivity.this);
        mInterstitialAdMore.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdMore.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialMore();
                startActivity(new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class));
            }
        });

        mInterstitialAdLyrics = new InterstitialAd(MainZalvaVikActivity.this);
        mInterstitialAdLyrics.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdLyrics.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialLyrics();
                startActivity(new Intent(getApplicationContext(), IndexZalvaVikActivity.class));
            }
        });


        mInterstitialAdAbout = new InterstitialAd(MainZalvaVikActivity.this);
        mInterstitialAdAbout.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdAbout.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialAbout();
                startActivity(new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class));
            }
        });


        // Closing this ad opens the Play Store page through an ACTION_VIEW intent rather than an
        // activity of this app.
        mInterstitialAdRateUS = new InterstitialAd(MainZalvaVikActivity.this);
        mInterstitialAdRateUS.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdRateUS.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialRateUS();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.JeetendraDialogues")));
            }
        });

        // One request object serves all four first loads; after this each ad keeps its own loaded
        // state.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMore.loadAd(adRequest);
        mInterstitialAdLyrics.loadAd(adRequest);
        mInterstitialAdAbout.loadAd(adRequest);
        mInterstitialAdRateUS.loadAd(adRequest);

        tvLyrics = findViewById(R.id.tvLyrics);
        tvAbotus = findViewById(R.id.tvAbotus);
        tvShareApp = findViewById(R.id.tvShareApp);
        tvRateUs = findViewById(R.id.tvRateUs);
        tvMoreApp = findViewById(R.id.tvMoreApp);
        adView = findViewById(R.id.adView);

        declaration();

        tvLyrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If loaded, the ad is shown and the list opens from onAdClosed. If it is still
                // loading or failed to load, the list opens at once with no ad.
                if (mInterstitialAdLyrics.isLoaded()) {
                    mInterstitialAdLyrics.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), IndexZalvaVikActivity.class));
                }
            }
        });

        tvAbotus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAdAbout.isLoaded()) {
                    mInterstitialAdAbout.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class));
                }
            }
        });

        // Sharing has no interstitial gate and opens the chooser straight away.
        tvShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLink();
            }
        });


        tvMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAdMore.isLoaded()) {
                    mInterstitialAdMore.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class));
                }
            }
        });

        tvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAdRateUS.isLoaded()) {
                    mInterstitialAdRateUS.show();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.JeetendraDialogues")));
                }
            }
        });
    }

    private void shareLink() {
        // Builds a plain-text ACTION_SEND with the promo text and store link, and the chooser lets
        // the user pick the target app. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET clears the target's
        // screen from this task when the task is reset from the launcher.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "“Music and Dialogues are the body language of memory.” “One good thing about the both - , when it hits you, you feel no pain.” I love it when I hear dialogue that totally apply to my current situation. Sometimes you have to saying dialogues loudly, so your thoughts get silent... \nIf dialogues be the food of love; play on. The same as, you have to tries the Best of Jeetendra's Dialogues that ever made, enjoying the filmy dialogues...! \nhttps://play.google.com/store/apps/details?id=com.ZalvaVik.JeetendraDialogues");
        startActivity(Intent.createChooser(sharingIntent, " Share link!"));
    }

    /**
     * Only sets the action bar icon, the "  Home" title and home-icon display; this screen has no
     * up-navigation handler.
     */
    private void declaration() {
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("  Home");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
