package com.torrelia.hubiotmodule.camera_device.message;

/**
 * The message variable of the message_details data binding layout (MessageDetailsBinding); the
 * layout reads nothing from it that the code names.
 */
public class CameraDeviceMessage {
}
