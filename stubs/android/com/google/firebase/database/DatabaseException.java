// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not served by any
// registry: the exception it throws for invalid paths and values that cannot be converted.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
