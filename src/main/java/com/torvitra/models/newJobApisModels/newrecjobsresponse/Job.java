package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Job implements java.io.Serializable {

    @JsonProperty("address")
    private String address;
    @JsonProperty("affiliateJob")
    private boolean affiliateJob;
    @JsonProperty("affiliateUrl")
    private String affiliateUrl;
    @JsonProperty("applicationId")
    private String applicationId;
    @JsonProperty("atsEnabled")
    private boolean atsEnabled;
    @JsonProperty("atsJobId")
    private String atsJobId;
    @JsonProperty("autoRefresh")
    private boolean autoRefresh;
    @JsonProperty("autoReplyMessage")
    private String autoReplyMessage;
    @JsonProperty("campaignId")
    private String campaignId;
    @JsonProperty("category")
    private String category;
    @JsonProperty("chargeAmount")
    private String chargeAmount;
    @JsonProperty("city")
    private String city;
    @JsonProperty("colorType")
    private String colorType;
    @JsonProperty("companyAddress")
    private String companyAddress;
    @JsonProperty("companyDescription")
    private String companyDescription;
    @JsonProperty("companyLat")
    private String companyLat;
    @JsonProperty("companyLon")
    private String companyLon;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("companyWebsite")
    private String companyWebsite;
    @JsonProperty("country")
    private String country;
    @JsonProperty("county")
    private String county;
    @JsonProperty("createdOn")
    private String createdOn;
    @JsonProperty("displaySponsored")
    private boolean displaySponsored;
    @JsonProperty("employerId")
    private String employerId;
    @JsonProperty("employerInfo")
    private com.torvitra.models.newJobApisModels.newrecjobsresponse.EmployerInfo employerInfo;
    @JsonProperty("experienceDurationUnit")
    private String experienceDurationUnit;
    @JsonProperty("experienceRequired")
    private boolean experienceRequired;
    @JsonProperty("jobDescription")
    private String jobDescription;
    @JsonProperty("jobId")
    private String jobId;
    @JsonProperty("jobImage")
    private java.util.ArrayList<String> jobImage;
    @JsonProperty("jobStatus")
    private String jobStatus;
    @JsonProperty("jobTitle")
    private String jobTitle;
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("jobs")
    private java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.Job> jobs;
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("lon")
    private double lon;
    @JsonProperty("maxExperience")
    private String maxExperience;
    @JsonProperty("maxSalary")
    private String maxSalary;
    @JsonProperty("minExperience")
    private double minExperience;
    @JsonProperty("minSalary")
    private String minSalary;
    @JsonProperty("paymentDurationUnit")
    private String paymentDurationUnit;
    @JsonProperty("paysCommission")
    private boolean paysCommission;
    @JsonProperty("recentApplicationInfo")
    private com.torvitra.models.newJobApisModels.newrecjobsresponse.RecentApplicationInfo recentApplicationInfo;
    @JsonProperty("screenerQuestionsUrl")
    private String screenerQuestionsUrl;
    @JsonProperty("selected")
    private boolean selected;
    @JsonProperty("shareUrl")
    private String shareUrl;
    @JsonProperty("shortlistCount")
    private int shortlistCount;
    @JsonProperty("smartOutReach")
    private boolean smartOutReach;
    @JsonProperty("sponsored")
    private boolean sponsored;
    @JsonProperty("state")
    private String state;
    @JsonProperty("totalCount")
    private int totalCount;
    @JsonProperty("totalViewCount")
    private String totalViewCount;
    @JsonProperty("underAge")
    private boolean underAge;
    @JsonProperty("urgentHiring")
    private boolean urgentHiring;
    @JsonProperty("userApplied")
    private boolean userApplied;
    @JsonProperty("userAppliedCount")
    private long userAppliedCount;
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
    public boolean isAffiliateJob() {
        return affiliateJob;
    }

    @JsonProperty("affiliateJob")
    public void setAffiliateJob(boolean affiliateJob) {
        this.affiliateJob = affiliateJob;
    }

    @JsonProperty("affiliateUrl")
    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    @JsonProperty("affiliateUrl")
    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    @JsonProperty("applicationId")
    public String getApplicationId() {
        return applicationId;
    }

    @JsonProperty("applicationId")
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @JsonProperty("atsEnabled")
    public boolean isAtsEnabled() {
        return atsEnabled;
    }

    @JsonProperty("atsEnabled")
    public void setAtsEnabled(boolean atsEnabled) {
        this.atsEnabled = atsEnabled;
    }

    @JsonProperty("atsJobId")
    public String getAtsJobId() {
        return atsJobId;
    }

    @JsonProperty("atsJobId")
    public void setAtsJobId(String atsJobId) {
        this.atsJobId = atsJobId;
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

    @JsonProperty("campaignId")
    public String getCampaignId() {
        return campaignId;
    }

    @JsonProperty("campaignId")
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("chargeAmount")
    public String getChargeAmount() {
        return chargeAmount;
    }

    @JsonProperty("chargeAmount")
    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("colorType")
    public String getColorType() {
        return colorType;
    }

    @JsonProperty("colorType")
    public void setColorType(String colorType) {
        this.colorType = colorType;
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

    @JsonProperty("companyLat")
    public String getCompanyLat() {
        return companyLat;
    }

    @JsonProperty("companyLat")
    public void setCompanyLat(String companyLat) {
        this.companyLat = companyLat;
    }

    @JsonProperty("companyLon")
    public String getCompanyLon() {
        return companyLon;
    }

    @JsonProperty("companyLon")
    public void setCompanyLon(String companyLon) {
        this.companyLon = companyLon;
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

    @JsonProperty("createdOn")
    public String getCreatedOn() {
        return createdOn;
    }

    @JsonProperty("createdOn")
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @JsonProperty("displaySponsored")
    public boolean isDisplaySponsored() {
        return displaySponsored;
    }

    @JsonProperty("displaySponsored")
    public void setDisplaySponsored(boolean displaySponsored) {
        this.displaySponsored = displaySponsored;
    }

    @JsonProperty("employerId")
    public String getEmployerId() {
        return employerId;
    }

    @JsonProperty("employerId")
    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    @JsonProperty("employerInfo")
    public com.torvitra.models.newJobApisModels.newrecjobsresponse.EmployerInfo getEmployerInfo() {
        return employerInfo;
    }

    @JsonProperty("employerInfo")
    public void setEmployerInfo(com.torvitra.models.newJobApisModels.newrecjobsresponse.EmployerInfo employerInfo) {
        this.employerInfo = employerInfo;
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

    @JsonProperty("jobId")
    public String getJobId() {
        return jobId;
    }

    @JsonProperty("jobId")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @JsonProperty("jobImage")
    public java.util.ArrayList<String> getJobImage() {
        return jobImage;
    }

    @JsonProperty("jobImage")
    public void setJobImage(java.util.ArrayList<String> jobImage) {
        this.jobImage = jobImage;
    }

    @JsonProperty("jobStatus")
    public String getJobStatus() {
        return jobStatus;
    }

    @JsonProperty("jobStatus")
    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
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

    @JsonProperty("jobs")
    public java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.Job> getJobs() {
        return jobs;
    }

    @JsonProperty("jobs")
    public void setJobs(java.util.List<com.torvitra.models.newJobApisModels.newrecjobsresponse.Job> jobs) {
        this.jobs = jobs;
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
    public double getMinExperience() {
        return minExperience;
    }

    @JsonProperty("minExperience")
    public void setMinExperience(double minExperience) {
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

    @JsonProperty("recentApplicationInfo")
    public com.torvitra.models.newJobApisModels.newrecjobsresponse.RecentApplicationInfo getRecentApplicationInfo() {
        return recentApplicationInfo;
    }

    @JsonProperty("recentApplicationInfo")
    public void setRecentApplicationInfo(com.torvitra.models.newJobApisModels.newrecjobsresponse.RecentApplicationInfo recentApplicationInfo) {
        this.recentApplicationInfo = recentApplicationInfo;
    }

    @JsonProperty("screenerQuestionsUrl")
    public String getScreenerQuestionsUrl() {
        return screenerQuestionsUrl;
    }

    @JsonProperty("screenerQuestionsUrl")
    public void setScreenerQuestionsUrl(String screenerQuestionsUrl) {
        this.screenerQuestionsUrl = screenerQuestionsUrl;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonProperty("shareUrl")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("shareUrl")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @JsonProperty("shortlistCount")
    public int getShortlistCount() {
        return shortlistCount;
    }

    @JsonProperty("shortlistCount")
    public void setShortlistCount(int shortlistCount) {
        this.shortlistCount = shortlistCount;
    }

    @JsonProperty("smartOutReach")
    public boolean getSmartOutReach() {
        return smartOutReach;
    }

    @JsonProperty("smartOutReach")
    public void setSmartOutReach(boolean smartOutReach) {
        this.smartOutReach = smartOutReach;
    }

    @JsonProperty("sponsored")
    public boolean isSponsored() {
        return sponsored;
    }

    @JsonProperty("sponsored")
    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("totalCount")
    public int getTotalCount() {
        return totalCount;
    }

    @JsonProperty("totalCount")
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @JsonProperty("totalViewCount")
    public String getTotalViewCount() {
        return totalViewCount;
    }

    @JsonProperty("totalViewCount")
    public void setTotalViewCount(String totalViewCount) {
        this.totalViewCount = totalViewCount;
    }

    @JsonProperty("underAge")
    public boolean isUnderAge() {
        return underAge;
    }

    @JsonProperty("underAge")
    public void setUnderAge(boolean underAge) {
        this.underAge = underAge;
    }

    @JsonProperty("urgentHiring")
    public boolean isUrgentHiring() {
        return urgentHiring;
    }

    @JsonProperty("urgentHiring")
    public void setUrgentHiring(boolean urgentHiring) {
        this.urgentHiring = urgentHiring;
    }

    @JsonProperty("userApplied")
    public boolean isUserApplied() {
        return userApplied;
    }

    @JsonProperty("userApplied")
    public void setUserApplied(boolean userApplied) {
        this.userApplied = userApplied;
    }

    @JsonProperty("userAppliedCount")
    public long getUserAppliedCount() {
        return userAppliedCount;
    }

    @JsonProperty("userAppliedCount")
    public void setUserAppliedCount(long userAppliedCount) {
        this.userAppliedCount = userAppliedCount;
    }

    @JsonProperty("zipCode")
    public String getZipCode() {
        return zipCode;
    }

    @JsonProperty("zipCode")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Forgets the screener questions link once they are done, so the job shows as applied.
     */
    public void resetScreenerQuestionsUrl() {
        this.screenerQuestionsUrl = null;
    }

    /**
     * Smart-outreach jobs are the ones whose recruiter interviews right away, so they carry the
     * instant-interview tag.
     */
    public boolean shouldShowInstantInterviewTag() {
        return smartOutReach;
    }
}
