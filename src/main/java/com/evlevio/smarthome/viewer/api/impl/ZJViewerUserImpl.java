/*
 * Implements the SDK's user and account interface as a lazily created singleton that keeps no
 * state of its own: every call forwards to the native user, client or internal singletons, which
 * hold the user id and token. Most asynchronous methods wrap one native call in a BaseTask, whose
 * onStartRequest returns the native call's integer result, and hand the caller's callback to that
 * task. Login, registration, bind-code and user-id lookups use a RetryTask instead: in
 * onRetrySuccess it binds the caller's callback and registers itself with NativeInternal under the
 * request id, and in onRetryFail it reports TIME_OUT. Owner-change QR creation goes straight to an
 * HTTP service through Retrofit, and device sharing or owner transfer is delegated to handler
 * objects. Mobile numbers always reach native code as one "countryCode-mobile" string.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.purchase.impl.RetrofitManager;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.OwnerChangeQRReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.OwnerChangeQRResp;
import com.evlevio.smarthome.viewer.bean.config.EventIdBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PushInfoBean;
import com.evlevio.smarthome.viewer.bean.config.UserBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.business.impl.NativeClient;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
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
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.evlevio.smarthome.viewer.internal.ChangerOwnerHandler;
import com.evlevio.smarthome.viewer.internal.ShareDeviceQRHandler;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRetryCallback;
import com.evlevio.smarthome.viewer.internal.util.ZJConstants;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields, so everything these methods read, such as the current user id or token, comes
 * fresh from NativeUser on each call.
 */
public class ZJViewerUserImpl implements IZJViewerUser {

    /**
     * Initialization-on-demand holder: the JVM loads this nested class, and so builds the single
     * instance, only when getInstance first touches it, and class initialization makes that
     * creation thread safe.
     */
    private static class SingleFactory {
        private static final ZJViewerUserImpl instance = new ZJViewerUserImpl();
    }

    /**
     * Package-private, so only code in this package obtains the instance; the holder alone already
     * guarantees one instance, and synchronized adds a lock on each call.
     */
    static synchronized ZJViewerUserImpl getInstance() {
        return SingleFactory.instance;
    }

    /**
     * Private so that the holder is the only place an instance is created.
     */
    private ZJViewerUserImpl() {
    }

