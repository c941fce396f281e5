/*
 * AndroidX ViewModel subclass that adds no members of its own.
 */
package com.torrelia.framwork.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
