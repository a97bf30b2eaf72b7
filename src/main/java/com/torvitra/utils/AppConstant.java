/*
 * Holds the app's shared values: server and web addresses, keys for intent extras, request
 * parameters and broadcasts, status and type codes, and request and result codes. It also has a
 * few small nested groups and one enum that turns a salary choice into a label and a number.
 * Almost every member is a static final literal that callers read directly, and the enum's two
 * methods are the only code with logic. Several static fields are not final: the search location
 * trio, USER_SEARCH, JOB_DATA, the image folder, and the source and industry filter arrays and
 * lists. Any caller can read or overwrite them, so they act as process-wide mutable state. The
 * base-URL fields and the image folder are computed when the class is first initialized, by
 * calling into NetworkBaseUrl and the Android Environment, so the first touch of any member
 * triggers those calls.
 */
package com.torvitra.utils;

import android.os.Environment;

import com.torvitra.network.NetworkBaseUrl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Silences the IDE inspection that flags literal strings, since nearly every member below is one.
 */
@SuppressWarnings("HardCodedStringLiteral")
public class AppConstant {

    public static final long serialVersionUID = 1L;

    //give production url here.
    public static final String API_BASE_URL = "https://app.hiring-portal.example/api/";

    /**
     * The socket address is its own constant, separate from API_BASE_URL: the REST base ends in an
     * api path with a trailing slash, while this one carries no path.
     */
    public static final String WEB_SOCKET_URL = "wss://app.hiring-portal.example";

    public static final String END_POINT = "";

    /**
     * These legal pages are full addresses opened as they are, not joined onto API_BASE_URL.
     */
    public static final String PRIVACY_POLICY = "https://hiring-portal.example/privacypolicy.html";

    public static final String TERMS_AND_CONDITION = "https://hiring-portal.example/termsconditions.html";

    /**
     * These base URLs are not compile-time constants, because each comes from a NetworkBaseUrl
     * getBaseUrl call when AppConstant is first initialized. They cannot be used as switch case
     * labels or annotation values, and whatever NetworkBaseUrl returns at that moment is kept for
     * the life of the process.
     */
    public static final String ZIP_REC_URL = NetworkBaseUrl.ZIP_REC.getBaseUrl();
    public static final String BILLING_URL = NetworkBaseUrl.BILLING.getBaseUrl();
    public static final String CREATE_SOCIAL_URL = NetworkBaseUrl.CREATE_SOCIAL.getBaseUrl();
    public static final String NEW_NATIVE_JOB_URL = NetworkBaseUrl.NEW_NATIVE_JOB.getBaseUrl();
    public static final String READ_SOCIAL_URL = NetworkBaseUrl.READ_SOCIAL.getBaseUrl();
    public static final String OTHER_REC_URL = NetworkBaseUrl.OTHER_REC.getBaseUrl();
    public static final String NEVOO_JOB_URL = NetworkBaseUrl.NEVOO.getBaseUrl();
    public static final String SEARCH_API_NEW = NetworkBaseUrl.SEARCH.getBaseUrl();
    public static final String SOCIAL_JOB_URL = NetworkBaseUrl.SOCIAL_JOB.getBaseUrl();
    /**
     * Joined into APP_PLAYSTORE_URL, RECEIVER and LOCATION_DATA_EXTRA below. All of these are
     * constant expressions, so the compiler folds them, and RECEIVER is the literal
     * "com.torvitra.RECEIVER" wherever it is used.
     */
    public static final String PACKAGE_NAME = "com.torvitra";
    /**
     * Not final, so the current search latitude, longitude and location text live here as
     * process-wide state. They start empty and hold whatever was last assigned. Nothing
     * synchronizes access, and the values are lost when the process restarts.
     */
    public static String searchLatitude = "";

    public static String searchLongitude = "";

    public static String searchLocation = "";

    /**
     * A fixed city, state and coordinate pair stored as Strings, the same type as the mutable
     * search fields above, so they can be assigned to those fields without conversion.
     */
    public static final String BOSTON = "Boston";
    public static final String MASSACHUSETTS = "Massachusetts";
    public static final String BOSTON_LATITUDE = "42.361145";
    public static final String BOSTON_LONGITUDE = "-71.057083";

    /**
     * Unlike most keys these two are not final. Reassigning one changes the key for every later
     * reader and writer, and a value stored under the old key would then no longer be found.
     */
    public static String USER_SEARCH = "userSearch";

