/*
 * The user management of a vehicle: its users (a tap opens a user's details, where the user can be removed or
 * a temporary user made permanent) and the invitation of a new user by QR code or link. The list reloads each
 * time the screen shows.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.usermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfileParcelable
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.bindings.setItems

/**
 * Hosts the users screen of one vehicle. The VIN comes in through getStartIntent and is passed to
 * the view model. The content binding is then wired to the view model's LiveData and events, and
 * the user list is fetched again in every onResume.
 */
class UserManagementActivity : MBToolbarActivity<UserManagementViewModel>() {

    companion object {
        /**
         * Intent extra key for the vehicle's VIN. getStartIntent writes it and createViewModel
         * reads it.
         */
        private const val ARG_FIN_OR_VIN = "arg.usermanagement.finorvin"

        fun getStartIntent(context: Context, finOrVin: String): Intent =
            Intent(context, UserManagementActivity::class.java).putExtra(ARG_FIN_OR_VIN, finOrVin)
    }

    override fun getToolbarTitle(): String = getString(R.string.user_management_title)

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getContentLayoutRes(): Int = R.layout.activity_user_management

    override fun getContentModelId(): Int = BR.model

    /**
     * A missing extra becomes an empty VIN through orEmpty, so the view model is still built.
     * ViewModelProvider calls the factory only when it holds no instance yet, so a recreated
     * activity keeps the same view model and its loaded users.
     */
    override fun createViewModel(): UserManagementViewModel =
        ViewModelProvider(this, UserManagementViewModelFactory(application, intent.getStringExtra(ARG_FIN_OR_VIN).orEmpty()))
            .get(UserManagementViewModel::class.java)

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        val root = binding.root
        // The layout manager is set before the first list arrives through the items observer.
        val list = root.findViewById<RecyclerView>(R.id.users_list).apply { layoutManager = LinearLayoutManager(context) }
        val inviteQr = root.findViewById<View>(R.id.btn_invite_qr).apply { setOnClickListener { viewModel.onInviteByQrClicked() } }
        val inviteLink = root.findViewById<View>(R.id.btn_invite_link).apply { setOnClickListener { viewModel.onInviteByLinkClicked() } }
        // Each published item list is handed to setItems for the users RecyclerView.
        viewModel.items.observe(this) { setItems(list, it) }
        // The check it == true treats a null value as false, so the empty-list hint stays hidden
        // then. The progress observer below works the same way.
        viewModel.noUsersVisible.observe(this) { root.findViewById<View>(R.id.no_users).visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.progressVisible.observe(this) { root.findViewById<View>(R.id.progress).visibility = if (it == true) View.VISIBLE else View.GONE }
        // Both invite buttons follow one flag. They stay disabled until a load reports a free
        // driver profile.
        viewModel.inviteEnabled.observe(this) {
            inviteQr.isEnabled = it == true
            inviteLink.isEnabled = it == true
        }
        // Opens the details of the tapped user. The view model's VIN is passed along so the
        // details screen acts on the same vehicle.
        viewModel.userSelectedEvent.observe(this, LiveEventObserver { startActivity(UserDetailsActivity.getStartIntent(this, viewModel.finOrVin, it)) })
        // The event carries the invitation type and the last loaded VehicleUsers. Its profiles are
        // reduced to id and name as LocalProfileParcelable in an ArrayList, then passed on with
        // the occupied and maximum profile counts.
        viewModel.inviteEvent.observe(this, LiveEventObserver { (type, users) ->
            val profiles = ArrayList(users.profiles.map { LocalProfileParcelable(it.id, it.name) })
            startActivity(LocalProfilesActivity.getStartIntent(this, viewModel.finOrVin, users.occupiedProfiles, users.maxProfiles, profiles, type))
        })
        // Load failures arrive as ready-made message text.
        viewModel.errorEvent.observe(this, simpleTextObserver(this))
    }

    /**
     * The list is reloaded on every return to the screen, for example after a user was removed in
     * the details screen, so it shows the backend's current users.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUsers()
    }
}
