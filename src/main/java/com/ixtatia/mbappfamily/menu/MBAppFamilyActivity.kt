/*
 * The app family's shell around the app's content: a toolbar the app can add icons to, and a drawer
 * with the user's header, the account menu (LoginMenuProvider), the vehicle picker and logout. The
 * drawer shows what MBAppFamilyViewModel holds: the user, the selected vehicle and which optional
 * menu entries the feature toggles allow. The content fragment comes from the app; drawer items open
 * their own screens, the drawer's vehicle the garage. The picked vehicle is kept by the car kit and reported through
 * onVehicleSelected / onVehiclesUnselected.
 */
package com.ixtatia.mbappfamily.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.payment.PaymentActivity
import com.ixtatia.mbappfamily.profile.ProfileActivity
import com.ixtatia.mbappfamily.settings.SettingsFragment
import com.ixtatia.mbappfamily.support.SupportHolderFragment
import com.ixtatia.mbappfamily.tou.ldsso.ForceLdssoAgreementsActivity
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsActivity
import com.ixtatia.mbappfamily.vehicleselection.GarageFragment
import com.ixtatia.mbappfamily.views.MBProfileMenuHeader
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.BR
import com.ixtatia.mbuikit.components.activities.MBBaseMenuActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEvent
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.menu.MBMenuItem
import com.ixtatia.mbuikit.menu.MenuProvider
import com.ixtatia.mbuikit.utils.bindings.setItems

