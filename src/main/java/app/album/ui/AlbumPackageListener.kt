package app.album.ui

import com.torrelia.framwork.network.model.PayInfoBean

/**
 * Told which album package row was tapped.
 */
interface AlbumPackageListener {
    fun onPackageSelected(position: Int, payInfo: PayInfoBean)
}
