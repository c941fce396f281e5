/*
 * Finishes a delete-all-cruise operation on the activity. On failure it closes the dialog and
 * shows a toast. On success it empties the shared cruise data and closes the activity with a
 * result.
 */
package com.torrelia.care.viewer.preset

import android.content.Intent
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.framwork.utiles.KdToast
import kotlin.jvm.internal.Ref

internal fun PresetEditActivity.deleteAllCruiseBody(failed: Ref.BooleanRef) {
    if (failed.element) {
        dismissDialog()
        KdToast.showFaildToast(R.string.warnning_delete_fail)
    } else {
        (CruisingTaskViewModel.getCruiseLiveData().value)?.forEach {
            it.presets.clear()
            it.timePolicies.toMutableList().clear()
        }
        (CruisingTaskViewModel.getCruiseLiveData().value as? MutableList)?.clear()
        dismissDialog()
        // Result code 1010 with extra remote_upgrade set to 1000 is set before finish, so the
        // caller receives it.
        setResult(1010, Intent().putExtra("remote_upgrade", 1000))
        finish()
    }
}
