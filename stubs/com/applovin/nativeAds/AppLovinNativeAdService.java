// Stand-in for AppLovin SDK 9's native ad service: no ad network is reachable here, so loads answer "no fill".
package com.applovin.nativeAds;

public class AppLovinNativeAdService {
    public static final int NO_FILL = 204;

    public void loadNativeAds(int count, AppLovinNativeAdLoadListener listener) {
        // Always no fill, at once; AppLovin loads ads.
        listener.onNativeAdsFailedToLoad(NO_FILL);
    }

    public void precacheResources(AppLovinNativeAd ad, AppLovinNativeAdPrecacheListener listener) {
        listener.onNativeAdImagePrecachingFailed(ad, NO_FILL);
    }
}
