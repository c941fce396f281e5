/*
 * Binds one banner item's image. updateUI switches the URL to https, cancels the holder's earlier
 * load and asks Glide for a bitmap with rounded corners. It then scales that bitmap, on the view's
 * thread, to the ImageView's width and reports the scaled height through the callback. The load
 * and the companion helpers share the imageView and callback fields, so initView must run before a
 * result arrives. A result is applied only while its target is still the current bannerTarget, so
 * a late bitmap from an earlier item never replaces the current one.
 */
package com.torrelia.framwork.view.banner

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hm.base.BaseApplication
import com.torrelia.carepro.model.ImageTitleBean
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.ImageUtils
import callback.TimeSyncCallback

class BannerImageHolder(view: View?) : Holder<ImageTitleBean>(view) {


    /**
     * 在banner内传值进来
     */
    private var callback: TimeSyncCallback? = null


    private var imageView: ImageView? = null

    private var bannerTarget: CustomTarget<Bitmap>? = null

    fun setCallback(callback: TimeSyncCallback) {
        this.callback = callback
    }

    override fun initView(view: View?) {
        imageView = view?.findViewById(R.id.banner_image)
    }

    override fun updateUI(picAndTitle: ImageTitleBean?) {
        if (picAndTitle?.imageUrl?.contains("http:") == true) {
            picAndTitle.imageUrl = picAndTitle.imageUrl?.replace("http:", "https:")
        }
        // Loads with the application context, so the request is not tied to this holder's view
        // lifecycle; the previous request is cleared when the holder is bound to a new item.
        bannerTarget?.let { Glide.with(BaseApplication.getInstance()).clear(it) }
        bannerTarget = Glide.with(BaseApplication.getInstance()).asBitmap()
            .load(picAndTitle?.imageUrl)
            .transform(RoundedCorners(5))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    resource.height
                    imageView?.post {
                        // Inside the posted block, this is still the anonymous target, so the
                        // identity check drops results from requests that a later updateUI has
                        // replaced.
                        if (bannerTarget === this) applyBitmap(resource, this@BannerImageHolder)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    /**
     * An ImageView target that shows the bitmap at its native pixel height: it sets the view's
     * layout height to match and reports that height.
     */
    class BannerImageTarget(
        /**
         * 要加载图片的ImageView控件
         */
        private val imageView: ImageView?,
        private val callback: TimeSyncCallback?
    ) : BitmapImageViewTarget(imageView) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            super.onResourceReady(resource, transition)
            imageView?.setImageBitmap(resource)
            resource.width
            val height = resource.height
            val layoutParams: ViewGroup.LayoutParams? = imageView?.layoutParams

            if (layoutParams != null) {
                layoutParams.height = height
                imageView?.layoutParams = layoutParams
            } else {
                // With no existing params, the width fills the parent and the height is set on the
                // next line.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams
                        .MATCH_PARENT, 0.toInt()
                )
                layoutParams.height = height
                imageView?.layoutParams = layoutParams
            }
            callback?.onHeight(height)
        }

    }


    companion object {

        private fun getImageView(bannerImageHolder: BannerImageHolder): ImageView? {
            return bannerImageHolder.imageView
        }

        private fun getCallback(bannerImageHolder: BannerImageHolder): TimeSyncCallback? {
            return bannerImageHolder.callback
        }


        /**
         * Scales to the ImageView's current width (0 if the view is gone), so the callback gets
         * the scaled height, or 0 when scaling yields null.
         */
        private fun applyBitmap(resource: Bitmap, holder: BannerImageHolder) {
            val scaleBitmap: Bitmap? = ImageUtils.getInstance().scaleToWidth(
                BaseApplication.getInstance(),
                resource,
                getImageView(holder)?.width ?: 0
            )
            getCallback(holder)?.onHeight(scaleBitmap?.height ?: 0)
            getImageView(holder)?.setImageBitmap(scaleBitmap)

        }
    }


}
