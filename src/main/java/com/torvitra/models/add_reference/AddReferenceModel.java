/*
 * Holds one reference entry, with an id, name, company, position, relationship, email and mobile,
 * read from and written to JSON by Jackson. Each @JsonProperty pins the wire key, so the mixed key
 * styles (_id, first_name, relationShip) stay exactly as written even if a Java member is renamed.
 * All fields are Strings, so a missing key leaves null, and unknown keys are ignored.
 */
package com.torvitra.models.add_reference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddReferenceModel implements java.io.Serializable {

    /**
     * _id is read and written like any other String; nothing here checks that it is set or unique.
     */
    @JsonProperty("_id")
    private String _id;
    @JsonProperty("company")
    private String company;
    @JsonProperty("email")
    private String email;
    @JsonProperty("first_name")
    private String first_name;
    @JsonProperty("last_name")
    private String last_name;
    /**
     * mobile is text here, unlike the long in AddCandidateProfileModel, so a leading zero, plus
     * sign or spaces are kept as entered.
     */
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("position")
    private String position;
    /**
     * relationShip is free text, and no set of allowed values is enforced here.
     */
    @JsonProperty("relationShip")
    private String relationShip;

    @JsonProperty("_id")
    public String get_id() {
        return _id;
    }

    @JsonProperty("_id")
    public void set_id(String _id) {
        this._id = _id;
    }

    @JsonProperty("company")
    public String getCompany() {
        return company;
    }

    @JsonProperty("company")
    public void setCompany(String company) {
        this.company = company;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("first_name")
    public String getFirst_name() {
        return first_name;
    }

    @JsonProperty("first_name")
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    @JsonProperty("last_name")
    public String getLast_name() {
        return last_name;
    }

    @JsonProperty("last_name")
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("position")
    public String getPosition() {
        return position;
    }

    @JsonProperty("position")
    public void setPosition(String position) {
        this.position = position;
    }

    @JsonProperty("relationShip")
    public String getRelationShip() {
        return relationShip;
    }

    @JsonProperty("relationShip")
    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }
}
