/*
 * Bitmap helpers for blurring, Base64 conversion both ways, scaling by factors, to a width or to
 * fill a size, drawing a Drawable into a Bitmap, and shrinking pictures. compressImage is the
 * chained path. It encodes to JPEG, reads the bounds, and decodes a subsampled copy whose longer
 * side is brought near 512 pixels. It then hands that copy to compressBitmap, which lowers JPEG
 * quality in steps of 10 until the data is about 100 KB and decodes the result. A shared instance
 * is created lazily.
 */
package com.torrelia.framwork.utiles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.LazyThreadSafetyMode

open class ImageUtils {
    companion object {
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageUtils() }

        fun getInstance() = instanceLazy

        /** A blurred copy of the picture: scaled down to an eighth and back up with filtering. */
        @JvmStatic
        fun blur(bitmap: Bitmap): Bitmap {
            // maxOf keeps each side at least 1 pixel; a 100×60 picture goes to 12×7 and back to
            // 100×60.
            val small = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width / 8), maxOf(1, bitmap.height / 8), true)
            return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
        }

    }

    /**
     * Returns null if the final bytes cannot be decoded back into a Bitmap.
     */
    private fun compressBitmap(image: Bitmap): Bitmap? {

        var bitmap: Bitmap?
        val os = ByteArrayOutputStream()
        image.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            os
        )

        // JPEG quality
        var options = 90

        // Lower the quality until the data is at most 100 KB
        while (os.toByteArray().size / 1024 > 100 && options >= 0) {
            // Integer division makes the loop test whole KB, so 103,423 bytes (100 KB) already
            // ends the loop; the qualities tried are 90, 80 and so on down to 0.
            os.reset()
            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                os
            )
            // The loop ends after quality 0, so data that stays over 100 KB is kept as it is at
            // that quality.
            options -= 10
        }
        val isBm = ByteArrayInputStream(os.toByteArray())
        bitmap = BitmapFactory.decodeStream(isBm, null, null)
        return bitmap
    }

    fun base64ToBitmap(base64Data: String?): Bitmap? {
        val bytes: ByteArray =
            android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)
        // Returns null when the bytes are valid Base64 but not a decodable image; malformed Base64
        // makes decode throw IllegalArgumentException.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun scaleBitmap(b: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val height = b.height
        val width = b.width
        // hScale is the horizontal factor taken from newWidth and wScale the vertical one from
        // newHeight: 200×100 to (100, 100) gives 0.5 and 1.0, so the result is 100×100.
        val hScale = newWidth / width
        val wScale = newHeight / height
        val matrix = Matrix()
        matrix.postScale(hScale, wScale)
        return Bitmap.createBitmap(b, 0, 0, width, height, matrix, true)
    }

    fun bitmapToBase64(bitmap: Bitmap?): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        bitmap?.let {
            try {
                baos = ByteArrayOutputStream()
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    baos
                )
                baos!!.flush()
                baos!!.close()
                val bitmapBytes = baos!!.toByteArray()
                // Base64.DEFAULT wraps the output with line breaks; closing a
                // ByteArrayOutputStream does not stop toByteArray from working.
                result = android.util.Base64.encodeToString(bitmapBytes, android.util.Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    baos?.flush()
                    baos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * 压缩图片
     */
    fun compressImage(image: Bitmap): Bitmap {
        var bitmap: Bitmap?
        val os = ByteArrayOutputStream()
        image.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            os
        )

        // JPEG quality
        var options = 80

        // Only data over 1024 whole KB is re-encoded at quality 80; smaller data keeps the
        // quality-100 bytes.
        if (os.toByteArray().size / 1024 > 1024) { // Compress if bitmap data is bigger than 1024 KB
            os.reset() // Reset output stream
            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                os
            ) // Store the bitmap into output stream(quality 80)
        }
        val isBm = ByteArrayInputStream(os.toByteArray())

        val newOpts = BitmapFactory.Options()
        // just decode (bitmap = null), but width and height are not null
        newOpts.inJustDecodeBounds = true
        // This bounds-only decode consumes isBm, so the real decode below reads a fresh stream
        // over the same bytes.
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts)
        // Must be false again before the second decode, or that call would also return only the
        // bounds.
        newOpts.inJustDecodeBounds = false
        val width = newOpts.outWidth
        val height = newOpts.outHeight

        val scaleW = 512f
        val scaleH = 512f
        var scale = 1

        // scale
        if (width >= height && width > scaleW) {
            // Truncated to Int: 1200×800 gives 2, so the decode comes out at roughly 600×400,
            // while 700×500 gives 1 and no subsampling.
            scale = (width / scaleW).toInt()
        } else if (width < height && height > scaleH) {
            scale = (height / scaleH).toInt()
        }
        newOpts.inSampleSize = if (scale <= 0) 1 else scale
        // Decode bitmap with scale option(real scale process)
        bitmap = BitmapFactory.decodeStream(
            ByteArrayInputStream(os.toByteArray()),
            null,
            newOpts
        )

        // compress by quality
        return compressBitmap(bitmap!!) ?: image
    }

    open fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // Draws at the intrinsic size, which must be positive, because createBitmap rejects a zero
        // or negative width or height.
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val config = Bitmap.Config.ARGB_8888
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // setBounds makes the drawable fill the whole new bitmap; without it, draw would use
        // whatever bounds the drawable already had.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 缩放图像到某个宽度，保持宽高比<br></br>
     * 如果原图宽高获取失败，则默认宽高都是 100<br></br>
     */
    open fun scaleToWidth(context: Context?, origin: Bitmap?, newWidth: Int): Bitmap? {
        if (origin == null || context == null || newWidth <= 0) {
            return null
        }
        val r = context.resources
        val dm: DisplayMetrics?
        if (r != null) {
            dm = r.displayMetrics
        }
        var width = origin.width.toFloat()
        var height = origin.height.toFloat()
        if (width < 1) {
            width = 100f
        }
        if (height < 1) {
            height = 100f
        }
        // One factor for both axes keeps the aspect ratio: 400×300 to width 200 gives 0.5 and a
        // 200×150 result.
        val scale = newWidth / width
        val sx = scale
        val sy = scale
        val matrix = Matrix()
        matrix.postScale(sx, sy)
        return Bitmap.createBitmap(
            origin,
            0,
            0,
            width.toInt(),
            height.toInt(),
            matrix,
            true
        )
    }

    open fun scaleToFill(
        context: Context,
        origin: Bitmap?,
        newWidth: Int,
        newHeight: Int
    ): Bitmap? {
        if (origin == null) {
            return null
        }
        var scaledWidth = 0
        var scaledHeight = 0
        val wS = newWidth / origin.width.toFloat()
        val hS = newHeight / origin.height.toFloat()
        // The larger factor is used, so the result covers newWidth×newHeight and nothing is cut
        // off: 400×200 to 100×100 gives 0.25 and 0.5, so the result is 200×100.
        if (wS > hS) {
            scaledWidth = (origin!!.width * wS).toInt()
            scaledHeight = (origin!!.height * wS).toInt()
        } else if (wS <= hS) {
            scaledWidth = (origin!!.width * hS).toInt()
            scaledHeight = (origin!!.height * hS).toInt()
        }
        return Bitmap.createScaledBitmap(
            origin,
            scaledWidth,
            scaledHeight,
            true
        )
    }
}
