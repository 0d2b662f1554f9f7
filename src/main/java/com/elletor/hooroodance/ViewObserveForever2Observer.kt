/*
 * Lifecycle observer that detaches one observer from a LiveData whenever the lifecycle dispatches
 * the configured event; other events are ignored.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ViewObserveForever2Observer(private val lifeEvent: Lifecycle.Event, private val liveData: LiveData<Any>, private val observer: Observer<Any>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifeEvent == event) {
            // This stays registered afterwards, and a repeated event calls removeObserver again,
            // which has no effect once the observer is gone.
            liveData.removeObserver(observer)
        }
    }
}
