/*
 * Serves as a lazily created, process-wide entry point for image requests. getLiveImage passes a
 * live-stream snapshot request straight to the viewer SDK and returns the SDK's task handle, while
 * the other two request methods return null.
 */
package com.torrelia.care.viewer.alibc;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class ImageCallbackManager {

	private Map<Integer, ILiveImageCallback> liveCallbacks = new HashMap<Integer, ILiveImageCallback>();
	
	private Map<ITask, IImageCloudCallback> imageCallbacks = new HashMap<ITask, IImageCloudCallback>();
	
	private static volatile ImageCallbackManager instance;
	
	/**
	 * Double-checked locking on the volatile field means at most one instance is created, even
	 * when several threads call this at once.
	 */
	public static ImageCallbackManager getInstance() {
		if (null == instance) {
			synchronized (com.bumptech.glide.Glide.class) {
				if (null == instance) {
					instance = new ImageCallbackManager();
				}
			}
		}
		return instance;
	}
	
	public ITask requestCloudImage(String deviceId, String objectKey, IImageCloudCallback callback) {
		return null;
	}

	public ITask getLiveImage(String deviceId, final ILiveImageCallback callback) {
		return ZJViewerSdk.getInstance().newImageInstance(deviceId).getLiveStreamImage(PictureTypeEnum.NORMAL, callback);
		
	}
	public Task requestLiveStreamImage(String deviceId, String requestId, String objectKey, ILiveImageCallback callback) {
		return null;
	}


}
