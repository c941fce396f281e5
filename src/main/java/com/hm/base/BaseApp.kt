/*
 * Application base class that also serves as the app-wide ViewModelStoreOwner, so ViewModels from
 * getAppViewModelProvider outlive single activities and are shared between them. onCreate sets the
 * static app reference and creates the store, so it must run before app, getCurrentLifecycle or
 * the provider are used.
 */
package com.hm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseApp : Application(), ViewModelStoreOwner {
    companion object {
        @JvmStatic
        lateinit var app: BaseApp

        fun getAppInstance(): BaseApp {
            return app
        }

        fun getCurrentLifecycle(): HmLifecycle? {
            return app.getHmLifecycle()
        }
    }
    abstract fun getHmLifecycle(): HmLifecycle
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    private val appFactory: ViewModelProvider.Factory
        get() {
            // The factory is created on first use and cached in mFactory for later calls.
            return mFactory
                ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this)
                    .also { mFactory = it }
        }

    override fun onCreate() {
        super.onCreate()
        app = this
        mAppViewModelStore = ViewModelStore()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        // Each call builds a new provider over the same store, so a given ViewModel class resolves
        // to the same instance app-wide.
        return ViewModelProvider(this, appFactory)
    }
}
