// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), not served by any registry: the crop screen. Without a source image it first asks for one
// (any app that picks images). It shows the image with the crop window: the requested initial
// window, else the largest centred window of the aspect ratio (when fixed) within 10% margins, never
// smaller than the minimum window. The crop button saves that part, scaled down to fit the
// requested size, as a JPEG in the cache and returns its URI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private CropImageView cropImageView;
    private Uri sourceUri;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        CharSequence title = options.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        cropImageView = new CropImageView(this);
        if (options.getStringExtra(CropImage.EXTRA_SHAPE) != null) {
            cropImageView.setCropShape(CropImageView.CropShape.valueOf(options.getStringExtra(CropImage.EXTRA_SHAPE)));
        }
        if (options.getStringExtra(CropImage.EXTRA_GUIDELINES) != null) {
            cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(options.getStringExtra(CropImage.EXTRA_GUIDELINES)));
        }
        // A plain button under the view replaces the library's action bar crop item, so this
        // screen offers no rotate or flip.
        Button crop = new Button(this);
        CharSequence buttonTitle = options.getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE);
        crop.setText(buttonTitle != null ? buttonTitle : "Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(crop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        sourceUri = options.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (sourceUri == null) {
            if (savedInstanceState == null) {
                // Only apps answering ACTION_GET_CONTENT are offered here, whereas the library's
                // chooser also lists camera apps.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(Intent.createChooser(pick, title != null ? title : "Select source"),
                        CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
            }
        } else {
            load();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        sourceUri = data.getData();
        load();
    }

    private void load() {
        try (InputStream in = getContentResolver().openInputStream(sourceUri)) {
            // The image is decoded at full size and its EXIF orientation is ignored, whereas the
            // library samples large images down and rotates them by EXIF.
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to load sampled bitmap: " + sourceUri);
            }
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        cropImageView.setImageBitmap(bitmap, initialWindow(bitmap.getWidth(), bitmap.getHeight()));
    }

    /** The first crop window, in image pixels. */
    Rect initialWindow(int width, int height) {
        Intent options = getIntent();
        Rect initial = options.getParcelableExtra(CropImage.EXTRA_INITIAL_WINDOW);
        if (initial != null && !initial.isEmpty() && new Rect(0, 0, width, height).contains(initial)) {
            return initial;
        }
        float windowWidth = width * 0.8f;
        float windowHeight = height * 0.8f;
        int[] aspect = options.getIntArrayExtra(CropImage.EXTRA_ASPECT);
        if (options.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false)) {
            float ratio = aspect != null ? aspect[0] / (float) aspect[1] : 1f;
            if (windowWidth / windowHeight > ratio) {
                windowWidth = windowHeight * ratio;
            } else {
                windowHeight = windowWidth / ratio;
            }
        }
        int[] min = options.getIntArrayExtra(CropImage.EXTRA_MIN_WINDOW);
        if (min != null) {
            windowWidth = Math.min(width, Math.max(windowWidth, min[0]));
            windowHeight = Math.min(height, Math.max(windowHeight, min[1]));
        }
        float left = (width - windowWidth) / 2;
        float top = (height - windowHeight) / 2;
        return new Rect(Math.round(left), Math.round(top), Math.round(left + windowWidth), Math.round(top + windowHeight));
    }

    private void cropAndFinish() {
        if (bitmap == null) {
            return;
        }
        Rect window = cropImageView.getCropRect();
        Bitmap cropped = Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
        int[] requested = getIntent().getIntArrayExtra(CropImage.EXTRA_REQUESTED_SIZE);
        if (requested != null && (cropped.getWidth() > requested[0] || cropped.getHeight() > requested[1])) {
            float scale = Math.min(requested[0] / (float) cropped.getWidth(), requested[1] / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        File output = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(sourceUri, Uri.fromFile(output), null)));
        finish();
    }

    private void fail(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(sourceUri, null, error)));
        finish();
    }
}
