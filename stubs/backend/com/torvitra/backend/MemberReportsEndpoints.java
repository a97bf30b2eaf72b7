package com.torvitra.backend;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report against a job seeker from their profile (new-report-candidate on the job service), kept
 * in "candidate_reports": _id, user_id who reported, candidate_id, created_on; once per user.
 */
public class MemberReportsEndpoints implements Endpoints {

    public static final String CANDIDATE_REPORTS = "candidate_reports";

    @Override
    public void register(Router router, Store store) {
        router.post("/job/new-report-candidate/{id}", request -> reportCandidate(store, request));
    }

    private Response reportCandidate(Store store, Request request) {
        synchronized (store) {
            String userId = String.valueOf(request.requireUser().get("id"));
            Map<String, Object> candidate = store.userById(request.pathParam("id"));
            if (candidate == null) {
                throw new ApiException(404, "User not found");
            }
            String candidateId = String.valueOf(candidate.get("id"));
            if (userId.equals(candidateId)) {
                throw new ApiException(400, "You cannot report yourself");
            }
            for (Map<String, Object> report : store.table(CANDIDATE_REPORTS).values()) {
                if (userId.equals(report.get("user_id")) && candidateId.equals(report.get("candidate_id"))) {
                    return RecruiterJobsEndpoints.ok("Already reported", null);
                }
            }
            String id = store.newId();
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("_id", id);
            report.put("user_id", userId);
            report.put("candidate_id", candidateId);
            report.put("created_on", Instant.now().toString());
            store.table(CANDIDATE_REPORTS).put(id, report);
            return RecruiterJobsEndpoints.ok("Candidate reported", null);
        }
    }
}
