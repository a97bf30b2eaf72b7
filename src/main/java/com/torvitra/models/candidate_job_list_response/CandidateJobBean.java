package com.torvitra.models.candidate_job_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateJobBean implements java.io.Serializable {

    @JsonProperty("address")
    private String address;
    @JsonProperty("affiliate")
    private boolean affiliate;
    @JsonProperty("affiliateLink")
    private String affiliateLink;
    @JsonProperty("appliedUsers")
    private java.util.List<String> appliedUsers;
    @JsonProperty("categoryId")
    private String categoryId;
    @JsonProperty("categoryName")
    private String categoryName;
    @JsonProperty("companyAddress")
    private String companyAddress;
    @JsonProperty("companyDesc")
    private String companyDesc;
    @JsonProperty("companyLatitude")
    private String companyLatitude;
    @JsonProperty("companyLongitude")
    private String companyLongitude;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("companyWebsite")
    private String companyWebsite;
    @JsonProperty("createdAt")
    private String createdAt;
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("experienceType")
    private String experienceType;
    @JsonProperty("id")
    private String id;
    @JsonProperty("isApplied")
    private int isApplied;
    @JsonProperty("isCommision")
    private int isCommision;
    @JsonProperty("isExp")
    private Integer isExp;
    @JsonProperty("isPremium")
    private int isPremium;
    @JsonProperty("isShortlisted")
    private int isShortlisted;
    @JsonProperty("isUnderAge")
    private boolean isUnderAge;
    @JsonProperty("jobCity")
    private String jobCity;
    @JsonProperty("jobDesc")
    private String jobDesc;
    @JsonProperty("jobImage")
    private String jobImage;
    @JsonProperty("jobState")
    private String jobState;
    @JsonProperty("jobTitle")
    private String jobTitle;
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("latitude")
    private double latitude;
    @JsonProperty("longitude")
    private double longitude;
    @JsonProperty("planId")
    private String planId;
    @JsonProperty("premiumEnd")
    private String premiumEnd;
    @JsonProperty("premiumStart")
    private String premiumStart;
    @JsonProperty("recruiterDetail")
    private com.torvitra.models.candidate_job_list_response.RecruiterDetail recruiterDetail;
    @JsonProperty("salaryFrom")
    private String salaryFrom;
    @JsonProperty("salaryTo")
    private String salaryTo;
    @JsonProperty("shareUrl")
    private String shareUrl;
    @JsonProperty("status")
    private Integer status;
    @JsonProperty("totalApplyCount")
    private Integer totalApplyCount;
    @JsonProperty("totalExperience")
    private String totalExperience;
    @JsonProperty("totalViewCount")
    private int totalViewCount;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("affiliate")
    public boolean isAffiliate() {
        return affiliate;
    }

    @JsonProperty("affiliate")
    public void setAffiliate(boolean affiliate) {
        this.affiliate = affiliate;
    }

    @JsonProperty("affiliateLink")
    public String getAffiliateLink() {
        return affiliateLink;
    }

    @JsonProperty("affiliateLink")
    public void setAffiliateLink(String affiliateLink) {
        this.affiliateLink = affiliateLink;
    }

    @JsonProperty("appliedUsers")
    public java.util.List<String> getAppliedUsers() {
        return appliedUsers;
    }

    @JsonProperty("appliedUsers")
    public void setAppliedUsers(java.util.List<String> appliedUsers) {
        this.appliedUsers = appliedUsers;
    }

    @JsonProperty("categoryId")
    public String getCategoryId() {
        return categoryId;
    }

    @JsonProperty("categoryId")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @JsonProperty("categoryName")
    public String getCategoryName() {
        return categoryName;
    }

    @JsonProperty("categoryName")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @JsonProperty("companyAddress")
    public String getCompanyAddress() {
        return companyAddress;
    }

    @JsonProperty("companyAddress")
    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    @JsonProperty("companyDesc")
    public String getCompanyDesc() {
        return companyDesc;
    }

    @JsonProperty("companyDesc")
    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    @JsonProperty("companyLatitude")
    public String getCompanyLatitude() {
        return companyLatitude;
    }

    @JsonProperty("companyLatitude")
    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    @JsonProperty("companyLongitude")
    public String getCompanyLongitude() {
        return companyLongitude;
    }

    @JsonProperty("companyLongitude")
    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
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

    @JsonProperty("createdAt")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("createdAt")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("experienceType")
    public String getExperienceType() {
        return experienceType;
    }

    @JsonProperty("experienceType")
    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("isApplied")
    public int getIsApplied() {
        return isApplied;
    }

    @JsonProperty("isApplied")
    public void setIsApplied(int isApplied) {
        this.isApplied = isApplied;
    }

    @JsonProperty("isCommision")
    public int getIsCommision() {
        return isCommision;
    }

    @JsonProperty("isCommision")
    public void setIsCommision(int isCommision) {
        this.isCommision = isCommision;
    }

    @JsonProperty("isExp")
    public Integer getIsExp() {
        return isExp;
    }

    @JsonProperty("isExp")
    public void setIsExp(Integer isExp) {
        this.isExp = isExp;
    }

    @JsonProperty("isPremium")
    public int getIsPremium() {
        return isPremium;
    }

    @JsonProperty("isPremium")
    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    @JsonProperty("isShortlisted")
    public int getIsShortlisted() {
        return isShortlisted;
    }

    @JsonProperty("isShortlisted")
    public void setIsShortlisted(int isShortlisted) {
        this.isShortlisted = isShortlisted;
    }

    @JsonProperty("isUnderAge")
    public boolean getIsUnderAge() {
        return isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(boolean isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    @JsonProperty("jobCity")
    public String getJobCity() {
        return jobCity;
    }

    @JsonProperty("jobCity")
    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    @JsonProperty("jobDesc")
    public String getJobDesc() {
        return jobDesc;
    }

    @JsonProperty("jobDesc")
    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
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

    @JsonProperty("latitude")
    public double getLatitude() {
        return latitude;
    }

    @JsonProperty("latitude")
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("longitude")
    public double getLongitude() {
        return longitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("planId")
    public String getPlanId() {
        return planId;
    }

    @JsonProperty("planId")
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @JsonProperty("premiumEnd")
    public String getPremiumEnd() {
        return premiumEnd;
    }

    @JsonProperty("premiumEnd")
    public void setPremiumEnd(String premiumEnd) {
        this.premiumEnd = premiumEnd;
    }

    @JsonProperty("premiumStart")
    public String getPremiumStart() {
        return premiumStart;
    }

    @JsonProperty("premiumStart")
    public void setPremiumStart(String premiumStart) {
        this.premiumStart = premiumStart;
    }

    @JsonProperty("recruiterDetail")
    public com.torvitra.models.candidate_job_list_response.RecruiterDetail getRecruiterDetail() {
        return recruiterDetail;
    }

    @JsonProperty("recruiterDetail")
    public void setRecruiterDetail(com.torvitra.models.candidate_job_list_response.RecruiterDetail recruiterDetail) {
        this.recruiterDetail = recruiterDetail;
    }

    @JsonProperty("salaryFrom")
    public String getSalaryFrom() {
        return salaryFrom;
    }

    @JsonProperty("salaryFrom")
    public void setSalaryFrom(String salaryFrom) {
        this.salaryFrom = salaryFrom;
    }

    @JsonProperty("salaryTo")
    public String getSalaryTo() {
        return salaryTo;
    }

    @JsonProperty("salaryTo")
    public void setSalaryTo(String salaryTo) {
        this.salaryTo = salaryTo;
    }

    @JsonProperty("shareUrl")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("shareUrl")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("totalApplyCount")
    public Integer getTotalApplyCount() {
        return totalApplyCount;
    }

    @JsonProperty("totalApplyCount")
    public void setTotalApplyCount(Integer totalApplyCount) {
        this.totalApplyCount = totalApplyCount;
    }

    @JsonProperty("totalExperience")
    public String getTotalExperience() {
        return totalExperience;
    }

    @JsonProperty("totalExperience")
    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    @JsonProperty("totalViewCount")
    public int getTotalViewCount() {
        return totalViewCount;
    }

    @JsonProperty("totalViewCount")
    public void setTotalViewCount(int totalViewCount) {
        this.totalViewCount = totalViewCount;
    }
}
