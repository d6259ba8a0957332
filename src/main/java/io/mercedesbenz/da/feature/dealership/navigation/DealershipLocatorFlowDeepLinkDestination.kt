package io.mercedesbenz.da.feature.dealership.navigation

import androidx.annotation.StringRes
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import io.mercedesbenz.da.feature.dealership.R

/** Deep links into the locator: its list, or one dealership's details (its id as the path). */
enum class DealershipLocatorFlowDeepLinkDestination(@StringRes override val id: Int) : DeepLinkDestination {
    DEALERSHIP_LOCATOR(R.string.deeplink_destination_dealership_locator),
    DEALERSHIP_DETAILS(R.string.deeplink_destination_dealership_details)
}
