/*
 * Feeds StringUtils.transformPanoramicBitmap a 20 by 20 image, red on top and blue below, then
 * checks the size of the strip it unwraps and which half of the image each side of the strip
 * samples.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PanoramicBitmapTest {

    /** The fisheye circle is unwrapped: the lower half of the frame fills the first half-turn. */
    @Test
    public void transformPanoramicBitmapUnwrapsTheCircle() {
        int size = 20;
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) {
            // The row index i / size chooses the colour: rows 0 to 9 are red and rows 10 to 19 are
            // blue.
            pixels[i] = i / size < size / 2 ? Color.RED : Color.BLUE;
        }
        Bitmap fisheye = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);

        Bitmap strip = StringUtils.transformPanoramicBitmap(fisheye);

        assertEquals(63, strip.getWidth());
        // The strip is 10 pixels high, half of the 20-pixel frame.
        assertEquals(10, strip.getHeight());
        // A quarter of the way across the top row lies in the first half-turn, which samples the
        // blue lower half. Three quarters of the way across lies in the second half-turn and
        // samples red.
        assertEquals(Color.BLUE, strip.getPixel(strip.getWidth() / 4, 0));
        assertEquals(Color.RED, strip.getPixel(strip.getWidth() * 3 / 4, 0));
    }
}