    public static String JOB_DATA = "jobData";

    /**
     * Evaluated once at class initialization: the external storage directory File is turned into
     * its path string and a slash is appended, so a file name can simply be concatenated onto the
     * result.
     */
    public static String APP_IMAGE_FOLDER = android.os.Environment
            .getExternalStorageDirectory() + "/";
    /**
     * Folded at compile time with PACKAGE_NAME as the id query value, so renaming the package
     * constant changes this store link too.
     */
    public static final String APP_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id="
            +PACKAGE_NAME;

    /**
     * The two result codes are 0 and 1, and callers compare against these numbers, so the two must
     * stay distinct.
     */
    public static final int SUCCESS_RESULT = 0;

    public static final int FAILURE_RESULT = 1;

    /**
     * Prefixed with the package name, so the keys read "com.torvitra.RECEIVER" and
     * "com.torvitra.LOCATION_DATA_EXTRA" and cannot clash with the short unprefixed keys elsewhere
     * in this class.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";

    public static final String IS_SEARCH = "isSearch";

    /**
     * Action and extra names shared by senders and receivers. A broadcast only arrives if both
     * ends use the same string, so changing a value here is safe only where both sides reference
     * the constant rather than a copied literal.
     */
    public static final String PUSH_BROADCAST = "push_broadcast";
    public static final String PUSH_BROADCAST_JOB = "push_broadcast_job";
    public static final String PUSH_NOTIFICATION = "push_notification";
    public static final String APPLY_ID = "applyId";
    public static final String NOTIFICATION_ID = "notificationId";

    public static final String CHAT_USER = "chat_user";
    public static final String CHAT = "chat";

    public static final String JOB_APPLIED_BROADCAST = "job_applied_broadcast";
    public static final String CANDIDATE_SHORTLISTED_BROADCAST = "candidate_shortlisted_broadcast";
    public static final String JOB_CLOSE_BROADCAST = "job_close_broadcast";
    /**
     * This value uses hyphens, unlike the underscore style of its neighbours. Action strings are
     * matched exactly, so it must stay as written wherever it is also used.
     */
    public static final String REPORT_EMP_BROADCAST = "report-employer";
    public static final String JOB_REPORTED_BROADCAST = "job_reported_broadcast";
    public static final String PROFILE_EDIT_SAVE_BROADCAST = "profile_edit_save_broadcast";
    public static final String CANDIDATE_SHORTLIST_FOR_ACTIVE = "candidate_shortlisted_for_active_job";
    public static final String STAR_PURCHASED_BROADCAST = "star_purchased_broadcast";
    public static final String STAR_PACKAGE_DETAIL = "star_package_detail";
    public static final String POST_PREMIUM_BROADCAST = "post_premium_broadcast";
    public static final String SUBSCRIPTION_PURCHASED_BROADCAST = "subscription_purchased";
    public static final String CUSTOM_EVENT = "custom_event";
    public static final String PROFILE_LOCATION_UPDATE = "profile_location_update";
    public static final String POST_CREATED_BROADCAST = "post_created_broadcast";
    public static final String PENDING_SCREENER_QUESTIONS_BROADCAST = "pending_screener_questions_broadcast";

    public static final int MONTH_RANGE = 48;

    public static final int MAX_RADIUS = 20;

    /**
     * The device type is the string "1" rather than an int, so it is compared and sent as text.
     */
    public static final String DEVICE_ANDROID = "1";

    public static final String DEVICE_TYPE = "device_type";

    public static final String JOB_DETAIL = "job_detail";
    public static final String SEARCH = "search";
    public static final String SEARCH_TERM = "searchTerm";
    public static final String SOCIAL_DETAIL = "social_detail";

