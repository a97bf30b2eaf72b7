package com.torvitra.models.newJobApisModels.candidateapplication;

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
 * The applications.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Datum implements Serializable {

    @JsonProperty("applications")
    private ArrayList<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> applications;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("applications")
    public ArrayList<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(ArrayList<com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application> applications) {
        this.applications = applications;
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
