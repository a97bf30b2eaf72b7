/*
 * Holds the extra details attached to a feed activity: the job it refers to as a JobInfo, plus
 * position and company names, all mapped by Jackson with unknown keys ignored.
 */
package com.torvitra.models.newFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityPayload implements java.io.Serializable {

    /**
     * Null when the activity carries no "jobInfo" object, so the nested JobInfo getters are
     * reachable only after a null check.
     */
    @JsonProperty("jobInfo")
    private com.torvitra.models.newFeeds.JobInfo jobInfo;

    @JsonProperty("jobInfo")
    public com.torvitra.models.newFeeds.JobInfo getJobInfo() {
        return jobInfo;
    }

    @JsonProperty("jobInfo")
    public void setJobInfo(com.torvitra.models.newFeeds.JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    @JsonProperty("positionName")
    private String positionName;

    @JsonProperty("positionName")
    public String getPositionName() {
        return positionName;
    }

    @JsonProperty("positionName")
    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * A separate companyName also lives inside JobInfo. The two are read independently, and
     * nothing here keeps them equal.
     */
    @JsonProperty("companyName")
    private String companyName;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
