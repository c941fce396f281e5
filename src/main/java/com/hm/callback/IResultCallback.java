package com.hm.callback;

import nullness.NonNull2;

import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.hm.bean.BaseRes;


public interface IResultCallback<T> extends IBaseCallback {
   void onSuccess(@NonNull2 BaseRes<T> result);
}
