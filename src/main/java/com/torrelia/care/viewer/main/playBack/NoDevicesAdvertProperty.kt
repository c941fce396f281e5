/*
 * Property reference that selects noDevicesAdvert from a playback state.
 */
package com.torrelia.care.viewer.main.playBack

internal val NoDevicesAdvertProperty = PlayBackState::noDevicesAdvert
