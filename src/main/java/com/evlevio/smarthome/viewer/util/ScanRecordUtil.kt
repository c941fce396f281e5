package com.evlevio.smarthome.viewer.util

/**
 * A Bluetooth LE advertising record split into its fields: each field is a length byte (counting
 * the type byte and the data after it), a type byte and the data. A zero length ends the record.
 */
class ScanRecordUtil private constructor(
    /** The data of each field by its type, in the record's order. */
    val fields: Map<Int, ByteArray>
) {

    companion object {
        /** The parsed record, or null when a field runs past the end of the bytes. */
        fun parseFromBytes(scanRecord: ByteArray?): ScanRecordUtil? {
            if (scanRecord == null) return null
            val fields = LinkedHashMap<Int, ByteArray>()
            var index = 0
            while (index < scanRecord.size) {
                val length = scanRecord[index].toInt() and 0xFF
                if (length == 0) break
                if (index + length >= scanRecord.size) return null
                val type = scanRecord[index + 1].toInt() and 0xFF
                fields[type] = scanRecord.copyOfRange(index + 2, index + 1 + length)
                index += length + 1
            }
            return ScanRecordUtil(fields)
        }
    }
}
