/*
 * Keeps recording settings as "1"/"0" strings but exposes them to callers as booleans, or as an
 * int for the stream.
 */
package com.torrelia.framwork.bean.prop;

/**
 * 录像设置
 */

public class RecordProp {
    /**
     * The three flags start as "1", so their getters return true until set to false.
     */
    private String RecordLoop = "1";
    private String StreamID;
    private String RecordFull = "1";
    private String OpenFlag = "1";

    public boolean getOpenFlag(){
        return "1".equals(OpenFlag);
    }

    public boolean getRecordFull(){
        return "1".equals(RecordFull);
    }

    public boolean getRecordLoop(){
        return "1".equals(RecordLoop);
    }

    public int getStreamID(){
      // Only a stored "1" reads as 1; null before any set, or any other number, reads as 0.
      return "1".equals(StreamID)?1:0;
    }

    public void setOpenFlag(boolean value){
        this.OpenFlag = value ? "1" : "0";
    }

    public void setRecordFull(boolean value){
        this.RecordFull = value ? "1" : "0";
    }

    public void setRecordLoop(boolean value ){
        this.RecordLoop = value ? "1" : "0";
    }

    public void setStreamID(int value){
        this.StreamID = String.valueOf(value);
    }

}
