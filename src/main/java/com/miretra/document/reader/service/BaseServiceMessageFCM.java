/*
 * Turns Firebase Cloud Messaging data messages into a high-importance notification that opens
 * SplashActivity, and shows nothing for users that Utils reports as VIP. onMessageReceived first
 * stores the NotificationManager in the shared field, then calls provideLocationNotification,
 * which in turn calls createHighChannel. createHighChannel reads that field, so it must be set
 * before a notification is built. The title, body and target come from the message's data map, or
 * from one random entry of a JSON list when that list is present. The static helpers subscribe the
 * app to topics and ask for the notification permission.
 */
package com.miretra.document.reader.service;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ui.activity.SplashActivity;
import com.miretra.document.reader.util.LogUtil;
import com.miretra.document.reader.util.Utils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BaseServiceMessageFCM extends FirebaseMessagingService {
    //---- config
    public static final String FCM_BODY = "body";
    public static final String FCM_TITLE = "title";
    /**
     * Read with Boolean.parseBoolean, so only the text "true" in any letter case pins the
     * notification; a missing key or any other value counts as false.
     */
    public static final String FCM_IS_PIN = "isPin";
    public static final String FCM_LIST_CONTENT = "listContent";
    public static final String FCM_TARGET = "target";
    public static final String FCM_GROUP_NOTIFY = "MireTraNotification";
    /**
     * Subscribed on every checkNotifyPermission call and on every new token, so the device rejoins
     * the topic even if an earlier subscribe failed.
     */
    public static final String FCM_TOPIC = "fcm_miretra";
    /**
     * Subscribes to FCM_TOPIC on every call, then asks for POST_NOTIFICATIONS only on API 33 and
     * up when it is not yet granted. Below API 33 no runtime permission exists, so isEnabledNotify
     * stays true and nothing is asked. The activity gets the answer under request code 2342.
     */
    public static void checkNotifyPermission(Activity activity) {
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);

        boolean isEnabledNotify = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                isEnabledNotify = false;
            }
        }
        if (!isEnabledNotify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2342);
        }
    }

    /**
     * Subscribes to each topic in list order; an empty list does nothing and a null list throws
     * before any subscribe.
     */
    public static void subscribeToTopic(List<String> listTopic) {
        for (String topic : listTopic) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    //---- android

    public NotificationManager notificationManager;

    /**
     * Returns "C" plus the app name on API 26 and up, for example "CReader" for an app named
     * Reader, and "" below API 26. The channel is created only when notificationManager is set and
     * no channel with that id exists yet. An existing channel is reused as it is, so changing the
     * light or vibration settings here does not alter a channel that is already installed.
     */
    public String createHighChannel(Context context) {
        // Set notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "C" + context.getString(R.string.app_name);

            boolean isNewChannel = notificationManager != null && notificationManager.getNotificationChannel(channelId) == null;
            // must be done once
            if (isNewChannel) {
                NotificationChannel chan1 = new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

                chan1.enableLights(true);
                chan1.setLightColor(Color.RED);
                chan1.enableVibration(true);
                // Values are milliseconds that alternate between waiting and vibrating: a 500 ms
                // pause, 500 ms of buzz, then the same again.
                chan1.setVibrationPattern(new long[]{500, 500, 500, 500});

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(chan1);
                }
            }
            return channelId;
        } else {
            // Before API 26 NotificationCompat ignores the channel id, so the empty string is
            // never used as a real channel.
            return "";
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC); // subscribe topic
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Must come before provideLocationNotification, because createHighChannel creates the
        // channel only when this field is non-null.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // For VIP users the message is dropped and no notification is built or shown.
        if (!Utils.INSTANCE.isVip()) {
            Map<String, String> data = remoteMessage.getData();
            Notification notification = provideLocationNotification(this, data);
            if (notificationManager != null) {
                boolean isPin = false;
                try {
                    // parseBoolean returns false for null, so a message without isPin gets the
                    // normal id.
                    isPin = Boolean.parseBoolean(data.get(FCM_IS_PIN));
                } catch (Exception e) {
                }
                // The ids are fixed, so a new pinned message replaces the earlier pinned one and a
                // new normal message replaces the earlier normal one. At most two notifications
                // from this service are visible at once.
                int notifyId = (isPin) ? 8888 : 6688;
                notificationManager.notify(notifyId, notification);
            }
        }
    }

    /**
     * Starts from the title, body and target in the data map. If listContent parses to a non-empty
     * list, one entry chosen at random replaces all three. For example, with 3 entries nextInt(3)
     * picks index 0, 1 or 2. The values from that entry are used even when they are null.
     */
    public Notification provideLocationNotification(Context context, Map<String, String> data) {
        String channelId = createHighChannel(this);

        // content
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        String target = data.get(FCM_TARGET);
        if (!TextUtils.isEmpty(target)) {
            // Sets the data-level target early, so it survives when the chosen list entry has an
            // empty target, because the second putExtra below is skipped then.
            intent.putExtra(FCM_TARGET, target);
        }

        // On API 31+ a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added there.
        int flag = (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        String title = data.get(FCM_TITLE);
        String body = data.get(FCM_BODY);
        String listContent = data.get(FCM_LIST_CONTENT);
        // Starts as an empty list so that empty, malformed or "null" JSON all fall back to the
        // plain title and body.
        List<NotifyModel> listNotify = new ArrayList<>();
        if (!TextUtils.isEmpty(listContent)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<NotifyModel>>() {
            }.getType();
            try {
                // Gson returns null for the JSON text "null" and throws on malformed text; both
                // cases leave listNotify empty.
                List<NotifyModel> parsed = gson.fromJson(listContent, type);
                if (parsed != null) {
                    listNotify = parsed;
                }
            } catch (Exception e) {
            }
        }
        if (!listNotify.isEmpty()) {
            Random random = new Random();
            int position = random.nextInt(listNotify.size());
            LogUtil.m("==== position: " + position);
            NotifyModel model = listNotify.get(position);
            // A JSON null element in the list keeps the data-level title, body and target.
            if (model != null) {
                title = model.title;
                body = model.body;
                target = model.target;
            }
        }

        // For example, if data has target "home" and the chosen entry has no target, the intent
        // still carries "home" from the earlier putExtra.
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }

        Bundle p = null;
        // On API 34 and up the options allow the PendingIntent to start the activity from the
        // background when it is sent; below that the options stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions options = ActivityOptions.makeBasic();
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            p = options.toBundle();
        }
        // The request code is always 350, so every notification from here shares one PendingIntent
        // identity; FLAG_UPDATE_CURRENT gives it this message's target.
        PendingIntent mPendingIntent01 = PendingIntent.getActivity(context, 350, intent, flag, p);

        // drawableToBitmap can return null, and the builder then gets no large icon.
        Drawable icon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
        // Ongoing status uses the same isPin parse as the notify id, so pinned notifications
        // cannot be swiped away; auto-cancel removes the notification when it is tapped.
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(drawableToBitmap(icon))
                .setSmallIcon(R.drawable.ic_noti)
                .setAutoCancel(true)
                .setGroup(FCM_GROUP_NOTIFY)
                .setColor(ContextCompat.getColor(context, R.color.color_notify))
                .setOngoing(Boolean.parseBoolean(data.get(FCM_IS_PIN)))
                .setContentIntent(mPendingIntent01)
                .build();
    }


    /**
     * A BitmapDrawable that holds a bitmap returns that bitmap directly. Any other drawable is
     * drawn into a new ARGB_8888 bitmap at its intrinsic size, or at 1x1 when it reports no size,
     * as colour drawables do with -1. Any exception, such as a null drawable, gives null.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        try {
            Bitmap bitmap;

            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }

            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to fill the canvas; a drawable with empty bounds would draw
            // nothing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (Exception s) {
            return null;
        }
    }
}
