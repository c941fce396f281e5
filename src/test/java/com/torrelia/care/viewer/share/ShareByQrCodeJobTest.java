/*
 * Opens the QR share screen from the device settings while a local HTTP server plays the link
 * service. The server records the request body and answers with one link. The test checks that the
 * request carried the camera group's id and token, then decodes the QR code from the screen's
 * image and compares its text with the link plus the share marker.
 */
package com.torrelia.care.viewer.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.framwork.manager.DeviceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Sharing a camera from its settings by QR code: the link service hands out a link that brings
 * another account into the camera's group; the screen shows it, marked as a share link, as a QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareByQrCodeJobTest {

    private HttpServer linkService;
    /**
     * The last request body the service received. It stays empty if the screen never calls the
     * service, and it is shown as the message when the assertion fails.
     */
    private String asked = "";

    @After
    public void stopLinkService() {
        if (linkService != null) {
            linkService.stop(0);
        }
    }

    @Test
    public void theQrCodeCarriesTheGroupsShareLink() throws Exception {
        linkService = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        // The link request is answered at the /temp/links path, and the raw body is stored for the
        // assertion below.
        linkService.createContext("/temp/links", exchange -> {
            asked = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Returns code 1000 with one link under data.bring whose rel is self; the screen is
            // expected to take that link's https value.
            byte[] answer = "{\"code\":1000,\"desc\":\"\",\"data\":{\"bring\":[{\"rel\":\"self\",\"https\":\"https://127.0.0.1/t/bring-1\"}]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must match the bytes written, or the client would wait for more
            // data or cut the body short.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        linkService.start();
        AppSession.loggedIn();
        String groupId = AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        ShareDeviceMainActivity shares = DeviceSettingsScreen.openRow(settings,
                R.id.setting_device_share_layout, ShareDeviceMainActivity.class);
        ShareWaysActivity ways = DeviceSettingsScreen.openRow(shares, R.id.share_device_rl, ShareWaysActivity.class);
        ShareByQrCodeActivity screen = DeviceSettingsScreen.openRow(ways, R.id.share_by_qrcode_ll, ShareByQrCodeActivity.class);
        AppSession.settle();

        // Both the group id and DeviceManager's token for that group must appear as JSON string
        // fields in the request body.
        assertTrue(asked, asked.contains("\"gid\":\"" + groupId + "\"")
                && asked.contains("\"gtoken\":\"" + DeviceManager.getInstance().getGroupToken(groupId) + "\""));
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.qrcode_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Copies every ARGB pixel row by row, using the bitmap's width as the stride.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the pixels into black and white for QRCodeReader; the decoded text
        // must be the served link with ?flag=20 appended.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("https://127.0.0.1/t/bring-1?flag=20", new QRCodeReader().decode(image).getText());
    }
}
