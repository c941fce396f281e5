/*
 * Album list view states, each tagged with its device id; only the loaded state also carries the
 * album list.
 */
package com.torrelia.care.viewer.album

import com.hm.bean.AlbumInfo

sealed class AlbumViewState {

    class AlbumLoadingState(val deviceId:String): AlbumViewState()

    class AlbumEmptyState(val deviceId:String): AlbumViewState()

    class AlbumLoadedState(val deviceId:String, val list: List<AlbumInfo>): AlbumViewState()

    class AlbumErrorState(val deviceId:String): AlbumViewState()

    class AlbumRefreshState(val deviceId:String): AlbumViewState()
}