    /**
     * Several keys here come in two spellings that are different strings: FCM_TOKEN is "fcm_token"
     * and FCMTOKEN is "FCMToken", and DEVICETOKEN differs from DEVICE_TOKEN further down. The
     * constant a call uses must match the one its reader expects.
     */
    public static final String DEVICE_ID = "deviceId";
    public static final String USER_ID = "userId";
    public static final String SENDER_ID = "sender_id";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String FCMTOKEN = "FCMToken";
    public static final String DEVICETOKEN = "deviceToken";
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String PASSWORD = "password";
    public static final String CON_PASSWORD = "conPassword";
    public static final String OTP = "otp";
    public static final String COMPANY = "company";
    /**
     * The ADD_REFERENCE_ keys hold the same strings as FIRST_NAME, LAST_NAME, COMPANY, EMAIL and
     * MOBILE, so at runtime they are interchangeable and differ only in name.
     */
    public static final String ADD_REFERENCE_FIRSTNAME = "first_name";
    public static final String ADD_REFERENCE_LASTNAME = "last_name";
    public static final String ADD_REFERENCE_COMPANY = "company";
    public static final String ADD_REFERENCE_EMAIL = "email";
    public static final String ADD_REFERENCE_ID = "referenceId";
    public static final String ADD_REFERENCE_MOBILE = "mobile";
    public static final String ADD_REFERENCE_RELATIONSHIP = "relationShip";
    public static final String ADD_REFERENCE_POSITION = "position";
    public static final String REFFERAL_CODE = "referral_code";
    public static final String USERTYPE = "userType";

    public static final String MEDIA = "media";
    public static final String MEDIA_TYPE = "media_type";
    public static final String FRAGMENT_POSITION = "fragment_position";
    public static final String USER_TYPE =  "user_type";
    public static final String USER_IMAGE = "user_image";
    /**
     * IMAGE_NAME_DOMAIN holds the same string as JOB_BUCKET further down, and the resized variant
     * is that string with "-resized" appended.
     */
    public static final String IMAGE_NAME_DOMAIN =  "jobget-app-posted-job-images";
    public static final String IMAGE_NAME_RESIZED_DOMAIN =  "jobget-app-posted-job-images-resized";

    /**
     * Uppercase stage labels. Similar stages also exist as numeric string codes further down
     * (REJECTED is "3", HIRED is "7"), and the two forms never compare equal.
     */
    public static final String APPLIED_TEXT = "APPLIED";
    public static final String CONTACTED_TEXT = "CONTACTED";
    public static final String INTERVIEWING_TEXT = "INTERVIEWING";
    public static final String HIRED_TEXT = "HIRED";
    public static final String REJECTED_TEXT = "REJECTED";

    public static final String DESC = "desc";
    public static final String START = "start";
    public static final String END = "end";

    /**
     * These repeat four JobStatus values with identical strings (ACTIVE, SUSPENDED, EXPIRED,
     * CLOSED), so either constant matches the same text.
     */
    public static final String ACTIVE_TEXT = "ACTIVE";
    public static final String SUSPENDED_TEXT = "SUSPENDED";
    public static final String EXPIRED_TEXT = "EXPIRED";
    public static final String CLOSED_TEXT = "CLOSED";

    public static final String POPULAR_TEXT = "popular_text";
    public static final String ACTIVE_SEARCH = "active_search";
    public static final String SEARCHED_TEXT = "searched_text";


    public static final String VIDEO_TOTAL_DURATION = "VIDEO_TOTAL_DURATION";

    /**
     * Chat row kinds numbered 10 through 16 with no repeats. A new kind needs a number not already
     * used here, or two kinds would be indistinguishable.
     */
    public static class ChatMessageType {

        public static final int VIEW_TYPE_MINE = 10;
        public static final int VIEW_TYPE_OTHER = 11;
        public static final int MESSAGE_HEADER = 12;
        public static final int MESSAGE_MY_APPLY = 13;
        public static final int MESSAGE_APPLY = 14;
        public static final int CHAT_OUTREACH_CARD = 15;
        public static final int CHAT_OUTREACH_MESSAGE = 16;
    }

    /**
     * Display statuses kept apart from JobStatus. Only CLOSED and EXPIRED appear in both, with
     * equal strings, while PENDING, PAUSED, PROMOTED and NONE exist only here.
     */
    public static class JobStatusToDisplay {

        public static final String PENDING = "PENDING";
        public static final String PAUSED = "PAUSED";
        public static final String CLOSED = "CLOSED";
        public static final String PROMOTED = "PROMOTED";
        public static final String EXPIRED = "EXPIRED";
        public static final String NONE = "NONE";
    }

    public static class JobStatus {

        public static final String DRAFT = "DRAFT";
        public static final String ACTIVE = "ACTIVE";
        public static final String FREE_CANDIDATE_LIMITED = "FREE_CANDIDATE_LIMITED";
        public static final String CLOSED = "CLOSED";
        public static final String SUSPENDED = "SUSPENDED";
        public static final String EXPIRED = "EXPIRED";
    }

