/*
 * Builds and posts a notification that opens HomeActivity with the message id and the full JSON
 * payload, raising the launcher badge count on the way. sendNotification reads the object and
 * preferences fields, so both must be set before it runs.
 */
package com.cylelin.stafftrackidon.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.HomeActivity;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.Random;

import org.json.JSONObject;

public class GcmIntentService extends IntentService {

    private NotificationManager mNotificationManager;

    private JSONObject object;
    private PreferenceHelper preferences;

    public GcmIntentService() {
        super("");
    }

    private void sendNotification(String msg) {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // SINGLE_TOP lets a HomeActivity already on top receive these extras in onNewIntent
        // instead of starting a second copy.
        Intent intent = new Intent(this, HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("notification", object.optInt("MID"))
                .putExtra("notifcation", object.toString());

        try {
            // Reads, increments and stores the badge count, then displays the stored value. A
            // failure here is printed and the notification still posts.
            int count = preferences.getInt(R.integer.pref_badge_count);
            preferences.putInt(R.integer.pref_badge_count, count + 1);
            Utils.onDisplayBadgeCount(preferences.getInt(R.integer.pref_badge_count), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Masking to 28 bits keeps the request code non-negative, in 0..268435455. A distinct code
        // gives each notification its own PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite
        // the extras of earlier notifications.
        int requestID = (int) (System.currentTimeMillis() & 0xfffffff);
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Resources res = getResources();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentIntent(contentIntent).setSmallIcon(R.drawable.ic_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_app_logo))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name)).setContentText(msg).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);

        Notification notification = mBuilder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // A random id makes each post a new notification rather than a replacement of the previous
        // one.
        mNotificationManager.notify(new Random().nextInt(), notification);

    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }
}
