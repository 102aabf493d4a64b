// Stand-in for AppLovin SDK 9 (Maven Central has only 11.3+, which dropped its native ads).
package com.applovin.sdk;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAdService;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    private final AppLovinNativeAdService nativeAdService = new AppLovinNativeAdService();

    /**
     * Context is ignored here, unlike AppLovin.
     */
    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return nativeAdService;
    }
}
