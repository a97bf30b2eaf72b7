/*
 * Reads only the applicant's image from the applicant_info JSON object; every other key in it is
 * dropped on read, and a missing image leaves null.
 */
package com.torvitra.models.newJobApisModels.candidateapplication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicantInfo implements java.io.Serializable {

    @JsonProperty("userImage")
    private String userImage;

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
