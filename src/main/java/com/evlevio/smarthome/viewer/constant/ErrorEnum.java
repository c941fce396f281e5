/*
 * Defines named integer result codes, one per constant and stored in `value`. `intValue` reads the
 * code out, and `valueOfInt` turns a raw code back into a constant through an explicit switch.
 * Codes are grouped by range: negatives for general errors, 0 for success, and positive thousands
 * bands for device, account, media, server-call, authorization, notice, signalling and sharing
 * errors. The reverse lookup covers only part of the constants and returns `ERR` for every other
 * code. So a round trip through `intValue` and `valueOfInt` is exact only for codes that have a
 * case.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * No two constants carry the same code, so `intValue` identifies a constant uniquely even where
 * `valueOfInt` cannot turn the code back into it.
 */
public enum ErrorEnum {

    //C结构全局定义返回错误
    ERR(-1),
    /**
     * Codes -2 to -17 follow `ERR` consecutively, but `valueOfInt` has cases only for -1 through
     * -16. So -17 (`ERR_SPEAK_LIMIT`) comes back as `ERR`.
     */
    ERR_PARAM(-2),
    ERR_NOMEM(-3),
    ERR_NOINIT(-4),
    ERR_NORES(-5),
    ERR_OVERFLOW(-6),
    ERR_MAGIC_N(-7),
    ERR_KEY_UNEXIST(-8),
    ERR_FILE_EXIST(-9),
    ERR_AUTHORITY(-10),
    ERR_CLOSE(-11),
    ERR_SUPPORT(-12),
    ERR_NOADDR(-13),
    ERR_FREQUENTLY(-14),
    ERR_TRYAGAIN(-15),
    ERR_FULL(-16),
    ERR_SPEAK_LIMIT(-17),
    ERR_NET(-80),
    ERR_TIMEOUT(-83),
    /**
     * Codes -100 to -110 have cases in `valueOfInt`, as do -80 and -83 above.
     */
    DES_CHANGE(-100),
    ERR_FILEEND(-101),
    ERR_FILEWAIT(-102),
    ERR_EXIST(-110),
    /**
     * `SUCCESS` is the only zero code, and `valueOfInt(0)` returns it, so a looked-up result can
     * be compared with `SUCCESS` to test an outcome.
     */
    SUCCESS(0), //成功
    /**
     * Every code from 1001 through 1157 below has a matching case in `valueOfInt`.
     */
    CHARACTER(1001), //中文解析错误
    NO_WIFI_MODULE(1002), //没有找到wifi模块
    WIFI_IS_CLOSE(1003), //wifi未打开
    SIGN_NO_SVR_DISTRI(1101), //没有分配sign服务器
    FREQUENT_OPERATION(1103), //调用服务器接口频繁
    COMPANY_ID_INVALID(1111), //无效的公司ID
    COMPANY_NO_PRIVILEGE(1112), //公司ID权限错误
    APP_ID_INVALID(1113), //无效的APPID
    APP_ID_NO_PRIVILEGE(1114), //设备批次类型错误
    LICENSE_NOT_EXIST(1115), //设备licence不存在
    LICENSE_EXPIRE(1116), //设备licence已过期
    LICENSE_DISABLE(1117), //设备licence不可用,即不在试用期，也没被绑定到utoken上
    APP_HAVE_NO_LICENSE_COUNT(1118), //设备不是licence设备
    DEVICE_NO_THERE(1121), //设备不存在
    DEVICE_DISABLE(1122), //设备已失效
    DEVICE_VERSION_DISABLE(1123), //设备版本不可用
    DEVICE_SVR_CALL_FAILED(1131), //访问设备服务失败
    DEVICE_NO_BUSI_CONFIG(1141), //设备配置信息不存在
    RESOLUTION_ABILITY_NOT_SUPPORT(1142), //设备能力集不符合要求，不存在
    RESOLUTION_BUSI_NOT_SUPPORT(1143), //设备业务不符合要求，不存在
    PTZ_IS_MAX(1144), //视头到达右边或者左边最大值
    EXIT_GROUP_ERR(1146), //退出组错误
    SDCARD_FORMATTING_ERR(1148), //设备正在格式化
    SDCARD_NOT_EXIST(1149), //设备没有插卡
    SDCARD_WR_ERR(1150), //sd卡读写出错
    ADD_CHILD_DEVICE_TIMEOUT(1151), //添加子设备超时
    CHILD_DEVICE_EXIST(1152), //子设备已存在
    HUB_OPT_ERR(1153), //hub设备操作错误
    QUERY_RECORD_NO_PRIVILEGE(1154), //查找云录像需要转发到云服务器,但设备没有购买云服务(用户需要开通云服务)
    CLOUD_SVR_CALL_FAILED(1155), //调用云录像查询接口失败
    LOCAL_RECORD_NOT_EXIST(1156), //本地没有录像文件
    CLOUD_FILE_EXPIRE(1157), //云录像过期

