/*
 * Maps one element of the longDescription array from JSON. The capitalised keys Name, Style and
 * List and the key listItems bind to typed fields. Any other key is collected in
 * additionalProperties and written back out on serialization. Null fields are left out when
 * writing, and keys are written in the order given by @JsonPropertyOrder.
 */
package com.torvitra.models.rewardModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@JsonPropertyOrder({
    "Name",
    "Style",
    "List",
    "listItems"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)


public class LongDescription {

    @JsonProperty("Name")
    private String name;
    @JsonProperty("Style")
    private Integer style;
    // Style and List are boxed Integers and stay null when their keys are absent.
    @JsonProperty("List")
    private Integer list;
    // Null until set, so an element without listItems has no list rather than an empty one.
    @JsonProperty("listItems")
    private ArrayList<String> listItems = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Style")
    public Integer getStyle() {
        return style;
    }

    @JsonProperty("Style")
    public void setStyle(Integer style) {
        this.style = style;
    }

    @JsonProperty("List")
    public Integer getList() {
        return list;
    }

    @JsonProperty("List")
    public void setList(Integer list) {
        this.list = list;
    }

    @JsonProperty("listItems")
    public ArrayList<String> getListItems() {
        return listItems;
    }

    @JsonProperty("listItems")
    public void setListItems(ArrayList<String> listItems) {
        this.listItems = listItems;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites its earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
