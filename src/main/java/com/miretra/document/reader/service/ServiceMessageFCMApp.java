/*
 * Adds token handling on top of BaseServiceMessageFCM and leaves message handling to it. On each
 * new token the base class first subscribes to the fixed topic. This class then stores the token
 * under "key_fcm_id" in AdsConfigPreferences, subscribes to a topic named by the token itself and
 * logs it.
 */
package com.miretra.document.reader.service;

import androidx.annotation.NonNull;

import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.util.LogUtil;
import com.artifex.mupdf.viewer.app.MyApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

public class ServiceMessageFCMApp extends BaseServiceMessageFCM {
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // An exception here is printed and swallowed, so the base-class subscription still stands.
        try {
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).put("key_fcm_id", s);
            FirebaseMessaging.getInstance().subscribeToTopic(s);
            LogUtil.m("===== receiver token: " + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
