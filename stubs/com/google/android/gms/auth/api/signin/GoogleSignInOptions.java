/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): what a sign-in asks for. The local
 * sign-in grants the one local account whatever is asked.
 */
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInOptions {
    /**
     * Here the profile flag is false, unlike Google's DEFAULT_SIGN_IN, which requests the user ID
     * and basic profile; in this stub none of these flags changes what sign-in returns.
     */
    @NonNull
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.emptySet(), false, false);

    private final Set<Scope> scopes;
    private final boolean email;
    private final boolean profile;

    private GoogleSignInOptions(Set<Scope> scopes, boolean email, boolean profile) {
        this.scopes = Collections.unmodifiableSet(scopes);
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {
        private final Set<Scope> scopes;
        private boolean email;
        private boolean profile;

        public Builder(@NonNull GoogleSignInOptions options) {
            scopes = new HashSet<>(options.scopes);
            email = options.email;
            profile = options.profile;
        }

        @NonNull
        public Builder requestScopes(@NonNull Scope scope, @NonNull Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        @NonNull
        public Builder requestEmail() {
            email = true;
            return this;
        }

        @NonNull
        public Builder requestProfile() {
            profile = true;
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, email, profile);
        }
    }
}
