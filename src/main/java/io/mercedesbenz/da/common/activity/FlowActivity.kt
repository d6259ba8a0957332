/*
 * Base activity for a flow screen. It sets up dependency injection and inflates a shared layout
 * with a toolbar. It then either starts the flow or opens the deep link carried by the launching
 * intent. Subclasses must supply initDependencyInjection, which has to assign component, and
 * startFlow. openDeepLink throws unless it is overridden. Fragments are injected through the same
 * component, so component must be set before any fragment requests injection.
 */
package io.mercedesbenz.da.common.activity

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ixmevel.android.sdk.Phrase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.mercedesbenz.da.common.R
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentHolder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.uri.toDomainUri
import javax.inject.Inject

abstract class FlowActivity : AppCompatActivity(), HasSupportFragmentInjector,
    ActivityComponentHolder {

    override lateinit var component: ActivityComponent

    @Inject
    lateinit var dispatchingFragmentAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * When true, a click on the toolbar's home button behaves like the back button.
     */
    protected open val handleHomeAsBack = false

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = AppInjector
        .decorateFragmentAndroidInjector(dispatchingFragmentAndroidInjector, component)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate because that call can restore fragments. Those fragments
        // request injection through supportFragmentInjector, which reads component.
        initDependencyInjection()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_with_toolbar)
        setSupportActionBar(findViewById<Toolbar>(R.id.activityToolbarView))
        // The intent's data URI, converted to the domain Uri type, decides how the screen starts:
        // with no data the normal flow starts.
        val deepLink = intent.data?.toDomainUri()
        when (deepLink) {
            null -> startFlow()
            else -> openDeepLink(deepLink)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Phrase.wrap(newBase))
    }

    /**
     * Initialize the dependency injection component for the [ActivityComponent] and overwrite the
     * [component] field. This method is called at the start of [onCreate], before
     * [AppCompatActivity.onCreate].
     */
    abstract fun initDependencyInjection()

    abstract fun startFlow()

    open fun openDeepLink(uri: Uri) {
        val activityClass = javaClass
        throw IllegalStateException("Deep link $uri passed, but $activityClass does not support deep links")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle home button click as back button
        if (handleHomeAsBack && item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
