/*
 * Maps a job service reply's code, message, error and data, keeping data untyped so one class can
 * read replies whose payload differs in shape.
 */
package com.torvitra.models.newJobApisModels;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An answer of the job service without a body to read: code, message, error.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseDataResponse implements Serializable {

    /**
     * Boxed Integer, so a reply without code reads null, and NON_NULL then leaves it out when the
     * object is written.
     */
    @JsonProperty("code")
    private Integer code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("error")
    private String error;
    /**
     * Any key not bound here lands in this map through the any-setter, so unknown keys do not fail
     * the read; a repeated key keeps only its last value.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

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

    @JsonProperty("error")
    public String getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(String error) {
        this.error = error;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Declared as Object, so Jackson fills it with its default untyped values: a JSON object
     * becomes a Map, an array a List, and scalars a String, Number or Boolean.
     */
    @JsonProperty("data")
    private Object data;

    @JsonProperty("data")
    public Object getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Object data) {
        this.data = data;
    }
}
