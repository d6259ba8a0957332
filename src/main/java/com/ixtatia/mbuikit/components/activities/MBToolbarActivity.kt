/*
 * Shows a content layout below an MBToolbar and drives the toolbar's title and start button
 * directly from the activity rather than through the view model. The effective start button type
 * comes from startButtonType, which falls back to buttonType (read from getInitialStartButtonType)
 * until a value is assigned; assigning it also updates the toolbar. onBindingCreated installs the
 * toolbar, applies the current type and title, and wires its click listener to
 * onToolbarButtonClicked, which forwards to onStartButtonClicked by default. It then inflates and
 * binds the content layout with the same view model.
 * Close mode adds slide-up and slide-down transitions.
 */
package com.ixtatia.mbuikit.components.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.BR
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.databinding.ActivityMbToolbarBinding
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar

/**
 * Base class for activities that show content below a [MBToolbar] with handling for start button click events and toolbar
 * title adjustments.
 *
 * Content is embedded in the [MBToolbarActivity] layout using another layout ([contentLayoutRes]).
 *
 * The [ViewModel] is bound to both the toolbar layout and the content layout.
 *
 * The start button type can be configured via [initialStartButtonType] and [startButtonType] (close or back button).
 *
 * The start button handling (finishing the activity or navigating back) is implemented in [onStartButtonClicked]. This method
 * can be overridden if required.
 */
abstract class MBToolbarActivity<T : ViewModel> : MBBaseViewModelActivity<T>() {

    /**
     * Title to set on the [MBToolbar].
     */
    protected abstract fun getToolbarTitle(): String?

    @LayoutRes
    abstract fun getContentLayoutRes(): Int

    @IdRes
    abstract fun getContentModelId(): Int

    /**
     * Null until startButtonType is assigned; while it is null the getter returns buttonType.
     */
    private var _startButtonType: ButtonType? = null

    @Deprecated("Implement getInitialStartButtonType() instead")
    protected open val buttonType: ButtonType
        get() = getInitialStartButtonType()

    protected open fun getInitialStartButtonType(): ButtonType = ButtonType.NONE

    /**
     * Example: initialStartButtonType returns CLOSE and nothing is assigned, so the getter returns
     * CLOSE; after startButtonType = BACK it returns BACK and the toolbar swaps the close button
     * for the back button.
     */
    protected var startButtonType: ButtonType
        get() = _startButtonType ?: buttonType
        set(value) {
            _startButtonType = value
            // The setter reads toolbar, which casts binding, so assigning requires the root
            // binding to exist.
            setStartToolbarButton(value)
        }

    /**
     * Casts the base binding on every read, which holds only for the layout returned by
     * getLayoutRes.
     */
    private val toolbar: MBToolbar
        get() = (binding as ActivityMbToolbarBinding).toolbar

    enum class ButtonType {
        NONE,
        CLOSE,
        BACK
    }

    @SuppressLint("MissingSuperCall")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only CLOSE gets the slide-up enter animation; BACK and NONE keep the default transition.
        if (startButtonType == ButtonType.CLOSE) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing close-mode activity gets the slide-down exit; being covered by another
        // screen leaves the transition unchanged.
        if (isFinishing && startButtonType == ButtonType.CLOSE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
    }

    /** Sets up the toolbar and inflates the content layout. */
    final override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        (binding as ActivityMbToolbarBinding).run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            // The toolbar is configured before the content is inflated, so the title and button
            // state are already set when onContentBindingCreated runs.
            bindToolbar(toolbar)
            createContentBinding(contentContainer)
        }
    }

    /**
     * Sets the title of the [toolbar].
     */
    protected fun adjustToolbarTitle(title: String) {
        toolbar.toolbarTitle = title
    }

    @Deprecated("Use startButtonType instead")
    protected fun adjustButtonType(type: ButtonType) {
        startButtonType = type
    }

    /**
     * Updates the start button of the [toolbar].
     */
    private fun setStartToolbarButton(type: ButtonType) {
        //Updates button type when it is changed at any point during execution
        toolbar.hasBackButton = type == ButtonType.BACK
        // For CLOSE or BACK exactly one flag is true, and NONE clears both.
        toolbar.hasCloseButton = type == ButtonType.CLOSE
    }

    /**
     * Gives subclasses a read-only view of the current type.
     */
    protected val currentStartButtonType: ButtonType
        get() = startButtonType

    /** Override this method to do post-binding tasks for the attached [body layout][contentLayoutRes]. */
    open fun onContentBindingCreated(binding: ViewDataBinding) {
    }

    /**
     * Forwards the toolbar button click to [onStartButtonClicked].
     */
    @Deprecated("Use onStartButtonClicked instead", ReplaceWith("onStartButtonClicked"))
    open fun onToolbarButtonClicked() {
        onStartButtonClicked()
    }

    open fun onStartButtonClicked() {
        // The type is read at click time, so a change made after binding still decides the action;
        // NONE does nothing.
        when (startButtonType) {
            ButtonType.CLOSE -> finish()
            ButtonType.BACK -> onBackPressed()
            else -> {
            }
        }
    }

    @LayoutRes
    final override fun getLayoutRes(): Int = R.layout.activity_mb_toolbar

    @IdRes
    final override fun getModelId(): Int = BR.model

    private fun bindToolbar(toolbar: MBToolbar) {
        toolbar.hasBackButton = startButtonType == ButtonType.BACK
        toolbar.hasCloseButton = startButtonType == ButtonType.CLOSE
        toolbar.toolbarTitle = getToolbarTitle()
        // Clicks go to onToolbarButtonClicked, which forwards to onStartButtonClicked by default.
        toolbar.buttonListener = object : MBToolbar.OnButtonClickedListener {
            @Suppress("DEPRECATION")
            override fun onButtonClicked() { onToolbarButtonClicked() }
        }
    }

    private fun createContentBinding(container: ViewGroup) {
        // Attaches the inflated content into container and binds the same view model under
        // contentModelId before onContentBindingCreated is called.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, getContentLayoutRes(), container, true).run {
            setVariable(getContentModelId(), viewModel)
            lifecycleOwner = provideLifecycleOwner()
            onContentBindingCreated(this)
        }
    }
}