abstract class MBAppFamilyActivity : MBBaseMenuActivity<MBAppFamilyViewModel>(), ToolbarOptionHandler,
    com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionEntryNavigator {

    private val toolbarIcons = mutableListOf<MBAppFamilyToolbarIcon>()

    private val header: MBProfileMenuHeader
        get() = findViewById(R.id.app_family_header)

    private var restored = false

    /** The signed-in user, once the view model has loaded it. */
    private var user: User? = null

    /** The vehicle last reported through onVehicleSelected. */
    private var reportedVin: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_mb_app_family

    override fun getModelId(): Int = BR.model

    override fun getDrawerLayout(): DrawerLayout = findViewById(R.id.app_family_drawer)

    override fun createToolbar(): Toolbar = findViewById(R.id.app_family_toolbar)

    override fun createMenuProvider(): MenuProvider = LoginMenuProvider

    override fun createViewModel(): MBAppFamilyViewModel =
        ViewModelProvider(this, MBAppFamilyViewModelFactory(application)).get(MBAppFamilyViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        val menuList = findViewById<RecyclerView>(R.id.app_family_menu)
        val footerList = findViewById<RecyclerView>(R.id.app_family_menu_footer)
        viewModel.menuItems.observe(this) { setItems(menuList, it) }
        viewModel.footerItems.observe(this) { setItems(footerList, it) }
        observeHeader()
        observeMenuVisibility()
        viewModel.clickEvent.observeEvent {
            when (it) {
                MBAppFamilyViewModel.EVENT_CLICK_VEHICLE -> { closeDrawer(); showMenuFragment(GarageFragment(), MENU_GARAGE) }
                MBAppFamilyViewModel.EVENT_CLICK_PROFILE -> { closeDrawer(); startActivity(ProfileActivity.getStartIntent(this)) }
            }
        }
        viewModel.vehicleSelectedEvent.observeEvent { reportVehicle(it) }
        viewModel.garageVehiclesLoadedEvent.observeEvent {
            MBCarKit.selectedFinOrVin()?.let { vin -> MBCarKit.loadVehicleByVin(vin) }?.let { reportVehicle(it) }
        }
        viewModel.showNewLdssoAgreementsEvent.observeEvent { startActivity(ForceLdssoAgreementsActivity.getStartIntent(this)) }
        viewModel.showNewVersionAgreementsEvent.observeEvent { startActivity(NewVersionAgreementsActivity.getStartIntent(this)) }
        viewModel.logoutEvent.observeEvent { onLogout(it) }
        viewModel.userLoadedEvent.observeEvent { result -> result.user?.let { user = it } }
        findViewById<TextView>(R.id.app_family_logout).setOnClickListener { closeDrawer(); logout() }
        onToolbarOptions(this)
        if (!restored) showContent()
    }

    private fun <T> LiveData<LiveEvent<T>>.observeEvent(onEvent: (T) -> Unit) = observe(this@MBAppFamilyActivity, LiveEventObserver(onEvent))

    private fun observeHeader() {
        header.setOnHeaderClickedListener(viewModel.getOnProfileClickedListener())
        viewModel.userName.observe(this) { header.setUser(it, viewModel.userId.value) }
        viewModel.userId.observe(this) { header.setUser(viewModel.userName.value, it) }
        viewModel.profilePictureBytes.observe(this) { header.setProfilePicture(it) }
        viewModel.vehicleModel.observe(this) { showVehicle() }
        viewModel.vehicleInfo.observe(this) { showVehicle() }
        viewModel.vehicleSelected.observe(this) { showVehicle() }
    }

    private fun showVehicle() {
        header.setVehicle(
            if (viewModel.vehicleSelected.value == true) "${viewModel.vehicleModel.value} ${viewModel.vehicleInfo.value}"
            else getString(R.string.menu_no_vehicle)
        )
    }

    /** The optional menu entries follow their feature toggles. */
    private fun observeMenuVisibility() {
        viewModel.chargingAvailable.observe(this) {
            if (it) LoginMenuProvider.showTransactions(menuProvider) else LoginMenuProvider.hideTransactions(menuProvider)
        }
        viewModel.appFamilyAvailable.observe(this) {
            if (it) LoginMenuProvider.showAppFamily(menuProvider) else LoginMenuProvider.hideAppFamily(menuProvider)
        }
        viewModel.paymentAvailable.observe(this) {
            if (it) LoginMenuProvider.showPaymentAdministration(menuProvider) else LoginMenuProvider.hidePaymentAdministration(menuProvider)
        }
        viewModel.accountLinkageAvailable.observe(this) {
            if (it) LoginMenuProvider.showAccountLinkage(menuProvider) else LoginMenuProvider.hideAccountLinkage(menuProvider)
        }
    }

    /** The app adds its toolbar icons here. */
    protected open fun onToolbarOptions(handler: ToolbarOptionHandler) = Unit

    /** Called once the logout has ended; [success] tells whether the sign-in server took it. */
    protected open fun onLogout(success: Boolean) = Unit

    /** Called whenever the middle of the screen shows a new fragment. */
    protected open fun onFragmentChange(fragment: Fragment, name: String?) = Unit

    protected open fun onVehicleSelected(vehicle: VehicleInfo) = Unit

    protected open fun onVehiclesUnselected() = Unit

    /** The app's own screen, shown in the middle of the shell. */
    abstract fun getContentFragment(): Fragment

    override fun addToolbarIcon(icon: MBAppFamilyToolbarIcon) {
        toolbarIcons += icon
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarIcons.forEachIndexed { index, icon ->
            menu.add(Menu.NONE, index, index, "").setIcon(icon.drawable).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val icon = toolbarIcons.getOrNull(item.itemId) ?: return super.onOptionsItemSelected(item)
        icon.onClick()
        return true
    }

    /**
     * Legal, support, the family apps and the transaction options show in the middle of the shell (back
     * returns to the app's content); settings open the settings screen and payment administration the
     * payment screen for the loaded user; linked accounts open the account linkage of the selected vehicle.
     */
    override fun handleMenuItemClick(item: MBMenuItem, alreadySelected: Boolean): Boolean {
        when (item) {
            LoginMenuProvider.LEGAL -> showMenuFragment(LegalFragment.newInstance(), MENU_LEGAL)
            LoginMenuProvider.SUPPORT -> showMenuFragment(SupportHolderFragment.newInstance(), MENU_SUPPORT)
            LoginMenuProvider.APP_FAMILY -> showMenuFragment(com.ixtatia.mbappfamily.familyapps.FamilyAppsFragment(), MENU_APPS)
            LoginMenuProvider.TRANSACTIONS ->
                showMenuFragment(com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsFragment.newInstance(), MENU_TRANSACTIONS)
            LoginMenuProvider.ACCOUNT_LINKAGE ->
                MBCarKit.selectedFinOrVin()?.let { com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity.showAccountGroups(this, it) }
            LoginMenuProvider.SETTINGS -> showMenuFragment(SettingsFragment.newInstance(), MENU_SETTINGS)
            LoginMenuProvider.PAYMENT_ADMINISTRATION -> PaymentActivity.startActivity(
                this, Endpoint(MBAppFamily.selectedRegion(), MBAppFamily.selectedStage()).bffUrl, user
            )
            else -> return false
        }
        closeDrawer()
        return true
    }

    private companion object {
        const val CONTENT = "content"
        const val MENU_LEGAL = "legal"
        const val MENU_SUPPORT = "support"
        const val MENU_GARAGE = "garage"
        const val MENU_APPS = "apps"
        const val MENU_TRANSACTIONS = "transactions"
        const val MENU_SETTINGS = "settings"
    }

    /**
     * The content stays under the menu's screens, only hidden, so that leaving them never builds the content
     * again inside a transaction (its first tab flushes the fragment manager).
     */
    private fun showMenuFragment(fragment: Fragment, name: String) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val content = supportFragmentManager.findFragmentByTag(CONTENT)
        supportFragmentManager.beginTransaction().apply { content?.let { hide(it) } }
            .add(R.id.app_family_content, fragment, name).addToBackStack(name).commit()
        onFragmentChange(fragment, name)
    }

    override fun onShowChargingTransactions() =
        com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsActivity.showChargingTransactions(this)

    override fun onShowParkingTransactions() =
        com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsActivity.showParkingTransactions(this)

    override fun onShowShopTransactions() =
        com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsActivity.showShopTransactions(this)

    private fun showContent() {
        supportFragmentManager.beginTransaction().replace(R.id.app_family_content, ContentHolder(), CONTENT).commitNow()
    }

    /**
     * Holds the content fragment in its own fragment manager and adds it once the shell runs, so the content's
     * first screen may flush the activity's fragment manager (the main coordinator does) while it is idle.
     */
    class ContentHolder : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.app_family_content_holder }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (childFragmentManager.fragments.isNotEmpty()) return
            view.post {
                val shell = activity as? MBAppFamilyActivity ?: return@post
                val fragment = shell.getContentFragment()
                childFragmentManager.beginTransaction().replace(R.id.app_family_content_holder, fragment).commit()
                shell.onFragmentChange(fragment, null)
            }
        }
    }

    /** The garage's pick, or none once the garage has no vehicle left. */
    internal fun selectVehicle(vehicle: VehicleInfo?) {
        MBCarKit.selectFinOrVin(vehicle?.finOrVin)
        if (vehicle != null) {
            viewModel.onVehicleSelected()
            reportVehicle(vehicle)
        } else {
            reportedVin = null
            onVehiclesUnselected()
            viewModel.unselectVehicleMenu()
        }
    }

    /** A loaded garage or a pick reports its vehicle once. */
    private fun reportVehicle(vehicle: VehicleInfo) {
        if (vehicle.finOrVin == reportedVin) return
        reportedVin = vehicle.finOrVin
        onVehicleSelected(vehicle)
    }

    /**
     * The view model hears each step of the logout; the local state goes whether or not the sign-in
     * server took it, and then logoutEvent reaches onLogout.
     */
    private fun logout() {
        viewModel.onLogoutStateChanged(ProfileLogoutState.STARTED)
        MBIngressKit.logout()
            .onComplete { runOnUiThread { viewModel.onLogoutStateChanged(ProfileLogoutState.FINISHED_SUCCESS) } }
            .onFailure { runOnUiThread { viewModel.onLogoutStateChanged(ProfileLogoutState.FINISHED_ERROR) } }
    }
}
