/*
 * Maps a chat user's basic profile (name, email, image, address and coordinates) from JSON with
 * Jackson, with only getters and setters. Each field and accessor names its JSON key with
 * @JsonProperty, so renaming a Java member does not change the key.
 */
package com.torvitra.models.chatModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are dropped rather than kept, unlike classes that collect them in an
 * additionalProperties map; a new server key is lost unless a property for it is added here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBean implements java.io.Serializable {

    @JsonProperty("address")
    private String address;
    @JsonProperty("email")
    private String email;
    @JsonProperty("first_name")
    private String first_name;
    @JsonProperty("image")
    private String image;
    @JsonProperty("last_name")
    private String last_name;
    /**
     * lat and lng are strings, so callers must parse them before doing arithmetic, and a
     * non-numeric value fails only at that parse.
     */
    @JsonProperty("lat")
    private String lat;
    @JsonProperty("lng")
    private String lng;
    /**
     * A missing key leaves any of these fields null, since Jackson sets only the keys it finds.
     */
    @JsonProperty("user_id")
    private String user_id;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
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

    @JsonProperty("lat")
    public String getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(String lat) {
        this.lat = lat;
    }

    @JsonProperty("lng")
    public String getLng() {
        return lng;
    }

    @JsonProperty("lng")
    public void setLng(String lng) {
        this.lng = lng;
    }

    @JsonProperty("user_id")
    public String getUser_id() {
        return user_id;
    }

    @JsonProperty("user_id")
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
