package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbingresskit.common.AuthMethod

/**
 * Update authorization method the backend service API to authorize user
 */
interface UpdateAuthHeaderInteractor {

    /**
     * Sets [com.ixtatia.mbingresskit.common.AuthMethod] to inject to request headers.
     * @param authMethod new authorization method.
     */
    fun updateAuthMethod(authMethod: AuthMethod)
}
