/*
 * Renders a gateway IoT device's message rows through GatewayMessageAdapter under Robolectric and
 * checks the views that get bound. Rows are built with the title and message helpers. bind then
 * binds each position on its own, creating a holder of that position's view type inside a
 * throwaway parent. The single test checks three rows: a month title, a new message in red with
 * its checkbox ticked, and a low-power event whose text is replaced.
 */
package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A gateway IoT device's message list: month titles, new messages in red, low-power events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayMessageAdapterTest {

    /**
     * A title row carries only a date, and the test expects the adapter to show just its year and
     * month, so "2026-12-13" is shown as "2026-12".
     */
    private static GatewayIotMessageModel title(String day) {
        GatewayIotMessageModel m = new GatewayIotMessageModel();
        m.setTitle(true);
        m.setMsgMonth(day);
        return m;
    }

    /**
     * Builds a plain message row; only time, event id, content and the new flag are set, and the
     * title flag is left at its default.
     */
    private static GatewayIotMessageModel message(String time, int eventId, String content, boolean isNew) {
        GatewayIotMessageModel m = new GatewayIotMessageModel();
        m.setMessageTime(time);
        m.setEventId(eventId);
        m.setMsgContent(content);
        m.setNewMessage(isNew);
        return m;
    }

    /**
     * Uses the view type the adapter reports for the position, so a title position gets a title
     * holder and a message position gets a message holder.
     */
    private static RecyclerView.ViewHolder bind(GatewayMessageAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void monthTitleNewMessageAndLowPowerRows() {
        Application app = RuntimeEnvironment.getApplication();
        List<GatewayIotMessageModel> rows = new ArrayList<>();
        rows.add(title("2026-12-13"));
        rows.add(message("2026-12-13 10:30:05", 1, "door opened", true));
        // This row is not new, yet the test expects red text at this position, and its content
        // "ignored" is expected to be replaced by the low-power string.
        rows.add(message("2026-12-12 08:00:00", 116, "ignored", false));
        GatewayMessageAdapter adapter = new GatewayMessageAdapter(app, rows);

        RecyclerView.ViewHolder titleRow = bind(adapter, 0);
        assertEquals("2026-12", ((TextView) titleRow.itemView.findViewById(R.id.message_month_tv)).getText().toString());

        RecyclerView.ViewHolder newRow = bind(adapter, 1);
        TextView date = newRow.itemView.findViewById(R.id.msg_date_tv);
        TextView content = newRow.itemView.findViewById(R.id.msg_content_tv);
        // The date drops the year and joins month-day and time with two tab characters, so
        // "2026-12-13 10:30:05" becomes "12-13\t\t10:30:05".
        assertEquals("12-13\t\t10:30:05", date.getText().toString());
        assertEquals("door opened", content.getText().toString());
        assertTrue(((CheckBox) newRow.itemView.findViewById(R.id.indicator)).isChecked());
        // The colour is read from the resource rather than written as a number, so the check
        // follows whatever value the resource holds.
        int red = ContextCompat.getColor(app, R.color.color_EB0000);
        assertEquals(red, content.getCurrentTextColor());
        assertEquals(red, date.getCurrentTextColor());

        // A low-power event shows the fixed low-power text in red, whatever its own text says.
        TextView lowPower = bind(adapter, 2).itemView.findViewById(R.id.msg_content_tv);
        assertEquals(app.getString(R.string.device_low_power), lowPower.getText().toString());
        assertEquals(red, lowPower.getCurrentTextColor());
    }
}
