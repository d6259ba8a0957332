/*
 * Fills the injected fields of a DigitalAssistantFragment for Dagger: the activity and the
 * tracker. Both providers are asked at each injectMembers call; the static setters serve the
 * generated components that inject subclasses field by field.
 */
package io.mercedesbenz.da.common.fragment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class DigitalAssistantFragment_MembersInjector implements MembersInjector<DigitalAssistantFragment> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Tracker> trackerProvider;

  public DigitalAssistantFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DigitalAssistantFragment> create(
      Provider<AppCompatActivity> activityProvider, Provider<Tracker> trackerProvider) {
    return new DigitalAssistantFragment_MembersInjector(activityProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DigitalAssistantFragment instance) {
    injectActivity(instance, activityProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectActivity(DigitalAssistantFragment instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectTracker(DigitalAssistantFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
