package com.torvitra.backend;

import java.util.Map;
import java.util.UUID;

/**
 * Facebook sign-up and sign-in on the user service ("/user/sign-up-facebook", LoginActivity): the
 * account with this "facebookId" is signed in; else the account with the e-mail the login shared
 * gets the id and is signed in; else a new account is made from the body (it has no password of
 * its own). The answer is the user with its session tokens, as for sign-up.
 */
public class FacebookAuthEndpoints implements Endpoints {

    @Override
    public void register(Router router, Store store) {
        router.post("/user/sign-up-facebook", request -> signUpFacebook(store, request));
    }

    private Response signUpFacebook(Store store, Request request) {
        String facebookId = request.require("facebookId").trim();
        String email = Users.text(request.param("email")).toLowerCase();
        synchronized (store) {
            Map<String, Object> user = null;
            for (Map<String, Object> candidate : store.users()) {
                if (facebookId.equals(String.valueOf(candidate.get("facebookId")))) {
                    user = candidate;
                    break;
                }
            }
            if (user == null && !email.isEmpty()) {
                user = store.userByEmail(email);
            }
            if (user == null) {
                if (email.isEmpty()) {
                    throw new ApiException(400, "email is required");
                }
                request.require("userType");
                user = Users.fromSignUp(store, request);
                if (!store.addUser(user, UUID.randomUUID().toString())) {
                    throw new ApiException(409, "An account with this email already exists");
                }
                String image = Users.text(request.param("userImage"));
                if (!image.isEmpty()) {
                    user.put("userImage", image);
                }
            }
            user.put("facebookId", facebookId);
            Users.recordDevice(user, request);
            store.openSession(user);
            return Response.ok("Login successful", Users.view(user));
        }
    }
}
