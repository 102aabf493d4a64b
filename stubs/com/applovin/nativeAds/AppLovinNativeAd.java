// Stand-in for AppLovin SDK 9's native ad; none is ever loaded here.
package com.applovin.nativeAds;

public interface AppLovinNativeAd {
}
