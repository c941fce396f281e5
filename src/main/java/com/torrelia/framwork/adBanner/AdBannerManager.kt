/*
 * Builds a closable banner view from the first advertising entry and records dismissals so the
 * same ad is not shown again. createBannerView checks two kinds of dismissal state: the
 * process-wide clickedAdCodes map, and a date stored in EasySpHelper under adcode plus adsource.
 * onAdClick, wired to the close icon, writes one of them. Banner taps go through
 * BannerClickListener to the caller's BannerCallback.
 */
package com.torrelia.framwork.adBanner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torrelia.carepro.model.ImageTitleBean
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.view.banner.MyBannerView
import callbacks.BannerCallback
import callbacks.BannerClickCallback
import kotlin.LazyThreadSafetyMode

class AdBannerManager private constructor() {
    /**
     * Returns null for a null or empty list, or when entry 0 fails the display check. The whole
     * list goes to the banner, but only entry 0 decides visibility, the close icon and the tag.
     */
    fun createBannerView(context: Activity, mAdvertising: ArrayList<ImageTitleBean>?, callback: BannerCallback): View? {
        "mAdvertising = $mAdvertising"
        var adView: MyBannerView? = null
        if (mAdvertising.isNullOrEmpty()) {
            return adView
        }
        val bean = mAdvertising[0]
        val isAdClick = clickedAdCodes[bean.adcode] ?: false
        val clickDate = EasySpHelper.getInstance(context).getString(bean.adcode + bean.adsource)
        // All three must hold. A date stored earlier today equals getCurrentDate() and suppresses
        // the banner until that date string changes.
        if (!isAdClick && DateUtil2.getCurrentDate() != clickDate && "zzy" == bean.adsource) {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            adView = MyBannerView(context).apply {
                layoutParams = params
                initView(mAdvertising, BannerClickListener(callback))
                tag = bean
                if (bean.skip == 1) {
                    val closeParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    closeParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    val imageView = ImageView(context).apply {
                        setImageResource(R.mipmap.banner_close)
                        layoutParams = closeParams
                        addView(this)
                    }
                    imageView.setOnClickListener {
                        onAdClick(callback, bean, context, it)
                    }
                }
            }
        }
        return adView
    }

    /**
     * The callback is told first, then the dismissal is recorded. With skip_type 1, today's date
     * is persisted, so the ad can return on a later date. Any other value only sets the in-memory
     * flag, which lasts until the process ends.
     */
    private fun onAdClick(callback: BannerCallback, imageTitleBean: ImageTitleBean, con: Activity, view: View) {
        callback.onAdClosed()
        if (imageTitleBean.skip_type == 1) {
            EasySpHelper.getInstance(con).putString(imageTitleBean.adcode + imageTitleBean.adsource, DateUtil2.getCurrentDate())
        } else {
            imageTitleBean.adcode.let {
                clickedAdCodes[it] = true
            }
        }
    }

    /**
     * Taps on entries whose click is 0 are dropped; all others are forwarded with the event code.
     */
    class BannerClickListener internal constructor(private val callback: BannerCallback) : BannerClickCallback {
        override fun onBannerClicked(bean: ImageTitleBean) {
            if (bean.click == 0) {
                return
            }
            // event code reported for a banner click
            callback.onItemClick(6033, bean)
        }
    }

    companion object {
        @JvmStatic
        val instance: AdBannerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdBannerManager() }
        val clickedAdCodes = hashMapOf<String, Boolean>()
    }
}
