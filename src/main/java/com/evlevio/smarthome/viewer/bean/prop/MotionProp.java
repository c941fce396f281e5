/*
 * Holds detection settings in five optional sections: face, fence, general motion, human and
 * e-bike. Each nested bean keeps its values as strings and converts them in its getters, parsing
 * numbers with a fallback and reading a flag as on only when it equals "1". The constructor builds
 * an instance from a MotionPropOld and reuses the same motion, human and e-bike bean objects, so a
 * change made through either holder shows in both. Face and fence are left null there and must be
 * set separately.
 */
package com.evlevio.smarthome.viewer.bean.prop;

import com.evlevio.smarthome.viewer.constant.Sensitivity;

public class MotionProp {
    private FaceBean Face;
    private FenceProp Fence;
    private MotionBean Motion;
    private HumanBean Human;
    private EBikeBean EBike;

    /**
     * Only sections whose types match are carried over. MotionPropOld stores its face as
     * motionPropOld.FaceBean and its fence as FenceBeanOld, and neither fits the Face or Fence
     * field here.
     */
    public MotionProp(MotionPropOld old){
        // A null argument yields an instance with every section null.
        if(old!=null){
            this.Motion = old.getMotion();
            this.Human = old.getHuman();
            this.EBike = old.getEBike();
        }
    }

    public EBikeBean getEBike() {
        return EBike;
    }

    public FaceBean getFace() {
        return Face;
    }

    public FenceProp getFence() {
        return Fence;
    }

    public HumanBean getHuman() {
        return Human;
    }

    public MotionBean getMotion() {
        return Motion;
    }

    public void setEBike(EBikeBean eBike) {
        EBike = eBike;
    }

    public void setFace(FaceBean face) {
        Face = face;
    }

    public void setFence(FenceProp fence) {
        Fence = fence;
    }

    public void setHuman(HumanBean human) {
        Human = human;
    }

    public void setMotion(MotionBean motion) {
        Motion = motion;
    }


    /**
     * Face section. The int setters store numbers as decimal strings, and the getters parse them
     * back.
     */
    public static class FaceBean
    {
        /**
         * Null until setActiveTime is called, so before then getActiveTime prints a stack trace
         * and returns 0.
         */
        private String ActiveTime;
        /**
         * Defaults to Sensitivity.LOW as a string, and getSensitive falls back to the same level
         * when parsing fails.
         */
        private String Sensitive = String.valueOf(Sensitivity.LOW.intValue()+"");
        private String Status = "0";
        private String Trace = "";
        private String Interval = "30";
        /**
         * Empty by default, so getDiscernFlag returns 0 until a flag is set.
         */
        private String DiscernFlag = "";

        /**
         * Any parse failure, such as a null, empty or non-numeric value, is printed and mapped to
         * 0.
         */
        public int getActiveTime() {
            try{
                return Integer.parseInt(ActiveTime);
            }catch(Exception e){
                e.printStackTrace();
            }
            return 0;
        }

        public int getDiscernFlag() {
            try{
                return Integer.parseInt(DiscernFlag);
            }catch(Exception e){
                e.printStackTrace();
            }
            return 0;
        }

        public String getInterval() {
            return Interval;
        }

        /**
         * A null or non-numeric value leaves the result at Sensitivity.LOW; for example "2" gives
         * 2, while "x" gives LOW's value.
         */
        public int getSensitive() {
            int sens = Sensitivity.LOW.intValue();
            try{
                sens = Integer.parseInt(Sensitive+"");
            }catch(Exception e){
                e.printStackTrace();
            }
            return sens;
        }

        /**
         * Only the exact string "1" counts as on, so "0", "true" and the default all read as
         * false.
         */
        public boolean getStatus() {
            return Status.equals("1");
        }

        public boolean getTrace() {
            return Trace.equals("1");
        }


        public void setActiveTime(int time) {
            this.ActiveTime = String.valueOf(time);
        }

        public void setDiscernFlag(int flag) {
            this.DiscernFlag = String.valueOf(flag);
        }

