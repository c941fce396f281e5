/*
 * Login success callback that delivers session id, ttl and user id, and may throw
 * ClassNotFoundException.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ILoginCallback extends IBaseCallback {

    void onSuccess(String sessionId, int ttl, String userId) throws ClassNotFoundException;

}
