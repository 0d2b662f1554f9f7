/*
 * Its invoke attaches a GetAppVersionLifecycleObserver to the owner's lifecycle, so that observer
 * is removed from data when lifeEvent occurs.
 */
package com.elletor.hooroodance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

private class GetAppVersionRegister<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val lifeEvent: Lifecycle.Event,
    private val data: LiveData<T>,
    private val observer: Observer<in T>
) : () -> Unit {
    override fun invoke() {
        // This only schedules the removal; attaching observer to data is not done here.
        lifecycleOwner.lifecycle.addObserver(GetAppVersionLifecycleObserver(lifeEvent, data, observer))
    }
}
