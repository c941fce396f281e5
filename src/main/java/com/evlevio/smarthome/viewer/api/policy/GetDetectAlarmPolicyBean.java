package com.evlevio.smarthome.viewer.api.policy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerPolicyImpl;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;

import java.util.List;

import kotlin.Metadata;

@Metadata(mv = {1, 9, 0}, k = 1, xi = 48, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006¨\u0006\u0007"}, d2 = {"Lcom/evlevio/smarthome/viewer/api/policy/GetDetectAlarmPolicyBean;", "", "()V", "getAlarmPolicy", "Lcom/evlevio/smarthome/viewer/bean/config/AlarmPolicyBean;", "deviceId", "", "app_CareRelease"})
public final class GetDetectAlarmPolicyBean {
    @NotNull
    public static final GetDetectAlarmPolicyBean INSTANCE = new GetDetectAlarmPolicyBean();
    
    @Nullable
    public final AlarmPolicyBean getAlarmPolicy(@Nullable String deviceId) {
        List<AlarmPolicyBean> alarmPolicyInfo = new ZJViewerPolicyImpl(deviceId).getAlarmPolicyInfo();
        AlarmPolicyBean motionPolicy = null;
        if (alarmPolicyInfo != null && !alarmPolicyInfo.isEmpty()) {
            for (AlarmPolicyBean bean : alarmPolicyInfo) {
                if (bean.getIoTType() == AIIoTTypeEnum.MOTION.intValue()
                        && bean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    bean.setOpenFlag(true);
                    motionPolicy = bean;
                    break;
                }
            }
        }
        // Fall back to a default motion alarm policy when none with a prop is configured
        if ((motionPolicy != null ? motionPolicy.getProp() : null) == null && deviceId != null) {
            return ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId)
                    .getAlarmPolicyBean();
        }
        return motionPolicy;
    }
    
    private GetDetectAlarmPolicyBean() {
        super();
    }
}
