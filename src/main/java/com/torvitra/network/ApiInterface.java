/*
 * Declares the app's Retrofit service methods; calling one only builds a Call, and nothing reaches
 * the network until that Call is executed or enqueued, as ApiCall.hitService does. A Call runs at
 * most once, so a retry needs call.clone() or a fresh call to the method. Retrofit checks a
 * method's annotations when that method is first called, and an inconsistent declaration fails
 * there with an IllegalArgumentException, not at compile time. Several paths are declared twice,
 * once with form fields and once with a caller-built body, and the argument type picks which one
 * is sent.
 */
package com.torvitra.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Every REST endpoint the app calls. Which backend a call reaches depends on the RestApi factory
 * that built the service (createService, createServiceNewUser, createNewNativeJobService, ...):
 * the paths here are relative to that service's base URL.
 * <p>
 * Request shapes: a RequestBody argument is the JSON body the caller built; a map argument is sent
 * as query parameters on a GET and as form fields on a POST; a leading String is the id in the
 * path. Every answer comes back as the raw body, which ApiCall hands to the NetworkListener.
 */
public interface ApiInterface {

    /**
     * Each value is turned into text before it goes into the query, so a map of page to 2 builds
     * active-notifications?page=2; a null key or value in the map makes Retrofit throw instead of
     * sending.
     */
    @GET("active-notifications")
    Call<ResponseBody> activeNotificationsApiCall(@QueryMap Map<String, Object> params);

    /**
     * Object values are converted to text for the form body, so a Double 12.5 is sent as 12.5; a
     * null value throws rather than being dropped.
     */
    @FormUrlEncoded
    @POST("add-recruiter-location")
    Call<ResponseBody> addRecruiterLocation(@FieldMap Map<String, Object> params);

    /**
     * The body is sent as given, with the content type the caller set on the RequestBody; nothing
     * here serialises a model.
     */
    @POST("add-recruiter-profile")
    Call<ResponseBody> addRecruiterProfile(@Body RequestBody body);

    @FormUrlEncoded
    @POST("add-refernce")
    Call<ResponseBody> addRefernceApi(@FieldMap Map<String, String> params);

    @POST("add-to-card")
    Call<ResponseBody> addToCard(@Body RequestBody body);

    @GET("app-secrets")
    Call<ResponseBody> appSecretsApiCall();

    /**
     * A String-only map, so numbers must be turned into text by the caller before they go in.
     */
    @GET("candidate-jobs")
    Call<ResponseBody> candidateJobsApiCall(@QueryMap Map<String, String> params);

    /**
     * The wildcard map takes mixed value types and sends each as its toString text, so Boolean
     * true goes out as true and Integer 1 as 1.
     */
    @FormUrlEncoded
    @POST("candidate-profile")
    Call<ResponseBody> candidateProfileApiCall(@FieldMap Map<String, ?> params);

    /**
     * The id fills {id} and is percent-encoded, so an id holding a slash stays one segment (a/b
     * becomes a%2Fb); a null id throws before any request is made.
     */
    @FormUrlEncoded
    @POST("candidate-status/{id}")
    Call<ResponseBody> candidateStatus(@Path("id") String id, @FieldMap Map<String, Object> params);

    @GET("card-listing")
    Call<ResponseBody> cardListingApi();

    @GET("category")
    Call<ResponseBody> categoryApiCall();

    @POST("change-apply-status")
    Call<ResponseBody> changeApplyStatusApiCall(@Body RequestBody body);

    @GET("client-token-braintree")
    Call<ResponseBody> clientTokenBraintreeApiCall();

