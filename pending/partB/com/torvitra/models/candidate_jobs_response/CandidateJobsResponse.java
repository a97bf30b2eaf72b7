package com.torvitra.models.candidate_jobs_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;

import java.util.ArrayList;

/**
 * One page of the job seeker's own jobs (saved or applied). "next" tells whether a later page
 * exists, and "page" is the page to ask for next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateJobsResponse {

    @JsonProperty("code")
    private int code;
    @JsonProperty("message")
    private String message;
    @JsonProperty("data")
    private Data data;
    @JsonProperty("next")
    private boolean next;
    @JsonProperty("page")
    private int page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public boolean getNext() {
        return next;
    }

    public int getPage() {
        return page;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("jobs")
        private ArrayList<CandidateJobBean> jobs;

        public ArrayList<CandidateJobBean> getJobs() {
            return jobs;
        }
    }
}
