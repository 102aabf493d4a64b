/*
 * Robolectric test of the launcher activity. The banner is visible after setup and the application
 * is a LibApplication. A back press hides the banner and shows the exit dialog with a Yes/No
 * prompt, with the AppLovin ad slot shown in place of the empty AdMob slot. No dismisses the
 * dialog, brings the banner back and leaves the process alive, and Yes kills the process and
 * closes the dialog.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.nornelio.app.LibApplication;

import easter.bunny.candy.egg.jigsawpuzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static Dialog pressBack(AppActivity activity) {
        // Both events are sent because Android's Activity calls onBackPressed on the key-up of a
        // tracked back key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling the main looper runs any posted work before the latest shadow dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startsWithBannerAndBackAsksBeforeExit() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof LibApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The path runs from the content root to the FrameLayout set in onCreate, then to its
        // first child, the AdView.
        AdView adView = (AdView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, adView.getVisibility());

        Dialog dialog = pressBack(activity);
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals("Do you want to exit the game?", ((TextView) dialog.findViewById(R.id.dlg_common_titleTv)).getText().toString());
        Button yes = dialog.findViewById(R.id.dlg_common_btn_ok);
        Button no = dialog.findViewById(R.id.dlg_common_btn_cancel);
        assertEquals("Yes", yes.getText().toString());
        assertEquals("No", no.getText().toString());
        // AdMob has no fill here: its slot gives way to AppLovin's
        assertEquals(View.GONE, dialog.findViewById(R.id.dlg_common_admob_adplaceholderRl).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dlg_common_applovin_adplaceholderRl).getVisibility());

        // No must close the dialog, make the banner visible again and leave the process alive.
        no.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        dialog = pressBack(activity);
        ((Button) dialog.findViewById(R.id.dlg_common_btn_ok)).performClick();
        // ShadowProcess records the kill instead of ending the test JVM, so the test can assert
        // it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(dialog.isShowing());
    }
}
