/*
 * Builds the dependencies of the how-to video overview screen and writes them into its fragment. A
 * Builder collects the fragment instance, a plain Fragment and a parent ActivityComponent, and
 * build() refuses to proceed if any of them is missing. On inject(), the loading use case is built
 * from parent repositories plus a market provider, the selection use case from a new JSON
 * repository plus a tracking wrapper, and the state store from the builder's Fragment. Nothing is
 * cached, so each injection asks the parent again and builds new objects.
 */
package io.mercedesbenz.da.feature.learning.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.howto.HowToVideoJsonRepository;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState;
import io.mercedesbenz.da.feature.learning.state.HowToVideoStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.feature.learning.tracking.LearnTrackingImpl;
import io.mercedesbenz.da.feature.learning.ui.HowToVideoOverviewFragment;
import io.mercedesbenz.da.feature.learning.ui.HowToVideoOverviewFragment_MembersInjector;
import io.mercedesbenz.da.feature.learning.usecase.LoadHowToVideos;
import io.mercedesbenz.da.feature.learning.usecase.SelectHowToVideo;

public final class DaggerHowToVideoOverviewComponent implements HowToVideoOverviewComponent {
  /**
   * Parent graph for repositories, tracker, coordinator and image loader; every lookup through it
   * throws NullPointerException if it returns null.
   */
  private final ActivityComponent activityComponent;

  private final Fragment fragment;

  private DaggerHowToVideoOverviewComponent(
      ActivityComponent activityComponentParam,
      HowToVideoOverviewFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.activityComponent = activityComponentParam;
    this.fragment = fragmentParam;
  }

  public static HowToVideoOverviewComponent.Builder builder() {
    return new DaggerHowToVideoOverviewComponent.Builder();
  }

  /**
   * The market provider is derived from the user repository and passed as the last argument of the
   * loading use case.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(Preconditions.checkNotNull(activityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three parent lookups run in argument order, service, car, then auth repository, and the first
   * null among them throws before the market provider is built.
   */
  private LoadHowToVideos getLoadHowToVideos() {
    return new LoadHowToVideos(Preconditions.checkNotNull(activityComponent.getServiceApiRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider());
  }

  private HowToVideoJsonRepository getHowToVideoJsonRepository() {
    return new HowToVideoJsonRepository(
        Preconditions.checkNotNull(activityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The tracker is requested from the parent again here, separately from the base fragment's
   * tracker field, so one inject() makes two tracker lookups.
   */
  private LearnTrackingImpl getLearnTrackingImpl() {
    return new LearnTrackingImpl(Preconditions.checkNotNull(activityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Selection writes through a new JSON repository built from Moshi and the persister and reports
   * through its own tracking wrapper.
   */
  private SelectHowToVideo getSelectHowToVideo() {
    return new SelectHowToVideo(getHowToVideoJsonRepository(), getLearnTrackingImpl());
  }

  /**
   * Made from the Fragment given to the builder, not from the instance passed to inject().
   */
  private StateStore<HowToVideoOverviewState> getStateStoreOfHowToVideoOverviewState() {
    return HowToVideoStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  @Override
  public void inject(HowToVideoOverviewFragment fragment) {
    injectHowToVideoOverviewFragment(fragment);
  }

  /**
   * Base fragment fields are set first, then the use cases, coordinator and image loader, with the
   * state store last; a failing parent lookup stops the sequence with the earlier fields already
   * set.
   */
  private HowToVideoOverviewFragment injectHowToVideoOverviewFragment(HowToVideoOverviewFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(activityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(activityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    HowToVideoOverviewFragment_MembersInjector.injectLoadHowToVideosUseCase(instance, getLoadHowToVideos());
    HowToVideoOverviewFragment_MembersInjector.injectSelectHowToVideoUseCase(instance, getSelectHowToVideo());
    HowToVideoOverviewFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(activityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    HowToVideoOverviewFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(activityComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    HowToVideoOverviewFragment_MembersInjector.injectStateStore(instance, getStateStoreOfHowToVideoOverviewState());
    return instance;
  }

  private static final class Builder extends HowToVideoOverviewComponent.Builder {
    private ActivityComponent activityComponent;

    private Fragment fragment;

    private HowToVideoOverviewFragment seedInstance;

    @Override
    public void seedInstance(HowToVideoOverviewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerHowToVideoOverviewComponent.Builder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public DaggerHowToVideoOverviewComponent.Builder plus(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public HowToVideoOverviewComponent build() {
      // A value that was never set raises IllegalStateException naming its class; the setters
      // already reject null, so only unset values reach these checks.
      Preconditions.checkBuilderRequirement(seedInstance, HowToVideoOverviewFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerHowToVideoOverviewComponent(activityComponent, seedInstance, fragment);
    }
  }
}
