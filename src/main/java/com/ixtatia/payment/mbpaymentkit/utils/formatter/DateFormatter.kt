/*
 * Inserts or drops the slash in an MM/YY expiry field as the user types or deletes.
 */
package com.ixtatia.payment.mbpaymentkit.utils.formatter

object DateFormatter {
    private const val TEXT_LENGTHS_WITH_DELIMITER = 3
    private const val TEXT_LENGTHS_WITHOUT_DELIMITER = 2

    private const val START_MONTH = 0
    private const val END_MONTH = 2
    private const val DATE_DELIMITER = "/"
    private const val NO_DELIMITER = ""

    fun format(text: String, isAdding: Boolean): String =
        when {
            // Removes any existing slash and reinserts it after two characters: 123 becomes 12/3,
            // and 1/2 becomes 12/.
            isAdding && text.length > TEXT_LENGTHS_WITHOUT_DELIMITER -> {
                val cutDate = text.replace(DATE_DELIMITER, NO_DELIMITER)
                "${cutDate.substring(START_MONTH, END_MONTH)}$DATE_DELIMITER${cutDate.substring(
                    END_MONTH,
                    cutDate.length
                )}"
            }
            // On deletion, a three-character value such as 12/ loses its slash and becomes 12.
            !isAdding && text.length == TEXT_LENGTHS_WITH_DELIMITER -> {
                text.replace(DATE_DELIMITER, NO_DELIMITER)
            }
            else -> text
        }
}
