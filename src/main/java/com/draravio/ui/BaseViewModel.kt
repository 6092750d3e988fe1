package com.draravio.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the subscriptions of a view model, dropped when it is cleared, and its loading and
 * refreshing flags. Both flags start false, so paging may begin at once.
 */
open class BaseViewModel : ViewModel() {
    val disposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>(false)

    val refreshing = MutableLiveData<Boolean>(false)

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
