/*
 * Converts tightly packed RGBA frames (4 bytes per pixel, row by row) to planar YUV 4:2:0, and
 * rotates such frames 180 degrees in place.
 */
package com.evlevio.smarthome.viewer.ui.cameraview.utils;

public class RGBAUtils {
    /**
     * rgb像素信息转换为yuv格式像素信息
     */
    public static void rgbaToYuv420p(byte[] rgba, byte[] yuv, int width, int height) {

        // The layout is a full Y plane, then U and V planes of a quarter of it each, so yuv needs
        // width*height*3/2 bytes; e.g. 4x2 puts Y at 0-7, U from 8, V from 10.
        int yIndex = 0, uIndex = width * height, vIndex = uIndex + (width * height) / 4;
        int r, g, b, y, u, v;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = (j * width + i) * 4;
                r = rgba[index] & 0xff;
                g = rgba[index + 1] & 0xff;
                // The fourth byte of each pixel, alpha, is not read.
                b = rgba[index + 2] & 0xff;
                // RGB到YUV的转换
                y = (int) (0.299 * r + 0.587 * g + 0.114 * b);
                u = (int) (-0.168736 * r - 0.331264 * g + 0.5 * b) + 128;
                v = (int) (0.5 * r - 0.418688 * g - 0.081312 * b) + 128;

                // 将Y、U、V值限制在0到255之间
                y = Math.max(0, Math.min(y, 255));
                u = Math.max(0, Math.min(u, 255));
                v = Math.max(0, Math.min(v, 255));

                // 将YUV值填充到YUV420P格式数据中
                yuv[yIndex++] = (byte) y;
                // Chroma is taken from the top-left pixel of each 2x2 block, not averaged.
                if (j % 2 == 0 && i % 2 == 0) {

                    yuv[uIndex++] = (byte) u;
                    yuv[vIndex++] = (byte) v;
                }
            }
        }
    }


    public static void rotateRgba180(byte[] data, int width, int height) {
        byte[] tempRow = new byte[width * 4];
        // Swaps row y with row height-1-y, reversing each; the top row is saved in tempRow because
        // the first loop overwrites it.
        for (int y = 0; y < height / 2; y++) {
            int topRowIndex = y * width * 4;
            int bottomRowIndex = (height - y - 1) * width * 4;
            System.arraycopy(data, topRowIndex, tempRow, 0, width * 4); // 将顶部行数据复制到暂存数组
            for (int x = 0; x < width; x++) {
                int topIndex = topRowIndex + x * 4;
                int bottomIndex = bottomRowIndex + (width - x - 1) * 4;
                data[topIndex] = data[bottomIndex];
                data[topIndex + 1] = data[bottomIndex + 1];
                data[topIndex + 2] = data[bottomIndex + 2];
                data[topIndex + 3] = data[bottomIndex + 3];
            }
            for (int x = 0; x < width; x++) {
                int topIndex = x * 4;
                int bottomIndex = (width - x - 1) * 4 + bottomRowIndex;
                data[bottomIndex] = tempRow[topIndex];
                data[bottomIndex + 1] = tempRow[topIndex + 1];
                data[bottomIndex + 2] = tempRow[topIndex + 2];
                data[bottomIndex + 3] = tempRow[topIndex + 3];
            }
        }
        // With odd height the middle row is only reversed in place; e.g. width 3 swaps pixels 0
        // and 2.
        if (height % 2 != 0) {
            int middleRowIndex = height / 2 * width * 4;
            for (int x = 0; x < width / 2; x++) {
                int leftIndex = middleRowIndex + x * 4;
                int rightIndex = middleRowIndex + (width - x - 1) * 4;
                System.arraycopy(data, leftIndex, tempRow, 0, 4);
                System.arraycopy(data, rightIndex, data, leftIndex, 4);
                System.arraycopy(tempRow, 0, data, rightIndex, 4);
            }
        }
    }
}
