package com.torvitra.backend;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The job seeker's home (new user service "/user/"):
 * <ul>
 * <li>company-name?type=candidate: how many of the user's applications a recruiter shortlisted
 * (status "CONTACTED"), as {"shortlistCount": n} in "data".</li>
 * <li>request-job (main API "/api/"): a seeker with no jobs near asks for the app in their place;
 * kept in "job_requests": _id, user_id who asked (null for a guest), latitude, longitude, address,
 * mobileNumber, created_on. Answers a message for the user.</li>
 * </ul>
 */
public class CandidateHomeEndpoints implements Endpoints {

    public static final String JOB_REQUESTS = "job_requests";

    @Override
    public void register(Router router, Store store) {
        // company-name is registered once, by ChatScreenEndpoints, which hands type=candidate here;
        // job-add-candidate-profile once, by CandidateProfileEndpoints.
        router.post("/api/request-job", request -> requestJob(store, request));
    }

    private static Response requestJob(Store store, Request request) {
        Map<String, Object> user = store.userForToken(request.bearerToken());
        Map<String, Object> row = new LinkedHashMap<>();
        String id = store.newId();
        row.put("_id", id);
        row.put("user_id", user == null ? null : String.valueOf(user.get("id")));
        row.put("latitude", request.param("latitude"));
        row.put("longitude", request.param("longitude"));
        row.put("address", request.param("address"));
        row.put("mobileNumber", request.param("mobileNumber"));
        row.put("created_on", Instant.now().toString());
        synchronized (store) {
            store.table(JOB_REQUESTS).put(id, row);
        }
        return Response.ok("Thanks! We'll let you know when there are jobs near you.", null);
    }

    static Response shortlistCount(Store store, Request request) {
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