	/**
	 * Codes 1158 to 1163 have no case in `valueOfInt`, so looking any of them up yields `ERR`.
	 */
	BIND_CODE_EXIST(1158),//箱子绑定码已存在
	BIND_CODE_NOT_EXIST(1159),//箱子绑定码不存在
	BIND_CODE_EXPIRE(1160),//绑定码已过期
	BIND_CODE_USED(1161),//绑定码已被使用
	SVR_CANNOT_SEND_SMS_ERR(1163), //服务器不能发送短信

    /**
     * Of the 2xxx account codes, `valueOfInt` reverses 2001, 2003 to 2013 and 2207. Codes 2014
     * through 2205 fall to the default and return `ERR`.
     */
    ACCOUNT_IS_EXIST(2001), //已注册
    REG_OTHER_ERR(2003), //注册其他错误
    ACCOUNT_NOT_EXIST(2004), //账号不存在
    USER_ACCOUNT_PWD_ERR(2005), //账号密码错误
    VERIFY_OPENID_ERR(2006), //OPENID鉴权不通过
    ACCOUNT_FORBIDDEN(2007), //禁止注册该账号
    UTOKEN_NOT_EXIST(2008), //通用用户令牌不存在
    SMS_CODE_FREQUENT(2009), //短信验证码发送过于频繁
    USER_REJECT_INVITE(2010), //用户拒绝
    GTOKEN_NOT_MATCH(2011), //GTOKEN不匹配
    DEVICE_IS_IN_GROUP(2012), //设备在本组中
    USER_NO_PRIVILEGE(2013), //用户没有权限操作
    ACCOUNT_TYPE_NOT_SUPPORT(2014), //账号类型不支持
    ACCOUNT_FORMAT_ERR(2015), //账号格式不合法
	ACCOUNT_ALREADY_BIND(2016), //账号已被绑定
    ACCOUNT_BIND_ERR(2017), //带外账号绑定错误
	FILEID_NOT_EXIST(2018), //fileid 指向的文件不存在
	DEVICEID_NOT_EXIST(2019), //deviceId 指向的设备或通道不存在或者不是物联网设备
    ERR_4GCARDNO_NOT_EXIST(2020), //4g卡不存在
    ERR_4GCARDNO_REPORT_ERR(2021), //4g卡上报错误
    APPID_NOTFOUND_TEMPLATE(2027), //appid找不到对应的消息模板
    FILE_NOT_EXIST(2028), //文件不存在
    SMS_SEND_FREQUENCY_LIMIT_ERR(2033), //超过短信下发频率限制
    SHARE_DEVICE_ERR(2201), //设备共享错误
    QRCODE_INVALID(2202),//分享二维码未认证用户，无效二维码
    REMOVE_DEVICE_ERR(2203), //删除设备错误
    REPEAT_PURCHASE(2205), //重复购买4G流量包
	VERIFICATION_CODE_NOT_EXIST(2207), //验证码不存在

