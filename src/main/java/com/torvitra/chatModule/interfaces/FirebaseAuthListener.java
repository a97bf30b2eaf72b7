package com.torvitra.chatModule.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/**
 * Hears how signing in to (or creating) the chat account ended.
 */
public interface FirebaseAuthListener {

    /**
     * Signed in; firebaseUser is the signed-in chat user.
     */
    void onAuthSuccess(@NonNull Task<AuthResult> task, @Nullable FirebaseUser firebaseUser);

    /**
     * Signing in failed; the task holds the exception.
     */
    void onAuthError(@NonNull Task<AuthResult> task);
}
