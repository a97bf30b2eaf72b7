/*
 * Wraps a candidate job list reply and binds only its data object; code, message, error and any
 * other top-level key are dropped on read, so no status reaches callers through this class.
 */
package com.torvitra.models.newJobApisModels.newcandidatejoblist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCandidateJobList implements java.io.Serializable {

    @JsonProperty("data")
    private com.torvitra.models.newJobApisModels.newcandidatejoblist.Data data;

    @JsonProperty("data")
    public com.torvitra.models.newJobApisModels.newcandidatejoblist.Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(com.torvitra.models.newJobApisModels.newcandidatejoblist.Data data) {
        this.data = data;
    }
}
