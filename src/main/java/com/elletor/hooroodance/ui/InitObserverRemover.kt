/*
 * Listens to lifecycle events and, on the one matching lifeEvent, removes the stored observer from
 * the stored LiveData.
 */
package com.elletor.hooroodance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class InitObserverRemover(
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<Any?>,
    private val observer: Observer<Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The source owner is ignored; only the event decides, e.g. ON_STOP fires removal whenever
        // that owner stops.
        if (lifeEvent == event) liveData.removeObserver(observer)
    }
}
