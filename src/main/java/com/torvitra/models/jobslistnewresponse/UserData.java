/*
 * Gson fills each field from the key named in its @SerializedName. A list of these makes up the
 * paginated window in the sibling Data class, and each candidate's past jobs arrive as Experience
 * entries.
 */
package com.torvitra.models.jobslistnewresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A job seeker as the candidate search lists them. totalExperience is in months.
 */
public class UserData {

    /**
     * The JSON key is "_id", so the wire name differs from the field and getter name, and changing
     * this annotation breaks the mapping.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * The image, city, state and shareUrl values are plain strings from the server, and each is
     * null when its key is absent.
     */
    @SerializedName("userImage")
    @Expose
    private String userImage;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("shareUrl")
    @Expose
    private String shareUrl;
    /**
     * A primitive int, so a missing key reads as 0 and cannot be told apart from no experience. A
     * value of 18 here is one year and six months.
     */
    @SerializedName("totalExperience")
    @Expose
    private int totalExperience;
    /**
     * Null when "experience" is absent, since Gson leaves the initializer's value; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("experience")
    @Expose
    private List<Experience> experience = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
    }

    public List<Experience> getExperience() {
        return experience;
    }

    public void setExperience(List<Experience> experience) {
        this.experience = experience;
    }
}