    /**
     * The stored code is the short "SQ_PENDING", not the constant's name, so code should compare
     * against the constant and not retype the name.
     */
    public static class ApplicationStatus {
        public static final String PENDING_SCREENING_QUESTIONS = "SQ_PENDING";
    }

    /**
     * These values are user-facing phrases with spaces and capitals, so any equality check must
     * match them exactly, including case.
     */
    public static class BudgetType {
        public static final String DAILY_CHARGE = "Daily Budget";
        public static final String FIXED_CHARGE = "Total Budget";
    }

    /**
     * The source labels contain spaces and capitals and are matched exactly, like BudgetType.
     */
    public static class JobApplySource {
        public static final String JOB_DETAILS = "Direct";
        public static final String SMART_OUTREACH = "Smart Outreach";
        public static final String JOB_LISTINGS = "Job Listings";
    }

    /**
     * Salary floor choices, declared from no floor up to the highest. Each constant maps through
     * the two methods below to a label and a number: for example TWENTY_FIVE gives "25+" and 25,
     * while ANY gives "All" and null.
     */
    public enum MinimumPreferredSalary {
        ANY,
        SEVEN,
        TEN,
        FIFTEEN,
        TWENTY,
        TWENTY_FIVE,
        THIRTY;

        /**
         * Switches on this constant. ANY shares the default branch, so ANY, and any constant added
         * later without its own case, shows "All".
         */
        public String getFormattedUserFacingValue() {
            switch (this) {
                case SEVEN:
                    return "7+";
                case TEN:
                    return "10+";
                case FIFTEEN:
                    return "15+";
                case TWENTY:
                    return "20+";
                case TWENTY_FIVE:
                    return "25+";
                case THIRTY:
                    return "30+";
                case ANY:
                default:
                    return "All";
            }
        }

        // null means no minimum salary filter
        public Integer getMinimumPreferredSalary() {
            // Uses the same case layout as the label method, so the two stay in step: FIFTEEN
            // yields 15 and ANY yields null. Unboxing the null result into an int throws
            // NullPointerException, so callers must check for null first.
            switch (this) {
                case SEVEN:
                    return 7;
                case TEN:
                    return 10;
                case FIFTEEN:
                    return 15;
                case TWENTY:
                    return 20;
                case TWENTY_FIVE:
                    return 25;
                case THIRTY:
                    return 30;
                case ANY:
                default:
                    return null;
            }
        }
    }

    public static final String JOB_ID = "jobId";

    public static final String JOB_TITLE = "jobTitle";

    /**
     * COMPANY_NAME ("company_name") and COMPANYNAME ("companyName") are different strings and are
     * not interchangeable.
     */
    public static final String COMPANY_NAME = "company_name";

    public static final String JOB_TYPE = "jobType";

    public static final String COMPANYNAME = "companyName";

    /**
     * Holds the same string, "categoryId", as CATEGORY_ID further down.
     */
    public static final String CATAGORY_ID= "categoryId";

    public static final String CATEGORY_TITLE = "categoryTitle";

    public static final String DEVICE_TOKEN = "device_token";

    public static final String FIRSTNAME = "firstName";

    public static final String LASTNAME = "lastName";

    /**
     * COUNTRYCODE and COUNTRY_CODE differ only in camel versus snake case, and keys are case and
     * character exact, so each reader must use the matching one.
     */
    public static final String COUNTRYCODE = "countryCode";

    public static final String COUNTRY_CODE = "country_code";

    public static final String MOBILENUMBER = "mobileNumber";

    public static final String IS_EXP = "isExp";

    public static final String JOB_STATUS = "job_status";

    public static final String USERIMAGE = "userImage";

    public static final String PRIMPAGE = "primpage";

    public static final String JOB_VIEWS = "job_views";

    public static final String APPLIED_COUNT = "applied_count";

    public static final String EXPERIENCE_TYPE = "experienceType";

    public static final String JOB_EXPERIENCE = "job_experience";

    public static final String GET_ALL = "get_all";

    public static final String NOTE = "note";
    public static final String TOTAL_EXPERIENCE = "totalExperience";
    public static final String MESSAGE = "message";

    public static final String PAGE = "page";

