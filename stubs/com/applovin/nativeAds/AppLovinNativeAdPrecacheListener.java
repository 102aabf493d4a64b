// Stand-in for AppLovin SDK 9's native ad precache listener.
package com.applovin.nativeAds;

public interface AppLovinNativeAdPrecacheListener {
    void onNativeAdImagesPrecached(AppLovinNativeAd ad);

    void onNativeAdImagePrecachingFailed(AppLovinNativeAd ad, int errorCode);

    void onNativeAdVideoPreceached(AppLovinNativeAd ad);

    void onNativeAdVideoPrecachingFailed(AppLovinNativeAd ad, int errorCode);
}
