package com.galmerex.util

import com.galmerex.ui.util.LocaleProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Shared formatters for decimals, integers and prices, all built from the locale that
 * LocaleProvider gives. Prices keep that locale's layout but use the euro, taken from the German
 * locale.
 */
object NumberFormatHelper {

    private val locale = LocaleProvider.getUkLocale()
    private val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
    /**
     * Always shows two decimals and groups thousands. For example, 1234.5 gives 1,234.50 when the
     * grouping mark is ',' and the decimal mark is '.'.
     */
    private val decimalFormat = DecimalFormat("###,##0.00", decimalFormatSymbols)
    private val numberFormat = NumberFormat.getIntegerInstance(locale)
    private val priceFormat = NumberFormat.getCurrencyInstance(locale)
    private val currency = Currency.getInstance(Locale.GERMANY)
    private val decimalSeparator = decimalFormatSymbols.decimalSeparator
    private val monetarySeparator = decimalFormatSymbols.monetaryDecimalSeparator

    init {
        // Property initializers run first in declaration order, so currency is set by now.
        priceFormat.setCurrency(currency)
    }

    fun getDecimalSeparator() = decimalSeparator
    fun getMonetarySeparator() = monetarySeparator
    fun formatFloat(floatVal: Float): String = decimalFormat.format(floatVal)
    fun parseFloat(floatStr: String): Float = decimalFormat.parse(floatStr).toFloat()
    fun formatInt(intVal: Int): String = numberFormat.format(intVal)
    fun parseInt(intStr: String): Int = numberFormat.parse(intStr).toInt()
    /**
     * For null, a zero price is printed and each '0' becomes '-', so "€0.00" gives "€-.--".
     */
    fun formatPrice(price: Float?): String = price?.let { priceFormat.format(price) }
            ?: priceFormat.format(0L).replace("0","-")
}
