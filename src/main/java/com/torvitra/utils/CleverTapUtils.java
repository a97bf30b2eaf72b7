/*
 * Builds analytics user traits and event payloads for the app and sends them through the Segment
 * Analytics client. Event names and property keys are kept as string fields. Each event is sent
 * with a Properties map built just for it, filled from the method's arguments and fixed values,
 * and handed to the private trackEvent, which looks up the Analytics client for the application
 * context on every call. The three updateUserProperties overloads instead build a Traits map,
 * mostly from the cached candidate profile payload and remote-config flags, and pass it with an id
 * to a UserAnalyticsIdentification obtained through a Hilt entry point. The only field written at
 * run time is the shared instance created by getInstance.
 */
package com.torvitra.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torvitra.JobGetApplication;
import com.torvitra.analytics.userproperties.UserAnalyticsIdentification;
import com.torvitra.endorsements.config.JobSeekerEndorsementRemoteConfig;
import com.torvitra.endorsements.config.model.JobSeekerEndorsementRemoteConfigModel;
import com.torvitra.models.signupResponse.Certificates;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.remoteconfigs.legacy.LegacyRemoteConfigs;
import com.torvitra.values.UserType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.squareup.moshi.Moshi;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Instances hold no data of their own beyond the private final key strings, so the instance from
 * getInstance and any other instance send identical payloads; the implicit constructor is public.
 */
@Deprecated
public class CleverTapUtils {

    /**
     * Event names, passed as the first argument to trackEvent; the string is exactly the event
     * name the analytics backend receives, so editing one renames the event for every later call.
     * jobApplied and job_applied, and jobDetailViewed and job_detail_viewed, hold the same text,
     * so methods using either field report under one event name.
     */
    public static String jobApplied = "Job Applied";
    public static String jobDetailViewed = "Job Detail Viewed";
    public static String signUp = "Sign Up";
    public static String sign_up_page_shown = "Sign Up Page Shown";
    public static String emp_sign_up_page_shown = "Emp - Sign Up Page Shown";
    public static String login = "Login";
    public static String experience_added = "Experience Added";
    public static String experienceSaved = "Experience Saved";
    public static String profile_picture_added = "Profile Picture Added";
    public static String education_added = "Education Added";
    public static String tranning_added = "Training Added";
    public static String about_us_added = "About Us Added";
    public static String complete_profile_start = "Complete Profile Start";
    public static String complete_profile_quit = "Complete Profile Quit";
    public static String complete_profile_launched = "Complete Profile Launched";
    public static String complete_profile_experience_start = "Complete Profile Experience Start";
    public static String complete_profile_finish = "Complete Profile Finish";
    public static String complete_profile_photo_start = "Complete Profile Photo Start";
    public static String complete_profile_education_start = "Complete Profile Education Start";
    public static String complete_profile_training_start = "Complete Profile Training Start";
    public static String complete_profile_about_me_start = "Complete Profile About Me Start";
    /**
     * The partnerJob_* strings are property keys, not event names; the partner-link and job-card
     * methods fill them with job fields and feed values passed in as strings.
     */
    public static String partnerJob_job_feed = "Partner Job Feed";
    public static String partnerJob_source = "Partner Job Source";
    public static String partnerJob_ID = "Partner Job ID";
    public static String partnerJob_title = "Partner Job Title";
    public static String partnerjob_Company = "Partner Job Company";
    public static String partnerJob_location = "Partner Job Location";
    public static String partnerJob_city = "Partner Job City";
    public static String partnerJob_state = "Partner Job State";
    public static String partnerjob_Revenue = "Partner Job Revenue";
    public static String market_job_link_viewed = "Marketplace Job Link Viewed";
    public static String partnerJob_cpc = "Partner Job CPC";
    public static String partnerJob_cpa = "Partner Job CPA";
    public static String partnerJob_posted_date = "Partner Job Posted Date";
    public static String partnerJob_type = "Partner Job Type";
    public static String emp_job_posting_start = "Emp - Job Posting Start";
    public static String job_listing_searched = "Job Listing Searched";
    public static String job_card_tapped = "Job Card Tapped";
    public static String job_detail_share_clicked = "Job Detail Share Clicked";
    public static String job_nav_icon = "Jobs Nav Icon Tapped";
    public static String job_notification_card_tapped = "Job Notification Card Tapped";
    public static String job_notification_clear_all = "Job Notification Clear All Tapped";
    public static String community_nav_icon_tapped = "Community Nav Icon Tapped";
    public static String community_searched = "Community Searched";
    public static String edit_profile_completed = "Edit Profile Completed";
    public static String edit_profile_tapped = "Edit Profile Tapped";
    public static String response_rate_viewed = "Response Rate Viewed";
    public static String response_rate_go_to_message_tapped = "Response Rate Go to Message Tapped";
    public static String profile_strength_item_tapped = "Profile Strength Item Tapped";
    public static String explore_tab_tapped = "Explore Tab Tapped";
    public static String my_application_section_viewed = "My Application Section Viewed";
    public static String applied_jobs_tab_tapped = "Applied Jobs Tab Tapped";
    public static String shortlisted_jobs_tab_tapped = "Shortlisted Jobs Tab Tapped";
    public static String who_has_viewed_profile_section_tapped = "Who Has Viewed Profile section tapped";
    public static String who_has_viewed_profile_user_card_tapped = "Who Has Viewed Profile User Card Tapped";
    public static String contact_jobGet_tapped = "Contact JobGet tapped";
    public static String contact_jobGet_submitted = "Contact JobGet Submitted";
    public static String learn_tab_tapped = "Learn Tab Tapped";
    public static String message_nav_icon_tapped = "Message Nav Icon Tapped";
    public static String message_searched = "Message Searched";
    public static String message_clicked = "Message Clicked";
    public static String message_deleted = "Message Deleted";
    public static String message_sent = "Message Sent";
    public static String message_user_tapped = "Message User Tapped";
    public static String popular_search_tapped = "Popular Search Tapped";
    public static String recent_search_tapped = "Recent Search Tapped";
    public static String social_create_icon_tapped = "Social Create Icon Tapped";
    public static String social_report_tapped = "Social Report Tapped";
    public static String social_like_count_tapped = "Social Like Count Tapped";
    public static String social_like_tapped = "Social Like Tapped";
    public static String social_author_tapped = "Social Author Tapped";
    public static String social_comment_tapped = "Social Comment Tapped";
    public static String social_notification_list_viewed = "Social Notification List Viewed";
    public static String social_notification_card_tapped = "Social Notification Card Tapped";
    public static String social_post_created = "Social Post Created";
    public static String social_comment_created = "Social Comment Created";
    public static String social_share_tapped = "Social Share Tapped";
    public static String social_post_detail_viewed = "Social Post Detail Viewed";
    public static String social_media_tapped = "Social Media Tapped";
    public static String setting_list_item_tapped = "Setting list item Tapped";
    public static String marketplace_card_is_selected = "Marketplace Card is Selected";
    public static String marketplace_detail_cTA_tapped = "Marketplace Detail CTA Tapped";
    public static String market_nav_icon_tapped = "Marketplace Nav Icon Tapped";
    public static String download_own_resume = "Download Own Resume";
    /**
     * Property and trait keys start here. Several distinct fields share one string:
     * paramJobTypeSearch and paramJobType are both "Job Type", paramLocationSearch and
     * paramLocation are both "Location", and paramsJobState and paramsJobStateKey are both "Job
     * State", so writing two of them into one map keeps only the later value.
     */
    public static String paramNavStep = "Nav Step";
    public static String paramMediaType = "Media Type";
    public static String paramPostEntity = "Post Entity";
    public static String paramContentType = "Content Type";
    public static String paramContentText = "Content text";
    public static String paramAuthor = "Author";
    public static String paramAuthorID = "Author ID";
    public static String paramAuthorLocation = "Author Location";
    public static String paramPostTimeStamp = "Post Timestamp";
    public static String paramPostCommentCount = "Post Comment Count";
    public static String paramPostLikeCount = "Post Like Count";
    public static String paramUserName = "User Name";
    public static String paramUserCompany = "User Company";
    public static String paramOfferingCategory = "Offering Category";
    public static String paramOfferingDeal = "Offering Deal";
    public static String paramOfferingName = "Offering Name";
    public static String paramFirstName = "First Name";
    public static String paramLastName = "Last Name";
    public static String paramPhoneNo = "Phone Number";
    public static String paramItemName = "Item Name";
    public static String paramItemCompletion = "Item completion status";
    public static String paramprofileStrengthLevel = "Profile strength level";
    public static String paramSearchterm = "Search Term";
    public static String paramSettingListItem = "Setting List Item";
    public static String paramViewCount = "View counts";
    public static String paramPage = "Page";
    public static String paramContactText = "Contact text";
    public static String paramConversationcount = "Conversation Count";
    public static String paramPendingRepliesCount = "Pending Replies Count";
    public static String paramReceiverID = "Receiver ID";
    public static String paramMethodUsed = "Method Used";
    public static String paramStatus = "Status";
    public static String paramHasImage = "has image";
    public static String paramJobTitle = "Job Title";
    public static String paramJobID = "Job ID";
    public static String paramResponseRate = "Response Rate";
    public static String param_card_source = "Card Source";
    public static String paramInboxID = "Inbox ID";
    public static String paramInboxBadgeCount = "Inbox Badge Count";
    public static String paramInboxTimeStamp = "Inbox Time Stamp";
    public static String paramEmail = "Email";
    public static String paramPlatform = "Platform";
    public static String paramSource = "Source";
    public static String paramJob_Revenue = "Job Revenue";
    public static String paramJobLat = "Job Lat";
    public static String paramJobLng = "Job Lng";
    public static String paramJobType = "Job Type";
    public static String paramJobCategory = "Job Category";
    /**
     * The leading space makes this a different key from paramJobExperience: trackJobShareEvent
     * writes under this one, while the job detail and apply methods write under
     * paramJobExperience, so the two land in separate properties.
     */
    public static String paramJobExperienceRequired = " Job Experience Required";
    public static String paramJobTips = "Job Tips/Commission";
    public static String paramJobPosted = "Job Posted Date";
    public static String paramCategoriesSearch = "Categories";
    public static String paramJobTypeSearch = "Job Type";
    public static String paramRadiusSearch = "Radius";
    public static String paramLocationSearch = "Location";
    public static String paramUserType = "User Type";
    public static String paramsJobState = "Job State";
    public static String paramsJobCity = "Job City";
    public static String paramsJobCountry = "Job Country";
    public static String paramsJobCompany = "Job Company";
    public static String paramsJobMin = "Job Min Salary";
    public static String paramsJobMax = "Job Max Salary";
    public static String paramsJobStateKey = "Job State";
    public static String paramsJobLocation = "Job Location";
    public static String parambudgetType = "Budget Type";
    public static String paramLat = "Lat";
    public static String paramLong = "Long";
    public static String paramCity = "City";
    public static String paramState = "State";
    public static String paramCountry = "Country";
    public static String paramLocation = "Location";
    public static String paramhas_profile_photo = "Has Profile Photo";
    public static String paramprofile_photo_url = "Profile Photo URL";
    public static String paramtotal_duration = "Total Duration";
    public static String paramtotal_number_experience = "Total Number Experiences";
    public static String paramduration = "Duration";
    public static String paramcompany = "Company";
    public static String paramposition = "Position";
    public static String paramcategory = "Category";
    public static String parameducation = "Education";
    public static String param_tranning = "Certifications and Licenses";
    public static String paramabout_me = "About Me";
    public static String paramdescription = "Description";
    public static String paramPromoted = "Promoted Status";
    public static String paramJobStatus = "Job Status";
    /**
     * Private keys are used only inside this class; trackJobAppliedEvent and jobApplied put the
     * caller's charge amount under this one as given, without parsing.
     */
    private static final String paramCampaign = "Campaign CPA";
    public static String paramBudgetSet = "Budget Set";
    /**
     * Both job card and apply methods write the auto-reply flag on every call, except jobApplied,
     * which skips it when the Boolean is null.
     */
    private static final String paramHasAutoReply = "Has Auto-Reply";
    /**
     * The urgent-hiring key is written only when the flag is true, so on the receiving side its
     * absence stands for false rather than an explicit false value.
     */
    private static final String paramUrgentlyHiring = "Urgently Hiring Tag";
    public static String paramExperienceRequired = "Experience Required";
    public static String failure = "failure";
    public static String paramOrignPage = "Origin Page";
    public static String paramActivityType = "Activity Type";
    public static String paramActivityAction = "Activity Action";
    public static String paramActivityUserID = "Activity User ID";
    public static String paramActivityTimeStamp = "Activity Timestamp";
    public static String paramparentEntity = "Parent Entity";
    public static String paramparentCommentCount = "Parent Comment Count";
    public static String paramparentLikeCount = "Parent Like Count";
    public static String paramTotalViews = "Total Views";
    public static String badgeIntroModelShown = "Badge Intro Modal Shown";
    public static String empScheduleInterviewClick = "Emp - Schedule Interview Clicked";
    public static String empInterviewInviteSent = "Emp - Interview Invite Sent - API";
    public static String badgeWallShown = "Badge Wall Shown";
    public static String badgeModelShown = "Badge Modal Shown";
    public static String badgeModelClosed = "Badge Modal Closed";
    public static String badgeIntroModelClicked = "Badge Intro Modal Clicked";
    public static String nav_tour_card_shown = "Nav Tour Card Shown";
    public static String nav_tour_card_closed = "Nav Tour Card Closed";

