/*
 * Returns the soe error part of an agreements update response, so every agreement group's error
 * can be read through one shared function type.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsError
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsResponse

internal object UpdateSoeAgreementsExtractor :
    (ApiUpdateAgreementsResponse) -> ApiUpdateAgreementsError? {
    override fun invoke(it: ApiUpdateAgreementsResponse): ApiUpdateAgreementsError? {
        return it.soe
    }
}
