package com.valrinor.fblibrary.interfaces;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Results of {@link com.valrinor.fblibrary.FBSignInAI}: the signed-in Facebook profile (id, name,
 * email when shared) with its access token, a failure, a cancel, a finished sign-out, or the
 * user's friends (a JSON array of friend profiles).
 */
public interface FBSignCallback {
    void fbSignInSuccessResult(JSONObject object, AccessToken accessToken);

    void fbSignInFailure(FacebookException exception);

    void fbSignInCancel();

    void fbSignOutSuccessResult();

    void fbFriends(JSONArray friends);
}
