package com.torvitra.models.chatModel;

import java.io.Serializable;

/**
 * The outreach part of an outreach message: the job reached out for, what the job seeker did with
 * it (action_status: APPLIED, SQ_PENDING, NOT_INTERESTED, CLOSED or none yet) and, for jobs with
 * screener questions, the questions' address.
 */
public class SmoInfoBean implements Serializable {

    private ChatJobBean job_info;
    private String action_status;
    private String ats_sq_url;

    public ChatJobBean getJob_info() {
        return job_info;
    }

    public void setJob_info(ChatJobBean job_info) {
        this.job_info = job_info;
    }

    public String getAction_status() {
        return action_status;
    }

    public void setAction_status(String action_status) {
        this.action_status = action_status;
    }

    public String getAts_sq_url() {
        return ats_sq_url;
    }

    public void setAts_sq_url(String ats_sq_url) {
        this.ats_sq_url = ats_sq_url;
    }
}
