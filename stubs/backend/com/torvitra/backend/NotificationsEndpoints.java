package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user service's ("/user/") job notifications, messages to support (contact-us) and credit
 * requests (request-credit-request).
 * <p>
 * Notifications live in the "notifications" table (user_id, is_read, ...), the one
 * active-notifications counts; other endpoint groups add them with {@link #notify}.
 */
public class NotificationsEndpoints implements Endpoints {

    static final String NOTIFICATION_TABLE = "notifications";
    static final String SUPPORT_TABLE = "support_messages";
    static final String CREDIT_REQUEST_TABLE = "credit_requests";

    @Override
    public void register(Router router, Store store) {
        router.get("/user/notification-list", request -> list(store, request));
        router.delete("/user/notification-delete", request -> clear(store, request));
        router.post("/user/contact-us", request -> contactUs(store, request));
        router.post("/user/request-credit-request", request -> requestCredit(store, request));
    }

    /**
     * Adds an unread notification for a user. type: "job" (a job for a job seeker), "applicant"
     * (someone applied to a recruiter's job; senderId is the applicant) or "application_status"
     * (a job seeker's application changed). Call with or without the store locked.
     */
    static Map<String, Object> notify(Store store, String userId, String type, String title, String message,
                                      String jobId, String jobTitle, String companyName, String senderId) {
        synchronized (store) {
            String id = store.newId();
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("_id", id);
            notification.put("user_id", userId);
            notification.put("type", type);
            notification.put("title", title);
            notification.put("message", message);
            notification.put("jobId", jobId);
            notification.put("jobTitle", jobTitle);
            notification.put("companyName", companyName);
            notification.put("senderId", senderId);
            notification.put("createdAt", Instant.now().toString());
            notification.put("is_read", false);
            store.table(NOTIFICATION_TABLE).put(id, notification);
            return notification;
        }
    }

    /**
     * The user's notifications, newest first; listing marks them read.
     */
    private Response list(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> notification : store.table(NOTIFICATION_TABLE).values()) {
                if (userId.equals(notification.get("user_id"))) {
                    Map<String, Object> item = new LinkedHashMap<>(notification);
                    item.remove("user_id");
                    item.remove("is_read");
                    list.add(0, item);
                    notification.put("is_read", true);
                }
            }
            return Response.ok("Notifications fetched", list);
        }
    }

    /**
     * Deletes all of the user's notifications.
     */
    private Response clear(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        synchronized (store) {
            store.table(NOTIFICATION_TABLE).values().removeIf(n -> userId.equals(n.get("user_id")));
            // The feed's notifications screen clears through the same call.
            store.table(FeedEndpoints.NOTIFICATIONS).values().removeIf(n -> userId.equals(n.get("receiverId")));
            return Response.ok("Notifications cleared", null);
        }
    }

    /**
     * A message to support: subject and message are required.
     */
    private Response contactUs(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String subject = request.require("subject").trim();
        String message = request.require("message").trim();
        synchronized (store) {
            String id = store.newId();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("_id", id);
            entry.put("userId", user.get("id"));
            entry.put("email", user.get("email"));
            entry.put("userType", request.param("userType"));
            entry.put("subject", subject);
            entry.put("message", message);
            entry.put("createdAt", Instant.now().toString());
            store.table(SUPPORT_TABLE).put(id, entry);
            return Response.ok("Message sent", null);
        }
    }

    /**
     * A recruiter's request to be called about job credits: contact details, requestType, the
     * preferred weekdays (timeSlot, "1" Monday to "7" Sunday) and times of day (availability, "1"
     * morning, "2" afternoon, "3" evening), each at least one.
     */
    private Response requestCredit(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> body = request.json();
        String email = request.require("email").trim();
        request.require("requestType");
        List<String> days = codes(body.get("timeSlot"), 7, "timeSlot");
        List<String> times = codes(body.get("availability"), 3, "availability");
        synchronized (store) {
            String id = store.newId();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("_id", id);
            entry.put("userId", user.get("id"));
            entry.put("first_name", request.param("first_name"));
            entry.put("last_name", request.param("last_name"));
            entry.put("email", email);
            entry.put("company", request.param("company"));
            entry.put("mobile", request.param("mobile"));
            entry.put("requestType", request.param("requestType"));
            entry.put("comment", request.param("comment"));
            entry.put("timeSlot", days);
            entry.put("availability", times);
            entry.put("createdAt", Instant.now().toString());
            store.table(CREDIT_REQUEST_TABLE).put(id, entry);
            return Response.ok("Your request has been sent", null);
        }
    }

    /**
     * A non-empty list of codes "1".."max".
     */
    private static List<String> codes(Object value, int max, String name) {
        if (!(value instanceof List) || ((List<?>) value).isEmpty()) {
            throw new ApiException(400, name + " is required");
        }
        List<String> out = new ArrayList<>();
        for (Object item : (List<?>) value) {
            String code = String.valueOf(item).trim();
            int n;
            try {
                n = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                throw new ApiException(400, name + " has an invalid value");
            }
            if (n < 1 || n > max) {
                throw new ApiException(400, name + " has an invalid value");
            }
            out.add(code);
        }
        return out;
    }

    /**
     * Tells a job's recruiter that a job seeker applied ("applicant", from the applicant).
     */
    static void notifyApplied(Store store, Map<String, Object> applicant, Map<String, Object> job) {
        String jobTitle = String.valueOf(job.get("job_title"));
        String name = applicant.get("fullName") == null ? "A job seeker" : String.valueOf(applicant.get("fullName"));
        notify(store, String.valueOf(job.get("employer_id")), "applicant", "New applicant",
                name + " applied for " + jobTitle, String.valueOf(job.get("job_id")), jobTitle,
                job.get("company_name") == null ? null : String.valueOf(job.get("company_name")),
                String.valueOf(applicant.get("id")));
    }

    /**
     * Tells a job seeker that a recruiter moved their application ("application_status").
     */
    static void notifyApplicationStatus(Store store, Map<String, Object> application) {
        Map<String, Object> job = store.table("jobs").get(String.valueOf(application.get("job_id")));
        String jobTitle = job == null ? "" : String.valueOf(job.get("job_title"));
        String company = job == null || job.get("company_name") == null ? null : String.valueOf(job.get("company_name"));
        notify(store, String.valueOf(application.get("candidate_id")), "application_status", "Application update",
                "Your application for " + jobTitle + " is now " + String.valueOf(application.get("status")).toLowerCase(),
                String.valueOf(application.get("job_id")), jobTitle, company, String.valueOf(application.get("employer_id")));
    }
}
