// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): a message handed to
// FirebaseMessagingService.onMessageReceived, with its data payload.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a recipient and a read-only copy of the Builder's data taken at build(), so later Builder
 * changes leave built messages unchanged.
 */
public class RemoteMessage {
    private final String to;
    private final Map<String, String> data;

    private RemoteMessage(String to, Map<String, String> data) {
        this.to = to;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    @Nullable
    public String getTo() {
        return to;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        public Builder(@NonNull String to) {
            this.to = to;
        }

        @NonNull
        public Builder addData(@NonNull String key, @Nullable String value) {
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
            return new RemoteMessage(to, data);
        }
    }
}
