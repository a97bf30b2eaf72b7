/*
 * Holds a page of jobs as Jackson reads it: the jobs array becomes Job objects in JSON order, with
 * two counts beside it. Both counts are ints, so missing keys read as 0 and are always written,
 * while a null jobs list is omitted by NON_NULL. Unknown keys are kept and written back through
 * the any-setter and any-getter pair.
 */
package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The jobs of the page asked, the total count and the shortlisted applicants.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Data implements Serializable {

    @JsonProperty("jobs")
    private ArrayList<Job> jobs;

    /**
     * total_count and shortlist_count come from their own keys; nothing here relates them to the
     * size of jobs.
     */
    @JsonProperty("total_count")
    private int totalCount;

    @JsonProperty("shortlist_count")
    private int shortlistCount;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("jobs")
    public ArrayList<Job> getJobs() {
        return jobs;
    }

    @JsonProperty("jobs")
    public void setJobs(ArrayList<Job> jobs) {
        this.jobs = jobs;
    }

    @JsonProperty("total_count")
    public int getTotalCount() {
        return totalCount;
    }

    @JsonProperty("total_count")
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @JsonProperty("shortlist_count")
    public int getShortlistCount() {
        return shortlistCount;
    }

    @JsonProperty("shortlist_count")
    public void setShortlistCount(int shortlistCount) {
        this.shortlistCount = shortlistCount;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
