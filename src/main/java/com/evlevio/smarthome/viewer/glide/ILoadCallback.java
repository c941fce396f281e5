package com.evlevio.smarthome.viewer.glide;

/**
 * Callback that a cloud or record image request hands to its Glide model
 * (HMCloudImageModel, HMRecordImageModel); the model carries it to the loader beside the image's
 * identity, outside equals/hashCode.
 */
public interface ILoadCallback {
}
