/*
 * Holds one purchase record read from JSON by Jackson: a plan name, a star count, an amount and a
 * purchase time, each bound by its explicit key; keys not listed here are skipped instead of
 * failing the read.
 */
package com.torvitra.models.purchase_history_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchasedModel implements java.io.Serializable {

    @JsonProperty("planName")
    private String planName;
    /**
     * Primitive int, so a purchase without this key reads as 0 rather than null.
     */
    @JsonProperty("stars")
    private int stars;
    /**
     * Kept as the text the server sent; nothing here parses it as a number or a currency.
     */
    @JsonProperty("amount")
    private String amount;
    @JsonProperty("purchasedAt")
    private String purchasedAt;

    @JsonProperty("planName")
    public String getPlanName() {
        return planName;
    }

    @JsonProperty("planName")
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @JsonProperty("stars")
    public int getStars() {
        return stars;
    }

    @JsonProperty("stars")
    public void setStars(int stars) {
        this.stars = stars;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    @JsonProperty("purchasedAt")
    public String getPurchasedAt() {
        return purchasedAt;
    }

    @JsonProperty("purchasedAt")
    public void setPurchasedAt(String purchasedAt) {
        this.purchasedAt = purchasedAt;
    }
}
