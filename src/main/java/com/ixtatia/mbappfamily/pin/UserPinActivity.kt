/*
 * Hosts the PIN screen: reads a PinCategory and a closeable flag from the launching intent, puts a
 * UserPinFragment for that category into the content container, and listens to it through
 * UserPinCallback. The fragment sets the toolbar title, and ends the flow: a set or changed PIN
 * finishes with RESULT_OK, while a cancel finishes without setting a result. onCreate needs the
 * category extra, so callers should build the intent with getStartIntent.
 */
package com.ixtatia.mbappfamily.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 * Class used to show a configuration for a new user PIN.
 */
class UserPinActivity : MBToolbarActivity<UserPinActivityViewModel>(), UserPinCallback {

    private val toolbarTitle = ""

    /**
     * The toolbar starts with a back button; onContentBindingCreated may switch it to a close
     * button.
     */
    override fun getInitialStartButtonType() = ButtonType.BACK

    override fun getToolbarTitle(): String {
        return toolbarTitle
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_user_pin

    override fun getContentModelId(): Int = BR.model

    override fun createViewModel(): UserPinActivityViewModel {
        return ViewModelProvider(this).get(UserPinActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding another would replace it.
        if (savedInstanceState == null) {

            // A missing or non-PinCategory extra throws, so the intent must come from
            // getStartIntent.
            val pinCategory = intent.getSerializableExtra(ARG_PIN_CATEGORY) as? PinCategory
                ?: throw IllegalArgumentException("You need to provide a PinCategory!")

            replaceFragment(R.id.content_container, UserPinFragment.newInstance(pinCategory))
        }
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)

        // check if the close-button should be visible
        if (intent?.getSerializableExtra(ARG_CLOSEABLE) as? Boolean == true) {
            // A null, false or missing extra keeps the back button.
            startButtonType = ButtonType.CLOSE
        }
    }

    override fun onSetUserPinTitle(title: String) {
        adjustToolbarTitle(title)
    }

    override fun onPinSet() {
        finishWithResultOk()
    }

    override fun onPinChanged() {
        finishWithResultOk()
    }

    /**
     * No result is set here, so the caller gets RESULT_CANCELED.
     */
    override fun onUserPinCancelled() {
        // set back if cancel is clicked
        finish()
    }

    /**
     * Finishes with RESULT_OK, so that the previous caller knows that the PIN was saved.
     */
    private fun finishWithResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val ARG_CLOSEABLE = "arg.pin.closeable"
        private const val ARG_PIN_CATEGORY = "arg.pin.category"

        /**
         * Returns an intent which can be used with Android standard API for starting an Activity (e.g. Context.startActivity)
         * in order to open the this activity.
         *
         * @param context  this is used to create the intent
         * @param pinCategory  this is used to create the intent
         * @param isCloseable  indicates whether the toolbar has got a Close Button to cancel the process of entering a PIN
         * @param singleTop indicates if the activity should behave in the manner of "singleTop"
         */
        fun getStartIntent(
            context: Context,
            pinCategory: PinCategory,
            isCloseable: Boolean? = false,
            singleTop: Boolean = false
        ): Intent {
            return Intent(context, UserPinActivity::class.java).apply {
                putExtra(ARG_PIN_CATEGORY, pinCategory)
                // Boolean? goes through the Serializable overload, which is why it is read back
                // with getSerializableExtra.
                putExtra(ARG_CLOSEABLE, isCloseable)
                if (singleTop) {
                    // If an instance already exists in the task, the activities above it are
                    // finished rather than a new copy being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }
    }
}
