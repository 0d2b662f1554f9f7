/*
 * A lifecycle observer that detaches one Observer from its LiveData whenever the lifecycle emits
 * the configured event, and ignores every other event. It never unregisters itself, and removing
 * an observer that is already gone does nothing.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// 生命周期到达指定事件时移除 LiveData 观察者
class GameTypeRemover<T>(
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<T>

) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifeEvent == event) liveData.removeObserver(observer)
    }

}
