/*
 * Robolectric test that Notify.Notified posts a notification under id 1 with the given title and
 * text, and that its content PendingIntent wraps the intent passed in.
 */
package com.nornelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    @Test
    public void postsNotificationOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The package makes the intent explicit to this app; filterEquals later compares action,
        // package and the other filter fields, but not extras.
        Intent intent = new Intent(Intent.ACTION_VIEW).setPackage(context.getPackageName());
        Notify.Notified(context, intent, android.R.drawable.sym_def_app_icon,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "New puzzles", "Three new eggs to solve");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow NotificationManager keeps posted notifications by id, so this reads the one
        // that Notified posted under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New puzzles", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three new eggs to solve", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(intent.filterEquals(shadowOf(notification.contentIntent).getSavedIntent()));
    }
}
