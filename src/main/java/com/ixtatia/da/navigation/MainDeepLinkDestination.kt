/*
 * The main screen's deep-link destinations, one per bottom tab; each id names the string resource
 * that a link's authority must equal.
 */
package com.ixtatia.da.navigation

import androidx.annotation.StringRes
import com.ixtatia.da.R
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination

enum class MainDeepLinkDestination(@StringRes override val id: Int) : DeepLinkDestination {
    HOME(R.string.deeplink_destination_home),
    LEARNING(R.string.deeplink_destination_learning),
    WARNING_LAMPS(R.string.deeplink_destination_warning_lamps),
    DEALERSHIP(R.string.deeplink_destination_dealership)
}
