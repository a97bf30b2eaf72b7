package com.torvitra.userprofile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.userprofile.model.UserProfile;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Keeps the signed-in user's profile on the device: screens store the profile the backend returns
 * (sign-in, sign-up, profile edits) and read it back without a request. The profile is kept in the
 * app's preferences, so it lives as long as the session and goes when logout clears them.
 * (A Java interface, so Kotlin callers may read the profile both as getUserProfileSync() and as
 * the userProfileSync property.)
 */
public interface UserProfileManager {

    /**
     * The stored profile, or null when nobody is signed in or no profile was stored yet.
     */
    @Nullable
    UserProfile getUserProfileSync();

    /**
     * The stored profile as a one-shot event: Success with the profile, or Failure with a
     * UserProfileNotFoundException when there is none.
     */
    @NonNull
    Single<FetchEvent<UserProfile, ApplicationError>> getUserProfile();

    /**
     * Asks the backend for the signed-in user's profile and stores it: InFlight (with the stored
     * profile, if any) at once, then Success with the fresh profile, or Failure.
     */
    @NonNull
    Observable<FetchEvent<UserProfile, ApplicationError>> fetchUserProfile();

    /**
     * Stores the profile, replacing any stored before.
     */
    void putUserProfile(@NonNull UserProfile userProfile);
}
