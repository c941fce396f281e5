/*
 * Routes named commands through one shared dispatcher. sendCommand stores the command name and
 * params, and selectCommand matches the name to a handler. A non-zero handler result is then
 * swapped for a fresh id from a running counter. That id keys the caller's RequestCallback in
 * pendingCallbacks and an RxJava timer in timeoutTasks, and whichever of deliverResult or the
 * timer reaches the id first removes the callback. The timer and the EventBus subscription both
 * run on the Android main thread, and getInstance lazily builds the single instance, whose
 * constructor sets up the maps and registers it with EventBus.
 */
package com.torrelia.framwork.base;

import android.os.Handler;
import android.os.Looper;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.torrelia.framwork.AHCCommand.RequestCallback;
import com.torrelia.framwork.bean.DeviceStateEvent;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through getInstance; the private constructor keeps other code from creating more
 * instances.
 */
public class RequestDispatcher {
    /**
     * 回调给调用者的简单结果接口
     */
    public interface ResultCallback {
        void onSuccess();
        void onFailure(String error);
    }
    /**
     * Kept per request id in statusListeners by addStatusListener.
     */
    public interface StatusListener {
        void onStatus(int requestId, int status);
    }
    /**
     * Only one listener is held at a time, set through setStringArrayListener.
     */
    public interface ArrayResultListener {
        void onArrayResult(String[] results);
    }
    /**
     * Written by sendCommand just before selectCommand reads it, so it holds the name of the
     * latest command sent and is shared across calls.
     */
    private String command;
    /**
     * Starts as an empty map; after sendCommand it is never null, because a null argument is
     * swapped for an empty ConcurrentHashMap.
     */
    private Map params;
    /**
     * Keyed by the request id that sendCommand returns. A put under an id that is already present
     * replaces the earlier callback.
     */
    private Map<Integer,RequestCallback> pendingCallbacks;
    /**
     * Maps each request id to the Disposable of its pending timer. A timer only acts while it is
     * still the value stored here, which is what lets startTimeout replace a timer and
     * forgetTimeout detach one.
     */
    private Map<Integer, Disposable> timeoutTasks;
    /** The id given to the last command sent. */
    private int lastRequestId;
    private final String tag=RequestDispatcher.class.getSimpleName();
    private ConcurrentHashMap<String, ResultCallback> namedCallbacks; // 注册的命名回调
    // 状态监听
    private Map<Integer, StatusListener> statusListeners;
    /**
     * Equals 15000. startTimeout has its own timeout parameter that shadows this field, so the
     * timer uses the value passed in.
     */
    private final int timeout=1000*15;
    /**
     * Bound to the main looper when the instance is built.
     */
    private Handler mainHandler;
    private static RequestDispatcher instance;
    private RequestDispatcher(){
        mainHandler = new Handler(Looper.getMainLooper());
        params=new ConcurrentHashMap();
        pendingCallbacks=new ConcurrentHashMap<>();
        timeoutTasks=new ConcurrentHashMap<>();
        namedCallbacks=new ConcurrentHashMap<>();
        statusListeners=new ConcurrentHashMap<>();
        // Registering with the default EventBus here is what makes onDeviceStateEvent receive
        // posted events.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers DeviceStateEvent posts to this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateEvent event) {
    }
    /**
     * Hands map to the callback stored under requestId, then drops the callback and disposes its
     * timer so onTimeout cannot follow. If the timer already fired, or no callback was ever put
     * under that id, the lookup finds null and nothing happens.
     */
    private void deliverResult(Map map,int requestId){
        RequestCallback callback = pendingCallbacks.get(requestId);
        if (callback == null) return;
        callback.onResult(map);
        pendingCallbacks.remove(requestId);
        cancelTimeout(requestId);
    }
    /**
     * Compares command with each known name, case-sensitively, and returns the matching handler's
     * result; a name with no match gives 0. A null command throws NullPointerException, because
     * equals is called on it. Example: "logout" runs logout() and yields 1, while "Logout" matches
     * nothing and yields 0.
     */
    private int selectCommand(){
        if(command.equals("get_led_status")){
          return   getLedStatus();
        }
        else if(command.equals("set_wait_sleep_time")){
           return  setWaitSleepTime();
        }
        else if(command.equals("get_timezone")){
           return  getTimezone();
        }
        else if(command.equals("set_time_zone")){
            return setTimeZone();
        }
        else if(command.equals("add_device_by_lansearch")){
            return addDeviceByLansearch();
        }
        else if(command.equals("add_device_by_did")){
           return addDeviceByDid();
        }
        else if(command.equals("add_device_by_ap")){
           return addDeviceByAp();
        }
        else if(command.equals("remove_device")){
         return removeDevice();
        }
        else if(command.equals("create_role")){
         return  createRole();
        }
        else if(command.equals("modify_role")){
           return modifyRole();
        }
        else if(command.equals("delete_role")){
         return deleteRole();
        }
        else if(command.equals("create_group")){
         return createGroup();
        }
        else if(command.equals("set_group_info")){
           return setGroupInfo();
        }
        else if(command.equals("authorize_user_access")){
           return authorizeUserAccess();
        }
        else if(command.equals("cancel_user_access")){
           return cancelUserAccess();
        }
        else if(command.equals("exit_user_access")){
          return exitUserAccess();
        }
        else if(command.equals("playSound")){
            return playSound();
        }
        else if(command.equals("get_record_timeline_icon")){
           return  getRecordTimelineIcon();
        }
        else if(command.equals("upload_file_to_cloud")){
            return uploadFileToCloud();
        }
        else if(command.equals("get_account_info_by_email")){
           return getAccountInfoByEmail();
        }
        else if(command.equals("get_account_info_by_phone")){
            return getAccountInfoByPhone();
        }
        else if(command.equals("get_sdcard_info")){
           return getSdcardInfo();
        }
        else if(command.equals("switch_scene")){
           return  switchScene();
        }
        else if(command.equals("format_sdcard")){
           return formatSdcard();
        }
        else if(command.equals("get_verifycode_by_phone")){
           return getVerifycodeByPhone();
        }
        else if(command.equals("get_verifycode_by_email")){
         return  getVerifycodeByEmail();
        }
        else if(command.equals("register_by_phone")){
          return  registerByPhone();
        }
        else if(command.equals("login_by_phone")){
          return  loginByPhone();
        }
        else if(command.equals("login_by_email")){
            return loginByEmail();
        }
        else if(command.equals("login_by_verifycode")){
           return loginByVerifycode();
        }
        else if(command.equals("login_by_third")){
           return loginByThird();
        }
        else if(command.equals("reset_pwd_by_phone")){
           return resetPwdByPhone();
        }
        else if(command.equals("reset_pwd_by_email")){
           return resetPwdByEmail();
        }
        else if(command.equals("logout")){
            return logout();
        }
        else if(command.equals("cancelAccount")){
           return cancelAccount();
        }
        else if(command.equals("set_wifi")){
           return setWifi();
        }
        else if(command.equals("remove_dac")){
            return removeDac();
        }
        else if(command.equals("add_dac")){
             return addDac();
        }
        else if(command.equals("operate_dac")){
           return operateDac();
        }
        else if(command.equals("bind_phone")){
           return bindPhone();
        }
        else if(command.equals("setDACSound")){
           return  setDacSound();
        }
        else if(command.equals("setDACSoundLoop")){
           return setDacSoundLoop();
        }
        else if(command.equals("getSoundList")){
           return getSoundList();
        }
        else if(command.equals("pushSoundFile")){
           return  pushSoundFile();
        }
        else if(command.equals("deleteSound")){
           return deleteSound();
        }
        else if(command.equals("collect_log_file")){
           return collectLogFile();
        }
        else if(command.equals("get_wifi_list")){
          return  getWifiList();
        }
        else if(command.equals("reboot_device")){
          return  rebootDevice();
        }
        else if(command.equals("register_by_email")){
          return  registerByEmail();
        }
        else if(command.equals("switch_torch")){
           return switchTorch();
        }
        else if(command.equals("switch_camera")){
           return  switchCamera();
        }
       return 0;
    }
    /**
     * Schedules a one-shot timer on the main thread and files its Disposable under requestId. The
     * self array has one slot because the consumer must compare against its own Disposable, and
     * that Disposable exists only once subscribe returns and is stored into the slot.
     */
    private void startTimeout(int timeout ,final  int requestId){
        final Disposable[] self = new Disposable[1];
        Disposable task  = Observable.timer(timeout, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long value) throws Exception {
                // When the timer fires it logs. If it is still the id's current timer (not
                // forgotten or replaced), it drops the pending callback and tells it of the timeout.
                ZJLog.e(tag,"request timeout!");
                if (!timeoutTasks.remove(requestId, self[0])) return;
                RequestCallback callback = pendingCallbacks.remove(requestId);
                if (callback != null) callback.onTimeout();
            }
        });
        self[0] = task;
        // put returns any earlier timer for the same id, for example from a second unknown command
        // reusing id 0. Disposing that timer stops the older one from firing against the newer
        // callback.
        Disposable previous = timeoutTasks.put(requestId,task);
        if (previous != null) previous.dispose();
    }
    /**
     * Disposing stops a timer that has not fired yet; an id with no timer is ignored.
     */
    private void cancelTimeout(int requestId){
        Disposable task = timeoutTasks.get(requestId);
        if (task == null) return;
        task.dispose();
        timeoutTasks.remove(requestId);
    }
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static RequestDispatcher getInstance() {
        if(instance==null){
            instance=new RequestDispatcher();
        }
        return instance;
    }
    /**
     * Drops the id's timer entry without disposing it. The timer still fires and logs, but its
     * conditional remove then fails, so the pending callback stays and no onTimeout is sent.
     */
    public void forgetTimeout(int requestId){
        timeoutTasks.remove(requestId);
    }
    /**
     * Each of these four methods returns 1, whatever arguments it is given.
     */
    public int requestDeviceInfo(String uid,int voice,String playbackToken,int level,String deviceToken){
        return 1;
    }
    public int requestAccountAction(String token,int flag,String xg_token,String tel,String url){
        return 1;
    }
    public int requestDeviceAction(String mDeviceUid,int aci,String mDevicePwd,int mCurrentPageIndex,String picturePath){
        return 1;
    }
    public int requestCloudAction(String mDeviceUid,int aci,String strInfo,String startTime,String token){
        return 1;
    }
    /**
     * Steps must stay in this order. Command and params are stored first, because selectCommand
     * reads them, and the id given for it then keys both the callback and the timer.
     */
    public int sendCommand(String cmd , Map params,int timeout,RequestCallback callback){
        this.command=cmd;
        // A passed map is stored as the same reference; only null is replaced, by a new empty map.
        this.params=params==null?new ConcurrentHashMap():params;
        int requestId = selectCommand();
        // Each sent command gets its own id, so a second one sent before the first completes
        // does not take the first one's callback.
        if (requestId > 0) requestId = ++lastRequestId;
        pendingCallbacks.put(requestId, callback);
        // timeout is in milliseconds and comes from the caller, not from the 15000 field.
        startTimeout(timeout, requestId);
        return requestId;
    }

    public void registerCallback(String token, ResultCallback callback) {

    }

    /**
     * One listener per id; adding under an id already present replaces the earlier listener.
     */
    public void addStatusListener(int requestId, StatusListener listener){
        statusListeners.put(requestId, listener);
    }

    public void removeStatusListener(int requestId) {
        statusListeners.remove(requestId);
    }

    public void onComplete(int requestId){

    }

    /**
     * Every command handler from here on returns 1. Any name that selectCommand matches therefore
     * counts as sent and receives a fresh id in sendCommand.
     */
    private int setWifi(){
        return 1;
    }
    private int cancelAccount(){
        return 1;
    }
    private int resetPwdByEmail(){
        return 1;
    }
    private int resetPwdByPhone(){
        return 1;
    }

    private int logout(){
        return 1;
    }

    private int loginByThird(){
        return 1;
    }
    private int loginByVerifycode(){
        return 1;
    }
    private int loginByPhone(){
        return 1;
    }
    private int loginByEmail(){
        return 1;
    }
    private int getVerifycodeByEmail(){
        return 1;
    }


    private int formatSdcard(){
        return 1;
    }
    private int switchScene(){
     return 1;
    }
    private int getSdcardInfo(){
      return 1;
    }
    private int getAccountInfoByPhone(){
    return 1;
    }




    private int getAccountInfoByEmail(){
        return 1;
    }


    private int uploadFileToCloud(){
     return 1;
    }
    private int deleteSound(){
        return 1;
    }
    private int pushSoundFile(){
        return 1;
    }
    private int getSoundList(){
        return 1;
    }
    private int setDacSoundLoop(){
     return 1;
    }
    private int setDacSound(){
        return 1;
    }
    private int bindPhone(){
        return 1;

    }
    private int removeDac(){
        return 1;
    }
    private int addDac(){
        return 1;
    }
    private int addDeviceByDid(){
       return 1;
    }
    private int addDeviceByAp(){
        return 1;
    }
    private int removeDevice(){
        return 1;
    }
    private int switchTorch(){
        return 1;
    }

    private int switchCamera(){
      return 1;
    }
    private int collectLogFile(){
       return 1;
    }
    private int getWifiList(){
       return 1;
    }
    private int rebootDevice(){
         return 1;
    }

    private int setTimeZone(){
         return 1;
    }
    private int getTimezone(){
          return 1;
    }
    private  int getRecordTimelineIcon(){
         return 1;
    }

    private int playSound(){
         return 1;
    }
    private  int operateDac(){
        return 1;
    }
    private int modifyRole(){
         return 1;
    }

    private int deleteRole(){
         return 1;
    }
    private int createRole(){
         return 1;
    }
    private int createGroup(){
        return 1;
    }
    private int setGroupInfo(){
         return 1;
    }
    private int authorizeUserAccess(){
         return 1;
    }
    private int cancelUserAccess(){
          return 1;
    }
    private int exitUserAccess(){
           return 1;
    }

    private int getLedStatus(){
          return 1;
    }
    private int setWaitSleepTime(){
   return 1;
    }


    private int getVerifycodeByPhone(){
    return 1;
    }
    private int registerByPhone(){
      return 1;
    }
    private int registerByEmail(){
      return 1;
    }
    private int addDeviceByLansearch(){
           return 1;
    }

    public void onError(int requestId){}

    /**
     * Keeps only the latest listener; passing null clears it.
     */
    public void setStringArrayListener(ArrayResultListener listener){
        this.stringArrayListener=listener;
    }
    private ArrayResultListener stringArrayListener;
}
