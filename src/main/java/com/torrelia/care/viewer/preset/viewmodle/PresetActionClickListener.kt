/*
 * Forwards a view click to PresetViewModel.onActionClick, passing the presenter, activity, Ref
 * holders and text view given at construction, plus the clicked view.
 */
package com.torrelia.care.viewer.preset.viewmodle

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PresetActionClickListener(
    val presenter: PresetViewModel,
    val activity: Activity,
    val isBuyState: Ref.BooleanRef,
    val i: Ref.IntRef,
    val textView: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        PresetViewModel.onActionClick(presenter,activity, isBuyState, i, textView,v)
    }

}
