package com.evlevio.smarthome.viewer.util

import java.text.NumberFormat
import android.os.Build
import androidx.annotation.RequiresApi
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Every method uses java.text NumberFormat; the API 24 requirement is kept as declared.
 */
@RequiresApi(Build.VERSION_CODES.N)
class DecimalFormatUtil {

    private var formater: DecimalFormat? = null

    companion object {
        @JvmStatic
        val instant: DecimalFormatUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DecimalFormatUtil()
        }
    }

    fun getDecimalFromat(): DecimalFormat {
        val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        // Symbols are replaced to force '.' as the separator whatever the default locale.
        val ds = DecimalFormatSymbols(Locale.US)
        ds.decimalSeparator = '.'
        format.decimalFormatSymbols = ds
        // HALF_UP rounds 2.345 with two decimals to 2.35, not the JVM default HALF_EVEN's 2.34.
        format.roundingMode = RoundingMode.HALF_UP
        return format
    }

    /**
     * The formatter is built on the first call only and shared; each call applies its own pattern.
     */
    fun getDecimalFromat(pattern: String): DecimalFormat {
        if (formater == null) {
            formater = NumberFormat.getNumberInstance(Locale.CHINA) as DecimalFormat
            val ds = DecimalFormatSymbols(Locale.CHINA)
            ds.decimalSeparator = '.'
            formater?.decimalFormatSymbols = ds
            formater?.roundingMode = RoundingMode.HALF_UP
        }
        formater?.applyPattern(pattern)
        return formater!!
    }
}
