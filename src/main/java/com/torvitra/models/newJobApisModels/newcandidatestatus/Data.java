/*
 * Binds a data object holding one flag under the camelCase key "canMessage"; the nested Data of
 * NewCandidateStatus reads "can_message" instead, and a missing key reads false here.
 */
package com.torvitra.models.newJobApisModels.newcandidatestatus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("canMessage")
    private boolean canMessage;

    @JsonProperty("canMessage")
    public boolean getCanMessage() {
        return canMessage;
    }

    @JsonProperty("canMessage")
    public void setCanMessage(boolean canMessage) {
        this.canMessage = canMessage;
    }
}
