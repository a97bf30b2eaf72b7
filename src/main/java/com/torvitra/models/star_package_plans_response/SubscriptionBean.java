/*
 * Holds the plan id nested under subscriptionBean in a star package listing; it stays null when
 * the key is absent, and keys beside it are ignored.
 */
package com.torvitra.models.star_package_plans_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionBean implements java.io.Serializable {

    @JsonProperty("planId")
    private String planId;

    @JsonProperty("planId")
    public String getPlanId() {
        return planId;
    }

    @JsonProperty("planId")
    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
