/*
 * Carries only the list of saved cards inside the card listing reply's data object.
 */
package com.torvitra.models.creditCardListingResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    /**
     * Jackson leaves this null when "creditCards" is absent and sets an empty list for [], so both
     * cases need handling before iterating.
     */
    @JsonProperty("creditCards")
    private java.util.List<com.torvitra.models.creditCardListingResponse.CreditCard> creditCards;

    @JsonProperty("creditCards")
    public java.util.List<com.torvitra.models.creditCardListingResponse.CreditCard> getCreditCards() {
        return creditCards;
    }

    @JsonProperty("creditCards")
    public void setCreditCards(java.util.List<com.torvitra.models.creditCardListingResponse.CreditCard> creditCards) {
        this.creditCards = creditCards;
    }
}
