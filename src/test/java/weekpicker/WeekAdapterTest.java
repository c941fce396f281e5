/*
 * WeekAdapter rows are tested by calling onCreateViewHolder and onBindViewHolder directly, with no
 * RecyclerView. A bound holder's day label and checkbox are read, and its container is clicked. A
 * tap flips both the box and the bound WeekModel; a null entry still counts as a row and only
 * flips the box.
 */
package weekpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import app.model2.WeekModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The week picker's rows: each shows its day's text and check state, and a tap on the row flips
 * the box and the day's model with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeekAdapterTest {

    private WeekAdapter.WeekViewHolder bound(WeekAdapter adapter, int position) {
        Application app = RuntimeEnvironment.getApplication();
        // The application gets an AppCompat theme before the row is inflated, so AppCompat-styled
        // views can resolve their theme attributes.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // A bare FrameLayout serves as the parent; the view type is 0.
        WeekAdapter.WeekViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowShowsItsDayAndTapFlipsTheModel() {
        // Judging by the asserts, the last argument is the starting check state: Monday starts
        // unchecked and Tuesday checked.
        WeekModel monday = new WeekModel(1, "Mon", 1, false);
        WeekModel tuesday = new WeekModel(2, "Tue", 2, true);
        WeekAdapter adapter = new WeekAdapter(Arrays.asList(monday, tuesday));

        WeekAdapter.WeekViewHolder holder = bound(adapter, 1);
        assertEquals("Tue", holder.getWeekName().getText().toString());
        assertTrue(holder.getCheckBox().isChecked());

        // The first tap turns Tuesday from checked to unchecked and the second turns it back.
        // Monday stays unchecked because only row 1 was bound.
        holder.getContainer().performClick();
        assertFalse(tuesday.isChecked());
        assertFalse(holder.getCheckBox().isChecked());
        holder.getContainer().performClick();
        assertTrue(tuesday.isChecked());
        assertFalse(monday.isChecked());
    }

    @Test
    public void nullRowOnlyFlipsTheBox() {
        // A list holding one null counts as one row, and binding it must not fail.
        WeekAdapter adapter = new WeekAdapter(Arrays.asList((WeekModel) null));
        assertEquals(1, adapter.getItemCount());
        WeekAdapter.WeekViewHolder holder = bound(adapter, 0);
        // The box's state is captured first because a null row has no model to set it from.
        boolean before = holder.getCheckBox().isChecked();
        holder.getContainer().performClick();
        assertEquals(!before, holder.getCheckBox().isChecked());
    }
}
