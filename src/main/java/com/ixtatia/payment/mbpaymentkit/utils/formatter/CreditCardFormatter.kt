/*
 * Base class for scheme-specific layouts: subclasses supply digit ranges through groups(), and
 * format strips spaces, then rejoins the digits with single spaces at those boundaries. It is
 * rerun on every edit, so partial numbers are grouped as they grow.
 */
package com.ixtatia.payment.mbpaymentkit.utils.formatter

abstract class CreditCardFormatter() {

    companion object {
        private const val DELIMITER = " "
        private const val NO_DELIMITER = ""
    }

    abstract fun groups(): MutableList<Pair<Int, Int>>


    fun format(text: String): String {
        var tmp = text.replace(DELIMITER, NO_DELIMITER)
        // Short input uses only the first two or three ranges, and the last group shown always
        // runs to the end of the text, so surplus digits stay attached. With 0-4, 4-8, 8-12,
        // 12-16, the eleven digits 41111111111 become 4111 1111 111, and four or fewer digits come
        // back unspaced.
        when {
            (groups().size > 3 && tmp.length > groups()[3].first) -> {
                tmp = "${tmp.substring(
                    groups()[0].first,
                    groups()[0].second
                )} ${tmp.substring(
                    groups()[1].first,
                    groups()[1].second
                )} ${tmp.substring(
                    groups()[2].first,
                    groups()[2].second
                )} ${tmp.substring(
                    groups()[3].first,
                    tmp.length
                )}"
            }
            (tmp.length > groups()[1].second) -> tmp =
                "${tmp.substring(
                    groups()[0].first,
                    groups()[0].second
                )} ${tmp.substring(
                    groups()[1].first,
                    groups()[1].second
                )} ${tmp.substring(
                    groups()[2].first,
                    tmp.length
                )}"
            (tmp.length > groups()[0].second) -> tmp =
                "${tmp.substring(
                    groups()[0].first,
                    groups()[0].second
                )} ${tmp.substring(
                    groups()[1].first,
                    tmp.length
                )}"
        }
        return tmp
    }
}
