// Stand-in for AppLovin's sample carousel card view: a plain FrameLayout with the setters the exit dialog calls.
package com.applovinui;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;

public class InlineCarouselCardMediaView extends FrameLayout {
    public InlineCarouselCardMediaView(Context context) {
        super(context);
    }

    public void setAd(AppLovinNativeAd ad) {
    }

    public void setCardState(InlineCarouselCardState cardState) {
    }

    public void setSdk(AppLovinSdk sdk) {
    }

    public void setUiHandler(Handler uiHandler) {
    }

    public void setUpView() {
    }

    public void autoplayVideo() {
    }
}
