package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadiusBean implements java.io.Serializable {

    @JsonProperty("radius")
    private String radius;
    @JsonProperty("selected")
    private boolean selected;

    @JsonProperty("radius")
    public String getRadius() {
        return radius;
    }

    @JsonProperty("radius")
    public void setRadius(String radius) {
        this.radius = radius;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
