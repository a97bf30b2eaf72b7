package com.torvitra.backend;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The recruiter's side of the job service (RestApi.createNewNativeJobService: "/job/"): post a job,
 * list and read the recruiter's jobs, edit and close a job, list a job's applications by status and
 * move them (shortlist, reject, hire), and the recruiter's credits.
 * <p>
 * Jobs live in the "jobs" table and applications in the "applications" table, as the job seeker's
 * side (JobSeekerEndpoints: search, apply) reads and writes them. A job record has the job
 * service's snake_case shape (job_id, job_title, job_status, employer_id, ...); an application
 * record has id, job_id, candidate_id, employer_id and status (APPLIED, CONTACTED, INTERVIEWING,
 * HIRED, REJECTED). Applications are answered as the app reads them (application_id,
 * applied_job_id, applicant_id, application_status, the applicant's name and profile). Answers
 * carry "error": null, which the screens check before reading "data".
 */
public class RecruiterJobsEndpoints implements Endpoints {

    public static final String JOBS = "jobs";
    public static final String APPLICATIONS = "applications";
    /**
     * A new recruiter's credits: jobs they may post and applicants they may shortlist.
     */
    static final int JOB_POSTING_CREDITS = 5;
    static final int SHORTLISTING_CREDITS = 10;
    /**
     * Jobs a recruiter may post for free before a job has to be promoted.
     */
    static final int FREE_JOB_CREDITS = 3;

    static final Set<String> JOB_STATUSES = new HashSet<>(Arrays.asList("DRAFT", "ACTIVE", "CLOSED", "SUSPENDED", "EXPIRED"));
    static final Set<String> APPLICATION_STATUSES = new HashSet<>(Arrays.asList("APPLIED", "CONTACTED", "INTERVIEWING", "HIRED", "REJECTED"));

    @Override
    public void register(Router router, Store store) {
        router.post("/job/new-job-add", request -> addJob(store, request));
        router.get("/job/new-job-list", request -> jobList(store, request));
        router.get("/job/new-get-job-details/{id}", request -> jobDetails(store, request));
        router.put("/job/new-edit-job/{id}", request -> editJob(store, request));
        router.put("/job/new-update-job-status/{id}", request -> updateJobStatus(store, request));
        router.get("/job/new-job-application-list-search/{id}", request -> applications(store, request));
        router.put("/job/new-update-applicant-status/{id}", request -> updateApplicantStatus(store, request));
        router.post("/job/new-job-application-bulk-action", request -> bulkAction(store, request));
        router.get("/job/new-recruiter-credits", request -> credits(store, request));
        router.get("/job/remaining-free-job-credits", request -> remainingFreeJobCredits(store, request));
        router.get("/job/new-past-interview", request -> pastInterviews(store, request));
    }

    // ---- answers

    /**
     * 200 with {"code":200,"message":...,"error":null,"data":...}.
     */
    static Response ok(String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", message);
        body.put("error", null);
        body.put("data", data);
        return Response.json(body);
    }

    // ---- jobs

    private Response addJob(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String title = request.require("job_title").trim();
        request.require("job_description");
        String employerId = String.valueOf(employer.get("id"));
        synchronized (store) {
            int credits = intValue(employer.get("jobPostingCredits"), JOB_POSTING_CREDITS);
            int created = intValue(employer.get("jobCreatedCount"), 0);
            // An account that already posted needs a credit left; the first job is always allowed.
            if (created > 0 && credits <= 0) {
                throw new ApiException(403, "You have no job posting credits left");
            }
            String id = store.newId();
            String now = Instant.now().toString();
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("job_id", id);
            job.put("employer_id", employerId);
            job.put("job_status", "ACTIVE");
            job.put("job_title", title);
            for (String key : EDITABLE) {
                if (request.json().containsKey(key)) {
                    job.put(key, request.json().get(key));
                }
            }
            job.put("job_title", title);
            job.putIfAbsent("job_image", new ArrayList<>());
            job.putIfAbsent("company_name", companyName(employer));
            job.put("is_sponsored", false);
            job.put("display_sponsored", false);
            job.put("user_applied", false);
            // Turned on when the recruiter sends the job's smart outreach (SmartOutreachEndpoints).
            job.put("smart_outreach_enabled", false);
            job.put("share_url", "https://jobs.hiring-portal.example/job/" + id);
            job.put("created_on", now);
            job.put("updated_on", now);
            store.table(JOBS).put(id, job);
            employer.put("jobCreatedCount", created + 1);
            employer.put("jobPostingCredits", Math.max(0, credits - 1));
            return ok("Job posted successfully", jobView(store, job));
        }
    }

    /**
     * The fields a recruiter sets when posting or editing a job, as PreviewJobActivity and
     * EditJobActivity send them.
     */
    static final List<String> EDITABLE = Arrays.asList("job_title", "job_description", "job_image", "address", "city",
            "job_state", "country", "county", "zipcode", "lat", "lon", "category", "job_type", "under_age", "auto_refresh",
            "min_salary", "max_salary", "payment_duration_unit", "experience_required", "min_experience", "max_experience",
            "experience_duration_unit", "company_name", "company_address", "company_description", "company_website",
            "affiliate_job", "pays_commission", "auto_reply_message",
            // A job the employer takes applications for through its ATS: screener questions first.
            "ats_enabled", "ats_job_id");

    private Response jobList(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String employerId = String.valueOf(employer.get("id"));
        Set<String> statuses = statusSet(request.param("job_status_list"), JOB_STATUSES);
        int start = Math.max(0, intParam(request, "start", 0));
        int end = Math.max(start, intParam(request, "end", start + 25));
        synchronized (store) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> job : store.table(JOBS).values()) {
                if (employerId.equals(job.get("employer_id")) && (statuses.isEmpty() || statuses.contains(job.get("job_status")))) {
                    mine.add(job);
                }
            }
            // Newest first.
            mine.sort((a, b) -> String.valueOf(b.get("created_on")).compareTo(String.valueOf(a.get("created_on"))));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = start; i < Math.min(end, mine.size()); i++) {
                page.add(jobView(store, mine.get(i)));
            }
            int shortlisted = 0;
            for (Map<String, Object> application : store.table(APPLICATIONS).values()) {
                Map<String, Object> job = store.table(JOBS).get(application.get("job_id"));
                if (job != null && employerId.equals(job.get("employer_id")) && "CONTACTED".equals(application.get("status"))) {
                    shortlisted++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobs", page);
            data.put("total_count", mine.size());
            data.put("shortlist_count", shortlisted);
            return ok("Jobs fetched", data);
        }
    }

    /**
     * A job, to anyone: the job seeker's details screen opens it for guests too. It carries the
     * name of the recruiter who posted it (employer_info: firstName, lastName).
     */
    private Response jobDetails(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> job = requireJob(store, request.pathParam("id"));
            Map<String, Object> view = jobViewFor(store, job, store.userForToken(request.bearerToken()));
            Map<String, Object> employer = store.userById(String.valueOf(job.get("employer_id")));
            if (employer != null) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("firstName", employer.get("firstName"));
                info.put("lastName", employer.get("lastName"));
                view.put("employer_info", info);
            }
            return ok("Job fetched", view);
        }
    }

    private Response editJob(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        synchronized (store) {
            Map<String, Object> job = requireOwnJob(store, employer, request.pathParam("id"));
            if ("CLOSED".equals(job.get("job_status"))) {
                throw new ApiException(400, "A closed job can't be edited");
            }
            if (request.json().containsKey("job_title") && String.valueOf(request.json().get("job_title")).trim().isEmpty()) {
                throw new ApiException(400, "job_title is required");
            }
            for (String key : EDITABLE) {
                if (request.json().containsKey(key)) {
                    job.put(key, request.json().get(key));
                }
            }
            job.put("updated_on", Instant.now().toString());
            return ok("Job updated successfully", jobView(store, job));
        }
    }

    /**
     * Closes (or reopens) a job: {"job_status": "CLOSED", "job_closing_reason": ...}. A closed job
     * drops out of the job seekers' search; its applications stay.
     */
    private Response updateJobStatus(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String status = request.require("job_status").trim().toUpperCase();
        if (!JOB_STATUSES.contains(status)) {
            throw new ApiException(400, "Unknown job status: " + status);
        }
        synchronized (store) {
            Map<String, Object> job = requireOwnJob(store, employer, request.pathParam("id"));
            job.put("job_status", status);
            if ("CLOSED".equals(status)) {
                String reason = request.param("job_closing_reason");
                job.put("closing_reason", reason == null ? "" : reason);
                if (request.json().containsKey("employer_feedback")) {
                    job.put("employer_feedback", request.json().get("employer_feedback"));
                }
            }
            job.put("updated_on", Instant.now().toString());
            return ok("CLOSED".equals(status) ? "Job closed successfully" : "Job status updated", jobView(store, job));
        }
    }

    // ---- applications

    private Response applications(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        Set<String> statuses = statusSet(request.param("application_status_list"), APPLICATION_STATUSES);
        int start = Math.max(0, intParam(request, "start", 0));
        int end = Math.max(start, intParam(request, "end", start + 25));
        synchronized (store) {
            Map<String, Object> job = requireOwnJob(store, employer, request.pathParam("id"));
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> application : applicationsOf(store, String.valueOf(job.get("job_id")))) {
                if (statuses.isEmpty() || statuses.contains(application.get("status"))) {
                    matching.add(application);
                }
            }
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = start; i < Math.min(end, matching.size()); i++) {
                page.add(applicationView(store, matching.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("applications", page);
            data.put("totalCount", matching.size());
            return ok("Applications fetched", data);
        }
    }

    /**
     * Moves one application: {"application_status": "CONTACTED" | "REJECTED" | "HIRED" | ...},
     * a rejection with its "rejection_reason" (ReviewPastInterviewActivity), an interview with its
     * "interview_scheduling_schema" (ChatActivity). Shortlisting (to CONTACTED) uses one of the
     * recruiter's shortlisting credits.
     */
    private Response updateApplicantStatus(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String status = request.require("application_status").trim().toUpperCase();
        if (!APPLICATION_STATUSES.contains(status)) {
            throw new ApiException(400, "Unknown application status: " + status);
        }
        synchronized (store) {
            Map<String, Object> application = store.table(APPLICATIONS).get(request.pathParam("id"));
            if (application == null) {
                throw new ApiException(404, "Application not found");
            }
            requireOwnJob(store, employer, String.valueOf(application.get("job_id")));
            move(employer, application, status, request.param("rejection_reason"));
            Object schedule = request.json().get("interview_scheduling_schema");
            if ("INTERVIEWING".equals(status) && schedule instanceof Map) {
                schedule(application, (Map<?, ?>) schedule);
            }
            NotificationsEndpoints.notifyApplicationStatus(store, application);
            return ok("Application status updated", applicationView(store, application));
        }
    }

    /**
     * Moves many applications of one job at once: {"job_id", "application_ids": [...],
     * "from_application_status", "to_application_status", "updating_message"}. Only applications
     * still in the "from" status move; without "application_ids" (the pending tab's select-all)
     * every application of the job in the "from" status moves.
     */
    private Response bulkAction(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String jobId = request.require("job_id");
        String from = request.require("from_application_status").trim().toUpperCase();
        String to = request.require("to_application_status").trim().toUpperCase();
        if (!APPLICATION_STATUSES.contains(from) || !APPLICATION_STATUSES.contains(to)) {
            throw new ApiException(400, "Unknown application status");
        }
        Object ids = request.json().get("application_ids");
        if (ids != null && (!(ids instanceof Collection) || ((Collection<?>) ids).isEmpty())) {
            throw new ApiException(400, "application_ids is required");
        }
        synchronized (store) {
            requireOwnJob(store, employer, jobId);
            List<Map<String, Object>> moved = new ArrayList<>();
            List<Map<String, Object>> chosen = new ArrayList<>();
            if (ids == null) {
                chosen.addAll(applicationsOf(store, jobId));
            } else {
                for (Object id : (Collection<?>) ids) {
                    chosen.add(store.table(APPLICATIONS).get(String.valueOf(id)));
                }
            }
            for (Map<String, Object> application : chosen) {
                if (application != null && jobId.equals(application.get("job_id")) && from.equals(application.get("status"))) {
                    move(employer, application, to, null);
                    NotificationsEndpoints.notifyApplicationStatus(store, application);
                    String message = request.param("updating_message");
                    if (message != null && !message.trim().isEmpty()) {
                        application.put("updating_message", message);
                    }
                    moved.add(applicationView(store, application));
                }
            }
            return ok(moved.size() + " applications updated", moved);
        }
    }

    private static void move(Map<String, Object> employer, Map<String, Object> application, String status, String reason) {
        if ("CONTACTED".equals(status) && !"CONTACTED".equals(application.get("status"))) {
            int credits = intValue(employer.get("shortlistingCredits"), SHORTLISTING_CREDITS);
            if (credits <= 0) {
                throw new ApiException(403, "You have no shortlisting credits left");
            }
            employer.put("shortlistingCredits", credits - 1);
        }
        application.put("status", status);
        if (reason != null) {
            application.put("rejection_reason", reason);
        }
        application.put("updated_on", Instant.now().toString());
    }

    /**
     * An interview set for the application (ChatActivity after ScheduleInterviewActivity): the
     * schema as sent (interview_utc_timestamp "yyyy-MM-dd hh:mm a" in UTC, interview_date,
     * interview_time, interview_type, interview_location), and its time as interview_date in the
     * form the app reads ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
     */
    private static void schedule(Map<String, Object> application, Map<?, ?> schedule) {
        Object utc = schedule.get("interview_utc_timestamp");
        if (utc == null) {
            throw new ApiException(400, "interview_utc_timestamp is required");
        }
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(String.valueOf(utc).trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.US));
        } catch (DateTimeParseException e) {
            throw new ApiException(400, "Invalid interview_utc_timestamp: " + utc);
        }
        application.put("interview_scheduling_schema", new LinkedHashMap<>(schedule));
        application.put("interview_date", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
    }

    // ---- credits

    private Response credits(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        synchronized (store) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobPostingCredits", intValue(employer.get("jobPostingCredits"), JOB_POSTING_CREDITS));
            data.put("shortlistingCredits", intValue(employer.get("shortlistingCredits"), SHORTLISTING_CREDITS));
            data.put("totalJobsCreated", intValue(employer.get("jobCreatedCount"), 0));
            data.put("userActive", "active".equalsIgnoreCase(String.valueOf(employer.get("status"))));
            return ok("Credits fetched", data);
        }
    }

    private Response remainingFreeJobCredits(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        synchronized (store) {
            int created = intValue(employer.get("jobCreatedCount"), 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("freeJobCreditsRemaining", Math.max(0, FREE_JOB_CREDITS - created));
            return ok("Free job credits fetched", data);
        }
    }

    /**
     * The recruiter's applicants whose interview time has passed and who are still marked
     * INTERVIEWING, to be reviewed (hire or reject), each with its job (applied_job).
     */
    private Response pastInterviews(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String employerId = String.valueOf(employer.get("id"));
        String now = Instant.now().toString();
        synchronized (store) {
            List<Map<String, Object>> past = new ArrayList<>();
            for (Map<String, Object> application : store.table(APPLICATIONS).values()) {
                Map<String, Object> job = store.table(JOBS).get(application.get("job_id"));
                Object interviewOn = application.get("interview_date");
                if (job != null && employerId.equals(job.get("employer_id"))
                        && "INTERVIEWING".equals(application.get("status"))
                        && interviewOn != null && String.valueOf(interviewOn).compareTo(now) < 0) {
                    Map<String, Object> view = applicationView(store, application);
                    view.put("applied_job", appliedJob(job));
                    past.add(view);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("applications", past);
            return ok("Past interviews fetched", data);
        }
    }

    /**
     * The job of a reviewed interview as the review cards read it (candidateapplication.Datum's
     * applied_job, a CandidateJobBean: camelCase).
     */
    private static Map<String, Object> appliedJob(Map<String, Object> job) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("jobId", job.get("job_id"));
        bean.put("jobTitle", job.get("job_title"));
        bean.put("jobStatus", job.get("job_status"));
        bean.put("companyName", job.get("company_name"));
        bean.put("address", job.get("address"));
        bean.put("city", job.get("city"));
        bean.put("state", job.get("job_state"));
        bean.put("category", job.get("category"));
        bean.put("jobType", job.get("job_type"));
        bean.put("employerId", job.get("employer_id"));
        bean.put("createdOn", job.get("created_on"));
        return bean;
    }

    // ---- helpers

    static List<Map<String, Object>> applicationsOf(Store store, String jobId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> application : store.table(APPLICATIONS).values()) {
            if (jobId.equals(application.get("job_id"))) {
                out.add(application);
            }
        }
        return out;
    }

    /**
     * The job as answered: a copy with its applicants summed up by status (recent_application_info).
     */
    static Map<String, Object> jobView(Store store, Map<String, Object> job) {
        Map<String, Object> view = new LinkedHashMap<>(job);
        List<Map<String, Object>> applied = new ArrayList<>();
        List<Map<String, Object>> contacted = new ArrayList<>();
        List<Map<String, Object>> interviewing = new ArrayList<>();
        List<Map<String, Object>> hired = new ArrayList<>();
        int rejected = 0;
        for (Map<String, Object> application : applicationsOf(store, String.valueOf(job.get("job_id")))) {
            Map<String, Object> ids = new LinkedHashMap<>();
            ids.put("user_id", application.get("candidate_id"));
            Map<String, Object> applicant = store.userById(String.valueOf(application.get("candidate_id")));
            ids.put("user_image", applicant == null ? null : applicant.get("userImage"));
            Object status = application.get("status");
            if ("APPLIED".equals(status)) {
                applied.add(ids);
            } else if ("CONTACTED".equals(status)) {
                contacted.add(ids);
            } else if ("INTERVIEWING".equals(status)) {
                interviewing.add(ids);
            } else if ("HIRED".equals(status)) {
                hired.add(ids);
            } else if ("REJECTED".equals(status)) {
                rejected++;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("applied_count", applied.size());
        info.put("contacted_count", contacted.size());
        info.put("interviewing_count", interviewing.size());
        info.put("hired_count", hired.size());
        info.put("rejected_count", rejected);
        // In review: contacted or interviewing; all active: every applicant not rejected.
        info.put("in_review_count", contacted.size() + interviewing.size());
        info.put("all_active_count", applied.size() + contacted.size() + interviewing.size() + hired.size());
        info.put("applied_ids", applied);
        info.put("contacted_ids", contacted);
        info.put("interviewing_ids", interviewing);
        info.put("hired_ids", hired);
        view.put("recent_application_info", info);
        view.put("user_applied_count", applied.size() + contacted.size() + interviewing.size());
        return view;
    }

    /**
     * The job as answered to the user asking (null for a guest): user_applied tells whether that
     * user applied to it.
     */
    static Map<String, Object> jobViewFor(Store store, Map<String, Object> job, Map<String, Object> user) {
        Map<String, Object> view = jobView(store, job);
        view.put("user_applied", user != null
                && JobSeekerEndpoints.appliedJobIds(store, String.valueOf(user.get("id"))).contains(String.valueOf(job.get("job_id"))));
        return view;
    }

    /**
     * The application as answered, with the applicant's current profile (applicant_info).
     */
    static Map<String, Object> applicationView(Store store, Map<String, Object> application) {
        Map<String, Object> view = new LinkedHashMap<>(application);
        view.put("application_id", application.get("id"));
        view.put("applied_job_id", application.get("job_id"));
        view.put("applicant_id", application.get("candidate_id"));
        view.put("application_status", application.get("status"));
        Map<String, Object> applicant = store.userById(String.valueOf(application.get("candidate_id")));
        if (applicant != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("user_image", applicant.get("userImage"));
            info.put("city", applicant.get("city"));
            info.put("state", applicant.get("state"));
            info.put("user_experience", applicant.get("experience"));
            view.put("applicant_info", info);
            view.put("applicant_first_name", applicant.get("firstName"));
            view.put("applicant_last_name", applicant.get("lastName"));
        }
        return view;
    }

    static Map<String, Object> requireJob(Store store, String jobId) {
        Map<String, Object> job = jobId == null ? null : store.table(JOBS).get(jobId);
        if (job == null) {
            throw new ApiException(404, "Job not found");
        }
        return job;
    }

    static Map<String, Object> requireOwnJob(Store store, Map<String, Object> employer, String jobId) {
        Map<String, Object> job = requireJob(store, jobId);
        if (!String.valueOf(employer.get("id")).equals(job.get("employer_id"))) {
            throw new ApiException(403, "This job belongs to another recruiter");
        }
        return job;
    }

    @SuppressWarnings("unchecked")
    private static String companyName(Map<String, Object> employer) {
        Object company = employer.get("company");
        if (company instanceof Map) {
            Object name = ((Map<String, Object>) company).get("companyName");
            return name == null ? "" : String.valueOf(name);
        }
        return "";
    }

    /**
     * The statuses of a comma-separated list such as "DRAFT, ACTIVE"; an empty list means all. An
     * unknown status is a 400.
     */
    static Set<String> statusSet(String list, Set<String> known) {
        Set<String> out = new HashSet<>();
        if (list == null) {
            return out;
        }
        for (String part : list.split(",")) {
            String status = part.trim().toUpperCase();
            if (status.isEmpty()) {
                continue;
            }
            if (!known.contains(status)) {
                throw new ApiException(400, "Unknown status: " + status);
            }
            out.add(status);
        }
        return out;
    }

    static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid number for " + name + ": " + value);
        }
    }

    static int intValue(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
