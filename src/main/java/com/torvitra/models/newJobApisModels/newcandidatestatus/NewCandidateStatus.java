package com.torvitra.models.newJobApisModels.newcandidatestatus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a recruiter may do with a candidate in chat: message them (with their contact details
 * shown) and set an interview, as the job service answers it ("error" is null on success).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCandidateStatus {

    @JsonProperty("error")
    private Object error;
    @JsonProperty("data")
    private Data data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("can_message")
        private boolean canMessage;
        @JsonProperty("can_set_interview")
        private boolean canSetInterview;

        public boolean getCanMessage() {
            return canMessage;
        }

        public void setCanMessage(boolean canMessage) {
            this.canMessage = canMessage;
        }

        public boolean getCanSetInterview() {
            return canSetInterview;
        }

        public void setCanSetInterview(boolean canSetInterview) {
            this.canSetInterview = canSetInterview;
        }
    }
}
