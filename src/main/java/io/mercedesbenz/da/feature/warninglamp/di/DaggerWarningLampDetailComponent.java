/*
 * Written by hand in the shape of Dagger's generated components: builds the objects the warning
 * lamp detail screen needs and writes them into a WarningLampDetailFragment's fields. The use case
 * and its repository are built anew on every inject; shared objects come from the ActivityComponent.
 */
package io.mercedesbenz.da.feature.warninglamp.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.warninglamp.WarningLampJsonRepository;
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailState;
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampDetailFragment;
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampDetailFragment_MembersInjector;
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadSelectedWarningLamp;

/**
 * Holds only the parent component and the fragment and caches nothing, so every getter below runs
 * again on each inject.
 */
public final class DaggerWarningLampDetailComponent implements WarningLampDetailComponent {
  private final ActivityComponent activityComponent;

  /**
   * The Fragment given to the builder, used only to build the state store; it is kept apart from
   * the fragment later passed to inject.
   */
  private final Fragment fragment;

  private DaggerWarningLampDetailComponent(
      ActivityComponent activityComponentParam,
      WarningLampDetailFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.activityComponent = activityComponentParam;
    this.fragment = fragmentParam;
  }

  public static WarningLampDetailComponent.Builder builder() {
    return new DaggerWarningLampDetailComponent.Builder();
  }

  /**
   * Each call asks the parent for Moshi and the JSON persister. checkNotNull turns a null from the
   * parent into NullPointerException with that message instead of passing null into the
   * repository.
   */
  private WarningLampJsonRepository getWarningLampJsonRepository() {
    return new WarningLampJsonRepository(
        Preconditions.checkNotNull(activityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The use case gets a repository of its own, so two injects never share one.
   */
  private LoadSelectedWarningLamp getLoadSelectedWarningLamp() {
    return new LoadSelectedWarningLamp(getWarningLampJsonRepository());
  }

  /**
   * Calls the state module's factory with the builder's fragment each time it is called.
   */
  private StateStore<WarningLampDetailState> getStateStoreOfWarningLampDetailState() {
    return WarningLampDetailStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  /**
   * The fragment returned by the helper is discarded, because inject only fills fields.
   */
  @Override
  public void inject(WarningLampDetailFragment fragment) {
    injectWarningLampDetailFragment(fragment);
  }

  /**
   * Writes the base-class fields first, then the use case, the store and the image loader. A null
   * from any parent getter throws NullPointerException at that point and leaves the fields after
   * it unset.
   */
  private WarningLampDetailFragment injectWarningLampDetailFragment(WarningLampDetailFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(activityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(activityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    WarningLampDetailFragment_MembersInjector.injectLoadSelectedWarningLampUseCase(instance, getLoadSelectedWarningLamp());
    WarningLampDetailFragment_MembersInjector.injectStateStore(instance, getStateStoreOfWarningLampDetailState());
    WarningLampDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(activityComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the seed fragment, the Fragment and the parent component; build refuses to run until
   * all three are set.
   */
  private static final class Builder extends WarningLampDetailComponent.Builder {
    private ActivityComponent activityComponent;

    private Fragment fragment;

    private WarningLampDetailFragment seedInstance;

    /**
     * Rejects null at once. It returns nothing, so unlike fragment and plus it cannot be chained.
     */
    @Override
    public void seedInstance(WarningLampDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerWarningLampDetailComponent.Builder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    /**
     * Takes the parent whose getters supply every shared object, for example a
     * WarningLampFlowActivityComponentImpl, which extends ActivityComponent.
     */
    @Override
    public DaggerWarningLampDetailComponent.Builder plus(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks the seed instance, the fragment and the parent in that order. A builder given only
     * plus(...) therefore fails on the seed instance first, with IllegalStateException.
     */
    @Override
    public WarningLampDetailComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WarningLampDetailFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerWarningLampDetailComponent(activityComponent, seedInstance, fragment);
    }
  }
}
