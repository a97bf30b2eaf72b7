/*
 * Holds one JSON record as mapped by Jackson. Each declared key binds to a typed field through
 * @JsonProperty, and any undeclared key is kept in additionalProperties so it is not lost. On
 * serialization, @JsonPropertyOrder fixes the order of the listed keys, null-valued fields are
 * left out, and the collected extra keys are written back out beside the declared ones. Entries of
 * the longDescription array are read through LongDescription in the same way.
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

/**
 * Keys not in this list, such as setLogoForImage and any extra properties, are written after the
 * listed ones.
 */
@JsonPropertyOrder({
    "_id",
    "longDescription",
    "companyName",
    "iOSLink",
    "androidLink",
    "age",
    "shortDescription",
    "incentive",
    "category",
    "applicableFor",
    "sortBy",
    "createdAt",
    "updatedAt",
    "__v",
    "additional",
    "searchApi",
    "searchTerm",
    "searchRadius"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Datum_ {

    @JsonProperty("_id")
    private String id;
    // Starts null, so an absent or null key leaves no list at all; callers must check for null
    // before iterating.
    @JsonProperty("longDescription")
    private ArrayList<LongDescription> longDescription = null;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("iOSLink")
    private String iOSLink;
    @JsonProperty("androidLink")
    private String androidLink;
    @JsonProperty("age")
    private String age;
    @JsonProperty("shortDescription")
    private String shortDescription;
    @JsonProperty("incentive")
    private String incentive;
    @JsonProperty("category")
    private String category;
    // Boxed Integer fields stay null when their key is missing, and unboxing them then throws
    // NullPointerException.
    @JsonProperty("applicableFor")
    private Integer applicableFor;
    @JsonProperty("sortBy")
    private Integer sortBy;
    @JsonProperty("createdAt")
    private String createdAt;
    @JsonProperty("updatedAt")
    private String updatedAt;
    @JsonProperty("__v")
    private Integer v;
    @JsonProperty("additional")
    private String additional;

    // Has no annotation, but Jackson finds it through its public getter and setter under the key
    // setLogoForImage. A JSON key of that name fills it, and a non-null value is written out.
    private String setLogoForImage;

    // @JsonIgnore keeps the map itself from appearing as a key; its contents are filled by the
    // any-setter and exposed by the any-getter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Primitive booleans default to false when the key is absent, and NON_NULL never omits them
    // because they cannot be null.
    @JsonProperty("searchApi")
    private boolean searchApi;
    @JsonProperty("searchTerm")
    private String searchTerm;
    @JsonProperty("searchRadius")
    private boolean searchRadius;

    // Annotated on the field, getter and setter alike, so the key _id maps to id in both
    // directions.
    @JsonProperty("_id")
    public String getId() {
        return id;
    }

    @JsonProperty("_id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("longDescription")
    public ArrayList<LongDescription> getLongDescription() {
        return longDescription;
    }

    @JsonProperty("longDescription")
    public void setLongDescription(ArrayList<LongDescription> longDescription) {
        this.longDescription = longDescription;
    }

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    // The explicit name keeps the key iOSLink, because the getter name alone would not yield that
    // spelling.
    @JsonProperty("iOSLink")
    public String getIOSLink() {
        return iOSLink;
    }

    @JsonProperty("iOSLink")
    public void setIOSLink(String iOSLink) {
        this.iOSLink = iOSLink;
    }

    @JsonProperty("androidLink")
    public String getAndroidLink() {
        return androidLink;
    }

    @JsonProperty("androidLink")
    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    @JsonProperty("age")
    public String getAge() {
        return age;
    }

    @JsonProperty("age")
    public void setAge(String age) {
        this.age = age;
    }

    @JsonProperty("shortDescription")
    public String getShortDescription() {
        return shortDescription;
    }

    @JsonProperty("shortDescription")
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @JsonProperty("incentive")
    public String getIncentive() {
        return incentive;
    }

    @JsonProperty("incentive")
    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("applicableFor")
    public Integer getApplicableFor() {
        return applicableFor;
    }

    @JsonProperty("applicableFor")
    public void setApplicableFor(Integer applicableFor) {
        this.applicableFor = applicableFor;
    }

    @JsonProperty("sortBy")
    public Integer getSortBy() {
        return sortBy;
    }

    @JsonProperty("sortBy")
    public void setSortBy(Integer sortBy) {
        this.sortBy = sortBy;
    }

    @JsonProperty("createdAt")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("createdAt")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("updatedAt")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @JsonProperty("__v")
    public Integer getV() {
        return v;
    }

    @JsonProperty("__v")
    public void setV(Integer v) {
        this.v = v;
    }

    @JsonProperty("additional")
    public String getAdditional() {
        return additional;
    }

    @JsonProperty("additional")
    public void setAdditional(String additional) {
        this.additional = additional;
    }

    // Returns the live map, not a copy, so changes a caller makes show up in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each unrecognised key; a repeated key overwrites the earlier value, so
    // the last one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public String getSetLogoForImage() {
        return setLogoForImage;
    }

    public void setSetLogoForImage(String setLogoForImage) {
        this.setLogoForImage = setLogoForImage;
    }

    // These unannotated accessors still bind to the annotated fields, because Jackson derives
    // searchApi from the is-prefixed getter.
    public boolean isSearchApi() {
        return searchApi;
    }

    public void setSearchApi(boolean searchApi) {
        this.searchApi = searchApi;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public boolean isSearchRadius() {
        return searchRadius;
    }

    public void setSearchRadius(boolean searchRadius) {
        this.searchRadius = searchRadius;
    }
}
