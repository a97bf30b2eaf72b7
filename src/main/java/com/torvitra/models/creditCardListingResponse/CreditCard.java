/*
 * Holds one saved payment card as the card listing reply returns it, read and written by Jackson.
 * Each JSON key is declared on the field, the getter and the setter alike, so all three resolve to
 * one property. Renaming a key in only one of those spots would no longer map them together. Keys
 * the server adds later are skipped rather than failing the read.
 */
package com.torvitra.models.creditCardListingResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Without this, any JSON key not declared below would make Jackson throw during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCard implements java.io.Serializable {

    @JsonProperty("cardType")
    private String cardType;
    @JsonProperty("cardholderName")
    private String cardholderName;
    @JsonProperty("customerId")
    private String customerId;
    @JsonProperty("cvv")
    private String cvv;
    /**
     * Expiry month and year stay as text, so no range or format is checked here, and a leading
     * zero such as "07" is kept as sent.
     */
    @JsonProperty("expirationMonth")
    private String expirationMonth;
    @JsonProperty("expirationYear")
    private String expirationYear;
    @JsonProperty("imageUrl")
    private String imageUrl;
    @JsonProperty("last4")
    private String last4;
    /**
     * A primitive, so a card whose JSON lacks "selected" reads as false rather than null.
     */
    @JsonProperty("selected")
    private boolean selected;
    @JsonProperty("token")
    private String token;

    @JsonProperty("cardType")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("cardType")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("cardholderName")
    public String getCardholderName() {
        return cardholderName;
    }

    @JsonProperty("cardholderName")
    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    @JsonProperty("customerId")
    public String getCustomerId() {
        return customerId;
    }

    @JsonProperty("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("cvv")
    public String getCvv() {
        return cvv;
    }

    @JsonProperty("cvv")
    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    @JsonProperty("expirationMonth")
    public String getExpirationMonth() {
        return expirationMonth;
    }

    @JsonProperty("expirationMonth")
    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    @JsonProperty("expirationYear")
    public String getExpirationYear() {
        return expirationYear;
    }

    @JsonProperty("expirationYear")
    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    @JsonProperty("imageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("imageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("last4")
    public String getLast4() {
        return last4;
    }

    @JsonProperty("last4")
    public void setLast4(String last4) {
        this.last4 = last4;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }
}
