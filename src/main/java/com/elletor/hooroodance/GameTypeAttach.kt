/*
 * When invoked, registers a GameTypeRemover on the owner's lifecycle so the given observer is
 * detached from the LiveData once the chosen event arrives. It does not add the observer to the
 * LiveData itself.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// 注册生命周期观察者，到达指定事件时移除 LiveData 观察者
class GameTypeAttach<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val lifeEvent: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<T>
) : () -> Unit {
    override fun invoke() {
        lifecycleOwner.lifecycle.addObserver(GameTypeRemover(
            lifeEvent = lifeEvent,
            liveData = liveData,
            observer = observer))
    }
}
