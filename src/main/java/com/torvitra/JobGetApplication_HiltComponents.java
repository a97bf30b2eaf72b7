/*
 * Sets up the application's dependency-injection component tree with Dagger and Hilt. A singleton
 * component sits at the root, with subcomponents for activity-retained, service, activity,
 * view-model, view, fragment and view-with-fragment lifetimes. Each small builder module names one
 * subcomponent as a child and binds its Builder to the matching Hilt builder interface, and
 * installing that module in a parent is what makes the parent and child a pair. Hilt's component
 * managers walk this chain at runtime, taking each child builder through an entry-point interface
 * that its parent implements. Bindings flow downward only: a child sees every module of its
 * ancestors, and a parent never sees a child's modules.
 */
package com.torvitra;

import com.torvitra.VideoCallModule.VideoCallActivity_GeneratedInjector;
import com.torvitra.activities.AddExperienceActivity_GeneratedInjector;
import com.torvitra.activities.AddMobileNumberActivity_GeneratedInjector;
import com.torvitra.activities.AvailabilityTypeActivity_GeneratedInjector;
import com.torvitra.activities.BaseActivity_GeneratedInjector;
import com.torvitra.activities.CandidateDetailsActivity_GeneratedInjector;
import com.torvitra.activities.CandidateEditProfileActivity_GeneratedInjector;
import com.torvitra.activities.CandidateHomeActivity_GeneratedInjector;
import com.torvitra.activities.ChatActivity_GeneratedInjector;
import com.torvitra.activities.ContactSyncActivity_GeneratedInjector;
import com.torvitra.activities.CreateProfileActivity_GeneratedInjector;
import com.torvitra.activities.CreateSocialFeedActivity_GeneratedInjector;
import com.torvitra.activities.DeepLinkRedirectionActivity_GeneratedInjector;
import com.torvitra.activities.EditJobActivity_GeneratedInjector;
import com.torvitra.activities.EmployerProfileActivity_GeneratedInjector;
import com.torvitra.activities.FeedsCommentsActivity_GeneratedInjector;
import com.torvitra.activities.FullScreenImageSliderActivity_GeneratedInjector;
import com.torvitra.activities.InviteActivity_GeneratedInjector;
import com.torvitra.activities.JobDetailsActivity_GeneratedInjector;
import com.torvitra.activities.JobPostActivity_GeneratedInjector;
import com.torvitra.activities.LandingActivity_GeneratedInjector;
import com.torvitra.activities.LoginActivity_GeneratedInjector;
import com.torvitra.activities.MobilePhoneVerficationActivity_GeneratedInjector;
import com.torvitra.activities.NotificationActivity_GeneratedInjector;
import com.torvitra.activities.PartnerJobsWebViewActivity_GeneratedInjector;
import com.torvitra.activities.PreviewJobActivity_GeneratedInjector;
import com.torvitra.activities.PromotionDetailActivity_GeneratedInjector;
import com.torvitra.activities.RecruiterEditProfileActivity_GeneratedInjector;
import com.torvitra.activities.RecruiterHomeActivity_GeneratedInjector;
import com.torvitra.activities.ReferralActivity_GeneratedInjector;
import com.torvitra.activities.RewardDetailActivity_GeneratedInjector;
import com.torvitra.activities.SearchNewActivity_GeneratedInjector;
import com.torvitra.activities.SettingsActivity_GeneratedInjector;
import com.torvitra.activities.SignUpActivity_GeneratedInjector;
import com.torvitra.activities.SocialFeedsActivity_GeneratedInjector;
import com.torvitra.activities.SplashActivity_GeneratedInjector;
import com.torvitra.activities.UpdateEmailActivity_GeneratedInjector;
import com.torvitra.activities.WelcomeActivity_GeneratedInjector;
import com.torvitra.application.activitylifecyclecallbacks.di.ActivityLifecycleCallbacksModule;
import com.torvitra.appsecrets.internal.HiltWrapper_ConfigsModule;
import com.torvitra.chatModule.HiltWrapper_FirebaseDatabaseQueries_FirebaseDatabaseUtilsEntryPoint;
import com.torvitra.closeajob.CloseJobDialogFragment_GeneratedInjector;
import com.torvitra.closeajob.additionalfeedback.AdditionalFeedbackFragment_GeneratedInjector;
import com.torvitra.closeajob.additionalfeedback.di.AdditionalFeedbackModule;
import com.torvitra.closeajob.di.CloseJobNetworkModule;
import com.torvitra.closeajob.di.CloseJobStorageModule;
import com.torvitra.completeprofile.CompleteProfileActivity_GeneratedInjector;
import com.torvitra.completeprofile.NewCompleteProfileAboutMeFragment_GeneratedInjector;
import com.torvitra.completeprofile.NewCompleteProfileEducationFragment_GeneratedInjector;
import com.torvitra.completeprofile.NewCompleteProfileExperienceFragment_GeneratedInjector;
import com.torvitra.completeprofile.NewCompleteProfileProfilePicFragment_GeneratedInjector;
import com.torvitra.completeprofile.NewCompleteProfileSummaryFragment_GeneratedInjector;
import com.torvitra.completeprofile.NewCompleteProfileTrainingFragment_GeneratedInjector;
import com.torvitra.connections.ConnectionsFragment_GeneratedInjector;
import com.torvitra.connections.ViewAllPossibleConnectionsActivity_GeneratedInjector;
import com.torvitra.connections.components.common.di.ConnectionsModule;
import com.torvitra.connections.components.community.CommunityComponent_GeneratedInjector;
import com.torvitra.connections.components.community.di.HiltWrapper_CommunityModule;
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsComponent_GeneratedInjector;
import com.torvitra.connections.components.connectablecontacts.di.HiltWrapper_ConnectableContactsModule;
import com.torvitra.connections.components.contacts.ContactsPermissionBanner_GeneratedInjector;
import com.torvitra.connections.components.requestedconnections.RequestedConnectionsComponent_GeneratedInjector;
import com.torvitra.connections.components.requests.ConnectionRequestsComponent_GeneratedInjector;
import com.torvitra.connections.components.requests.di.HiltWrapper_MyRequestsModule;
import com.torvitra.connections.screens.allconnectablecontacts.AllConnectableContactsFragment_GeneratedInjector;
import com.torvitra.connections.screens.community.CommunityFragment_GeneratedInjector;
import com.torvitra.connections.screens.myconnections.MyConnectionsFragment_GeneratedInjector;
import com.torvitra.connections.screens.myconnections.di.MyConnectionsModule;
import com.torvitra.di.analytics.AnalyticsModule;
import com.torvitra.di.initializers.ApplicationInitializersModule;
import com.torvitra.di.network.NetworkModule;
import com.torvitra.di.rx.RxModule;
import com.torvitra.dialog.HiltWrapper_GuestUserPopup_UserProfileManagerEntryPoint;
import com.torvitra.endorsements.JobSeekerEndorsementBanner_GeneratedInjector;
import com.torvitra.endorsements.JobSeekerEndorsementDialog_GeneratedInjector;
import com.torvitra.endorsements.di.HiltWrapper_JobSeekerEndorsementsModule;
import com.torvitra.fcm.MyFirebaseMessagingService_GeneratedInjector;
import com.torvitra.features.recruiterjobdetails.HiredTabFragment_GeneratedInjector;
import com.torvitra.features.recruiterjobdetails.PendingRequestFragment_GeneratedInjector;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity_GeneratedInjector;
import com.torvitra.features.recruiterjobdetails.RejectedRequestFragment_GeneratedInjector;
import com.torvitra.features.recruiterjobdetails.applicants.AllActiveFragment_GeneratedInjector;
import com.torvitra.features.recruiterjobdetails.applicants.InReviewFragment_GeneratedInjector;
import com.torvitra.fragments.BaseFragment_GeneratedInjector;
import com.torvitra.fragments.CandidateHomeMainFragment_GeneratedInjector;
import com.torvitra.fragments.CandidateHomeSearchFragment_GeneratedInjector;
import com.torvitra.fragments.CandidateJobsFragment_GeneratedInjector;
import com.torvitra.fragments.CandidateProfileFragment_GeneratedInjector;
import com.torvitra.fragments.JobCategoryFragment_GeneratedInjector;
import com.torvitra.fragments.JobDescriptionFragment_GeneratedInjector;
import com.torvitra.fragments.LoadProfileFragment_GeneratedInjector;
import com.torvitra.fragments.MyJobFragment_GeneratedInjector;
import com.torvitra.fragments.RecruiterProfileFragment_GeneratedInjector;
import com.torvitra.fragments.RecruiterRecentChatFragment_GeneratedInjector;
import com.torvitra.fragments.RecruiterSearchFragment_GeneratedInjector;
import com.torvitra.fragments.RewardFragment_GeneratedInjector;
import com.torvitra.fragments.SocialFeedFragment_GeneratedInjector;
import com.torvitra.fragments.SocialLearnFragment_GeneratedInjector;
import com.torvitra.fragments.SocialTabFragment_GeneratedInjector;
import com.torvitra.fragments.UnreadMessagesFragment_GeneratedInjector;
import com.torvitra.fragments.VideoCallHistoryFragment_GeneratedInjector;
import com.torvitra.freejoblimitcandidate.FreeJobLimitDisclaimerFragment_GeneratedInjector;
import com.torvitra.invitefriend.InviteFriendsFragment_GeneratedInjector;
import com.torvitra.jobdetails.ats.di.AtsJobsModule;
import com.torvitra.jobdetails.partner.PartnerJobDetailActivity_GeneratedInjector;
import com.torvitra.jobdetails.partner.di.PartnerJobDetailsModule;
import com.torvitra.jobrecommendation.RecommendedJobsFragment_GeneratedInjector;
import com.torvitra.jobrecommendation.di.RecommendedJobsBindsModule;
import com.torvitra.jobrecommendation.di.RecommendedJobsModule;
import com.torvitra.jobs.repo.di.JobsDiModule;
import com.torvitra.jobs.shortlist.di.HiltWrapper_ShortlistJobModule;
import com.torvitra.jobtitle.JobTitleActivity_GeneratedInjector;
import com.torvitra.jobtitle.di.JobTitleModule;
import com.torvitra.location.geocoder.di.HiltWrapper_ReverseGeocoderBindsModule;
import com.torvitra.location.locationcoordinates.di.HiltWrapper_LocationCoordinatesRepositoryModule;
import com.torvitra.location.locationprovider.di.FusedLocationProviderModule;
import com.torvitra.logout.di.LogoutModule;
import com.torvitra.models.marketplace.MarketPlaceModule;
import com.torvitra.network.di.HiltWrapper_NetworkFactoryBindsModule;
import com.torvitra.network.di.HttpClientModule;
import com.torvitra.network.di.NetworkFactoryModule;
import com.torvitra.notifications.braze.di.BrazeModule;
import com.torvitra.onboarding.OnBoardingActivity_GeneratedInjector;
import com.torvitra.onboarding.di.OnBoardingModule;
import com.torvitra.onboarding.requestendorsements.RequestEndorsementsFragment_GeneratedInjector;
import com.torvitra.onboarding.requestendorsements.di.HiltWrapper_RequestEndorsementBindsModule;
import com.torvitra.onboarding.requestendorsements.di.RequestEndorsementModule;
import com.torvitra.onboarding.requestendorsements.internal.ShareComponentNameReceiver_GeneratedInjector;
import com.torvitra.onboarding.selectskills.SelectSkillsFragment_GeneratedInjector;
import com.torvitra.onboarding.selectskills.di.SelectSkillsModule;
import com.torvitra.screenerquestions.ScreenerQuestionsWebViewActivity_GeneratedInjector;
import com.torvitra.signup.UserSignupModule;
import com.torvitra.ugcactions.di.UGCActionsModule;
import com.torvitra.ugcactions.ui.BlockAndReportDialog_GeneratedInjector;
import com.torvitra.userdetails.di.UserDetailsModule;
import com.torvitra.usernotes.di.UserNotesModule;
import com.torvitra.userprofile.di.HiltWrapper_UserProfileBinds;
import com.torvitra.userprofile.di.HiltWrapper_UserProfileDependenciesModule;
import com.torvitra.userprofile.di.HiltWrapper_UserProfileManagerBinds;
import com.torvitra.userprofile.di.HiltWrapper_UserProfileModule;
import com.torvitra.userprofile.recommendations.ViewRecommendationsFragment_GeneratedInjector;
import com.torvitra.userprofile.recommendations.di.HiltWrapper_ViewRecommendationsModule;
import com.torvitra.userprofile.skills.ViewSkillsFragment_GeneratedInjector;
import com.torvitra.userprofile.skills.di.HiltWrapper_ViewSkillsModule;
import com.torvitra.utils.HiltWrapper_CandidateProfileModelProvider_CandidateProfileModelEntryPoint;
import com.torvitra.utils.HiltWrapper_CleverTapUtils_CleverTapUtilsEntryPoint;
import com.torvitra.utils.devdrawer.DevDrawerActivity_GeneratedInjector;
import com.torvitra.utils.devdrawer.di.DebugDrawerModule;
import com.torvitra.utils.devdrawer.di.DevDrawerModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the types and nothing else. Every component and builder module is nested here, so they can
 * refer to one another as JobGetApplication_HiltComponents.X in annotation arguments.
 */
