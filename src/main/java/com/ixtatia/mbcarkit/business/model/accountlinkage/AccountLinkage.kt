/*
 * Third-party accounts a user can link to a vehicle's services (e.g. charging providers), grouped by type.
 */
package com.ixtatia.mbcarkit.business.model.accountlinkage

import android.os.Parcel
import android.os.Parcelable

/** Codes are the ordinals. */
enum class AccountType { CHARGING, MUSIC, SMART_HOME }

enum class AccountConnectionState { CONNECTED, DISCONNECTED }

data class AccountLinkageGroup(val name: String?, val accountType: AccountType, val accounts: List<AccountLinkage>)

data class AccountLinkage(
    val vendorId: String,
    val vendorDisplayName: String,
    val accountType: AccountType,
    val connectionState: AccountConnectionState,
    val description: String?,
    val descriptionLinks: Map<String, String>?,
    /** The provider's page that links the account (it redirects back to the app); null once connected. */
    val connectUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.writeList(listOf(vendorId, vendorDisplayName, accountType, connectionState, description, descriptionLinks, connectUrl))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AccountLinkage> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AccountLinkage {
            val v = parcel.readArrayList(AccountLinkage::class.java.classLoader) as List<Any?>
            return AccountLinkage(v[0] as String, v[1] as String, v[2] as AccountType, v[3] as AccountConnectionState,
                v[4] as String?, v[5] as Map<String, String>?, v[6] as String?)
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountLinkage>(size)
    }
}
