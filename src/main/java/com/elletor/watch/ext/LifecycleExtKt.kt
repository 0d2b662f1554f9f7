package com.elletor.watch.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 处理LiveData观察者不活跃也能响应
 */
internal inline fun <reified T> LiveData<T>?.observeForever(
    lifecycleOwner: LifecycleOwner,
    lifeEvent: Lifecycle.Event=Lifecycle.Event.ON_DESTROY,
    noinline observer:(T) -> Unit) {
    this?:return
    // Exceptions thrown by the observer are caught and dropped, so a failure never reaches
    // LiveData.
    val lifeObserver=Observer<T>{i-> kotlin.runCatching { observer.invoke(i)} }
    observeForever(lifeObserver)
    runMian {
        // The forever observer is removed only when the given event fires. Otherwise it stays
        // registered. The lifecycle observer leaves with it, so an event that comes back, such as
        // ON_PAUSE, does not pile up observers.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, v: Lifecycle.Event) {
                if (lifeEvent == v) {
                    removeObserver(lifeObserver)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
