/*
 * The public key pins ("sha256/...") that the certificates of one host must match.
 */
package com.ixtatia.mbnetworkkit.certificatepinning

data class CertificateConfiguration(val host: String, val pins: List<String>)
