package com.evlevio.smarthome.viewer.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for NativeUser's JNI methods (accounts, login, groups, adding devices, a licence's camera,
 * a device's cloud and 4G data packages), answered from the in-memory CloudStandIn.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeUser", isInAndroidSdk = false)
public class ShadowNativeUser {

    private final CloudStandIn cloud = CloudStandIn.get();

    @Implementation
    protected int registerByEmail(String email, String password, String verifyCode, int regCode) {
        return cloud.answeredCommon(cloud.register(email, password));
    }

    @Implementation
    protected int registerByMobile(String mobile, String password, String verifyCode, int numCode) {
        int requestId = cloud.newRequestId();
        int error = cloud.useCode(mobile, verifyCode);
        cloud.answerCommon(requestId, error == 0 ? cloud.register(mobile, password) : error);
        return requestId;
    }

    @Implementation
    protected int getVerifyCodeByEmail(String email, int type) {
        return cloud.answeredCommon(cloud.sendCode(email, type));
    }

    @Implementation
    protected int getVerifyCodeByMobile(String mobile, int type, int numCode) {
        return cloud.answeredCommon(cloud.sendCode(mobile, type));
    }

    @Implementation
    protected int bindMobile(String mobile, String bindCode, int type) {
        return cloud.answeredCommon(cloud.bindMobile(mobile, bindCode));
    }

