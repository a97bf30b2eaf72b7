package com.torvitra.backend;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The job seeker's side of jobs: the job search with its filters (search service), partner job
 * documents, applying (also through an ATS), saving jobs, the saved and applied lists, and reviews.
 * <p>
 * Jobs are the records of the "jobs" table, in the form the app posts them (job_title, city,
 * job_state, lat, lon, job_type, under_age, min_salary, payment_duration_unit, ... see
 * PreviewJobActivity), with the server's job_id, job_status, employer_id and created_on. Partner
 * jobs are the documents of "partner_jobs" (the search index form: title, company, city, ...).
 * An application is a record of "applications": job_id, candidate_id, employer_id, status
 * ("APPLIED"), source, created_on. A saved job is a record of "saved_jobs": job_id, candidate_id,
 * created_on. An application through an ATS is a record of "ats_applications": ats_job_id, job_id
 * (a native job's, else null), candidate_id, source, stage (SCREENER_QUESTIONS until the screener
 * questions page is answered, then COMPLETED with the answers).
 */
public class JobSeekerEndpoints implements Endpoints {

    public static final String JOBS = "jobs";
    public static final String PARTNER_JOBS = "partner_jobs";
    public static final String APPLICATIONS = "applications";
    public static final String SAVED_JOBS = "saved_jobs";
    public static final String REVIEWS = "reviews";
    public static final String ATS_APPLICATIONS = "ats_applications";

    /** candidate-jobs "type": the jobs the user applied to, and the jobs the user saved. */
    static final String TYPE_APPLIED = "4";
    static final String TYPE_SAVED = "5";
    static final int CANDIDATE_JOBS_PAGE_SIZE = 20;

    private static final double EARTH_RADIUS_MILES = 3958.8;

    @Override
    public void register(Router router, Store store) {
        router.post("/search/search-service/api/v1/jobs/search", request -> search(store, request));
        router.get("/search/search-service/api/v1/partner-jobs/{id}", request -> partnerJob(store, request));
        router.post("/platform/ats-service/api/v1/jobs/{id}/apply", request -> atsApply(store, request));
        router.get("/platform/ats-service/screener-questions/{id}", request -> screenerQuestions(store, request));
        router.post("/platform/ats-service/screener-questions/{id}", request -> answerScreenerQuestions(store, request));
        router.get("/platform/ats-service/screener-questions/completed/{id}", request -> screenerQuestionsCompleted(store, request));
        router.post("/job/new-apply-job", request -> nativeApply(store, request));
        router.post("/api/job-apply", request -> apply(store, request, request.require("jobId"), "Saved Jobs"));
        router.post("/api/save-job", request -> saveJob(store, request));
        router.get("/api/candidate-jobs", request -> candidateJobs(store, request));
        router.post("/user/leave-review", request -> leaveReview(store, request));
    }

    // ---- search

