package com.torvitra.backend;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Sign-up, log-in, log-out and deleting the account on the user service
 * (RestApi.createServiceNewUser: "/user/").
 * Bodies are the JSON objects SignUpActivity (or the guest popup, GuestUserPopup), LoginActivity
 * and CompleteProfileActivity send; the answers are UserSignupResponse:
 * {"code":200,"message":...,"data":<user with authToken and refreshToken>}.
 */
public class AuthEndpoints implements Endpoints {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int MIN_PASSWORD = 6;

    @Override
    public void register(Router router, Store store) {
        router.post("/user/sign-up", request -> signUp(store, request));
        router.post("/user/login", request -> login(store, request));
        router.post("/user/logout", request -> logout(store, request));
        router.post("/user/delete-account", request -> deleteAccount(store, request));
    }

    private Response signUp(Store store, Request request) {
        String email = request.require("email").trim().toLowerCase();
        String password = request.require("password");
        Users.userType(request);
        if (!EMAIL.matcher(email).matches()) {
            throw new ApiException(400, "Please enter a valid email address");
        }
        if (password.trim().length() < MIN_PASSWORD) {
            throw new ApiException(400, "Password must be at least 6 characters");
        }
        Map<String, Object> user = Users.fromSignUp(store, request);
        Users.recordDevice(user, request);
        synchronized (store) {
            if (!store.addUser(user, password)) {
                throw new ApiException(409, "An account with this email already exists");
            }
            store.openSession(user);
            return Response.ok("Signup successful", Users.view(user));
        }
    }

    private Response login(Store store, Request request) {
        String email = request.require("email").trim().toLowerCase();
        String password = request.require("password");
        synchronized (store) {
            Map<String, Object> user = store.userByEmail(email);
            if (user == null || !store.checkPassword(String.valueOf(user.get("id")), password)) {
                throw new ApiException(401, "Invalid email or password");
            }
            Users.recordDevice(user, request);
            store.openSession(user);
            return Response.ok("Login successful", Users.view(user));
        }
    }

    private Response logout(Store store, Request request) {
        String token = request.bearerToken();
        if (!store.closeSession(token)) {
            throw new ApiException(401, "Session expired, please log in again");
        }
        return Response.ok("Logout successful", null);
    }

    /** Deletes the signed-in user's account; its sessions end with it. */
    private Response deleteAccount(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            store.removeUser(String.valueOf(user.get("id")));
        }
        return Response.ok("Account deleted", null);
    }
}
