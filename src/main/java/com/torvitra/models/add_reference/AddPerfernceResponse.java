/*
 * Parses a response made of a status code and a list of AddReferenceModel entries, with Jackson
 * ignoring any other keys.
 */
package com.torvitra.models.add_reference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddPerfernceResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    /**
     * Stored as given, not copied, and null when the JSON lacks data; code likewise stays 0 when
     * its key is missing.
     */
    @JsonProperty("data")
    private java.util.List<com.torvitra.models.add_reference.AddReferenceModel> data;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public java.util.List<com.torvitra.models.add_reference.AddReferenceModel> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<com.torvitra.models.add_reference.AddReferenceModel> data) {
        this.data = data;
    }
}
