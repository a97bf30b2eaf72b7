/*
 * Carries a company's name, description, address, staff size, website and contact phone as Jackson
 * binds them to and from JSON. Each private field shares its key with one getter and one setter,
 * so reading and writing use the same names. Keys the class does not declare are skipped on
 * reading instead of failing. A key missing from the input leaves its String field null and the
 * OTP flag false.
 */
package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's company and contact details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements java.io.Serializable {

    /**
     * The field, getter and setter of each property carry the same key; renaming it in one place
     * but not the others would stop the three mapping to one JSON property.
     */
    @JsonProperty("companyAddress")
    private String companyAddress;
    @JsonProperty("companyDesc")
    private String companyDesc;
    @JsonProperty("companyName")
    private String companyName;
    @JsonProperty("countryCode")
    private String countryCode;
    /**
     * Stored as text, not as a number, so callers must parse it before comparing sizes.
     */
    @JsonProperty("employeeCount")
    private String employeeCount;
    @JsonProperty("employerWebSite")
    private String employerWebSite;
    /**
     * A boolean here, unlike the String "1"/"0" flag under the same key in the signup_response
     * Company; an absent key reads as false.
     */
    @JsonProperty("isOtpVerified")
    private boolean isOtpVerified;
    @JsonProperty("mobile")
    private String mobile;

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

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("employeeCount")
    public String getEmployeeCount() {
        return employeeCount;
    }

    @JsonProperty("employeeCount")
    public void setEmployeeCount(String employeeCount) {
        this.employeeCount = employeeCount;
    }

    @JsonProperty("employerWebSite")
    public String getEmployerWebSite() {
        return employerWebSite;
    }

    @JsonProperty("employerWebSite")
    public void setEmployerWebSite(String employerWebSite) {
        this.employerWebSite = employerWebSite;
    }

    @JsonProperty("isOtpVerified")
    public boolean getIsOtpVerified() {
        return isOtpVerified;
    }

    @JsonProperty("isOtpVerified")
    public void setIsOtpVerified(boolean isOtpVerified) {
        this.isOtpVerified = isOtpVerified;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
