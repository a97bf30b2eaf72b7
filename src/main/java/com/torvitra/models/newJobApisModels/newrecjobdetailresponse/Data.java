/*
 * Reads only jobTitle from a job's data object; every other key is dropped on read, and a missing
 * title leaves null.
 */
package com.torvitra.models.newJobApisModels.newrecjobdetailresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("jobTitle")
    private String jobTitle;

    @JsonProperty("jobTitle")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
