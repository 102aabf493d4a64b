/*
 * Posts a status-bar notification that plays the default notification sound and launches the
 * caller's intent when tapped. The running platform level decides which builder is used and how
 * the notification is obtained from it. Every path posts under id 1, so each call replaces the
 * notification shown by an earlier one.
 */
package com.nornelio.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class Notify {

	@SuppressWarnings("deprecation")
	public static void Notified(Context context,Intent callIntent,	int smallicon,Bitmap largeicon,String title,String contentmsg) {

		// Levels above GINGERBREAD_MR1 (that is, 11 and up) use the platform Notification.Builder.
		// Older levels fall to the compat builder in the else branch.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			/* Create a Notification. */
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,callIntent, 0);
			Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Notification.Builder notificationBuilder = new Notification.Builder(context);
			// setOngoing(true) keeps the user from swiping the notification away.
			// setAutoCancel(true) still removes it once it is tapped. setWhen stamps the posting
			// time, which the compat branch does not set.
			notificationBuilder.setSmallIcon(smallicon).setLargeIcon(largeicon).setWhen(System.currentTimeMillis())
			.setOngoing(true).setContentTitle(title).setContentText(contentmsg).setAutoCancel(true)
			.setSound(defaultSoundUri);
			// Launch the given intent when the user clicks on the Notification.
			notificationBuilder.setContentIntent(contentIntent);
		
			/* Obtain a reference to the NotificationManager. */
			NotificationManager notificationManager;
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			/* Display the Notification. */
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				// Levels HONEYCOMB through ICE_CREAM_SANDWICH_MR1 (11 to 15) take the notification
				// from getNotification.
				Notification notification = notificationBuilder.getNotification();
				notificationManager.notify(1, notification);
			} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				// From level 16 on, build() produces the notification. Together with the branch
				// above, this covers every level that reaches this block, so one of the two notify
				// calls always runs.
				Notification notification = notificationBuilder.build();
				notificationManager.notify(1, notification);
			}

		} else {
			/* Create a Notification. */
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, callIntent,0);
			Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			// Covers levels 10 and below, with the same content, sound and flags as the upper
			// branch but no setWhen.
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
			.setContentText(contentmsg).setContentTitle(title).setOngoing(true)
			.setSmallIcon(smallicon).setLargeIcon(largeicon).setAutoCancel(true).setSound(defaultSoundUri);

			// Launch the given intent when the user clicks on the Notification.
			notificationBuilder.setContentIntent(contentIntent);
		
			/* Obtain a reference to the NotificationManager. */
			NotificationManager notificationManager;
			Notification notification = notificationBuilder.getNotification();
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			/* Display the Notification. */
			notificationManager.notify(1, notification);
		}
	}

}
