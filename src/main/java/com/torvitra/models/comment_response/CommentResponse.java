/*
 * Wraps a comment-list reply whose only kept key is "data", which Jackson reads into
 * comment_response.Data. Any other top-level key is ignored, and getData returns null if the reply
 * has no data key.
 */
package com.torvitra.models.comment_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.comment_response.Data data;

    @JsonProperty("data")
    public com.torvitra.models.comment_response.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.comment_response.Data data) {
        this.data = data;
    }
}
