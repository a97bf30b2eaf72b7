/*
 * Top-level reply for social notifications, holding only the list of Datum entries under data; any
 * other key is skipped by ignoreUnknown.
 */
package com.torvitra.models.notification_social;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificaionSocialResponse implements java.io.Serializable {

    /**
     * Null when the reply has no data key; an empty JSON array gives an empty list instead.
     */
    @JsonProperty("data")
    private java.util.List<com.torvitra.models.notification_social.Datum> data;

    @JsonProperty("data")
    public java.util.List<com.torvitra.models.notification_social.Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<com.torvitra.models.notification_social.Datum> data) {
        this.data = data;
    }
}