    private Response search(Store store, Request request) {
        Map<String, Object> body = request.json();
        int page = intValue(body.get("page"), 0);
        int size = intValue(body.get("size"), 50);
        if (page < 0 || size <= 0) {
            throw new ApiException(400, "page and size must be positive");
        }
        double latitude = doubleValue(body.get("latitude"), 0);
        double longitude = doubleValue(body.get("longitude"), 0);
        boolean hasLocation = latitude != 0 || longitude != 0;
        int radius = intValue(body.get("radius"), 20);
        List<String> words = words((String) body.get("query"));
        Set<String> categories = commaSet((String) body.get("category"));
        String age = (String) body.get("age");
        String postedTime = (String) body.get("postedTime");
        String jobType = (String) body.get("jobType");
        Integer minSalary = body.get("minSalary") == null ? null : intValue(body.get("minSalary"), 0);
        String salaryDuration = (String) body.get("salaryDuration");
        boolean ignoreApplied = Boolean.TRUE.equals(body.get("ignoreAppliedJobs"));

        Map<String, Object> user = request.bearerToken() == null ? null : store.userForToken(request.bearerToken());
        String userId = user == null ? null : String.valueOf(user.get("id"));

        List<Map<String, Object>> results = new ArrayList<>();
        synchronized (store) {
            Set<String> applied = userId == null ? new HashSet<>() : appliedJobIds(store, userId);
            Map<String, String> pendingQuestions = new LinkedHashMap<>();
            for (Map<String, Object> started : store.table(ATS_APPLICATIONS).values()) {
                if (userId != null && userId.equals(started.get("candidate_id")) && STAGE_QUESTIONS.equals(started.get("stage"))) {
                    pendingQuestions.put(String.valueOf(started.get("ats_job_id")), questionsUrl(request, started.get("id")));
                }
            }
            for (Map<String, Object> job : store.table(JOBS).values()) {
                if (!isOpen(job)) continue;
                String id = String.valueOf(job.get("job_id"));
                if (ignoreApplied && applied.contains(id)) continue;
                Double distance = distance(hasLocation, latitude, longitude, job.get("lat"), job.get("lon"));
                if (hasLocation && (distance == null || distance > radius)) continue;
                if (!matchesWords(words, job.get("job_title"), job.get("company_name"), job.get("category"), job.get("job_description"))) continue;
                if (!categories.isEmpty() && !categories.contains(String.valueOf(job.get("category")))) continue;
                if ("UNDER_AGE".equals(age) && !Boolean.TRUE.equals(job.get("under_age"))) continue;
                if (!postedWithin(postedTime, (String) job.get("created_on"))) continue;
                if (!matchesJobType(jobType, (String) job.get("job_type"))) continue;
                if (!paysAtLeast(minSalary, salaryDuration, job)) continue;
                Map<String, Object> result = nativeResult(job, applied.contains(id),
                        Boolean.TRUE.equals(job.get("ats_enabled")) ? pendingQuestions.get(String.valueOf(job.get("ats_job_id"))) : null);
                result.put("distance", distance);
                results.add(result);
            }
            for (Map.Entry<String, Map<String, Object>> entry : store.table(PARTNER_JOBS).entrySet()) {
                Map<String, Object> doc = entry.getValue();
                Object[] geo = geo(doc);
                Double distance = distance(hasLocation, latitude, longitude, geo[0], geo[1]);
                if (hasLocation && (distance == null || distance > radius)) continue;
                if (!matchesWords(words, doc.get("title"), doc.get("company"), doc.get("category"), doc.get("description"))) continue;
                if (!categories.isEmpty() && !categories.contains(String.valueOf(doc.get("category")))) continue;
                if ("UNDER_AGE".equals(age)) continue;
                if (!postedWithin(postedTime, (String) doc.get("posted_time"))) continue;
                if (!matchesJobType(jobType, (String) doc.get("job_type"))) continue;
                if (minSalary != null) continue;
                Map<String, Object> result = partnerResult(entry.getKey(), doc, geo);
                result.put("distance", distance);
                results.add(result);
            }
        }
        results.sort(Comparator
                .comparing((Map<String, Object> r) -> !Boolean.TRUE.equals(((Map<?, ?>) r.get("campaignDetails")).get("isSponsored")))
                .thenComparing(r -> r.get("distance") == null ? Double.MAX_VALUE : (Double) r.get("distance"))
                .thenComparing(r -> String.valueOf(((Map<?, ?>) r.get("information")).get("indexedOn")), Comparator.reverseOrder()));
        int from = Math.min(page * size, results.size());
        int to = Math.min(from + size, results.size());
        List<Map<String, Object>> pageJobs = new ArrayList<>(results.subList(from, to));
        for (Map<String, Object> result : pageJobs) {
            result.remove("distance");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobs", pageJobs);
        return Response.ok("Jobs found", data);
    }

    static boolean isOpen(Map<String, Object> job) {
        Object status = job.get("job_status");
        return status == null || "ACTIVE".equalsIgnoreCase(String.valueOf(status));
    }

    /**
     * A native job as the search answers it; an ATS job whose screener questions the user started
     * and left is SQ_PENDING, with the page to resume from (pendingQuestionsUrl).
     */
    private static Map<String, Object> nativeResult(Map<String, Object> job, boolean userApplied, String pendingQuestionsUrl) {
        String id = String.valueOf(job.get("job_id"));
        Map<String, Object> information = new LinkedHashMap<>();
        information.put("publisherType", "Native");
        information.put("companyName", job.get("company_name"));
        information.put("logoUrl", null);
        information.put("jobType", job.get("job_type"));
        information.put("category", job.get("category"));
        information.put("location", job.get("address"));
        information.put("minSalary", doubleOrNull(job.get("min_salary")));
        information.put("maxSalary", doubleOrNull(job.get("max_salary")));
        information.put("paymentDurationUnit", job.get("payment_duration_unit"));
        information.put("indexedOn", job.get("created_on"));
        information.put("autoRefreshes", job.get("auto_refresh"));
        information.put("isHiringUrgently", job.get("urgent_hiring"));
        information.put("paysCommission", job.get("pays_commission"));
        information.put("isAtsEnabled", Boolean.TRUE.equals(job.get("ats_enabled")));
        information.put("atsJobId", job.get("ats_job_id"));
        // A native job's card always opens the job's details screen.
        information.put("openDetailsPage", true);
        information.put("isUnderAge", Boolean.TRUE.equals(job.get("under_age")));

        Map<String, Object> location = new LinkedHashMap<>();
        location.put("address", job.get("address"));
        location.put("city", job.get("city"));
        location.put("state", job.get("job_state"));
        location.put("latitude", doubleOrNull(job.get("lat")));
        location.put("longitude", doubleOrNull(job.get("lon")));

        Map<String, Object> employer = new LinkedHashMap<>();
        employer.put("id", job.get("employer_id"));
        employer.put("name", job.get("company_name"));

        Map<String, Object> experience = new LinkedHashMap<>();
        experience.put("isExperienceRequired", job.get("experience_required"));
        Double minExperience = doubleOrNull(job.get("min_experience"));
        experience.put("minExperience", minExperience);
        experience.put("minExperienceInMonths", minExperience == null ? null
                : (int) Math.round("years".equalsIgnoreCase(String.valueOf(job.get("experience_duration_unit"))) ? minExperience * 12 : minExperience));

        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("isSponsored", Boolean.TRUE.equals(job.get("is_sponsored")));

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", id);
        result.put("status", userApplied ? "APPLIED" : pendingQuestionsUrl != null ? "SQ_PENDING" : "OPEN");
        result.put("title", job.get("job_title"));
        result.put("description", job.get("job_description"));
        result.put("jobImages", job.get("job_image"));
        result.put("information", information);
        result.put("locationDetails", location);
        result.put("employerInformation", employer);
        result.put("experienceRequirements", experience);
        result.put("campaignDetails", campaign);
        result.put("userApplied", userApplied);
        result.put("screenerQuestionsUrl", pendingQuestionsUrl);
        return result;
    }

    private static Map<String, Object> partnerResult(String id, Map<String, Object> doc, Object[] geo) {
        Map<String, Object> information = new LinkedHashMap<>();
        information.put("publisherType", "Partner");
        information.put("companyName", doc.get("company"));
        information.put("logoUrl", doc.get("imageLogo"));
        information.put("jobType", doc.get("job_type"));
        information.put("category", doc.get("category"));
        information.put("location", doc.get("location"));
        information.put("indexedOn", doc.get("posted_time"));
        information.put("isAtsEnabled", Boolean.TRUE.equals(doc.get("ats_enabled")));
        information.put("atsJobId", doc.get("jobget_ats_id"));
        information.put("partnerJobUrl", doc.get("url"));
        information.put("xmlFeed", doc.get("xml_feed"));
        information.put("openDetailsPage", Boolean.TRUE.equals(doc.get("open_details_page")));
        information.put("costPerClick", doubleOrNull(doc.get("cpc")));
        information.put("ranking", doc.get("ranking"));

        Map<String, Object> location = new LinkedHashMap<>();
        location.put("address", doc.get("location"));
        location.put("city", doc.get("city"));
        location.put("state", doc.get("state"));
        location.put("latitude", doubleOrNull(geo[0]));
        location.put("longitude", doubleOrNull(geo[1]));

        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("isSponsored", false);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", id);
        result.put("status", null);
        result.put("title", doc.get("title"));
        result.put("description", doc.get("description"));
        result.put("jobImages", null);
        result.put("information", information);
        result.put("locationDetails", location);
        result.put("employerInformation", null);
        result.put("experienceRequirements", null);
        result.put("campaignDetails", campaign);
        result.put("userApplied", false);
        return result;
    }

    /** A partner document's "geo": [latitude, longitude], or two nulls. */
    private static Object[] geo(Map<String, Object> doc) {
        Object geo = doc.get("geo");
        if (geo instanceof List && ((List<?>) geo).size() == 2) {
            return new Object[]{((List<?>) geo).get(0), ((List<?>) geo).get(1)};
        }
        return new Object[]{null, null};
    }

    static boolean matchesWords(List<String> words, Object... fields) {
        StringBuilder text = new StringBuilder();
        for (Object field : fields) {
            if (field != null) text.append(' ').append(String.valueOf(field).toLowerCase(Locale.ROOT));
        }
        for (String word : words) {
            if (text.indexOf(word) < 0) return false;
        }
        return true;
    }

    static boolean postedWithin(String postedTime, String createdOn) {
        if (postedTime == null) return true;
        long days;
        switch (postedTime) {
            case "LAST_24_HOURS": days = 1; break;
            case "LAST_3_DAYS": days = 3; break;
            case "LAST_7_DAYS": days = 7; break;
            case "LAST_14_DAYS": days = 14; break;
            default: throw new ApiException(400, "Unknown postedTime " + postedTime);
        }
        if (createdOn == null) return false;
        return Instant.parse(createdOn).isAfter(Instant.now().minus(days, ChronoUnit.DAYS));
    }

    /** Full time or part time jobs include jobs offering both; "ALL" or none is every job. */
    static boolean matchesJobType(String wanted, String jobType) {
        if (wanted == null || "ALL".equals(wanted)) return true;
        String type = jobType == null ? "" : jobType.toLowerCase(Locale.ROOT);
        boolean both = type.equals("all") || type.equals("3");
        if ("FULL_TIME".equals(wanted)) return both || type.equals("full_time") || type.equals("1");
        if ("PART_TIME".equals(wanted)) return both || type.equals("part_time") || type.equals("2");
        throw new ApiException(400, "Unknown jobType " + wanted);
    }

    /** The job's best pay (its max, else its min) in the wanted unit reaches the minimum. */
    static boolean paysAtLeast(Integer minSalary, String duration, Map<String, Object> job) {
        if (minSalary == null) return true;
        if (duration != null && !duration.equalsIgnoreCase(String.valueOf(job.get("payment_duration_unit")))) return false;
        Double max = doubleOrNull(job.get("max_salary"));
        Double pay = max != null && max > 0 ? max : doubleOrNull(job.get("min_salary"));
        return pay != null && pay >= minSalary;
    }

    static Double distance(boolean hasLocation, double latitude, double longitude, Object lat, Object lon) {
        Double jobLat = doubleOrNull(lat);
        Double jobLon = doubleOrNull(lon);
        if (!hasLocation || jobLat == null || jobLon == null) return null;
        double dLat = Math.toRadians(jobLat - latitude);
        double dLon = Math.toRadians(jobLon - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(jobLat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return EARTH_RADIUS_MILES * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- partner jobs and ATS

    private Response partnerJob(Store store, Request request) {
        String id = request.pathParam("id");
        Map<String, Object> doc;
        synchronized (store) {
            doc = store.table(PARTNER_JOBS).get(id);
        }
        if (doc == null) {
            throw new ApiException(404, "Job not found");
        }
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("_id", id);
        hit.put("_source", doc);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hits", List.of(hit));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("data", data);
        return Response.json(body);
    }

    /**
     * Starts an application to an ATS job (a partner document with ats_enabled and its
     * jobget_ats_id, or an open native job with ats_enabled and its ats_job_id): the answer's url is
     * its screener questions page.
     */
    private Response atsApply(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String atsJobId = request.pathParam("id");
        synchronized (store) {
            boolean found = false;
            String nativeJobId = null;
            for (Map<String, Object> doc : store.table(PARTNER_JOBS).values()) {
                if (atsJobId.equals(doc.get("jobget_ats_id")) && Boolean.TRUE.equals(doc.get("ats_enabled"))) found = true;
            }
            for (Map<String, Object> job : store.table(JOBS).values()) {
                if (atsJobId.equals(job.get("ats_job_id")) && Boolean.TRUE.equals(job.get("ats_enabled")) && isOpen(job)) {
                    found = true;
                    nativeJobId = String.valueOf(job.get("job_id"));
                }
            }
            if (!found) {
                throw new ApiException(404, "Job not found");
            }
            String id = store.newId();
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("id", id);
            application.put("ats_job_id", atsJobId);
            application.put("job_id", nativeJobId);
            application.put("candidate_id", user.get("id"));
            application.put("smart_outreach_apply", request.json().get("smartOutreachApply"));
            application.put("underage", request.json().get("underage"));
            application.put("source", request.json().get("source"));
            application.put("stage", STAGE_QUESTIONS);
            application.put("created_on", Instant.now().toString());
            store.table(ATS_APPLICATIONS).put(id, application);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", questionsUrl(request, id));
            data.put("stage", STAGE_QUESTIONS);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("data", data);
            return Response.json(body);
        }
    }

    /** An ATS application's stage while its screener questions are unanswered, and once sent. */
    static final String STAGE_QUESTIONS = "SCREENER_QUESTIONS";
    static final String STAGE_COMPLETED = "COMPLETED";

    /** The screener questions of an ATS application: form field and question. */
    static final Map<String, String> SCREENER_QUESTIONS = new LinkedHashMap<>();

    static {
        SCREENER_QUESTIONS.put("work_authorized", "Are you authorized to work in the US?");
        SCREENER_QUESTIONS.put("start_date", "When can you start?");
    }

    private static String questionsUrl(Request request, Object applicationId) {
        return "http://" + request.header("Host") + "/platform/ats-service/screener-questions/" + applicationId;
    }

    private static Map<String, Object> requireAtsApplication(Store store, String id) {
        Map<String, Object> application = store.table(ATS_APPLICATIONS).get(id);
        if (application == null) {
            throw new ApiException(404, "Application not found");
        }
        return application;
    }

    /** The questions page the web view shows: one field per question, sent back to the same URL. */
    private Response screenerQuestions(Store store, Request request) {
        synchronized (store) {
            return Response.html(200, questionsPage(requireAtsApplication(store, request.pathParam("id")), null));
        }
    }

    private static String questionsPage(Map<String, Object> application, String error) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Screener questions</title></head><body>");
        if (error != null) page.append("<p>").append(error).append("</p>");
        page.append("<form method=\"post\" action=\"/platform/ats-service/screener-questions/").append(application.get("id")).append("\">");
        for (Map.Entry<String, String> question : SCREENER_QUESTIONS.entrySet()) {
            page.append("<p><label>").append(question.getValue()).append("<br><input type=\"text\" name=\"")
                    .append(question.getKey()).append("\"></label></p>");
        }
        return page.append("<p><button type=\"submit\">Submit</button></p></form></body></html>").toString();
    }

    /**
     * The answers sent: every question needs one. They are kept with the application, which is then
     * complete (for a native job the employer gets the application as from the apply button), and
     * the browser goes on to the completion page.
     */
    private Response answerScreenerQuestions(Store store, Request request) {
        String id = request.pathParam("id");
        synchronized (store) {
            Map<String, Object> application = requireAtsApplication(store, id);
            if (STAGE_QUESTIONS.equals(application.get("stage"))) {
                Map<String, String> answers = new LinkedHashMap<>();
                for (String field : SCREENER_QUESTIONS.keySet()) {
                    String answer = request.form().get(field);
                    if (answer == null || answer.trim().isEmpty()) {
                        return Response.html(400, questionsPage(application, "Please answer every question."));
                    }
                    answers.put(field, answer.trim());
                }
                if (application.get("job_id") != null) {
                    addApplication(store, store.userById(String.valueOf(application.get("candidate_id"))),
                            String.valueOf(application.get("job_id")), (String) application.get("source"),
                            Boolean.TRUE.equals(application.get("smart_outreach_apply")));
                }
                application.put("answers", answers);
                application.put("stage", STAGE_COMPLETED);
            }
        }
        return Response.redirect("http://" + request.header("Host") + "/platform/ats-service/screener-questions/completed/" + id);
    }

    private Response screenerQuestionsCompleted(Store store, Request request) {
        synchronized (store) {
            requireAtsApplication(store, request.pathParam("id"));
        }
        return Response.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Screener questions</title></head>"
                + "<body><p>Your answers were sent.</p></body></html>");
    }

    // ---- applying and saving

    private Response apply(Store store, Request request, String jobId, String source) {
        Map<String, Object> user = request.requireUser();
        synchronized (store) {
            return Response.ok("You have successfully applied for this job", addApplication(store, user, jobId, source,
                    Boolean.TRUE.equals(request.json().get("smart_outreach_apply"))));
        }
    }

    /** The user's application to the native job (APPLIED), with the employer told. */
    static Map<String, Object> addApplication(Store store, Map<String, Object> user, String jobId, String source, boolean smartOutreach) {
        String userId = String.valueOf(user.get("id"));
        synchronized (store) {
            Map<String, Object> job = store.table(JOBS).get(jobId);
            if (job == null) {
                throw new ApiException(404, "Job not found");
            }
            if (!isOpen(job)) {
                throw new ApiException(410, "This job is no longer accepting applications");
            }
            if (appliedJobIds(store, userId).contains(jobId)) {
                throw new ApiException(409, "You have already applied for this job");
            }
            String id = store.newId();
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("id", id);
            application.put("job_id", jobId);
            application.put("candidate_id", userId);
            application.put("employer_id", job.get("employer_id"));
            application.put("status", "APPLIED");
            application.put("source", source);
            application.put("smart_outreach_apply", smartOutreach);
            application.put("created_on", Instant.now().toString());
            store.table(APPLICATIONS).put(id, application);
            store.table(SAVED_JOBS).values().removeIf(saved -> jobId.equals(saved.get("job_id")) && userId.equals(saved.get("candidate_id")));
            NotificationsEndpoints.notifyApplied(store, user, job);
            return application;
        }
    }

    /**
     * The native jobs' apply: the job applied to, as the job details read it back
     * ({"error": null, "data": job}).
     */
    private Response nativeApply(Store store, Request request) {
        String jobId = request.require("job_id");
        Response applied = apply(store, request, jobId, request.param("source"));
        synchronized (store) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("message", "You have successfully applied for this job");
            body.put("error", null);
            body.put("data", RecruiterJobsEndpoints.jobViewFor(store, store.table(JOBS).get(jobId), request.requireUser()));
            return Response.json(body);
        }
    }

    /** type "1" saves the job for the user, any other type takes it off the saved list. */
    private Response saveJob(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        String jobId = request.require("jobId");
        boolean save = "1".equals(request.require("type"));
        synchronized (store) {
            if (store.table(JOBS).get(jobId) == null) {
                throw new ApiException(404, "Job not found");
            }
            Map<String, Map<String, Object>> saved = store.table(SAVED_JOBS);
            saved.values().removeIf(record -> jobId.equals(record.get("job_id")) && userId.equals(record.get("candidate_id")));
            if (save) {
                String id = store.newId();
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", id);
                record.put("job_id", jobId);
                record.put("candidate_id", userId);
                record.put("created_on", Instant.now().toString());
                saved.put(id, record);
            }
            return Response.ok(save ? "Job saved" : "Job removed from saved jobs", null);
        }
    }

    /** The user's applied (type 4) or saved (type 5) jobs, newest first, 20 a page. */
    private Response candidateJobs(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        String type = request.require("type");
        int page = intValue(request.param("page"), 0);
        List<String> words = words(request.param("search"));
        String table;
        if (TYPE_APPLIED.equals(type)) {
            table = APPLICATIONS;
        } else if (TYPE_SAVED.equals(type)) {
            table = SAVED_JOBS;
        } else {
            throw new ApiException(400, "Unknown type " + type);
        }
        List<Map<String, Object>> jobs = new ArrayList<>();
        synchronized (store) {
            List<Map<String, Object>> records = new ArrayList<>(store.table(table).values());
            records.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("created_on"))).reversed());
            for (Map<String, Object> record : records) {
                if (!userId.equals(record.get("candidate_id"))) continue;
                Map<String, Object> job = store.table(JOBS).get(String.valueOf(record.get("job_id")));
                if (job == null) continue;
                if (!matchesWords(words, job.get("job_title"), job.get("company_name"))) continue;
                jobs.add(candidateJob(job, record));
            }
        }
        int from = Math.min(page * CANDIDATE_JOBS_PAGE_SIZE, jobs.size());
        int to = Math.min(from + CANDIDATE_JOBS_PAGE_SIZE, jobs.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobs", new ArrayList<>(jobs.subList(from, to)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", "Jobs found");
        body.put("data", data);
        body.put("next", to < jobs.size());
        body.put("page", page + 1);
        return Response.json(body);
    }

    /** A job of the saved or applied list, in the form of the app's CandidateJobBean. */
    private static Map<String, Object> candidateJob(Map<String, Object> job, Map<String, Object> record) {
        Map<String, Object> recruiter = new LinkedHashMap<>();
        recruiter.put("id", job.get("employer_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.get("job_id"));
        out.put("jobTitle", job.get("job_title"));
        out.put("companyName", job.get("company_name"));
        out.put("jobCity", job.get("city"));
        out.put("jobState", job.get("job_state"));
        out.put("jobAddress", job.get("address"));
        out.put("categoryId", job.get("category"));
        Object images = job.get("job_image");
        out.put("jobImage", images instanceof List && !((List<?>) images).isEmpty() ? ((List<?>) images).get(0) : null);
        out.put("shareUrl", job.get("share_url"));
        out.put("createdAt", record.get("created_on"));
        out.put("recruiterDetail", recruiter);
        return out;
    }

    // ---- reviews

    private Response leaveReview(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String comment = request.param("comment");
        double rating = doubleValue(request.param("rating"), -1);
        if (rating < 1 || rating > 5) {
            throw new ApiException(400, "rating must be between 1 and 5");
        }
        synchronized (store) {
            String id = store.newId();
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("id", id);
            review.put("reviewer", user.get("id"));
            review.put("type", request.param("type"));
            review.put("rating", rating);
            review.put("comment", comment == null ? "" : comment.trim());
            review.put("created_on", Instant.now().toString());
            store.table(REVIEWS).put(id, review);
            return Response.ok("Thank you for your review", review);
        }
    }

    // ---- helpers

    static Set<String> appliedJobIds(Store store, String userId) {
        Set<String> ids = new HashSet<>();
        for (Map<String, Object> application : store.table(APPLICATIONS).values()) {
            if (userId.equals(application.get("candidate_id"))) ids.add(String.valueOf(application.get("job_id")));
        }
        return ids;
    }

    static List<String> words(String query) {
        List<String> out = new ArrayList<>();
        if (query == null) return out;
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!word.isEmpty()) out.add(word);
        }
        return out;
    }

    private static Set<String> commaSet(String value) {
        Set<String> out = new HashSet<>();
        if (value == null || value.trim().isEmpty()) return out;
        Collection<String> parts = Arrays.asList(value.split(","));
        for (String part : parts) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private static int intValue(Object value, int fallback) {
        if (value == null) return fallback;
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Not a number: " + value);
        }
    }

    private static double doubleValue(Object value, double fallback) {
        Double d = doubleOrNull(value);
        return d == null ? fallback : d;
    }

    static Double doubleOrNull(Object value) {
        if (value == null) return null;
        if (value instanceof Number) return ((Number) value).doubleValue();
        String text = String.valueOf(value).trim();
        if (text.isEmpty()) return null;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Not a number: " + value);
        }
    }
}
