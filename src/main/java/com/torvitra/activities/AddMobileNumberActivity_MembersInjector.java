/*
 * Fills the two dependency fields of an AddMobileNumberActivity from Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the field directly. The static setters can also be called on their own to assign a
 * single field without going through the providers.
 */
package com.torvitra.activities;

import com.torvitra.analytics.EventTracker;
import com.torvitra.userprofile.UserProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMobileNumberActivity_MembersInjector
        implements MembersInjector<AddMobileNumberActivity> {
  private final Provider<UserProfileManager> userProfileManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AddMobileNumberActivity_MembersInjector(
      Provider<UserProfileManager> userProfileManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.userProfileManagerProvider = userProfileManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<AddMobileNumberActivity> create(
      Provider<UserProfileManager> userProfileManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new AddMobileNumberActivity_MembersInjector(
        userProfileManagerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(AddMobileNumberActivity instance) {
    // Both get() calls happen at injection time, so each provider's own scope decides whether the
    // activity receives a shared or a new instance; the profile manager is always assigned before
    // the tracker.
    injectUserProfileManager(instance, userProfileManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectUserProfileManager(
      AddMobileNumberActivity instance, UserProfileManager userProfileManager) {
    instance.userProfileManager = userProfileManager;
  }

  public static void injectEventTracker(
      AddMobileNumberActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
