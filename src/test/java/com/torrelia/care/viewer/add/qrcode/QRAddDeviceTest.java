package com.torrelia.care.viewer.add.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Adding a camera by QR code from the empty device list: reset, the home Wi-Fi and its password,
 * the code that the camera reads, the naming screen, and the camera in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class QRAddDeviceTest {

    /** What the stand-in camera's lens reads from the screen. */
    private static String read(ImageView code) throws Exception {
        // The code page must show a BitmapDrawable; any other drawable makes this cast fail the
        // test.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies all w*h ARGB pixels row by row with stride w, so the luminance source sees the
        // image exactly as drawn.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns the grayscale image into black and white before QRCodeReader
        // decodes it; if no code is found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so
        // successive calls walk the pages in order; if nothing was started, getComponent throws on
        // null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Logged in (and, when cameraId is given, owning that camera), on the home 2.4 GHz Wi-Fi, through the reset page. */
    private static QRAddSelectWiFiActivity openWifiPage(String cameraId) {
        // 2437 MHz lies in the 2.4 GHz band, the band the camera can join.
        return openWifiPage(cameraId, 2437);
    }

    /** As above, the phone's Wi-Fi on that frequency (MHz). */
    private static QRAddSelectWiFiActivity openWifiPage(String cameraId, int frequency) {
        return openWifiPage(cameraId, frequency, false);
    }

    /** As above; with fourGFirst the user first takes the 4G camera's Next on the reset page and comes back. */
    private static QRAddSelectWiFiActivity openWifiPage(String cameraId, int frequency, boolean fourGFirst) {
        AppSession.loggedIn();
        // The account owns cameraId before the flow starts, so the refusal tests can show the code
        // while the account already holds D1.
        if (cameraId != null) {
            AppSession.accountHasCamera(cameraId, "porch");
        }
        Application app = RuntimeEnvironment.getApplication();
        // the phone is on its home 2.4 GHz Wi-Fi, and the app may read it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The faked connection info is what the Wi-Fi page reads; its frequency decides whether
        // the page names the network, and 5180 leaves the name empty.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        shadowOf(wifi).setFrequency(frequency);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        Intent toReset;
        // Without an owned camera, the list is empty and its add button starts the QR way. With
        // one, the flow goes through the "+" and the add-way page instead.
        if (cameraId == null) {
            CareMainActivity main = AppSession.openMainScreen();
            main.findViewById(R.id.noneAddDeviceBtn).performClick();
            toReset = next(main, QRAddMainActivity.class);
        } else {
            // the "+", its add-device entry, and the add-way page's QR-code row
            android.app.Activity ways = com.torrelia.care.viewer.addDevice.AddWaysTest.openWaysFromPlus();
            // thirdLayout is the add-way page's QR-code row, which must start the reset page.
            com.torrelia.care.viewer.addDevice.AddWaysTest.bindingOf(ways).thirdLayout.performClick();
            toReset = next(ways, QRAddMainActivity.class);
        }
        QRAddMainActivity reset = Robolectric.buildActivity(QRAddMainActivity.class, toReset).setup().get();
        // The reset checkbox is ticked before either Next button is pressed.
        reset.findViewById(R.id.checkbox).performClick();
        // The layout height used in these tests is 1920, so a top below it means the Next button
        // has not been pushed off screen.
        assertTrue(AppSession.topOnScreen(reset.findViewById(R.id.wifi_next_btn)) < 1920); // "Next" is on screen
        if (fourGFirst) {
            // The 4G Next starts the code page with scan_support_4G set. next consumes that intent
            // without building the page, as if the user came back, and the Wi-Fi Next follows.
            reset.findViewById(R.id.fg_next_btn).performClick();
            assertTrue(next(reset, QRAddShowCodeActivity.class).getBooleanExtra("scan_support_4G", false));
        }
        reset.findViewById(R.id.wifi_next_btn).performClick();

        // The Wi-Fi page is built from the intent Next started, and the session is settled before
        // the page is returned.
        QRAddSelectWiFiActivity wifiPage = Robolectric.buildActivity(QRAddSelectWiFiActivity.class,
                next(reset, QRAddSelectWiFiActivity.class)).setup().get();
        AppSession.settle();
        return wifiPage;
    }

    @Test
    public void cameraReadsTheCodeJoinsTheAccountAndIsListed() throws Exception {
        QRAddSelectWiFiActivity wifiPage = openWifiPage(null);
        // The title bar's top is at 0, so it sits at the very top of the screen.
        assertEquals(0, AppSession.topOnScreen(wifiPage.findViewById(R.id.title_layout)));
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText("secret88");
        AppSession.tapOn(wifiPage, wifiPage.findViewById(R.id.next_btn));
        Intent toCode = next(wifiPage, QRAddShowCodeActivity.class);
        assertEquals("home", toCode.getStringExtra("ssid"));
        assertEquals("secret88", toCode.getStringExtra("wifi_pwd"));

        QRAddShowCodeActivity codePage = Robolectric.buildActivity(QRAddShowCodeActivity.class, toCode).setup().get();
        AppSession.settle();
        assertEquals(0, AppSession.topOnScreen(codePage.findViewById(R.id.title_layout)));
        ImageView code = codePage.findViewById(R.id.qrcode_iv);
        assertEquals(View.VISIBLE, code.getVisibility());
        assertFalse(codePage.findViewById(R.id.qr_code_failed_tv).isShown());
        String payload = read(code);
        // The payload starts with the network name and the password, followed by an i= field that
        // carries the bind code.
        assertTrue(payload, payload.startsWith("n=home&p=secret88&i="));
        // Keeps only the value after the last "&i=" up to the next "&" or the end; for
        // "n=home&p=secret88&i=AB12" this gives "AB12".
        String bindCode = payload.replaceAll(".*&i=([^&]*).*", "$1");

        CloudStandIn.get().cameraBindsWithCode("D9", "IPC", bindCode);
        AppSession.settle();
        Intent toNaming = next(codePage, DeviceAdditionNamingActivity.class);
        assertEquals("D9", toNaming.getStringExtra("deviceId"));

        // the user makes a use of their own on the naming screen, picks it as the name and confirms
        DeviceAdditionNamingActivity naming = Robolectric.buildActivity(DeviceAdditionNamingActivity.class, toNaming).setup().get();
        RecyclerView uses = naming.findViewById(R.id.use_list_rv);
        // The last row of the uses list is the custom-use entry. Clicking it reveals an input, and
        // Enter adds the typed use as a new row just before that entry, hence the second-to-last
        // position below.
        View newUse = row(uses, uses.getAdapter().getItemCount() - 1);
        assertEquals(naming.getString(R.string.use_custom), ((TextView) newUse.findViewById(R.id.use_name_tv)).getText().toString());
        newUse.performClick();
        EditText useName = newUse.findViewById(R.id.custom_input_name_et);
        useName.setText("garden");
        useName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View garden = row(uses, uses.getAdapter().getItemCount() - 2);
        assertEquals("garden", ((TextView) garden.findViewById(R.id.use_name_tv)).getText().toString());
        garden.performClick();
        // Picking a use copies its text into the name field, and Next saves that text as the
        // device name.
        assertEquals("garden", ((EditText) naming.findViewById(R.id.input_name_et)).getText().toString());
        naming.findViewById(R.id.next_button).performClick();
        AppSession.settle();
        next(naming, CareMainActivity.class);
        // The main screen is opened again so its list is built with the newly named camera.
        CareMainActivity back = AppSession.openMainScreen();
        RecyclerView list = back.findViewById(R.id.device_list_rv);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows, so
        // findViewByPosition can return the first one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals("garden", ((TextView) item.findViewById(R.id.deviceNameTv)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.offlineTv).getVisibility()); // on the Wi-Fi, online
    }

    /** The list's row at position, laid out on a phone's screen. */
    private static View row(RecyclerView list, int position) {
        // The list is laid out afresh on each call, so rows added since the previous call exist
        // before the lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A Wi-Fi password may begin or end with spaces: it goes to the camera as typed. */
    @Test
    public void aPasswordWithSpacesAtItsEndsGoesAsTyped() {
        QRAddSelectWiFiActivity wifiPage = openWifiPage(null);
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText(" secret 88 ");
        // The password text reaches wifi_pwd untrimmed, leading and trailing spaces included.
        wifiPage.findViewById(R.id.next_btn).performClick();
        assertEquals(" secret 88 ", next(wifiPage, QRAddShowCodeActivity.class).getStringExtra("wifi_pwd"));
    }

    /** The 4G camera's Next, then back and the Wi-Fi Next: the code is the Wi-Fi camera's, without the 4G mark. */
    @Test
    public void theWifiWayAfterThe4gWayGivesTheWifiCamerasCode() throws Exception {
        // fourGFirst is true, so the 4G Next is taken before the Wi-Fi Next; the resulting payload
        // must not contain "&b=1".
        QRAddShowCodeActivity codePage = codePageShown(openWifiPage(null, 2437, true));
        String payload = read(codePage.findViewById(R.id.qrcode_iv));
        assertTrue(payload, payload.startsWith("n=home&p=secret88&i=") && !payload.contains("&b=1"));
    }

    /** A camera can't join a 5 GHz network: on one, the page names no network and the user must pick one. */
    @Test
    public void onA5GHzWifiTheUserMustPickTheNetwork() {
        // 5180 MHz is a 5 GHz channel, so the page leaves the network name empty and keeps Next
        // disabled.
        QRAddSelectWiFiActivity wifiPage = openWifiPage(null, 5180);
        assertEquals("", ((TextView) wifiPage.findViewById(R.id.wifi_ssid_tv)).getText().toString());
        assertFalse(wifiPage.findViewById(R.id.next_btn).isEnabled());
    }

    @Test
    public void anEmptyPasswordGoesOnOnlyOnceTheUserConfirmsIt() {
        QRAddSelectWiFiActivity wifiPage = openWifiPage(null);
        // With the password field empty, Next opens a confirm dialog instead of starting the code
        // page.
        wifiPage.findViewById(R.id.next_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(wifiPage.getString(R.string.confirm_config_wifi_without_pwd_tips),
                ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        // The left button cancels: nothing is started, and the user stays on the Wi-Fi page.
        ask.findViewById(R.id.left_btn).performClick();
        assertNull(shadowOf(wifiPage).getNextStartedActivity());

        wifiPage.findViewById(R.id.next_btn).performClick();
        // Asking again and taking the right button goes on, with an empty wifi_pwd.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        Intent toCode = next(wifiPage, QRAddShowCodeActivity.class);
        assertEquals("home", toCode.getStringExtra("ssid"));
        assertEquals("", toCode.getStringExtra("wifi_pwd"));
    }

    @Test
    public void aCameraTheAccountHasAlreadyIsRefusedAndTheUserGoesBack() throws Exception {
        // The account already owns D1, and D1 then binds again with the shown code.
        QRAddSelectWiFiActivity wifiPage = openWifiPage("D1");
        QRAddShowCodeActivity codePage = codePageShown(wifiPage);
        String bindCode = read(codePage.findViewById(R.id.qrcode_iv)).replaceAll(".*&i=([^&]*).*", "$1");

        CloudStandIn.get().cameraBindsWithCode("D1", "porch", bindCode);
        AppSession.settle();
        // The refusal comes as a prompt dialog whose right button leads to the main screen.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(codePage.getString(R.string.add_device_failed_already_added_tips),
                ((TextView) refused.findViewById(R.id.dialog_content)).getText().toString());
        refused.findViewById(R.id.right_btn).performClick();
        next(codePage, CareMainActivity.class);
    }

    /** The Wi-Fi page, given a password, shows the code page with its QR code. */
    private static QRAddShowCodeActivity codePageShown(QRAddSelectWiFiActivity wifiPage) throws Exception {
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText("secret88");
        wifiPage.findViewById(R.id.next_btn).performClick();
        // Builds the code page from the intent Next started and settles the session, so the QR
        // image is drawn before it is read.
        QRAddShowCodeActivity codePage = Robolectric.buildActivity(QRAddShowCodeActivity.class,
                next(wifiPage, QRAddShowCodeActivity.class)).setup().get();
        AppSession.settle();
        return codePage;
    }

    /** A camera that another account holds reads the code: the dialog names that account. */
    @Test
    public void aCameraAnotherAccountHoldsIsRefusedWithThatAccount() throws Exception {
        QRAddSelectWiFiActivity wifiPage = openWifiPage("D1");
        CloudStandIn.get().cameraOnline("D9", "gate");
        CloudStandIn.get().ownerChangedTo("D9", "x@y.z", "secret2");
        QRAddShowCodeActivity codePage = codePageShown(wifiPage);
        String bindCode = read(codePage.findViewById(R.id.qrcode_iv)).replaceAll(".*&i=([^&]*).*", "$1");

        CloudStandIn.get().cameraBindsWithCode("D9", "gate", bindCode);
        AppSession.settle();
        // The dialog's content is a data-bound layout; getBinding on its first child gives typed
        // access to the prompt's text views.
        com.torrelia.framwork.databinding.PropmtDialogBinding refused = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("This camera is already in another Care Viewer account. It was added by the account x@y.z.",
                refused.contentText.getText().toString());

        // Clears intents started earlier, so the next intent read is the one the dialog's button
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Here the right button opens the learn-more page, whose text names the owning account
        // again.
        AppSession.tapOn(ShadowDialog.getLatestDialog(), refused.rightButtonText);
        Intent learnMore = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity.class.getName(), learnMore.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity.class, learnMore).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.content_text)).getText().toString().startsWith("This camera is in another Care Viewer account, x@y.z."));
    }

}
