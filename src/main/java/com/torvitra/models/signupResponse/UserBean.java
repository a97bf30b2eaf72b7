package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The signed-in user as the user service returns it, with the session tokens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBean implements java.io.Serializable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("fullName")
    private String fullName;
    @JsonProperty("about")
    private String about;
    @JsonProperty("address")
    private String address;
    @JsonProperty("email")
    private String email;
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("city")
    private String city;
    @JsonProperty("state")
    private String state;
    @JsonProperty("county")
    private String county;
    @JsonProperty("country")
    private String country;
    @JsonProperty("zipCode")
    private String zipCode;
    @JsonProperty("lat")
    private String lat;
    @JsonProperty("lng")
    private String lng;
    @JsonProperty("userImage")
    private String userImage;
    @JsonProperty("userType")
    private String userType;
    @JsonProperty("status")
    private String status;
    @JsonProperty("education")
    private String education;
    @JsonProperty("pronoun")
    private String pronoun;
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("resumeUrl")
    private String resumeUrl;
    @JsonProperty("customResumeUrl")
    private String customResumeUrl;
    @JsonProperty("facebookId")
    private String facebookId;
    @JsonProperty("referralCode")
    private String referralCode;
    @JsonProperty("referralUrl")
    private String referralUrl;
    @JsonProperty("totalNotification")
    private String totalNotification;
    @JsonProperty("authToken")
    private String authToken;
    @JsonProperty("refreshToken")
    private String refreshToken;
    @JsonProperty("dateCreated")
    private String dateCreated;
    @JsonProperty("updatedAt")
    private String updatedAt;
    @JsonProperty("discoveryChannel")
    private String discoveryChannel;
    @JsonProperty("recruitBudgetController")
    private String recruitBudgetController;
    @JsonProperty("isUnderAge")
    private boolean isUnderAge;
    @JsonProperty("isProfileAdded")
    private boolean isProfileAdded;
    @JsonProperty("isExpAdded")
    private boolean isExpAdded;
    @JsonProperty("showApplicationTab")
    private boolean showApplicationTab;
    @JsonProperty("freeStarLimit")
    private int freeStarLimit;
    @JsonProperty("jobCreatedCount")
    private int jobCreatedCount;
    @JsonProperty("company")
    private Company company;
    @JsonProperty("featureFlags")
    private FeatureFlags featureFlags;
    @JsonProperty("experience")
    private List<Experience> experience;
    @JsonProperty("certifications")
    private List<Certificates> certifications;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("fullName")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("fullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("about")
    public String getAbout() {
        return about;
    }

    @JsonProperty("about")
    public void setAbout(String about) {
        this.about = about;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("county")
    public String getCounty() {
        return county;
    }

    @JsonProperty("county")
    public void setCounty(String county) {
        this.county = county;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("zipCode")
    public String getZipCode() {
        return zipCode;
    }

    @JsonProperty("zipCode")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @JsonProperty("lat")
    public String getLat() {
        return lat;
    }

    @JsonProperty("lat")
    public void setLat(String lat) {
        this.lat = lat;
    }

    @JsonProperty("lng")
    public String getLng() {
        return lng;
    }

    @JsonProperty("lng")
    public void setLng(String lng) {
        this.lng = lng;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("userType")
    public String getUserType() {
        return userType;
    }

    @JsonProperty("userType")
    public void setUserType(String userType) {
        this.userType = userType;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("education")
    public String getEducation() {
        return education;
    }

    @JsonProperty("education")
    public void setEducation(String education) {
        this.education = education;
    }

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("resumeUrl")
    public String getResumeUrl() {
        return resumeUrl;
    }

    @JsonProperty("resumeUrl")
    public void setResumeUrl(String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }

    @JsonProperty("customResumeUrl")
    public String getCustomResumeUrl() {
        return customResumeUrl;
    }

    @JsonProperty("customResumeUrl")
    public void setCustomResumeUrl(String customResumeUrl) {
        this.customResumeUrl = customResumeUrl;
    }

    @JsonProperty("facebookId")
    public String getFacebookId() {
        return facebookId;
    }

    @JsonProperty("facebookId")
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    @JsonProperty("referralCode")
    public String getReferralCode() {
        return referralCode;
    }

    @JsonProperty("referralCode")
    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    @JsonProperty("referralUrl")
    public String getReferralUrl() {
        return referralUrl;
    }

    @JsonProperty("referralUrl")
    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }

    @JsonProperty("totalNotification")
    public String getTotalNotification() {
        return totalNotification;
    }

    @JsonProperty("totalNotification")
    public void setTotalNotification(String totalNotification) {
        this.totalNotification = totalNotification;
    }

    @JsonProperty("authToken")
    public String getAuthToken() {
        return authToken;
    }

    @JsonProperty("authToken")
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @JsonProperty("refreshToken")
    public String getRefreshToken() {
        return refreshToken;
    }

    @JsonProperty("refreshToken")
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @JsonProperty("dateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    @JsonProperty("dateCreated")
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @JsonProperty("updatedAt")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @JsonProperty("discoveryChannel")
    public String getDiscoveryChannel() {
        return discoveryChannel;
    }

    @JsonProperty("discoveryChannel")
    public void setDiscoveryChannel(String discoveryChannel) {
        this.discoveryChannel = discoveryChannel;
    }

    @JsonProperty("recruitBudgetController")
    public String getRecruitBudgetController() {
        return recruitBudgetController;
    }

    @JsonProperty("recruitBudgetController")
    public void setRecruitBudgetController(String recruitBudgetController) {
        this.recruitBudgetController = recruitBudgetController;
    }

    @JsonProperty("isUnderAge")
    public boolean getIsUnderAge() {
        return isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(boolean isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    @JsonProperty("isProfileAdded")
    public boolean getIsProfileAdded() {
        return isProfileAdded;
    }

    @JsonProperty("isProfileAdded")
    public void setIsProfileAdded(boolean isProfileAdded) {
        this.isProfileAdded = isProfileAdded;
    }

    @JsonProperty("isExpAdded")
    public boolean getIsExpAdded() {
        return isExpAdded;
    }

    @JsonProperty("isExpAdded")
    public void setIsExpAdded(boolean isExpAdded) {
        this.isExpAdded = isExpAdded;
    }

    @JsonProperty("showApplicationTab")
    public boolean getShowApplicationTab() {
        return showApplicationTab;
    }

    @JsonProperty("showApplicationTab")
    public void setShowApplicationTab(boolean showApplicationTab) {
        this.showApplicationTab = showApplicationTab;
    }

    @JsonProperty("freeStarLimit")
    public int getFreeStarLimit() {
        return freeStarLimit;
    }

    @JsonProperty("freeStarLimit")
    public void setFreeStarLimit(int freeStarLimit) {
        this.freeStarLimit = freeStarLimit;
    }

    @JsonProperty("jobCreatedCount")
    public int getJobCreatedCount() {
        return jobCreatedCount;
    }

    @JsonProperty("jobCreatedCount")
    public void setJobCreatedCount(int jobCreatedCount) {
        this.jobCreatedCount = jobCreatedCount;
    }

    @JsonProperty("company")
    public Company getCompany() {
        return company;
    }

    @JsonProperty("company")
    public void setCompany(Company company) {
        this.company = company;
    }

    @JsonProperty("featureFlags")
    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    @JsonProperty("featureFlags")
    public void setFeatureFlags(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    @JsonProperty("experience")
    public List<Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(List<Experience> experience) {
        this.experience = experience;
    }

    @JsonProperty("certifications")
    public List<Certificates> getCertificates() {
        return certifications;
    }

    @JsonProperty("certifications")
    public void setCertificates(List<Certificates> certifications) {
        this.certifications = certifications;
    }
}
