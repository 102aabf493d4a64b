/*
 * Static helpers for network checks and first-launch setup. hasConnection checks Wi-Fi, then
 * mobile, then the active network, and returns true on the first that reports connected.
 * setFirstTimeOpen uses a "firstTime" flag in the default SharedPreferences. On the first call it
 * records the current time as the last more-apps check in MyPrefs and sets the flag, so later
 * calls change nothing.
 */
package com.garvavo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

public class Utility {

    public static boolean hasConnection(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        // Catches an active network of any other type that the two checks above miss.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }

    public static void setFirstTimeOpen(Context context,MyPrefs myPrefs){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The flag defaults to false, so it reads false only until the first run stores true.
        boolean firstTime = sharedPreferences.getBoolean("firstTime",false);
        if(!firstTime){
            myPrefs.setCheckForNewMoreApps(System.currentTimeMillis());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime",true);
            editor.commit();
        }
    }
}
