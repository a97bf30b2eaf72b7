/*
 * Holds one page of a candidate job list as Jackson reads it from JSON: a status code and message,
 * a Data body with the poster's detail and the job list, and the paging fields next and page.
 * Unknown JSON keys are skipped, so extra fields from the server don't fail the parse.
 */
package com.torvitra.models.candidate_job_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateJobListResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    @JsonProperty("data")
    private com.torvitra.models.candidate_job_list_response.Data data;
    @JsonProperty("message")
    private String message;
    @JsonProperty("next")
    private Boolean next;
    @JsonProperty("page")
    private String page;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public com.torvitra.models.candidate_job_list_response.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.candidate_job_list_response.Data data) {
        this.data = data;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("next")
    public Boolean getNext() {
        return next;
    }

    @JsonProperty("next")
    public void setNext(Boolean next) {
        this.next = next;
    }

    @JsonProperty("page")
    public String getPage() {
        return page;
    }

    @JsonProperty("page")
    public void setPage(String page) {
        this.page = page;
    }
}
