package com.hm.bean

/**
 * A result handed to IResultCallback.onSuccess: its code, message and data.
 */
data class BaseRes<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
)