    public static final String HIDE_PROFILE = "hide_profile";
    public static final String RATING = "rating";
    public static final String REVIEW = "reviews";
    public static final String REVIEWER = "reviewer";
    public static final String AGE_GROUP = "ageGroup";
    public static final String AGE_TYPE = "ageType";
    public static final String IS_UNDER_AGE = "isUnderAge";
    public static final String CANDIDATEID = "candidateId";
    public static final String CANDIDATE_TYPE = "candidateType";
    public static final String RECRUITER_ID = "recruiterId";
    public static final String DEBIT = "debit";
    public static final String CREDIT_CARD = "credit_card";

    public static final String COMMENT = "comment";
    public static final String SOCIAL_POST_ID = "social_post_id";
    public static final String PARENT_COMMENT_ID = "parent_comment_id";
    public static final String IS_REPLY = "isReply";

    /**
     * Category entries use the generic keys "id" and "name"; the constant names are the only thing
     * that ties them to categories.
     */
    public static final String CATEGORY_TYPE_ID = "id";

    public static final String CATEGORY_TYPE_NAME = "name";

    public static final String INTERVIEW_ID = "interviewId";
    public static final String INTERVIEW_LOCATION = "interviewLocation";
    public static final String INTERVIEW_DATE = "interviewDate";

    public static final String MONTHS_TEXT = "Months";
    public static final String YEARS_TEXT = "Years";

    public static final String INTERVIEW_TIME = "interviewTime";

    public static final String MONTHLY_TEXT = "Monthly";
    public static final String WEEKLY_TEXT = "Weekly";
    public static final String HOURLY_TEXT = "Hourly";
    public static final String YEARLY_TEXT = "Yearly";
    public static final String CONTRACT_TEXT = "Contract";

    public static final String STATUS = "status";

    public static final String CANDIDATE_IDS = "candidateIds";
    public static final String IS_ACTIVE_FILTER = "is_active_filter";
    public static final String JOB_STATUS_LIST = "job_status_list";

    public static final String TOKEN = "token";
    public static final String MESSAGE_TEMPLATE_ID = "templateId";
    public static final String STARS = "stars";

    public static final String AMOUNT = "amount";

    public static final String CANDIDATE_JOB_LIST = "candidate_job_list";

    public static final String CVV = "cvv";

    public static final String CARD_OWNER_NAME = "cardOwnerName";

    public static final String CARD_NUMBER = "cardNumber";

    public static final String EXPIRY_MONTH_DATE = "expiryDateMonth";

    public static final String EXPIRY_YEAR_DATE = "expiryDateYear";

    public static final String CUSTOMER_ID = "customerId";

    /**
     * Three distinct source keys: all-caps "SOURCE", one containing a space, and
     * "discoveryChannel".
     */
    public static final String SOURCE = "SOURCE";
    public static final String CT_SOURCE = "CT Source";
    public static final String DISCOVERY_SOURCE = "discoveryChannel";

    public static final String JOB_ADDRESS = "jobAddress";

    public static final String USER_AGENT = "userAgent";

    public static final String PAYMENT_TOKEN = "paymentToken";
    public static final String API_KEY = "api_key";
    public static final String DURATION_TYPE = "durationType";
    public static final String CARD_TYPE = "cardType";
    /**
     * Card types are the string codes "1" and "2", not ints.
     */
    public static final String CARD_TYPE_DEBIT = "1";
    public static final String CARD_TYPE_CREDIT = "2";
    public static final String EXP = "experience";
    public static final String SEARCH_RADIUS = "search_radius";


    /**
     * STAR_PACKAGE_PURCHAGED and LOCATION_FROM_MAP are both 5, so code receiving that int cannot
     * tell the two apart by value alone.
     */
    public static final int EXPERIENCE = 2;
    public static final int SUBSCRIPTION = 3;
    public static final int STAR_PACKAGE_PURCHAGED = 5;
    public static final int LOCATION_FROM_MAP = 5;

    /*
    LOGIN
     */
    public static final String ACTIVE = "active";
    /**
     * Snake-case keys. CANDIDATE_ID ("candidate_id") differs from CANDIDATEID ("candidateId")
     * above.
     */
    public static final String CANDIDATE_ID = "candidate_id";
    public static final String COMMENT_ID = "comment_id";
    public static final String FEED_ID = "feed_id";

    /*
    Job Search FILTERS
     */
    public static final String TYPE = "type";
    public static final String TARGET = "target";
    public static final String VERSION = "version";
    public static final String ZIPCODE = "zipCode";

