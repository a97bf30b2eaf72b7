/*
 * Holds a chat user's profile and reachability as the Firebase Realtime Database maps it to and
 * from users/<userId>, with only getters and setters. The online flag is the one property whose
 * stored name is fixed by @PropertyName. The others take their names from the accessors, which
 * keep the fields' snake_case spelling.
 */
package com.torvitra.models.chatModel;

import com.google.firebase.database.PropertyName;

import java.io.Serializable;

/**
 * A chat user as stored under users/<userId>: who they are, how to reach their devices
 * (device_token, several joined with ","), and whether they are online ("isOnline").
 */
public class FirebaseUserBean implements Serializable {

    private String user_id;
    private String first_name;
    private String last_name;
    private String email;
    /**
     * Holds one token or several joined with ","; a reader that wants each device has to split on
     * the comma.
     */
    private String device_token;
    private String device_type;
    private String image;
    private String mobile;
    /**
     * Primitive, so a user record without the key reads as offline (false).
     */
    private boolean isOnline;
    private String pronoun;
    private String company_name;
    private String user_type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @PropertyName("isOnline")
    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Annotated the same as the getter so reading uses the same "isOnline" key as writing; the two
     * annotations must be changed together.
     */
    @PropertyName("isOnline")
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getPronoun() {
        return pronoun;
    }

    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
