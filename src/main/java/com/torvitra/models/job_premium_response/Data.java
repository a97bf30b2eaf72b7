/*
 * Carries the start and end of a job's premium period as the premium reply's data object, both
 * kept as the server's strings.
 */
package com.torvitra.models.job_premium_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    /**
     * No date parsing or ordering check happens here, so endDate is not guaranteed to follow
     * startDate, and either one is null when its key is absent.
     */
    @JsonProperty("startDate")
    private String startDate;

    @JsonProperty("startDate")
    public String getStartDate() {
        return startDate;
    }

    @JsonProperty("startDate")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("endDate")
    private String endDate;

    @JsonProperty("endDate")
    public String getEndDate() {
        return endDate;
    }

    @JsonProperty("endDate")
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
