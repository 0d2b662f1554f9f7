/*
 * Invoked like a function, registers a RemoveObserverOnEventB on the owner, so the observer is
 * dropped from the LiveData at the given event.
 */
package com.elletor.hooroodance.ui.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**注册生命周期监听 在指定生命周期[lifeEvent]时移除观察者
 */
class AddRemovableObserverB<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<in T>
) : () -> Unit {
    override fun invoke() {
        // The caller still subscribes the observer to the LiveData itself; this only arranges its
        // removal.
        lifecycleOwner.lifecycle.addObserver(RemoveObserverOnEventB(lifeEvent, liveData, observer))
    }
}
