package com.torvitra.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvitra.JobGetApplication;
import com.torvitra.databinding.DialogProgressBinding;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.Country;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the app's screens: toasts, the blocking progress dialog, connectivity,
 * keyboard and status bar handling, input filters for the sign-up and profile forms, distances,
 * the experience slider scale, date text and a few analytics shortcuts.
 */
public class AppUtils {

    /** Miles per metre, for the distances shown to the user. */
    private static final double MILES_PER_METRE = 0.000621371;

    /**
     * The state of the signed-in recruiter's company, set by the home screen; the referral banner
     * shows only for Massachusetts (see {@link #isLocationMA}).
     */
    public static String mState = "";

    /** The blocking progress dialog while it is on screen, else null. */
    public static Dialog mCircularProgressView;

    private static AppUtils instance;

    /** US states: full name and postal code, as jobs and profiles carry them. */
    static final String[][] US_STATES = {
            {"Alabama", "AL"}, {"Alaska", "AK"}, {"Arizona", "AZ"}, {"Arkansas", "AR"},
            {"California", "CA"}, {"Colorado", "CO"}, {"Connecticut", "CT"}, {"Delaware", "DE"},
            {"District of Columbia", "DC"}, {"Florida", "FL"}, {"Georgia", "GA"}, {"Hawaii", "HI"},
            {"Idaho", "ID"}, {"Illinois", "IL"}, {"Indiana", "IN"}, {"Iowa", "IA"},
            {"Kansas", "KS"}, {"Kentucky", "KY"}, {"Louisiana", "LA"}, {"Maine", "ME"},
            {"Maryland", "MD"}, {"Massachusetts", "MA"}, {"Michigan", "MI"}, {"Minnesota", "MN"},
            {"Mississippi", "MS"}, {"Missouri", "MO"}, {"Montana", "MT"}, {"Nebraska", "NE"},
            {"Nevada", "NV"}, {"New Hampshire", "NH"}, {"New Jersey", "NJ"}, {"New Mexico", "NM"},
            {"New York", "NY"}, {"North Carolina", "NC"}, {"North Dakota", "ND"}, {"Ohio", "OH"},
            {"Oklahoma", "OK"}, {"Oregon", "OR"}, {"Pennsylvania", "PA"}, {"Rhode Island", "RI"},
            {"South Carolina", "SC"}, {"South Dakota", "SD"}, {"Tennessee", "TN"}, {"Texas", "TX"},
            {"Utah", "UT"}, {"Vermont", "VT"}, {"Virginia", "VA"}, {"Washington", "WA"},
            {"West Virginia", "WV"}, {"Wisconsin", "WI"}, {"Wyoming", "WY"}, {"Puerto Rico", "PR"}
    };

    /**
     * The experience scale shared by the experience sliders, in degrees of a full turn: the first
     * half (0 to 180) counts months, 15 degrees a month (0 to 11 months); the second half counts
     * years in eight equal steps of 22.5 degrees: 1, 1.5, 2, 2.5, 3, 4, 5 and 6 ("5+").
     */
    private static final double[] YEAR_STEPS = {1, 1.5, 2, 2.5, 3, 4, 5, 6};
    private static final double DEGREES_PER_MONTH = 15;
    private static final double DEGREES_PER_YEAR_STEP = 22.5;
    /** The straight experience sliders run from 0 to 90: one slider step is four degrees. */
    private static final double DEGREES_PER_PROGRESS = 4;

    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    //region messages and dialogs

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. Empty messages are not shown. */
    public static void showToast(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }

    /**
     * Shows the blocking progress dialog over the activity, once: a second call while it shows
     * keeps the one on screen.
     */
    public static void showProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mCircularProgressView != null && mCircularProgressView.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProgressBinding binding = DialogProgressBinding.inflate(activity.getLayoutInflater());
        CircularProgressView progressView = binding.getRoot();
        progressView.setIndeterminate(true);
        dialog.setContentView(progressView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        // The spinner's animation starts at once, not when its window is attached: a dialog
        // dismissed before it was ever drawn would otherwise leave it running for good.
        dialog.setOnDismissListener(d -> progressView.stopAnimation());
        dialog.show();
        progressView.startAnimation();
        mCircularProgressView = dialog;
    }

