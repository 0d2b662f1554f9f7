/*
 * A lifecycle observer that removes its Observer from the LiveData each time the configured event
 * is emitted. Other events pass without effect, and it stays registered afterwards.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverRemover2<T>(
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<T>

) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifeEvent == event) liveData.removeObserver(observer)
    }

}
