/*
 * Shows the list of dialogue titles. Each entry of the string_array resource becomes one
 * RowLyricsGetterSetter row in a ListView backed by LyricsListAdpter. A banner ad is requested
 * only when UtilClass reports a connection, and the action bar's up arrow closes the screen.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.ZalvaVik.JeetendraDialogues.Adapter.LyricsListAdpter;
import com.ZalvaVik.JeetendraDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.JeetendraDialogues.R;
import com.ZalvaVik.JeetendraDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class IndexZalvaVikActivity extends AppCompatActivity {

    ListView lv_Lyrics_List;
    String[] title;
    AdView adView;
    UtilClass utilClass;
    TabLayout tablayout;
    /**
     * Filled once in onCreate in the same order as the string_array resource, so a row's position
     * matches its array index. It is initialised at declaration, so it is never null.
     */
    ArrayList<RowLyricsGetterSetter> list = new ArrayList<RowLyricsGetterSetter>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_movie_songs_activity);

        adView = findViewById(R.id.adView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("Best of Jeetendra Dialogues");

        lv_Lyrics_List = findViewById(R.id.lv_Lyrics_List);
        title = getResources().getStringArray(R.array.string_array);

        // Adds one row per title. An empty array gives an empty list rather than an error.
        for (int i = 0; i < title.length; i++) {
            list.add(new RowLyricsGetterSetter(title[i]));
        }

        lv_Lyrics_List.setDivider(null);
        // The adapter gets this activity as context, the fixed tag "lyrics" and the list filled
        // above.
        lv_Lyrics_List.setAdapter(new LyricsListAdpter(IndexZalvaVikActivity.this, "lyrics", list));

        // utilClass is created in declaration, so it must run before initialization uses it.
        declaration();
        initialization();
    }

    private void declaration() {
        utilClass = new UtilClass(IndexZalvaVikActivity.this);
    }

    private void initialization() {
        // When offline, no load is made on adView.
        if (utilClass.isConnectingToInternet()) {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes this activity and returns to whichever screen started it. The
        // event is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
