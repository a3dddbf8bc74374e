/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): the service the app extends to
 * receive push messages. No push server exists here, so messages and tokens reach it only when a test calls
 * onMessageReceived / onNewToken on the service itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
