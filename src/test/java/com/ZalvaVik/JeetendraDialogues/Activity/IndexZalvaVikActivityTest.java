/*
 * Drives the dialogue list through the app's own entry path: launch the home screen, tap its
 * dialogues entry, then start the intent that tap produced. openList and tapRow are shared with
 * the dialogue screen's tests, which walk every row through them. The checks cover the title order
 * against the string array, the extra a row tap sends, closing by the up arrow, and whether the
 * banner loads depending on connectivity.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ZalvaVik.JeetendraDialogues.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class IndexZalvaVikActivityTest {

    /** Opens the list from the home screen's dialogues entry. */
    static IndexZalvaVikActivity openList() {
        // Starting from the launcher intent keeps the test on the same path a user takes, rather
        // than building the list screen directly.
        MainZalvaVikActivity home = (MainZalvaVikActivity) LaunchApp.launch();
        home.findViewById(R.id.tvLyrics).performClick();
        // The tap only records an intent; start turns it into a running activity.
        return (IndexZalvaVikActivity) LaunchApp.start(shadowOf(home).getNextStartedActivity());
    }

    /** Taps row i of the list and returns the intent that the tap starts. */
    static Intent tapRow(IndexZalvaVikActivity list, int i) {
        // A null convertView makes the adapter inflate a fresh row with its own listener, so the
        // click runs the listener bound for row i.
        list.lv_Lyrics_List.getAdapter().getView(i, null, list.lv_Lyrics_List).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsEveryTitleInTheArraysOrder() {
        IndexZalvaVikActivity list = openList();
        assertEquals("Best of Jeetendra Dialogues", list.getSupportActionBar().getTitle());
        String[] titles = list.getResources().getStringArray(R.array.string_array);
        ListAdapter adapter = list.lv_Lyrics_List.getAdapter();
        // 56 rows, one per array entry; the two checks below pin the first and last entries, "1
        // ..." at index 0 and "56 ..." at index 55.
        assertEquals(56, adapter.getCount());
        assertEquals("1 Pyar Mein Mohabbat Mein", titles[0]);
        assertEquals("56 Halaat Ki Majboori", titles[55]);
        for (int i = 0; i < titles.length; i++) {
            View row = adapter.getView(i, null, list.lv_Lyrics_List);
            // Row i must show array entry i, which proves the adapter keeps the array's order.
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        }
    }

    @Test
    public void tapOnARowOpensThatDialogue() {
        // Index 10 is the eleventh row, so the expected title begins with "11".
        Intent intent = tapRow(openList(), 10);
        assertEquals(ZalvaVikLyricsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11 Dukh Aur Sukh Ki Tarah", intent.getStringExtra("key_value"));
    }

    @Test
    public void upClosesTheList() {
        IndexZalvaVikActivity list = openList();
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void bannerIsRequestedOnlyWhenConnected() {
        // Robolectric's default connectivity reports a connected network, so the banner is
        // requested and becomes visible.
        assertEquals(View.VISIBLE, openList().adView.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network stays non-null but is marked disconnected, so isConnectingToInternet
        // returns false through isConnected alone.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // A fresh list must be opened, because the check runs only when the screen is created.
        assertEquals(View.GONE, openList().adView.getVisibility());
    }
}
