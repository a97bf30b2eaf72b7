package com.torvitra.models.jobslistnewresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements java.io.Serializable {

    @JsonProperty("paginated")
    private java.util.List<com.torvitra.models.jobslistnewresponse.UserData> paginated;

    @JsonProperty("paginated")
    public java.util.List<com.torvitra.models.jobslistnewresponse.UserData> getPaginated() {
        return paginated;
    }

    @JsonProperty("paginated")
    public void setPaginated(java.util.List<com.torvitra.models.jobslistnewresponse.UserData> paginated) {
        this.paginated = paginated;
    }
}
