/*
 * Declares one no-argument, no-result callback that implementing classes must supply.
 */
package com.torrelia.framwork.jsbridge.callBack;

public interface AiCloudCallback {
    void gotoCloudBuy();
}
