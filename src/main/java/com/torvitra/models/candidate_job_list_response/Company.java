/*
 * Carries the company block nested in Detail: name, web site and description, each a plain String
 * bound by its JSON key, with unknown keys ignored.
 */
package com.torvitra.models.candidate_job_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements java.io.Serializable {

    @JsonProperty("companyName")
    private String companyName;

    @JsonProperty("companyName")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("companyName")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("employerWebSite")
    private String employerWebSite;

    @JsonProperty("employerWebSite")
    public String getEmployerWebSite() {
        return employerWebSite;
    }

    @JsonProperty("employerWebSite")
    public void setEmployerWebSite(String employerWebSite) {
        this.employerWebSite = employerWebSite;
    }

    @JsonProperty("companyDesc")
    private String companyDesc;

    @JsonProperty("companyDesc")
    public String getCompanyDesc() {
        return companyDesc;
    }

    @JsonProperty("companyDesc")
    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }
}
