/*
 * Wraps the feed reply, of which only the "data" list of Datum entries is read; status or message
 * keys, if sent, are skipped under ignoreUnknown.
 */
package com.torvitra.models.newFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewFeedsResponse implements java.io.Serializable {

    /**
     * Null when "data" is absent and an empty list for [], so both cases need handling before
     * iterating.
     */
    @JsonProperty("data")
    private java.util.List<com.torvitra.models.newFeeds.Datum> data;

    @JsonProperty("data")
    public java.util.List<com.torvitra.models.newFeeds.Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<com.torvitra.models.newFeeds.Datum> data) {
        this.data = data;
    }
}
