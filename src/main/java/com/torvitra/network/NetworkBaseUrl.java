package com.torvitra.network;

/**
 * The backends the app talks to, each with its production base URL.
 * <p>
 * The base URLs can be pointed elsewhere with one setting: the system property
 * {@value #BACKEND_URL_PROPERTY} (or, when it is not set, the environment variable
 * {@value #BACKEND_URL_ENV}). When it holds a root such as {@code http://127.0.0.1:8080/}, every
 * backend is served under that root, each under its own path (for example the user service at
 * {@code http://127.0.0.1:8080/user/}). Without the setting the production URLs are used.
 */
public enum NetworkBaseUrl {

    API("https://app.hiring-portal.example/api/", "api/"),
    NEW_NATIVE_USER("https://user.hiring-portal.example/api/v1/", "user/"),
    NEW_NATIVE_JOB("https://jobs.hiring-portal.example/api/v1/", "job/"),
    CREATE_SOCIAL("https://social.hiring-portal.example/api/v1/", "social/"),
    READ_SOCIAL("https://social-read.hiring-portal.example/api/v1/", "social-read/"),
    SOCIAL_JOB("https://social-jobs.hiring-portal.example/api/v1/", "social-job/"),
    BILLING("https://billing.hiring-portal.example/api/v1/", "billing/"),
    ZIP_REC("https://partner-jobs.hiring-portal.example/zip/", "zip-rec/"),
    OTHER_REC("https://partner-jobs.hiring-portal.example/other/", "other-rec/"),
    NEVOO("https://partner-jobs.hiring-portal.example/nevoo/", "nevoo/"),
    SEARCH("https://search.hiring-portal.example/api/", "search/"),
    PLATFORM("https://platform.hiring-portal.example/", "platform/"),
    UPLOAD("https://media-upload.hiring-portal.example/", "upload/"),
    /** The push service the chat sends its notifications through (its "send" call). */
    FCM("https://fcm.googleapis.com/fcm/", "fcm/");

    public static final String BACKEND_URL_PROPERTY = "torvitra.backend.url";
    public static final String BACKEND_URL_ENV = "TORVITRA_BACKEND_URL";

    private final String productionUrl;
    private final String pathUnderRoot;

    NetworkBaseUrl(String productionUrl, String pathUnderRoot) {
        this.productionUrl = productionUrl;
        this.pathUnderRoot = pathUnderRoot;
    }

    /**
     * The base URL of this backend, always ending in "/". Read each time, so a change of the
     * setting applies to the next service that is built.
     */
    public String getBaseUrl() {
        String root = backendRoot();
        if (root == null) {
            return productionUrl;
        }
        return root + pathUnderRoot;
    }

    /**
     * The configured root, ending in "/", or null when none is set.
     */
    public static String backendRoot() {
        String root = System.getProperty(BACKEND_URL_PROPERTY);
        if (root == null || root.trim().isEmpty()) {
            root = System.getenv(BACKEND_URL_ENV);
        }
        if (root == null || root.trim().isEmpty()) {
            return null;
        }
        root = root.trim();
        return root.endsWith("/") ? root : root + "/";
    }
}
