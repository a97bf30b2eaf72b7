// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: groups the queries of one search.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    @NonNull
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
