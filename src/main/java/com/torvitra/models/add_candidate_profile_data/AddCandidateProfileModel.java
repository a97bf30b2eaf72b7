/*
 * Carries a candidate's profile between the app and the server as JSON: name, contact details,
 * address and coordinates, about text, education, certificates, experience entries, job
 * preferences, flags and the profile image. Jackson binds each JSON key through an annotated
 * getter and setter pair and ignores keys the class does not declare. The flags isExperience,
 * isProfileAdded, isSearchable and isUnderAge, and jobType, are held boxed but exposed as
 * primitives, so their getters turn an unset value into 0 or false. The job type can be set either
 * as a number or as text resolved through JobType, and both paths end in the same jobType field.
 */
package com.torvitra.models.add_candidate_profile_data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddCandidateProfileModel implements java.io.Serializable {

    @JsonProperty("about")
    private String about;
    @JsonProperty("address")
    private String address;
    /**
     * Kept as ArrayList while the accessors take and return List; setCertificates copies into a
     * new ArrayList, so any List implementation can be passed in.
     */
    @JsonProperty("certificates")
    private java.util.ArrayList<String> certificates;
    @JsonProperty("city")
    private String city;
    @JsonProperty("country")
    private String country;
    @JsonProperty("county")
    private String county;
    @JsonProperty("education")
    private String education;
    @JsonProperty("emailAddress")
    private String emailAddress;
    @JsonProperty("experience")
    private java.util.ArrayList<com.torvitra.models.signupResponse.Experience> experience;
    @JsonProperty("firstName")
    private String firstName;
    // Boxed: one a save does not set stays null, which Gson leaves out, so the stored value stays.
    @JsonProperty("isExperience")
    private Integer isExperience;
    /**
     * Like isExperience, these boxed flags and jobType start null, and each getter below reports
     * null as false or 0, so a caller cannot tell unset apart from false or 0.
     */
    @JsonProperty("isProfileAdded")
    private Boolean isProfileAdded;
    @JsonProperty("isSearchable")
    private Boolean isSearchable;
    @JsonProperty("isUnderAge")
    private Boolean isUnderAge;
    @JsonProperty("jobType")
    private Integer jobType;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * lat/latitude and lng/longitude are four separate JSON keys with separate fields; setting one
     * never changes its partner, so a caller must set whichever keys it needs.
     */
    @JsonProperty("lat")
    private String lat;
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("lng")
    private String lng;
    @JsonProperty("longitude")
    private String longitude;
    /**
     * Primitive long: a JSON without mobile leaves 0, and a number written with a leading zero or
     * plus sign cannot keep them.
     */
    @JsonProperty("mobile")
    private long mobile;
    @JsonProperty("pronoun")
    private String pronoun;
    @JsonProperty("state")
    private String state;
    @JsonProperty("userImage")
    private String userImage;
    /**
     * Primitive boolean, so it is false until set; nothing in this class sets it when userImage
     * changes.
     */
    @JsonProperty("userImageChanged")
    private boolean userImageChanged;
    @JsonProperty("zipcode")
    private String zipcode;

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
     * Returns the held list itself, not a copy, so adding to the result changes this model.
     */
    @JsonProperty("certificates")
    public java.util.List<String> getCertificates() {
        return certificates;
    }

    @JsonProperty("certificates")
    public void setCertificates(java.util.List<String> certificates) {
        // Copies the caller's list, so later changes to it do not reach this model; null stays
        // null instead of becoming an empty list.
        this.certificates = certificates == null ? null : new java.util.ArrayList<>(certificates);
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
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

    @JsonProperty("education")
    public String getEducation() {
        return education;
    }

    @JsonProperty("education")
    public void setEducation(String education) {
        this.education = education;
    }

    @JsonProperty("emailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonProperty("emailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @JsonProperty("experience")
    public java.util.List<com.torvitra.models.signupResponse.Experience> getExperience() {
        return experience;
    }

    @JsonProperty("experience")
    public void setExperience(java.util.List<com.torvitra.models.signupResponse.Experience> experience) {
        // Same copy rule as setCertificates: each call replaces the whole list, while the
        // Experience objects themselves are shared, not copied.
        this.experience = experience == null ? null : new java.util.ArrayList<>(experience);
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("isExperience")
    public int getIsExperience() {
        // Unboxing a null Integer would throw NullPointerException, so null is checked first and
        // read as 0.
        return isExperience == null ? 0 : isExperience;
    }

    @JsonProperty("isExperience")
    public void setIsExperience(int isExperience) {
        this.isExperience = isExperience;
    }

    @JsonProperty("isProfileAdded")
    public boolean getIsProfileAdded() {
        // The null test comes first, so a missing flag gives false rather than a
        // NullPointerException from unboxing.
        return isProfileAdded != null && isProfileAdded;
    }

    @JsonProperty("isProfileAdded")
    public void setIsProfileAdded(boolean isProfileAdded) {
        this.isProfileAdded = isProfileAdded;
    }

    @JsonProperty("isSearchable")
    public boolean getIsSearchable() {
        return isSearchable != null && isSearchable;
    }

    @JsonProperty("isSearchable")
    public void setIsSearchable(boolean isSearchable) {
        this.isSearchable = isSearchable;
    }

    @JsonProperty("isUnderAge")
    public boolean getIsUnderAge() {
        return isUnderAge != null && isUnderAge;
    }

    @JsonProperty("isUnderAge")
    public void setIsUnderAge(boolean isUnderAge) {
        this.isUnderAge = isUnderAge;
    }

    @JsonProperty("jobType")
    public int getJobType() {
        // A jobType never set, and one set to 0 by setJobType(String) for an unresolved value,
        // both read as 0.
        return jobType == null ? 0 : jobType;
    }

    @JsonProperty("jobType")
    public void setJobType(int jobType) {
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

    @JsonProperty("latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("latitude")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("lng")
    public String getLng() {
        return lng;
    }

    @JsonProperty("lng")
    public void setLng(String lng) {
        this.lng = lng;
    }

    @JsonProperty("longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("mobile")
    public long getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(long mobile) {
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

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("userImageChanged")
    public boolean getUserImageChanged() {
        return userImageChanged;
    }

    @JsonProperty("userImageChanged")
    public void setUserImageChanged(boolean userImageChanged) {
        this.userImageChanged = userImageChanged;
    }

    @JsonProperty("zipcode")
    public String getZipcode() {
        return zipcode;
    }

    @JsonProperty("zipcode")
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * The job type as a JobType value ("part_time", "full_time", "all", or a legacy "1".."3"),
     * kept as this model's number: 1 part time, 2 full time, 3 both; anything else is 0 (none).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setJobType(String jobType) {
        // The JobType constant that nameOf returns alone decides the stored number.
        com.torvitra.values.JobType type = com.torvitra.values.JobType.nameOf(jobType);
        // UNKNOWN is handled before the switch so it gets 0; otherwise the switch's default would
        // give it 3, the value for both.
        if (type == com.torvitra.values.JobType.UNKNOWN) {
            this.jobType = 0;
            return;
        }
        // Each legacy constant maps to the same number as its named one, so a value resolving to
        // LEGACY_FULL_TIME stores 2 just as FULL_TIME does.
        switch (type) {
            case PART_TIME:
            case LEGACY_PART_TIME:
                this.jobType = 1;
                break;
            case FULL_TIME:
            case LEGACY_FULL_TIME:
                this.jobType = 2;
                break;
            // Any JobType constant not named in the cases, other than UNKNOWN, lands here and
            // stores 3, so a further constant would also be read as both.
            default:
                this.jobType = 3;
                break;
        }
    }
}
