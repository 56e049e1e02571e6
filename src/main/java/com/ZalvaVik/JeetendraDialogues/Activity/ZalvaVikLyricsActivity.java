/*
 * Displays the text of one dialogue chosen by title, and offers sharing, posting and copying of
 * it. onCreate reads the "key_value" extra and uses it as the action bar title. It then maps that
 * exact string to a raw resource in a switch, and readTxt drains that stream into tvLyrics. The
 * four icon buttons all go to this activity's onClick, which builds send intents or writes the
 * clipboard and reports failures through UtilClass toasts. declaration and initialization run at
 * the end of onCreate, and the click handlers depend on the context and utilClass fields
 * declaration sets.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.ZalvaVik.JeetendraDialogues.CustomClass.CustomFontsTextView;
import com.ZalvaVik.JeetendraDialogues.R;
import com.ZalvaVik.JeetendraDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZalvaVikLyricsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * tvLyrics is looked up only when extras are present; otherwise tvHeader carries the "Data not
     * found" text.
     */
    CustomFontsTextView tvLyrics, tvHeader;
    AdView adView;
    /**
     * Holds the raw resource chosen in onCreate until readTxt consumes it and closes it after a
     * full read.
     */
    InputStream inputStream;
    UtilClass utilClass;
    Context context;
    ImageView iv_share, iv_facebook, iv_whatsapp, iv_copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.songs_lyrics_activity);

        adView = findViewById(R.id.adView);
        tvHeader = findViewById(R.id.tvHeader);
        iv_share = findViewById(R.id.iv_share);
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_whatsapp = findViewById(R.id.iv_whatsapp);
        iv_copy = findViewById(R.id.iv_copy);

        // This activity is the single click listener, and onClick tells the four buttons apart by
        // view id.
        iv_share.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_whatsapp.setOnClickListener(this);
        iv_copy.setOnClickListener(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Extras come from whichever screen started this one. With no extras, no text is loaded
        // and only the header message is set.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // The title doubles as the lookup key, so it must equal a case label exactly,
            // including the leading number and spacing. For example, "3 Aadmi Halaat" opens
            // R.raw.three.
            String key_value = data.getString("key_value");
            getSupportActionBar().setTitle(key_value);
            // Labels 1 to 56 each map to one raw text file; the resource names are used as they
            // stand.
            switch (key_value) {
                case "1 Pyar Mein Mohabbat Mein":
                    inputStream = getResources().openRawResource(R.raw.one);
                    break;
                case "2 Ulfat Ke Raaste Mein":
                    inputStream = getResources().openRawResource(R.raw.two);
                    break;
                case "3 Aadmi Halaat":
                    inputStream = getResources().openRawResource(R.raw.three);
                    break;
                case "4 Is Zameen Se Kabhi":
                    inputStream = getResources().openRawResource(R.raw.four);
                    break;
                case "5 Jurm Ki Duniya":
                    inputStream = getResources().openRawResource(R.raw.five);
                    break;
                case "6 Noton Ki Seedi Par":
                    inputStream = getResources().openRawResource(R.raw.six);
                    break;
                case "7 Main Tumhe Kashmir":
                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Tum Jaisi Patni Pakar":
                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;
                case "9 Beizzati Ki Chhat":
                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Yeh Rishtey Toh Pehda":
                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Dukh Aur Sukh Ki Tarah":
                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;
                case "12 Main Jis File Ko Kholta":
                    inputStream = getResources().openRawResource(R.raw.twell);
                    break;
                case "13 Duniya Mein Jis Insaan":
                    inputStream = getResources().openRawResource(R.raw.thirteen);
                    break;
                case "14 Swatantra Bharat":
                    inputStream = getResources().openRawResource(R.raw.fourteen);
                    break;
                case "15 Aksar Desi Aankhon":
                    inputStream = getResources().openRawResource(R.raw.fifteen);
                    break;
                case "16 Duniya Mein Tu Aayi Hai":
                    inputStream = getResources().openRawResource(R.raw.sixteen);
                    break;
                case "17 Tumhare Paas Na Sharm":
                    inputStream = getResources().openRawResource(R.raw.seventeen);
                    break;
                case "18 Kagaz Phadne Se Likhai":
                    inputStream = getResources().openRawResource(R.raw.eighteen);
                    break;
                case "19 Jiske Dil Mein Allah":
                    inputStream = getResources().openRawResource(R.raw.nineteen);
                    break;
                case "20 Jab Tab Ungli Tedhi":
                    inputStream = getResources().openRawResource(R.raw.twenty);
                    break;
                case "21 Koyle Ko Kitna":
                    inputStream = getResources().openRawResource(R.raw.twentyone);
                    break;
                case "22 Dil Mein Gandagi Lekar":
                    inputStream = getResources().openRawResource(R.raw.twentytwo);
                    break;
                case "23 Ab Yeh Haath Chori":
                    inputStream = getResources().openRawResource(R.raw.twentythree);
                    break;
                case "24 Kabhi Kabhi Toh Lagta Hai":
                    inputStream = getResources().openRawResource(R.raw.twentyfour);
                    break;
                case "25 Tum Insaan Nahin":
                    inputStream = getResources().openRawResource(R.raw.twentyfive);
                    break;
                case "26 Main Daulat Ke Maidaan Mein":
                    inputStream = getResources().openRawResource(R.raw.twentysix);
                    break;
                case "27 Do Mithiyan Galaan":
                    inputStream = getResources().openRawResource(R.raw.twentyseven);
                    break;
                case "28 Jisse Barfo Mein":
                    inputStream = getResources().openRawResource(R.raw.twentyeight);
                    break;
                case "29 Jeevan Ek Sapna Hai":
                    inputStream = getResources().openRawResource(R.raw.twentynine);
                    break;
                case "30 Daulat Waalon Se Kabhi":
                    inputStream = getResources().openRawResource(R.raw.thirty);
                    break;
                case "31 Maa Bhi Bhagwan":
                    inputStream = getResources().openRawResource(R.raw.thirtyone);
                    break;
                case "32 Gunahghar Us Waqt":
                    inputStream = getResources().openRawResource(R.raw.thirtytwo);
                    break;
                case "33 Ghatiya Sawaal Poochna":
                    inputStream = getResources().openRawResource(R.raw.thirtythree);
                    break;
                case "34 Bhookha Rehkar Aadmi":
                    inputStream = getResources().openRawResource(R.raw.thirtyfour);
                    break;
                case "35 Bhagwan Sab Kuch Maaf":
                    inputStream = getResources().openRawResource(R.raw.thirtyfive);
                    break;
                case "36 Maine Jitni Bhi Taleem":
                    inputStream = getResources().openRawResource(R.raw.thirtysix);
                    break;
                case "37 Kisi Ka Ehsaan":
                    inputStream = getResources().openRawResource(R.raw.thirtyseven);
                    break;
                case "38 Yeh Zindagi Thode Aasoon":
                    inputStream = getResources().openRawResource(R.raw.thirtyeight);
                    break;
                case "39 No Bond":
                    inputStream = getResources().openRawResource(R.raw.thirtynine);
                    break;
                case "40 Aapke Chehre Ko Dekhne":
                    inputStream = getResources().openRawResource(R.raw.forty);
                    break;
                case "41 Jiske Dil Mein Aag":
                    inputStream = getResources().openRawResource(R.raw.fortyone);
                    break;
                case "42 Havas Ek Aaisi Aag Hai":
                    inputStream = getResources().openRawResource(R.raw.fortytwo);
                    break;
                case "43 Yeh Mere Do Haath":
                    inputStream = getResources().openRawResource(R.raw.fortythree);
                    break;
                case "44 Aashiq Ko Apni Mehbooba":
                    inputStream = getResources().openRawResource(R.raw.fortyfour);
                    break;
                case "45 Sansar Ka Yeh Niyam Hai":
                    inputStream = getResources().openRawResource(R.raw.fortyfive);
                    break;
                case "46 Apne Aadmiyon":
                    inputStream = getResources().openRawResource(R.raw.fortysix);
                    break;
                case "47 Duniya Mein Sirf":
                    inputStream = getResources().openRawResource(R.raw.fortyseven);
                    break;
                case "48 Bachpan Mein Baap":
                    inputStream = getResources().openRawResource(R.raw.fortyeight);
                    break;
                case "49 Keechri Uttare Huye":
                    inputStream = getResources().openRawResource(R.raw.fortynine);
                    break;
                case "50 Hamari Jebon Mein":
                    inputStream = getResources().openRawResource(R.raw.fifty);
                    break;
                case "51 Sarakti Jaye Hai":
                    inputStream = getResources().openRawResource(R.raw.fiftyone);
                    break;
                case "52 Jis Tarah Vidhata":
                    inputStream = getResources().openRawResource(R.raw.fiftytwo);
                    break;
                case "53 Do Akele Mil Gaye Toh":
                    inputStream = getResources().openRawResource(R.raw.fiftythree);
                    break;
                case "54 Aapke Chehre Par Aaya":
                    inputStream = getResources().openRawResource(R.raw.fiftyfour);
                    break;
                case "55 Saanp Ka Zeher Sirf":
                    inputStream = getResources().openRawResource(R.raw.fiftyfive);
                    break;
                case "56 Halaat Ki Majboori":
                    inputStream = getResources().openRawResource(R.raw.fiftysix);
                    break;

                // Any unlisted title, such as a label with a typo or a "57 ..." entry, falls back
                // to retro_lyrics, so inputStream is set on every path through this switch.
                default:
                    inputStream = getResources().openRawResource(R.raw.retro_lyrics);
                    break;
            }

            tvLyrics = findViewById(R.id.tvLyrics);
            // The whole resource is read synchronously here, before the screen is first drawn.
            tvLyrics.setText(readTxt());
        } else {
            tvHeader.setText("Data not found");
        }
        declaration();
        initialization();
    }

    /**
     * Sets the context and utilClass fields used by initialization and by every onClick branch.
     */
    private void declaration() {
        context = ZalvaVikLyricsActivity.this;
        utilClass = new UtilClass(ZalvaVikLyricsActivity.this);
    }

    private void initialization() {
        // The banner is requested only when UtilClass reports connectivity; otherwise adView gets
        // no load.
        if (utilClass.isConnectingToInternet()) {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Shares the displayed text through the system chooser. Any exception from building or
            // starting the intent is caught, and the share_status string is shown instead.
            case R.id.iv_share:
                try {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, tvLyrics.getText().toString());
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    utilClass.toastShort(context.getResources().getString(R.string.share_status));
                }
                break;
            // setPackage limits the intent to one app, so startActivity throws when that app isn't
            // installed and the catch shows facebook_status. This branch sends the store link, not
            // the dialogue text.
            case R.id.iv_facebook:
                try {
                    Intent facebookIntent = new Intent(android.content.Intent.ACTION_SEND);
                    facebookIntent.setType("text/plain");
                    facebookIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    facebookIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ZalvaVik.JeetendraDialogues");
                    facebookIntent.setPackage("com.facebook.katana");
                    startActivity(facebookIntent);
                } catch (Exception e) {
                    utilClass.toastShort(context.getResources().getString(R.string.facebook_status));
                }
                break;
            // Same single-package pattern as the branch above, but this one sends the dialogue
            // text. The not-installed case shows a fixed message.
            case R.id.iv_whatsapp:
                try {
                    Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, tvLyrics.getText().toString());
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(whatsappIntent);
                } catch (Exception e) {
                    utilClass.toast("WhatsApp has not been installed on your device");
                }
                break;
            case R.id.iv_copy:
                // Copies the displayed text under the clip label "Text1", replacing whatever was
                // on the clipboard, then confirms with a toast. On failure it prints the stack
                // trace and shows copy_status.
                try {
                    ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("Text1", tvLyrics.getText().toString()));
                    utilClass.toast("Text copied to clipboard.");
                } catch (Exception e) {
                    e.printStackTrace();
                    utilClass.toast(context.getResources().getString(R.string.copy_status));
                }
                break;
        }
    }

    /**
     * Drains inputStream one byte at a time into memory until read returns -1, closes the stream,
     * and decodes the bytes with the platform default charset. On an IOException the bytes read so
     * far are still returned, so a partly read file shows partial text and an empty file gives an
     * empty string. Call it once per chosen stream, because a full read closes the stream.
     */
    private String readTxt() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the activity, and the event is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
