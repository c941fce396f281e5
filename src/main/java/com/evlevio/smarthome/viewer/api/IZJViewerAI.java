/*
 * The SDK's face recognition calls cover AI groups, the face labels inside a group and the face
 * samples filed under a label, linked by the ids the calls pass around (AIGroupId, labelId,
 * fileId). Every call but getAIInfo starts a request and returns its ITask, whose cancelRequest
 * stops it, and reports its outcome through the callback passed last. getAIInfo returns an
 * AIInfoBean directly instead.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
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
import java.util.List;

public interface IZJViewerAI {

    /**
     * Files the sample named by fileId under labelId in that group; getFaceImage reads a face file
     * back by its id.
     */
    ITask addFaceSampleToLabel(String AIGroupId, String labelId, String fileId, IAddFaceSampleCallback callback);

    ITask createAIGroup(String groupName, ICreateAIGroupCallback callback);

    ITask createFaceLabel(String AIGroupId, String labelName, int capacity, String desc, String fileId, ICreateFaceLabelCallback callback);

    /**
     * The only call keyed by a device id rather than by a group, label or sample.
     */
    ITask delPeerAllAIData(String deviceId, IResultCallback callback);

    ITask deleteAIGroup(String AIGroupId, IResultCallback callback);

    /**
     * These take the beans themselves rather than ids, as deployFaceSamples and
     * setFaceSamplesLabel do.
     */
    ITask deleteFaceLabels(List<FaceLabelBean> faceLabelList, IResultCallback callback);

    ITask deleteFaceSamples(List<FaceSampleBean> faceSampleList, IResultCallback callback);

    ITask deployFaceSamples(List<FaceSampleBean> faceSampleList, IDeployFaceSampleCallback callback);

    ITask getAIGroupList(IGetAIGroupListCallback callback);

    ITask getFaceImage(String faceFileID, IFaceImageCallback callback);

    ITask getFaceLabelInfo(String labelId, IFaceLabelInfoCallback callback);

    /**
     * Pages through a group's labels by pageNo and pageSize; getFaceSampleList has no paging.
     */
    ITask getFaceLabelList(int pageNo, int pageSize, String AIGroupId, IFaceLabelCallback callback);

    ITask getFaceSampleList(String AIGroupId, String labelId, IFaceSampleCallback callback);

    /**
     * The source labels are given as id strings, merged into one destination label.
     */
    ITask mergeFaceLabel(List<String> srcLabelList, String destLabel, IResultCallback callback);

    ITask setAIGroupInfo(String AIGroupId, String newGroupName, IResultCallback callback);

    ITask setAutoInputFaceFlag(boolean autoFlag, IResultCallback callback);

    ITask setFaceLabel(FaceLabelBean faceLabel, IResultCallback callback);

    ITask setFaceSamplesLabel(List<FaceSampleBean> faceSampleList, String labelID, IResultCallback callback);

    AIInfoBean getAIInfo();
}
