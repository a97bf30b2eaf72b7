package com.torvitra.backend;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A recruiter's rating and comment after closing a job (the app's AdditionalFeedbackService, on the
 * PLATFORM client). Each one is kept in the "employer_feedback" table with the signed-in recruiter,
 * the details the app sends (employerId, employerEmail, employerCompany, otherInfo: the closed job's
 * jobId, jobTitle, jobAddress), the feedback text and the stars. Also the email with the link to
 * promote a job whose free applicant limit is reached.
 */
public class EmployerFeedbackEndpoints implements Endpoints {

    static final String EMPLOYER_FEEDBACK = "employer_feedback";

    @Override
    public void register(Router router, Store store) {
        router.post("/platform/feedback-service/api/v1/employer-feedback", request -> addFeedback(store, request));
        router.post("/platform/promotion-service/api/v1/promote-job-email", request -> promoteJobEmail(store, request));
    }

    /**
     * Queues the email with the link to promote a job for the signed-in recruiter: kept in the
     * "outbox" table (to, subject, createdAt), which is what the stand-in has for sending mail.
     */
    private Response promoteJobEmail(Store store, Request request) {
        Map<String, Object> recruiter = request.requireUser();
        String email = request.require("email").trim();
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("userId", String.valueOf(recruiter.get("id")));
        mail.put("to", email);
        mail.put("subject", "Promote your job");
        mail.put("createdAt", Instant.now().toString());
        synchronized (store) {
            mail.put("id", store.newId());
            store.table("outbox").put(String.valueOf(mail.get("id")), mail);
        }
        return Response.ok("Email sent", mail);
    }

    private Response addFeedback(Store store, Request request) {
        Map<String, Object> recruiter = request.requireUser();
        Map<String, Object> body = request.json();
        if (body == null) {
            throw new ApiException(400, "feedback is required");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("recruiterId", String.valueOf(recruiter.get("id")));
        feedback.put("employerId", body.get("employerId"));
        feedback.put("employerEmail", body.get("employerEmail"));
        feedback.put("employerCompany", body.get("employerCompany"));
        feedback.put("otherInfo", body.get("otherInfo"));
        feedback.put("feedback", body.get("feedback"));
        feedback.put("stars", body.get("stars"));
        feedback.put("createdAt", Instant.now().toString());
        synchronized (store) {
            feedback.put("id", store.newId());
            store.table(EMPLOYER_FEEDBACK).put(String.valueOf(feedback.get("id")), feedback);
        }
        return Response.ok("Thank you for your feedback", feedback);
    }
}