    /**
     * All six 3xxx media codes have matching cases in `valueOfInt`.
     */
    DEVICE_P2P_NOT_SUPPORT(3001), //设备不支持P2P连接模式
    CONN_NOT_MATCH(3002), //请求方与设备无法建立通道，请检查网络或尝试重新登录。
    MEDIA_MATCH_TIMEOUT(3003), //设备响应超时
    MEDIA_CHANNEL_NOT_EXIST(3004), //设备的视(语)频通道不存在或无法使用
    MEDIA_PLAY_UPPER_LIMIT(3005), //同时观看视频达到上限，不能再查看其它视频了
    MEDIA_INVALID(3006), //媒体模块无效

    /**
     * None of the 4xxx codes below has a case in `valueOfInt`. For example, `valueOfInt(4012)`
     * returns `ERR`, not `DB_CONNECT_ERR`.
     */
    MALLOC_ERR(4001),
    JSON_DECODE_ERR(4002),
    JSON_ENCODE_ERR(4003),
    API_PARAM_ERR(4004),
    METHOD_ERR(4005),
    ENCRYPT_ERR(4006),
    DECRYPT_ERR(4007),
    BUF_READ_ERR(4008),
    TLS_PEM_KEY_ERR(4009),
    AUTH_ATOKEN_ERR(4010),
    REDIS_PUB_ERR(4011),
    DB_CONNECT_ERR(4012),
    DB_INSERT_ERR(4013),
    DB_SELECT_ERR(4014),
    DB_UPDATE_ERR(4015),
    DB_DELETE_ERR(4016),
    DB_NO_RECORD_ERR(4017),
    DB_DUPLICATE_KEY(4018),
    NET_LISTEN_ERR(4019),
    CLOSED(4020),
    IDSVR_NOT_FOUND(4021),
    IDSTUNSVR_NOT_FOUND(4022),
    BUSISVR_NOT_FOUND(4023),
    MEDIASVR_NOT_FOUND(4024),
    LINKSVR_NOT_FOUND(4025),
    USERSVR_CALL_FAILED(4026),
    IDSVR_CALL_FAILED(4027),
    IDSTUN_CALL_FAILED(4028),
    PUSHSVR_NOT_FOUND(4029),
    GATEWAYSVR_CALL_FAILED(4030),
    COMPMNGSVR_CALL_FAILED(4031),
    PUBSUBSVR_NOT_FOUND(4032),
    SYSNOTICESVR_NOT_FOUND(4033),
    GATEWAYSVR_NOT_FOUND(4034),
    HTTPSVR_NOT_FOUND(4035),
    HTTPSVR_CALL_FAILED(4036),
    BUSISVR_CALL_FAILED(4037),
    ID_CALL_FAILED(4038),
    SIGN_CALL_FAILED(4039),
    LINK_CALL_FAILED(4040),
    LOGSVR_CALL_FAILED(4041),
    USERSVR_NOT_FOUND(4042),
    SYSNOTICESVR_CALL_FAILED(4043),
    PUBSUBSVR_CALL_FAILED(4044),
    DYNAMICMETHOD_CALL_FAILED(4045),
    PLAYLOAD_IS_FULL(4046),
    GRPCSVR_CALL_FAILED(4047),
    DEVICESVR_NOT_FOUND(4048),
    EVENTSVR_NOT_FOUND(4049),
    ZONE_NOT_FOUND(4050),
    NET_WRITE_BLOCK(4051),
    SOCKET_CLOSED(4052),
    SOCKET_READERR(4053),
    ID_PARSEERR(4054),
    NET_DNSPARSE_ERR(4055),
    NET_REQ_TIMEOUT(4056),
    SUBPUB_TOKEN_NOTEXIST(4057), //订&阅消息token不存在
    SOCKET_ACCEPT_ERROR(4058), //ACCEPT ERROR
    OPERATION_TOO_FREQUENT(4059), //操作太过频繁
    PARSE_IP_ERR(4060), //解析IP地址失败
    GETSVRPUBKEY_ERR(4061), //获取服务器公钥失败
    LINKNOTICESVR_NOT_FOUND(4062), //LINKNOTICESVR ERROR
    ENCRYPTTYPE_ERROR(4064),
    VIDEOSVR_NOT_FOUND(4065), //视频服务未找到
    EXCEPTIONSVR_NOT_FOUND(4066), //异常服务未找到
    LOGSVR_NOT_FOUND(4067), //日志服务未找到
    OPRECORDSVR_NOT_FOUND(4068), //操作记录服务未找到
    NATSTUNSVR_NOT_FOUND(4069), //NAT穿透服务未找到
	COMBO_CALL_FAILED(4070), //账号服务调用失败
	COMBO_NOT_FOUND(4071), //账号服务未找到

