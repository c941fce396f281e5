package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.EventIdBean;
import com.evlevio.smarthome.viewer.bean.config.PushInfoBean;
import com.evlevio.smarthome.viewer.bean.config.UserBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IBindAccountCallback;
import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceShareQRCallback;
import com.evlevio.smarthome.viewer.callback.IGetAccountTypeListCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IGetDidByLicenseCallback;
import com.evlevio.smarthome.viewer.callback.IGetResourceCallback;
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback;
import com.evlevio.smarthome.viewer.callback.ILoginCallback;
import com.evlevio.smarthome.viewer.callback.IOwnerChangeQRCallback;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback;
import com.evlevio.smarthome.viewer.callback.IWeChatCurStatusCallback;
import com.evlevio.smarthome.viewer.callback.IWeChatQRCodeCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;

import java.util.List;

/**
 * 账号管理接口
 */
public interface IZJViewerUser {

    /**
     * 使用邮箱,密码登录, 异步接口
     *
     * @param email    电子邮箱地址
     * @param password MD5密码
     * @param callback 登录结果回调
     * @return ITask：任务执行对象
     */
    ITask loginByEmail(String email, String password, ILoginCallback callback);

    /**
     * 使用邮箱,密码登录, 异步接口
     *
     * @param email    电子邮箱地址
     * @param password MD5密码
     * @param callback 登录结果回调
     * @return ITask：任务执行对象
     */
    ITask loginByEmail(String email, String password, IResultCallback callback);

    /**
     * 使用手机号,密码登录, 异步接口
     *
     * @param mobile      手机号
     * @param countryCode 手机号国家代码
     * @param password    MD5密码
     * @param callback    登录结果回调
     * @return ITask：任务执行对象
     */
    ITask loginByMobile(String mobile, String countryCode, String password, ILoginCallback callback);

    /**
     * 使用手机号,密码登录, 异步接口
     *
     * @param mobile      手机号
     * @param countryCode 手机号国家代码
     * @param password    MD5密码
     * @param callback    登录结果回调
     * @return ITask：任务执行对象
     */
    ITask loginByMobile(String mobile, String countryCode, String password, IResultCallback callback);

    /**
     * 使用第三方登录系统,密码登录, 异步接口
     *
     * @param authTypeEnum 登录账号类型（第三方）
     * @param loginId      该第三方登录系统对应用户的openid
     * @param password     该第三方登录系统对应用户的openid的accessToken
     * @param callback     登录结果回调
     * @return ITask：任务执行对象
     */
    ITask loginByThirdParty(AccountTypeEnum authTypeEnum, String loginId, String password, ILoginCallback callback);

    /**
     * 使用第三方登录系统,密码登录, 异步接口
     *
     * @param authTypeEnum 登录账号类型（第三方）
     * @param loginId      该第三方登录系统对应用户的openid
     * @param password     该第三方登录系统对应用户的openid的accessToken
     * @param callback     登录结果回调
     * @return ITask：任务执行对象
     */
    ITask loginByThirdParty(AccountTypeEnum authTypeEnum, String loginId, String password, IResultCallback callback);

    /**
     * 是否已登录
     *
     * @return true 已登录
     */
    boolean isLogin();

    /**
     * 退出登录
     */
    void logout();

    /**
     * 注册邮箱,异步接口
     *
     * @param email      电子邮箱地址
     * @param password   MD5密码
     * @param verifyCode 验证码
     * @param iCallback  注册结果回调
     * @return ITask：任务执行对象
     */
    ITask registerByEmail(String email, String password, String verifyCode, int callback, IResultCallback iCallback);

    /**
     * 注册邮箱,异步接口
     *
     * @param email    电子邮箱地址
     * @param password MD5密码
     * @param callback 注册结果回调
     * @return ITask：任务执行对象
     */
    ITask registerByEmail(String email, String password, IResultCallback callback);

    /**
     * 注册手机,异步接口
     *
     * @param mobile       手机号
     * @param countryCode  国家代码
     * @param pasword      MD5密码
     * @param verifyCode   验证码
     * @param verifyappkey app key
     * @param callback     注册结果回调
     * @return ITask：任务执行对象
     */
    ITask registerByMobile(String mobile, String countryCode, String pasword, String verifyCode,
                           VerifyCodePlatEnum verifyappkey, IResultCallback callback);

    /**
     * @param mobile       手机号
     * @param countryCode  国家代码
     * @param verifyCode   验证码
     * @param pasword      MD5密码
     * @param verifyappkey app key
     * @param callback     重置密码结果回调
     * @return ITask：任务执行对象
     */
    ITask resetPasswordByMobile(String mobile, String countryCode, String verifyCode, String pasword,
                                VerifyCodePlatEnum verifyappkey, IResultCallback callback);