    public static final String EMPLOYEE_COUNT = "employeeCount";
    /*JOB PREMIUM*/

    public static final String PLAN_NAME = "planName";
    public static final String PLAN_ID = "planId";
    public static final String BRAINTREE_PAYMENT_ID = "braintreePlanId";
    public static final String PAYMENT_NONCE = "paymentNonceMethod";
    public static final String DURATION = "duration";

    /*Profile Edit*/
    public static final String RADIUS = "radius";
    public static final String LATTITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCATION = "location";

    /*Social Apply*/
    public static final String SOCIAL_TYPE = "socialType";
    public static final String FACEBOOK_ID = "facebookId";
    /**
     * CANDIDATE_VIDEO and VIDEO further down both hold "video".
     */
    public static final String CANDIDATE_VIDEO = "video";

    public static final String COMMISION = "isCommision";
    public static final String NOTIFY = "isNotify";
    public static final String STATE = "state";
    public static final String CITY = "city";
    public static final String COUNTY = "county";
    public static final String ADDRESS = "address";
    public static final String NEW_PROFILE_FLAG = "newProfileFlag";

    /*Social Post*/

    public static final String POST_TEXT = "post_text";
    public static final String POST_IMAGE = "post_image";
    public static final String POST_IMAGE_ID = "post_image_id";
    public static final String POST_ID = "post_id";
    public static final String IS_ACTIVITY_FEED = "isActiviyFeed";

    /*Reason report*/
    public static final String REASON = "reason";
    public static final String REFERRAL_CODE = "referralCode";
    public static final String MESSAGE_TEMPLATE = "messageTemplate";
    public static final String VIDEO = "video";
    public static final String CAMPAIGN_ID = "campaign_id";

    /*Employer update*/
    public static final String COMPANY_DESCRIPTION = "companyDesc";
    public static final String COMPANY_WEBSITE = "companyWebsite";
    public static final String COMPANY_ADDRESS = "companyAddress";
    public static final String COMPANY_LATTITUDE = "companyLatitude";
    public static final String COMPANY_LONGITUDE = "companyLongitude";
    public static final String EMPLOYER_WEBSITE = "employerWebSite";

    /*Add Job*/
    public static final String JOB_DESC = "jobDesc";
    public static final String JOB_CITY = "jobCity";
    public static final String COUNTRY = "country";
    public static final String JOB_STATE = "jobState";
    public static final String APPLICATION_STATUSES = "application_status_list";
    public static final String APPLICATION_STATUS = "application_status";
    public static final String IS_REPOST = "isRepost";

    /*Interview*/
    public static final String INTERVIEW_TYPE = "interviewType";
    /**
     * Short coordinate keys "lat" and "lng" are separate from the "latitude" and "longitude" keys
     * above; a value written under one pair is not found under the other.
     */
    public static final String LAT = "lat";
    public static final String LONG = "lng";
    public static final String SUB_ADMIN_AREA = "sub_admin_area";
    public static final String SUB_LOCALITY = "sub_locality";
    public static final String THOROUGH_FARE = "thorough_fare";
    public static final String SALARY_TO = "salaryTo";
    public static final String SALARY_FROM = "salaryFrom";
    public static final String URL = "url";
    public static final String INTERVIEW = "interview";
    public static final String PDF = "pdf";
    public static final String UTC_DATE_TIME = "utc_date_time";
    public static final String UPDATED_AT = "updatedAt";
    public static final String DAYS_AGO = "days_ago";
    public static final String RECRUIT_BUDGET_CONTROLLER = "recruitBudgetController";

    /*Plan Type*/
    public static final String PLAN_DATA = "plan_data";
    public static final String NEW_JOB_DATA = "new_job_data";
    public static final String NEW_JOB_DETAILS = "new_job_details";
    public static final String POST_JOB_FLOW = "postJobFlow";
    public static final String NEW_EXPERIENCE_FLOW = "newExperienceFlow";
    public static final String MESSAGE_TEMPLATE_POSITION = "templatePosition";
    public static final String TEMPLATE_JOB_DATA = "template_job_data";
    public static final String JOB_EDIT = "job_edit";
    public static final String JOB_SAVED = "jobSaved";

