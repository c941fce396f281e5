/*
 * Single callback receiving the View that was clicked.
 */
package ui.listener;

import android.view.View;

public interface ClickAction {
    void onViewClicked(View view);
}
