package qrcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * Generates QR codes and optionally overlays a logo in the center.
 */
public class QrCodeGenerator {

    /**
     * Creates a QR code bitmap for the provided {@code text}. A logo may be drawn in the
     * center of the generated code. Passing {@code null} for the logo keeps the QR code free of
     * additional artwork.
     *
     * @param text   The payload that should be encoded into the QR code.
     * @param width  Desired pixel width of the resulting bitmap.
     * @param height Desired pixel height of the resulting bitmap.
     * @param logo   Optional logo image that will be rendered in the center of the QR code.
     * @return A bitmap representation of the QR code or {@code null} when the text is empty or
     *     encoding fails.
     */
    public static Bitmap createQrCode(String text, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Only used when a logo is present; the next block overwrites it.
        int offsetX = width / 2;
        int offsetY = height / 2;
        Bitmap bitmapLogo = null;
        if (logo != null) {
            Matrix m = new Matrix();
            // Fits the logo within a fifth of each side, keeping its aspect ratio. For example, a
            // 500x500 code and a 200x100 logo give sx 0.5 and sy 1.0, so scale 0.5 yields a 100x50
            // logo.
            float sx = (float) 1 * (width * 1.0f / 5) / logo.getWidth();
            float sy = (float) 1 * (height * 1.0f / 5) / logo.getHeight();
            float scale = Math.min(sx, sy);
            m.postScale(scale, scale);
            bitmapLogo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, true);
        }
        int logoWidth = 0;
        int logoHeight = 0;
        if (bitmapLogo != null) {
            logoWidth = bitmapLogo.getWidth();
            logoHeight = bitmapLogo.getHeight();
            // Centers the scaled logo; integer division may leave it one pixel left of or above
            // true center.
            offsetX = (width - logoWidth) / 2;
            offsetY = (height - logoHeight) / 2;
        }

        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // High error correction lets the code still scan with its center covered by the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // With no quiet zone the modules reach the bitmap edge.
        hints.put(EncodeHintType.MARGIN, 0);// 边框
        try {
            // Requests exactly width by height so the matrix indexes line up with the pixel array
            // below.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // width*height ints; large sizes can overflow int or exhaust memory.
            int[] pixels = new int[width * height];

            /** 下面这里按照二维码的算法，逐个生成二维码的图片，
             * 两个for循环是图片横列扫描的结果 */
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Inside the logo box the logo pixel is drawn; outside it only the matrix
                    // decides the color.
                    if (x >= offsetX && x < offsetX + logoWidth && y >= offsetY && y < offsetY + logoHeight) {
                        int pixel = bitmapLogo.getPixel(x - offsetX, y - offsetY);
                        // Only a fully transparent pixel (value 0) shows the code module through;
                        // partially transparent logo pixels are copied as they are.
                        if (pixel == 0) {
                            if (bitMatrix.get(x, y)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        pixels[y * width + x] = pixel;
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return  bitmap;
        } catch (WriterException e) {
            // On encoding failure the error is printed and null is returned.
            System.out.print(e);
        }
        return null;
    }
}
