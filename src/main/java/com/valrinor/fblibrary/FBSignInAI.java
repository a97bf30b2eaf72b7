package com.valrinor.fblibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.valrinor.fblibrary.interfaces.FBSignCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Facebook sign-in for the login and apply screens. Stand-in for the project's Facebook library
 * (not in the first commit): it asks for the Facebook login screen with the Facebook SDK's login
 * request code, and turns the result that the host activity hands to {@link #setActivityResult}
 * into the callback: the profile (id, name, email) and an access token for it, a cancel or a
 * failure. The result carries the Facebook login's keys: access_token, user_id, expires_in (seconds),
 * and the profile's name and email.
 */
public class FBSignInAI {
    /** The Facebook SDK's login request code (its callback request code offset), which the hosts check. */
    public static final int LOGIN_REQUEST_CODE = 64206;
    /** The Facebook login screen's action. */
    public static final String ACTION_LOGIN = "com.facebook.platform.PLATFORM_ACTIVITY";
    /** The Facebook app: only its login screen may answer {@link #ACTION_LOGIN}. */
    private static final String FACEBOOK_APP_PACKAGE = "com.facebook.katana";
    private static final List<String> READ_PERMISSIONS = Arrays.asList("public_profile", "email");

    private Activity activity;
    private FBSignCallback callback;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(FBSignCallback callback) {
        this.callback = callback;
    }

    public void doSignIn() {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage(FACEBOOK_APP_PACKAGE);
        intent.putExtra("scope", String.join(",", READ_PERMISSIONS));
        try {
            activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            callback.fbSignInFailure(new FacebookException("Log in attempt failed: FacebookActivity could not be started."));
        }
    }

    public void doSignOut() {
        callback.fbSignOutSuccessResult();
    }

    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.fbSignInCancel();
            return;
        }
        String token = data == null ? null : data.getStringExtra(AccessToken.ACCESS_TOKEN_KEY);
        String userId = data == null ? null : data.getStringExtra(AccessToken.USER_ID_KEY);
        if (resultCode != Activity.RESULT_OK || token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
            callback.fbSignInFailure(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
            return;
        }
        long expiresInSeconds = data.getLongExtra(AccessToken.EXPIRES_IN_KEY, 60L * 24 * 60 * 60);
        Date now = new Date();
        AccessToken accessToken = new AccessToken(token, activity.getPackageName(), userId, READ_PERMISSIONS,
                Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_NATIVE,
                new Date(now.getTime() + expiresInSeconds * 1000), now, null);
        JSONObject profile = new JSONObject();
        try {
            profile.put("id", userId);
            if (data.getStringExtra("name") != null) {
                profile.put("name", data.getStringExtra("name"));
            }
            if (data.getStringExtra("email") != null) {
                profile.put("email", data.getStringExtra("email"));
            }
        } catch (JSONException e) {
            callback.fbSignInFailure(new FacebookException(e));
            return;
        }
        callback.fbSignInSuccessResult(profile, accessToken);
    }
}
