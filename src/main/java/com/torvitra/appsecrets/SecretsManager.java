package com.torvitra.appsecrets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's secrets, read from the settings "torvitra.secret.<key>" (system properties) of the
 * running app. A secret that is not set is null, and whatever needs it does not run.
 */
@Singleton
public class SecretsManager {

    public enum Key {
        /** The server key of the push service, sent with chat pushes. */
        FIREBASE
    }

    @Inject
    public SecretsManager() {
    }

    public String get(Key key) {
        return System.getProperty("torvitra.secret." + key.name().toLowerCase());
    }
}
