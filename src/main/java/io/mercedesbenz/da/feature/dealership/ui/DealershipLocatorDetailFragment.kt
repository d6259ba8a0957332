/*
 * Locator variant of the dealership detail screen, injected on attach and given its dealership id
 * through withId.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection

class DealershipLocatorDetailFragment : BaseDealershipDetailFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
    }

    @JvmName("withId_S_arVyo")
    fun withId(id: String) = apply {
        setDealershipId(id)
    }
}
