/*
 * Formats numbers as text with a dot decimal separator through one app-wide instance.
 * getUsDecimalFormat returns a new US formatter per call, while getPatternFormatter reuses a
 * single DecimalFormat kept in formatter and reapplies the caller's pattern each time. The other
 * helpers format with a per-call US NumberFormat and strip grouping commas.
 */
package com.torrelia.framwork.utiles

import com.evlevio.smarthome.viewer.api.ZJLog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class DecimalFormatUtil {
    /**
     * Stays null until the first getPatternFormatter call; the other methods set its symbols only
     * once it exists.
     */
    private var formatter: DecimalFormat? = null

    fun getUsDecimalFormat(): DecimalFormat {
        // New per call, so callers may alter it. Here 1234.5678 formats as 1,234.568, and HALF_UP
        // turns 0.125 under pattern 0.00 into 0.13.
        val nf = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'
        nf.decimalFormatSymbols = symbols
        nf.roundingMode = RoundingMode.HALF_UP
        return nf
    }

    /**
     * Cached after the first call and shared by every caller; each call applies its own pattern,
     * so format with it before the next caller asks for another.
     */
    fun getPatternFormatter(pattern:String): DecimalFormat{
        if (formatter==null){
            // Grouping and decimal characters come from the US symbols set next, and digit counts
            // come from the pattern.
            formatter = NumberFormat.getNumberInstance(Locale.CHINA) as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.US)
            symbols.decimalSeparator = '.' // 这是关键部分，确保开头小数点
            formatter?.decimalFormatSymbols = symbols
            formatter?.roundingMode = RoundingMode.HALF_UP
        }
        // 应用新的 pattern
        formatter?.applyPattern(pattern)
        return formatter!!
    }
    fun formatNumber(number: Double): String {
        return try {
            // Formatting is done by nf; the symbols setter on formatter changes the shared cached
            // instance, not this output. Grouping commas are removed below.
            val nf = NumberFormat.getNumberInstance(Locale.US)
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = '.' // 这是关键部分，确保开头小数点
            formatter?.decimalFormatSymbols = symbols
            nf.roundingMode = RoundingMode.HALF_UP
            // At most three fraction digits by default: 1234.5678 becomes 1,234.568 and then
            // 1234.568.
            val format = nf.format(number)
            persianToLatinDigits(format.replace(",",""))
        }catch (e:Exception){
            ZJLog.writeLogToFile("DecimalFormatUtil","error:${e.message}")
            ZJLog.writeLogToFile("DecimalFormatUtil","number:$number")
            // Double.toString switches to exponent form from 1e7 upward, giving 1.0E7.
            number.toString()
        }

    }

    /**
     * 将波斯语(Farsi/Persian)数字转换为阿拉伯数字
     * 当系统为波斯语时，NumberFormat会使用波斯语数字(۰۱۲۳۴۵۶۷۸۹)
     * 此方法将其转换回标准数字(0-9)
     */
    fun persianToLatinDigits(persianNumber: String): String {
        // The final replace turns every comma into a dot, so 1,5 becomes 1.5, but 1,234 would
        // become 1.234.
        return persianNumber
            .replace("۰", "0")
            .replace("۱", "1")
            .replace("۲", "2")
            .replace("۳", "3")
            .replace("۴", "4")
            .replace("۵", "5")
            .replace("۶", "6")
            .replace("۷", "7")
            .replace("۸", "8")
            .replace("۹", "9")
            .replace(",", ".")
    }
    fun formatWithDecimalPoint(number: Double): String {
        val nf = NumberFormat.getNumberInstance(Locale.US)
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.' // 这是关键部分，确保开头小数点
        formatter?.decimalFormatSymbols = symbols
        formatter?.roundingMode = RoundingMode.HALF_UP
        // nf keeps its default HALF_EVEN rounding, so 0.0625 gives 0.062, and Persian digits are
        // not mapped here.
        val format = nf.format(number)
        return format.replace(",","")
    }
    fun formatNumberNoGrouping(number: Double): String {
        val nf = NumberFormat.getNumberInstance(Locale.US)
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.' // 这是关键部分，确保开头小数点
        formatter?.decimalFormatSymbols = symbols
        formatter?.roundingMode = RoundingMode.HALF_UP
        val format = nf.format(number)
        return format.replace(",","")
    }

    companion object {
        private val lazyInstance: Lazy<DecimalFormatUtil> = lazy (LazyThreadSafetyMode.SYNCHRONIZED){ DecimalFormatUtil() }
        @JvmStatic
        val instance by lazyInstance
    }


}
