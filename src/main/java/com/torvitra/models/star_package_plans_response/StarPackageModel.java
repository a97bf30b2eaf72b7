/*
 * One purchasable star plan read from a plan listing: a payment plan id, plan id, name,
 * description, price, star count and validity. Jackson sets each field through its annotated
 * setter, skips undeclared keys and leaves absent ones null. Every field is a reference type, so
 * none has a default value.
 */
package com.torvitra.models.star_package_plans_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StarPackageModel implements java.io.Serializable {

    /**
     * The payment plan identifier is kept as an opaque string and is not checked or transformed.
     */
    @JsonProperty("braintreePlanId")
    private String braintreePlanId;
    @JsonProperty("description")
    private String description;
    @JsonProperty("id")
    private String id;
    /**
     * The price is held as text. A JSON number 4.99 is read as "4.99", so callers must parse it
     * before any arithmetic.
     */
    @JsonProperty("planAmount")
    private String planAmount;
    @JsonProperty("planName")
    private String planName;
    /**
     * stars is an Integer here, not an int as in UserBean, so it is null rather than 0 when the
     * key is absent. Unboxing it without a check throws.
     */
    @JsonProperty("stars")
    private Integer stars;
    /**
     * validity is text, so any period or unit it encodes is left for callers to interpret.
     */
    @JsonProperty("validity")
    private String validity;

    @JsonProperty("braintreePlanId")
    public String getBraintreePlanId() {
        return braintreePlanId;
    }

    @JsonProperty("braintreePlanId")
    public void setBraintreePlanId(String braintreePlanId) {
        this.braintreePlanId = braintreePlanId;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("planAmount")
    public String getPlanAmount() {
        return planAmount;
    }

    @JsonProperty("planAmount")
    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    @JsonProperty("planName")
    public String getPlanName() {
        return planName;
    }

    @JsonProperty("planName")
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @JsonProperty("stars")
    public Integer getStars() {
        return stars;
    }

    @JsonProperty("stars")
    public void setStars(Integer stars) {
        this.stars = stars;
    }

    @JsonProperty("validity")
    public String getValidity() {
        return validity;
    }

    @JsonProperty("validity")
    public void setValidity(String validity) {
        this.validity = validity;
    }
}
