/*
 * Another container for a list of Application objects under the applications key. Unlike the other
 * classes here, it drops unknown keys at read time instead of keeping them. It has no NON_NULL
 * rule, so a null list is written according to the mapper's default inclusion.
 */
package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("applications")
    private java.util.List<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> applications;

    @JsonProperty("applications")
    public java.util.List<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(java.util.List<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> applications) {
        this.applications = applications;
    }
}
