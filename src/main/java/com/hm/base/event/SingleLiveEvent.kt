/*
 * Delivers each set value at most once: setValue raises a shared pending flag, and wrapped
 * observers forward a change only after clearing it.
 */
package com.hm.base.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * 使用该LiveData，通过viewModel进行传值，viewModel->liveData可以实现LiveData粘性消除，适合处理任务回调
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    private val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner) {
            // Only the first observer to clear the flag receives the value; others, and owners
            // re-observing later, skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sets the value to null, notifying observers once.
     */
    @MainThread
    fun setValueToNull() {
        this.value = null
    }
}
