/*
 * Stores an order number, a payment id and a platform as a LitePal model; extending LitePalSupport
 * gives it LitePal's save and delete operations. The only constructor takes all three values, and
 * the setters change them afterward.
 */
package com.torrelia.framwork.bean.cloud;

import org.litepal.crud.LitePalSupport;

public class UserOrderBean extends LitePalSupport {
    private String orderno;
    private String payedid;
    private String platform;

    public  UserOrderBean(String orderno,String payedid,String platform){
        this.orderno=orderno;
        this.payedid=payedid;
        this.platform=platform;
    }
    public String getOrderno() {
        return orderno;
    }
    public String getPayedid() {
        return payedid;
    }
    public String getPlatform() {
        return platform;
    }
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public void setPayedid(String payedid) {
        this.payedid = payedid;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }

}
