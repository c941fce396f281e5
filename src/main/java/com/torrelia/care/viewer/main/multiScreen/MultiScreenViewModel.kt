package com.torrelia.care.viewer.main.multiScreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State holder of the multi-screen page: observers read [uiState] one property at a time through
 * observeStateOn.
 */
class MultiScreenViewModel : ViewModel() {
    private val mutableUiState: MutableStateFlow<MultiScreenState> = MutableStateFlow(MultiScreenState())
    val uiState: StateFlow<MultiScreenState> = mutableUiState.asStateFlow()
}
