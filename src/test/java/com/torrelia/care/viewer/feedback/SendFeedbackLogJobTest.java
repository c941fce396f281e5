/*
 * Drives the help and feedback screens from a logged-in main screen, with AppSession holding the
 * account and CloudStandIn holding the camera and its log. openHelp walks from the user tab to the
 * help page, and each test goes on from help to HelpAndFeedbackActivity and then to the send-log
 * fragment. The second test checks that Send refuses until a selected camera's log has arrived,
 * then reads the zip handed to the mail chooser through its content URI and checks the camera's
 * log inside it.
 */
package com.torrelia.care.viewer.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.feedback.fragment.SendLogFragment;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.user.HelpActivity;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Scanner;

/** Help and feedback, send log: the camera's log is collected, zipped and handed to a mail app for the service mailbox. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackLogJobTest {

    /**
     * Depth-first search of the view tree that returns the first RecyclerView in child order, or
     * null when the subtree holds none. The loop's instanceof test makes a view that is not a
     * group run zero iterations, so the cast is never reached on a plain view.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user tab's help page. */
    private static HelpActivity openHelp() {
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        // Empties the started-activity queue so that the next getNextStartedActivity call returns
        // the Intent of the help row's tap and not one queued earlier.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own before the user tapped anything
        }
        main.findViewById(R.id.help_layout).performClick();
        return Robolectric.buildActivity(HelpActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Help's "Send logs" leads to the log page; its "Help" and WeChat rows, which no code serves, are not shown; the feedback rows say what they do. */
    @Test
    public void helpsSendLogsRowLeadsToTheLogPage() {
        AppSession.loggedIn();
        HelpActivity help = openHelp();
        assertFalse(help.findViewById(R.id.help_layout).isShown());
        assertFalse(help.findViewById(R.id.follow_weixin_layout).isShown()); // Me/Help/FollowWechat is off and read by no code

        help.findViewById(R.id.send_log_layout).performClick();
        HelpAndFeedbackActivity feedback = Robolectric.buildActivity(HelpAndFeedbackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        AppSession.settle();
        // The two arrays are read in pairs by index: the first child of each row must be a shown
        // TextView carrying the matching string.
        int[] rows = {R.id.questions_feedback, R.id.send_log_layout};
        int[] words = {R.string.web_questions_feedback_label, R.string.root_sidebar_send_log_label};
        for (int i = 0; i < rows.length; i++) {
            TextView label = (TextView) ((ViewGroup) feedback.findViewById(rows[i])).getChildAt(0);
            assertTrue(label.isShown());
            assertEquals(feedback.getString(words[i]), label.getText().toString());
        }
        feedback.findViewById(R.id.send_log_layout).performClick();
        AppSession.settle();
        boolean logPage = false;
        // A visible SendLogFragment among the manager's fragments counts as the log page being
        // shown; a hidden instance would not count.
        for (Fragment f : feedback.getSupportFragmentManager().getFragments()) {
            logPage |= f instanceof SendLogFragment && f.isVisible();
        }
        assertTrue(logPage);
    }

    @Test
    public void selectedCameraLogIsMailedAndNothingUploadedIsRefused() throws Exception {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraKeepsLog("D1", "boot ok");
        Application app = RuntimeEnvironment.getApplication();
        HelpActivity help = openHelp();
        help.findViewById(R.id.problem_feedback).performClick();
        HelpAndFeedbackActivity feedback = Robolectric.buildActivity(HelpAndFeedbackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        AppSession.settle();
        AppSession.tapOn(feedback, feedback.findViewById(R.id.send_log_layout));
        AppSession.settle();

        RecyclerView list = firstList(feedback.findViewById(R.id.fragment_view));
        assertTrue(AppSession.topOnScreen(list) + list.getHeight() <= 1920);
        ArrayList<View> found = new ArrayList<>();
        feedback.findViewById(R.id.fragment_view).findViewsWithText(found, feedback.getString(R.string.send),
                View.FIND_VIEWS_WITH_TEXT);
        // Send is found by its string among the fragment's views, and the first match is used.
        View send = found.get(0);
        AppSession.tapOn(feedback, send); // nothing chosen
        assertEquals(feedback.getString(R.string.log_select_prompt), ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // Position 1 is treated as the camera's row; a height above zero shows it was laid out, so
        // the tap lands on a real view.
        View camera = list.getLayoutManager().findViewByPosition(1);
        assertTrue(camera.getHeight() > 0);
        AppSession.tapOn(feedback, camera); // the camera: selected, not uploaded yet
        AppSession.tapOn(feedback, send);
        // The count rising by exactly one shows a fresh toast with the same prompt, so a camera
        // that is selected but whose log has not arrived is still refused.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(feedback.getString(R.string.log_select_prompt), ShadowToast.getTextOfLatestToast());

        // Settling lets CloudStandIn deliver the camera's log, after which Send goes through.
        AppSession.settle(); // the camera's log arrives
        AppSession.tapOn(feedback, send);
        Intent chooser = null;
        // The chooser is not yet started when the tap returns, so this polls the application's
        // queue up to 100 times at 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50);
            chooser = shadowOf(app).getNextStartedActivity();
        }
        // The chooser wraps the mail Intent in EXTRA_INTENT; the first EXTRA_EMAIL address must be
        // the service mailbox from the app's strings.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.service_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        File zip = new File(app.getCacheDir(), "received.zip");
        // read as the mail app would; left open, since closing a provider's descriptor here needs java.io opened to reflection
        InputStream in = app.getContentResolver().openInputStream((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM));
        try (OutputStream out = new FileOutputStream(zip)) {
            in.transferTo(out);
        }
        // The password is set on the ZipFile before an entry is read; the log sits at D1/D1.log, a
        // folder named after the device holding a file of the same name.
        ZipFile received = new ZipFile(zip);
        received.setPassword("ZIP_PASSWORD_PLACEHOLDER");
        FileHeader log = received.getFileHeader("D1/D1.log");
        // The \A delimiter makes the scanner return the whole entry as one token, which must equal
        // the log CloudStandIn was given.
        assertEquals("boot ok", new Scanner(received.getInputStream(log)).useDelimiter("\\A").next());
        // No second activity was started after the chooser.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
