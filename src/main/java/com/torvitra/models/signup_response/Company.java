/*
 * Holds the company part of a sign-up or login answer that Jackson binds by key: name, address,
 * coordinates, the contact phone and its country code, and the OTP state as text. Each field sits
 * just above its getter and setter, and all three carry the same key. Unknown keys are skipped on
 * reading.
 */
package com.torvitra.models.signup_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The recruiter's company in a sign-up or login answer: its contact phone, whether that phone is
 * verified ("1") or not ("0"), and where the company is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements java.io.Serializable {

    @JsonProperty("mobile")
    private String mobile;

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Kept apart from mobile; the number and its code are stored as two texts and never combined
     * here.
     */
    @JsonProperty("countryCode")
    private String countryCode;

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Text, not boolean, so compare it as a String, and expect null rather than "0" when the key
     * is missing.
     */
    @JsonProperty("isOtpVerified")
    private String isOtpVerified;

    @JsonProperty("isOtpVerified")
    public String getIsOtpVerified() {
        return isOtpVerified;
    }

    @JsonProperty("isOtpVerified")
    public void setIsOtpVerified(String isOtpVerified) {
        this.isOtpVerified = isOtpVerified;
    }

    @JsonProperty("companyName")
    private String companyName;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("companyAddress")
    private String companyAddress;

    @JsonProperty("companyAddress")
    public String getCompanyAddress() {
        return companyAddress;
    }

    @JsonProperty("companyAddress")
    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    /**
     * A primitive double, so a missing key reads as 0.0, the same value as a real coordinate on
     * the equator or prime meridian.
     */
    @JsonProperty("companyLatitude")
    private double companyLatitude;

    @JsonProperty("companyLatitude")
    public double getCompanyLatitude() {
        return companyLatitude;
    }

    @JsonProperty("companyLatitude")
    public void setCompanyLatitude(double companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    /**
     * Same default as the latitude: absent means 0.0, so 0.0 alone does not tell whether a
     * position was sent.
     */
    @JsonProperty("companyLongitude")
    private double companyLongitude;

    @JsonProperty("companyLongitude")
    public double getCompanyLongitude() {
        return companyLongitude;
    }

    @JsonProperty("companyLongitude")
    public void setCompanyLongitude(double companyLongitude) {
        this.companyLongitude = companyLongitude;
    }
}
