package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatJobBean implements java.io.Serializable {

    @JsonProperty("ats_enabled")
    private boolean ats_enabled;
    @JsonProperty("job_id")
    private String job_id;
    @JsonProperty("job_title")
    private String job_title;

    @JsonProperty("ats_enabled")
    public boolean isAts_enabled() {
        return ats_enabled;
    }

    @JsonProperty("ats_enabled")
    public void setAts_enabled(boolean ats_enabled) {
        this.ats_enabled = ats_enabled;
    }

    @JsonProperty("job_id")
    public String getJob_id() {
        return job_id;
    }

    @JsonProperty("job_id")
    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    @JsonProperty("job_title")
    public String getJob_title() {
        return job_title;
    }

    @JsonProperty("job_title")
    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }
}
