/*
 * Returns the available account types through one method that carries an error code and a non-null
 * ArrayList of AccountTypeEnum values.
 */
package com.evlevio.smarthome.viewer.callback;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;

import java.util.ArrayList;

/**
 * @note 获取账号类型列表
 */
public interface IGetAccountTypeListCallback extends IBaseCallback {

    void getAccountTypeList(int errorCode, @NotNull ArrayList<AccountTypeEnum> accountTypeList);
}
