/*
 * One search suggestion: its text, whether it is selected, and an image id kept only in memory.
 * Jackson reads and writes searchText and selected and ignores unknown keys.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularSearch implements java.io.Serializable {

    @JsonProperty("searchText")
    private String searchText;
    @JsonProperty("selected")
    private boolean selected;

    @JsonProperty("searchText")
    public String getSearchText() {
        return searchText;
    }

    @JsonProperty("searchText")
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @JsonProperty("selected")
    public boolean getSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The drawable shown beside the text; the app's own list sets it, it is not serialised. */
    @com.fasterxml.jackson.annotation.JsonIgnore
    private int image;

    /**
     * Jackson needs this no-argument constructor to build instances from JSON, and such instances
     * have image 0 because the image is never read from JSON.
     */
    public PopularSearch() {
    }

    /**
     * selected starts false here, and only setSelected changes it.
     */
    public PopularSearch(String searchText, int image) {
        this.searchText = searchText;
        this.image = image;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public int getImage() {
        return image;
    }
}
