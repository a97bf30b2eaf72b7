/*
 * Wraps the feed under the JSON key "data". Jackson builds one Datum per array element, keeping
 * array order. getData returns null when the key is absent or null, and an empty list for an empty
 * array.
 */
package com.torvitra.models.socialFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialFeedResponse implements java.io.Serializable {

    @JsonProperty("data")
    private java.util.List<com.torvitra.models.socialFeeds.Datum> data;

    @JsonProperty("data")
    public java.util.List<com.torvitra.models.socialFeeds.Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<com.torvitra.models.socialFeeds.Datum> data) {
        this.data = data;
    }
}
