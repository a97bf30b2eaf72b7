/*
 * Binds the data object of an application list reply, with the applications list and totalCount
 * under camelCase keys.
 */
package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;

/**
 * A page of applications, with the number of all applications the query matches.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("applications")
    private ArrayList<Datum> applications;

    /**
     * Primitive, so a reply without totalCount reads 0; comparing it with applications.size()
     * shows what is left, e.g. 20 loaded of 45 leaves 25.
     */
    @JsonProperty("totalCount")
    private int totalCount;

    @JsonProperty("applications")
    public ArrayList<Datum> getApplications() {
        return applications;
    }

    @JsonProperty("applications")
    public void setApplications(ArrayList<Datum> applications) {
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
}
