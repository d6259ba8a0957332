/*
 * Dealership detail screen that reuses BaseDealershipDetailFragment and only adds this feature's
 * dependency injection on attach.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection

class DealershipDetailFragment : BaseDealershipDetailFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
    }
}
