/*
 * Hosts the main content behind a bottom navigation bar and sends tab selections to the
 * MainCoordinator, logging home, learn and dealer selections through NavigationTracking.
 * Dependencies are injected in onAttach, before any view callback uses them. When view state is
 * restored, a pending deep link URI takes priority and is used only once. Otherwise the screen
 * comes from the saved tab id, then the currentBottomNavigationItemId argument, then home.
 */
package com.ixtatia.da.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtatia.da.R
import com.ixtatia.da.di.setupDependencyInjection
import com.ixtatia.mbappfamily.menu.MBAppFamilyHomeFragment
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.fragment.fragmentArgument
import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.common.resource.getIntOrNull
import io.mercedesbenz.da.common.view.BottomNavigationView
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.uri.toDomainUri
import io.mercedesbenz.da.tracking.NavigationTracking
import javax.inject.Inject

private const val BUNDLE_SELECTED_ITEM_ID = "selectedItemId"

class ContentHostFragment : DigitalAssistantFragment(), MBAppFamilyHomeFragment {

    @Inject
    lateinit var coordinator: MainCoordinator

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator

    @Inject
    lateinit var navigationTracking: NavigationTracking

    /**
     * Looked up on every access through requireView, so reading it before a view exists or after
     * the view is destroyed throws.
     */
    private val bottomNavigationView: BottomNavigationView
        get() = requireView().findViewById(R.id.bottomNavigation)

    /**
     * Fallback tab, used only when the restored state holds no selected item id.
     */
    var currentBottomNavigationItemId: Int? by fragmentArgument()

    var requestedDeepLinkUri: Uri? by fragmentArgument()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container, which leaves the fragment without a view.
        return container?.inflate(R.layout.fragment_content_host)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomNavigationView.setOnNavigationItemSelectedListener { showScreen(it.itemId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the currently selected tab so that onViewStateRestored can reopen it after
        // recreation.
        outState.putInt(BUNDLE_SELECTED_ITEM_ID, bottomNavigationView.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val deepLinkUri = requestedDeepLinkUri
        if (deepLinkUri == null) {
            val selectedItemId = savedInstanceState?.getIntOrNull(BUNDLE_SELECTED_ITEM_ID)
            // The saved bundle value takes priority over the argument. If both are null,
            // showScreenById opens home.
            showScreenById(selectedItemId ?: currentBottomNavigationItemId)
        } else {
            // Cleared before opening so that the same deep link is not handled again on a later
            // restore.
            requestedDeepLinkUri = null
            showScreenForDeepLink(deepLinkUri)
        }
    }

    /**
     * Unknown ids are ignored. The warning lamps tab opens its screen without any tracking call.
     */
    private fun showScreen(itemId: Int) {
        when (itemId) {
            R.id.action_guides -> handleLearnTabClick()
            R.id.action_home -> handleHomeTabClick()
            R.id.action_dealer -> handleDealershipTabClick()
            R.id.action_warning_lamps -> coordinator.showWarningLamps()
        }
    }

    private fun handleHomeTabClick() {
        navigationTracking.trackHomeScreenSelected()
        coordinator.showHome()
    }

    private fun handleLearnTabClick() {
        navigationTracking.trackLearnScreenSelected()
        coordinator.showLearning()
    }

    private fun handleDealershipTabClick() {
        navigationTracking.trackDealershipScreenSelected()
        coordinator.showDealershipOverview()
    }

    private fun showScreenById(screenId: Int?) {
        if (screenId == null) {
            coordinator.showHome()
        } else {
            showScreen(screenId)
        }
    }

    private fun showScreenForDeepLink(deepLinkUri: Uri) {
        deepLinkCoordinator.openDeepLink(deepLinkUri.toDomainUri())
    }
}
