/*
 * Fills seven fields of a MainActivity: a fragment injector, the main and app coordinators, the
 * activity state store, and three use cases for car selection and for user log-in and log-out. The
 * injector keeps one provider per field. injectMembers resolves each provider once and writes the
 * value straight into its field through a static setter. Because the fields are assigned directly,
 * they must be visible from this package, and MainActivity sees them filled only after
 * injectMembers returns.
 */
package com.ixtatia.da.ui;

import androidx.fragment.app.Fragment;

import com.ixtatia.da.state.MainActivityState;
import com.ixtatia.da.usecase.SelectCarUseCase;
import com.ixtatia.da.usecase.UserLoggedInUseCase;
import com.ixtatia.da.usecase.UserLoggedOutUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.navigation.MainCoordinator;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provider for the fragment-level DispatchingAndroidInjector, resolved once per injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;

  private final Provider<MainCoordinator> coordinatorProvider;

  private final Provider<AppCoordinator> appCoordinatorProvider;

  /**
   * The binding must match this exact generic type, StateStore<MainActivityState>.
   */
  private final Provider<StateStore<MainActivityState>> stateStoreProvider;

  private final Provider<SelectCarUseCase> selectCarUseCaseProvider;

  private final Provider<UserLoggedOutUseCase> userLoggedOutUseCaseProvider;

  private final Provider<UserLoggedInUseCase> userLoggedInUseCaseProvider;

  /**
   * The constructor keeps the providers only and queries none of them, so building the injector
   * creates none of the injected objects.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<MainCoordinator> coordinatorProvider, Provider<AppCoordinator> appCoordinatorProvider,
      Provider<StateStore<MainActivityState>> stateStoreProvider,
      Provider<SelectCarUseCase> selectCarUseCaseProvider,
      Provider<UserLoggedOutUseCase> userLoggedOutUseCaseProvider,
      Provider<UserLoggedInUseCase> userLoggedInUseCaseProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.selectCarUseCaseProvider = selectCarUseCaseProvider;
    this.userLoggedOutUseCaseProvider = userLoggedOutUseCaseProvider;
    this.userLoggedInUseCaseProvider = userLoggedInUseCaseProvider;
  }

  /**
   * Returns the injector as a MembersInjector<MainActivity>, passing the arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<MainCoordinator> coordinatorProvider, Provider<AppCoordinator> appCoordinatorProvider,
      Provider<StateStore<MainActivityState>> stateStoreProvider,
      Provider<SelectCarUseCase> selectCarUseCaseProvider,
      Provider<UserLoggedOutUseCase> userLoggedOutUseCaseProvider,
      Provider<UserLoggedInUseCase> userLoggedInUseCaseProvider) {
    return new MainActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider, appCoordinatorProvider, stateStoreProvider, selectCarUseCaseProvider, userLoggedOutUseCaseProvider, userLoggedInUseCaseProvider);
  }

  /**
   * Fields are resolved in declaration order, from the fragment injector first to the
   * user-logged-in use case last. If a provider throws, the fields already set stay set and the
   * rest keep their previous values, so the activity can be left partly injected. A second call
   * resolves every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectSelectCarUseCase(instance, selectCarUseCaseProvider.get());
    injectUserLoggedOutUseCase(instance, userLoggedOutUseCaseProvider.get());
    injectUserLoggedInUseCase(instance, userLoggedInUseCaseProvider.get());
  }

  /**
   * Each static inject method only assigns one field, with no null check, and can be called on its
   * own to set a single dependency.
   */
  public static void injectDispatchingFragmentAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentAndroidInjector) {
    instance.dispatchingFragmentAndroidInjector = dispatchingFragmentAndroidInjector;
  }

  public static void injectCoordinator(MainActivity instance, MainCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectAppCoordinator(MainActivity instance, AppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }

  public static void injectStateStore(MainActivity instance,
      StateStore<MainActivityState> stateStore) {
    instance.stateStore = stateStore;
  }

  public static void injectSelectCarUseCase(MainActivity instance,
      SelectCarUseCase selectCarUseCase) {
    instance.selectCarUseCase = selectCarUseCase;
  }

  public static void injectUserLoggedOutUseCase(MainActivity instance,
      UserLoggedOutUseCase userLoggedOutUseCase) {
    instance.userLoggedOutUseCase = userLoggedOutUseCase;
  }

  public static void injectUserLoggedInUseCase(MainActivity instance,
      UserLoggedInUseCase userLoggedInUseCase) {
    instance.userLoggedInUseCase = userLoggedInUseCase;
  }
}
