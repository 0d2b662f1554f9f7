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
        // registered.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver{_,v-> if(lifeEvent==v)removeObserver(lifeObserver) })
    }
}
