/*
 * Wraps the context it is given so the list and dialogue screens can check for a connection,
 * request a banner and show toasts. The connection check is meant to come first: screens decide
 * from it whether to call advertisement at all.
 */
package com.ZalvaVik.JeetendraDialogues.UtilClass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Connection check, banner request and toasts shared by the list and dialogue screens.
 */
public class UtilClass {

    /**
     * Used for both the connectivity service lookup and every toast, so it must stay valid while
     * the object is in use.
     */
    Context context;

    public UtilClass(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False both when no network is active (null) and when an active network is not connected
        // yet.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void advertisement(AdView adView) {
        // Each call builds a fresh request with no targeting set.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Same as toast but uses the short duration instead of the long one.
     */
    public void toastShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
