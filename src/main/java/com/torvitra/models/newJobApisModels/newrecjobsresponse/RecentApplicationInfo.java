/*
 * Holds per-job applicant tallies and sample applicants for a row of the recruiter's job list.
 * Each count is a primitive int, so a count missing from the JSON reads as 0, and since NON_NULL
 * only skips nulls, every count is always written out. Each id list stays null when absent and is
 * then omitted. Lists of UserIds exist only for applied, contacted, interviewing and hired;
 * in-review, rejected and all-active have counts but no list. Nothing here links a count to the
 * size of its list, so the two can differ.
 */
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

    /**
     * A count absent from the reply can't be told apart from a real zero, since an int has no null
     * state.
     */
    @JsonProperty("applied_count")
    private int appliedCount;

    @JsonProperty("contacted_count")
    private int contactedCount;

    /**
     * Null when the reply has no applied_ids key, so callers must check it before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @JsonProperty("applied_ids")
    private ArrayList<UserIds> appliedIds;

    @JsonProperty("contacted_ids")
    private ArrayList<UserIds> contactedIds;
    /**
     * Any key not mapped by a named field, for example a count for a status with no field here, is
     * kept in this map by setAdditionalProperty and written back out by getAdditionalProperties.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("applied_count")
    public int getAppliedCount() {
        return appliedCount;
    }

    @JsonProperty("applied_count")
    public void setAppliedCount(int appliedCount) {
        this.appliedCount = appliedCount;
    }

    @JsonProperty("contacted_count")
    public int getContactedCount() {
        return contactedCount;
    }

    @JsonProperty("contacted_count")
    public void setContactedCount(int contactedCount) {
        this.contactedCount = contactedCount;
    }

    /**
     * Hands back the same list object this instance holds, so edits made by the caller change this
     * object as well.
     */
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

    /**
     * Returns the live map, so keys added by a caller are emitted as top-level keys when the
     * object is serialized.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Defaults to 0 like the other counts; nothing here checks that it matches the sum of the
     * per-status counts.
     */
    @JsonProperty("all_active_count")
    private int allActiveCount;

    @JsonProperty("all_active_count")
    public int getAllActiveCount() {
        return allActiveCount;
    }

    @JsonProperty("all_active_count")
    public void setAllActiveCount(int allActiveCount) {
        this.allActiveCount = allActiveCount;
    }

    /**
     * Has a count but no matching id list, so in-review applicants can be counted here but not
     * shown.
     */
    @JsonProperty("in_review_count")
    private int inReviewCount;

    @JsonProperty("in_review_count")
    public int getInReviewCount() {
        return inReviewCount;
    }

    @JsonProperty("in_review_count")
    public void setInReviewCount(int inReviewCount) {
        this.inReviewCount = inReviewCount;
    }

    @JsonProperty("interviewing_count")
    private int interviewingCount;

    @JsonProperty("interviewing_count")
    public int getInterviewingCount() {
        return interviewingCount;
    }

    @JsonProperty("interviewing_count")
    public void setInterviewingCount(int interviewingCount) {
        this.interviewingCount = interviewingCount;
    }

    @JsonProperty("hired_count")
    private int hiredCount;

    @JsonProperty("hired_count")
    public int getHiredCount() {
        return hiredCount;
    }

    @JsonProperty("hired_count")
    public void setHiredCount(int hiredCount) {
        this.hiredCount = hiredCount;
    }

    /**
     * Like in_review_count, rejected applicants are only counted; there is no list of them.
     */
    @JsonProperty("rejected_count")
    private int rejectedCount;

    @JsonProperty("rejected_count")
    public int getRejectedCount() {
        return rejectedCount;
    }

    @JsonProperty("rejected_count")
    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }

    /**
     * Read the same way as applied_ids: null when the key is absent, otherwise the server's
     * entries in the order sent.
     */
    @JsonProperty("interviewing_ids")
    private ArrayList<UserIds> interviewingIds;

    @JsonProperty("interviewing_ids")
    public ArrayList<UserIds> getInterviewingIds() {
        return interviewingIds;
    }

    @JsonProperty("interviewing_ids")
    public void setInterviewingIds(ArrayList<UserIds> interviewingIds) {
        this.interviewingIds = interviewingIds;
    }

    /**
     * Same rules as the other id lists: a missing key leaves null, and NON_NULL then drops it from
     * output.
     */
    @JsonProperty("hired_ids")
    private ArrayList<UserIds> hiredIds;

    @JsonProperty("hired_ids")
    public ArrayList<UserIds> getHiredIds() {
        return hiredIds;
    }

    @JsonProperty("hired_ids")
    public void setHiredIds(ArrayList<UserIds> hiredIds) {
        this.hiredIds = hiredIds;
    }
}
