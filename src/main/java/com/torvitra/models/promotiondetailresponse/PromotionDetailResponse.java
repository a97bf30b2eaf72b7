package com.torvitra.models.promotiondetailresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionDetailResponse implements java.io.Serializable {

}
