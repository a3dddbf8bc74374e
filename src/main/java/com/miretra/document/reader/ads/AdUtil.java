package com.miretra.document.reader.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.artifex.mupdf.viewer.app.MyApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AdUtil {
    private AdUtil() {
    }

    /**
     * Devices that get test ads. In a debuggable build this device is one of them, under the id
     * the ad networks use for it: the upper-case MD5 of its ANDROID_ID. Release builds list none.
     */
    @SuppressLint("HardwareIds")
    public static List<String> getTestDevices() {
        List<String> devices = new ArrayList<>();
        Context context = MyApp.getAppContext();
        if (context == null || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return devices;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            devices.add(md5(androidId).toUpperCase(Locale.US));
        }
        return devices;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
