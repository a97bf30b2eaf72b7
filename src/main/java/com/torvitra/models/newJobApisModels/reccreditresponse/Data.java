/*
 * Binds the data object of RecCreditResponse: three int tallies and one boolean, all primitives. A
 * key missing from the reply leaves 0 or false, which looks the same as a real zero or false.
 * Since primitives are never null, NON_NULL never drops these four from output. Unmatched keys go
 * to additionalProperties.
 */
package com.torvitra.models.newJobApisModels.reccreditresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Credits left and totals of the signed-in recruiter.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Data implements Serializable {

    /**
     * Zero both when the reply says zero and when it omits the key, so a check such as credits
     * greater than 0 treats both cases as no credits left.
     */
    @JsonProperty("jobPostingCredits")
    private int jobPostingCredits;

    /**
     * Same defaulting as jobPostingCredits: absent reads as 0.
     */
    @JsonProperty("shortlistingCredits")
    private int shortlistingCredits;

    @JsonProperty("totalJobsCreated")
    private int totalJobsCreated;

    /**
     * False when the reply omits the key, the same as an explicit false.
     */
    @JsonProperty("userActive")
    private boolean userActive;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("jobPostingCredits")
    public int getJobPostingCredits() {
        return jobPostingCredits;
    }

    @JsonProperty("jobPostingCredits")
    public void setJobPostingCredits(int jobPostingCredits) {
        this.jobPostingCredits = jobPostingCredits;
    }

    @JsonProperty("shortlistingCredits")
    public int getShortlistingCredits() {
        return shortlistingCredits;
    }

    @JsonProperty("shortlistingCredits")
    public void setShortlistingCredits(int shortlistingCredits) {
        this.shortlistingCredits = shortlistingCredits;
    }

    @JsonProperty("totalJobsCreated")
    public int getTotalJobsCreated() {
        return totalJobsCreated;
    }

    @JsonProperty("totalJobsCreated")
    public void setTotalJobsCreated(int totalJobsCreated) {
        this.totalJobsCreated = totalJobsCreated;
    }

    /**
     * The annotation pins the JSON name to userActive, whatever bean naming would derive from the
     * is-prefixed getter.
     */
    @JsonProperty("userActive")
    public boolean isUserActive() {
        return userActive;
    }

    @JsonProperty("userActive")
    public void setUserActive(boolean userActive) {
        this.userActive = userActive;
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
