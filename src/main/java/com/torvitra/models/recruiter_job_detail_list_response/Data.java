/*
 * Carries one page of a recruiter's applicant listing as Jackson binds it: header entries, two
 * lists of UserList rows, and paging state. userList and qualifiedList share the UserList row
 * type, so the same code can handle either; the server decides which rows land in which list, not
 * this class. Unknown keys are dropped during reads.
 */
package com.torvitra.models.recruiter_job_detail_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    /**
     * Lists stay null when their key is absent, so callers must check before iterating; an empty
     * JSON array gives an empty list instead.
     */
    @JsonProperty("header")
    private java.util.List<com.torvitra.models.recruiter_job_detail_list_response.Header> header;

    @JsonProperty("header")
    public java.util.List<com.torvitra.models.recruiter_job_detail_list_response.Header> getHeader() {
        return header;
    }

    @JsonProperty("header")
    public void setHeader(java.util.List<com.torvitra.models.recruiter_job_detail_list_response.Header> header) {
        this.header = header;
    }

    @JsonProperty("userList")
    private java.util.List<com.torvitra.models.recruiter_job_detail_list_response.UserList> userList;

    @JsonProperty("userList")
    public java.util.List<com.torvitra.models.recruiter_job_detail_list_response.UserList> getUserList() {
        return userList;
    }

    @JsonProperty("userList")
    public void setUserList(java.util.List<com.torvitra.models.recruiter_job_detail_list_response.UserList> userList) {
        this.userList = userList;
    }

    @JsonProperty("qualifiedList")
    private java.util.List<com.torvitra.models.recruiter_job_detail_list_response.UserList> qualifiedList;

    @JsonProperty("qualifiedList")
    public java.util.List<com.torvitra.models.recruiter_job_detail_list_response.UserList> getQualifiedList() {
        return qualifiedList;
    }

    @JsonProperty("qualifiedList")
    public void setQualifiedList(java.util.List<com.torvitra.models.recruiter_job_detail_list_response.UserList> qualifiedList) {
        this.qualifiedList = qualifiedList;
    }

    /**
     * Primitive boolean, so a response without this key reads as false, indistinguishable from an
     * explicit false.
     */
    @JsonProperty("next")
    private boolean next;

    @JsonProperty("next")
    public boolean getNext() {
        return next;
    }

    @JsonProperty("next")
    public void setNext(boolean next) {
        this.next = next;
    }

    /**
     * Primitive int: a missing key leaves 0, indistinguishable from a page sent as 0.
     */
    @JsonProperty("page")
    private int page;

    @JsonProperty("page")
    public int getPage() {
        return page;
    }

    @JsonProperty("page")
    public void setPage(int page) {
        this.page = page;
    }
}