public final class JobGetApplication_HiltComponents {
  /**
   * The constructor is private and empty, so the holder is never instantiated; Dagger works only
   * with the nested annotated types.
   */
  private JobGetApplication_HiltComponents() {
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a child of the singleton
   * component. ActivityRetainedC.Builder becomes injectable in SingletonC, and ActivityRetainedC
   * inherits every singleton binding.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder activityRetainedCBuilder(
        ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC also installs this module, so ServiceC hangs directly off the singleton component
   * and skips the activity-retained level. Services therefore get only singleton-level bindings.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps Hilt's ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager fetches it
     * from SingletonC through ServiceComponentBuilderEntryPoint when a service is injected, and
     * passes the service instance in before build().
     */
    @Binds
    ServiceComponentBuilder serviceCBuilder(
        ServiceC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not SingletonC. Each ActivityC is therefore created
   * under an ActivityRetainedC and sees the retained component's bindings as well as the singleton
   * ones.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager get ActivityC.Builder from ActivityRetainedC through
     * ActivityComponentBuilderEntryPoint. The builder needs the activity instance set before
     * build() is called.
     */
    @Binds
    ActivityComponentBuilder activityCBuilder(
        ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module, which makes ViewModelC a sibling of ActivityC
   * rather than its child. A view model can use singleton and activity-retained bindings but none
   * of ActivityC's modules. For example, a view-model dependency provided only by JobsDiModule
   * would not resolve.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds Hilt's ViewModelComponentBuilder to ViewModelC.Builder. ActivityC and FragmentC are
     * descendants of ActivityRetainedC, so they can reach this binding, and the view-model entry
     * points they implement can hand the builder out.
     */
    @Binds
    ViewModelComponentBuilder viewModelCBuilder(
        ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so a plain view attached to an activity gets a ViewC. That
   * ViewC sees activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this binding through ViewComponentBuilderEntryPoint, which
     * ActivityC implements. The view instance must be set on the builder before build().
     */
    @Binds
    ViewComponentBuilder viewCBuilder(
        ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, making FragmentC a child of the activity component. Fragment
   * code sees every activity module, such as JobsDiModule, while FragmentC's own modules stay
   * hidden from activities.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager fetches this builder through FragmentComponentBuilderEntryPoint,
     * which ActivityC implements. The fragment instance is required before build().
     */
    @Binds
    FragmentComponentBuilder fragmentCBuilder(
        FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module. A view built here gets a ViewWithFragmentC whose parent is the
   * fragment component, not the activity component that ViewC hangs from.
   */
  @Module(
      subcomponents = JobGetApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC. Like the plain view
     * builder, it takes the view instance before build().
     */
    @Binds
    ViewWithFragmentComponentBuilder viewWithFragmentCBuilder(
        ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationInitializersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AnalyticsModule.class,
          FusedLocationProviderModule.class,
          DebugDrawerModule.class,
          DevDrawerModule.class,
          RxModule.class,
          NetworkModule.class,
          NetworkFactoryModule.class,
          HttpClientModule.class,
          HiltWrapper_NetworkFactoryBindsModule.class,
          HiltWrapper_UserProfileModule.class,
          HiltWrapper_UserProfileBinds.class,
          HiltWrapper_UserProfileDependenciesModule.class,
          HiltWrapper_UserProfileManagerBinds.class,
          ActivityLifecycleCallbacksModule.class,
          BrazeModule.class,
          HiltWrapper_ConfigsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements JobGetApplication_GeneratedInjector,
      HiltWrapper_FirebaseDatabaseQueries_FirebaseDatabaseUtilsEntryPoint,
      HiltWrapper_GuestUserPopup_UserProfileManagerEntryPoint,
      ShareComponentNameReceiver_GeneratedInjector,
      HiltWrapper_CandidateProfileModelProvider_CandidateProfileModelEntryPoint,
      HiltWrapper_CleverTapUtils_CleverTapUtilsEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-retained component and parent of both ActivityC and ViewModelC. Its lifecycle module
   * and ActivityRetainedLifecycleEntryPoint let Hilt reach the retained lifecycle object. It
   * implements ActivityComponentBuilderEntryPoint so that a new ActivityC can be built from it for
   * each activity instance.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends Hilt's builder without adding methods, so Dagger implements exactly the methods that
    // interface declares. The @Binds above exposes it under the Hilt type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a service injected here gets bindings only from SingletonC. Its
   * single injector interface places the messaging service class at this level.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Follows the same pattern as the other builders. The service instance is bound through the
     * inherited ServiceComponentBuilder method, and Dagger's build() fails with an
     * IllegalStateException if it was not supplied.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity component. Its modules supply activity-level bindings to every activity listed below
   * and, by inheritance, to every fragment and view built under it. Each *_GeneratedInjector
   * interface gives this component an inject method for one activity class; an activity whose
   * injector is not listed here cannot be injected from ActivityC. The entry points for the
   * default view-model factories and for the fragment and view builders let Hilt's managers create
   * children without knowing these concrete types. CloseJobStorageModule sits here while
   * CloseJobNetworkModule sits in FragmentC, so storage bindings reach both levels but network
   * bindings reach only fragments and below.
   */
  @Subcomponent(
      modules = {
          CloseJobStorageModule.class,
          JobsDiModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_JobSeekerEndorsementsModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RequestEndorsementModule.class,
          UserSignupModule.class,
          HiltWrapper_ReverseGeocoderBindsModule.class,
          HiltWrapper_LocationCoordinatesRepositoryModule.class,
          SelectSkillsModule.class,
          AtsJobsModule.class,
          HiltWrapper_RequestEndorsementBindsModule.class,
          JobTitleModule.class,
          PartnerJobDetailsModule.class,
          UserNotesModule.class,
          LogoutModule.class,
          OnBoardingModule.class,
          UGCActionsModule.class,
          UserDetailsModule.class,
          MarketPlaceModule.class
      }
  )
  public abstract static class ActivityC implements VideoCallActivity_GeneratedInjector,
      AddExperienceActivity_GeneratedInjector,
      AddMobileNumberActivity_GeneratedInjector,
      AvailabilityTypeActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      CandidateDetailsActivity_GeneratedInjector,
      CandidateEditProfileActivity_GeneratedInjector,
      CandidateHomeActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      ContactSyncActivity_GeneratedInjector,
      CreateProfileActivity_GeneratedInjector,
      CreateSocialFeedActivity_GeneratedInjector,
      DeepLinkRedirectionActivity_GeneratedInjector,
      EditJobActivity_GeneratedInjector,
      EmployerProfileActivity_GeneratedInjector,
      FeedsCommentsActivity_GeneratedInjector,
      FullScreenImageSliderActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      JobDetailsActivity_GeneratedInjector,
      JobPostActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MobilePhoneVerficationActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      PartnerJobsWebViewActivity_GeneratedInjector,
      PreviewJobActivity_GeneratedInjector,
      PromotionDetailActivity_GeneratedInjector,
      RecruiterEditProfileActivity_GeneratedInjector,
      RecruiterHomeActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector,
      RewardDetailActivity_GeneratedInjector,
      SearchNewActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SocialFeedsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UpdateEmailActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      CompleteProfileActivity_GeneratedInjector,
      ViewAllPossibleConnectionsActivity_GeneratedInjector,
      RecruiterJobDetailsActivity_GeneratedInjector,
      PartnerJobDetailActivity_GeneratedInjector,
      JobTitleActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      ScreenerQuestionsWebViewActivity_GeneratedInjector,
      DevDrawerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The activity instance goes in through ActivityComponentBuilder's setter before build(). It
    // is then bound, so any module here can depend on the Activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View-model component with a single module; it sees only ActivityRetainedC and SingletonC
   * bindings. ViewModelFactoriesEntryPoint lets HiltViewModelFactory ask a ViewModelC for its
   * view-model providers, and each view model created through that factory gets its own
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's ViewModelComponentBuilder carries the saved-state handle into the component, so view
    // models built here can depend on SavedStateHandle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules: a view injected through ViewC reuses activity, retained and singleton bindings
   * and adds none. Because its parent is ActivityC, it cannot see FragmentC's modules. A view that
   * needs fragment bindings must go through ViewWithFragmentC instead.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * The view instance is set through ViewComponentBuilder before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment component. Every module listed here is invisible to ActivityC, ViewModelC, ViewC and
   * ServiceC, and is visible to ViewWithFragmentC. Each *_GeneratedInjector interface ties one
   * class to this level, so those classes get fragment, activity, retained and singleton bindings.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the default view-model factory for
   * fragment requests. Installing ViewWithFragmentCBuilderModule here is what gives views inside
   * fragments their own child component.
   */
  @Subcomponent(
      modules = {
          AdditionalFeedbackModule.class,
          CloseJobNetworkModule.class,
          HiltWrapper_CommunityModule.class,
          HiltWrapper_ConnectableContactsModule.class,
          HiltWrapper_ViewRecommendationsModule.class,
          ViewWithFragmentCBuilderModule.class,
          ConnectionsModule.class,
          MyConnectionsModule.class,
          HiltWrapper_MyRequestsModule.class,
          HiltWrapper_ShortlistJobModule.class,
          HiltWrapper_ViewSkillsModule.class,
          RecommendedJobsModule.class,
          RecommendedJobsBindsModule.class
      }
  )
  public abstract static class FragmentC implements CloseJobDialogFragment_GeneratedInjector,
      AdditionalFeedbackFragment_GeneratedInjector,
      NewCompleteProfileAboutMeFragment_GeneratedInjector,
      NewCompleteProfileEducationFragment_GeneratedInjector,
      NewCompleteProfileExperienceFragment_GeneratedInjector,
      NewCompleteProfileProfilePicFragment_GeneratedInjector,
      NewCompleteProfileSummaryFragment_GeneratedInjector,
      NewCompleteProfileTrainingFragment_GeneratedInjector,
      ConnectionsFragment_GeneratedInjector,
      CommunityComponent_GeneratedInjector,
      ConnectableContactsComponent_GeneratedInjector,
      ContactsPermissionBanner_GeneratedInjector,
      RequestedConnectionsComponent_GeneratedInjector,
      ConnectionRequestsComponent_GeneratedInjector,
      AllConnectableContactsFragment_GeneratedInjector,
      CommunityFragment_GeneratedInjector,
      MyConnectionsFragment_GeneratedInjector,
      JobSeekerEndorsementBanner_GeneratedInjector,
      JobSeekerEndorsementDialog_GeneratedInjector,
      HiredTabFragment_GeneratedInjector,
      PendingRequestFragment_GeneratedInjector,
      RejectedRequestFragment_GeneratedInjector,
      AllActiveFragment_GeneratedInjector,
      InReviewFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CandidateHomeMainFragment_GeneratedInjector,
      CandidateHomeSearchFragment_GeneratedInjector,
      CandidateJobsFragment_GeneratedInjector,
      CandidateProfileFragment_GeneratedInjector,
      JobCategoryFragment_GeneratedInjector,
      JobDescriptionFragment_GeneratedInjector,
      LoadProfileFragment_GeneratedInjector,
      MyJobFragment_GeneratedInjector,
      RecruiterProfileFragment_GeneratedInjector,
      RecruiterRecentChatFragment_GeneratedInjector,
      RecruiterSearchFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      SocialFeedFragment_GeneratedInjector,
      SocialLearnFragment_GeneratedInjector,
      SocialTabFragment_GeneratedInjector,
      UnreadMessagesFragment_GeneratedInjector,
      VideoCallHistoryFragment_GeneratedInjector,
      FreeJobLimitDisclaimerFragment_GeneratedInjector,
      InviteFriendsFragment_GeneratedInjector,
      RecommendedJobsFragment_GeneratedInjector,
      RequestEndorsementsFragment_GeneratedInjector,
      SelectSkillsFragment_GeneratedInjector,
      BlockAndReportDialog_GeneratedInjector,
      ViewRecommendationsFragment_GeneratedInjector,
      ViewSkillsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment instance is supplied through FragmentComponentBuilder before build(). Because
    // FragmentC is a child of ActivityC, each fragment's component also sees its host activity's
    // bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules: views built through this component see FragmentC bindings plus every
   * ancestor's. Seeing FragmentC bindings is the only difference from ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the view through ViewWithFragmentComponentBuilder before build(). The result lives
     * under the FragmentC that supplied this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
