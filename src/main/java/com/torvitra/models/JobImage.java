/*
 * One picture slot in a job's image list, tracking the picked local image, its uploaded URL,
 * upload progress and whether it is the default picture. The four-argument constructor fills the
 * upload state, while colorType and jobName stay null and progress stays 0 until set. The
 * no-argument constructor leaves every field at its default, for Jackson.
 */
package com.torvitra.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobImage implements java.io.Serializable {

    @JsonProperty("colorType")
    private String colorType;
    /**
     * The field is named default_ because default is a Java keyword; the annotation and
     * isDefault/setDefault map it to the JSON key default.
     */
    @JsonProperty("default")
    private boolean default_;
    @JsonProperty("imageUri")
    private android.net.Uri imageUri;
    @JsonProperty("jobName")
    private String jobName;
    @JsonProperty("loading")
    private boolean loading;
    /**
     * serverUrl stays null until an upload result is stored; loading and progress describe the
     * slot's state until then.
     */
    @JsonProperty("serverUrl")
    private String serverUrl;

    public JobImage() {
    }

    /**
     * A slot of the job's picture list: the picked image (or null), its uploaded URL, whether it
     * is still uploading, and whether it is the job's default picture.
     */
    public JobImage(android.net.Uri imageUri, String serverUrl, boolean loading, boolean default_) {
        this.imageUri = imageUri;
        this.serverUrl = serverUrl;
        this.loading = loading;
        this.default_ = default_;
    }

    @JsonProperty("colorType")
    public String getColorType() {
        return colorType;
    }

    @JsonProperty("colorType")
    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    @JsonProperty("default")
    public boolean isDefault() {
        return default_;
    }

    @JsonProperty("default")
    public void setDefault(boolean default_) {
        this.default_ = default_;
    }

    @JsonProperty("imageUri")
    public android.net.Uri getImageUri() {
        return imageUri;
    }

    @JsonProperty("imageUri")
    public void setImageUri(android.net.Uri imageUri) {
        this.imageUri = imageUri;
    }

    @JsonProperty("jobName")
    public String getJobName() {
        return jobName;
    }

    @JsonProperty("jobName")
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * The getter is getLoading rather than isLoading, and the annotation fixes the key as loading.
     */
    @JsonProperty("loading")
    public boolean getLoading() {
        return loading;
    }

    @JsonProperty("loading")
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @JsonProperty("serverUrl")
    public String getServerUrl() {
        return serverUrl;
    }

    @JsonProperty("serverUrl")
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Declared after the methods but mapped like the other fields; it is 0 when absent.
     */
    @JsonProperty("progress")
    private int progress;

    @JsonProperty("progress")
    public int getProgress() {
        return progress;
    }

    @JsonProperty("progress")
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
