/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the screen the sign-in intent opens.
 * It signs the machine's one local account in and returns RESULT_OK with it at once. Needs a manifest entry.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.signInLocal(this);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, account.getEmail()));
        finish();
    }
}
