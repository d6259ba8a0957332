/*
 * How an agreement's text is delivered: as a PDF file, as HTML, or as a web page to open.
 */
package com.ixtatia.mbingresskit.common

enum class UserAgreementContentType {
    PDF,
    HTML,
    WEB
}
