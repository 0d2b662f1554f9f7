/*
 * When invoked, adds an ObserverRemover2 to the owner's lifecycle so the given Observer leaves the
 * LiveData once the chosen event fires. Attaching that Observer to the LiveData is left to the
 * caller.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// 添加观察者
class ObserverAttach2<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<T>
) : () -> Unit {
    override fun invoke() {
        lifecycleOwner.lifecycle.addObserver(ObserverRemover2(
            lifeEvent = lifeEvent,
            liveData = liveData,
            observer = observer))
    }
}
