package com.torrelia.care.viewer.album

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the album screens: the screen state observed per field through [stateFlow], and the
 * album purchase progress through [payStateFlow]. Requests it starts end with the model.
 */
class AlbumViewModel : ViewModel() {

    private val _stateFlow = MutableStateFlow(AlbumState())
    val stateFlow: StateFlow<AlbumState> = _stateFlow

    private val _payStateFlow = MutableStateFlow<AlbumPayState>(AlbumPayState.AlbumPayIdle)
    val payStateFlow: StateFlow<AlbumPayState> = _payStateFlow

    private val disposables = CompositeDisposable()

    fun tagOf(): String = "AlbumViewModel"

    fun postState(state: AlbumPayState) {
        _payStateFlow.value = state
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
