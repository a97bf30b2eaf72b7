/*
 * Binds one job record for Jackson in both directions: location, pay, experience, company,
 * sponsorship, counts, application fields and tags, with nested RecentApplicationInfo and
 * EmployerInfo objects. Each key is declared on the field and on its getter and setter, so Jackson
 * merges the three into one property. Two of the setters also accept camelCase aliases on read.
 * Keys with no field are caught by the any-setter, so unexpected keys do not fail the read, and
 * the any-getter writes them back. shouldShowInstantInterviewTag scans tags, and
 * resetScreenerQuestionsUrl clears one field so NON_NULL drops it on the next write.
 */
package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A job as the job service answers it (snake_case keys), for the recruiter's lists and details. recent_application_info sums up its applicants; colorType and selected are kept by the screens.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Job implements Serializable {

    /**
     * Kept as a String with no check for null or format.
     */
    @JsonProperty("job_id")
    private String jobId;

    /**
     * A raw String; any value the JSON sends is stored unchanged, and no set of allowed values is
     * enforced here.
     */
    @JsonProperty("job_status")
    private String jobStatus;

    @JsonProperty("job_title")
    private String jobTitle;

    @JsonProperty("job_description")
    private String jobDescription;

    /**
     * Read as a list of strings in JSON order. It is null when the key is absent, and is then left
     * out of the output.
     */
    @JsonProperty("job_image")
    private java.util.ArrayList<String> jobImage;

    @JsonProperty("address")
    private String address;

    @JsonProperty("city")
    private String city;

    /**
     * The field is named state, but the JSON key is job_state for both reading and writing, so
     * JSON built by hand must use job_state.
     */
    @JsonProperty("job_state")
    private String state;

    @JsonProperty("country")
    private String country;

    @JsonProperty("county")
    private String county;

    @JsonProperty("zipcode")
    private String zipCode;

    /**
     * lat and lon are primitives, so a missing coordinate reads as 0.0 and is always written; 0.0
     * can't be told apart from an absent value. company_lat and company_lon, by contrast, are
     * Double and stay null when absent.
     */
    @JsonProperty("lat")
    private double lat;

    @JsonProperty("lon")
    private double lon;

    @JsonProperty("category")
    private String category;

    @JsonProperty("job_type")
    private String jobType;

    /**
     * Flags declared as primitive booleans read false when their key is missing and are always
     * written, unlike null references, which NON_NULL drops.
     */
    @JsonProperty("under_age")
    private boolean underAge;

    @JsonProperty("auto_refresh")
    private boolean autoRefresh;

    /**
     * Salary bounds are Strings, not numbers, so no parsing or min-max check happens here; a value
     * sent as "12.50" is kept as that exact text.
     */
    @JsonProperty("min_salary")
    private String minSalary;

    @JsonProperty("max_salary")
    private String maxSalary;

    @JsonProperty("payment_duration_unit")
    private String paymentDurationUnit;

    /**
     * affiliate_job and affiliate_url are independent keys; nothing here requires the URL when the
     * flag is true.
     */
    @JsonProperty("affiliate_job")
    private boolean affiliateJob;

    @JsonProperty("affiliate_url")
    private String affiliateUrl;

    @JsonProperty("pays_commission")
    private boolean paysCommission;

    @JsonProperty("company_name")
    private String companyName;

    @JsonProperty("company_address")
    private String companyAddress;

    @JsonProperty("company_description")
    private String companyDescription;

    @JsonProperty("company_website")
    private String companyWebsite;

    /**
     * Double, not double: a missing key leaves null, which NON_NULL omits on write. Unboxing it
     * into a double without a null check throws NullPointerException.
     */
    @JsonProperty("company_lat")
    private Double companyLat;

    @JsonProperty("company_lon")
    private Double companyLon;

    @JsonProperty("experience_required")
    private boolean experienceRequired;

    /**
     * Experience bounds are doubles, so fractional values are read as sent, and absent keys read
     * as 0.0. Nothing checks min against max or ties them to experience_required.
     */
    @JsonProperty("min_experience")
    private double minExperience;

    @JsonProperty("max_experience")
    private double maxExperience;

    @JsonProperty("experience_duration_unit")
    private String experienceDurationUnit;

    @JsonProperty("employer_id")
    private String employerId;

    /**
     * closing_reason and auto_reply_message are free-text Strings, null and omitted when absent.
     */
    @JsonProperty("closing_reason")
    private String closingReason;

    @JsonProperty("auto_reply_message")
    private String autoReplyMessage;

    @JsonProperty("smart_outreach_enabled")
    private Boolean smartOutReach;

    /**
     * Creation and update times are raw Strings, not parsed dates, so their format is whatever the
     * JSON carries.
     */
    @JsonProperty("created_on")
    private String createdOn;

    @JsonProperty("updated_on")
    private String updatedOn;

    /**
     * The field is sponsored but the key is is_sponsored; the explicit name overrides the
     * sponsored name Jackson would derive from isSponsored.
     */
    @JsonProperty("is_sponsored")
    private boolean sponsored;

    @JsonProperty("campaign_id")
    private String campaignId;

    @JsonProperty("display_sponsored")
    private boolean displaySponsored;

    /**
     * Kept as a String; no amount parsing happens here.
     */
    @JsonProperty("charge_amount")
    private String chargeAmount;

    @JsonProperty("urgent_hiring")
    private boolean urgentHiring;

    @JsonProperty("user_applied")
    private boolean userApplied;

    /**
     * Stored as given; nothing here builds or validates it.
     */
    @JsonProperty("share_url")
    private String shareUrl;

    /**
     * user_applied_count and total_applied_count are longs and total_view_count is an int; each
     * reads 0 when absent and is always written. A JSON number above the int range for
     * total_view_count fails the read rather than wrapping.
     */
    @JsonProperty("user_applied_count")
    private long userAppliedCount;

    @JsonProperty("total_view_count")
    private int totalViewCount;

    /**
     * Read as a nested RecentApplicationInfo object; null when the key is missing, and then
     * omitted.
     */
    @JsonProperty("recent_application_info")
    private RecentApplicationInfo recentApplicationInfo;

    /**
     * color_type and selected are bound to JSON keys like the rest, so serialization writes them
     * too; selected, being primitive, always appears.
     */
    @JsonProperty("color_type")
    private String colorType;

    @JsonProperty("selected")
    private boolean selected;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("job_id")
    public String getJobId() {
        return jobId;
    }

    @JsonProperty("job_id")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @JsonProperty("job_status")
    public String getJobStatus() {
        return jobStatus;
    }

    @JsonProperty("job_status")
    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    @JsonProperty("job_title")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("job_title")
    @JsonAlias("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @JsonProperty("job_description")
    public String getJobDescription() {
        return jobDescription;
    }

    @JsonProperty("job_description")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    @JsonProperty("job_image")
    public java.util.ArrayList<String> getJobImage() {
        return jobImage;
    }

    @JsonProperty("job_image")
    public void setJobImage(java.util.ArrayList<String> jobImage) {
        this.jobImage = jobImage;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("job_state")
    public String getState() {
        return state;
    }

    @JsonProperty("job_state")
    public void setState(String state) {
        this.state = state;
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

    @JsonProperty("zipcode")
    public String getZipCode() {
        return zipCode;
    }

    @JsonProperty("zipcode")
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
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

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("job_type")
    public String getJobType() {
        return jobType;
    }

    @JsonProperty("job_type")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    @JsonProperty("under_age")
    public boolean isUnderAge() {
        return underAge;
    }

    @JsonProperty("under_age")
    public void setUnderAge(boolean underAge) {
        this.underAge = underAge;
    }

    @JsonProperty("auto_refresh")
    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @JsonProperty("auto_refresh")
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    @JsonProperty("min_salary")
    public String getMinSalary() {
        return minSalary;
    }

    @JsonProperty("min_salary")
    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    @JsonProperty("max_salary")
    public String getMaxSalary() {
        return maxSalary;
    }

    @JsonProperty("max_salary")
    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    @JsonProperty("payment_duration_unit")
    public String getPaymentDurationUnit() {
        return paymentDurationUnit;
    }

    @JsonProperty("payment_duration_unit")
    public void setPaymentDurationUnit(String paymentDurationUnit) {
        this.paymentDurationUnit = paymentDurationUnit;
    }

    @JsonProperty("affiliate_job")
    public boolean isAffiliateJob() {
        return affiliateJob;
    }

    @JsonProperty("affiliate_job")
    public void setAffiliateJob(boolean affiliateJob) {
        this.affiliateJob = affiliateJob;
    }

    @JsonProperty("affiliate_url")
    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    @JsonProperty("affiliate_url")
    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    @JsonProperty("pays_commission")
    public boolean isPaysCommission() {
        return paysCommission;
    }

    @JsonProperty("pays_commission")
    public void setPaysCommission(boolean paysCommission) {
        this.paysCommission = paysCommission;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    /**
     * The same alias pattern: companyName is accepted on read, and company_name is written.
     */
    @JsonProperty("company_name")
    @JsonAlias("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("company_address")
    public String getCompanyAddress() {
        return companyAddress;
    }

    @JsonProperty("company_address")
    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    @JsonProperty("company_description")
    public String getCompanyDescription() {
        return companyDescription;
    }

    @JsonProperty("company_description")
    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    @JsonProperty("company_website")
    public String getCompanyWebsite() {
        return companyWebsite;
    }

    @JsonProperty("company_website")
    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    @JsonProperty("company_lat")
    public Double getCompanyLat() {
        return companyLat;
    }

    @JsonProperty("company_lat")
    public void setCompanyLat(Double companyLat) {
        this.companyLat = companyLat;
    }

    @JsonProperty("company_lon")
    public Double getCompanyLon() {
        return companyLon;
    }

    @JsonProperty("company_lon")
    public void setCompanyLon(Double companyLon) {
        this.companyLon = companyLon;
    }

    @JsonProperty("experience_required")
    public boolean isExperienceRequired() {
        return experienceRequired;
    }

    @JsonProperty("experience_required")
    public void setExperienceRequired(boolean experienceRequired) {
        this.experienceRequired = experienceRequired;
    }

    @JsonProperty("min_experience")
    public double getMinExperience() {
        return minExperience;
    }

    @JsonProperty("min_experience")
    public void setMinExperience(double minExperience) {
        this.minExperience = minExperience;
    }

    @JsonProperty("max_experience")
    public double getMaxExperience() {
        return maxExperience;
    }

    @JsonProperty("max_experience")
    public void setMaxExperience(double maxExperience) {
        this.maxExperience = maxExperience;
    }

    @JsonProperty("experience_duration_unit")
    public String getExperienceDurationUnit() {
        return experienceDurationUnit;
    }

    @JsonProperty("experience_duration_unit")
    public void setExperienceDurationUnit(String experienceDurationUnit) {
        this.experienceDurationUnit = experienceDurationUnit;
    }

    @JsonProperty("employer_id")
    public String getEmployerId() {
        return employerId;
    }

    @JsonProperty("employer_id")
    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    @JsonProperty("closing_reason")
    public String getClosingReason() {
        return closingReason;
    }

    @JsonProperty("closing_reason")
    public void setClosingReason(String closingReason) {
        this.closingReason = closingReason;
    }

    @JsonProperty("auto_reply_message")
    public String getAutoReplyMessage() {
        return autoReplyMessage;
    }

    @JsonProperty("auto_reply_message")
    public void setAutoReplyMessage(String autoReplyMessage) {
        this.autoReplyMessage = autoReplyMessage;
    }

    @JsonProperty("smart_outreach_enabled")
    public Boolean getSmartOutReach() {
        return smartOutReach;
    }

    @JsonProperty("smart_outreach_enabled")
    public void setSmartOutReach(Boolean smartOutReach) {
        this.smartOutReach = smartOutReach;
    }

    @JsonProperty("created_on")
    public String getCreatedOn() {
        return createdOn;
    }

    @JsonProperty("created_on")
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @JsonProperty("updated_on")
    public String getUpdatedOn() {
        return updatedOn;
    }

    @JsonProperty("updated_on")
    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    @JsonProperty("is_sponsored")
    public boolean isSponsored() {
        return sponsored;
    }

    @JsonProperty("is_sponsored")
    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    @JsonProperty("campaign_id")
    public String getCampaignId() {
        return campaignId;
    }

    @JsonProperty("campaign_id")
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @JsonProperty("display_sponsored")
    public boolean isDisplaySponsored() {
        return displaySponsored;
    }

    @JsonProperty("display_sponsored")
    public void setDisplaySponsored(boolean displaySponsored) {
        this.displaySponsored = displaySponsored;
    }

    @JsonProperty("charge_amount")
    public String getChargeAmount() {
        return chargeAmount;
    }

    @JsonProperty("charge_amount")
    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    @JsonProperty("urgent_hiring")
    public boolean isUrgentHiring() {
        return urgentHiring;
    }

    @JsonProperty("urgent_hiring")
    public void setUrgentHiring(boolean urgentHiring) {
        this.urgentHiring = urgentHiring;
    }

    @JsonProperty("user_applied")
    public boolean isUserApplied() {
        return userApplied;
    }

    @JsonProperty("user_applied")
    public void setUserApplied(boolean userApplied) {
        this.userApplied = userApplied;
    }

    @JsonProperty("share_url")
    public String getShareUrl() {
        return shareUrl;
    }

    @JsonProperty("share_url")
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @JsonProperty("user_applied_count")
    public long getUserAppliedCount() {
        return userAppliedCount;
    }

    @JsonProperty("user_applied_count")
    public void setUserAppliedCount(long userAppliedCount) {
        this.userAppliedCount = userAppliedCount;
    }

    @JsonProperty("total_view_count")
    public int getTotalViewCount() {
        return totalViewCount;
    }

    @JsonProperty("total_view_count")
    public void setTotalViewCount(int totalViewCount) {
        this.totalViewCount = totalViewCount;
    }

    @JsonProperty("recent_application_info")
    public RecentApplicationInfo getRecentApplicationInfo() {
        return recentApplicationInfo;
    }

    @JsonProperty("recent_application_info")
    public void setRecentApplicationInfo(RecentApplicationInfo recentApplicationInfo) {
        this.recentApplicationInfo = recentApplicationInfo;
    }

    @JsonProperty("color_type")
    public String getColorType() {
        return colorType;
    }

    @JsonProperty("color_type")
    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the live map rather than a copy, so entries a caller adds are emitted as top-level
     * keys on the next write.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Jackson calls this for each key it cannot bind; a repeated key replaces the earlier value,
     * because put overwrites it.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * A nested EmployerInfo, which ignores unknown keys inside it; null when employer_info is
     * absent.
     */
    @JsonProperty("employer_info")
    private EmployerInfo employerInfo;

    @JsonProperty("employer_info")
    public EmployerInfo getEmployerInfo() {
        return employerInfo;
    }

    @JsonProperty("employer_info")
    public void setEmployerInfo(EmployerInfo employerInfo) {
        this.employerInfo = employerInfo;
    }

    /**
     * ats_enabled reads false when absent. ats_job_id is a separate nullable String, and nothing
     * here requires one to be set when the other is.
     */
    @JsonProperty("ats_enabled")
    private boolean atsEnabled;

    @JsonProperty("ats_enabled")
    public boolean isAtsEnabled() {
        return atsEnabled;
    }

    @JsonProperty("ats_enabled")
    public void setAtsEnabled(boolean atsEnabled) {
        this.atsEnabled = atsEnabled;
    }

    @JsonProperty("ats_job_id")
    private String atsJobId;

    @JsonProperty("ats_job_id")
    public String getAtsJobId() {
        return atsJobId;
    }

    @JsonProperty("ats_job_id")
    public void setAtsJobId(String atsJobId) {
        this.atsJobId = atsJobId;
    }

    /**
     * Null when the key is absent or after resetScreenerQuestionsUrl; NON_NULL then leaves it out
     * of the output.
     */
    @JsonProperty("screener_questions_url")
    private String screenerQuestionsUrl;

    @JsonProperty("screener_questions_url")
    public String getScreenerQuestionsUrl() {
        return screenerQuestionsUrl;
    }

    @JsonProperty("screener_questions_url")
    public void setScreenerQuestionsUrl(String screenerQuestionsUrl) {
        this.screenerQuestionsUrl = screenerQuestionsUrl;
    }

    /**
     * A second long count beside user_applied_count; the two come from different keys and are not
     * reconciled here.
     */
    @JsonProperty("total_applied_count")
    private long totalAppliedCount;

    @JsonProperty("total_applied_count")
    public long getTotalAppliedCount() {
        return totalAppliedCount;
    }

    @JsonProperty("total_applied_count")
    public void setTotalAppliedCount(long totalAppliedCount) {
        this.totalAppliedCount = totalAppliedCount;
    }

    /**
     * Read as a List of strings. The setter stores the given list itself without copying it, so
     * later changes to that list show through here.
     */
    @JsonProperty("tags")
    private List<String> tags;

    @JsonProperty("tags")
    public List<String> getTags() {
        return tags;
    }

    @JsonProperty("tags")
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Forgets the screener questions page, once the job seeker has answered them.
     */
    public void resetScreenerQuestionsUrl() {
        // After this, a serialization omits screener_questions_url entirely rather than sending it
        // as null, because NON_NULL drops null fields.
        this.screenerQuestionsUrl = null;
    }

    /**
     * Whether the job is tagged as one where the employer interviews at once.
     */
    public boolean shouldShowInstantInterviewTag() {
        // A null list counts as no tags, so the result is false; an empty list falls through the
        // loop to the same false.
        if (tags == null) {
            return false;
        }
        for (String tag : tags) {
            // Calling equalsIgnoreCase on the literal makes a null entry simply not match instead
            // of throwing, and any letter case matches. Example: tags ["urgent",
            // "Instant_Interview"] returns true at the second entry, and ["urgent", null] returns
            // false.
            if ("instant_interview".equalsIgnoreCase(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * application_id and application_status use the same keys as in Application, but here they are
     * plain Strings on the job with no link to an Application object; both are null and omitted
     * when absent.
     */
    @JsonProperty("application_id")
    private String applicationId;

    @JsonProperty("application_id")
    public String getApplicationId() {
        return applicationId;
    }

    @JsonProperty("application_id")
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @JsonProperty("application_status")
    private String applicationStatus;

    @JsonProperty("application_status")
    public String getApplicationStatus() {
        return applicationStatus;
    }

    @JsonProperty("application_status")
    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }
}
