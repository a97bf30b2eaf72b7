/*
 * Holds the detail block of a candidate job list body: a nested Company plus first and last name,
 * pronoun and an image string, each bound by its JSON key, with unknown keys skipped. Only company
 * is itself an object, and the same Jackson pass that reads this class parses it into Company.
 */
package com.torvitra.models.candidate_job_list_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Detail implements java.io.Serializable {

    @JsonProperty("company")
    private com.torvitra.models.candidate_job_list_response.Company company;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("pronoun")
    private String pronoun;
    @JsonProperty("userImage")
    private String userImage;

    @JsonProperty("company")
    public com.torvitra.models.candidate_job_list_response.Company getCompany() {
        return company;
    }

    @JsonProperty("company")
    public void setCompany(com.torvitra.models.candidate_job_list_response.Company company) {
        this.company = company;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("pronoun")
    public String getPronoun() {
        return pronoun;
    }

    @JsonProperty("pronoun")
    public void setPronoun(String pronoun) {
        this.pronoun = pronoun;
    }

    @JsonProperty("userImage")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("userImage")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
