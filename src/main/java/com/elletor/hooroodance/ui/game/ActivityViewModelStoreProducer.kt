/*
 * Returns the host activity's ViewModelStore, so ViewModels kept in it are shared with that
 * activity.
 */
package com.elletor.hooroodance.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
