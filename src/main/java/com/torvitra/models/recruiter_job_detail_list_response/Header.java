/*
 * Maps one header entry of the applicant listing: a title with an optional count, read from JSON
 * with unknown keys skipped.
 */
package com.torvitra.models.recruiter_job_detail_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Header implements java.io.Serializable {

    /**
     * Boxed Integer, so an absent count stays null and callers that unbox it must check first.
     */
    @JsonProperty("count")
    private Integer count;
    @JsonProperty("title")
    private String title;

    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("count")
    public void setCount(Integer count) {
        this.count = count;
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
