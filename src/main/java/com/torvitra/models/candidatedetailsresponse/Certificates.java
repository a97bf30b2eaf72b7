/*
 * Maps one entry of a candidate's certificate list to its name string; any other keys in the entry
 * are ignored, and a missing name stays null.
 */
package com.torvitra.models.candidatedetailsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Certificates implements java.io.Serializable {

    @JsonProperty("certificateName")
    private String certificateName;

    @JsonProperty("certificateName")
    public String getCertificateName() {
        return certificateName;
    }

    @JsonProperty("certificateName")
    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }
}
