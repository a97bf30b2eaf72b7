package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FirebaseUserBean implements java.io.Serializable {

    @JsonProperty("company_name")
    private String company_name;
    @JsonProperty("device_token")
    private String device_token;
    @JsonProperty("device_type")
    private String device_type;
    @JsonProperty("email")
    private String email;
    @JsonProperty("first_name")
    private String first_name;
    @JsonProperty("image")
    private String image;
    @JsonProperty("last_name")
    private String last_name;
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("online")
    private boolean online;
    @JsonProperty("pronoun")
    private String pronoun;
    @JsonProperty("user_id")
    private String user_id;
    @JsonProperty("user_type")
    private String user_type;

    @JsonProperty("company_name")
    public String getCompany_name() {
        return company_name;
    }

    @JsonProperty("company_name")
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    @JsonProperty("device_token")
    public String getDevice_token() {
        return device_token;
    }

    @JsonProperty("device_token")
    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    @JsonProperty("device_type")
    public String getDevice_type() {
        return device_type;
    }

    @JsonProperty("device_type")
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("first_name")
    public String getFirst_name() {
        return first_name;
    }

    @JsonProperty("first_name")
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("last_name")
    public String getLast_name() {
        return last_name;
    }

    @JsonProperty("last_name")
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("online")
    public boolean isOnline() {
        return online;
    }

    @JsonProperty("online")
    public void setOnline(boolean online) {
        this.online = online;
    }

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("user_id")
    public String getUser_id() {
        return user_id;
    }

    @JsonProperty("user_id")
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @JsonProperty("user_type")
    public String getUser_type() {
        return user_type;
    }

    @JsonProperty("user_type")
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
