/*
 * Wires the offer details screen. It takes the enclosing OfferDetailsFlowActivityComponent and a
 * Fragment, builds use cases from the activity component's getters, and injects them into an
 * OfferDetailsFragment. Builder collects the seed fragment, the Fragment and the parent component,
 * null-checking each, and build stops unless all three were set. Nothing is cached: every private
 * helper constructs new objects on each call, so each inject hands out fresh use cases. Each
 * parent getter that is used must return non-null, or checkNotNull throws with the quoted message.
 */
package io.mercedesbenz.da.feature.offerdetails.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.fragment.app.Fragment;

import io.mercedesbenz.da.common.di.component.activity.OfferDetailsFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.offer.SelectedOfferJsonRepository;
import io.mercedesbenz.da.domain.car.CarDetailsProvider;
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState;
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFragment;
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFragment_MembersInjector;
import io.mercedesbenz.da.feature.offerdetails.usecase.AcceptOffer;
import io.mercedesbenz.da.feature.offerdetails.usecase.LoadCarDetailsForOffer;
import io.mercedesbenz.da.feature.offerdetails.usecase.LoadSelectedOffer;

public final class DaggerOfferDetailsComponent implements OfferDetailsComponent {
  private final OfferDetailsFlowActivityComponent offerDetailsFlowActivityComponent;

  /**
   * Read only when building the state store, which is created from this Fragment.
   */
  private final Fragment fragment;

  private DaggerOfferDetailsComponent(
      OfferDetailsFlowActivityComponent offerDetailsFlowActivityComponent, OfferDetailsFragment offerDetailsFragment,
      Fragment fragmentParam) {
    this.offerDetailsFlowActivityComponent = offerDetailsFlowActivityComponent;
    this.fragment = fragmentParam;

  }

  public static OfferDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CarDetailsProvider on each call from the parent's car and ongoing booking
   * repositories. acceptOffer calls this, so every AcceptOffer gets its own provider.
   */
  private CarDetailsProvider carDetailsProvider() {
    return new CarDetailsProvider(checkNotNull(offerDetailsFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(offerDetailsFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both AcceptOffer and its CarDetailsProvider ask the parent for the ongoing booking repository.
   * They share one instance only if the parent returns the same object each time.
   */
  private AcceptOffer acceptOffer() {
    return new AcceptOffer(carDetailsProvider(), checkNotNull(offerDetailsFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The store comes from the state module's provideStateStore using the stored Fragment, so its
   * lifetime is set by that method, not by this component.
   */
  private StateStore<OfferDetailsState> stateStoreOfOfferDetailsState() {
    return OfferDetailsStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  /**
   * Combines the parent's Moshi and JSON persister. loadSelectedOffer wraps a new one of these on
   * every call.
   */
  private SelectedOfferJsonRepository selectedOfferJsonRepository() {
    return new SelectedOfferJsonRepository(checkNotNull(offerDetailsFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(offerDetailsFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedOffer loadSelectedOffer() {
    return new LoadSelectedOffer(selectedOfferJsonRepository());
  }

  private LoadCarDetailsForOffer loadCarDetailsForOffer() {
    return new LoadCarDetailsForOffer(checkNotNull(offerDetailsFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(offerDetailsFlowActivityComponent.getCarImageRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(OfferDetailsFragment fragment) {
    injectOfferDetailsFragment(fragment);
  }

  /**
   * The DigitalAssistantFragment members, tracker and activity, are injected first, then the
   * OfferDetailsFragment fields. Injecting the same fragment twice replaces every use case and the
   * state store with newly built ones.
   */
  private OfferDetailsFragment injectOfferDetailsFragment(OfferDetailsFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, checkNotNull(offerDetailsFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, checkNotNull(offerDetailsFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    OfferDetailsFragment_MembersInjector.injectAcceptOfferUseCase(instance, acceptOffer());
    OfferDetailsFragment_MembersInjector.injectStateStore(instance, stateStoreOfOfferDetailsState());
    OfferDetailsFragment_MembersInjector.injectAppCoordinator(instance, checkNotNull(offerDetailsFlowActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    OfferDetailsFragment_MembersInjector.injectBookingFlowCoordinator(instance, checkNotNull(offerDetailsFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    OfferDetailsFragment_MembersInjector.injectLoadSelectedOfferUseCase(instance, loadSelectedOffer());
    OfferDetailsFragment_MembersInjector.injectLoadCarDetailsForOfferUseCase(instance, loadCarDetailsForOffer());
    return instance;
  }

  private static final class Builder extends OfferDetailsComponent.Builder {
    private OfferDetailsFragment seedInstance;

    private Fragment fragment;

    private OfferDetailsFlowActivityComponent offerDetailsFlowActivityComponent;

    @Override
    public void seedInstance(OfferDetailsFragment instance) {
      // Unlike the other setters, this returns void, so it cannot be chained, and a null instance
      // throws at once.
      this.seedInstance = checkNotNull(instance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(OfferDetailsFlowActivityComponent component) {
      this.offerDetailsFlowActivityComponent = checkNotNull(component);
      return this;
    }

    @Override
    public OfferDetailsComponent build() {
      // Each check throws, naming the class whose setter was never called. So a builder missing
      // any of the three inputs cannot produce a component.
      checkBuilderRequirement(seedInstance, OfferDetailsFragment.class);
      checkBuilderRequirement(fragment, Fragment.class);
      checkBuilderRequirement(offerDetailsFlowActivityComponent, OfferDetailsFlowActivityComponent.class);
      return new DaggerOfferDetailsComponent(offerDetailsFlowActivityComponent, seedInstance, fragment);
    }
  }
}
