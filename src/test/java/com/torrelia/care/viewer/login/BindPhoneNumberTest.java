package com.torrelia.care.viewer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.constants2.WebUrls;

/**
 * Binding a phone number: the cloud page asks for the SMS package of an account without a number,
 * the app offers to bind one, and the bind screen sends a code to the number and binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneNumberTest {

    /** The bind screen, opened from the cloud page's prompt as a user without a number meets it. */
    private static BindPhoneNumberActivity openBindScreen() {
        AppSession.loggedIn();
        CloudStandIn.get().cameraSupportsCloud("cam-1");
        AppSession.accountHasCamera("cam-1", "Door");
        CareMainActivity main = AppSession.openMainScreen();
        CloudBuyActivity page = Robolectric.buildActivity(CloudBuyActivity.class, new Intent(main, CloudBuyActivity.class)
                .putExtra("web_url", WebUrls.getCloudPurchaseUrl("cam-1"))).setup().get();
        WebView webView = page.findViewById(R.id.cloud_buy_webview);
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "https://jsbridge/5/getSMSNum?", "", result));
        AppSession.settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.to_binding).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BindPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BindPhoneNumberActivity.class, next).setup().get();
    }

    /** Types the number, asks for the code, and returns the number as the cloud knows it. */
    public static String sendCode(BindPhoneNumberActivity bind) {
        ((EditText) bind.findViewById(R.id.phone_number_edit)).setText("5550100");
        bind.findViewById(R.id.send_verify_code).performClick();
        AppSession.settle();
        String area = ((TextView) bind.findViewById(R.id.area_cede_tv)).getText().toString().replace("+", "");
        return area + "-5550100";
    }

    public static void confirm(BindPhoneNumberActivity bind, String code) {
        ((EditText) bind.findViewById(R.id.verify_code_edit)).setText(code);
        bind.findViewById(R.id.confirm_btn).performClick();
        AppSession.settle();
    }

    @Test
    public void theCodeSentToTheNumberBindsItToTheAccount() {
        BindPhoneNumberActivity bind = openBindScreen();
        String number = sendCode(bind);

        confirm(bind, CloudStandIn.get().codeSentTo(number));

        assertTrue(bind.isFinishing());
        assertEquals(8012, shadowOf(bind).getResultCode());
        assertEquals(number, shadowOf(bind).getResultIntent().getStringExtra("phone_number"));
        assertEquals(number, ZJViewerSdk.getInstance().getUserInstance().getOwnerAccountInfo().getMobile());
    }

    @Test
    public void aWrongCodeBindsNothing() {
        BindPhoneNumberActivity bind = openBindScreen();
        String number = sendCode(bind);

        confirm(bind, "000000".equals(CloudStandIn.get().codeSentTo(number)) ? "111111" : "000000");

        assertTrue(!bind.isFinishing());
        assertNull(ZJViewerSdk.getInstance().getUserInstance().getOwnerAccountInfo().getMobile());
        AppSession.tapOn(bind, bind.findViewById(R.id.back_img)); // the title bar's arrow leaves, as its word does
        assertTrue(bind.isFinishing());
    }
}
