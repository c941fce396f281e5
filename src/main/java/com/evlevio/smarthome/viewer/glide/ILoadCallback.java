package com.evlevio.smarthome.viewer.glide;

/**
 * Callback that a record or cloud image request hands to its Glide model (HMRecordImageModel,
 * HMCloudImageModel); the models keep it beside the image they name and leave it out of their
 * identity.
 */
public interface ILoadCallback {
}
