/*
 * Reports a successful third-party account binding with a merge flag and a non-null merge token.
 */
package com.evlevio.smarthome.viewer.callback;

import org.jetbrains.annotations.NotNull;

/**
 * @note 绑定第三方账号
 */
public interface IBindAccountCallback extends IBaseCallback {

    void onSuccess(int mergeFlag, @NotNull String mergeToken);
}
