/*
 * Holds a device's alarm detection settings as five raw JSON sections (Motion, Human, Face, EBike,
 * Fence) and lets callers edit fields inside them before the JSON is rebuilt. Each Motion, Human
 * or Face setter first picks trace or plain mode by looking for "Trace" in that section's text. It
 * then parses the section into the matching cached bean once and edits that bean. EBike and Fence
 * are parsed into beans as soon as they are set. getProp writes each non-empty section back out
 * and prefers a cached bean over the raw JSON, so an edit shows in its output only after a setter
 * has created the bean.
 */
package com.evlevio.smarthome.viewer.bean.prop;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AlarmMotionProp {
    /**
     * Raw sections as received. The string getters return empty text for a null section, and
     * getProp then leaves that section out.
     */
    private JsonObject Motion;
    private JsonObject Human;
    private JsonObject Face;
    private JsonObject EBike;
    private JsonObject Fence;

    /**
     * Cached, editable beans. Each stays null until a setter first parses its section, and once
     * set it replaces the raw JSON in getProp. setMotion, setHuman and setFace swap only the raw
     * object and leave these beans in place.
     */
    private MotionNBean motionNBean;
    private MotionTraceBean motionTraceBean;

    private HumanNBean humanNBean;
    private HumanTraceBean humanTraceBean;

    private FaceNBean faceNBean;
    private FaceTraceBean faceTraceBean;

    private EBikeNBean eBikeNBean;

    private FenceProp fenceBean;

    /**
     * Last trace decision for each section. While the section is null the stored answer is
     * returned unchanged, and it starts as false.
     */
    private boolean isMotionTrace = false;
    private boolean isHumanTrace = false;
    private boolean isFaceTrace = false;

    public String getEBike() {
        // An empty string instead of null lets callers test with isEmpty and lets getProp skip the
        // section.
        return EBike != null ? EBike.toString() : "";
    }

    public String getFace() {
        return Face != null ? Face.toString() : "";
    }

    /**
     * Parses the current Face text again on each call and stores nothing, so edits to the returned
     * bean never reach getProp; only the setFace... setters change what getProp writes. A null
     * Face yields a default bean.
     */
    public FaceNBean getFaceNBean() {
        if (Face != null && !TextUtils.isEmpty(Face.toString())) {
            return JsonSerializer.deSerialize(Face.toString(), FaceNBean.class);
        }
        return new FaceNBean();
    }

    public FaceTraceBean getFaceTraceBean() {
        if (Face != null && !TextUtils.isEmpty(Face.toString())) {
            return JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
        }
        return new FaceTraceBean();
    }

    public String getFence() {
        return Fence != null ? Fence.toString() : "";
    }

    /**
     * Parses the Fence text only while no bean is cached. setFence replaces the cache whenever it
     * gets a non-null fence.
     */
    public FenceProp getFenceBean() {
        if (getFence() != null && fenceBean == null) {
            fenceBean = JsonSerializer.deSerialize(getFence(), FenceProp.class);
        }
        return fenceBean;
    }

    public String getHuman() {
        return Human != null ? Human.toString() : "";
    }

    public HumanNBean getHumanNBean() {
        if (Human != null && !TextUtils.isEmpty(Human.toString())) {
            return JsonSerializer.deSerialize(Human.toString(), HumanNBean.class);
        }
        return new HumanNBean();
    }

    public HumanTraceBean getHumanTraceBean() {
        if (Human != null && !TextUtils.isEmpty(Human.toString())) {
            return JsonSerializer.deSerialize(Human.toString(), HumanTraceBean.class);
        }
        return new HumanTraceBean();
    }

    public String getMotion() {
        return Motion != null ? Motion.toString() : "";
    }

    public MotionNBean getMotionNBean() {
        if (Motion != null && !TextUtils.isEmpty(Motion.toString())) {
            return JsonSerializer.deSerialize(Motion.toString(), MotionNBean.class);
        }
        return new MotionNBean();
    }

    public MotionTraceBean getMotionTraceBean() {
        if (Motion != null && !TextUtils.isEmpty(Motion.toString())) {
            return JsonSerializer.deSerialize(Motion.toString(), MotionTraceBean.class);
        }
        return new MotionTraceBean();
    }

    /**
     * Builds the object by hand in the order Motion, Human, Face, EBike, Fence; a comma is written
     * only before a section that follows one already written.
     */
    public String getProp() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");

        // Raw Motion text is the fallback. The trace flag decides which cached bean, trace or
        // plain, may replace it, and a bean of the other kind is ignored: a motionNBean left from
        // edits made before the text gained "Trace" is not written.
        String motion = getMotion();
        if (isMotionTrace()) {
            if (motionTraceBean != null) {
                motion = JsonSerializer.serialize(motionTraceBean);
            }
        } else {
            if (motionNBean != null) {
                motion = JsonSerializer.serialize(motionNBean);
            }
        }

        // An empty section is skipped whole, so its key never appears in the output.
        if (!TextUtils.isEmpty(motion)) {
            stringBuilder.append("\"Motion\":");
            stringBuilder.append(motion);
        }

        String human = getHuman();
        if (isHumanTrace()) {
            if (humanTraceBean != null) {
                human = JsonSerializer.serialize(humanTraceBean);
            }
        } else {
            if (humanNBean != null) {
                human = JsonSerializer.serialize(humanNBean);
            }
        }
        if (!TextUtils.isEmpty(human)) {
            // Until a section is written the builder holds only "{" (length 1), so a comma is
            // added only after an earlier section. Example: Motion empty, Human and Fence set
            // gives {"Human":…,"Fence":…} with one comma.
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"Human\":");
            stringBuilder.append(human);
        }

        String face = getFace();
        if (isFaceTrace()) {
            if (faceTraceBean != null) {
                face = JsonSerializer.serialize(faceTraceBean);
            }
        } else {
            if (faceNBean != null) {
                face = JsonSerializer.serialize(faceNBean);
            }
        }
        if (!TextUtils.isEmpty(face)) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"Face\":");
            stringBuilder.append(face);
        }

        String eBike = getEBike();
        // EBike has no trace variant. A non-null bean, created by setEBike or geteBikeNBean,
        // always replaces the raw text.
        if (eBikeNBean != null) {
            eBike = JsonSerializer.serialize(eBikeNBean);
        }
        if (!TextUtils.isEmpty(eBike)) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"EBike\":");
            stringBuilder.append(eBike);
        }

        String fence = getFence();
        if (fenceBean != null) {
            fence = JsonSerializer.serialize(fenceBean);
        }
        if (!TextUtils.isEmpty(fence)) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"Fence\":");
            stringBuilder.append(fence);
        }

        // If every section is empty the result is "{}".
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Trace mode is a plain substring test on the section's JSON text, so any key or value
     * containing "Trace" counts. While Face is null the previous flag is returned.
     */
    public boolean isFaceTrace() {
        if (!getFace().isEmpty()) {
            isFaceTrace = getFace().contains("Trace");
        }
        return isFaceTrace;
    }

    public boolean isHumanTrace() {
        if (!getHuman().isEmpty()) {
            isHumanTrace = getHuman().contains("Trace");
        }
        return isHumanTrace;
    }

    public boolean isMotionTrace() {
        if (!getMotion().isEmpty()) {
            isMotionTrace = getMotion().contains("Trace");
        }
        return isMotionTrace;
    }

    public EBikeNBean geteBikeNBean() {
        // Same lazy caching as getFenceBean; setEBike replaces the cached bean whenever it
        // supplies new JSON.
        if (getEBike() != null && eBikeNBean == null) {
            eBikeNBean = JsonSerializer.deSerialize(getEBike(), EBikeNBean.class);
        }
        return eBikeNBean;
    }

    public void setEBike(JsonObject EBike) {
        this.EBike = EBike;
        // Every non-null EBike is parsed into a new bean, which getProp then serialises.
        if (EBike != null) {
            eBikeNBean = JsonSerializer.deSerialize(EBike.toString(), EBikeNBean.class);
        }
    }

    /**
     * Does nothing while Face is null. Otherwise the first face edit parses Face into the bean for
     * the current mode, and later edits update that same bean, so several setters can be combined
     * before one getProp call.
     */
    public void setFaceActiveTime(int activeTime) {
        if (Face == null) {
            return;
        }
        if (isFaceTrace()) {
            if (faceTraceBean == null) {
                faceTraceBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceTraceBean.setActiveTime(activeTime);
        } else {
            if (faceNBean == null) {
                faceNBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceNBean.setActiveTime(activeTime);
        }
    }

    public void setFaceDiscernFlag(int discernFlag) {
        if (Face == null) {
            return;
        }
        if (isFaceTrace()) {
            if (faceTraceBean == null) {
                faceTraceBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceTraceBean.setDiscernFlag(discernFlag);
        } else {
            if (faceNBean == null) {
                faceNBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceNBean.setDiscernFlag(discernFlag);
        }
    }

    public void setFaceInterval(int interval) {
        if (Face == null) {
            return;
        }
        if (isFaceTrace()) {
            if (faceTraceBean == null) {
                faceTraceBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceTraceBean.setInterval(interval);
        } else {
            if (faceNBean == null) {
                faceNBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceNBean.setInterval(interval);
        }
    }

    public void setFaceSensitive(int sensitive) {
        if (Face == null) {
            return;
        }
        if (isFaceTrace()) {
            if (faceTraceBean == null) {
                faceTraceBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceTraceBean.setSensitive(sensitive);
        } else {
            if (faceNBean == null) {
                faceNBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceNBean.setSensitive(sensitive);
        }
    }

    public void setFaceStatus(Boolean status) {
        if (Face == null) {
            return;
        }
        // status is unboxed, so null throws NullPointerException. true is stored as "1" and false
        // as "0".
        String sStatus = status ? "1" : "0";
        if (isFaceTrace()) {
            if (faceTraceBean == null) {
                faceTraceBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceTraceBean.setStatus(sStatus);
        } else {
            if (faceNBean == null) {
                faceNBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceNBean.setStatus(sStatus);
        }
    }

    /**
     * Like setEBike, every non-null fence replaces the cached bean, so getProp reflects the
     * latest fence.
     */
    public void setFence(JsonObject fence) {
        this.Fence = fence;
        if (fence != null) {
            fenceBean = JsonSerializer.deSerialize(fence.toString(), FenceProp.class);
        }
    }

    /**
     * Same flow as the face setters: return if Human is null, pick trace or plain mode from the
     * text, parse once, then edit the cached bean.
     */
    public void setHumanActiveTime(int activeTime) {
        if (Human == null) {
            return;
        }
        if (isHumanTrace()) {
            if (humanTraceBean == null) {
                humanTraceBean = JsonSerializer.deSerialize(Human.toString(), HumanTraceBean.class);
            }
            humanTraceBean.setActiveTime(activeTime);
        } else {
            if (humanNBean == null) {
                humanNBean = JsonSerializer.deSerialize(Human.toString(), HumanNBean.class);
            }
            humanNBean.setActiveTime(activeTime);
        }
    }

    public void setHumanInterval(int interval) {
        if (Human == null) {
            return;
        }
        if (isHumanTrace()) {
            if (humanTraceBean == null) {
                humanTraceBean = JsonSerializer.deSerialize(Human.toString(), HumanTraceBean.class);
            }
            humanTraceBean.setInterval(interval);
        } else {
            if (humanNBean == null) {
                humanNBean = JsonSerializer.deSerialize(Human.toString(), HumanNBean.class);
            }
            humanNBean.setInterval(interval);
        }
    }

    public void setHumanSensitive(int sensitive) {
        if (Human == null) {
            return;
        }
        if (isHumanTrace()) {
            if (humanTraceBean == null) {
                humanTraceBean = JsonSerializer.deSerialize(Human.toString(), HumanTraceBean.class);
            }
            humanTraceBean.setSensitive(sensitive);
        } else {
            if (humanNBean == null) {
                humanNBean = JsonSerializer.deSerialize(Human.toString(), HumanNBean.class);
            }
            humanNBean.setSensitive(sensitive);
        }
    }

    public void setHumanStatus(Boolean status) {
        if (Human == null) {
            return;
        }
        // Unboxing a null status throws here as well; the text form is "1" or "0".
        String sStatus = status ? "1" : "0";
        if (isHumanTrace()) {
            if (humanTraceBean == null) {
                humanTraceBean = JsonSerializer.deSerialize(Human.toString(), HumanTraceBean.class);
            }
            humanTraceBean.setStatus(sStatus);
        } else {
            if (humanNBean == null) {
                humanNBean = JsonSerializer.deSerialize(Human.toString(), HumanNBean.class);
            }
            humanNBean.setStatus(sStatus);
        }
    }

    /**
     * Motion edits follow the same order of steps: null check, mode from the text, one parse into
     * the cached bean, then the field update.
     */
    public void setMotionActiveTime(int activeTime) {
        if (Motion == null) {
            return;
        }
        if (isMotionTrace()) {
            if (motionTraceBean == null) {
                motionTraceBean = JsonSerializer.deSerialize(Motion.toString(), MotionTraceBean.class);
            }
            motionTraceBean.setActiveTime(activeTime);
        } else {
            if (motionNBean == null) {
                motionNBean = JsonSerializer.deSerialize(Motion.toString(), MotionNBean.class);
            }
            motionNBean.setActiveTime(activeTime);
        }
    }

    public void setMotionInterval(int interval) {
        if (Motion == null) {
            return;
        }
        if (isMotionTrace()) {
            if (motionTraceBean == null) {
                motionTraceBean = JsonSerializer.deSerialize(Motion.toString(), MotionTraceBean.class);
            }
            motionTraceBean.setInterval(interval);
        } else {
            if (motionNBean == null) {
                motionNBean = JsonSerializer.deSerialize(Motion.toString(), MotionNBean.class);
            }
            motionNBean.setInterval(interval);
        }
    }

    public void setMotionSensitive(int sensitive) {
        if (Motion == null) {
            return;
        }
        if (isMotionTrace()) {
            if (motionTraceBean == null) {
                motionTraceBean = JsonSerializer.deSerialize(Motion.toString(), MotionTraceBean.class);
            }
            motionTraceBean.setSensitive(sensitive);
        } else {
            if (motionNBean == null) {
                motionNBean = JsonSerializer.deSerialize(Motion.toString(), MotionNBean.class);
            }
            motionNBean.setSensitive(sensitive);
        }
    }

    public void setMotionStatus(Boolean status) {
        if (Motion == null) {
            return;
        }
        String sStatus = status ? "1" : "0";
        if (isMotionTrace()) {
            if (motionTraceBean == null) {
                motionTraceBean = JsonSerializer.deSerialize(Motion.toString(), MotionTraceBean.class);
            }
            motionTraceBean.setStatus(sStatus);
        } else {
            if (motionNBean == null) {
                motionNBean = JsonSerializer.deSerialize(Motion.toString(), MotionNBean.class);
            }
            motionNBean.setStatus(sStatus);
        }
    }

    /**
     * Only trace-mode beans carry a Trace field. When the Motion text lacks "Trace" the call does
     * nothing and caches no bean.
     */
    public void setMotionTrace(Boolean isTrace) {
        if (Motion == null) {
            return;
        }
        String sTrace = isTrace ? "1" : "0";
        if (isMotionTrace()) {
            if (motionTraceBean == null) {
                motionTraceBean = JsonSerializer.deSerialize(Motion.toString(), MotionTraceBean.class);
            }
            motionTraceBean.setTrace(sTrace);
        }
    }

    /**
     * As with setMotionTrace, nothing happens unless the Face text contains "Trace".
     */
    public void setmFaceTrace(Boolean isTrace) {
        if (Face == null) {
            return;
        }
        String sTrace = isTrace ? "1" : "0";
        if (isFaceTrace()) {
            if (faceTraceBean == null) {
                faceTraceBean = JsonSerializer.deSerialize(Face.toString(), FaceTraceBean.class);
            }
            faceTraceBean.setTrace(sTrace);
        }
    }

    /**
     * No effect unless the Human text contains "Trace"; otherwise it edits the cached trace bean.
     */
    public void setmHumanTrace(Boolean isTrace) {
        if (Human == null) {
            return;
        }
        String sTrace = isTrace ? "1" : "0";
        if (isHumanTrace()) {
            if (humanTraceBean == null) {
                humanTraceBean = JsonSerializer.deSerialize(Human.toString(), HumanTraceBean.class);
            }
            humanTraceBean.setTrace(sTrace);
        }
    }

    /**
     * Replaces only the raw JSON. A face bean cached from earlier edits still replaces it in
     * getProp.
     */
    public void setFace(JsonObject Face) {
        this.Face = Face;
    }

    public void setHuman(JsonObject Human) {
        this.Human = Human;
    }

    public void setMotion(JsonObject Motion) {
        this.Motion = Motion;
    }

    /**
     * Shows the stored trace flags as they are, without checking them against the current text.
     */
    @Override
    public String toString() {
        return "AlarmMotionProp{" +
                "Motion=" + Motion +
                ", Human=" + Human +
                ", Face=" + Face +
                ", EBike=" + EBike +
                ", Fence=" + Fence +
                ", motionNBean=" + motionNBean +
                ", motionTraceBean=" + motionTraceBean +
                ", humanNBean=" + humanNBean +
                ", humanTraceBean=" + humanTraceBean +
                ", faceNBean=" + faceNBean +
                ", faceTraceBean=" + faceTraceBean +
                ", eBikeNBean=" + eBikeNBean +
                ", fenceBean=" + fenceBean +
                ", isMotionTrace=" + isMotionTrace +
                ", isHumanTrace=" + isHumanTrace +
                ", isFaceTrace=" + isFaceTrace +
                '}';
    }
}
