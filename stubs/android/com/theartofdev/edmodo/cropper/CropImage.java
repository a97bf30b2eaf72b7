// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), not served by any registry: starts the crop screen and reads its result. The screen
// (CropImageActivity) first lets the user pick an image, then crops it and returns the file URI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    static final String EXTRA_TITLE = "crop/title";
    static final String EXTRA_BUTTON_TITLE = "crop/buttonTitle";
    static final String EXTRA_GUIDELINES = "crop/guidelines";
    static final String EXTRA_SHAPE = "crop/shape";
    static final String EXTRA_FIX_ASPECT = "crop/fixAspect";
    static final String EXTRA_ASPECT = "crop/aspect";
    static final String EXTRA_REQUESTED_SIZE = "crop/requestedSize";
    static final String EXTRA_MIN_WINDOW = "crop/minWindow";
    static final String EXTRA_INITIAL_WINDOW = "crop/initialWindow";

    private CropImage() {
    }

    /** Crop screen that starts by letting the user pick the image. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    public static final class ActivityBuilder {
        private final Intent options = new Intent();

        private ActivityBuilder(Uri source) {
            if (source != null) {
                options.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            }
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence activityTitle) {
            options.putExtra(EXTRA_TITLE, activityTitle);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putExtra(EXTRA_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putExtra(EXTRA_BUTTON_TITLE, title);
            return this;
        }

        /** The menu icon of the crop button; this screen shows the button's title only. */
        public ActivityBuilder setCropMenuCropButtonIcon(int drawableResource) {
            // The drawable resource is ignored in this stub, unlike the library, which keeps it as
            // the icon of the crop menu item.
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putExtra(EXTRA_FIX_ASPECT, fixAspectRatio);
            return this;
        }

        /** Sets the window's aspect ratio, and fixes it. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            options.putExtra(EXTRA_ASPECT, new int[]{aspectRatioX, aspectRatioY});
            options.putExtra(EXTRA_FIX_ASPECT, true);
            return this;
        }

        /** The cropped image is scaled down to fit inside this size. */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            options.putExtra(EXTRA_REQUESTED_SIZE, new int[]{reqWidth, reqHeight});
            return this;
        }

        public ActivityBuilder setMinCropWindowSize(int minCropWindowWidth, int minCropWindowHeight) {
            options.putExtra(EXTRA_MIN_WINDOW, new int[]{minCropWindowWidth, minCropWindowHeight});
            return this;
        }

        /** The first crop window, in image pixels; an empty one means the default window. */
        public ActivityBuilder setInitialCropWindowRectangle(Rect initialCropWindowRectangle) {
            options.putExtra(EXTRA_INITIAL_WINDOW, initialCropWindowRectangle);
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(options).setClass(context, CropImageActivity.class);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The crop screen's result: the picked image, the cropped file, or the error. */
    public static final class ActivityResult implements Parcelable {
        /**
         * Only the two URIs and the error travel in this stub's result; the library's result also
         * carries the crop rectangle, crop points, rotation and sample size.
         */
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(originalUri, flags);
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()),
                        in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
