/*
 * Maps one job search result as eleven string fields, each bound by its explicit key. Because
 * every field is text, values such as postedTime are held exactly as sent, and any parsing or
 * formatting is left to callers. Keys not declared here are skipped on reads, and a field stays
 * null when its key is missing.
 */
package com.torvitra.models.search_api_new;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Source implements java.io.Serializable {

    /**
     * city, state and location are three separate fields; nothing here derives one from the others
     * or keeps them consistent.
     */
    @JsonProperty("city")
    private String city;
    @JsonProperty("company")
    private String company;
    /**
     * Kept as text even if it holds a number; this class does no conversion.
     */
    @JsonProperty("cpc")
    private String cpc;
    @JsonProperty("jobType")
    private String jobType;
    /**
     * jobUrl and logoforImage are stored as given, with no URL validation or encoding.
     */
    @JsonProperty("jobUrl")
    private String jobUrl;
    @JsonProperty("location")
    private String location;
    /**
     * The key is logoforImage with exactly this casing, so the explicit annotation must match the
     * server's key.
     */
    @JsonProperty("logoforImage")
    private String logoforImage;
    @JsonProperty("postedTime")
    private String postedTime;
    @JsonProperty("state")
    private String state;
    @JsonProperty("title")
    private String title;
    /**
     * Also plain text; the class attaches no meaning to its value.
     */
    @JsonProperty("xmlFeed")
    private String xmlFeed;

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

    @JsonProperty("cpc")
    public String getCpc() {
        return cpc;
    }

    @JsonProperty("cpc")
    public void setCpc(String cpc) {
        this.cpc = cpc;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("jobUrl")
    public String getJobUrl() {
        return jobUrl;
    }

    @JsonProperty("jobUrl")
    public void setJobUrl(String jobUrl) {
        this.jobUrl = jobUrl;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("logoforImage")
    public String getLogoforImage() {
        return logoforImage;
    }

    @JsonProperty("logoforImage")
    public void setLogoforImage(String logoforImage) {
        this.logoforImage = logoforImage;
    }

    @JsonProperty("postedTime")
    public String getPostedTime() {
        return postedTime;
    }

    @JsonProperty("postedTime")
    public void setPostedTime(String postedTime) {
        this.postedTime = postedTime;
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

    @JsonProperty("xmlFeed")
    public String getXmlFeed() {
        return xmlFeed;
    }

    @JsonProperty("xmlFeed")
    public void setXmlFeed(String xmlFeed) {
        this.xmlFeed = xmlFeed;
    }
}
