package com.valrinor.amazons3library.interfaces;

import com.valrinor.amazons3library.model.ImageBean;

/** Progress and outcome of an upload started with {@link com.valrinor.amazons3library.AmazonS3}. */
public interface AmazonCallback {
    void uploadSuccess(ImageBean imageBean);

    void uploadError(Exception exception, ImageBean imageBean);

    void uploadFailed(ImageBean imageBean);

    void uploadProgress(ImageBean imageBean);
}
