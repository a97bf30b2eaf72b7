/*
 * Holds every field of a job post in one mutable Serializable bean of plain getters and setters
 * with no JSON annotations. Nothing here checks ranges, the order between a min and a max, or
 * completeness. A field never set keeps its Java default: null for text, lists and the unit
 * strings, 0.0 for the numbers and false for the primitive flags. affiliateJob is the only field
 * given a starting value.
 */
package com.torvitra.models.newJobApisModels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A job being posted, filled page by page in the job post screens and sent from the preview. Salary
 * is text as typed; lat/lon 0 means no location; minExperience and maxExperience count
 * experienceDurationUnit ("Months" or "Years").
 */
public class NewJobModel implements Serializable {

    /**
     * Each field below is private and reached only through its accessor pair; none is final, so
     * one instance can be filled in stages and changed later.
     */
    private String jobTitle;
    private String jobDescription;
    /**
     * The list is stored and returned by reference, so adding to the list returned by getJobImage
     * changes this model without calling the setter.
     */
    private ArrayList<String> jobImage;
    private String address;
    private String city;
    private String jobState;
    private String country;
    private String county;
    private String zipCode;
    /**
     * lat and lon are primitives starting at 0.0, so a post whose location was never set already
     * reads as lat 0, lon 0, the no-location case.
     */
    private double lat;
    private double lon;
    private String category;
    private String jobType;
    private boolean underAge;
    private boolean autoRefresh;
    /**
     * Salaries stay as the typed text, e.g. "15" and "20"; nothing here parses them or checks that
     * minSalary is not above maxSalary, so a blank or non-numeric entry is kept as it is.
     */
    private String minSalary;
    private String maxSalary;
    /**
     * Free text, with no set of allowed values checked here.
     */
    private String paymentDurationUnit;
    /**
     * This flag does not clear or gate the experience numbers; they keep whatever was set even
     * when it is false.
     */
    private boolean experienceRequired;
    /**
     * Counted in experienceDurationUnit: minExperience 6 with "Months" is half a year, while 1.5
     * with "Years" is eighteen months; being doubles, fractions are kept as typed.
     */
    private double minExperience;
    private double maxExperience;
    private String experienceDurationUnit;
    private String companyName;
    private String companyAddress;
    private String companyDescription;
    private String companyWebsite;
    /**
     * The only boxed flag: it reads false until set, but setAffiliateJob(null) stores null, and
     * unboxing that in a caller throws NullPointerException.
     */
    private Boolean affiliateJob = false;
    private boolean paysCommission;
    private String autoReplyMessage;

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public ArrayList<String> getJobImage() {
        return jobImage;
    }

    public void setJobImage(ArrayList<String> jobImage) {
        this.jobImage = jobImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJobState() {
        return jobState;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public boolean isUnderAge() {
        return underAge;
    }

    public void setUnderAge(boolean underAge) {
        this.underAge = underAge;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getPaymentDurationUnit() {
        return paymentDurationUnit;
    }

    public void setPaymentDurationUnit(String paymentDurationUnit) {
        this.paymentDurationUnit = paymentDurationUnit;
    }

    public boolean isExperienceRequired() {
        return experienceRequired;
    }

    public void setExperienceRequired(boolean experienceRequired) {
        this.experienceRequired = experienceRequired;
    }

    public double getMinExperience() {
        return minExperience;
    }

    public void setMinExperience(double minExperience) {
        this.minExperience = minExperience;
    }

    public double getMaxExperience() {
        return maxExperience;
    }

    public void setMaxExperience(double maxExperience) {
        this.maxExperience = maxExperience;
    }

    public String getExperienceDurationUnit() {
        return experienceDurationUnit;
    }

    public void setExperienceDurationUnit(String experienceDurationUnit) {
        this.experienceDurationUnit = experienceDurationUnit;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    /**
     * Returns Boolean rather than boolean, so a caller that tests it directly in an if must first
     * guard against the null case.
     */
    public Boolean getAffiliateJob() {
        return affiliateJob;
    }

    public void setAffiliateJob(Boolean affiliateJob) {
        this.affiliateJob = affiliateJob;
    }

    public boolean isPaysCommission() {
        return paysCommission;
    }

    public void setPaysCommission(boolean paysCommission) {
        this.paysCommission = paysCommission;
    }

    public String getAutoReplyMessage() {
        return autoReplyMessage;
    }

    public void setAutoReplyMessage(String autoReplyMessage) {
        this.autoReplyMessage = autoReplyMessage;
    }
}
