package com.torvitra.models.category_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    @JsonProperty("data")
    private java.util.List<com.torvitra.models.category_response.CategoryBean> data;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public java.util.List<com.torvitra.models.category_response.CategoryBean> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<com.torvitra.models.category_response.CategoryBean> data) {
        this.data = data;
    }
}
