/*
 * Wraps one page of applications with a count, as read from JSON by Jackson. applications holds
 * Application objects in the order the JSON lists them. totalCount is an int, so a missing key
 * reads as 0 and is still written, because NON_NULL drops only null references. Unknown keys go to
 * additionalProperties and are written back as top-level keys.
 */
package com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse;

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
 * A page of applications and the total count for the status asked.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplicantsData implements Serializable {

    @JsonProperty("applications")
    private ArrayList<Application> applications;

    /**
     * Unlike the snake_case keys in Application, this key is camelCase, so a rename must match the
     * JSON exactly.
     */
    @JsonProperty("totalCount")
    private int totalCount;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("applications")
    public ArrayList<Application> getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(ArrayList<Application> applications) {
        this.applications = applications;
    }

    @JsonProperty("totalCount")
    public int getTotalCount() {
        return totalCount;
    }

    @JsonProperty("totalCount")
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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
