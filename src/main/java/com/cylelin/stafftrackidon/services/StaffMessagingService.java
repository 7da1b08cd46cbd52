/*
 * Receives Firebase data messages and shows a notification that opens HomeSMAMenuActivity.
 * onMessageReceived copies the CID, MID, StID and body keys into the object field and calls
 * sendNotification only when a school is selected. sendNotification reads that same field for the
 * intent extras and the custom expanded layout, and raises the launcher badge count kept in
 * preferences.
 */
package com.cylelin.stafftrackidon.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffMessagingService extends FirebaseMessagingService {
    private static final String TAG = StaffMessagingService.class.getCanonicalName();
    private NotificationManager mNotificationManager;

    private JSONObject object;
    private PreferenceHelper preferences;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        preferences = PreferenceHelper.getInstance();
        if (remoteMessage == null)
            return;

        Map<String, String> params = remoteMessage.getData();
        // Messages with no data payload, such as notification-only ones, are dropped here.
        if (params == null || params.size() == 0)
            return;
        try {
            object = new JSONObject();
            // JSONObject.put with a null value removes the key, so a payload without MID leaves
            // object.has("MID") false and no notification is shown.
            object.put("CID", params.get("CID"));
            object.put("MID", params.get("MID"));
            object.put("StID", params.get("StID"));
            object.put("body", params.get("body"));

            if (SchoolListModels.getSelectSchool() != null && object != null && object.has("MID"))
                sendNotification();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendNotification() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The same value serves as PendingIntent request code and notification id. Two
        // messages in the same masked millisecond get the same id, and the second replaces the
        // first.
        int requestID = (int) (System.currentTimeMillis() & 0xfffffff);

        // Notification channels exist only from Android 8.0, and creating one with an id that
        // already exists does not add a second. The id is the package name, which matches the
        // channel passed to the builder below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(getPackageName(), name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // MID must be a decimal integer string, since Integer.parseInt throws on anything else.
        Intent intent = new Intent(this, HomeSMAMenuActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("notification", Integer.parseInt(object.optString("MID")))
                .putExtra("notifcation", object.toString());

        try {
            // Reads, increments and stores the badge count, then displays the stored value. Any
            // error is printed and the notification still posts.
            int count = preferences.getInt(R.integer.pref_badge_count);
            preferences.putInt(R.integer.pref_badge_count, count + 1);
            Utils.onDisplayBadgeCount(preferences.getInt(R.integer.pref_badge_count), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PendingIntent contentIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The custom layout is used only for the expanded view. The collapsed view uses the title
        // and body text set on the builder.
        RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.item_custom_notification);
        notificationView.setImageViewResource(R.id.imageView, R.mipmap.ic_round_launcher);
        notificationView.setTextViewText(R.id.tv_head, getString(R.string.app_name));
        notificationView.setTextViewText(R.id.tv_details, object.optString("body"));

        // On Android 8.0 and later, the channel's sound setting applies instead of setSound.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this,getPackageName())
                .setContentTitle(getString(R.string.app_name))
                .setContentText(object.optString("body")).setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSound(alarmSound)
                .setSmallIcon(R.mipmap.ic_round_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_round_launcher))
                .setCustomBigContentView(notificationView)
                .setContentIntent(contentIntent);

        mNotificationManager.notify(requestID, notifyBuilder.build());
    }
}
