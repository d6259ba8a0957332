/*
 * A dealership list screen for choosing a preferred dealership. It slides a next-button bar in
 * whenever the current selection differs from the stored preferred dealership, and slides it out
 * otherwise. onViewCreated stores two constraint layouts, one with the bar showing and one
 * without, which the show and hide animations switch between. Each render updates the button text
 * and enabled state, then shows or hides the bar. Tapping the button asks the coordinator for
 * confirmation. The confirmation callback then runs the selection use case and re-renders with its
 * result.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipListFragment
import io.mercedesbenz.da.screen.dealership.usecase.SelectPreferredDealershipUseCase

import javax.inject.Inject

class PreferredDealershipSelectorListFragment : CommonDealershipListFragment(),
        PreferredDealershipUpdateConfirmationReceiver {

    @Inject
    lateinit var coordinator: PreferredDealershipSelectorFlowCoordinator

    @Inject
    lateinit var selectPreferredDealershipUseCase: SelectPreferredDealershipUseCase

    internal lateinit var rootDealership: ConstraintLayout
    private lateinit var dealershipItems: View

    internal lateinit var buttonLayout: ViewGroup
    private lateinit var button: Button

    internal val buttonShowingConstraintSet = ConstraintSet()
    private val buttonHiddenConstraintSet = ConstraintSet()
    private var animationDuration: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
        // Read once from the platform medium animation time, so the show and hide animations both
        // run for the same length.
        animationDuration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showBackButton()

        rootDealership = view as ConstraintLayout
        button = view.findViewById(R.id.nextButton)
        dealershipItems = view.findViewById(R.id.lceDealershipItems)
        buttonLayout = view.findViewById(R.id.btnNextLayout)

        // Cloned before any change is applied, so this set records the layout as inflated, with
        // the button bar in place.
        buttonShowingConstraintSet.clone(rootDealership)
        buttonHiddenConstraintSet.clone(buttonShowingConstraintSet)
        // The hidden set differs only here and below: the list is anchored to the parent's bottom,
        // filling the space the bar took, and the bar is invisible.
        buttonHiddenConstraintSet.connect(dealershipItems.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        buttonHiddenConstraintSet.setVisibility(
            buttonLayout.id,
            View.INVISIBLE
        )
        // The bar starts hidden, so the first render that needs it can slide it in.
        buttonHiddenConstraintSet.applyTo(rootDealership)
    }

    override fun render(state: DealershipsState, oldState: DealershipsState?) {
        super.render(state, oldState)

        button.text = getString(if (state.preferredDealership.content == null) {
            R.string.dealership_details__set_preferred_dealership__action
        } else {
            R.string.dealership_details__update_preferred_dealership__action
        })
        button.setOnClickListener {
            coordinator.showConfirmSelectPreferredDealership()
        }

        // ui to show or hide select button based on state
        button.isEnabled = state.selected != null
        // For example, if the preferred dealership is A and A is selected, the bar hides; if B is
        // selected, it shows; if nothing is selected, the button is disabled and the bar hides.
        if (button.isEnabled && state.selected != state.preferredDealership.content) {
            showSelectButton()
        } else {
            hideSelectButton()
        }
    }

    override fun updatePreferredDealershipConfirmed() {
        // Passing ::render means the state the use case produces is drawn through the same path as
        // list updates, which may hide the bar again.
        stateStore.runUseCase(selectPreferredDealershipUseCase, Unit, ::render)
    }

    override fun openSearch() {
        coordinator.openSearch()
    }

    private fun showSelectButton() {
        // This guard makes repeated renders do nothing while the bar is already visible.
        if (buttonLayout.visibility != View.VISIBLE) {
            buttonHiddenConstraintSet.applyTo(rootDealership)
            // The bar starts one full height below its place and fully transparent, then moves up
            // as it fades in; the list stays full height until the end action.
            buttonLayout.translationY = buttonLayout.height.toFloat()
            buttonLayout.alpha = 0f
            buttonLayout.visibility = View.VISIBLE
            animate(buttonLayout) {
                it.alpha(1f)
                    .translationY(0f)
                    .withEndAction {
                        buttonShowingConstraintSet.applyTo(rootDealership)
                    }
            }
        }
    }

    private fun hideSelectButton() {
        if (buttonLayout.visibility == View.VISIBLE) {
            buttonHiddenConstraintSet.applyTo(rootDealership)
            buttonLayout.translationY = 0f
            buttonLayout.alpha = 1f
            // The hidden set marks the bar invisible, so it is made visible again here; without
            // this, the slide-out would not be seen.
            buttonLayout.visibility = View.VISIBLE
            animate(buttonLayout) {
                it.withEndAction {
                    // Setting INVISIBLE at the end lets the next showSelectButton call pass its
                    // visibility guard.
                    buttonLayout.visibility = View.INVISIBLE
                }
                    .alpha(0f)
                    .translationY(buttonLayout.height.toFloat())
            }
        }
    }

    /**
     * The lambda sets up the end state on the animator and returns it, so the shared duration and
     * interpolator are added before start.
     */
    private fun animate(view: View, lambda: (ViewPropertyAnimator) -> ViewPropertyAnimator) {
        lambda(view.animate())
            .setDuration(animationDuration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }
}
