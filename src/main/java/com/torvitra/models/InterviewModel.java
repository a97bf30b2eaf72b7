/*
 * An interview's details as a Jackson-mapped, Serializable bean: date, time, location and type as
 * raw strings, plus an hours-before count.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InterviewModel implements java.io.Serializable {

    /**
     * date and time are kept as separate unparsed strings; nothing here checks their format or
     * combines them.
     */
    @JsonProperty("date")
    private String date;
    /**
     * This long stays 0 when the key is absent, so 0 cannot be told apart from a missing value.
     */
    @JsonProperty("hoursBefore")
    private long hoursBefore;
    @JsonProperty("location")
    private String location;
    @JsonProperty("time")
    private String time;
    /**
     * type is free text; no set of allowed values is enforced here.
     */
    @JsonProperty("type")
    private String type;

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("hoursBefore")
    public long getHoursBefore() {
        return hoursBefore;
    }

    @JsonProperty("hoursBefore")
    public void setHoursBefore(long hoursBefore) {
        this.hoursBefore = hoursBefore;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }
}
