package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The job seeker's side of one job: jobs similar to it, reporting it, and the recommended jobs
 * (listing them, applying to all of them at once), plus the reasons a recruiter picks from when an
 * interviewed candidate was not hired.
 * <p>
 * Jobs, applications and their fields are those of JobSeekerEndpoints. A report is a record of
 * "job_reports": job_id, candidate_id, reporting_reason, created_on; a reported job no longer
 * shows among that user's similar or recommended jobs.
 */
public class CandidateJobDetailsEndpoints implements Endpoints {

    public static final String JOB_REPORTS = "job_reports";
    /** Recommended jobs the job seeker took off their list: job_id, candidate_id, created_on. */
    public static final String DISMISSED_RECOMMENDATIONS = "dismissed_recommendations";

    /** How many recommended jobs the job seeker is offered at once. */
    static final int RECOMMENDED_JOBS_COUNT = 10;

    /** The reasons offered when an interviewed candidate was not hired. */
    static final List<String> NOT_HIRED_REASONS = Arrays.asList(
            "Candidate did not show up",
            "Candidate was not qualified",
            "Candidate was not a good fit",
            "Position was filled",
            "Other");

    @Override
    public void register(Router router, Store store) {
        router.get("/job/new-similar-jobs/{id}", request -> similarJobs(store, request));
        router.post("/job/new-report-job/{id}", request -> reportJob(store, request));
        router.get("/job/recommended-jobs", request -> recommendedJobs(store, request));
        router.post("/job/recommended-jobs/apply-all", request -> applyToAll(store, request));
        router.get("/api/get-reason-for-rejectinginterview", request -> notHiredReasons());
        router.get("/api/recommended-jobs", request -> legacyRecommendedJobs(store, request));
        router.post("/api/recommended-jobs-apply", request -> legacyApplyToRecommended(store, request));
        router.post("/api/delete-recommended-job", request -> dismissRecommendedJob(store, request));
    }

    /**
     * Open jobs of the same category as the job, not the job itself, not the user's own and not
     * reported by the user, newest first; the page runs from "start" to "end" (exclusive).
     */
    private Response similarJobs(Store store, Request request) {
        // Guests (no session) get them too: they have reported and posted nothing.
        Map<String, Object> user = store.userForToken(request.bearerToken());
        String userId = user == null ? "" : String.valueOf(user.get("id"));
        String jobId = request.pathParam("id");
        int start = intParam(request.param("start"), 0);
        int end = intParam(request.param("end"), start + 20);
        synchronized (store) {
            Map<String, Object> job = store.table(JobSeekerEndpoints.JOBS).get(jobId);
            if (job == null) {
                throw new ApiException(404, "Job not found");
            }
            Set<String> reported = reportedJobIds(store, userId);
            List<Map<String, Object>> similar = new ArrayList<>();
            for (Map<String, Object> other : store.table(JobSeekerEndpoints.JOBS).values()) {
                String otherId = String.valueOf(other.get("job_id"));
                if (otherId.equals(jobId) || !JobSeekerEndpoints.isOpen(other) || reported.contains(otherId)
                        || userId.equals(String.valueOf(other.get("employer_id")))
                        || !sameText(other.get("category"), job.get("category"))) {
                    continue;
                }
                similar.add(other);
            }
            similar.sort(newestFirst());
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = Math.max(0, start); i < Math.min(end, similar.size()); i++) {
                page.add(candidateJobBean(similar.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobs", page);
            data.put("total_count", similar.size());
            return RecruiterJobsEndpoints.ok("Similar jobs", data);
        }
    }

    private Response reportJob(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        String jobId = request.pathParam("id");
        synchronized (store) {
            if (store.table(JobSeekerEndpoints.JOBS).get(jobId) == null) {
                throw new ApiException(404, "Job not found");
            }
            String id = store.newId();
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("id", id);
            report.put("job_id", jobId);
            report.put("candidate_id", userId);
            report.put("reporting_reason", request.param("reporting_reason"));
            report.put("created_on", Instant.now().toString());
            store.table(JOB_REPORTS).put(id, report);
            return RecruiterJobsEndpoints.ok("Job reported successfully", report);
        }
    }

    /**
     * Open jobs the user has not applied to, reported or posted, newest first; with under_age
     * true only the jobs open to under-18s.
     */
    private Response recommendedJobs(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        boolean underAge = Boolean.parseBoolean(request.param("under_age"));
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> job : recommendedFor(store, userId, underAge)) {
                out.add(nativeJob(job));
            }
            return Response.ok("Recommended jobs", out);
        }
    }

