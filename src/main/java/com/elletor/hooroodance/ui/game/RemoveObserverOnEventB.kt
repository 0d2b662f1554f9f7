/*
 * Lifecycle listener that unsubscribes the observer from the LiveData when the event it was built
 * with is reported. All other events pass through untouched.
 */
package com.elletor.hooroodance.ui.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 在指定的生命周期之后移除[observer]
 */
class RemoveObserverOnEventB<T>(
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<in T>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Matching compares enum values, so only that exact event triggers removal, not the states
        // before or after it.
        if (lifeEvent == event) {//移除
            liveData.removeObserver(observer)
        }
    }
}
