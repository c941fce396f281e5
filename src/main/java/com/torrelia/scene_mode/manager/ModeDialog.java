/*
 * Builds and shows two bottom sheets through the DialogHelper instance. One switches a single
 * ProtectionItem on or off. The other picks the HOME, AWAY or REMOVAL protection mode, or opens
 * AKeyProtectionActivity for editing. Each show method inflates its layout, shows a check view for
 * the current choice and binds click lambdas that capture the helper and the listener. The
 * handlers dismiss the sheet and report the choice through the BroadcastTaskSwitchListener.
 */
package com.torrelia.scene_mode.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import model.ProtectionItem;

import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.scene_mode.AKeyProtectionActivity;
import com.torrelia.scene_mode.R;

import ui.listener.BroadcastTaskSwitchListener;

public class ModeDialog {

    private static void onOpenCancelClick(DialogHelper dialogHelper, View clickedView) {
        dialogHelper.dismiss();
    }

    private static void onModeCancelClick(DialogHelper dialogHelper, View clickedView) {
        dialogHelper.dismiss();
    }

    private static void onParentClick(View clickedView) {
    }

    /**
     * Shows the on/off sheet for item; exactly one of the two check views is visible, matching
     * item.isOn() at the moment the sheet opens.
     */
    public static void showOpenDialog(Activity activity, ProtectionItem item, final BroadcastTaskSwitchListener<ProtectionItem> callback) {
        DialogHelper dialogHelper = DialogHelper.getInstance();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.iot_open_dialog_layout, null, false);
        TextView nameTV = contentView.findViewById(R.id.iot_name);
        View openSelectIV = contentView.findViewById(R.id.iot_open_select);
        View closeSelectIV = contentView.findViewById(R.id.iot_close_select);
        if (item.isOn()) {
            openSelectIV.setVisibility(View.VISIBLE);
            closeSelectIV.setVisibility(View.GONE);
        } else {
            closeSelectIV.setVisibility(View.VISIBLE);
            openSelectIV.setVisibility(View.GONE);
        }
        nameTV.setText(item.getName());
        // The state before any choice is kept so the click handlers can tell whether the pick
        // differs from it.
        boolean old = item.isOn();
        // Both choice lambdas capture the same item, old flag, callback and helper, so whichever
        // option is tapped updates the one item passed in.
        contentView.findViewById(R.id.iot_open).setOnClickListener(clickedView -> onOpenSelectClick(item, old, callback, dialogHelper, clickedView));
        contentView.findViewById(R.id.iot_close).setOnClickListener(clickedView -> onCloseSelectClick(item, old, callback, dialogHelper, clickedView));
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(clickedView -> onOpenCancelClick(dialogHelper, clickedView));
        dialogHelper.showBottomSheet(activity, contentView);
    }

    /**
     * Mutates item in place and hands that same object to callback, then dismisses. changed
     * records a real switch: with old false, choosing on sets changed true; with old true it sets
     * changed false.
     */
    private static void onOpenSelectClick(ProtectionItem item, boolean old, BroadcastTaskSwitchListener<ProtectionItem> callback, DialogHelper dialogHelper, View clickedView) {
        item.setOn(true);
        item.setChanged(!old);
        callback.onChanged(item);
        dialogHelper.dismiss();
    }

    /**
     * Mirror of onOpenSelectClick: with old true, choosing off sets changed true; with old false
     * the item was already off and changed becomes false.
     */
    private static void onCloseSelectClick(ProtectionItem item, boolean old, BroadcastTaskSwitchListener<ProtectionItem> callback, DialogHelper dialogHelper, View clickedView) {
        item.setOn(false);
        item.setChanged(old);
        callback.onChanged(item);
        dialogHelper.dismiss();
    }

    /**
     * The mode handlers dismiss before notifying, so the callback runs with the sheet already
     * closed.
     */
    private static void onHomeClick(DialogHelper dialogHelper, BroadcastTaskSwitchListener<ProtectionModeEnum> callback, View clickedView) {
        dialogHelper.dismiss();
        callback.onChanged(ProtectionModeEnum.HOME);
    }

    private static void onAwayClick(DialogHelper dialogHelper, BroadcastTaskSwitchListener<ProtectionModeEnum> callback, View clickedView) {
        dialogHelper.dismiss();
        callback.onChanged(ProtectionModeEnum.AWAY);
    }

    private static void onRemovalClick(DialogHelper dialogHelper, BroadcastTaskSwitchListener<ProtectionModeEnum> callback, View clickedView) {
        dialogHelper.dismiss();
        callback.onChanged(ProtectionModeEnum.REMOVAL);
    }

    /**
     * Closes the sheet and opens AKeyProtectionActivity with deviceId under the "deviceId" extra
     * key.
     */
    private static void onEditModeClick(DialogHelper dialogHelper, Activity activity, String deviceId, View clickedView) {
        dialogHelper.dismiss();
        Intent intent = new Intent(activity, AKeyProtectionActivity.class);
        intent.putExtra("deviceId", deviceId);
        activity.startActivity(intent);
    }

    /**
     * Shows the mode picker with the check view for the current mode visible and the other two
     * hidden.
     */
    public static void showModeDialog(Activity activity, String deviceId, ProtectionModeEnum mode, final BroadcastTaskSwitchListener<ProtectionModeEnum> callback) {
        DialogHelper dialogHelper = DialogHelper.getInstance();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.mode_open_dialog_layout, null, false);
        ImageView homeCheckIV = contentView.findViewById(R.id.home_select);
        ImageView awayCheckIV = contentView.findViewById(R.id.away_select);
        ImageView removalCheckIV = contentView.findViewById(R.id.removal_select);
        if (mode == ProtectionModeEnum.HOME) {
            homeCheckIV.setVisibility(View.VISIBLE);
            awayCheckIV.setVisibility(View.GONE);
            removalCheckIV.setVisibility(View.GONE);
        } else if (mode == ProtectionModeEnum.AWAY) {
            homeCheckIV.setVisibility(View.GONE);
            awayCheckIV.setVisibility(View.VISIBLE);
            removalCheckIV.setVisibility(View.GONE);
        } else if (mode == ProtectionModeEnum.REMOVAL) {
            homeCheckIV.setVisibility(View.GONE);
            awayCheckIV.setVisibility(View.GONE);
            removalCheckIV.setVisibility(View.VISIBLE);
        } else {
            homeCheckIV.setVisibility(View.GONE);
            awayCheckIV.setVisibility(View.GONE);
            removalCheckIV.setVisibility(View.GONE);
        }
        View homeView = contentView.findViewById(R.id.home_view);
        homeView.setOnClickListener(clickedView -> onHomeClick(dialogHelper, callback, clickedView));
        View awayView = contentView.findViewById(R.id.away_view);
        awayView.setOnClickListener(clickedView -> onAwayClick(dialogHelper, callback, clickedView));
        View removalView = contentView.findViewById(R.id.removal_view);
        removalView.setOnClickListener(clickedView -> onRemovalClick(dialogHelper, callback, clickedView));
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        cancelBtn.setClickable(true);
        cancelBtn.performClick();
        cancelBtn.setOnClickListener(clickedView -> onModeCancelClick(dialogHelper, clickedView));
        View editModeTV = contentView.findViewById(R.id.edit_mode_tv);
        editModeTV.setOnClickListener(clickedView -> onEditModeClick(dialogHelper, activity, deviceId, clickedView));
        contentView.findViewById(R.id.parent).setOnClickListener(clickedView -> onParentClick(clickedView));
        dialogHelper.showBottomSheet(activity, contentView);
    }

}
