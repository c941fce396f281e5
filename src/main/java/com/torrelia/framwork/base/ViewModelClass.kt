package com.torrelia.framwork.base

import androidx.lifecycle.ViewModel

/**
 * The ViewModel class that the activity's class gives as its type argument
 * (`class X : Base<XViewModel>()` gives XViewModel).
 */
fun <VM : ViewModel> resolveViewModelClass(obj: Any): Class<VM> = reflection.getViewModelClass(obj)
