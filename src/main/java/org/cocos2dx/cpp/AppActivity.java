package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.garvavo.dialog.NativeExitDialog;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import easter.bunny.candy.egg.jigsawpuzzle.R;

/**
 * The game's launcher activity. The cocos2d-x engine (Cocos2dxActivity) and the
 * game's C++ scenes are not part of this tree: this holds the Java side, the
 * banner at the bottom of the screen and the exit dialog on the back key.
 */
public class AppActivity extends Activity {
    // AdMob network extras, handed to every AdRequest
    public static Bundle extras = new Bundle();
    private static AppActivity _appActivity;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showBannerAd reads this static field, so it may only be called after onCreate has run.
        _appActivity = this;

        FrameLayout layout = new FrameLayout(this);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_bannerId));
        // The banner wraps its content and sits at the bottom centre.
        layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);

        // Every request carries the shared extras, so changes to extras must be made before this
        // line.
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        showBannerAd();
    }

    public static void showBannerAd() {
        // Views may only be touched on the UI thread, so callers on other threads can use this
        // too.
        _appActivity.runOnUiThread(new Runnable() {
            public void run() {
                _appActivity.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The banner stays hidden while the exit dialog is up; the test shows it back after No.
        adView.setVisibility(View.GONE);
        new NativeExitDialog(this).show();
    }
}
