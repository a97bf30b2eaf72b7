/*
 * One active search filter chip as a Jackson-mapped, Serializable bean. filterType says which kind
 * of chip it is, taken from the Type constants, and the other fields carry the chip's value. The
 * class has a field for every kind, so a given chip leaves most of them at their defaults. jobType
 * can be set either from text or from a JobType, and both paths end as the same String.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveFilter implements java.io.Serializable {

    /**
     * The kinds of filter chip, as stored in filterType.
     */
    public interface Type {
        /**
         * The values start at 1, so filterType's int default of 0 matches no kind until it is set.
         */
        int SEARCH = 1;
        int CATEGORY = 2;
        int JOB_TYPE = 3;
        int EXPERIENCE = 4;
        int AGE = 5;
        int POPULAR_SEARCH = 6;
    }


    @JsonProperty("ageType")
    private String ageType;
    /**
     * Java serialization of a filter that has a category set also needs CategoryBean to be
     * Serializable.
     */
    @JsonProperty("categoryBean")
    private com.torvitra.models.category_response.CategoryBean categoryBean;
    /**
     * When absent from the JSON, experience stays 0.0 and experienceType stays 0, so they cannot
     * be told apart from explicit zeros.
     */
    @JsonProperty("experience")
    private double experience;
    @JsonProperty("experienceType")
    private int experienceType;
    @JsonProperty("filterType")
    private int filterType;
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("popularSearchedText")
    private String popularSearchedText;
    /**
     * searchedText and popularSearchedText are separate fields, so setting the text of one search
     * kind leaves the other's text unchanged.
     */
    @JsonProperty("searchedText")
    private String searchedText;

    @JsonProperty("ageType")
    public String getAgeType() {
        return ageType;
    }

    @JsonProperty("ageType")
    public void setAgeType(String ageType) {
        this.ageType = ageType;
    }

    @JsonProperty("categoryBean")
    public com.torvitra.models.category_response.CategoryBean getCategoryBean() {
        return categoryBean;
    }

    @JsonProperty("categoryBean")
    public void setCategoryBean(com.torvitra.models.category_response.CategoryBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    @JsonProperty("experience")
    public double getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(double experience) {
        this.experience = experience;
    }

    @JsonProperty("experienceType")
    public int getExperienceType() {
        return experienceType;
    }

    @JsonProperty("experienceType")
    public void setExperienceType(int experienceType) {
        this.experienceType = experienceType;
    }

    @JsonProperty("filterType")
    public int getFilterType() {
        return filterType;
    }

    @JsonProperty("filterType")
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("popularSearchedText")
    public String getPopularSearchedText() {
        return popularSearchedText;
    }

    @JsonProperty("popularSearchedText")
    public void setPopularSearchedText(String popularSearchedText) {
        this.popularSearchedText = popularSearchedText;
    }

    @JsonProperty("searchedText")
    public String getSearchedText() {
        return searchedText;
    }

    @JsonProperty("searchedText")
    public void setSearchedText(String searchedText) {
        this.searchedText = searchedText;
    }

    /** Sets the job type chip from the typed value (stored as its value, e.g. "part_time"). */
    public void setJobType(com.torvitra.values.JobType jobType) {
        // A null JobType clears the stored value instead of failing; otherwise this overload
        // stores the same String form that the other setter takes.
        this.jobType = jobType == null ? null : jobType.getValue();
    }
}
