package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the chat screen asks between a recruiter and a candidate: the candidate's applications to
 * the recruiter's jobs ("/job/new-active-jobs"), the recruiter's active jobs the candidate has not
 * applied to ("/job/new-unapplied-jobs/{id}"), the recruiter's company ("/user/company-name"), a
 * recruiter spending a star to unlock the chat ("/api/consume-star") and a candidate saying the
 * recruiter hired them ("/api/i-am-hired", a row of "hired_reports"), ringing the other user
 * for a video call ("/api/video-call-notification"), and what the two may do in the chat
 * ("/job/candidate-status/{id}").
 */
public class ChatScreenEndpoints implements Endpoints {

    static final String HIRED_REPORTS = "hired_reports";

    @Override
    public void register(Router router, Store store) {
        router.get("/job/new-active-jobs", request -> activeJobs(store, request));
        router.post("/job/new-unapplied-jobs/{id}", request -> unappliedJobs(store, request));
        router.get("/user/company-name", request -> companyName(store, request));
        router.post("/api/consume-star", request -> consumeStar(store, request));
        router.post("/api/i-am-hired", request -> iAmHired(store, request));
        router.post("/api/video-call-notification", request -> videoCall(store, request));
        router.post("/job/candidate-status/{id}", request -> candidateStatus(store, request));
    }

