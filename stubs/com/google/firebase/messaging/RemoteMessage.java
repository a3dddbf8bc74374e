/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): a push message, carrying the data
 * map it is built with (RemoteMessage.Builder).
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This holds only a recipient and a data map, unlike the Firebase class, which also has a message
 * id, a notification, a sender and other fields.
 */
public final class RemoteMessage {
    private final String to;
    private final Map<String, String> data;

    private RemoteMessage(String to, Map<String, String> data) {
        this.to = to;
        this.data = Collections.unmodifiableMap(data);
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    public String getTo() {
        return to;
    }

    public static final class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        public Builder(@NonNull String to) {
            this.to = to;
        }

        @NonNull
        public Builder addData(@NonNull String key, @NonNull String value) {
            data.put(key, value);
            return this;
        }

        @NonNull
        public Builder setData(@NonNull Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        @NonNull
        public RemoteMessage build() {
            return new RemoteMessage(to, new HashMap<>(data));
        }
    }
}
