/*
 * Has the same simple name as the class in social_feeds_detail but wraps social_share.Data, so
 * imports must name the right package. getData returns null when "data" is absent.
 */
package com.torvitra.models.social_share;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialFeedsDetailResponse implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.social_share.Data data;

    @JsonProperty("data")
    public com.torvitra.models.social_share.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.social_share.Data data) {
        this.data = data;
    }
}
