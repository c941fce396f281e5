/*
 * Builds a bottom sheet in code: builder() must run first, since it creates the dialog and the
 * column that every other method uses. addSheetItem appends numbered rows to that column, and
 * show() appends one cancel row before showing. The dialog, the column, the row counter and the
 * cancel flag are the state these calls share.
 */
package com.torrelia.care.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices sliding up from the bottom: addSheetItem adds a row (text, color, what a tap
 * does; the tap closes the sheet and hands over the row's number, from 1), a cancel row closes it.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    /**
     * Numbers the rows. builder() does not reset it, so after two rows and a new builder() call
     * the next row gets 3.
     */
    private int count;
    /**
     * Keeps a repeated show() from adding a second cancel row; builder() clears it because its new
     * column has none.
     */
    private boolean cancelAdded;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        cancelAdded = false;
        content.setBackgroundColor(Color.WHITE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, int color, OnSheetItemClickListener listener) {
        // Pre-increment makes the first row 1; each listener keeps its own number, not the count
        // at tap time.
        final int which = ++count;
        TextView row = row(text, color);
        row.setOnClickListener(v -> {
            // A null listener still leaves the row closing the sheet.
            if (listener != null) listener.onClick(which);
            dialog.dismiss();
        });
        content.addView(row);
        return this;
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        // 48 dp in pixels: a density of 2.0 gives 96 px.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    public void show() {
        // Added only at show(), so the cancel row sits below every row added before the first
        // show.
        if (!cancelAdded) {
            TextView cancel = row(context.getString(android.R.string.cancel), Color.GRAY);
            cancel.setOnClickListener(v -> dialog.dismiss());
            content.addView(cancel);
            cancelAdded = true;
        }
        dialog.show();
    }
}
