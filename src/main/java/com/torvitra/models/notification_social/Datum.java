/*
 * Binds one social notification entry: its id, a type, a userId, a nested Data holding the post
 * id, and a FirebaseUserBean. Unlike the newJobApisModels classes, it keeps no map of extra keys.
 * ignoreUnknown drops them on read, so writing a Datum back out yields only these five keys.
 */
package com.torvitra.models.notification_social;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum implements java.io.Serializable {

    @JsonProperty("id")
    private String id;
    /**
     * Fully qualified to this package's Data, since other packages in the app also define a class
     * named Data.
     */
    @JsonProperty("data")
    private com.torvitra.models.notification_social.Data data;
    @JsonProperty("userBean")
    private com.torvitra.models.chatModel.FirebaseUserBean userBean;
    @JsonProperty("userId")
    private String userId;
    /**
     * A free string; nothing here restricts it to known values, so consumers must handle values
     * they don't recognise.
     */
    @JsonProperty("type")
    private String type;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("data")
    public com.torvitra.models.notification_social.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.notification_social.Data data) {
        this.data = data;
    }

    @JsonProperty("userBean")
    public com.torvitra.models.chatModel.FirebaseUserBean getUserBean() {
        return userBean;
    }

    @JsonProperty("userBean")
    public void setUserBean(com.torvitra.models.chatModel.FirebaseUserBean userBean) {
        this.userBean = userBean;
    }

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }
}
