/*
 * Passes the chosen authentication method's name to the network kit's header service as its auth
 * mode string.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbnetworkkit.MBNetworkKit

internal class HeaderServiceUpdateAuthHeaderInteractor(
    private val networkKit: MBNetworkKit
) : UpdateAuthHeaderInteractor {
    override fun updateAuthMethod(authMethod: AuthMethod) {
        networkKit.headerService().updateAuthMode(authMethod.name)
    }
}
