package com.torrelia.framwork.view

import android.content.Context
import android.view.View

/**
 * The bottom dialog holding a view that the screen inflated itself (see BottomDialog); its
 * buttons are the screen's own, so no ShareClickListener is set.
 */
class BottomDialogView(context: Context?, view: View?) : BottomDialog(context, view, null)
