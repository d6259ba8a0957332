/*
 * Injects a ContentHostFragment from the main activity component: the tracker and activity for
 * DigitalAssistantFragment, then the main and deep-link coordinators and a fresh navigation
 * tracking over the activity's tracker.
 */
package com.ixtatia.da.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.fragment.app.Fragment;

import com.ixtatia.da.tracking.NavigationTrackingImpl;
import com.ixtatia.da.ui.ContentHostFragment;
import com.ixtatia.da.ui.ContentHostFragment_MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;

/**
 * Keeps only the main activity component. Every injected value except the navigation tracking is
 * read from that component's getters at inject time. The navigation tracking is built here without
 * caching, so each inject call gets a new NavigationTrackingImpl.
 */
public final class DaggerContentHostComponent implements ContentHostComponent {
  private final MainActivityComponentImpl mainActivityComponentImpl;

  /**
   * The seed fragment and fragmentParam have to be given to the builder, but they are not stored;
   * only the activity component is kept.
   */
  private DaggerContentHostComponent(MainActivityComponentImpl mainActivityComponentImpl,
      ContentHostFragment seedInstance, Fragment fragmentParam) {
    this.mainActivityComponentImpl = mainActivityComponentImpl;
  }

  public static ContentHostComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the activity's tracker in a new NavigationTrackingImpl on every call. checkNotNull
   * throws a NullPointerException with the given message if getTracker returns null.
   */
  private NavigationTrackingImpl navigationTrackingImpl() {
    return new NavigationTrackingImpl(checkNotNull(mainActivityComponentImpl.getTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ContentHostFragment fragment) {
    injectContentHostFragment(fragment);
  }

  /**
   * Fills the two fields DigitalAssistantFragment declares, then the three that
   * ContentHostFragment declares. Each getter result is null-checked, so a null from the activity
   * component fails here and not later inside the fragment.
   */
  private ContentHostFragment injectContentHostFragment(ContentHostFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, checkNotNull(mainActivityComponentImpl.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, checkNotNull(mainActivityComponentImpl.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    ContentHostFragment_MembersInjector.injectCoordinator(instance, checkNotNull(mainActivityComponentImpl.getMainCoordinator(), "Cannot return null from a non-@Nullable component method"));
    ContentHostFragment_MembersInjector.injectDeepLinkCoordinator(instance, checkNotNull(mainActivityComponentImpl.getDeepLinkCoordinator(), "Cannot return null from a non-@Nullable component method"));
    ContentHostFragment_MembersInjector.injectNavigationTracking(instance, navigationTrackingImpl());
    return instance;
  }

  /**
   * ContentHostComponentKt calls fragment(this) and plus(activityComponent). build() also needs
   * seedInstance.
   */
  private static final class Builder extends ContentHostComponent.Builder {
    private ContentHostFragment seedInstance;

    private Fragment fragment;

    private MainActivityComponentImpl mainActivityComponentImpl;

    @Override
    public void seedInstance(ContentHostFragment instance) {
      // Each setter rejects null at once with a NullPointerException, so a missing value is caught
      // where it is passed in.
      this.seedInstance = checkNotNull(instance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(MainActivityComponentImpl component) {
      this.mainActivityComponentImpl = checkNotNull(component);
      return this;
    }

    @Override
    public ContentHostComponent build() {
      // checkBuilderRequirement throws an IllegalStateException for the first input that was never
      // set, checked in this order: seed fragment, fragment, activity component.
      checkBuilderRequirement(seedInstance, ContentHostFragment.class);
      checkBuilderRequirement(fragment, Fragment.class);
      checkBuilderRequirement(mainActivityComponentImpl, MainActivityComponentImpl.class);
      return new DaggerContentHostComponent(mainActivityComponentImpl, seedInstance, fragment);
    }
  }
}
