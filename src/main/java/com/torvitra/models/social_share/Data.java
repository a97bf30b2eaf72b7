/*
 * Holds the share link found under "data" in the share reply. shareUrl is kept as text exactly as
 * sent and is null when the key is absent.
 */
package com.torvitra.models.social_share;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("shareUrl")
    private String shareUrl;

    @JsonProperty("shareUrl")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("shareUrl")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
