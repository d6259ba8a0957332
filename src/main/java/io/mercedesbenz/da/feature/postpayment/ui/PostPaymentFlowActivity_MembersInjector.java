/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the post-payment flow's coordinator, after FlowActivity's fragment injector.
 */
package io.mercedesbenz.da.feature.postpayment.ui;

import androidx.fragment.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator;
import javax.inject.Provider;

/**
 * Keeps one provider per injected field and asks it for a value only inside injectMembers, so each
 * injection can receive a fresh object when a provider is unscoped.
 */
public final class PostPaymentFlowActivity_MembersInjector implements MembersInjector<PostPaymentFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;
  private final Provider<PostPaymentFlowCoordinator> postPaymentFlowCoordinatorProvider;

  public PostPaymentFlowActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<PostPaymentFlowCoordinator> postPaymentFlowCoordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.postPaymentFlowCoordinatorProvider = postPaymentFlowCoordinatorProvider;
  }

  /**
   * Does the same as the constructor; neither checks the providers for null, so a null provider
   * fails only later, when injectMembers calls get() on it.
   */
  public static MembersInjector<PostPaymentFlowActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<PostPaymentFlowCoordinator> postPaymentFlowCoordinatorProvider) {
    return new PostPaymentFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, postPaymentFlowCoordinatorProvider);
  }

  @Override
  public void injectMembers(PostPaymentFlowActivity instance) {
    // Both providers are queried at this point rather than at construction, so their get() runs
    // once per activity injected.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    PostPaymentFlowActivity_MembersInjector.injectPostPaymentFlowCoordinator(instance, postPaymentFlowCoordinatorProvider.get());
  }

  /**
   * Static so that another injector can set this field without going through a provider; it writes
   * the field directly, which requires postPaymentFlowCoordinator to be non-private and visible
   * from this package.
   */
  public static void injectPostPaymentFlowCoordinator(PostPaymentFlowActivity instance, PostPaymentFlowCoordinator postPaymentFlowCoordinator) {
    instance.postPaymentFlowCoordinator = postPaymentFlowCoordinator;
  }
}
