package com.torrelia.care.viewer.main.playBack.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrelia.care.viewer.databinding.ViewPlayBackCloudFeaturesBinding

/**
 * The list of what cloud storage gives (cloud video, police push, storage space, safety), shown on
 * the playback screen to a device without a cloud package.
 */
class PlayBackCloudFeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewPlayBackCloudFeaturesBinding =
        ViewPlayBackCloudFeaturesBinding.inflate(LayoutInflater.from(context), this, true)
}
