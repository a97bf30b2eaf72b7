/*
 * Gson maps each field by its @SerializedName key, and UserData holds a list of these entries for
 * one candidate.
 */
package com.torvitra.models.jobslistnewresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past job of a listed candidate. duration is text ("3", "1.5", "5+"); durationType 1 means
 * months and 2 years.
 */
public class Experience {

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("jobTitle")
    @Expose
    private String jobTitle;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * Kept as a String because a value such as "5+" is not a number. For example,
     * Double.parseDouble("1.5") gives 1.5, but "5+" throws NumberFormatException, so any
     * conversion must handle that suffix.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * A primitive int, so a missing "durationType" reads as 0, which matches neither unit. With
     * duration "3", a durationType of 1 means three months and a durationType of 2 means three
     * years.
     */
    @SerializedName("durationType")
    @Expose
    private int durationType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getDurationType() {
        return durationType;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }
}
