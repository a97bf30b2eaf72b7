/*
 * Carries one user's profile as a JSON object for Jackson: email, id, image, name, a numeric type,
 * pronoun and address, each bound on the field and on its getter and setter under the same key.
 */
package com.torvitra.models.newFeeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys the class does not map are dropped on read, so extra profile data in a reply does not break
 * parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo implements java.io.Serializable {

    @JsonProperty("userEmail")
    private String userEmail;
    @JsonProperty("userId")
    private String userId;
    @JsonProperty("userImage")
    private String userImage;
    @JsonProperty("userName")
    private String userName;
    /**
     * A primitive int, so a payload without userType reads as 0, which cannot be told apart from a
     * real type 0; the String fields stay null instead.
     */
    @JsonProperty("userType")
    private int userType;

    @JsonProperty("userEmail")
    public String getUserEmail() {
        return userEmail;
    }

    @JsonProperty("userEmail")
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("userName")
    public String getUserName() {
        return userName;
    }

    @JsonProperty("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @JsonProperty("userType")
    public int getUserType() {
        return userType;
    }

    @JsonProperty("userType")
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * pronoun and userAddress are optional like the rest: absent keys leave them null, so callers
     * must check before use.
     */
    @JsonProperty("pronoun")
    private String pronoun;

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("userAddress")
    private String userAddress;

    @JsonProperty("userAddress")
    public String getUserAddress() {
        return userAddress;
    }

    @JsonProperty("userAddress")
    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
