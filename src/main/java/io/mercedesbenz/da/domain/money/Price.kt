/*
 * Represents a monetary amount as an exact BigDecimal paired with a Currency, and formats it
 * through a locale's currency NumberFormat whose currency is forced to the price's own. Addition
 * and subtraction combine the amounts and pick the result currency through getResultCurrency,
 * where NO_CURRENCY matches any currency and every other mismatch throws.
 */
package io.mercedesbenz.da.domain.money

import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class Price(
    val amount: BigDecimal,
    val currency: Currency
) {

    constructor(amount: BigDecimal, currencyCode: String) : this(amount, Currency.getInstance(currencyCode))

    /**
     * Computed once per instance; it is true only for prices built with NO_CURRENCY, such as
     * NO_VALUE.
     */
    private val hasNoCurrency = currency == NO_CURRENCY

    override fun toString(): String {
        return getDefaultFormatter().format(amount)
    }

    fun toString(locale: Locale): String {
        return getFormatter(locale).format(amount)
    }

    private fun getDefaultFormatter(): NumberFormat {
        val locale = Locale.getDefault()
        return getFormatter(locale)
    }

    private fun getFormatter(locale: Locale): NumberFormat {
        // The locale decides the separators and where the symbol goes, while the currency set here
        // decides which symbol is shown.
        return NumberFormat.getCurrencyInstance(locale).also { it.currency = currency }
    }

    operator fun plus(other: Price): Price {
        return copy(
            amount = this.amount + other.amount,
            currency = getResultCurrency(other)
        )
    }

    operator fun minus(other: Price): Price {
        return copy(
            amount = this.amount - other.amount,
            currency = getResultCurrency(other)
        )
    }

    private fun getResultCurrency(other: Price): Currency {
        // The order of cases matters: EUR+EUR and EUR+NO_CURRENCY give EUR, NO_CURRENCY+EUR falls
        // through to else and gives EUR, and EUR+USD throws.
        return when {
            this.currency == other.currency -> currency
            other.hasNoCurrency -> currency
            !this.hasNoCurrency -> throwDifferentCurrenciesException()
            else -> other.currency
        }
    }

    private fun throwDifferentCurrenciesException(): Nothing =
        throw UnsupportedOperationException("Cannot operate on different currencies")

    companion object {

        private val NO_CURRENCY: Currency = Currency.getInstance("XXX")

        val NO_VALUE = Price(BigDecimal.ZERO, NO_CURRENCY)

        fun fromStringAndCode(amount: String, currencyCode: String): Price = Price(BigDecimal(amount), currencyCode)

        // BigDecimal(Double) keeps the double's exact binary value, so 0.1 becomes a long
        // expansion, unlike "0.1" passed to fromStringAndCode.
        fun fromNumberAndCode(amount: Double, currencyCode: String): Price = Price(BigDecimal(amount), currencyCode)

        fun fromNumberAndCode(amount: BigDecimal, currencyCode: String): Price = Price(amount, currencyCode)

        fun fromNumberAndCode(amount: BigInteger, currencyCode: String): Price = Price(BigDecimal(amount), currencyCode)

    }
}
