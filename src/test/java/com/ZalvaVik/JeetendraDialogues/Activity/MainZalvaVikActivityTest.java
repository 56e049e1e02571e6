/*
 * Checks the home screen from a real launch: its five entry labels and title, where each entry
 * leads, and how entries behave around their interstitials. The tap helper clicks an entry and
 * returns the next intent the home screen started, which the tests either inspect or start with
 * LaunchApp. Interstitial show() closes at once and calls its listener, so an entry's intent is
 * already recorded when tap returns. The Rate Us and Share entries are checked only through the
 * intents they build.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ZalvaVik.JeetendraDialogues.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainZalvaVikActivityTest {

    /**
     * Matches the app's store page, which both the rate intent and the end of the share text must
     * carry.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.ZalvaVik.JeetendraDialogues";

    /**
     * JUnit creates a new instance for each test method, so every test gets its own freshly
     * launched home screen.
     */
    private final MainZalvaVikActivity home = (MainZalvaVikActivity) LaunchApp.launch();

    /**
     * Returns null if the click started nothing, so callers that read the result expect each entry
     * to start an activity.
     */
    private Intent tap(int entry) {
        home.findViewById(entry).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launchOpensHomeWithItsFiveEntries() {
        // The title keeps its two leading spaces.
        assertEquals("  Home", home.getSupportActionBar().getTitle());
        String[] labels = {"Best of Jeetendra Dialogues", "About Us", "Share App", "Rate Us", "More Apps"};
        int[] entries = {R.id.tvLyrics, R.id.tvAbotus, R.id.tvShareApp, R.id.tvRateUs, R.id.tvMoreApp};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(labels[i], ((TextView) home.findViewById(entries[i])).getText().toString());
        }
    }

    @Test
    public void entriesOpenTheirScreensAfterTheInterstitialCloses() {
        // The manifest must declare each screen, as on a phone.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppCompatActivity about = (AppCompatActivity) LaunchApp.start(tap(R.id.tvAbotus));
        // Starting the about intent and reading its title proves the intent reaches the about
        // screen and not just some declared class.
        assertEquals("About Us", about.getSupportActionBar().getTitle());
        AppCompatActivity more = (AppCompatActivity) LaunchApp.start(tap(R.id.tvMoreApp));
        assertEquals("More Apps", more.getSupportActionBar().getTitle());
        assertEquals(IndexZalvaVikActivity.class.getName(), tap(R.id.tvLyrics).getComponent().getClassName());
        // Switched off before the rate entry, whose view intent names a web address rather than a
        // declared screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        Intent rate = tap(R.id.tvRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_URL, rate.getDataString());
        // Each interstitial is loaded again for the next tap.
        assertTrue(home.mInterstitialAdLyrics.isLoaded() && home.mInterstitialAdAbout.isLoaded()
                && home.mInterstitialAdMore.isLoaded() && home.mInterstitialAdRateUS.isLoaded());
    }

    @Test
    public void withNoInterstitialLoadedTheScreenOpensAtOnce() {
        // A fresh interstitial that was never loaded takes the path where the entry starts its
        // screen without showing an ad.
        home.mInterstitialAdLyrics = new InterstitialAd(home);
        assertEquals(IndexZalvaVikActivity.class.getName(), tap(R.id.tvLyrics).getComponent().getClassName());
        // The test expects it still unloaded after the tap, so the no-ad path does not load it.
        assertFalse(home.mInterstitialAdLyrics.isLoaded());
    }

    @Test
    public void shareAppSendsTheFixedTextThroughAChooser() {
        // The share entry starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = tap(R.id.tvShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(" Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is fixed: a newline and then the store address, whatever text comes
        // before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE_URL));
    }
}
