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
 * How many applied to a job and how many the recruiter contacted, with the first of each (for their pictures).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecentApplicationInfo implements Serializable {

    @JsonProperty("applied_count")
    private long appliedCount;

    @JsonProperty("contacted_count")
    private long contactedCount;

    @JsonProperty("applied_ids")
    private ArrayList<UserIds> appliedIds;

    @JsonProperty("contacted_ids")
    private ArrayList<UserIds> contactedIds;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("applied_count")
    public long getAppliedCount() {
        return appliedCount;
    }

    @JsonProperty("applied_count")
    public void setAppliedCount(long appliedCount) {
        this.appliedCount = appliedCount;
    }

    @JsonProperty("contacted_count")
    public long getContactedCount() {
        return contactedCount;
    }

    @JsonProperty("contacted_count")
    public void setContactedCount(long contactedCount) {
        this.contactedCount = contactedCount;
    }

    @JsonProperty("applied_ids")
    public ArrayList<UserIds> getAppliedIds() {
        return appliedIds;
    }

    @JsonProperty("applied_ids")
    public void setAppliedIds(ArrayList<UserIds> appliedIds) {
        this.appliedIds = appliedIds;
    }

    @JsonProperty("contacted_ids")
    public ArrayList<UserIds> getContactedIds() {
        return contactedIds;
    }

    @JsonProperty("contacted_ids")
    public void setContactedIds(ArrayList<UserIds> contactedIds) {
        this.contactedIds = contactedIds;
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
