package com.torvitra.models.newJobApisModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewJobModel implements java.io.Serializable {

    @JsonProperty("address")
    private String address;
    @JsonProperty("affiliateJob")
    private String affiliateJob;
    @JsonProperty("autoRefresh")
    private boolean autoRefresh;
    @JsonProperty("autoReplyMessage")
    private String autoReplyMessage;
    @JsonProperty("category")
    private String category;
    @JsonProperty("city")
    private String city;
    @JsonProperty("companyAddress")
    private String companyAddress;
    @JsonProperty("companyDescription")
    private String companyDescription;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("companyWebsite")
    private String companyWebsite;
    @JsonProperty("country")
    private String country;
    @JsonProperty("county")
    private String county;
    @JsonProperty("experienceDurationUnit")
    private String experienceDurationUnit;
    @JsonProperty("experienceRequired")
    private boolean experienceRequired;
    @JsonProperty("jobDescription")
    private String jobDescription;
    @JsonProperty("jobImage")
    private String jobImage;
    @JsonProperty("jobState")
    private String jobState;
    @JsonProperty("jobTitle")
    private String jobTitle;
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("lon")
    private double lon;
    @JsonProperty("maxExperience")
    private String maxExperience;
    @JsonProperty("maxSalary")
    private String maxSalary;
    @JsonProperty("minExperience")
    private int minExperience;
    @JsonProperty("minSalary")
    private String minSalary;
    @JsonProperty("paymentDurationUnit")
    private String paymentDurationUnit;
    @JsonProperty("paysCommission")
    private boolean paysCommission;
    @JsonProperty("underAge")
    private boolean underAge;
    @JsonProperty("zipCode")
    private String zipCode;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("affiliateJob")
    public String getAffiliateJob() {
        return affiliateJob;
    }

    @JsonProperty("affiliateJob")
    public void setAffiliateJob(String affiliateJob) {
        this.affiliateJob = affiliateJob;
    }

    @JsonProperty("autoRefresh")
    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @JsonProperty("autoRefresh")
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    @JsonProperty("autoReplyMessage")
    public String getAutoReplyMessage() {
        return autoReplyMessage;
    }

    @JsonProperty("autoReplyMessage")
    public void setAutoReplyMessage(String autoReplyMessage) {
        this.autoReplyMessage = autoReplyMessage;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("companyAddress")
    public String getCompanyAddress() {
        return companyAddress;
    }

    @JsonProperty("companyAddress")
    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    @JsonProperty("companyDescription")
    public String getCompanyDescription() {
        return companyDescription;
    }

    @JsonProperty("companyDescription")
    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("companyWebsite")
    public String getCompanyWebsite() {
        return companyWebsite;
    }

    @JsonProperty("companyWebsite")
    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("county")
    public String getCounty() {
        return county;
    }

    @JsonProperty("county")
    public void setCounty(String county) {
        this.county = county;
    }

    @JsonProperty("experienceDurationUnit")
    public String getExperienceDurationUnit() {
        return experienceDurationUnit;
    }

    @JsonProperty("experienceDurationUnit")
    public void setExperienceDurationUnit(String experienceDurationUnit) {
        this.experienceDurationUnit = experienceDurationUnit;
    }

    @JsonProperty("experienceRequired")
    public boolean isExperienceRequired() {
        return experienceRequired;
    }

    @JsonProperty("experienceRequired")
    public void setExperienceRequired(boolean experienceRequired) {
        this.experienceRequired = experienceRequired;
    }

    @JsonProperty("jobDescription")
    public String getJobDescription() {
        return jobDescription;
    }

    @JsonProperty("jobDescription")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    @JsonProperty("jobImage")
    public String getJobImage() {
        return jobImage;
    }

    @JsonProperty("jobImage")
    public void setJobImage(String jobImage) {
        this.jobImage = jobImage;
    }

    @JsonProperty("jobState")
    public String getJobState() {
        return jobState;
    }

    @JsonProperty("jobState")
    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    @JsonProperty("jobTitle")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("lat")
    public double getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(double lat) {
        this.lat = lat;
    }

    @JsonProperty("lon")
    public double getLon() {
        return lon;
    }

    @JsonProperty("lon")
    public void setLon(double lon) {
        this.lon = lon;
    }

    @JsonProperty("maxExperience")
    public String getMaxExperience() {
        return maxExperience;
    }

    @JsonProperty("maxExperience")
    public void setMaxExperience(String maxExperience) {
        this.maxExperience = maxExperience;
    }

    @JsonProperty("maxSalary")
    public String getMaxSalary() {
        return maxSalary;
    }

    @JsonProperty("maxSalary")
    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    @JsonProperty("minExperience")
    public int getMinExperience() {
        return minExperience;
    }

    @JsonProperty("minExperience")
    public void setMinExperience(int minExperience) {
        this.minExperience = minExperience;
    }

    @JsonProperty("minSalary")
    public String getMinSalary() {
        return minSalary;
    }

    @JsonProperty("minSalary")
    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    @JsonProperty("paymentDurationUnit")
    public String getPaymentDurationUnit() {
        return paymentDurationUnit;
    }

    @JsonProperty("paymentDurationUnit")
    public void setPaymentDurationUnit(String paymentDurationUnit) {
        this.paymentDurationUnit = paymentDurationUnit;
    }

    @JsonProperty("paysCommission")
    public boolean isPaysCommission() {
        return paysCommission;
    }

    @JsonProperty("paysCommission")
    public void setPaysCommission(boolean paysCommission) {
        this.paysCommission = paysCommission;
    }

    @JsonProperty("underAge")
    public boolean isUnderAge() {
        return underAge;
    }

    @JsonProperty("underAge")
    public void setUnderAge(boolean underAge) {
        this.underAge = underAge;
    }

    @JsonProperty("zipCode")
    public String getZipCode() {
        return zipCode;
    }

    @JsonProperty("zipCode")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
