/*
 * Shows a bottom-anchored, full-width dialog built from a layout resource, a given view, or a
 * RecyclerView list of PublicLayoutBean items. In the layout and view forms, the tapped button is
 * turned into an option index for ShareClickListener. In the list form, clicks go to the adapter's
 * callback. The device and group menus are set up by initDeviceMoreView or initGroupMoreView.
 * These look up their buttons in mView, which only the layoutRes constructors fill, so they need a
 * dialog built that way and must be called before the user can tap.
 */
package com.torrelia.framwork.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.Device
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.adapter.PublicLayoutAdapter
import com.torrelia.framwork.bean.PublicLayoutBean
import ui.listener.OnClickListener

open class BottomDialog : Dialog, View.OnClickListener {

     var device: Device? = null
     /**
      * Assigned only in initView; every method that uses it with a non-null assertion needs a
      * layoutRes-built dialog.
      */
     private var mView: View? = null
     private var mShareOnClickListener: ShareClickListener? = null
    /**
     * The layout is inflated before the listener is stored; that is harmless, since clicks are
     * wired only later, by the init*View methods.
     */
    constructor(context: Context?, layoutRes: Int,shareOnClickListener: ShareClickListener) : super(context!!, R.style.ShareDialog) {
        initView(layoutRes)
        mShareOnClickListener = shareOnClickListener
    }
    constructor(context: Context?, view: View?,shareOnClickListener: ShareClickListener?) : super(context!!, R.style.ShareDialog) {
        setDialogView(view)
        mShareOnClickListener = shareOnClickListener
    }

    /**
     * The list form never sets mShareOnClickListener, so its item clicks are handled only through
     * clickCallBack.
     */
    constructor(context: Context?, list: MutableList<PublicLayoutBean>,clickCallBack: OnClickListener<PublicLayoutBean>) : super(context!!, R.style.ShareDialog) {
        setDialogView(list,clickCallBack)
    }


    /**
     * Has no listener: every wired button only dismisses the dialog.
     */
    constructor(context: Context?, layoutRes: Int) : super(context!!, R.style.ShareDialog) {

        initView(layoutRes)
    }


