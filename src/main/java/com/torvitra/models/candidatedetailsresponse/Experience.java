/*
 * Holds one entry of a candidate's work experience, bound from JSON, and also serves as a
 * Comparator that orders such entries by totalDuration, longest first. compare reads only its two
 * arguments and never this, so any instance, even a newly made empty one, can be passed to a sort
 * as the comparator. totalDuration is held as text: the JSON value arrives through the String
 * setter, and the int overload stores a computed count that compare parses back.
 */
package com.torvitra.models.candidatedetailsresponse;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience implements java.io.Serializable, java.util.Comparator<Experience> {

    /**
     * Orders experiences by totalDuration, longest first; a missing or unreadable duration counts
     * as none.
     */
    @Override
    public int compare(Experience first, Experience second) {
        // Second is compared to first to reverse the order: with first at "12" and second at
        // "3.5", Double.compare(3.5, 12) is negative, so first sorts ahead.
        return Double.compare(months(second.totalDuration), months(first.totalDuration));
    }

    /**
     * Turns a duration string into a number for compare. Null gives 0, and so does any text
     * Double.parseDouble rejects, such as "abc" or "", so such entries sort after every positive
     * duration.
     */
    private static double months(String duration) {
        try {
            return duration == null ? 0 : Double.parseDouble(duration);
        } catch (NumberFormatException e) {
            // Catching here keeps one bad value from aborting the whole sort with an exception.
            return 0;
        }
    }


    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryTitle")
    private String categoryTitle;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("duration")
    private String duration;
    /**
     * Primitive ints, so entries that lack "durationType" or "isCurrentCompany" read as 0.
     */
    @JsonProperty("durationType")
    private int durationType;
    @JsonProperty("isCurrentCompany")
    private int isCurrentCompany;
    @JsonProperty("jobDescription")
    private String jobDescription;
    @JsonProperty("position")
    private String position;
    /**
     * compare reads this through months; whichever setter runs last decides its text.
     */
    @JsonProperty("totalDuration")
    private String totalDuration;

    @JsonProperty("categoryId")
    public String getCategoryId() {
        return categoryId;
    }

    @JsonProperty("categoryId")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @JsonProperty("categoryTitle")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @JsonProperty("categoryTitle")
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("durationType")
    public int getDurationType() {
        return durationType;
    }

    @JsonProperty("durationType")
    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    @JsonProperty("isCurrentCompany")
    public int getIsCurrentCompany() {
        return isCurrentCompany;
    }

    @JsonProperty("isCurrentCompany")
    public void setIsCurrentCompany(int isCurrentCompany) {
        this.isCurrentCompany = isCurrentCompany;
    }

    @JsonProperty("jobDescription")
    public String getJobDescription() {
        return jobDescription;
    }

    @JsonProperty("jobDescription")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    @JsonProperty("position")
    public String getPosition() {
        return position;
    }

    @JsonProperty("position")
    public void setPosition(String position) {
        this.position = position;
    }

    @JsonProperty("totalDuration")
    public String getTotalDuration() {
        return totalDuration;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * The duration in months as AppUtils.sortExperience gives it, kept as its text so compare
     * orders by it. Not a JSON accessor: the JSON value goes through the String setter.
     */
    @JsonIgnore
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = String.valueOf(totalDuration);
    }
}
