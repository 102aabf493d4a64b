// Stand-in for AppLovin SDK 9's native ad load listener.
package com.applovin.nativeAds;

import java.util.List;

public interface AppLovinNativeAdLoadListener {
    void onNativeAdsLoaded(List list);

    void onNativeAdsFailedToLoad(int errorCode);
}