    public static final String STAR_PURCHASE = "star_purchase";
    public static final String JOB_PREMIUM = "job_premium";
    public static final String POSTED_TIME = "postedTime";
    public static final String PREMIUM_START_DATE = "start_date_premium";
    public static final String PREMIUM_END_DATE = "end_date_premium";
    public static final String BG_FEATURED_PLAN = "background_featured_plan";
    /**
     * Plan kinds are the string codes "1" and "2".
     */
    public static final String STARS_PLAN = "1";
    public static final String PREMIUM_PLAN = "2";
    public static final String RESET_TOKEN = "resetToken";
    public static final String JOB_IMAGE = "jobImage";
    public static final String NATIVE_JOB = "native_job";
    public static final String PARTNER_JOB = "partner_job";
    public static final String JOBS_PER_PAGE = "jobs_per_page";
    public static final String IS_MAP = "isMap";
    public static final String IS_REFRESH = "isRefresh";
    public static final String SORT = "sort";
    public static final String FROM = "from";
    public static final String RADIUS_MILES = "radius_miles";
    public static final int FEEDBACK_EXP = 101;
    /**
     * Flags are encoded as the strings "1" and "0", so Boolean.toString output ("true"/"false")
     * never matches them.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";
    public static final String ANDROID = "android";

    //side menu constant
    public static final String BRAZE = "BRAZE";
    public static final String CLEVER_TAP = "CleverTap";

    public static final String IS_FROM_EDIT_JOB = "is_from_edit_job";
    public static final String IS_PROMOTE_A_JOB_FEATURE_ENABLED = "is_promote_a_job_feature_enabled";
    /**
     * Age is expressed two ways: word forms ("both", "none", "18-above", "under-18") and numeric
     * strings ("3", "2", "1"). AGE_BOTH_LEGACY is the numeric counterpart of AGE_BOTH.
     */
    public static final String AGE_BOTH = "both";
    public static final String AGE_NONE = "none";
    public static final String AGE_BOTH_LEGACY = "3";
    public static final String AGE_OVER_AGE = "18-above";
    public static final String AGE_UNDER_AGE = "under-18";
    public static final String FAQ = "faq";
    public static final String UNDER_AGE = "2";
    public static final String OVER_AGE = "1";

    /**
     * Candidate job-list codes are strings: applied is "1", shortlisted "2" and saved "5".
     */
    public static final String CANDIDATE_APPLIED_JOB = "1";
    public static final String CANDIDATE_SHORTLISTED_JOB = "2";

    public static final String COLOR_TYPE = "color_type";
    public static final String IS_SPONSOR = "is_sponser";
    public static final String CANDIDATE_SAVED_JOB = "5";
    public static final int DELETE_ACCOUNT = 4;
    public static final int PAUSE_ACCOUNT = 5;
    public static final String MOBILE = "mobile";
    public static final int INVALID_ACCESS_TOKEN = 400;
    public static final int SUCCESS = 200;
    public static final int EMPLOYER_REPORTED = 15;
    public static final int CANDIDATE_REPORTED = 12;
    public static final int JOB_REPORTED = 16;
    public static final int JOB_CLOSED = 3;
    public static final int RESULT_CODE_JOB_STATUS = 13;
    public static final int RESULT_CODE_JOB_PREMIUM = 222;
    public static final int ACCOUNT_ALREADY_EXIST = 409;
    /**
     * SCHEDULED and PENDING are the strings "6" and "1", while ACCOUNT_PENDING and ACCOUNT_ACTIVE
     * are the ints 6 and 1. A String never equals an Integer, so the caller must pick the form
     * that matches its data.
     */
    public static final String SCHEDULED = "6";
    public static final String PENDING = "1";
    public static final int ACCOUNT_ACTIVE = 1;
    public static final int ACCOUNT_PENDING = 6;
    public static final String ACTION = "action";
    //login api
    public static final String DEVICETYPE = "deviceType";

    public static final int NO_MORE_FREE_JOBS = 107;

    /**
     * Built once at class initialization. new ArrayList copies the elements, so changing a list
     * leaves its array untouched, and reassigning an array later does not refresh its list.
     * unwantedIndustry is empty, so its list starts with size zero. Both lists are unsynchronized
     * and not final.
     */
    public static String[] unwantedSources = {"Jobble, Inc.", "Uber", "Lyft (Direct)", "Culinary Agents", "Poached"};
    public static String[] unwantedIndustry = {};
    public static ArrayList<String> unwantedSourcesList = new ArrayList<>(Arrays.asList(unwantedSources));
    public static ArrayList<String> unwantedIndustryList = new ArrayList<>(Arrays.asList(unwantedIndustry));

