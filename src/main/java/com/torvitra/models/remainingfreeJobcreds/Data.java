package com.torvitra.models.remainingfreeJobcreds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("freeJobCreditsRemaining")
    private int freeJobCreditsRemaining;

    @JsonProperty("freeJobCreditsRemaining")
    public int getFreeJobCreditsRemaining() {
        return freeJobCreditsRemaining;
    }

    @JsonProperty("freeJobCreditsRemaining")
    public void setFreeJobCreditsRemaining(int freeJobCreditsRemaining) {
        this.freeJobCreditsRemaining = freeJobCreditsRemaining;
    }
}
