/*
 * Plain holder for the four string fields of a paid order, filled through the constructors or
 * setters and read back through getters. The three-argument constructor sets orderno, payedid and
 * platform, while payedno stays null until setPayedno is called; the no-argument constructor
 * leaves all four null.
 */
package com.torrelia.framwork.bean.cloud;

public class PaidOrderReq {
    private String orderno;
    private String payedid;
    private String platform;
    private String payedno;
    public PaidOrderReq(){}
    public PaidOrderReq(String orderno,String payedid,String platform){
        this.orderno=orderno;
        this.payedid=payedid;
        this.platform=platform;
    }
    public String getOrderno(){
        return orderno;
    }
    public String getPayedid(){
        return payedid;
    }
    public String getPayedno(){
        return payedno;
    }
    public String getPlatform(){
        return platform;
    }
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public void setPayedid(String payedid) {
        this.payedid = payedid;
    }
    public void setPayedno(String payedno) {
        this.payedno = payedno;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
