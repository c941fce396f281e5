/*
 * Bean pairing a video property list with one photo property, where builder fills empty parts with
 * defaults: at least one VideoPropertie, and through PhotoPropertie.builder at least one
 * TimerPolicy.
 */
package com.hm.bean

data class AlbumBusModelInfo(
    var VideoProperties: MutableList<VideoPropertie> = ArrayList(),
    var PhotoProperties: PhotoPropertie = PhotoPropertie()
) {
    /**
     * Reading this getter mutates VideoProperties, adding a default entry when it is empty, so the
     * result is never empty.
     */
    val videoPropertieList: List<VideoPropertie>
        get() {
            if (VideoProperties.size == 0) {
                VideoProperties.add(VideoPropertie())
            }
            return VideoProperties;
        }

    fun builder(): AlbumBusModelInfo {
        if (VideoProperties.size == 0) {
            // the getter fills in a default entry
            videoPropertieList
        }
        if (this.PhotoProperties.TimerPolicys.size == 0) {
            PhotoProperties.builder()
        }
        return this;
    }

}
