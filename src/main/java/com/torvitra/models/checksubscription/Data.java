/*
 * Holds the two subscription flags inside a subscription check reply, read and written by Jackson.
 * Both are boxed Boolean, so each can be true, false, or null when its key is absent. Any other
 * key lands in additionalProperties.
 */
package com.torvitra.models.checksubscription;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The subscription state of the recruiter.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Data implements Serializable {

    @JsonProperty("isSubscription")
    private Boolean isSubscription;

    @JsonProperty("isLegacyAccount")
    private Boolean isLegacyAccount;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Returns null rather than false when isSubscription was not sent; a caller using it in an if
     * must handle null first or unboxing throws.
     */
    @JsonProperty("isSubscription")
    public Boolean getIsSubscription() {
        return isSubscription;
    }

    @JsonProperty("isSubscription")
    public void setIsSubscription(Boolean isSubscription) {
        this.isSubscription = isSubscription;
    }

    /**
     * Same null rule as getIsSubscription: an absent isLegacyAccount key gives null, not false.
     */
    @JsonProperty("isLegacyAccount")
    public Boolean getIsLegacyAccount() {
        return isLegacyAccount;
    }

    @JsonProperty("isLegacyAccount")
    public void setIsLegacyAccount(Boolean isLegacyAccount) {
        this.isLegacyAccount = isLegacyAccount;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