    /**
     * What the chat with user {id} offers the signed-in user, from the candidate's applications
     * to the recruiter's jobs (either side may ask): can_message once the candidate has applied to
     * one of them, can_set_interview while one of those applications is still open (not hired or
     * rejected): the recruiter's interview button, the job seeker's "I got the job".
     */
    private Response candidateStatus(Store store, Request request) {
        String otherId = request.pathParam("id");
        synchronized (store) {
            String me = String.valueOf(request.requireUser().get("id"));
            boolean applied = false;
            boolean open = false;
            for (Map<String, Object> application : store.table(RecruiterJobsEndpoints.APPLICATIONS).values()) {
                Map<String, Object> job = store.table(RecruiterJobsEndpoints.JOBS).get(application.get("job_id"));
                String candidateId = String.valueOf(application.get("candidate_id"));
                if (job == null) {
                    continue;
                }
                if ((me.equals(job.get("employer_id")) && candidateId.equals(otherId))
                        || (otherId.equals(job.get("employer_id")) && candidateId.equals(me))) {
                    applied = true;
                    open |= !"HIRED".equals(application.get("status")) && !"REJECTED".equals(application.get("status"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("can_message", applied);
            data.put("can_set_interview", open);
            return RecruiterJobsEndpoints.ok("Candidate status fetched", data);
        }
    }

    /**
     * The signed-in user rings receiverId for a video call in roomId: a row of "video_calls", and
     * the call back with a fresh access token for the room (code 200); a receiver who is not a
     * user cannot take it (code 400).
     */
    private Response videoCall(Store store, Request request) {
        Map<String, Object> body = request.json();
        Object receiverId = body == null ? null : body.get("receiverId");
        Object roomId = body == null ? null : body.get("roomId");
        if (receiverId == null || roomId == null) {
            throw new ApiException(400, "receiverId and roomId are required");
        }
        synchronized (store) {
            Map<String, Object> caller = request.requireUser();
            Map<String, Object> out = new LinkedHashMap<>();
            if (store.userById(String.valueOf(receiverId)) == null) {
                out.put("code", 400);
                out.put("message", "This user cannot take calls");
                return Response.json(out);
            }
            Map<String, Object> call = new LinkedHashMap<>(body);
            call.put("senderId", String.valueOf(caller.get("id")));
            call.put("accessToken", java.util.UUID.randomUUID().toString());
            Map<String, Object> row = new LinkedHashMap<>(call);
            row.put("createdOn", Instant.now().toString());
            store.table("video_calls").put(store.newId(), row);
            out.put("code", 200);
            out.put("message", "Calling");
            out.put("data", call);
            return Response.json(out);
        }
    }

    /**
     * The applications of candidate_id to the signed-in recruiter's jobs, each with its job
     * (applied_job), items start to end.
     */
    private Response activeJobs(Store store, Request request) {
        String candidateId = request.param("candidate_id");
        if (candidateId == null || candidateId.trim().isEmpty()) {
            throw new ApiException(400, "candidate_id is required");
        }
        int start = Math.max(0, RecruiterJobsEndpoints.intParam(request, "start", 0));
        int end = Math.max(start, RecruiterJobsEndpoints.intParam(request, "end", start + 100));
        synchronized (store) {
            String employerId = String.valueOf(request.requireUser().get("id"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> application : store.table(RecruiterJobsEndpoints.APPLICATIONS).values()) {
                Map<String, Object> job = store.table(RecruiterJobsEndpoints.JOBS).get(application.get("job_id"));
                if (job != null && employerId.equals(job.get("employer_id"))
                        && candidateId.equals(String.valueOf(application.get("candidate_id")))) {
                    Map<String, Object> view = RecruiterJobsEndpoints.applicationView(store, application);
                    view.put("applied_job", jobBean(store, job));
                    all.add(view);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("applications", new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(end, all.size()))));
            data.put("totalCount", all.size());
            return RecruiterJobsEndpoints.ok("Active jobs fetched", data);
        }
    }

    /**
     * The signed-in recruiter's ACTIVE jobs that candidate {id} has not applied to, items start to
     * end.
     */
    private Response unappliedJobs(Store store, Request request) {
        String candidateId = request.pathParam("id");
        int start = Math.max(0, RecruiterJobsEndpoints.intParam(request, "start", 0));
        int end = Math.max(start, RecruiterJobsEndpoints.intParam(request, "end", start + 100));
        synchronized (store) {
            String employerId = String.valueOf(request.requireUser().get("id"));
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (Map<String, Object> job : store.table(RecruiterJobsEndpoints.JOBS).values()) {
                if (!employerId.equals(job.get("employer_id")) || !"ACTIVE".equals(job.get("job_status"))) {
                    continue;
                }
                boolean applied = false;
                for (Map<String, Object> application : RecruiterJobsEndpoints.applicationsOf(store, String.valueOf(job.get("job_id")))) {
                    applied |= candidateId.equals(String.valueOf(application.get("candidate_id")));
                }
                if (!applied) {
                    jobs.add(RecruiterJobsEndpoints.jobView(store, job));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobs", new ArrayList<>(jobs.subList(Math.min(start, jobs.size()), Math.min(end, jobs.size()))));
            data.put("total_count", jobs.size());
            return RecruiterJobsEndpoints.ok("Unapplied jobs fetched", data);
        }
    }

    @SuppressWarnings("unchecked")
    private Response companyName(Store store, Request request) {
        String recruiterId = request.param("recruiterId");
        if (recruiterId == null && "candidate".equals(request.param("type"))) {
            return CandidateHomeEndpoints.shortlistCount(store, request);
        }
        synchronized (store) {
            request.requireUser();
            Map<String, Object> recruiter = recruiterId == null ? null : store.userById(recruiterId);
            if (recruiter == null) {
                throw new ApiException(404, "No such recruiter");
            }
            Object company = recruiter.get("company");
            Object name = company instanceof Map ? ((Map<String, Object>) company).get("companyName") : company;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("companyName", name == null ? "" : String.valueOf(name));
            return Response.ok("Company name", data);
        }
    }

    /**
     * The signed-in recruiter spends one star (a free one first, then a bought one) to unlock the
     * chat with userId; a recruiter with none left gets a 400.
     */
    private Response consumeStar(Store store, Request request) {
        Map<String, Object> body = request.json();
        Object userId = body == null ? null : body.get("userId");
        if (userId == null) {
            throw new ApiException(400, "userId is required");
        }
        synchronized (store) {
            Map<String, Object> recruiter = request.requireUser();
            int free = RecruiterJobsEndpoints.intValue(recruiter.get("freeStars"), 0);
            int bought = RecruiterJobsEndpoints.intValue(recruiter.get("totalStars"), 0);
            if (free > 0) {
                free--;
            } else if (bought > 0) {
                bought--;
            } else {
                throw new ApiException(400, "You have no stars left");
            }
            recruiter.put("freeStars", free);
            recruiter.put("totalStars", bought);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", 200);
            out.put("message", "Star used");
            out.put("totalStars", bought);
            out.put("freeStars", free);
            return Response.json(out);
        }
    }

    private Response iAmHired(Store store, Request request) {
        String recruiterId = request.param("recruiterId");
        if (recruiterId == null || recruiterId.trim().isEmpty()) {
            throw new ApiException(400, "recruiterId is required");
        }
        synchronized (store) {
            Map<String, Object> candidate = request.requireUser();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("candidateId", String.valueOf(candidate.get("id")));
            row.put("recruiterId", recruiterId);
            row.put("companyName", request.param("companyName"));
            row.put("createdOn", Instant.now().toString());
            store.table(HIRED_REPORTS).put(store.newId(), row);
            return Response.ok("Thanks for letting us know", null);
        }
    }

    /**
     * A job as the app's CandidateJobBean reads it.
     */
    private static Map<String, Object> jobBean(Store store, Map<String, Object> job) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("jobId", job.get("job_id"));
        bean.put("jobTitle", job.get("job_title"));
        bean.put("jobStatus", job.get("job_status"));
        bean.put("address", job.get("address"));
        bean.put("city", job.get("city"));
        bean.put("state", job.get("state"));
        bean.put("employerId", job.get("employer_id"));
        bean.put("createdOn", job.get("created_on"));
        Object company = job.get("company_name");
        if (company == null) {
            Map<String, Object> employer = store.userById(String.valueOf(job.get("employer_id")));
            Object employerCompany = employer == null ? null : employer.get("company");
            if (employerCompany instanceof Map) {
                company = ((Map<?, ?>) employerCompany).get("companyName");
            }
        }
        bean.put("companyName", company);
        return bean;
    }
}
