/*
 * Extension helpers for account linkage groups: they count connected accounts, swap one linkage by
 * vendor id, and turn a linkage description into clickable text. updateLinkage never mutates the
 * receiver. It edits a mutable copy of the accounts and returns a copied group.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextTag
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcommonkit.extensions.replaceAt

val AccountLinkageGroup.connectedAccountsSize: Int
    get() = accounts.count { it.isConnected }

val AccountLinkageGroup.accountsSize: Int
    get() = accounts.size

fun AccountLinkageGroup.updateLinkage(linkage: AccountLinkage): AccountLinkageGroup {
    val accountLinkages = accounts.toMutableList()
    // Only the first linkage whose vendorId matches is replaced. If none matches, the same group
    // instance is returned.
    val index = accountLinkages.indexOfFirst { it.vendorId == linkage.vendorId }
    if (index != -1) {
        accountLinkages.replaceAt(index, linkage)
        return copy(accounts = accountLinkages)
    }
    return this
}

val AccountLinkage.isConnected: Boolean
    get() = connectionState == AccountConnectionState.CONNECTED

fun AccountLinkage.linkifyDescription(textLinkCreator: TextLinkCreator, clickAction: (String) -> Unit): CharSequence? {
    // Each descriptionLinks entry becomes a tag keyed by its map key, whose click passes the map
    // value to clickAction. A null or empty map yields null here.
    val description = descriptionLinks
        ?.takeIf { it.isNotEmpty() }
        ?.let { linkMap -> linkMap.map { link -> TextTag(link.key) { clickAction(link.value) } } }
        ?.let { links -> textLinkCreator.createLinksForTags(this.description ?: "", links) }

    // in case creating links fails, fallback to just the text
    return description ?: this.description
}
