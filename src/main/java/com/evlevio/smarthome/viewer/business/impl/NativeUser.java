/*
 * Declares the account, device, face-recognition, cloud-file and group operations of a native
 * library as Java methods, reached through the single shared instance that getInstance returns. No
 * method has a Java body: each call crosses into native code. Most return an int status where, as
 * the documented ones state, 0 means the request was triggered and a negative value means it was
 * not. A few return data directly as a String or a bean. The documented order is init before other
 * calls and destroy at the end to free native memory.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.EventIdBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.bean.config.RingFileBn;
import com.evlevio.smarthome.viewer.bean.config.UserBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;

import java.util.List;

/**
 * Final with a private constructor, so the getInstance instance is the only one. The class loads
 * no library itself, so a call made before the matching native library is loaded throws
 * UnsatisfiedLinkError.
 */
public final class NativeUser {

    /**
     * Private so outside code cannot create a second instance; only the holder class below calls
     * it.
     */
    private NativeUser() {
    }

    /**
     * Returns the instance held by SingleFactory. The JVM creates it when SingleFactory is first
     * initialized, which happens on the first call here, so it is created lazily and only once.
     */
    public synchronized static NativeUser getInstance() {
        return SingleFactory.instance;
    }

    /**
     * Holder for the lazy singleton: it is not initialized until getInstance reads its field, and
     * JVM class initialization runs once even with concurrent callers.
     */
    private static class SingleFactory {
        private final static NativeUser instance = new NativeUser();
    }

    /**
     * 添加设备到当前账号
     *
     * @param deviceId   设备id，通过getDeviceIdByCTEI函数获取
     * @param deviceName 设备昵称/命名
     * @return 0:成功触发；小于0：指令未成功触发且请求已结束
     */
    public native int addDeviceByDeviceId(String deviceId, String deviceName);

    /**
     * 添加设备到当前账号
     *
     * @param deviceId
     * @param deviceName 设备昵称
     * @param ssid       设备路由器ssid
     * @param routePassword 设备路由器密码
     * @param routeSecurity   0- 无密码;1- WEP;2- WPA-PSK;3- WPA2-PSK;
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int addDeviceByDeviceAP(String deviceId, String deviceName, String ssid, String routePassword,
                                          String routeSecurity);

    /**
     * 从当前账号中移除一个设备
     *
     * @param userId   登录用户的id，通过getUsrId函数获得
     * @param deviceId 设备ID,通过getDeviceIdByCTEI函数获取
     * @return 0:成功触发；小于0：指令未成功触发且请求已结束
     */
    public native int removeDevice(String userId, String deviceId);

    /**
     * 取消异步请求
     *
     * @param reqId 请求ID 通过getOneReqId()函数获取
     * @return 指令执行结果:0:成功触发;-1:参数错误，请求ID非法
     */
    public native int cancelRequest(int reqId);

    /**
     * 添加设备
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int startAddNewDevice(String ssid);

    /**
     * 停止添加新设备
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int stopAddNewDevice();

    /**
     * 反初始化，释放内部内存，避免内存泄露
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int destroy();

    /**
     * 初始化，需在主动调用其他接口前调用
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int init();

    /**
     * 登出
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int logout();

    /**
     * 刷新设备状态
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int refreshDevicesStatus();

    /**
     * 启动局域网搜索
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int startLansearch();

    /**
     * 停止局域网搜索
     *
     * @return 指令执行结果:0:成功触发;小于0:指令未成功触发
     */
    public native int stopLansearch();

    /**
     * Like the other int-returning calls here, the bind calls return only a status code and not
     * the bound account data.
     */
    public native int getBindCode(String usrNumber);

    public native int bindEmail(String email, String bindCode);

    public native int bindMobile(String mobile, String bindCode, int type);

    /**
     * Returns the logged-in user's id as a String rather than a status; this is the userId that
     * removeDevice expects.
     */
    public native String getUsrId();

    public native int deleteAccount();

    public native int getSupportRegistAccoutTyps(String countryCode);

    public native int setCountryCode(String countryCode);

    public native int getVerifyCodeByEmail(String email, int type);

    public native int resetPasswordByEmail(String email, String password, String verifyCode);

    /**
     * The mobile variants of get-code, reset-password and register take an extra int numCode that
     * the email variants lack.
     */
    public native int getVerifyCodeByMobile(String mobile, int type, int numCode);

    public native int resetPasswordByMobile(String mobile, String password, String verifyCode, int numCode);

    public native int registerByEmail(String email, String password, String verifyCode, int regCode);

    public native int registerByMobile(String mobile, String password, String verifyCode, int numCode);

    public native int loginByEmail(String email, String password);

    public native int loginByMobile(String mobile, String password);

    public native int loginByThirdParty(int type, String openId, String accessToken);

    /**
     * The only bind call with an int account type; bIgnoreByte and reserve are handed to native
     * code as given.
     */
    public native int bindAccountEx(int accType, String accNumber, String bindCode, int bIgnoreByte, int reserve);

    public native int getUserIdByMobile(String mobile);

    public native int getUserIdByEmail(String email);

    public native String getUsrToken();

    public native String GetWebPageUrlByType(int type);

