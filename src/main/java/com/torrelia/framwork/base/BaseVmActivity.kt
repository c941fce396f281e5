/*
 * An activity base that, in onCreate after super, gets its VM through ViewModelProvider and then
 * calls createObserver, so subclasses can observe an mViewModel that is already set.
 */
package com.torrelia.framwork.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmActivity<VM : BaseViewModel> : BasicActivity() {
    lateinit var mViewModel:VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        createObserver()
    }
    // 创建viewModel
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(resolveViewModelClass(this))
    }
   abstract fun createObserver()
}
