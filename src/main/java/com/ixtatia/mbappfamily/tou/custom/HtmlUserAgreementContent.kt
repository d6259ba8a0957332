/*
 * A legal document's HTML with its title and, where it is kept as a file, the file's path.
 */
package com.ixtatia.mbappfamily.tou.custom

data class HtmlUserAgreementContent(val title: String?, val htmlContent: String, val filePath: String?)
