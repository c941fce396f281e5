/*
 * Base ViewModel that owns one LoadingDialog, created lazily on the first getDialog call, after
 * which every call returns that same instance.
 */
package com.hm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {



    private val loadingDialog: LoadingDialog by lazy {
           LoadingDialog()
       }

    class LoadingDialog {



    }

    /**
     * 加载中loading
     */
    fun showLoadingDialog(msg: String = "") {

    }

    /**
     * 加载中loading
     */
    fun hideLoadingDialog() {

    }

    fun getDialog(): LoadingDialog {
        return loadingDialog
    }


    /**
     * 重新显示状态
     */
    protected fun resetState() {


    }

}
