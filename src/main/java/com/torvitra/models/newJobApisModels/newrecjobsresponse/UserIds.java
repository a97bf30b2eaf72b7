/*
 * Binds one applicant entry, an id and an image string, inside the lists of RecentApplicationInfo.
 * Both are taken as sent, with no parsing or check. Keys other than user_id and user_image are
 * kept in additionalProperties, and NON_NULL drops either field from output when it is null.
 */
package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An applicant of a job, for their picture in the job's row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserIds implements Serializable {

    @JsonProperty("user_id")
    private String userId;

    /**
     * Stored exactly as given; an entry without user_image keeps it null, so code that loads a
     * picture from it must handle the null.
     */
    @JsonProperty("user_image")
    private String userImage;
    /**
     * Holds any extra keys of the entry so they survive a read and write back through Jackson.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("user_image")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("user_image")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
