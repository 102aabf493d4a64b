// Stand-in for AdMob's banner view: a plain FrameLayout; with no ad network reachable it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing here; AdMob fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
