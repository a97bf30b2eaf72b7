/*
 * Holds a month and year pair that Jackson reads and writes as two integer keys, while the
 * two-argument constructor builds one in code.
 */
package com.torvitra.models.signupResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A month (1-12) and year.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateFormat implements java.io.Serializable {

    @JsonProperty("month")
    private int month;
    @JsonProperty("year")
    private int year;

    /**
     * Stores the values as given; nothing here checks the month against 1-12.
     */
    public DateFormat(int month, int year) {
        this.month = month;
        this.year = year;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public DateFormat() {
    }

    @JsonProperty("month")
    public int getMonth() {
        return month;
    }

    @JsonProperty("month")
    public void setMonth(int month) {
        this.month = month;
    }

    @JsonProperty("year")
    public int getYear() {
        return year;
    }

    @JsonProperty("year")
    public void setYear(int year) {
        this.year = year;
    }
}
