package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The recruiter's job in the older API form (activities.RecruiterJobDetailsActivity): the job's
 * details and its applicant tab counts, the upcoming and past interviews (applications
 * INTERVIEWING with an interview_date, see RecruiterJobsEndpoints), the hire or not-hire answer
 * after an interview, and a review of the candidate.
 */
public class JobInterviewsEndpoints implements Endpoints {

    /** interview-detail "type": interviews to come, and interviews whose time has passed. */
    static final String TYPE_PAST = "1";
    static final String TYPE_UPCOMING = "2";
    /** confirm-decline-candidate "status": hired, and not hired. */
    static final String STATUS_HIRED = "6";
    static final String STATUS_NOT_HIRED = "7";
    static final int PAGE_SIZE = 20;

    @Override
    public void register(Router router, Store store) {
        router.get("/api/interview-detail", request -> interviews(store, request));
        router.post("/api/confirm-decline-candidate", request -> confirmDecline(store, request));
        router.post("/api/leave-review", request -> reviewCandidate(store, request));
        router.get("/api/recruiter-job-detail-pending", request -> tabCounts(store, request, LIST_TYPES));
        router.get("/api/recruiter-job-detail", request -> tabCounts(store, request, DETAIL_TYPES));
        router.get("/api/job-detail-candidate", request -> jobDetail(store, request));
    }

