/*
 * Binds the answer to a star transaction: a status code, a message and the resulting star total.
 * Unknown keys are skipped; a missing code or totalStars reads as 0 and a missing message as null.
 */
package com.torvitra.models.star_transaction_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StarTransactionResponse implements java.io.Serializable {

    @JsonProperty("code")
    private int code;
    @JsonProperty("message")
    private String message;
    /**
     * A plain int, so a JSON total beyond the int range makes Jackson fail the parse rather than
     * wrap around.
     */
    @JsonProperty("totalStars")
    private int totalStars;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("totalStars")
    public int getTotalStars() {
        return totalStars;
    }

    @JsonProperty("totalStars")
    public void setTotalStars(int totalStars) {
        this.totalStars = totalStars;
    }
}
