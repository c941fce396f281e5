/*
 * Inflates the shared dialog layout under an AppCompat theme, binds it with DataBindingUtil and
 * sets a MenuItem as the dialog style. executePendingBindings runs before any view is read, so the
 * bound values are already in place. One test fills every text and a click listener, then checks
 * texts, visibility and the ids that taps report. Another leaves the left button's text unset and
 * checks that the button is hidden. A third checks that the account-link layout inflates to its
 * generated binding class.
 */
package com.torrelia.framwork.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrelia.framwork.MenuItem;
import com.torrelia.framwork.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The prompt dialog that the base screens show (showPromtDialog, showCustomDialog): its layout is
 * bound through the app's data binding mappers, shows the MenuItem's texts and buttons, and a tap
 * on a button reaches the item's listener with that button's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootDialogBindingTest {

    /**
     * Gives the application an AppCompat theme before inflating, so theme attributes the layouts
     * refer to can resolve.
     */
    private LayoutInflater inflater() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        return LayoutInflater.from(app);
    }

    @Test
    public void promptDialogShowsTheItemAndHandsOnButtonTaps() {
        View view = inflater().inflate(R.layout.root_dialog_layout, null);
        RootDialogBinding binding = DataBindingUtil.bind(view);
        assertNotNull(binding);

        List<Integer> clicked = new ArrayList<>();
        MenuItem item = new MenuItem();
        item.setChecked(true);
        item.setEnabled(true);
        item.setVisible(true);
        item.setTitle("Alert");
        item.setSubtitle("Allow the camera in settings");
        item.setContent("Cancel");
        item.setButtonText("Go to settings");
        // The listener records the id of whichever view was tapped, so the two buttons can be told
        // apart.
        item.setClickListener(v -> clicked.add(v.getId()));
        binding.setDialogStyle(item);
        binding.executePendingBindings();

        assertEquals("Alert", binding.titleTv.getText().toString());
        assertEquals("Allow the camera in settings", binding.subtitleTv.getText().toString());
        assertEquals("Cancel", binding.leftBtn.getText().toString());
        assertEquals("Go to settings", binding.rightBtn.getText().toString());
        assertEquals(View.VISIBLE, binding.leftBtn.getVisibility());

        // The taps go right, then left, so the first id must be ok_btn and the second cancel_btn.
        // The button showing the button text therefore carries the ok id, and the one showing the
        // content carries the cancel id.
        binding.rightBtn.performClick();
        binding.leftBtn.performClick();
        assertEquals(2, clicked.size());
        assertEquals(R.id.ok_btn, (int) clicked.get(0));
        assertEquals(R.id.cancel_btn, (int) clicked.get(1));
    }

    @Test
    public void tipWithoutLeftButtonHidesIt() {
        RootDialogBinding binding =
                DataBindingUtil.bind(inflater().inflate(R.layout.root_dialog_layout, null));
        // Unlike the first test, neither setContent nor setEnabled is called. The left button must
        // then be hidden while the right button and the subtitle stay shown.
        MenuItem item = new MenuItem();
        item.setChecked(true);
        item.setVisible(true);
        item.setSubtitle("No settings yet");
        item.setButtonText("OK");
        binding.setDialogStyle(item);
        binding.executePendingBindings();

        assertEquals(View.GONE, binding.leftBtn.getVisibility());
        assertEquals(View.VISIBLE, binding.rightBtn.getVisibility());
        assertEquals(View.VISIBLE, binding.subtitleTv.getVisibility());
    }

    @Test
    public void accountLinkScreenInflatesItsBinding() {
        // Inflating through DataBindingUtil yields this generated binding class only if the app's
        // mappers know the layout.
        assertTrue(DataBindingUtil.inflate(inflater(), R.layout.care_viewerpro_link_amazon, null, false)
                instanceof CareViewerproLinkAmazonBinding);
    }
}
