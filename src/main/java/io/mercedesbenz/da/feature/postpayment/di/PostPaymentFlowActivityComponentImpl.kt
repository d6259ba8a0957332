/*
 * Registers a builder for PostPaymentFlowActivity that creates its Dagger component from the
 * ApplicationComponent it receives. This activity instance is bound in, and the builder is
 * returned without being built.
 */
package io.mercedesbenz.da.feature.postpayment.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.PostPaymentFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.postpayment.navigation.PostPaymentFlowCoordinatorModule
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.postpayment.ui.PostPaymentFlowActivity

fun PostPaymentFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(PostPaymentFlowActivity::class.java) { applicationComponent: ApplicationComponent ->
        DaggerPostPaymentFlowActivityComponentImpl.builder()
            .activity(this)
            .plus(applicationComponent)
    }
}

/** The post-payment flow's activity component: the invoice summary's parent. */
@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        PostPaymentFlowCoordinatorModule::class,
        CommonActivityModule::class
    ]
)
interface PostPaymentFlowActivityComponentImpl :
    PostPaymentFlowActivityComponent,
    AndroidInjector<PostPaymentFlowActivity> {

    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<PostPaymentFlowActivity>()
}
