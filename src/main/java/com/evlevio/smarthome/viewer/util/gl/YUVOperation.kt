/*
 * Cuts a full-height vertical strip, either the left or the right part, out of planar YUV 4:2:0
 * frames, and packs luma plus chroma into one semi-planar array. Each crop copies Y rows of width
 * bytes from a start column, then half as many chroma rows of width / 2 bytes from half that
 * column. The ByteBuffer crop moves its input buffers' positions as it reads.
 */
package com.evlevio.smarthome.viewer.util.gl

import java.nio.ByteBuffer

object YUVOperation {

    //用于YUV裁切截图
    /**
     *
     * @param yData Y数据
     * @param uData U数据
     * @param vData V数据
     * @param width 原始视频的宽
     * @param height 原始视频的高
     * @param cropPercent 裁掉的宽度百分比 1-99
     * @param cropFromRight 为true时保留右侧区域，为false时保留左侧区域
     */
    fun cropYUV420(
        yData: ByteArray?,
        uData: ByteArray?,
        vData: ByteArray?,
        width: Int,
        height: Int,
        cropPercent: Int,
        cropFromRight: Boolean,
    ) {
        // Values outside 1..99 throw IllegalArgumentException, so the kept share of width is
        // between 1% and 99% before the even-rounding below.
        require(cropPercent in 1..99) {
            "cropPercent 值 必须在 1 - 99 之间"
        }
        val intact = 100
        // 裁切后的小图的宽度
        val outputWidth = (intact - cropPercent) * width / 100

        //y宽度必须是偶数，否则会出现绿线
        val y_width = if ((outputWidth % 2) != 0) outputWidth - 1 else outputWidth
        // Example: width 640 and cropPercent 30 give outputWidth 70 * 640 / 100 = 448, already
        // even, so uv_width is 224; width 100 and cropPercent 33 give 67, rounded down to 66, so
        // uv_width is 33.
        val uv_width = y_width / 2

        //  高度不变，u 或 v 只需要 1/2 的高
        val y_height = height
        val uv_height = y_height / 2
        val s_x = if (cropFromRight) width - y_width else 0
        // Chroma rows are width / 2 wide, so the right-side start for the 640 example is 320 - 224
        // = 96, half of the luma start 640 - 448 = 192.
        val u_v_s_x = if (cropFromRight) width / 2 - uv_width else 0

        val out_Y = ByteArray(y_width * y_height)
        val out_U = ByteArray(uv_width * uv_height)
        val out_V = ByteArray(uv_width * uv_height)
        // 填充Y
        for (y in 0 until y_height) {
            System.arraycopy(yData, y * width + s_x, out_Y, y * y_width, y_width)
        }
        // 填充 UV
        for (y in 0 until uv_height) {
            val size: Int = width / 2 * y + u_v_s_x
            val s_size: Int = y * uv_width
            System.arraycopy(uData, size, out_U, s_size, uv_width)
            System.arraycopy(vData, size, out_V, s_size, uv_width)
        }
    }

    /**
     * Fixed proportions: the strip is 40% of width, starting at 60% for the right side. For width
     * 640 that gives outputWidth 256, s_x 384 and a chroma start of 320 * 60 / 100 = 192 with
     * 128-byte chroma rows. outputWidth is not rounded to even here.
     */
    fun cropYUV420P(
        yData: ByteArray?,
        uData: ByteArray?,
        vData: ByteArray?,
        width: Int,
        height: Int,
        cropFromRight: Boolean,
    ) {
        //切出宽度的40%，cropFromRight为true时从60%处开始，否则从左侧开始
        val outputWidth = width * 40 / 100
        val outputHeight = height
        val s_x = if (cropFromRight) width * 60 / 100 else 0
        val u_v_s_x = if (cropFromRight) width / 2 * 60 / 100 else 0

        val out_Y = ByteArray(outputWidth * outputHeight)
        val out_U = ByteArray(outputWidth / 2 * (outputHeight / 2))
        val out_V = ByteArray(outputWidth / 2 * (outputHeight / 2))
        for (row in 0 until outputHeight) {
            System.arraycopy(yData, row * width + s_x, out_Y, row * outputWidth, outputWidth)
        }
        for (row in 0 until outputHeight / 2) {
            //uv平面每行宽度为 width / 2
            val size = width / 2 * row + u_v_s_x
            val s_size = row * (outputWidth / 2)
            System.arraycopy(uData, size, out_U, s_size, outputWidth / 2)
            System.arraycopy(vData, size, out_V, s_size, outputWidth / 2)
        }
    }

