/*
 * Represents one applicant row in the listing: Jackson binds the application's status, time and
 * interview date, selection flags, and two nested objects, JobDetail for the job and UserDetail
 * for the person. The nested objects tie this row to the rest of the package, and either stays
 * null when its key is missing. checked and selectAll are plain mutable booleans with setters, so
 * callers can change them after the row is read. Keys not declared here are skipped.
 */
package com.torvitra.models.recruiter_job_detail_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserList implements java.io.Serializable {

    /**
     * Primitive int: a missing status reads as 0, the same as a status the server sends as 0.
     */
    @JsonProperty("applyStatus")
    private int applyStatus;
    /**
     * Times and dates are kept as raw strings; no parsing or time-zone handling happens here.
     */
    @JsonProperty("applyTime")
    private String applyTime;
    @JsonProperty("checked")
    private boolean checked;
    @JsonProperty("id")
    private String id;
    @JsonProperty("interviewDate")
    private String interviewDate;
    /**
     * Nested objects are null when their key is absent; callers reading ids or names through them
     * must check first.
     */
    @JsonProperty("jobDetail")
    private com.torvitra.models.recruiter_job_detail_list_response.JobDetail jobDetail;
    @JsonProperty("selectAll")
    private boolean selectAll;
    @JsonProperty("upcomingInterview")
    private boolean upcomingInterview;
    @JsonProperty("userDetail")
    private com.torvitra.models.recruiter_job_detail_list_response.UserDetail userDetail;

    @JsonProperty("applyStatus")
    public int getApplyStatus() {
        return applyStatus;
    }

    @JsonProperty("applyStatus")
    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    @JsonProperty("applyTime")
    public String getApplyTime() {
        return applyTime;
    }

    @JsonProperty("applyTime")
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Boolean getter named isChecked; the explicit annotation keeps the JSON key as checked.
     */
    @JsonProperty("checked")
    public boolean isChecked() {
        return checked;
    }

    @JsonProperty("checked")
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("interviewDate")
    public String getInterviewDate() {
        return interviewDate;
    }

    @JsonProperty("interviewDate")
    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    @JsonProperty("jobDetail")
    public com.torvitra.models.recruiter_job_detail_list_response.JobDetail getJobDetail() {
        return jobDetail;
    }

    @JsonProperty("jobDetail")
    public void setJobDetail(com.torvitra.models.recruiter_job_detail_list_response.JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    @JsonProperty("selectAll")
    public boolean isSelectAll() {
        return selectAll;
    }

    @JsonProperty("selectAll")
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @JsonProperty("upcomingInterview")
    public boolean isUpcomingInterview() {
        return upcomingInterview;
    }

    @JsonProperty("upcomingInterview")
    public void setUpcomingInterview(boolean upcomingInterview) {
        this.upcomingInterview = upcomingInterview;
    }

    @JsonProperty("userDetail")
    public com.torvitra.models.recruiter_job_detail_list_response.UserDetail getUserDetail() {
        return userDetail;
    }

    @JsonProperty("userDetail")
    public void setUserDetail(com.torvitra.models.recruiter_job_detail_list_response.UserDetail userDetail) {
        this.userDetail = userDetail;
    }
}
