/*
 * Wraps the single count of free job credits, plus any extra keys collected through the
 * any-setter.
 */
package com.torvitra.models.remainingfreeJobcreds;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The count of free job postings left.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Data implements Serializable {

    /**
     * Primitive int: a missing key reads as 0, the same as a real count of 0, and NON_NULL never
     * drops it on output because an int cannot be null.
     */
    @JsonProperty("freeJobCreditsRemaining")
    private int freeJobCreditsRemaining;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("freeJobCreditsRemaining")
    public int getFreeJobCreditsRemaining() {
        return freeJobCreditsRemaining;
    }

    @JsonProperty("freeJobCreditsRemaining")
    public void setFreeJobCreditsRemaining(int freeJobCreditsRemaining) {
        this.freeJobCreditsRemaining = freeJobCreditsRemaining;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Each unmatched key is put into the map, and a repeat replaces the earlier value.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
