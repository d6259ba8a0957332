/*
 * Switches the main screen between bottom-navigation tabs by swapping fragments in one container.
 * Each show method first selects the matching bottom navigation item, then flushes pending
 * transactions. After that, a single transaction detaches every other tab's fragment and
 * reattaches or creates the chosen one. Fragments are looked up by their Tag enum name, so a
 * detached tab keeps its instance and is reused rather than rebuilt.
 */
package com.ixtatia.da.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixtatia.da.R
import io.mercedesbenz.da.common.activity.BottomNavigationController
import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.feature.dealership.ui.DealershipOverviewFragment
import io.mercedesbenz.da.feature.learning.ui.HowToVideoOverviewFragment
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampOverviewFragment
import io.mercedesbenz.da.screen.home.ui.HomeFragment
import javax.inject.Inject

class MainCoordinatorImpl @Inject constructor(
    activity: FragmentActivity,
    private val bottomNavigationController: BottomNavigationController
) :
    MainCoordinator {

    /**
     * Detaches the fragment of every tag the predicate rejects; tags with no fragment yet are
     * skipped.
     */
    private fun FragmentTransaction.detachAllUnless(predicate: (Tag) -> Boolean) {
        Tag.values().filterNot(predicate).forEach { tag ->
            fragmentManager.findFragmentByTag(tag.name)?.let { detach(it) }
        }
    }

    /**
     * Leaves addTag's fragment as the only attached tab: an existing one is reattached, otherwise
     * the block builds a new one that is added to the container under the tag name.
     */
    private fun FragmentTransaction.showOrAdd(
        addTag: Tag,
        createFragmentBlock: () -> Fragment
    ) {
        detachAllUnless { it == addTag }
        fragmentManager.findFragmentByTag(addTag.name)?.also {
            attach(it)
        } ?: run {
            createFragmentBlock().also {
                add(
                    R.id.fragmentContainer,
                    it,
                    addTag.name
                )
            }
        }
    }

    override fun showHome() {
        bottomNavigationController.selectBottomNavigationItem(BottomNavigationController.Item.HOME)
        // Flushing earlier commits lets findFragmentByTag see a fragment whose add is still
        // pending, so two quick calls do not add the same tab twice.
        fragmentManager.executePendingTransactions()
        fragmentManager.beginTransaction().apply {
            showOrAdd(Tag.HOME, { HomeFragment() })
        }.commit()
    }

    override fun showWarningLamps() {
        bottomNavigationController.selectBottomNavigationItem(BottomNavigationController.Item.WARNING_LAMPS)
        fragmentManager.executePendingTransactions()
        fragmentManager.beginTransaction().apply {
            showOrAdd(Tag.WARNING_LAMPS, { WarningLampOverviewFragment() })
        }.commit()
    }

    override fun showLearning() {
        bottomNavigationController.selectBottomNavigationItem(BottomNavigationController.Item.LEARNING)
        fragmentManager.executePendingTransactions()
        fragmentManager.beginTransaction().apply {
            showOrAdd(Tag.LEARNING, { HowToVideoOverviewFragment() })
        }.commit()
    }

    override fun showDealershipOverview() {
        bottomNavigationController.selectBottomNavigationItem(BottomNavigationController.Item.DEALERSHIP)
        fragmentManager.executePendingTransactions()
        fragmentManager.beginTransaction().apply {
            showOrAdd(Tag.DEALERSHIP, { DealershipOverviewFragment() })
        }.commit()
    }

    /**
     * Lazy, so the activity's fragment manager is first looked up when a show method runs, not at
     * construction.
     */
    private val fragmentManager: FragmentManager by lazy { activity.supportFragmentManager }

    /**
     * Each constant's name serves as its fragment tag, and detachAllUnless walks all of them.
     */
    private enum class Tag { HOME, WARNING_LAMPS, LEARNING, DEALERSHIP }
}
