/*
 * Opens a full-screen pager of image URLs and, in options mode, runs a profile photo change from
 * the user's choice to the saved result. onCreate builds a ViewPager2 with an inline adapter as
 * the whole content view; in options mode it also prepares the S3 uploader and opens the choice
 * dialog at once. Camera and gallery results go to CropActivity, the cropped file is uploaded to
 * S3, and the uploaded URL, or "" for remove, is saved through saveProfileImage. The save's
 * NetworkListener callbacks and the upload callbacks end the flow, and outputUri carries the
 * camera's target file from the request to its result.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.dialog.ChoosePicOptionDialog;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.OptionDialogInterface;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.UserType;
import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

import org.json.JSONObject;

/**
 * Shows pictures full screen, one page each, swiping between them. Extras: "imagelist" (the image
 * URLs) and "pos" (the page to open on). With "show_options" (the user's own photo, "user_type"
 * telling whose), it offers camera, gallery and remove, and saves the outcome as the profile's
 * picture as the edit-profile screens do, then finishes with RESULT_OK.
 */
@AndroidEntryPoint(BaseActivity.class)
public class FullScreenImageSliderActivity extends Hilt_FullScreenImageSliderActivity implements OptionDialogInterface,
        AmazonCallback, NetworkListener {

    /**
     * Request codes that tell onActivityResult which step returned.
     * CAPTURE_IMAGE_CHOOSER_REQUEST_CODE is also the permission request code used in
     * onCameraClick.
     */
    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    private static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    private static final int CROPPER_REQUEST_CODE = 102;
    /**
     * Passed to ApiCall as the request code and handed back to the NetworkListener callbacks. Only
     * one call is made here, so those callbacks do not branch on it.
     */
    private static final int SAVE_PROFILE_API_CODE = 1;
    /**
     * Supplied by Hilt. saveProfileImage reads the stored profile from it, and onSuccess writes
     * the updated profile back.
     */
    @Inject
    UserProfileManager userProfileManager;
    /**
     * Created only when show_options is set. The crop result that uploads through it can only
     * follow that mode's dialog.
     */
    private AmazonS3 mAmazonS3;
    /**
     * File Uri of the photo the camera app is told to write. It is kept in the saved state because
     * this activity can be recreated while the camera is in front.
     */
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            outputUri = savedInstanceState.getParcelable("output_uri");
        // A missing extra becomes an empty list, so getItemCount returns 0 and the pager shows no
        // pages.
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("imagelist");
        final ArrayList<String> images = imageList == null ? new ArrayList<>() : imageList;
        final boolean showOptions = getIntent().getBooleanExtra("show_options", false);
        // The pager is built in code with no layout file. The black background shows around
        // pictures that FIT_CENTER scales down.
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind loads the URL for that position into the recycled ImageView, replacing
                // whatever the holder showed before.
                GlideApp.with(FullScreenImageSliderActivity.this).load(images.get(position)).into((ImageView) holder.itemView);
                // A touch on the photo offers the options again after a cancel.
                if (showOptions)
                    holder.itemView.setOnClickListener(v -> showOptions(images.get(position)));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(pager);
        // Jumps straight to the page given by "pos" without a scroll animation; without that extra
        // it opens on the first page.
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0), false);
        if (showOptions) {
            // setCallback sends the upload results to this activity's uploadSuccess, uploadFailed,
            // uploadProgress and uploadError.
            mAmazonS3 = new AmazonS3();
            mAmazonS3.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID", "YOUR_S3_BUCKET_NAME", "https://s3.amazonaws.com/", "");
            mAmazonS3.setActivity(this);
            mAmazonS3.setCallback(this);
            // The dialog opens on entry for the page now shown, so the choices appear without a
            // tap.
            showOptions(images.get(pager.getCurrentItem()));
        }
    }

    /** The list holds "" when there is no photo, which hides remove. */
    private void showOptions(String imageUrl) {
        // Passes this activity as the OptionDialogInterface that the camera, gallery and remove
        // choices come back to.
        new ChoosePicOptionDialog(this, null, imageUrl, this).show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores outputUri so that the restore in onCreate can recover it for the camera result.
        outState.putParcelable("output_uri", outputUri);
    }

    @Override
    public void onCameraClick() {
        // Without camera permission it asks for it and returns; a grant re-enters this method
        // through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAPTURE_IMAGE_CHOOSER_REQUEST_CODE);
            return;
        }
        // The millisecond timestamp gives each capture its own cache file, named
        // profile<millis>.jpg.
        File imageFile = new File(getCacheDir(), "profile" + System.currentTimeMillis() + ".jpg");
        outputUri = Uri.fromFile(imageFile);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a FileProvider content Uri under the authority package name plus
        // ".provider". outputUri keeps the plain file Uri of the same file for the crop step.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile));
        startActivityForResult(captureIntent, CAPTURE_IMAGE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant in the first result runs onCameraClick again to open the camera; a denial just
        // returns.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            onCameraClick();
    }

    @Override
    public void onGalleryClick() {
        // The picked image's content Uri arrives in onActivityResult as data.getData().
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void onRemoveClick() {
        // An empty URL clears the picture with no upload step.
        saveProfileImage("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera, gallery or crop step changes nothing and shows no message.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == CROPPER_REQUEST_CODE) {
            AppUtils.showProgressDialog(this);
            mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", Uri.parse(data.getStringExtra("cropped_image_uri")).getPath()));
        } else if (requestCode == CAPTURE_IMAGE_CHOOSER_REQUEST_CODE || requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            // A taken or picked photo is cropped first, as on the edit-profile screens.
            boolean fromCamera = requestCode == CAPTURE_IMAGE_CHOOSER_REQUEST_CODE;
            // A camera image is read from the outputUri set in onCameraClick, a gallery image from
            // the result Intent. request_type tells CropActivity which source the image came from.
            startActivityForResult(new Intent(this, CropActivity.class)
                    .putExtra("image_uri_string", (fromCamera ? outputUri : data.getData()).toString())
                    .putExtra("request_type", fromCamera ? "camera" : "gallery"), CROPPER_REQUEST_CODE);
        }
    }

    /**
     * Saves the picture ("" for none) through the call the user type's edit-profile screen saves
     * with.
     */
    private void saveProfileImage(String imageUrl) {
        AppUtils.showProgressDialog(this);
        // Reads the cached profile synchronously on this thread; the recruiter branch needs its id
        // and names.
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        Call<ResponseBody> call;
        // The user_type extra picks the endpoint: a recruiter sends a JSON map, and anyone else
        // sends the candidate profile model.
        if (UserType.isRecruiter(getIntent().getStringExtra("user_type"))) {
            Map<String, Object> params = new HashMap<>();
            // The names come from the cached profile, so the request carries the current names
            // along with the new image.
            params.put("firstName", userProfile.getFirstName());
            params.put("lastName", userProfile.getLastName());
            params.put("userImage", imageUrl);
            call = apiInterface.editRecruiterProfileApiCall(userProfile.getId(), RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()));
        } else {
            AddCandidateProfileModel model = new AddCandidateProfileModel();
            model.setUserImage(imageUrl);
            // Only the image and the changed flag are set on the model; its other fields keep
            // their defaults.
            model.setUserImageChanged(true);
            call = apiInterface.jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(model).toString()));
        }
        // The result comes back to this activity's onSuccess, onError or onFailure, with
        // SAVE_PROFILE_API_CODE.
        ApiCall.getInstance().hitService(this, call, this, SAVE_PROFILE_API_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        AppUtils.hideProgressDialog();
        try {
            // The response is read as a signup response and mapped, and a non-null profile
            // replaces the stored one. A parse failure is only printed, and the save still counts
            // as done.
            UserProfile userProfile = UserBeanToUserProfileMapper.map(new ObjectMapper().readValue(response, UserSignupResponse.class).getData());
            if (userProfile != null)
                userProfileManager.putUserProfile(userProfile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // RESULT_OK tells the caller that the picture changed, and then this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String response, int requestCode) {
        AppUtils.hideProgressDialog();
        // The screen stays open after an error, so a tap on the photo can start over.
        AppUtils.showToast(this, getString(R.string.failure));
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure));
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        // The uploaded file's server URL becomes the new userImage. The progress dialog from the
        // crop step is still showing at this point.
        saveProfileImage(imageBean.getServerUrl());
    }

    @Override
    public void uploadFailed(ImageBean imageBean) {
        AppUtils.hideProgressDialog();
        AppUtils.showToast(this, getString(R.string.upload_failed_pls_try_again));
    }

    @Override
    public void uploadProgress(ImageBean imageBean) {
    }

    @Override
    public void uploadError(Exception exception, ImageBean imageBean) {
        // Closes the progress dialog that was shown before the upload began.
        AppUtils.hideProgressDialog();
    }
}
