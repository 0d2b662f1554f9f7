/*
 * When invoked, attaches an InitObserverRemover to the owner's lifecycle, which removes the
 * observer from the LiveData once lifeEvent is dispatched.
 */
package com.elletor.hooroodance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class InitObserverRegistration(
    private val lifecycleOwner: LifecycleOwner,
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<Any?>,
    private val observer: Observer<Any?>
) : () -> Unit {
    override fun invoke() {
        // With LifecycleRegistry, a late observer receives catch-up events, so an ON_START target
        // on an already resumed owner removes at once.
        lifecycleOwner.lifecycle.addObserver(
            InitObserverRemover(
                lifeEvent,
                liveData,
                observer
            )
        )
    }
}
