package com.theartofdev.edmodo.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo path of the edit screens: pick, crop to the requested shape and size, upload; the
 * upload's URL is the stored file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropAndUploadTest {

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void pickedImageIsCroppedToTheAspectAndSizeThenUploadedToAFileUrl() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CropImage.activity().setAspectRatio(16, 9).setRequestedSize(800, 450).start(host);
        Intent cropIntent = shadowOf(host).getNextStartedActivityForResult().intent;

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        File picked = new File(crop.getCacheDir(), "picked.png");
        Bitmap source = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        Bitmap cropped = decode(new File(result.getUri().getPath()));
        assertEquals(800, cropped.getWidth());
        assertEquals(450, cropped.getHeight());

        List<ImageBean> uploaded = new ArrayList<>();
        AmazonS3 s3 = new AmazonS3();
        s3.setVariables("pool", "bucket", "https://s3.example/", "");
        s3.setActivity(host);
        s3.setCallback(new AmazonCallback() {
            @Override
            public void uploadSuccess(ImageBean imageBean) {
                uploaded.add(imageBean);
            }

            @Override
            public void uploadError(Exception exception, ImageBean imageBean) {
            }

            @Override
            public void uploadFailed(ImageBean imageBean) {
            }

            @Override
            public void uploadProgress(ImageBean imageBean) {
            }
        });
        s3.uploadImage(s3.addDataInBean("", "", result.getUri().getPath()));
        long deadline = System.currentTimeMillis() + 10_000;
        while (uploaded.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, uploaded.size());
        assertEquals(100, uploaded.get(0).getProgress());
        File stored = new File(Uri.parse(uploaded.get(0).getServerUrl()).getPath());
        assertTrue(stored.getPath().contains("bucket"));
        assertEquals(new File(result.getUri().getPath()).length(), stored.length());
        assertNotNull(decode(stored));
    }
}
