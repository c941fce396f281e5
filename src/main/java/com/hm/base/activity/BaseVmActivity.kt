/*
 * Base activity typed by its BaseViewModel subclass. onCreate sets the content from initDataBind's
 * view when one is returned, otherwise from layoutId. When allowed, it then lays the content under
 * a transparent status bar and calls init. Subclasses provide the layout, view setup, observers
 * and loading UI.
 */
package com.hm.base.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.hm.base.viewmodel.BaseViewModel
import network.NetState
import reflection.getViewModelClass

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun canFullScreen(): Boolean = true

    abstract fun layoutId(): Int

    open fun initDataBind(): View? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null view from initDataBind takes precedence over layoutId.
        val binding = initDataBind()
        if (binding != null) {
            setContentView(binding)
        } else {
            setContentView(layoutId())
        }
        // The flags let content draw behind the status bar. They apply only when canFullScreen is
        // true and the SDK is above Lollipop.
        if (this.canFullScreen() && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the view model to this activity's store, so the same
        // instance survives configuration changes.
        return ViewModelProvider(this).get(getViewModelClass(this))
    }

    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { }
    }


    private fun registerUiChange() {
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}
}
