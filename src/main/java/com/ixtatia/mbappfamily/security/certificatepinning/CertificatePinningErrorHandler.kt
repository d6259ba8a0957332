/*
 * The network kit's pinning error processor of the app: a server whose certificate does not match its pins shows
 * the certificate error screen, on its own task.
 */
package com.ixtatia.mbappfamily.security.certificatepinning

import android.content.Context
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinningErrorProcessor
import javax.net.ssl.SSLPeerUnverifiedException

class CertificatePinningErrorHandler(private val context: Context) : CertificatePinningErrorProcessor {

    override fun onCertificatePinningError(error: SSLPeerUnverifiedException) {
        MBLoggerKit.e("Certificate pinning failed: ${error.message}")
        context.startActivity(CertificateErrorActivity.getStartIntent(context))
    }
}
