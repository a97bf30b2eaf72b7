/*
 * Gson reads both fields under the JSON names given in @SerializedName. @Expose only matters if
 * the Gson instance excludes unannotated fields, and both fields carry it.
 */
package com.torvitra.models.jobslistnewresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The candidates of the asked window ("paginated") and the count of all that match.
 */
public class Data {

    /**
     * Stays null when "paginated" is missing, since Gson leaves the initializer's value; an empty
     * array gives an empty list instead.
     */
    @SerializedName("paginated")
    @Expose
    private List<UserData> paginated = null;
    /**
     * A primitive int, so an absent "totalRecords" reads as 0.
     */
    @SerializedName("totalRecords")
    @Expose
    private int totalRecords;

    public List<UserData> getPaginated() {
        return paginated;
    }

    public void setPaginated(List<UserData> paginated) {
        this.paginated = paginated;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
