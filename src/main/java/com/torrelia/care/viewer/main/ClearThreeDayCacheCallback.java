/*
 * Result callback for the three-day cache clean started from UserFragment's bottom sheet. Success
 * and error are handled the same way: the fragment's cache size text is re-read and the sheet is
 * dismissed.
 */
package com.torrelia.care.viewer.main;

import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.torrelia.framwork.utiles.DialogHelper;

class ClearThreeDayCacheCallback implements IResultCallback {
    final UserFragment userFragment;
    final DialogHelper dialog;

    ClearThreeDayCacheCallback(UserFragment userFragment, DialogHelper dialog) {
        this.userFragment = userFragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        userFragment.updateCacheSize();
        dialog.dismiss();
    }

    @Override
    public void onError(int errorCode) {
        userFragment.updateCacheSize();
        dialog.dismiss();
    }
}
