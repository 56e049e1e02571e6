/*
 * Exercises the dialogue screen both from list taps and from intents built by hand. The open
 * helper sends a title in the "key_value" extra, the same key the list adapter uses, and tap
 * clicks an action icon and returns the intent it started. The tests cover the text shown for
 * every title, the fallback for an unknown title and for no extras, what the share, social and
 * copy actions send, the toasts when the target apps are missing, and closing by the up arrow.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ZalvaVik.JeetendraDialogues.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZalvaVikLyricsActivityTest {

    /**
     * The screen is started by LaunchApp.start, so it goes through the full setup sequence like a
     * system launch.
     */
    private static ZalvaVikLyricsActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalvaVikLyricsActivity.class).putExtra("key_value", title);
        return (ZalvaVikLyricsActivity) LaunchApp.start(intent);
    }

    /**
     * May return null for actions that start nothing, such as copy; callers ignore the result
     * there.
     */
    private static Intent tap(ZalvaVikLyricsActivity dialogue, int action) {
        dialogue.findViewById(action).performClick();
        return shadowOf(dialogue).getNextStartedActivity();
    }

    @Test
    public void everyRowShowsItsOwnTextUnderItsTitle() {
        IndexZalvaVikActivity list = IndexZalvaVikActivityTest.openList();
        // Walks all list titles, 56 by the list test, each through a real row tap rather than a
        // hand-made intent.
        for (int i = 0; i < list.title.length; i++) {
            // The row tap's intent is started as is, so the title arrives exactly as the adapter
            // sends it.
            ZalvaVikLyricsActivity dialogue = (ZalvaVikLyricsActivity) LaunchApp.start(IndexZalvaVikActivityTest.tapRow(list, i));
            String title = dialogue.getSupportActionBar().getTitle().toString();
            assertEquals(list.title[i], title);
            // Each raw file holds its title's words without the number.
            assertEquals(title.substring(title.indexOf(' ') + 1) + "\n", dialogue.tvLyrics.getText().toString());
        }
    }

    @Test
    public void unknownTitleShowsRetroLyricsAndNoExtrasShowsDataNotFound() {
        // "57 Unknown" lies past the 56 listed titles, so the screen falls back to its fixed
        // message.
        assertEquals("No dialogue is stored under this title yet.\n", open("57 Unknown").tvLyrics.getText().toString());
        // Built with no intent at all, so there is no "key_value" extra and the header shows the
        // not-found text.
        ZalvaVikLyricsActivity empty = Robolectric.buildActivity(ZalvaVikLyricsActivity.class).setup().get();
        assertEquals("Data not found", empty.tvHeader.getText().toString());
    }

    @Test
    public void actionsSendTheShownText() {
        ZalvaVikLyricsActivity dialogue = open("56 Halaat Ki Majboori");
        String text = dialogue.tvLyrics.getText().toString();

        Intent chooser = tap(dialogue, R.id.iv_share);
        // The chooser's own title differs from the home screen's share chooser title.
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        Intent facebook = tap(dialogue, R.id.iv_facebook);
        // This action is aimed at one app by package name and sends the store address, not the
        // dialogue text.
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.ZalvaVik.JeetendraDialogues", facebook.getStringExtra(Intent.EXTRA_TEXT));

        Intent whatsapp = tap(dialogue, R.id.iv_whatsapp);
        // This action also names a package but sends the dialogue text shown on screen.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        // Copy starts nothing; its result is checked through the clipboard's first item and the
        // latest toast.
        tap(dialogue, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) dialogue.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingAppsGiveTheirToasts() {
        // With activity checks on, neither targeted package resolves, so both actions must end in
        // their toasts instead of starting an app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ZalvaVikLyricsActivity dialogue = open("1 Pyar Mein Mohabbat Mein");
        tap(dialogue, R.id.iv_facebook);
        // The first toast comes from a string resource, and the second is a fixed sentence.
        assertEquals(dialogue.getString(R.string.facebook_status), ShadowToast.getTextOfLatestToast());
        tap(dialogue, R.id.iv_whatsapp);
        assertEquals("WhatsApp has not been installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upClosesTheDialogue() {
        ZalvaVikLyricsActivity dialogue = open("1 Pyar Mein Mohabbat Mein");
        // The up arrow arrives as android.R.id.home, and the test expects it to finish the screen.
        shadowOf(dialogue).clickMenuItem(android.R.id.home);
        assertTrue(dialogue.isFinishing());
    }
}
