/*
 * Wraps the jobs list of a purchase history reply, each entry a PurchasedModel; every other key in
 * the data block is skipped.
 */
package com.torvitra.models.purchase_history_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    /**
     * Null when jobs is absent, an empty list when the server sends an empty array.
     */
    @JsonProperty("jobs")
    private java.util.List<com.torvitra.models.purchase_history_response.PurchasedModel> jobs;

    @JsonProperty("jobs")
    public java.util.List<com.torvitra.models.purchase_history_response.PurchasedModel> getJobs() {
        return jobs;
    }

    @JsonProperty("jobs")
    public void setJobs(java.util.List<com.torvitra.models.purchase_history_response.PurchasedModel> jobs) {
        this.jobs = jobs;
    }
}
