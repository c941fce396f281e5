package com.evlevio.smarthome.viewer.business.impl;

/**
 * Lazily created singleton that passes calls to native code. Most methods return a native result
 * code.
 */
public final class NativeClient {

    /**
     * The holder class loads the instance on first use, so locking here is not needed for
     * creation.
     */
    public static synchronized NativeClient getInstance(){
        return SingleFactory.instance;
    }

    private NativeClient(){

    }

    /**
     * The JVM initialises this holder only once, on first access, which makes creation
     * thread-safe.
     */
    private static class SingleFactory{
        private static final NativeClient instance = new NativeClient();
    }

    /**
     * 初始化SDK
     * @param appId 功能唯一标识
     * @param appKey 安全认证
     * @return int
     */
    public native int init(String appId, String appKey);

    /**
     * 启动SDK
     *
     * @return int
     */
    public native int start();

    /**
     * 停止SDK
     *
     * @return int
     */
    public native int destroy();

    /**
     * 设置接入用户账号、密码
     * @param username
     * @param password
     * @return int
     */
    public native int setAuthInfo(String username, String password);

    /**
     * 设置网络类型
     * @param type 网络类型
     * @return int
     */
    public native int setNetWorkType(int type);

    /**
     * 设置缓存路径
     * @param path
     * @return int
     */
    public native int setCachePath(String path);

    /**
     * 设置日志路径,用于存储日志文件
     * @param path
     * @return int
     */
    public static native int writeLogToFile(String path);

    /**
     * 写入日志
     * @param log
     * @return int
     */
    public static native int writeLog(String log);

    /**
     * 设置调试模式
     * @param debug 是否开启调试
     * @return int
     */
    public native int setDebugMode(boolean debug);
    /**
     * 获取当前连接的服务器地址
     *
     * @return 服务器地址字符串
     */
    public native String getLinkIpAddr();

    /**
     * 获取本地已缓存的数据大小
     * @return 已缓存的数据大小
     */
    public native int getLocalCacheSize();

    /**
     * 清理本地已缓存的数据。
     * @param keepFileNum 保留文件数
     * @return 参考错误码
     */
    public native int cleanLocalCache(String path,int keepFileNum);


    /**
     * 设置系统类型
     * @param type 系统类型
     * @return 参考错误码
     */
    public native int setOSType(int type);

    /**
     * 通知核心层sdk应用程序版本号
     * @param version 应用程序版本号
     * @return 参考错误码
     */
    public native int setAppVersion(String version);

    /**
     * 通知核心层前后台切换
     * @param isBackground 是否切换到后台
     */
    public native void setBackgroundToFront(int isBackground);

    /**
     * @param address 签名地址
     * @return 参考错误码
     */
    public native int setSignAddress(String address);
}
