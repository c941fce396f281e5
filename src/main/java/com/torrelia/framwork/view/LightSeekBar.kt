/*
 * Configures an AppCompatSeekBar once, at construction. It sets equal left and right padding from
 * R.dimen.dp_17 and replaces the thumb with R.mipmap.slide_round scaled to a square R.dimen.dp_40
 * on each side. It also sets the thumb offset from R.dimen.dp_5.
 */
package com.torrelia.framwork.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.torrelia.framwork.R

class LightSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    init {
        setPadding(
            resources.getDimension(R.dimen.dp_17).toInt(), 0,
            resources.getDimension(R.dimen.dp_17).toInt(), 0
        )
        val map = BitmapFactory.decodeResource(context.resources, R.mipmap.slide_round)
        // getDimension returns pixels as a float, which toInt truncates; false skips bilinear
        // filtering while scaling.
        val newbm = Bitmap.createScaledBitmap(
            map, resources.getDimension(R.dimen.dp_40).toInt(), resources.getDimension(
                R.dimen.dp_40
            ).toInt(), false
        )
        thumb = BitmapDrawable(context.resources, newbm)
        setThumbOffset(context.resources.getDimension(R.dimen.dp_5).toInt())
    }
}
