package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A recruiter's profile as the profile screens read it: the recruiter's details for a job seeker
 * (job-list-employer), the recruiter's open jobs (new-employer-jobs), a report against a recruiter
 * (new-report-employer, kept in "employer_reports": _id, user_id, employer_id, created_on), and the
 * recruiter's own dashboard counts (recruiter-job).
 */
public class EmployerProfileEndpoints implements Endpoints {

    static final String EMPLOYER_REPORTS = "employer_reports";

    @Override
    public void register(Router router, Store store) {
        router.get("/user/job-list-employer/{id}", request -> employerDetail(store, request));
        router.get("/job/new-employer-jobs/{id}", request -> employerJobs(store, request));
        router.post("/job/new-report-employer/{id}", request -> reportEmployer(store, request));
        router.get("/user/recruiter-job/{id}", request -> dashboard(store, request));
    }

    /** The recruiter's name, pronoun, picture and company, under "data"."detail". */
    private Response employerDetail(Store store, Request request) {
        request.requireUser();
        synchronized (store) {
            Map<String, Object> employer = requireEmployer(store, request.pathParam("id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("firstName", employer.get("firstName"));
            detail.put("lastName", employer.get("lastName"));
            detail.put("pronoun", employer.get("pronoun"));
            detail.put("userImage", employer.get("userImage"));
            detail.put("company", employer.get("company"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", detail);
            data.put("jobs", new ArrayList<>());
            return Response.ok("Recruiter fetched", data);
        }
    }

    /**
     * The recruiter's jobs in "job_status_list" (all when absent), newest first, from start to end
     * (both included), with the total; {"error": null, "data": {"jobs": [...], "total_count": n}}.
     */
    private Response employerJobs(Store store, Request request) {
        request.requireUser();
        int start = Math.max(0, number(request.param("start"), 0));
        int end = Math.max(start, number(request.param("end"), start + 19));
        String statuses = request.param("job_status_list");
        synchronized (store) {
            String employerId = String.valueOf(requireEmployer(store, request.pathParam("id")).get("id"));
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (Map<String, Object> job : store.table(RecruiterJobsEndpoints.JOBS).values()) {
                if (employerId.equals(String.valueOf(job.get("employer_id")))
                        && (statuses == null || statuses.isEmpty() || statuses.contains(String.valueOf(job.get("job_status"))))) {
                    jobs.add(job);
                }
            }
            jobs.sort((a, b) -> String.valueOf(b.get("created_on")).compareTo(String.valueOf(a.get("created_on"))));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = start; i <= end && i < jobs.size(); i++) {
                page.add(jobView(jobs.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobs", page);
            data.put("total_count", jobs.size());
            return RecruiterJobsEndpoints.ok("Jobs fetched", data);
        }
    }

    /** Records the signed-in user's report against the recruiter, once per user. */
    private Response reportEmployer(Store store, Request request) {
        synchronized (store) {
            String userId = String.valueOf(request.requireUser().get("id"));
            String employerId = String.valueOf(requireEmployer(store, request.pathParam("id")).get("id"));
            if (userId.equals(employerId)) {
                throw new ApiException(400, "You cannot report yourself");
            }
            for (Map<String, Object> report : store.table(EMPLOYER_REPORTS).values()) {
                if (userId.equals(report.get("user_id")) && employerId.equals(report.get("employer_id"))) {
                    return RecruiterJobsEndpoints.ok("Already reported", null);
                }
            }
            String id = store.newId();
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("_id", id);
            report.put("user_id", userId);
            report.put("employer_id", employerId);
            report.put("created_on", Instant.now().toString());
            store.table(EMPLOYER_REPORTS).put(id, report);
            return RecruiterJobsEndpoints.ok("Recruiter reported", null);
        }
    }

    /**
     * The signed-in recruiter's counts: jobs posted, applications to them, and applications by
     * status (shortlisted is CONTACTED).
     */
    private Response dashboard(Store store, Request request) {
        synchronized (store) {
            String employerId = String.valueOf(request.requireUser().get("id"));
            int posted = 0;
            List<String> jobIds = new ArrayList<>();
            for (Map<String, Object> job : store.table(RecruiterJobsEndpoints.JOBS).values()) {
                if (employerId.equals(String.valueOf(job.get("employer_id")))) {
                    posted++;
                    jobIds.add(String.valueOf(job.get("job_id")));
                }
            }
            int applications = 0;
            int shortlisted = 0;
            int interviewing = 0;
            int hired = 0;
            int rejected = 0;
            for (Map<String, Object> application : store.table(RecruiterJobsEndpoints.APPLICATIONS).values()) {
                if (!jobIds.contains(String.valueOf(application.get("job_id")))) continue;
                applications++;
                Object status = application.get("status");
                if ("CONTACTED".equals(status)) shortlisted++;
                else if ("INTERVIEWING".equals(status)) interviewing++;
                else if ("HIRED".equals(status)) hired++;
                else if ("REJECTED".equals(status)) rejected++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobsPosted", posted);
            data.put("jobsApplications", applications);
            data.put("shortlisted", shortlisted);
            data.put("interviewing", interviewing);
            data.put("hired", hired);
            data.put("rejected", rejected);
            data.put("total", applications);
            return Response.ok("Dashboard fetched", data);
        }
    }

    /** A job in the job seeker's form of the new job service (camelCase). */
    private static Map<String, Object> jobView(Map<String, Object> job) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("jobId", job.get("job_id"));
        view.put("jobTitle", job.get("job_title"));
        view.put("companyName", job.get("company_name"));
        view.put("category", job.get("category"));
        view.put("address", job.get("address"));
        view.put("city", job.get("city"));
        view.put("state", job.get("job_state"));
        view.put("lat", job.get("lat"));
        view.put("lon", job.get("lon"));
        view.put("jobType", job.get("job_type"));
        view.put("minSalary", job.get("min_salary"));
        view.put("maxSalary", job.get("max_salary"));
        view.put("jobImage", job.get("job_image"));
        view.put("jobStatus", job.get("job_status"));
        view.put("employerId", job.get("employer_id"));
        view.put("shareUrl", job.get("share_url"));
        view.put("createdOn", job.get("created_on"));
        return view;
    }

    private static Map<String, Object> requireEmployer(Store store, String id) {
        Map<String, Object> employer = store.userById(id);
        if (employer == null) {
            throw new ApiException(404, "Recruiter not found");
        }
        return employer;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.trim().isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid number: " + value);
        }
    }
}