    public native int userIgnoreNewAppVersion(int type);

    public native int SetLocalLanguage(int localLanguage);

    public native int checkNetBoolApDevice();


    public native int userAgreeMergeAccout(String usrToken);

    /**
     * Returns the owner's vCard as a bean directly, while refreshUserVCardInfo returns only a
     * status; setOwnerVCardInfo takes the same bean type back.
     */
    public native UserVCardBean getOwnerVCardInfo();

    public native int refreshUserVCardInfo(String userId);

    public native UserVCardBean getShareUserVCardInfo(String userId);

    public native int connectDeviceByAP(String deviceId);

    public native int disconnectDeviceByAP(String deviceId);

    public native int startCollectLogFile(String deviceId, String extFile);

    public native int stopCollectLogFile(String devceId, int nCode);

    public native int notifyPeerDeviceUploadLogFile(String deviceId, String fileName);

    /**
     * Hands out an int request id; this is the value cancelRequest takes as its reqId.
     */
    public native int getOneReqId();

    public native int setOwnerVCardInfo(UserVCardBean lpVCard);

    public native int getWeChatQRCode(String bindCode, String extern);

    public native int getWeChatCurStatus(String bindCode);

    public native int setWeChatPushFlag(String openID, int bPush);

    public native UserBean getOwnerAccountInfo();

    public native int clearSystemAnnounce();

    public native int downloadFaceImage(String faceId, String fileName, String extern);

    /**
     * deployFaceSamples, deleteFaceSamples and setFaceSamplesLabel each pass a whole List of
     * FaceSampleBean in one native call, scoped by groupId.
     */
    public native int deployFaceSamples(String groupId, List<FaceSampleBean> array);

    public native int deleteFaceSamples(String groupId, List<FaceSampleBean> array);

    public native int getFaceSampleListByLabel(String groupId, String labelId, String deviceIds);

    public native int getFaceSampleListByAIGroupId(String groupId, String deviceIds);

    public native int getFaceLabelList(String groupId, int groupLabel, int startPage, String deviceIds);

    public native int getFaceLabelInfo(String groupId, String labelId);

    public native int setFaceLabel(String groupId, FaceLabelBean labelInfo);

    public native int setFaceSamplesLabel(String groupId, List<FaceSampleBean> array, String labelId);

    public native int createAIGroup(String groupId, String groupName);

    public native int addFaceSampleToLabel(String groupId, String labelId, String faceID, String fileName);

    public native int createFaceLabel(String key, String groupId, String labelName, int groupLabel, String extern, String peerID);

    /**
     * Takes the labels to merge as a List of String ids, whereas deleteFaceLabels takes
     * FaceLabelBean objects.
     */
    public native int mergeFaceLabel(String srcGroupId, List<String> array, String tarLabelId);

    public native int deleteFaceLabels(String groupId, List<FaceLabelBean> array);

    public native int deleteAIGroup(String groupId, String deviceIds);

    public native int delPeerAllAIData(String deviceId);

    public native int uploadFaceImageToCloud(String faceId, String fileName);

    public native int getAIGroupList(String groupId);

    public native int getSMSPackage();

    public native int get4GPackage(String deviceId);

    public native int getDeviceChargePackage(String deviceId, int packageNum, int arg2);

    public native int getAllChargePackages();

    public native int setAIGroupInfo(String groupId, String groupName, String extern);

    public native int exitGroup(String groupId);

    public native int getDeviceIdByCTEI(String accessCode, String accessKey, String extern);

    /**
     * Returns a device id String directly for an ssid, whereas getDeviceIdByCTEI returns only an
     * int status.
     */
    public native String getDeviceIdBySsid(String ssid);

    /**
     * Deletes a batch given as a List of RingFileBn in one call; deleteCloudFile removes a single
     * file by device id and file id.
     */
    public native int delCloudSoundFile(List<RingFileBn> array);

    public native int deleteCloudFile(String deviceId, String fileId);

    public native int modifyCloudSoundInfo(String fileId, String fileName);

    public native int uploadSoundFile(String fileName, String deviceId);

    public native int uploadPTZImageToCloud(String fileName, String deviceId);

    public native int uploadLocalFileToCloud(String fileName, String deviceId);

    public native int setGroupInfo(String groupId, String deviceIds, String groupName);

    public native int getResourceByEventID(List<EventIdBean> array);

    /**
     * Takes six arguments, five of them Strings, so passing the tokens in the wrong order still
     * compiles; the order shown is the order native code receives.
     */
    public native int setPushToken(int delType, String remoteToken, String packageName, String phoneToken, String signaturedId, String appId);

    public native int createNewGroup(String groupId, String groupName, String extern);

    public native int createRole(String roleId, String userId, int roleName, String roleType);

    public native int deleteRole(String roleId, String userId);

    public native int inviteUserByUserId(String groupId, String userId, String roleType);

    public native int inviteUserByAccount(String groupId, String userId, int roleName, String roleType);

    public native int removeUser(String groupId, String userId);

    /**
     * Takes a raw List, so the compiler checks no element type here, unlike the typed lists of the
     * face and sound methods.
     */
    public native int syncThirdDeviceList(List array);

}
