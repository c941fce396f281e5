/*
 * Exposes face-recognition AI operations for one device, covering AI groups, face labels and face
 * samples. Every task method builds a fresh BaseTask. It passes startRequest an anonymous
 * IRequestCallback whose onStartRequest makes one native call and returns its int, along with the
 * caller's typed callback. The device id fixed at construction is the first native argument in
 * every call except delPeerAllAIData, which uses its own parameter. Most calls go to NativeUser,
 * but setAutoInputFaceFlag goes to NativeCommand, and getAIInfo reads NativeDevice directly and
 * returns a value instead of a task.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IAddFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.ICreateAIGroupCallback;
import com.evlevio.smarthome.viewer.callback.ICreateFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelInfoCallback;
import com.evlevio.smarthome.viewer.callback.IFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;

import java.util.List;

public class ZJViewerAIImpl implements IZJViewerAI {

    /**
     * Device that every request targets; it is set in the constructor and no shown method
     * reassigns it.
     */
    private String deviceId;

    /**
     * Package-private, so instances are created only from within this package; a null or empty id
     * is passed unchecked to every native call.
     */
    ZJViewerAIImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public ITask addFaceSampleToLabel(final String AIGroupId, final String labelId,
                                      final String fileId, IAddFaceSampleCallback callback) {
        // The returned task is the caller's handle to this request; the native work happens in
        // onStartRequest, whose int result goes back to BaseTask.
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                // Parameters are final so the anonymous callback can capture them; they reach the
                // native call in the order device, group, label, file.
                return NativeUser.getInstance().addFaceSampleToLabel(deviceId, AIGroupId, labelId, fileId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask createAIGroup(final String groupName, ICreateAIGroupCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().createAIGroup(deviceId, groupName);
            }
        }, callback);
        return task;
    }

    /**
     * capacity, desc and fileId are forwarded as given, with no range or null checks in this
     * method.
     */
    @Override
    public ITask createFaceLabel(final String AIGroupId, final String labelName,
                                 final int capacity, final String desc, final String fileId,
                                 ICreateFaceLabelCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().createFaceLabel(deviceId,
                        AIGroupId, labelName, capacity, desc, fileId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask delPeerAllAIData(final String deviceId, IResultCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().delPeerAllAIData(deviceId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask deleteAIGroup(final String AIGroupId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deleteAIGroup(deviceId, AIGroupId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask deleteFaceLabels(final List<FaceLabelBean> faceLabelList, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deleteFaceLabels(deviceId, faceLabelList);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask deleteFaceSamples(final List<FaceSampleBean> faceSampleList, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deleteFaceSamples(deviceId, faceSampleList);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask deployFaceSamples(final List<FaceSampleBean> faceSampleList, IDeployFaceSampleCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deployFaceSamples(deviceId, faceSampleList);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getAIGroupList(IGetAIGroupListCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getAIGroupList(deviceId);
            }
        }, callback);

        return task;
    }

    @Override
    public ITask getFaceImage(final String faceFileID, IFaceImageCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().downloadFaceImage(deviceId, faceFileID, "");
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getFaceLabelInfo(final String labelId, IFaceLabelInfoCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getFaceLabelInfo(deviceId, labelId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getFaceLabelList(final int pageNo, final int pageSize, final String AIGroupId, IFaceLabelCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getFaceLabelList(deviceId, pageNo, pageSize, AIGroupId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getFaceSampleList(final String AIGroupId, final String labelId, IFaceSampleCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().
                        getFaceSampleListByLabel(deviceId, AIGroupId, labelId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask mergeFaceLabel(final List<String> srcLabelList, final String destLabel, IResultCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().mergeFaceLabel(deviceId, srcLabelList, destLabel);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setAIGroupInfo(final String AIGroupId, final String newGroupName, IResultCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().setAIGroupInfo(deviceId, AIGroupId, newGroupName);
            }
        }, callback);

        return task;
    }

    @Override
    public ITask setAutoInputFaceFlag(final boolean autoFlag, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // This is the only task here routed through NativeCommand instead of NativeUser;
                // the boolean is forwarded unchanged.
                return NativeCommand.getInstance().setAutoInputFaceFlag(deviceId, autoFlag);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setFaceLabel(final FaceLabelBean faceLabel, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().setFaceLabel(deviceId, faceLabel);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setFaceSamplesLabel(final List<FaceSampleBean> faceSampleList, final String labelID, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().setFaceSamplesLabel(deviceId, faceSampleList, labelID);
            }
        }, callback);
        return task;
    }

    @Override
    public AIInfoBean getAIInfo() {
        return NativeDevice.getInstance().getAIInfo(deviceId);
    }

}
