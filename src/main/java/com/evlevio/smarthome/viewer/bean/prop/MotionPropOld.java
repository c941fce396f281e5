/*
 * Serializable holder for the older form of the same settings. Face and fence use types from the
 * motionPropOld package, while motion, human and e-bike reuse MotionProp's nested beans.
 * MotionProp's constructor reads from it.
 */
package com.evlevio.smarthome.viewer.bean.prop;

import com.evlevio.smarthome.viewer.bean.prop.motionPropOld.FaceBean;

import java.io.Serializable;

public class MotionPropOld implements Serializable {

    /**
     * Through the import this is motionPropOld.FaceBean, not MotionProp.FaceBean.
     */
    private FaceBean Face;
    private FenceBeanOld Fence;
    private MotionProp.MotionBean Motion;
    private MotionProp.HumanBean Human;
    private MotionProp.EBikeBean EBike;

    public MotionProp.EBikeBean getEBike() {
        return EBike;
    }

    public FaceBean getFace() {
        return Face;
    }

    public FenceBeanOld getFence() {
        return Fence;
    }

    public MotionProp.HumanBean getHuman() {
        return Human;
    }

    public MotionProp.MotionBean getMotion() {
        return Motion;
    }

    public void setEBike(MotionProp.EBikeBean eBike) {
        EBike = eBike;
    }

    public void setFace(FaceBean face) {
        Face = face;
    }

    public void setFence(FenceBeanOld fence) {
        Fence = fence;
    }

    public void setHuman(MotionProp.HumanBean human) {
        Human = human;
    }

    public void setMotion(MotionProp.MotionBean motion) {
        Motion = motion;
    }




}
