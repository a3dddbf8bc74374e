/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): signs the local account in through
 * LocalSignInActivity and out again.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts LocalSignInActivity, which signs the local account in and returns RESULT_OK.
     */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(context, LocalSignInActivity.class);
    }

    @NonNull
    public Task<Void> signOut() {
        GoogleSignIn.forget(context);
        return Tasks.forResult(null);
    }
}