    public static String onBoardingProfileBadgePromptShown = "Onboarding Profile Badge Prompt Shown";
    public static String expiredJobViewed = "Expired Job Viewed";
    public static String viewPublicProfile = "View Public Profile";
    public static String viewAnonymousProfile = "View Anonymous Profile";
    public static String candidate_portal_click = "Candidate Portal Click";
    public static String landing_page_click = "Landing Page Click";
    public static String landing_page_show = "Landing Page Show";
    public static String review_employer_button_clicked = "Review Employer Button Clicked";
    public static String review_employer_submitted = "Review Employer Submitted";
    public static String report_job_button_clicked = "Report Job Button Clicked";
    public static String block_job_button_clicked = "Block Job Button Clicked";
    public static String message_button_clicked = "Message Button Clicked";
    public static String map_view_selected = "Map View Selected";
    public static String map_pin_selected = "Map Pin Selected";
    public static String list_view_selected = "List View Selected";
    public static String profile_start = "Profile Start";
    public static String profile_quit = "Profile Quit";
    public static String promoted_job_results_shown = "Promoted Jobs Results Shown";

    public static String onboarding_search_prompt_clicked = "Onboarding Search Prompt Clicked";
    public static String onboarding_search_prompt_dismissed = "Onboarding Search Prompt Dismissed";
    /**
     * Plain int codes kept beside the event names; trackLoginEvent and trackSignUpEvent take int
     * user type and platform values and send them as numbers, unchanged.
     */
    public static int android_2 = 1;
    public static int candidate = 1;
    public static int recruiter = 2;
    public static String custom_resume_downloaded = "Custom Resume Downloaded";
    public static String email = "email";
    public static String emp_job_type_viewed = "Emp - Job Posting - Job Type Viewed";
    public static String free_post_limit_modal_shown = "Free Posting Limit Reached Modal Shown";
    public static String job_applied = "Job Applied";
    public static String job_detail_viewed = "Job Detail Viewed";
    public static String paramApiType = "API Type";
    /**
     * Written with the fixed text "Android" by both apply methods, next to paramCtSource, which
     * carries the caller's source string.
     */
    private static final String paramApplicationSource = "Application Platform";
    public static String paramCardType = "Card Type";
    public static String paramCounty = "County";
    private static final String paramCtSource = "CT Source";
    public static String paramDuration = "Promotion Duration";
    public static String paramJobExperience = "Job Experience Required";
    public static String paramLatitude = "Latitude";
    public static String paramLongitude = "Longitude";
    public static String paramNotificationTimeStamp = "Notification Timestamp";
    public static String paramRegisterOption = "Register Option";
    public static String paramTotalApplications = "Total Applications";
    public static String paramZipcode = "ZipCode";
    public static String recent_search_clear_all_tapped = "Recent Search Clear All Tapped";
    public static String recent_search_remove_icon_tapped = "Recent Search Remove Icon Tapped";
    public static String search_location = "Search Location";
    public static String search_radius = "Search Radius";
    public static String search_ranking = "Search Ranking";
    public static String search_term = "Search Term";
    public static String send_via_email = "Send Via Email";
    public static String send_via_text = "Send Via Text";
    public static String smart_outreach_quit_tapped = "Smart Outreach Quit Tapped";
    public static String smart_outreach_search_confirmed_tapped = "Smart Outreach Search Confirmed Tapped";
    public static String smart_outreach_start_tapped = "Smart Outreach Start Tapped";
    public static String success = "success";
    /**
     * These key strings are instance fields, so they are reached through an instance; both
     * experience events always put true under startAndEndDateAdded, whatever dates the user
     * entered.
     */
    public final String startAndEndDateAdded = "Start and End Date Added";
    /**
     * Keys for the feature-flag values written by updateUserProperties and trackSignUpEvent; some
     * are filled from remote config at call time, others with a fixed true or false at the call
     * site.
     */
    private final String newExperienceFlow = "New Experience Flow";
    private final String newPartnerJobDetailFlow = "New Partner Job Detail Flow";
    private final String onboardingFlow = "Onboarding Flow";
    private final String newMapViewFlow = "New Map View Flow";
    private final String postJobFlow = "Post Job Flow";
    private final String newProfileFlag = "New Profile Flag";
    private final String segmentCompleteProfileFlag = "Segment Complete Profile Flag";
    private final String newExperienceFlowStartEndDate = "New Experience Flow - Start/End Date";

    /**
     * Holds the shared instance; null until the first getInstance call and never reset afterwards.
     */
    private static CleverTapUtils cleverTapUtils = null;

    @Deprecated
    public static CleverTapUtils getInstance() {
        // Creates the instance on the first call and returns that same object on every later call;
        // the check and assignment are not synchronized.
        if (cleverTapUtils == null)
            cleverTapUtils = new CleverTapUtils();
        return cleverTapUtils;
    }

