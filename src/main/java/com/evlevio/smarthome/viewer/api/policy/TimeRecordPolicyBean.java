/*
 * Holds a time-based recording plan whose defaults are switched off, cover every day and the whole
 * day, and carry three outputs with IoT id 0: local recording, snapshot and cloud recording. The
 * two duration setters keep the stored int and the JSON param of the matching output in step. Each
 * one finds or adds that output and rewrites its param. Copies are made through clone.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.output.RecordOutputParam;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时录制计划
 */
public class TimeRecordPolicyBean extends TimePolicyBean implements Cloneable{

    /**
     * Both durations are read by getDefaultOutputList. Field initializers run before the
     * constructor body, so the default list carries 6000 and 600 rather than 0.
     */
    private int recordDuration = 6000;
    private int cloudRecordDuration = 600;


    public TimeRecordPolicyBean() {
        super();
        this.policyId = DefaultPolicyIDEnum.TIME_RECORD_1.intValue();
        this.policyName = "TimeRecordPolicy";
        this.openFlag = false;
        this.weekFlag = 127;// 7天全选中
        this.startTime = 0; // 00:00:00
        this.endTime = 24 * 60 * 60 -1; // 23:59:59
        this.outputList = getDefaultOutputList();
    }

    /**
     * Builds a fresh list on each call. The snapshot interval is fixed at 180 and is not tied to
     * any field.
     */
    private List<OutputBean> getDefaultOutputList() {
        List<OutputBean> outputList = new ArrayList<>();
        OutputBean outputBeanRe = new OutputBean();
        outputBeanRe.setIoTId(0L);
        outputBeanRe.setIoTType(AIIoTTypeEnum.RECORD.intValue());
        outputBeanRe.setParam("{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"" + recordDuration + "\"}");
        outputList.add(outputBeanRe);

        OutputBean outputBeanSnap = new OutputBean();
        outputBeanSnap.setIoTId(0L);
        outputBeanSnap.setIoTType(AIIoTTypeEnum.SNAP_SHORT.intValue());
        outputBeanSnap.setParam("{\"PicType\":\"2\",\"Interval\":\"180\",\"GifFlag\":\"0\"}");
        outputList.add(outputBeanSnap);

        OutputBean outputBeanCloudRecord = new OutputBean();
        outputBeanCloudRecord.setIoTId(0L);
        outputBeanCloudRecord.setIoTType(AIIoTTypeEnum.CLOUD_RECORD.intValue());
        outputBeanCloudRecord.setParam("{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"" + cloudRecordDuration + "\"}");
        outputList.add(outputBeanCloudRecord);

        return outputList;
    }

    /**
     * Rebuilds the defaults if the list was set to null and returns the first output whose type
     * matches. Otherwise it appends a new output with id 0 and no param, so a later call for the
     * same type finds that one.
     */
    private OutputBean getOutputByType(AIIoTTypeEnum aiIoTTypeEnum) {
        if (outputList == null) {
            this.outputList = getDefaultOutputList();
        }

        for (OutputBean bean : outputList) {
            if (aiIoTTypeEnum.intValue() == bean.getIoTType()) {
                return bean;
            }
        }

        OutputBean outputBean = new OutputBean();
        outputBean.setIoTType(aiIoTTypeEnum.intValue());
        outputBean.setIoTId(0L);
        outputList.add(outputBean);

        return outputBean;
    }

    public void setCloudRecordDuration(int duration) {
        this.cloudRecordDuration = duration;
        OutputBean outputBean = getOutputByType(AIIoTTypeEnum.CLOUD_RECORD);
        // An output just added by getOutputByType has no param, which the null check covers by
        // starting from an empty RecordOutputParam.
        RecordOutputParam param = outputBean.getParamObj(RecordOutputParam.class);
        if (param == null) {
           param = new RecordOutputParam();
        }
        param.setDuration(duration);
        // Only the fields RecordOutputParam carries survive the parse and serialize round trip.
        // Because both the field and the JSON are updated, getCloudRecordDuration matches what the
        // output sends.
        outputBean.setParam(JsonSerializer.serialize(param));
    }

    public void setRecordDuration(int duration) {
        this.recordDuration = duration;
        OutputBean outputBean = getOutputByType(AIIoTTypeEnum.RECORD);
        RecordOutputParam param = outputBean.getParamObj(RecordOutputParam.class);
        if (param == null) {
            param = new RecordOutputParam();
        }
        param.setDuration(duration);
        outputBean.setParam(JsonSerializer.serialize(param));
    }

    /**
     * Delegates copying to the superclass and narrows the result to this type.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (TimeRecordPolicyBean)super.clone();
    }

    public int getCloudRecordDuration() {
        return cloudRecordDuration;
    }

    public int getRecordDuration() {
        return recordDuration;
    }
}
