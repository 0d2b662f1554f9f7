/*
 * When run, registers on the owner's lifecycle an observer that removes the given observer from
 * the LiveData once lifeEvent is dispatched.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ViewObserveForever10(private val lifecycleOwner: LifecycleOwner, private val lifeEvent: Lifecycle.Event, private val liveData: LiveData<Any>, private val observer: Observer<Any>) :
    Function0<Unit> {
    override fun invoke() {
        addObserver()
    }

    fun addObserver() {
        // Adding replays catch-up events, so an ON_CREATE target on an already started owner
        // detaches the observer at once.
        lifecycleOwner.lifecycle.addObserver(ViewObserveForever10Observer(lifeEvent, liveData, observer))
    }
}
