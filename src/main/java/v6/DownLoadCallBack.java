package v6;

import callback.CollectLogCallback;

/**
 * Told whether a device log download was prepared (with its url) or failed (with the device id).
 * The send-log manager forwards its tasks' results through it.
 */
public interface DownLoadCallBack extends CollectLogCallback {
}
