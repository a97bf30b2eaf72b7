/*
 * Holds the job-category reply as Jackson reads it: a numeric code, a message and the list of
 * categories under "data". NON_NULL leaves null fields out when the object is written back to
 * JSON. Any key the class does not name goes into additionalProperties through the any-setter and
 * comes back out through the any-getter, so unknown keys survive a read-and-write round trip.
 */
package com.torvitra.models.category_response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The job categories.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryResponse implements Serializable {

    @JsonProperty("code")
    private Integer code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("data")
    private ArrayList<CategoryBean> data;
    /**
     * Not itself a JSON key; it starts empty and gains entries only for keys that code, message
     * and data do not claim.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * code is a boxed Integer, so a reply without it reads as null and unboxing it to int would
     * throw.
     */
    @JsonProperty("code")
    public Integer getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(Integer code) {
        this.code = code;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("data")
    public ArrayList<CategoryBean> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(ArrayList<CategoryBean> data) {
        this.data = data;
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