    public static void hideProgressDialog() {
        if (mCircularProgressView != null) {
            try {
                if (mCircularProgressView.isShowing()) {
                    mCircularProgressView.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // its window already went with a finished activity
            }
            mCircularProgressView = null;
        }
    }

    /**
     * Two-button alert: the positive button answers listener.onPositiveAction(requestCode), the
     * negative one onNegativeAction(). The alert cannot be dismissed without an answer.
     */
    public void showAlertDialog(int message, int positiveText, int negativeText, Activity activity,
                                AlertDialogListener listener, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onPositiveAction(requestCode);
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onNegativeAction();
                    }
                })
                .show();
    }

    /**
     * The server refused the session's access token: the user is signed out (the stored session is
     * cleared) and the app restarts at its launcher screen.
     */
    public static void showInvalidAccessTokenPopup(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideProgressDialog();
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(com.torvitra.R.string.session_expired))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    AppSharedPreference.getInstance().clearUserPrefs(activity);
                    getInstance().clearNotifications(activity);
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                    activity.finish();
                })
                .show();
    }

    //endregion

    //region device

    public static boolean isInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The app's version name, such as "3.2.1"; empty when the package cannot be read. */
    public static String getApplicationVersionNumber(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Stores the running version under "app_version", so later starts can tell an update. */
    public static void saveAppVersion(Context context) {
        AppSharedPreference.getInstance().putString(context, "app_version", getApplicationVersionNumber(context));
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus == null) {
                focus = ((Activity) context).getWindow().getDecorView();
            }
            hideKeyboard(context, focus);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Removes every notification the app has posted (at sign-out and when a chat opens). */
    public void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public int dipToPixels(Context context, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** White status bar with dark icons: the look of the app's plain screens. */
    public static void statusBarBackgroudColor(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Status bar in the app's primary colour with light icons: home and profile screens. */
    public static void statusBarProfileColor(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, com.torvitra.R.color.colorPrimary));
        window.getDecorView().setSystemUiVisibility(0);
    }

    public void hideNavigationBar(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Sets each tab's title in the app's bold face. */
    public void applyTabCalligraphy(TabLayout tabLayout, Context context) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(tab.getText());
            title.setTypeface(title.getTypeface(), Typeface.BOLD);
            title.setTextColor(tabLayout.getTabTextColors());
            tab.setCustomView(title);
        }
    }

    //endregion

    //region text input and formats

    /** An input filter that drops every whitespace character (emails, passwords). */
    public InputFilter restrictSpaceBetweenLetters() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            return changed ? kept.toString() : null;
        };
    }

    /**
     * An input filter for names: keeps letters, digits, spaces, apostrophes, hyphens and dots, and
     * drops every other character (symbols, emoji).
     */
    public InputFilter ignoreSpecialCharacters() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || c == ' ' || c == '\'' || c == '-' || c == '.') {
                    kept.append(c);
                } else {
                    changed = true;
                }
            }
            return changed ? kept.toString() : null;
        };
    }

    /** Request bodies: any bean or map as a JSON object, by its Gson form. */
    public static JSONObject getJsonObject(Object body) {
        try {
            return new JSONObject(new Gson().toJson(body));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** date read with inFormat and written with outFormat, both in local time; date itself if unreadable. */
    public String formatDate(String date, String inFormat, String outFormat) {
        if (date == null) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(inFormat, Locale.US);
            return new SimpleDateFormat(outFormat, Locale.US).format(in.parse(date));
        } catch (ParseException | IllegalArgumentException e) {
            return date;
        }
    }

    /** A local date-time read with inFormat, written with outFormat in UTC; the input if unreadable. */
    public String getUTCTime(String dateTime, String inFormat, String outFormat) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(inFormat, Locale.US);
            SimpleDateFormat out = new SimpleDateFormat(outFormat, Locale.US);
            out.setTimeZone(TimeZone.getTimeZone("UTC"));
            return out.format(in.parse(dateTime));
        } catch (ParseException | IllegalArgumentException | NullPointerException e) {
            return dateTime;
        }
    }

    /** The US states, each as a Country whose code is the state's postal code ("MA"). */
    public static ArrayList<Country> getStateAbbreviation(Context context) {
        ArrayList<Country> states = new ArrayList<>();
        for (String[] row : US_STATES) {
            states.add(new Country(row[0], row[1], ""));
        }
        return states;
    }

    /** The postal code of a US state given by name ("New York" gives "NY"); other text as given. */
    public String getStateAbb(Context context, String state) {
        if (state == null) {
            return "";
        }
        for (String[] row : US_STATES) {
            if (row[0].equalsIgnoreCase(state.trim())) {
                return row[1];
            }
        }
        return state;
    }

    /** Whether the state, by name or code, is Massachusetts. */
    public static boolean isLocationMA(Context context, String state) {
        if (state == null) {
            return false;
        }
        String trimmed = state.trim();
        return trimmed.equalsIgnoreCase("MA") || trimmed.equalsIgnoreCase("Massachusetts");
    }

    /**
     * The label of a promoted job: "PROMOTED" while active, "PENDING" before it starts, "PAUSED"
     * while paused or held by the free applicant limit, "CLOSED" once closed or expired; "" for a
     * job that is not promoted or an unknown status.
     */
    public static String getJobPromotionType(boolean isSponsored, String jobStatus) {
        if (!isSponsored || jobStatus == null) {
            return "";
        }
        switch (jobStatus.toUpperCase(Locale.US)) {
            case "ACTIVE":
                return "PROMOTED";
            case "PENDING":
                return "PENDING";
            case "PAUSED":
            case "FREE_CANDIDATE_LIMITED":
                return "PAUSED";
            case "CLOSED":
            case "EXPIRED":
                return "CLOSED";
            default:
                return "";
        }
    }

    /** Backgrounds of the promotion package cards, in the order the packages are listed. */
    public static int[] getCards() {
        return new int[]{
                com.torvitra.R.color.package_card_first,
                com.torvitra.R.color.package_card_second,
                com.torvitra.R.color.package_card_third,
                com.torvitra.R.color.package_card_fourth
        };
    }

    //endregion

    //region distances

    /** Whole miles between two points (rounded down). */
    public int getDistance(Location from, Location to) {
        return (int) (from.distanceTo(to) * MILES_PER_METRE);
    }

    /** Miles between two points with one decimal, as the job map's info windows show it. */
    public String getDistace(Location from, Location to) {
        return String.format(Locale.US, "%.1f", from.distanceTo(to) * MILES_PER_METRE);
    }

    /** Whole miles between two points: the radius of the visible map area. */
    public int getDistaceBetweenTwoLocations(Location from, Location to) {
        return (int) (from.distanceTo(to) * MILES_PER_METRE);
    }

    /** The search radius, in miles, for a radius slider position or a map radius in miles (1 to 100). */
    public int getMiles(int value) {
        return Math.max(1, Math.min(100, value));
    }

    /** The map zoom that shows a circle of the given radius in miles. */
    public float getCameraZoom(int miles) {
        double zoom = 14 - Math.log(Math.max(1, miles)) / Math.log(2);
        return (float) Math.max(8, Math.min(13, zoom));
    }

    /** The last known place of the user for requests: "lat", "lon" and "under_age" ("YES"/"NO"). */
    public HashMap<String, String> getUserLocationData() {
        Context context = JobGetApplication.getInstance();
        AppSharedPreference preference = AppSharedPreference.getInstance();
        HashMap<String, String> data = new HashMap<>();
        String lat = preference.getString(context, "current_latitude");
        String lon = preference.getString(context, "current_longitude");
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            lat = preference.getString(context, "profile_latitude");
            lon = preference.getString(context, "profile_longitude");
        }
        data.put("lat", lat);
        data.put("lon", lon);
        String underAge = preference.getString(context, "is_under_age");
        data.put("under_age", TextUtils.isEmpty(underAge) ? "NO" : underAge);
        return data;
    }

    //endregion

    //region experience scale

    /** The experience at an angle of the experience dial: months below 180 degrees, years above. */
    public static double getExperience(double angle) {
        if (angle < 180) {
            return Math.max(0, Math.floor(angle / DEGREES_PER_MONTH));
        }
        int step = (int) ((angle - 180) / DEGREES_PER_YEAR_STEP);
        return YEAR_STEPS[Math.max(0, Math.min(YEAR_STEPS.length - 1, step))];
    }

    /** The experience at a position of a straight experience slider (0 to 90; months below 45). */
    public static double getProgressExperience(double progress) {
        return getExperience(progress * DEGREES_PER_PROGRESS);
    }

    /**
     * The dial angle where an experience starts. type 0 reads it as months, 1 as years ("6" is
     * "5+"); text that is not a number gives 0.
     */
    public static float getExperienceAngle(String experience, int type, int unused) {
        double value;
        try {
            value = Double.parseDouble(experience);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        if (type == 0) {
            return (float) (Math.max(0, Math.min(11, value)) * DEGREES_PER_MONTH);
        }
        int step = 0;
        for (int i = 0; i < YEAR_STEPS.length; i++) {
            if (value >= YEAR_STEPS[i]) {
                step = i;
            }
        }
        return (float) (180 + step * DEGREES_PER_YEAR_STEP);
    }

    /**
     * One work experience in months, for ordering a profile's experiences: durationType "1" reads
     * the duration as months, any other as years ("2+" counts as 2). Unreadable durations give "0".
     * The candidate screens keep it as the experience's total duration text.
     */
    public String sortExperience(int position, String duration, String durationType) {
        if (duration == null) {
            return "0";
        }
        double value;
        try {
            value = Double.parseDouble(duration.replace("+", "").trim());
        } catch (NumberFormatException e) {
            return "0";
        }
        return String.valueOf(Math.round("1".equals(durationType) ? value : value * 12));
    }

    /** The straight slider position of an experience given as text (see getExperienceAngle). */
    public static int getExperienceProgressValue(String experience, int type, int unused) {
        return (int) Math.ceil(getExperienceAngle(experience, type, unused) / DEGREES_PER_PROGRESS);
    }

    /** The straight slider position of a job's required experience. */
    public static int getExperienceProgressValueJob(double experience, int type, int unused) {
        return getExperienceProgressValue(String.valueOf(experience), type, unused);
    }

    //endregion

    //region images and files

    /**
     * The icon of a work category, by the words of its title: food and drink work (barista,
     * bartender, cook, server, kitchen, restaurant), shop work (retail, cashier, sales), driving
     * and delivery, and one icon for all other work.
     */
    public int getActivityCategoryImage(Context context, String categoryTitle) {
        String title = categoryTitle == null ? "" : categoryTitle.toLowerCase(Locale.US);
        if (containsAny(title, "barista", "bartender", "cook", "server", "kitchen", "restaurant", "food", "chef", "dishwasher")) {
            return com.torvitra.R.drawable.ic_category_food;
        } else if (containsAny(title, "retail", "cashier", "sales", "store", "shop")) {
            return com.torvitra.R.drawable.ic_category_retail;
        } else if (containsAny(title, "driver", "delivery", "courier")) {
            return com.torvitra.R.drawable.ic_category_driving;
        }
        return com.torvitra.R.drawable.ic_category_general;
    }

    private static boolean containsAny(String text, String... words) {
        for (String word : words) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** A Glide target that shows the bitmap with rounded corners of the given radius. */
    public static BitmapImageViewTarget getRoundedImageTarget(Context context, ImageView imageView, float radius) {
        return new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource == null) {
                    super.setResource(null);
                    return;
                }
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                drawable.setCornerRadius(radius);
                imageView.setImageDrawable(drawable);
            }
        };
    }

    /** The display name of a picked document ("cv.pdf"), or null when the provider has none. */
    public static String getName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        }
        return null;
    }

    /** Copies the stream into the output and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /** The file path of a picked image: its media path, or a copy in the app's cache. */
    public String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // providers without a DATA column: copy the content below
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
            copy(in, new FileOutputStream(file));
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Draws the view (a whole profile) into a PNG under the device's Pictures folder; the listener
     * hears onSuccessful once it is written, onCancel if it could not be.
     */
    public void saveViewAsImage(Context context, View view, SuccessfulDialogListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, "profile_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            if (listener != null) {
                listener.onSuccessful();
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Whether a job seeker's profile holds nothing beyond name and contact: no about text, no
     * education, no training, no work experience and no picture. A profile with any of them counts
     * as added.
     */
    public boolean isProfileEmpty(AddCandidateProfileModel profile) {
        if (profile == null) {
            return true;
        }
        return TextUtils.isEmpty(trimmed(profile.getAbout()))
                && TextUtils.isEmpty(trimmed(profile.getEducation()))
                && (profile.getCertificates() == null || profile.getCertificates().isEmpty())
                && (profile.getExperience() == null || profile.getExperience().isEmpty())
                && TextUtils.isEmpty(trimmed(profile.getUserImage()));
    }

    private static String trimmed(String text) {
        return text == null ? null : text.trim();
    }

    /** Opens the system share sheet with the text (a link) and subject. */
    public static void share(Activity activity, String text, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    //endregion

    //region analytics shortcuts

    public static void logCandidateShortlistedEvent(Context context, String candidateName, String candidateId, String type) {
        Bundle params = new Bundle();
        params.putString("candidate_name", candidateName);
        params.putString("candidate_id", candidateId);
        params.putString("type", type);
        FireAnalytics.logAnalyticEvent(context, "candidate_shortlisted", params);
    }

    public static void logJobPostedEvent(Context context, String jobTitle, String jobId, String type) {
        Bundle params = new Bundle();
        params.putString("job_title", jobTitle);
        params.putString("job_id", jobId);
        params.putString("type", type);
        FireAnalytics.logAnalyticEvent(context, "job_posted", params);
    }

    public static void logSpendCreditsEvent(Context context, String contentName, String contentId, String contentType, double credits) {
        Bundle params = new Bundle();
        params.putString("content_name", contentName);
        params.putString("content_id", contentId);
        params.putString("content_type", contentType);
        params.putDouble("credits", credits);
        FireAnalytics.logAnalyticEvent(context, "spent_credits", params);
    }

    public static void addToWishlistEvent(Context context, String jobTitle, String jobId) {
        Bundle params = new Bundle();
        params.putString("job_title", jobTitle);
        params.putString("job_id", jobId);
        FireAnalytics.logAnalyticEvent(context, "job_saved", params);
    }

    //endregion

    /** Name, ISO code and dialling code of the countries the phone-number pickers offer. */
    private static final String[][] COUNTRIES = {
            {"Argentina", "AR", "54"}, {"Australia", "AU", "61"}, {"Austria", "AT", "43"},
            {"Bahamas", "BS", "1"}, {"Bangladesh", "BD", "880"}, {"Belgium", "BE", "32"},
            {"Bolivia", "BO", "591"}, {"Brazil", "BR", "55"}, {"Canada", "CA", "1"},
            {"Chile", "CL", "56"}, {"China", "CN", "86"}, {"Colombia", "CO", "57"},
            {"Costa Rica", "CR", "506"}, {"Cuba", "CU", "53"}, {"Czech Republic", "CZ", "420"},
            {"Denmark", "DK", "45"}, {"Dominican Republic", "DO", "1"}, {"Ecuador", "EC", "593"},
            {"Egypt", "EG", "20"}, {"El Salvador", "SV", "503"}, {"Ethiopia", "ET", "251"},
            {"Finland", "FI", "358"}, {"France", "FR", "33"}, {"Germany", "DE", "49"},
            {"Ghana", "GH", "233"}, {"Greece", "GR", "30"}, {"Guatemala", "GT", "502"},
            {"Haiti", "HT", "509"}, {"Honduras", "HN", "504"}, {"Hong Kong", "HK", "852"},
            {"Hungary", "HU", "36"}, {"Iceland", "IS", "354"}, {"India", "IN", "91"},
            {"Indonesia", "ID", "62"}, {"Ireland", "IE", "353"}, {"Israel", "IL", "972"},
            {"Italy", "IT", "39"}, {"Jamaica", "JM", "1"}, {"Japan", "JP", "81"},
            {"Kenya", "KE", "254"}, {"Malaysia", "MY", "60"}, {"Mexico", "MX", "52"},
            {"Morocco", "MA", "212"}, {"Netherlands", "NL", "31"}, {"New Zealand", "NZ", "64"},
            {"Nicaragua", "NI", "505"}, {"Nigeria", "NG", "234"}, {"Norway", "NO", "47"},
            {"Pakistan", "PK", "92"}, {"Panama", "PA", "507"}, {"Paraguay", "PY", "595"},
            {"Peru", "PE", "51"}, {"Philippines", "PH", "63"}, {"Poland", "PL", "48"},
            {"Portugal", "PT", "351"}, {"Puerto Rico", "PR", "1"}, {"Romania", "RO", "40"},
            {"Saudi Arabia", "SA", "966"}, {"Singapore", "SG", "65"}, {"South Africa", "ZA", "27"},
            {"South Korea", "KR", "82"}, {"Spain", "ES", "34"}, {"Sweden", "SE", "46"},
            {"Switzerland", "CH", "41"}, {"Thailand", "TH", "66"}, {"Turkey", "TR", "90"},
            {"Ukraine", "UA", "380"}, {"United Arab Emirates", "AE", "971"},
            {"United Kingdom", "GB", "44"}, {"United States", "US", "1"}, {"Uruguay", "UY", "598"},
            {"Venezuela", "VE", "58"}, {"Vietnam", "VN", "84"}
    };

    /** The countries of the phone-number pickers, by name. */
    public static ArrayList<Country> getCountryData(Context context) {
        ArrayList<Country> countries = new ArrayList<>();
        for (String[] row : COUNTRIES) {
            countries.add(new Country(row[0], row[1], row[2]));
        }
        return countries;
    }

    /** Opens the system share sheet from a non-activity context (a new task). */
    public static void share(Context context, String text, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Request code under which {@link #hitCheckProfileApi} answers its listener. */
    public static final int CHECK_PROFILE_API_CODE = 9101;

    /**
     * Asks the server whether the signed-in job seeker has completed a profile; the listener gets
     * the raw answer, whose "is_profile_added" is 1 when there is one.
     */
    public void hitCheckProfileApi(Activity activity, com.torvitra.interfaces.NetworkListener listener) {
        com.torvitra.network.ApiInterface apiInterface = com.torvitra.network.RestApi.createService(activity, com.torvitra.network.ApiInterface.class);
        retrofit2.Call<okhttp3.ResponseBody> call = apiInterface.checkProfileApiCall();
        com.torvitra.network.ApiCall.getInstance().hitService(activity, call, listener, CHECK_PROFILE_API_CODE);
    }

    /** The progress dialog for a screen given as a context (a fragment's requireContext()). */
    public static void showProgressDialog(Context context) {
        if (context instanceof Activity) {
            showProgressDialog((Activity) context);
        }
    }

    /**
     * Rings the other user for a video call: posts the call (who calls whom, the call room) to the
     * main API. The answer's body goes to serviceResponse.success (its "code" says whether the
     * call can start); a failed request's error body, or the failure's message, to error.
     */
    public static void sendNotification(Context context, com.torvitra.VideoCallModule.models.notification.Data data,
                                        com.torvitra.VideoCallModule.ServiceResponse serviceResponse) {
        String json;
        try {
            json = new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(data);
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            serviceResponse.error(String.valueOf(e.getMessage()));
            return;
        }
        com.torvitra.network.RestApi.createService(context, VideoCallNotificationApi.class)
                .sendVideoCallNotification(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json))
                .enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
                    @Override
                    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
                        try {
                            if (response.isSuccessful()) {
                                serviceResponse.success(response.body() == null ? "" : response.body().string());
                            } else {
                                serviceResponse.error(response.errorBody() == null ? response.message() : response.errorBody().string());
                            }
                        } catch (java.io.IOException e) {
                            serviceResponse.error(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
                        serviceResponse.error(String.valueOf(t.getMessage()));
                    }
                });
    }

    /** The main API's video call ring, used by sendNotification. */
    public interface VideoCallNotificationApi {
        @retrofit2.http.POST("video-call-notification")
        retrofit2.Call<okhttp3.ResponseBody> sendVideoCallNotification(@retrofit2.http.Body okhttp3.RequestBody body);
    }
}
