package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The smart-outreach part of a chat message: the job it is about and what the job seeker has done
 * with it (for example "APPLIED" or "SQ_PENDING").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SmoInfoBean implements java.io.Serializable {

    @JsonProperty("job_info")
    private com.torvitra.models.chatModel.ChatJobBean job_info;
    @JsonProperty("action_status")
    private String action_status;

    @JsonProperty("job_info")
    public com.torvitra.models.chatModel.ChatJobBean getJob_info() {
        return job_info;
    }

    @JsonProperty("job_info")
    public void setJob_info(com.torvitra.models.chatModel.ChatJobBean job_info) {
        this.job_info = job_info;
    }

    @JsonProperty("action_status")
    public String getAction_status() {
        return action_status;
    }

    @JsonProperty("action_status")
    public void setAction_status(String action_status) {
        this.action_status = action_status;
    }
}