    /***
     * @param email      电子邮箱地址
     * @param verifyCode 验证码
     * @param password   MD5密码
     * @param callback   重置密码结果回调
     * @return ITask：任务执行对象
     */
    ITask resetPasswordByEmail(String email, String verifyCode, String password, IResultCallback callback);

    /**
     * 获取用户ID
     *
     * @return 用户id
     */
    String getUserId();

    /**
     * 获取用户Token
     *
     * @return 用户Token
     */
    String getUserToken();

    /**
     * 设置APP本地语言值，请在用户更改语言时调用
     *
     * @param appLanguageEnum 本地语言
     */
    void setLocalLanguage(int appLanguageEnum);

    /**
     * 获取本地用户的V卡信息
     *
     * @return UserVCardBean对象
     */
    UserVCardBean getOwnerVCardInfo();

    /**
     * 设置用户信息
     *
     * @param user UserVCardBean对象
     */
    void setOwnerVCardInfo(UserVCardBean user);


    /**
     * 获取用户信息
     *
     * @return UserBean对象
     */
    UserBean getOwnerAccountInfo();

    /**
     * 查询他人用户信息
     *
     * @param userId 用户ID
     * @return UserVCardBean对象
     */
    UserVCardBean getShareUserVCardInfo(String userId);

    /**
     * 刷新用户信息
     *
     * @param userId   用户ID
     * @param callback 返回本地存储的用户信息
     * @return ITask：任务执行对象
     */
    ITask refreshUserVCardInfo(String userId, IRefreshVcardCallback callback);

    /**
     * 绑定邮箱,异步接口
     *
     * @param email        邮箱
     * @param verifyccoode 验证码
     * @param callback     绑定邮箱结果回调
     * @return ITask：任务执行对象
     */
    ITask bindEmail(String email, String verifyccoode, IResultCallback callback);

    /**
     * 绑定手机号,异步接口
     *
     * @param mobile       手机号
     * @param countryCode  国家代码
     * @param verifyccoode 验证码
     * @param verifyappkey app key
     * @param callback     绑定手机号结果回调
     * @return ITask：任务执行对象
     */
    ITask bindMobile(String mobile, String countryCode, String verifyccoode, VerifyCodePlatEnum verifyappkey, IResultCallback callback);

    /**
     * 绑定第三方登录账号,异步接口
     *
     * @param authtype     第三方登录类型
     * @param loginid      第三方登录ID
     * @param token        第三方idtoken
     * @param verifyappkey app key
     * @param callback     绑定第三方登录账号回调
     * @return ITask：任务执行对象
     */
    ITask bindAccountEx(AccountTypeEnum authtype, String loginid, String token, VerifyCodePlatEnum verifyappkey, int verifyCode, IBindAccountCallback callback);

    /**
     * 注销用户信息
     *
     * @param callback 用户删除结果回调
     * @return ITask：任务执行对象
     */
    ITask deleteAccount(IResultCallback callback);

    /**
     * 根据邮箱号获取验证码
     *
     * @param email        电子邮箱地址
     * @param operatorType 验证码类型
     * @param callback     用户验证码获取结果回调
     * @return ITask：任务执行对象
     */
    ITask getVerifyCodeByEmail(String email, VerifyCodeTypeEnum operatorType, IResultCallback callback);

    /**
     * 根据手机号获取验证码
     *
     * @param mobile       用户手机号
     * @param countryCode  国家代码
     * @param operatorType 验证码类型
     * @param verifyappkey app key
     * @param callback     用户验证码获取结果回调
     * @return ITask：任务执行对象
     */
    ITask getVerifyCodeByMobile(String mobile, String countryCode, VerifyCodeTypeEnum operatorType, VerifyCodePlatEnum verifyappkey, IResultCallback callback);

    /**
     * 绑定账号合并
     *
     * @param agree    用户是否同意合并
     * @param callback 结果回调
     * @return ITask：任务执行对象
     */
    ITask userAgreeMergeAccout(String agree, IResultCallback callback);

    /**
     * 启动局域网搜索，查找该网络下的摄像头设备
     */
    void startLanSearch();

    /**
     * 刷新设备状态,异步接口
     *
     * @param callback 结果回调
     * @return ITask：任务执行对象
     */
    ITask refreshDeviceStatus(IResultCallback callback);

    /**
     * 设置国家代码
     *
     * @param code 国家代码
     */
    void setCountryCode(String code);

    /**
     * 获取注册类型
     *
     * @param countryCode 国家代码
     * @param callback    返回可用的注册类型列表
     * @return 任务执行对象
     */
    ITask getSupportRegisterAccountTypeList(String countryCode, IGetAccountTypeListCallback callback);

    /**
     * 获取设备ID
     *
     * @param license   License号码
     * @param iCallback 获取设备ID结果回调
     * @return ITask：任务执行对象
     */
    ITask getDeviceIdByLicense(String license, IGetDidByLicenseCallback iCallback);

