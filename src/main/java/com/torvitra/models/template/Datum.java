/*
 * One message template in a template listing: its id, its text and its position. Unknown keys are
 * ignored.
 */
package com.torvitra.models.template;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum implements java.io.Serializable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("messageTemplate")
    private String messageTemplate;
    /**
     * An absent key reads as 0, the same as a real position of 0, so the two cannot be told apart;
     * the class does no sorting, and list order is whatever the JSON gives.
     */
    @JsonProperty("templatePosition")
    private int templatePosition;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("messageTemplate")
    public String getMessageTemplate() {
        return messageTemplate;
    }

    @JsonProperty("messageTemplate")
    public void setMessageTemplate(String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    @JsonProperty("templatePosition")
    public int getTemplatePosition() {
        return templatePosition;
    }

    @JsonProperty("templatePosition")
    public void setTemplatePosition(int templatePosition) {
        this.templatePosition = templatePosition;
    }
}
