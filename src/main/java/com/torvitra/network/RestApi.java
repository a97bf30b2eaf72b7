package com.torvitra.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.torvitra.utils.AppSharedPreference;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit services of the app, one factory per backend (see NetworkBaseUrl). Services
 * built with a Context send the signed-in user's access token (AppSharedPreference "access_token")
 * as a bearer Authorization header. Callbacks of the calls run on the main thread, as the screens
 * that receive them expect.
 */
public class RestApi {

    private static final long TIMEOUT_SECONDS = 60;

    private static OkHttpClient baseClient;

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private RestApi() {
    }

    /**
     * The main API (AppConstant.API_BASE_URL in production).
     */
    public static <S> S createService(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.API, serviceClass);
    }

    /**
     * The user service: sign-up, log-in, passwords and profiles.
     */
    public static <S> S createServiceNewUser(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.NEW_NATIVE_USER, serviceClass);
    }

    public static <S> S createNewNativeJobService(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.NEW_NATIVE_JOB, serviceClass);
    }

    /**
     * The social feed's write side (posts, comments, likes).
     */
    public static <S> S createSocialFeedsService(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.CREATE_SOCIAL, serviceClass);
    }

    /**
     * The social feed's read side.
     */
    public static <S> S readSocialFeedsService(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.READ_SOCIAL, serviceClass);
    }

    public static <S> S createServiceBilling(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.BILLING, serviceClass);
    }

    public static <S> S createSocialJobsService(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.SOCIAL_JOB, serviceClass);
    }

    /**
     * Details of partner jobs shown in the feed.
     */
    public static <S> S createHiltJobDetailService(Context context, Class<S> serviceClass) {
        return create(context, NetworkBaseUrl.OTHER_REC, serviceClass);
    }

    /**
     * Partner job details from the search backend. No Context, so no access token is sent.
     */
    public static <S> S createPartnerJobDetailService(Class<S> serviceClass) {
        return create(null, NetworkBaseUrl.SEARCH, serviceClass);
    }

    /**
     * The media upload endpoint that takes the signed form fields from get-upload-image-url.
     */
    public static <S> S uploadImageUrlService(Context context, Class<S> serviceClass) {
        return create(null, NetworkBaseUrl.UPLOAD, serviceClass);
    }

    /**
     * The file as a multipart part named partName, typed from its extension.
     */
    public static MultipartBody.Part prepareFilePart(String partName, File file) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type == null) {
            type = "application/octet-stream";
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * The shared client: one connection pool for every service.
     */
    static synchronized OkHttpClient baseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return baseClient;
    }

    /**
     * The shared client plus the access token header of the user signed in on this device.
     */
    public static OkHttpClient authorizedClient(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return baseClient().newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = AppSharedPreference.getInstance().getString(appContext, "access_token");
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    private static <S> S create(Context context, NetworkBaseUrl baseUrl, Class<S> serviceClass) {
        OkHttpClient client = context != null ? authorizedClient(context) : baseClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.getBaseUrl())
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .build();
        return WildcardMapCalls.create(retrofit, serviceClass);
    }
}
