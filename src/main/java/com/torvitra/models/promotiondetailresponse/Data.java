/*
 * Binds the data block of PromotionDetailResponse. budget and totalSpend are boxed Doubles, so
 * each is null rather than 0.0 when the reply omits it, and unboxing a null into a double throws a
 * NullPointerException. The two date fields are kept as raw strings and never parsed here, so
 * their format is whatever the server sends. Unknown keys are skipped.
 */
package com.torvitra.models.promotiondetailresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One promotion campaign: its budget, how the budget is counted, when it started and was last updated, and what it has spent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("budget")
    private Double budget;
    /**
     * A free string with no check against known values; it decides nothing inside this class.
     */
    @JsonProperty("budgetType")
    private String budgetType;
    /**
     * Comparing or sorting these as dates needs parsing by the caller, since string order matches
     * date order only for some formats.
     */
    @JsonProperty("initializationDate")
    private String initializationDate;
    @JsonProperty("updatedOn")
    private String updatedOn;
    /**
     * Null when absent, and nothing here relates it to budget or caps it at the budget.
     */
    @JsonProperty("totalSpend")
    private Double totalSpend;

    @JsonProperty("budget")
    public Double getBudget() {
        return budget;
    }

    @JsonProperty("budget")
    public void setBudget(Double budget) {
        this.budget = budget;
    }

    @JsonProperty("budgetType")
    public String getBudgetType() {
        return budgetType;
    }

    @JsonProperty("budgetType")
    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    @JsonProperty("initializationDate")
    public String getInitializationDate() {
        return initializationDate;
    }

    @JsonProperty("initializationDate")
    public void setInitializationDate(String initializationDate) {
        this.initializationDate = initializationDate;
    }

    @JsonProperty("updatedOn")
    public String getUpdatedOn() {
        return updatedOn;
    }

    @JsonProperty("updatedOn")
    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    @JsonProperty("totalSpend")
    public Double getTotalSpend() {
        return totalSpend;
    }

    @JsonProperty("totalSpend")
    public void setTotalSpend(Double totalSpend) {
        this.totalSpend = totalSpend;
    }
}
