/*
 * Holds snapshot output settings as three strings with defaults: picture type "2", an empty
 * interval and GIF flag "1".
 */
package com.evlevio.smarthome.viewer.bean.output;

import java.util.Objects;

public class SnapOutputParam {

    private String PicType = "2";//抓拍图片类型 0:大图 1:小图 2:全部
    private String Interval = "";//抓拍间隔 单位秒
    private String GifFlag = "1";//组gif的抓拍规则 非0=true 0=false

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapOutputParam that = (SnapOutputParam) o;
        // Value equality over all three strings, with hashCode built from the same three fields;
        // two fresh instances are equal because they share the defaults.
        return PicType.equals(that.PicType) && Interval.equals(that.Interval) && GifFlag.equals(that.GifFlag);
    }

    @Override
    public int hashCode() {

        return Objects.hash(PicType, Interval, GifFlag);
    }

    public String getGifFlag() {
        return GifFlag;
    }

    public String getInterval() {
        return Interval;
    }

    public String getPicType() {
        return PicType;
    }

    public void setGifFlag(String gifFlag) {
        GifFlag = gifFlag;
    }

    public void setInterval(String interval) {
        Interval = interval;
    }

    public void setPicType(String picType) {
        PicType = picType;
    }
}
