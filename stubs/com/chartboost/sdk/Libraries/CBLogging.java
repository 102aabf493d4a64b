// Stand-in for Chartboost's internal logger (not served): writes to android.util.Log.
package com.chartboost.sdk.Libraries;

import android.util.Log;

public class CBLogging {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
