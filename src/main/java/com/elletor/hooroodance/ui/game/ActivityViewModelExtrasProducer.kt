/*
 * Yields the CreationExtras for an activity-scoped ViewModel: the supplied producer's result when
 * one is given, otherwise the host activity's default extras.
 */
package com.elletor.hooroodance.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity()
                .defaultViewModelCreationExtras
}
