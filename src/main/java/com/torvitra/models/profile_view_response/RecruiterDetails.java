/*
 * Binds one entry of the profile view users list: recruiter id, company name, first and last name,
 * image, and a viewedOn number. Each field sits directly above its getter and setter, with the
 * same JSON key on all three. Strings stay null when absent, and keys not listed here are dropped
 * on read.
 */
package com.torvitra.models.profile_view_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecruiterDetails implements java.io.Serializable {

    @JsonProperty("recruiterId")
    private String recruiterId;

    @JsonProperty("recruiterId")
    public String getRecruiterId() {
        return recruiterId;
    }

    @JsonProperty("recruiterId")
    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

    @JsonProperty("companyName")
    private String companyName;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Recruiter lacks this field, so code that handles both classes must allow for no first name
     * there.
     */
    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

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

    /**
     * A long, so a missing viewedOn reads as 0, the same as a literal zero; the class does no
     * conversion and leaves the units to whoever formats it.
     */
    @JsonProperty("viewedOn")
    private long viewedOn;

    @JsonProperty("viewedOn")
    public long getViewedOn() {
        return viewedOn;
    }

    @JsonProperty("viewedOn")
    public void setViewedOn(long viewedOn) {
        this.viewedOn = viewedOn;
    }
}