        public void setInterval(int interval) {
            Interval = String.valueOf(interval);
        }

        public void setSensitive(int sensitive) {
            this.Sensitive = String.valueOf(sensitive);
        }



        /**
         * The string is stored unchanged, so callers must pass "1" for on; any other string reads
         * as off.
         */
        public void setStatus(String status) {
            Status = status;
        }

        public void setTrace(String trace) {
            Trace = trace;
        }
    }
    /**
     * General motion section. Unlike the face and human sections, it parses Interval into an int.
     */
    public static class MotionBean 
    {
        private String ActiveTime;
        private String Sensitive = String.valueOf(Sensitivity.LOW.intValue()+"");
        private String Status = "0";
        private String Trace = "";
        private String Interval = "30";

        public int getActiveTime() {
            try{
                return Integer.parseInt(ActiveTime);
            }catch(Exception e){
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * A value that does not parse falls back to 30, the same as the field default; for example
         * "45" returns 45 and "abc" returns 30.
         */
        public int getInterval() {
            try{
                return Integer.parseInt(Interval);
            }catch(Exception e){
                e.printStackTrace();
            }
            return 30;
        }

        public int getSensitive() {
            int sens = Sensitivity.LOW.intValue();
            try{
                sens = Integer.parseInt(Sensitive);
            }catch(Exception e){
                e.printStackTrace();
            }
            return sens;
        }

        /**
         * Returns the raw Trace string, while getTrace reduces it to whether it equals "1". The
         * default "" reads as false there.
         */
        public String getMotionTrace() {
            return Trace;
        }

        public boolean getStatus() {
            return Status.equals("1");
        }

        public boolean getTrace() {
            return Trace.equals("1");
        }

        public void setActiveTime(int time) {
            this.ActiveTime = String.valueOf(time);
        }

        public void setInterval(int interval) {
            Interval = String.valueOf(interval);
        }


        public void setSensitive(int sensitive) {
            Sensitive = String.valueOf(sensitive);
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTrace(String trace) {
            Trace = trace;
        }


    }
    /**
     * Human section, with the same fields and defaults as the motion section, except that Interval
     * is returned as a string.
     */
    public static class HumanBean
    {
        private String ActiveTime;
        private String Sensitive = String.valueOf(Sensitivity.LOW.intValue()+"");
        private String Status = "0";
        private String Trace = "";
        private String Interval = "30";

        public int getActiveTime() {
            try{
                return Integer.parseInt(ActiveTime);
            }catch(Exception e){
                e.printStackTrace();
            }
            return 0;
        }

        public int getSensitive() {
            int sens = Sensitivity.LOW.intValue();
            try{
                sens = Integer.parseInt(Sensitive+"");
            }catch(Exception e){
                e.printStackTrace();
            }
            return sens;
        }

        public String getHumanTrace() {
            return Trace;
        }

        /**
         * Returned unparsed, so it is whatever setInterval stored, or "30" if it was never set.
         */
        public String getInterval() {
            return Interval;
        }

        public boolean getStatus() {
            return Status.equals("1");
        }

        public boolean getTrace() {
            return Trace.equals("1");
        }


        public void setActiveTime(int time) {
            this.ActiveTime = String.valueOf(time);
        }

        public void setInterval(int interval) {
            Interval = String.valueOf(interval);
        }

        public void setSensitive(int sensitive) {
            this.Sensitive = String.valueOf(sensitive);
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTrace(String trace) {
            Trace = trace;
        }
    }
    /**
     * E-bike section, holding only a sensitivity and an on/off status.
     */
    public static class EBikeBean {
        private String Sensitive = String.valueOf(Sensitivity.LOW.intValue()+"");
        private String Status = "0";

        public int getSensitive() {
            try{
                return Integer.parseInt(Sensitive);
            }catch(Exception e){
                e.printStackTrace();
            }
            // Reached when Sensitive is null or not a number.
            return Sensitivity.LOW.intValue();
        }

        public boolean getStatus() {
            return Status.equals("1");
        }

        public void setSensitive(int sensitive) {
            Sensitive = String.valueOf(sensitive);
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
