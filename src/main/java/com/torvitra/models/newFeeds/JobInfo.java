/*
 * Describes the job a feed activity points to: its company, its image, its place as city, state
 * and coordinates, a colour type string and the job id. All of it is mapped by Jackson with
 * unknown keys ignored.
 */
package com.torvitra.models.newFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobInfo implements java.io.Serializable {

    @JsonProperty("city")
    private String city;
    /**
     * Kept as the server's string; no set of values is defined here.
     */
    @JsonProperty("colorType")
    private String colorType;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("jobImage")
    private String jobImage;
    /**
     * lat and lon are primitive doubles, so a job sent without coordinates reads as 0.0, 0.0. That
     * is a real point on the map and cannot be told apart from a missing location.
     */
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("lon")
    private double lon;
    @JsonProperty("state")
    private String state;

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("colorType")
    public String getColorType() {
        return colorType;
    }

    @JsonProperty("colorType")
    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("jobImage")
    public String getJobImage() {
        return jobImage;
    }

    @JsonProperty("jobImage")
    public void setJobImage(String jobImage) {
        this.jobImage = jobImage;
    }

    @JsonProperty("lat")
    public double getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(double lat) {
        this.lat = lat;
    }

    @JsonProperty("lon")
    public double getLon() {
        return lon;
    }

    @JsonProperty("lon")
    public void setLon(double lon) {
        this.lon = lon;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Null when the payload has no "jobId". Where the field sits in the class does not affect how
     * Jackson maps it.
     */
    @JsonProperty("jobId")
    private String jobId;

    @JsonProperty("jobId")
    public String getJobId() {
        return jobId;
    }

    @JsonProperty("jobId")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
