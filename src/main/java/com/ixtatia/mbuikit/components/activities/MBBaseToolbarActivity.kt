/*
 * Hosts a content layout below a toolbar whose state lives in an MBBaseToolbarViewModel. When the
 * base class hands over the root binding, onBindingCreated makes the toolbar the action bar and
 * inflates contentLayoutRes into the container. It then pushes the button mode and title into the
 * view model and observes the view model's click event, which leads to onToolbarButtonClicked. In
 * close mode the screen slides up on opening and slides down when finishing.
 */
package com.ixtatia.mbuikit.components.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbuikit.BR
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.components.viewmodels.MBBaseToolbarViewModel
import com.ixtatia.mbuikit.databinding.ActivityMbBaseToolbarBinding
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

@Deprecated(
    message = "Use MBToolbarActivity instead.",
    replaceWith = ReplaceWith(
        expression = "MBToolbarActivity"
    )
)
abstract class MBBaseToolbarActivity<T: MBBaseToolbarViewModel>: MBBaseViewModelActivity<T>() {
    companion object {
        /**
         * Values accepted by buttonMode; the ButtonType annotation limits callers to these three
         * at compile time.
         */
        const val BUTTON_NONE: Int = 0
        const val BUTTON_CLOSE: Int = 1
        const val BUTTON_BACK: Int = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(BUTTON_NONE, BUTTON_CLOSE, BUTTON_BACK)
    annotation class ButtonType

    protected abstract val toolbarTitle: String
    @get:LayoutRes
    abstract val contentLayoutRes: Int
    @get:IdRes
    abstract val contentModelId: Int
    /**
     * Only BUTTON_CLOSE changes the enter and exit animations, and BUTTON_NONE leaves both view
     * model button flags false.
     */
    @ButtonType
    protected abstract val buttonMode: Int

    @SuppressLint("MissingSuperCall")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (buttonMode == BUTTON_CLOSE) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing close-mode activity gets the slide-down exit; pausing because another
        // screen covers it leaves the transition unchanged.
        if (isFinishing && buttonMode == BUTTON_CLOSE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
    }

    /** Sets up the toolbar, inflates the content layout and connects the toolbar state of the view model. */
    final override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        (binding as ActivityMbBaseToolbarBinding).run {
            setSupportActionBar(toolbar)
            // Both are switched off so the platform action bar draws neither its own title nor its
            // up arrow; the title and buttons are driven through the view model instead.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            // The content is inflated before the view model flags are set, and the content binding
            // receives the same view model instance.
            createContentBinding(contentContainer)
            // At most one flag is true; for example, BUTTON_BACK (2) gives back true and close
            // false.
            viewModel.backButtonEnabled = buttonMode == BUTTON_BACK
            viewModel.closeButtonEnabled = buttonMode == BUTTON_CLOSE
            viewModel.adjustTitle(toolbarTitle)
            // The activity is the lifecycle owner, and each event delivered from the view model
            // calls onToolbarButtonClicked.
            viewModel.toolbarButtonClickedEvent.observe(this@MBBaseToolbarActivity, onToolbarButtonEvent())
        }
    }

    /**
     * Handles a click on the toolbar button: finishes the activity in close mode
     * and navigates back in back mode.
     */
    open fun onToolbarButtonClicked() {
        // BUTTON_NONE matches neither branch, so a click does nothing.
        if (buttonMode == BUTTON_CLOSE) {
            finish()
        } else if (buttonMode == BUTTON_BACK) {
            onBackPressed()
        }
    }

    /** Override this method to do post-binding tasks for the attached [body layout][contentLayoutRes]. */
    open fun onContentBindingCreated(binding: ViewDataBinding) {
    }

    @LayoutRes
    final override fun getLayoutRes(): Int = R.layout.activity_mb_base_toolbar

    @IdRes
    final override fun getModelId(): Int = BR.model

    private fun onToolbarButtonEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver { onToolbarButtonClicked() }
    }

    private fun createContentBinding(container: ViewGroup) {
        // attachToRoot is true, so the inflated view is added directly into container.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, contentLayoutRes, container, true).run {
            setVariable(contentModelId, viewModel)
            // LiveData expressions in the content layout observe under this owner;
            // onContentBindingCreated runs last, after the variable and owner are set.
            lifecycleOwner = provideLifecycleOwner()
            onContentBindingCreated(this)
        }
    }
}
