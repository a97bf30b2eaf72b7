/*
 * Holds the user record that Jackson reads from a user call's data object: identity and name,
 * contact and location text, profile text, résumé and image links, referral details, counters and
 * flags, plus a nested company, feature flags, and experience and certification lists.
 * UserSignupResponse wraps it under the data key, and authToken and refreshToken carry the session
 * tokens. Unknown keys are skipped; an absent key leaves objects and lists null, ints 0 and flags
 * false. Every accessor reads or writes its field directly, with no checks or copies.
 */
package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The signed-in user as the user service returns it, with the session tokens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBean implements java.io.Serializable {

    @JsonProperty("about")
    private String about;
    @JsonProperty("address")
    private String address;
    /**
     * Session token returned with the user, held as plain text; it is included whenever this bean
     * is written back to JSON or through java.io.Serializable.
     */
    @JsonProperty("authToken")
    private String authToken;
    /**
     * Read from the certifications key although the field and accessors say certificates; each
     * element's title also accepts a name key, as the Certificates class allows.
     */
    @JsonProperty("certifications")
    private java.util.List<com.torvitra.models.signupResponse.Certificates> certificates;
    /**
     * city, state, county, country, zipCode and address are separate text fields; nothing here
     * joins them or checks them against each other.
     */
    @JsonProperty("city")
    private String city;
    /**
     * A nested signupResponse.Company, null when the answer has no company key.
     */
    @JsonProperty("company")
    private com.torvitra.models.signupResponse.Company company;
    @JsonProperty("country")
    private String country;
    @JsonProperty("county")
    private String county;
    /**
     * customResumeUrl and resumeUrl are separate keys; this class neither picks one over the other
     * nor checks either as a URL.
     */
    @JsonProperty("customResumeUrl")
    private String customResumeUrl;
    @JsonProperty("dateCreated")
    private String dateCreated;
    @JsonProperty("discoveryChannel")
    private String discoveryChannel;
    /**
     * education is a single text value, unlike experience, which is a structured list.
     */
    @JsonProperty("education")
    private String education;
    @JsonProperty("email")
    private String email;
    /**
     * A list of signupResponse.Experience, each with DateFormat start and end dates; it is null,
     * not empty, when the key is absent.
     */
    @JsonProperty("experience")
    private java.util.List<com.torvitra.models.signupResponse.Experience> experience;
    @JsonProperty("facebookId")
    private String facebookId;
    /**
     * Null when the key is absent, so reading a switch needs a null check before isSmartOutreach
     * or isPromoteAJobEnabled.
     */
    @JsonProperty("featureFlags")
    private com.torvitra.models.signupResponse.FeatureFlags featureFlags;
    @JsonProperty("firstName")
    private String firstName;
    /**
     * freeStarLimit and jobCreatedCount are ints that read as 0 both when the key is absent and
     * when it is sent as 0.
     */
    @JsonProperty("freeStarLimit")
    private int freeStarLimit;
    @JsonProperty("fullName")
    private String fullName;
    /**
     * The id is text, and the class does not require it, so a bean built from partial JSON can
     * have a null id.
     */
    @JsonProperty("id")
    private String id;
    /**
     * The four is-flags default to false when their keys are absent; their getters keep the get
     * prefix, which gives Jackson the same isX names that the annotations state.
     */
    @JsonProperty("isExpAdded")
    private boolean isExpAdded;
    @JsonProperty("isProfileAdded")
    private boolean isProfileAdded;
    @JsonProperty("isSearch")
    private boolean isSearch;
    @JsonProperty("isUnderAge")
    private boolean isUnderAge;
    @JsonProperty("jobCreatedCount")
    private int jobCreatedCount;
    /**
     * jobType, userType and status are free text here; no set of allowed values is enforced.
     */
    @JsonProperty("jobType")
    private String jobType;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * Latitude and longitude are kept as text here, while the signup_response Company holds its
     * coordinates as doubles; a caller needing numbers must parse these first.
     */
    @JsonProperty("lat")
    private String lat;
    @JsonProperty("lng")
    private String lng;
    /**
     * UserBean has no phone country code of its own; Company keeps one beside its own mobile.
     */
    @JsonProperty("mobile")
    private String mobile;
    /**
     * pronoun, about and discoveryChannel are plain text copied in and out unchanged.
     */
    @JsonProperty("pronoun")
    private String pronoun;
    @JsonProperty("recruitBudgetController")
    private String recruitBudgetController;
    /**
     * referralCode and referralUrl are stored independently; neither is built from the other in
     * this class.
     */
    @JsonProperty("referralCode")
    private String referralCode;
    @JsonProperty("referralUrl")
    private String referralUrl;
    /**
     * Second session token, stored and exposed the same way as authToken.
     */
    @JsonProperty("refreshToken")
    private String refreshToken;
    @JsonProperty("resumeUrl")
    private String resumeUrl;
    /**
     * Another flag that reads false when its key is missing.
     */
    @JsonProperty("showApplicationTab")
    private boolean showApplicationTab;
    @JsonProperty("state")
    private String state;
    @JsonProperty("status")
    private String status;
    /**
     * A count kept as text, so callers must parse it before any arithmetic.
     */
    @JsonProperty("totalNotification")
    private String totalNotification;
    /**
     * dateCreated and updatedAt keep the raw text the service sends; this class does not parse
     * them as dates.
     */
    @JsonProperty("updatedAt")
    private String updatedAt;
    @JsonProperty("userImage")
    private String userImage;
    @JsonProperty("userType")
    private String userType;
    @JsonProperty("zipCode")
    private String zipCode;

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

    /**
     * Returns the token as stored, with no expiry or format check.
     */
    @JsonProperty("authToken")
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Overwrites only this token; the refresh token is left as it was, so the two are set
     * separately.
     */
    @JsonProperty("authToken")
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes certificates changes this
     * bean.
     */
    @JsonProperty("certifications")
    public java.util.List<com.torvitra.models.signupResponse.Certificates> getCertificates() {
        return certificates;
    }

    /**
     * Stores the caller's list without copying; later changes to that list show up here.
     */
    @JsonProperty("certifications")
    public void setCertificates(java.util.List<com.torvitra.models.signupResponse.Certificates> certificates) {
        this.certificates = certificates;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("company")
    public com.torvitra.models.signupResponse.Company getCompany() {
        return company;
    }

    @JsonProperty("company")
    public void setCompany(com.torvitra.models.signupResponse.Company company) {
        this.company = company;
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

    @JsonProperty("customResumeUrl")
    public String getCustomResumeUrl() {
        return customResumeUrl;
    }

    @JsonProperty("customResumeUrl")
    public void setCustomResumeUrl(String customResumeUrl) {
        this.customResumeUrl = customResumeUrl;
    }

    @JsonProperty("dateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    @JsonProperty("dateCreated")
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @JsonProperty("discoveryChannel")
    public String getDiscoveryChannel() {
        return discoveryChannel;
    }

    @JsonProperty("discoveryChannel")
    public void setDiscoveryChannel(String discoveryChannel) {
        this.discoveryChannel = discoveryChannel;
    }

    @JsonProperty("education")
    public String getEducation() {
        return education;
    }

    @JsonProperty("education")
    public void setEducation(String education) {
        this.education = education;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Same sharing as the certificates list: the returned list is the bean's own.
     */
    @JsonProperty("experience")
    public java.util.List<com.torvitra.models.signupResponse.Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(java.util.List<com.torvitra.models.signupResponse.Experience> experience) {
        this.experience = experience;
    }

    @JsonProperty("facebookId")
    public String getFacebookId() {
        return facebookId;
    }

    @JsonProperty("facebookId")
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    @JsonProperty("featureFlags")
    public com.torvitra.models.signupResponse.FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    /**
     * Replacing featureFlags swaps the whole object; this class has no setter for a single flag.
     */
    @JsonProperty("featureFlags")
    public void setFeatureFlags(com.torvitra.models.signupResponse.FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("freeStarLimit")
    public int getFreeStarLimit() {
        return freeStarLimit;
    }

    @JsonProperty("freeStarLimit")
    public void setFreeStarLimit(int freeStarLimit) {
        this.freeStarLimit = freeStarLimit;
    }

    @JsonProperty("fullName")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("fullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("isExpAdded")
    public boolean getIsExpAdded() {
        return isExpAdded;
    }

    @JsonProperty("isExpAdded")
    public void setIsExpAdded(boolean isExpAdded) {
        this.isExpAdded = isExpAdded;
    }

    @JsonProperty("isProfileAdded")
    public boolean getIsProfileAdded() {
        return isProfileAdded;
    }

    @JsonProperty("isProfileAdded")
    public void setIsProfileAdded(boolean isProfileAdded) {
        this.isProfileAdded = isProfileAdded;
    }

    @JsonProperty("isSearch")
    public boolean getIsSearch() {
        return isSearch;
    }

    @JsonProperty("isSearch")
    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    @JsonProperty("isUnderAge")
    public boolean getIsUnderAge() {
        return isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(boolean isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    @JsonProperty("jobCreatedCount")
    public int getJobCreatedCount() {
        return jobCreatedCount;
    }

    @JsonProperty("jobCreatedCount")
    public void setJobCreatedCount(int jobCreatedCount) {
        this.jobCreatedCount = jobCreatedCount;
    }

    @JsonProperty("jobType")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("recruitBudgetController")
    public String getRecruitBudgetController() {
        return recruitBudgetController;
    }

    @JsonProperty("recruitBudgetController")
    public void setRecruitBudgetController(String recruitBudgetController) {
        this.recruitBudgetController = recruitBudgetController;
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

    @JsonProperty("refreshToken")
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Overwrites only the refresh token; authToken is unaffected.
     */
    @JsonProperty("refreshToken")
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @JsonProperty("resumeUrl")
    public String getResumeUrl() {
        return resumeUrl;
    }

    @JsonProperty("resumeUrl")
    public void setResumeUrl(String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }

    @JsonProperty("showApplicationTab")
    public boolean getShowApplicationTab() {
        return showApplicationTab;
    }

    @JsonProperty("showApplicationTab")
    public void setShowApplicationTab(boolean showApplicationTab) {
        this.showApplicationTab = showApplicationTab;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("totalNotification")
    public String getTotalNotification() {
        return totalNotification;
    }

    @JsonProperty("totalNotification")
    public void setTotalNotification(String totalNotification) {
        this.totalNotification = totalNotification;
    }

    @JsonProperty("updatedAt")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    @JsonProperty("zipCode")
    public String getZipCode() {
        return zipCode;
    }

    @JsonProperty("zipCode")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
