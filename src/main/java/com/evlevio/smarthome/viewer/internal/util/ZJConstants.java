/*
 * Gathers the names and keys under SP_NAME and SP_KEY, server endpoint URLs and payment trade-type
 * codes. Each URL joins ZJViewerSdkImpl.getBaseWebUrl() with a path when this class is
 * initialized. The base URL therefore needs to be in place before any constant here is first
 * touched.
 */
package com.evlevio.smarthome.viewer.internal.util;

import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;

/**
 * 云平台的一些常量
 */
public class ZJConstants {

    public interface SP_NAME {
        String SDK_INFO = "sdk_info";
        String CHECK_INFO = "check_info_";
    }

    public interface SP_KEY {
        String APPID = "app_id";
        String COMPANYID = "company_id";
        String CHECKFACE = "check_face";
        String CHECKMOTION = "check_motion";
        String CHECKHUMAN = "check_human";
        String CHECKFILTEREVENT = "check_filter_event";
    }

    /**
     * This is a static final field, so its value is fixed at class load. A later change to the
     * base URL does not update it.
     */
    public static final String SUBORDER_URL = ZJViewerSdkImpl.getBaseWebUrl() + "order/suborder";

    public static final String PAIDORDER_URL = ZJViewerSdkImpl.getBaseWebUrl()
            + "order/paidorder";

    public static final String PAYFORCARD_URL = ZJViewerSdkImpl.getBaseWebUrl() + "order/payforcard";

    public static final String PAYFORCOUPON_URL = ZJViewerSdkImpl.getBaseWebUrl() + "order/payforcoupon";

    public static final String GET_FREEGOODS_URL = ZJViewerSdkImpl.getBaseWebUrl() + "/store/freegoods";

    public static final String PURCHASE_FREEGOODS_URL = ZJViewerSdkImpl.getBaseWebUrl() + "/order/payforfree";

    public static final String GET_FREEGOODS_COUNT_URL = ZJViewerSdkImpl.getBaseWebUrl() + "/order/hasfreeorder";

    public static final String GET_FREEGOODS_NAME_URL = ZJViewerSdkImpl.getBaseWebUrl() + "/store/getGoodsName";

    public static final String CREATE_OWNER_CHANGE_URL = ZJViewerSdkImpl.getBaseWebUrl() + "/temp/group";

    public static final String DEVICE_SHARE_QR_URL = ZJViewerSdkImpl.getBaseWebUrl() + "temp/links";

    // APP支付
    public static final String TRADE_TYPE_APP = "APP";

    // 微信JSAPI支付
    public static final String TRADE_TYPE_JSAPI = "JSAPI";

    // 微信H5支付
    public static final String TRADE_TYPE_MWEB = "MWEB";

    /**
     * Joins the other TRADE_TYPE codes as a fixed string value for a payment trade type.
     */
    public static final String TRADE_TYPE_NATIVE = "NATIVE";


}
