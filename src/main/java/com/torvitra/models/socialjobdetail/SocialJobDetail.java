/*
 * Envelope that Jackson fills from a JSON object whose "data" key holds the job link. Unknown keys
 * are skipped, and a missing "data" leaves getData returning null.
 */
package com.torvitra.models.socialjobdetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialJobDetail implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.socialjobdetail.Data data;

    @JsonProperty("data")
    public com.torvitra.models.socialjobdetail.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.socialjobdetail.Data data) {
        this.data = data;
    }
}
