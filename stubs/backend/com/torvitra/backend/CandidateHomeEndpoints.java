package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The job seeker's home (new user service "/user/"):
 * <ul>
 * <li>job-add-candidate-profile: the home's profile edits before an apply (AddCandidateProfileModel
 * as JSON). Each field the body holds replaces the signed-in user's; the answer is the user.</li>
 * <li>company-name?type=candidate: how many of the user's applications a recruiter shortlisted
 * (status "CONTACTED"), as {"shortlistCount": n} in "data".</li>
 * </ul>
 */
public class CandidateHomeEndpoints implements Endpoints {

    @Override
    public void register(Router router, Store store) {
        router.post("/user/job-add-candidate-profile", request -> addCandidateProfile(store, request));
        router.get("/user/company-name", request -> shortlistCount(store, request));
    }

    private Response addCandidateProfile(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> body = request.json();
        synchronized (store) {
            copy(body, "firstName", user, "firstName");
            copy(body, "lastName", user, "lastName");
            copy(body, "about", user, "about");
            copy(body, "address", user, "address");
            copy(body, "city", user, "city");
            copy(body, "state", user, "state");
            copy(body, "county", user, "county");
            copy(body, "country", user, "country");
            copy(body, "zipcode", user, "zipCode");
            copy(body, "education", user, "education");
            copy(body, "pronoun", user, "pronoun");
            copy(body, "jobType", user, "jobType");
            copy(body, "userImage", user, "userImage");
            copy(body, "experience", user, "experience");
            copy(body, "certificates", user, "certificates");
            copy(body, "isUnderAge", user, "isUnderAge");
            copy(body, "isSearchable", user, "isSearch");
            copy(body, "isProfileAdded", user, "isProfileAdded");
            copy(body, "latitude", user, "lat");
            copy(body, "lat", user, "lat");
            copy(body, "longitude", user, "lng");
            copy(body, "lng", user, "lng");
            if (body.get("experience") instanceof List) {
                user.put("isExpAdded", !((List<?>) body.get("experience")).isEmpty());
            }
            user.put("fullName", (user.get("firstName") + " " + user.get("lastName")).trim());
            return Response.ok("Profile updated", Users.view(user));
        }
    }

    private static void copy(Map<String, Object> body, String from, Map<String, Object> user, String to) {
        if (body.containsKey(from) && body.get(from) != null) {
            user.put(to, body.get(from));
        }
    }

    private Response shortlistCount(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        int shortlisted = 0;
        synchronized (store) {
            for (Map<String, Object> application : store.table(JobSeekerEndpoints.APPLICATIONS).values()) {
                if (userId.equals(application.get("candidate_id")) && "CONTACTED".equals(application.get("status"))) {
                    shortlisted++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shortlistCount", shortlisted);
        return Response.ok("Shortlist counted", data);
    }
}
