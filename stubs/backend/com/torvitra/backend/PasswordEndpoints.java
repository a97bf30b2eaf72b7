/*
 * Runs a three-step password reset against the in-memory store, registered under both "/user/" and
 * "/api/". sendCode files a fresh 4-digit code for the lowercased email in the codes table under
 * "email:<address>", replacing any earlier one. verifyCode removes a matching code and files a
 * one-time reset token tied to that email. resetPassword removes the token only if it was issued
 * for the same email, then sets the new password. Each step holds the store's lock while it reads
 * and changes the tables.
 */
package com.torvitra.backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Forgot and reset password. forgot-password-otp mails a 4-digit code to the account's address
 * (kept in the "verification_codes" table under "email:<address>"); verify-forgot-otp trades a
 * matching code for a one-time reset token ("password_reset_tokens"); reset-password sets the new
 * password for the holder of that token. Served on the user service ("/user/", ForgotPassword and
 * ResetPassword screens) and on the main API ("/api/", OtpActivity).
 */
public class PasswordEndpoints implements Endpoints {

    static final String CODES = "verification_codes";
    static final String RESET_TOKENS = "password_reset_tokens";
    private static final int MIN_PASSWORD = 6;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router router, Store store) {
        for (String service : new String[]{"/user/", "/api/"}) {
            router.post(service + "forgot-password-otp", request -> sendCode(store, request));
            router.post(service + "verify-forgot-otp", request -> verifyCode(store, request));
            router.post(service + "reset-password", request -> resetPassword(store, request));
        }
    }

    /** A new 4-digit code, "0000" to "9999". */
    static String newCode() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /** The user type a request names, under either spelling the app uses; "" when absent. */
    static String userType(Request request) {
        String type = request.param("userType") != null ? request.param("userType") : request.param("user_type");
        return type == null ? "" : type.trim();
    }

    private Response sendCode(Store store, Request request) {
        String email = request.require("email").trim().toLowerCase();
        String userType = userType(request);
        synchronized (store) {
            Map<String, Object> user = store.userByEmail(email);
            if (user == null || (!userType.isEmpty() && !userType.equals(String.valueOf(user.get("userType"))))) {
                throw new ApiException(404, "No account found with this email address");
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", user.get("id"));
            entry.put("email", email);
            entry.put("code", newCode());
            store.table(CODES).put("email:" + email, entry);
        }
        return Response.ok("We have sent a 4-digit code to " + email, null);
    }

    private Response verifyCode(Store store, Request request) {
        String email = request.require("email").trim().toLowerCase();
        String code = request.require("otp").trim();
        String token;
        synchronized (store) {
            Map<String, Object> entry = store.table(CODES).get("email:" + email);
            if (entry == null || !code.equals(entry.get("code"))) {
                throw new ApiException(400, "The code is not correct, please try again");
            }
            store.table(CODES).remove("email:" + email);
            token = store.newToken();
            Map<String, Object> reset = new LinkedHashMap<>();
            reset.put("userId", entry.get("userId"));
            reset.put("email", email);
            store.table(RESET_TOKENS).put(token, reset);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", "Code verified");
        body.put("resetToken", token);
        return Response.json(body);
    }

    private Response resetPassword(Store store, Request request) {
        String email = request.require("email").trim().toLowerCase();
        String password = request.require("password");
        String token = request.require("resetToken");
        if (password.trim().length() < MIN_PASSWORD) {
            throw new ApiException(400, "Password must be at least 6 characters");
        }
        synchronized (store) {
            Map<String, Object> reset = store.table(RESET_TOKENS).get(token);
            if (reset == null || !email.equals(reset.get("email"))) {
                throw new ApiException(400, "This reset link has expired, please ask for a new code");
            }
            store.table(RESET_TOKENS).remove(token);
            store.setPassword(String.valueOf(reset.get("userId")), password);
        }
        return Response.ok("Your password has been reset", null);
    }
}
