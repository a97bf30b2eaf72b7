/*
 * Holds a job category as Jackson reads and writes it, with the id under the key "_id". Keys with
 * no matching field are not dropped: the any-setter stores them in additionalProperties, and the
 * any-getter writes them back as top-level keys, so a read followed by a write keeps them.
 * NON_NULL leaves null strings out of the output.
 */
package com.torvitra.models.category_response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A job category; selected is kept by the screens that pick categories.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryBean implements Serializable {

    @JsonProperty("_id")
    private String id;

    @JsonProperty("categoryTitle")
    private String categoryTitle;

    @JsonProperty("categoryImage")
    private String categoryImage;

    /**
     * A primitive, so NON_NULL never drops it: it is always written, as false when unset.
     */
    @JsonProperty("selected")
    private boolean selected;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("_id")
    public String getId() {
        return id;
    }

    @JsonProperty("_id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("categoryTitle")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @JsonProperty("categoryTitle")
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    @JsonProperty("categoryImage")
    public String getCategoryImage() {
        return categoryImage;
    }

    @JsonProperty("categoryImage")
    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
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