    // Social constants
    public static final String PROMOTION_TYPE = "promotion_type";
    /**
     * The host ends with a slash, so a bucket name and object key can be appended directly.
     */
    public static final String AMAZON_SERVER_URL = "https://s3.amazonaws.com/";
    public static final String AMAZON_POOLID = "YOUR_AMAZON_POOL_ID";
    public static final String BUCKET = "jobget-app";
    public static final String JOB_BUCKET = "jobget-app-posted-job-images";
    /**
     * The value "userID" differs in case from USER_ID's "userId", and keys are case sensitive.
     */
    public static final String KEY_USER_ID_FOR_BADGES = "userID";
    public static final String CATEGORY_LIST = "category_list";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String CATEGORY_ID = "categoryId";

    //Shortlisted push received
    public static final String ACTION_SHORTLISTED_PUSH = "action_shortlisted_push";
    public static final String CANDIDATE_NAME = "candidateName";
    public static final String CANDIDATE_IMAGE = "candidateImage";

    //Swipe not push received
    public static final String SWIPE_NOT = "swipe_not";

    /**
     * The two call actions share CALL_RESPONSE_ACTION_KEY as the key that carries one of them.
     */
    public static final String CALL_CANCEL_ACTION = "call_cancel";
    public static final String CALL_RECEIVE_ACTION = "call_receive";
    public static final String CALL_RESPONSE_ACTION_KEY = "call_response_action_key";

    /**
     * FRESHER is the int 1, while the duration types are the strings "1" for months and "2" for
     * years.
     */
    public static final int FRESHER = 1;
    public static final String TYPE_MONTH = "1";
    public static final String TYPE_YEAR = "2";
    /**
     * The three permission request codes 4, 3 and 5 differ from each other, so one result callback
     * can tell them apart. REQ_CODE_INVALID_AUTH below also uses 5.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    public static final String REDIRECTION_TYPE = "redirection_type";
    public static final String COMPLETE_FOR_APPY = "complete_profile_for_apply";
    public static final String HIRED = "7";
    /**
     * Written as a sum, this folds at compile time to 345.
     */
    public static final int REQUEST_CODE_PROFILE_UPDATED = 112+233;
    /**
     * Login and signup use adjacent codes, 45 and 46.
     */
    public static final int REQUEST_CODE_LOGIN = 45;
    public static final int REQUEST_CODE_SIGNUP = 46;
    public static final int REQUEST_CODE_NOTIFICATION = 113;
    public static final int REQUEST_CODE_ENABLE_GPS = 120;
    public static final int REQ_CODE_INVALID_AUTH = 5;

    public static final int PROFILE_NOT_COMPLETE = 450;
    public static final int RESULT_CODE_VIEW_COUNT = 25;
    public static final int SHOWCASE_DELAY = 1000;
    public static final String IS_PROMOTED = "is_promoted";
    /**
     * SHORTLISTED and NEWEST are both "2", and NO_FILTER and EXPIRED are both "4", so the same
     * text means different things depending on the field it is compared with.
     */
    public static final String SHORTLISTED = "2";
    public static final String NEWEST = "2";
    public static final String NO_FILTER = "4";
    public static final String EXPIRED = "4";
    public static final String REJECTED = "3";
    public static final String DEEPLINK = "deeplink";
    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";

    public static final String NEW_PASSWORD = "newPassword";
    public static final String OLD_PASSWORD = "oldPassword";
    public static final String IS_EXPIRED = "isExpired";
    public static final String IS_SUBSCRIPTION = "is_subscription";
    public static final int RATING_EXP = 100;
    /**
     * These sums fold to 109 and 110, giving the add and edit reference requests adjacent but
     * different codes.
     */
    public static final int ADD_REFERENCE_REQUEST_CODE = 100+9;
    public static final String EDIT_REFERENCE = "edit_reference";
    public static final int EDIT_REFERENCE_REQUEST_CODE = 100+10;

    /**
     * The first answer key is "answer", not "answerOne", while the second is "answerTwo".
     */
    public static final String ANSWER_ONE = "answer";
    public static final String ANSWER_TWO = "answerTwo";
}
