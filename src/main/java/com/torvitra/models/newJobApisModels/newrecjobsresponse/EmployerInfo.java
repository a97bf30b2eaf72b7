/*
 * Binds an employer's first and last name as nested in a job. Unknown keys are dropped at read
 * time, and with no NON_NULL rule, null names follow the mapper's default inclusion when written.
 */
package com.torvitra.models.newJobApisModels.newrecjobsresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmployerInfo implements java.io.Serializable {

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
