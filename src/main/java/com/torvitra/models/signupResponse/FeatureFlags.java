/*
 * Holds two feature switches that Jackson reads from a featureFlags object; a switch missing from
 * the input stays false.
 */
package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Features switched on for this user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeatureFlags implements java.io.Serializable {

    @JsonProperty("smartOutreach")
    private boolean smartOutreach;

    @JsonProperty("smartOutreach")
    public boolean isSmartOutreach() {
        return smartOutreach;
    }

    @JsonProperty("smartOutreach")
    public void setSmartOutreach(boolean smartOutreach) {
        this.smartOutreach = smartOutreach;
    }

    /**
     * The field name differs from the JSON key promoteJob; the matching annotations on the field,
     * getter and setter are what tie them together.
     */
    @JsonProperty("promoteJob")
    private boolean promoteAJobEnabled;

    @JsonProperty("promoteJob")
    public boolean isPromoteAJobEnabled() {
        return promoteAJobEnabled;
    }

    @JsonProperty("promoteJob")
    public void setPromoteAJobEnabled(boolean promoteAJobEnabled) {
        this.promoteAJobEnabled = promoteAJobEnabled;
    }
}
