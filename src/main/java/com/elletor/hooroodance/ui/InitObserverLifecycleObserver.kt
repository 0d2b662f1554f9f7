/*
 * Detaches one observer from a LiveData once its lifecycle reports the chosen event, and ignores
 * every other lifecycle event.
 */
package com.elletor.hooroodance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class InitObserverLifecycleObserver<T>(
    private val lifeEvent: Lifecycle.Event,
    private val data: LiveData<T>,
    private val observer: Observer<in T>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            // Only an exact match removes the observer: with lifeEvent ON_DESTROY, an ON_STOP
            // event does nothing.
            lifeEvent == event -> data.removeObserver(observer)
            else -> {
            }
        }
    }
}
