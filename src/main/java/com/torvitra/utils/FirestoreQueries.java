package com.torvitra.utils;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import timber.log.Timber;

/**
 * Writes the app's records to Firestore. The job seeker's taps on job cards go to the
 * "userJobClicks" collection, one document per tap.
 */
public class FirestoreQueries {

    private static final String COLLECTION_USER_JOB_CLICKS = "userJobClicks";
    private static FirestoreQueries instance;

    private FirestoreQueries() {
    }

    public static synchronized FirestoreQueries getInstance() {
        if (instance == null) {
            instance = new FirestoreQueries();
        }
        return instance;
    }

    /** Stores one job-card tap (the job, the user and a server timestamp). */
    public void saveUserJobClickData(Map<String, Object> docData) {
        FirebaseFirestore.getInstance()
                .collection(COLLECTION_USER_JOB_CLICKS)
                .add(docData)
                .addOnFailureListener(e -> Timber.e(e, "Job click not saved"));
    }
}