    /**
     * Short identify: sets only email, full name, phone with dial code and the new-experience
     * flag, then hands them to the injected identification object with the given identifier.
     */
    public void updateUserProperties(String identifier, String email, String firstName, String lastname, String phone, String countryCode) {
        Traits traits = new Traits();
        traits.putEmail(email);
        // Java string concatenation turns a null first or last name into the text null, so both
        // parts should be non-null to get a readable name.
        traits.putName(firstName + " " + lastname);
        // Dial code defaults to +1 when no country code is given. Otherwise every plus sign is
        // stripped and one is put back, so "+44", "44" and "++44" all become "+44", which is then
        // prefixed directly to the phone digits.
        String dialCode = "+1";
        if (countryCode != null) {
            // The regex needs the escaped plus because a bare + is a quantifier in replaceAll.
            dialCode = "+" + countryCode.replaceAll("\\+", "");
        }
        traits.putPhone(dialCode + phone);
        // Reads the complete-profile remote-config value at call time, with true passed alongside
        // the key, so the trait reflects the flag as it stands when the user is identified.
        traits.putValue(newExperienceFlow, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true));
        // Hilt cannot inject into this plain class, so the singleton-scoped binding is fetched
        // from the application component through the entry point on each call.
        UserAnalyticsIdentification userAnalyticsIdentification = EntryPointAccessors.fromApplication(
                getApplicationContext(),
                CleverTapUtilsEntryPoint.class
        ).getUserAnalyticsIdentification();
        userAnalyticsIdentification.set(identifier, traits);
    }

    /**
     * Full identify. Name, email, user type, address, city, state, coordinates, phone, education,
     * certificates, about text, under-age flag and photo URL are read from the cached profile
     * payload; registration option, app version, experience figures, messaging flags, photo flag
     * and id come from the arguments.
     */
    public void updateUserProperties(String fullname, String registration, String id, String email, String firstName, String lastName, String userType, String address, String city, String state, String lat, String lng, String mobile, String appVersion, String jobTitle, String jobCompany, String jobDuration, String totalExperience, String totalDuration, String aboutme, String education, Boolean msgEmail, Boolean msgPush, Boolean isUnderAge, Boolean hasImage, String urlImage, boolean hasExperience) {
        Traits traits = new Traits();
        // The payload is read fresh on every call, so the traits reflect whatever profile is
        // cached at that moment.
        UserBean userBean = CandidateProfileModelProvider.INSTANCE.getPayload(getApplicationContext());
        double latitude = 0.0;
        double longitude = 0.0;
        // Both values start at 0.0 and are parsed in order; a null or non-numeric string throws,
        // and the catch keeps whatever was set so far. For lat "42.36" and lng "" latitude becomes
        // 42.36 while longitude stays 0.0.
        try {
            latitude = Double.parseDouble(userBean.getLat());
            longitude = Double.parseDouble(userBean.getLng());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The literal "name" and "email" keys are the same standard keys that Traits.putName and
        // putEmail fill in the short overload.
        traits.put("name", userBean.getFullName());
        traits.put("email", userBean.getEmail());
        traits.put(paramRegisterOption, registration);
        // User type is normalized through getUserTypeForAnalyticsTraits so recruiter and candidate
        // variants report under their legacy values.
        traits.put(paramUserType, getUserTypeForAnalyticsTraits(userBean.getUserType()));
        // A null address is replaced with an empty string so the Location trait is always present
        // as text.
        traits.put(paramLocation, userBean.getAddress() == null ? "" : userBean.getAddress());
        traits.put(paramCity, userBean.getCity());
        traits.put(paramState, userBean.getState());
        // Country is always sent as "US"; no country is read from the payload.
        traits.put(paramCountry, "US");
        traits.put(paramLatitude, latitude);
        traits.put(paramLongitude, longitude);
        traits.put(paramFirstName, userBean.getFirstName());
        traits.put(paramLastName, userBean.getLastName());
        // putPhone stores the payload mobile under the standard phone key with no dial code added,
        // unlike the short overload.
        traits.putPhone(userBean.getMobile());
        traits.put("AppVersion", appVersion);
        traits.put("Job Title", jobTitle);
        traits.put("Job Company", jobCompany);
        traits.put("Job Duration", jobDuration);
        traits.put("Total Number Experiences", totalExperience);
        traits.put("Has Experience", hasExperience);
        traits.put("Total Duration", totalDuration);
        // The Education trait falls back to an empty string, and Has Education is computed
        // separately below from the same payload value.
        traits.put("Education", userBean.getEducation() == null ? "" : userBean.getEducation());
        if (userBean.getEducation() != null) {
            // Has Education is true only for a non-null value that is neither empty nor exactly
            // one space: "" and " " give false, while two spaces give true.
            if (!userBean.getEducation().isEmpty() && !userBean.getEducation().equalsIgnoreCase(" ")) {
                traits.put("Has Education", true);
            } else {
                traits.put("Has Education", false);
            }
        } else {
            traits.put("Has Education", false);
        }
        // Collects certificate titles in payload order; a null or empty certificate list leaves
        // the list empty.
        List<String> certificatesList = new ArrayList<>();
        if (userBean.getCertificates() != null && userBean.getCertificates().size() > 0) {
            for (Certificates items : userBean.getCertificates()) {
                certificatesList.add(items.getTitle());
            }
        }

        // Titles are joined with a comma and space, so ["CPR", "Forklift"] becomes "CPR, Forklift"
        // and an empty list gives an empty string; the Has flag below depends only on whether the
        // list is empty.
        traits.put("Certifications and Licenses", TextUtils.join(", ", certificatesList));
        if (certificatesList.isEmpty()) {
            traits.put("Has Certifications and Licenses", false);
        } else {
            traits.put("Has Certifications and Licenses", true);
        }

        // Same pattern as education: the text falls back to an empty string, and Has About Me is
        // false for null, empty or a single space.
        traits.put(paramabout_me, userBean.getAbout() != null ? userBean.getAbout() : "");
        if (userBean.getAbout() != null) {
            if (!userBean.getAbout().isEmpty() && !userBean.getAbout().equalsIgnoreCase(" ")) {
                traits.put("Has About Me", true);
            } else {
                traits.put("Has About Me", false);
            }
        } else {
            traits.put("Has About Me", false);
        }

        traits.put("msg-email", msgEmail);
        traits.put("msg-push", msgPush);
        // The under-18 trait comes from the payload's value, read at call time.
        traits.put("under 18", userBean.getIsUnderAge());
        // Lower-camel copies of name, city and state are sent as well as the spaced keys written
        // above, so both spellings reach the backend.
        traits.put("firstName", userBean.getFirstName());
        traits.put("lastName", userBean.getLastName());
        traits.put("city", userBean.getCity());
        traits.put("state", userBean.getState());
        traits.put("Has Profile Photo", hasImage);
        traits.put("Profile Photo URL", userBean.getUserImage());
        // The id argument is stored as the Identity trait and is also the identifier passed to set
        // below.
        traits.put("Identity", id);
        // Avatar repeats the profile photo URL from the payload under a second key.
        traits.put("avatar", userBean.getUserImage());
        // Any failure while reading or parsing the endorsement config is logged and only the Has
        // JS - Endorsement View trait is left out; the remaining traits and the identify call
        // still go ahead.
        try {

            Moshi moshi = EntryPointAccessors.fromApplication(
                    getApplicationContext(),
                    CleverTapUtilsEntryPoint.class
            ).getMoshi();

            // Moshi parses the JSON string held under the endorsement remote-config key; a null
            // result or a missing dialog model throws on the next line and lands in the catch.
            JobSeekerEndorsementRemoteConfigModel remoteConfigModel = moshi.adapter(JobSeekerEndorsementRemoteConfigModel.class).fromJson(RemoteConfig.read(JobSeekerEndorsementRemoteConfig.INSTANCE.getKey()));
            traits.put("Has JS - Endorsement View", remoteConfigModel.getProfileDialogConfigModel().getVariant());
        } catch (Exception e) {
            Timber.e(e);
        }
        // Flag snapshot: two values come from remote config at call time, while partner-detail,
        // map-view and start/end-date flags are fixed true, false and true.
        traits.put(newExperienceFlow, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true));
        traits.put(newPartnerJobDetailFlow, true);
        traits.put(onboardingFlow, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getOnBoarding(), true));
        traits.put(newMapViewFlow, false);
        // Read without a second argument, unlike the other remote-config reads here.
        traits.put(segmentCompleteProfileFlag, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getSegmentCompleteProfileFlag()));
        traits.put(newExperienceFlowStartEndDate, true);
        UserAnalyticsIdentification userAnalyticsIdentification = EntryPointAccessors.fromApplication(
                getApplicationContext(),
                CleverTapUtilsEntryPoint.class
        ).getUserAnalyticsIdentification();
        // Hands the finished traits to the identification object; nothing is tracked directly from
        // this class in this method.
        userAnalyticsIdentification.set(id, traits);
    }

    /**
     * Identify for the second user flow, with employee count and referral source. Profile fields
     * again come from the cached payload; registration, messaging flags, employee count, referral
     * source, app version and id come from the arguments.
     */
    public void updateUserProperties(String userId, String fullname, String registration, String id, String email, String firstName, String lastName, String userType, String address, String city, String state, String lat, String lng, String mobile, String appVersion, boolean areEmailsEnabled, boolean areNotificationsEnabled, String userImage, String noOfEmployee, String referralSource) {
        Traits traits = new Traits();
        UserBean userBean = CandidateProfileModelProvider.INSTANCE.getPayload(getApplicationContext());
        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(userBean.getLat());
            longitude = Double.parseDouble(userBean.getLng());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Identity here is the payload's id, while set at the end receives the id argument; the
        // two values are read from different places.
        traits.put("Identity", userBean.getId());
        traits.put("name", userBean.getFullName());
        traits.put("email", userBean.getEmail());
        traits.put(paramRegisterOption, registration);
        traits.put(paramUserType, getUserTypeForAnalyticsTraits(userBean.getUserType()));
        // Unlike the full overload, the address is written as is, so a null address goes in as
        // null rather than an empty string, and no Country trait is set.
        traits.put(paramLocation, userBean.getAddress());
        traits.put(paramCity, userBean.getCity());
        traits.put(paramState, userBean.getState());
        traits.put(paramLatitude, latitude);
        traits.put(paramLongitude, longitude);
        traits.put(paramFirstName, userBean.getFirstName());
        // Messaging preferences come from the primitive boolean arguments, so they are always true
        // or false, never null.
        traits.put("msg-email", areEmailsEnabled);
        traits.put("msg-push", areNotificationsEnabled);
        traits.put("firstName", userBean.getFirstName());
        traits.put("lastName", userBean.getLastName());
        traits.put("city", userBean.getCity());
        traits.put("state", userBean.getState());
        traits.put(paramLastName, userBean.getLastName());
        traits.putPhone(userBean.getMobile());
        traits.put("avatar", userBean.getUserImage());
        // Employee count and referral source are passed through as strings without checks.
        traits.put("Number of Employees", noOfEmployee);
        traits.put("Referral Source", referralSource);
        traits.put("AppVersion", appVersion);
        UserAnalyticsIdentification userAnalyticsIdentification = EntryPointAccessors.fromApplication(
                getApplicationContext(),
                CleverTapUtilsEntryPoint.class
        ).getUserAnalyticsIdentification();
        // The id argument, not the payload id stored as Identity, is the identifier handed to set.
        userAnalyticsIdentification.set(id, traits);

    }

    /**
     * Empty-payload events still pass a new Properties, since trackEvent forwards the map directly
     * to track.
     */
    @Deprecated
    public void trackCompleteProfile() {
        Properties card = new Properties();
        trackEvent(complete_profile_start, card);
    }

    @Deprecated
    public void trackProfileStart() {
        Properties card = new Properties();
        trackEvent(profile_start, card);
    }

    /**
     * Maps the profile step index to a page name. Values not listed, such as 2, 7 or -1, fall to
     * the default and send an empty page name.
     */
    @Deprecated
    public void trackProfileQuit(int stepcount) {
        String screen = "";
        switch (stepcount) {
            case 0:
                screen = "Start Page";
                break;
            case 1:
                screen = "Experience";
                break;
            case 3:
                screen = "Education";
                break;
            case 4:
                screen = "Certification";
                break;
            case 5:
                screen = "Photo";
                break;
            case 6:
                screen = "Bio";
                break;
            default:
                screen = "";
                break;
        }
        Properties card = new Properties();
        // Each event gets its own Properties, so Profile Quit is built without a Page key.
        // Complete Profile Quit then goes out with it.
        trackEvent(profile_quit, card);
        // Only the Complete Profile Quit event carries the Page property with the mapped screen
        // name.
        Properties quitCard = new Properties();
        quitCard.putValue(paramPage, screen);
        trackEvent(complete_profile_quit, quitCard);
    }

    @Deprecated
    public void trackSignUpPageShown() {
        Properties obj = new Properties();
        trackEvent(sign_up_page_shown, obj);
    }

    /**
     * The three smart-outreach methods send one payload shape, job ID and employer ID, and differ
     * only in the event name.
     */
    @Deprecated
    public void smartOutReachedTapped(String jobId, String employerId) {
        Properties obj = new Properties();
        obj.putValue(paramJobID, jobId);
        obj.putValue("Employer ID", employerId);
        trackEvent(smart_outreach_start_tapped, obj);
    }

    @Deprecated
    public void smartOutReachedConfirmed(String jobId, String employerId) {
        Properties obj = new Properties();
        obj.putValue(paramJobID, jobId);
        obj.putValue("Employer ID", employerId);
        trackEvent(smart_outreach_search_confirmed_tapped, obj);
    }

    @Deprecated
    public void smartOutReachedQuitTapped(String jobId, String employerId) {
        Properties obj = new Properties();
        obj.putValue(paramJobID, jobId);
        obj.putValue("Employer ID", employerId);
        trackEvent(smart_outreach_quit_tapped, obj);
    }

    @Deprecated
    public void trackEmpSignUpPageShown() {
        Properties obj = new Properties();
        trackEvent(emp_sign_up_page_shown, obj);
    }

    /**
     * Sends the same remote-config value that the identify call stores as the segment
     * complete-profile trait, here under the property name Segment Profile Test.
     */
    @Deprecated
    public void trackCompleteProfileLaunched() {
        Properties segmentProperties = new Properties();
        segmentProperties.putValue("Segment Profile Test", RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getSegmentCompleteProfileFlag()));
        trackEvent(complete_profile_launched, segmentProperties);
    }

    @Deprecated
    public void trackCompleteProfileExperience() {
        Properties card = new Properties();
        trackEvent(complete_profile_experience_start, card);
    }

    /**
     * The saved-experience event always reports true for start and end dates being added.
     */
    @Deprecated
    public void trackExperienceSaved() {
        Properties card = new Properties();
        card.putValue(startAndEndDateAdded, true);
        trackEvent(experienceSaved, card);
    }

    @Deprecated
    public void trackCompleteProfileEducation() {
        Properties card = new Properties();
        trackEvent(complete_profile_education_start, card);
    }

    @Deprecated
    public void trackCompleteProfileTranning() {
        Properties card = new Properties();
        trackEvent(complete_profile_training_start, card);
    }

    @Deprecated
    public void trackCompleteProfileAboutMe() {
        Properties card = new Properties();
        trackEvent(complete_profile_about_me_start, card);
    }

    @Deprecated
    public void trackMapViewSelected() {
        Properties card = new Properties();
        trackEvent(map_view_selected, card);
    }

    @Deprecated
    public void trackListViewSelected() {
        Properties card = new Properties();
        trackEvent(list_view_selected, card);
    }

    @Deprecated
    public void trackMapPinSelected() {
        Properties card = new Properties();
        trackEvent(map_pin_selected, card);
    }

    @Deprecated
    public void trackLandingPageShow() {
        Properties card = new Properties();
        trackEvent(landing_page_show, card);
    }

    @Deprecated
    public void trackReviewEmployerTap() {
        Properties card = new Properties();
        trackEvent(review_employer_button_clicked, card);
    }

    @Deprecated
    public void trackReportButtonTap() {
        Properties card = new Properties();
        trackEvent(report_job_button_clicked, card);
    }

    @Deprecated
    public void trackBlockButtonTap() {
        Properties card = new Properties();
        trackEvent(block_job_button_clicked, card);
    }

    /**
     * The caller's string names the page the message button was pressed on and is sent under
     * Origin Page.
     */
    @Deprecated
    public void trackMessageButtonTap(String paramProperties) {
        Properties card = new Properties();
        card.putValue(paramOrignPage, paramProperties);
        trackEvent(message_button_clicked, card);
    }

    /**
     * Employer name, company and location go in as given; the star rating is sent as a float such
     * as 4.5.
     */
    @Deprecated
    public void trackReviewEmployerSubmitted(String paramEmpName, String paramEmpCompany, String paramCompanyLocation, float paramRatingStars, String paramEmpLat, String paramEmplng) {

        Properties card = new Properties();
        card.putValue("Employer Name", paramEmpName);
        card.putValue("Employer Company", paramEmpCompany);
        card.putValue("Company Location", paramCompanyLocation);
        card.putValue("Star Rating", paramRatingStars);
        trackEvent(review_employer_submitted, card);
    }

    //Marketplace Analtyics
    @Deprecated
    public void trackMarketPlaceIconTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(market_nav_icon_tapped, card);
    }

    //onboarding analytics
    @Deprecated
    public void trackOnboardingSearchClicked() {
        Properties card = new Properties();
        trackEvent(onboarding_search_prompt_clicked, card);
    }

    @Deprecated
    public void trackOnboardingSearchClosed() {
        Properties card = new Properties();
        trackEvent(onboarding_search_prompt_dismissed, card);
    }

    /**
     * Card Count carries the card's index or number as an int next to the clicked card's title.
     */
    @Deprecated
    public void trackCandidatePageClick(String paramCardTitle, int paramCardNumber) {
        Properties candidateprop = new Properties();
        candidateprop.putValue("Click", paramCardTitle);
        candidateprop.putValue("Card Count", paramCardNumber);
        trackEvent(candidate_portal_click, candidateprop);
    }

    @Deprecated
    public void trackLandingPageClick(String paramCardTitle) {
        Properties candidateprop = new Properties();
        candidateprop.putValue("Click", paramCardTitle);
        trackEvent(landing_page_click, candidateprop);
    }

    @Deprecated
    public void trackRecentSearchCrossed() {

        Properties card = new Properties();
        trackEvent(recent_search_remove_icon_tapped, card);
    }

    @Deprecated
    public void trackRecentSearchClearAll() {

        Properties card = new Properties();
        trackEvent(recent_search_clear_all_tapped, card);
    }

    @Deprecated
    public void trackNotificationClearAll(String userType) {

        Properties card = new Properties();
        card.putValue(paramUserType, userType);
        trackEvent(job_notification_clear_all, card);
    }

    @Deprecated
    public void trackJobListingSearch(boolean isUnderAge, StringBuilder catNames, int radius, String location, String jobType, String searchedText, String postedTimeType, String trimmedJobType) {
        Properties card = new Properties();
        card.putValue(paramCategoriesSearch, catNames);
        card.putValue(paramSearchterm, searchedText);
        card.putValue(paramJobTypeSearch, jobType);
        card.putValue(paramLocationSearch, location);
        card.putValue(paramRadiusSearch, radius);
        card.putValue("Time Posted", postedTimeType);
        // The "Job Type" literal equals paramJobTypeSearch, so this put writes the same key with
        // the same value again.
        card.putValue("Job Type", jobType);
        card.putValue("Under 18", isUnderAge);
        trackEvent(job_listing_searched, card);
    }

    //Complete Profile analytics
    @Deprecated
    public void trackCompleteProfilePhoto() {
        Properties card = new Properties();
        trackEvent(complete_profile_photo_start, card);
    }

    //search analytics
    @Deprecated
    public void trackPopularSearchTapped(String key) {
        Properties card = new Properties();
        card.putValue(paramSearchterm, key);
        trackEvent(popular_search_tapped, card);
    }

    @Deprecated
    public void trackRecentSearchTapped(String key) {
        Properties card = new Properties();
        card.putValue(paramSearchterm, key);
        trackEvent(recent_search_tapped, card);
    }

    //login analytics
    @Deprecated
    public void trackLoginEvent(String method, String status, int userType, int paramPlatformType) {
        Properties obj = new Properties();
        obj.putValue(paramMethodUsed, method);
        obj.putValue(paramStatus, status);
        obj.putValue(paramUserType, userType);
        obj.putValue(paramPlatform, paramPlatformType);
        trackEvent(login, obj);
    }


    //experience analytics
    @Deprecated
    public void trackExperienceAddedEvent(String paramPosition, String paramDuration, String paramCategory, String paramDescription, String paramCompany) {

        Properties obj = new Properties();
        obj.putValue(paramduration, paramDuration);
        obj.putValue(paramcompany, paramCompany);
        obj.putValue(paramposition, paramPosition);
        obj.putValue(paramcategory, paramCategory);
        obj.putValue(paramdescription, paramDescription);
        obj.putValue(startAndEndDateAdded, true);
        trackEvent(experience_added, obj);

    }

    @Deprecated
    public void trackEducationAddedEvent(String paramEducation) {
        Properties obj = new Properties();
        obj.putValue(parameducation, paramEducation);
        trackEvent(education_added, obj);
    }


    @Deprecated
    public void trackTranningAddedEvent(String paramTranning) {

        Properties obj = new Properties();
        obj.putValue(param_tranning, paramTranning);
        trackEvent(tranning_added, obj);
    }

    @Deprecated
    public void trackPhotoAddedEvent(String paramPhotoUrl, boolean paramHasPhoto) {

        Properties obj = new Properties();
        obj.putValue(paramhas_profile_photo, paramHasPhoto);
        obj.putValue(paramprofile_photo_url, paramPhotoUrl);
        trackEvent(profile_picture_added, obj);
    }

    @Deprecated
    public void trackAboutMeAddedEvent(String paramAbout) {

        Properties obj = new Properties();
        obj.putValue(paramabout_me, paramAbout);
        trackEvent(about_us_added, obj);
    }

    /**
     * Partner link payload without the company, which trackPartnerJobLinkViewedEvent adds under
     * Partner Job Company.
     */
    @Deprecated
    public void trackPartnerMarketLinkViewedEvent(String jobTitle, String jobID, String jobLocation, String jobCity, String jobState, String jobType, String jobCpc, String jobCpa, String jobFeed, String jobPosted) {

        Properties obj = new Properties();
        obj.putValue(partnerJob_title, jobTitle);
        obj.putValue(partnerJob_ID, jobID);
        obj.putValue(partnerJob_location, jobLocation);
        obj.putValue(partnerJob_city, jobCity);
        obj.putValue(partnerJob_state, jobState);
        obj.putValue(partnerJob_cpa, jobCpa);
        obj.putValue(partnerJob_cpc, jobCpc);
        obj.putValue(partnerJob_posted_date, jobPosted);
        obj.putValue(partnerJob_type, jobType);
        obj.putValue(partnerJob_job_feed, jobFeed);
        trackEvent(market_job_link_viewed, obj);
    }

    /**
     * The post type is what goes under Source; employer ID and company name are sent as given.
     */
    @Deprecated
    public void empJobPostingStart(String companyId, String companyName, String post_job_start_source, String empJobPostType) {
        Properties obj = new Properties();
        obj.putValue("Employer ID", companyId);
        obj.putValue("Company Name", companyName);
        obj.putValue(paramSource, empJobPostType);
        trackEvent(emp_job_posting_start, obj);
    }

    /**
     * Job card payload. Salary, location and search fields go in unconditionally; category,
     * product fields, urgent tag and employer ID are added only in the cases checked below.
     */
    @Deprecated
    public void trackJobCardTappedEvent(String isPromoted, String minSalary, String maxSalary, String cardType, String jobTitle, String jobCompany, String jobID, String location, String jobCity, String jobState, String jobType, String jobCpc, String jobFeed, String jobPosted, String source, String searchTerm, String searchLocation, int searchRadius, int searchRank, String category, String cardSource, boolean hasAutoReply, boolean isUrgentHiring, String publisherType, String employerId, Integer ranking) {

        Properties obj = new Properties();
        obj.putValue(paramPromoted, isPromoted);
        obj.putValue(paramsJobMin, minSalary);
        obj.putValue(paramsJobMax, maxSalary);
        obj.putValue(paramsJobCompany, jobCompany);
        obj.putValue(paramJobTitle, jobTitle);
        obj.putValue(paramJobID, jobID);
        obj.putValue(paramsJobLocation, location);
        obj.putValue(paramsJobCity, jobCity);
        obj.putValue(paramsJobState, jobState);
        obj.putValue(paramJobType, jobType);
        obj.putValue(paramJobPosted, jobPosted);
        // The CPC string is reported as Job Revenue and, for non-native cards, also as revenue
        // below.
        obj.putValue(paramJob_Revenue, jobCpc);
        obj.putValue(paramCardType, cardType);
        obj.putValue(search_location, searchLocation);
        obj.putValue(search_radius, searchRadius);
        obj.putValue(search_ranking, searchRank);
        obj.putValue(search_term, searchTerm);
        // Category is skipped when null or empty, so the property is absent rather than blank.
        if (category != null && !category.isEmpty())
            obj.putValue(paramJobCategory, category);
        // Non-native, non-empty card types get quantity 1, productId and revenue: "Partner" adds
        // them, while "native", "NATIVE" and "" do not. cardType must be non-null, since
        // equalsIgnoreCase is called on it.
        if (!cardType.equalsIgnoreCase("native") && !cardType.equalsIgnoreCase("")) {
            obj.putValue("quantity", 1);
            obj.putValue("productId", jobID);
            obj.putValue("revenue", jobCpc);
        }
        obj.putValue(partnerJob_source, source);
        obj.putValue(partnerJob_job_feed, jobFeed);
        obj.putValue(param_card_source, cardSource);
        obj.putValue(paramHasAutoReply, hasAutoReply);
        // The urgent tag is only ever written as true; false leaves the key out.
        if(isUrgentHiring){
            obj.putValue(paramUrgentlyHiring, true);
        }
        // Employer ID is sent only when the publisher type is Native in any letter case; null or
        // other publisher types leave it out.
        if (publisherType!=null &&  publisherType.equalsIgnoreCase("Native")){
            obj.putValue("Employer ID", employerId);
        }
        // The ranking is an Integer, so a null ranking is put as null.
        obj.putValue("Job Ranking", ranking);
        trackEvent(job_card_tapped, obj);
    }

    /**
     * Share payload. Latitude and longitude are sent as the raw strings, not parsed as in the
     * detail event, and country is always an empty string.
     */
    @Deprecated
    public void trackJobShareEvent(boolean isExperience, String jobID, String jobLocation, String jobCity, String jobState, String jobType, String jobPosted, String category, String companyName, String lat, String lng, String min, String max, boolean tips) {

        Properties obj = new Properties();
        obj.putValue(paramJobID, jobID);
        obj.putValue(paramJobCategory, category);
        obj.putValue(paramJobExperienceRequired, isExperience);
        obj.putValue(paramsJobLocation, jobLocation);
        obj.putValue(paramsJobCity, jobCity);
        obj.putValue(paramsJobState, jobState);
        obj.putValue(paramsJobCountry, "");
        obj.putValue(paramJobLat, lat);
        obj.putValue(paramJobLng, lng);
        obj.putValue(paramsJobCompany, companyName);
        obj.putValue(paramsJobMin, min);
        obj.putValue(paramsJobMax, max);
        obj.putValue(paramJobTips, tips);
        obj.putValue(paramJobPosted, jobPosted);
        obj.putValue(paramJobType, jobType);
        trackEvent(job_detail_share_clicked, obj);
    }

    @Deprecated
    public void jobNavigationTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(job_nav_icon, card);
    }

    @Deprecated
    public void trackCommunitySearched(String paramSearchedTerm) {

        Properties card = new Properties();
        card.putValue(paramSearchterm, paramSearchedTerm);
        trackEvent(community_searched, card);
    }

    //community
    @Deprecated
    public void communityNavigationTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(community_nav_icon_tapped, card);
    }

    @Deprecated
    public void editProfileTapped() {
        Properties card = new Properties();
        trackEvent(edit_profile_tapped, card);
    }

    @Deprecated
    public void editProfileCompletedTapped() {
        Properties card = new Properties();
        trackEvent(edit_profile_completed, card);
    }

    /**
     * The response rate is sent as the caller's preformatted string, for example "3/4".
     */
    @Deprecated
    public void responseRateViewed(String paramRatio) {
        Properties card = new Properties();
        card.putValue(paramResponseRate, paramRatio);
        trackEvent(response_rate_viewed, card);
    }

    /**
     * Adds pending-reply and total-conversation counts as ints next to the response-rate string.
     */
    @Deprecated
    public void responseRateGoToMessageTapped(String paramRatio, int paramPendingChatCount, int paramtotalchats) {
        Properties card = new Properties();
        card.putValue(paramResponseRate, paramRatio);
        card.putValue(paramPendingRepliesCount, paramPendingChatCount);
        card.putValue(paramConversationcount, paramtotalchats);
        trackEvent(response_rate_go_to_message_tapped, card);
    }

    @Deprecated
    public void profileStrengthSection(String paramProfileStrength, boolean paramdone, String itemName) {
        Properties card = new Properties();
        card.putValue(paramprofileStrengthLevel, paramProfileStrength);
        card.putValue(paramItemCompletion, paramdone);
        card.putValue(paramItemName, itemName);
        trackEvent(profile_strength_item_tapped, card);
    }

    @Deprecated
    public void exploreTabTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(explore_tab_tapped, card);
    }

    @Deprecated
    public void applicationSectionViewed() {
        Properties card = new Properties();
        trackEvent(my_application_section_viewed, card);
    }

    @Deprecated
    public void appliedJobsTapped() {
        Properties card = new Properties();
        trackEvent(applied_jobs_tab_tapped, card);
    }

    @Deprecated
    public void shortlistjobsTapped() {
        Properties card = new Properties();
        trackEvent(shortlisted_jobs_tab_tapped, card);
    }

    /**
     * The profile view count is sent as an int under View counts.
     */
    @Deprecated
    public void whoViewedProfileSectionTapped(int profileCount) {
        Properties card = new Properties();
        card.putValue(paramViewCount, profileCount);
        trackEvent(who_has_viewed_profile_section_tapped, card);
    }

    @Deprecated
    public void whoViewedProfileCardTapped(String type, String name, String company) {
        Properties card = new Properties();
        card.putValue(paramUserType, type);
        card.putValue(paramUserName, name);
        card.putValue(paramUserCompany, company);
        trackEvent(who_has_viewed_profile_user_card_tapped, card);
    }

    @Deprecated
    public void contactJobgetTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(contact_jobGet_tapped, card);
    }

    @Deprecated
    public void contactJobgetSubmitted(String paramText, boolean hasMedia) {
        Properties card = new Properties();
        card.putValue(paramContactText, paramText);
        card.putValue(paramHasImage, hasMedia);
        trackEvent(contact_jobGet_submitted, card);
    }

    @Deprecated
    public void learnTabTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(learn_tab_tapped, card);
    }

    @Deprecated
    public void messageNavigationTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(message_nav_icon_tapped, card);
    }

    @Deprecated
    public void messageSearchTapped(String searchedText) {
        Properties card = new Properties();
        card.putValue(paramSearchterm, searchedText);
        trackEvent(message_searched, card);
    }

    /**
     * The clicked and deleted message events share one payload: badge count, inbox ID, timestamp
     * string and the receiver's id.
     */
    @Deprecated
    public void messageClicked(int badgeCount, String inboxId, String recruiterId, String timeStamp) {
        Properties card = new Properties();
        card.putValue(paramInboxBadgeCount, badgeCount);
        card.putValue(paramInboxID, inboxId);
        card.putValue(paramInboxTimeStamp, timeStamp);
        card.putValue(paramReceiverID, recruiterId);
        trackEvent(message_clicked, card);
    }

    @Deprecated
    public void messageDeleted(int badgeCount, String inboxId, String recruiterId, String timeStamp) {
        Properties card = new Properties();
        card.putValue(paramInboxBadgeCount, badgeCount);
        card.putValue(paramInboxID, inboxId);
        card.putValue(paramInboxTimeStamp, timeStamp);
        card.putValue(paramReceiverID, recruiterId);
        trackEvent(message_deleted, card);
    }

    /**
     * Platform is always sent as "Mobile" for messages sent from this client.
     */
    @Deprecated
    public void messageSent(String paramEmployerId, String name, String paramReceiverId) {
        Properties card = new Properties();
        card.putValue("Employer ID", paramEmployerId);
        card.putValue("Company Name", name);
        card.putValue(paramReceiverID, paramReceiverId);
        card.putValue(paramPlatform, "Mobile");
        trackEvent(message_sent, card);
    }

    @Deprecated
    public void messageUserTapped(String paramUsertype) {
        Properties card = new Properties();
        card.putValue(paramUserType, paramUsertype);
        trackEvent(message_user_tapped, card);
    }

    /**
     * The card-select and detail-CTA events send the same three offering fields and differ only in
     * event name.
     */
    @Deprecated
    public void marketPlacePartnerCardTapped(String category, String deal, String name) {
        Properties card = new Properties();
        card.putValue(paramOfferingCategory, category);
        card.putValue(paramOfferingDeal, deal);
        card.putValue(paramOfferingName, name);
        trackEvent(marketplace_card_is_selected, card);
    }

    @Deprecated
    public void marketPlaceDetailButtonTapped(String category, String deal, String name) {
        Properties card = new Properties();
        card.putValue(paramOfferingCategory, category);
        card.putValue(paramOfferingDeal, deal);
        card.putValue(paramOfferingName, name);
        trackEvent(marketplace_detail_cTA_tapped, card);
    }

    @Deprecated
    public void settingListItemTapped(String item) {
        Properties card = new Properties();
        card.putValue(paramSettingListItem, item);
        trackEvent(setting_list_item_tapped, card);
    }

    /**
     * Like-tapped takes Integer counts, so null counts go in as null; the report, comment,
     * like-count and author methods below take int and always send numbers.
     */
    @Deprecated
    public void trackSocialLikeTapped(String paramPostEntry, String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, Integer commentCount, Integer likeCount) {
        Properties card = new Properties();
        card.putValue(paramPostEntity, paramPostEntry);
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_like_tapped, card);
    }

    /**
     * Shares the eight-field post payload with the like, comment, like-count and author methods;
     * only the event name differs.
     */
    @Deprecated
    public void socailReportTapped(String paramPostEntry, String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, int commentCount, int likeCount) {
        Properties card = new Properties();
        card.putValue(paramPostEntity, paramPostEntry);
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_report_tapped, card);
    }

    @Deprecated
    public void socailCommentIconTapped(String paramPostEntry, String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, int commentCount, int likeCount) {
        Properties card = new Properties();
        card.putValue(paramPostEntity, paramPostEntry);
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_comment_tapped, card);
    }

    @Deprecated
    public void socailLikeCountTapped(String paramPostEntry, String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, int commentCount, int likeCount) {
        Properties card = new Properties();
        card.putValue(paramPostEntity, paramPostEntry);
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_like_count_tapped, card);
    }

    @Deprecated
    public void socialAuthorTapped(String paramPostEntry, String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, int commentCount, int likeCount) {
        Properties card = new Properties();
        card.putValue(paramPostEntity, paramPostEntry);
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_author_tapped, card);
    }

    /**
     * Share and detail events use the seven author and post fields without the Post Entity key.
     */
    @Deprecated
    public void trackSocialShareTapped(String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, int commentCount, int likeCount) {
        Properties card = new Properties();
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_share_tapped, card);
    }

    @Deprecated
    public void trackSocialDetailTapped(String paramMediaType, String paramUseName, String paramUserId, String paramUseAddress, String paramPostedDate, int commentCount, int likeCount) {
        Properties card = new Properties();
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramAuthor, paramUseName);
        card.putValue(paramAuthorID, paramUserId);
        card.putValue(paramAuthorLocation, paramUseAddress);
        card.putValue(paramPostTimeStamp, paramPostedDate);
        card.putValue(paramPostCommentCount, commentCount);
        card.putValue(paramPostLikeCount, likeCount);
        trackEvent(social_post_detail_viewed, card);
    }

    /**
     * The notification's posted date is sent as Notification Timestamp, beside the company and
     * title.
     */
    @Deprecated
    public void jobNotificationCardTapped(String userType, String paramCompanyName, String paramTitle, String paramPostedDate) {
        Properties card = new Properties();

        card.putValue(paramUserType, userType);
        card.putValue(paramNotificationTimeStamp, paramPostedDate);
        card.putValue(paramsJobCompany, paramCompanyName);
        card.putValue(paramJobTitle, paramTitle);

        trackEvent(job_notification_card_tapped, card);
    }

    @Deprecated
    public void socialPostCreated(String paramMediaType, String paramMediaTypeText) {
        Properties card = new Properties();
        card.putValue(paramContentType, paramMediaType);
        card.putValue(paramContentText, paramMediaTypeText);
        trackEvent(social_post_created, card);
    }

    /**
     * The parent post's entity, comment count and like count are sent under the parent keys; the
     * second argument is a comment count despite its name.
     */
    @Deprecated
    public void socialCommentCreated(String paramMediaType, int paramMediaTypeText, int paramlikecount) {
        Properties card = new Properties();
        card.putValue(paramparentEntity, paramMediaType);
        card.putValue(paramparentCommentCount, paramMediaTypeText);
        card.putValue(paramparentLikeCount, paramlikecount);
        trackEvent(social_comment_created, card);
    }

    @Deprecated
    public void socialPostCreateIcon() {
        Properties card = new Properties();

        trackEvent(social_create_icon_tapped, card);
    }

    @Deprecated
    public void sendViaText() {
        Properties card = new Properties();
        trackEvent(send_via_text, card);

    }

    @Deprecated
    public void sendViaEmail() {
        Properties card = new Properties();
        trackEvent(send_via_email, card);
    }

    @Deprecated
    public void customResumeDownloaded() {
        Properties card = new Properties();
        trackEvent(custom_resume_downloaded, card);
    }

    @Deprecated
    public void downloadOwnResume() {
        Properties card = new Properties();
        trackEvent(download_own_resume, card);
    }

    @Deprecated
    public void sociaNotificationIconTapped() {
        Properties card = new Properties();

        trackEvent(social_notification_list_viewed, card);
    }

    @Deprecated
    public void socialMediaCreated(String field) {
        Properties card = new Properties();
        card.putValue(paramMediaType, field);
        trackEvent(social_media_tapped, card);
    }

    /**
     * The tour card's label goes under Nav Step for both the shown and closed events.
     */
    @Deprecated
    public void navigationStepsTracked(String card) {
        Properties properties = new Properties();
        properties.putValue(paramNavStep, card);
        trackEvent(nav_tour_card_shown, properties);
    }

    @Deprecated
    public void navigationCloseTracked(String card) {
        Properties properties = new Properties();
        properties.putValue(paramNavStep, card);
        trackEvent(nav_tour_card_closed, properties);
    }


    /**
     * Activity type, action, acting user id and timestamp are sent as strings exactly as received.
     */
    @Deprecated
    public void sociaNotificationCardTapped(String type, String action, String userID, String timestamp) {
        Properties card = new Properties();
        card.putValue(paramActivityType, type);
        card.putValue(paramActivityAction, action);
        card.putValue(paramActivityUserID, userID);
        card.putValue(paramActivityTimeStamp, timestamp);
        trackEvent(social_notification_card_tapped, card);
    }

    /**
     * Profile finish payload. The experience switch is sent under the New Experience Flow key, and
     * coordinates are parsed the same way as in the identify call.
     */
    @Deprecated
    public void trackProfileFinishEvent(boolean paramExperienceOn, double paramTotalDuration, int paramNumberOfExperience, String paramEducation, String paramAboutMe, Boolean paramHasProfilePhoto, String paramPhotoURl, String location, String city, String state, String country, String lat, String lng) {

        double latitude = 0.0;
        double longitude = 0.0;
        // A failed parse leaves 0.0; lat "40.7" with lng null sends latitude 40.7 and longitude
        // 0.0.
        try {
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Properties obj = new Properties();
        obj.putValue(paramtotal_duration, paramTotalDuration);
        obj.putValue(paramtotal_number_experience, paramNumberOfExperience);
        obj.putValue(parameducation, paramEducation);
        obj.putValue(paramabout_me, paramAboutMe);
        obj.putValue(paramhas_profile_photo, paramHasProfilePhoto);
        obj.putValue(paramprofile_photo_url, paramPhotoURl);
        obj.putValue(paramLocation, location);
        obj.putValue(paramCity, city);
        obj.putValue(paramState, state);
        obj.putValue(paramCountry, country);
        obj.putValue(paramLat, latitude);
        obj.putValue(paramLong, longitude);
        // The caller's experience switch reuses the new-experience flag key, so it shares a name
        // with the trait of the same key.
        obj.putValue(newExperienceFlow, paramExperienceOn);

        trackEvent(complete_profile_finish, obj);
    }

    /**
     * Sign-up payload: user details, parsed coordinates, the int user type and platform codes, and
     * a snapshot of the rollout flags taken at call time.
     */
    @Deprecated
    public void trackSignUpEvent(String method, String email, String status, String location, String city, String state, String firstName, String lastName, String phoneNo, int userType, int platform, String lat, String lng) {

        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Properties obj = new Properties();
        obj.putValue(paramRegisterOption, method);
        obj.putValue(paramEmail, email);
        obj.putValue(paramStatus, status);
        obj.putValue(paramUserType, userType);
        obj.putValue(paramPlatform, platform);
        obj.putValue(paramLocation, location);
        obj.putValue(paramCity, city);
        obj.putValue(paramState, state);
        obj.putValue(paramLat, latitude);
        obj.putValue(paramLong, longitude);
        obj.putValue(paramFirstName, firstName);
        obj.putValue(paramLastName, lastName);
        obj.putValue(paramPhoneNo, phoneNo);
        // Map.put stores the same entries putValue would; the flags mirror the identify traits,
        // plus the new-profile flag read here.
        obj.put(newExperienceFlow, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getCompleteProfile(), true));
        obj.put(newPartnerJobDetailFlow, true);
        obj.put(onboardingFlow, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getOnBoarding(), true));
        obj.put(newMapViewFlow, false);
        obj.put(newProfileFlag, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getNewProfile(), true));
        obj.put(segmentCompleteProfileFlag, RemoteConfig.read(LegacyRemoteConfigs.INSTANCE.getSegmentCompleteProfileFlag()));
        obj.put(newExperienceFlowStartEndDate, true);
        // Source is always "App-Android" for sign-ups sent from this client.
        obj.put(paramSource, "App-Android");

        trackEvent(signUp, obj);
    }

    /**
     * Job detail payload with parsed coordinates; the under-age and uniform arguments are not
     * written into it.
     */
    @Deprecated
    public void trackJobDetailEvent(String isPromoted, boolean paramUnderAge, boolean paramUniform, String jobTitle, String jobID, String jobCategory, String jobExperienceRequired, String jobLocation, String jobCity, String jobState, String jobCountry, String jobLat, String jobLng, String jobCompany, String jobMinSalary, String jobMaxSalary, Boolean jobTips, String jobType, String jobPosted) {

        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(jobLat);
            longitude = Double.parseDouble(jobLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The property set matches jobDetailViewed except that this one adds Promoted Status and
        // omits Activity Type.
        Properties viewDetail = new Properties();
        viewDetail.putValue(paramJobTitle, jobTitle);
        viewDetail.putValue(paramPromoted, isPromoted);
        viewDetail.putValue(paramJobID, jobID);
        viewDetail.putValue(paramJobCategory, jobCategory);
        viewDetail.putValue(paramJobExperience, jobExperienceRequired);
        viewDetail.putValue(paramsJobLocation, jobLocation);
        viewDetail.putValue(paramsJobCity, jobCity);
        viewDetail.putValue(paramsJobState, jobState);
        viewDetail.putValue(paramsJobCountry, jobCountry);
        viewDetail.putValue(paramJobLat, latitude);
        viewDetail.putValue(paramJobLng, longitude);
        viewDetail.putValue(paramsJobCompany, jobCompany);
        viewDetail.putValue(paramsJobMin, jobMinSalary);
        viewDetail.putValue(paramsJobMax, jobMaxSalary);
        viewDetail.putValue(paramJobTips, jobTips);
        viewDetail.putValue(paramJobPosted, jobPosted);
        viewDetail.putValue(paramJobType, jobType);
        trackEvent(job_detail_viewed, viewDetail);
    }

    /**
     * Apply payload: job fields, parsed coordinates, the charge amount under Campaign CPA, the
     * auto-reply flag, source and the fixed application platform.
     */
    @Deprecated
    public void trackJobAppliedEvent(String isPromoted, String chargeAmount, String jobTitle, String jobID, String jobCategory, String jobExperienceRequired, String jobLocation, String jobCity, String jobState, String jobCountry, String jobLat, String jobLng, String jobCompany, String jobMinSalary, String jobMaxSalary, Boolean jobTips, String jobType, String jobPosted, boolean hasAutoReply, String source, boolean isUrgentHiring) {

        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(jobLat);
            longitude = Double.parseDouble(jobLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Properties viewDetail = new Properties();
        viewDetail.putValue(paramJobTitle, jobTitle);
        viewDetail.putValue(paramPromoted, isPromoted);
        // The charge amount goes in as the caller's string, without parsing.
        viewDetail.putValue(paramCampaign, chargeAmount);
        viewDetail.putValue(paramJobID, jobID);
        viewDetail.putValue(paramJobCategory, jobCategory);
        viewDetail.putValue(paramJobExperience, jobExperienceRequired);
        viewDetail.putValue(paramsJobLocation, jobLocation);
        viewDetail.putValue(paramsJobCity, jobCity);
        viewDetail.putValue(paramsJobState, jobState);
        viewDetail.putValue(paramsJobCountry, jobCountry);
        viewDetail.putValue(paramJobLat, latitude);
        viewDetail.putValue(paramJobLng, longitude);
        viewDetail.putValue(paramsJobCompany, jobCompany);
        viewDetail.putValue(paramsJobMin, jobMinSalary);
        viewDetail.putValue(paramsJobMax, jobMaxSalary);
        viewDetail.putValue(paramJobTips, jobTips);
        viewDetail.putValue(paramJobPosted, jobPosted);
        viewDetail.putValue(paramJobType, jobType);
        viewDetail.putValue(paramHasAutoReply, hasAutoReply);
        // Two source keys are written: the caller's source under CT Source and the fixed "Android"
        // under Application Platform.
        viewDetail.putValue(paramCtSource, source);
        viewDetail.putValue(paramApplicationSource, "Android");
        // Written only when true, matching the job card event.
        if (isUrgentHiring)
            viewDetail.putValue(paramUrgentlyHiring, isUrgentHiring);
        trackEvent(job_applied, viewDetail);
    }

    // Badge Modal Shown
    @Deprecated
    public void badgeModelShown(int paramSource, String paramBadgeName, Boolean isEarned) {
        Properties badgeModelProps = new Properties();

        String eventSource = "";

        if (paramSource == 1)
            eventSource = "Badge Wall";
        else if (paramSource == 2)
            eventSource = "Profile";
        else if (paramSource == 3)
            eventSource = "Public Profile";
        else if (paramSource == 4)
            eventSource = "Just Earned";


        // isEarned is a Boolean unboxed by the if, so a null value throws NullPointerException
        // before anything is sent.
        String earned = "Not Earned";
        if (isEarned)
            earned = "Earned";
        badgeModelProps.putValue("Badge Name", paramBadgeName);
        badgeModelProps.putValue("Status", earned);
        badgeModelProps.putValue("Source", eventSource);

        trackEvent(badgeModelShown, badgeModelProps);
    }

    // Badge Modal Closed
    @Deprecated
    public void badgeModelClosed(int paramButtonAction, int paramSource, String paramBadgeName, Boolean isEarned) {
        Properties badgeModelProps = new Properties();

        String buttonAction = "";
        if (paramButtonAction == 1)
            buttonAction = "Badge Wall";
        else if (paramButtonAction == 2)
            buttonAction = "Next";
        else if (paramButtonAction == 3)
            buttonAction = "CTA";
        else if (paramButtonAction == 4)
            buttonAction = "Dismissed";

        String source = "";
        if (paramSource == 1)
            source = "Badge Wall";
        else if (paramSource == 2)
            source = "Profile";
        else if (paramSource == 3)
            source = "Public Profile";
        else if (paramSource == 4)
            source = "Just Earned";

        String earned = "Not Earned";
        if (isEarned)
            earned = "Earned";

        badgeModelProps.putValue("Badge Name", paramBadgeName);
        badgeModelProps.putValue("Status", earned);
        badgeModelProps.putValue("Button", buttonAction);
        badgeModelProps.putValue("Source", source);

        trackEvent(badgeModelClosed, badgeModelProps);
    }

    /**
     * Sends the prompt-shown event with an empty payload.
     */
    @Deprecated
    public void onBoardingProfileBadgePromptShown() {
        Properties onboardingProfileBadgeProps = new Properties();

        trackEvent(onBoardingProfileBadgePromptShown, onboardingProfileBadgeProps);
    }

    // Builds the dismissal properties but sends no event.
    @Deprecated
    public void onBoardingProfileBadgePromptClicked() {
        Properties onboardingProfileBadgeProps = new Properties();
        onboardingProfileBadgeProps.putValue("Action", "Dismissed");
    }


    // Badge Wall Shown
    @Deprecated
    public void badgeWallShown(String paramUserId, Boolean isCurrentUser, String source) {
        Properties badgeListProps = new Properties();

        // An empty source leaves the Source key out; source must be non-null because isEmpty is
        // called on it.
        if (!source.isEmpty()) {
            badgeListProps.putValue("Source", source);
        }
        // The current user is reported with Viewer ID "0" instead of the id; isCurrentUser is
        // unboxed, so it must be non-null.
        String viewerId = isCurrentUser ? "0" : paramUserId;
        badgeListProps.putValue("Viewer ID", viewerId);

        trackEvent(badgeWallShown, badgeListProps);
    }

    // Employer Schedule Interview Clicked
    @Deprecated
    public void empScheduleInterviewClick(String paramJobSeekerId, String paramEmployerId, int paramNumberOfOpenJobs, int paramJobSeekerStatus) {
        Properties scheduleInterviewProps = new Properties();
        scheduleInterviewProps.putValue("Candidate ID", paramJobSeekerId);
        scheduleInterviewProps.putValue("Employer ID", paramEmployerId);
        scheduleInterviewProps.putValue("Open Jobs", paramNumberOfOpenJobs);
        // Status code 1 is Shortlisted; every other value, including 0 and 2, is reported as
        // Pending.
        String jobSeekerStatus = (paramJobSeekerStatus == 1) ? "Shortlisted" : "Pending";
        scheduleInterviewProps.putValue("Candidate Status", jobSeekerStatus);

        trackEvent(empScheduleInterviewClick, scheduleInterviewProps);
    }

    // Employer Interview Invite Sent
    @Deprecated
    public void empInterviewInviteSent(String paramJobSeekerId, String paramEmployerId, String paramInterviewDate, String paramInterviewTime, String paramInterviewLocation, long paramTimeStamp) {
        Properties interviewInviteProps = new Properties();
        interviewInviteProps.putValue("Candidate ID", paramJobSeekerId);
        interviewInviteProps.putValue("Employer ID", paramEmployerId);
        interviewInviteProps.putValue("Interview Date", paramInterviewDate);
        interviewInviteProps.putValue("Interview Time", paramInterviewTime);
        interviewInviteProps.putValue("Interview Location", paramInterviewLocation);
        interviewInviteProps.putValue("Time Before", paramTimeStamp);
        trackEvent(empInterviewInviteSent, interviewInviteProps);
    }

    // Badge Intro Modal Shown
    @Deprecated
    public void badgeIntroModelShown() {
        Properties badgeIntroModalProps = new Properties();
        trackEvent(badgeIntroModelShown, badgeIntroModalProps);
    }

    // Badge Intro Modal Clicked
    @Deprecated
    public void badgeIntroModelClicked() {
        Properties badgeIntroModelProps = new Properties();
        badgeIntroModelProps.putValue("Action", "Dismissed");
        trackEvent(badgeIntroModelClicked, badgeIntroModelProps);
    }

    /**
     * Activity Type is always "New Member" for public profile views, alongside the viewed user's
     * name, email, city, state and location.
     */
    @Deprecated
    public void viewPublicProfile(String userName, String userEmail, String userCity, String userState, String userLocation) {
        Properties viewDetail = new Properties();
        viewDetail.putValue(paramActivityType, "New Member");
        viewDetail.putValue(paramUserName, userName);
        viewDetail.putValue("User Email", userEmail);
        viewDetail.putValue("User City", userCity);
        viewDetail.putValue("User State", userState);
        viewDetail.putValue("User Location", userLocation);
        trackEvent(viewPublicProfile, viewDetail);
    }

    @Deprecated
    public void viewAnonymousProfile(int type, String userName, String userEmail, String userCity, String userState, String userLocation, String jobCompany, String jobTitle) {
        // Type 1 Applied, 2 Interviewed, 3 Hired; any other value, including 0, keeps the default
        // Interested.
        String activitytype = "Interested";
        if (type == 1)
            activitytype = "Applied";
        else if (type == 2)
            activitytype = "Interviewed";
        else if (type == 3)
            activitytype = "Hired";

        Properties viewDetail = new Properties();
        viewDetail.putValue(paramActivityType, activitytype);
        viewDetail.putValue(paramsJobCompany, jobCompany);
        viewDetail.putValue(paramJobTitle, jobTitle);
        viewDetail.putValue(paramUserName, userName);
        viewDetail.putValue("User Email", userEmail);
        viewDetail.putValue("User City", userCity);
        viewDetail.putValue("User State", userState);
        viewDetail.putValue("User Location", userLocation);
        trackEvent(viewAnonymousProfile, viewDetail);
    }


    /**
     * Detail-view payload that also sets Activity Type to "Applied" and has no Promoted Status; it
     * reports under the same event name as trackJobDetailEvent.
     */
    @Deprecated
    public void jobDetailViewed(String jobTitle, String jobID, String jobCategory, String jobExperienceRequired, String jobLocation, String jobCity, String jobState, String jobCountry, String jobLat, String jobLng, String jobCompany, String jobMinSalary, String jobMaxSalary, Boolean jobTips, String jobType, String jobPosted) {

        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(jobLat);
            longitude = Double.parseDouble(jobLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Properties viewDetail = new Properties();
        viewDetail.putValue(paramActivityType, "Applied");
        viewDetail.putValue(paramJobTitle, jobTitle);
        viewDetail.putValue(paramJobID, jobID);
        viewDetail.putValue(paramJobCategory, jobCategory);
        viewDetail.putValue(paramJobExperience, jobExperienceRequired);
        viewDetail.putValue(paramsJobLocation, jobLocation);
        viewDetail.putValue(paramsJobCity, jobCity);
        viewDetail.putValue(paramsJobState, jobState);
        viewDetail.putValue(paramsJobCountry, jobCountry);
        viewDetail.putValue(paramJobLat, latitude);
        viewDetail.putValue(paramJobLng, longitude);
        viewDetail.putValue(paramsJobCompany, jobCompany);
        viewDetail.putValue(paramsJobMin, jobMinSalary);
        viewDetail.putValue(paramsJobMax, jobMaxSalary);
        viewDetail.putValue(paramJobTips, jobTips);
        viewDetail.putValue(paramJobPosted, jobPosted);
        viewDetail.putValue(paramJobType, jobType);

        trackEvent(jobDetailViewed, viewDetail);
    }

    /**
     * Apply payload under the same event name as trackJobAppliedEvent, adding Activity Type, Smart
     * Outreach and Promoted Status.
     */
    @Deprecated
    public void jobApplied(String chargeAmount, String jobTitle, String jobID, String jobCategory, String jobExperienceRequired, String jobLocation, String jobCity, String jobState, String jobCountry, String jobLat, String jobLng, String jobCompany, String jobMinSalary, String jobMaxSalary, Boolean jobTips, String jobType, String jobPosted, boolean smartOutReach, Boolean hasAutoReply, String promoted, String source, boolean isUrgentlyHiring) {

        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(jobLat);
            longitude = Double.parseDouble(jobLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Properties viewDetail = new Properties();
        viewDetail.putValue(paramActivityType, "Applied");
        viewDetail.putValue(paramJobTitle, jobTitle);
        viewDetail.putValue(paramCampaign, chargeAmount);
        // Smart Outreach is a primitive boolean and is always written, true or false.
        viewDetail.putValue("Smart Outreach", smartOutReach);
        viewDetail.putValue(paramJobID, jobID);
        viewDetail.putValue(paramJobCategory, jobCategory);
        viewDetail.putValue(paramJobExperience, jobExperienceRequired);
        viewDetail.putValue(paramsJobLocation, jobLocation);
        viewDetail.putValue(paramsJobCity, jobCity);
        viewDetail.putValue(paramsJobState, jobState);
        viewDetail.putValue(paramsJobCountry, jobCountry);
        viewDetail.putValue(paramJobLat, latitude);
        viewDetail.putValue(paramJobLng, longitude);
        viewDetail.putValue(paramsJobCompany, jobCompany);
        viewDetail.putValue(paramsJobMin, jobMinSalary);
        viewDetail.putValue(paramsJobMax, jobMaxSalary);
        viewDetail.putValue(paramJobTips, jobTips);
        viewDetail.putValue(paramJobPosted, jobPosted);
        viewDetail.putValue(paramJobType, jobType);
        viewDetail.putValue(paramCtSource, source);
        viewDetail.putValue(paramApplicationSource, "Android");
        viewDetail.putValue(paramPromoted, promoted);
        if (isUrgentlyHiring)
            viewDetail.putValue(paramUrgentlyHiring, isUrgentlyHiring);
        // hasAutoReply is a Boolean here; null leaves the key out instead of sending null.
        if (hasAutoReply != null)
            viewDetail.putValue(paramHasAutoReply, hasAutoReply);

        trackEvent(jobApplied, viewDetail);
    }

    /**
     * The literal keys equal the Job Title, Job Company, Job City, Job State, Job Location and Job
     * Type fields, so this payload uses the same property names.
     */
    @Deprecated
    public void expiredJobViewed(String paramJobTitle, String paramJobCompany, String paramJobCity, String paramJobState, String paramJobLocation, String paramJobType) {
        Properties viewDetail = new Properties();
        viewDetail.putValue("Job Title", paramJobTitle);
        viewDetail.putValue("Job Company", paramJobCompany);
        viewDetail.putValue("Job City", paramJobCity);
        viewDetail.putValue("Job State", paramJobState);
        viewDetail.putValue("Job Location", paramJobLocation);
        viewDetail.putValue("Job Type", paramJobType);

        trackEvent(expiredJobViewed, viewDetail);
    }

    /**
     * The jobseeker id is read from shared preferences under "user_id" on each call; the event
     * name is a literal rather than a field.
     */
    @Deprecated
    public void scpfViewJobsCtaClicked() {
        Properties viewDetail = new Properties();
        viewDetail.putValue("Jobseeker ID", AppSharedPreference.getInstance().getString(getApplicationContext(), "user_id"));
        trackEvent("Segment View Jobs Clicked", viewDetail);
    }

    @Deprecated
    public void scpfCompleteProfileCtaClicked() {
        Properties viewDetail = new Properties();
        viewDetail.putValue("Jobseeker ID", AppSharedPreference.getInstance().getString(getApplicationContext(), "user_id"));
        trackEvent("Segment Complete Profile Clicked", viewDetail);
    }

    /**
     * Recruiter-type values map to the legacy recruiter value and candidate-type values to the
     * legacy candidate value; any other value is returned as given.
     */
    private String getUserTypeForAnalyticsTraits(String userType) {
        if (UserType.Companion.isRecruiter(userType)) return UserType.LEGACY_RECRUITER.getValue();
        if (UserType.Companion.isCandidate(userType)) return UserType.LEGACY_CANDIDATE.getValue();
        return userType;
    }

    /**
     * Every lookup goes through the application singleton's context, so no Activity context is
     * held by this class.
     */
    private Context getApplicationContext() {
        return JobGetApplication.getInstance().getApplicationContext();
    }

    /**
     * All events pass through here; Analytics.with returns the shared client for the context, and
     * track queues the event with its properties.
     */
    private void trackEvent(String eventName, Properties properties) {
        Analytics.with(getApplicationContext()).track(eventName, properties);
    }

    // Events of the job seeker's resume card and notification list, and the partner job link, in
    // the same form as the ones above.
    public static String partner_job_link_viewed = "Partner Job Link Viewed";
    /**
     * Same form as the event names above: each is the exact event name sent by one method below.
     */
    public static String notification_list_viewed = "Notification List Viewed";
    public static String my_resume_card_tapped = "My Resume Card Tapped";
    public static String resume_download_viewed = "Resume Download Viewed";
    public static String resume_downloaded = "Resume Downloaded";
    public static String view_own_resume = "View Own Resume";
    public static String replace_resume = "Replace Resume";
    public static String delete_own_resume = "Delete Own Resume";
    public static String upload_resume_from_home = "Upload Resume From Home";
    public static String view_profile_tapped = "View Profile Tapped";
    /**
     * Private keys used only by the notification list and resume card events.
     */
    private static final String paramOption = "Option";
    private static final String paramScreen = "Screen";

    /**
     * Partner link payload including the company under Partner Job Company, next to CPC, CPA, feed
     * and posted date.
     */
    @Deprecated
    public void trackPartnerJobLinkViewedEvent(String jobTitle, String jobID, String jobLocation, String jobCity, String jobState, String jobType, String jobCpc, String jobFeed, String jobPosted, String jobCompany, String jobCpa) {
        Properties obj = new Properties();
        obj.putValue(partnerJob_title, jobTitle);
        obj.putValue(partnerJob_ID, jobID);
        obj.putValue(partnerJob_location, jobLocation);
        obj.putValue(partnerJob_city, jobCity);
        obj.putValue(partnerJob_state, jobState);
        obj.putValue(partnerJob_type, jobType);
        obj.putValue(partnerJob_cpc, jobCpc);
        obj.putValue(partnerJob_cpa, jobCpa);
        obj.putValue(partnerJob_job_feed, jobFeed);
        obj.putValue(partnerJob_posted_date, jobPosted);
        obj.putValue(partnerjob_Company, jobCompany);
        trackEvent(partner_job_link_viewed, obj);
    }

    /** screen: the list the user came from ("Recommended", ...); userType as stored. */
    @Deprecated
    public void trackNotificationListViewed(String screen, String userType) {
        Properties card = new Properties();
        card.putValue(paramScreen, screen);
        // The user type is normalized through getUserTypeForAnalyticsTraits before sending, unlike
        // the other user-type events, which send it as given.
        card.putValue(paramUserType, getUserTypeForAnalyticsTraits(userType));
        trackEvent(notification_list_viewed, card);
    }

    /** option: the card's action the user picked ("Edit resume", "Download resume"). */
    @Deprecated
    public void myResumeCardTapped(String option) {
        Properties card = new Properties();
        card.putValue(paramOption, option);
        trackEvent(my_resume_card_tapped, card);
    }

    @Deprecated
    public void trackResumedDownloadViewed() {
        // Sends the event with a new empty payload.
        trackEvent(resume_download_viewed, new Properties());
    }

    /** source: where the download started ("Modal", "dropDown"). */
    @Deprecated
    public void trackResumeDownloadedEvent(String source) {
        // The download source is sent under the shared Source key.
        Properties card = new Properties();
        card.putValue(paramSource, source);
        trackEvent(resume_downloaded, card);
    }

    @Deprecated
    public void viewOwnResume() {
        // These resume events carry no properties; each call passes a new empty Properties.
        trackEvent(view_own_resume, new Properties());
    }

    @Deprecated
    public void replaceResume() {
        trackEvent(replace_resume, new Properties());
    }

    @Deprecated
    public void deleteOwnResume() {
        trackEvent(delete_own_resume, new Properties());
    }

    @Deprecated
    public void uploadFromHome() {
        trackEvent(upload_resume_from_home, new Properties());
    }

    @Deprecated
    public void viewProfileTapped() {
        trackEvent(view_profile_tapped, new Properties());
    }

    /**
     * Hilt entry point on the singleton component, so this non-injected class can fetch the
     * identification object and the Moshi instance through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface CleverTapUtilsEntryPoint {
        /**
         * Both accessors return the bindings held by the singleton component.
         */
        UserAnalyticsIdentification getUserAnalyticsIdentification();
        Moshi getMoshi();
    }

    /** The profile-finish event without the experience switch: it is on when any duration was added. */
    public void trackProfileFinishEvent(double paramTotalDuration, int paramNumberOfExperience, String paramEducation, String paramAboutMe, Boolean paramHasProfilePhoto, String paramPhotoURl, String location, String city, String state, String country, String lat, String lng) {
        // The switch is paramTotalDuration > 0: 0.0 gives false, 0.5 gives true, and NaN gives
        // false because every comparison with NaN is false.
        trackProfileFinishEvent(paramTotalDuration > 0, paramTotalDuration, paramNumberOfExperience, paramEducation, paramAboutMe, paramHasProfilePhoto, paramPhotoURl, location, city, state, country, lat, lng);
    }
}
