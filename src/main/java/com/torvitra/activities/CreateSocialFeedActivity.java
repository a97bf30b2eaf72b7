/*
 * Runs the screen where a user writes a social feed post, either a new one or an edit of an
 * existing post, with at most one image or one video attached. Picking media is a chain:
 * selectImageFromWhere asks the server for a media id and presigned upload fields (GET_IMAGE_URL),
 * and onSuccess then launches the camera, gallery or video picker whose result sets path or
 * videoPath. Posting first sends that local file as a multipart form through
 * hitPostImageMultipartApi, and only after a 204 reply calls the create or update endpoint with
 * the text and media id. The callbacks share mutable fields (path, videoPath, IMAGE_ID, mediaType,
 * the AWS_* form fields and the routing flags), so each step relies on the ones before it having
 * filled them. A successful create or update returns a result intent and finishes the activity.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;
import com.torvitra.R;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.databinding.ActivityCreateSocialFeedBinding;
import com.torvitra.dialog.CreatePostPopupDialog;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.CameraGalleryListener;
import com.torvitra.interfaces.CameraVideoGalleryListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.Country;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.videoUtils.FileUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for media-source choices, S3 library uploads, alert dialog buttons and
 * network replies; the int request codes below decide which branch of each callback runs. Hilt
 * injects userProfileManager and schedulersProvider during super.onCreate, before setUserData
 * reads them.
 */