    /**
     * 获取用户ID(授权使用)
     *
     * @param did      设备ID
     * @param mobile   手机号
     * @param iCallback 获取用户ID结果回调
     * @return ITask：任务执行对象
     */
    ITask getUserIdByMobile(String did, String mobile, IGetUserIdCallback iCallback);

    /**
     * 获取用户ID(授权使用)
     *
     * @param email     邮箱
     * @param iCallback 获取用户ID结果回调
     * @return ITask：任务执行对象
     */
    ITask getUserIdByEmail(String email, IGetUserIdCallback iCallback);

    /**
     * 获取微信联动的二维码
     *
     * @param did            设备ID
     * @param iCallback       获取微信联动的二维码结果回调
     * @return ITask：任务执行对象
     */
    ITask getWeChatQRCode(String did, IWeChatQRCodeCallback iCallback);

    /**
     * 查询设备微信联动状态
     *
     * @param iCallback 获取微信联动的状态结果回调
     * @return ITask：任务执行对象
     */
    ITask getWeChatCurStatus(IWeChatCurStatusCallback iCallback);

    /**
     * 设置微信消息推送标志
     *
     * @param flag          是否推送
     * @param iEntCallback 返回运行结果
     * @return ITask：任务执行对象
     */
    ITask setWeChatPushFlag(boolean flag, IResultCallback iEntCallback);

    /**
     * 用户忽略新版本更新
     *
     * @param version 版本号
     */
    void userIgnoreNewAppVersion(int version);

    /**
     * 获取设备绑定码
     *
     * @param mac      设备mac
     * @param iCallback 获取设备绑定码结果回调
     * @return ITask：任务执行对象
     */
    ITask getBindCode(String mac, IGetBindCodeCallback iCallback);


    /**
     * 设置推送信息
     *
     * @param pushInfo  推送的信息
     * @param iEntCallback 设置结果回调
     * @return ITask：任务执行对象
     */
    ITask setPushToken(PushInfoBean pushInfo, IResultCallback iEntCallback);

    /**
     * 通过二维码分享设备
     *
     * @param did  目标设备
     * @param iEntCallback 执行结果回调
     */
    void shareDeviceByQR(String did, IResultCallback iEntCallback);

    /**
     * 生成主人转移二维码
     *
     * @param did      设备ID
     * @param codetmp  待转移用户码
     * @param iCallback 生成二维码结果回调
     */
    void createOwnerChangeQR(String did, String codetmp, IOwnerChangeQRCallback iCallback);

    /**
     * 生成的授权二维码
     *
     * @param did      设备ID
     * @param codetmp  授权码
     * @param iCallback 生成二维码结果回调
     */
    void createDeviceShareQR(String did, String codetmp, IDeviceShareQRCallback iCallback);

    /**
     * 变更设备主人
     *
     * @param did      设备ID
     * @param tmpLic   变更用户码
     * @param iEntCallback 变更用户结果回调
     */
    void changeDeviceOwner(String did, String tmpLic, IResultCallback iEntCallback);

    /**
     * @param did             设备号
     * @param facePath       人脸图像路径
     * @param fileUploadCallback 文件上传结果回调
     * @return ITask：任务执行对象
     */
    ITask uploadFaceImageToCloud(String did, String facePath, IUploadFileCallback fileUploadCallback);

    /**
     * @param did             设备号
     * @param ptzPath        图片路径
     * @param fileUploadCallback 文件上传结果回调
     * @return ITask：任务执行对象
     */
    ITask uploadPTZImageToCloud(String did, String ptzPath, IUploadFileCallback fileUploadCallback);


    /**
     * 删除云端文件
     *
     * @param did        did号
     * @param operateid 流水号
     * @param cb         删除文件的结果回调
     * @return ITask：任务执行对象
     */
    ITask deleteCloudFile(String did, String operateid, IResultCallback cb);

    /**
     * 事件id查询事件资源
     *
     * @param eventList 事件信息
     * @param cb        事件资源结果回调
     * @return ITask：任务执行对象
     */
    ITask getResourceByEventID(List<EventIdBean> eventList, IGetResourceCallback cb);

    /**
     * 获得本地缓存大小
     *
     * @param iCallback ICacheSizeCallback
     * @return 任务执行对象
     */
    ITask getLocalCacheSize(ICacheSizeCallback iCallback);

    /**
     * 清理本地缓存
     *
     * @param type 清理类型
     * @param cb   清理结果回调
     * @return ITask：任务执行对象
     */
    ITask cleanLocalCache(int type, IResultCallback cb);

    /**
     * 清理指定did的APP本地缓存
     *
     * @param did  当前did
     * @param type 清理类型
     * @param cb   清理结果回调
     * @return ITask：任务执行对象
     */
    ITask cleanLocalCache(String did, int type, IResultCallback cb);
}
