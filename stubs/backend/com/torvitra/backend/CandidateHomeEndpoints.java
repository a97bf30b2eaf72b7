package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The job seeker's home (new user service "/user/"):
 * <ul>
 * <li>company-name?type=candidate: how many of the user's applications a recruiter shortlisted
 * (status "CONTACTED"), as {"shortlistCount": n} in "data".</li>
 * </ul>
 */
public class CandidateHomeEndpoints implements Endpoints {

    @Override
    public void register(Router router, Store store) {
        // company-name is registered once, by ChatScreenEndpoints, which hands type=candidate here;
        // job-add-candidate-profile once, by CandidateProfileEndpoints.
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
