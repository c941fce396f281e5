/*
 * Checks FileSizeFormatter's two entry points: formatFileSize takes kilobytes and formatFileSizeMb
 * takes bytes. Each picks a unit in steps of 1024 and cuts the value to two decimals instead of
 * rounding it.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Storage sizes as the SD card and album screens show them: units, two decimals cut down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileSizeFormatterTest {

    @Test
    public void sizesInKilobytesAndBytesPickTheirUnitAndTruncate() {
        FileSizeFormatter formatter = FileSizeFormatter.Companion.getInstance();
        // 1610612.7 KB is 1572.86 MB, or about 1.536 GB. It shows as 1.53GB, so the third decimal
        // is dropped, not rounded up to 1.54.
        assertEquals("1.53GB", formatter.formatFileSize(1610612.7f));
        assertEquals("2.00MB", formatter.formatFileSize(2048f));
        assertEquals("0KB", formatter.formatFileSize(null));
        // Here the input is in bytes: 2097152 bytes is 2048 KB, which is 2 MB, and 1536 bytes is
        // 1.5 KB.
        assertEquals("2.00MB", formatter.formatFileSizeMb(2097152f));
        assertEquals("1.50KB", formatter.formatFileSizeMb(1536f));
        // 1000 bytes is less than one kilobyte and shows as 0KB, the same text a null size gives.
        assertEquals("0KB", formatter.formatFileSizeMb(1000f));
    }

    @Test
    public void sizesUnderAMegabyteCarryTheKilobyteUnit() {
        assertEquals("512.50KB", FileSizeFormatter.Companion.getInstance().formatFileSize(512.5f));
    }
}