    /**
     * The recommended jobs in the older list form (copy_job_response.Job), for the user's age as
     * their profile gives it.
     */
    private Response legacyRecommendedJobs(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        boolean underAge = Boolean.TRUE.equals(user.get("isUnderAge"))
                || "true".equalsIgnoreCase(String.valueOf(user.get("isUnderAge")));
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> job : recommendedFor(store, userId, underAge)) {
                out.add(legacyJob(job));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobs", out);
            return Response.ok("Recommended jobs", data);
        }
    }

    /** Applies to the comma-separated "jobIds", all or none, as applyToAll. */
    private Response legacyApplyToRecommended(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        List<Object> jobs = new ArrayList<>();
        for (String jobId : request.require("jobIds").split(",")) {
            if (!jobId.trim().isEmpty()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("job_id", jobId.trim());
                jobs.add(item);
            }
        }
        return apply(store, userId, jobs);
    }

    /** Takes "jobId" off the user's recommended jobs for good. */
    private Response dismissRecommendedJob(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        String jobId = request.require("jobId");
        synchronized (store) {
            if (store.table(JobSeekerEndpoints.JOBS).get(jobId) == null) {
                throw new ApiException(404, "Job not found");
            }
            String id = store.newId();
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", id);
            record.put("job_id", jobId);
            record.put("candidate_id", userId);
            record.put("created_on", Instant.now().toString());
            store.table(DISMISSED_RECOMMENDATIONS).put(id, record);
            return Response.ok("Job removed from your recommendations", null);
        }
    }

    /**
     * Open jobs the user has not applied to, reported, dismissed or posted, newest first, at most
     * RECOMMENDED_JOBS_COUNT; for an under-18 user only the jobs open to them.
     */
    private static List<Map<String, Object>> recommendedFor(Store store, String userId, boolean underAge) {
        Set<String> applied = JobSeekerEndpoints.appliedJobIds(store, userId);
        Set<String> excluded = reportedJobIds(store, userId);
        for (Map<String, Object> record : store.table(DISMISSED_RECOMMENDATIONS).values()) {
            if (userId.equals(record.get("candidate_id"))) excluded.add(String.valueOf(record.get("job_id")));
        }
        List<Map<String, Object>> jobs = new ArrayList<>();
        for (Map<String, Object> job : store.table(JobSeekerEndpoints.JOBS).values()) {
            String jobId = String.valueOf(job.get("job_id"));
            if (!JobSeekerEndpoints.isOpen(job) || applied.contains(jobId) || excluded.contains(jobId)
                    || userId.equals(String.valueOf(job.get("employer_id")))
                    || (underAge && !Boolean.parseBoolean(String.valueOf(job.get("under_age"))))) {
                continue;
            }
            jobs.add(job);
        }
        jobs.sort(newestFirst());
        return new ArrayList<>(jobs.subList(0, Math.min(RECOMMENDED_JOBS_COUNT, jobs.size())));
    }

    /**
     * Applies to each listed job, all or none: an unknown, closed or already applied job fails the
     * whole request before anything is stored.
     */
    @SuppressWarnings("unchecked")
    private Response applyToAll(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        Object jobsValue = request.json().get("jobs");
        if (!(jobsValue instanceof List)) {
            throw new ApiException(400, "jobs is required");
        }
        return apply(store, userId, (List<Object>) jobsValue);
    }

    @SuppressWarnings("unchecked")
    private static Response apply(Store store, String userId, List<Object> jobsValue) {
        if (jobsValue.isEmpty()) {
            throw new ApiException(400, "jobs is required");
        }
        synchronized (store) {
            Set<String> applied = JobSeekerEndpoints.appliedJobIds(store, userId);
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (Object item : jobsValue) {
                Object jobId = item instanceof Map ? ((Map<String, Object>) item).get("job_id") : null;
                Map<String, Object> job = jobId == null ? null : store.table(JobSeekerEndpoints.JOBS).get(String.valueOf(jobId));
                if (job == null) {
                    throw new ApiException(404, "Job not found");
                }
                if (!JobSeekerEndpoints.isOpen(job)) {
                    throw new ApiException(410, "This job is no longer accepting applications");
                }
                if (applied.contains(String.valueOf(jobId))) {
                    throw new ApiException(409, "You have already applied for this job");
                }
                jobs.add(job);
            }
            List<Map<String, Object>> applications = new ArrayList<>();
            String now = Instant.now().toString();
            for (Map<String, Object> job : jobs) {
                String id = store.newId();
                Map<String, Object> application = new LinkedHashMap<>();
                application.put("id", id);
                application.put("job_id", job.get("job_id"));
                application.put("candidate_id", userId);
                application.put("employer_id", job.get("employer_id"));
                application.put("status", "APPLIED");
                application.put("source", "Recommended Jobs");
                application.put("smart_outreach_apply", false);
                application.put("created_on", now);
                store.table(JobSeekerEndpoints.APPLICATIONS).put(id, application);
                applications.add(application);
            }
            return Response.ok("You have successfully applied for these jobs", applications);
        }
    }

    private Response notHiredReasons() {
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (String reason : NOT_HIRED_REASONS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("reason", reason);
            reasons.add(item);
        }
        return Response.ok("Reasons", reasons);
    }

    // ---- helpers

    static Set<String> reportedJobIds(Store store, String userId) {
        Set<String> ids = new HashSet<>();
        for (Map<String, Object> report : store.table(JOB_REPORTS).values()) {
            if (userId.equals(report.get("candidate_id"))) ids.add(String.valueOf(report.get("job_id")));
        }
        return ids;
    }

    private static Comparator<Map<String, Object>> newestFirst() {
        return Comparator.comparing((Map<String, Object> job) -> String.valueOf(job.get("created_on"))).reversed();
    }

    private static boolean sameText(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equalsIgnoreCase(String.valueOf(b));
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Not a number: " + value);
        }
    }

    /** A job in the older list form (copy_job_response.Job). */
    private static Map<String, Object> legacyJob(Map<String, Object> job) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.get("job_id"));
        out.put("recruiterId", job.get("employer_id"));
        out.put("jobTitle", job.get("job_title"));
        out.put("jobDesc", job.get("job_description"));
        out.put("companyName", job.get("company_name"));
        out.put("address", job.get("address"));
        out.put("jobCity", job.get("city"));
        out.put("jobState", job.get("job_state"));
        out.put("latitude", text(job.get("lat")));
        out.put("longitude", text(job.get("lon")));
        out.put("categoryName", job.get("category"));
        out.put("jobType", job.get("job_type"));
        out.put("salaryFrom", text(job.get("min_salary")));
        out.put("salaryTo", text(job.get("max_salary")));
        out.put("duration", job.get("payment_duration_unit"));
        Object images = job.get("job_image");
        out.put("jobImage", images instanceof List && !((List<?>) images).isEmpty() ? String.valueOf(((List<?>) images).get(0)) : "");
        out.put("isUnderAge", String.valueOf(Boolean.parseBoolean(String.valueOf(job.get("under_age")))));
        out.put("isExp", String.valueOf(Boolean.parseBoolean(String.valueOf(job.get("experience_required")))));
        return out;
    }

    /** A job as the job lists read it (newcandidatejoblist.CandidateJobBean). */
    private static Map<String, Object> candidateJobBean(Map<String, Object> job) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("jobId", job.get("job_id"));
        out.put("jobTitle", job.get("job_title"));
        out.put("jobStatus", job.get("job_status"));
        out.put("jobType", job.get("job_type"));
        out.put("jobImage", job.get("job_image"));
        out.put("companyName", job.get("company_name"));
        out.put("address", job.get("address"));
        out.put("city", job.get("city"));
        out.put("state", job.get("job_state"));
        out.put("category", job.get("category"));
        out.put("minSalary", text(job.get("min_salary")));
        out.put("maxSalary", text(job.get("max_salary")));
        out.put("employerId", job.get("employer_id"));
        out.put("createdOn", job.get("created_on"));
        out.put("shareUrl", job.get("share_url"));
        out.put("sponsored", Boolean.TRUE.equals(job.get("is_sponsored")));
        out.put("urgentHiring", Boolean.TRUE.equals(job.get("urgent_hiring")));
        return out;
    }

    /**
     * A job in the native job form (jobs.model.NativeJob), whose required fields are never null:
     * a field the recruiter left out is sent empty (text), 0 (coordinates) or false.
     */
    private static Map<String, Object> nativeJob(Map<String, Object> job) {
        Map<String, Object> out = new LinkedHashMap<>(job);
        for (String key : Arrays.asList("job_id", "job_status", "job_title", "job_description", "address", "city",
                "job_state", "country", "category", "job_type", "company_name", "company_description",
                "company_website", "employer_id", "created_on", "share_url")) {
            out.put(key, job.get(key) == null ? "" : String.valueOf(job.get(key)));
        }
        for (String key : Arrays.asList("lat", "lon")) {
            out.put(key, number(job.get(key)));
        }
        for (String key : Arrays.asList("under_age", "auto_refresh", "experience_required")) {
            out.put(key, Boolean.parseBoolean(String.valueOf(job.get(key))));
        }
        for (String key : Arrays.asList("min_salary", "max_salary")) {
            out.put(key, text(job.get(key)));
        }
        for (String key : Arrays.asList("company_lat", "company_lon", "min_experience", "max_experience", "charge_amount")) {
            Object value = job.get(key);
            out.put(key, value == null || String.valueOf(value).isEmpty() ? null : number(value));
        }
        return out;
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static double number(Object value) {
        if (value == null) return 0.0;
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
