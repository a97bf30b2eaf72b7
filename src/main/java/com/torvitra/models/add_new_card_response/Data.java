/*
 * Holds the one creditCard object nested under data in the add-card response; Jackson binds it,
 * leaves it null when the key is missing and ignores extra keys.
 */
package com.torvitra.models.add_new_card_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("creditCard")
    private com.torvitra.models.creditCardListingResponse.CreditCard creditCard;

    @JsonProperty("creditCard")
    public com.torvitra.models.creditCardListingResponse.CreditCard getCreditCard() {
        return creditCard;
    }

    @JsonProperty("creditCard")
    public void setCreditCard(com.torvitra.models.creditCardListingResponse.CreditCard creditCard) {
        this.creditCard = creditCard;
    }
}
