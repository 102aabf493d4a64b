/*
 * Shows a full-screen exit confirmation with a native ad, trying AdMob first and falling back to
 * AppLovin. onCreate binds the views and buttons, then refreshAd requests one AdMob unified native
 * ad; a load failure switches the visible container and starts the AppLovin chain. In that chain,
 * loadNativeAds stores the first ad and preCacheNativeAds caches its resources. A cached video
 * triggers showNativeAds, which places the media view and loads the next ad, so the chain repeats
 * while loads succeed. Yes ends the process, and any dismissal destroys the AdMob ad and shows the
 * activity's banner again.
 */
package com.garvavo.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovinui.InlineCarouselCardMediaView;
import com.applovinui.InlineCarouselCardState;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import easter.bunny.candy.egg.jigsawpuzzle.R;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;

public class NativeExitDialog extends Dialog implements
        View.OnClickListener{
    private Button btnPositive;
    private Button btnNegative;
    private TextView tvTitle;
    /**
     * Owning activity; supplies the context, the strings and the UI thread for the ad callbacks.
     */
    public AppActivity mExitActivity;
    private RelativeLayout admobNativeRl, appLovinNativeRl;
    private UnifiedNativeAdView unifiedNativeAdView;
    /**
     * The AdMob ad on show, kept so it can be destroyed when it is replaced or when the dialog
     * closes.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Latest AppLovin ad, written by the load callback and read by precaching and showing.
     */
    private AppLovinNativeAd appLovinNativeAd;
    private FrameLayout mediaViewPlaceholder;

    public NativeExitDialog(AppActivity mExitActivity) {
        super(mExitActivity, R.style.full_screen_dialog);
        this.mExitActivity = mExitActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_native_common);
        admobNativeRl = findViewById(R.id.dlg_common_admob_adplaceholderRl);
        appLovinNativeRl = findViewById(R.id.dlg_common_applovin_adplaceholderRl);
        tvTitle = findViewById(R.id.dlg_common_titleTv);
        btnPositive = findViewById(R.id.dlg_common_btn_ok);
        btnNegative = findViewById(R.id.dlg_common_btn_cancel);
        unifiedNativeAdView = findViewById(R.id.dlg_common_UnifiedNativeAdView);
        mediaViewPlaceholder = findViewById(R.id.dlg_common_mediaViewPlaceholder);

        tvTitle.setText(mExitActivity.getResources().getText(R.string.dlg_title_exit));
        btnPositive.setText(mExitActivity.getResources().getString(R.string.yes));
        btnNegative.setText(mExitActivity.getResources().getString(R.string.no));

        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);

        // Runs after every view lookup because the ad code toggles and fills those views.
        refreshAd();
    }


    private void refreshAd() {
        // Starts with only the AdMob container visible; applovinInit swaps this on failure.
        admobNativeRl.setVisibility(View.VISIBLE);
        appLovinNativeRl.setVisibility(View.GONE);

        AdLoader.Builder loader = new AdLoader.Builder(mExitActivity, mExitActivity.getResources().getString(R.string.admob_nativeId));

        loader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroying the previous ad before replacing it releases its resources if a
                // second ad arrives.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                populateUnifiedNativeAdView(unifiedNativeAd, unifiedNativeAdView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        loader.withNativeAdOptions(adOptions);

        // Network extras from AppActivity.extras go into every AdMob request made here.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AppActivity.extras)
                .build();

        AdLoader adLoader = loader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any AdMob failure, whatever the error code, falls back to AppLovin.
                applovinInit();
            }
        }).build();

        adLoader.loadAd(adRequest);
    }


    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
                                             UnifiedNativeAdView adView) {

        // The media view must be registered before setNativeAd so the SDK can place the ad's image
        // or video in it.
        MediaView mediaView = adView.findViewById(R.id.dlg_common_ad_media);
        adView.setMediaView(mediaView);

        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    private void applovinInit() {
        admobNativeRl.setVisibility(View.GONE);
        // Swaps the containers so the AppLovin placeholder shows, then asks for a single ad.
        appLovinNativeRl.setVisibility(View.VISIBLE);
        loadNativeAds(1);
    }

    public void preCacheNativeAds(){
        // Only a cached video leads to display; image results and failures do nothing, so such an
        // ad is never shown.
        AppLovinSdk.getInstance(mExitActivity).getNativeAdService().precacheResources(appLovinNativeAd, new AppLovinNativeAdPrecacheListener() {
            @Override
            public void onNativeAdImagesPrecached(AppLovinNativeAd ad) {
            }

            @Override
            public void onNativeAdImagePrecachingFailed(AppLovinNativeAd ad, int errorCode) {
            }

            @Override
            public void onNativeAdVideoPreceached(AppLovinNativeAd ad) {
                // showNativeAds changes views, so it is moved onto the UI thread.
                mExitActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        showNativeAds();
                    }
                });
            }

            @Override
            public void onNativeAdVideoPrecachingFailed(AppLovinNativeAd ad, int errorCode) {
            }
        });
    }

    public void showNativeAds(){
        // The media view gets the ad, a fresh card state, the SDK and a main-looper handler before
        // setUpView, then starts playing at once.
        InlineCarouselCardMediaView mediaView = new InlineCarouselCardMediaView(mExitActivity);
        mediaView.setAd(appLovinNativeAd);
        mediaView.setCardState( new InlineCarouselCardState() );
        mediaView.setSdk(AppLovinSdk.getInstance(mExitActivity));
        mediaView.setUiHandler( new Handler( Looper.getMainLooper() ) );
        mediaView.setUpView();
        mediaView.autoplayVideo();

        // Clearing the placeholder first keeps a single media view in it as ads rotate.
        mediaViewPlaceholder.removeAllViews();
        mediaViewPlaceholder.addView(mediaView);

        // Loading again here keeps ads rotating: each shown ad starts the next load, precache and
        // show.
        loadNativeAds(1);
    }

    public void loadNativeAds(int count){
        AppLovinSdk.getInstance(mExitActivity).getNativeAdService().loadNativeAds(count, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(final List list) {
                mExitActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Only the first ad in the list is kept; a failed load leaves the current
                        // ad in place.
                        appLovinNativeAd = (AppLovinNativeAd) list.get(0);
                        preCacheNativeAds();
                    }
                });
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dlg_common_btn_ok:
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case R.id.dlg_common_btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Destroys the AdMob ad before closing, then brings the activity's banner ad back.
        if (nativeAd != null)
            nativeAd.destroy();
        super.dismiss();
        AppActivity.showBannerAd();
    }
}
