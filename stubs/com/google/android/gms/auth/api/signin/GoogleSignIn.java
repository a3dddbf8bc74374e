/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): one local account (the machine's
 * user, a fixed name and address), remembered in SharedPreferences from sign-in until sign-out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String LOCAL_EMAIL = "local.user@localhost";
    static final String LOCAL_NAME = "Local user";
    static final String EXTRA_EMAIL = "local_sign_in_email";
    private static final String PREFS = "local_google_sign_in";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "display_name";

    private GoogleSignIn() {
    }

    /**
     * The options are ignored in this stub, unlike Google's client, which asks the user for the
     * scopes, email and profile they request.
     */
    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email, prefs.getString(KEY_NAME, email));
    }

    /**
     * Reads the result of the sign-in activity: the account it signed in, or SIGN_IN_REQUIRED when the
     * activity was left without signing in.
     */
    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(email, LOCAL_NAME));
    }

    /**
     * Package-private helper with no counterpart in Google's class: it records the fixed local
     * account in preferences without any prompt or network check.
     */
    static GoogleSignInAccount signInLocal(Context context) {
        prefs(context).edit().putString(KEY_EMAIL, LOCAL_EMAIL).putString(KEY_NAME, LOCAL_NAME).apply();
        return new GoogleSignInAccount(LOCAL_EMAIL, LOCAL_NAME);
    }

    static void forget(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
