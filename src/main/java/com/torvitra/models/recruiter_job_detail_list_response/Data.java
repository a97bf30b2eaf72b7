package com.torvitra.models.recruiter_job_detail_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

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
}
