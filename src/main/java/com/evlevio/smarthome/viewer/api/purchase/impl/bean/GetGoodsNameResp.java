package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class GetGoodsNameResp {


}
