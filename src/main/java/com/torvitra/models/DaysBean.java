/*
 * A day entry with a selected flag, mapped by Jackson. day can only be set through the constructor
 * or by Jackson through the annotated field, because there is no setter for it.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DaysBean implements java.io.Serializable {

    @JsonProperty("day")
    private String day;
    @JsonProperty("selected")
    private boolean selected;

    public DaysBean() {
    }

    public DaysBean(String day, boolean selected) {
        this.day = day;
        this.selected = selected;
    }

    public String getDay() {
        return day;
    }

    /**
     * The getter is named getSelected rather than isSelected, and the annotation keeps the JSON
     * key as selected.
     */
    @JsonProperty("selected")
    public boolean getSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
