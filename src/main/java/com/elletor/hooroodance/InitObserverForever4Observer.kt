/*
 * Ties the removal of a LiveData observer to one lifecycle event: once added to a lifecycle, it
 * calls removeObserver as soon as the chosen event arrives.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class InitObserverForever4Observer(private val lifeEvent: Lifecycle.Event, private val liveData: LiveData<Any>, private val observer: Observer<Any>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events pass through. The object stays registered on the lifecycle, so a repeat of
        // the event calls removeObserver again, which LiveData ignores for an observer it no
        // longer holds.
        if (lifeEvent == event) {
            liveData.removeObserver(observer)
        }
    }
}