    /**
     * Codes 4407 to 4612 sit between the 4xxx and 5xxx blocks and are not reverse-mapped either.
     */
    GROUPNOTHERE(4407), //组Id不存在
    DEVICENOTINGROUP(4409),
    WAKEUP_DEVICEERR(4422), //唤醒蓝牙设备失败
    DEVICEOFFLINE(4602), //设备不在线
    DEVICE_ISSLEEP(4610), //设备处于休眠状态
    HAVENOGROUPS(4612), //HUB设备下没有分组
    /**
     * The 5xxx codes also have no cases in `valueOfInt` and come back as `ERR`.
     */
    REG_AUTH_ERR(5001),
    SIGN_ATOKEN_NOT_EXIST(5002),
    SIGN_MANAGE_NOMETHOD(5004),
    GENERALUTOKEN_ERR(5005),
    UTOKEN_NOTAUTHED(5006),
    USERNOTHERE(5007),
    USERISINGROUP(5011),
    ROLENOTEXIST(5013),
    CHILDGROUPNOTEXIST(5014),
    ROLEISINUSE(5015),
    GROUPISINGROUP(5016),
    USERNOTINGROUP(5017),
    GROUPNOTINGROUP(5019),
    /**
     * `DEVICEISSLEEP` and `DEVICE_ISSLEEP` (4610) carry the same comment but different codes, so a
     * check against one code does not match the other.
     */
    DEVICEISSLEEP(5021), //设备处于休眠状态
    ID_MAXIDINDEX_GETERR(5024),
    APPNOTEXIST(5026),
    APPDISABLE(5027),
    APPAUTHTYPE_ERR(5031),
    APPISEXIST(5032),
    ACCOUNTTYPENOTBIND(5034),
    APPAUTHTYPENOTSUPPORT(5036),
    DEVICE_NOT_AUTH(5038),//设备不要鉴权
    UTOKEN_NOT_AUTH(5039), //用户不要鉴权
    DEVICE_FORBIDDEN(5040),//禁止设备访问敏感API
    UTOKEN_FORBIDDEN(5041),//禁止uToken访问敏感API
    UTOKEN_CHECKERR(5042),
    SYSCOMMAND_FAIL(5043), // 这个是用来查询某条命令下发给终端是否成功，这里表示失败，必须是服务器的返回值
    PUSHTEMPLATENOTEXIST(5044), //这个是发push的时候，没有找到指定名称的模板
    DEVICE_LIMIT_AUTH(5045),
    SIGN_SVRKEY_NOTEXIST(5046),
    SVRPUBKEY_NOTEXIST(5047),
    FILETYPE_NOTEXIST(5048),

    /**
     * The 8000 to 8006 notice codes have no reverse-mapping case and return `ERR` from
     * `valueOfInt`.
     */
    SUBPUB_SUBJ_NOT_EXIST(8000), //订阅的主题不存在
    SUBPUB_ID_TYPE_NOT_SUPPORT(8001), //ID类型不支持(目前支持设备ID和CompanyId)
    NOTICE_QUEUE_WRITE_ERR(8002), //消息队列写错误
    NOTICE_PROTO_NOT_SUPPORT(8003), //推送协议不支持
    LANGUAGE_NOT_EXIST(8004), //语言不存在
    SUBPUB_PUBLISH_MSG_ERR(8005), // 消息发布错误
    NOTICE_JUMP_NOTIE_SUPPORT(8006), //跳转类型不支持，跳转参数长度不能超过XXX个字


