/*
 * Runs the account linkage flow for one vehicle identifier by swapping fragments in a single
 * content container. It also serves as the AccountLinkageCallback that those fragments report to.
 * The companion builds start intents that carry the identifier plus an optional account type or
 * service id, and onCreate uses those extras to pick the first screen. Fragment callbacks either
 * retitle the toolbar, push another fragment, or forward work to the view model. The view model
 * answers with a link-account event, which opens the provider URL. When the redirect comes back,
 * through a VIEW intent or onNewIntent, the view model tries to finish the connection, and its
 * account-connected event shows the success screen.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailFragment
import com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewFragment
import com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessFragment
import com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewFragment
import com.ixtatia.mbappfamily.utils.LinkOut
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

class AccountLinkageActivity : MBToolbarActivity<AccountLinkageViewModel>(), AccountLinkageCallback {

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.account.vin"
        private const val ARG_TYPE = "arg.account.type"
        private const val ARG_SERVICE_ID = "arg.account.service.id"
        /**
         * Key under which onSuccessShown stores the linkage in the result intent; it is public so
         * a launching screen can read the result.
         */
        const val ARG_ACCOUNT_LINKAGE = "arg.result.account.linkage"

        /**
         * A missing type or service id is stored as a null extra, which showInitialScreenState
         * reads back as no type and as -1.
         */
        fun getStartIntent(context: Context, finOrVin: String, type: AccountType?, serviceId: Int?): Intent {
            return Intent(context, AccountLinkageActivity::class.java).apply {
                putExtra(ARG_FIN_OR_VIN, finOrVin)
                putExtra(ARG_TYPE, type)
                putExtra(ARG_SERVICE_ID, serviceId)
            }
        }

        fun showForType(context: Context, finOrVin: String, type: AccountType?) =
            show(context, finOrVin, type, null)

        fun showAccountGroups(context: Context, finOrVin: String) =
            show(context, finOrVin, null, null)

        fun showForService(context: Context, finOrVin: String, serviceId: Int) =
            show(context, finOrVin, null, serviceId)

        private fun show(context: Context, finOrVin: String, type: AccountType?, serviceId: Int?) {
            val intent = getStartIntent(context, finOrVin, type, serviceId)
            context.startActivity(intent)
        }
    }

    override fun getToolbarTitle() = ""
    override fun getInitialStartButtonType() = ButtonType.BACK

    /**
     * If the identifier extra is missing, the view model gets an empty string.
     */
    override fun createViewModel() =
        ViewModelProvider(
            this,
            AccountLinkageViewModelFactory(
                context = this,
                finOrVin = intent?.getStringExtra(ARG_FIN_OR_VIN) ?: ""
            )
        )[AccountLinkageViewModel::class.java]

    override fun getContentLayoutRes() = R.layout.activity_account_linkage

    override fun getContentModelId() = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first screen is chosen only on a fresh start, because after recreation the fragment
        // manager restores the existing fragments and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            showInitialScreenState()
        }
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        with(viewModel) {
            // Both observers are tied to the activity lifecycle and are registered once the
            // content binding exists.
            linkAccountEvent.observe(this@AccountLinkageActivity, onLinkAccountEvent())
            accountConnectedEvent.observe(this@AccountLinkageActivity, onAccountConnectedEvent())
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored so that later reads of intent see the redirect, not the
        // original launch intent.
        setIntent(intent)
        intent?.let { handleNewIntent(it) }
    }

    /* ---------------- Callback Handling ----------------- */

    override fun onTypeOverviewShown() = adjustToolbarTitle(getString(R.string.account_linkage_groups_title))

    override fun onShowAccountGroup(group: AccountLinkageGroup) = showOverview(viewModel.finOrVin, group)

    override fun onAccountGroupShown(group: AccountLinkageGroup) =
        adjustToolbarTitle(group.name ?: getString(R.string.account_linkage_groups_title))

    override fun onConnectAccount(linkage: AccountLinkage, url: String) = viewModel.connectAccount(linkage, url)

    override fun onShowAccountDetails(linkage: AccountLinkage) = showDetails(viewModel.finOrVin, linkage)

    override fun onAccountDetailsShown(linkage: AccountLinkage) = adjustToolbarTitle(linkage.vendorDisplayName)

    /**
     * The result is RESULT_OK even when linkage is null, in which case the result extra is null.
     */
    override fun onSuccessShown(linkage: AccountLinkage?) {
        adjustToolbarTitle(getString(R.string.account_linkage_title))
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(ARG_ACCOUNT_LINKAGE, linkage)
            }
        )
    }

    /**
     * Finishing goes through back navigation, so it pops the success screen when it is on the back
     * stack and otherwise closes the activity.
     */
    override fun onFinishLinkage() = onBackPressed()

    override fun onAccountRemoved(linkage: AccountLinkage) = viewModel.accountDeleted(linkage)

    /* ---------------- Callback Handling End ----------------- */

    private fun onLinkAccountEvent() = LiveEventObserver<AccountLinkageViewModel.LinkAccountEvent> {
        // finishActivity = false keeps this activity alive, so the provider's redirect can return
        // to it through onNewIntent.
        startActivity(
            LinkOut(
                url = it.uri,
                method = getLinkOutMethod(it.accountType),
                finishActivity = false
            ).intent
        )
    }

    /**
     * Charging accounts open in an external browser; every other type opens in a custom tab.
     */
    private fun getLinkOutMethod(accountType: AccountType): LinkOut.Method =
        if (accountType == AccountType.CHARGING) LinkOut.Method.EXTERNAL else LinkOut.Method.CUSTOM_TAB

    private fun onAccountConnectedEvent() = LiveEventObserver<AccountLinkageViewModel.AccountConnectedEvent> {
        // A missing vendor name becomes an empty string for the success screen.
        showSuccess(
            account = it.linkage,
            vendorName = it.name ?: ""
        )
    }

    private fun handleNewIntent(intent: Intent) {
        viewModel.attemptAccountConnectionFinish(intent.dataString)
    }

    private fun showInitialScreenState() {
        // Launch extras are checked in a fixed order: type, then service id, then a VIEW action,
        // then the full type list. For example, with no type and serviceId 5 the provider overview
        // opens for service 5.
        val accountType: AccountType? = intent?.getSerializableExtra(ARG_TYPE) as? AccountType
        val serviceId: Int = intent?.getIntExtra(ARG_SERVICE_ID, -1) ?: -1

        when {
            accountType != null -> showOverview(viewModel.finOrVin, accountType)
            serviceId != -1 -> showOverview(viewModel.finOrVin, serviceId)
            else -> {
                // A VIEW launch is the provider redirect arriving in a new task, so no fragment is
                // added here and the view model completes the connection from the data string.
                if (intent?.action == Intent.ACTION_VIEW) {
                    viewModel.attemptAccountConnectionFinish(intent?.dataString)
                } else {
                    showAccountTypes(viewModel.finOrVin)
                }
            }
        }
    }

    private fun showAccountTypes(finOrVin: String) = replaceFragmentAnimated(
        AccountTypesOverviewFragment.newInstance(finOrVin, viewModel.redirectUri),
        false // The initial screen is not added to the back stack
    )

    private fun showOverview(finOrVin: String, group: AccountLinkageGroup) = replaceFragmentAnimated(
        ProviderOverviewFragment.newInstance(finOrVin, viewModel.redirectUri, group),
        true
    )

    /**
     * Used only as the first screen, so it is replaced without the slide animation.
     */
    private fun showOverview(finOrVin: String, type: AccountType) = replaceFragment(
        R.id.content_container,
        ProviderOverviewFragment.newInstance(finOrVin, viewModel.redirectUri, type)
    )

    private fun showOverview(finOrVin: String, serviceId: Int) = replaceFragment(
        R.id.content_container,
        ProviderOverviewFragment.newInstance(finOrVin, viewModel.redirectUri, serviceId)
    )

    private fun showSuccess(account: AccountLinkage, vendorName: String) {
        // If success replaces the first screen (back stack count 0), it is not added to the back
        // stack, so back closes the activity instead of returning to the starting fragment.
        replaceFragmentAnimated(
            AccountLinkageSuccessFragment.newInstance(account, vendorName),
            // If current fragment is the first, we should not navigate back after success
            (supportFragmentManager.backStackEntryCount > 0)
        )
    }

    private fun showDetails(finOrVin: String, data: AccountLinkage) =
        replaceFragmentAnimated(AccountDetailFragment.newInstance(finOrVin, data), true)

    /**
     * Every navigation after the first screen uses the same container and slides in from the
     * right.
     */
    private fun replaceFragmentAnimated(fragment: Fragment, addToBackStack: Boolean) {
        replaceFragment(
            containerViewId = R.id.content_container,
            fragment = fragment,
            addToBackStack = addToBackStack,
            animations = R.anim.mb_slide_in_right to R.anim.mb_slide_out_left
        )
    }
}
