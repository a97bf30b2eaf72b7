/*
 * Holds one job's details as parsed from JSON: title, company, description, job type and where the
 * job is (city, state, location). Jackson binds each JSON key to its field through the annotated
 * getter and setter pair, and skips keys the class does not declare instead of failing. Every
 * field is a String, so a key missing from the JSON leaves null and no value is converted on the
 * way in.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerJobDetailResponse implements java.io.Serializable {

    @JsonProperty("city")
    private String city;
    @JsonProperty("company")
    private String company;
    @JsonProperty("description")
    private String description;
    /**
     * jobType stays raw text here; nothing in this class maps it to a number the way
     * AddCandidateProfileModel.setJobType(String) does.
     */
    @JsonProperty("jobType")
    private String jobType;
    /**
     * location is kept apart from city and state, and no accessor combines them.
     */
    @JsonProperty("location")
    private String location;
    @JsonProperty("state")
    private String state;
    @JsonProperty("title")
    private String title;

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("company")
    public String getCompany() {
        return company;
    }

    @JsonProperty("company")
    public void setCompany(String company) {
        this.company = company;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }
}
