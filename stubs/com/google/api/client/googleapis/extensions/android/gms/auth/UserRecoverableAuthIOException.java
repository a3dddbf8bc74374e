/*
 * Stand-in for google-api-client-android's UserRecoverableAuthIOException
 * (com.google.api.client.googleapis.extensions.android.gms.auth): thrown by the Drive stand-in when its
 * credential's account is not the signed-in one; getIntent() opens the sign-in screen.
 */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {
    private final Intent intent;

    public UserRecoverableAuthIOException(Intent intent, String message) {
        super(message);
        this.intent = intent;
    }

    /**
     * A new copy each call, to be started for a result.
     */
    public final Intent getIntent() {
        return new Intent(intent);
    }
}
