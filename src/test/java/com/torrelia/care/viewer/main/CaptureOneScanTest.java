package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scanner, opened as the add-device type page's scan entry opens it, reads the code on a camera
 * (the phone's camera can't be had: the decoder's result is handed in).
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureOneScanTest {

    @Test
    public void aCamerasCodeAddsItToTheAccountAndAsksForItsName() {
        AppSession.loggedIn();
        CloudStandIn.get().cameraOnline("D5", "");
        CareMainActivity main = AppSession.openMainScreen();
        CaptureOneActivity scanner = Robolectric.buildActivity(CaptureOneActivity.class, new Intent(main, CaptureOneActivity.class)).setup().get();

        scanner.handleDecode(new Result("f=42&s=D5&d=1", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();
        Intent naming = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DeviceAdditionNamingActivity.class.getName(), naming.getComponent().getClassName());
        assertEquals("D5", naming.getStringExtra("deviceId"));
        assertTrue(scanner.isFinishing());
        String groupId = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList().get(0).getGroupId();
        assertEquals("D5", ZJViewerSdk.getInstance().newGroupInstance(groupId).getGroupBean().getDeviceList().get(0).getDeviceId());
    }

    /**
     * A camera already in an account: scanning one's own again says it is added already, and one
     * that another account holds says so with the app's name.
     */
    @Test
    public void aCameraAlreadyInAnAccountGetsTheMessageThatFitsItsOwner() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D5", "porch");
        CloudStandIn.get().cameraOnline("D7", "");
        CloudStandIn.get().ownerChangedTo("D7", "x@y.z", "secret2");
        CareMainActivity main = AppSession.openMainScreen();
        CaptureOneActivity scanner = Robolectric.buildActivity(CaptureOneActivity.class, new Intent(main, CaptureOneActivity.class)).setup().get();

        scanner.handleDecode(new Result("f=42&s=D5&d=1", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();
        assertEquals(scanner.getString(R.string.add_device_failed_already_added_tips), shownMessage());
        scanner.handleDecode(new Result("f=42&s=D7&d=1", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();
        assertEquals("This camera is already in another Care Viewer account. ", shownMessage());
        assertFalse(scanner.isFinishing());
    }

    /** A camera's licence label (f=41, added by licence: u=32): its camera, in no account yet, is added and named. */
    @Test
    public void aLicenceLabelAddsItsNewCameraAndAsksForItsName() {
        AppSession.loggedIn();
        CloudStandIn.get().cameraOnline("D8", "");
        CloudStandIn.get().cameraHasLicence("D8", "LIC8");
        CaptureOneActivity scanner = scannerOf(AppSession.openMainScreen());

        scanner.handleDecode(new Result("f=41&u=32&s=LIC8", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();
        Intent naming = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DeviceAdditionNamingActivity.class.getName(), naming.getComponent().getClassName());
        assertEquals("D8", naming.getStringExtra("deviceId"));
        String groupId = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList().get(0).getGroupId();
        assertEquals("D8", ZJViewerSdk.getInstance().newGroupInstance(groupId).getGroupBean().getDeviceList().get(0).getDeviceId());
    }

    /**
     * Labels of cameras already in an account (local network u=16, without u, Wi-Fi abilities w=32):
     * one's own says it is added already; another account's names that account.
     */
    @Test
    public void aLabelOfACameraInAnAccountSaysWhoseItIs() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D5", "porch");
        CloudStandIn.get().cameraHasLicence("D5", "LIC5");
        CloudStandIn.get().cameraOnline("D7", "");
        CloudStandIn.get().ownerChangedTo("D7", "x@y.z", "secret2");
        CloudStandIn.get().cameraHasLicence("D7", "LIC7");
        CaptureOneActivity scanner = scannerOf(AppSession.openMainScreen());

        for (String label : new String[]{"f=40&u=16&s=LIC5", "f=41&s=LIC5"}) {
            scanner.handleDecode(new Result(label, null, null, BarcodeFormat.QR_CODE));
            AppSession.settle();
            assertEquals(label, scanner.getString(R.string.add_already_listed), shownMessage());
        }
        scanner.handleDecode(new Result("f=40&w=32&s=LIC7", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();
        assertEquals("This camera is already in another Care Viewer account. \nIt was added by the account x@y.z.", shownMessage());
        scanner.handleDecode(new Result("f=41&s=LIC9", null, null, BarcodeFormat.QR_CODE)); // no camera has it
        AppSession.settle();
        assertEquals(scanner.getString(R.string.capture_invalid_code_message), shownMessage());
        assertFalse(scanner.isFinishing());
    }

    /**
     * The scanner's controls, over the preview: the flashlight turns the phone's torch on and its second tap
     * off, the album asks for a picture, "No QR code?" opens the other ways to
     * add; a second scan is closed.
     */
    @Test
    public void theScannersControlsAreTouchedAndAct() throws Exception {
        AppSession.loggedIn();
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        app.grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        CaptureOneActivity scanner = scannerOf(AppSession.openMainScreen());

        AppSession.tapOn(scanner, scanner.findViewById(R.id.image_flashlight_tv));
        com.journeyapps.barcodescanner.BarcodeView preview = scanner.findViewById(R.id.zxing_barcode_surface);
        java.lang.reflect.Method cameraOf = com.journeyapps.barcodescanner.camera.CameraInstance.class.getDeclaredMethod("getCameraManager");
        cameraOf.setAccessible(true);
        AppSession.settle();
        com.journeyapps.barcodescanner.camera.CameraManager camera =
                (com.journeyapps.barcodescanner.camera.CameraManager) cameraOf.invoke(preview.getCameraInstance());
        assertTrue(camera.isTorchOn());
        AppSession.tapOn(scanner, scanner.findViewById(R.id.image_flashlight_tv));
        AppSession.settle();
        assertFalse(camera.isTorchOn());
        AppSession.tapOn(scanner, scanner.findViewById(R.id.image_qrcode_tv));
        assertEquals(Intent.ACTION_PICK, shadowOf(scanner).getNextStartedActivityForResult().intent.getAction());
        AppSession.tapOn(scanner, scanner.findViewById(R.id.no_qrcode_btn));
        assertEquals(com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());

        CaptureOneActivity second = scannerOf(AppSession.openMainScreen());
        AppSession.tapOn(second, second.findViewById(R.id.close_page));
        assertTrue(second.isFinishing());
    }

    /** The scanner as the device list's plus menu opens it. */
    private static CaptureOneActivity scannerOf(CareMainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        AppSession.tapOn(main, main.findViewById(R.id.addIconIv));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.add_device_text_layout).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureOneActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(CaptureOneActivity.class, scan).setup().get();
    }

    private static String shownMessage() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_content)).getText().toString();
    }

    /** A code that is no camera's: the sheet says it isn't recognised and offers to add by hand. */
    @Test
    public void aCodeThatIsNoCamerasShowsTheInvalidCodeSheet() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        CaptureOneActivity scanner = Robolectric.buildActivity(CaptureOneActivity.class, new Intent(main, CaptureOneActivity.class)).setup().get();

        scanner.handleDecode(new Result("f=42&x=1", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();

        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.torrelia.framwork.view.BottomDialogView).findFirst().get();
        assertTrue(sheet.isShowing());
        assertEquals(scanner.getString(R.string.capture_invalid_code_title),
                ((android.widget.TextView) sheet.findViewById(R.id.dialog_title_tv)).getText().toString());
        assertTrue(sheet.findViewById(R.id.manually_add).isShown());
    }

    /** An NVR's add label (f=40, added by QR code: u=8, platform d=4): the scanner can't add it, says so and opens no add page. */
    @Test
    public void anNvrsAddLabelShowsTheInvalidCodeSheetAndOpensNoAddPage() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        CaptureOneActivity scanner = Robolectric.buildActivity(CaptureOneActivity.class, new Intent(main, CaptureOneActivity.class)).setup().get();

        scanner.handleDecode(new Result("f=40&u=8&d=4&s=NVR9", null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();

        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof com.torrelia.framwork.view.BottomDialogView && d.isShowing()));
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
    }
}
