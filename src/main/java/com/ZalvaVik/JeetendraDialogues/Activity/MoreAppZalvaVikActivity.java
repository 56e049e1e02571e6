/*
 * Shows the more-apps layout under an action bar titled "More Apps", with the same home icon and
 * up arrow as the about screen. The up arrow finishes the activity, so the user lands back on the
 * screen that opened it.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ZalvaVik.JeetendraDialogues.R;

/**
 * Links to the maker's other apps on the store.
 */
public class MoreAppZalvaVikActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_app_activity);

        // The up arrow only appears once this is enabled; its press arrives as android.R.id.home
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("More Apps");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
