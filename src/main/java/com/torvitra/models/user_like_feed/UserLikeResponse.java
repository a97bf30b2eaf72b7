/*
 * Binds an answer whose data key is a list of strings, the only key read; the list is null when
 * absent, and every other key is dropped.
 */
package com.torvitra.models.user_like_feed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLikeResponse implements java.io.Serializable {

    @JsonProperty("data")
    private java.util.List<String> data;

    @JsonProperty("data")
    public java.util.List<String> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<String> data) {
        this.data = data;
    }
}
