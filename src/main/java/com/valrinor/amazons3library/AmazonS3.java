package com.valrinor.amazons3library;

import android.app.Activity;
import android.net.Uri;

import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads images, resumes (PDF, DOCX) and job thumbnails. Stand-in for the project's S3 upload
 * library (not in the first commit): there is no bucket to reach here, so the "bucket" is a folder
 * in the app's files, {@code files/s3/<bucket>/<folder>/<kind>/<name>}. The file is copied there on
 * a worker thread; progress, then the stored file's URL (a file: URI, which the image loaders and
 * web views read), come back to the callback on the main thread.
 */
public class AmazonS3 {
    private static final int CHUNK = 64 * 1024;

    private String bucketName;
    private String folder;
    private Activity activity;
    private AmazonCallback callback;

    /**
     * The upload account: identity pool, bucket, the bucket's endpoint, and a folder in it ("" for
     * none). Only the bucket and folder matter here: there is no pool to sign in to or host to reach.
     */
    public void setVariables(String identityPoolId, String bucketName, String endpoint, String folder) {
        this.bucketName = bucketName;
        this.folder = folder;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(AmazonCallback callback) {
        this.callback = callback;
    }

    public ImageBean addDataInBean(String name, String id, String imagePath) {
        return new ImageBean(name, id, imagePath);
    }

    public void uploadImage(ImageBean imageBean) {
        upload(imageBean, "images");
    }

    public void uploadPdf(ImageBean imageBean) {
        upload(imageBean, "pdf");
    }

    public void uploadDocx(ImageBean imageBean) {
        upload(imageBean, "docx");
    }

    public void uploadThumbNailJob(ImageBean imageBean) {
        upload(imageBean, "thumbnails");
    }

    private void upload(ImageBean imageBean, String kind) {
        File source = imageBean.getImagePath() == null ? null : new File(imageBean.getImagePath());
        if (source == null || !source.isFile()) {
            callback.uploadFailed(imageBean);
            return;
        }
        String key = imageBean.getName() != null && !imageBean.getName().isEmpty()
                ? imageBean.getName()
                : System.currentTimeMillis() + "_" + source.getName();
        File bucket = new File(new File(activity.getFilesDir(), "s3"), bucketName);
        File directory = folder == null || folder.isEmpty() ? new File(bucket, kind) : new File(new File(bucket, folder), kind);
        File target = new File(directory, key);
        new Thread(() -> {
            try {
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IOException("Cannot create " + directory);
                }
                long total = Math.max(1, source.length());
                long copied = 0;
                byte[] buffer = new byte[CHUNK];
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        copied += read;
                        int percent = (int) (copied * 100 / total);
                        if (percent < 100) {
                            activity.runOnUiThread(() -> {
                                imageBean.setProgress(percent);
                                callback.uploadProgress(imageBean);
                            });
                        }
                    }
                }
                activity.runOnUiThread(() -> {
                    imageBean.setProgress(100);
                    imageBean.setServerUrl(Uri.fromFile(target).toString());
                    callback.uploadSuccess(imageBean);
                });
            } catch (IOException e) {
                activity.runOnUiThread(() -> callback.uploadError(e, imageBean));
            }
        }).start();
    }
}
