/*
 * Turns a numeric size into a short text with two decimals and a unit suffix, offered as one
 * lazily created shared instance. Both format methods divide the input by 1024×1024 or by 1024 and
 * use the first range where the quotient is at least 1, truncating rather than rounding.
 */
package com.torrelia.framwork.utiles

import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class FileSizeFormatter {
    private var megaUnit = 1024 * 1024.toDouble() //1MB

    companion object {
        // Created on first access; SYNCHRONIZED makes concurrent first calls share one instance.
        val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileSizeFormatter() }

        fun getInstance() = instanceLazy

    }

    private var kiloUnit = 1024.toDouble() // 1Kb

    private var unitScale = 0.0


    constructor()

    /**
     * 格式化文件大小
     *
     * @param f 文件大小
     * @return String 格式化后字符串
     */
    fun formatFileSize(f: Float?): String {
        if (f == null) {
            return "0KB"
        }
        //带GB
        if (f > 0 && f / megaUnit >= 1) {
            // ROUND_DOWN truncates: 1,500,000 / 1,048,576 ≈ 1.4305 gives "1.43GB".
            return BigDecimal(f / megaUnit).setScale(2, BigDecimal.ROUND_DOWN)
                .toString() + "GB"
        }
        //带MB
        if (f > 0 && f / kiloUnit >= 1) {
            return BigDecimal(f / kiloUnit).setScale(2, BigDecimal.ROUND_DOWN)
                .toString() + "MB"
        }
        //带KB
        if (f > 0) {
            // The KB range returns the number with a KB suffix, e.g. 512.5 gives "512.50KB".
            if (f >= 1) {
                return BigDecimal(f.toDouble())
                    .setScale(2, BigDecimal.ROUND_DOWN).toString() + "KB"
            }
        }
        // Reached for zero, negative values and values below 1, such as 0.5.
        return "0KB"
    }

    /**
     * 格式化文件大小
     *
     * @param f 文件大小
     */
    fun formatFileSizeMb(f: Float?): String {
        if (f == null) {
            return "0KB"
        }
        //带MB
        if (f > 0 && f / megaUnit >= 1) {
            // Here the 1024×1024 quotient gets MB and the 1024 quotient gets KB, so any input
            // under 1024 falls through to "0KB", while 1536 gives "1.50KB".
            return BigDecimal(f / megaUnit).setScale(2, BigDecimal.ROUND_DOWN)
                .toString() + "MB"
        }
        //带KB
        if (f > 0 && f / kiloUnit >= 1) {
            return (BigDecimal(f / kiloUnit).setScale(2, BigDecimal.ROUND_DOWN).toString()
                    + "KB")
        }
        return "0KB"
    }
}