    /**
     * A String-only query map whose keys and values are URL-encoded, so a value with a space, such
     * as a b, goes out as a%20b.
     */
    @GET("company-name")
    Call<ResponseBody> companyNameApiCall(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("confirm-decline-candidate")
    Call<ResponseBody> confirmDeclineCandidate(@FieldMap Map<String, String> params);

    @POST("consume-star")
    Call<ResponseBody> consumeStarAPICall(@Body RequestBody body);

    @POST("create-post")
    Call<ResponseBody> createPostApi(@Body RequestBody body);

    @FormUrlEncoded
    @POST("delete-card")
    Call<ResponseBody> deleteCardApi(@FieldMap Map<String, String> params);

    /**
     * A DELETE with only the id in the path; no body or query is sent.
     */
    @DELETE("delete-comment/{id}")
    Call<ResponseBody> deleteComment(@Path("id") String id);

    /**
     * Unlike deleteComment and deletePostApi, this removal is a POST with no path id, so whatever
     * names the job must be inside the body the caller builds.
     */
    @POST("delete-job")
    Call<ResponseBody> deleteJobApiCall(@Body RequestBody body);

    @DELETE("delete-post/{id}")
    Call<ResponseBody> deletePostApi(@Path("id") String id);

    @FormUrlEncoded
    @POST("delete-prefernce")
    Call<ResponseBody> deletePrefernce(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("delete-recommended-job")
    Call<ResponseBody> deleteRecommendedJob(@FieldMap Map<String, String> params);

    @POST("edit-comment")
    Call<ResponseBody> editCommentApi(@Body RequestBody body);

    @POST("edit-job")
    Call<ResponseBody> editJobApiCall(@Body RequestBody body);

    /**
     * A PUT with the id in the path and a caller-built body; the new-update PUT calls further down
     * share this shape.
     */
    @PUT("edit-recruiter-profile/{id}")
    Call<ResponseBody> editRecruiterProfileApiCall(@Path("id") String id, @Body RequestBody body);

    @FormUrlEncoded
    @POST("edit-refernce")
    Call<ResponseBody> editRefernceApi(@FieldMap Map<String, String> params);

    @GET("featured-plan")
    Call<ResponseBody> featuredPlanApiCall(@QueryMap Map<String, String> params);

    @GET("fetch-purchase-history")
    Call<ResponseBody> fetchPurchaseHistory(@QueryMap Map<String, String> params);

    /**
     * Two methods share this path: this one sends form fields, the next one a caller-built body,
     * and the argument type picks which is used.
     */
    @FormUrlEncoded
    @POST("forgot-password-otp")
    Call<ResponseBody> forgotPasswordOTP(@FieldMap Map<String, String> params);

    @POST("forgot-password-otp")
    Call<ResponseBody> forgotPasswordOTP(@Body RequestBody body);

    /**
     * Combines a path id with query parameters: id c7 and a map of page to 1 build
     * get-all-comments/c7?page=1.
     */
    @GET("get-all-comments/{id}")
    Call<ResponseBody> getAllCommentsApi(@Path("id") String id, @QueryMap Map<String, String> params);

    @GET("get-child-comment/{id}")
    Call<ResponseBody> getChildCommentApi(@Path("id") String id, @QueryMap Map<String, String> params);

    @GET("get-comment-like/{id}")
    Call<ResponseBody> getCommentLike(@Path("id") String id);

    @GET("get-email-notification-setting")
    Call<ResponseBody> getEmailNotificationSetting(@QueryMap Map<String, String> params);

    /**
     * Takes Object values where getSocialPost takes only strings, so numbers can go in without the
     * caller converting them; the two reach different paths.
     */
    @GET("get-new-social-post")
    Call<ResponseBody> getNewSocialPost(@QueryMap Map<String, Object> params);

    @GET("get-perfernces")
    Call<ResponseBody> getPerfernces(@QueryMap Map<String, String> params);

    @GET("get-post-detail/{id}")
    Call<ResponseBody> getPostDetailApi(@Path("id") String id);

    @GET("get-reason-for-rejectinginterview")
    Call<ResponseBody> getReasonForRejectinginterview(@QueryMap Map<String, ?> params);

    @GET("get-share-link/{id}")
    Call<ResponseBody> getShareLink(@Path("id") String id);

    @GET("get-social-notification")
    Call<ResponseBody> getSocialNotification(@QueryMap Map<String, String> params);

    @GET("get-social-notification-count")
    Call<ResponseBody> getSocialNotificationCount(@QueryMap Map<String, String> params);

    @GET("get-social-post")
    Call<ResponseBody> getSocialPost(@QueryMap Map<String, String> params);

    @GET("get-social-post-search")
    Call<ResponseBody> getSocialPostSearch(@QueryMap Map<String, String> params);

    @GET("get-template")
    Call<ResponseBody> getTemplateApi(@QueryMap Map<String, ?> params);

    @GET("get-upload-image-url")
    Call<ResponseBody> getUploadImageUrlApi(@QueryMap Map<String, String> params);

    @GET("get-user-like/{id}")
    Call<ResponseBody> getUserLike(@Path("id") String id);

    @GET("get-user-tyep")
    Call<ResponseBody> getUserTyepApi(@QueryMap Map<String, String> params);

    @POST("guest-job-list")
    Call<ResponseBody> guestJobListApiCall(@Body RequestBody body);

    @GET("guest-job-list-candidate")
    Call<ResponseBody> guestJobListCandidateApiCall(@QueryMap Map<String, String> params);

    @GET("check-subscription")
    Call<ResponseBody> hitCheckSubscriptionAPI(@QueryMap Map<String, String> params);

    @GET("deal-details-repost")
    Call<ResponseBody> hitDealDetailsRepostApi(@QueryMap Map<String, String> params);

    @GET("get-resume")
    Call<ResponseBody> hitGetResume(@QueryMap Map<String, String> params);

    /**
     * One of three detail reads by id, with hitPartneJobDetailApi and hitSocialJobDetailApi; each
     * takes only the path id and sends no query.
     */
    @GET("hilt-job-detail/{id}")
    Call<ResponseBody> hitHiltJobDetailApi(@Path("id") String id);

    @FormUrlEncoded
    @POST("i-am-hired")
    Call<ResponseBody> hitIAmHiredApi(@FieldMap Map<String, String> params);

    /**
     * Overloaded like forgotPasswordOTP: form fields here and a raw body in the next method, on
     * the same path.
     */
    @FormUrlEncoded
    @POST("leave-review")
    Call<ResponseBody> hitLeaveReviewApi(@FieldMap Map<String, ?> params);

    @POST("leave-review")
    Call<ResponseBody> hitLeaveReviewApi(@Body RequestBody body);

    @GET("partne-job-detail/{id}")
    Call<ResponseBody> hitPartneJobDetailApi(@Path("id") String id);

    @GET("promotion-details/{id}")
    Call<ResponseBody> hitPromotionDetails(@Path("id") String id);

    @FormUrlEncoded
    @POST("request-job")
    Call<ResponseBody> hitRequestJobApi(@FieldMap Map<String, String> params);

    @GET("social-counts/{id}")
    Call<ResponseBody> hitSocialCountsApi(@Path("id") String id, @QueryMap Map<String, String> params);

    @GET("social-job-detail/{id}")
    Call<ResponseBody> hitSocialJobDetailApi(@Path("id") String id);

    @FormUrlEncoded
    @POST("submit-subscription")
    Call<ResponseBody> hitSubmitSubscriptionApi(@FieldMap Map<String, Object> params);

    @GET("interview-detail")
    Call<ResponseBody> interviewDetail(@QueryMap Map<String, String> params);

    @POST("job-add-candidate-profile")
    Call<ResponseBody> jobAddCandidateProfileApiCall(@Body RequestBody body);

    @POST("job-apply")
    Call<ResponseBody> jobApplyApiCall(@Body RequestBody body);

    @GET("job-detail-candidate")
    Call<ResponseBody> jobDetailCandidateApiCall(@QueryMap Map<String, String> params);

    /**
     * Posts a JSON body, while jobListCandidateApiCall below reads a list with GET query
     * parameters; the two are separate paths and not interchangeable.
     */
    @POST("job-list")
    Call<ResponseBody> jobListApiCall(@Body RequestBody body);

    @GET("job-list-candidate")
    Call<ResponseBody> jobListCandidateApiCall(@QueryMap Map<String, String> params);

    @GET("job-list-employer/{id}")
    Call<ResponseBody> jobListEmployerApiCall(@Path("id") String id, @QueryMap Map<String, ?> params);

    @POST("job-report")
    Call<ResponseBody> jobReportApiCall(@Body RequestBody body);

    @POST("like-unlike-commemt")
    Call<ResponseBody> likeUnlikeCommemt(@Body RequestBody body);

    @POST("login")
    Call<ResponseBody> loginApiCall(@Body RequestBody body);

    @POST("logout")
    Call<ResponseBody> logout(@Body RequestBody body);

    @POST("make-post-featured")
    Call<ResponseBody> makePostFeaturedAPICall(@Body RequestBody body);

    @POST("make-subscription")
    Call<ResponseBody> makeSubscriptionAPICall(@Body RequestBody body);

    @POST("make-transaction")
    Call<ResponseBody> makeTransactionAPICall(@Body RequestBody body);

    @GET("new-active-jobs")
    Call<ResponseBody> newActiveJobsApiCall(@QueryMap Map<String, ?> params);

    @POST("new-apply-job")
    Call<ResponseBody> newApplyJobApiCall(@Body RequestBody body);

    /**
     * PUT by path id, whereas editJobApiCall above posts a body with no path id; the two reach
     * different paths.
     */
    @PUT("new-edit-job/{id}")
    Call<ResponseBody> newEditJobApiCall(@Path("id") String id, @Body RequestBody body);

    @GET("new-employer-jobs/{id}")
    Call<ResponseBody> newEmployerJobsApiCall(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * Declared twice: this form sends only the id, and the next one adds a query map; both reach
     * new-get-job-details/{id}.
     */
    @GET("new-get-job-details/{id}")
    Call<ResponseBody> newGetJobDetailsApiCall(@Path("id") String id);

    @GET("new-get-job-details/{id}")
    Call<ResponseBody> newGetJobDetailsApiCall(@Path("id") String id, @QueryMap Map<String, Object> params);

    @POST("new-job-add")
    Call<ResponseBody> newJobAddApiCall(@Body RequestBody body);

    @POST("new-job-application-bulk-action")
    Call<ResponseBody> newJobApplicationBulkActionApiCall(@Body RequestBody body);

    @GET("new-job-application-list-search/{id}")
    Call<ResponseBody> newJobApplicationListSearchApiCall(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * A map holding page 2 and limit 10 builds new-job-list?page=2&limit=10, with the pairs in the
     * map's iteration order.
     */
    @GET("new-job-list")
    Call<ResponseBody> newJobListApiCall(@QueryMap Map<String, Object> params);

    @GET("new-past-interview")
    Call<ResponseBody> newPastInterviewApiCall(@QueryMap Map<String, Object> params);

    @GET("new-recruiter-credits")
    Call<ResponseBody> newRecruiterCreditsApiCall(@QueryMap Map<String, Object> params);

    /**
     * A POST with no body parameter; Retrofit then sends an empty body, since a POST must carry
     * one.
     */
    @POST("new-report-candidate/{id}")
    Call<ResponseBody> newReportCandidateApiCall(@Path("id") String id);

    @POST("new-report-employer/{id}")
    Call<ResponseBody> newReportEmployerApiCall(@Path("id") String id);

    /**
     * Unlike the two report calls above, this one also carries a caller-built body along with the
     * path id.
     */
    @POST("new-report-job/{id}")
    Call<ResponseBody> newReportJobApiCall(@Path("id") String id, @Body RequestBody body);

    @POST("new-shortlist-user")
    Call<ResponseBody> newShortlistUserApiCall(@Body RequestBody body);

    @GET("new-similar-jobs/{id}")
    Call<ResponseBody> newSimilarJobsApiCall(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * A form post that also fills {id}; the id is percent-encoded as in candidateStatus, and the
     * map values are sent as text.
     */
    @FormUrlEncoded
    @POST("new-unapplied-jobs/{id}")
    Call<ResponseBody> newUnappliedJobsApiCall(@Path("id") String id, @FieldMap Map<String, ?> params);

    @PUT("new-update-applicant-status/{id}")
    Call<ResponseBody> newUpdateApplicantStatusApiCall(@Path("id") String id, @Body RequestBody body);

    @PUT("new-update-job-status/{id}")
    Call<ResponseBody> newUpdateJobStatusApiCall(@Path("id") String id, @Body RequestBody body);

    /**
     * Like newReportCandidateApiCall, a POST with only the path id, so an empty body is sent.
     */
    @POST("not-interest/{id}")
    Call<ResponseBody> notInterestApi(@Path("id") String id);

    /**
     * A DELETE with no id or parameters, unlike singleNotDeleteApiCall, which takes an id in the
     * path.
     */
    @DELETE("notification-delete")
    Call<ResponseBody> notificationDeleteApiCall();

    @POST("post-comment")
    Call<ResponseBody> postCommentApi(@Body RequestBody body);

    @GET("recommended-jobs")
    Call<ResponseBody> recommendedJobsApiCall(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("recommended-jobs-apply")
    Call<ResponseBody> recommendedJobsApplyApiCall(@FieldMap Map<String, String> params);

    /**
     * A path id plus an Object query map, the same shape as newEmployerJobsApiCall above; both
     * send the id percent-encoded.
     */
    @GET("recruiter-job/{id}")
    Call<ResponseBody> recruiterJobApiCall(@Path("id") String id, @QueryMap Map<String, Object> params);

    @GET("recruiter-job-detail")
    Call<ResponseBody> recruiterJobDetailApiCall(@QueryMap Map<String, String> params);

    @GET("recruiter-job-detail-pending")
    Call<ResponseBody> recruiterJobDetailPending(@QueryMap Map<String, String> params);

    @GET("remaining-free-job-credits")
    Call<ResponseBody> remainingFreeJobCreditsApiCall();

    @POST("report-post")
    Call<ResponseBody> reportPostApi(@Body RequestBody body);

    @POST("request-credit-request")
    Call<ResponseBody> requestCreditRequest(@Body RequestBody body);

    /**
     * Overloaded: form fields here and a caller-built body in the next method, on the same path.
     */
    @FormUrlEncoded
    @POST("resend-otp")
    Call<ResponseBody> resendOtpAPI(@FieldMap Map<String, String> params);

    @POST("resend-otp")
    Call<ResponseBody> resendOtpAPI(@Body RequestBody body);

    @POST("reset-password")
    Call<ResponseBody> resetPassword(@Body RequestBody body);

    @FormUrlEncoded
    @POST("save-email-notification")
    Call<ResponseBody> saveEmailNotification(@FieldMap Map<String, String> params);

    @POST("save-job")
    Call<ResponseBody> saveJobApiCall(@Body RequestBody body);

    @FormUrlEncoded
    @POST("select-all")
    Call<ResponseBody> selectAll(@FieldMap Map<String, String> params);

    @POST("sign-up")
    Call<ResponseBody> signUpApiCall(@Body RequestBody body);

    /**
     * Reaches sign-up-facebbok with form fields; signUpFacebookApiCall below reaches a different
     * path, sign-up-facebook, with a body, so the two are not overloads of one endpoint.
     */
    @FormUrlEncoded
    @POST("sign-up-facebbok")
    Call<ResponseBody> signUpFacebbokApiCall(@FieldMap Map<String, String> params);

    @POST("sign-up-facebook")
    Call<ResponseBody> signUpFacebookApiCall(@Body RequestBody body);

    @GET("similar-job")
    Call<ResponseBody> similarJobApiCall(@QueryMap Map<String, String> params);

    @GET("similar-job-guest")
    Call<ResponseBody> similarJobGuestApiCall(@QueryMap Map<String, String> params);

    @DELETE("single-not-delete/{id}")
    Call<ResponseBody> singleNotDeleteApiCall(@Path("id") String id);

    @POST("smart-outreach")
    Call<ResponseBody> smartOutreachApiCall(@Body RequestBody body);

    /**
     * Overloaded: form fields here and a caller-built body in the next method, on the same path.
     */
    @FormUrlEncoded
    @POST("template-message-mutiple")
    Call<ResponseBody> templateMessageMutipleApiCall(@FieldMap Map<String, ?> params);

    @POST("template-message-mutiple")
    Call<ResponseBody> templateMessageMutipleApiCall(@Body RequestBody body);

    @POST("update-post")
    Call<ResponseBody> updatePostApi(@Body RequestBody body);

    /**
     * Sends multipart form data: each map entry becomes a part named by its key, and file is added
     * as a part with the headers the caller built into it.
     */
    @Multipart
    @POST("media")
    Call<ResponseBody> uploadFileWithPartMap(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("upload-resume-replace-delete")
    Call<ResponseBody> uploadResumeReplaceDelete(@FieldMap Map<String, String> params);

    /**
     * A path id plus a wildcard query map; values go through toString, so an Integer 1 is sent as
     * 1.
     */
    @GET("user-details/{id}")
    Call<ResponseBody> userDetailsCall(@Path("id") String id, @QueryMap Map<String, ?> params);

    /**
     * Form fields with String values; a null value in the map throws when the request is built, so
     * absent fields must be left out rather than mapped to null.
     */
    @FormUrlEncoded
    @POST("verify-forgot-otp")
    Call<ResponseBody> verifyForgotOtpAPI(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("verify-otp")
    Call<ResponseBody> verifyOtpAPI(@FieldMap Map<String, String> params);

    /**
     * Query values are converted to text, and an empty map sends no query string at all.
     */
    @GET("visitor-list")
    Call<ResponseBody> visitorListApiCall(@QueryMap Map<String, Object> params);

    /** Whether the signed-in job seeker has completed a profile ("is_profile_added" 1 or 0). */
    @GET("check-profile")
    Call<ResponseBody> checkProfileApiCall();

    /**
     * Asks the server to send the signed-in user one of its own chat messages, by kind (0 the
     * welcome of a new user, 2 the reminder to add a profile photo).
     */
    @FormUrlEncoded
    @POST("receive-message-from-server")
    Call<ResponseBody> receiveMessageFromServerApiCall(@retrofit2.http.Field("type") int type);
    /** The marketplace's partner offers, by category (the job seeker's rewards tab). */
    @GET("marketplace-rewards")
    Call<ResponseBody> marketplaceRewardsApiCall();
    // The job notification list (NotificationActivity): the user's notifications, newest first.
    // Listing marks them read.
    @GET("notification-list")
    Call<ResponseBody> notificationListApiCall(@QueryMap Map<String, String> params);

    // A message to support from the contact screen (ContactUsActivity).
    @FormUrlEncoded
    @POST("contact-us")
    Call<ResponseBody> contactUsApiCall(@FieldMap Map<String, String> params);

    // Deletes the signed-in user's account (SettingsActivity, once the deletion is confirmed).
    @POST("delete-account")
    Call<ResponseBody> deleteAccountApiCall(@Body RequestBody body);
}
