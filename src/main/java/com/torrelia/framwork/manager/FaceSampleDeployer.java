/*
 * Syncs a camera's face library with the cloud: it records the face IDs the device already holds,
 * fetches the cloud's AI groups, pages through each group's face labels, gathers the samples of
 * every label, and deploys only the samples the device lacks. Each stage runs on asynchronous
 * callbacks. A one-element int array is shared by a stage's callbacks as a countdown, so the next
 * stage starts only after every request of the current stage has answered, with success or error.
 * The per-run lists live in fields that startDeploy sets, so a new startDeploy replaces the lists
 * that callbacks of an earlier run still write to.
 */
package com.torrelia.framwork.manager;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AIGroupBean;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeployFaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.DeployFaceSampleBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FaceSampleDeployer {
    private IZJViewerAI viewerAi;
    /**
     * Cloud samples gathered across all labels; deployMissingSamples filters it in place down to
     * samples whose face ID is absent from deviceFaceIds.
     */
    private List<FaceSampleBean> cloudFaceSamples;
    /**
     * Face IDs already deployed to the device, flattened from every label of the AIInfoBean given
     * to startDeploy.
     */
    private List<String> deviceFaceIds;
    private String logTag = "DeployFaceHandler";
    /**
     * Page size for label requests; a page shorter than this marks a group's last page.
     */
    private final int pageSize = 100;
    private int pageIndex = 0;

    /**
     * 开始同步摄像机的人脸库信息
     */
    public void startDeploy(String deviceId,AIInfoBean aiInfoBean) {
        // A blank device ID or missing AI info ends the call before any field is reset or any
        // request is made.
        if (TextUtils.isEmpty(deviceId) || aiInfoBean == null) {
            return;
        }
        // 获取摄像机已下发人脸ID集合
        this.deviceFaceIds = new ArrayList<>();
        this.cloudFaceSamples = new ArrayList<>();
        // Duplicate face IDs across labels are kept; they only feed contains lookups, so they do
        // not change which samples are deployed.
        for (DeployFaceLabelBean bean : aiInfoBean.getDeployFaceLabelList()) {
            for (DeployFaceSampleBean deploySample : bean.getDeploySampleList()) {
                deviceFaceIds.add(deploySample.getFaceId());
            }
        }

        // 获取云端人脸库数据
        viewerAi = ZJViewerSdk.getInstance().newAIInstance(deviceId);
        viewerAi.getAIGroupList(new IGetAIGroupListCallback() {
            @Override
            public void onSuccess(List<AIGroupBean> list) {
                // A null or empty group list stops the sync here, so nothing is deployed.
                if (list == null || list.size() == 0) {
                    return;
                }

                final List<FaceLabelBean> cloudFaceLabels = new ArrayList<>();
                // Countdown of groups still paging, held in an array so every group's anonymous
                // callbacks can share and change it. With 3 groups it falls 3, 2, 1, 0, and only
                // the answer that brings it to 0 moves on to the sample stage.
                final int[] requestTag = new int[]{list.size()};
                for (AIGroupBean bean : list) {
                    fetchLabelPage(cloudFaceLabels, requestTag, bean);
                }
            }

            @Override
            public void onError(int error) {
            }
        });
    }

    /**
     * Starts paging a group at page 0.
     */
    private void fetchLabelPage(List<FaceLabelBean> cloudFaceLabels,int[] requestTag,AIGroupBean bean){
        fetchLabelPage(cloudFaceLabels, requestTag, bean, 0);
    }

    /**
     * Requests one page of a group's labels and either recurses to the next page or, on the last
     * page, counts the group as done. A group decrements the countdown once, on its short final
     * page or on an error, so a group with many pages cannot end the stage early.
     */
    private void fetchLabelPage(final List<FaceLabelBean> cloudFaceLabels, final int[] requestTag, final AIGroupBean bean, final int page){
        viewerAi.getFaceLabelList(page, pageSize, bean.getGroupId(), new IFaceLabelCallback() {
            @Override
            public void onSuccess(List<FaceLabelBean> list) {
                // With pageSize 100, a page of 100 labels leads to page + 1, while a page of 37 is
                // the last. A group with exactly 100 labels therefore needs a second request
                // before it counts as done.
                if(list.size() < pageSize){
                    // Each group pages through its own page argument; pageIndex is kept at 0.
                    pageIndex = 0;
                    cloudFaceLabels.addAll(list);
                    requestTag[0]--;
                    if (requestTag[0] > 0) {
                        return;
                    }
                    // 所有请求结束，获取云端人脸样本集合
                    fetchSampleList(cloudFaceLabels);
                }else{
                    cloudFaceLabels.addAll(list);
                    // 递归获取下一页
                    fetchLabelPage(cloudFaceLabels,requestTag,bean,page + 1);
                }
            }

            @Override
            public void onError(int error) {
                // An error ends this group's paging; labels from its earlier pages stay in the
                // list and still reach the sample stage.
                requestTag[0]--;
                if (requestTag[0] > 0) {
                    return;
                }

                // 所有请求结束，获取云端人脸样本集合
                fetchSampleList(cloudFaceLabels);
            }
        });
    }

    /**
     * Requests the samples of every collected label in parallel, adds each answer to
     * cloudFaceSamples, and calls deployMissingSamples once, when the last answer arrives.
     */
    private void fetchSampleList(List<FaceLabelBean> cloudFaceLabels) {
        // One count per label. With no labels the loop sends nothing, the counter never reaches 0
        // from a callback, and nothing is deployed.
        final int[] requestTag = new int[]{cloudFaceLabels.size()};

        for (FaceLabelBean bean : cloudFaceLabels) {
            viewerAi.getFaceSampleList(bean.getAIGroupId(), bean.getFaceLabelID(), new IFaceSampleCallback() {
                @Override
                public void onSuccess(List<FaceSampleBean> list) {
                    cloudFaceSamples.addAll(list);
                    requestTag[0]--;
                    if (requestTag[0] > 0) {
                        return;
                    }

                    deployMissingSamples();
                }

                @Override
                public void onError(int error) {
                    // A failed label still counts down, so one failure does not hold back the
                    // deploy of the other labels' samples.
                    requestTag[0]--;
                    if (requestTag[0] > 0) {
                        return;
                    }

                    deployMissingSamples();
                }
            });
        }
    }

    /**
     * 将设备上没有的云端人脸样本下发到设备
     */
    private void deployMissingSamples() {
        // No deploy happens when the face ID list is missing or the cloud has no samples.
        if (deviceFaceIds == null || cloudFaceSamples == null||cloudFaceSamples.size()==0) {
            ZJLog.i(logTag, "deployFaceSamples none");
            return;
        }

        try {
            //校验对比设备和云端的差异图片
            Iterator<FaceSampleBean> iterator = cloudFaceSamples.iterator();
            // Removes every cloud sample whose face ID the device already has. The iterator's
            // remove avoids a ConcurrentModificationException. Example: device IDs {a, b} and
            // cloud samples a, c, d leave c and d.
            while (iterator.hasNext()){
                FaceSampleBean bean = iterator.next();
                if(deviceFaceIds.contains(bean.getFaceID())){
                    iterator.remove();
                }
            }
            //如果差异图片为空，直接return
            if(cloudFaceSamples.size()==0){
                ZJLog.i(logTag, "deployFaceSamples none");
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("deviceFaceList:").append(deviceFaceIds);
            for (FaceSampleBean bean:cloudFaceSamples){
                ZJLog.i(logTag, "deployFaceSamples:" + bean.getFaceID());
            }
            builder = new StringBuilder();
            builder.append("cloudFaceList = ").append(cloudFaceSamples.size());
            // Sends all remaining samples in one call. The success callback only builds a count
            // string, while the error callback logs the error code.
            viewerAi.deployFaceSamples(cloudFaceSamples, new IDeployFaceSampleCallback() {
                @Override
                public void onSuccess(List<FaceSampleBean> list) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("list = ").append(list.size());
                }

                @Override
                public void onError(int error) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("errorCode = ").append(error);
                    ZJLog.i(logTag, builder.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
