package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user record: the JSON object the app reads as a user (UserSignupResponse.data, UserProfile).
 * Endpoint groups that change a user edit this record in place.
 */
public final class Users {

    public static final String CANDIDATE = "1";

    private Users() {
    }

    /** Whether a stored user type is a job seeker's, in either spelling the app sends ("1", "candidate"). */
    public static boolean isCandidate(Object userType) {
        return CANDIDATE.equals(String.valueOf(userType)) || "candidate".equals(String.valueOf(userType));
    }

    /**
     * A new user from a sign-up request (JSON fields as SignUpActivity sends them, or under the
     * names the guest sign-up popup, GuestUserPopup, sends: first_name, last_name, user_type,
     * latitude, longitude, referral_code).
     */
    public static Map<String, Object> fromSignUp(Store store, Request request) {
        String id = store.newId();
        String firstName = text(param(request, "firstName", "first_name"));
        String lastName = text(param(request, "lastName", "last_name"));
        String now = Instant.now().toString();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("hashedId", id);
        user.put("firstName", firstName);
        user.put("lastName", lastName);
        user.put("fullName", (firstName + " " + lastName).trim());
        user.put("about", "");
        user.put("address", joinAddress(request.param("city"), request.param("state")));
        user.put("email", request.require("email").trim().toLowerCase());
        user.put("mobile", number(request.param("mobile")));
        user.put("city", text(request.param("city")));
        user.put("state", text(request.param("state")));
        user.put("county", text(request.param("county")));
        user.put("country", text(request.param("country")));
        user.put("zipCode", text(request.param("zipCode")));
        user.put("lat", decimal(param(request, "lat", "latitude")));
        user.put("lng", decimal(param(request, "lng", "longitude")));
        user.put("isSearch", true);
        user.put("isProfileAdded", false);
        user.put("isUnderAge", false);
        user.put("isExpAdded", false);
        user.put("status", "active");
        user.put("education", "");
        user.put("pronoun", "");
        String referralCode = id.substring(id.length() - 8).toUpperCase();
        user.put("referralCode", referralCode);
        // The invitation link: the referral code on the host the app reached.
        user.put("referralUrl", "http://" + request.header("Host") + "/invite/" + referralCode);
        user.put("usedReferralCode", text(param(request, "referralCode", "referral_code")));
        user.put("resumeUrl", null);
        user.put("customResumeUrl", null);
        user.put("jobType", null);
        user.put("userImage", "");
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("companyName", "");
        company.put("companyAddress", "");
        company.put("countryCode", text(request.param("countryCode")));
        company.put("mobile", String.valueOf(number(request.param("mobile"))));
        company.put("employeeCount", "");
        company.put("employerWebSite", "");
        company.put("isOtpVerified", false);
        user.put("company", company);
        user.put("experience", new ArrayList<>());
        user.put("certifications", new ArrayList<>());
        user.put("facebookId", null);
        user.put("totalNotification", 0);
        user.put("notificationPermission", null);
        user.put("userType", userType(request));
        user.put("jobCreatedCount", 0);
        user.put("freeStarLimit", 0);
        user.put("showApplicationTab", true);
        user.put("userLoginSession", new ArrayList<>());
        user.put("dateCreated", now);
        user.put("updatedAt", now);
        user.put("discoveryChannel", null);
        user.put("endorsementsFormLink", null);
        user.put("endorsementLink", null);
        user.put("featureFlags", new LinkedHashMap<>());
        user.put("skills", new ArrayList<>());
        user.put("recruitBudgetController", "");
        return user;
    }

    /**
     * Records the device a user signed in from (deviceId, FCMToken, deviceType as the app sends
     * them; the guest sign-up popup's device_token, fcm_token, device_type), once per device.
     */
    @SuppressWarnings("unchecked")
    public static void recordDevice(Map<String, Object> user, Request request) {
        String deviceId = request.param("deviceId") != null ? request.param("deviceId")
                : param(request, "deviceToken", "device_token");
        if (deviceId == null) {
            return;
        }
        List<Map<String, Object>> sessions = (List<Map<String, Object>>) user.get("userLoginSession");
        sessions.removeIf(s -> deviceId.equals(s.get("deviceId")));
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("deviceId", deviceId);
        session.put("fcmToken", text(param(request, "FCMToken", "fcm_token")));
        session.put("deviceType", text(param(request, "deviceType", "device_type")));
        sessions.add(session);
    }

    /**
     * The record as answered: a copy, so later edits of the stored record don't change an answer
     * already built.
     */
    public static Map<String, Object> view(Map<String, Object> user) {
        return new LinkedHashMap<>(user);
    }

    /** The user type a sign-up asks for ("userType" or "user_type"); a 400 answer without one. */
    static String userType(Request request) {
        String type = param(request, "userType", "user_type");
        if (type == null || type.trim().isEmpty()) {
            throw new ApiException(400, "userType is required");
        }
        return type;
    }

    /** The field under its name, or else under the other name an app screen sends it by. */
    private static String param(Request request, String name, String otherName) {
        return request.param(name) != null ? request.param(name) : request.param(otherName);
    }

    static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static String joinAddress(String city, String state) {
        String c = text(city);
        String s = text(state);
        if (c.isEmpty()) {
            return s;
        }
        return s.isEmpty() ? c : c + ", " + s;
    }

    private static long number(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid number: " + value);
        }
    }

    private static double decimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid coordinate: " + value);
        }
    }
}