    /**
     * Inflates the list layout, then gives the RecyclerView a vertical LinearLayoutManager and an
     * adapter that forwards item clicks to clickCallBack.
     */
    private fun getBottomListLayout(list: MutableList<PublicLayoutBean>?,clickCallBack: OnClickListener<PublicLayoutBean>): View? {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_list_layout, null, false)
        val recyclerView = view.findViewById<View?>(R.id.bottom_recyclerView) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        val adapter = PublicLayoutAdapter(list)
        adapter.setClickCallBack(clickCallBack)
        recyclerView.setAdapter(adapter)
        return view
    }

    private fun initView(layoutRes: Int) {
        // The layout is inflated with the application context rather than the dialog's own
        // context.
        mView = View.inflate(BaseApplication.getInstance(), layoutRes, null)
        setDialogView(mView)

    }

    /**
     * Makes the dialog cancelable and gives it the rounded-top background, then sets the window to
     * full width, content height and bottom gravity; a null view fails with an exception at
     * setContentView.
     */
    private fun setDialogView(view: View?) {
        val dialogWindow: Window?
        setCancelable(true)
        dialogWindow = window
        dialogWindow?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.round_top_radius_bg))
        setContentView(view!!)
        // The window attributes are copied out, changed and assigned back, which is how the width,
        // height and gravity changes reach the window.
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }


    /**
     * isSupportCloud gates the cloud button, isSdCard the SD card button, and isShare the share
     * button and its icon and text colour; isCloud and isSupport4G are not read here. Playback,
     * settings and close are always wired.
     */
    fun initDeviceMoreView(isSdCard: Boolean,isCloud: Boolean,isShare: Boolean, isSupport4G: Boolean,isSupportCloud: Boolean){
        var sdCardIv = mView!!.findViewById<ImageView>(R.id.sd_card_iv)
        var cloudIv = mView!!.findViewById<ImageView>(R.id.cloud_iv)
        var shareIv = mView!!.findViewById<ImageView>(R.id.share_iv)
        var sdCardText = mView!!.findViewById<TextView>(R.id.sd_card_text)
        var cloudText = mView!!.findViewById<TextView>(R.id.cloud_text)
        var shareText = mView!!.findViewById<TextView>(R.id.share_text)
        shareIv.setImageResource(if (isShare) R.mipmap.device_but_share else R.mipmap.device_but_no_share)
        shareText.setTextColor(ContextCompat.getColor(context, if (isShare) R.color.color_333333 else R.color.color_adadad))
        var cloud_playback =  mView!!.findViewById<View>(R.id.card_cloud_playback_but)
        var sdcard =  mView!!.findViewById<View>(R.id.sdcard_but)
        var cloud =  mView!!.findViewById<View>(R.id.cloud_but)
        var share =  mView!!.findViewById<View>(R.id.share_but)
        var setting =  mView!!.findViewById<View>(R.id.setting_but)
        var goBack =  mView!!.findViewById<View>(R.id.colose_but)


        cloud_playback.setOnClickListener(this)
        // Only the icon's enabled state and the text colour change here; whether the button can be
        // clicked is decided by cloud below.
        cloudIv.setEnabled(isSupportCloud)
        cloudText.setTextColor(ContextCompat.getColor(context, if (isSupportCloud) R.color.color_333333 else R.color.color_adadad))
        if(isSupportCloud){
            cloud.setOnClickListener(this)
            cloud.setEnabled(true)
        }else{
            cloud.setOnClickListener(null)
            cloud.setEnabled(false)
        }


        if(isSdCard){
            sdcard.setOnClickListener(this)
            sdcard.setEnabled(true)
        }else{
            // Disabled views do not deliver clicks, so the SD card option cannot fire even though
            // its listener is left unset rather than cleared.
            sdcard.setEnabled(false)
        }

         if(isShare){
             share.setOnClickListener(this)
             share.setEnabled(true)
         }else{
             share.setOnClickListener(null)
             share.setEnabled(false)
         }

        setting.setOnClickListener(this)
        goBack.setOnClickListener(this)


    }


    /**
     * Wires rename (index 0) and delete (index 1); cancel_btn matches no branch in onClick, so
     * tapping it only dismisses.
     */
    fun initGroupMoreView() {

        var resetName =  mView!!.findViewById<View>(R.id.reset_name)
        var setting =  mView!!.findViewById<View>(R.id.delete_group)
        var goBack =  mView!!.findViewById<View>(R.id.cancel_btn)


        resetName.setOnClickListener(this)
        setting.setOnClickListener(this)
        goBack.setOnClickListener(this)

    }

    fun setDeviceBean(device: Device?) {
        this.device = device
    }

    override fun show() {
        super.show()
    }

    interface ShareClickListener {
        fun onOptionClick(index: Int)
    }

    /**
     * Maps button ids to option indices: SD card 0, cloud 1, share 2, settings 3, cloud playback
     * 4. The group menu reuses 0 for rename and 1 for delete, so the listener must know which menu
     * it belongs to.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sdcard_but->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(0)
                }
            }
            R.id.cloud_but->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(1)
                }
            }
            R.id.share_but->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(2)
                }
            }
            R.id.setting_but->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(3)
                }
            }

            R.id.reset_name->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(0)
                }
            }
            R.id.delete_group->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(1)
                }
            }


            R.id.card_cloud_playback_but->{
                if (mShareOnClickListener != null) {
                    mShareOnClickListener!!.onOptionClick(4)
                }
            }
        }
        // Every click that reaches here, including close and cancel, dismisses the dialog, whether
        // or not a listener exists.
        this@BottomDialog.dismiss()
    }

    /**
     * Hides the cloud and share groups of the device menu; it does nothing when mView is null.
     */
    fun setApDirect(){
        mView?.apply {
            val group = mView!!.findViewById<View>(R.id.cloug_group)
            val share =  mView!!.findViewById<View>(R.id.share_but_group)
            group.isVisible = false
            share.isVisible = false
        }

    }


     /**
      * List form; unlike the single-view setDialogView, it neither sets the rounded background nor
      * calls setCancelable, and it applies the same bottom, full-width window layout.
      */
     fun setDialogView(list: MutableList<PublicLayoutBean>,clickCallBack: OnClickListener<PublicLayoutBean>) {
        val view = getBottomListLayout(list,clickCallBack)
        setContentView(view!!)
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }
}
