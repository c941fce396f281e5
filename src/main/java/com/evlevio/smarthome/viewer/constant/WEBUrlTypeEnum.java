/*
 * Lists the web-page link kinds, each tied to a fixed integer code. UNKNOWN has -1 and the rest
 * run without gaps from 1 to 31 in declaration order. intValue reads a constant's code, and
 * valueOfInt turns a code back into its constant. The switch in valueOfInt is written out by hand,
 * so a new constant can only be looked up by code once a matching case is added.
 */
package com.evlevio.smarthome.viewer.constant;

import org.jetbrains.annotations.Nullable;

/**
 * 遵循xx_URL_xx命名规范。
 */
public enum WEBUrlTypeEnum {
    /**
     * Its code -1 lies outside the range 1 to 31 that valueOfInt matches, and UNKNOWN is also what
     * valueOfInt returns when nothing matches.
     */
    UNKNOWN(-1),
    /**
     * URL-FAQ
     */
    ZJ_URL_FAQ(1),
    /**
     * URL-PRIVACYSTATEMENT
     */
    ZJ_URL_PRIVACYSTATEMENT(2),
    /**
     * URL-USRAGREEMENT
     */
    ZJ_URL_USRAGREEMENT(3),
    /**
     * URL-CONTACTUS
     */
    ZJ_URL_CONTACTUS(4),
    /**
     * URL-NETWORKCOURSE
     */
    ZJ_URL_NETWORKCOURSE(5),
    /**
     * URL-FOLLOWWECHR
     */
    ZJ_URL_FOLLOWWECHR(6),
    /**
     * URL-订单列表
     */
    ZJ_URL_ORDERLIST(7),

    /**
     * URL-在线购物
     */
    ZJ_URL_ONLINESHOP(8),

    /**
     * URL-算法商店
     */
    ZJ_URL_ALGORITHMSTORE(9),

    /**
     * URL-算法设置界面
     */
    ZJ_URL_ALGORITHMSETTINGPAGE(10),

    /**
     * URL-计算中心
     */
    ZJ_URL_AIIOTSHOP(11),

    /**
     * URL-云录像
     */
    ZJ_URL_CLOUDRECORD(12),

    /**
     * URL-智能人脸续费
     */
    ZJ_URL_FACEPACKAGE(13),

    /**
     * URL-电信智能人脸套餐办理页
     */
    ZJ_URL_CT_FACEPACKAGE(14),

    /**
     * URL-短信套餐续费
     */
    ZJ_URL_SMSPACKAGE(15),

    /**
     * URL-电信查询4G流量
     */
    ZJ_URL_CT_QUERY4GFLOW(16),

    /**
     * URL-初始化4G流量套餐
     */
    ZJ_URL_INIT4GPACKGE(17),

    /**
     * URL-查询4G流量记录
     */
    ZJ_URL_4GFLOWHISTORY(18),

    /**
     * URL-蜂窝-流量查询入口
     */
    ZJ_URL_EVENTSTATS(19),

    /**
     * URL-蜂窝-极光鸟充值记录入口
     */
    ZJ_URL_BIRDDETAIL(20),

    /**
     * URL-蜂窝-极光鸟购买套餐
     */
    ZJ_URL_BIRDPACKAGE(21),

    /**
     * URL-不带4G的智能设备-流量查询入口
     */
    ZJ_URL_NO4GDEVSETTINGPAGE(22),

    /**
     * URL-智能语音助手
     */
    ZJ_URL_VOICE_ASSISTANT(23),

    /**
     * URL-AD套餐列表
     */
    ZJ_URL_REMOVE_AD_PACKAGES(24),

    /**
     * URL-流量包购买
     */
    ZJ_URL_DATA_RECHARGE(25),

    /**
     * URL-APP关于界面
     */
    ZJ_URL_ABOUT_PAGE(26),


    /**
     * URL-电信感知业务摄像机续费
     */
    ZJ_URL_CT_MANAGER(27),

    ZJ_URL_CT_CANCEL_AUTO_CT(28),

    /**
     * facebook一键登录
     */
    ZJ_URL_FACEBOOK_LOGIN(29),
    /**
     * twitter一键登录
     */
    ZJ_URL_TWITTER_LOGIN(30),

    /**
     * 绑定-云服务页面-开通原图服务
     */
    ZJ_URL_DEV_PHOTO_BUY(31);

    private int value;

    WEBUrlTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    /**
     * This is an instance method, so it has to be called on some constant, for example
     * UNKNOWN.valueOfInt(12). The receiver plays no part in the lookup, and that call returns
     * ZJ_URL_CLOUDRECORD.
     */
    @Nullable
    public WEBUrlTypeEnum valueOfInt(int v) {
        // Each case returns the constant whose code equals the input, so for every code from 1 to
        // 31, valueOfInt(c.intValue()) gives back c.
        switch (v) {
            case 1:
                return ZJ_URL_FAQ;
            case 2:
                return ZJ_URL_PRIVACYSTATEMENT;
            case 3:
                return ZJ_URL_USRAGREEMENT;
            case 4:
                return ZJ_URL_CONTACTUS;
            case 5:
                return ZJ_URL_NETWORKCOURSE;
            case 6:
                return ZJ_URL_FOLLOWWECHR;
            case 7:
                return ZJ_URL_ORDERLIST;
            case 8:
                return ZJ_URL_ONLINESHOP;
            case 9:
                return ZJ_URL_ALGORITHMSTORE;
            case 10:
                return ZJ_URL_ALGORITHMSETTINGPAGE;
            case 11:
                return ZJ_URL_AIIOTSHOP;
            case 12:
                return ZJ_URL_CLOUDRECORD;
            case 13:
                return ZJ_URL_FACEPACKAGE;
            case 14:
                return ZJ_URL_CT_FACEPACKAGE;
            case 15:
                return ZJ_URL_SMSPACKAGE;
            case 16:
                return ZJ_URL_CT_QUERY4GFLOW;
            case 17:
                return ZJ_URL_INIT4GPACKGE;
            case 18:
                return ZJ_URL_4GFLOWHISTORY;
            case 19:
                return ZJ_URL_EVENTSTATS;
            case 20:
                return ZJ_URL_BIRDDETAIL;
            case 21:
                return ZJ_URL_BIRDPACKAGE;
            case 22:
                return ZJ_URL_NO4GDEVSETTINGPAGE;
            case 23:
                return ZJ_URL_VOICE_ASSISTANT;
            case 24:
                return ZJ_URL_REMOVE_AD_PACKAGES;
            case 25:
                return ZJ_URL_DATA_RECHARGE;
            case 26:
                return ZJ_URL_ABOUT_PAGE;
            case 27:
                return ZJ_URL_CT_MANAGER;
            case 28:
                return ZJ_URL_CT_CANCEL_AUTO_CT;
            case 29:
                return ZJ_URL_FACEBOOK_LOGIN;
            case 30:
                return ZJ_URL_TWITTER_LOGIN;
            case 31:
                return ZJ_URL_DEV_PHOTO_BUY;
            // Zero, negative numbers and anything above 31, such as 32, land here and return
            // UNKNOWN, so every path returns a constant.
            default:
                return UNKNOWN;
        }
    }
}