    /**
     * Every 9xxx signalling code listed here has a case in `valueOfInt`.
     */
    SIGNAL_NOT_SUPPORT(9001), //呼叫方法不支持（即不是呼叫类型的响应）
    SERVICE_TIMEOUT(9002), //服务超时
    SIGNAL_ALREADY_CACHE(9003), //信令已存入缓存，不用再发一遍
    SIGNAL_DISCARD(9004), //消息已过期

    CMD_NOT_SUPPORT(9010), //CMD命令不支持

    DEVICE_REG_FORBIDDEN(9030), //设备注册禁止

    DEVICE_LOGIN_FORBIDDEN(9031), //设备登录禁止

	QR_CREATE_FAIL(10000), //二维码创建失败
    CANT_SHARE_SELF(10001), //不能分享一个设备给自己
    DEVICE_NOT_REMOVE(10002), // 设备不是共享设备，不能移除

    /**
     * 10999 has no case in `valueOfInt`, so `ALREADY_LOGGED` comes back as `ERR`, while its
     * neighbours 10000 to 10002 and 99999 are mapped.
     */
    ALREADY_LOGGED(10999), // 鉴权失败，账号已在其他设备登录

    /**
     * The semicolon ends the constant list, and `TIME_OUT` carries the largest code.
     */
    TIME_OUT(99999); // 超时

    /**
     * The 0 initializer is always replaced, because every constant passes a code to the
     * constructor.
     */
    private int value = 0;

