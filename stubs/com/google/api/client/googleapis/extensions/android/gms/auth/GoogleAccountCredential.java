/*
 * Stand-in for google-api-client-android's GoogleAccountCredential
 * (com.google.api.client.googleapis.extensions.android.gms.auth): the account a Drive client acts for. The
 * Drive stand-in (com.google.api.services.drive.Drive) needs no token: it reads the Context and the selected
 * account from here and serves only the account signed in with the Google Sign-In stand-in.
 */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Context context;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The local Drive grants the signed-in account everything, so the scopes are not kept.
     */
    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context);
    }

    public final Context getContext() {
        return context;
    }

    public final GoogleAccountCredential setSelectedAccount(Account account) {
        selectedAccount = account;
        return this;
    }

    public final Account getSelectedAccount() {
        return selectedAccount;
    }

    public final String getSelectedAccountName() {
        return selectedAccount == null ? null : selectedAccount.name;
    }

    /**
     * The local Drive needs no authorization header.
     */
    @Override
    public void initialize(HttpRequest request) {
    }
}
