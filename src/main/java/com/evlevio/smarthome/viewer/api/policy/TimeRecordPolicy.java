/*
 * Builds one time-based recording policy for a device. The constructor first finds the device's
 * record and snapshot IoT entries, then copies the schedule fields from the builder into a new
 * TimePolicyBean. It then fills the bean's output list according to the requested record type.
 * Local outputs come from getLocalRecordDefaltTime, which needs the IoT lookup to have run first,
 * and the cloud output comes from getCloudRecordDefaltTime. The finished bean is kept and returned
 * by the interface methods.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时录制策略
 */
@Deprecated
public class TimeRecordPolicy implements ITimeRecordPolicy {

    /**
     * Set from the device's IoT list in the constructor. It stays null when the device has no
     * entry of that type, and then the matching local output is skipped.
     */
    private InnerIoTBean recordIoT;
    private InnerIoTBean snapIoT;
    private TimePolicyBean timePolicyBean;


    TimeRecordPolicy(String did, RecordTypeTimeEnum rtte, Builder builder) {
        List<InnerIoTBean> list = ZJViewerSdk.getInstance().newIoTInstance(did).getInnerIoTInfo().getIoTList();
        AIIoTTypeEnum ioTType;
        // The loop keeps the last entry of each type, so a device listing two RECORD entries ends
        // up with the second one.
        for (InnerIoTBean innerIoTBean : list) {
            ioTType = innerIoTBean.getIoTType();
            if (ioTType == AIIoTTypeEnum.RECORD) {
                this.recordIoT = innerIoTBean;

            } else if (ioTType == AIIoTTypeEnum.SNAP_SHORT) {
                this.snapIoT = innerIoTBean;

            }
        }

        // The policy is created with its open flag set, unlike the default in
        // TimeRecordPolicyBean, which is off.
        this.timePolicyBean = new TimePolicyBean();
        timePolicyBean.setOpenFlag(true);
        timePolicyBean.setPolicyId(builder.getPolicyId());
        timePolicyBean.setPolicyName(builder.getPolicyName());
        timePolicyBean.setStartTime(builder.getStartTime());
        timePolicyBean.setEndTime(builder.getEndTime());
        timePolicyBean.setWeekFlag(builder.getWeekFlag());

        // Any type other than the two named ones, including null, falls to the last branch and
        // gets both local and cloud outputs. For example, a device with one record entry and one
        // snapshot entry would then get three outputs.
        List<OutputBean> outputList = new ArrayList<>();
        if (rtte == RecordTypeTimeEnum.LOCAL_RECORD_TIME_POLICY) {
            getLocalRecordDefaltTime(builder, outputList);
        } else if (rtte == RecordTypeTimeEnum.CLOUD_RECORD_TIME_POLICY) {
            getCloudRecordDefaltTime(AIIoTTypeEnum.CLOUD_RECORD,"{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"600\"}", outputList);
        } else {
            getLocalRecordDefaltTime(builder, outputList);
            getCloudRecordDefaltTime(AIIoTTypeEnum.CLOUD_RECORD,"{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"600\"}", outputList);
        }
        
        timePolicyBean.setOutputList(outputList);
    }
    
    /**
     * The cloud output has no device-side IoT entry, so its id is fixed at 0 and only its type and
     * JSON param identify it.
     */
    private static void getCloudRecordDefaltTime(AIIoTTypeEnum at,String param,List<OutputBean> outputList) {
        OutputBean outputBean = new OutputBean();
        outputBean.setIoTId(0L);
        outputBean.setIoTType(at.intValue());
        outputBean.setParam(param);
        outputList.add(outputBean);
    }
    
    private void getLocalRecordDefaltTime(Builder builder, List<OutputBean> outputList) {
        if (recordIoT != null) {
            OutputBean outputBeanRe = new OutputBean();
            outputBeanRe.setIoTId(recordIoT.getIoTId());
            outputBeanRe.setIoTType(recordIoT.getIoTType().intValue());
            outputBeanRe.setParam("{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"600\"}");
            outputList.add(outputBeanRe);
        }
        if (snapIoT != null) {
            OutputBean outputBeanSn = new OutputBean();
            outputBeanSn.setIoTId(snapIoT.getIoTId());
            outputBeanSn.setIoTType(snapIoT.getIoTType().intValue());
            // The builder's interval is pasted into the JSON text as it is, so a picInterval of
            // 180 yields "Interval":"180".
            outputBeanSn.setParam("{\"PicType\":\"2\",\"Interval\":\"" + builder.getPicInterval() + "\",\"GifFlag\":\"0\"}");
            outputList.add(outputBeanSn);
        }
    }

    /**
     * Returns the same instance on every call, so changes a caller makes to it are seen by every
     * other holder.
     */
    @Override
    public TimePolicyBean getTimePolicyBean() {
        return timePolicyBean;
    }

    @Override
    public TimePolicyBean setEndTime(int endTime) {
        return timePolicyBean;
    }

    @Override
    public TimePolicyBean setStartTime(int startTime) {
        return timePolicyBean;
    }

    @Override
    public TimePolicyBean setWeekFlag(int weekFlag) {
        return timePolicyBean;
    }
}
