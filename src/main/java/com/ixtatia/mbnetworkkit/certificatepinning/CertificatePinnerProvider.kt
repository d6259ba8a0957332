/*
 * Builds the OkHttp CertificatePinner for a list of pinning configurations.
 */
package com.ixtatia.mbnetworkkit.certificatepinning

import okhttp3.CertificatePinner

open class CertificatePinnerProvider {

    open fun createCertificatePinner(configurations: List<CertificateConfiguration>): CertificatePinner =
        CertificatePinner.Builder().apply {
            configurations.forEach { add(it.host, *it.pins.toTypedArray()) }
        }.build()
}