    @Implementation
    protected int bindEmail(String email, String bindCode) {
        return cloud.answeredCommon(cloud.bindEmail(email, bindCode));
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.UserBean getOwnerAccountInfo() {
        return cloud.ownerAccount();
    }

    @Implementation
    protected int resetPasswordByEmail(String email, String password, String verifyCode) {
        return cloud.answeredCommon(cloud.resetPassword(email, password, verifyCode));
    }

    @Implementation
    protected int resetPasswordByMobile(String mobile, String password, String verifyCode, int numCode) {
        return cloud.answeredCommon(cloud.resetPassword(mobile, password, verifyCode));
    }

    @Implementation
    protected int getUserIdByEmail(String email) {
        return answerUserId(email);
    }

    @Implementation
    protected int getUserIdByMobile(String mobile) {
        return answerUserId(mobile);
    }

    private int answerUserId(String account) {
        int requestId = cloud.newRequestId();
        String userId = cloud.userIdOf(account);
        cloud.answer("onGetUserId", new Class<?>[]{int.class, String.class, int.class},
                requestId, userId == null ? "" : userId, userId == null ? 2004 : 0); // 2004: ACCOUNT_NOT_EXIST
        return requestId;
    }

    @Implementation
    protected int loginByEmail(String email, String password) {
        return login(email, password);
    }

    @Implementation
    protected int loginByMobile(String mobile, String password) {
        return login(mobile, password);
    }

    @Implementation
    protected int loginByThirdParty(int type, String openId, String accessToken) {
        return answerLogin(cloud.loginThirdParty(type, openId, accessToken));
    }

    private int login(String account, String password) {
        return answerLogin(cloud.login(account, password));
    }

    private int answerLogin(int error) {
        int requestId = cloud.newRequestId();
        cloud.answer("onLoginResult", new Class<?>[]{int.class, int.class, String.class, int.class, String.class},
                requestId, error, error == 0 ? cloud.userInfo() : "", 0, "");
        return requestId;
    }

    @Implementation
    protected int logout() {
        cloud.logout();
        return 0;
    }

    @Implementation
    protected String getUsrId() {
        return cloud.userId();
    }

    @Implementation
    protected String getUsrToken() {
        return cloud.userToken();
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.UserVCardBean getOwnerVCardInfo() {
        return cloud.ownerCard();
    }

    @Implementation
    protected int setOwnerVCardInfo(com.evlevio.smarthome.viewer.bean.config.UserVCardBean card) {
        return cloud.setOwnerCard(card);
    }

    /** The cloud's card of a user: the account's as set last; an unknown user is ACCOUNT_NOT_EXIST. */
    @Implementation
    protected int refreshUserVCardInfo(String userId) {
        int requestId = cloud.newRequestId();
        com.evlevio.smarthome.viewer.bean.config.UserVCardBean card = cloud.card(userId);
        cloud.answer("onGetUserVcardInfo", new Class<?>[]{int.class, com.evlevio.smarthome.viewer.bean.config.UserVCardBean.class, int.class},
                requestId, card, card == null ? 2004 : 0);
        return requestId;
    }

    /** The card of another user (one a camera is shared with or by), or null for no such account. */
    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.UserVCardBean getShareUserVCardInfo(String userId) {
        return cloud.card(userId);
    }

    /** No web page address is configured in the stand-in core: the app falls back to its own (WebUrls). */
    @Implementation
    protected String GetWebPageUrlByType(int type) {
        return "";
    }

    @Implementation
    protected int cancelRequest(int reqId) {
        return 0;
    }

    @Implementation
    protected int createNewGroup(String parentGroupId, String groupName, String groupDesc) {
        int requestId = cloud.newRequestId();
        String groupId = cloud.createGroup(groupName);
        cloud.answer("onCreateGroup", new Class<?>[]{int.class, String.class, String.class, int.class},
                requestId, groupId, cloud.groupToken(groupId), 0);
        return requestId;
    }

    @Implementation
    protected int addDeviceByDeviceId(String groupId, String deviceId) {
        int requestId = cloud.newRequestId();
        int error = cloud.addDevice(groupId, deviceId);
        if (error == -110) {
            // a camera already in an account, its owner's or another's, is DEVICE_IS_IN_GROUP to
            // this call (the app tells them apart from its list); only a camera's bind result says ERR_EXIST
            error = 2012;
        }
        cloud.answerCommon(requestId, error);
        if (error == 0) {
            cloud.answer("onGroupStateChange", new Class<?>[]{});
            // The camera is reachable and ready: DeviceStatusEnum.CANUSE
            cloud.answer("onDeviceStateChange", new Class<?>[]{String.class, String.class, int.class}, groupId, deviceId, 3);
        }
        return requestId;
    }

    @Implementation
    protected int inviteUserByUserId(String groupId, String userId, String roleType) {
        return cloud.answeredCommon(cloud.inviteUser(groupId, userId, roleType));
    }

    @Implementation
    protected int removeUser(String groupId, String userId) {
        return cloud.answeredCommon(cloud.removeUser(groupId, userId));
    }

    @Implementation
    protected int exitGroup(String groupId) {
        int requestId = cloud.newRequestId();
        int error = cloud.exitGroup(groupId);
        cloud.answerCommon(requestId, error);
        if (error == 0) {
            cloud.answer("onGroupStateChange", new Class<?>[]{});
        }
        return requestId;
    }

    @Implementation
    protected int getBindCode(String groupId) {
        int requestId = cloud.newRequestId();
        String code = cloud.newBindCode(groupId);
        cloud.answer("onGetBindCode", new Class<?>[]{int.class, String.class, int.class, int.class},
                requestId, code == null ? "" : code, code == null ? 0 : CloudStandIn.BIND_CODE_LIFETIME,
                code == null ? 2013 : 0); // 2013: ErrorEnum.USER_NO_PRIVILEGE
        return requestId;
    }

    // ---- settings-b ----

    @Implementation
    protected int removeDevice(String groupId, String deviceId) {
        int requestId = cloud.newRequestId();
        int error = cloud.removeDevice(groupId, deviceId);
        cloud.answerCommon(requestId, error);
        if (error == 0) {
            cloud.answer("onGroupStateChange", new Class<?>[]{});
        }
        return requestId;
    }

    // ---- a camera's face sets (the app calls them with the device id first) ----

    @Implementation
    protected int getAIGroupList(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answerAIGroups(requestId, deviceId);
        return requestId;
    }

    @Implementation
    protected int getFaceLabelList(String deviceId, int pageNo, int pageSize, String aiGroupId) {
        int requestId = cloud.newRequestId();
        cloud.answerFaceLabels(requestId, deviceId, pageNo, pageSize, aiGroupId);
        return requestId;
    }

    @Implementation
    protected int getFaceSampleListByLabel(String deviceId, String aiGroupId, String labelId) {
        int requestId = cloud.newRequestId();
        cloud.answerFaceSamples(requestId, deviceId, labelId);
        return requestId;
    }

    @Implementation
    protected int setFaceLabel(String deviceId, com.evlevio.smarthome.viewer.bean.config.FaceLabelBean label) {
        return cloud.answeredCommon(cloud.setFaceLabel(deviceId, label));
    }

    @Implementation
    protected int deleteFaceLabels(String deviceId, java.util.List<com.evlevio.smarthome.viewer.bean.config.FaceLabelBean> labels) {
        return cloud.answeredCommon(cloud.deleteFaceLabels(deviceId, labels));
    }

    @Implementation
    protected int deleteFaceSamples(String deviceId, java.util.List<com.evlevio.smarthome.viewer.bean.config.FaceSampleBean> samples) {
        return cloud.answeredCommon(cloud.deleteFaceSamples(deviceId, samples));
    }

    @Implementation
    protected int mergeFaceLabel(String deviceId, java.util.List<String> sources, String target) {
        return cloud.answeredCommon(cloud.mergeFaceLabels(deviceId, sources, target));
    }

    @Implementation
    protected int delPeerAllAIData(String deviceId) {
        return cloud.answeredCommon(cloud.deleteAllAIData(deviceId));
    }

    /** The stand-in cameras keep no face pictures: the download fails. */
    @Implementation
    protected int downloadFaceImage(String deviceId, String fileId, String extern) {
        int requestId = cloud.newRequestId();
        cloud.answer("onDownloadImage", new Class<?>[]{int.class, String.class, int.class}, requestId, "", -1);
        return requestId;
    }

    /** The cloud packages bought for the device (none unless a purchase was made). */
    @Implementation
    protected int getDeviceChargePackage(String deviceId, int regionId, int language) {
        int requestId = cloud.newRequestId();
        cloud.answer("onGetChargePackage", new Class<?>[]{int.class, int.class, int.class, int.class, java.util.List.class, int.class},
                requestId, 0, 0, 0, cloud.cloudPackages(deviceId), 0);
        return requestId;
    }

    /**
     * A 4G camera's data package: the core hands NativeInternal the package's state, its total and
     * the data left (KB), its expiry, whether the service's own card carries it (1), whether it
     * was bought before (1, so not a first buy), its pending flag, in that order; a camera with
     * no package is DEVICE_NO_THERE.
     */
    @Implementation
    protected int get4GPackage(String deviceId) {
        int requestId = cloud.newRequestId();
        Object[] data = cloud.dataPackage(deviceId);
        cloud.answer("onGet4GPackage", new Class<?>[]{int.class, int.class, int.class, int.class, String.class, int.class, int.class, int.class, int.class},
                requestId, data == null ? 0 : com.evlevio.smarthome.viewer.constant.ChargeStatusEnum.IN_EFFECT.intValue(),
                data == null ? 0 : data[0], data == null ? 0 : data[1], data == null ? "" : data[2], 1, 1, 0, data == null ? 1121 : 0);
        return requestId;
    }

    /** A licence (the third argument, as ZJViewerUserImpl passes it) to its camera, with the camera's owner where an account holds it. */
    @Implementation
    protected int getDeviceIdByCTEI(String accessCode, String accessKey, String extern) {
        int requestId = cloud.newRequestId();
        String[] camera = cloud.cameraOfLicence(extern);
        cloud.answer("onGetDeviceId", new Class<?>[]{int.class, String.class, String.class, int.class},
                requestId, camera == null ? "" : camera[0], camera == null ? "" : camera[1], camera == null ? 1121 : 0); // 1121: DEVICE_NO_THERE
        return requestId;
    }

    /** As ZJViewerUserImpl calls it: the device, then the picture's path; the cloud answers its file id. */
    @Implementation
    protected int uploadPTZImageToCloud(String deviceId, String fileName) {
        int requestId = cloud.newRequestId();
        String fileId = cloud.uploadFile(fileName);
        cloud.answer("onUploadFile", new Class<?>[]{int.class, String.class, int.class}, requestId,
                fileId == null ? "" : fileId, fileId == null ? -1 : 0);
        return requestId;
    }

    /** The app on a camera's hotspot greets the camera at the hotspot's gateway address. */
    @Implementation
    protected int connectDeviceByAP(String gateIp) {
        cloud.phoneReachesHotspot(gateIp);
        return 0;
    }

    /** The camera whose hotspot gives this gateway address (the SDK passes the address). */
    @Implementation
    protected String getDeviceIdBySsid(String gateIp) {
        return cloud.cameraAtHotspot(gateIp);
    }

    /** As ZJAPActivatorImpl calls it: the camera, the group, the home Wi-Fi and its password, the bind code. */
    @Implementation
    protected int addDeviceByDeviceAP(String deviceId, String groupId, String ssid, String password, String bindCode) {
        cloud.cameraGetsWifiByHotspot(deviceId, groupId, ssid, bindCode);
        return 0;
    }
}
