package com.valrinor.amazons3library.model;

/**
 * One file to upload: its local path and the name to store it under (empty: made from the file),
 * and once uploading, its progress in percent and, when done, its URL.
 */
public class ImageBean {
    private final String name;
    private final String id;
    private final String imagePath;
    private String serverUrl;
    private int progress;

    public ImageBean(String name, String id, String imagePath) {
        this.name = name;
        this.id = id;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
