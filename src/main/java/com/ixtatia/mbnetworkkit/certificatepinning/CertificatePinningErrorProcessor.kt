/*
 * Told when a server's certificate did not match its pins, e.g. to show the user an error screen.
 */
package com.ixtatia.mbnetworkkit.certificatepinning

import javax.net.ssl.SSLPeerUnverifiedException

interface CertificatePinningErrorProcessor {

    fun onCertificatePinningError(error: SSLPeerUnverifiedException)
}
