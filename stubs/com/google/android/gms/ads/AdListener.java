// Stand-in for AdMob's AdListener (play-services-ads is not on Maven Central).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
