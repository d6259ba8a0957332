package com.ixtatia.da.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtatia.da.R
import com.ixtatia.da.di.setupDependencyInjection
import com.ixtatia.da.state.MainActivityState
import com.ixtatia.da.usecase.SelectCarUseCase
import com.ixtatia.da.usecase.UserLoggedInUseCase
import com.ixtatia.da.usecase.UserLoggedOutUseCase
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity
import com.ixtatia.mbappfamily.menu.ToolbarOptionHandler
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixmevel.android.sdk.Phrase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.mercedesbenz.da.common.activity.BottomNavigationController
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentHolder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.common.view.BottomNavigationView
import io.mercedesbenz.da.sdk.car.TriggerableCarSelectionEventProducer
import io.mercedesbenz.da.sdk.reachme.ReachMeToolbarIcon
import javax.inject.Inject

class MainActivity : MBAppFamilyActivity(), BottomNavigationController, HasSupportFragmentInjector, ActivityComponentHolder {
	@Inject
	lateinit var appCoordinator: AppCoordinator
	@Inject
	lateinit var coordinator : MainCoordinator
	@Inject
	lateinit var stateStore: StateStore<MainActivityState>
	@Inject
	lateinit var userLoggedInUseCase : UserLoggedInUseCase
	@Inject
	lateinit var userLoggedOutUseCase : UserLoggedOutUseCase
	@Inject
	lateinit var dispatchingFragmentAndroidInjector: DispatchingAndroidInjector<Fragment>

	@Inject
	lateinit var selectCarUseCase : SelectCarUseCase

	internal val carSelectionEventProducer = TriggerableCarSelectionEventProducer()

	/**
	 * The bottom-navigation item id captured at the last fragment change, or null if no navigation
	 * view was found; getContentFragment hands it to the new content fragment.
	 */
	private var activeBottomNavigationTabId: Int? = null

	/**
	 * Looked up through findViewById on every access, so it is null whenever the current layout
	 * has no such view, and callers use safe calls.
	 */
	private val bottomNavigation
		get() = findViewById<BottomNavigationView?>(com.ixtatia.ris.service.ece.android.R.id.bottomNavigation)

	override lateinit var component: ActivityComponent

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate because restoring fragments there may call
		// supportFragmentInjector, which needs component and the injected dispatcher already set.
		setupDependencyInjection(this)
		super.onCreate(savedInstanceState)
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start; the flag is removed from the intent once handled, so the
		// logged-in use case fires only once.
		setupLoginTracking()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops all listeners when the activity is destroyed so none of them stay attached to the
		// producer.
		carSelectionEventProducer.removeAllListeners()
	}

	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(Phrase.wrap(newBase))
	}

	override fun onToolbarOptions(handler: ToolbarOptionHandler) {
		handler.addToolbarIcon(ReachMeToolbarIcon(this))
	}
	
	override fun onLogout(success: Boolean) {
		if(success) {
			// Nothing happens on a failed logout; on success the state is updated before the
			// coordinator handles the logout.
			stateStore.runUseCase(userLoggedOutUseCase, "User_LoggedOut")
			appCoordinator.userLoggedOut()
		}
	}
	
	override fun showBottomNavigation() {
		bottomNavigation?.visibility = View.VISIBLE
	}

	override fun hideBottomNavigation() {
		bottomNavigation?.visibility = View.GONE
	}

	override fun selectBottomNavigationItem(item: BottomNavigationController.Item) {
		// Each known item maps to a menu id; any other item throws instead of leaving the
		// selection unchanged.
		val viewId = when (item) {
			BottomNavigationController.Item.HOME -> R.id.action_home
			BottomNavigationController.Item.LEARNING -> R.id.action_guides
			BottomNavigationController.Item.WARNING_LAMPS -> R.id.action_warning_lamps
			BottomNavigationController.Item.DEALERSHIP -> R.id.action_dealer
			else -> throw IllegalArgumentException("Unknown bottom navigation item: $item")
		}
		bottomNavigation?.selectedItemId = viewId
	}

	override fun onFragmentChange(fragment: Fragment, name: String?) {
		super.onFragmentChange(fragment, name)

		// Records the tab selected at this moment, so a later content fragment reopens on it.
		activeBottomNavigationTabId = bottomNavigation?.selectedItemId
	}

	override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
		return AppInjector.decorateFragmentAndroidInjector(dispatchingFragmentAndroidInjector, component)
	}

	override fun getContentFragment(): Fragment {
		// The intent's data is passed as a deep link; afterwards it is set to null, so a second
		// call gets no deep link.
		return ContentHostFragment(activeBottomNavigationTabId, intent.data).also {
			// Clear the deep link once it has been handed to the fragment
			intent.data = null
		}
	}

	override fun onVehicleSelected(vehicle: VehicleInfo) {
		super.onVehicleSelected(vehicle)
		// When the use case finishes, the selected car from the resulting state goes to every
		// listener of the producer.
		stateStore.runUseCase(selectCarUseCase, vehicle) { state ->
			carSelectionEventProducer.trigger(state.selectedCar)
		}
	}

	override fun onVehiclesUnselected() {
		super.onVehiclesUnselected()
		// A null vehicle makes the same use case clear the selection, and listeners then get the
		// state's selected car.
		stateStore.runUseCase(selectCarUseCase, null) { state ->
			carSelectionEventProducer.trigger(state.selectedCar)
		}
	}

	/**
	 * This two-argument helper shares the class name, while the call with no arguments inside it
	 * still builds the real fragment.
	 */
	private fun ContentHostFragment(itemId: Int?, deepLinkUri: Uri?) = ContentHostFragment().apply {
		currentBottomNavigationItemId = itemId
		requestedDeepLinkUri = deepLinkUri
	}

	private fun setupLoginTracking() {
		// Only checks that the key exists, not its value; null extras compare unequal to true, so
		// nothing runs.
		if (intent.extras?.containsKey("USER_AUTHENTICATED") == true) {
			stateStore.runUseCase(userLoggedInUseCase, "User_LoggedIn")
			intent.removeExtra("USER_AUTHENTICATED")
		}
	}

}