@AndroidEntryPoint(BaseActivity.class)
public class CreateSocialFeedActivity extends Hilt_CreateSocialFeedActivity
		implements CameraGalleryListener, AmazonCallback, AlertDialogListener, NetworkListener, CameraVideoGalleryListener {

	/**
	 * Activity-result and permission request codes. Each switch in onActivityResult and
	 * onRequestPermissionsResult matches on these values, so codes used in the same switch must
	 * stay distinct.
	 */
	public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
	public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
	public static final int CAPTURE_IMAGE = 5020;
	public static final int PICK_IMAGE = 5010;
	public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
	public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
	public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
	/**
	 * Network request codes. They are passed to ApiCall.hitService and handed back to onSuccess
	 * and onError to pick the reply branch.
	 */
	private static final int REQUEST_CREATE_POST = 1001;
	private static final int REQUEST_UPDATE_POST = 1002;
	private static final int GET_IMAGE_URL = 1003;
	private static final int CROPPER_REQUEST_CODE = 102;
	/**
	 * Used for both the video camera and the gallery video chooser, because both results are
	 * routed to the trimmer the same way.
	 */
	private static final int REQUEST_VIDEO_CAPTURE = 101;

	/**
	 * Holds the profile subscription started in setUserData.
	 */
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	private boolean isGallarySelected;
	/**
	 * Blocks a second tap on the eye icon for 1500 ms so the popup opens once.
	 */
	private boolean isClicked;
	/**
	 * Set before a submit request starts and cleared on the failure paths (non-204 upload, error
	 * reply, onError, onFailure), so repeated taps on Post do nothing while a request is in
	 * flight.
	 */
	private boolean isPostCreated; // to check already clicked
	/**
	 * The AWS_* strings are the form fields of one presigned upload. They come from intent extras
	 * or from the GET_IMAGE_URL reply, and hitPostImageMultipartApi sends them as text parts.
	 */
	private String AWS_KEY = "";
	private String AWS_ALGORITHM = "";
	private String AWS_CREDENTIALS = "";
	private String AWS_DATE = "";
	private String AWS_SIGNATURE = "";
	private String AWS_POLICY = "";
	/**
	 * Media id sent with the post; empty means the post has no media. ivClose and uploadFailed
	 * clear it.
	 */
	private String IMAGE_ID = "";
	/**
	 * Server URL of the edited post's image or video, or the URL returned by an S3 library upload.
	 * The play buttons use it when postType is video.
	 */
	private String imageServerUrl = "";
	/**
	 * Local file path of the picked image; empty means no image. handlePostCtaClick gives it
	 * priority over videoPath.
	 */
	private String path = "";
	private String postId = "";
	/**
	 * Media type of the post being edited, read from the intent. hitUpdateFeedApi overwrites it
	 * with mediaType when media is present.
	 */
	private String postType = "";
	private AmazonS3 mAmazonS3;
	private Uri outputUri;
	private ActivityCreateSocialFeedBinding binding;
	/**
	 * latitude and longitude hold the profile coordinates as text. hitCreateFeedApi parses them
	 * and falls back to fixed values if parsing fails.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Either "City, ST" or an empty string, built in setUserData and sent as user_address.
	 */
	private String address;
	@Inject
	UserProfileManager userProfileManager;
	@Inject
	SchedulersProvider schedulersProvider;
	/**
	 * Local path of the trimmed or preselected video; empty means no video.
	 */
	private String videoPath = "";

	/**
	 * Set true by the add-video button and by selectImage for codes 3 and 4, false for codes 1 and
	 * 2.
	 */
	private boolean isVideoUploaded;

	/**
	 * Set to "1" (image) or "2" (video) in handlePostCtaClick; hitPostImageMultipartApi uses it to
	 * choose between path and videoPath.
	 */
	private String type = "";
	/**
	 * Pick code "1" to "4", remembered across the GET_IMAGE_URL request so onSuccess knows which
	 * picker to open.
	 */
	private String chooseMediaType = "";
	/**
	 * "image" or "video", sent next to IMAGE_ID as the post's media type.
	 */
	private String mediaType = "";
	/**
	 * Tells the permission result whether to resume the gallery video pick or the video camera.
	 */
	private boolean isGalleryVideoSelected;

	/**
	 * Title view. It is hidden in every mode, but a click on it still submits the post through
	 * onViewClicked.
	 */
	@BindView(R.id.tv_login)
	TextView tvLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Inflate the binding before ButterKnife.bind and before anything touches a view.
		// getIntentData runs last because it fills those views and then starts the profile lookup.
		super.onCreate(savedInstanceState);
		binding = ActivityCreateSocialFeedBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ButterKnife.bind(this);
		initializeAmazonS3();
		setupClickListeners();
		getIntentData();
	}

	@Override
	protected void onStop() {
		// Cancels the profile lookup if it has not delivered yet.
		compositeDisposable.dispose();
		super.onStop();
	}

	/**
	 * Sends an empty body. The reply arrives in onSuccess under GET_IMAGE_URL, which stores the
	 * media id and upload fields and then opens the picker recorded in chooseMediaType.
	 */
	private void hitGetUploadImageUrl() {
		AppUtils.showProgressDialog(this);
		ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
		Call<ResponseBody> call = apiInterface.getUploadImageUrlApi(new HashMap<>());
		ApiCall.getInstance().hitService(this, call, this, GET_IMAGE_URL);
	}

	/**
	 * Sets up one of three modes. A post_id extra means editing an existing post, an imageVideo
	 * extra means media was already chosen and its upload fields arrive with it, and otherwise the
	 * post is new. Every mode ends in setUserData.
	 */
	private void getIntentData() {
		if (getIntent().getStringExtra("post_id") != null) {
			tvLogin.setText(R.string.edit_post);
			tvLogin.setVisibility(View.GONE);
			postId = getIntent().getStringExtra("post_id");
			String postTxt = getIntent().getStringExtra("post_text");
			// Only when post_image_id is present are post_image and media_type read. Without it
			// postType stays "", the else branch below runs with an empty imageServerUrl, and no
			// media is shown.
			if (getIntent().getStringExtra("post_image_id") != null) {
				imageServerUrl = getIntent().getStringExtra("post_image");
				IMAGE_ID = getIntent().getStringExtra("post_image_id");
				postType = getIntent().getStringExtra("media_type");
			}
			binding.etFeedText.setText(postTxt);
			// For example, media_type "IMAGE" with a URL shows the image preview, while media_type
			// "video" with a URL shows the video card using that URL for the thumbnail.
			if (postType.equalsIgnoreCase("image")) {
				mediaType = postType;
				if (imageServerUrl.length() > 0) {
					binding.imageLayout.setVisibility(View.VISIBLE);
					binding.ivEdit.setVisibility(View.VISIBLE);
					binding.ivClose.setVisibility(View.VISIBLE);
					binding.ivAddImage.setVisibility(View.VISIBLE);
					GlideApp.with(this).asBitmap().load(imageServerUrl)
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
							.placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large)
							.into(binding.ivImage);
				}
			}else {
				// Any non-image type with a URL is treated as a video, and imageServerUrl is what
				// the play buttons then open.
				if (imageServerUrl.length() > 0) {
					mediaType = postType;
					binding.imageLayout.setVisibility(View.GONE);
					binding.cvVideo.setVisibility(View.VISIBLE);
					GlideApp.with(this).asBitmap().load(imageServerUrl)
							.diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.videoPlayer.ivThumb);
				}
			}
		} else if (getIntent().getStringExtra("imageVideo") != null) {
			// The media id and the six presigned fields come from the caller, so posting can
			// upload the file without a GET_IMAGE_URL request.
			String typeMedia = getIntent().getStringExtra("imageVideo");
			mediaType = getIntent().getStringExtra("media_type");
			IMAGE_ID = getIntent().getStringExtra("media_id");
			AWS_KEY = getIntent().getStringExtra("key");
			AWS_ALGORITHM = getIntent().getStringExtra("x-amz-algorithm");
			AWS_CREDENTIALS = getIntent().getStringExtra("x-amz-credential");
			AWS_DATE = getIntent().getStringExtra("x-amz-date");
			AWS_POLICY = getIntent().getStringExtra("policy");
			AWS_SIGNATURE = getIntent().getStringExtra("x-amz-signature");
			// "image" in any case fills path; any other value fills videoPath instead.
			if (typeMedia.equalsIgnoreCase("image")) {
				path = getIntent().getStringExtra("path");
				binding.imageLayout.setVisibility(View.VISIBLE);
				binding.ivEdit.setVisibility(View.VISIBLE);
				binding.ivClose.setVisibility(View.VISIBLE);
				binding.ivAddImage.setVisibility(View.VISIBLE);
				GlideApp.with(this).asBitmap().load(path)
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large)
						.into(binding.ivImage);
			}else {
				videoPath = getIntent().getStringExtra("path");
				binding.imageLayout.setVisibility(View.GONE);
				binding.cvVideo.setVisibility(View.VISIBLE);
				GlideApp.with(this).asBitmap().load(videoPath)
						.diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.videoPlayer.ivThumb);
			}
		} else {
			// New post: no media and no post id, so hitCreatePostApi will take the create branch.
			tvLogin.setText(getString(R.string.create_feed));
			tvLogin.setVisibility(View.GONE);
		}
		setUserData();
	}

	/**
	 * Keeps only a successful profile fetch and maps it to the UserProfile. It switches to the UI
	 * thread before writing avatar, name, coordinates and address into the views.
	 */
	private void setUserData() {
		compositeDisposable.add(
				userProfileManager.getUserProfile()
						.filter(state -> (state instanceof FetchEvent.Success))
						.map(state -> ((FetchEvent.Success<UserProfile>) state).getData())
						.observeOn(schedulersProvider.ui()).doOnSuccess(model -> {
							GlideApp.with(CreateSocialFeedActivity.this).asBitmap().load(model.getUserImage())
									.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
									.placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large)
									.into(binding.ivUserImage);
							binding.tvUserName.setText(model.getFullName());
							// String.valueOf turns a missing value into text that
							// Double.parseDouble rejects later, which triggers the fallback
							// coordinates.
							latitude = String.valueOf(model.getLatitude());
							longitude = String.valueOf(model.getLongitude());

							String state = "";
							if (model.getCity() != null && model.getCity().length() > 0
									&& model.getState() != null && model.getState().length() > 0) {
								// Scans the state list for an entry whose name equals the
								// profile's state and takes its code; the first match wins.
								List<Country> countryStateList = AppUtils.getStateAbbreviation(this);
								for (Country c : countryStateList) {
									if (model.getState().equals(c.getCountryName())) {
										state = c.getCountryCode();
										break;
									}
								}
							}

							// Example: city "Austin" with a state name that matches an entry coded
							// "TX" gives "Austin, TX". An unmatched state name or an empty city
							// gives "".
							if (model.getCity() == null || model.getCity().isEmpty() || state.isEmpty()) {
								address = "";
							} else {
								address = model.getCity() + ", " + state;
							}

							binding.tvUserAddress.setText(address);

						}).subscribe());
	}

	/**
	 * Configures the S3 library used by the cropper flow and routes its results to uploadSuccess,
	 * uploadFailed and uploadError on this activity.
	 */
	private void initializeAmazonS3() {
		mAmazonS3 = new AmazonS3();
		mAmazonS3.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID", "jobget-app",
				"https://s3.amazonaws.com/", "");
		mAmazonS3.setActivity(this);
		mAmazonS3.setCallback(this);
	}

	private void setupClickListeners() {
		// An edited video post plays from its server URL; any other video plays from the local
		// videoPath.
		binding.videoPlayer.ivMainPlay.setOnClickListener(v -> {
			if (postType.equalsIgnoreCase("video") ){
				startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video", imageServerUrl));
			} else {
				startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video", videoPath));
			}
		});
		binding.cvVideo.setOnClickListener(v -> {
			if (postType.equalsIgnoreCase("video")) {
				startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video", imageServerUrl));
			} else {
				startActivity(new Intent(this, VideoPlayActivity.class).putExtra("video", videoPath));
			}
		});
		binding.ivBack.setOnClickListener(v -> onBackPressed());
		// Opens the info popup once per 1500 ms window. The delayed reset is skipped if the
		// activity is finishing or destroyed.
		binding.ivEye.setOnClickListener(v -> {
			if (!isClicked) {
				isClicked = true;
				openMessagePopup();
				new Handler().postDelayed(() -> {
					// run your code here after delay of 1500ms.
					if (!isDestroyed() && !isFinishing()) {
						isClicked = false;
					}
				}, 1500);
			}
		});
		// All three image views restart the gallery image pick (code "2"), which fetches fresh
		// upload fields before the gallery opens.
		binding.ivEdit.setOnClickListener(v -> selectImageFromWhere("gallery", "image"));
		binding.ivAddImage.setOnClickListener(v -> selectImageFromWhere("gallery", "image"));
		binding.ivImage.setOnClickListener(v -> selectImageFromWhere("gallery", "image"));
		// Removes the attached image by clearing path, IMAGE_ID and postType, so the next submit
		// is text-only unless a video remains, and shows both add buttons again.
		binding.ivClose.setOnClickListener(v -> {
			path = "";
			IMAGE_ID = "";
			postType = "";
			binding.imageLayout.setVisibility(View.GONE);
			binding.ivAddImage.setVisibility(View.VISIBLE);
			binding.ivAddVideo.setVisibility(View.VISIBLE);
		});

		// Sets the flag before the request so any permission result during this pick resumes the
		// video flow.
		binding.ivAddVideo.setOnClickListener(view -> {
			isVideoUploaded = true;
			selectImageFromWhere("gallery", "video");
		});

		binding.tvPost.setOnClickListener(view -> {
			handlePostCtaClick();
		});

	}

	/**
	 * Same submit action as the Post button, bound through ButterKnife.
	 */
	@OnClick(R.id.tv_login)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_login:
				handlePostCtaClick();
				break;
		}
	}

	/**
	 * Submits at most once per attempt. An empty trimmed text with no image and no video only
	 * shows a toast. An image wins over a video; with no media the text is sent straight to
	 * hitCreatePostApi.
	 */
	private void handlePostCtaClick() {

		if ((path == null || path.isEmpty()) && (videoPath == null || videoPath.isEmpty()) && binding.etFeedText.getText().toString().trim().isEmpty()) {
			AppUtils.showToast(this, getString(R.string.enter_some_notes));
			return;
		}

		if (path != null && !path.isEmpty()) {
			if (!isPostCreated) {
				if (AppUtils.isInternetAvailable(this)) {
					isPostCreated = true;
					type = "1";
					hitPostImageMultipartApi();
				} else {
					AppUtils.showToast(this, getString(R.string.no_internet));
				}
			}
		} else if (videoPath != null && !videoPath.isEmpty()) {
			if (!isPostCreated) {
				if (AppUtils.isInternetAvailable(this)) {
					isPostCreated = true;
					type = "2";
					hitPostImageMultipartApi();
				} else {
					AppUtils.showToast(this, getString(R.string.no_internet));
				}
			}
		} else {
			if (!isPostCreated) {
				if (AppUtils.isInternetAvailable(this)) {
					isPostCreated = true;
					hitCreatePostApi();
				} else {
					AppUtils.showToast(this, getString(R.string.no_internet));
				}
			}
		}
	}

	/**
	 * Any exception while showing the dialog is printed and ignored.
	 */
	private void openMessagePopup() {
		try {
			new CreatePostPopupDialog(this).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses update when a post id came in the intent and create otherwise. Both re-check the
	 * connection because this also runs after the upload reply.
	 */
	private void hitCreatePostApi() {
		if (postId.length() > 0) {
			if (AppUtils.isInternetAvailable(this)) {
				isPostCreated = true;
				hitUpdateFeedApi();
			} else {
				AppUtils.showToast(this, getString(R.string.no_internet));
			}
		} else if (AppUtils.isInternetAvailable(this)) {
			isPostCreated = true;
			hitCreateFeedApi();
		} else {
			AppUtils.showToast(this, getString(R.string.no_internet));
		}
	}

	/**
	 * Uploads the local file as a multipart form, with the six presigned fields as text/plain
	 * parts and the file as a part named "File". The reply runs on the main thread through
	 * Retrofit's enqueue, and only status 204 goes on to hitCreatePostApi.
	 */
	private void hitPostImageMultipartApi() {
		AppUtils.showProgressDialog(this);
		ApiInterface service = RestApi.uploadImageUrlService(this, ApiInterface.class);
		RequestBody key_  = RequestBody.create(MediaType.parse("text/plain"), AWS_KEY);
		RequestBody credential_  = RequestBody.create(MediaType.parse("text/plain"), AWS_CREDENTIALS);
		RequestBody algorithm_  = RequestBody.create(MediaType.parse("text/plain"), AWS_ALGORITHM);
		RequestBody date_  = RequestBody.create(MediaType.parse("text/plain"), AWS_DATE);
		RequestBody policy_  = RequestBody.create(MediaType.parse("text/plain"), AWS_POLICY);
		RequestBody sign_  = RequestBody.create(MediaType.parse("text/plain"), AWS_SIGNATURE);
		File finalFile = null;
		// type "2" uploads videoPath; every other value uploads path.
		if (type.equalsIgnoreCase("2")) {
			finalFile = new File(videoPath);
		}else {
			finalFile = new File(path);
		}
		Map<String, RequestBody> map = new HashMap<>();
		map.put("key", key_);
		map.put("x-amz-algorithm", algorithm_);
		map.put("x-amz-credential", credential_);
		map.put("x-amz-date", date_);
		map.put("policy", policy_);
		map.put("x-amz-signature", sign_);
		Call<ResponseBody> call = service.uploadFileWithPartMap(map, //<-params
				RestApi.prepareFilePart("File", finalFile));
		call.enqueue(new Callback<ResponseBody>() {

			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				AppUtils.hideProgressDialog();
				try {
					// A null response, any status other than 204, or an exception in handling
					// re-enables Post so the user can retry.
					if (response == null) {
						isPostCreated = false;
					} else {
						if (response.code() == 204) {
							// The progress dialog hidden above is shown again by the create or
							// update call.
							hitCreatePostApi();
						} else {
							isPostCreated = false;
							AppUtils.showToast(CreateSocialFeedActivity.this,
									response.message());
						}
					}
				} catch (Exception e) {
					isPostCreated = false;
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				isPostCreated = false;
				AppUtils.hideProgressDialog();
				AppUtils.showToast(CreateSocialFeedActivity.this, t.toString());
			}
		});
	}

	/**
	 * Sends text and post id. It adds post_media_type and post_media only when IMAGE_ID is set, so
	 * a post whose image was closed is saved without media.
	 */
	private void hitUpdateFeedApi() {
		AppUtils.showProgressDialog(this);
		ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
		JSONObject params = new JSONObject();
		try {
			params.put("post_text", binding.etFeedText.getText().toString().trim());
			params.put("post_id", postId);
			if (IMAGE_ID.length() > 0) {
				postType = mediaType;
				params.put("post_media_type",postType);
				params.put("post_media", IMAGE_ID);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// String.valueOf on a JSONObject yields its JSON text, which becomes the application/json
		// body.
		Call<ResponseBody> call = apiInterface
				.updatePostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(params)));
		ApiCall.getInstance().hitService(this, call, this, REQUEST_UPDATE_POST);
	}

	/**
	 * Sends text, coordinates and address. The media id and type are added only when IMAGE_ID is
	 * non-empty; the key names here differ from those the update call uses.
	 */
	private void hitCreateFeedApi() {
		AppUtils.showProgressDialog(this);
		ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
		JSONObject params = new JSONObject();
		// Fallback coordinates, kept when latitude or longitude is null or not a number, since
		// parseDouble then throws and the exception is caught.
		double lat = 39.43;
		double lon = 67.34;
		try {
			lat = Double.parseDouble(latitude);
			lon = Double.parseDouble(longitude);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			params.put("post_text", binding.etFeedText.getText().toString().trim());
			params.putOpt("lat", lat);
			params.putOpt("lon", lon);
			params.put("user_address", address);
			if (IMAGE_ID.length() > 0) {
				params.put("media_id", IMAGE_ID);
				params.put("media_type",mediaType);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Call<ResponseBody> call = apiInterface
				.createPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(params)));
		ApiCall.getInstance().hitService(this, call, this, REQUEST_CREATE_POST);
	}

	/**
	 * Codes "1" and "2" mean image and "3" and "4" mean video, and isVideoUploaded follows that.
	 * Example: "4" sets mediaType "video" and isVideoUploaded true, and after the upload-fields
	 * reply pickFromGallery runs.
	 */
	private void selectImage(String type) {
		chooseMediaType = type;
		if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("2")) {
			mediaType = "image";
		} else {
			mediaType = "video";
		}
		isVideoUploaded = mediaType.equals("video");
		if (AppUtils.isInternetAvailable(this)) {
			hitGetUploadImageUrl();
		} else {
			AppUtils.showToast(this, getString(R.string.no_internet));
		}
	}

	/**
	 * Starts the cropper library with guidelines, a rectangular window, a 1500x800 requested
	 * output and a 400x200 minimum window. The result returns under
	 * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
	 */
	public void onSelectImageClick() {
		CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setActivityTitle("My Crop")
				.setCropShape(CropImageView.CropShape.RECTANGLE).setCropMenuCropButtonTitle("Done")
				.setInitialCropWindowRectangle(new Rect()).setRequestedSize(1500, 800).setMinCropWindowSize(400, 200)
				.setCropMenuCropButtonIcon(R.drawable.ic_launcher).start(this);
	}

	/**
	 * Recorded so that a later WRITE_EXTERNAL permission grant resumes the camera rather than the
	 * gallery.
	 */
	@Override
	public void onCameraSelect() {
		isGallarySelected = false;
		fromCamera();
	}

	@Override
	public void onGallerySelect() {
		isGallarySelected = true;
		fromGallery();
	}

	/**
	 * Returns true only when the permission is already granted, or when it is
	 * WRITE_EXTERNAL_STORAGE on Android 13 and later. On false the caller stops, and
	 * onRequestPermissionsResult resumes the flow once the user answers.
	 */
	public boolean hasPermission(String permission, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				return true;
			}
		}
		if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		// Only one request may be in flight (a second one is answered at once with empty arrays),
		// and the gallery checks ask for READ_EXTERNAL_STORAGE or READ_MEDIA_*: the one this
		// Android version does not grant is only checked.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
				? permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
				: permission.startsWith("android.permission.READ_MEDIA_")) {
			return false;
		}
		ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
		return false;
	}

	/**
	 * Needs both camera and write access. Each missing one triggers one request, and the matching
	 * permission result calls this method again.
	 */
	public void fromCamera() {
		if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)) {
			if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
				File sdCard = getExternalFilesDir(null);
				File dir = new File(sdCard + "/" + getString(R.string.application_name));
				if (!dir.exists()) {
					// mkdir creates only this last directory level, under the app's own folder on
					// external storage (the one scoped storage lets it write).
					dir.mkdir();
				}
				// The millisecond timestamp gives each capture its own file name inside the app
				// folder.
				String imgname = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jpg);
				File file = new File(dir, imgname);
				// The file Uri is kept for reading the path back, while the camera app gets a
				// FileProvider content Uri, because file Uris cannot be handed to other apps on
				// newer Android. The authority must match the app's declared provider.
				outputUri = Uri.fromFile(file);
				Uri imageUri = FileProvider.getUriForFile(CreateSocialFeedActivity.this,
						getPackageName() + ".provider", file);
				Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(imageCapture, CAPTURE_IMAGE);
			}
		}
	}

	public void fromGallery() {
		// The || stops at the first true value. Before Android 13 the READ_EXTERNAL_STORAGE check
		// is the one that may request; from 13 on, READ_MEDIA_IMAGES is.
		if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)
				|| hasPermission(Manifest.permission.READ_MEDIA_IMAGES, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
			if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
				// The picked image comes back under PICK_IMAGE.
				startActivityForResult(
						new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
			}
		}
	}

	/**
	 * Keeps the server URL of a cropped image uploaded through the S3 library.
	 */
	@Override
	public void uploadSuccess(ImageBean imageBean) {
		binding.pbImage.setVisibility(View.GONE);
		imageServerUrl = imageBean.getServerUrl();
		Log.d("S3 Image URl", imageServerUrl);
	}

	@Override
	public void uploadProgress(ImageBean imageBean) {

	}

	/**
	 * Drops the failed image entirely: clears the preview, path and IMAGE_ID and shows the add
	 * button again.
	 */
	@Override
	public void uploadFailed(ImageBean imageBean) {
		binding.pbImage.setVisibility(View.GONE);
		binding.ivImage.setImageURI(Uri.parse(""));
		path = "";
		IMAGE_ID = "";
		binding.imageLayout.setVisibility(View.GONE);
		binding.ivAddImage.setVisibility(View.VISIBLE);
		AppUtils.showToast(this, getString(R.string.upload_failed_pls_try_again));
	}

	@Override
	public void uploadError(Exception e, ImageBean imageBean) {
		AppUtils.hideProgressDialog();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
				// isVideoUploaded routes a permission result to the video or image retry. It is
				// set from the kind of media being picked.
				if (!isVideoUploaded){
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
						if (isGallarySelected) {
							fromGallery();
						} else {
							fromCamera();
						}
					} else { // permission denied
						// After a denial, shouldShowRequestPermissionRationale returning false
						// means the system prompt will not appear again, so only the settings
						// route is left.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								&& permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
							AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
									R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
						}
					}
				} else {
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
						if (isGalleryVideoSelected) {
							pickFromGallery();
						} else {
							openVideoCapture();
						}
					} else { // permission denied
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								&& permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
							AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
									R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
						}
					}

				}
				break;
			// A camera grant resumes fromCamera or openVideoCapture, which then check the write
			// permission in turn.
			case MY_PERMISSIONS_REQUEST_CAMERA:
				if (!isVideoUploaded){
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
						fromCamera();
					} else { // permission denied
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								&& permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
							AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
									R.string.settings, R.string.cancel, this, this, 2);
						}
					}
				}else {
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
						openVideoCapture();
					} else { // permission denied
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								&& permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
							AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
									R.string.settings, R.string.cancel, this, this, 2);
						}
					}
				}

				break;
			// A read grant resumes the image gallery or the video chooser.
			case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
				if (!isVideoUploaded){
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
						fromGallery();
					} else { // permission denied
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								&& permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
							AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
									R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_CAMERA);
						}
					}
				}else {
					if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
						pickFromGallery();
					} else { // permission denied
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								&& permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
							AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
									R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_CAMERA);
						}
					}

				}
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
		super.onActivityResult(requestCode, resultCode, resultIntent);
		switch (requestCode) {
			case REQUEST_VIDEO_CAPTURE:
				if (resultCode == RESULT_OK) {
					// A capture or pick that returns no Uri shows a toast instead of opening the
					// trimmer.
					Uri uri = resultIntent.getData();
					if (uri != null) {
						startTrimActivity(resultIntent.getData());
					} else {
						Toast.makeText(this, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case CAPTURE_IMAGE:
				if (resultCode == RESULT_OK) {
					// The camera returns no data for EXTRA_OUTPUT captures, so the photo is read
					// from the outputUri set in fromCamera.
					if (outputUri != null) {
						path = outputUri.getPath();
						binding.ivImage.setImageURI(outputUri);
						binding.imageLayout.setVisibility(View.VISIBLE);
						binding.ivClose.setVisibility(View.VISIBLE);
						binding.ivEdit.setVisibility(View.VISIBLE);
						binding.ivAddImage.setVisibility(View.GONE);
						binding.ivAddVideo.setVisibility(View.GONE);
						binding.cvVideo.setVisibility(View.GONE);
					}
				}
				break;
			case CROPPER_REQUEST_CODE:
				if (resultCode == RESULT_OK) {
					// The crop screen hands back its output as a Uri string extra. The resolved
					// file path is then uploaded right away through the S3 library, not at submit
					// time.
					Uri resultUri = Uri.parse(resultIntent.getStringExtra("cropped_image_uri"));
					binding.ivImage.setImageURI(resultUri);
					binding.imageLayout.setVisibility(View.VISIBLE);
					binding.ivAddImage.setVisibility(View.GONE);
					if (resultUri != null) {
						path = AppUtils.getInstance().getPathFromUri(this, resultUri);
						if (AppUtils.isInternetAvailable(this)) {
							binding.pbImage.setVisibility(View.VISIBLE);
							mAmazonS3.uploadImage(mAmazonS3.addDataInBean("", "", path));
						} else {
							AppUtils.showToast(this, getString(R.string.no_internet));
						}
					}
				}
				break;
			case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
				if (resultCode == RESULT_OK) {
					// Both chooser results open the crop screen, with request_type telling it
					// whether the Uri came from the camera or the gallery.
					Intent intent = new Intent(CreateSocialFeedActivity.this, CropActivity.class);
					intent.putExtra("image_uri_string", outputUri.toString());
					intent.putExtra("request_type", "camera");
					startActivityForResult(intent, CROPPER_REQUEST_CODE);
				}
				break;
			case PICK_IMAGE_CHOOSER_REQUEST_CODE:
				if (resultCode == RESULT_OK) {
					Intent intent = new Intent(CreateSocialFeedActivity.this, CropActivity.class);
					intent.putExtra("image_uri_string", resultIntent.getData().toString());
					intent.putExtra("request_type", "gallery");
					startActivityForResult(intent, CROPPER_REQUEST_CODE);
				}
				break;
			case PICK_IMAGE:
				// Resolves the content Uri to a file path so the multipart upload can read it as a
				// File.
				if (resultCode == RESULT_OK && resultIntent.getData() != null) {
					Uri imageUri = resultIntent.getData();
					path = AppUtils.getInstance().getPathFromUri(this, imageUri);
					binding.ivImage.setImageURI(resultIntent.getData());
					binding.imageLayout.setVisibility(View.VISIBLE);
					binding.ivClose.setVisibility(View.VISIBLE);
					binding.ivEdit.setVisibility(View.VISIBLE);
					binding.ivAddImage.setVisibility(View.GONE);
					binding.ivAddVideo.setVisibility(View.GONE);
					binding.cvVideo.setVisibility(View.GONE);
				}
				break;
			case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
				// The cropper library's result. On success its file path becomes path; on its
				// error code the error is shown in a toast.
				CropImage.ActivityResult result = CropImage.getActivityResult(resultIntent);
				if (resultCode == RESULT_OK) {
					if (result.getUri() != null) {
						path = result.getUri().getPath();
						binding.ivImage.setImageURI(result.getUri());

						binding.imageLayout.setVisibility(View.VISIBLE);
						binding.ivClose.setVisibility(View.VISIBLE);
						binding.ivEdit.setVisibility(View.VISIBLE);
						binding.ivAddImage.setVisibility(View.GONE);
						binding.ivAddVideo.setVisibility(View.GONE);
						binding.cvVideo.setVisibility(View.GONE);
					}
				} else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
					Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
				}
				break;
			case 501:
				// result of the video trimmer
				if (resultIntent != null) {
					// The branch runs whenever an intent comes back. The "path" extra becomes
					// videoPath, and the image preview and gallery row are hidden.
					videoPath = resultIntent.getStringExtra("path");
					binding.cvVideo.setVisibility(View.VISIBLE);
					binding.imageLayout.setVisibility(View.GONE);
					binding.llGallery.setVisibility(View.GONE);
					GlideApp.with(this).asBitmap().load(videoPath)
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
							.placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large)
							.into(binding.videoPlayer.ivThumb);
				}
				break;
		}
	}

	@Override
	public void onPositiveAction(int requestCode) {
		Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		i.setData(uri);
		startActivity(i);
	}

	@Override
	public void onNegativeAction() {
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}

	@Override
	public void onSuccess(int statusCode, String responseData, int requestCode) {
		AppUtils.hideProgressDialog();
		switch (requestCode) {
			case REQUEST_CREATE_POST:
				try {
					JSONObject jsonObject = new JSONObject(responseData);
					String error = jsonObject.getString("error");
					// The check passes only when the error field reads as the text null. A missing
					// field throws JSONException, which also re-enables Post.
					if (!error.equalsIgnoreCase("null")) {
						AppUtils.showToast(this, jsonObject.getString("error"));
						isPostCreated = false;
						return;
					}

					// Video wins over image, and image over text. Example: with videoPath empty,
					// path set and any text, the event name is "image"; with no media and empty
					// text it is "".
					String eventName =videoPath.isEmpty() ? path.isEmpty() ?
							binding.etFeedText.getText().toString().trim().length() > 0 ? "text" : "" : "image" : "video";

					CleverTapUtils.getInstance().socialPostCreated(eventName, binding.etFeedText.getText().toString().trim());
					if (!videoPath.isEmpty() || !path.isEmpty()){
						String mediaEventName = "";
						// The media event checks image before video, and is only sent when one of
						// the two paths is set.
						mediaEventName = path.length() > 0 ? "image" : videoPath.length() > 0 ? "video" : "";
						CleverTapUtils.getInstance().socialMediaCreated(mediaEventName);
					}
					Intent intent = new Intent();
					// Tells the caller which action finished: "1" for create, "2" for update
					// (which also returns the text and image URL).
					intent.putExtra("type","1");
					setResult(RESULT_OK, intent);
					finish();

				} catch (JSONException e) {
					isPostCreated = false;
					e.printStackTrace();
				}
				break;
			case REQUEST_UPDATE_POST:
				try {
					JSONObject jsonObject = new JSONObject(responseData);
					String error = jsonObject.getString("error");
					if (!error.equalsIgnoreCase("null")) {
						AppUtils.showToast(this, jsonObject.getString("error"));
						isPostCreated = false;
						return;
					}
					Intent intent = new Intent();
					intent.putExtra("type","2");
					intent.putExtra("post_text", binding.etFeedText.getText().toString().trim());
					// The saved post in the reply carries the image URL a replaced or removed
					// image leaves; without it, imageServerUrl (the image the screen opened
					// with) is returned.
					JSONObject savedPost = jsonObject.optJSONObject("data");
					// isNull is also true when the key is absent, so data without mediaUrl returns
					// "". Example: data {"mediaUrl": "u"} returns "u", and a reply without data
					// returns imageServerUrl.
					intent.putExtra("post_image", savedPost == null ? imageServerUrl : savedPost.isNull("mediaUrl") ? "" : savedPost.optString("mediaUrl"));
					setResult(RESULT_OK, intent);
					finish();
				} catch (JSONException e) {
					isPostCreated = false;
					e.printStackTrace();
				}
				break;

			case GET_IMAGE_URL:
				try {
					JSONObject jsonObject = new JSONObject(responseData);
					String error = jsonObject.getString("error");
					if (!error.equalsIgnoreCase("null")) {
						AppUtils.showToast(this, jsonObject.getString("error"));
						return;
					}
					// A missing data, url_info or fields key throws JSONException, and the picker
					// is then not opened.
					JSONObject obj = jsonObject.getJSONObject("data");
					JSONObject urlInfo = obj.getJSONObject("url_info");
					JSONObject fields =  urlInfo.getJSONObject("fields");
					IMAGE_ID = obj.getString("media_id");
					AWS_KEY = fields.getString("key");
					AWS_CREDENTIALS = fields.getString("x-amz-credential");
					AWS_DATE = fields.getString("x-amz-date");
					AWS_POLICY = fields.getString("policy");
					AWS_SIGNATURE = fields.getString("x-amz-signature");
					AWS_ALGORITHM = fields.getString("x-amz-algorithm");

					// Resumes the pick chosen in selectImage: "1" camera, "2" image gallery, "3"
					// video camera, "4" video gallery.
					if (chooseMediaType.equalsIgnoreCase("1")) {
						fromCamera();
					} else if (chooseMediaType.equalsIgnoreCase("2")) {
						fromGallery();
					}else if (chooseMediaType.equalsIgnoreCase("3")) {
						openVideoCapture();
					}else if (chooseMediaType.equalsIgnoreCase("4")) {
						pickFromGallery();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * Maps a source and media kind to a pick code; any other combination does nothing.
	 */
	private void selectImageFromWhere(String source, String mediaType) {
		if (source.equalsIgnoreCase("camera") && mediaType.equalsIgnoreCase("image")) {
			selectImage("1");
		} else if (source.equalsIgnoreCase("camera") && mediaType.equalsIgnoreCase("video")) {
			selectImage("3");
		} else if (source.equalsIgnoreCase("gallery") && mediaType.equalsIgnoreCase("image")) {
			selectImage("2");
		} else if (source.equalsIgnoreCase("gallery")&& mediaType.equalsIgnoreCase("video")) {
			selectImage("4");
		}
	}

	@Override
	public void onError(String responseData, int requestCode) {
		AppUtils.hideProgressDialog();
		isPostCreated = false;
		try {
			JSONObject jsonObject = new JSONObject(responseData);
			String error = jsonObject.optString("error");
			if (!error.isEmpty() && !error.equalsIgnoreCase("null") ) {
				AppUtils.showToast(this, jsonObject.getString("error"));
			}else if(!jsonObject.optString("message").equalsIgnoreCase("") ){
				AppUtils.showToast(this, jsonObject.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
		AppUtils.hideProgressDialog();
		isPostCreated = false;
	}

	@Override
	public void onCameraSelectVideo() {
		isGalleryVideoSelected = false;
		openVideoCapture();
	}

	@Override
	public void onGallerySelectVideo() {
		isGalleryVideoSelected = true;
		pickFromGallery();
	}

	private void dispatchTakeVideoIntent() {
		isVideoUploaded = true;
	}

	/**
	 * Same two permission checks as fromCamera, then records a video. EXTRA_DURATION_LIMIT is in
	 * seconds, so clips stop at 60 s; the result goes to the trimmer.
	 */
	private void openVideoCapture() {
		if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)) {
			if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
				Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
				takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
				startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
			}
		}

	}

	/**
	 * Opens a chooser for any video type, and the result goes to the trimmer through
	 * REQUEST_VIDEO_CAPTURE. The inner check accepts either the older storage read or the Android
	 * 13 video permission.
	 */
	private void pickFromGallery() {
		if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
			// A granted read permission then resumes this gallery pick, not the video camera.
			isGalleryVideoSelected = true;
			if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)
					|| hasPermission(Manifest.permission.READ_MEDIA_VIDEO, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

				Intent intent = new Intent();
				// setTypeAndNormalize lowercases the MIME type before it is set.
				intent.setTypeAndNormalize("video/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				Intent chooser = Intent.createChooser(intent, getString(R.string.label_select_video));
				startActivityForResult(chooser, REQUEST_VIDEO_CAPTURE);
			}
		}
	}

	/**
	 * Sends the resolved file path and the duration in milliseconds to the trimmer, whose output
	 * returns under 501.
	 */
	private void startTrimActivity(@NonNull Uri uri) {
		Intent intent = new Intent(this, TrimmerActivity.class);
		intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(this, uri));
		intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
		startActivityForResult(intent, 501);
	}


	/**
	 * Opens the file only to read its length in milliseconds, then releases the player. It returns
	 * 0 when MediaPlayer.create cannot open the Uri and gives null.
	 */
	private int getMediaDuration(Uri uriOfFile) {
		MediaPlayer mp = MediaPlayer.create(this, uriOfFile);
		if (mp == null) {
			return 0;
		}
		int duration = mp.getDuration();
		mp.release();
		return duration;
	}
}
