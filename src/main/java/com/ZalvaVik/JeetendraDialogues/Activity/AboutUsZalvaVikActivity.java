/*
 * Shows the about screen's layout under an action bar titled "About Us" with the home icon and an
 * up arrow. Choosing the up arrow finishes the activity, which returns to whichever screen started
 * it.
 */
package com.ZalvaVik.JeetendraDialogues.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ZalvaVik.JeetendraDialogues.R;

/**
 * Says what the app does.
 */
public class AboutUsZalvaVikActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);

        // The up arrow reports its press as the android.R.id.home menu item, which
        // onOptionsItemSelected handles below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("About Us");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // The item is still passed to the superclass after finish(), so the result follows its
        // default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
