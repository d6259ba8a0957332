/*
 * Builds the dependencies of the how-to video detail screen and writes them into its fragment. A
 * Builder collects the fragment instance, a plain Fragment and a parent ActivityComponent, and
 * build() checks that all three are set before creating the component. On inject(), shared
 * services come from the parent, Moshi and the JSON persister are wrapped in a new repository that
 * feeds the load use case, and the state module makes a store from the builder's Fragment. Nothing
 * is cached, so every inject() call builds a new repository, use case and store.
 */
package io.mercedesbenz.da.feature.learning.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.howto.HowToVideoJsonRepository;
import io.mercedesbenz.da.feature.learning.state.HowToVideoDetailState;
import io.mercedesbenz.da.feature.learning.state.HowToVideoDetailStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.feature.learning.ui.HowToVideoDetailFragment;
import io.mercedesbenz.da.feature.learning.ui.HowToVideoDetailFragment_MembersInjector;
import io.mercedesbenz.da.feature.learning.usecase.LoadSelectedHowToVideo;

public final class DaggerHowToVideoDetailComponent implements HowToVideoDetailComponent {
  /**
   * Parent graph that supplies the tracker, activity, image loader, Moshi and JSON persister; it
   * is asked again on every injection rather than once at construction.
   */
  private final ActivityComponent activityComponent;

  private final Fragment fragment;

  private DaggerHowToVideoDetailComponent(
      ActivityComponent activityComponentParam,
      HowToVideoDetailFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.activityComponent = activityComponentParam;
    this.fragment = fragmentParam;
  }

  public static HowToVideoDetailComponent.Builder builder() {
    return new DaggerHowToVideoDetailComponent.Builder();
  }

  /**
   * If the parent returns null for Moshi or the persister, checkNotNull throws
   * NullPointerException with the given message before the repository is built.
   */
  private HowToVideoJsonRepository getHowToVideoJsonRepository() {
    return new HowToVideoJsonRepository(
        Preconditions.checkNotNull(activityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedHowToVideo getLoadSelectedHowToVideo() {
    return new LoadSelectedHowToVideo(getHowToVideoJsonRepository());
  }

  /**
   * The store is made from the Fragment passed to the builder, not from the fragment passed to
   * inject(), so the two can differ if the builder was given another Fragment.
   */
  private StateStore<HowToVideoDetailState> getStateStoreOfHowToVideoDetailState() {
    return HowToVideoDetailStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  @Override
  public void inject(HowToVideoDetailFragment fragment) {
    injectHowToVideoDetailFragment(fragment);
  }

  /**
   * Fields declared on the shared base fragment are set first, then the detail fragment's own; if
   * a parent lookup returns null, the NullPointerException stops the sequence with the earlier
   * fields already set.
   */
  private HowToVideoDetailFragment injectHowToVideoDetailFragment(HowToVideoDetailFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(activityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(activityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    HowToVideoDetailFragment_MembersInjector.injectLoadSelectedHowToVideoUseCase(instance, getLoadSelectedHowToVideo());
    HowToVideoDetailFragment_MembersInjector.injectStateStore(instance, getStateStoreOfHowToVideoDetailState());
    HowToVideoDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(activityComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder extends HowToVideoDetailComponent.Builder {
    private ActivityComponent activityComponent;

    private Fragment fragment;

    private HowToVideoDetailFragment seedInstance;

    @Override
    public void seedInstance(HowToVideoDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerHowToVideoDetailComponent.Builder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public DaggerHowToVideoDetailComponent.Builder plus(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public HowToVideoDetailComponent build() {
      // A value that was never set raises IllegalStateException naming its class; the setters
      // already reject null, so only values left unset reach these checks.
      Preconditions.checkBuilderRequirement(seedInstance, HowToVideoDetailFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerHowToVideoDetailComponent(activityComponent, seedInstance, fragment);
    }
  }
}
