/*
 * Handles the check of a recruiter's company phone under both "/user/" and "/api/", keeping one
 * pending code per user in the shared codes table under "phone:<user id>". addProfile writes the
 * company and location details, marks the profile added and files a code for the entered number.
 * sendCode replaces the pending code, using the company's saved number when the request names no
 * mobile. verifyCode removes a matching code, copies its country code and number into the company
 * and marks it verified. A number must be ten digits once dashes are removed.
 */
package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A recruiter's company phone: add-recruiter-profile saves the company a recruiter enters after
 * sign-up with its phone number; resend-otp texts a 4-digit code to a number (the one named in the
 * request, else the company's), kept in "verification_codes" under "phone:<user id>";
 * verify-otp checks it and makes that number the company's verified phone. All need the signed-in
 * user. Served on the user service ("/user/") and the main API ("/api/", OtpActivity).
 */
public class PhoneEndpoints implements Endpoints {

    @Override
    public void register(Router router, Store store) {
        for (String service : new String[]{"/user/", "/api/"}) {
            router.post(service + "add-recruiter-profile", request -> addProfile(store, request));
            router.post(service + "resend-otp", request -> sendCode(store, request));
            router.post(service + "verify-otp", request -> verifyCode(store, request));
        }
    }

    private static String countryCode(Request request) {
        String code = request.param("countryCode") != null ? request.param("countryCode") : request.param("country_code");
        return code == null ? "" : code.trim().replace("+", "");
    }

    private static String mobile(Request request) {
        String mobile = request.param("mobile");
        return mobile == null ? "" : mobile.trim().replace("-", "");
    }

    private static void checkNumber(String mobile) {
        if (!mobile.matches("\\d{10}")) {
            throw new ApiException(400, "Please enter a valid phone number");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> company(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("company", k -> new LinkedHashMap<String, Object>());
    }

    private static void putCode(Store store, Map<String, Object> user, String countryCode, String mobile) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("userId", user.get("id"));
        entry.put("countryCode", countryCode);
        entry.put("mobile", mobile);
        entry.put("code", PasswordEndpoints.newCode());
        store.table(PasswordEndpoints.CODES).put("phone:" + user.get("id"), entry);
    }

    private Response addProfile(Store store, Request request) {
        String companyName = request.require("companyName").trim();
        String countryCode = countryCode(request);
        String mobile = mobile(request);
        checkNumber(mobile);
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            Map<String, Object> company = company(user);
            company.put("companyName", companyName);
            company.put("companyAddress", Users.text(request.param("companyAddress")));
            company.put("employerWebSite", Users.text(request.param("employerWebSite")));
            company.put("employeeCount", Users.text(request.param("employeeCount")));
            company.put("countryCode", countryCode.isEmpty() ? "1" : countryCode);
            company.put("mobile", mobile);
            company.put("isOtpVerified", false);
            for (String key : new String[]{"city", "state", "county", "country", "zipCode"}) {
                if (request.param(key) != null) {
                    user.put(key, Users.text(request.param(key)));
                }
            }
            for (String key : new String[]{"lat", "lng"}) {
                if (CandidateProfileEndpoints.coordinate(request.param(key)) != null) {
                    user.put(key, CandidateProfileEndpoints.coordinate(request.param(key)));
                }
            }
            user.put("discoveryChannel", request.param("discoveryChannel"));
            user.put("recruitBudgetController", Users.text(request.param("recruitBudgetController")));
            user.put("isProfileAdded", true);
            putCode(store, user, String.valueOf(company.get("countryCode")), mobile);
            return Response.ok("We have texted a 4-digit code to your phone", Users.view(user));
        }
    }

    private Response sendCode(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            Map<String, Object> company = company(user);
            String countryCode = countryCode(request);
            String mobile = mobile(request);
            if (request.param("mobile") == null) {
                countryCode = String.valueOf(company.get("countryCode"));
                mobile = String.valueOf(company.get("mobile"));
            }
            checkNumber(mobile);
            putCode(store, user, countryCode, mobile);
            return Response.ok("We have texted a 4-digit code to +" + countryCode + " " + mobile, null);
        }
    }

    private Response verifyCode(Store store, Request request) {
        String code = request.require("otp").trim();
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            Map<String, Object> entry = store.table(PasswordEndpoints.CODES).get("phone:" + user.get("id"));
            if (entry == null || !code.equals(entry.get("code"))) {
                throw new ApiException(400, "The code is not correct, please try again");
            }
            store.table(PasswordEndpoints.CODES).remove("phone:" + user.get("id"));
            Map<String, Object> company = company(user);
            company.put("countryCode", entry.get("countryCode"));
            company.put("mobile", entry.get("mobile"));
            company.put("isOtpVerified", true);
            user.put("mobile", Long.parseLong(String.valueOf(entry.get("mobile"))));
            return Response.ok("Your number is verified", Users.view(user));
        }
    }
}
