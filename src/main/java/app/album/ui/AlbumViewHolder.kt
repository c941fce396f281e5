/*
 * Binds one AlbumTabInfo to a tab row. The row is highlighted when its album type equals the
 * selected type passed to bind. The clock icon depends on openFlag, and the title is replaced with
 * a localized label for types "1" to "4". A click hands the info and its numeric type to the
 * callback.
 */
package app.album.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hm.adbase.R as AdbaseR
import com.hm.base.BaseApplication
import com.hm.base.R as BaseR
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.album.AlbumTabInfo
import com.torrelia.care.viewer.callback.AlbumCallback
import com.torrelia.pay.R as PayR

class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var view: View = itemView
    private var titleView: TextView? = itemView.findViewById(R.id.ia_tag_tv)
    private var clockIcon: AppCompatImageView? = view.findViewById(R.id.ia_tag_clock_iv)

    private fun onAlbumClicked(callback: AlbumCallback?, info: AlbumTabInfo, view: View) {
        // toInt throws NumberFormatException when albumType is not numeric text.
        callback?.onAlbumAction(info.albumInfo.albumType.toInt(), info)
    }

    public fun bind(info: AlbumTabInfo, type: Int, callback: AlbumCallback?) {
        titleView?.text = "info.title"
        // albumType is a String, so the Int is converted before comparing. For example, type 2
        // matches "2" and gets the blue-tinted style, while every other row gets the grey style.
        if (info.albumInfo.albumType == type.toString()) {
            titleView?.background = ContextCompat.getDrawable(view.context, PayR.drawable.round_radius_10_1a3978fb_bg)
            titleView?.setTextColor(ContextCompat.getColor(view.context, BaseR.color.color_3978FB))
        } else {
            titleView?.background = ContextCompat.getDrawable(view.context, PayR.drawable.round_radius_10_fff5f5f5_bg)
            titleView?.setTextColor(ContextCompat.getColor(view.context, AdbaseR.color.color_9194A5))
        }
        // Only an openFlag of exactly "1" hides the clock; any other value, empty included, shows
        // it.
        clockIcon?.visibility = if (info.albumInfo.openFlag == "1") {
            View.GONE
        } else {
            View.VISIBLE
        }
        // For any type other than "1" to "4", the text set at the start of bind is left in place.
        when(info.albumInfo.albumType) {
            "1" -> {
                titleView?.text = BaseApplication.getInstance().getString(AdbaseR.string.album_normal)
            }
            "2" -> {
                titleView?.text = BaseApplication.getInstance().getString(AdbaseR.string.album_old_man)
            }
            "3" -> {
                titleView?.text = BaseApplication.getInstance().getString(AdbaseR.string.album_kids)
            }
            "4" -> {
                titleView?.text = BaseApplication.getInstance().getString(AdbaseR.string.album_pets)
            }
            else -> {

            }
        }
        // The listener is set again on every bind, so a recycled row reports the info it currently
        // shows.
        view.setOnClickListener { v -> onAlbumClicked(callback, info, v) }
    }
}