    /**
     * 将 Y 与 U、V（或 UV）数据合并为 YUV420SP 字节数组
     */
    fun yuvSplitByteArrayToYUV(
        is420SP: Boolean,
        bytes_y: ByteArray,
        bytes_u: ByteArray,
        bytes_v: ByteArray,
        bytes_uv: ByteArray,
        yuv_w: Int,
        yuv_h: Int,
    ): ByteArray {
        var offset = yuv_w * yuv_h
        val bytes = ByteArray(offset * 3 / 2)
        System.arraycopy(bytes_y, 0, bytes, 0, offset)
        var uvIndex = 0
        // Either branch writes each chroma pair V first, then U: the packed branch swaps each byte
        // pair of bytes_uv, and the other reads V and U from separate planes at one shared index.
        if (is420SP) {
            // 交换 uv 数据中每对字节的顺序
            val length = bytes_uv.size
            // index walks the odd positions, so pair (0,1) lands as bytes_uv[1], bytes_uv[0]. An
            // odd trailing byte is never copied, and a bytes_uv longer than yuv_w * yuv_h / 2 runs
            // past the end of bytes.
            var index = 1
            while (index < length) {
                val next = offset + 1
                bytes[offset] = bytes_uv[index]
                offset = next + 1
                bytes[next] = bytes_uv[index - 1]
                index += 2
            }
        } else {
            val uvHeight = yuv_h / 2
            var row = 0
            while (row < uvHeight) {
                val uvWidth = yuv_w / 2
                var column = 0
                while (column < uvWidth) {
                    val next = offset + 1
                    bytes[offset] = bytes_v[uvIndex] //V
                    offset = next + 1
                    bytes[next] = bytes_u[uvIndex] //U
                    column++
                    uvIndex++
                }
                row++
            }
        }
        return bytes
    }


    /**
     * 按 cropRatio 裁剪 YUV420P 数据，cropFromRight 为true时保留右侧区域，否则保留左侧区域
     */
    fun cropYUV420(
        yBuffer: ByteBuffer,
        uBuffer: ByteBuffer,
        vBuffer: ByteBuffer,
        width: Int,
        height: Int,
        cropFromRight: Boolean,
        cropRatio: Float,
    ) {
        // cropRatio is the share kept, not removed: width 640 and cropRatio 0.35 give 224, even,
        // so the right-side s_x is 416 and the chroma start is 320 - 112 = 208.
        var outputWidth = (width * cropRatio).toInt()//计算截取的图像宽度
        outputWidth = if ((outputWidth % 2) != 0) outputWidth - 1 else outputWidth //y宽度必须是偶数，否则会出现绿线
        val s_x = if (cropFromRight) width - outputWidth else 0
        val outputHeight = height
        //目标图像宽高
        val dstWidth = outputWidth
        val dstHeight = outputHeight
        val outSize = dstWidth * dstHeight
        val out_Y = ByteBuffer.allocate(dstWidth * dstHeight)
        val out_U = ByteBuffer.allocate(outSize / 4)
        val out_V = ByteBuffer.allocate(outSize / 4)


        /**
         * Y数据
         * 根据下方的坐标取点放到目标buffer中，实现截图效果
         * (s_x, 0)                                (width, 0）
         * *******************************************
         * *                                         *
         * *                                         *
         * *                                         *
         * *                                         *
         * *                                         *
         * *                                         *
         * *                                         *
         * *                                         *
         * *******************************************
         * (s_x, height）                            (width, height)
         */
        for (row in 0 until outputHeight) {
            val off = row * width + s_x //每行偏移 width 个像素，再加上起始偏移 s_x
            val rowArray = ByteArray(dstWidth)
            // Position is set absolutely for each row, and the relative get advances it by
            // dstWidth, so yBuffer ends just past the last row read.
            yBuffer.position(off) //初始偏移坐标
            yBuffer[rowArray]
            out_Y.put(rowArray) //填充入目标buffer
        }

        /**
         * u、v 平面的宽高为 Y 平面的一半，起始偏移也按一半计算
         */
        val u_v_s_x = if (cropFromRight) width / 2 - outputWidth / 2 else 0
        // Reusing both arrays across rows works because each put copies their contents into the
        // output buffer.
        val rowArrayU = ByteArray(dstWidth / 2) //u 每次拿取 dstWidth / 2 个数据
        val rowArrayV = ByteArray(dstWidth / 2) //v 每次拿取 dstWidth / 2
        for (row in 0 until outputHeight / 2) {
            //uv平面每行宽度为 width / 2
            val off = row * (width / 2) + u_v_s_x

            uBuffer.position(off)
            uBuffer[rowArrayU] //读取一行 u 数据
            out_U.put(rowArrayU)
            vBuffer.position(off)
            vBuffer[rowArrayV] //读取一行 v 数据
            out_V.put(rowArrayV)
        }
    }

}
