/*
 * When invoked, attaches a lifecycle observer to the owner that detaches the given observer from
 * the LiveData when the chosen event arrives.
 */
package com.elletor.hooroodance.ui.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class AddRemovableObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<in T>
) : () -> Unit {
    override fun invoke() {
        // Adding replays past events up to the current state, so an event already passed fires at
        // once.
        lifecycleOwner.lifecycle.addObserver(RemoveObserverOnEvent(lifeEvent, liveData, observer))
    }
}
