/*
 * Shows a full-screen add-device chooser with three entries and forwards a tap on each entry to
 * one method of a listener. One shared instance holds the current listener and dialog; each show
 * replaces both, and dismissPopup closes the last one shown.
 */
package com.torrelia.care.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.callback.ThreeActionListener
import com.torrelia.framwork.utiles.DialogHelper
import kotlin.jvm.JvmStatic

class AddDevicePopupwindow private constructor() : View.OnClickListener {
    private var popupWindow: DialogHelper? = null
    private var addDeviceEntryLisener: ThreeActionListener? = null
    private fun initView(view: View) {
        val addDeviceTextLayout = view.findViewById<View>(R.id.add_device_text_layout)
        val addDeviceLayout = view.findViewById<View>(R.id.add_device_layout)
        val addApDeviceLayout = view.findViewById<View>(R.id.ap_directly_connected_layout)
        addApDeviceLayout.visibility = View.VISIBLE
        // A tap on the background root closes the dialog; the entry rows handle their own taps.
        view.setOnClickListener { v: View? -> dismissPopup() }
        addDeviceTextLayout.setOnClickListener(this)
        addDeviceLayout.setOnClickListener(this)
        addApDeviceLayout.setOnClickListener(this)
    }

    fun addedDevicePopupWindow(context: Activity, parentView: View, addDeviceEntryLisener: ThreeActionListener) {
        this.addDeviceEntryLisener = addDeviceEntryLisener
        val view = LayoutInflater.from(context).inflate(R.layout.add_device_popupwindow_layout_new, null)
        initView(view)
        // A dialog from an earlier call is not closed here; its reference is simply overwritten.
        popupWindow = DialogHelper.getInstance().showFullView(context, view)
    }

    override fun onClick(v: View?) {
        // A choice does not close the dialog; the listener decides whether to call dismissPopup.
        when (v?.id) {
            R.id.add_device_layout -> {
                    addDeviceEntryLisener?.onFirstAction()
            }
            R.id.add_device_text_layout -> {
                    addDeviceEntryLisener?.onSecondAction()
            }
            R.id.ap_directly_connected_layout -> {
                addDeviceEntryLisener?.onThirdAction()
            }
        }
    }

    fun dismissPopup() {
        // Before the first show there is no dialog, so this does nothing.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    companion object {
        private var instances: AddDevicePopupwindow? = null
        @JvmStatic
        fun getInstances(): AddDevicePopupwindow {
            // Created on the first call and reused afterwards, so the listener and the dialog
            // always belong to the latest show.
            if (instances == null) {
                synchronized(AddDevicePopupwindow::class.java) {
                    if (instances == null) {
                        instances = AddDevicePopupwindow()
                    }
                }
            }
            return instances!!
        }
    }
}
