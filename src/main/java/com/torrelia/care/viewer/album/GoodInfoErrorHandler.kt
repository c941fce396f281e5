/*
 * Reports any Throwable to the view model as AlbumPayFailed, dropping its details.
 */
package com.torrelia.care.viewer.album

internal class GoodInfoErrorHandler(
    private val viewModel: AlbumViewModel
) : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        viewModel.postState(AlbumPayState.AlbumPayFailed)
    }
}
