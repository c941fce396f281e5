/*
 * Gathers route path strings that point at other modules for analytics, ads and login channels;
 * the class holds only constants.
 */
package com.torrelia.custommodule.model;

/**
 * 一些关于其他模块配置的定位
 */
public final class RouterConstant {

    //分析模块
    public static final String ANALYSIS_UM = "/analysis/umeng";
    public static final String ANALYSIS_FIREBASE = "/adforegin/analysis";

    //广告
    public static final String AD_ADMOB = "/adforegin/admob";
    public static final String AD_TOPON = "/ad/topon";
    public static final String AD_APPLOVIN = "/adforegin/applovin";

    public static final String AD_GRO_MORE = "/ad/gromore";
    public static final String AD_TENCENT = "/ad/tencent";

    public static final String AD_TT = "/ad/csj";

    //登录渠道
    public static final String DOMESTIC_CHANNEL = "/domestic/channel";
    /**
     * Holds the same path text as DOMESTIC_CHANNEL, so a lookup through either constant resolves
     * to one route.
     */
    public static final String foreign_CHANNEL = "/domestic/channel";

    //推特和facebook登录
    public static final String LOGIN_TWITTER = "/login/twitter";
    public static final String LOGIN_FB = "/login/fb";

    /**
     * Single shared instance; the private constructor below keeps other classes from creating
     * more.
     */
    public static final RouterConstant INSTANCE = new RouterConstant();

    private RouterConstant() {}
}
