package com.torvitra.models.profile_view_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecruiterDetails implements java.io.Serializable {

    @JsonProperty("recruiterId")
    private String recruiterId;

    @JsonProperty("recruiterId")
    public String getRecruiterId() {
        return recruiterId;
    }

    @JsonProperty("recruiterId")
    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

}
