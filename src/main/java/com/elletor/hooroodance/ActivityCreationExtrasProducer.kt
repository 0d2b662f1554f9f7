/*
 * Supplies CreationExtras for a ViewModel. A caller-given producer wins; otherwise the host
 * activity's defaults are used, which throws if the fragment is detached.
 */
package com.elletor.hooroodance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
