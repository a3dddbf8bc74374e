/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the signed-in account, here always
 * the machine's one local account. It has no photo.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    GoogleSignInAccount(@NonNull String email, @NonNull String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return null;
    }

    @Nullable
    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
