/*
 * Binds four recruiter strings (company name, last name, id and image) and skips any other key. It
 * carries a subset of RecruiterDetails' keys under the same JSON names, so the same JSON object
 * can be read into either class. Read into this one, firstName and viewedOn are dropped.
 */
package com.torvitra.models.profile_view_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Recruiter implements java.io.Serializable {

    @JsonProperty("companyName")
    private String companyName;
    /**
     * No firstName field exists here, so a JSON firstName is discarded by ignoreUnknown and
     * display code gets only the last name.
     */
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("recruiterId")
    private String recruiterId;
    @JsonProperty("userImage")
    private String userImage;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("recruiterId")
    public String getRecruiterId() {
        return recruiterId;
    }

    @JsonProperty("recruiterId")
    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
