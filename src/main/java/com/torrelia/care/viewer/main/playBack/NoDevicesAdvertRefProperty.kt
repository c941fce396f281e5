/*
 * Points to the same state field as NoDevicesAdvertProperty.
 */
package com.torrelia.care.viewer.main.playBack

internal val NoDevicesAdvertRefProperty = PlayBackState::noDevicesAdvert
