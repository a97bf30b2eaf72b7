package com.torvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crops a picked or captured image before it is used. It takes the image as a URI string under
 * "image_uri_string" (and where it came from under "request_type": "camera" or "gallery"), opens
 * the cropper on it and returns the cropped file's URI string under "cropped_image_uri". Backing out
 * of the cropper, or a crop that fails, returns RESULT_CANCELED.
 */
public class CropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cropper is started once; after a recreation its result still comes back here.
        if (savedInstanceState == null) {
            String imageUri = getIntent().getStringExtra("image_uri_string");
            if (imageUri == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            CropImage.activity(Uri.parse(imageUri))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            return;
        }
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK && result != null && result.getUri() != null) {
            setResult(RESULT_OK, new Intent()
                    .putExtra("cropped_image_uri", result.getUri().toString())
                    .putExtra("request_type", getIntent().getStringExtra("request_type")));
        } else {
            if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE && result != null) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
