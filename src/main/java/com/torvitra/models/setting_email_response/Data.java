/*
 * Holds seven notification switches as primitive ints, each bound by its explicit JSON key, plus
 * any unmatched keys kept in additionalProperties. Because the fields are ints, a key missing from
 * the response reads as 0, indistinguishable from a setting sent as 0, and NON_NULL never omits
 * them on output since an int cannot be null. Nothing here checks that a value is 0 or 1; whatever
 * integer the server sends is stored. Setters make every field writable, and serialization emits
 * all seven keys plus whatever the map holds.
 */
package com.torvitra.models.setting_email_response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One flag per kind of e-mail.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Data implements Serializable {

    /**
     * Each flag is independent; setting one does not touch the others.
     */
    @JsonProperty("jobPostNotification")
    private int jobPostNotification;

    @JsonProperty("newApplicationNotification")
    private int newApplicationNotification;

    @JsonProperty("newMessageNotification")
    private int newMessageNotification;

    @JsonProperty("replyOnPostNotification")
    private int replyOnPostNotification;

    @JsonProperty("newsLetterNotification")
    private int newsLetterNotification;

    @JsonProperty("newJobNotification")
    private int newJobNotification;

    /**
     * Last of the seven flags; a new flag needs its own field with annotated getter and setter, or
     * its key will land in additionalProperties instead.
     */
    @JsonProperty("jobMatchesNotification")
    private int jobMatchesNotification;
    /**
     * Created at construction so the any-setter never meets a null map; JsonIgnore keeps it out of
     * normal binding.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("jobPostNotification")
    public int getJobPostNotification() {
        return jobPostNotification;
    }

    @JsonProperty("jobPostNotification")
    public void setJobPostNotification(int jobPostNotification) {
        this.jobPostNotification = jobPostNotification;
    }

    @JsonProperty("newApplicationNotification")
    public int getNewApplicationNotification() {
        return newApplicationNotification;
    }

    @JsonProperty("newApplicationNotification")
    public void setNewApplicationNotification(int newApplicationNotification) {
        this.newApplicationNotification = newApplicationNotification;
    }

    @JsonProperty("newMessageNotification")
    public int getNewMessageNotification() {
        return newMessageNotification;
    }

    @JsonProperty("newMessageNotification")
    public void setNewMessageNotification(int newMessageNotification) {
        this.newMessageNotification = newMessageNotification;
    }

    @JsonProperty("replyOnPostNotification")
    public int getReplyOnPostNotification() {
        return replyOnPostNotification;
    }

    @JsonProperty("replyOnPostNotification")
    public void setReplyOnPostNotification(int replyOnPostNotification) {
        this.replyOnPostNotification = replyOnPostNotification;
    }

    @JsonProperty("newsLetterNotification")
    public int getNewsLetterNotification() {
        return newsLetterNotification;
    }

    @JsonProperty("newsLetterNotification")
    public void setNewsLetterNotification(int newsLetterNotification) {
        this.newsLetterNotification = newsLetterNotification;
    }

    @JsonProperty("newJobNotification")
    public int getNewJobNotification() {
        return newJobNotification;
    }

    @JsonProperty("newJobNotification")
    public void setNewJobNotification(int newJobNotification) {
        this.newJobNotification = newJobNotification;
    }

    @JsonProperty("jobMatchesNotification")
    public int getJobMatchesNotification() {
        return jobMatchesNotification;
    }

    @JsonProperty("jobMatchesNotification")
    public void setJobMatchesNotification(int jobMatchesNotification) {
        this.jobMatchesNotification = jobMatchesNotification;
    }

    /**
     * Returns the live map, so entries a caller adds are written out as extra top-level keys next
     * to the seven flags.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