    /**
     * Converts both enums with intValue inside onStartRequest, so they are read when the task runs
     * the request; a null accountType or verPlat throws NullPointerException at that point.
     */
    @Override
    public ITask bindAccountEx(final AccountTypeEnum accountType, final String account, final String verifiCode, final VerifyCodePlatEnum verPlat, final int firstLoginFlag, IBindAccountCallback callback) {
        // Logs the account type, account, platform and first-login flag; the verification code is
        // left out of the log line.
        ZJLog.d("ZJViewerUser", "mAccountType:" + accountType + "//" + "account:" + account + "//verPlat:" + verPlat + "//firstLoginFlag:" + firstLoginFlag);
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().bindAccountEx(accountType.intValue(), account, verifiCode, verPlat.intValue(), firstLoginFlag);
            }
        }, callback);
        return baseTask;
    }

    @Override
    public ITask bindEmail(final String email, final String verifyCode, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().bindEmail(email, verifyCode);
            }
        }, callback);
        return baseTask;
    }

    /**
     * The country code and number are joined with a hyphen, for example "44" and "7700900123"
     * become "44-7700900123"; the other mobile-based methods below build the same form.
     */
    @Override
    public ITask bindMobile(final String countryCode, final String mobile, final String verifyCode, final VerifyCodePlatEnum verifyCodePlatform, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().bindMobile(countryCode + "-" + mobile, verifyCode, verifyCodePlatform.intValue());
            }
        }, callback);
        return baseTask;
    }

    /**
     * Fails fast through ZJUtil.checkNull on either argument before doing any work; returns no
     * task, so the outcome comes only through the callback. The token passed on is the session
     * token read at call time.
     */
    @Override
    public void changeDeviceOwner(String ownerChangeQR, String dstGroupId, IResultCallback callback) {
        ZJUtil.checkNull(ownerChangeQR, "ownerChangeQR");
        ZJUtil.checkNull(dstGroupId, "dstGroupId");
        // A new handler per call, bound to the destination group, so concurrent transfers do not
        // share handler state.
        ChangerOwnerHandler changerOwnerHandler = new ChangerOwnerHandler(dstGroupId);
        changerOwnerHandler.changeDeviceOwner(ownerChangeQR, getUserToken(), callback);
    }

    /**
     * Delegates with an empty path, leaving the choice of location to the native cache cleaner.
     */
    @Override
    public ITask cleanLocalCache(final int cacheType, IResultCallback callback) {
        return cleanLocalCache("", cacheType, callback);
    }

    @Override
    public ITask cleanLocalCache(final String path, final int cacheType, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(() -> NativeClient.getInstance().cleanLocalCache(path, cacheType), callback);
        return baseTask;
    }

    /**
     * Unlike changeDeviceOwner, the token comes from the caller rather than from the current
     * session.
     */
    @Override
    public void createDeviceShareQR(String groupId, String utoken, IDeviceShareQRCallback callback) {
        ZJUtil.checkNull(groupId, "groupId");
        ZJUtil.checkNull(utoken, "groupToken");
        ShareDeviceQRHandler shareDeviceQRHandler = new ShareDeviceQRHandler();
        shareDeviceQRHandler.createDeviceShareQR(groupId, utoken, callback);
    }

    /**
     * Builds the request from the source group, the device and the current session token, then
     * posts it asynchronously with Retrofit's enqueue; the method returns at once and the result
     * arrives only through the callback.
     */
    @Override
    public void createOwnerChangeQR(final String srcGroupId, final String deviceId, final IOwnerChangeQRCallback callback) {
        ZJUtil.checkNull(srcGroupId, "srcGroupId");
        ZJUtil.checkNull(deviceId, "deviceId");
        OwnerChangeQRReq ownerChangeQRReq = new OwnerChangeQRReq();
        ownerChangeQRReq.setGid(srcGroupId);
        ownerChangeQRReq.setDid(deviceId);
        ownerChangeQRReq.setUtoken(getUserToken());
        RetrofitManager.getInstance().getHttpService()
                .createOwnerChangeQR(ZJConstants.CREATE_OWNER_CHANGE_URL, ownerChangeQRReq)
                .enqueue(new Callback<OwnerChangeQRResp>() {
                    @Override
                    public void onFailure(Call<OwnerChangeQRResp> call, Throwable t) {
                        if (null != callback) {
                            callback.onError(ErrorEnum.ERR.intValue());
                        }
                    }

                    @Override
                    public void onResponse(Call<OwnerChangeQRResp> call, Response<OwnerChangeQRResp> response) {
                        // Both a non-2xx HTTP status and an empty body fall to the else branch and
                        // report ERR.
                        if (response.isSuccessful() && null != response.body()) {
                            OwnerChangeQRResp ownerChangeQRResp = response.body();
                            // The service signals success with code 1000; any other code is handed
                            // to onError unchanged, so callers see the server's own value.
                            if (1000 != ownerChangeQRResp.getCode()) {
                                if (null != callback) {
                                    callback.onError(ownerChangeQRResp.getCode());
                                }
                                return;
                            }
                            // Scans the returned links for the one whose rel is "self"; if no
                            // entry matches, the loop ends without calling onSuccess or onError.
                            for (OwnerChangeQRResp.DataBean dataBean : ownerChangeQRResp.getData()) {
                                if (!dataBean.getRel().equals("self")) {
                                    continue;
                                }
                                String url = dataBean.getHref();
                                // Adds flag=30 with the right separator: "/qr?id=7" becomes
                                // "/qr?id=7&flag=30", while "/qr" becomes "/qr?flag=30".
                                if (url.contains("?")) {
                                    url += "&flag=30";
                                } else {
                                    url += "?flag=30";
                                }
                                if (null != callback) {
                                    callback.onSuccess(url);
                                }
                                // Stops at the first "self" entry, so the callback gets at most
                                // one success.
                                break;
                            }

                        } else if (null != callback) {
                            callback.onError(ErrorEnum.ERR.intValue());
                        }
                    }
                });
    }

    /**
     * Refuses while any group in the group manager's list still holds at least one device: reports
     * DEVICE_NOT_REMOVE and returns null instead of a task, so callers must handle a null return.
     * A null or empty group list, or groups with empty device lists, let the deletion go ahead.
     */
    @Override
    public ITask deleteAccount(final IResultCallback callback) {
        List<GroupBean> groupBeans = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groupBeans != null && groupBeans.size() > 0) {
            for (GroupBean bean : groupBeans) {
                List<GroupDeviceBean> listDev = bean.getDeviceList();
                if (listDev != null && listDev.size() > 0) {
                    if (callback != null) {
                        callback.onError(ErrorEnum.DEVICE_NOT_REMOVE.intValue());
                    }
                    // Returns at the first group with devices; later groups are not checked and no
                    // native call is made.
                    return null;
                }
            }
        }

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deleteAccount();
            }
        }, callback);
        return baseTask;
    }

    @Override
    public ITask deleteCloudFile(final String deviceId, final String fileId, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deleteCloudFile(deviceId, fileId);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Uses RetryTask rather than BaseTask; the caller's callback is attached only in
     * onRetrySuccess, so results are routed through NativeInternal by request id.
     */
    @Override
    public ITask getBindCode(final String groupId, final IGetBindCodeCallback callback) {
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            // Kept in the anonymous callback so onRetrySuccess can register the task under the id
            // returned by the latest onStartRequest.
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().getBindCode(groupId);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                // The callback is set before registration, so the task already knows whom to
                // notify when NativeInternal dispatches the result for this request id.
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                // Reports TIME_OUT; the callback is invoked without a null check, as in every
                // retry-based method here.
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * Passes two empty strings for the first two parameters of the native lookup and the license
     * as the third.
     */
    @Override
    public ITask getDeviceIdByLicense(final String license, IGetDidByLicenseCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getDeviceIdByCTEI("", "", license);
            }
        }, callback);
        return baseTask;
    }

    @Override
    public ITask getLocalCacheSize(ICacheSizeCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeClient.getInstance().getLocalCacheSize();
            }
        }, callback);
        return baseTask;
    }

    /**
     * Synchronous: returns whatever NativeUser holds now, with no task or network round trip.
     */
    @Override
    public UserBean getOwnerAccountInfo() {
        return NativeUser.getInstance().getOwnerAccountInfo();
    }

    @Override
    public ITask getResourceByEventID(final List<EventIdBean> eventIdList, IGetResourceCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getResourceByEventID(eventIdList);
            }
        }, callback);
        return baseTask;
    }

    /**
     * The only task in this class given an explicit timeout (5, in whatever unit BaseTask uses);
     * every other BaseTask here keeps the default.
     */
    @Override
    public ITask getSupportRegisterAccountTypeList(final String countryCode, IGetAccountTypeListCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.setTimeout(5);
        baseTask.startRequest(() -> NativeUser.getInstance().getSupportRegistAccoutTyps(countryCode), callback);
        return baseTask;
    }

    /**
     * Same retry and registration flow as getBindCode, keyed on the email lookup's request id.
     */
    @Override
    public ITask getUserIdByEmail(final String email, final IGetUserIdCallback callback) {
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().getUserIdByEmail(email);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * Same retry flow, with the number joined to its country code before the native call.
     */
    @Override
    public ITask getUserIdByMobile(final String countryCode, final String mobile, final IGetUserIdCallback callback) {
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().getUserIdByMobile(countryCode + "-" + mobile);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * The verification code type is converted with intValue when the request starts.
     */
    @Override
    public ITask getVerifyCodeByEmail(final String email, final VerifyCodeTypeEnum verifyCodeType, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getVerifyCodeByEmail(email, verifyCodeType.intValue());
            }
        }, callback);
        return baseTask;
    }

    @Override
    public ITask getVerifyCodeByMobile(final String countryCode, final String mobile, final VerifyCodeTypeEnum verifyCodeType, final VerifyCodePlatEnum verifyCodePlatform, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getVerifyCodeByMobile(countryCode + "-" + mobile, verifyCodeType.intValue(), verifyCodePlatform.intValue());
            }
        }, callback);
        return baseTask;
    }

    /**
     * Synchronous getter for the owner's cached card data.
     */
    @Override
    public UserVCardBean getOwnerVCardInfo() {
        return NativeUser.getInstance().getOwnerVCardInfo();
    }

    /**
     * Synchronous lookup by user id; nothing is refreshed here, see refreshUserVCardInfo for the
     * asynchronous refresh.
     */
    @Override
    public UserVCardBean getShareUserVCardInfo(String userId) {
        return NativeUser.getInstance().getShareUserVCardInfo(userId);
    }

    /**
     * getUserId is evaluated inside onStartRequest, so the request uses the user id current when
     * the task starts, not when this method was called.
     */
    @Override
    public ITask getWeChatCurStatus(IWeChatCurStatusCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getWeChatCurStatus(getUserId());
            }
        }, callback);
        return baseTask;
    }

    /**
     * Like getWeChatCurStatus, the user id is read when the request starts; the given WeChat id is
     * passed alongside it.
     */
    @Override
    public ITask getWeChatQRCode(final String WeChatId, IWeChatQRCodeCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getWeChatQRCode(getUserId(), WeChatId);
            }
        }, callback);
        return baseTask;
    }

    @Override
    public String getUserId() {
        return NativeUser.getInstance().getUsrId();
    }

    @Override
    public String getUserToken() {
        return NativeUser.getInstance().getUsrToken();
    }

    /**
     * Logged in exactly when the native token is non-empty; TextUtils.isEmpty treats null and ""
     * alike, so both count as logged out. Every login method checks this first.
     */
    @Override
    public boolean isLogin() {
        return !TextUtils.isEmpty(NativeUser.getInstance().getUsrToken());
    }

    /**
     * If already logged in, reports ALREADY_LOGGED synchronously, makes no native call and returns
     * null, so callers must handle a null task.
     */
    @Override
    public ITask loginByEmail(final String email, final String password, final IResultCallback callback) {
        if (isLogin()) {
            callback.onError(ErrorEnum.ALREADY_LOGGED.intValue());
            return null;
        }
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().loginByEmail(email, password);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * Same already-logged-in guard and retry flow as loginByEmail, with the joined mobile number.
     */
    @Override
    public ITask loginByMobile(final String countryCode, final String mobile, final String password, final IResultCallback callback) {
        if (isLogin()) {
            callback.onError(ErrorEnum.ALREADY_LOGGED.intValue());
            return null;
        }
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().loginByMobile(countryCode + "-" + mobile, password);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * The account type enum is converted with intValue inside onStartRequest; same guard and retry
     * flow as the other logins.
     */
    @Override
    public ITask loginByThirdParty(final AccountTypeEnum accountType, final String thirdPartyUid, final String thirdPartyToken, final IResultCallback callback) {
        if (isLogin()) {
            callback.onError(ErrorEnum.ALREADY_LOGGED.intValue());
            return null;
        }
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().loginByThirdParty(accountType.intValue(), thirdPartyUid, thirdPartyToken);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * Forwards straight to native code with no task or callback; isLogin afterwards reflects
     * whatever token NativeUser then holds.
     */
    @Override
    public void logout() {
        NativeUser.getInstance().logout();
    }

    @Override
    public void setCountryCode(String countryCode) {
        NativeUser.getInstance().setCountryCode(countryCode);
    }

    /**
     * Forwards the language value unchanged to the native setter.
     */
    @Override
    public void setLocalLanguage(int lang) {
        NativeUser.getInstance().SetLocalLanguage(lang);
    }

    /**
     * Same flow as the IResultCallback overload; only the callback type bound to the RetryTask
     * differs, so the result is delivered through ILoginCallback.
     */
    @Override
    public ITask loginByEmail(final String email, final String password, final ILoginCallback callback) {
        if (isLogin()) {
            callback.onError(ErrorEnum.ALREADY_LOGGED.intValue());
            return null;
        }
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().loginByEmail(email, password);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * Mirrors the IResultCallback mobile login except for the callback type.
     */
    @Override
    public ITask loginByMobile(final String countryCode, final String mobile, final String password, final ILoginCallback callback) {
        if (isLogin()) {
            callback.onError(ErrorEnum.ALREADY_LOGGED.intValue());
            return null;
        }
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().loginByMobile(countryCode + "-" + mobile, password);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * Mirrors the IResultCallback third-party login, but also writes a log-file entry each time
     * the request starts.
     */
    @Override
    public ITask loginByThirdParty(final AccountTypeEnum accountType, final String thirdPartyUid, final String thirdPartyToken, final ILoginCallback callback) {
        if (isLogin()) {
            callback.onError(ErrorEnum.ALREADY_LOGGED.intValue());
            return null;
        }
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                // Records the account type and third-party uid in the log file; the third-party
                // token is not written.
                ZJLog.writeLogToFile("loginByThirdParty", "accountType:" + accountType.intValue() + "//thirdPartyUid:" + thirdPartyUid);
                requestId = NativeUser.getInstance().loginByThirdParty(accountType.intValue(), thirdPartyUid, thirdPartyToken);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * No arguments: the native call refreshes the status of the user's devices as a whole.
     */
    @Override
    public ITask refreshDeviceStatus(IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().refreshDevicesStatus();
            }
        }, callback);
        return baseTask;
    }

    /**
     * Asynchronous counterpart of getShareUserVCardInfo for the given user id.
     */
    @Override
    public ITask refreshUserVCardInfo(final String userId, IRefreshVcardCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().refreshUserVCardInfo(userId);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Registration without a verification step: delegates with an empty code and platform 0.
     */
    @Override
    public ITask registerByEmail(String email, String password, IResultCallback callback) {
        return registerByEmail(email, password, "", 0, callback);
    }

    /**
     * Takes the platform as a raw int, unlike the mobile variant, which takes the enum and
     * converts it.
     */
    @Override
    public ITask registerByEmail(final String email, final String password, final String verifyCode, final int verifyCodePlatform, IResultCallback callback) {
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().registerByEmail(email, password, verifyCode, verifyCodePlatform);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    /**
     * The number is joined to its country code and the platform enum converted, both inside
     * onStartRequest.
     */
    @Override
    public ITask registerByMobile(final String countryCode, final String mobile, final String password, final String verifyCode, final VerifyCodePlatEnum verifyCodePlatform, IResultCallback callback) {
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            int requestId = 0;

            @Override
            public int onStartRequest() {
                requestId = NativeUser.getInstance().registerByMobile(countryCode + "-" + mobile, password, verifyCode, verifyCodePlatform.intValue());
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    @Override
    public ITask resetPasswordByEmail(final String email, final String newPassword, final String verifyCode, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().resetPasswordByEmail(email, newPassword, verifyCode);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Same joined-number form and platform conversion as the other mobile methods.
     */
    @Override
    public ITask resetPasswordByMobile(final String countryCode, final String mobile, final String newPassword,
                                       final String verifyCode, final VerifyCodePlatEnum verifyCodePlatform, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().resetPasswordByMobile(countryCode + "-" + mobile, newPassword, verifyCode, verifyCodePlatform.intValue());
            }
        }, callback);
        return baseTask;
    }

    /**
     * All push fields are read inside the lambda, so the bean's values at task start are what get
     * sent; the native call also receives the current language from ZJUtil and the platform's type
     * name.
     */
    @Override
    public ITask setPushToken(final PushInfoBean pushInfoBean, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(() -> {
            // Logs the whole bean through its toString before any fields are sent.
            ZJLog.i("setPushInfo", "pushInfoBean = " + pushInfoBean.toString());
            // Builds the push SDK version from the name, adding "_" and the code only when the
            // code is non-empty: name "2.1" with code "21" gives "2.1_21", and with an empty or
            // null code gives "2.1".
            StringBuilder pushSDKVersionBuilder = new StringBuilder(pushInfoBean.getPushSDKVersionName());
            if (!TextUtils.isEmpty(pushInfoBean.getPushSDKVersionCode())) {
                pushSDKVersionBuilder.append("_");
                pushSDKVersionBuilder.append(pushInfoBean.getPushSDKVersionCode());
            }
            return NativeUser.getInstance().setPushToken(ZJUtil.getCurLanguage(), pushInfoBean.getPlatform().getTypeName(), pushInfoBean.getPushToken(),
                    pushInfoBean.getOsVersion(), pushSDKVersionBuilder.toString(), pushInfoBean.getAppVersion());

        }, callback);
        return baseTask;
    }

    /**
     * Synchronous setter; hands the bean to NativeUser with no task or callback.
     */
    @Override
    public void setOwnerVCardInfo(UserVCardBean userVCardBean) {
        NativeUser.getInstance().setOwnerVCardInfo(userVCardBean);
    }

    /**
     * Maps the flag to 1 for on and 2 for off, not 0, before sending it with the user id read at
     * task start.
     */
    @Override
    public ITask setWeChatPushFlag(final boolean openPush, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().setWeChatPushFlag(getUserId(), openPush ? 1 : 2);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Checks the QR string with ZJUtil.checkNull, then leaves the whole exchange to a fresh
     * handler; results come only through the callback.
     */
    @Override
    public void shareDeviceByQR(String deviceShareQR, IResultCallback callback) {
        ZJUtil.checkNull(deviceShareQR, "deviceShareQR");
        ShareDeviceQRHandler shareDeviceQRHandler = new ShareDeviceQRHandler();
        shareDeviceQRHandler.shareDeviceByQR(deviceShareQR, callback);
    }

    /**
     * Uploads the named local file for the given device; progress and result are reported through
     * the upload callback the task holds.
     */
    @Override
    public ITask uploadFaceImageToCloud(final String deviceId, final String fileName, IUploadFileCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().uploadFaceImageToCloud(deviceId, fileName);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Same shape as uploadFaceImageToCloud, calling the native PTZ image upload instead.
     */
    @Override
    public ITask uploadPTZImageToCloud(final String deviceId, final String fileName, IUploadFileCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().uploadPTZImageToCloud(deviceId, fileName);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Passes the merge token unchanged to the native call.
     */
    @Override
    public ITask userAgreeMergeAccout(final String mergeToken, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().userAgreeMergeAccout(mergeToken);
            }
        }, callback);
        return baseTask;
    }

    /**
     * Fire-and-forget: starts the native LAN search with no task or callback.
     */
    @Override
    public void startLanSearch() {
        NativeUser.getInstance().startLansearch();
    }

    /**
     * Forwards the version number to be ignored; no result is returned.
     */
    @Override
    public void userIgnoreNewAppVersion(int version) {
        NativeUser.getInstance().userIgnoreNewAppVersion(version);
    }
}