    /**
     * The recruiter's own job ("jobId") in the older job form (candidate_job_list_response
     * .CandidateJobBean): status 1 open, 3 closed; job type 1 full time, 2 part time (JobType's
     * legacy values); experience type 1 months, 2 years; the applicants' count and images.
     */
    private Response jobDetail(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        synchronized (store) {
            Map<String, Object> job = RecruiterJobsEndpoints.requireOwnJob(store, employer, request.require("jobId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", job.get("job_id"));
            out.put("jobTitle", job.get("job_title"));
            out.put("jobDesc", job.get("job_description"));
            out.put("companyName", job.get("company_name"));
            out.put("companyAddress", job.get("company_address"));
            out.put("companyDesc", job.get("company_description"));
            out.put("companyWebsite", job.get("company_website"));
            out.put("address", job.get("address"));
            out.put("jobCity", job.get("city"));
            out.put("jobState", job.get("job_state"));
            out.put("categoryName", job.get("category"));
            String jobType = String.valueOf(job.get("job_type"));
            out.put("jobType", "full_time".equals(jobType) || "1".equals(jobType) ? Integer.valueOf(1)
                    : "part_time".equals(jobType) || "2".equals(jobType) ? Integer.valueOf(2) : null);
            out.put("isUnderAge", Boolean.parseBoolean(String.valueOf(job.get("under_age"))));
            boolean experience = Boolean.parseBoolean(String.valueOf(job.get("experience_required")));
            out.put("isExp", experience ? 1 : 0);
            if (experience && job.get("min_experience") != null) {
                out.put("totalExperience", String.valueOf(job.get("min_experience")));
                String unit = String.valueOf(job.get("experience_duration_unit")).toLowerCase();
                out.put("experienceType", unit.startsWith("year") ? "2" : "1");
            }
            out.put("salaryFrom", job.get("min_salary") == null ? null : String.valueOf(job.get("min_salary")));
            out.put("salaryTo", job.get("max_salary") == null ? null : String.valueOf(job.get("max_salary")));
            out.put("duration", job.get("payment_duration_unit"));
            Object images = job.get("job_image");
            out.put("jobImage", images instanceof List ? String.join(",", ((List<?>) images).stream().map(String::valueOf).toArray(String[]::new)) : images);
            out.put("isCommision", Boolean.parseBoolean(String.valueOf(job.get("pays_commission"))) ? 1 : 0);
            out.put("shareUrl", job.get("share_url"));
            out.put("createdAt", job.get("created_on"));
            out.put("status", "CLOSED".equals(job.get("job_status")) ? 3 : 1);
            List<String> appliedUsers = new ArrayList<>();
            for (Map<String, Object> application : RecruiterJobsEndpoints.applicationsOf(store, String.valueOf(job.get("job_id")))) {
                Map<String, Object> applicant = store.userById(String.valueOf(application.get("candidate_id")));
                appliedUsers.add(applicant == null || applicant.get("userImage") == null ? "" : String.valueOf(applicant.get("userImage")));
            }
            out.put("totalApplyCount", appliedUsers.size());
            out.put("appliedUsers", appliedUsers);
            return Response.ok("Job detail fetched", out);
        }
    }

    /**
     * The job's applicant tabs, each with the application status it counts; the header answered
     * starts with all the job's applicants (index 0), so the tabs are at 1 to 5 as the job screen
     * reads them: its tab cards 1 to 5 in that order (pending, shortlisted, rejected, interview,
     * hired), not in its pages' order.
     */
    static final String[][] TABS = {
            {"Pending", "APPLIED"},
            {"Shortlisted", "CONTACTED"},
            {"Rejected", "REJECTED"},
            {"Interview", "INTERVIEWING"},
            {"Hired", "HIRED"},
    };

    /**
     * recruiter-job-detail-pending "type": the application status whose applicants it lists
     * (pending, interviewing, hired), as the job's tabs send it.
     */
    static final Map<String, String> LIST_TYPES = Map.of("1", "APPLIED", "6", "INTERVIEWING", "7", "HIRED");

    /**
     * recruiter-job-detail "type": the shortlisted (2) and the rejected (3) applicants, as the
     * job's Shortlisted and Rejected tabs send it.
     */
    static final Map<String, String> DETAIL_TYPES = Map.of("2", "CONTACTED", "3", "REJECTED");

    /**
     * The number of the job's applications in all and in each tab ("header": title and count),
     * and one page (from "page", counting from 1) of the applicants of the given "type" (one of
     * types), oldest application first ("userList"; "qualifiedList" stays empty, the stand-in
     * rates no one qualified); "next" tells whether another page follows, and "page" is the
     * number of that page. The applicants listed are those the filters the tabs send let through
     * (see {@link #passes}); the header counts all.
     */
    private Response tabCounts(Store store, Request request, Map<String, String> types) {
        Map<String, Object> employer = request.requireUser();
        synchronized (store) {
            Map<String, Object> job = RecruiterJobsEndpoints.requireOwnJob(store, employer, request.require("jobId"));
            List<Map<String, Object>> applications = RecruiterJobsEndpoints.applicationsOf(store, String.valueOf(job.get("job_id")));
            List<Map<String, Object>> header = new ArrayList<>();
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("title", "All");
            all.put("count", applications.size());
            header.add(all);
            for (String[] tab : TABS) {
                int count = 0;
                for (Map<String, Object> application : applications) {
                    if (tab[1].equals(application.get("status"))) count++;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", tab[0]);
                item.put("count", count);
                header.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("header", header);
            String type = request.param("type");
            if (type != null) {
                String status = types.get(type);
                if (status == null) {
                    throw new ApiException(400, "Unknown type: " + type);
                }
                List<Map<String, Object>> matching = new ArrayList<>();
                for (Map<String, Object> application : applications) {
                    if (status.equals(application.get("status"))
                            && passes(store.userById(String.valueOf(application.get("candidate_id"))), request)) {
                        matching.add(application);
                    }
                }
                matching.sort(Comparator.comparing(a -> String.valueOf(a.get("created_on"))));
                int page = Math.max(1, intParam(request.param("page"), 1));
                int from = (page - 1) * PAGE_SIZE;
                List<Map<String, Object>> userList = new ArrayList<>();
                for (int i = from; i < Math.min(from + PAGE_SIZE, matching.size()); i++) {
                    userList.add(userList(store, job, matching.get(i), false));
                }
                boolean next = from + PAGE_SIZE < matching.size();
                data.put("userList", userList);
                data.put("qualifiedList", new ArrayList<>());
                data.put("next", next);
                data.put("page", next ? page + 1 : page);
            }
            return Response.ok("Job applicants counted", data);
        }
    }

    /**
     * Whether the applicant passes the filters a tab sends (each only when sent): "categoryId"
     * (one id or a comma-separated list: an experience in any of them), "search" (in the name or
     * an experience's title or category), "duration" with "durationType" (1 months, 2 years: the
     * least total experience), "latitude"/"longitude" with "radius" in miles, and "isUnderAge"
     * (1 aged 18 or over, 2 under 18, 3 both, as the search screen's age choice), and "jobType" (1
     * full time, 2 part time, 3 both: an applicant who wants only the other hours is left out).
     */
    @SuppressWarnings("unchecked")
    static boolean passes(Map<String, Object> user, Request request) {
        if (user == null) {
            return false;
        }
        List<Map<String, Object>> experience = new ArrayList<>();
        if (user.get("experience") instanceof List) {
            for (Object item : (List<Object>) user.get("experience")) {
                if (item instanceof Map) experience.add((Map<String, Object>) item);
            }
        }
        String categoryId = RecruiterUserEndpoints.text(request.param("categoryId"));
        if (!categoryId.isEmpty()) {
            List<String> categories = new ArrayList<>();
            for (String id : categoryId.split(",")) {
                if (!id.trim().isEmpty()) categories.add(id.trim());
            }
            boolean found = false;
            for (Map<String, Object> e : experience) {
                Object category = e.get("categoryId");
                if (category instanceof Map) category = ((Map<String, Object>) category).get("_id");
                if (categories.contains(RecruiterUserEndpoints.text(category))) found = true;
            }
            if (!found) return false;
        }
        String search = RecruiterUserEndpoints.text(request.param("search")).toLowerCase();
        if (!search.isEmpty() && !RecruiterUserEndpoints.matches(user, experience, search)) {
            return false;
        }
        double duration = RecruiterUserEndpoints.number(request.param("duration"));
        if (duration > 0) {
            int least = "2".equals(request.param("durationType")) ? (int) Math.round(duration * 12) : (int) Math.round(duration);
            if (RecruiterUserEndpoints.totalMonths(experience) < least) return false;
        }
        String latitude = RecruiterUserEndpoints.text(request.param("latitude"));
        String longitude = RecruiterUserEndpoints.text(request.param("longitude"));
        double radius = RecruiterUserEndpoints.number(request.param("radius"));
        if (!latitude.isEmpty() && !longitude.isEmpty() && radius > 0
                && !RecruiterUserEndpoints.within(user, RecruiterUserEndpoints.number(latitude), RecruiterUserEndpoints.number(longitude), radius)) {
            return false;
        }
        String jobType = RecruiterUserEndpoints.text(request.param("jobType"));
        String wants = RecruiterUserEndpoints.text(user.get("jobType"));
        if (("1".equals(jobType) && ("part_time".equals(wants) || "2".equals(wants)))
                || ("2".equals(jobType) && ("full_time".equals(wants) || "1".equals(wants)))) {
            return false;
        }
        boolean underAge = Boolean.TRUE.equals(user.get("isUnderAge"));
        String age = RecruiterUserEndpoints.text(request.param("isUnderAge"));
        return !("1".equals(age) && underAge) && !("2".equals(age) && !underAge);
    }

    /**
     * One page (from "page", counting from 1) of the job's interviews of the given type, soonest
     * first for upcoming ones and latest first for past ones; "next" tells whether another page
     * follows, and "page" is the number of that page.
     */
    private Response interviews(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String type = request.require("type");
        int page = Math.max(1, intParam(request.param("page"), 1));
        String now = Instant.now().toString();
        synchronized (store) {
            Map<String, Object> job = RecruiterJobsEndpoints.requireOwnJob(store, employer, request.require("jobId"));
            List<Map<String, Object>> interviews = new ArrayList<>();
            for (Map<String, Object> application : RecruiterJobsEndpoints.applicationsOf(store, String.valueOf(job.get("job_id")))) {
                Object interviewOn = application.get("interview_date");
                if (!"INTERVIEWING".equals(application.get("status")) || interviewOn == null) {
                    continue;
                }
                boolean past = String.valueOf(interviewOn).compareTo(now) < 0;
                if (TYPE_PAST.equals(type) ? past : !past) {
                    interviews.add(application);
                }
            }
            Comparator<Map<String, Object>> byDate = Comparator.comparing(a -> String.valueOf(a.get("interview_date")));
            interviews.sort(TYPE_PAST.equals(type) ? byDate.reversed() : byDate);
            int from = (page - 1) * PAGE_SIZE;
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = from; i < Math.min(from + PAGE_SIZE, interviews.size()); i++) {
                items.add(userList(store, job, interviews.get(i), !TYPE_PAST.equals(type)));
            }
            boolean next = from + PAGE_SIZE < interviews.size();
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("message", "Interviews fetched");
            body.put("data", items);
            body.put("next", next);
            body.put("page", String.valueOf(next ? page + 1 : page));
            return Response.json(body);
        }
    }

    /**
     * The recruiter's answer after an interview: status 6 hires the candidate, 7 does not (with
     * the reason picked).
     */
    private Response confirmDecline(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String status = request.require("status");
        if (!STATUS_HIRED.equals(status) && !STATUS_NOT_HIRED.equals(status)) {
            throw new ApiException(400, "Unknown status: " + status);
        }
        synchronized (store) {
            Map<String, Object> application = store.table(JobSeekerEndpoints.APPLICATIONS).get(request.require("applyId"));
            if (application == null) {
                throw new ApiException(404, "Application not found");
            }
            RecruiterJobsEndpoints.requireOwnJob(store, employer, String.valueOf(application.get("job_id")));
            application.put("status", STATUS_HIRED.equals(status) ? "HIRED" : "REJECTED");
            String reason = request.param("reason");
            if (STATUS_NOT_HIRED.equals(status) && reason != null && !reason.isEmpty()) {
                application.put("rejection_reason", reason);
            }
            application.put("updated_on", Instant.now().toString());
            return Response.ok(STATUS_HIRED.equals(status) ? "Candidate marked as hired" : "Candidate marked as not hired", null);
        }
    }

    /** The recruiter rates (1 to 5) and comments on a candidate they interviewed. */
    private Response reviewCandidate(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String candidateId = request.require("candidateId");
        double rating;
        try {
            rating = Double.parseDouble(request.require("rating"));
        } catch (NumberFormatException e) {
            throw new ApiException(400, "rating must be a number");
        }
        if (rating < 1 || rating > 5) {
            throw new ApiException(400, "rating must be between 1 and 5");
        }
        synchronized (store) {
            if (store.userById(candidateId) == null) {
                throw new ApiException(404, "Candidate not found");
            }
            String id = store.newId();
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("id", id);
            review.put("reviewer", user.get("id"));
            review.put("reviewed", candidateId);
            review.put("type", request.param("type"));
            review.put("rating", rating);
            String comment = request.param("comment");
            review.put("comment", comment == null ? "" : comment.trim());
            review.put("created_on", Instant.now().toString());
            store.table(JobSeekerEndpoints.REVIEWS).put(id, review);
            return Response.ok("Review sent", review);
        }
    }

    /** An applicant in the recruiter list form (recruiter_job_detail_list_response.UserList). */
    private static Map<String, Object> userList(Store store, Map<String, Object> job, Map<String, Object> application, boolean upcoming) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", application.get("id"));
        if ("INTERVIEWING".equals(application.get("status"))) {
            out.put("applyStatus", 3);
        }
        out.put("applyTime", application.get("created_on"));
        out.put("interviewDate", application.get("interview_date"));
        out.put("upcomingInterview", upcoming);
        Map<String, Object> jobDetail = new LinkedHashMap<>();
        jobDetail.put("id", job.get("job_id"));
        jobDetail.put("categoryId", job.get("category"));
        out.put("jobDetail", jobDetail);
        Map<String, Object> userDetail = new LinkedHashMap<>();
        userDetail.put("id", application.get("candidate_id"));
        Map<String, Object> candidate = store.userById(String.valueOf(application.get("candidate_id")));
        if (candidate != null) {
            userDetail.put("firstName", candidate.get("firstName"));
            userDetail.put("lastName", candidate.get("lastName"));
            userDetail.put("userImage", candidate.get("userImage"));
            userDetail.put("isUnderAge", Boolean.TRUE.equals(candidate.get("isUnderAge")));
            userDetail.put("customResumeUrl", candidate.get("customResumeUrl"));
        }
        // The applicant's experience (recruiter_job_detail_list_response.Experience): category
        // id and title, duration and its type; the lists read it on every row.
        List<Map<String, Object>> experience = new ArrayList<>();
        if (candidate != null && candidate.get("experience") instanceof List) {
            for (Object item : (List<?>) candidate.get("experience")) {
                if (!(item instanceof Map)) continue;
                Map<?, ?> entry = (Map<?, ?>) item;
                Object category = entry.get("categoryId");
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("categoryId", category instanceof Map ? ((Map<?, ?>) category).get("_id") : category);
                e.put("categoryTitle", category instanceof Map && entry.get("categoryTitle") == null
                        ? ((Map<?, ?>) category).get("categoryTitle") : entry.get("categoryTitle"));
                e.put("duration", entry.get("duration") == null ? null : String.valueOf(entry.get("duration")));
                e.put("durationType", entry.get("durationType") == null ? null : String.valueOf(entry.get("durationType")));
                experience.add(e);
            }
        }
        userDetail.put("experience", experience);
        out.put("userDetail", userDetail);
        return out;
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Not a number: " + value);
        }
    }
}
