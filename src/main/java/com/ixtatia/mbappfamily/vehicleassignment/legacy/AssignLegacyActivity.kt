/*
 * Hosts the screen shown after a legacy vehicle assignment and serves as its
 * AssignmentLegacyCallback. On first creation, it puts the success fragment into the content
 * container. The Legal callback pushes LegalFragment onto the back stack and switches the toolbar
 * to the legal title with a back button. When the success fragment resumes, it restores the
 * toolbar title and the close button.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

internal class AssignLegacyActivity : MBToolbarActivity<AssignLegacyViewModel>(), AssignmentLegacyCallback {

    companion object {
        private const val ARG_INITIAL_ASSIGNMENT = "arg.assign.legacy.initial"

        /**
         * The flag ends up in the success fragment's arguments, where it selects the view model's
         * initial-assignment variant.
         */
        fun getStartIntent(context: Context, isInitialAssignment: Boolean) =
            Intent(context, AssignLegacyActivity::class.java).apply {
                putExtra(ARG_INITIAL_ASSIGNMENT, isInitialAssignment)
            }
    }

    /**
     * The title is read when the toolbar is bound, because string resources need a Context, which
     * is available only after the activity is created.
     */
    override fun getToolbarTitle(): String = getTitleForSuccessScreen()

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun createViewModel(): AssignLegacyViewModel =
        ViewModelProvider(this).get(AssignLegacyViewModel::class.java)

    override fun getContentLayoutRes(): Int =
        R.layout.activity_assign_legacy

    override fun getContentModelId(): Int =
        BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation, the fragment manager restores the existing fragments, so the success
        // fragment is added only on a fresh start and no duplicate is stacked.
        if (savedInstanceState == null) {
            // A missing intent or extra is treated as a non-initial assignment.
            val isInitialAssignment = intent?.getBooleanExtra(ARG_INITIAL_ASSIGNMENT, false) ?: false
            replaceFragment(
                R.id.content_container,
                AssignLegacySuccessfulFragment.newInstance(isInitialAssignment)
            )
        }
    }

    override fun onCloseClicked() {
        finish()
    }

    override fun onLegalClicked() {
        adjustToolbarTitle(getString(R.string.menu_legal))
        // Adding to the back stack lets the back button pop Legal and bring the success fragment
        // back. Its onResume then calls onReturnFromLegal.
        startButtonType = ButtonType.BACK
        replaceFragment(
            R.id.content_container,
            LegalFragment.newInstance(),
            addToBackStack = true
        )
    }

    override fun onReturnFromLegal() {
        adjustToolbarTitle(getTitleForSuccessScreen())
        startButtonType = ButtonType.CLOSE
    }

    private fun getTitleForSuccessScreen(): String =
        getString(R.string.assign_no_connect_title)
}
