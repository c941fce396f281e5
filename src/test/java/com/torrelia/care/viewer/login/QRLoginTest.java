package com.torrelia.care.viewer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CaptureOneActivity;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Logging in elsewhere by QR code: the scanner reads a login code, the confirm screen sends this
 * account's id and token to the login address the code carries.
 */
@RunWith(RobolectricTestRunner.class)
public class QRLoginTest {
    private HttpServer loginService;
    private final List<String> bodies = new ArrayList<>();

    @After
    public void stopLoginService() {
        if (loginService != null) {
            loginService.stop(0);
        }
    }

    /** The service behind the code: it answers each login with the given JSON and keeps the bodies. */
    private String startLoginService(String answer) throws Exception {
        return startLoginService(200, answer);
    }

    /** The same service, answering each login with the given HTTP status. */
    private String startLoginService(int status, String answer) throws Exception {
        loginService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        loginService.createContext("/", exchange -> {
            synchronized (bodies) {
                bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        loginService.start();
        return "http://127.0.0.1:" + loginService.getAddress().getPort() + "/qrlogin/key-1";
    }

    /**
     * The scanner, opened as the add-device type page's scan entry opens it, reads the code (the
     * phone's camera can't be had: the decoder's result is handed in); the confirm screen opens.
     */
    private static QRLoginActivity scan(String loginUrl) {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        CaptureOneActivity scanner = Robolectric.buildActivity(CaptureOneActivity.class, new Intent(main, CaptureOneActivity.class)).setup().get();
        scanner.handleDecode(new Result("https://login.page/?auth=" + loginUrl + "&flag=50", null, null, BarcodeFormat.QR_CODE));
        Intent toConfirm = shadowOf(scanner).getNextStartedActivity();
        assertEquals(loginUrl, toConfirm.getStringExtra("qr_login_url"));
        return Robolectric.buildActivity(QRLoginActivity.class, toConfirm).setup().get();
    }

    /** Confirms, and waits for the login service's answer to come back to the screen. */
    private void confirm(QRLoginActivity confirm) throws Exception {
        confirm.findViewById(R.id.button).performClick();
        for (int i = 0; i < 100 && sent() == 0; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        AppSession.settle();
    }

    private int sent() {
        synchronized (bodies) {
            return bodies.size();
        }
    }

    @Test
    public void theLoginAddressGetsThisAccountAndTheScreenCloses() throws Exception {
        QRLoginActivity confirm = scan(startLoginService("{}"));

        confirm(confirm);

        String userId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
        synchronized (bodies) {
            assertEquals(1, bodies.size());
            assertTrue(bodies.get(0), bodies.get(0).contains(userId));
        }
        assertEquals(confirm.getString(R.string.login_success_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aRefusedLoginKeepsTheScreen() throws Exception {
        QRLoginActivity confirm = scan(startLoginService("{\"error\":\"expired\"}"));

        confirm(confirm);

        assertEquals(1, sent());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void aLoginTheServiceFailsIsToldToTheUser() throws Exception {
        QRLoginActivity confirm = scan(startLoginService(500, "{}"));

        confirm(confirm);

        assertEquals(1, sent());
        String told = ShadowToast.getTextOfLatestToast();
        assertTrue(String.valueOf(told), told != null && told.startsWith("500"));
        assertFalse(confirm.isFinishing());
    }
}
