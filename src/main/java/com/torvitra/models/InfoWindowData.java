/*
 * A company name and distance pair, mapped by Jackson and Serializable; both fields are null until
 * they are set or read.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InfoWindowData implements java.io.Serializable {

    @JsonProperty("companyName")
    private String companyName;
    /**
     * distance is plain text: no number or unit is parsed here, so any formatting is up to the
     * caller.
     */
    @JsonProperty("distance")
    private String distance;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("distance")
    public String getDistance() {
        return distance;
    }

    @JsonProperty("distance")
    public void setDistance(String distance) {
        this.distance = distance;
    }
}