    /**
     * Enum constructors are implicitly private, so the modifier changes nothing.
     */
    private ErrorEnum(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup from a raw code. For example, `valueOfInt(1144)` returns `PTZ_IS_MAX`, and
     * `valueOfInt(-17)` returns `ERR` because no case lists -17. Since `ERR` is also the answer
     * for -1, an `ERR` result alone cannot tell an explicit -1 from an unlisted code. Comparing
     * the result's `intValue()` with the input tells them apart.
     */
    public static ErrorEnum valueOfInt(int value) {
        // The explicit switch, rather than a scan of `values()`, means a constant is found only if
        // it has a case here. A constant added without a case leaves its code mapped to `ERR`.
        switch (value) {
		case -1:
			return ERR;
		case -2: //参数错误
			return ERR_PARAM;
		case -3: //内存不足
			return ERR_NOMEM;
		case -4: //没有初始化
			return ERR_NOINIT;
		case -5: //没有资源
			return ERR_NORES;
		case -6: //参数溢出
			return ERR_OVERFLOW;
		case -7: //CSG魔法数字错误
			return ERR_MAGIC_N;
		case -8: //Key不存在
			return ERR_KEY_UNEXIST;
		case -9: //文件已存在
			return ERR_FILE_EXIST;
		case -10://可能没有权限、或cgi未授权等
			return ERR_AUTHORITY;
		case -11:
			return ERR_CLOSE;
		case -12:
			return ERR_SUPPORT;
		case -13:
			return ERR_NOADDR;
		case -14:
			return ERR_FREQUENTLY;
		case -15:
			return ERR_TRYAGAIN;
		case -16: //缓冲区太小
			return ERR_FULL;
		case -80:
			return ERR_NET;
		case -83:
			return ERR_TIMEOUT;
		case -100:
			return DES_CHANGE;
		case -101:
			return ERR_FILEEND;
		case -102:
			return ERR_FILEWAIT;
		case -110:
			return ERR_EXIST;
		case 0:
			return SUCCESS;
		case 1001:
			return CHARACTER;
		case 1002:
			return NO_WIFI_MODULE;
		case 1003:
			return WIFI_IS_CLOSE;
		case 1101:
			return SIGN_NO_SVR_DISTRI;
		case 1103:
			return FREQUENT_OPERATION;
		case 1111:
			return COMPANY_ID_INVALID;
		case 1112:
			return COMPANY_NO_PRIVILEGE;
		case 1113:
			return APP_ID_INVALID;
		case 1114:
			return APP_ID_NO_PRIVILEGE;
		case 1115:
			return LICENSE_NOT_EXIST;
		case 1116:
			return LICENSE_EXPIRE;
		case 1117:
			return LICENSE_DISABLE;
		case 1118:
			return APP_HAVE_NO_LICENSE_COUNT;
        case 1121:
            return DEVICE_NO_THERE;
        case 1122:
            return DEVICE_DISABLE;
        case 1123:
            return DEVICE_VERSION_DISABLE;
        case 1131:
            return DEVICE_SVR_CALL_FAILED;
        case 1141:
            return DEVICE_NO_BUSI_CONFIG;
        case 1142:
            return RESOLUTION_ABILITY_NOT_SUPPORT;
        case 1143:
            return RESOLUTION_BUSI_NOT_SUPPORT;
        case 1144:
            return PTZ_IS_MAX;
        case 1146:
            return EXIT_GROUP_ERR;
        case 1148:
            return SDCARD_FORMATTING_ERR;
        case 1149:
            return SDCARD_NOT_EXIST;
        case 1150:
            return SDCARD_WR_ERR;
        case 1151:
            return ADD_CHILD_DEVICE_TIMEOUT;
        case 1152:
            return CHILD_DEVICE_EXIST;
        case 1153:
            return HUB_OPT_ERR;
        case 1154:
            return QUERY_RECORD_NO_PRIVILEGE;
        case 1155:
            return CLOUD_SVR_CALL_FAILED;
        case 1156:
            return LOCAL_RECORD_NOT_EXIST;
        case 1157:
            return CLOUD_FILE_EXPIRE;
		case 2001:
			return ACCOUNT_IS_EXIST;
        case 2003:
            return REG_OTHER_ERR;
        case 2004:
            return ACCOUNT_NOT_EXIST;
        case 2005:
            return USER_ACCOUNT_PWD_ERR;
        case 2006:
            return VERIFY_OPENID_ERR;
        case 2007:
            return ACCOUNT_FORBIDDEN;
        case 2008:
            return UTOKEN_NOT_EXIST;
        case 2009:
            return SMS_CODE_FREQUENT;
        case 2010:
            return USER_REJECT_INVITE;
        case 2011:
            return GTOKEN_NOT_MATCH;
        case 2012:
            return DEVICE_IS_IN_GROUP;
        case 2013:
            return USER_NO_PRIVILEGE;
        case 2207:
            return VERIFICATION_CODE_NOT_EXIST;
        case 3001:
            return DEVICE_P2P_NOT_SUPPORT;
        case 3002:
            return CONN_NOT_MATCH;
        case 3003:
            return MEDIA_MATCH_TIMEOUT;
        case 3004:
            return MEDIA_CHANNEL_NOT_EXIST;
        case 3005:
            return MEDIA_PLAY_UPPER_LIMIT;
        case 3006:
            return MEDIA_INVALID;
        case 9001:
            return SIGNAL_NOT_SUPPORT;
        case 9002:
            return SERVICE_TIMEOUT;
        case 9003:
            return SIGNAL_ALREADY_CACHE;
        case 9004:
            return SIGNAL_DISCARD;
        case 9010:
            return CMD_NOT_SUPPORT;
		case 9030:
			return DEVICE_REG_FORBIDDEN;
        case 9031:
            return DEVICE_LOGIN_FORBIDDEN;
		case 10000:
			return QR_CREATE_FAIL;
        case 10001:
            return CANT_SHARE_SELF;
        case 10002:
            return DEVICE_NOT_REMOVE;
        case 99999:
            return TIME_OUT;
        // Any code without a case lands here, including codes of existing constants such as 2014
        // or 4001.
        default:
            return ERR;
        }
    }

    /**
     * Returns the code given at construction. For example, `SUCCESS.intValue()` is 0 and
     * `TIME_OUT.intValue()` is 99999.
     */
    public int intValue() {
        return this.value;
    }
}
