/*
 * Joins strings into an HTML-rendered bullet list with a blank line between items, and reads
 * EditText input as null when blank.
 */
package io.mercedesbenz.da.common.text

import android.text.Spanned
import android.widget.EditText
import androidx.core.text.HtmlCompat

fun List<String>.joinToBulletList(): Spanned = HtmlCompat
    .fromHtml(
        joinToString(separator = "<br/><br/>") { "&#8226; $it" },
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )

fun EditText.getTextAsStringIfNotBlank(): String? =
    text.toString().takeIf { it.isNotBlank() }
