/*
 * View model base that holds an optional Context, released in onCleared, and builds LiveData from
 * a suspending block.
 */
package com.elletor.watch.base.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {

    var context: Context? = null
        protected set

    open fun addContext(context: Context) {
        this.context = context
    }

    /**
     * Runs block inside a liveData builder and emits its result once. Any throwable, cancellation
     * included, is passed to cancel when it is given, and then nothing is emitted.
     */
    fun <T> emit(
        cancel: ((Throwable) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T?
    ): LiveData<T> {
        return liveData {
            kotlin.runCatching {
                emit(block() as T)
            }.onFailure {
                if (it is CancellationException) {
                    cancel?.invoke(it)
                } else {
                    cancel?.invoke(it)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        this.context = null
    }
}
