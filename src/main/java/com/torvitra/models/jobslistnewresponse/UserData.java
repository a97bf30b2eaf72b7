package com.torvitra.models.jobslistnewresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserData implements java.io.Serializable {

    @JsonProperty("experience")
    private java.util.ArrayList<com.torvitra.models.jobslistnewresponse.Experience> experience;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("id")
    private String id;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("shareUrl")
    private String shareUrl;
    @JsonProperty("totalExperience")
    private int totalExperience;
    @JsonProperty("userImage")
    private String userImage;

    @JsonProperty("experience")
    public java.util.ArrayList<com.torvitra.models.jobslistnewresponse.Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(java.util.ArrayList<com.torvitra.models.jobslistnewresponse.Experience> experience) {
        this.experience = experience;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("shareUrl")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("shareUrl")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @JsonProperty("totalExperience")
    public int getTotalExperience() {
        return totalExperience;
    }

    @JsonProperty("totalExperience")
    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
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
