/*
 * QrCodeGenerator.createQrCode images are checked by decoding them back with ZXing. decode copies
 * the bitmap's pixels and adds a white border, then binarizes and reads the result with a UTF-8
 * hint. The payload contains spaces and a non-ASCII letter and must read back unchanged both
 * without and with a logo. Empty and null payloads must give no bitmap.
 */
package qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The QR image that the camera scans: the payload reads back, with and without the logo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeGeneratorTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Pixels are copied as ARGB ints with a row stride equal to the width.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // the code has no quiet zone: add a white border before reading it back
        int b = 40, W = w + 2 * b, H = h + 2 * b;
        // With b = 40, a 400×400 code becomes a 480×480 buffer.
        int[] padded = new int[W * H];
        // Opaque white fills the border area before the code is copied in.
        java.util.Arrays.fill(padded, 0xffffffff);
        // Source row y lands in padded row y + 40, starting 40 pixels in.
        for (int y = 0; y < h; y++) System.arraycopy(pixels, y * w, padded, (y + b) * W + b, w);
        BinaryBitmap bin = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(W, H, padded)));
        // The utf-8 hint makes the reader decode "ö" as written instead of guessing the character
        // set.
        return new QRCodeReader().decode(bin,
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "utf-8")).getText();
    }

    @Test
    public void payloadReadsBackFromTheImage() throws Exception {
        String payload = "n=Home Wi-Fi&p=pa55 wörd&i=123456&f=30";
        Bitmap plain = QrCodeGenerator.createQrCode(payload, 400, 400, null);
        assertEquals(400, plain.getWidth());
        assertEquals(payload, decode(plain));

        // A solid 60×60 red square is drawn into the code; the payload must still read back.
        Bitmap logo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        assertEquals(payload, decode(QrCodeGenerator.createQrCode(payload, 400, 400, logo)));
    }

    @Test
    public void emptyPayloadGivesNoImage() {
        // Both an empty and a null payload give null instead of a blank image.
        assertNull(QrCodeGenerator.createQrCode("", 400, 400, null));
        assertNull(QrCodeGenerator.createQrCode(null, 400, 400, null));
    }
}
