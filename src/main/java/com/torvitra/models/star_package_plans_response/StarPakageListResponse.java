/*
 * Binds the JSON answer of a star package listing: a status code, a list of StarPackageModel
 * entries, three star counters and a nested SubscriptionBean. Jackson fills it through the
 * annotated setters and skips any key not mapped here, so extra server keys do not break parsing.
 * A key left out leaves an int at 0 and leaves the list or the bean null, so readers must
 * null-check data and subscriptionBean before use.
 */
package com.torvitra.models.star_package_plans_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StarPakageListResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    @JsonProperty("data")
    private java.util.List<com.torvitra.models.star_package_plans_response.StarPackageModel> data;
    /**
     * Read apart from freeStars; nothing here compares the two or keeps freeStars within this
     * limit, so any remaining-free count must be worked out by the reader.
     */
    @JsonProperty("freeStarLimit")
    private int freeStarLimit;
    @JsonProperty("freeStars")
    private int freeStars;
    /**
     * A missing key and a real balance of zero both read as 0 here.
     */
    @JsonProperty("stars")
    private int stars;
    @JsonProperty("subscriptionBean")
    private com.torvitra.models.star_package_plans_response.SubscriptionBean subscriptionBean;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("data")
    public java.util.List<com.torvitra.models.star_package_plans_response.StarPackageModel> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(java.util.List<com.torvitra.models.star_package_plans_response.StarPackageModel> data) {
        this.data = data;
    }

    @JsonProperty("freeStarLimit")
    public int getFreeStarLimit() {
        return freeStarLimit;
    }

    @JsonProperty("freeStarLimit")
    public void setFreeStarLimit(int freeStarLimit) {
        this.freeStarLimit = freeStarLimit;
    }

    @JsonProperty("freeStars")
    public int getFreeStars() {
        return freeStars;
    }

    @JsonProperty("freeStars")
    public void setFreeStars(int freeStars) {
        this.freeStars = freeStars;
    }

    @JsonProperty("stars")
    public int getStars() {
        return stars;
    }

    @JsonProperty("stars")
    public void setStars(int stars) {
        this.stars = stars;
    }

    @JsonProperty("subscriptionBean")
    public com.torvitra.models.star_package_plans_response.SubscriptionBean getSubscriptionBean() {
        return subscriptionBean;
    }

    @JsonProperty("subscriptionBean")
    public void setSubscriptionBean(com.torvitra.models.star_package_plans_response.SubscriptionBean subscriptionBean) {
        this.subscriptionBean = subscriptionBean;
    }
}
