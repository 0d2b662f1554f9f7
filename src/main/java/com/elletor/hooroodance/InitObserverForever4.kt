/*
 * A no-argument callback that, when run, registers an InitObserverForever4Observer on the owner's
 * lifecycle. That observer is built from the given event, LiveData and observer.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class InitObserverForever4(private val lifecycleOwner: LifecycleOwner, private val lifeEvent: Lifecycle.Event, private val liveData: LiveData<Any>, private val observer: Observer<Any>) :
    Function0<Unit> {
    override fun invoke() {
        // Each call registers a fresh instance, so invoking this twice adds two lifecycle
        // observers.
        addObserver()
    }

    fun addObserver() {
        lifecycleOwner.lifecycle.addObserver(InitObserverForever4Observer(lifeEvent, liveData, observer))
    }
}
